/*
 * Bottom sheet listing room users through MovieRoomMyFriendAdapter; a row tap reports its position
 * and bean to MyOnClickListener. The list can be given in the constructor or replaced with
 * setNewData, which rebuilds the adapter once the view exists. The add-friend row either delegates
 * to AddFriendOnClickListener or, without one, opens a chain of dialogs: the friend list, a user
 * card, a menu and finally the report dialog.
 */
package com.pridavel.video.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MovieRoomMyFriendAdapter;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.databinding.DialogRoomFriendLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class RoomFriendDialog extends BottomDialog<DialogRoomFriendLayoutBinding> {

    private RoomFriendDialog.MyOnClickListener myOnClickListener;
    private RoomFriendDialog.AddFriendOnClickListener addFriendOnClickListener;
    private MovieRoomMyFriendAdapter adapter;
    /**
     * Backs both the adapter and the click lookup, so the position from the adapter indexes this
     * same list.
     */
    private List<RtmUserInfoBean> roomUserlist;

    public RoomFriendDialog(List<RtmUserInfoBean> list) {
        this.roomUserlist = list;
    }

    @Override
    protected void initView() {
        ViewInject.init(this);
        initMyFriend();
    }

    /**
     * Requires initView to have run, because adapter is created there; it refreshes the current
     * adapter in place.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Before initView the list is only stored and is shown when the view is built. After initView,
     * the adapter and its listener are rebuilt around the new list.
     */
    public void setNewData(List<RtmUserInfoBean> list) {
        this.roomUserlist = list;
        if (adapter != null) {
            initMyFriend();
        }
    }

    private void initMyFriend() {
        //无数据时填充占位条目
        if (roomUserlist == null) {
            // Only a null list is replaced with 20 blank beans; an empty list stays empty. The
            // placeholders are kept in roomUserlist, so a tap on one hands a blank bean to the
            // listener.
            roomUserlist = new ArrayList<>();
            for (int i = 0; i < 20; i++) {
                RtmUserInfoBean bean = new RtmUserInfoBean();
                roomUserlist.add(bean);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);


        // Each call creates a new adapter that replaces any earlier one, which is why the click
        // listener below is set again every time.
        adapter = new MovieRoomMyFriendAdapter(getContext(), roomUserlist);
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setMyOnClickListener(new MovieRoomMyFriendAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(int position) {
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(position, roomUserlist.get(position));
                }
            }
        });

    }

    @MultiClick
    @OnClick({R.id.rlayout_add_friend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlayout_add_friend:

                // A registered listener takes over entirely; the built-in dialog chain below runs
                // only when none is set.
                if (addFriendOnClickListener != null) {
                    addFriendOnClickListener.showAddFriendOnClick();
                } else {
                    MovieRoomFriendDialog movieRoomFriendDialog = new MovieRoomFriendDialog();
                    movieRoomFriendDialog.show(getFragmentManager(), null);
                    movieRoomFriendDialog.setMyOnClickListener(new MovieRoomFriendDialog.MyOnClickListener() {
                        // Kept as a field of this listener so the menu callback can reach the menu
                        // instance it belongs to and dismiss it.
                        MoreHandleDialog moreHandleDialog;

                        @Override
                        public void onItemClick(int position) {

                            UserInfoDialog userInfoDialog = new UserInfoDialog();
                            userInfoDialog.show(getFragmentManager(), null);
                            userInfoDialog.setMyOnClickListener(new UserInfoDialog.MyOnClickListener() {
                                @Override
                                public void onMoreClick() {
                                    moreHandleDialog = new MoreHandleDialog(getContext(), new String[]{"举报", "取消"}, title -> {
                                        switch (title) {
                                            case "举报":
                                                // Titles are matched against the same literals
                                                // passed to MoreHandleDialog, so both places must
                                                // change together. Reporting opens ReportDialog with
                                                // a null list, which falls back to its built-in
                                                // reasons.
                                                ReportDialog mReportDialog = new ReportDialog(getContext(), null);
                                                mReportDialog.show();
                                                break;
                                            case "取消":
                                                moreHandleDialog.dismiss();
                                                break;
                                            default:
                                        }
                                    });

                                    moreHandleDialog.show();
                                }
                            });
                        }

                        @Override
                        public void onClickInvite(int position) {

                        }
                    });
                }

                break;
        }
    }

    public void setMyOnClickListener(RoomFriendDialog.MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setShowAddFriendOnClickListener(RoomFriendDialog.AddFriendOnClickListener addFriendOnClickListener) {
        this.addFriendOnClickListener = addFriendOnClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_room_friend_layout;
    }

    public interface MyOnClickListener {
        void onClick(int position, RtmUserInfoBean bean);
    }

    public interface AddFriendOnClickListener {
        void showAddFriendOnClick();
    }
}
