/*
 * Shows one feed post, chosen by the "find_id" intent extra, and its paged comments, and lets the
 * user comment, reply, like and report it. initView wires the listeners, asks the view model for
 * the post details and the first comment page, and registers LiveData observers that render each
 * result when it arrives. The details observer fills in the header, the like state and one media
 * section (text, picture grid, video player or room card) according to the post's find_type. Reply
 * mode lives in replyId, the comment page in page, and the loaded post in mFindDetailsBean, which
 * the click handlers read. Video player orientation and release follow onResume and onPause.
 */
package com.pridavel.video.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.wight.EaseImageView;
import com.handongkeji.widget.NetUtils;
import com.hwangjr.rxbus.RxBus;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.pridavel.video.R;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.databinding.ActivityDynamicDetailBinding;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.dynamic.adapter.DynamicCommentAdapter;
import com.pridavel.video.ui.dynamic.bean.FindCommentList;
import com.pridavel.video.ui.dynamic.bean.FindDetailsBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.ui.dynamic.bean.RxbusDianzanBean;
import com.pridavel.video.ui.dynamic.viewmodel.DynamicViewMode;
import com.pridavel.video.utils.DensityUtil;
import com.pridavel.video.utils.SystemUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailActivity extends BaseActivity<ActivityDynamicDetailBinding, DynamicViewMode>
        implements View.OnClickListener {
    /**
     * Read from the "find_id" extra with a default of 0, and passed as a string to every details,
     * comment, like and report request.
     */
    int find_id;//发现的id
    /**
     * Shared by the comment-add observer and the like observer. A result arriving within 300 ms of
     * the last accepted result from either one is dropped. For example, a like result at 1000 ms
     * followed by a comment result at 1200 ms is 200 ms apart, so the comment result shows no
     * toast and triggers no reload.
     */
    private long oldTime;//连续点击 防止多次点击
    /**
     * Starts at 1. Pull-to-refresh and a posted comment reset it to 1, and load-more adds 1. The
     * comment-list observer reads it to decide whether to replace the list or append to it.
     */
    private int page = 1;//评论分页
    /**
     * 判断点击是否讨论回复
     */
    private int replyId = 0;
    private DynamicCommentAdapter dynamicCommentAdapter;
    /**
     * Null until the details observer first runs. The more-button report, the avatar taps and the
     * like observer all read it, so they rely on the details having loaded.
     */
    private FindDetailsBean mFindDetailsBean;//动态详情
    /**
     * Starts from the intent extra but is overwritten by getFind_type() once the details arrive,
     * and only that later value selects the media section.
     */
    private int type; //1,文字; 2,图片;3,视频;4,房间分享;
    /**
     * Replaced wholesale by each list the view model delivers. An empty list makes the more button
     * request the reasons again.
     */
    private List<ReportTypeBean> reportTypeBeanList = new ArrayList<>(); //举报类型集合

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registration must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to this activity after it is gone.
        RxBus.get().register(this);

        // These listeners read find_id only when they fire, so it does not matter that they are
        // registered before find_id is read from the intent. Resetting page to 1 makes the comment
        // observer replace the list instead of appending.
        mBinding.swLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mViewModel.findCommentList(
                        find_id + "",
                        "10",
                        page + ""
                );
            }
        });
        mBinding.swLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Moves to the next page of 10 comments, and the observer appends the result. The
                // page stays advanced even if the request returns nothing.
                page += 1;
                mViewModel.findCommentList(
                        find_id + "",
                        "10",
                        page + ""
                );
            }
        });


        //动态id
        find_id = getIntent().getIntExtra("find_id", 0);
        type = getIntent().getIntExtra("type", 0);//0,未知; 1,文字; 2,图片;3,视频;4,房间分享;
        // On API 22 and below the container is padded down by the status bar height, so content
        // does not sit under the bar.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mBinding.container.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        // Hands this activity to the binding as its listener, and onClick tells the clicked view
        // by its id.
        mBinding.setListener(this);
        // Must come after find_id is read, because initCommentRecycler sends the first comment
        // request with it.
        initCommentRecycler();

        // Hides the keyboard before finishing, so it is not left open over the previous screen.
        mBinding.ivReturn.setOnClickListener(v -> {
            SystemUtil.hideSoftInput(DynamicDetailActivity.this, mBinding.etComments);
            finish();
        });

        // Tapping the input opens the keyboard and swaps the like icon for the send icon. The
        // global-layout listener below swaps them back when the keyboard closes.
        mBinding.etComments.setOnClickListener(v -> {
            KeyboardUtils.showSoftInput(mBinding.etComments);
            mBinding.ivSend.setVisibility(View.VISIBLE);
            mBinding.ivDianzan.setVisibility(View.GONE);
        });

        //获取详情
        mViewModel.findDetails(
                find_id + ""
        );
        mViewModel.findDetailsBeanMutableLiveData.observe(this, new Observer<FindDetailsBean>() {
            @Override
            public void onChanged(FindDetailsBean findDetailsBean) {
                mFindDetailsBean = findDetailsBean;
                //     获取当前昵称
                Glide.with(DynamicDetailActivity.this).load(findDetailsBean.getUserInfo().getAvatar()).into(mBinding.ivHeadView);
                mBinding.tvUserNick.setText(findDetailsBean.getUserInfo().getUsername());
                mBinding.tvCommentNum.setText(findDetailsBean.getComment_count() + "");
                mBinding.tvLikeNum.setText(findDetailsBean.getLikes_num() + "");

                mBinding.tvTitle.setText(findDetailsBean.getUserInfo().getUsername() + "的动态");
                mBinding.tvPublishTime.setText(findDetailsBean.getCreate_time());


                mBinding.tvContent.setText(findDetailsBean.getContent());


                // Compares user ids as strings. On the viewer's own post the more (report) button
                // is hidden.
                if (AccountHelper.getUserId().equals(mFindDetailsBean.getUserInfo().getUser_id() + "")) {
                    mBinding.ivMoreBtn.setVisibility(View.GONE);
                }


                // is_like 0 shows the like icon unselected, and any other value shows it selected.
                // The like observer later toggles this same flag locally.
                if (findDetailsBean.getIs_like() == 0) {
                    mBinding.ivDianzan.setSelected(false);
                } else {
                    mBinding.ivDianzan.setSelected(true);
                }

                // The post's own type decides which of the four sections is shown. A value other
                // than 1 to 4 leaves the visibilities as the layout sets them.
                type = findDetailsBean.getFind_type();
                if (type == 1) {
                    mBinding.video.setVisibility(View.GONE);
                    mBinding.picRecycler.setVisibility(View.GONE);
                    mBinding.lyRoomRoot.setVisibility(View.GONE);
                }
                if (type == 2) {
                    mBinding.video.setVisibility(View.GONE);
                    mBinding.lyRoomRoot.setVisibility(View.GONE);
                    mBinding.picRecycler.setVisibility(View.VISIBLE);
                    RecyclerView picRecycler = mBinding.picRecycler;
                    DynamicPicAdapter dynamicPicAdapter = new DynamicPicAdapter();
                    picRecycler.setAdapter(dynamicPicAdapter);
                    if (findDetailsBean.getPics() != null) {
                        RecyclerView.LayoutManager mLayoutManager;
                        // The layout follows the picture count: 1 uses a single linear column, 2 a
                        // 2-column grid, and anything else (including an empty list) a 3-column
                        // grid. The same column count goes to the adapter, which sizes each cell
                        // from it, so setColumn must run before replaceData binds the items.
                        if (findDetailsBean.getPics().size() == 1) {
                            mLayoutManager = new LinearLayoutManager(picRecycler.getContext());
                            dynamicPicAdapter.setColumn(1);
                        } else if (findDetailsBean.getPics().size() == 2) {
                            mLayoutManager = new GridLayoutManager(picRecycler.getContext(), 2);
                            dynamicPicAdapter.setColumn(2);
                        } else {
                            mLayoutManager = new GridLayoutManager(picRecycler.getContext(), 3);
                            dynamicPicAdapter.setColumn(3);
                        }
                        picRecycler.setLayoutManager(mLayoutManager);
                        dynamicPicAdapter.replaceData(findDetailsBean.getPics());
                    }
                    // Opens the image browser at the tapped index with the whole list. The cast
                    // requires getPics() to return an ArrayList at runtime, or it throws
                    // ClassCastException.
                    dynamicPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(DynamicDetailActivity.this, ImageBroseActivity.class);
                            intent.putExtra("current_position", position);
                            intent.putStringArrayListExtra("pics", (ArrayList<String>) findDetailsBean.getPics());
                            startActivity(intent);
                        }
                    });
                }
                if (type == 3) {
                    mBinding.picRecycler.setVisibility(View.GONE);
                    mBinding.lyRoomRoot.setVisibility(View.GONE);
                    mBinding.video.setVisibility(View.VISIBLE);

                    // Resizing happens only when both dimensions are present and the height
                    // exceeds the width. Non-numeric strings would make Integer.valueOf throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(mFindDetailsBean.getWidth()) && !TextUtils.isEmpty(mFindDetailsBean.getHeight())) {
                        if (Integer.valueOf(mFindDetailsBean.getHeight()) > Integer.valueOf(mFindDetailsBean.getWidth())) {
                            //竖屏
                            int playerHeight = (int) ((int) ((DensityUtil.getScreenW(DynamicDetailActivity.this)
                                    - DensityUtil.dip2px(32)) * 0.62) * ((float) Integer.valueOf(mFindDetailsBean.getWidth())
                                    / Integer.valueOf(mFindDetailsBean.getHeight())));
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (mBinding.lyPlayer.getLayoutParams());
                            layoutParams.width = playerHeight;
                            mBinding.lyPlayer.setLayoutParams(layoutParams);
                        }
                    }

                    // Gives the player the video URL and uses the subject title as its title.
                    mBinding.jzPlayer.setUp(
                            findDetailsBean.getVideo(),
                            findDetailsBean.getSubject_title()
                    );

                    // Uses the first picture as the poster when one exists, and otherwise loads
                    // the poster from the video URL.
                    if (findDetailsBean.getPics() != null && findDetailsBean.getPics().size() > 0) {
                        Glide.with(DynamicDetailActivity.this).load(findDetailsBean.getPics().get(0)).into(mBinding.jzPlayer.posterImageView);
                    } else {
                        Glide.with(DynamicDetailActivity.this).load(findDetailsBean.getVideo()).into(mBinding.jzPlayer.posterImageView);
                    }
                    Glide.with(DynamicDetailActivity.this).load(findDetailsBean.getVideo()).into(mBinding.jzPlayer.posterImageView);
                    // Autoplay needs both the user's wifi-play setting and an active wifi
                    // connection. Otherwise the user starts playback by hand.
                    if (AccountHelper.getWifiPlay() && NetUtils.isWifiConnected(DynamicDetailActivity.this)) {//wifi环境自动播放
                        mBinding.jzPlayer.startVideo();
                    }
                }

                if (type == 4) {
                    mBinding.video.setVisibility(View.GONE);
                    mBinding.picRecycler.setVisibility(View.GONE);
                    mBinding.lyRoomRoot.setVisibility(View.VISIBLE);

                    //判断是否有房间信息
                    if (findDetailsBean.getRoomData() != null) {
                        if (findDetailsBean.getRoomData().getRoom_pic() != null) {
                            Glide.with(DynamicDetailActivity.this).load(findDetailsBean.getRoomData().getRoom_pic()).into(mBinding.tvRoomPic);
                        }
                        mBinding.tvRoomTitle.setText(findDetailsBean.getRoomData().getRoom_title());
                        mBinding.tvRoomContent.setText(findDetailsBean.getRoomData().getRoom_theme());
                    }
                }

                // Runs on every details delivery, so the report reasons are requested again each
                // time the post loads.
                getReportReasonList();
            }
        });


        // On the keyboard's Done action, a logged-out user is sent to login and a logged-in user's
        // text is sent. Returning false leaves the event unconsumed, so the default editor
        // handling still runs.
        mBinding.etComments.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return false;
                }
                sendMessage();
            }
            return false;
        });

        // Treats the keyboard as open when the root view is more than 100 dp taller than the
        // visible window frame. Example at density 3: a root of 2340 px with a visible frame of
        // 1500 px differs by 840, which is above 300, so the keyboard counts as open.
        mBinding.etComments.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // Reused on every layout pass instead of allocating a new Rect each time.
            private final Rect r = new Rect();
            private final int visibleThreshold = Math.round(ConvertUtils.dp2px(100));

            @Override
            public void onGlobalLayout() {
                mBinding.container.getWindowVisibleDisplayFrame(r);
                int heightDiff = mBinding.container.getRootView().getHeight() - r.height();
                boolean visible = heightDiff > visibleThreshold;
                int isOpen = visible ? 1 : 0;
                // Reply mode ends only when the keyboard closes and the input is blank, so a
                // half-typed reply keeps its target and hint.
                if (isOpen == 0) {
                    if (mBinding.etComments.getText().toString().trim().isEmpty()) {
                        replyId = 0;
                        mBinding.etComments.setHint("输入消息...");

                    }
                }

                // While the keyboard is open the send icon replaces the like icon, and they swap
                // back when it closes.
                if (isOpen != 0) {
                    mBinding.ivSend.setVisibility(View.VISIBLE);
                    mBinding.ivDianzan.setVisibility(View.GONE);

                } else {
                    mBinding.ivSend.setVisibility(View.GONE);
                    mBinding.ivDianzan.setVisibility(View.VISIBLE);
                }

            }
        });

        vidioInit();

        // Any result first restores the like icon. After the shared 300 ms check, a success shows
        // the loaded comment count plus one, clears the input and reloads page 1 so the new
        // comment appears.
        mViewModel.findCommentAddBeanMutableLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                mBinding.ivSend.setVisibility(View.GONE);
                mBinding.ivDianzan.setVisibility(View.VISIBLE);
                long timeMillis = System.currentTimeMillis();
                if (timeMillis - oldTime <= 300) {
                    return;
                } else {
                    oldTime = timeMillis;
                }
                if (responseBean.isSuccess()) {
                    mBinding.tvCommentNum.setText(mFindDetailsBean.getComment_count() + 1 + "");
                    page = 1;
                    toast("评论发表成功");
                    mBinding.etComments.setText("");
                    mViewModel.findCommentList(find_id + "", "10", page + "");
                } else {
                    toast("评论发表失败");
                }
            }
        });

    }


    /**
     * 初始化视频
     */
    private void vidioInit() {

    }

    /**
     * 初始化评论
     */
    private void initCommentRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.commentRecyclerView.setLayoutManager(linearLayoutManager);

        dynamicCommentAdapter = new DynamicCommentAdapter();
        mBinding.commentRecyclerView.setAdapter(dynamicCommentAdapter);
        // Child clicks are routed by view id: the reply icon and the avatar. Other ids do nothing.
        dynamicCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_comment:
                        FindCommentList.DataBean dataBean = (FindCommentList.DataBean) adapter.getData().get(position);
                        // Stores the tapped comment's id, so the next send posts a reply to it,
                        // and names that comment's author in the hint.
                        replyId = dataBean.getId();
                        mBinding.etComments.setHint("回复" + dataBean.getFromUserInfo().getUsername() + ":");
                        mBinding.etComments.findFocus();
                        InputMethodManager methodManager = (InputMethodManager)
                                mBinding.etComments.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard state, so if the keyboard is already
                        // open this tap closes it.
                        methodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        break;
                    case R.id.iv_head:
                        Intent intent = new Intent(DynamicDetailActivity.this, OtherUserInfoActivity.class);
                        intent.putExtra("user_id", mFindDetailsBean.getUser_id());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });


        // Requests page 1 of 10. The observer below renders it and every later page.
        mViewModel.findCommentList(
                find_id + "",
                "10",
                page + ""
        );
        mViewModel.findCommentListMutableLiveData.observe(this, new Observer<FindCommentList>() {

            @Override
            public void onChanged(FindCommentList findCommentList) {
                // Both indicators are finished on every delivery, since this one observer serves
                // refresh, load-more and reloads after a comment.
                mBinding.swLayout.finishRefresh();
                mBinding.swLayout.finishLoadmore();
                // Page 1 replaces the adapter's data, and a later page appends to it.
                if (page == 1) {
                    List<FindCommentList.DataBean> data = mViewModel.findCommentListMutableLiveData.getValue().getData();
                    dynamicCommentAdapter.replaceData(data);
                } else {
                    List<FindCommentList.DataBean> data = mViewModel.findCommentListMutableLiveData.getValue().getData();
                    dynamicCommentAdapter.addData(data);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_more_btn:
                //弹出更多操作提示框
                if (reportTypeBeanList == null || reportTypeBeanList.size() < 1) {
                    getReportReasonList();
                }
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                // The option dialog calls back with the tapped label, and only "举报" (report) opens
                // the report dialog.
                MoreHandleDialog handleDialog = new MoreHandleDialog(this, new String[]{"举报", "取消"}, (name) -> {
                    switch (name) {
                        case "举报":
                            ReportDialog reportDialog = new ReportDialog(DynamicDetailActivity.this);
                            reportDialog.setReportOnClick(new ReportDialog.ReportOnClickInterface() {
                                @Override
                                public void reportOnClick(int titleIndex) {
                                    // An index of -1 means no reason was selected, so the dialog
                                    // stays open with a prompt.
                                    if (titleIndex == -1) {
                                        toast("请选中一个选项");
                                    } else {
                                        reportDialog.dismiss();
                                        // Sends the chosen reason index, the post author's id and
                                        // the post id.
                                        mViewModel.toReport(titleIndex, mFindDetailsBean.getUser_id(), find_id + "");
                                        mViewModel.toReportMutableLiveData.observe(DynamicDetailActivity.this, new Observer<EmptyBean>() {
                                            @Override
                                            public void onChanged(EmptyBean report) {
                                            }
                                        });
                                    }
                                }
                            });
                            reportDialog.show();
                            break;
                        case "取消":
                            break;
                        default:
                            break;
                    }
                });
                handleDialog.show();
                break;
            case R.id.iv_dianzan:
                // Liking needs a login. Logged-out users go to the login screen instead.
                if (AccountHelper.isLogin()) {
                    dianzanClick(find_id);
                } else {
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_send:
                // Hides the keyboard before the login check, so it closes even when the user is
                // sent to login.
                SystemUtil.hideSoftInput(this, mBinding.etComments);
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                sendMessage();
                break;
            case R.id.iv_gift:
                toast("礼物   ");
                break;
            case R.id.iv_head_view:
                Intent intent = new Intent(DynamicDetailActivity.this, OtherUserInfoActivity.class);
                // Opens the post author's profile, which needs mFindDetailsBean to be loaded.
                intent.putExtra("user_id", mFindDetailsBean.getUser_id());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the request and observes the result, storing the delivered list in the field that the
     * more button checks.
     */
    private void getReportReasonList() {
        mViewModel.getReportReasonList();
        mViewModel.getReportListMutableLiveData.observe(DynamicDetailActivity.this, new Observer<List<ReportTypeBean>>() {
            @Override
            public void onChanged(List<ReportTypeBean> reportTypeBeanList) {
                DynamicDetailActivity.this.reportTypeBeanList = reportTypeBeanList;
            }
        });
    }

    private void sendMessage() {
        // Only whitespace is rejected, but the untrimmed text is sent. replyId picks between a
        // top-level comment and a reply.
        if (TextUtils.isEmpty(mBinding.etComments.getText().toString().trim())) {
            toast("请输入消息...");
            return;
        }
        KeyboardUtils.hideSoftInput(mBinding.etComments);
        mViewModel.findCommentAdd("" + find_id, mBinding.etComments.getText().toString(), replyId + "");
    }

    /**
     * 点赞接口
     */
    private void dianzanClick(int find_id) {
        // One observer for every like tap, so an earlier result is not applied again. A result
        // within 300 ms of the previous one is ignored.
        if (!mViewModel.findClickBeanMutableLiveData.hasObservers())
        mViewModel.findClickBeanMutableLiveData.observe(this, new Observer<ResponseBean>() {
            // The local state is flipped from the stored is_like without reading the response. The
            // count never drops below 0: a count of 0 stays 0 when unliking.
            @Override
            public void onChanged(ResponseBean responseBean) {
                long timeMillis = System.currentTimeMillis();
                if (timeMillis - oldTime <= 300) {
                    return;
                } else {
                    oldTime = timeMillis;
                }

                if (mFindDetailsBean.getIs_like() == 0) {
                    toast("点赞成功");
                    mFindDetailsBean.setIs_like(1);
                    mBinding.ivDianzan.setSelected(true);
                    mBinding.tvLikeNum.setText(mFindDetailsBean.getLikes_num() + 1 + "");
                    mFindDetailsBean.setLikes_num(mFindDetailsBean.getLikes_num() + 1);
                } else {
                    toast("取消点赞成功");
                    mFindDetailsBean.setIs_like(0);
                    mBinding.ivDianzan.setSelected(false);
                    mBinding.tvLikeNum.setText((mFindDetailsBean.getLikes_num() == 0 ? 0 : mFindDetailsBean.getLikes_num() - 1) + "");
                    mFindDetailsBean.setLikes_num(mFindDetailsBean.getLikes_num() == 0 ? 0 : mFindDetailsBean.getLikes_num() - 1);
                }
                // Publishes the post id and the new like count under the "rxbus_dynamic_dianzan"
                // tag, so other subscribers can update their copy of this post.
                RxBus.get().post("rxbus_dynamic_dianzan", new RxbusDianzanBean(mFindDetailsBean.getFind_id(), mFindDetailsBean.getLikes_num()));
            }
        });
        // Sent after the observer is in place, so the result always has a receiver.
        mViewModel.findClick("" + find_id);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the player portrait in both normal and fullscreen mode while this screen is in
        // front.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, for example by leaving fullscreen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases any playing video. Fullscreen orientation then goes back to sensor
        // landscape for other screens.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * An inner class so it can use the activity for Glide and screen width. Each item is a trimmed
     * image URL whose cell size depends on the column count.
     */
    public class DynamicPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Defaults to 3 and is replaced through setColumn before the data is bound.
         */
        private int colunm = 3;

        public DynamicPicAdapter() {
            super(R.layout.item_dynamic_pic_list);
        }

        public void setColumn(int colunm) {
            this.colunm = colunm;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            Glide.with(DynamicDetailActivity.this)
                    .load(item.trim())
                    .into((EaseImageView) helper.getView(R.id.iv_pic));
            LinearLayout rl_root = helper.getView(R.id.rl_root);
            int itemWith = 0;
            int itemHeight = 0;
            int screenWidth = DensityUtil.getScreenW(DynamicDetailActivity.this);
            // The cell width is the screen width minus fixed margins, divided by the column count,
            // and the height is a fixed ratio of that width. Example: on a 1080 px screen at
            // density 3, 3 columns give (1080 − 162) / 3 = 306 × 229. 2 columns give (1080 − 129)
            // / 2 = 475 × 294. 1 column gives 984 × 610.
            if (colunm == 3) {
                itemWith = (screenWidth - DensityUtil.dip2px(54)) / colunm;
                itemHeight = (int) (itemWith * 0.75);
            } else if (colunm == 2) {
                itemWith = (screenWidth - DensityUtil.dip2px(43)) / colunm;
                itemHeight = (int) (itemWith * 0.62);
            } else {
                itemWith = screenWidth - DensityUtil.dip2px(32);
                itemHeight = (int) (itemWith * 0.62);
            }

            // The cast requires rl_root to be the item's root view, whose parameters come from the
            // RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_root.getLayoutParams();
            layoutParams.height = itemHeight;
            layoutParams.width = itemWith;
            rl_root.setLayoutParams(layoutParams);
        }

    }
}
