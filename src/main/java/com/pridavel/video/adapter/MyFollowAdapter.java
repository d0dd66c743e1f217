/*
 * Shows each followed user as a row with name, avatar and gender icon, and passes the row's layout
 * position to the item listener on tap. It has no follow toggle.
 */
package com.pridavel.video.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.bean.FollowBean;
import com.pridavel.video.databinding.ItemMyFollowBinding;
import com.pridavel.video.utils.CommonUtil;

public class MyFollowAdapter extends BaseQuickAdapter<FollowBean.Info, BaseViewHolder> {

    /**
     * Must be set before a row is tapped, since the row click calls it without a null check.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener  {
        void onClick(View view, int position);
    }

    public MyFollowAdapter(){
        super(R.layout.item_my_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.Info info) {
        ItemMyFollowBinding binding = DataBindingUtil.bind(helper.getConvertView());
        binding.executePendingBindings();
        helper.setText(R.id.tv_nickname,info.getUsername());
        // A null or empty avatar URL skips the load and leaves the image view unchanged.
        if (info.getAvatar() != null && !TextUtils.isEmpty(info.getAvatar()))
            Glide.with(helper.itemView.getContext()).load(info.getAvatar()).into(binding.ivAvatar);
        binding.ivGender.setImageResource(CommonUtil.getGenderRes(info.getGender()));

        binding.lyItemFoLlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the layout position when the click happens, so it matches the row's
                // current place in the list.
                mOnItemClickListener.onClick(view, helper.getLayoutPosition());
            }
        });
    }
}
