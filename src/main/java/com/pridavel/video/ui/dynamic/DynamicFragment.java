/*
 * Builds a three-page screen with square, focus and topic child fragments, shows them in a pager
 * and links a tab strip to it. initView runs initViewPager, which creates or reuses the pages,
 * sets the adapter and then styles the tabs; the tabs only exist after setupWithViewPager, so
 * styling must come last. The tab listener keeps the page fields in step, passing true to
 * registerRxBus for the chosen page and false for the other two. The edit icon opens the publish
 * screen when logged in, otherwise the login screen.
 */
package com.pridavel.video.ui.dynamic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.BaseViewModel;
import com.pridavel.video.R;
import com.pridavel.video.databinding.FragmentDynamicBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.dynamic.fragment.DynamicChildFragmentFocus;
import com.pridavel.video.ui.dynamic.fragment.DynamicChildFragmentSquare;
import com.pridavel.video.ui.dynamic.fragment.DynamicChildFragmentTopic;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseFragment<FragmentDynamicBinding, BaseViewModel> {

    /**
     * Index order is fixed: 0 square, 1 focus, 2 topic. It must match the tab titles and the
     * positions in the tab listener's switch.
     */
    private List<Fragment> fragments;
    /**
     * Kept as fields so the tab listener can reach each page directly. They are repointed at
     * restored instances so registerRxBus acts on the pages actually shown.
     */
    private DynamicChildFragmentSquare dynamicChildFragmentSquare;
    private DynamicChildFragmentFocus dynamicChildFragmentFocus;
    private DynamicChildFragmentTopic dynamicChildFragmentTopic;


    /**
     * Sets an empty argument Bundle so getArguments returns a Bundle rather than null.
     */
    public static DynamicFragment newInstance() {
        Bundle args = new Bundle();
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initViewPager();
        // Login is checked on each click, not at setup, so logging in later takes effect without
        // rebuilding the view.
        binding.icEdit.setOnClickListener(v -> {
            if(AccountHelper.isLogin()){
                goActivity(PublishDynamicActivity.class);
            }else{
                goActivity(LoginActivity.class);
            }
        });
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        dynamicChildFragmentSquare = new DynamicChildFragmentSquare();
        fragments.add(dynamicChildFragmentSquare);
        dynamicChildFragmentFocus = new DynamicChildFragmentFocus();
        fragments.add(dynamicChildFragmentFocus);
        dynamicChildFragmentTopic = new DynamicChildFragmentTopic();
        fragments.add(dynamicChildFragmentTopic);
        // Pages kept by the child fragment manager are reused by the adapter, so point the fields at them.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            // Example: after recreation the manager holds a restored focus page. It replaces the
            // new instance at index 1 and in the field, and the new instance is dropped.
            if (f instanceof DynamicChildFragmentSquare) {
                dynamicChildFragmentSquare = (DynamicChildFragmentSquare) f;
                fragments.set(0, f);
            } else if (f instanceof DynamicChildFragmentFocus) {
                dynamicChildFragmentFocus = (DynamicChildFragmentFocus) f;
                fragments.set(1, f);
            } else if (f instanceof DynamicChildFragmentTopic) {
                dynamicChildFragmentTopic = (DynamicChildFragmentTopic) f;
                fragments.set(2, f);
            }
        }
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        DynamicFragmentAdapter dynamicFragmentAdapter = new DynamicFragmentAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(dynamicFragmentAdapter);
        // This creates one tab per adapter page. The adapter has no getPageTitle, so titles are
        // set by hand in initTabLayout.
        binding.tablayoutHome.setupWithViewPager(binding.viewPager);
        initTabLayout();//自定义
    }


    /**
     * Needs a tab at each index from 0 to 2. getTabAt returns null for a missing index and the
     * next call would then fail.
     */
    private void initTabLayout() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("广场");
        tabTitles.add("关注");
        tabTitles.add("话题");
        for (int j = 0; j < tabTitles.size(); j++) {
            TabLayout.Tab tabAt = binding.tablayoutHome.getTabAt(j);
            tabAt.setCustomView(R.layout.item_home_tablayout);
            // Tab 0 is styled as selected by hand because the listener is attached after setup and
            // does not fire for the tab already selected.
            if (j == 0) {
                tabAt.getCustomView().findViewById(R.id.tab_item_textview).setSelected(true);
                TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.tab_item_textview);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextSize(18);
                textView.setTextColor(Color.parseColor("#FF2F64"));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_item_indicator)).setVisibility(View.VISIBLE);
            }
            // This runs for every tab, so all titles are bold, not only the selected one.
            TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.tab_item_textview);
            textView.getPaint().setFakeBoldText(true);
            textView.setText(tabTitles.get(j));
        }

        // Selected: 18sp, pink, indicator shown. Unselected: 14sp, grey, indicator hidden. A tab
        // change calls both callbacks, so two tabs swap styles.
        binding.tablayoutHome.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_indicator)).setVisibility(View.VISIBLE);
                textView.setSelected(true);
                textView.setTextSize(18);
                switch (tab.getPosition()) {
                    case 0:
                        textView.setTextColor(Color.parseColor("#FF2F64"));
                        // In each case the other two pages get false before the chosen page gets
                        // true.
                        dynamicChildFragmentFocus.registerRxBus(false);
                        dynamicChildFragmentTopic.registerRxBus(false);
                        dynamicChildFragmentSquare.registerRxBus(true);
                        break;
                    case 1:
                        textView.setTextColor(Color.parseColor("#FF2F64"));
                        dynamicChildFragmentTopic.registerRxBus(false);
                        dynamicChildFragmentSquare.registerRxBus(false);
                        dynamicChildFragmentFocus.registerRxBus(true);
                        break;
                    case 2:
                        textView.setTextColor(Color.parseColor("#FF2F64"));
                        dynamicChildFragmentFocus.registerRxBus(false);
                        dynamicChildFragmentSquare.registerRxBus(false);
                        dynamicChildFragmentTopic.registerRxBus(true);
                        break;
                    case 3:
                        textView.setTextColor(Color.parseColor("#FF2F64"));
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only onTabUnselected resets size, colour and indicator. onTabSelected never
                // undoes them, so a style change must update both callbacks.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);//未选中
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_indicator)).setVisibility(View.GONE);
                textView.setSelected(false);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#666669"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Square starts with true by hand because no selection event has reached the listener for
        // the initial tab.
        dynamicChildFragmentSquare.registerRxBus(true);
    }



    /**
     * Serves pages from the shared list by position. FragmentPagerAdapter calls getItem only when
     * no fragment with the page's tag is already in the manager.
     */
    public class DynamicFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mlist;

        /**
         * Keeps the caller's list reference, so later changes such as the set calls in
         * initViewPager are seen by getItem.
         */
        public DynamicFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
            super(fm);
            mlist = list;
        }

        @Override
        public int getCount() {
            // A null list gives a count of zero, so the pager shows no pages.
            return mlist != null ? mlist.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mlist.get(position);
        }

    }
}
