// Stand-in for RongCloud IMKit 2.x ConversationFragment: one conversation, built in code. Shows the
// messages of the conversation its uri names (rong://<package>/conversation/<type>?targetId=..) and
// sends typed text. The input bar carries the kit's toggles and, below it, the board that the app's
// layout override adds (ll_gif holding view_pager and ll_indicator); views take the app's ids by
// name where it has them.
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Builds its views in code, with plain coloured squares as toggles. The board stays hidden unless
 * the app shows it, and the send button sends plain text only, so none of the kit's own emoticon
 * or plugin panels exist here.
 */
public class ConversationFragment extends Fragment {
    private Uri mUri;
    private MessageListAdapter mAdapter;
    private final Runnable mRefresh = this::refresh;

    public void setUri(Uri uri) {
        mUri = uri;
    }

    public String getTargetId() {
        return mUri == null ? null : mUri.getQueryParameter("targetId");
    }

    private Conversation.ConversationType getConversationType() {
        String name = mUri == null ? null : mUri.getLastPathSegment();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (type.getName().equals(name))
                return type;
        }
        return Conversation.ConversationType.PRIVATE;
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    /** Whether long-pressed messages offer more actions; no such menu is built here. */
    public boolean showMoreClickItem() {
        return false;
    }

    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
    }

    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
    }

    protected <T extends View> T findViewById(View view, int id) {
        return view.findViewById(id);
    }

    private static int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        float dp = c.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);

        ListView list = new ListView(c);
        list.setId(id(c, "rc_list"));
        list.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mAdapter = onResolveAdapter(c);
        list.setAdapter(mAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView emoticon = toggle(c, "rc_emoticon_toggle", 0xFFFEDA26, (int) (36 * dp));
        EditText edit = new EditText(c);
        edit.setId(id(c, "rc_edit_text"));
        Button send = new Button(c);
        send.setId(id(c, "rc_send_toggle"));
        send.setText("发送");
        ImageView plugin = toggle(c, "rc_plugin_toggle", 0xFF4A90E2, (int) (36 * dp));
        bar.addView(emoticon);
        bar.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        bar.addView(plugin);
        root.addView(bar);

        LinearLayout board = new LinearLayout(c);
        board.setId(id(c, "ll_gif"));
        board.setOrientation(LinearLayout.VERTICAL);
        board.setVisibility(View.GONE);
        ViewPager pager = new ViewPager(c);
        pager.setId(id(c, "view_pager"));
        board.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * dp)));
        LinearLayout indicator = new LinearLayout(c);
        indicator.setId(id(c, "ll_indicator"));
        indicator.setGravity(Gravity.CENTER_HORIZONTAL);
        board.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(board);

        emoticon.setOnClickListener(v -> onEmoticonToggleClick(v, board));
        plugin.setOnClickListener(v -> onPluginToggleClick(v, board));
        send.setOnClickListener(v -> {
            String text = edit.getText().toString();
            if (TextUtils.isEmpty(text.trim()))
                return;
            RongIM.getInstance().sendMessage(Message.obtain(getTargetId(), getConversationType(),
                    TextMessage.obtain(text)), null, null, null);
            edit.setText("");
        });
        return root;
    }

    /** A toggle: a plain coloured square. */
    private static ImageView toggle(Context c, String name, int color, int size) {
        ImageView toggle = new ImageView(c);
        toggle.setId(id(c, name));
        toggle.setImageDrawable(new ColorDrawable(color));
        toggle.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        toggle.setContentDescription(name);
        return toggle;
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

    /**
     * Reloads the whole history on each change, with no paging.
     */
    private void refresh() {
        if (mAdapter == null)
            return;
        mAdapter.clear();
        mAdapter.addCollection(RongIM.getInstance().getHistoryMessages(getConversationType(), getTargetId()));
        mAdapter.notifyDataSetChanged();
    }
}
