/*
 * Uses the Rong IM conversation list screen unchanged, under its own class name.
 */
package com.pridavel.video.ui.chat;

import io.rong.imkit.fragment.ConversationListFragment;

public class ChatListFragment extends ConversationListFragment {
}
