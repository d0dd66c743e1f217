/*
 * Shows a feed of posts with a banner carousel and dot indicators above it, all inside one
 * ScrollView. Pages of 10 posts are fetched through the view model with type 2. LiveData observers
 * registered in requestCallback fill the adapter, toggle the empty view, and after a follow,
 * delete or block reload the page that holds the touched row. A row click stores its index and
 * prior like/follow state, and the observers read these when the reply arrives. When a scroll
 * settles, a Handler polls the scroll offset and autoplays, muted, a video near the top of the
 * screen, while an RxBus subscription syncs like counts from the detail screen.
 */
package com.pridavel.video.ui.dynamic.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.aliyun.vodplayerview.widget.popupwindow.CommonPopupWindow;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.ResponseBean;
import com.handongkeji.widget.NetUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.ms.banner.Transformer;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;
import com.pridavel.video.R;
import com.pridavel.video.adapter.HomeAdapter;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.databinding.FragmentDynamicChildBinding;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.dynamic.adapter.DynamicAdapter;
import com.pridavel.video.ui.dynamic.adapter.DynamicToPicAdapter;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.ui.dynamic.bean.RxbusDianzanBean;
import com.pridavel.video.ui.dynamic.viewmodel.DynamicChildFragmentFocusViewMode;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DynamicChildFragmentFocus extends BaseFragment<FragmentDynamicChildBinding, DynamicChildFragmentFocusViewMode> {
    private DynamicAdapter dynamicAdapter;
    private DynamicToPicAdapter dynamicToPicAdapter;
    /**
     * One dot view per banner image, in the same order as arrList, so a page index also selects
     * its dot.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * Banner image addresses, rebuilt and sorted on each banner response; its size sets the dot
     * count and the offscreen page limit.
     */
    List<String> arrList = new ArrayList<>();
    HomeAdapter homeAdapter;
    /**
     * Banner page selected last, kept so its dot can be switched back to the normal drawable when
     * the next page is selected.
     */
    private int lastPosition = 0;
    private List<FindListBean.DataBean> data;
    /**
     * Set to 2 in initView and sent as the first argument of every findList request from this
     * screen.
     */
    private int type;
    /**
     * 1-based index of the last page requested: refresh resets it to 1, load-more increments it,
     * and the follow, delete and block observers may lower it to the page holding the touched row.
     */
    int page = 1;
    /**
     * Adapter index of the row whose child view was clicked last; the follow and like observers
     * index dynamicAdapter.getData() with it when the reply arrives, so it must still point at
     * that row.
     */
    int mPosition;//点击的哪一项
    /**
     * Captured from the row before the follow request is sent; the follow observer sets the
     * opposite value once the server answers.
     */
    int isFollow;//是否关注 0未关注 1已关注
    int isLike;//是否点赞 0未点赞 1已点赞
    public boolean isInitView = false;//是否初始化界面
    /**
     * True while a reload after follow, delete or block is pending; it makes the next response for
     * a page above 1 replace rows instead of appending them.
     */
    private boolean isLoadLikeDate = false;//是否是点赞或者关注刷新
    /**
     * Row last opened in the detail screen, matched against like-count events arriving over RxBus.
     */
    private int onClickPosition = 0;//记录点击的位置
    /**
     * Tracks whether this fragment is registered with RxBus, so registerRxBus(false) and onDestroy
     * unregister only after a registration.
     */
    private boolean rxBusRegister = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // type must be set before initRecycler, because initRecycler sends the first findList
        // request using it.
        type = 2;
        initRecycler();
        initBanner();
        // The observers are bound to the activity's lifecycle, not the fragment view's, so this
        // guard keeps a second initView on the same instance from adding a second set of observers
        // that would each react to one reply.
        if (!isInitView) {
            isInitView = true;
            requestCallback();
        }
        initScrollView();
    }

    /**
     * Passing true registers and records it. Passing false unregisters only if the flag shows a
     * registration. A parent screen can call this to switch the like-count subscription on and off
     * as the tab becomes visible or hidden.
     */
    public void registerRxBus(boolean rxBusRegister){
        if (rxBusRegister){
            RxBus.get().register(this);
            this.rxBusRegister = true;
        }else {
            if (this.rxBusRegister){
                RxBus.get().unregister(this);
                this.rxBusRegister = false;
            }
        }
    }

    /**
     * Registers the observers for every server reply this screen handles; each one reads the
     * shared fields mPosition, isFollow, isLike and page that the click handlers set before
     * sending the request.
     */
    private void requestCallback() {
        //关注
        viewModel.toFollowBeanMutableLiveData.observe(getActivity(), new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean data) {
                // isFollow is the state before the tap, so 0 means a follow was sent and the row
                // is marked followed; the change is written straight into the adapter's data
                // before the reload.
                if (isFollow == 0) {
                    dynamicAdapter.getData().get(mPosition).setIs_follow(1);
                    toast("关注成功");
                } else {
                    dynamicAdapter.getData().get(mPosition).setIs_follow(0);
                    toast("取消关注成功");
                }
                if (page > 1) {
                    // The item's page is worked out from its index, with 10 rows per request. For
                    // example, with page=3 and mPosition=15, 15 <= (3-1)*10-1 = 19, so page drops
                    // to 2. The reload then asks for the page that holds row 15 instead of the
                    // last page loaded.
                    if (mPosition <= ((page - 1) * 10) - 1) {
                        page = mPosition / 10 + 1;
                    }
                }
                // The flag is set before the reload so the list observer takes its replace branch.
                // If page is 1, that observer instead resets the whole list with setNewData and
                // clears the flag.
                isLoadLikeDate = true;
                viewModel.findList("" + type, null, null, null, "10", "" + page);
            }
        });

        //点赞
        viewModel.findClickBeanMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean data) {
                // The like count is adjusted locally by one and the list redrawn without a reload;
                // for example likes_num 5 with isLike 0 becomes 6 with is_like 1, and with isLike
                // 1 it becomes 4 with is_like 0.
                if (isLike == 0) {
                    int likes_num = dynamicAdapter.getData().get(mPosition).getLikes_num();
                    dynamicAdapter.getData().get(mPosition).setIs_like(1);
                    dynamicAdapter.getData().get(mPosition).setLikes_num(likes_num + 1);
                    toast("点赞成功");
                } else {
                    int likes_num = dynamicAdapter.getData().get(mPosition).getLikes_num();
                    dynamicAdapter.getData().get(mPosition).setIs_like(0);
                    dynamicAdapter.getData().get(mPosition).setLikes_num(likes_num - 1);
                    toast("取消点赞成功");
                }
                dynamicAdapter.notifyDataSetChanged();
            }
        });

        /**
         * 发现列表数据
         */
        viewModel.findListBeanMutableLiveData.observe(getActivity(), new Observer<FindListBean>() {
            @Override
            public void onChanged(FindListBean findListBean) {
                // Both indicators are closed on every reply, because the observer cannot tell
                // whether a pull-to-refresh or a load-more started the request.
                binding.swFresh.finishRefresh();
                binding.swFresh.finishLoadmore();
                if (findListBean != null && findListBean.getData() != null) {
                    // Page 1 replaces the whole list and chooses between the list and the empty
                    // view by whether any rows came back. It also clears a pending replace flag,
                    // since a full reset covers it.
                    if (page == 1) {
                        if(findListBean.getData().size() < 1){
                            binding.rlContenet.setVisibility(View.GONE);
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                        }else {
                            binding.rlEmpty.setVisibility(View.GONE);
                            binding.rlContenet.setVisibility(View.VISIBLE);
                        }
                        isLoadLikeDate = false;
                        dynamicAdapter.setNewData(findListBean.getData());
                    } else {
                        // After a follow, delete or block, the fetched page replaces the rows
                        // from that page onward. Plain load-more appends instead. The flag is
                        // consumed here so the next load-more appends again.
                        if (isLoadLikeDate) {
                            isLoadLikeDate = false;
                            dynamicAdapter.replaceFromPage(page, findListBean.getData());
                        } else {
                            dynamicAdapter.addData(findListBean.getData());
                        }
                    }
                }else{
                    // A null reply or null data list, on any page, hides the list and shows the
                    // empty view.
                    binding.rlContenet.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

        /**
         * 删除发现列表
         */
        viewModel.findDeleteBeanMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // A delete reply reloads from the page holding the removed row, with the same page
                // arithmetic as the follow observer, so later rows shift up into the right places.
                if (responseBean != null) {
                    toast("删除成功");
                    if (page > 1) {
                        if (mPosition <= ((page - 1) * 10) - 1) {
                            page = mPosition / 10 + 1;
                        }
                    }
                    isLoadLikeDate = true;
                    viewModel.findList("" + type, null, null, null, "10", "" + page);
                }
            }
        });

        /**
         * 屏蔽
         */
        viewModel.toShieldMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // Only code 0 counts as success here; the list is redrawn without fetching, so the
                // rows themselves stay as they were.
                if (responseBean != null && responseBean.getCode() == 0) {
                    toast("屏蔽成功");
                    dynamicAdapter.notifyDataSetChanged();
                }
            }
        });

        /**
         * 举报
         */
        viewModel.toReportMutableLiveData.observe(getActivity(), new Observer<EmptyBean>() {
            // Report replies are observed but cause no change on screen.
            @Override
            public void onChanged(EmptyBean emptyBean) {

            }
        });

        /**
         * 加入黑名单
         */
        viewModel.toBlackMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {

            @Override
            public void onChanged(ResponseBean responseBean) {
                // Only code 0 counts as success. The feed is then reloaded from the page holding
                // the touched row, as after a delete.
                if (responseBean != null && responseBean.getCode() == 0) {
                    toast("拉黑成功");
                    if (page > 1) {
                        if (mPosition <= ((page - 1) * 10) - 1) {
                            page = mPosition / 10 + 1;
                        }
                    }
                    isLoadLikeDate = true;
                    viewModel.findList("" + type, null, null, null, "10", "" + page);
                }
            }
        });
    }


    private void initBanner() {
        // The banner data is requested on every call, but the observer is added only when none
        // exists, so a repeated initView does not stack observers.
        viewModel.getlist();
        if (!viewModel.getListMutableLiveData.hasObservers()) viewModel.getListMutableLiveData.observe(getActivity(), new Observer<List<GetlistBean>>() {
            @Override
            public void onChanged(List<GetlistBean> data) {
                arrList.clear();
                for (GetlistBean bean : data) {
                    arrList.add(bean.getSlide_item_image());
                }
                //轮播图排序
                Collections.sort(arrList);
                // The dots are rebuilt before the pages are set, so their count matches arrList
                // before any page-change callback fires.
                initIndicator();
                // The offscreen limit equals the slide count, so every slide page stays created.
                binding.bannerHome.setAutoPlay(true)
                        .setOffscreenPageLimit(arrList.size())
                        .setBannerStyle(0)
                        .setPages(arrList, new CustomViewHolder()) //设置轮播图资源文件
                        .setBannerAnimation(Transformer.Scale) //设置轮播动画
                        .setDelayTime(3000)
                        .start();
            }
        });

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
                try {
                    // Positions are wrapped into range with a modulo; for example, with 3 images,
                    // position 4 gives (4+3)%3 = 1. With no images, % 0 throws
                    // ArithmeticException, and the catch below swallows it, as it does any bad
                    // index.
                    indicatorImages.get(
                            (lastPosition + arrList.size()) % arrList.size())
                            .setImageResource(R.drawable.ic_home_banner_spot_normal);
                    indicatorImages.get(
                            (position + arrList.size()) % arrList.size())
                            .setImageResource(R.drawable.ic_home_banner_spot);
                    lastPosition = position;
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Clears both the dot list and the container before adding one dot per image, so repeated
     * banner replies never leave extra dots.
     */
    private void initIndicator() {
        indicatorImages.clear();
        binding.indicator.removeAllViews();
        for (int i = 0; i < arrList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(3, 0, 3, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 3;
            params.rightMargin = 3;
            // The first dot starts selected, to match the banner starting on page 0 with
            // lastPosition 0.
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
     * Wires refresh and load-more, builds the adapter and its click handlers, sets a non-scrolling
     * layout manager and sends the first page request.
     */
    private void initRecycler() {
        binding.swFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page must be 1 before the reply arrives so the list observer takes its
                // setNewData branch and replaces the list.
                page = 1;
                viewModel.findList("" + type, null, null, null, "10", "1");
            }
        });

        binding.swFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request, so after page 2 a load-more asks for page 3,
                // and the observer appends since the replace flag is off.
                page++;
                viewModel.findList("" + type, null, null, null, "10", "" + page);
            }
        });
        dynamicAdapter = new DynamicAdapter(getActivity());
        dynamicAdapter.setIsFocus(true);//关注列表
        dynamicAdapter.setPicOnClick(new DynamicAdapter.OnPicItemClickListener() {
            @Override
            public void onPicClick(int position, List<String> images) {
                Intent intent = new Intent(getContext(), ImageBroseActivity.class);
                intent.putExtra("current_position",position);
                // The cast requires the adapter to hand over an ArrayList; any other List type
                // throws ClassCastException here.
                intent.putStringArrayListExtra("pics", (ArrayList<String>) images);
                startActivity(intent);
            }
        });
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Stored before any branch runs, so the follow, like, delete and block observers
                // later act on this row.
                mPosition = position;
                switch (view.getId()) {
                    // The four like views share one action: record the current like state, then
                    // send the like request for the post's find id.
                    case R.id.llayout_like:
                        //点赞
                        isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                        dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                        break;
                    case R.id.llayout_like2:
                        //点赞
                        isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                        dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                        break;
                    case R.id.llayout_like3:
                        //点赞
                        isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                        dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                        break;
                    case R.id.llayout_like4:
                        //点赞
                        isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                        dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                        break;
                    // The four follow views share one action: record the current follow state,
                    // then send the follow request for the post author's user id.
                    case R.id.iv_follow:
                        //关注事件监听
                        isFollow = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_follow();
                        followClick(((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        break;
                    case R.id.iv_follow2:
                        //关注事件监听
                        isFollow = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_follow();
                        followClick(((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        break;
                    case R.id.iv_follow3:
                        //关注事件监听
                        isFollow = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_follow();
                        followClick(((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        break;
                    case R.id.iv_follow4:
                        //关注事件监听
                        isFollow = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_follow();
                        followClick(((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        break;
                    case R.id.iv_head_view:
                        //跳转用户详情
                        Intent intent = new Intent(getContext(), OtherUserInfoActivity.class);
                        intent.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        startActivity(intent);
                        break;
                    // A room card opens the room screen only for a logged-in user and only when
                    // both the post status and the room status are 1; otherwise it toasts that the
                    // room is closed.
                    case R.id.ly_room_root:
                        if (!AccountHelper.isLogin()) {
                            goActivity(LoginActivity.class);
                            return;
                        }
                        if (((FindListBean.DataBean) adapter.getData().get(position)).getStatus() != 1
                                || ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus() != 1) {
                            toast("房间已经关闭");
                            return;
                        }
                        int mRoomType = ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                        Intent intentRoom = new Intent();
                        intentRoom.setClass(getContext(), MovieRoomInfoActivity.class);
                        intentRoom.putExtra("roomType", mRoomType);//房间类型
                        intentRoom.putExtra("room_id", ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id() + "");
                        intentRoom.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                        getActivity().startActivity(intentRoom);
                        break;
                    case R.id.iv_more_btn:
                        // Report reasons are fetched ahead, even before the login check, so the
                        // report dialog is more likely to have its list when opened.
                        if (reportTypeBeanList == null || reportTypeBeanList.size() < 1) {
                            getReportReasonList();
                        }
                        if (!AccountHelper.isLogin()) {
                            goActivity(LoginActivity.class);
                            return;
                        }
                        // The post author's id is compared as text with the logged-in user's id:
                        // the author is offered delete, anyone else shield, report or block.
                        if (TextUtils.equals("" + String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getUserInfo().getUser_id()), AccountHelper.getUserId())) {
                            MoreHandleDialog mMoreHandleDialog = new MoreHandleDialog(getActivity(), new String[]{"删除", "取消"}, s -> {
                                switch (s) {
                                    case "删除"://删除
                                        String findId = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                                        viewModel.findDelete(findId);
                                        break;
                                }
                            });
                            mMoreHandleDialog.show();
                        } else {
                            MoreHandleDialog mMoreHandleDialog = new MoreHandleDialog(getActivity(), new String[]{"屏蔽", "举报","拉黑", "取消"}, s -> {
                                switch (s) {
                                    case "屏蔽"://屏蔽
                                        String findId = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                                        // The shield request passes an empty first argument and
                                        // the post's find id.
                                        viewModel.getToShield("", findId);
                                        break;
                                    case "举报"://举报
                                        if (reportTypeBeanList == null || reportTypeBeanList.size() < 1) {
                                            getReportReasonList();
                                        }
                                        // The dialog gets the list object held by the field right
                                        // now; if the reasons observer later assigns a new list to
                                        // the field, this dialog keeps the old one.
                                        ReportDialog dialog = new ReportDialog(getActivity(), reportTypeBeanList);
                                        dialog.setReportOnClick(new ReportDialog.ReportOnClickInterface() {
                                            @Override
                                            public void reportOnClick(int reportType) {
                                                // The dialog reports -1 when no reason is selected;
                                                // it then stays open with a hint and no request is
                                                // sent.
                                                if (reportType == -1) {
                                                    toast("请选中一个选项");
                                                    return;
                                                }
                                                dialog.dismiss();
                                                viewModel.toReport(reportType, ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id(), ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id() + "");
                                            }
                                        });
                                        dialog.show();
                                        break;
                                    case "拉黑":
                                        String userId = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getUserInfo().getUser_id());
                                        // A new confirmation popup is built only when none exists
                                        // or the current one is not showing, so repeated taps do
                                        // not stack popups.
                                        if (popupWindow == null) {
                                            popupWindow(userId);
                                        } else {
                                            if (!popupWindow.isShowing()) {
                                                popupWindow(userId);
                                            }
                                        }
                                        break;
                                }

                            });
                            mMoreHandleDialog.show();
                        }
                        break;
                }

            }
        });

        // Vertical scrolling is turned off so the outer ScrollView scrolls the banner and the list
        // together; that is why video autoplay watches the ScrollView and not the RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerHome.setLayoutManager(manager);
        binding.recyclerHome.setAdapter(dynamicAdapter);
        page = 1;
        // First page request; its reply goes to the list observer registered in requestCallback.
        viewModel.findList("" + type, null, null, null, "10", "1");
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose find_type is 4 open the room screen after the same login and status
                // checks as the room card; all other rows open the detail screen.
                if (((FindListBean.DataBean) adapter.getData().get(position)).getFind_type() == 4) {
                    if (!AccountHelper.isLogin()) {
                        goActivity(LoginActivity.class);
                        return;
                    }
                    if (((FindListBean.DataBean) adapter.getData().get(position)).getStatus() != 1
                            || ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus() != 1) {
                        toast("房间已经关闭");
                        return;
                    }
                    int mRoomType = ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MovieRoomInfoActivity.class);
                    intent.putExtra("roomType", mRoomType);//房间类型
                    intent.putExtra("room_id", ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id() + "");
                    intent.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                    getActivity().startActivity(intent);
                } else {
                    // Recorded so updateDianzan can patch this row's like count when the detail
                    // screen posts a change.
                    onClickPosition = position;
                    Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                    intent.putExtra("find_id", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                    intent.putExtra("type", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_type());
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Runs on the main thread for events with this tag, but only while the fragment is registered
     * through registerRxBus.
     */
    @Subscribe(tags = {@Tag("rxbus_dynamic_dianzan")}, thread = EventThread.MAIN_THREAD)
    public void updateDianzan(RxbusDianzanBean rxbusDianzanBean) {
        if (rxbusDianzanBean == null || TextUtils.isEmpty("" + rxbusDianzanBean.getCount())) {
            return;
        }
        // The index and find id are both checked because the list may have been refreshed or
        // reloaded since the detail screen opened; the count is applied only if the same post
        // still sits at that index.
        if (onClickPosition < dynamicAdapter.getData().size()
                && rxbusDianzanBean.getFindId() == dynamicAdapter.getData().get(onClickPosition).getFind_id()) {
            dynamicAdapter.getData().get(onClickPosition).setLikes_num(rxbusDianzanBean.getCount());
            dynamicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The block confirmation popup, kept so a later block request can check whether it is already
     * showing.
     */
    CommonPopupWindow popupWindow;

    //加入黑名单
    final void popupWindow(String findId) {
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.item_dialog)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView agree = (TextView) view.findViewById(R.id.tv_agree);
                        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                            }
                        });
                        agree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                                viewModel.getToBlack(findId);
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View root = binding.getRoot();
        // popupWindow was just built above, so this check passes, and the popup is shown centred
        // over the fragment's root view.
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 点赞监听
     */
    final void dianzanClick(int findId) {
        // Sends users who are not logged in to the login screen and skips the request, so the like
        // observer is not triggered.
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        viewModel.findClick("" + findId);
    }

    /**
     * Starts empty and is replaced wholesale by the reasons observer in getReportReasonList.
     */
    List<ReportTypeBean> reportTypeBeanList = new ArrayList<>();

    /**
     * 获取所有举报类型条目
     */
    final void getReportReasonList() {
        // Sends the request on every call, but adds the observer only once, so later replies keep
        // updating reportTypeBeanList through that single observer.
        viewModel.getReportReasonList();
        if (!viewModel.getReportListMutableLiveData.hasObservers()) viewModel.getReportListMutableLiveData.observe(getActivity(), new Observer<List<ReportTypeBean>>() {
            @Override
            public void onChanged(List<ReportTypeBean> reportTypeBeans) {
                reportTypeBeanList = reportTypeBeans;
            }
        });
    }


    /**
     * 关注监听
     */
    final void followClick(int userId) {
        // Same login gate as dianzanClick, here before the follow request that the follow observer
        // answers.
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        viewModel.toFollow("" + userId);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initScrollView() {

        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {

            // Scroll offset seen at the previous poll. Because it starts at 0, a view resting at
            // offset 0 is treated as stopped at the first check.
            private int lastY = 0;
            // Message code that marks this listener's polling messages, so handleMessage ignores
            // any other message.
            private int touchEventId = -9983761;

            @SuppressLint("HandlerLeak")
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Polling repeats every 5 ms until two reads in a row match; for example,
                        // a fling reading 400, then 520, then 520 stops on the third check and
                        // calls handleStop.
                        if (lastY == scrollView.getScrollY()) {
                            handleStop(scrollView);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5L);
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //判断滚动时是否停止
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, view), 5L);
                }

                // Returning false leaves the touch to the ScrollView, so normal scrolling and
                // flinging still happen.
                return false;
            }


            private int scrollY;

            // Checks each visible row for a video player in screen coordinates and plays the first
            // one whose top is near the top half of the screen.
            private void handleStop(Object object) {
                scrollY = ((ScrollView) object).getScrollY();
                Point point = new Point();
                // The screen size gives the height used for the half-screen limit and the bounds
                // of the rect below.
                getActivity().getWindowManager().getDefaultDisplay().getSize(point);
                int width = point.x;
                int height = point.y;
                Rect rect = new Rect(0, 0, width, height);
                LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerHome.getLayoutManager();
                //屏幕中第一个和最后一个可见子项的位置
                int[] range = findRangeLinear(manager);
                boolean started = false;
                for (int i = range[0]; i <= range[1]; i++) {
                    View itemView = manager.findViewByPosition(i);
                    int location[] = new int[2];
                    if (itemView == null) {
                        continue;
                    }
                    try {
                        // getLocationOnScreen overwrites what getLocationInWindow wrote, so
                        // location ends up in screen coordinates.
                        itemView.getLocationInWindow(location);
                        itemView.getLocationOnScreen(location);
                        final JzvdStd jzvdStd = itemView.findViewById(R.id.jz_player);
                        if (jzvdStd == null) {
                            continue;
                        }
                        // getLocalVisibleRect is true when any part of the row is visible, and it
                        // writes that visible part into rect.
                        if (itemView.getLocalVisibleRect(rect)) {
                            // A player autoplays, muted, when its item's top lies between 20 px
                            // above the screen top and the middle of the screen. The user's
                            // wifi-play setting must also be on and wifi connected. Otherwise,
                            // unless a player was started in this pass, every Jzvd player is
                            // released.
                            if (((location[1] > -20) && (location[1] < (height / 2)))) {
                                if (AccountHelper.getWifiPlay() && NetUtils.isWifiConnected(getActivity())) {
                                    jzvdStd.startVideo();
                                    jzvdStd.mediaInterface.setVolume(0, 0);
                                    started = true;
                                }
                            } else if (!started) {
                                // Only players outside the top-half band trigger the release, and
                                // only while nothing has started in this pass.
                                Jzvd.releaseAllVideos();
                            }
                        }
                    } catch (Exception e) {
                        // A failure on one row is printed and the loop moves to the next row.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning false turns off the immersion status bar for this fragment.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPause() {
        // Pausing releases all videos so playback stops when this screen is left, then resets
        // full-screen orientation to sensor landscape for the shared player settings.
        super.onPause();
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Returns the first and last visible adapter positions; both are -1 when no row is laid out.
     */
    private int[] findRangeLinear(LinearLayoutManager layoutManager) {
        //屏幕中第一个可见子项的位置
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        //屏幕中最后一个可见子项的位置
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        return new int[]{firstItemPosition, lastItemPosition};
    }

    @Override
    public void onDestroy() {
        // Unregisters only when still registered, matching the flag kept by registerRxBus.
        super.onDestroy();
        if (rxBusRegister){
            RxBus.get().unregister(this);
            this.rxBusRegister = false;
        }
    }

    /**
     * 轮播图自定义适配器
     */
    private class CustomViewHolder implements BannerViewHolder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context, int position, String data) {
            //自定义轮播图布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // The field is overwritten for every page created, so it only refers to the page made
            // most recently.
            imageView = view.findViewById(R.id.tv_banner);
            Glide.with(getContext()).load(data).into(imageView);
            return view;
        }
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public int getLayoutRes() {
        // Layout holding the refresh layout, ScrollView, banner, dot container, feed list and
        // empty view bound above.
        return R.layout.fragment_dynamic_child;
    }
}
