// Stand-in for RongCloud IMKit 2.x MessageListAdapter: the rows of a conversation, built in code.
// Each row shows the sender's name and the text, the picture, or the object name of other bodies;
// the user's own messages lean right.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * Holds plain Message items and builds each row in code, whereas the kit's adapter holds UIMessage
 * items and draws each body through the provider registered for its content type.
 */
public class MessageListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Message> mList = new ArrayList<>();

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    public void clear() {
        mList.clear();
    }

    public void addCollection(Collection<Message> messages) {
        mList.addAll(messages);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Message getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(mContext, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /** A row: name, text and picture, one above the other. */
    protected View newView(Context context, int position, ViewGroup group) {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        TextView name = new TextView(context);
        name.setTextColor(Color.GRAY);
        row.addView(name);
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        row.addView(text);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setMaxHeight(pad * 20);
        row.addView(image);
        return row;
    }

    protected void bindView(View v, int position, Message data) {
        LinearLayout row = (LinearLayout) v;
        String sender = data.getSenderUserId();
        // In a user's copy the target is the other side, so a sender other than it is the user.
        boolean mine = sender != null && !sender.equals(data.getTargetId());
        row.setGravity(mine ? Gravity.END : Gravity.START);
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(sender);
        ((TextView) row.getChildAt(0)).setText(info != null && info.getName() != null ? info.getName() : sender);
        TextView text = (TextView) row.getChildAt(1);
        ImageView image = (ImageView) row.getChildAt(2);
        if (data.getContent() instanceof ImageMessage) {
            text.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(((ImageMessage) data.getContent()).getLocalUri()).into(image);
        } else {
            image.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            text.setText(data.getContent() instanceof TextMessage
                    ? ((TextMessage) data.getContent()).getContent() : "[" + data.getObjectName() + "]");
        }
    }
}
