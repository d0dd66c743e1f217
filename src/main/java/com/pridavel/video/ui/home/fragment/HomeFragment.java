/*
 * Hosts four child fragments in a ViewPager linked to a tab strip, and each tab uses a custom
 * layout with a label and an indicator. The fragment list and the title array are matched by
 * index, so they must keep the same length and order. Selecting a tab enlarges and colours its
 * label and shows its indicator, and unselecting it reverses this. A floating button opens room
 * creation for logged-in users and the login screen otherwise, while the search icon opens search.
 */
package com.pridavel.video.ui.home.fragment;

import android.content.Intent;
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
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.pridavel.video.R;
import com.pridavel.video.databinding.FragmentHomeBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.home.activity.SearchActivity;
import com.pridavel.video.ui.home.viewmodel.HomeViewModel;
import com.pridavel.video.ui.room.activity.CreateRoomActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    private static final String TAG = "HomeFragment";
    /**
     * Child pages in tab order; the pager adapter holds this same list instance.
     */
    private List<Fragment> fragments;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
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
        initTabLayout();

        // The search icon opens the search screen without a login check.
        binding.ivSearch.setOnClickListener(v -> goActivity(SearchActivity.class));
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        // The order of this list fixes each page's tab index and must match the title array below.
        fragments = new ArrayList<>();
        fragments.add(new HomeChildFragmentHot());
        fragments.add(new HomeChildFragmentFocus());
        fragments.add(new HomeChildFragmentMovie());
        fragments.add(new HomeChildFragmentChart());

        // The child fragment manager is used so the pages are nested inside this fragment.
        HomeFragmentAdapter homeFragmentAdapter =
                new HomeFragmentAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(homeFragmentAdapter);



        // Linking creates one tab per adapter page, so getTabAt(i) returns a tab for each index
        // below fragments.size().
        binding.tablayoutHome.setupWithViewPager(binding.viewPager);

        // Titles are matched to pages by index; an array shorter than the fragment list would
        // throw ArrayIndexOutOfBoundsException in the loop.
        String[] arr = {"热门", "关注", "电影", "聊天"};
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tablayoutHome.getTabAt(i);
            tab.setCustomView(R.layout.item_home_tablayout);
            // Tab 0 is styled as selected here because the selection listener is attached only
            // after the tabs exist, so it never sees the initial selection.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_item_textview).setSelected(true);

                TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                tv.getPaint().setFakeBoldText(true);
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#FF2F64"));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_indicator)).setVisibility(View.VISIBLE);

            }
            // Every label is bold whether or not its tab is selected; only the size, colour,
            // selected state and indicator change.
            TextView textView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.getPaint().setFakeBoldText(true);
            textView.setText(arr[i]);

        }

        binding.tablayoutHome.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_indicator)).setVisibility(View.VISIBLE);
                tv.setSelected(true);
                tv.setTextSize(16);
                // Every current position gets the same colour; a position outside 0 to 3 keeps its
                // previous colour.
                switch (tab.getPosition()) {
                    case 0:
                        tv.setTextColor(Color.parseColor("#FF2F64"));
                        break;
                    case 1:
                        tv.setTextColor(Color.parseColor("#FF2F64"));
                        break;
                    case 2:
                        tv.setTextColor(Color.parseColor("#FF2F64"));

                        break;
                    case 3:
                        tv.setTextColor(Color.parseColor("#FF2F64"));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_item_textview);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_indicator)).setVisibility(View.GONE);
                tv.setSelected(false);
                // Unselected labels go back to 14 against 16 when selected, with a grey colour and
                // a hidden indicator.
                tv.setTextSize(14);
                tv.setTextColor(Color.parseColor("#666669"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @MultiClick
    @OnClick(R.id.floatbutton)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.floatbutton:
                // The login check happens at click time, so a user who logs in later reaches room
                // creation on the next tap.
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(getActivity(), CreateRoomActivity.class));
                }else{
                    goActivity(LoginActivity.class);
                }
                break;
        }
    }


    /**
     * Serves the prebuilt fragment instances by position instead of creating new ones; getCount
     * returns 0 when the list is null.
     */
    public class HomeFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mlist;

        public HomeFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mlist = list;
        }

        @Override
        public int getCount() {
            if (mlist != null) {
                return mlist.size();
            } else {
                return 0;
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mlist.get(position);
        }
    }

}
