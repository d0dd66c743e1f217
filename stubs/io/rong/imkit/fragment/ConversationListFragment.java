// Stand-in for RongCloud IMKit 2.x ConversationListFragment: the connected user's conversations,
// latest first, built in code; a row shows the other user's portrait, name and the latest message. A click goes to RongIM's ConversationListBehaviorListener, and opens
// the conversation unless that listener handled it.
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * Rows are built in code, and only row clicks and long clicks reach the behavior listener; its
 * portrait click and portrait long-click methods are never called here, though the real list calls
 * them when the portrait is tapped.
 */
public class ConversationListFragment extends Fragment {
    private ArrayAdapter<UIConversation> mAdapter;
    private final Runnable mRefresh = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        ListView list = new ListView(c);
        mAdapter = new ArrayAdapter<UIConversation>(c, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    int size = (int) (44 * c.getResources().getDisplayMetrics().density);
                    row = new LinearLayout(c);
                    row.addView(new ImageView(c), new LinearLayout.LayoutParams(size, size));
                    row.addView(super.getView(position, null, row));
                }
                UIConversation item = getItem(position);
                ImageView portrait = (ImageView) row.getChildAt(0);
                Glide.with(c).load(item.getIconUrl()).into(portrait);
                ((TextView) row.getChildAt(1)).setText(item.getUIConversationTitle() + "\n" + summary(item.getMessageContent()));
                return row;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation item = mAdapter.getItem(position);
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(getContext(), view, item))
                RongIM.getInstance().startConversation(getContext(), item.getConversationType(),
                        item.getConversationTargetId(), item.getUIConversationTitle());
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(getContext(), view, mAdapter.getItem(position));
        });
        return list;
    }

    private static String summary(MessageContent content) {
        if (content instanceof TextMessage)
            return ((TextMessage) content).getContent();
        return content instanceof ImageMessage ? "[图片]" : "[消息]";
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIM.getInstance().addMessageObserver(mRefresh);
        refresh();
    }

    @Override
    public void onStop() {
        RongIM.getInstance().removeMessageObserver(mRefresh);
        super.onStop();
    }

    private void refresh() {
        if (mAdapter == null)
            return;
        mAdapter.clear();
        mAdapter.addAll(RongIM.getInstance().getConversationList());
    }
}
