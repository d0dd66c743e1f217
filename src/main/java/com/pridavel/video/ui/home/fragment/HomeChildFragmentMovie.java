/*
 * Shows a banner carousel of slide images and a two-column, paged grid of rooms, and opens a room
 * screen once a join request succeeds. initView registers three LiveData observers once, then
 * builds the grid and the banner wiring, and each of these sends its first request: room list page
 * 1 and the slide list. Refresh and load-more change the shared page counter before requesting,
 * and the room-list observer reads that same counter to choose between replacing and appending
 * rows. A grid tap stores the chosen room in roomDate and asks the view model to join, and the
 * join observer reads roomDate to fill the launch intent.
 */
package com.pridavel.video.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.ms.banner.Transformer;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;
import com.pridavel.video.R;
import com.pridavel.video.adapter.HomeAdapter;
import com.pridavel.video.databinding.FragmentHomeChildMovieBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.home.bean.GetRoomListBean;
import com.pridavel.video.ui.home.viewmodel.HomeMovieViewMode;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页电影
 */
public class HomeChildFragmentMovie extends BaseFragment<FragmentHomeChildMovieBinding, HomeMovieViewMode> {


    /**
     * One indicator dot per banner image, in the same order as arrList; initIndicator rebuilds it
     * each time a slide list arrives.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * Banner image URLs, one per slide; its size is the modulus used to map banner positions to
     * dots.
     */
    List<String> arrList = new ArrayList<>();
    /**
     * Banner position whose dot is currently marked selected, so onPageSelected can reset that dot
     * first.
     */
    private int lastPosition = 0;

    /**
     * Room-list page last requested; the room observer replaces the grid when it is 1 and appends
     * otherwise.
     */
    private int page = 1;
    HomeAdapter homeAdapter;
    /**
     * Guards requestCallback so the observers are registered only once per fragment instance, even
     * when initView runs again.
     */
    public boolean isInitView = false;  // 是否初始化过View。

    /**
     * Room chosen by the last grid tap; the join observer returns early while this is still null.
     */
    private GetRoomListBean.DataBean roomDate = null ;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_child_movie;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (!isInitView) {
            isInitView = true;
            requestCallback();
        }
        // These run on every initView call. initRecycler installs a new, empty adapter and
        // requests page 1 again.
        initRecycler();
        initBanner();
    }

    /**
     * 网络请求回调监听
     */
    private void requestCallback() {
        // Every observer here uses the host activity as lifecycle owner, so it stays active as
        // long as the activity does and is not tied to this fragment's view.
        viewModel.getListMutableLiveData.observe(getActivity(), new Observer<List<GetlistBean>>() {
            @Override
            public void onChanged(List<GetlistBean> getlistBeans) {
                // The URL list is replaced on each emission, and the dots are rebuilt before the
                // pages are set, so the dot count matches the page count.
                arrList.clear();
                for (GetlistBean bean : getlistBeans) {
                    arrList.add(bean.getSlide_item_image());
                }
                initIndicator();


                // The offscreen limit equals the page count, which keeps every slide loaded;
                // slides advance every 5000 ms with a scale transition.
                binding.bannerHome
                        .setAutoPlay(true)
                        .setOffscreenPageLimit(arrList.size())
                        .setBannerStyle(0)
                        .setPages(arrList, new CustomViewHolder())
                        .setBannerAnimation(Transformer.Scale).setDelayTime(5000)
                .start();
            }
        });

        viewModel.getRoomListBeanMutableLiveData.observe(getActivity(), new Observer<GetRoomListBean>() {
            @Override
            public void onChanged(GetRoomListBean getRoomListBean) {
                // Both spinners are ended whichever request this reply answers, because the
                // observer cannot tell refresh and load-more apart.
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadmore();
                if (getRoomListBean != null && getRoomListBean.getData() != null) {
                    List<GetRoomListBean.DataBean> data = getRoomListBean.getData();
                    // The page counter at reply time picks the mode: after a pull-to-refresh (page
                    // 1) the rows replace the grid, and after a third load (page 3) they are
                    // appended.
                    if (page == 1) {
                        // An empty first page hides the grid and shows the empty view, but the
                        // empty list is still passed to the adapter below.
                        if (data.size()<1){
                            binding.recyclerHome.setVisibility(View.GONE);
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                        }else{
                            binding.rlEmpty.setVisibility(View.GONE);
                            binding.recyclerHome.setVisibility(View.VISIBLE);
                        }
                        homeAdapter.setNewData(data);
                    }else{
                        homeAdapter.addData(data);
                    }
                }else{
                    // A null response or null data on page 1 shows the empty view. On a later page
                    // the grid stays and the page counter steps back so the same page is asked again.
                    if (page == 1){
                        binding.recyclerHome.setVisibility(View.GONE);
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                    }else {
                        page--;
                    }
                }
            }
        });

        viewModel.joinInRoomBeanMutableLiveData.observe(getActivity(), new Observer<JoinInRoomBean>() {
            @Override
            public void onChanged(JoinInRoomBean joinInRoomBean) {
                // A join reply that arrives before any room was tapped is ignored.
                if(roomDate == null){
                    return;
                }
                // A non-null message counts as a failed join and is only shown as a toast; the
                // room screen opens only when the message is null.
                if(joinInRoomBean.getMessage()!=null){
                    toast(joinInRoomBean.getMessage());
                }else{
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MovieRoomInfoActivity.class);
                    // The room type is fixed at 1 here, the ids are sent as strings, and both
                    // tokens come from the join reply rather than from the room row.
                    intent.putExtra("roomType",1);
                    intent.putExtra("room_id",  ""+ roomDate.getRoom_id());
                    intent.putExtra("user_id", roomDate.getUser_id()+"");
                    intent.putExtra("user_name", roomDate.getRoom_username());
                    intent.putExtra("rtc_token", joinInRoomBean.getRtc_token());
                    intent.putExtra("rtm_token", joinInRoomBean.getRtm_token());
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto play stops while the fragment is paused and restarts in onResume, so slides do not
        // advance while it is hidden.
        if (binding.bannerHome != null) {
            binding.bannerHome.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.bannerHome != null) {
            binding.bannerHome.startAutoPlay();
        }
    }


    /**
     * 广告
     */
    private void initBanner() {
            // Requests the slide list; the result arrives through the slide observer registered in
            // requestCallback.
            viewModel.getlist();
            binding.bannerHome.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onBannerClick(List list, int position) {

                }
            });

            binding.bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions can exceed the image count, so they are reduced modulo
                // arrList.size(): with 3 images, position 4 gives (4 + 3) % 3 = 1. Any exception,
                // such as a zero modulus while arrList is empty, is ignored and the dots stay as
                // they were.
                try {
                    indicatorImages
                            .get((lastPosition + arrList.size()) % arrList.size())
                            .setImageResource(R.drawable.ic_home_banner_spot_normal);
                    indicatorImages
                            .get((position + arrList.size()) % arrList.size())
                            .setImageResource(R.drawable.ic_home_banner_spot);
                    // Remembered so that the next selection can reset this dot to the normal
                    // image.
                    lastPosition = position;
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the room observer replace the grid instead of
                // appending.
                page = 1 ;
                viewModel.getRoomList(""+page);
            }
        });
        binding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the reply carries no data, the room
                // observer steps it back.
                page++;
                viewModel.getRoomList(""+page);
            }
        });
    }

    /**
     * 初始化广告指示器
     */
    private void initIndicator() {
        // Old dots and their views are removed first so that repeated slide lists do not stack
        // extra dots.
        indicatorImages.clear();
        binding.indicator.removeAllViews();
        for (int i = 0; i < arrList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(3, 0, 3, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            params.leftMargin = 3;
            params.rightMargin = 3;
            // The first dot starts selected to match the banner's first page.
            if (i == 0) {
                imageView.setImageResource(R.drawable.ic_home_banner_spot);
            } else {
                imageView.setImageResource(R.drawable.ic_home_banner_spot_normal);
            }
            indicatorImages.add(imageView);
            binding.indicator.addView(imageView, params);
        }
    }

    /**
     * 初始化首页房间列表
     */
    private void initRecycler() {
        // Two columns per row.
        GridLayoutManager gridLayoutManager =new GridLayoutManager(getActivity(),2);
        binding.recyclerHome.setLayoutManager(gridLayoutManager);
        // A fresh adapter replaces any previous one, so rows already loaded are dropped until page
        // 1 returns.
        homeAdapter = new HomeAdapter(getActivity(),true);
        binding.recyclerHome.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out users are sent to login and no join request is made.
                if(!AccountHelper.isLogin()){
                    goActivity(LoginActivity.class);
                }else{
                    // Only status 1 allows a join; any other status shows a toast. For a room with
                    // is_double 1, room_num 3 is refused with a toast while room_num 2 goes on to
                    // join; other rooms join with no count check.
                    if(((GetRoomListBean.DataBean) adapter.getData().get(position)).getStatus()==1){
                        if(((GetRoomListBean.DataBean) adapter.getData().get(position)).getIs_double()==1){
                            if(((GetRoomListBean.DataBean) adapter.getData().get(position)).getRoom_num()>2){
                                toast("超出人数限制");
                            }else{
                                // roomDate is set before the join call because the join observer
                                // reads it to build the intent.
                                roomDate = ((GetRoomListBean.DataBean) adapter.getData().get(position));
                                viewModel.joinInRoomBean(""+((GetRoomListBean.DataBean) adapter.getData().get(position)).getRoom_id());
                            }
                        }else{
                            roomDate = ((GetRoomListBean.DataBean) adapter.getData().get(position));
                            viewModel.joinInRoomBean(""+((GetRoomListBean.DataBean) adapter.getData().get(position)).getRoom_id());
                        }
                    }else{
                        toast("房间已经关闭");
                    }
                }
            }
        });
        // Starting from page 1 makes the first reply replace the grid.
        page = 1;
        viewModel.getRoomList(""+page);
    }

    /**
     * 广告控件
     */
    private class CustomViewHolder implements BannerViewHolder<String> {
        /**
         * Holds only the image view of the most recently created page; each createView call
         * overwrites it.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context, int position, String data) {
            //返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = (ImageView) view.findViewById(R.id.tv_banner);
            // Glide loads the slide URL into the page's image view.
            Glide.with(getContext()).load(data)
                    .into(imageView);

            return view;
        }
    }
}
