/*
 * Binds room list entries to item_home rows through data binding. It loads a background picture
 * with Glide, sizes the card to a fixed ratio of the screen width, and picks the tag and title by
 * room type. Because rows are recycled, each Glide target is remembered per background view in a
 * weak map. That target is cancelled before the row is bound again, so a slow image for an earlier
 * room cannot land on a newer one.
 */
package com.pridavel.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.Map;
import java.util.WeakHashMap;

import com.aliyun.vodplayerview.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ItemHomeBinding;
import com.pridavel.video.ui.home.bean.GetRoomListBean;

public class HomeAdapter extends BaseQuickAdapter<GetRoomListBean.DataBean, BaseViewHolder> {
    boolean isHideTag;
    Context context;
    /**
     * Keys are the recycled background views and values are their in-flight Glide targets; weak
     * keys let a discarded view be collected without removing its entry by hand.
     */
    private final Map<View, SimpleTarget<Drawable>> backgroundTargets = new WeakHashMap<>();
    public HomeAdapter(Context context){
        super(R.layout.item_home);
        this.context=context;
    }

    public HomeAdapter(Context context,boolean isHideTag){
        super(R.layout.item_home);
        this.context=context;
        this.isHideTag=isHideTag;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetRoomListBean.DataBean homeRoomListData) {
        ItemHomeBinding binding = DataBindingUtil.bind(holder.itemView);

        // The earlier request is cancelled first, because otherwise its onResourceReady could fire
        // later and paint the previous room's picture over this one.
        SimpleTarget<Drawable> previousTarget = backgroundTargets.remove(binding.llBackground);
        if (previousTarget != null) {
            Glide.with(context).clear(previousTarget);
        }
        // The old background is wiped so the row shows nothing, not the last room's image, until
        // the new picture arrives.
        binding.llBackground.setBackground(null);
        // A room with film data uses the film's picture; any other room falls back to its theme
        // picture.
        if (homeRoomListData.getFilmData()!=null){
            backgroundTargets.put(binding.llBackground, Glide.with(context).load(homeRoomListData.getFilmData().getFilm_pic()).into(new SimpleTarget<Drawable>(){
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    binding.llBackground.setBackground(resource);
                }
            }));
        }else {
            backgroundTargets.put(binding.llBackground, Glide.with(context).load(homeRoomListData.getTheme_pic()).into(new SimpleTarget<Drawable>(){
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    binding.llBackground.setBackground(resource);
                }
            }));
        }
        // Card height is derived from the screen width minus 42dp, halved, then scaled by 0.62.
        // For example, a 1080px screen at density 3 gives 1080 - 126 = 954, then 954 / 2 = 477 by
        // integer division, then 477 * 0.62 = 295.74, cast down to 295px.
        int width=context.getResources().getDisplayMetrics().widthPixels- DensityUtil.dip2px(context,42);
        int height= (int) ((width/2)*0.62);
        // The cast requires the card's parent in item_home to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) binding.cvBg.getLayoutParams();
        params.height=height;
        binding.cvBg.setLayoutParams(params);


        // With isHideTag set by the two-argument constructor, the tag is hidden; otherwise
        // visibility is set back to VISIBLE on every bind so a recycled row shows its tag again.
        if (isHideTag){
            binding.tvRoomType.setVisibility(View.GONE);
        }else {
            binding.tvRoomType.setVisibility(View.VISIBLE);
            // Room type 2 is labelled as a chat room with its own background; every other value is
            // labelled as a movie room.
            if(homeRoomListData.getRoom_type()==2){
                binding.tvRoomType.setText("聊天房");
                binding.tvRoomType.setBackgroundResource(R.drawable.shape_room_type_chart_bg);
            }else{
                binding.tvRoomType.setText("电影房");
                binding.tvRoomType.setBackgroundResource(R.drawable.shape_room_type_movie);
            }
        }

        // Chat rooms (type 2) show the theme title, and all other types show the room title.
        if (homeRoomListData.getRoom_type()==2){
            binding.tvTitle.setText(homeRoomListData.getTheme_title());
        }else {
            binding.tvTitle.setText(homeRoomListData.getRoom_title());
        }


        // Concatenating with an empty string turns the count into a CharSequence for display.
        binding.tvUserCount.setText(""+homeRoomListData.getRoom_num());
        binding.tvName.setText(homeRoomListData.getRoom_username());
    }
}
