/*
 * Builds a user search result row with name, current room line, avatar, gender icon and follow
 * icon. With a room title "A" and room_num 3, the room line reads "A-3人在聊天...". The follow icon is
 * registered as a child click target, so taps on it go to the child click listener set on this
 * adapter, not to a handler here.
 */
package com.pridavel.video.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ItemSearchUserBinding;
import com.pridavel.video.ui.home.bean.GetUserListBean;

public class SearchUserAdapter extends BaseQuickAdapter<GetUserListBean.DataBean, BaseViewHolder> {
    Context context;
    public SearchUserAdapter(Context context) {
        super(R.layout.item_search_user);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserListBean.DataBean item) {

        // Binds the recycled row and flushes pending bindings before the helper setters and Glide
        // loads below.
        ItemSearchUserBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.executePendingBindings();
        helper.setText(R.id.tv_user_name,item.getUsername());
        // Without room data the content text is cleared.
        if(item.getRoomData() != null)
        helper.setText(R.id.tv_content,item.getRoomData().getRoom_title() + "-" + item.getRoomData().getRoom_num()
                + "人在聊天..." );
        else
        helper.setText(R.id.tv_content, "");

        Glide.with(helper.itemView.getContext()).load(item.getAvatar()).into(binding.ivHeadIcon);
        // A gender of 1 picks the first icon, and every other value, including unset ones, picks
        // the second.
        if(item.getGender() == 1){
            Glide.with(helper.itemView.getContext()).load(R.drawable.yonghuxiangqing_tubiao_nansheng).into(binding.ivSexIcon);
        }else {
            Glide.with(helper.itemView.getContext()).load(R.drawable.yonghuxiangqing_tubiao_nvsheng).into(binding.ivSexIcon);
        }
        // An is_follow of 1 shows the followed icon; any other value shows the normal one.
        if(item.getIs_follow() == 1){
            Glide.with(helper.itemView.getContext()).load(R.drawable.ic_user_follow).into(binding.ivAttention);
        }else {
            Glide.with(helper.itemView.getContext()).load(R.drawable.ic_user_follow_normal).into(binding.ivAttention);
        }

        // Registers the follow icon by view id. The adapter's child click listener then receives
        // taps on it together with the item position.
        helper.addOnClickListener(binding.ivAttention.getId());
    }
}
