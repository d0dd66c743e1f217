/*
 * Main screen that pairs four tabs with four fragments by index and swaps them in fl_container.
 * show() hides every other added fragment and then shows or adds the chosen one, all in one
 * transaction. New fragments are tagged with their tab title. After recreation, fragments that the
 * manager restored under those tags replace the fresh instances before the first show.
 */
package com.pridavel.video;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.pridavel.video.databinding.ActivityMainBinding;
import com.pridavel.video.ui.chat.MessageFragment;
import com.pridavel.video.ui.dynamic.DynamicFragment;
import com.pridavel.video.ui.home.fragment.HomeFragment;
import com.pridavel.video.ui.me.fragment.MeFragment;

/**
 * The main screen: home, moments, messages and me, one tab each. A tab's fragment is added the
 * first time it is chosen and then only shown or hidden, so each keeps its state.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * The titles double as fragment tags, so they must stay unique and keep the same index as
     * their fragments.
     */
    private static final String[] TITLES = {"首页", "动态", "消息", "我的"};
    /**
     * Fresh instances are created with the activity; initView swaps in restored ones where they
     * exist.
     */
    private final Fragment[] fragments = {HomeFragment.newInstance(), DynamicFragment.newInstance(),
            new MessageFragment(), new MeFragment()};

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        for (String title : TITLES) {
            mBinding.tabMain.addTab(mBinding.tabMain.newTab().setText(title));
        }
        mBinding.tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of selection switches fragments; reselecting the current tab does
                // nothing.
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 0; i < fragments.length; i++) {
            // Without this, restored fragments would stay in the container next to new copies.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TITLES[i]);
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        // The tabs were added before the listener, so the first tab's automatic selection fired no
        // callback; this call shows its fragment, even after a recreation.
        show(0);
    }

    private void show(int position) {
        Fragment fragment = fragments[position];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment other : fragments) {
            if (other != fragment && other.isAdded()) {
                transaction.hide(other);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment, TITLES[position]);
        }
        // commit is scheduled rather than run at once, so the change happens on a later pass of
        // the main thread.
        transaction.commit();
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }
}
