/*
 * A bottom dialog showing another user's profile from a GetUserInfoBean: avatar, name, gender
 * icon, city, follow and fan counts, and follow state. It offers actions for more, home page, chat
 * and follow. initView fills the views only when a bean was passed in; with the no-argument
 * constructor the views keep their layout defaults and every bean-based action is skipped. onClick
 * routes taps by view id to two optional listeners, and the follow toggle updates the bean and
 * label itself before reporting.
 */
package com.pridavel.video.dialog;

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
import com.pridavel.video.databinding.DialogMemberUserToOtherLayoutBinding;
import com.pridavel.video.utils.CommonUtil;
import com.pridavel.video.utils.DensityUtil;

public class MemberUserToOtherDialog extends BottomDialog<DialogMemberUserToOtherLayoutBinding> {
    private MyOnClickListener myOnClickListener;
    private RoomUserOnClickListener roomUserOnClickListener;
    /**
     * Shared by initView and onClick; the follow toggle writes is_follow back into this same
     * object, so the holder of the reference passed in sees the change.
     */
    GetUserInfoBean getUserInfoBean;

    public MemberUserToOtherDialog() {
    }

    public MemberUserToOtherDialog(GetUserInfoBean getUserInfoBean) {
        this.getUserInfoBean=getUserInfoBean;
    }

    @Override
    protected void initView() {
        ViewInject.init(this);
        if(getUserInfoBean!=null){
          Glide.with(getActivity()).load(getUserInfoBean.getAvatar()).into(mBinding.ivHead);
          mBinding.tvName.setText(getUserInfoBean.getUsername());
          mBinding.ivSex.setImageResource(CommonUtil.getGenderRes(getUserInfoBean.getGender()));
          if(getUserInfoBean.getProvince()!=null&&!TextUtils.isEmpty(getUserInfoBean.getProvince())){
              // The province string is split on "-" and the second part is shown as the city:
              // "A-B" shows B, and "A-B-C" also shows B. "A" or "A-" (split drops trailing empty
              // parts) gives length 1.
              String[] provinceCity=getUserInfoBean.getProvince().split("-");
              if(provinceCity.length>1){
                  mBinding.tvCity.setText(provinceCity[1]);
              }else{
                  // With no city, the label is hidden and rlContent gets a fixed
                  // DensityUtil.dip2px(272) height; the null or empty province branch below does
                  // the same.
                  mBinding.tvCity.setText("未知");
                  mBinding.tvCity.setVisibility(View.GONE);

                  int diaogHeight= DensityUtil.dip2px(272);
                  RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.rlContent.getLayoutParams();
                  layoutParams.height=diaogHeight;
                  mBinding.rlContent.setLayoutParams(layoutParams);
              }
          }else{
              mBinding.tvCity.setText("未知");
              mBinding.tvCity.setVisibility(View.GONE);

              int diaogHeight= DensityUtil.dip2px(272);
              RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.rlContent.getLayoutParams();
              layoutParams.height=diaogHeight;
              mBinding.rlContent.setLayoutParams(layoutParams);
          }
          mBinding.tvAttentionCount.setText(getUserInfoBean.getFollow_num());
          mBinding.tvFansCount.setText(getUserInfoBean.getFans_num());
          // Only is_follow == 1 counts as followed; any other value shows the follow label.
          if(getUserInfoBean.getIs_follow()==1){
              mBinding.tvAttention.setText("已关注");
          }else{
              mBinding.tvAttention.setText("关注");
          }
        }
    }

    @MultiClick
    @OnClick({2131296742, 2131297385, 2131297367, 2131297370, 2131297363, 2131297358, 2131297396, 2131297361})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_root:
                dismiss();
                break;
            // A more tap notifies both listeners when present; the room listener also needs the
            // bean for its user id.
            case R.id.iv_more:
                if(myOnClickListener!=null){
                    myOnClickListener.onMoreClick();
                }
                if(roomUserOnClickListener!=null&&getUserInfoBean!=null){
                    roomUserOnClickListener.onMoreClick(getUserInfoBean.getUser_id());
                }
                break;
            case R.id.rl_user_home:
                if(roomUserOnClickListener!=null&&getUserInfoBean!=null){
                    roomUserOnClickListener.onClodkUserHomeClick(getUserInfoBean.getUser_id());
                }
                break;
            case R.id.rl_chart:
                if(roomUserOnClickListener!=null&&getUserInfoBean!=null){
                    roomUserOnClickListener.onClodkChartClick(getUserInfoBean.getUser_id(),getUserInfoBean.getUsername());
                }
                break;
            case R.id.rl_attention:
                if(getUserInfoBean==null){
                    break;
                }
                // Flips is_follow and the label at once, before the listener hears of it; the
                // listener receives only the user id, and the new state is held in the bean.
                if(getUserInfoBean.getIs_follow()==1){
                    getUserInfoBean.setIs_follow(0);
                    mBinding.tvAttention.setText("关注");
                }else{
                    getUserInfoBean.setIs_follow(1);
                    mBinding.tvAttention.setText("已关注");
                }
                if(roomUserOnClickListener!=null){
                    roomUserOnClickListener.onClodkAttentionClick(getUserInfoBean.getUser_id());
                }
                break;
            default:
                break;
        }


    }

    public void setMyOnClickListener(MyOnClickListener mass) {
        this.myOnClickListener=mass;
    }

    public void setRoomUserOnClickListener(RoomUserOnClickListener mass) {
        this.roomUserOnClickListener=mass;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_member_user_to_other_layout;
    }

    public interface RoomUserOnClickListener{
        void onMoreClick(int user_id);
        void onClodkUserHomeClick(int user_id);
        void onClodkAttentionClick(int user_id);
        void onClodkChartClick(int user_id,String user_name);
    }


    public interface MyOnClickListener{
        void onMoreClick();
    }
}
