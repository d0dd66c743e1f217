package com.pridavel.video.ui.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.pridavel.video.ui.chat.provider.GiftMessageContent;
import com.pridavel.video.ui.chat.provider.InviteMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;

/**
 * The kit's message rows plus the app's two message types: a gift shows its name; a room
 * invitation shows its title, text and picture, and a tap on it asks the chat screen to open the
 * room ("go_to_voice_chat_from_chat" with the invitation's JSON).
 */
public class MyMessageListAdapter extends MessageListAdapter {
    private Context context;

    public MyMessageListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void bindView(View v, int position, Message data) {
        super.bindView(v, position, data);
        LinearLayout row = (LinearLayout) v;
        TextView text = (TextView) row.getChildAt(1);
        ImageView image = (ImageView) row.getChildAt(2);
        row.setOnClickListener(null);
        if (data.getContent() instanceof GiftMessageContent) {
            text.setText("送出礼物：" + ((GiftMessageContent) data.getContent()).getContent());
        } else if (data.getContent() instanceof InviteMessageContent) {
            String json = ((InviteMessageContent) data.getContent()).getContent();
            try {
                JSONObject invite = new JSONObject(json);
                text.setText("邀请你进入房间：" + invite.optString("title") + "\n" + invite.optString("content"));
                image.setVisibility(View.VISIBLE);
                Glide.with(context).load(invite.optString("imageUrl")).into(image);
            } catch (JSONException e) {
                text.setText("邀请你进入房间");
            }
            row.setOnClickListener(view -> RxBus.get().post("go_to_voice_chat_from_chat", json));
        }
    }
}
