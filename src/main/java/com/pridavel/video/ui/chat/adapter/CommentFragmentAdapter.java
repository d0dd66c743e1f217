/*
 * convert binds one received comment. The sender block is bound only when fromUserData is present,
 * then the time and text, and the replied-to name only when toUserData is present. The post part
 * is handled by bindFind. That method is static and package-visible, so ThumbsUpFragmentAdapter
 * fills the same view ids of its own layout the same way.
 */
package com.pridavel.video.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.ui.chat.bean.FindListBeCommentedBean;

/**
 * Comments received: who commented, the comment (and whom it replies to), the post's text and,
 * for a shared room, the room card. The avatar and the post area are child clicks.
 */
public class CommentFragmentAdapter extends BaseQuickAdapter<FindListBeCommentedBean.DataBean, BaseViewHolder> {
    /**
     * This context serves the Glide loads in convert and is passed into bindFind.
     */
    private Context context;

    public CommentFragmentAdapter(Context context) {
        super(R.layout.item_commen_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindListBeCommentedBean.DataBean item) {
        FindListBeCommentedBean.UserData from = item.getFromUserData();
        if (from != null) {
            helper.setText(R.id.tv_from_username, from.getUsername());
            Glide.with(context).load(from.getAvatar()).into((ImageView) helper.getView(R.id.iv_head));
            ((ImageView) helper.getView(R.id.iv_sex)).setImageResource(from.getGender() == 1
                    ? R.drawable.yonghuxiangqing_tubiao_nansheng : R.drawable.yonghuxiangqing_tubiao_nvsheng);
        }
        helper.setText(R.id.tv_time, item.getCreate_time_string());
        helper.setText(R.id.tv_show_comment, item.getContent());
        // Visibility is set in both directions because rows are recycled: a reply row followed by
        // a plain comment must hide the block again.
        helper.getView(R.id.ly_show_replay).setVisibility(item.getToUserData() == null ? View.GONE : View.VISIBLE);
        if (item.getToUserData() != null) {
            helper.setText(R.id.tv_to_username, item.getToUserData().getUsername());
        }
        bindFind(context, helper, item.getFindData());
        helper.addOnClickListener(R.id.iv_head, R.id.ly_dynamic);
    }

    /**
     * The post's text, and the room card when the post shares a room (also used for likes).
     */
    static void bindFind(Context context, BaseViewHolder helper, FindListBeCommentedBean.FindData find) {
        // A null find yields null content, which the next lines turn into a hidden text view.
        String content = find == null ? null : find.getContent();
        helper.setText(R.id.tv_content_gj, content);
        helper.getView(R.id.tv_content_gj).setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // The room card appears only for find_type 4 with non-null roomData. For example, a type 2
        // post that carries roomData still shows no card. The status field is not consulted.
        FindListBeCommentedBean.RoomData room = find == null || find.getFind_type() != 4 ? null : find.getRoomData();
        // Setting GONE as well as VISIBLE keeps a recycled row from showing a previous row's room
        // card.
        helper.getView(R.id.ly_dynamic).setVisibility(room == null ? View.GONE : View.VISIBLE);
        if (room != null) {
            helper.setText(R.id.tv_room_title, room.getRoom_title());
            helper.setText(R.id.tv_room_content, room.getRoom_theme());
            Glide.with(context).load(room.getRoom_pic()).into((ImageView) helper.getView(R.id.tv_room_pic));
        }
    }
}
