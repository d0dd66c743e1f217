/*
 * Builds a tabbed pager of category video lists for creating or changing a room. initView reads
 * room_id and isChangeRoom from the arguments, then initLoad observes the view model's category
 * list and requests it. Each non-null result gets a fixed leading entry, is mirrored into
 * titlePager and handed to initTabLayout, after which a "create_room_online_members" bus event is
 * posted. initTabLayout makes one CreateMovieClassifyFragment per title, binds them through
 * HomeFragmentPagerAdapter and styles custom tab views. On tab selection it stores the chosen
 * category id in the static cate_id, posts a TabSelectBean and tells that page to load.
 */
package com.pridavel.video.ui.room.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.callezo.framework.base.BaseFragment;
import com.hwangjr.rxbus.RxBus;
import com.pridavel.video.R;
import com.pridavel.video.adapter.HomeFragmentPagerAdapter;
import com.pridavel.video.bus.RxBusEvent;
import com.pridavel.video.databinding.FragmentCreateMovieClassifyTabBinding;
import com.pridavel.video.event.MessageEvent;
import com.pridavel.video.ui.room.bean.CateVideoBean;
import com.pridavel.video.ui.room.bean.TabSelectBean;
import com.pridavel.video.ui.room.viewmodel.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

public class CreateMovieClassifyWithTabFragment extends BaseFragment<FragmentCreateMovieClassifyTabBinding, RoomViewModel>{

    public static final String TAG = "CreateMovieClassifyWithTabFragment";
    /**
     * Static, so it is shared by every instance; holds the cate id of the last selected tab as a
     * string, e.g. "999" for the leading tab.
     */
    public static String cate_id;
    private List<Fragment> fragments;
    /**
     * Tab titles in the same order as the bean list passed to initTabLayout; index 0 is always the
     * fixed leading title.
     */
    List<String> titlePager = new ArrayList<>();
    private String roomId;
    private boolean isChangeRoom = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so this fragment must be created with an
        // arguments bundle.
        roomId = getArguments().getString("room_id");
        isChangeRoom = getArguments().getBoolean("isChangeRoom");
        initLoad();
    }

    private void initLoad(){
        // Bound to the view lifecycle; runs on every category list the view model posts,
        // rebuilding the whole pager each time.
        viewModel.cateVideoBeanMutableLiveData.observe(getViewLifecycleOwner(), new Observer<List<CateVideoBean>>() {
            @Override
            public void onChanged(List<CateVideoBean> cateVideoBeanList) {
                dismissLoading();
                if(cateVideoBeanList == null){
                    return ;
                }

                // Index i in this list lines up with index i in titlePager and in fragments, which
                // the tab code below relies on.
                List<CateVideoBean> titlePagerBeans = new ArrayList<>();
                CateVideoBean cateVideoBean = new CateVideoBean();
                cateVideoBean.setCate_id(999);
                cateVideoBean.setCate_name("推荐");
                cateVideoBean.setCate_type(1);
                cateVideoBean.setPid(0);
                cateVideoBean.setSort(999);
                cateVideoBean.setStatus(999);
                cateVideoBean.setCreate_time("2020-07-14 09:43:11");
                cateVideoBean.setUpdate_time("2020-07-14 09:43:11");
                titlePagerBeans.add(cateVideoBean);
                titlePagerBeans.addAll(cateVideoBeanList);
                // Cleared first so a second emission replaces the titles instead of appending to
                // them.
                titlePager.clear();
                titlePager.add("推荐");
                for (int i=0;i<cateVideoBeanList.size();i++){
                    titlePager.add(cateVideoBeanList.get(i).getCate_name());
                }
                initTabLayout(titlePagerBeans);
                MessageEvent messageEvent = new MessageEvent("",null);
                RxBus.get().post("create_room_online_members",messageEvent);
            }
        });
        // The observer is registered before the request so the response is delivered to it.
        viewModel.cateVideo("1");
    }

    /**
     * tablayout导航
     * @param titlePagerBeans
     */
    private void initTabLayout(List<CateVideoBean> titlePagerBeans) {
        Log.e(TAG, "initTabLayout: "+new Gson().toJson(titlePagerBeans));
        if(titlePagerBeans==null||titlePagerBeans.size()==0){
            return;
        }
        fragments = new ArrayList<>();
        // titlePager and titlePagerBeans have the same size, so i indexes both; each page gets
        // index i-1, e.g. with two categories positions 0, 1, 2 get -1, 0, 1.
        for (int i = 0; i < titlePager.size(); i++) {
            if(i == 0){
                // The leading page is given cate id "0" rather than the 999 set on its bean.
                fragments.add(CreateMovieClassifyFragment.newInstance(i-1, "0","",roomId,isChangeRoom));
            }else {
                fragments.add(CreateMovieClassifyFragment.newInstance(i-1, titlePagerBeans.get(i).getCate_id()+"","",roomId,isChangeRoom));
            }

            Log.e(TAG, "initViewPager: "+(i-1));
        }
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragments, titlePager);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // A limit of size-1 keeps every page alive, e.g. 3 pages give a limit of 2, so switching
        // tabs does not recreate pages.
        binding.viewPager.setOffscreenPageLimit(fragments.size()-1);
        // Creates the tabs from the adapter titles; getTabAt below depends on this having run.
        binding.tablayoutHome.setupWithViewPager(binding.viewPager);

        //刷新item
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tabAt;
            // Tab 0 is styled as selected by hand because the selection listener is attached only
            // later and will not fire for the initial tab.
            if (i == 0) {
                tabAt = binding.tablayoutHome.getTabAt(i);
                tabAt.setCustomView(R.layout.item_home_tablayout);//刷新view
                tabAt.getCustomView().findViewById(R.id.tab_item_textview).setSelected(true);
                TextView tabTextview = tabAt.getCustomView().findViewById(R.id.tab_item_textview);
                tabTextview.getPaint().setFakeBoldText(true);
                tabTextview.setTextSize(18);
                tabTextview.setTextColor(Color.parseColor("#FF2F64"));
                TextView tabIndicatorView = tabAt.getCustomView().findViewById(R.id.tab_item_indicator);
                tabIndicatorView.setVisibility(View.VISIBLE);
            }else {
                tabAt = binding.tablayoutHome.getTabAt(i);
                tabAt.setCustomView(R.layout.item_home_tablayout);//刷新view
            }
            TextView tabTextview = tabAt.getCustomView().findViewById(R.id.tab_item_textview);
            tabTextview.getPaint().setFakeBoldText(true);
            // Overwrites the adapter title with the bean name, which holds the same text.
            if (titlePagerBeans.get(i) != null)
                tabTextview.setText(titlePagerBeans.get(i).getCate_name());
        }
        binding.tablayoutHome.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e(TAG, "onTabSelected:=== " + tab.getPosition());
                binding.viewPager.setCurrentItem(tab.getPosition());
                // Position is shifted by -1 as in newInstance, e.g. tab 2 posts index 1 with the
                // cate id of bean 2.
                TabSelectBean tabSelectBean = new TabSelectBean(tab.getPosition()-1,""+titlePagerBeans.get(tab.getPosition()).getCate_id());
                RxBusEvent.getDefault().post(tabSelectBean);
                TextView tabTextview = tab.getCustomView().findViewById(R.id.tab_item_textview);
                TextView tabIndicatorView = tab.getCustomView().findViewById(R.id.tab_item_indicator);
                tabIndicatorView.setVisibility(View.VISIBLE);
                tabTextview.setSelected(true);
                tabTextview.setTextSize(18);
                tabTextview.setTextColor(Color.parseColor("#FF2F64"));
                cate_id = ""+titlePagerBeans.get(tab.getPosition()).getCate_id();
                ((CreateMovieClassifyFragment)fragments.get(tab.getPosition())).initLoad();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the selected styling: hides the indicator and returns to 14sp grey
                // text.
                TextView tabTextview = tab.getCustomView().findViewById(R.id.tab_item_textview);
                TextView tabIndicatorView = tab.getCustomView().findViewById(R.id.tab_item_indicator);
                tabIndicatorView.setVisibility(View.GONE);
                tabTextview.setSelected(false);
                tabTextview.setTextSize(14);
                tabTextview.setTextColor(Color.parseColor("#666669"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        ((CreateMovieClassifyFragment)fragments.get(0)).setRecommend(-1);
        ((CreateMovieClassifyFragment)fragments.get(0)).initLoad();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_create_movie_classify_tab;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }
}
