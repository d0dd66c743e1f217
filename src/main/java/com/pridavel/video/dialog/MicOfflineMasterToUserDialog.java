/*
 * Shows a bottom dialog with one room user's profile and lets the room owner act on that user. The
 * constructor stores a GetUserInfoBean, and initView copies its avatar, name, gender, city, follow
 * and fan counts, follow state and mute state into the bound views. onClick handles taps. Follow
 * and mute flip flags on that same bean and redraw their labels before telling the
 * RoomOwnerOnClickListener. The other actions pass the user's id to the listener, and most of them
 * close the dialog; each callback is skipped while the listener is null.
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
import com.pridavel.video.databinding.DialogMicOfflineMasterToUserLayoutBinding;
import com.pridavel.video.utils.CommonUtil;
import com.pridavel.video.utils.DensityUtil;

/**
 * 不在麦位上的房主点击用户弹窗
 */
public class MicOfflineMasterToUserDialog extends BottomDialog<DialogMicOfflineMasterToUserLayoutBinding> {

    /**
     * The user being shown; onClick writes the follow and mute flags back into this object, and it
     * stays null when the no-argument constructor is used.
     */
    GetUserInfoBean getUserInfoBean;

    public MicOfflineMasterToUserDialog() {
    }

    /**
     * Keeps the caller's reference, so flag changes made by onClick are seen by whoever passed the
     * bean in.
     */
    public MicOfflineMasterToUserDialog(GetUserInfoBean getUserInfoBean) {
        this.getUserInfoBean = getUserInfoBean;
    }

    @Override
    protected void initView() {
        // Runs before the null check, so it happens whether or not a bean was supplied.
        ViewInject.init(this);
        if (getUserInfoBean != null) {
            Glide.with(getActivity()).load(getUserInfoBean.getAvatar()).into(mBinding.ivHead);
            mBinding.tvName.setText(getUserInfoBean.getUsername());
            mBinding.ivSex.setImageResource(CommonUtil.getGenderRes(getUserInfoBean.getGender()));
            // The province is split on '-' and only its second part is shown: "Guangdong-Shenzhen"
            // gives ["Guangdong", "Shenzhen"] and shows "Shenzhen".
            if (getUserInfoBean.getProvince() != null && !TextUtils.isEmpty(getUserInfoBean.getProvince())) {
                String[] s = getUserInfoBean.getProvince().split("-");
                // Parts past the second are ignored, so "A-B-C" shows "B". split drops trailing
                // empty parts, so "Guangdong-" yields one part and takes the else branch.
                if (s.length > 1) {
                    mBinding.tvCity.setText(s[1]);
                } else {
                    mBinding.tvCity.setText("未知");
                    // With no city the label is hidden and rlContent gets a fixed height of 322
                    // dp, passed through DensityUtil.dip2px.
                    mBinding.tvCity.setVisibility(View.GONE);
                    int totalMargin = DensityUtil.dip2px(322);
                    // The cast requires rlContent's parent to be a RelativeLayout; with any other
                    // parent it throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.rlContent.getLayoutParams();
                    layoutParams.height = totalMargin;
                    mBinding.rlContent.setLayoutParams(layoutParams);
                }
            } else {
                // A null or empty province takes the same path as one without a '-': the city is
                // hidden and the height is fixed at 322 dp.
                mBinding.tvCity.setText("未知");
                mBinding.tvCity.setVisibility(View.GONE);
                int totalMargin = DensityUtil.dip2px(322);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.rlContent.getLayoutParams();
                layoutParams.height = totalMargin;
                mBinding.rlContent.setLayoutParams(layoutParams);
            }

            mBinding.tvAttentionCount.setText(getUserInfoBean.getFollow_num());
            mBinding.tvFansCount.setText(getUserInfoBean.getFans_num());
            // Only the value 1 counts as followed; any other value shows the unfollowed label.
            if (getUserInfoBean.getIs_follow() == 1) {
                mBinding.tvAttention.setText("已关注");
            } else {
                mBinding.tvAttention.setText("关注");
            }
            // Uses the same helper as the mute button, so the label and colour match the bean when
            // the dialog opens.
            changeisNoSpeckState(getUserInfoBean.isNoSpeck());
        }
    }

    /**
     * Sets both the text and the colour from one flag, so the open-time sync and the toggle stay
     * consistent.
     */
    private void changeisNoSpeckState(boolean isNoSpeck) {
        if (isNoSpeck) {
            mBinding.tvNoVoise.setTextColor(Color.parseColor("#FF3065"));
            mBinding.tvNoVoise.setText("已禁言");
        } else {
            mBinding.tvNoVoise.setTextColor(Color.parseColor("#666669"));
            mBinding.tvNoVoise.setText("禁言");
        }
    }


    @MultiClick
    @OnClick({2131296742, 2131297385, 2131297367, 2131297774, 2131297719, 2131297363, 2131297358, 2131297396,
            2131297361, 2131296904})
    public void onClick(View view) {
        // A dialog the system restores has no bean and no listener: rl_attention ignores the
        // click, and the other cases read the bean only for the listener.
        switch (view.getId()) {
            case R.id.rl_attention:
                if (getUserInfoBean == null) {
                    break;
                }
                // Flips the flag on the bean before notifying: 1 becomes 0, and any other value
                // becomes 1.
                if (getUserInfoBean.getIs_follow() == 1) {
                    getUserInfoBean.setIs_follow(0);
                    mBinding.tvAttention.setText("关注");
                } else {
                    getUserInfoBean.setIs_follow(1);
                    mBinding.tvAttention.setText("已关注");
                }
                // The listener gets only the user id, so the new follow state exists only in the
                // bean; the dialog stays open.
                if (roomOwnerOnClickListener != null) {
                    roomOwnerOnClickListener.onClodkAttentionClick(getUserInfoBean.getUser_id());
                }
                break;
            // Dismisses even when no listener is set, so this tap always closes the dialog.
            case R.id.rl_user_home:
                if (roomOwnerOnClickListener != null) {
                    roomOwnerOnClickListener.onClodkUserHomeClick(getUserInfoBean.getUser_id());
                }
                dismiss();
                break;
            case R.id.rl_chart:
                if (roomOwnerOnClickListener != null) {
                    roomOwnerOnClickListener.onClodkChartClick(getUserInfoBean.getUser_id(), getUserInfoBean.getUsername());
                }
                dismiss();
                break;
            case R.id.tv_tip_out:
                if (roomOwnerOnClickListener != null) {
                    roomOwnerOnClickListener.onClodkTipOutClick(getUserInfoBean.getUser_id());
                }
                dismiss();
                break;
            case R.id.ly_join_mic:
                if (roomOwnerOnClickListener != null) {
                    roomOwnerOnClickListener.onJoinMicClick(getUserInfoBean.getUser_id());
                }
                dismiss();
                break;
            // Mute acts only when a listener is set. The bean flag flips, the label redraws, and
            // then the listener gets the new state: an unmuted user becomes muted and
            // onNoNoiseClick receives true. The dialog stays open.
            case R.id.tv_no_voise:
                if (roomOwnerOnClickListener != null) {
                    if (getUserInfoBean.isNoSpeck()) {
                        getUserInfoBean.setNoSpeck(false);
                        changeisNoSpeckState(false);
                        roomOwnerOnClickListener.onNoNoiseClick(getUserInfoBean.getUser_id(), false);
                    } else {
                        getUserInfoBean.setNoSpeck(true);
                        changeisNoSpeckState(true);
                        roomOwnerOnClickListener.onNoNoiseClick(getUserInfoBean.getUser_id(), true);
                    }
                }
                break;
            // A tap on the root view closes the dialog without any callback.
            case R.id.rl_root:
                dismiss();
                break;
            // Forwards only the id and leaves the dialog open.
            case R.id.iv_more:
                if (roomOwnerOnClickListener != null) {
                    roomOwnerOnClickListener.onMoreClick(getUserInfoBean.getUser_id());
                }
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_mic_offline_master_to_user_layout;
    }

    private RoomOwnerOnClickListener roomOwnerOnClickListener;
    private MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setRoomOwnerOnClickListener(RoomOwnerOnClickListener roomOwnerOnClickListener) {
        this.roomOwnerOnClickListener = roomOwnerOnClickListener;
    }

    public interface MyOnClickListener {
        void onMoreClick();
    }

    /**
     * Callbacks to the screen that owns the dialog; each receives the target user's id, and in
     * onNoNoiseClick the boolean is the mute state just set.
     */
    public interface RoomOwnerOnClickListener {
        void onClodkTipOutClick(int user_id);

        void onJoinMicClick(int user_id);

        void onClodkUserHomeClick(int user_id);

        void onClodkAttentionClick(int user_id);

        void onClodkChartClick(int user_id, String name);

        void onNoNoiseClick(int user_id, boolean load);

        void onMoreClick(int user_id);
    }

}
