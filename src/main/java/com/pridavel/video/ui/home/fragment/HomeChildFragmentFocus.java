/*
 * Shows a home tab with a looping image banner above a two-column grid of rooms that pages through
 * pull-to-refresh and load-more. initView registers three LiveData observers on the view model
 * once, then builds the grid and the banner, and each of these sends its first request. Banner
 * images fill arrList and a row of indicator dots. Room pages land in homeAdapter, replacing its
 * data when page is 1 and appending otherwise. Tapping an open room stores it in roomDate and asks
 * to join; when the join result arrives, its tokens and the stored room's fields are passed to
 * MovieRoomInfoActivity.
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
import com.pridavel.video.databinding.FragmentHomeChildFocusBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.home.bean.GetRoomListBean;
import com.pridavel.video.ui.home.viewmodel.HomeFocusViewMode;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeChildFragmentFocus extends BaseFragment<FragmentHomeChildFocusBinding, HomeFocusViewMode> {
    /**
     * Created anew in initRecycler; the room-list observer writes into whichever adapter this
     * field holds at that moment.
     */
    HomeAdapter homeAdapter;
    /**
     * One dot view per banner image, in the same order as arrList, so a folded banner index maps
     * straight to its dot.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();

    /**
     * Image strings handed to Glide for the banner, kept in the reverse of the order the view
     * model delivers them.
     */
    List<String> arrList = new ArrayList<>();
    /**
     * Raw banner page index last highlighted; onPageSelected folds it into 0..size-1 before using
     * it.
     */
    private int lastPosition = 0;
    /**
     * Room-list page number: refresh resets it to 1 and load-more raises it. The observer reads it
     * to choose replace or append, and lowers it after a null later page.
     */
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
        // initRecycler and initBanner still run on every call, because they attach the adapter and
        // listeners to the views of the current binding and send fresh requests.
        if (!isInitView){
            isInitView = true;
            requestCallback();
        }


        initRecycler();
        initBanner();
    }

    /**
     * 接口回调
     */
    private void requestCallback() {
        // The activity is the lifecycle owner, so these observers stay registered for as long as
        // the activity lives, not only while this view exists.
        viewModel.getListMutableLiveData.observe(getActivity(), new Observer<List<GetlistBean>>() {
            @Override
            public void onChanged(List<GetlistBean> getlistBeans) {
                // Cleared first so a second delivery rebuilds the list instead of adding to it.
                arrList.clear();
                for (GetlistBean bean : getlistBeans){
                    arrList.add(bean.getSlide_item_image());
                }
                Collections.reverse(arrList);   // 倒序轮播图
                // Dots are rebuilt before the banner restarts, so the dot count matches the page
                // count.
                initIndicator();
                // An offscreen limit equal to the image count keeps every page alive, so swiping
                // back does not create its view again.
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
                // Both finish calls run because one observer serves refresh and load-more alike,
                // and the result does not say which one started it.
                binding.smRefresh.finishRefresh();
                binding.smRefresh.finishLoadmore();
                if (roomListBean != null && roomListBean.getData() != null){
                    List<GetRoomListBean.DataBean> arrData = roomListBean.getData();
                    // A page 1 result decides the empty view. For example, an empty list hides the
                    // grid and shows rlEmpty, while three rooms show the grid.
                    if (page == 1){
                        if (arrData.size() < 1){
                            binding.recyclerHome.setVisibility(View.GONE);
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                        }else {
                            binding.rlEmpty.setVisibility(View.GONE);
                            binding.recyclerHome.setVisibility(View.VISIBLE);
                        }

                        // setNewData replaces the rows already shown, so a refresh drops earlier
                        // pages.
                        homeAdapter.setNewData(arrData);
                    }else {
                        // Later pages append; an empty later page leaves the grid unchanged.
                        homeAdapter.addData(arrData);
                    }
                }else {
                    // A null body or null data on page 1 shows the empty view. On a later page the
                    // grid stays and the page counter steps back so the same page is asked again.
                    if (page > 1){
                        page--;
                    }else {
                        binding.recyclerHome.setVisibility(View.GONE);
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        viewModel.joinInRoomBeanMutableLiveData.observe(getActivity(), new Observer<JoinInRoomBean>() {
            @Override
            public void onChanged(JoinInRoomBean joinInRoomBean) {
                // A join result with no tapped room stored is ignored, since the extras below need
                // that room's type, id, user and name.
                if (roomDate == null){
                    return;
                }
                // A null message counts as success; any message is shown as a toast and nothing
                // opens.
                if (joinInRoomBean.getMessage() == null){
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MovieRoomInfoActivity.class);
                    intent.putExtra("roomType",roomDate.getRoom_type());
                    // Room and user ids are sent as strings, built by appending an empty string.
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
        // Autoplay stops while the fragment is paused and is started again in onResume.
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


        // Asks for the banner list; the result reaches the getListMutableLiveData observer
        // registered in requestCallback.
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
                // Positions are folded by adding the size and taking the remainder. With 4 images,
                // position 5 gives (5+4)%4 = 1, so dot 1 lights and the dot for lastPosition goes
                // back to normal. With an empty list the remainder divides by zero, and the catch
                // leaves the dots as they are.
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

        // 刷新
        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the observer replaces the grid content.
                page = 1;
                viewModel.getRoomList( page +"");
            }
        });

        // 加载
        binding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more raises the page before the request; if the result is null, the
                // observer lowers it again.
                page++;
                viewModel.getRoomList( page +"");
            }
        });
    }

    private void initIndicator() {
        // Old dots are removed from both the list and the layout, so a rebuild never doubles them.
        indicatorImages.clear();
        binding.indicator.removeAllViews();
        for (int i=0;i<arrList.size();i++){
            // Each dot gets 3 pixels of horizontal padding and 3 pixels of margin on each side.
            // Only the first starts highlighted, matching the banner's first page.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(3, 0, 3, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 3;
            params.rightMargin = 3;
            if (i == 0){
                imageView.setImageResource(R.drawable.ic_home_banner_spot);
            }else {
                imageView.setImageResource(R.drawable.ic_home_banner_spot_normal);
            }
            indicatorImages.add(imageView);
            binding.indicator.addView(imageView, params);
        }
    }

    /**
     * 房间列表
     */
    private void initRecycler() {
        // Two rooms per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerHome.setLayoutManager(layoutManager);
        homeAdapter = new HomeAdapter(getActivity());
        // The click handler reads the row from the adapter's data at the clicked position.
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int room_type =0;
                if (homeAdapter.getItem(position) != null){
                    room_type = homeAdapter.getItem(position).getRoom_type();
                }

                // A user who is not logged in is sent to the login screen and nothing else
                // happens.
                if (AccountHelper.isLogin()){
                    // Only status 1 goes on; any other value shows a room-closed toast.
                    if (((GetRoomListBean.DataBean)adapter.getData().get(position)).getStatus() == 1){
                        // Full-room check: is_double 1 with room_num 3 is refused with a toast,
                        // while room_num 2, or any room whose is_double is not 1, goes on.
                        if (((GetRoomListBean.DataBean)adapter.getData().get(position)).getIs_double() ==1
                        && ((GetRoomListBean.DataBean)adapter.getData().get(position)).getRoom_num() > 2){
                            toast("超出人数限制");
                            return;
                        }

                        // The room is stored before the request, because the join observer reads
                        // roomDate when the tokens arrive.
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
        binding.recyclerHome.setAdapter(homeAdapter);

        // Requests page 1, because the new adapter starts empty.
        page = 1;
        viewModel.getRoomList(page +"");
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_child_focus;
    }


    /**
     * Builds each banner page by inflating banner_item and loading its string into tv_banner with
     * Glide; the imageView field holds only the view built most recently.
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
