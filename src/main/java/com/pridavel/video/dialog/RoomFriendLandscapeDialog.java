/*
 * Landscape variant of the room friend sheet: a wrap-height bottom dialog that always shows 20
 * blank placeholder rows and reports only the tapped position to MyOnClickListener. The add-friend
 * row always opens the built-in chain of the friend list, a user card, a menu and the report
 * dialog, and the caller has no way to take it over.
 */
package com.pridavel.video.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.dialog.BottomWrapDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MovieRoomMyFriendAdapter;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.databinding.DialogRoomFriendLandscapeLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class RoomFriendLandscapeDialog extends BottomWrapDialog<DialogRoomFriendLandscapeLayoutBinding> {
    private RoomFriendLandscapeDialog.MyOnClickListener myOnClickListener;

    @Override
    protected void initView() {
        ViewInject.init(this);
        initMyFriend();
    }


    private void initMyFriend() {
        //填充占位条目
        List<RtmUserInfoBean> list = new ArrayList<>();
        // The placeholder list is local and is rebuilt on every initView, so callers cannot supply
        // or replace the rows.
        for (int i = 0; i < 20; i++) {
            RtmUserInfoBean bean = new RtmUserInfoBean();
            list.add(bean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        MovieRoomMyFriendAdapter adapter = new MovieRoomMyFriendAdapter(getContext(), list);
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setMyOnClickListener(new MovieRoomMyFriendAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the position is passed, not the bean, because the list is not kept after
                // setup.
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(position);
                }
            }
        });

    }

    @MultiClick
    @OnClick({R.id.rlayout_add_friend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlayout_add_friend:
                // Each tap creates and shows a new friend list dialog. The listener is attached
                // after show, which works because it is only called on later taps.
                MovieRoomFriendDialog movieRoomFriendDialog = new MovieRoomFriendDialog();
                movieRoomFriendDialog.show(getFragmentManager(), null);
                movieRoomFriendDialog.setMyOnClickListener(new MovieRoomFriendDialog.MyOnClickListener() {
                    // Held on this listener so the menu callback can dismiss the menu it belongs
                    // to.
                    MoreHandleDialog moreHandleDialog;

                    @Override
                    public void onItemClick(int position) {

                        UserInfoDialog userInfoDialog = new UserInfoDialog();
                        // A fresh user card is created for each tapped row; the tapped position is
                        // not passed to it.
                        userInfoDialog.show(getFragmentManager(), null);
                        userInfoDialog.setMyOnClickListener(new UserInfoDialog.MyOnClickListener() {
                            @Override
                            public void onMoreClick() {
                                moreHandleDialog = new MoreHandleDialog(getContext(), new String[]{"举报", "取消"}, title -> {
                                    switch (title) {
                                        // Titles must match the literals in the array above.
                                        // Reporting opens ReportDialog with a null list, so it
                                        // shows the built-in reasons.
                                        case "举报":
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
                break;
        }
    }

    public void setMyOnClickListener(RoomFriendLandscapeDialog.MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_room_friend_landscape_layout;
    }

    public interface MyOnClickListener {
        void onClick(int position);
    }
}
