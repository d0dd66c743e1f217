/*
 * Bottom sheet that shows one room member's profile (avatar, name, gender icon, city) and the mic
 * controls for that member, all taken from the GetUserInfoBean passed to the constructor. Callers
 * set the master flag and the listeners before the dialog builds its views, because initView reads
 * isMaster and the bean once to choose which panels are visible. A toggle click redraws its row,
 * writes the new flag back into the same bean, and then reports the user id and the new value
 * through RoomUserOnClickListener. The bean therefore keeps the current mute and close-mic state.
 */
package com.pridavel.video.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.databinding.DialogMicOnlineUserToHimselfLayoutBinding;
import com.pridavel.video.utils.CommonUtil;
import com.pridavel.video.utils.DensityUtil;

public class MicOnlineUserToHimselfDialog extends BottomDialog<DialogMicOnlineUserToHimselfLayoutBinding> {
    private MyOnClickListener myOnClickListener;
    private RoomUserOnClickListener roomUserOnClickListener;

    /**
     * Source of every displayed value and of the user id given to listeners. The no-arg
     * constructor leaves it null, in which case initView fills nothing and the click cases do no
     * more than dismiss.
     */
    GetUserInfoBean getUserInfoBean;
    /**
     * Read only in initView, so it must be set before the views are built; true hides the
     * rlDowmMic panel.
     */
    boolean isMaster = false;

    int roomType = 2;

    public MicOnlineUserToHimselfDialog() {

    }

    public MicOnlineUserToHimselfDialog(GetUserInfoBean getUserInfoBean) {
        this.getUserInfoBean = getUserInfoBean;
    }

    public void setIsMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }

    public void setroomType(int roomType) {
        this.roomType = roomType;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_mic_online_user_to_himself_layout;
    }

    @Override
    protected void initView() {
        ViewInject.init(this);
        if (getUserInfoBean != null) {
            Glide.with(getActivity()).load(getUserInfoBean.getAvatar()).into(mBinding.ivHead);
            mBinding.tvName.setText(getUserInfoBean.getUsername());
            mBinding.ivSex.setImageResource(CommonUtil.getGenderRes(getUserInfoBean.getGender()));
            // The province is split on "-" and only the second part is shown: "A-B" shows "B". If
            // the value is "A" alone or empty, the city view gets placeholder text and is hidden.
            if (getUserInfoBean.getProvince() != null && !TextUtils.isEmpty(getUserInfoBean.getProvince())) {
                String[] s = getUserInfoBean.getProvince().split("-");
                if (s.length > 1) {
                    mBinding.tvCity.setText(s[1]);
                } else {
                    mBinding.tvCity.setText("未知");
                    mBinding.tvCity.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvCity.setText("未知");
                mBinding.tvCity.setVisibility(View.GONE);
            }
            // The more button is hidden here for every role and mic state.
            mBinding.ivMore.setVisibility(View.GONE);
            // Both roles show lyOffMic when the member is on the mic and rlHome otherwise. They
            // differ only in whether rlDowmMic is shown and, for a non-master, in the tvOnMic
            // label.
            if (isMaster) {
                mBinding.rlDowmMic.setVisibility(View.GONE);
                if (getUserInfoBean.isOnMic()) {
                    mBinding.lyOffMic.setVisibility(View.VISIBLE);
                    mBinding.rlHome.setVisibility(View.GONE);
                } else {
                    mBinding.lyOffMic.setVisibility(View.GONE);
                    mBinding.rlHome.setVisibility(View.VISIBLE);
                    // When the member is off the mic, the content area is fixed at 187 dp, which
                    // DensityUtil converts to pixels. The parent must give rlContent
                    // RelativeLayout params, or the cast throws.
                    int height = 0;
                    height = DensityUtil.dip2px(187);
                    RelativeLayout.LayoutParams rlla = (RelativeLayout.LayoutParams) mBinding.rlContent.getLayoutParams();
                    rlla.height = height;
                    mBinding.rlContent.setLayoutParams(rlla);
                }
            } else {
                mBinding.rlDowmMic.setVisibility(View.VISIBLE);
                if (getUserInfoBean.isOnMic()) {
                    mBinding.tvOnMic.setText("下麦");
                    mBinding.rlHome.setVisibility(View.GONE);
                    mBinding.lyOffMic.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlHome.setVisibility(View.VISIBLE);
                    mBinding.lyOffMic.setVisibility(View.GONE);
                    int height = 0;
                    height = DensityUtil.dip2px(187);
                    RelativeLayout.LayoutParams rlla = (RelativeLayout.LayoutParams) mBinding.rlContent.getLayoutParams();
                    rlla.height = height;
                    mBinding.rlContent.setLayoutParams(rlla);
                }
            }
            // Sets both toggle rows from the bean's saved flags, so reopening the dialog shows the
            // current state.
            changeMuteState(getUserInfoBean.isMuteMic());
            changeCloseMicState(getUserInfoBean.isCloseMic());
        }
    }

    /**
     * The selected state uses the darker text color and the selected icon; this is called at setup
     * and after each mute toggle.
     */
    private void changeMuteState(boolean isMute) {
        if (isMute) {
            mBinding.tvMute.setTextColor(Color.parseColor("#333336"));
            mBinding.ivMute.setImageResource(R.drawable.icon_mute_select);
        } else {
            mBinding.tvMute.setTextColor(Color.parseColor("#99999C"));
            mBinding.ivMute.setImageResource(R.drawable.icon_mute);
        }
    }

    /**
     * Same pattern as changeMuteState, applied to the close-mic row.
     */
    private void changeCloseMicState(boolean isCloseMic) {
        if (isCloseMic) {
            mBinding.tvCloseMic.setTextColor(Color.parseColor("#333336"));
            mBinding.ivCloseMic.setImageResource(R.drawable.icon_mac_select);
        } else {
            mBinding.tvCloseMic.setTextColor(Color.parseColor("#99999C"));
            mBinding.ivCloseMic.setImageResource(R.drawable.icon_close_mic);
        }
    }

    @MultiClick
    @OnClick({R.id.iv_more, 2131297385, R.id.rl_down_noise, 2131297381, R.id.rl_home, R.id.rl_close_noise, R.id.rl_no_noise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // Both listener styles are notified, the no-argument one first and then the room
                // one with the user id.
                if (myOnClickListener != null) {
                    myOnClickListener.onMoreClick();
                }
                if (roomUserOnClickListener != null && getUserInfoBean != null) {
                    roomUserOnClickListener.onMoreClick(getUserInfoBean.getUser_id());
                }
                break;
            case R.id.rl_close_noise:
                // Toggles apply only to a member on the mic. With no room listener, the click
                // changes nothing, so the row, the bean and the listener stay in step.
                if (getUserInfoBean == null || !getUserInfoBean.isOnMic()) return;
                if (roomUserOnClickListener != null) {
                    // Example: isCloseMic is true, so the row is redrawn unselected, the bean is
                    // set to false and onClodkMicClick(id, false) fires.
                    if (getUserInfoBean.isCloseMic()) {
                        changeCloseMicState(false);
                        getUserInfoBean.setCloseMic(false);
                        roomUserOnClickListener.onClodkMicClick(getUserInfoBean.getUser_id(), false);
                    } else {
                        changeCloseMicState(true);
                        getUserInfoBean.setCloseMic(true);
                        roomUserOnClickListener.onClodkMicClick(getUserInfoBean.getUser_id(), true);
                    }
                }
                break;
            case R.id.rl_down_noise:
                // Dismisses even when no listener or bean is set.
                if (roomUserOnClickListener != null && getUserInfoBean != null) {
                    roomUserOnClickListener.onDownMicClick(getUserInfoBean.getUser_id());
                }
                dismiss();
                break;
            case R.id.rl_home:
                if (roomUserOnClickListener != null && getUserInfoBean != null) {
                    roomUserOnClickListener.onHomeClick(getUserInfoBean.getUser_id());
                }
                dismiss();
                break;
            case R.id.rl_no_noise:
                // Same guard and toggle order as the close-mic case, applied to the mute flag and
                // onNoNoiseClick.
                if (getUserInfoBean == null || !getUserInfoBean.isOnMic()) return;
                if (roomUserOnClickListener != null) {
                    if (getUserInfoBean.isMuteMic()) {
                        changeMuteState(false);
                        getUserInfoBean.setMuteMic(false);
                        roomUserOnClickListener.onNoNoiseClick(getUserInfoBean.getUser_id(), false);
                    } else {
                        changeMuteState(true);
                        getUserInfoBean.setMuteMic(true);
                        roomUserOnClickListener.onNoNoiseClick(getUserInfoBean.getUser_id(), true);
                    }
                }
                break;
            case R.id.rl_root:
                dismiss();
                break;
        }
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setRoomUserOnClickListener(RoomUserOnClickListener roomUserOnClickListener) {
        this.roomUserOnClickListener = roomUserOnClickListener;
    }

    public interface MyOnClickListener {
        void onMoreClick();
    }

    public interface RoomUserOnClickListener {
        void onMoreClick(int user_id);

        void onDownMicClick(int user_id);

        void onHomeClick(int user_id);

        void onClodkMicClick(int user_id, boolean value);

        void onNoNoiseClick(int user_id, boolean value);
    }
}
