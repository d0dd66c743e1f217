/*
 * Shows one topic's feed: a header built from intent extras and a list of posts fetched 10 at a
 * time through the view model's findList. Every list response reaches one observer, which
 * replaces, appends or rewrites rows based on the shared page counter and the isLoadLikeDate flag.
 * Row actions (like, follow, delete, shield, report, block) go through the view model, and their
 * observers either patch the row at mPosition or reload from the page that holds it. A scroll
 * listener starts inline video in rows whose top edge sits in a band of the screen once scrolling
 * stops.
 */
package com.pridavel.video.ui.dynamic;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.aliyun.vodplayerview.widget.popupwindow.CommonPopupWindow;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.handongkeji.widget.NetUtils;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.pridavel.video.R;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.databinding.ActivityTopicDetailsBinding;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.dynamic.adapter.DynamicAdapter;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.viewmodel.TopicDetailsActivityViewMode;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 话题列表
 */
public class TopicDetailsActivity extends BaseActivity<ActivityTopicDetailsBinding, TopicDetailsActivityViewMode> implements View.OnClickListener {
    /**
     * Holds the loaded posts. initRecycler creates it, and it must exist before any observer below
     * reads its data.
     */
    DynamicAdapter dynamicAdapter;

    /**
     * Topic id from the launching intent, 0 when the extra is absent. It is the second findList
     * argument and the target id when the topic itself is reported.
     */
    int subject_id;
    /**
     * Header values read from the intent and used only in initView.
     */
    private String subject_title;
    private String subject_pic;
    private int user_num;
    private int subject_num;
    /**
     * Last page requested, starting at 1. Refresh resets it and load-more raises it. The follow,
     * delete and block handlers may lower it to the page of the touched row. The list observer
     * reads it when a response arrives to choose between replacing and appending.
     */
    int page = 1;
    /**
     * Like state of the touched row, captured at click time so the like observer knows whether the
     * server call was a like or an unlike.
     */
    int isLike;
    /**
     * Follow state of the touched row, captured at click time. A value of 0 makes the follow
     * observer reload from page 1.
     */
    int isFollow;

    /**
     * Adapter position of the row whose child view was clicked last. Every async handler below
     * acts on whatever row this holds when its response arrives.
     */
    int mPosition;

    /**
     * Set by the follow, delete and block handlers just before they reload. The list observer
     * reads it and clears it.
     */
    boolean isLoadLikeDate = false;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // On API 22 and below the container gets top padding equal to the status bar height, so
        // its content starts below the bar.
        if (Build.VERSION.SDK_INT <= 22)
            mBinding.container.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Missing int extras default to 0 and missing strings to null, so the header can show 0
        // counts and an empty title.
        subject_id = getIntent().getIntExtra("subject_id", 0);
        subject_title = getIntent().getStringExtra("subject_title");
        subject_pic = getIntent().getStringExtra("subject_pic");
        user_num = getIntent().getIntExtra("user_num", 0);
        subject_num = getIntent().getIntExtra("subject_num", 0);
        mBinding.subTitle.setText(subject_title);
        // For example, subject_num 12 and user_num 5 give "12条动态  5用户参与".
        mBinding.tvDetail.setText(subject_num + "条动态  " + user_num + "用户参与");
        Glide.with(this).load(subject_pic).into(mBinding.ivBack);


        // Routes the layout's bound clicks to onClick below, which handles the back and more
        // buttons.
        mBinding.setListener(this);
        // initRecycler sends the first page request and registers the list observer, so it runs
        // before the other listeners are set.
        initRecycler();

        mBinding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the list observer replace the whole list instead of
                // appending.
                page = 1;
                //话题id的其余参数都传null
                mViewModel.findList("3", subject_id + "", null, null, "10", page + "");
            }
        });
        mBinding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so when the response arrives the observer
                // sees a page above 1 and appends the new rows.
                page++;
                mViewModel.findList("3", subject_id + "", null, null, "10", page + "");
            }
        });

        // Flips the like state of the row at mPosition locally instead of reloading, and does not
        // read the response body. For example, a row with is_like 0 and 7 likes becomes is_like 1
        // with 8 likes, and unliking it again brings it back to 7.
        mViewModel.findClickBeanMutableLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean baseBean) {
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
                // A full redraw makes the changed count and icon show.
                dynamicAdapter.notifyDataSetChanged();
            }
        });
        // Runs after a follow toggle succeeds and reloads the list, so every row by that author
        // can show the new follow state.
        mViewModel.toFollowBeanMutableLiveData.observe(this, new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {
                // When the author was not followed, page is set to 1 and a request is sent here.
                // The steps below then see page 1, leave it unchanged and send the same page 1
                // request a second time.
                if (isFollow == 0) {
                    page = 1;
                    mViewModel.findList("3", subject_id + "", null, null, "10", page + "");
                    toast("关注成功");
                } else {
                    toast("取消关注成功");
                }
                if (page > 1) {
                    // Page size is fixed at 10, so page n covers positions (n-1)*10 through
                    // n*10-1. If the touched item lies before the last loaded page, the reload
                    // steps back to the item's page. For example, with page 3 the limit is 19:
                    // mPosition 12 sets page to 2, while mPosition 25 keeps page 3.
                    if (mPosition <= ((page - 1) * 10 - 1)) {
                        page = mPosition / 10 + 1;
                    }
                }
                // This flag tells the list observer to replace the adapter data with setNewData
                // instead of appending when page is above 1. Any response clears it; a page 1
                // response goes through replaceData.
                isLoadLikeDate = true;
                // The reloaded page is handled by the list observer in initRecycler.
                mViewModel.findList("3", subject_id + "", null, null, "10", page + "");
            }
        });
        // Installs the listener that starts inline video.
        scrollRecycleView();
    }

    //初始化动态
    private void initRecycler() {
        dynamicAdapter = new DynamicAdapter(this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(dynamicAdapter);
        // Tapping an image inside a row opens the image browser at that image. The cast requires
        // the adapter to pass an ArrayList; any other List type would throw ClassCastException.
        dynamicAdapter.setPicOnClick(new DynamicAdapter.OnPicItemClickListener() {
            @Override
            public void onPicClick(int position, List<String> imgs) {
                Intent intent = new Intent(TopicDetailsActivity.this, ImageBroseActivity.class);
                intent.putExtra("current_position", position);//图片下标
                intent.putStringArrayListExtra("pics", (ArrayList<String>) imgs);
                startActivity(intent);
            }
        });
        // First page request; the observer registered next receives its result.
        mViewModel.findList("3", subject_id + "", null, null, "10", page + "");
        mViewModel.findListBeanMutableLiveData.observe(this, new Observer<FindListBean>() {
            @Override
            public void onChanged(FindListBean findListBean) {
                // Both the refresh and load-more indicators stop on every response, whichever one
                // started the request.
                mBinding.smRefresh.finishLoadmore();
                mBinding.smRefresh.finishRefresh();
                // A null bean or null data leaves the current rows untouched, with the indicators
                // still stopped.
                if (findListBean != null) {
                    if (findListBean.getData() != null) {
                        // A page 1 response replaces every row and clears the flag, so a pending
                        // partial replace turns into a full reload.
                        if (page == 1) {
                            isLoadLikeDate = false;
                            dynamicAdapter.replaceData(findListBean.getData());
                        } else {
                            // This branch runs for page above 1. After a follow, delete or block
                            // reload, the returned page replaces the rows from that page onward.
                            // Otherwise the page is appended to what is already shown.
                            if (isLoadLikeDate) {
                                isLoadLikeDate = false;
                                dynamicAdapter.replaceFromPage(page, findListBean.getData());
                            } else {
                                dynamicAdapter.addData(findListBean.getData());
                            }
                        }
                    }
                }
            }
        });
        // Row taps depend on find_type. Rows with type 4 carry room data: they open the room
        // screen when status is 1, and otherwise show a room-closed toast. Every other type opens
        // the post detail screen with its find_id and type. Each element of the adapter's data is
        // cast to FindListBean.DataBean.
        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((FindListBean.DataBean) adapter.getData().get(position)).getFind_type() == 4) {
                    if (((FindListBean.DataBean) adapter.getData().get(position)).getStatus() == 1) {
                        int roomType = ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                        Intent intent = new Intent();
                        intent.setClass(TopicDetailsActivity.this, MovieRoomInfoActivity.class);
                        intent.putExtra("roomType", roomType);
                        intent.putExtra("room_id", ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id() + "");
                        intent.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                        startActivity(intent);
                    } else {
                        toast("房间已经关闭");
                    }
                } else {
                    Intent intent = new Intent(TopicDetailsActivity.this, DynamicDetailActivity.class);
                    intent.putExtra("find_id", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                    intent.putExtra("type", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_type());
                    startActivity(intent);
                }
            }
        });
        // Every child click records its row in mPosition first, because the like, follow, delete
        // and block handlers read it later when their responses arrive.
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                switch (view.getId()) {
                    // Opens the room screen directly, without the status check that the row tap
                    // applies. room_id and user_id are passed as strings.
                    case R.id.ly_room_root:
                        int roomType = ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                        Intent intent = new Intent();
                        intent.setClass(TopicDetailsActivity.this, MovieRoomInfoActivity.class);
                        intent.putExtra("roomType", roomType);
                        intent.putExtra("room_id", ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id() + "");
                        intent.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                        startActivity(intent);
                        break;
                    // The three follow buttons behave the same. A logged-out user is sent to login
                    // instead.
                    case R.id.iv_follow:
                    case R.id.iv_follow2:
                    case R.id.iv_follow3:
                        if (AccountHelper.isLogin()) {
                            // Snapshot for the follow observer, which runs later.
                            isFollow = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_follow();//1关注0未关注
                            mViewModel.toFollow(((FindListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                        } else {
                            goActivity(LoginActivity.class);
                        }
                        break;
                    // The four like areas behave the same. findClick sends the toggle, and the
                    // observer then flips the local state using isLike.
                    case R.id.llayout_like:
                    case R.id.llayout_like2:
                    case R.id.llayout_like3:
                    case R.id.llayout_like4:
                        if (AccountHelper.isLogin()) {
                            isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();//1是0否
                            mViewModel.findClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id() + "");
                        } else {
                            goActivity(LoginActivity.class);
                        }
                        break;
                    // Opens the author's profile. Here user_id goes into the intent as returned,
                    // not converted to a string as for the room screen.
                    case R.id.iv_head_view:
                        Intent intent1 = new Intent(TopicDetailsActivity.this, OtherUserInfoActivity.class);
                        intent1.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        startActivity(intent1);
                        break;
                    // The more menu depends on who wrote the post. For the user's own post it
                    // offers delete; for any other post it offers shield, report and block. The
                    // check compares the author id, as text, with the logged-in user id.
                    case R.id.iv_more_btn:
                        if (AccountHelper.isLogin()) {
                            if (TextUtils.equals(String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getUserInfo().getUser_id()), AccountHelper.getUserId())) {
                                new MoreHandleDialog(TopicDetailsActivity.this, new String[]{"删除", "取消"}, new MoreHandleDialog.OnHandleClickListener() {
                                    @Override
                                    public void onClick(String string) {
                                        switch (string) {
                                            case "删除":
                                                String find_id = ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id() + "";
                                                // Old observers are removed and the value is cleared
                                                // to null before observing again. The new observer
                                                // then first receives null, which its null check
                                                // ignores, so an earlier delete result cannot
                                                // trigger another reload.
                                                mViewModel.findDeleteBeanMutableLiveData.removeObservers(TopicDetailsActivity.this);
                                                mViewModel.findDeleteBeanMutableLiveData.setValue(null);
                                                mViewModel.findDelete(find_id);
                                                mViewModel.findDeleteBeanMutableLiveData.observe(TopicDetailsActivity.this, new Observer<ResponseBean>() {
                                                    @Override
                                                    public void onChanged(ResponseBean response) {
                                                        if (response != null) {
                                                            toast("删除成功");
                                                            // Steps page back to the deleted row's page, as the
                                                            // follow handler does. The flag then makes a
                                                            // response for a page above 1 rewrite rows from that
                                                            // page on, so the deleted row goes away.
                                                            if (page > 1) {
                                                                if (mPosition <= ((page - 1) * 10 - 1)) {
                                                                    page = mPosition / 10 + 1;
                                                                }
                                                            }
                                                            isLoadLikeDate = true;
                                                            mViewModel.findList("3", subject_id + "", null, null, "10", page + "");
                                                        }
                                                    }
                                                });
                                                break;
                                        }
                                    }
                                }).show();
                            } else {
                                new MoreHandleDialog(TopicDetailsActivity.this, new String[]{"屏蔽", "举报", "拉黑", "取消"}, new MoreHandleDialog.OnHandleClickListener() {
                                    @Override
                                    public void onClick(String string) {
                                        switch (string) {
                                            case "屏蔽":
                                                if (AccountHelper.isLogin()) {
                                                    String find_id = ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id() + "";
                                                    // Uses the same clear-then-observe order as delete,
                                                    // so only the new shield result is handled.
                                                    mViewModel.toShieldMutableLiveData.removeObservers(TopicDetailsActivity.this);
                                                    mViewModel.toShieldMutableLiveData.setValue(null);
                                                    mViewModel.getToShield("", find_id);
                                                    mViewModel.toShieldMutableLiveData.observe(TopicDetailsActivity.this, new Observer<ResponseBean>() {
                                                        @Override
                                                        public void onChanged(ResponseBean responseBean) {
                                                            if (responseBean != null) {
                                                                toast("屏蔽成功");
                                                                // A successful shield only redraws the current rows;
                                                                // the list is not reloaded here.
                                                                dynamicAdapter.notifyDataSetChanged();
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    goActivity(LoginActivity.class);
                                                }
                                                break;
                                            case "举报":
                                                if (AccountHelper.isLogin()) {
                                                    // A selected value of -1 only shows a hint and
                                                    // leaves the dialog open. Any other value closes the
                                                    // dialog and reports the post with its author id and
                                                    // find_id.
                                                    ReportDialog dialog = new ReportDialog(TopicDetailsActivity.this, null);
                                                    dialog.setReportOnClick(new ReportDialog.ReportOnClickInterface() {
                                                        @Override
                                                        public void reportOnClick(int selected) {
                                                            if (selected == -1) {
                                                                toast("请选中一个选项");
                                                            } else {
                                                                dialog.dismiss();
                                                                mViewModel.toReport(selected, ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id(), ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id() + "");
                                                                // The observer registered here takes no action on
                                                                // the result.
                                                                mViewModel.toReportMutableLiveData.observe(TopicDetailsActivity.this, new Observer<EmptyBean>() {
                                                                    @Override
                                                                    public void onChanged(EmptyBean emptyBean) {

                                                                    }
                                                                });
                                                            }
                                                        }
                                                    });
                                                    dialog.show();
                                                } else {
                                                    goActivity(LoginActivity.class);
                                                }
                                                break;
                                            case "拉黑":
                                                if (AccountHelper.isLogin()) {
                                                    // The block target is the author id from userInfo. A
                                                    // new confirmation popup opens only when none exists
                                                    // yet or the current one is not showing, so repeated
                                                    // taps don't stack popups.
                                                    String uId = String.valueOf(((FindListBean.DataBean) adapter.getData().get(position)).getUserInfo().getUser_id());
                                                    if (popupWindow == null) {
                                                        popupWindow(uId);
                                                    } else {
                                                        if (!popupWindow.isShowing()) {
                                                            popupWindow(uId);
                                                        }
                                                    }
                                                } else {
                                                    goActivity(LoginActivity.class);
                                                }
                                                break;
                                        }
                                    }
                                }).show();
                            }
                        } else {
                            goActivity(LoginActivity.class);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Block confirmation popup. popupWindow builds a new one each time it opens it, and the
     * popup's buttons read this field to dismiss it.
     */
    CommonPopupWindow popupWindow;

    /**
     * Builds a full-screen confirmation popup with a half-dimmed background and shows it centred
     * on the activity root. Cancel only closes it. Confirm closes it and sends the block request
     * for user_id. On a response with code 0 it steps page back to the row's page and reloads with
     * the flag set, so rows from that page on are replaced.
     */
    final void popupWindow(String user_id) {
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.item_dialog)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tv_agree = (TextView) view.findViewById(R.id.tv_agree);
                        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        tv_agree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                // Uses the clear-then-observe order from delete, so a stale block
                                // result is not handled again.
                                mViewModel.toBlackMutableLiveData.removeObservers(TopicDetailsActivity.this);
                                mViewModel.toBlackMutableLiveData.setValue(null);
                                mViewModel.getToBlack(user_id);
                                mViewModel.toBlackMutableLiveData.observe(TopicDetailsActivity.this, new Observer<ResponseBean>() {
                                    @Override
                                    public void onChanged(ResponseBean response) {
                                        if (response != null) {
                                            // Only code 0 counts as success. Other codes and a
                                            // null response are ignored without a message.
                                            if (response.getCode() == 0) {
                                                toast("拉黑成功");
                                                if (page > 1) {
                                                    if (mPosition <= ((page - 1) * 10 - 1)) {
                                                        page = mPosition / 10 + 1;
                                                    }
                                                }
                                                isLoadLikeDate = true;
                                                mViewModel.findList("3", subject_id + "", null, null, "10", page + "");
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View rootView = mBinding.getRoot();
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow.setFocusable(true);
            // Shown at the centre with no offset; the builder set its size to fill the parent.
            popupWindow.showAtLocation(rootView, Gravity.CENTER,0,0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_topic_details;
    }

    @Override
    public void onClick(View view) {
        // The back arrow closes the screen. The more button offers a report of the topic itself,
        // and unlike the row reports it has no login check.
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_more:
                new MoreHandleDialog(this, new String[]{"举报", "取消"}, new MoreHandleDialog.OnHandleClickListener() {
                    @Override
                    public void onClick(String string) {
                        switch (string) {
                            case "举报":
                                ReportDialog dialog = new ReportDialog(TopicDetailsActivity.this, null);
                                dialog.setReportOnClick(new ReportDialog.ReportOnClickInterface() {
                                    @Override
                                    public void reportOnClick(int selected) {
                                        if (selected == -1) {
                                            toast("请选中一个选项");
                                        } else {
                                            dialog.dismiss();
                                            // This reports the topic itself, so subject_id takes
                                            // the place of a find_id and the reporter's id that of
                                            // an author.
                                            mViewModel.toReport(selected, Integer.parseInt(AccountHelper.getUserId()), subject_id + "");
                                            mViewModel.toReportMutableLiveData.observe(TopicDetailsActivity.this, new Observer<EmptyBean>() {
                                                @Override
                                                public void onChanged(EmptyBean emptyBean) {
                                                }
                                            });
                                        }
                                    }
                                });
                                dialog.show();
                                break;
                        }
                    }
                }).show();
                break;
        }
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }

    /**
     * 监听视频播放
     */

    private void scrollRecycleView() {
        // Only scroll-state changes matter; onScrolled just calls super.
        mBinding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging also passes this filter, but handleLinearLayoutManager acts only on
                // IDLE, so video starts only after scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE ||//静止
                        newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动
                    RecyclerView.LayoutManager layoutManager = mBinding.mRecyclerView.getLayoutManager();
                    // Only a LinearLayoutManager is handled, which is the type initRecycler
                    // installs.
                    if (null != layoutManager && layoutManager instanceof LinearLayoutManager) {
                        handleLinearLayoutManager(recyclerView, (LinearLayoutManager) layoutManager, newState);
                    }
                }
            }
        });
    }

    /**
     * Tag for the position log in handleLinearLayoutManager.
     */
    private static final String TAG = "TopicDetailsActivity";

    /**
     * 根据状态对播放进行处理
     *
     * @param recyclerView
     * @param linearLayoutManager
     * @param newState
     */
    private void handleLinearLayoutManager(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, int newState) {
        // Screen size in pixels from the default display. height defines the play band, and width
        // and height form the rect passed to getLocalVisibleRect.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x;
        int height = size.y;

        //当前屏幕的矩
        Rect bounds = new Rect(0, 0, width, height);
        /*
         * 滑动状态监听
         * newState
         * RecyclerView.SCROLL_STATE_IDLE      // 静止
         * RecyclerView.SCROLL_STATE_DRAGGING  // 拖动
         * RecyclerView.SCROLL_STATE_SETTLING  // 惯性
         * */
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//静止
            // Only positions the layout manager reports as visible are checked.
            int[] range = findRangeLinear(linearLayoutManager);
            for (int i = range[0]; i <= range[1]; ++i) {
                //动态item
                View itemView = linearLayoutManager.findViewByPosition(i);
                // A position with no attached view is skipped. When the list is empty both ends
                // are -1, so the loop runs once and finds no view.
                if (itemView == null) {
                    continue;
                }
                //得到item view注意不是item中的某个控件
                //窗口的位置,getLocationInWindow是相对设置了android:fitsSystemWindows=true
                //的父控件，或者整个应用的主界面左上角
                //另一个方法getLocationOnScreen则是相对于手机屏幕的左上角
                int[] location = new int[2];
                itemView.getLocationInWindow(location);
                // getLocationOnScreen runs last, so location ends up in screen coordinates and
                // location[1] is the row's top edge measured from the top of the screen.
                itemView.getLocationOnScreen(location);
                // Logs each checked row's screen position at error level on every idle stop.
                Log.e(TAG, "控件:" + Arrays.toString(location));
                //jzvdStd   自动播放的view
                JzvdStd jzvdStd = itemView.findViewById(R.id.jz_player);
                if (null == jzvdStd) {
                    continue;
                }
                if (itemView.getLocalVisibleRect(bounds)) {//item在屏幕上可见
                    // For example, with a screen height of 2000 the row's top must lie strictly
                    // between 400 and 1000 pixels. Every visible row in the band that passes the
                    // network check gets startVideo.
                    if (location[1] > height * 0.2 && location[1] < height * 0.5) {//控件上部滑动到屏幕高度的0.2-0.5之间播放视频
                        //判断是否是wifi状态,是否设置了只在wifi网络下播放视频
                        if (AccountHelper.getWifiPlay() && NetUtils.isWifiConnected(this)) {
                            jzvdStd.startVideo();
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取范围，RecyclerView为LinearLayoutManager的时候
     *
     * @param linearLayoutManager
     * @return
     */
    private int[] findRangeLinear(LinearLayoutManager linearLayoutManager) {
        // Both values are adapter positions of views at least partly on screen, or -1 when there
        // is nothing to show.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        return new int[]{firstVisibleItemPosition, lastVisibleItemPosition};
    }
}
