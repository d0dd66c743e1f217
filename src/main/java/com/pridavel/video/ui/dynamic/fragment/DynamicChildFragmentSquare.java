/*
 * Shows a feed of posts of type 1 inside a scroll view, with an auto-playing image banner above
 * it, and loads the feed ten rows per page through the view model. initView builds the list and
 * its click handlers, starts the banner and the first page fetch, adds the LiveData observers
 * once, and installs a scroll-stop watcher that plays muted video. Each row action saves the
 * tapped index in mPosition, and the row's state before the click in isFollow or isLike, then
 * calls the view model. The matching observer reads these fields back to patch the row or refetch
 * its page. Like counts changed on the detail screen arrive over RxBus, which is registered only
 * while the fragment is visible.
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
import com.pridavel.video.ui.dynamic.viewmodel.DynamicChildFragmentSquareViewMode;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DynamicChildFragmentSquare extends BaseFragment<FragmentDynamicChildBinding, DynamicChildFragmentSquareViewMode> {

    private List<FindListBean.DataBean> data;
    /**
     * The only adapter for recyclerHome. The observers read and patch its data list directly, so
     * it must exist before any result arrives; initRecycler creates it before requestCallback adds
     * the observers.
     */
    private DynamicAdapter dynamicAdapter;
    private DynamicToPicAdapter dynamicToPicAdapter;
    /**
     * One dot per banner image, rebuilt by initIndicator in the same order as arrList, so dot i
     * belongs to banner page i.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    /**
     * Banner image URLs taken from the getlist result. Its size is the modulus used to map banner
     * page numbers onto indicator dots.
     */
    List<String> arrList = new ArrayList<>();
    /**
     * Raw page index last passed to onPageSelected. It is kept so that dot can be reset to the
     * normal drawable before the new one is highlighted.
     */
    private int lastPosition = 0;//当前位置
    /**
     * Current 1-based feed page. Refresh resets it to 1 and load-more increments it. The follow,
     * delete and block observers move it back. The list observer reads it to choose between
     * replacing all rows, replacing from a page, or appending.
     */
    int page = 1;

    /**
     * Report reasons, fetched lazily by getReportReasonList and handed to ReportDialog. Each
     * result replaces the reference held here.
     */
    List<ReportTypeBean> reportTypeBeanList = new ArrayList<>();
    /**
     * Guards requestCallback, so its observers are added only on the first initView call of this
     * instance.
     */
    public boolean isInitView = false;
    /**
     * Set by the follow, delete and block observers just before their refetch. The list observer
     * reads it and clears it.
     */
    private boolean isLoadLikeDate = false; //加载点赞数据，点赞不调整位置

    /**
     * Video player found in the row that handleStop inspected most recently.
     */
    private JzvdStd std;
    /**
     * Block confirmation popup. It is kept so a second block tap doesn't open another popup while
     * this one is showing.
     */
    CommonPopupWindow popupWindow;

    /**
     * Row last opened in DynamicDetailActivity. updateDianzan patches only this row.
     */
    private int onClickPosition = 0; //点击位置

    /**
     * 动态类型，1.广场
     */
    private int type;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must be set before initRecycler, because the first findList call there sends type as its
        // first argument.
        type = 1;
        // Runs before requestCallback so that dynamicAdapter exists before any observer can
        // dereference it.
        initRecycler();
        initBanner();
        if (!isInitView) {
            isInitView = true;
            requestCallback();
        }
        initScrollView();
    }


    /**
     * True between a register and the matching unregister. It ensures unregister only follows an
     * actual register.
     */
    private boolean rxBusRegister = false;

    /**
     * Called with the fragment's visibility. A true call subscribes updateDianzan to like-count
     * events. A false call unregisters only when an earlier true call registered.
     */
    public void registerRxBus(boolean isVisibleToUser) {
        if (isVisibleToUser) {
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
     * Subscribes to each view-model result. Every observer uses the activity as its lifecycle
     * owner, so it stays attached for as long as the activity lives.
     */
    private void requestCallback() {

        viewModel.toFollowBeanMutableLiveData.observe(getActivity(), new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean info) {
                // isFollow holds the follow state from before the click. A value of 0 means this
                // response answers a follow request, so the row becomes followed; any other value
                // means an unfollow. The page refetch below later supplies fresh rows.
                if (isFollow == 0) {
                    dynamicAdapter.getData().get(mPosition).setIs_follow(1);
                    toast("关注成功");
                } else {
                    dynamicAdapter.getData().get(mPosition).setIs_follow(0);
                    toast("取消关注成功");
                }

                // Page size is 10, so page n holds rows (n-1)*10 up to n*10-1. If the touched row
                // sits on an earlier page, the refetch steps back to that page. For example, with
                // page=3 and mPosition=15, 15 <= 19, so page becomes 2.
                if (page > 1 && mPosition <= (page - 1) * 10 - 1) {
                    page = mPosition / 10 + 1;
                }

                // Makes the next result for a page above 1 replace the adapter rows from that page
                // onward instead of appending, so the refetched page is not added a second time. The list observer
                // clears the flag on every page and reads it only for a page above 1.
                isLoadLikeDate = true;
                // Refetches the current page with a page size of "10". When page is 1, the list
                // observer rebuilds the whole list with setNewData.
                viewModel.findList("" + type, null, null, null, "10", "" + page); //刷新列表

            }
        });

        viewModel.findClickBeanMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean info) {

                // isLike holds the like state from before the click. The row's count changes by
                // one locally, without a refetch. For example, a row not yet liked with 5 likes
                // becomes liked with 6, and a liked row with 6 likes drops to 5.
                if (isLike == 0) {
                    int likeNum = dynamicAdapter.getData().get(mPosition).getLikes_num();
                    dynamicAdapter.getData().get(mPosition).setIs_like(1);
                    dynamicAdapter.getData().get(mPosition).setLikes_num(likeNum + 1);
                    toast("点赞成功");
                } else {
                    int likeNum = dynamicAdapter.getData().get(mPosition).getLikes_num();
                    dynamicAdapter.getData().get(mPosition).setIs_like(0);
                    dynamicAdapter.getData().get(mPosition).setLikes_num(likeNum - 1);
                    toast("取消点赞成功");
                }
                // Redraws the whole list rather than the single changed row.
                dynamicAdapter.notifyDataSetChanged();

            }
        });


        viewModel.findListBeanMutableLiveData.observe(getActivity(), new Observer<FindListBean>() {
            @Override
            public void onChanged(FindListBean findListBean) {
                // Both the refresh and the load-more spinners stop before any check, so they also
                // stop on a null or empty result.
                binding.swFresh.finishRefresh();

                binding.swFresh.finishLoadmore();

                // A null response or null data list shows the empty view on any page, hiding rows
                // that were already loaded.
                if (findListBean == null || findListBean.getData() == null) {
                    binding.rlContenet.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                    return;
                }

                // On page 1 an empty list shows the empty layout, but the list is still passed to
                // setNewData, so older rows are cleared as well.
                if (page == 1) {
                    if (findListBean.getData().size() < 1) {
                        binding.rlContenet.setVisibility(View.GONE);
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlEmpty.setVisibility(View.GONE);
                        binding.rlContenet.setVisibility(View.VISIBLE);
                    }
                    // Cleared here as well, so a flag left by an earlier action cannot turn a
                    // later load-more into a replace.
                    isLoadLikeDate = false;
                    dynamicAdapter.setNewData(findListBean.getData());
                } else {
                    // After a follow, delete or block on an earlier page, rows from that page
                    // onward are replaced. An ordinary load-more appends the new rows with
                    // addData.
                    if (isLoadLikeDate) {
                        isLoadLikeDate = false;
                        dynamicAdapter.replaceFromPage(page, findListBean.getData());
                    }else {
                        dynamicAdapter.addData(findListBean.getData());
                    }
                }
            }
        });

        // The deleted row is not removed locally. It is the same page rewind and refetch as in the
        // follow observer that removes it from the list.
        viewModel.findDeleteBeanMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean info) {
                if (info != null) {
                    toast("删除成功");

                    // Same rewind as in the follow observer. With page=2 and mPosition=4, 4 <= 9,
                    // so page becomes 4/10+1 = 1.
                    if (page > 1 && mPosition <= (page - 1) * 10 - 1) {
                        page = mPosition / 10 + 1;
                    }

                    isLoadLikeDate = true;
                    viewModel.findList("" + type, null, null, null, "10", "" + page); //刷新列表

                }
            }
        });

        // A shield counts as successful only when the response code is 0. The adapter data is not
        // edited here; the list is only redrawn.
        viewModel.toShieldMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getCode() == 0) {
                        toast("屏蔽成功");
                        dynamicAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewModel.toReportMutableLiveData.observe(getActivity(), new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {

            }
        });

        // A block counts as successful only when the response code is 0. It then rewinds and
        // refetches like delete does.
        viewModel.toBlackMutableLiveData.observe(getActivity(), new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getCode() == 0) {
                        toast("拉黑成功");

                        if (page > 1 && mPosition <= (page - 1) * 10 - 1) {
                            page = mPosition / 10 + 1;
                        }

                        isLoadLikeDate = true;
                        viewModel.findList("" + type, null, null, null, "10", "" + page); //刷新列表

                    }
                }
            }
        });
    }

    /**
     * Requests the banner slides and observes the result. removeObservers runs before observe, so
     * a repeated initView does not stack observers that would each rebuild the banner.
     */
    private void initBanner() {
        viewModel.getlist();
        viewModel.getListMutableLiveData.removeObservers(getActivity());
        viewModel.getListMutableLiveData.observe(getActivity(), new Observer<List<GetlistBean>>() {
            @Override
            public void onChanged(List<GetlistBean> list) {

                // The URL list is cleared so a new result replaces the old images rather than
                // extending them. The dots are rebuilt to match the new count before the pages are
                // set.
                arrList.clear();
                for (GetlistBean bean : list) {
                    arrList.add(bean.getSlide_item_image());
                }
                initIndicator();
                // The offscreen page limit equals the image count, so every banner page stays
                // created.
                binding.bannerHome.setAutoPlay(true)
                        .setOffscreenPageLimit(arrList.size())
                        .setBannerStyle(0)//决定banner是否有指示点，以及指示点是什么类型
                        .setPages(arrList, new CustomViewHolder())
                        .setBannerAnimation(Transformer.Scale)
                        .setDelayTime(3000)//设置轮播时间
                        .start();
            }
        });


        binding.bannerHome.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int i) {

            }
        });
        binding.bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                try {
                    // Adding arrList.size() before the modulus keeps the index non-negative and
                    // wraps page numbers past the end. With 3 images, i=4 gives (4+3)%3 = 1. With
                    // no images the modulus throws, and the catch below absorbs that, as it does
                    // an index outside indicatorImages.
                    indicatorImages.get((lastPosition + arrList.size()) % arrList.size()).setImageResource(R.drawable.ic_home_banner_spot_normal);
                    indicatorImages.get((i + arrList.size()) % arrList.size()).setImageResource(R.drawable.ic_home_banner_spot);

                    // Stores the raw index; the next call reduces it with the same modulus.
                    lastPosition = i;
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Clears both the dot list and its container, then adds one dot per URL. Counts and order
     * therefore match arrList, and dot 0 starts highlighted because page 0 is shown first.
     */
    private void initIndicator() {
        indicatorImages.clear();
        binding.indicator.removeAllViews();
        //有多少个图片添加多少个指示图片
        for (int i = 0; i < arrList.size(); i++) {
            ImageView mImageView = new ImageView(getContext());
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageView.setPadding(3, 0, 3, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 3;
            layoutParams.rightMargin = 3;
//设置默认图片
            if (i == 0) {
                mImageView.setImageResource(R.drawable.ic_home_banner_spot);
            } else {
                mImageView.setImageResource(R.drawable.ic_home_banner_spot_normal);
            }
            indicatorImages.add(mImageView);
            binding.indicator.addView(mImageView, layoutParams);
        }
    }

    /**
     * Inflates one banner page per URL and loads the image with Glide. Each createView call
     * overwrites imageView, so the field refers only to the last page created.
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

    /**
     * Installs the refresh and load-more listeners, builds the adapter with its image, child and
     * row click handlers, attaches it, and requests page 1.
     */
    private void initRecycler() {
        binding.swFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets page before the request, so the list observer takes its page-1 branch and
                // replaces every row.
                page = 1;
                viewModel.findList("" + type, null, null, null, "10", "1");
            }
        });

        binding.swFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Increments page before the request, so the observer sees page above 1 and
                // appends, unless a rewind flag is pending.
                page++;
                viewModel.findList("" + type, null, null, null, "10", "" + page);
            }
        });


        dynamicAdapter = new DynamicAdapter(getActivity());
        // Opens the image browser at the tapped picture. The cast requires the adapter to pass an
        // ArrayList; any other List type throws ClassCastException.
        dynamicAdapter.setPicOnClick(new DynamicAdapter.OnPicItemClickListener() {
            @Override
            public void onPicClick(int position, List<String> list) {
                Intent intent = new Intent(getContext(), ImageBroseActivity.class);
                intent.putExtra("current_position", position);
                intent.putStringArrayListExtra("pics", (ArrayList<String>) list);
                startActivity(intent);
            }
        });


        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Recorded for every child click before the switch runs. The follow, like, delete
                // and block observers read it when their responses arrive, so it has to still be
                // the row of the last request.
                mPosition = position;

                switch (view.getId()) {
                    //点击头像
                    case R.id.iv_head_view:
                        Intent intent = new Intent(getContext(), OtherUserInfoActivity.class);
                        intent.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        startActivity(intent);
                        break;
                    case R.id.iv_follow:
                    case R.id.iv_follow2:
                    case R.id.iv_follow3:
                    case R.id.iv_follow4:
                        //关注
                        isFollow = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_follow();
                        followClick(((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        break;
                    case R.id.iv_more_btn:
                        //更多
                        if (reportTypeBeanList == null || reportTypeBeanList.size() < 1) {
                            getReportReasonList();
                        }
                        if (!AccountHelper.isLogin()) {
                            goActivity(LoginActivity.class);
                            return;
                        }
                        // Compares the poster's id from getUserInfo, as a string, with the
                        // signed-in user's id. Your own posts offer delete; other posts offer
                        // shield, report and block.
                        if (TextUtils.equals("" + String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getUserInfo().getUser_id()), AccountHelper.getUserId())) {
                            new MoreHandleDialog(getActivity(), new String[]{"删除", "取消"}, handleType -> {
                                switch (handleType) {
                                    case "删除":
                                        String findID = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                                        viewModel.findDelete(findID);
                                        break;
                                    case "取消":
                                        break;
                                }
                            }).show();
                        } else {
                            new MoreHandleDialog(getActivity(), new String[]{"屏蔽", "举报", "拉黑", "取消"}, handleType -> {
                                switch (handleType) {
                                    case "屏蔽":
                                        String findIdBeShield = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                                        viewModel.getToShield("", findIdBeShield);
                                        break;
                                    case "举报":
                                        // The dialog is built with whatever list reference exists
                                        // at this moment.
                                        if (reportTypeBeanList == null || reportTypeBeanList.size() < 1) {
                                            getReportReasonList();
                                        }
                                        ReportDialog reportDialog = new ReportDialog(getActivity(), reportTypeBeanList);
                                        reportDialog.setReportOnClick(new ReportDialog.ReportOnClickInterface() {
                                            @Override
                                            public void reportOnClick(int reasonIndex) {
                                                // A reasonIndex of -1 means no reason was chosen, so
                                                // the dialog stays open. A valid index closes it and
                                                // sends the report with the poster id and the post
                                                // id.
                                                if (reasonIndex == -1) {
                                                    toast("请选中一个选项");
                                                } else {
                                                    reportDialog.dismiss();
                                                    viewModel.toReport(reasonIndex, ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id(), ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id() + "");
                                                }
                                            }
                                        });
                                        reportDialog.show();
                                        break;
                                    case "拉黑":
                                        String userId = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getUserInfo().getUser_id());
                                        // Opens the block confirmation only when no popup exists
                                        // yet or the current one is hidden.
                                        if (popupWindow == null) {
                                            popupWindow(userId);
                                        } else {
                                            if (!popupWindow.isShowing()) {
                                                popupWindow(userId);
                                            }
                                        }
                                        break;
                                    case "取消":

                                        break;
                                }
                            }).show();
                        }


                        break;
                    case R.id.llayout_like:
                    case R.id.llayout_like2:
                    case R.id.llayout_like3:
                    case R.id.llayout_like4:
                        //点赞
                        if (!AccountHelper.isLogin()) {
                            goActivity(LoginActivity.class);
                            return;
                        }

                        isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                        dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                        break;
                    case R.id.ly_room_root:
                        if (!AccountHelper.isLogin()) {
                            goActivity(LoginActivity.class);
                            return;
                        }

                        // The room opens only when both the post status and the room status are 1.
                        // Any other combination shows the room-closed toast.
                        if (((FindListBean.DataBean) adapter.getData().get(position)).getStatus() == 1 &&
                                ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus() == 1) {
                            int roomType = ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                            Intent intent2 = new Intent();
                            intent2.setClass(getContext(), MovieRoomInfoActivity.class);
                            intent2.putExtra("roomType", roomType);
                            intent2.putExtra("room_id", ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id() + "");
                            intent2.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                            getActivity().startActivity(intent2);
                        } else {
                            toast("房间已经关闭");
                        }
                        break;
                }
            }
        });

        // Vertical scrolling is turned off for the list itself. Scrolling happens in
        // binding.scrollView, whose stop triggers handleStop.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerHome.setLayoutManager(layoutManager);
        binding.recyclerHome.setAdapter(dynamicAdapter);

        page = 1;
        // The first page request. Its result reaches the list observer only once requestCallback
        // has subscribed, which initView does right after this method returns.
        viewModel.findList("" + type, null, null, null, "10", "1");

        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Rows with find_type 4 open a room, like the ly_room_root child does. Other rows
                // open the detail screen and record onClickPosition, so a like change reported
                // back over RxBus maps to this row.
                if (((FindListBean.DataBean) adapter.getData().get(position)).getFind_type() == 4) {
                    if (!AccountHelper.isLogin()) {
                        goActivity(LoginActivity.class);
                        return;
                    }

                    if (((FindListBean.DataBean) adapter.getData().get(position)).getStatus() == 1 &&
                            ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus() == 1) {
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
     * 点赞count
     */
    @Subscribe(tags = {@Tag("rxbus_dynamic_dianzan")}, thread = EventThread.MAIN_THREAD)
    public void updateDianzan(RxbusDianzanBean rxbusDianzanBean) {
        // Null events are ignored.
        if (rxbusDianzanBean == null
                || TextUtils.isEmpty("" + rxbusDianzanBean.getCount())) {
            return;
        }

        // Patches only while onClickPosition is still in range and the row there still carries the
        // event's find id. This way a list changed by a refresh in the meantime is not patched
        // wrongly. Only the count is set; is_like is left unchanged.
        if (onClickPosition < dynamicAdapter.getData().size()
                && rxbusDianzanBean.getFindId() == dynamicAdapter.getData().get(onClickPosition).getFind_id()) {
            dynamicAdapter.getData().get(onClickPosition).setLikes_num(rxbusDianzanBean.getCount());
            dynamicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Like state of the row from before the last like click, where 0 means not liked. The
     * findClick observer reads it.
     */
    int isLike;

    /**
     * Follow state of the row from before the last follow click, where 0 means not followed. The
     * toFollow observer reads it.
     */
    int isFollow;

    /**
     * Adapter index of the row from the last child click.
     */
    int mPosition;

    /**
     * Builds a new full-screen popup with a dimmed background on each call. Cancel closes it.
     * Agree closes it and sends a block request for the userId captured when the popup was built.
     */
    final void popupWindow(String userId) {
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
                                viewModel.getToBlack(userId);
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();

        View view = binding.getRoot();
        if(popupWindow == null || !popupWindow.isShowing()) {
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Starts a fetch of the report reasons and keeps a single observer, whose result replaces
     * reportTypeBeanList.
     */
    final void getReportReasonList() {
        viewModel.getReportReasonList();
        viewModel.getReportListMutableLiveData.removeObservers(getActivity());
        viewModel.getReportListMutableLiveData.observe(getActivity(), new Observer<List<ReportTypeBean>>() {
            @Override
            public void onChanged(List<ReportTypeBean> responseBean) {
                reportTypeBeanList = responseBean;
            }
        });
    }

    /**
     * Checks login and sends the post id as a string. The findClick observer then toggles the like
     * for the row at mPosition.
     */
    final void dianzanClick(int findId) {
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        viewModel.findClick("" + findId);
    }

    /**
     * Checks login and sends the poster's id as a string. The toFollow observer then toggles the
     * follow state of the row at mPosition.
     */
    final void followClick(int userId) {
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        viewModel.toFollow("" + userId);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dynamic_child;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Detects the end of a scroll after the finger is lifted by polling the scroll position. The
     * row videos are only checked once it stops moving.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initScrollView() {
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {

            // Scroll position seen at the previous poll.
            private int lastY = 0;
            // The what code that marks poll messages; handleMessage acts only on messages carrying
            // it.
            private int touchEventId = -9983761;
            // 滚动停止后（两次检测位置相同）再处理视频播放
            @SuppressLint("HandlerLeak")
            Handler handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Polls every 5 ms. For example, if lastY is 0 and the view sits at 300,
                        // the handler posts again and records 300; if the next poll still reads
                        // 300, the scroll has stopped and handleStop runs.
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
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only the finger lift starts polling, so a fling that goes on after the lift
                    // is tracked until it ends.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returns false so the ScrollView still receives the event and scrolls.
                return false;
            }

            private int scrollY;

            // Uses the full screen as the visibility bounds and walks the list's visible
            // positions. It plays, muted, each row player whose top lies between -40 and half the
            // screen height, but only when wifi play is enabled and wifi is connected.
            private void handleStop(Object object) {
                scrollY = ((ScrollView) object).getScrollY();
                Point size = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                int pointX = size.x;
                int pointY = size.y;
                Rect scrollBounds = new Rect(0, 0, pointX, pointY);
                RecyclerView.LayoutManager layoutManager = binding.recyclerHome.getLayoutManager();
                int range[] = DynamicChildFragmentSquare.this.findRangeLinear((LinearLayoutManager) layoutManager);
                boolean started = false;
                for (int i = range[0]; i <= range[1]; i++) {
                    View childAt = layoutManager.findViewByPosition(i);
                    if (childAt == null) {
                        continue;
                    }
                    int[] location = new int[2];
                    childAt.getLocationInWindow(location);
                    // Overwrites the coordinates from getLocationInWindow; the on-screen position
                    // is the one tested below.
                    childAt.getLocationOnScreen(location);
                    std = childAt.findViewById(R.id.jz_player);
                    if (std != null) {
                        boolean visibleLocal = childAt.getLocalVisibleRect(scrollBounds);
                        // childAt可见时，判断播放视频的控件的位置
                        if (visibleLocal) {
                            // With a screen height of 2000, a row top at 300 qualifies. A row top
                            // at 1200 fails, because the limit is 2000/2 = 1000.
                            if (location[1] > -40 && location[1] < pointY / 2) {
                                if (AccountHelper.getWifiPlay() && NetUtils.isWifiConnected(getActivity())) {
                                    std.startVideo();
                                    // Volume 0 on both channels mutes the auto-played video.
                                    std.mediaInterface.setVolume(0, 0);
                                    started = true;
                                }
                            } else {
                                // releaseAllVideos stops every player, not just the one in this
                                // row, so it runs only while no row above has started one.
                                if (!started) {
                                    Jzvd.releaseAllVideos();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both orientations are static on Jzvd, so this affects every player in the app while this
        // fragment is resumed.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all playback when the fragment leaves the foreground. It then sets full screen
        // back to sensor landscape, with normal orientation staying portrait.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 找出所有需要显示的Item
     */
    private int[] findRangeLinear(LinearLayoutManager layoutManager) {
        int firstItemPos = layoutManager.findFirstVisibleItemPosition();
        int lastItemPos = layoutManager.findLastVisibleItemPosition();
        return new int[]{firstItemPos, lastItemPos};
    }

    @Override
    public void onDestroy() {
        // Unregisters from RxBus if a visibility change left this instance registered.
        super.onDestroy();
        if (rxBusRegister){
            RxBus.get().unregister(this);
            rxBusRegister = false;
        }
    }
}
