/*
 * Profile tab that shows the signed-in user's details and routes taps to related screens, sending
 * signed-out users to the mobile login screen instead. User data arrives through the view model's
 * getUserInfoBeanMutableLiveData; initView attaches the observer and requests data, and onResume
 * requests it again each time the tab resumes. loginState shows or hides the gender icon, nickname
 * and follow/fans row from AccountHelper.isLogin after resume and after any started activity
 * returns. RxBus registration in initView and unregistration in onDestroy bracket the update
 * subscriber, which refreshes nickname, gender and avatar from AccountHelper.
 */
package com.pridavel.video.ui.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.ioc.OnClick;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.pridavel.video.R;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.databinding.FragmentMeLayoutBinding;
import com.pridavel.video.event.MessageEvent;
import com.pridavel.video.ui.account.activity.MobileLoginActivity;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;
import com.pridavel.video.ui.chat.FriedListActivity;
import com.pridavel.video.ui.me.activity.AboutActivity;
import com.pridavel.video.ui.me.activity.EditUserInfoActivity;
import com.pridavel.video.ui.me.activity.FollowFansActivity;
import com.pridavel.video.ui.me.activity.MyMomentActivity;
import com.pridavel.video.ui.me.activity.SettingActivity;

/*
 * @description 个人中心
 */
public class MeFragment extends BaseFragment<FragmentMeLayoutBinding, AccountViewModel> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroy so the update subscriber stops receiving after the
        // fragment is destroyed.
        RxBus.get().register(this);
        // The gender icon stays hidden until a bean arrives with a known gender.
        binding.ivGender.setVisibility(View.GONE);
        viewModel.getUserInfoBeanMutableLiveData.observe(this, new Observer<GetUserInfoBean>() {
            @Override
            public void onChanged(GetUserInfoBean bean) {
                // dismissLoading runs before the null check, so a null bean still hides the
                // loader.
                dismissLoading();
                if(bean==null){
                    return;
                }
                binding.setGetUserInfo(bean);
                // Avatar goes to ivHead and cover image to ivBg, both loaded with ivHead's
                // context.
                Glide.with(binding.ivHead.getContext()).load(bean.getAvatar()).into(binding.ivHead);
                Glide.with(binding.ivHead.getContext()).load(bean.getCover_image()).into(binding.ivBg);
                //1男2女
                binding.ivGender.setVisibility(View.VISIBLE);
                // Any gender other than 1 or 2, e.g. 0, hides the icon again after it was just
                // made visible.
                if (2 == bean.getGender()) {
                    binding.ivGender.setImageResource(R.drawable.icon_female);
                } else if (1 == bean.getGender()) {
                    binding.ivGender.setImageResource(R.drawable.icon_male);
                } else {
                    binding.ivGender.setVisibility(View.GONE);
                }
            }
        });
        // Signed out, no request is made, so the observer does not fire and loginState's default
        // avatar stays.
        if (AccountHelper.isLogin()) {
            viewModel.getUserInfo(AccountHelper.getToken(),AccountHelper.getUserId());
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this);
        // Lets ImmersionBar offset the appbar so it sits below the status bar.
        ImmersionBar.setTitleBar(this, binding.appbar);
        ImmersionBar.with(this).reset().init();
    }

    /**
     * Returns the status bar height in pixels from the platform dimen; getIdentifier gives 0 when
     * the resource is absent, so the result is then 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so edits made in other screens show when returning to this
        // tab.
        if (AccountHelper.isLogin()) {
            viewModel.getUserInfo(AccountHelper.getToken(),AccountHelper.getUserId());
        }
        // Runs at once, before any response, so visibility follows sign-in state even while data
        // is loading.
        loginState();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_me_layout;
    }

    @OnClick({R.id.aboutLayout, R.id.userInfoLayout,
            R.id.llayout_follow, R.id.llayout_fans,
            R.id.llayout_my_friend, R.id.llayout_my_moment,
            R.id.settingLayout, R.id.llayout_my_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aboutLayout://关于
                startActivity(new Intent(getActivity(), AboutActivity.class));

                break;
            case R.id.userInfoLayout:
                // Debounce against oldTime, which starts at 0, so the first tap always passes; a
                // second tap within 1000 ms returns without opening anything.
                long t = System.currentTimeMillis();
                // 1秒内重复点击不处理
                if (t - oldTime <= 1000) {
                    return;
                }
                oldTime = t;
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
                } else {
                    goActivity(MobileLoginActivity.class);
                }
                break;
            case R.id.llayout_follow:
                if (AccountHelper.isLogin()) {
                    // "1" opens the follow list and "2" the fans list, passed as the "type" extra.
                    goFansFollowActivity("1");
                } else {
                    goActivity(MobileLoginActivity.class);
                }
                break;
            case R.id.llayout_fans:
                if (AccountHelper.isLogin()) {
                    goFansFollowActivity("2");
                } else {
                    goActivity(MobileLoginActivity.class);
                }
                break;
            case R.id.llayout_my_friend:
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(getActivity(), FriedListActivity.class));
                } else {
                    goActivity(MobileLoginActivity.class);
                }
                break;
            case R.id.llayout_my_moment:
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(getActivity(), MyMomentActivity.class));
                } else {
                    goActivity(MobileLoginActivity.class);
                }
                break;
            case R.id.settingLayout:
                // Request code 2334 is not checked; onActivityResult re-applies loginState for any
                // return, so a sign-in change made there shows.
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), 2334);
                break;
            case R.id.llayout_my_account:
                break;
        }
    }

    private void goFansFollowActivity(String type){
        Intent intent = new Intent(getActivity(), FollowFansActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    //获取修改的昵称
    @Subscribe(tags = @Tag("update_me_fragment"), thread = EventThread.MAIN_THREAD)
    public void update(MessageEvent event) {
        // Ignores null events and events with an empty tag.
        if (event == null || TextUtils.isEmpty(event.getTag())) {
            return;
        }
        // Only this tag acts. AccountHelper gives gender as the string "1" or "2", unlike the int
        // in GetUserInfoBean.
        if ("update_me_fragment_nickname".equals(event.getTag())) {
            binding.tvNickname.setText(AccountHelper.getNickname());
            if ("2".equals(AccountHelper.getGender())) {
                binding.ivGender.setImageResource(R.drawable.icon_female);
            } else if ("1".equals(AccountHelper.getGender())) {
                binding.ivGender.setImageResource(R.drawable.icon_male);
            } else {
                binding.ivGender.setVisibility(View.GONE);
            }
            Glide.with(getActivity())
                    .load(AccountHelper.getAvatar())
                    .into(binding.ivHead);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called for every request code and result code.
        loginState();
    }

    private void loginState() {
        if (!AccountHelper.isLogin()) {
            binding.ivGender.setVisibility(View.GONE);
            binding.tvNickname.setVisibility(View.GONE);
            binding.llayoutFollowFans.setVisibility(View.GONE);
            // Signed out, the avatar falls back to the default drawable; the nickname text is only
            // hidden, not cleared.
            Glide.with(getActivity()).load(R.drawable.icon_default_avatar).into(binding.ivHead);
        } else {
            binding.ivGender.setVisibility(View.VISIBLE);
            binding.tvNickname.setVisibility(View.VISIBLE);
            binding.llayoutFollowFans.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Time in milliseconds of the last accepted userInfoLayout tap, used by the one-second
     * debounce.
     */
    private long oldTime;
}
