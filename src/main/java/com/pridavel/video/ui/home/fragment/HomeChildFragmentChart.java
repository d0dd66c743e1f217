/*
 * Shows a home tab with a server-fed image banner and a paged grid of rooms that can be pulled to
 * refresh, extended by loading more, and tapped to join. initView registers the LiveData observers
 * once, then initRecycler requests page 1 and initBanner requests the banner list and installs the
 * refresh and page listeners. The page counter is shared by the refresh, load-more and room-list
 * callbacks, and roomDate carries the tapped room from the click handler to the join callback. A
 * successful join opens the room screen with the room and token extras.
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
import com.pridavel.video.databinding.FragmentHomeChildChartBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.home.bean.GetRoomListBean;
import com.pridavel.video.ui.home.viewmodel.HomeChartViewMode;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeChildFragmentChart extends BaseFragment<FragmentHomeChildChartBinding, HomeChartViewMode> {
    HomeAdapter homeAdapter;
    /**
     * 底部指示器资源图片
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * Image URLs from the banner list, sorted; its size sets the page count and the number of
     * dots.
     */
    List<String> arrList = new ArrayList<>();
    private int lastPosition = 0; //记住上一页的位置

    /**
     * Current room-list page: refresh sets it to 1, load more adds 1, and an empty response on a
     * later page takes it back by 1.
     */
    private int page = 1;
    /**
     * The observers are tied to the fragment lifecycle, so they outlive this fragment's view. This
     * flag keeps them from being added again each time initView runs.
     */
    public boolean isInitView = false;
    /**
     * Room tapped most recently; set just before the join request so the join callback can fill
     * the intent from it.
     */
    private GetRoomListBean.DataBean roomDate = null;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_child_chart;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // 观察者只注册一次
        if (!isInitView) {
            isInitView = true;
            requestCallback();
        }
        initRecycler();
        initBanner();
    }

    private void requestCallback() {
        // Every emission rebuilds the banner URLs, the dots and the banner pages from scratch.
        viewModel.getListMutableLiveData.observe(this, new Observer<List<GetlistBean>>() {
            @Override
            public void onChanged(List<GetlistBean> getlistBeans) {
                arrList.clear();
                for (GetlistBean str : getlistBeans) {
                    arrList.add(str.getSlide_item_image());
                }
                // Natural string order, so banner order follows the URL text rather than the order
                // the list arrived in.
                Collections.sort(arrList);

                // Dots are rebuilt before the pages are set, so their count matches the new
                // arrList.
                initIndicator();
                binding.bannerHome
                        .setAutoPlay(true)
                        .setOffscreenPageLimit(arrList.size())
                        .setBannerStyle(0)
                        //设置图片集合和自定义的布局
                        .setPages(arrList, new CustomViewHolder())
                        //设置轮播动画效果
                        .setBannerAnimation(Transformer.Scale)
                        //轮播图片间隔时间
                        .setDelayTime(5000).start();
            }
        });
        viewModel.getRoomListBeanMutableLiveData.observe(this, new Observer<GetRoomListBean>() {
            @Override
            public void onChanged(GetRoomListBean bean) {
                // Both indicators are stopped on each result, since the same callback serves
                // refresh and load more.
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadmore();
                // A null bean or null data leaves the adapter contents unchanged. On page 1 it shows
                // the empty view; on a later page the page counter steps back.
                if (bean == null || bean.getData() == null) {
                    if (page > 1) {
                        page--;
                    } else {
                        binding.recyclerHome.setVisibility(View.GONE);
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                List<GetRoomListBean.DataBean> data = bean.getData();
                // Page 1 replaces the adapter contents and later pages append. After a refresh
                // (page 1) and one load more (page 2) whose data is null, page returns to 1, so
                // the next load more requests page 2 again.
                if (page == 1) {
                    if (data.size() < 1) {
                        binding.recyclerHome.setVisibility(View.GONE);
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlEmpty.setVisibility(View.GONE);
                        binding.recyclerHome.setVisibility(View.VISIBLE);
                    }
                    homeAdapter.setNewData(data);
                } else {
                    homeAdapter.addData(data);
                }
            }
        });
        viewModel.joinInRoomBeanMutableLiveData.observe(this, new Observer<JoinInRoomBean>() {
            @Override
            public void onChanged(JoinInRoomBean joinInRoomBean) {
                // A join result that arrives before any room was tapped is ignored.
                if (roomDate == null) return;
                // A non-null message is treated as a refusal: it is shown and no screen is opened.
                if (joinInRoomBean.getMessage() != null) {
                    toast(joinInRoomBean.getMessage());
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getContext(), MovieRoomInfoActivity.class);
                // Room and user ids are sent as strings built by concatenation with an empty
                // string.
                intent.putExtra("roomType", 2);
                intent.putExtra("room_id", "" + roomDate.getRoom_id());
                intent.putExtra("user_id", "" + roomDate.getUser_id());
                intent.putExtra("user_name", roomDate.getRoom_username());
                intent.putExtra("rtc_token", joinInRoomBean.getRtc_token());
                intent.putExtra("rtm_token", joinInRoomBean.getRtm_token());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play stops while the fragment is paused and resumes in onResume.
        if (binding.bannerHome != null) {
            // 停止轮播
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

    private void initBanner() {
        // The banner list is requested each time the view is built; its observer fills the banner.
        viewModel.getlist();
        binding.bannerHome.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
            }
        });
        binding.bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int index) {

                try {
                    // Adding the size before the modulo keeps the index in range for the dot list;
                    // with 4 pages, index 5 maps to (5 + 4) % 4 = 1. Any exception, including a
                    // divide by zero before the list arrives, is ignored and the dots keep their
                    // current images.
                    indicatorImages.get((lastPosition + arrList.size()) % arrList.size()).setImageResource(R.drawable.ic_home_banner_spot_normal);
                    indicatorImages.get((index + arrList.size()) % arrList.size()).setImageResource(R.drawable.ic_home_banner_spot);
                    lastPosition = index;

                } catch (Exception e) {
                }
            }
        });

        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, so the result replaces the grid.
                page = 1;
                viewModel.getRoomList("" + page);
            }
        });
        binding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the callback sees the page being loaded and
                // can step back if it is empty.
                page += 1;
                viewModel.getRoomList("" + page);
            }
        });
    }

    private void initIndicator() {
        // Both are cleared because this runs on every banner emission; without it, dots from
        // earlier emissions would pile up.
        indicatorImages.clear();
        binding.indicator.removeAllViews();
        for (int i = 0; i < arrList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(3, 0, 3, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 3;
            params.rightMargin = 3;

            if (i == 0) {
                // The first dot starts with the selected image.
                imageView.setImageResource(R.drawable.ic_home_banner_spot);
            } else {
                imageView.setImageResource(R.drawable.ic_home_banner_spot_normal);
            }

            indicatorImages.add(imageView);
            binding.indicator.addView(imageView, params);
        }
    }


    private void initRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerHome.setLayoutManager(layoutManager);

        homeAdapter = new HomeAdapter(getActivity(), true);
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Users who are not logged in are sent to the login screen instead of joining.
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                // Only status 1 rooms can be joined. For a room with is_double 1, room_num 3 is
                // refused with a toast and room_num 2 goes ahead.
                if (((GetRoomListBean.DataBean) adapter.getData().get(position)).getStatus() == 1) {
                    if (((GetRoomListBean.DataBean) adapter.getData().get(position)).getIs_double() == 1 && ((GetRoomListBean.DataBean) adapter.getData().get(position)).getRoom_num() > 2) {
                        toast("超出人数限制");
                        return;
                    }
                    // Stored before the request so the join callback can read the room's ids and
                    // owner name.
                    roomDate = ((GetRoomListBean.DataBean) adapter.getData().get(position));
                    viewModel.joinInRoomBean(((GetRoomListBean.DataBean) adapter.getData().get(position)).getRoom_id() + "");
                } else {
                    toast("房间已经关闭");
                }
            }
        });
        binding.recyclerHome.setAdapter(homeAdapter);
        // Each rebuild of the grid uses a new adapter, so loading restarts at page 1.
        page = 1;
        viewModel.getRoomList(page + "");
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * banner_item.xml 为自定义的布局（其实就是轮播的内容，样式根据自己需求来定）
     */
    private class CustomViewHolder implements BannerViewHolder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context, int position, String data) {
            // 返回页面布局文件（自定义的轮播布局）
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = view.findViewById(R.id.tv_banner);

            // data is an image URL string that Glide loads into the page.
            Glide.with(getContext()).load(data).into(imageView);
            return view;
        }
    }
}
