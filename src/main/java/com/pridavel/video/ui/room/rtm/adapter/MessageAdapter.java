/*
 * Binds each MessageBean to one chat row. The row text is built from the bean's messageType and
 * its sender's name. Notice rows show fixed text. Application rows show agree and refuse buttons,
 * which report back through MyOnClickListener. Other rows show the RTM message, either as decoded
 * text or as an image taken from the bean's cached file. A tap on any row goes to
 * OnMessageItemClickListener.
 */
package com.pridavel.video.ui.room.rtm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.pridavel.video.R;
import com.pridavel.video.bean.RtmMessageTextBean;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.ui.room.rtm.model.MessageBean;

import io.agora.rtm.RtmMessage;

import java.util.List;

/**
 * The room chat: messages with their sender, the room notice, and mic applications, which the
 * room owner agrees to or refuses from the row.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    /** RtmMessage type of an image message. */
    private static final int RTM_IMAGE = 4;

    private final Context context;
    /**
     * The caller's own list, not a copy, so the caller adds rows to it and then notifies the
     * adapter.
     */
    private final List<MessageBean> mDataList;
    private final OnMessageItemClickListener mListener;
    /**
     * Null until setMyOnClickListener is called, and taps on agree or refuse do nothing until
     * then.
     */
    private MyOnClickListener myOnClickListener;

    public MessageAdapter(Context context, List<MessageBean> list, OnMessageItemClickListener listener) {
        this.context = context;
        this.mDataList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageBean bean = mDataList.get(position);
        // Holders are recycled, so the apply bar and image are hidden again on every bind. Without
        // this, a text row could keep the buttons or picture of the row it last showed.
        holder.llApply.setVisibility(View.GONE);
        holder.ivImage.setVisibility(View.GONE);
        String name = senderName(bean);
        // Type 0, and any number not handled here, falls to default and is shown as an ordinary
        // message.
        switch (bean.getMessageType()) {
            case 1:
                holder.tvContent.setText("系统通知：欢迎来到房间，请文明发言");
                break;
            case 2:
                // Without an instruct bean the seat number is empty, so the text still reads but
                // has no number in it.
                String seat = bean.getRtmInstructBean() == null ? "" : bean.getRtmInstructBean().getContent();
                holder.tvContent.setText(name + " 申请上" + seat + "号麦");
                holder.llApply.setVisibility(View.VISIBLE);
                holder.tvAgree.setOnClickListener(v -> {
                    if (myOnClickListener != null) {
                        // The position is read when the tap happens, not when the row is bound,
                        // because rows can shift after binding. It is RecyclerView.NO_POSITION
                        // (-1) if the row has already been removed.
                        myOnClickListener.onAgreeApply(bean, holder.getAdapterPosition());
                    }
                });
                holder.tvRefuse.setOnClickListener(v -> {
                    if (myOnClickListener != null) {
                        myOnClickListener.onRefuseApply(bean, holder.getAdapterPosition());
                    }
                });
                break;
            case 3:
                holder.tvContent.setText("已同意 " + name + " 上麦");
                break;
            case 4:
                holder.tvContent.setText("已拒绝 " + name + " 上麦");
                break;
            default:
                RtmMessage message = bean.getMessage();
                // A null message, which notice-style rows may have, is not an image, so it goes to
                // the text branch and text() turns it into an empty string.
                if (message != null && message.getMessageType() == RTM_IMAGE) {
                    holder.tvContent.setText(name + "：[图片]");
                    holder.ivImage.setVisibility(View.VISIBLE);
                    // The picture once a tap has fetched it, until then the grey box.
                    Glide.with(context).load(bean.getCacheFile()).into(holder.ivImage);
                } else {
                    holder.tvContent.setText(name + "：" + text(message));
                }
                break;
        }
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // Every row type, notice and application rows included, reports its taps here.
                mListener.onMessageItemClick(bean);
            }
        });
    }

    /**
     * Picks the name in this order: "我" for the local user, then the profile username when it is
     * not empty, then the raw account, then "". This way the row text never contains "null".
     */
    private static String senderName(MessageBean bean) {
        if (bean.isBeSelf()) {
            return "我";
        }
        RtmUserInfoBean user = bean.getRtmUserInfoBean();
        if (user != null && !TextUtils.isEmpty(user.getUsername())) {
            return user.getUsername();
        }
        return bean.getAccount() == null ? "" : bean.getAccount();
    }

    /**
     * The content of an RtmMessageTextBean JSON text, or the text itself when it is not one.
     */
    private static String text(RtmMessage message) {
        // A message with no text shows as an empty string.
        if (message == null || message.getText() == null) {
            return "";
        }
        try {
            // If the text parses to a bean whose content is "hi", the row shows hi. Text that does
            // not parse, or that parses without content, is shown unchanged by the return below.
            RtmMessageTextBean bean = RtmMessageTextBean.fromJsonString(message.getText());
            if (bean != null && bean.getContent() != null) {
                return bean.getContent();
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            // plain text
        }
        return message.getText();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView ivImage;
        LinearLayout llApply;
        TextView tvAgree;
        TextView tvRefuse;

        ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_message_content);
            ivImage = view.findViewById(R.id.iv_message_image);
            llApply = view.findViewById(R.id.ll_apply);
            tvAgree = view.findViewById(R.id.tv_agree);
            tvRefuse = view.findViewById(R.id.tv_refuse);
        }
    }

    public interface OnMessageItemClickListener {
        void onMessageItemClick(MessageBean message);
    }

    public interface MyOnClickListener {
        void onAgreeApply(MessageBean message, int position);

        void onRefuseApply(MessageBean message, int position);
    }
}
