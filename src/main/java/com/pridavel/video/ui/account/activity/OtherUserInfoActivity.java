/*
 * Shows another user's profile: it reads "user_id" from the launching intent, asks the view model
 * for that user's data, and fills the header, follow icon and gender icon when the LiveData emits.
 * A collapsing app bar swaps between the expanded controls and a compact name bar. A two-page
 * ViewPager with custom tab views hosts the user's dynamic feed and info pages. Pull-to-refresh
 * and load-more on the outer layout are forwarded to the first page. Clicks drive follow, message,
 * report, block, fans and following actions, most of them behind a login check; initView reads
 * user_id before configTab and the info request use it.
 */
package com.pridavel.video.ui.account.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;

import com.aliyun.vodplayerview.widget.popupwindow.CommonPopupWindow;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.R;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.databinding.ActivityOtherUserInfoBinding;
import com.pridavel.video.databinding.TabUserinfoLayoutBinding;
import com.pridavel.video.dialog.MoreHandleDialog;
import com.pridavel.video.dialog.ReportDialog;
import com.pridavel.video.ui.account.fragment.OtherUserDynamicFragment;
import com.pridavel.video.ui.account.fragment.OtherUserInfoFragment;
import com.pridavel.video.ui.account.viewmodel.OtherUserInfoModel;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.utils.AppBarStateChangeListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * mBinding and mViewModel are inherited from BaseActivity; this activity is also the click
 * listener, set on the binding in initView, so every clickable view id is routed through onClick.
 */
public class OtherUserInfoActivity extends BaseActivity<ActivityOtherUserInfoBinding, OtherUserInfoModel> implements View.OnClickListener {

    private CommonPopupWindow popupWindow;
    /**
     * Index 0 is always the dynamic page and index 1 the info page; the refresh handlers cast
     * index 0 to OtherUserDynamicFragment, so that order must be kept.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles, one per page: configTab walks this array with getTabAt(j) and getPageTitle
     * indexes it, so its length has to match fragmentList (two entries).
     */
    private String[] hotelType = {"Ta的动态", "Ta的信息"};
    private TabUserinfoLayoutBinding tabLayoutBinding;
    /**
     * Stays 0 when the intent lacks the extra; the info request is then still sent, as "0".
     */
    int user_id;
    private int mPosition;
    private int isLike;
    /**
     * Null until the first non-null info emission; the follow observer, the collapsed-bar logic
     * and the message action all check it before use.
     */
    private GetUserInfoBean mGetUserInfoBean;
    /**
     * Starts empty and is replaced by whatever list the view model emits, which may be null; the
     * iv_more branch checks both null and empty.
     */
    private List<ReportTypeBean> reportTypeBeanList = new ArrayList<>();

    @Override
    protected BarStyle getTransparencyBarStyle() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setClickListener(this);
        // Top padding equal to the status-bar height keeps the app bar's content from sitting
        // under the status bar.
        mBinding.appbar.setPadding(0, getStatusBarHeight(), 0, 0);
        if (getIntent().hasExtra("user_id")) {
            user_id = getIntent().getIntExtra("user_id", 0);
        }

        initRefresh();
        initAppBarListener();
        configTab();
        //获取用户信息
        getUserData();
    }

    private void getUserData() {
        // Observed once, here: each follow reply flips is_follow and the icon based on the current
        // local value, not on the response content.
        mViewModel.followBeanMutableLiveData.observe(OtherUserInfoActivity.this, new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {
                // A follow reply that arrives before the profile has loaded is dropped, because
                // there is no local is_follow to flip.
                if (mGetUserInfoBean == null) {
                    return;
                }
                // Example: is_follow 0 when the reply lands, so it becomes 1 and the selected icon
                // shows; the next reply takes the else branch back to 0.
                if (mGetUserInfoBean.getIs_follow() == 0) {
                    mGetUserInfoBean.setIs_follow(1) ;
                    mBinding.ivFollow.setImageResource(R.drawable.icon_follow_selected);
                    toast("关注成功");
                } else {
                    mGetUserInfoBean.setIs_follow(0) ;
                    mBinding.ivFollow.setImageResource(R.drawable.yonghuxiangqing_tubiao_jiaguanzhu);
                    toast("取消关注成功");
                }

            }
        });

        mViewModel.getUserInfoBeanMutableLiveData.observe(OtherUserInfoActivity.this, new Observer<GetUserInfoBean>() {
            @Override
            public void onChanged(GetUserInfoBean bean) {
                // The loading indicator is dismissed first so it also closes when the request
                // returns no data.
                dismissLoading();
                // A null bean hides the whole info block and leaves mGetUserInfoBean as it was.
                if (bean == null) {
                    mBinding.lyUserInfo.setVisibility(View.INVISIBLE);
                    return;
                }
                mGetUserInfoBean = bean;

                // The same avatar goes into two views: the large header image and the small one in
                // the collapsed top bar.
                Glide.with(mBinding.ivHeadIcon.getContext
                        ()).load(bean.getAvatar()).into(mBinding.ivHeadIcon);
                Glide.with(mBinding.ivHeadIcon.getContext
                        ()).load(bean.getAvatar()).into(mBinding.ivTopHead);
                // A SimpleTarget is used so the loaded drawable becomes the app bar's background
                // instead of the content of an ImageView.
                Glide.with(OtherUserInfoActivity.this)
                        .load(bean.getCover_image())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mBinding.appbar.setBackground(resource);
                            }
                        });


                mBinding.tvUserName.setText(bean.getUsername());
                mBinding.tvTopNick.setText(bean.getUsername());
                mBinding.tvCity.setText(bean.getCity());
                // An empty city hides the field, so the placeholder text set just before it is
                // never seen.
                if (TextUtils.isEmpty(bean.getCity())) {
                    mBinding.tvCity.setText("未知");
                    mBinding.tvCity.setVisibility(View.GONE);
                }
                // Appending "" hands setText a String; if the counts are ints, passing them
                // directly would pick the setText(int) overload that treats the value as a
                // resource id.
                mBinding.tvAttentionnum.setText(bean.getFollow_num() + "");
                mBinding.tvFansNum.setText(bean.getFans_num() +"");

                // Compared as strings: when the shown id equals the signed-in account's id, the
                // follow and more buttons are hidden since they make no sense on one's own
                // profile.
                if (TextUtils.equals(user_id + "",AccountHelper.getUserId())) {
                    mBinding.ivFollow.setVisibility(View.GONE);
                    mBinding.ivMore.setVisibility(View.GONE);
                }

                // The initial icon comes from the server's is_follow; later changes are made only
                // by the follow observer above.
                if (bean.getIs_follow() == 0) {
                    mBinding.ivFollow.setImageResource(R.drawable.yonghuxiangqing_tubiao_jiaguanzhu);
                } else {
                    mBinding.ivFollow.setImageResource(R.drawable.icon_follow_selected);
                }

                // Only gender 2 shows the female icon; every other value, including 0 or unknown
                // codes, shows the male icon.
                if (2 == bean.getGender()) {
                    mBinding.ivSex.setImageResource(R.drawable.icon_female);
                } else {
                    mBinding.ivSex.setImageResource(R.drawable.icon_male);
                }
            }
        });
        // Both observers are registered before the request is sent.
        mViewModel.getUserInfo(user_id + "");
    }

    private void initAppBarListener() {
        mBinding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only COLLAPSED and IDLE change visibility; any other state leaves the bars as
                // they were. The compact user bar is shown only once data exists, so an empty bar
                // never appears.
                if (state == State.COLLAPSED) {
                mBinding.llTopTwo.setVisibility(View.GONE);
                    if (mGetUserInfoBean != null) {
                        mBinding.llTopUser.setVisibility(View.VISIBLE);
                    }
                }
                if (state == State.IDLE) {
                mBinding.llTopTwo.setVisibility(View.VISIBLE);
                mBinding.llTopUser.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {

            }
        });
    }

    private void initRefresh() {
        // Both handlers act on the dynamic page even while the info tab is showing, and finish the
        // indicator at once instead of waiting for the load to complete.
        mBinding.smartRefreshLayout.setEnableLoadmore(true);
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((OtherUserDynamicFragment)fragmentList.get(0)).loadDate(true);
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        mBinding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                ((OtherUserDynamicFragment)fragmentList.get(0)).loadDate(false);
                mBinding.smartRefreshLayout.finishLoadmore();
            }
        });
    }

    private void configTab() {

        // The page gets user_id through its arguments bundle, so user_id must already be read from
        // the intent.
        OtherUserDynamicFragment fragment = new OtherUserDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", user_id);

        fragment.setArguments(bundle);
        // A page kept by the fragment manager is reused by the adapter, so the list points at it.
        for (Fragment kept : getSupportFragmentManager().getFragments()) {
            if (kept instanceof OtherUserDynamicFragment) {
                fragment = (OtherUserDynamicFragment) kept;
            }
        }

        fragmentList.add(fragment);
        OtherUserInfoFragment fragment1 = new OtherUserInfoFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("user_id", user_id);
        fragment1.setArguments(bundle);
        fragmentList.add(fragment1);
        // The adapter reads fragmentList directly, so the list has to be filled before setAdapter.
        MPagerAdapter adapter = new MPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);

        // setupWithViewPager creates one tab per adapter page; the loop then gives each tab a
        // custom view and writes its title from hotelType.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        for (int j = 0; j < hotelType.length; j++) {

            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(j);
            tab.setCustomView(R.layout.item_home_tablayout);
            // The first tab is styled as selected by hand, because the selection listener is
            // attached only after this loop and cannot style it.
            if (j == 0) {
                tab.getCustomView().findViewById(R.id.tab_item_textview).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);

                textView.setTextSize(18);
                textView.setTextColor(Color.parseColor("#FF2F64"));
                TextView textViewindicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
                textViewindicator.setVisibility(View.VISIBLE);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            TextPaint itemName = textView.getPaint();
            // Fake bold is applied to every tab's text, selected or not.
            itemName.setFakeBoldText(true);
            textView.setText(hotelType[j]);

        }
        // Selected tabs get an 18sp pink label with the indicator shown; unselected ones drop to
        // 14sp grey with the indicator gone. Both switch cases set the same colour.
        mBinding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                TextView textViewindicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
                textViewindicator.setVisibility(View.VISIBLE);
                textView.setSelected(true);
                textView.setTextSize(18);//选中的字体大
                switch (tab.getPosition()) {
                    case 0:
                        textView.setTextColor(Color.parseColor("#FF2F64"));
                        break;
                    case 1:
                        textView.setTextColor(Color.parseColor("#FF2F64"));

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
                TextView textViewindicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
                textViewindicator.setVisibility(View.GONE);
                textView.setSelected(false);
                textView.setTextSize(14);//未选中的字体小
                textView.setTextColor(Color.parseColor("#666669"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_follow:
                // Follow, message, more, fans and following all send a signed-out user to
                // LoginActivity and stop there.
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }

                // The same call is sent whether or not the user is already followed; the observer
                // in getUserData decides which icon and toast follow.
                mViewModel.toFollow(user_id + "");
                break;
            case R.id.iv_message:
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                //融云
                if (RongIM.getInstance() != null) {
                    // The chat title falls back to the id string when the profile has not loaded.
                    RongIM.getInstance().startPrivateChat(this, user_id+"", mGetUserInfoBean != null ? mGetUserInfoBean.getUsername() : user_id+"");
                }
                break;
            case R.id.iv_more:
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                // The reason list is only requested here; the dialog below opens at once without
                // waiting for it.
                if (reportTypeBeanList == null || reportTypeBeanList.size() < 1) {
                    getReportReasonList();
                }
                // Buttons are dispatched by their text; the third one matches no case and only
                // closes the dialog.
                MoreHandleDialog moreHandleDialog = new MoreHandleDialog(this, new String[]{"举报", "拉黑", "取消"}, btnText -> {
                        switch (btnText) {
                            case "举报":
                                //举报
                                ReportDialog dialog = new ReportDialog(OtherUserInfoActivity.this, null);
                                dialog.setReportOnClick(new ReportDialog.ReportOnClickInterface() {
                                    @Override
                                    public void reportOnClick(int position) {
                                        // -1 means no reason was picked, so the dialog stays open
                                        // with a hint.
                                        if (position == -1) {
                                            toast("请选中一个选项");
                                        } else {
                                            dialog.dismiss();
                                            // The request carries the picked index, the shown
                                            // user's id and the signed-in account's id.
                                            mViewModel.toReport(position, user_id, AccountHelper.getUserId());
                                            mViewModel.toReportMutableLiveData.observe(OtherUserInfoActivity.this, new Observer<EmptyBean>() {
                                                @Override
                                                public void onChanged(EmptyBean emptyBean) {
                                                }
                                            });
                                        }
                                    }
                                });
                                dialog.show();

                                break;
                            case "拉黑":
                                // A popup is built only when none exists or the existing one is
                                // hidden, so a second confirm popup never stacks on a visible one.
                                if (popupWindow == null) {
                                    popupWindow(user_id + "");
                                } else {
                                    if (!popupWindow.isShowing())
                                        popupWindow(user_id + "");
                                }
                                break;
                        }
                });
                moreHandleDialog.show();
                break;
            case R.id.ll_contribution:
                //贡献榜
                goActivity(ContributionRankActivity.class);
                break;
            case R.id.ll_fans:
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                Intent intent = new Intent(this, AllFansActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
            case R.id.ll_attention:
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                Intent intent1 = new Intent(this, AllAttentionActivity.class);
                intent1.putExtra("user_id", user_id);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 获取举报原因列表
     */
    private void getReportReasonList() {
        mViewModel.getReportReasonList();
        mViewModel.getReportListMutableLiveData.observe(this, new Observer<List<ReportTypeBean>>() {
            @Override
            public void onChanged(List<ReportTypeBean> reportTypeBeans) {
                reportTypeBeanList = reportTypeBeans;
            }
        });
    }

    /**
     * [拉黑]
     */
    private void popupWindow(final String findId) {
        // Builds a full-screen confirm popup with a half-dimmed background; getChildView wires the
        // cancel button to close it and the agree button to send the block request.
        popupWindow = new CommonPopupWindow.Builder(OtherUserInfoActivity.this)
                .setView(R.layout.item_dialog)
                .setBackGroundLevel(0.5F)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int position) {
                        TextView yesView = (TextView) view.findViewById(R.id.tv_agree);
                        TextView noView = (TextView) view.findViewById(R.id.tv_cancel);
                        noView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                            }
                        });
                        yesView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                                // The observer is added only when the LiveData has none, so
                                // repeated blocks do not pile up duplicate toasts.
                                mViewModel.getToBlack(findId);
                                if (!mViewModel.toBlackMutableLiveData.hasObservers())
                                mViewModel.toBlackMutableLiveData.observe(OtherUserInfoActivity.this, new Observer<ResponseBean>() {
                                    @Override
                                    public void onChanged(ResponseBean responseBean) {
                                        // Only a non-null response with code 0 counts as success;
                                        // any other outcome is silent.
                                        if (responseBean != null && responseBean.getCode() == 0) toast("拉黑成功");
                                    }
                                });
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        // parent view to anchor the popup: the shown screen, as a view that is not attached has no
        // window token
        View inflate = getWindow().getDecorView();

        if (popupWindow == null || !popupWindow.isShowing()) {
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_other_user_info;
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, for example by leaving full screen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Inner class so it can read the activity's fragmentList and hotelType directly; page count
     * and titles always follow those two fields.
     */
    private class MPagerAdapter extends FragmentPagerAdapter {
        public MPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return hotelType[position];
        }
    }

}
