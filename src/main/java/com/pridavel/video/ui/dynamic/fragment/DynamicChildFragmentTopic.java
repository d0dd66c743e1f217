/*
 * Shows a feed of posts requested with type 3 in pages of 10, with pull-to-refresh and load-more,
 * plus a horizontal topic strip and an image banner with dot indicators. Taps on a row record its
 * index in mPosition and call a view-model action (follow, like, delete, shield, report or block).
 * The matching LiveData observer, registered once in requestCallback, then edits that row in place
 * or requests the page holding it again. The fields page and isLoadLikeDate tell the list observer
 * whether to set new data, replace from a page or append. When a drag ends, the ScrollView is
 * polled until it stops, and video rows in the upper half of the screen auto-play muted when the
 * wifi-play setting is on and wifi is connected. Like counts from the detail screen arrive through
 * an RxBus subscription.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.pridavel.video.databinding.FragmentDynamicChildTopicBinding;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.dynamic.TopicDetailsActivity;
import com.pridavel.video.ui.dynamic.adapter.DynamicAdapter;
import com.pridavel.video.ui.dynamic.adapter.DynamicToPicAdapter;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.ui.dynamic.bean.RxbusDianzanBean;
import com.pridavel.video.ui.dynamic.bean.SubjectListBean;
import com.pridavel.video.ui.dynamic.viewmodel.DynamicChildFragmentTopicViewMode;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * binding and viewModel are not declared here, so they come from BaseFragment; every method below
 * reads them.
 */
public class DynamicChildFragmentTopic extends BaseFragment<FragmentDynamicChildTopicBinding, DynamicChildFragmentTopicViewMode> {


    private static final String TAG = "DynamicChildFragmentTopic";
    private List<FindListBean.DataBean> data;
    private DynamicAdapter dynamicAdapter;
    private DynamicToPicAdapter dynamicToPicAdapter;
    /**
     * Banner image URLs in the order shown, which is the reverse of the response. Its size also
     * sets the number of indicator dots and is the modulus in onPageSelected.
     */
    List<String> arrList = new ArrayList<>();
    /**
     * One dot per banner image, at the same index as its URL in arrList, rebuilt by initIndicator
     * on each banner response.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * Banner page selected before the current one, so onPageSelected can switch its dot back to
     * the normal image.
     */
    private int lastPosition = 0;
    //点击的列表位置
    int mPosition;
    /**
     * 0,要关注，1，取消关注
     */
    int isFollow;
    /**
     * 0,要点赞，1取消点赞
     */
    int isLike;
    //分页
    int page = 1;
    //话题分页
    int topicPage = 1;
    //开始可见位置
    int mFirstVisiblePosition = 0;
    //底部可见位置
    int mLastVisiblePosition = 0;
    //回调是否已注册
    public boolean isInitView = false;

    /**
     * When true, the next response for a page above 1 replaces rows starting at that page instead
     * of being appended. The follow, delete and block observers set it before they request a page
     * again.
     */
    private boolean isLoadLikeDate = false;

    /**
     * Set to 3 in initView and sent as the first findList argument with every post-list request.
     */
    private int type;

    /**
     * Row opened in DynamicDetailActivity; updateDianzan only updates this index.
     */
    private int onClickPosition = 0;

    /**
     * Lets registerRxBus(false) and onDestroy call unregister only after a register.
     */
    private boolean rxBusRegister = false;
    /**
     * 拉黑确认弹窗
     */
    CommonPopupWindow popupWindow;

    /**
     * 记录列表举报数据
     */
    List<ReportTypeBean> reportTypeBeanList = new ArrayList<>();

    /**
     * 定义一个JzvdStd类型的对象
     */
    public JzvdStd std;


    HomeAdapter homeAdapter;

    public DynamicChildFragmentTopic() {
    }

    public void registerRxBus(boolean b) {
        if (b) {
            RxBus.get().register(this);
            rxBusRegister = true;
        } else {
            if (rxBusRegister) {
                RxBus.get().unregister(this);
                rxBusRegister = false;
            }
        }
    }

    /**
     * Stops any player in the feed once the fragment is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();

        Jzvd.releaseAllVideos();
    }

    /**
     * Releases players both when the fragment is hidden and when it is shown again, so playback
     * restarts only through the scroll-stop check.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Jzvd.releaseAllVideos();
    }

    /**
     * Jzvd orientations are static, so while this fragment is resumed every Jzvd player keeps
     * portrait even in fullscreen. onPause sets fullscreen back to sensor landscape.
     */
    @Override
    public void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    //横竖屏
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dynamic_child_topic;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Order matters: initRecycler creates dynamicAdapter and sends the first page request before
     * requestCallback adds the observers that read the adapter. LiveData passes its latest value
     * to a new observer, so a response that arrives first still reaches it.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        type = 3;
        initRecycler();
        initBanner();
//        初始化话题数据
        initTopicRecycler();
        if (!isInitView) {
            isInitView = true;
            requestCallback();
        }
        initScrollView();
    }

    /**
     * Observers are bound to the activity's lifecycle, not the view's, so they outlive a recreated
     * view. isInitView keeps them from being added twice, which would run each reload twice.
     */
    private void requestCallback() {
        viewModel.toFollowBeanMutableLiveData.observe(getActivity(), new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {
                // isFollow holds the row's is_follow value read at tap time, so the row gets the
                // opposite value.
                if (isFollow == 0) {
                    dynamicAdapter.getData().get(mPosition).setIs_follow(1);
                    toast("关注成功");
                } else {
                    dynamicAdapter.getData().get(mPosition).setIs_follow(0);
                    toast("取消关注成功");
                }
                // Steps back to the tapped row's page when it lies on an earlier page, with pages
                // of 10. Example: page 3 and mPosition 15 give 15 <= 19, so page becomes 2 and page
                // 2 is requested again.
                if (page > 1 && mPosition <= ((page - 1) * 10 - 1)) {
                    page = mPosition / 10 + 1;
                }
                // Makes the list observer replace the adapter data instead of appending to it. The
                // flag is read only when page is above 1, and cleared on every page.
                isLoadLikeDate = true;
                viewModel.findList("" + type, null, null, null, "10", "" + page);
            }
        });

        // Likes are changed in place, with no reload: the count goes up or down by 1 from the
        // stored value, and is_like becomes the opposite of the value read at tap time.
        viewModel.findClickBeanMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {

                if (isLike == 0) {
                    int newlikes_num = dynamicAdapter.getData().get(mPosition).getLikes_num();
                    dynamicAdapter.getData().get(mPosition).setIs_like(1);
                    dynamicAdapter.getData().get(mPosition).setLikes_num(newlikes_num + 1);
                    toast("点赞成功");
                } else {
                    int newlikes_num = dynamicAdapter.getData().get(mPosition).getLikes_num();
                    dynamicAdapter.getData().get(mPosition).setIs_like(0);
                    dynamicAdapter.getData().get(mPosition).setLikes_num(newlikes_num - 1);

                    toast("取消点赞成功");
                }
                dynamicAdapter.notifyDataSetChanged();
            }
        });

        // Both refresh and load-more indicators are stopped first, so any response, even a null
        // one, ends the spinner.
        viewModel.findListBeanMutableLiveData.observe(getActivity(), new Observer<FindListBean>() {
            @Override
            public void onChanged(FindListBean findListBean) {
                binding.swFresh.finishRefresh();
                binding.swFresh.finishLoadmore();
                // A null body or null list shows the empty view whatever the page is, and no
                // adapter data changes.
                if (findListBean == null || findListBean.getData() == null) {
                    binding.rlContenet.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                //根据返回的值判断使用哪个
                if (page == 1) {
                    if (findListBean.getData().size() < 1) {
                        binding.rlContenet.setVisibility(View.GONE);
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlEmpty.setVisibility(View.GONE);
                        binding.rlContenet.setVisibility(View.VISIBLE);
                    }
                    //请求为一页时给新的数据
                    isLoadLikeDate = false;
                    dynamicAdapter.setNewData(findListBean.getData());
                } else {
                    //请求不是一页时
                    //关注、删除或拉黑后重新加载，替换数据
                    if (isLoadLikeDate) {
                        isLoadLikeDate = false;
                        // The page number goes to the adapter with the rows, so it can replace the
                        // rows from that page on rather than adding them after the end.
                        dynamicAdapter.replaceFromPage(page, findListBean.getData());
                    } else {
                        //上拉加载给后面追加数据
                        dynamicAdapter.addData(findListBean.getData());
                    }
                }
            }
        });

        // Uses the same reload rule as following. Example: page 2 and mPosition 4 give 4 <= 9, so
        // page becomes 4/10+1 = 1. The list observer then takes the page-1 path and calls
        // setNewData, so only the first page stays loaded.
        viewModel.findDeleteBeanMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                if (responseBean != null) {
                    toast("删除成功");
                    //删除成功后从新加载
                    if (page > 1 && mPosition <= ((page - 1) * 10 - 1)) {
                        page = mPosition / 10 + 1;
                    }
                    isLoadLikeDate = true;
                    viewModel.findList("" + type, null, null, null, "10", "" + page);
                }
            }
        });

        // Shielding only redraws the list. No row is removed here.
        viewModel.toShieldMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                if (responseBean != null) {
                    toast("屏蔽成功");
                    dynamicAdapter.notifyDataSetChanged();
                }
            }
        });


        viewModel.toReportMutableLiveData.observe(getActivity(), new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {
            }
        });

        // Reloads only for a non-null response with code 0. Other responses show no message.
        viewModel.toBlackMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // 拉黑成功后刷新数据
                if (responseBean != null && responseBean.getCode() == 0) {
                    toast("拉黑成功");
                    if (page > 1 && mPosition <= ((page - 1) * 10 - 1)) {
                        page = mPosition / 10 + 1;
                    }
                    isLoadLikeDate = true;
                    viewModel.findList("" + type, null, null, null, "10", "" + page);
                }
            }
        });

    }

    /**
     * Requests topic page 1 of 10 before the adapter exists. The response is handled by the
     * observer registered below.
     */
    private void initTopicRecycler() {
        topicPage = 1;
        viewModel.subjectList("0", "10", "1");
        dynamicToPicAdapter = new DynamicToPicAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.topicRecyclerView.setLayoutManager(layoutManager);
        binding.topicRecyclerView.setAdapter(dynamicToPicAdapter);
        binding.topicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Requests the next topic page once the strip is scrolled to its last topic,
                // counted apart from the post list's page.
                if (dx > 0 && !recyclerView.canScrollHorizontally(1) && layoutManager.findLastVisibleItemPosition() + 1 == dynamicToPicAdapter.getItemCount()) {
                    // topicPage is increased before it is sent, so the first scroll to the end
                    // requests page 2.
                    viewModel.subjectList("0", "10", "" + ++topicPage);
                }
            }
        });

        // The list is read from the LiveData's current value instead of the parameter. Only a
        // response taken while topicPage is 1 changes the strip, and it shows at most the first 5
        // topics. Example: 8 topics give subList(0, 5), a view backed by the response list.
        viewModel.subjectListBeanMutableLiveData.observe(getViewLifecycleOwner(), new Observer<SubjectListBean>() {
            @Override
            public void onChanged(SubjectListBean subjectListBean) {
                List<SubjectListBean.DataBean> data = (List<SubjectListBean.DataBean>) viewModel.subjectListBeanMutableLiveData.getValue().getData();
                List<SubjectListBean.DataBean> arrayList = new ArrayList<>();
                if (topicPage == 1) {
//                    只显示前5条
                    if (data.size() > 5) {
                        arrayList = data.subList(0, 5);
                    } else {
                        arrayList = data;
                    }
                    dynamicToPicAdapter.replaceData(arrayList);
                }
            }
        });

        // Opens the topic screen with five fields of the tapped topic, read from the adapter's
        // current data.
        dynamicToPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), TopicDetailsActivity.class);
            intent.putExtra("subject_id", dynamicToPicAdapter.getData().get(position).getSubject_id());
            intent.putExtra("subject_title", dynamicToPicAdapter.getData().get(position).getSubject_title());
            intent.putExtra("user_num", dynamicToPicAdapter.getData().get(position).getUser_num());
            intent.putExtra("subject_num", dynamicToPicAdapter.getData().get(position).getSubject_num());
            intent.putExtra("subject_pic", dynamicToPicAdapter.getData().get(position).getSubject_pic());
            startActivity(intent);
        });
    }

    /**
     * Each banner response clears and rebuilds the URL list and the dots, then restarts the banner
     * with the new pages.
     */
    private void initBanner() {
        viewModel.getlist();
        viewModel.getListMutableLiveData.observe(getViewLifecycleOwner(), new Observer<List<GetlistBean>>() {
            @Override
            public void onChanged(List<GetlistBean> getlistBeans) {
                arrList.clear();
                for (int i = 0; i < getlistBeans.size(); i++) {
                    GetlistBean getlistBean = getlistBeans.get(i);
                    arrList.add(getlistBean.getSlide_item_image());
                }
                // 调换轮播图顺序
                Collections.reverse(arrList);
                initIndicator();

                // The offscreen limit equals the image count, so every banner page stays built.
                // Pages turn every 3000 ms with the Scale transformer.
                binding.bannerHome
                        .setAutoPlay(true)
                        .setOffscreenPageLimit(arrList.size())
                        .setBannerStyle(0)
                        .setPages(arrList, new CustomViewHolder())
                        .setBannerAnimation(Transformer.Scale)
                        .setDelayTime(3000)
                        .start();
            }
        });
        binding.bannerHome.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {

            }
        });
        //该View在Banner的下面 处理切换选中图标效果

        binding.bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Positions are reduced modulo the image count to reach a dot. Example: 3 images and
            // position 4 give (4+3)%3 = 1. With no images, % 0 throws ArithmeticException, and
            // that is caught like an out-of-range dot index.
            @Override
            public void onPageSelected(int position) {
                try {
                    indicatorImages.get((lastPosition + arrList.size()) % arrList.size()).
                            setImageResource(R.drawable.ic_home_banner_spot_normal);
                    indicatorImages.get((position + arrList.size()) % arrList.size()).
                            setImageResource(R.drawable.ic_home_banner_spot);
                    lastPosition = position;
                } catch (Exception e) {

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Builds one dot per URL in arrList, with the first one selected. Padding and margins are 3 px
     * because the values are passed as raw pixels.
     */
    private void initIndicator() {
        indicatorImages.clear();
        binding.indicator.removeAllViews();
        for (int i = 0; i < arrList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(3, 0, 3, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 3;
            params.rightMargin = 3;

            if (i == 0) {
                imageView.setImageResource(R.drawable.ic_home_banner_spot);
            } else {
                imageView.setImageResource(R.drawable.ic_home_banner_spot_normal);
            }
            indicatorImages.add(imageView);
            binding.indicator.addView(imageView, params);
        }
    }


    private void initRecycler() {

        //设置刷新
        binding.swFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //加载新数据
                page = 1;
                viewModel.findList("" + type, null, null, null, "10", "" + 1);
            }
        });
        // page is raised before the request. The response is appended unless isLoadLikeDate is
        // set.
        binding.swFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page += 1;
                viewModel.findList("" + type, null, null, null, "10", "" + page);

            }
        });

        dynamicAdapter = new DynamicAdapter(getActivity());
        dynamicAdapter.setIsFocus(true);
        //查看大图
        dynamicAdapter.setPicOnClick(new DynamicAdapter.OnPicItemClickListener() {
            @Override
            public void onPicClick(int position, List<String> list) {
                Intent intent = new Intent(getContext(), ImageBroseActivity.class);
                //把当前点击的图片位置传过去,
                intent.putExtra("current_position", position);
                //把所有图片传传过去
                intent.putStringArrayListExtra("pics", (ArrayList<String>) list);
                startActivity(intent);
            }

        });

        // mPosition is stored for every child tap, so the observers for follow, like, delete and
        // block later edit or reload the row tapped last.
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;

                switch (view.getId()) {
                    // 去他人信息页
                    case R.id.iv_head_view:
                        Intent intent = new Intent(getContext(), OtherUserInfoActivity.class);
                        intent.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        startActivity(intent);
                        break;
                    // 关注按钮
                    case R.id.iv_follow:
                    case R.id.iv_follow2:
                    case R.id.iv_follow3:
                    case R.id.iv_follow4:
                        isFollow = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_follow();
                        followClick(((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        break;
                    // 点赞
                    case R.id.llayout_like:
                    case R.id.llayout_like2:
                    case R.id.llayout_like3:
                    case R.id.llayout_like4:
                        isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                        dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                        break;
                    // 直播间
                    case R.id.ly_room_root:
                        // Needs a logged-in user. Otherwise it opens the login screen and does
                        // nothing more.
                        if (!AccountHelper.isLogin()) {
                            goActivity(LoginActivity.class);
                            return;
                        }

                        //房间未关闭时进入
                        if (((FindListBean.DataBean) adapter.getData().get(position)).getStatus() == 1
                                && ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus() == 1) {

                            int roomType = ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                            Intent intent1 = new Intent();
                            intent1.setClass(getContext(), MovieRoomInfoActivity.class);
                            intent1.putExtra("roomType", roomType);
                            // room_id and user_id go as strings, and roomType as an int.
                            intent1.putExtra("room_id", ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id() + "");
                            intent1.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                            getActivity().startActivity(intent1);
                        } else {
                            toast("房间已经关闭");
                        }
                        break;
                    //更多内容选择
                    case R.id.iv_more_btn:
                        //举报原因为空时重新获取
                        if ((reportTypeBeanList == null) || reportTypeBeanList.size() < 1) {
                            getReportReasonList();
                        }
                        if (!AccountHelper.isLogin()) {
                            goActivity(LoginActivity.class);
                            return;
                        }

                        // Compares the post owner's id, as a string, with the logged-in user id.
                        // An owner gets only delete, and others get shield, report, block and
                        // cancel.
                        if (TextUtils.equals("" + String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getUserInfo().getUser_id()), AccountHelper.getUserId())) {
                            new MoreHandleDialog(getActivity(), new String[]{"删除", "取消"}, hideType -> {
                                switch (hideType) {
                                    case "删除":
                                        String fid = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                                        viewModel.findDelete(fid);
                                        break;
                                    case "取消":
                                        break;
                                }
                            }
                            ).show();
                        } else {
                            new MoreHandleDialog(getActivity(), new String[]{"屏蔽", "举报", "拉黑", "取消"}, hideType -> {
                                        switch (hideType) {
                                            case "屏蔽":
                                                String find_id = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                                                viewModel.getToShield("", find_id);
                                                break;
                                            case "举报":
                                                //举报原因为空时重新获取
                                                if ((reportTypeBeanList == null) || reportTypeBeanList.size() < 1) {
                                                    getReportReasonList();
                                                }
                                                //将数据传递到dialog中
                                                ReportDialog reportDialog = new ReportDialog(getActivity(), reportTypeBeanList);
                                                reportDialog.setReportOnClick(new ReportDialog.ReportOnClickInterface() {
                                                    @Override
                                                    public void reportOnClick(int reportType) {

                                                        // -1 from the dialog means no reason was chosen, so
                                                        // the dialog stays open.
                                                        if (reportType == -1) {
                                                            toast("请选中一个选项");
                                                        } else {
                                                            reportDialog.dismiss();
                                                            viewModel.toReport(reportType, ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id(), ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id() + "");
                                                        }
                                                    }
                                                });
                                                reportDialog.show();
                                                break;
                                            case "拉黑":
                                                // Uses the owner's id from getUserInfo(), not the
                                                // post id. A new confirm popup is built only when
                                                // none is showing.
                                                String blackId = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getUserInfo().getUser_id());
                                                if (popupWindow == null) {
                                                    popupWindow(blackId);
                                                } else {
                                                    if (!popupWindow.isShowing()) {
                                                        popupWindow(blackId);
                                                    }
                                                }
                                                break;
                                            case "取消":
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                            ).show();
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerHome.setLayoutManager(manager);
        binding.recyclerHome.setNestedScrollingEnabled(false);
        binding.recyclerHome.setAdapter(dynamicAdapter);
        //请求第一页
        page = 1;
        viewModel.findList("" + type, null, null, null, "10", "" + 1);

        // Posts with find_type 4 open a room under the same login and status rules as the room
        // child view. All others open the detail screen, and only then is onClickPosition recorded
        // for later like updates.
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((FindListBean.DataBean) adapter.getData().get(position)).getFind_type() == 4) {
//                  直播间详情
                    if (!AccountHelper.isLogin()) {
                        goActivity(LoginActivity.class);
                        return;
                    }

                    //房间未关闭时进入
                    if (((FindListBean.DataBean) adapter.getData().get(position)).getStatus() == 1
                            && ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus() == 1) {

                        int roomType = ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                        Intent intent = new Intent();
                        intent.setClass(getContext(), MovieRoomInfoActivity.class);
                        intent.putExtra("roomType", roomType);
                        intent.putExtra("room_id", ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id() + "");
                        intent.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                        getActivity().startActivity(intent);
                    } else {
                        toast("房间已经关闭");
                    }
                } else {
//                  动态详情
                    onClickPosition = position;
                    Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                    intent.putExtra("find_id", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                    intent.putExtra("type", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_type());
                    startActivity(intent);
                }
            }
        });
        binding.recyclerHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView == null || recyclerView.getChildCount() <= 0) {
                    return;
                }
                try {
                    ((RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
                } catch (Exception e) {

                }
            }
        });
        // newState values are RecyclerView scroll states: 0 idle, 1 dragging, 2 settling. The
        // visible range is recorded only on idle and dragging.
        binding.recyclerHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case 0://停止滚动后
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerHome.getLayoutManager();//获取对应的线性布局
                        if (layoutManager != null) {
                            //记录第一个和最后一个可见的position
                            mFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                            mLastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                            int currentPosition = layoutManager.findLastVisibleItemPosition();
                            Log.e("==currentPosition==1", currentPosition + "");
                        }
                        break;
                    case 1://手指拖动中
                        LinearLayoutManager layoutManager1 = (LinearLayoutManager) binding.recyclerHome.getLayoutManager();//获取对应的线性布局
                        if (layoutManager1 != null) {
                            //记录第一个和最后一个可见的position
                            mFirstVisiblePosition = layoutManager1.findFirstVisibleItemPosition();
                            mLastVisiblePosition = layoutManager1.findLastVisibleItemPosition();
                            int currentPosition = layoutManager1.findFirstVisibleItemPosition();
                            Log.e("==currentPosition==2", currentPosition + "");
                        }

                        break;
                    case 2://手指离开屏幕后惯性滑动


                        break;

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        //子项附着或分离时记录位置
        binding.recyclerHome.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                Log.e("==currentPosition", "" + binding.recyclerHome.getChildAdapterPosition(view));
                Jzvd jzvd = view.findViewById(R.id.jz_player);

                binding.recyclerHome.getChildAdapterPosition(view);
                if (jzvd != null && AccountHelper.getWifiPlay()) {
                    NetUtils.isWifiConnected(getContext());
                }

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Log.e("currentPosit", "" + binding.recyclerHome.getChildAdapterPosition(view));
            }
        });
    }

    /**
     * Runs on the main thread for events posted with this tag, and only after registerRxBus(true).
     */
    @Subscribe(tags = {@Tag("rxbus_dynamic_dianzan")}, thread = EventThread.MAIN_THREAD)
    public void updateDianzan(RxbusDianzanBean bean) {
        //判断上个页面点赞后更新下个页面数量
        if (bean == null || TextUtils.isEmpty("" + bean.getCount())) {
            return;
        }
        //只更新与点击的动态对应的赞数
        if (onClickPosition < dynamicAdapter.getData().size()
                && bean.getFindId() == dynamicAdapter.getData().get(onClickPosition).getFind_id()) {
            dynamicAdapter.getData().get(onClickPosition).setLikes_num(bean.getCount());
            dynamicAdapter.notifyDataSetChanged();
        }

    }

    //拉黑
    final void popupWindow(String findId) {
        popupWindow = new CommonPopupWindow.Builder(getActivity())

                .setView(R.layout.item_dialog)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tvAgree = view.findViewById(R.id.tv_agree);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tvAgree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                viewModel.getToBlack(findId);

                            }
                        });
                    }
                }).setOutsideTouchable(true)
                .setWidthAndHeight(-1, -1)

                .create();
        // The shown page anchors showAtLocation: a view that is not attached has no window token.
        View view = binding.getRoot();
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(view,
                    Gravity.CENTER, 0, 0);
        }
    }

    /**
     * If no last visible position was recorded and the adapter has rows, uses the row count.
     * Example: 25 rows set mLastVisiblePosition to 25.
     */
    private void setListPosition() {
        if (mLastVisiblePosition == 0) {
            if (dynamicAdapter.getData() != null && dynamicAdapter.getData().size() > 0) {
                mLastVisiblePosition = dynamicAdapter.getData().size();
            }

        }
    }

    //举报获取举报数据
    final void getReportReasonList() {
        // Each call replaces the observer on the activity's lifecycle. The latest response
        // replaces reportTypeBeanList.
        viewModel.getReportReasonList();
        viewModel.getReportListMutableLiveData.removeObservers(getActivity());
        viewModel.getReportListMutableLiveData.observe(getActivity(), new Observer<List<ReportTypeBean>>() {
            @Override
            public void onChanged(List<ReportTypeBean> reportTypeBeans) {
                reportTypeBeanList = reportTypeBeans;
            }
        });
    }

    /**
     * Needs a login. The user id goes as a string, and the result reaches the follow observer,
     * which reads isFollow and mPosition.
     */
    final void followClick(int userId) {
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        viewModel.toFollow("" + userId);
    }

    /**
     * Needs a login. The post id goes as a string, and the result reaches the like observer, which
     * reads isLike and mPosition.
     */
    final void dianzanClick(int fid) {
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        viewModel.findClick("" + fid);
    }

    //手指抬起后轮询ScrollView，直到滚动停止
    @SuppressLint("ClickableViewAccessibility")
    private void initScrollView() {
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            private int scrollY;
            private int lastY = 0;
            // Message code used only to mark poll messages. handleMessage ignores messages with
            // any other what.
            private int touchEventId = -9983761;
            @SuppressLint("HandlerLeak")
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Stops when two polls 5 ms apart read the same scrollY. Example: lastY 0
                        // and a lift at scrollY 300: the first poll sees 0 != 300, records 300 and
                        // polls again, and the next one stops. A lift at scrollY 0 with lastY 0
                        // stops on the first poll.
                        if (lastY == scrollView.getScrollY()) {
                            handleStop(scrollView);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a lifted finger starts polling. Returning false leaves the touch to the
                // ScrollView, so scrolling still works.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);

                }
                return false;
            }

            /**
             * ScrollView滑动停止后处理可见范围内的视频
             *
             * @param object
             */
            private void handleStop(Object object) {

                scrollY = ((ScrollView) object).getScrollY();

                Point p = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(p);
                int width = p.x;
                int height = p.y;
                // The full screen rectangle is passed to getLocalVisibleRect, which overwrites it
                // with each child's visible part.
                Rect r = new Rect(0, 0, width, height);
                RecyclerView.LayoutManager layoutManager = binding.recyclerHome.getLayoutManager();
                // The range comes from the feed's first and last visible rows. With no rows both
                // are -1, so the loop tries position -1 once, finds no view and skips it.
                int[] range = findRangeLinear((LinearLayoutManager) layoutManager);
                boolean started = false;
                for (int position = range[0]; position <= range[1]; position++) {
                    int[] viewLocation = new int[2];//保存视频view的位置
                    View recyclerViewChild = layoutManager.findViewByPosition(position);//获取对应的view
                    if (recyclerViewChild == null) {
                        continue;
                    }
                    recyclerViewChild.getLocationInWindow(viewLocation);//获取视频view相对于window的位置
                    // The second call overwrites the window coordinates, so the zone check below
                    // uses the position on screen.
                    recyclerViewChild.getLocationOnScreen(viewLocation);//获取视频view相对于屏幕的位置
                    // std keeps the player of the last row checked. It is null for rows without a
                    // jz_player view.
                    std = recyclerViewChild.findViewById(R.id.jz_player);

                    if (std != null && recyclerViewChild.getLocalVisibleRect(r)) {
                        // The playing zone is a top edge between -20 px and half the screen
                        // height. Example: with a height of 1920, a row whose top is at y 500
                        // plays and one at y 1000 does not.
                        if (viewLocation[1] > -(20) && viewLocation[1] < (height / 2)) {
                            //开启wifi播放且连接wifi时静音自动播放
                            if (AccountHelper.getWifiPlay()) {
                                if (NetUtils.isWifiConnected(getActivity())) {
                                    std.startVideo();
                                    // Volume is set to 0 after startVideo, so playback begins
                                    // muted. started then keeps later rows in this pass from
                                    // releasing it.
                                    std.mediaInterface.setVolume(0, 0);
                                    started = true;
                                }
                            }
                        } else {
                            // Releases every player, not just this row's, when a visible player
                            // lies outside the zone and no row started playing in this pass.
                            if (!started) {
                                Jzvd.releaseAllVideos();
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns [first visible, last visible] as adapter positions, both inclusive.
     */
    private int[] findRangeLinear(LinearLayoutManager layoutManager) {
        int[] result = new int[2];
        result[0] = layoutManager.findFirstVisibleItemPosition();
        result[1] = layoutManager.findLastVisibleItemPosition();
        return result;
    }


    /**
     * Unregisters only if registerRxBus(true) ran and no later unregister did.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxBusRegister) {
            RxBus.get().unregister(this);
            rxBusRegister = false;
        }
    }

    /**
     * Builds each banner page from banner_item and loads its URL with Glide. The imageView field
     * is overwritten on every createView, so it holds only the last page's view.
     */
    private class CustomViewHolder implements BannerViewHolder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context, int position, String data) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = (ImageView) view.findViewById(R.id.tv_banner);

            Glide.with(getContext()).load(data).into(imageView);
            return view;
        }
    }
}
