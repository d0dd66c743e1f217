/*
 * Shows a home tab with a looping image banner and a two-column room grid, fed by a view model
 * through LiveData. On the first initView it registers observers for the banner list, room pages
 * and join results. Then initBanner asks for banner images, and initRecycler builds the grid and
 * asks for page 1. The page field is shared: the refresh and load-more listeners set it before
 * each request, and the room observer reads it to replace or append, stepping it back on a null
 * later page. A tap on an open room keeps that room in roomDate until the join result supplies the
 * tokens that open MovieRoomInfoActivity.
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
import com.pridavel.video.databinding.FragmentHomeChildBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.home.bean.GetRoomListBean;
import com.pridavel.video.ui.home.viewmodel.HomeHotViewMode;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeChildFragmentHot extends BaseFragment<FragmentHomeChildBinding, HomeHotViewMode> {
    /**
     * Rebuilt by each initRecycler call; the observers reach the newest instance through this
     * field.
     */
    HomeAdapter homeAdapter;
    /**
     * Dots in the same order as arrList, one per image.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * Banner image strings in the order the view model returns them.
     */
    List<String> arrList = new ArrayList<>();
    /**
     * Last raw page index passed to onPageSelected, used to turn its dot back to normal.
     */
    private int lastPosition = 0;
    private int page = 1;
    /**
     * 是否已初始化（数据回调只注册一次）
     */
    public boolean isInitView = false;


    /**
     *  存储跳转进房间的数据，防止获取RTC，RTM token的时候取不到值
     */
    private GetRoomListBean.DataBean roomDate = null;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The guard keeps observers from being added twice, while the banner and grid setup below
        // repeat on each call for the current views.
        if (!isInitView){
            isInitView = true;
            requestCallback();
        }
        initBanner();
        initRecycler();


    }

    private void requestCallback() {
        // Bound to the activity's lifecycle, these observers outlive a recreated fragment view.
        viewModel.getListMutableLiveData.observe(getActivity(), new Observer<List<GetlistBean>>() {
            @Override
            public void onChanged(List<GetlistBean> getlistBeans) {
                // Reset so that repeated deliveries replace the images.
                arrList.clear();
                for (GetlistBean bean : getlistBeans){
                    arrList.add(bean.getSlide_item_image());
                }
                // The dot row is rebuilt to match the new image count before the banner starts.
                initIndicator();
                // All pages stay in memory because the offscreen limit equals the image count.
                binding.bannerHome.setAutoPlay(true)
                        .setOffscreenPageLimit(arrList.size())
                        .setBannerStyle(0)
                        .setPages(arrList, new CustomViewHolder())
                        .setBannerAnimation(Transformer.Scale)
                        .setDelayTime(5000)
                        .start();
            }
        });
        viewModel.getRoomListBeanMutableLiveData.observe(getActivity(), new Observer<GetRoomListBean>() {
            @Override
            public void onChanged(GetRoomListBean roomListBean) {
                // Ends whichever spinner is running, since the observer cannot tell a refresh from
                // a load-more.
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadmore();
                if (roomListBean != null && roomListBean.getData() != null){
                    List<GetRoomListBean.DataBean> arrData = roomListBean.getData();

                    // On page 1, zero rooms shows rlEmpty and hides the grid, five rooms do the
                    // reverse, and either way the adapter data is replaced.
                    if (page == 1){
                        if (arrData.size() < 1){
                            binding.recyclerHome.setVisibility(View.GONE);
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                        }else {
                            binding.rlEmpty.setVisibility(View.GONE);
                            binding.recyclerHome.setVisibility(View.VISIBLE);
                        }
                        homeAdapter.setNewData(arrData);
                    }else {
                        // Later pages append to the rows already shown.
                        homeAdapter.addData(arrData);
                    }
                }else {
                    // A null body or null data on page 1 shows the empty view. On a later page the
                    // grid stays and the page counter steps back so the same page is asked again.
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
                // Drops a join result that arrives with no room stored from a tap.
                if (roomDate == null){
                    return;
                }
                // Success is a null message; otherwise the message becomes a toast and no activity
                // starts.
                if (joinInRoomBean.getMessage() == null){
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MovieRoomInfoActivity.class);

                    // Room fields come from the stored row and tokens from the join result; ids
                    // are turned into strings.
                    intent.putExtra("roomType",roomDate.getRoom_type());
                    intent.putExtra("room_id",roomDate.getRoom_id()+"");
                    intent.putExtra("user_id",roomDate.getUser_id() +"");
                    intent.putExtra("user_name",roomDate.getRoom_username());

                    intent.putExtra("rtc_token",joinInRoomBean.getRtc_token());
                    intent.putExtra("rtm_token",joinInRoomBean.getRtm_token());
                    getActivity().startActivity(intent);
                }else {
                    toast(joinInRoomBean.getMessage());
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so that autoplay runs only while the fragment is resumed.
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
    @Override
    public void initImmersionBar() {

    }
    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * 首页广告轮播
     */
    private void initBanner() {


        // The result arrives in the getListMutableLiveData observer.
        viewModel.getlist();

        binding.bannerHome.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List data, int position) {
            }
        });

        binding.bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Raw positions are folded into range: with 3 images, position 4 gives (4+3)%3 =
                // 1. With no images the remainder divides by zero, and the catch skips the update.
                try {
                    indicatorImages.get((lastPosition + arrList.size()) % arrList.size()).setImageResource(R.drawable.ic_home_banner_spot_normal);
                    indicatorImages.get((position + arrList.size()) % arrList.size()).setImageResource(R.drawable.ic_home_banner_spot);
                    lastPosition = position;
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 so the result replaces the grid.
                page = 1;
                viewModel.getRoomList( page +"");
            }
        });
        binding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Increments first; a null result later restores the previous value.
                page++;
                viewModel.getRoomList( page +"");
            }
        });
    }

    private void initIndicator() {
        // Clearing both the list and the layout first keeps one dot per image after each delivery.
        indicatorImages.clear();
        binding.indicator.removeAllViews();
        for (int i=0;i<arrList.size();i++){
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Padding and margins are plain pixel values, 3 on each side.
            imageView.setPadding(3, 0, 3, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 3;
            params.rightMargin = 3;
            // Only dot 0 starts highlighted, matching the first banner page.
            if (i == 0){
                imageView.setImageResource(R.drawable.ic_home_banner_spot);
            }else {
                imageView.setImageResource(R.drawable.ic_home_banner_spot_normal);
            }
            indicatorImages.add(imageView);
            binding.indicator.addView(imageView, params);
        }
    }
    private void initRecycler() {
        // Grid of two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerHome.setLayoutManager(layoutManager);
        homeAdapter = new HomeAdapter(getActivity());
        binding.recyclerHome.setAdapter(homeAdapter);
        // The handler reads the row from the adapter's data at the tapped position.
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int room_type = 0;
                if (homeAdapter.getItem(position) != null){
                    room_type = homeAdapter.getItem(position).getRoom_type();
                }
                // Logged-out users are sent to the login screen instead.
                if (AccountHelper.isLogin()){
                    // Status 1 lets the join go on; other values show a toast that the room is
                    // closed.
                    if (((GetRoomListBean.DataBean)adapter.getData().get(position)).getStatus() == 1){
                        // A room with is_double 1 and room_num above 2, such as 3, is refused;
                        // room_num 2 passes.
                        if (((GetRoomListBean.DataBean)adapter.getData().get(position)).getIs_double() ==1
                                && ((GetRoomListBean.DataBean)adapter.getData().get(position)).getRoom_num() > 2){
                            toast("超出人数限制");
                            return;
                        }
                        // Stored before the request so that the join observer can read it.
                        roomDate = (GetRoomListBean.DataBean)adapter.getData().get(position);
                        viewModel.joinInRoomBean(((GetRoomListBean.DataBean)adapter.getData().get(position)).getRoom_id()+"");
                    }else {
                        toast("房间已经关闭");
                    }
                }else {
                    goActivity(LoginActivity.class);
                }
            }
        });
        // Requests page 1, because the new adapter starts empty.
        page = 1;
        viewModel.getRoomList(  page +"");
    }
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_child;
    }


    /**
     * Inflates banner_item for each page and loads the image string into tv_banner with Glide;
     * imageView holds only the latest view built.
     */
    private class CustomViewHolder implements BannerViewHolder<String> {

        private ImageView imageView;

        @Override
        public View createView(Context context, int position, String data) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = view.findViewById(R.id.tv_banner);
            Glide.with(getContext()).load(data).into(imageView);
            return view;
        }
    }
}
