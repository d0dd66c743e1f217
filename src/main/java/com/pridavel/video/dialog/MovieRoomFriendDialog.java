/*
 * Bottom sheet for inviting people to a room: it lists the caller's friends who are not already
 * room members and offers share targets. The constructor filters the friends once. initView hands
 * the result to MovieRoomFriendAdapter and forwards that adapter's item and invite callbacks by
 * position. Each share button reports one of the SHARE_ constants to RoomAddShareOnClickListener
 * and then dismisses.
 */
package com.pridavel.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MovieRoomFriendAdapter;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.databinding.DialogMovieRoomFriendLayoutBinding;
import com.pridavel.video.ui.chat.bean.FriedListBean;

import java.util.ArrayList;
import java.util.List;

public class MovieRoomFriendDialog extends BottomDialog<DialogMovieRoomFriendLayoutBinding> {
    private MyOnClickListener myOnClickListener;
    private RoomAddShareOnClickListener roomAddShareOnClickListener;
    /**
     * Stays -1 with the no-arg constructor and is passed unchanged to the adapter.
     */
    private int roomId = -1;
    List<RtmUserInfoBean> roomUserList;
    private List<FriedListBean.DataBean> friendList;

    public MovieRoomFriendDialog() {
    }

    /**
     * Both lists must be non-null, since size() is called on each directly. Matching compares the
     * friend's id as a decimal string with the room user's id string: friend id 42 becomes "42"
     * and is dropped if any room user has "42". The scan costs friends times room users, and the
     * remaining friends keep their order.
     */
    public MovieRoomFriendDialog(int roomId, List<FriedListBean.DataBean> friendList, List<RtmUserInfoBean> list) {
        this.roomUserList = list;
        this.roomId = roomId;
        this.friendList = new ArrayList<>();
        // keep only friends who are not already in the room
        for (int i = 0; i < friendList.size(); i++) {
            FriedListBean.DataBean friend = friendList.get(i);
            boolean isHave = false;
            for (int j = 0; j < list.size(); j++) {
                RtmUserInfoBean user = list.get(j);
                if (TextUtils.equals("" + friend.getUser_id(), (user.getUser_id()))) {
                    isHave = true;
                }
            }
            if (!isHave) {
                this.friendList.add(friend);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_movie_room_friend_layout;
    }

    @Override
    protected void initView() {
        ViewInject.init(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        MovieRoomFriendAdapter movieRoomFriendAdapter = new MovieRoomFriendAdapter(roomId, getContext(), friendList);
        mBinding.recyclerView.setAdapter(movieRoomFriendAdapter);
        movieRoomFriendAdapter.setMyOnClickListener(new MovieRoomFriendAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(int position) {
                if (myOnClickListener != null) {
                    myOnClickListener.onItemClick(position);
                }
            }

            @Override
            public void onClickInvite(int position) {
                if (myOnClickListener != null) {
                    myOnClickListener.onClickInvite(position);
                }
            }
        });
    }


    /**
     * context must be an Activity that contains llayout_root, or the cast or the getLayoutParams
     * call throws. Type 0 sets the layout's params to the full display width and height. Any other
     * type uses a third of the width with integer division, so 1080 px becomes 360 px.
     */
    public void setWH(Context context, int type) {
        LinearLayout layout = ((Activity) context).findViewById(R.id.llayout_root);
        if (type == 0) {
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            ViewGroup.LayoutParams p = layout.getLayoutParams();  //取控件当前的布局参数
            p.width = d.getWidth();
            p.height = d.getHeight();
        } else {
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            ViewGroup.LayoutParams p = layout.getLayoutParams();  //取控件当前的布局参数
            p.width = d.getWidth() / 3;
            p.height = d.getHeight();
        }
    }

    @MultiClick
    @OnClick({R.id.tv_start, R.id.rl_share_qq, R.id.rl_share_qqz, R.id.rl_share_wechat, R.id.rl_share_afriend})
    public void onClick(View view) {
        // Each share button reports its constant and then dismisses, whether or not a listener is
        // set; tv_start only dismisses.
        switch (view.getId()) {
            case R.id.tv_start:
                dismiss();
                break;
            case R.id.rl_share_qq:
                if (roomAddShareOnClickListener != null) {
                    roomAddShareOnClickListener.shareAddRoom(SHARE_QQ);
                }
                dismiss();
                break;
            case R.id.rl_share_qqz:
                if (roomAddShareOnClickListener != null) {
                    roomAddShareOnClickListener.shareAddRoom(SHARE_QZ);
                }
                dismiss();
                break;
            case R.id.rl_share_wechat:
                if (roomAddShareOnClickListener != null) {
                    roomAddShareOnClickListener.shareAddRoom(SHARE_WECHAT);
                }
                dismiss();
                break;
            case R.id.rl_share_afriend:
                if (roomAddShareOnClickListener != null) {
                    roomAddShareOnClickListener.shareAddRoom(SHARE_AFRIEND);
                }
                dismiss();
                break;
        }
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setRoomShareOnClickListener(RoomAddShareOnClickListener roomAddShareOnClickListener) {
        this.roomAddShareOnClickListener = roomAddShareOnClickListener;
    }

    public interface RoomAddShareOnClickListener {
        void shareAddRoom(int type);
    }

    /**
     * Share target codes passed to shareAddRoom, from 1 to 4.
     */
    public static final int SHARE_QQ = 1;
    public static final int SHARE_QZ = 2;
    public static final int SHARE_WECHAT = 3;
    public static final int SHARE_AFRIEND = 4;

    /**
     * Positions come straight from the MovieRoomFriendAdapter built over the filtered friend list.
     */
    public interface MyOnClickListener {

        void onClickInvite(int position);

        void onItemClick(int position);
    }
}
