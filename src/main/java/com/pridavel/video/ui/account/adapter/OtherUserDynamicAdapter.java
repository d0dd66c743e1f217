/*
 * Binds a feed of posts into a RecyclerView, picking one of four row layouts by each post's
 * find_type: text (and any unlisted type), picture grid, video player and room invite. Every row
 * fills the author's avatar, name, time and content, and registers child clicks for the host to
 * receive through the base adapter. Every row also hides the follow icon and draws the like icon
 * from is_like. Picture rows build a nested DynamicPicAdapter whose cell size follows its column
 * count, and they share a ten-slot cache of SpaceItemDecoration objects held by this outer
 * adapter. Taps on a picture go to the listener passed to setPicOnClick.
 */
package com.pridavel.video.ui.account.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callezo.framework.api.Api;
import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;
import com.pridavel.video.ui.dynamic.adapter.DynamicAdapter;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.viewmodel.DynamicService;
import com.pridavel.video.utils.DensityUtil;

import java.util.List;

public class OtherUserDynamicAdapter extends BaseMultiItemQuickAdapter<FindListBean.DataBean, BaseViewHolder> {
    /**
     * Context for every Glide request and screen-width lookup in both adapters; Glide scopes its
     * loads to this context.
     */
    private Context topicDetailsActivity;
    private DynamicService dynamicService;

    public OtherUserDynamicAdapter(Context topicDetailsActivity) {
        // Starts with no data; rows arrive later through the base adapter's data methods. The four
        // type keys registered here are the same values convert switches on, so each key's layout
        // holds the view ids its branch reads.
        super(null);
        this.topicDetailsActivity = topicDetailsActivity;
        addItemType(4,  R.layout.item_dynamic_invite);
        addItemType(2,  R.layout.item_dynamic_pic);
        addItemType(3,  R.layout.item_dynamic_video);
        addItemType(1,  R.layout.item_dynamic_text);
        dynamicService = Api.getApiService(DynamicService.class);
    }


    @Override
    protected void convert(BaseViewHolder helper, FindListBean.DataBean item) {
        // The default branch serves type 1 and any find_type not listed, and reads the text
        // layout's ids such as tv_connent_de and tv_like_num4.
        switch (item.getFind_type()) {
            default:
                Glide.with(topicDetailsActivity)
                        .load(item.getUserInfo().getAvatar())
                        .into((ImageView)helper.getView(R.id.iv_head_view));
                helper.setText(R.id.tv_user_nick,item.getUserInfo().getUsername());
                helper.setText(R.id.tv_publish_time,item.getCreate_time_string());
                helper.setText(R.id.tv_connent_de,item.getContent());
                // Counts are joined to an empty string so setText gets a CharSequence; an int
                // argument would be taken as a string resource id.
                helper.setText(R.id.tv_like_num4,""+item.getLikes_num());
                helper.setText(R.id.tv_comment_num,""+item.getComment_count());
                helper.addOnClickListener(R.id.iv_head_view);
                helper.addOnClickListener(R.id.iv_more_btn);
                ImageView ivLike1 = helper.getView(R.id.iv_like4);
                helper.addOnClickListener(R.id.llayout_like4);
                // is_like 0 means not liked, and any other value shows the lit icon. Both the
                // selected flag and the image are set on every bind, so a recycled row never keeps
                // the previous post's state.
                if (item.getIs_like() == 0) {
                    ivLike1.setSelected(false);
                    ivLike1.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan);
                }else {
                    ivLike1.setSelected(true);
                    ivLike1.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan_dianliang);
                }
                ImageView iv_follow3 = helper.getView(R.id.iv_follow3);
                // The follow icon is hidden in every layout this adapter binds.
                iv_follow3.setVisibility(View.GONE);
                break;
            case 3:
                Glide.with(topicDetailsActivity)
                        .load(item.getUserInfo().getAvatar())
                        .into((ImageView)helper.getView(R.id.iv_head_view));
                helper.setText(R.id.tv_user_nick,item.getUserInfo().getUsername());
                helper.setText(R.id.tv_publish_time,item.getCreate_time_string());
                helper.setText(R.id.tv_content,item.getContent());
                helper.setText(R.id.tv_like_num3,""+item.getLikes_num());
                helper.setText(R.id.tv_comment_num,""+item.getComment_count());
                helper.addOnClickListener(R.id.iv_head_view);
                helper.addOnClickListener(R.id.iv_more_btn);
                helper.addOnClickListener(R.id.v_Player);

                RelativeLayout rlLayout = (RelativeLayout)helper.getView(R.id.ly_player);
                // Portrait only when both sizes are present and height is greater than width;
                // equal or missing sizes take the landscape path. Non-empty values must parse as
                // integers, or Integer.valueOf throws NumberFormatException.
                if (!TextUtils.isEmpty(item.getWidth()) && !TextUtils.isEmpty(item.getHeight())
                        && (Integer.valueOf(item.getHeight()) > Integer.valueOf(item.getWidth()))) {
                    //竖屏
                    JzvdStd jzPlayer = helper.getView(R.id.jz_player);
                    // Portrait width is the available width (screen width less dip2px(32)) scaled
                    // by 0.62 and then by width/height. With getScreenW 1080 and dip2px(32) 96:
                    // 984 × 0.62 = 610, and a 720×1280 video gives 0.5625 × 610 = 343 px.
                    int screenW = DensityUtil.getScreenW(topicDetailsActivity) - DensityUtil.dip2px(32);
                    screenW = (int) (screenW * 0.62);
                    int videoW = (int) (((float) Integer.valueOf(item.getWidth()) / Integer.valueOf(item.getHeight()))
                            * (float)screenW);

                    // Only the container width changes; its height stays as the layout defines it.
                    RelativeLayout.LayoutParams layoutParamsTop =
                            (RelativeLayout.LayoutParams) rlLayout.getLayoutParams();
                    layoutParamsTop.width = videoW;
                    rlLayout.setLayoutParams(layoutParamsTop);
                }else {
                    //横屏
                    int screenW = DensityUtil.getScreenW(topicDetailsActivity) - DensityUtil.dip2px(32);
                    RelativeLayout.LayoutParams layoutParamsTop =
                            (RelativeLayout.LayoutParams) rlLayout.getLayoutParams();
                    // Landscape or unknown sizes fill the whole available width, e.g. 984 px in
                    // the numbers above.
                    layoutParamsTop.width = screenW;
                    rlLayout.setLayoutParams(layoutParamsTop);
                }
                // With no video URL, the player and posters are cleared so a recycled row shows
                // nothing from its previous entry.
                if (item.getVideo() != null && !TextUtils.isEmpty(item.getVideo())) {
                    ((JzvdStd)helper.getView(R.id.jz_player))
                            .setUp(item.getVideo(),item.getSubject_title());
                    ((JzvdStd)helper.getView(R.id.jz_player)).posterImageView
                            .setScaleType(ImageView.ScaleType.CENTER_CROP);

                    // The poster takes the post's first picture when there is one; otherwise Glide
                    // is given the video URL itself. The same URL always fills iv_video_bg.
                    if (item.getPics() != null && item.getPics().size() > 0){
                        Glide.with(topicDetailsActivity)
                                .load(item.getPics().get(0))
                                .into(((JzvdStd)helper.getView(R.id.jz_player)).posterImageView);
                    }else {
                        Glide.with(topicDetailsActivity)
                                .load(item.getVideo())
                                .into(((JzvdStd)helper.getView(R.id.jz_player)).posterImageView);
                    }


                    Glide.with(topicDetailsActivity)
                            .load(item.getVideo())
                            .into((ImageView)helper.getView(R.id.iv_video_bg));
                } else {
                    JzvdStd emptyPlayer = helper.getView(R.id.jz_player);
                    emptyPlayer.setUp("", item.getSubject_title());
                    Glide.with(topicDetailsActivity).clear(emptyPlayer.posterImageView);
                    emptyPlayer.posterImageView.setImageDrawable(null);
                    Glide.with(topicDetailsActivity).clear((ImageView)helper.getView(R.id.iv_video_bg));
                    ((ImageView)helper.getView(R.id.iv_video_bg)).setImageDrawable(null);
                }
                helper.addOnClickListener(R.id.llayout_like3);
                ImageView ivLike3 = helper.getView(R.id.iv_like3);
                if (item.getIs_like() == 0) {
                    ivLike3.setSelected(false);
                    ivLike3.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan);
                }else {
                    ivLike3.setSelected(true);
                    ivLike3.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan_dianliang);
                }
                ImageView iv_follow2 = helper.getView(R.id.iv_follow2);
                iv_follow2.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(topicDetailsActivity)
                        .load(item.getUserInfo().getAvatar())
                        .into((ImageView)helper.getView(R.id.iv_head_view));
                helper.setText(R.id.tv_user_nick,item.getUserInfo().getUsername());
                helper.setText(R.id.tv_publish_time,item.getCreate_time_string());
                helper.setText(R.id.tv_content,item.getContent());
                helper.setText(R.id.tv_like_num2,""+item.getLikes_num());
                helper.setText(R.id.tv_comment_num,""+item.getComment_count());
                helper.addOnClickListener(R.id.iv_head_view);
                helper.addOnClickListener(R.id.iv_more_btn);

                RecyclerView picRecyclerView = (RecyclerView)helper.getView(R.id.pic_recycler);

                // A fresh inner adapter is made on every bind, so the nested list never shows
                // pictures from the post the row held before.
                DynamicPicAdapter dynamicPicAdapter = new DynamicPicAdapter();

                picRecyclerView.setAdapter(dynamicPicAdapter);
                RecyclerView.LayoutManager manager = null;
                // With null pics the new adapter is attached with no layout manager and no data.
                // An empty list falls into the three-column branch.
                if (item.getPics() != null) {
                    if (item.getPics().size() == 1) {
                        manager = new LinearLayoutManager(picRecyclerView.getContext());
                        dynamicPicAdapter.setColumn(1);
                        int rowSpace = DensityUtil.dip2px(10);
                        int colsSpace = DensityUtil.dip2px(11);

                        // The decoration slots are shared by every picture row. Removing all ten
                        // first keeps offsets from stacking when a recycled RecyclerView is bound
                        // again.
                        for(int j = 0;j < 10; j++){
                            picRecyclerView.removeItemDecoration(spaceItemDecoration[j]);
                        }
                        // Slots are built once and reused, so a slot keeps the column count it was
                        // first made with. If a two-picture row filled slot 0 first,
                        // single-picture rows later add it with colsCount 2 and get top-only
                        // offsets.
                        if (spaceItemDecoration[0] == null) {
                            spaceItemDecoration[0] = new SpaceItemDecoration(rowSpace,colsSpace,1,0);
                        }
                        picRecyclerView.addItemDecoration(spaceItemDecoration[0]);
                    }else if (item.getPics().size()  == 2) {
                        manager = new GridLayoutManager(picRecyclerView.getContext(), 2);
                        dynamicPicAdapter.setColumn(2);
                        int rowSpace = DensityUtil.dip2px(10);
                        int colsSpace = DensityUtil.dip2px(11);

                        // Fills slots 0 and 1 with two-column decorations if they are empty, but
                        // adds only slot 1, when i+1 equals 2.
                        for(int i = 0;i < 2; i++){
                            for(int j = 0;j < 10; j++){
                                picRecyclerView.removeItemDecoration(spaceItemDecoration[j]);
                            }
                            if (spaceItemDecoration[i] == null) {
                                spaceItemDecoration[i] = new SpaceItemDecoration(rowSpace,colsSpace,2,0);
                            }
                            if (2 == (i+1) ) {
                                picRecyclerView.addItemDecoration(spaceItemDecoration[i]);
                            }
                        }
                    }else {
                        manager = new GridLayoutManager(picRecyclerView.getContext(), 3);
                        dynamicPicAdapter.setColumn(3);
                        int rowSpace = DensityUtil.dip2px(10);
                        int colsSpace = DensityUtil.dip2px(11);

                        // Fills slots 0 to 2 with three-column decorations if they are empty, and
                        // adds only slot 2 to the list.
                        for(int i = 0;i < 3; i++){
                            for(int j = 0;j < 10; j++){
                                picRecyclerView.removeItemDecoration(spaceItemDecoration[j]);
                            }
                            if (spaceItemDecoration[i] == null) {
                                spaceItemDecoration[i] = new SpaceItemDecoration(rowSpace,colsSpace,3,0);
                            }
                            if (3 == (i+1) ) {
                                picRecyclerView.addItemDecoration(spaceItemDecoration[i]);
                            }
                        }
                    }
                    // The layout manager is replaced on each bind because the column count can
                    // differ between posts bound to the same row.
                    picRecyclerView.setLayoutManager(manager);
                    dynamicPicAdapter.replaceData(item.getPics());
                }

                // The listener field is read at tap time, so setPicOnClick must run before any
                // picture is tapped. Position is the index within item.getPics(), and the full
                // list goes along with it.
                dynamicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        onPicItemClickListener.onPicClick(position,item.getPics());
                    }
                });

                ImageView ivLike = helper.getView(R.id.iv_like2);
                helper.addOnClickListener(R.id.llayout_like2);
                if (item.getIs_like() == 0){
                    ivLike.setSelected(false);
                    ivLike.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan);
                }else {
                    ivLike.setSelected(true);
                    ivLike.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan_dianliang);
                }
                ImageView iv_follow = helper.getView(R.id.iv_follow);
                iv_follow.setVisibility(View.GONE);
                break;

            case 4:
                Glide.with(topicDetailsActivity)
                        .load(item.getUserInfo().getAvatar())
                        .into((ImageView)helper.getView(R.id.iv_head_view));
                helper.setText(R.id.tv_user_nick,item.getUserInfo().getUsername());
                helper.setText(R.id.tv_publish_time,item.getCreate_time_string());
                helper.setText(R.id.tv_content_gj,item.getContent());

                // Invite rows take title, theme and picture from getRoomData, and this layout
                // shows no comment count.
                helper.setText(R.id.tv_room_title,item.getRoomData().getRoom_title());
                helper.setText(R.id.tv_room_content,item.getRoomData().getRoom_theme());
                Glide.with(topicDetailsActivity)
                        .load(item.getRoomData().getRoom_pic())
                        .into((ImageView) helper.getView(R.id.tv_room_pic));
                helper.setText(R.id.tv_like_num,""+item.getLikes_num());

                helper.addOnClickListener(R.id.iv_head_view);
                // ly_room_root is a click target only in this layout.
                helper.addOnClickListener(R.id.ly_room_root);
                helper.addOnClickListener(R.id.iv_more_btn);
                helper.addOnClickListener(R.id.llayout_like);

                ImageView ivLike4 = helper.getView(R.id.iv_like);
                if (item.getIs_like() == 0) {
                    ivLike4.setSelected(false);
                    ivLike4.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan);
                }else {
                    ivLike4.setSelected(true);
                    ivLike4.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan_dianliang);
                }
                ImageView iv_follow4 = helper.getView(R.id.iv_follow4);
                iv_follow4.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The stored listener is typed as DynamicAdapter.OnPicItemClickListener, not the interface
     * declared in this class. A later call replaces the earlier listener for every row, including
     * rows already bound.
     */
    public void setPicOnClick(DynamicAdapter.OnPicItemClickListener onPicItemClickListener){
        this.onPicItemClickListener = onPicItemClickListener;
    }

    DynamicAdapter.OnPicItemClickListener onPicItemClickListener;

    public interface OnPicItemClickListener{
        void onPicClick(int position,List<String> pics);
    }

    /**
     * Inner class so it can reach topicDetailsActivity. The outer adapter sets its column count
     * before handing it data, and the column count decides each cell's size.
     */
    public class DynamicPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Defaults to 3; any value other than 2 or 3 takes the single-picture sizing.
         */
        private int column = 3;
        public DynamicPicAdapter() {
            super(R.layout.item_dynamic_pic_list);
        }

        public void setColumn(int column){
            this.column = column;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            int height;
            int width;

            // Each URL is trimmed before loading.
            Glide.with(topicDetailsActivity)
                    .load(item.trim())
                    .into((EaseImageView)helper.getView(R.id.iv_pic));
            LinearLayout rlRoot = (LinearLayout)helper.getView(R.id.rl_root);

            int screenW = DensityUtil.getScreenW(topicDetailsActivity);
            // With getScreenW 1080 and dip2px(72) 216, three columns give (1080 − 216) / 3 = 288
            // px wide and 288 × 0.75 = 216 px high. Two columns subtract dip2px(43) before halving
            // and use a 0.62 height ratio. A single picture takes the screen width less
            // dip2px(32), also at 0.62.
            if (column == 3) {
                screenW = (screenW - DensityUtil.dip2px(72))/ column;
                width = screenW;
                height = (int)(screenW * 0.75);
            }else if (column == 2){
                screenW = (screenW - DensityUtil.dip2px(43))/ column;
                width = screenW;
                height = (int)(screenW * 0.62);
            }else {
                screenW = screenW - DensityUtil.dip2px(32);
                width = screenW;
                height = (int)(screenW * 0.62);
            }

            // The cast requires rl_root to be the row's root view, whose params come from the
            // RecyclerView. Both width and height are written, so the cell size does not depend on
            // the picture's own size.
            RecyclerView.LayoutParams layoutParamsTop =
                    (RecyclerView.LayoutParams) rlRoot.getLayoutParams();
            layoutParamsTop.height = height;
            layoutParamsTop.width = width;
            rlRoot.setLayoutParams(layoutParamsTop);
        }
    }

    public SpaceItemDecoration spaceItemDecoration1;
    public SpaceItemDecoration spaceItemDecoration2;
    public SpaceItemDecoration spaceItemDecoration3;
    public SpaceItemDecoration spaceItemDecoration4;
    public SpaceItemDecoration spaceItemDecoration5;
    public SpaceItemDecoration spaceItemDecoration6;
    public SpaceItemDecoration spaceItemDecoration7;
    public SpaceItemDecoration spaceItemDecoration8;
    public SpaceItemDecoration spaceItemDecoration9;
    public SpaceItemDecoration spaceItemDecoration10;
    /**
     * The array is built from the ten fields while they are still null, so every slot starts null.
     * Assigning a slot later does not change the field of the same name.
     */
    public SpaceItemDecoration[] spaceItemDecoration = {spaceItemDecoration1,spaceItemDecoration2,spaceItemDecoration3,
            spaceItemDecoration4,spaceItemDecoration5,spaceItemDecoration6,spaceItemDecoration7,spaceItemDecoration8,
            spaceItemDecoration9,spaceItemDecoration10};

    /**
     * Offsets depend only on colsCount, not on position, so the first row and first column get the
     * same gaps as the others.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int rowSpace;
        private int colsSpace;
        private int colsCount;
        private int rowCount;

        public SpaceItemDecoration(int rowSpace, int colsSpace, int colsCount, int rowCount) {
            this.rowSpace = rowSpace;
            this.colsSpace = colsSpace;
            this.colsCount = colsCount;
            this.rowCount = rowCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Two-column grids get only a top gap of rowSpace. Any other count also gets a left
            // gap of colsSpace, so a single-picture list is indented on its left.
            if (colsCount == 2) {
                outRect.top = rowSpace;
                outRect.right = 0;
                outRect.bottom = 0;
                outRect.left = 0;
            } else {
                outRect.left = colsSpace;
                outRect.top = rowSpace;
                outRect.right = 0;
                outRect.bottom = 0;
            }
        }
    }

}
