package com.syralio.oceans.newpagingload;

/**
 * Type of the state-change side of IPagingLoadView; nothing in the app calls a member of it.
 */
public interface IStateChangeListener {
}
