/*
 * Shows one user's posts in a paged list and handles the actions a viewer can take on each post.
 * The profile owner's id comes from the arguments. It is used to filter the list request, and it
 * is compared with the logged-in id to choose the menu. Taps on items record state in fields
 * (mPosition, isLike) and then call view-model requests. The replies come back through LiveData
 * observers, which edit the adapter's data in place. When a touch lifts, a handler polls the
 * scroll view until it settles, then starts muted playback of a list video that sits in the upper
 * half of the screen. onResume and onPause set the player's global orientation settings.
 */
package com.pridavel.video.ui.account.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.aliyun.vodplayerview.widget.popupwindow.CommonPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.handongkeji.widget.NetUtils;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.pridavel.video.R;
import com.pridavel.video.databinding.FragmentOtherUserDynamicBinding;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.account.adapter.OtherUserDynamicAdapter;
import com.pridavel.video.ui.account.viewmodel.UserDynamicModel;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.dynamic.adapter.DynamicAdapter;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 他人主页界面动态Fragment
 */
public class OtherUserDynamicFragment extends BaseFragment<FragmentOtherUserDynamicBinding, UserDynamicModel> {
    /**
     * Like state of the tapped post, captured before the like request. When the reply arrives, 0
     * makes it count as a like and any other value as an unlike.
     */
    int isLike;
    /**
     * Profile owner's id, read from the arguments on each initView. It filters the list request
     * and decides whether the owner menu or the visitor menu is shown.
     */
    int user_id;
    /**
     * Set on like taps only, so the like result can find its item.
     */
    int  mPosition;

    //动态数据
    OtherUserDynamicAdapter dynamicAdapter;

    /**
     * Report reasons. Starts empty and is replaced wholesale by the report-list observer, so the
     * checks below guard against both null and empty.
     */
    List<ReportTypeBean> reportTypeBeanList=new ArrayList<>();

    /**
     * Kept as a field so that a block request made while the dialog is showing does not open a
     * second one.
     */
    CommonPopupWindow popupWindow; //拉黑

    /**
     * 1-based page of the latest request. The list observer reads it to decide between replacing
     * and appending.
     */
    private int page = 1;
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_other_user_dynamic;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {}

    /**
     * Keeps requestCallback to a single run, so recreating the view does not stack duplicate
     * observers that would each handle every reply.
     */
    public boolean isInitView = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created with a "user_id"
        // int in its arguments.
        user_id=getArguments().getInt("user_id");
        if (!isInitView) {
            isInitView = true;
            requestCallback();
        }
        // Builds a fresh adapter each time. The observers read the dynamicAdapter field, so they
        // always act on the latest adapter.
        getDynamicData();  //获取动态数据
        initScrollView();
    }

    /**
     * Registers the three reply observers. The like and report-list observers are tied to the
     * activity's lifecycle and the list observer to this fragment's.
     */
    private void requestCallback() {
        //点赞
        viewModel.findClickBeanMutableLiveData.observe(getActivity(), results -> {
            // The reply's content is not inspected, only that one arrived. Example: with likes_num
            // 5 and isLike 0 the post becomes is_like 1 with 6 likes; with isLike 1 it becomes 0
            // with 4.
            if (isLike == 0) {
                int like_num = dynamicAdapter.getData().get(mPosition).getLikes_num();
                dynamicAdapter.getData().get(mPosition).setIs_like(1);
                dynamicAdapter.getData().get(mPosition).setLikes_num(like_num + 1);
                toast("点赞成功");
            } else {
                int like_num = dynamicAdapter.getData().get(mPosition).getLikes_num();
                dynamicAdapter.getData().get(mPosition).setIs_like(0);
                dynamicAdapter.getData().get(mPosition).setLikes_num(like_num - 1);
                toast("取消点赞成功");
            }
            dynamicAdapter.notifyDataSetChanged();
        });
        //举报列表
        viewModel.getReportListMutableLiveData.observe(getActivity(), results -> {
            reportTypeBeanList=results;
        });
        //动态列表
        viewModel.findListBeanMutableLiveData.observe(this, results -> {
            // A null reply is ignored. Example: loadDate(false) moves from page 1 to 2, and that
            // reply is appended after the first ten posts instead of replacing them.
            if (results != null) {
                if (page == 1) {
                    dynamicAdapter.setNewData(results.getData());
                } else {
                    dynamicAdapter.addData(results.getData());
                }
            }
        });

    }

    /**
     * Refresh resets to page 1; otherwise the page is incremented before the request, so page
     * always names the request in flight. The page size is fixed at "10" and the other filters are
     * null.
     */
    public void loadDate(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        viewModel.findList(null, null, user_id + "",
                null, "10", page + "");
    }

    /**
     * Creates the adapter, wires the picture, child and item click handlers, attaches it to the
     * list and requests the first page.
     */
    private void getDynamicData() {
        dynamicAdapter = new OtherUserDynamicAdapter(getContext());
        dynamicAdapter.setPicOnClick(new DynamicAdapter.OnPicItemClickListener() {
            @Override
            public void onPicClick(int paraPosition, List<String> paraList) {
                Intent intent = new Intent(getContext(), ImageBroseActivity.class);
                intent.putExtra("current_position", paraPosition);
                // The cast requires the adapter to pass an ArrayList; any other List type would
                // throw ClassCastException here.
                intent.putStringArrayListExtra("pics", (ArrayList<String>) paraList);
                startActivity(intent);
            }
        });
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only like buttons record the position, since only the like observer needs to
                // find the item again after the reply.
                if (view.getId() == R.id.llayout_like || view.getId() == R.id.llayout_like2
                        || view.getId() == R.id.llayout_like3 || view.getId() == R.id.llayout_like4) {
                    mPosition = position;
                }
                switch (view.getId()) {
                    case R.id.iv_head_view:
                        Intent intent = new Intent(getContext(), OtherUserInfoActivity.class);
                        intent.putExtra("user_id", ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        startActivity(intent);
                        break;
                    case R.id.iv_more_btn: //举报
                        //初始化举报类型的数据
                        if (reportTypeBeanList==null||reportTypeBeanList.size()<1){
                            getReportReasonList();
                        }
                        if (!AccountHelper.isLogin()) {
                            goActivity(LoginActivity.class);
                            return;
                        }
                        // Compares the string form of the profile id with the logged-in id. On
                        // one's own profile the only action offered is delete; other profiles get
                        // shield, report and block.
                        if (TextUtils.equals(user_id + "",AccountHelper.getUserId())){
                            String[] dataList = {"删除", "取消"};
                            MoreHandleDialog moreHandleDialog = new MoreHandleDialog(getActivity(), dataList, text -> {
                                switch (text) {
                                    case "删除":
                                        String find_id=String.valueOf(dynamicAdapter.getData().get(position).getFind_id());
                                        // Dropping old observers and clearing the value stops
                                        // earlier deletes from firing again. The new observer's
                                        // first delivery is then null and skipped, so only the
                                        // fresh reply toasts and reloads.
                                        viewModel.findDeleteBeanMutableLiveData.removeObservers(getActivity());
                                        viewModel.findDeleteBeanMutableLiveData.setValue(null);
                                        viewModel.findDelete(find_id);
                                        viewModel.findDeleteBeanMutableLiveData.observe(getActivity(), results -> {
                                            if (results!=null){
                                                toast("删除成功");
                                                // A successful delete reloads from page 1, so the
                                                // whole list is replaced rather than one item
                                                // removed.
                                                loadDate(true);
                                            }
                                        });
                                        break;
                                }
                            });
                            moreHandleDialog.show();
                        }else {
                            String[] dataList = {"屏蔽", "举报", "拉黑", "取消"};
                            MoreHandleDialog moreHandleDialog = new MoreHandleDialog(getActivity(), dataList, text -> {
                                switch (text) {
                                    case "屏蔽":
                                        //屏蔽动态
                                        String find_id=String.valueOf(dynamicAdapter.getData().get(position).getFind_id());
                                        viewModel.toShieldMutableLiveData.removeObservers(getActivity());
                                        viewModel.toShieldMutableLiveData.setValue(null);
                                        viewModel.getToShield("",find_id);
                                        viewModel.toShieldMutableLiveData.observe(getActivity(), results -> {
                                            if (results!=null){
                                                toast("屏蔽成功");
                                                dynamicAdapter.getData().remove(position);
                                                dynamicAdapter.notifyDataSetChanged();
                                            }
                                        });
                                        break;
                                    case "拉黑":
                                        // Blocks the post's author taken from its userInfo. A new
                                        // dialog is built only when none exists or the previous
                                        // one is no longer showing.
                                        String user_id1=String.valueOf(dynamicAdapter.getData().get(position).getUserInfo().getUser_id());
                                        //拉黑用户 判断是否存在
                                        if (popupWindow == null){
                                            popupWindow(user_id1);
                                        }
                                        else{
                                                if (!popupWindow.isShowing()){
                                                    popupWindow(user_id1);
                                                }
                                            }
                                        break;
                                    case "举报":
                                        //举报类型
                                        if (reportTypeBeanList==null||reportTypeBeanList.size()<1){
                                            getReportReasonList();
                                        }
                                        ReportDialog dialog=new ReportDialog(getActivity(),reportTypeBeanList);
                                        dialog.setReportOnClick(new ReportDialog.ReportOnClickInterface() {
                                            @Override
                                            public void reportOnClick(int reportType) {
                                                // The dialog reports -1 when no reason is selected,
                                                // so the request is sent only after a choice.
                                                if (reportType==-1){
                                                    toast("请选中一个选项");
                                                }else {
                                                    dialog.dismiss();
                                                    // Sends the reason, the author id and the post id,
                                                    // with the post id converted to a string.
                                                    viewModel.toReport(reportType,((FindListBean.DataBean) adapter.getData().get(position)).getUser_id(), ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id() + "");
                                                    viewModel.toReportMutableLiveData.observe(getActivity(), results -> {
                                                    });
                                                }
                                            }
                                        });
                                        dialog.show();

                                        break;
                                }
                            });
                            moreHandleDialog.show();
                        }


                        break;
                    case R.id.llayout_like://点赞
                         // All four like layouts behave the same way. The current is_like is
                         // stored first so the observer knows which direction to apply.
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
                    case R.id.ly_room_root:
                        // A room opens only when both the post status and the room status equal 1;
                        // otherwise a "room closed" toast is shown. Room data must be present
                        // whenever the post status is 1, because it is read right after.
                        if (((FindListBean.DataBean) adapter.getData().get(position)).getStatus() == 1
                                && ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus()== 1) {
                            int roomType = ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                            Intent intent1 = new Intent();
                            intent1.setClass(getContext(), MovieRoomInfoActivity.class);
                            intent1.putExtra("roomType", roomType);
                            // room_id and user_id are passed as strings, while roomType is passed
                            // as an int.
                            intent1.putExtra("room_id", "" + ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id()) ;
                            intent1.putExtra("user_id", "" + ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());

                            startActivity(intent1);
                        } else {
                            toast("房间已经关闭");
                        }
                        break;
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The list does not scroll on its own, so the surrounding NestedScrollView does the
        // scrolling. That is why autoplay watches the scroll view.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(dynamicAdapter);
        //获取第一页数据
        viewModel.findList(null, null, user_id + "", null, "10", "1");

        dynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // find_type 4 is handled as a room post and goes through the same status check as
                // the room card. Every other type opens the detail screen with its id and type.
                if (((FindListBean.DataBean) adapter.getData().get(position)).getFind_type() == 4) {
                    if (((FindListBean.DataBean) adapter.getData().get(position)).getStatus() == 1
                            && ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getStatus()== 1) {
                        int roomType = ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_type();
                        Intent intent1 = new Intent();
                        intent1.setClass(getContext(), MovieRoomInfoActivity.class);
                        intent1.putExtra("roomType", roomType);
                        intent1.putExtra("room_id", "" + ((FindListBean.DataBean) adapter.getData().get(position)).getRoomData().getRoom_id()) ;
                        intent1.putExtra("user_id", "" + ((FindListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        startActivity(intent1);
                    } else {
                        toast("房间已经关闭");
                    }
                } else {
                    Intent intent1 = new Intent(getContext(), DynamicDetailActivity.class);
                    intent1.putExtra("find_id", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_id());
                    intent1.putExtra("type", ((FindListBean.DataBean) adapter.getData().get(position)).getFind_type());
                    startActivity(intent1);
                }
            }
        });
    }

    /**
     * Detects when scrolling ends after a finger lift, then picks which list video to play.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initScrollView() {
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Used only as the message code, so the handler can tell its own poll messages apart.
            private int touchEventId = -9983761;
            private int scrollY;
            @SuppressLint("HandlerLeak")
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Samples the scroll offset every 5 ms until two samples match. Example:
                        // after a lift at 300, later reads of 340 and then 360 each reschedule and
                        // update lastY; two equal reads call handleStop. If nothing moved since
                        // the last stop, the first check already matches.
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
            public boolean onTouch(View view, MotionEvent event) {
                // Only a lift starts polling. Returning false leaves the touch for the scroll view
                // to handle normally.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, view), 5);
                }
                return false;
            }
            // Walks the visible rows and compares each row's top on screen with the display
            // height. Example: with a height of 2000, a top at 600 falls inside (-20, 1000) and
            // may start playing. A top at 1200 releases all videos, but only if no earlier row in
            // this pass started one.
            private void handleStop(Object view) {
                scrollY = ((NestedScrollView) view).getScrollY();
                Point point = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(point);
                int screenWidth = point.x;
                int screenHeight = point.y;
                Rect visibleRect = new Rect(0, 0, screenWidth, screenHeight);
                //获取reclerview的Layoutmanager
                RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                int[] index;
                index = findRangeLinear((LinearLayoutManager) layoutManager);
                boolean started = false;
                for (int i = index[0]; i <= index[1]; i++) {
                    // Rows not currently laid out return null and are skipped.
                    View item = layoutManager.findViewByPosition(i);
                    if (item == null) {
                        continue;
                    }
                    int[] location = new int[2];
                    item.getLocationInWindow(location);
                    // This call overwrites the window position just read, so the band check below
                    // uses screen coordinates.
                    item.getLocationOnScreen(location);
                    JzvdStd jzvdStd = item.findViewById(R.id.jz_player);
                    // getLocalVisibleRect fills the rect with the row's visible part and returns
                    // false when the row is entirely off screen, so hidden players are left alone.
                    if (jzvdStd != null && item.getLocalVisibleRect(visibleRect)) {
                        if (location[1] > -20 && location[1] < (screenHeight / 2)) {
                            // Autoplay needs both the user's wifi-play setting and an active wifi
                            // connection; otherwise nothing starts and started stays false.
                            if (AccountHelper.getWifiPlay()) {
                                if (NetUtils.isWifiConnected(getActivity())) {
                                    jzvdStd.startVideo();
                                    // Autoplayed videos start muted by setting both channels to
                                    // zero.
                                    jzvdStd.mediaInterface.setVolume(0f, 0f);
                                    started = true;
                                }
                            }
                        } else if (!started) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the first and last visible adapter positions. With no items both are -1, so the loop
     * runs once, gets a null view and skips it.
     */
    private int[] findRangeLinear(LinearLayoutManager layoutManager) {
        int[] index = new int[2];
        index[0] = layoutManager.findFirstVisibleItemPosition();
        index[1] = layoutManager.findLastVisibleItemPosition();
        return index;
    }

    @Override
    public void onResume() {
        // While this screen is shown, both fullscreen and normal playback stay portrait. These
        // Jzvd fields are static, so the setting affects the whole player.
        super.onResume();
        //全屏和普通状态均为竖屏
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video and sets fullscreen back to sensor landscape, so other screens
        // get their rotation again.
        Jzvd.releaseAllVideos();
        //恢复屏幕旋转
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    //TODO 拉黑
    final void popupWindow(final String blackId) {
        // Builds a full-screen confirmation popup from item_dialog with a 0.5 background dim.
        // Cancel only dismisses it. Agree dismisses it, resets the block observer as delete does,
        // and sends the block request. Success counts only when the reply code is 0, and then the
        // list is redrawn without removing any item.
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.item_dialog)
                //设置PopupWindow的背景颜色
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
                                viewModel.toBlackMutableLiveData.removeObservers(getActivity());
                                viewModel.toBlackMutableLiveData.setValue(null);
                                viewModel.getToBlack(blackId);
                                viewModel.toBlackMutableLiveData.observe(getActivity(), results -> {
                                    if (results != null&&results.getCode()==0) {
                                        toast("拉黑成功");
                                        dynamicAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });

                    }
                })
                //设置外部是否可以点击
                .setOutsideTouchable(true)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create();
        // Anchored on the shown screen: a view that is not attached has no window token.
        final View activityView = getActivity().getWindow().getDecorView();
        // The popup is made focusable before it is shown, so it receives key and back events while
        // displayed.
        if (popupWindow != null && !popupWindow.isShowing()) {
            //设置PopupWindow显示的位置，参照哪个View，正中间显示
            //获取焦点
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(activityView, Gravity.CENTER, 0, 0);
        }
    }
    //TODO 获取举报类型列表
    final void getReportReasonList(){
        // Starts the fetch only; the reply reaches reportTypeBeanList through the observer
        // registered in requestCallback.
        viewModel.getReportReasonList();
    }

    //TODO 点赞按钮点击事件
    final void dianzanClick(int findId) {
        // Logged-out users are sent to login and no request is made. Otherwise the post id is sent
        // as a string, and the like observer applies the result using isLike and mPosition.
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        //点赞方法
        viewModel.findClick(findId + "");
    }
}
