/*
 * Shows the signed-in user's own posts in a paged list of ten rows per request, with
 * pull-to-refresh, load-more, liking, deleting, and opening of images, profiles, rooms and post
 * details. The view model's list LiveData feeds the adapter, and the shared page counter and the
 * isDeleteItemDate flag decide whether a result replaces all rows, replaces rows from a page
 * onward, or is appended. Like and delete taps store the tapped row in mPosition before sending
 * the request, and the response observers read it back later. After a touch on the outer scroll
 * view ends, a handler polls until scrolling stops, then starts, muted, any visible video player
 * in the upper half of the screen when Wi-Fi autoplay is on and Wi-Fi is connected.
 */
package com.pridavel.video.ui.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.handongkeji.widget.NetUtils;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityMyMomentBinding;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.account.viewmodel.MyMomentViewMode;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.dynamic.adapter.DynamicAdapter;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的时刻
 */
public class MyMomentActivity extends BaseActivity<ActivityMyMomentBinding, MyMomentViewMode> {

    /**
     * Page number of the latest list request, starting at 1. Every request asks for 10 rows, so
     * page n covers rows (n-1)*10 to n*10-1.
     */
    int page = 1;
    private DynamicAdapter dynamicAdapter;
    List<View> viewList = new ArrayList<>();
    /**
     * Adapter position of the last tapped child view. The like and delete observers read it when
     * their responses arrive, so they update whichever row was tapped most recently.
     */
    int mPosition;
    /**
     * Like state of the tapped row, copied just before a like request. A value of 0 makes the
     * response observer treat the request as a like, and any other value as an unlike.
     */
    int isLike;
    /**
     * Set just before the reload that follows a delete, so that the list observer replaces rows
     * instead of appending them. The observer clears it again.
     */
    boolean isDeleteItemDate = false;
    private int isFollow;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_moment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText(getString(R.string.my_moment_title));
        initRecycler();
        initScrollView();
        // Applies the like toggle to the local row instead of refetching. With isLike 0, a row
        // showing 5 likes becomes liked with 6; otherwise it becomes unliked with 4. The response
        // body is not inspected.
        mViewModel.findClickBeanMutableLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {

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
    }

    private void initRecycler() {

        // Refresh resets to page 1, which makes the list observer replace every row.
        mBinding.swFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                mViewModel.findList(null,null,AccountHelper.getUserId(),null,"10",page+"");
            }
        });
        // Load-more requests the next page with the signed-in user's id. The observer appends that
        // page unless isDeleteItemDate is set.
        mBinding.swFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                mViewModel.findList(null,null,AccountHelper.getUserId(),null,"10",page+"");

            }
        });
        dynamicAdapter = new DynamicAdapter(this);
        dynamicAdapter.setPicOnClick(new DynamicAdapter.OnPicItemClickListener() {
            @Override
            public void onPicClick(int position, List<String> photoList) {
                Intent intent = new Intent(MyMomentActivity.this, ImageBroseActivity.class);
                intent.putExtra("current_position", position);
                intent.putStringArrayListExtra("pics", (ArrayList<String>) photoList);
                startActivity(intent);
            }
        });
        // Every child click stores its position in mPosition first, because the like and delete
        // paths depend on it.
        dynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            switch (view.getId()) {
                case R.id.iv_head_view:
                    Intent intent = new Intent(MyMomentActivity.this, OtherUserInfoActivity.class);
                    intent.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                    startActivity(intent);
                    break;
                // The four like containers behave identically. Each records the row's current like
                // state, which decides the direction of the local toggle, then sends the request
                // by post id.
                case R.id.llayout_like:
                    isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                    dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                    break;
                case R.id.llayout_like2:
                    isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                    dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                    break;
                case R.id.llayout_like3:
                    isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                    dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                    break;
                case R.id.llayout_like4:
                    isLike = ((FindListBean.DataBean) adapter.getData().get(position)).getIs_like();
                    dianzanClick(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                    break;
                // The room opens only when both the post status and its room's status are 1; any
                // other combination shows the room-closed toast. This path passes a fixed roomType
                // of 2.
                case R.id.ly_room_root:
                    if(((FindListBean.DataBean) adapter.getData().get(position)).getStatus()==1)
                    {
                        if(((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus()==1) {
                            int live_type =((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                            Intent intent1 = new Intent();
                            intent1.setClass(MyMomentActivity.this, MovieRoomInfoActivity.class);
                            intent1.putExtra("roomType", 2);
                            intent1.putExtra("room_id",""+((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id());
                            intent1.putExtra("user_id", ""+((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                            startActivity(intent1);
                        }else{
                            toast("房间已经关闭");
                        }
                    }else{
                        toast("房间已经关闭");
                    }
                    break;
                // Offers delete or cancel. Only the delete label is handled, so choosing cancel
                // just closes the dialog.
                case R.id.iv_more_btn:
                    String[] items = new String[]{"删除", "取消"};
                    MoreHandleDialog handleDialog = new MoreHandleDialog(this, items, s -> {
                        switch (s) {
                            case "删除":
                                mViewModel.findDelete(((FindListBean.DataBean) adapter.getData().get(position)).getFind_id()+"");
                                // The delete observer is registered on the first delete and reused
                                // after that. It reads mPosition and page when the response
                                // arrives, not when the dialog was shown.
                                if (!mViewModel.findDeleteBeanMutableLiveData.hasObservers())
                                mViewModel.findDeleteBeanMutableLiveData.observe(MyMomentActivity.this, new Observer<ResponseBean>() {
                                    @Override
                                    public void onChanged(ResponseBean responseBean) {
                                        toast("删除成功");
                                        // Decides which page to reload after a delete. Pages
                                        // before the current one hold positions 0 to
                                        // (page-1)*10-1. For example, page 3 gives 19, so deleting
                                        // row 12 steps back to page 2, the page of that row. Page 1
                                        // is never lowered.
                                        if(page>1){
                                            int currentPosition=(page-1)*10-1;
                                            if(mPosition<=currentPosition){
                                                page=mPosition/10+1;
                                            }
                                        }

                                        // Tells the list observer to replace the rows from this
                                        // page onward rather than append, even though page may be
                                        // above 1.
                                        isDeleteItemDate=true;
                                        mViewModel.findList(null,null,AccountHelper.getUserId(),null,"10",page+"");

                                    }
                                });
                                break;
                        }
                    });
                    handleDialog.show();
                    break;
            }
        });
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        mBinding.recyclerHome.setLayoutManager(manager);
        mBinding.recyclerHome.setNestedScrollingEnabled(false);
        mBinding.recyclerHome.setAdapter(dynamicAdapter);

          // Initial load of page 1 with 10 rows. page already holds 1, so the observer treats this
          // result as a full replacement.
          mViewModel.findList(null, null, AccountHelper.getUserId(), null, "10", "1");

        // Both the refresh and load-more indicators are stopped on every result, since either one
        // may have started the request. A null result or an empty first page shows the empty view.
        // An empty later page appends nothing.
        mViewModel.findListBeanMutableLiveData.observe(this, new Observer<FindListBean>() {
            @Override
            public void onChanged(FindListBean findListBean) {
                if (findListBean != null) {
                    mBinding.swFresh.finishRefresh();
                    mBinding.swFresh.finishLoadmore();
                    // On page 1 all rows are replaced and isDeleteItemDate is cleared. This also
                    // covers a delete that moved page back down to 1.
                    if (page == 1) {
                        if (findListBean.getData().size() < 1) {
                            mBinding.recyclerHome.setVisibility(View.GONE);
                            mBinding.rlEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlEmpty.setVisibility(View.GONE);
                            mBinding.recyclerHome.setVisibility(View.VISIBLE);
                        }
                        isDeleteItemDate = false;
                        dynamicAdapter.setNewData(findListBean.getData());
                    } else {
                        if(isDeleteItemDate){
                            isDeleteItemDate=false;
                            // After a delete, the recalculated page number and its ten fresh rows
                            // go to the adapter's replaceFromPage instead of being appended.
                            dynamicAdapter.replaceFromPage(page, findListBean.getData());
                        }else{
                            dynamicAdapter.addData(findListBean.getData());
                        }
                    }

                } else {
                    mBinding.swFresh.finishRefresh();
                    mBinding.swFresh.finishLoadmore();
                    mBinding.recyclerHome.setVisibility(View.GONE);
                    mBinding.rlEmpty.setVisibility(View.VISIBLE);
                }

            }
        });

        // A tap on a post of find type 4 opens the room screen with the room's own type, after the
        // same two status checks used by the room child view. Any other type opens the detail
        // screen with the post's id and type.
        dynamicAdapter.setOnItemClickListener((adapter,view,position)->{
            if(((FindListBean.DataBean) adapter.getData().get(position)).getFind_type()==4){
                if(((FindListBean.DataBean) adapter.getData().get(position)).getStatus()==1)
                {
                    if(((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus()==1) {
                        int live_type =((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                        Intent intent1 = new Intent();
                        intent1.setClass(this, MovieRoomInfoActivity.class);
                        intent1.putExtra("roomType", live_type);
                        intent1.putExtra("room_id",""+((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id());
                        intent1.putExtra("user_id", ""+((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        startActivity(intent1);
                    }else{
                        toast("房间已经关闭");
                    }
                }else{
                    toast("房间已经关闭");
                }
            }else{
                        	Intent intent1 = new Intent(MyMomentActivity.this, DynamicDetailActivity.class);
                  intent1.putExtra("find_id", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                          intent1.putExtra("type", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_type());
                     MyMomentActivity.this.startActivity(intent1);
            }

        });
    }

    /**
     * Detects when the outer scroll view stops moving after a touch. On ACTION_UP a message is
     * queued for 5 ms later, and each message compares the current scroll offset with the previous
     * one. While they differ the message re-queues itself; once they match, handleStop runs.
     * onTouch returns false, so the scroll view still handles the touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initScrollView() {
        mBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {

            private int scrollY;
            // Scroll offset seen at the previous poll. It is kept across touches, so a touch that
            // leaves the offset where the last stop was triggers handleStop on the first poll.
            private int lastY = 0;
            // Message id that marks this listener's poll messages.
            private int touchEventId = -9983761;


            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(touchEventId, view), 5);
                }
                return false;
            }

            @SuppressLint("HandlerLeak")
            Handler mHandler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Example with lastY 0: the polls see 300, then 420, then 420. The first
                        // two differ and re-queue the message, updating lastY each time. The third
                        // matches and calls handleStop.
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            mHandler.sendMessageDelayed(mHandler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();

                        }
                    }

                }

                // Walks the visible rows given by findRangeLinear. Only rows that hold a jz_player
                // and are at least partly visible are considered. The default display's height
                // sets the half-screen band.
                private void handleStop(Object view) {
                    scrollY=((ScrollView) view).getScrollY();
                    // 探测位置
                    Point displaySize = new Point();
                    getWindowManager().getDefaultDisplay().getSize(displaySize);
                    int screenWidth = displaySize.x;
                    int screenHeight = displaySize.y;
                    Rect visibleRect = new Rect(0, 0, screenWidth, screenHeight);
                    RecyclerView.LayoutManager layoutManager = null;
                    layoutManager = mBinding.recyclerHome.getLayoutManager();
                    int[] positions = findRangeLinear((LinearLayoutManager) layoutManager);
                    boolean started = false;
                    for(int i = positions[0]; i <= positions[1]; i++){
                        View itemView = layoutManager.findViewByPosition(i);
                        // no item is laid out at this position (e.g. empty list)
                        if (itemView == null) {
                            continue;
                        }
                        int[] location = new int[2];
                        itemView.getLocationInWindow(location);
                        // This second call overwrites the window location, so location ends up
                        // holding screen coordinates.
                        itemView.getLocationOnScreen(location);
                        JzvdStd jzvdStd = itemView.findViewById(R.id.jz_player);
                        if (jzvdStd != null && itemView.getLocalVisibleRect(visibleRect)) {
                            // A row whose top lies between -20 and half the screen height starts
                            // muted if both conditions are met. For example, on a 2000 px screen a
                            // top at 600 plays and a top at 1200 does not. A row outside the band
                            // releases all videos only while nothing has started earlier in this
                            // pass.
                            if (location[1] > -20 && location[1]  < screenHeight / 2) {
                                if (AccountHelper.getWifiPlay() && NetUtils.isWifiConnected(MyMomentActivity.this)) {
                                    jzvdStd.startVideo();
                                    jzvdStd.mediaInterface.setVolume(0, 0);
                                    started = true;
                                }
                            } else if (!started) {
                                Jzvd.releaseAllVideos();
                            }
                        }
                    }
                }
            };
        });
    }

    /**
     * Returns the first and last visible adapter positions as a two-element array.
     * LinearLayoutManager reports -1 for a position when no item is visible.
     */
    private int[] findRangeLinear(LinearLayoutManager layoutManager){

        int mFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int mLastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        return new int[]{mFirstVisiblePosition,mLastVisiblePosition};
    }

    /**
     * Sends the like request with the post id as a string. The result comes back through
     * findClickBeanMutableLiveData, which is observed in initView.
     */
    final void dianzanClick(int find_id) {
        mViewModel.findClick(find_id + "");

    }


    /**
     * While this screen is shown, the player uses portrait for both full-screen and normal
     * orientation. onPause sets full screen back to sensor landscape.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video as the screen leaves the foreground.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
