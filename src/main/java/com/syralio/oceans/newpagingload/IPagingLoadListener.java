package com.syralio.oceans.newpagingload;

/**
 * Type that IPagingLoadView.setPagingLoadListener takes; nothing in the app calls a member of it.
 */
public interface IPagingLoadListener {
}
