/*
 * Binds a mixed feed of posts to four row layouts, registered by type in the constructor: 1 text,
 * 2 pictures, 3 video, 4 room invite. convert branches on each item's getFind_type(), and the text
 * branch handles any value other than 2, 3 or 4. Each branch fills the avatar, name, time, counts,
 * like state and follow button, then registers child views whose taps go to the adapter's
 * item-child click listener. The isFocus flag and the signed-in user id decide whether a follow
 * button shows. Picture posts get a nested DynamicPicAdapter on every bind, and picture taps reach
 * the listener set through setPicOnClick.
 */
package com.pridavel.video.ui.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.api.Api;
import com.callezo.framework.wight.EaseImageView;
import com.pridavel.video.R;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.viewmodel.DynamicService;
import com.pridavel.video.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<FindListBean.DataBean, BaseViewHolder> {
    /**
     * Context used for every Glide request and for reading the screen width, both here and in
     * DynamicPicAdapter.
     */
    private Context topicDetailsActivity;
    /**
     * When true, the follow button is hidden on every row type.
     */
    private boolean isFocus = false;
    private DynamicService dynamicService;
    public DynamicAdapter(Context topicDetailsActivity) {
        // Starts with no rows; data arrives later through setNewData, replaceData or
        // replaceFromPage.
        super(null);
        this.topicDetailsActivity = topicDetailsActivity;
        addItemType(4, R.layout.item_dynamic_invite);
        addItemType(2, R.layout.item_dynamic_pic);
        addItemType(3, R.layout.item_dynamic_video);
        addItemType(1, R.layout.item_dynamic_text);
        dynamicService = Api.getApiService(DynamicService.class);
    }

    /**
     * Shows the rows as the given page of 10, after the rows already shown for the pages before
     * it; what followed is dropped.
     */
    public void replaceFromPage(int page, List<FindListBean.DataBean> rows) {
        // Keeps the first (page - 1) * 10 rows, capped at the current size, then adds the new
        // rows. With 25 rows shown, page 3 keeps 20 and appends, page 1 keeps none and replaces
        // everything, and page 4 keeps all 25. The kept rows are copied out of the subList view so
        // that addAll does not write into the current list. page must be at least 1, because page
        // 0 gives subList(0, -10), which throws.
        List<FindListBean.DataBean> kept = new ArrayList<>(getData().subList(0, Math.min((page - 1) * 10, getData().size())));
        kept.addAll(rows);
        setNewData(kept);
    }

    /**
     * Affects rows bound after the call. It does not notify the adapter, so rows already on screen
     * change only when they are rebound.
     */
    public void setIsFocus(boolean isFocus){
        this.isFocus = isFocus;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindListBean.DataBean item) {
        // Each branch looks up view ids from one layout, so getFind_type() has to match the item
        // type that chose the row's layout.
        switch (item.getFind_type()) {
            case 4:
                // Room invite row. The room cover, title and theme come from getRoomData(), which
                // must be non-null for this type.
                Glide.with(topicDetailsActivity).load(item.getUserInfo().getAvatar()).into((ImageView) helper.getView(R.id.iv_head_view));
                Glide.with(topicDetailsActivity).load(item.getRoomData().getRoom_pic()).into((ImageView)helper.getView(R.id.tv_room_pic));
                helper.setText(R.id.tv_user_nick,item.getUserInfo().getUsername());
                helper.setText(R.id.tv_publish_time,item.getCreate_time_string());
                helper.setText(R.id.tv_content_gj,item.getContent());
                helper.setText(R.id.tv_room_title,item.getRoomData().getRoom_title());
                helper.setText(R.id.tv_room_content,item.getRoomData().getRoom_theme());
                helper.setText(R.id.tv_like_num,item.getLikes_num()+"");
                // These child views report taps to the adapter's item-child click listener, which
                // decides what each tap does.
                helper.addOnClickListener(R.id.iv_head_view);
                helper.addOnClickListener(R.id.ly_room_root);
                helper.addOnClickListener(R.id.iv_more_btn);
                helper.addOnClickListener(R.id.llayout_like);
                ImageView like = helper.getView(R.id.iv_like);

                // is_like 0 means not liked; any other value shows the highlighted icon and marks
                // the view selected. Both branches set the view because a recycled row keeps the
                // previous post's state.
                if(item.getIs_like() == 0 ){
                    like.setSelected(false);
                    like.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan);
                }else{
                    like.setSelected(true);
                    like.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan_dianliang);
                }
                // The follow button is hidden while isFocus is set, or when the post's user id as
                // a string equals the signed-in user's id. Otherwise it is shown, made clickable
                // and drawn from is_follow, with 0 as not followed.
                ImageView follow = helper.getView(R.id.iv_follow4);
                if(isFocus){
                    follow.setVisibility(View.GONE);
                }else{
                    if(TextUtils.equals(AccountHelper.getUserId(),item.getUserInfo().getUser_id()+"")){
                        follow.setVisibility(View.GONE);
                    }else{
                        follow.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.iv_follow4);
                        if(item.getIs_follow() == 0 ){
                            follow.setSelected(false);
                            follow.setImageResource(R.drawable.ic_user_follow_normal);
                        }else{
                            follow.setSelected(true);
                            follow.setImageResource(R.drawable.ic_user_follow);
                        }
                    }
                }

                break;
            case 3:
                Glide.with(topicDetailsActivity).load(item.getUserInfo().getAvatar()).into((ImageView) helper.getView(R.id.iv_head_view));
                helper.setText(R.id.tv_user_nick,item.getUserInfo().getUsername());
                helper.setText(R.id.tv_publish_time,item.getCreate_time_string());
                helper.setText(R.id.tv_like_num3,item.getLikes_num()+"");
                helper.setText(R.id.tv_comment_num,item.getComment_count()+"");
                helper.addOnClickListener(R.id.iv_head_view);
                helper.addOnClickListener(R.id.iv_more_btn);
                // A non-empty subject title is put before the content between hashes, so title
                // "cats" and content "hi" show "#cats#hi".
                if(TextUtils.isEmpty(item.getSubject_title())){
                    helper.setText(R.id.tv_content,item.getContent());
                }else{
                    helper.setText(R.id.tv_content,"#"+item.getSubject_title()+"#"+item.getContent());
                }
                RelativeLayout ly_player = helper.getView(R.id.ly_player);

                // A portrait video (height greater than width, both present) gets a player height
                // of 62% of the screen width minus 32dp, and its width is scaled by the video's
                // aspect ratio. If 32dp is 96px on a 1080px screen, h = (int)(984 * 0.62) = 610,
                // and a 720x1280 video gives w = (int)(610 * 0.5625) = 343. Width and height must
                // parse as integers, or Integer.valueOf throws. Only the container width is
                // changed.
                if(!TextUtils.isEmpty(item.getWidth()) && !TextUtils.isEmpty(item.getHeight())
                        && Integer.valueOf(item.getHeight()) > Integer.valueOf(item.getWidth())){
                    int width = Integer.valueOf(item.getWidth());
                    int height = Integer.valueOf(item.getHeight());
                    JzvdStd jz_player = helper.getView(R.id.jz_player);
                    int h = (int) ((DensityUtil.getScreenW(topicDetailsActivity) - DensityUtil.dip2px(32))*0.62);
                    int w = (int) (h * ((float)width/height));//播放器宽
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) ly_player.getLayoutParams();
                    layoutParam.width = w;
                    ly_player.setLayoutParams(layoutParam);
                }else{
                    // Landscape, square or unsized videos take the full screen width minus 32dp.
                    int w = DensityUtil.getScreenW(topicDetailsActivity) - DensityUtil.dip2px(32);
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) ly_player.getLayoutParams();
                    layoutParam.width = w;
                    ly_player.setLayoutParams(layoutParam);
                }


                // With a video URL, the player is set up with the subject title as its title. The
                // poster is the first picture when there is one; otherwise Glide is given the
                // video URL.
                if(item.getVideo() != null && !TextUtils.isEmpty(item.getVideo())){
                    ((JzvdStd) helper.getView(R.id.jz_player)).setUp(item.getVideo(),item.getSubject_title());
                    ((JzvdStd) helper.getView(R.id.jz_player)).posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if(item.getPics() != null && item.getPics().size() > 0){
                        Glide.with(topicDetailsActivity).load(item.getPics().get(0)).into(((JzvdStd) helper.getView(R.id.jz_player)).posterImageView);
                    }else{
                        Glide.with(topicDetailsActivity).load(item.getVideo()).into(((JzvdStd) helper.getView(R.id.jz_player)).posterImageView);
                    }
                    Glide.with(topicDetailsActivity).load(item.getVideo()).into((ImageView)helper.getView(R.id.iv_video_bg));
                }else{
                    ((JzvdStd) helper.getView(R.id.jz_player)).reset();
                    ((JzvdStd) helper.getView(R.id.jz_player)).setUp("", item.getSubject_title());
                    // Together with the player reset, clearing both images keeps a recycled row
                    // from showing the previous post's video or poster.
                    Glide.with(topicDetailsActivity).clear(((JzvdStd) helper.getView(R.id.jz_player)).posterImageView);
                    Glide.with(topicDetailsActivity).clear((ImageView)helper.getView(R.id.iv_video_bg));
                }
                helper.addOnClickListener(R.id.llayout_like3);
                ImageView like3 = helper.getView(R.id.iv_like3);
                if(item.getIs_like() == 0 ){
                    like3.setSelected(false);
                    like3.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan);
                }else{
                    like3.setSelected(true);
                    like3.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan_dianliang);
                }
                ImageView follow2 = helper.getView(R.id.iv_follow2);
                if(isFocus){
                    follow2.setVisibility(View.GONE);
                }else{
                    if(TextUtils.equals(AccountHelper.getUserId(),item.getUserInfo().getUser_id()+"")){
                        follow2.setVisibility(View.GONE);
                    }else{
                        follow2.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.iv_follow2);
                        if(item.getIs_follow() == 0 ){
                            follow2.setSelected(false);
                            follow2.setImageResource(R.drawable.ic_user_follow_normal);
                        }else{
                            follow2.setSelected(true);
                            follow2.setImageResource(R.drawable.ic_user_follow);
                        }
                    }
                }
                break;
            case 2:
                Glide.with(topicDetailsActivity).load(item.getUserInfo().getAvatar()).into((ImageView) helper.getView(R.id.iv_head_view));
                helper.setText(R.id.tv_user_nick,item.getUserInfo().getUsername());
                helper.setText(R.id.tv_publish_time,item.getCreate_time_string());
                helper.setText(R.id.tv_like_num2,item.getLikes_num()+"");
                helper.setText(R.id.tv_comment_num,item.getComment_count()+"");
                helper.addOnClickListener(R.id.iv_head_view);
                helper.addOnClickListener(R.id.iv_more_btn);
                RecyclerView recyclerView = helper.getView(R.id.pic_recycler);
                if(TextUtils.isEmpty(item.getSubject_title())){
                    helper.setText(R.id.tv_content,item.getContent());
                }else{
                    helper.setText(R.id.tv_content,"#"+item.getSubject_title()+"#"+item.getContent());
                }
                // A new picture adapter is created on every bind, so a recycled row never keeps
                // the previous post's pictures. When getPics() is null, the adapter stays empty
                // and no layout manager is set.
                DynamicPicAdapter dynamicPicAdapter = new DynamicPicAdapter();
                recyclerView.setAdapter(dynamicPicAdapter);
                if (item.getPics() != null) {
                    GridLayoutManager list;
                    // One picture uses one column, two use two, and three or more (or an empty
                    // list) use three. setColumn runs before replaceData so the cells are sized
                    // for the same column count.
                    if (item.getPics().size() == 1) {
                        list = new GridLayoutManager(recyclerView.getContext(), 1);
                        dynamicPicAdapter.setColumn(1);
                    } else if (item.getPics().size() == 2) {
                        list = new GridLayoutManager(recyclerView.getContext(), 2);
                        dynamicPicAdapter.setColumn(2);
                    } else {
                        list = new GridLayoutManager(recyclerView.getContext(), 3);
                        dynamicPicAdapter.setColumn(3);
                    }
                    recyclerView.setLayoutManager(list);
                    dynamicPicAdapter.replaceData(item.getPics());
                }
                // Reports the tapped picture's position and the post's whole picture list. If no
                // listener was set, the resulting NullPointerException is caught and only printed.
                dynamicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            onPicItemClickListener.onPicClick(position,item.getPics());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                ImageView like2 = helper.getView(R.id.iv_like2);
                helper.addOnClickListener(R.id.llayout_like2);
                if(item.getIs_like() == 0 ){
                    like2.setSelected(false);
                    like2.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan);
                }else{
                    like2.setSelected(true);
                    like2.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan_dianliang);
                }
                ImageView follow3 = helper.getView(R.id.iv_follow);
                if(isFocus){
                    follow3.setVisibility(View.GONE);
                }else{
                    if(TextUtils.equals(AccountHelper.getUserId(),item.getUserInfo().getUser_id()+"")){
                        follow3.setVisibility(View.GONE);
                    }else{
                        follow3.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.iv_follow);
                        if(item.getIs_follow() == 0 ){
                            follow3.setSelected(false);
                            follow3.setImageResource(R.drawable.ic_user_follow_normal);
                        }else{
                            follow3.setSelected(true);
                            follow3.setImageResource(R.drawable.ic_user_follow);
                        }
                    }
                }

                break;
            // Text rows, and any find type not handled above. Content goes to tv_connent_de with
            // the same hash prefix as the other rows.
            default:
                Glide.with(topicDetailsActivity).load(item.getUserInfo().getAvatar()).into((ImageView) helper.getView(R.id.iv_head_view));
                helper.setText(R.id.tv_user_nick,item.getUserInfo().getUsername());
                helper.setText(R.id.tv_publish_time,item.getCreate_time_string());
                if(TextUtils.isEmpty(item.getSubject_title())){
                    helper.setText(R.id.tv_connent_de,item.getContent());
                }else{
                    helper.setText(R.id.tv_connent_de,"#"+item.getSubject_title()+"#"+ item.getContent());
                }
                helper.setText(R.id.tv_like_num4,item.getLikes_num()+"");
                helper.setText(R.id.tv_comment_num,item.getComment_count()+"");
                helper.addOnClickListener(R.id.iv_head_view);
                helper.addOnClickListener(R.id.iv_more_btn);
                ImageView like4 = helper.getView(R.id.iv_like4);
                helper.addOnClickListener(R.id.llayout_like4);
                if(item.getIs_like() == 0 ){
                    like4.setSelected(false);
                    like4.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan);
                }else{
                    like4.setSelected(true);
                    like4.setImageResource(R.drawable.yonghuxiangqing_tubiao_dianzan_dianliang);
                }
                ImageView follow4 = helper.getView(R.id.iv_follow3);
                if(isFocus){
                    follow4.setVisibility(View.GONE);
                }else{
                    if(TextUtils.equals(AccountHelper.getUserId(),item.getUserInfo().getUser_id()+"")){
                        follow4.setVisibility(View.GONE);
                    }else{
                        follow4.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.iv_follow3);
                        if(item.getIs_follow() == 0 ){
                            follow4.setSelected(false);
                            follow4.setImageResource(R.drawable.ic_user_follow_normal);
                        }else{
                            follow4.setSelected(true);
                            follow4.setImageResource(R.drawable.ic_user_follow);
                        }
                    }
                }

                break;
        }
    }

    /**
     * Set through setPicOnClick and shared by all picture rows; it is null until then.
     */
    OnPicItemClickListener onPicItemClickListener;

    public void setPicOnClick(OnPicItemClickListener onPicItemClickListener){
        this.onPicItemClickListener = onPicItemClickListener;
    }
    /**
     * Receives the tapped picture's index in itemList and the post's full list of picture URLs.
     */
    public interface OnPicItemClickListener{
        void onPicClick(int position, List<String> itemList);
    }

    /**
     * An inner, non-static class, so it uses the outer adapter's context. Each cell is sized from
     * the screen width and the column count.
     */
    public class DynamicPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * The default of 3 applies until setColumn is called. It must be set before rows are bound
         * to take effect.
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

            // URLs are trimmed of surrounding whitespace before Glide loads them into the cell.
            Glide.with(topicDetailsActivity).load(item.trim()).into((EaseImageView) helper.getView(R.id.iv_pic));
            LinearLayout relativeLayout = helper.getView(R.id.rl_root);
            //按列数设置图片尺寸

            int width = DensityUtil.getScreenW(topicDetailsActivity);
            int h,w;
            // With three columns, width is (screen width - 54dp) / 3 and height is 0.75 of that.
            // If 54dp is 162px on a 1080px screen, w = 918 / 3 = 306 and h = (int) 229.5 = 229.
            // Two columns subtract 43dp and use 0.62, and one column subtracts 32dp and uses 0.62.
            if(column == 3){
                w = (width - DensityUtil.dip2px(54))/column;
                h = (int) (w*0.75);
            }else if(column == 2){
                w = (width - DensityUtil.dip2px(43))/column;
                h = (int) (w * 0.62);
            }else{
                w = width - DensityUtil.dip2px(32);
                h = (int) (w*0.62);
            }

            // The cast assumes rl_root is the item's root view inside the RecyclerView, so its
            // params are RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.height = h;
            layoutParams.width = w;
            relativeLayout.setLayoutParams(layoutParams);
        }
    }
}
