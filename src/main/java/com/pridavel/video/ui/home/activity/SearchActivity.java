/*
 * Runs a search screen: a text field, a tag list of saved search history, and a three-page pager
 * of result fragments. Typed text is kept in keywords, and either the keyboard search action or a
 * tap on a history tag passes that text to all three fragments through update and swaps the
 * history panel for the results panel. Only the keyboard search saves the term through MySPUtil
 * and reloads the history list. The tab labels and the pager are kept in step by recoloring the
 * labels, and selecting a page calls initData on that page's fragment.
 */
package com.pridavel.video.ui.home.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MyTagHistoryAdapter;
import com.pridavel.video.databinding.ActivitySearchBinding;
import com.pridavel.video.ui.home.fragment.SearchChatFragment;
import com.pridavel.video.ui.home.fragment.SearchMovieFragment;
import com.pridavel.video.ui.home.fragment.SearchUserFragment;
import com.pridavel.video.utils.MySPUtil;
import com.pridavel.video.utils.SystemUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BaseViewModel> implements View.OnClickListener {


    MyTagHistoryAdapter myTagHistoryAdapter;
    /**
     * The adapter is given this same list instance, so later clear and addAll calls change the
     * adapter's data in place; replacing the list after initHotTag would leave the adapter showing
     * a stale list.
     */
    List<String> historyList = new ArrayList<>();


    private List<Fragment> mlist;
    private SearchMovieFragment searchMovieFragment;
    private SearchChatFragment searchChatFragment;
    private SearchUserFragment searchUserFragment;
    /**
     * Holds the raw field text, untrimmed; it is reset to empty whenever the field becomes empty.
     */
    private String keywords = "";


    @Override
    public int getLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setVisibility(View.GONE);
        // On API 22 and below, the top padding is set to the status bar height.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
            mBinding.llSearch.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mBinding.setListener(this);

        // initHotTag must run before showHideSearchHistory, because that check reads the
        // historyList loaded here.
        initHotTag();
        initViewPager();
        setListener();
        showHideSearchHistory();
        mBinding.llSearchResult.setVisibility(View.INVISIBLE);
        // Shows the keyboard on the search field after a 200 ms delay.
        SystemUtil.showKeyboardDelay(this, 200, mBinding.etSearch);
    }

    /**
     * A type of 0 updates the movie tab and 1 the chat tab; any other value, not just 2, updates
     * the user tab. Each label shows its fixed text followed by the count, for example type 1 and
     * count 5 shows the chat label with 5.
     */
    public void setSearchCout(int type, int cout) {
        if (type == 0) {
            mBinding.tvMovie.setText("电影" + cout);
        } else if (type == 1) {
            mBinding.tvChat.setText("聊天" + cout);
        } else {
            mBinding.tvUser.setText("用户" + cout);
        }
    }

    private void initHotTag() {

        historyList = MySPUtil.gettHomeSearchHistory();
        myTagHistoryAdapter = new MyTagHistoryAdapter(this, historyList);
        mBinding.flowHistorySearchs.setAdapter(myTagHistoryAdapter);

        mBinding.tvCancel.setOnClickListener(v -> {
            SystemUtil.hideSoftInput(this, mBinding.etSearch);
            finish();
        });

        //清空所有历史搜索
        mBinding.ivClearHistory.setOnClickListener(v -> {
            MySPUtil.cleanHomeSearchHistory();
            // The in-memory list and the adapter are cleared along with the stored history, so the
            // tag list empties immediately.
            historyList.clear();
            myTagHistoryAdapter.notifyDataChanged();

            showHideSearchHistory();
            mBinding.llSearchResult.setVisibility(View.INVISIBLE);
        });


        mBinding.flowHistorySearchs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                SystemUtil.hideSoftInput(SearchActivity.this, mBinding.etSearch);
                mBinding.lySearchHistory.setVisibility(View.GONE);
                mBinding.llSearchResult.setVisibility(View.VISIBLE);
                // The tapped tag's text is sent to all three fragments without being saved to
                // history again. The setText call below then fires onTextChanged, which sets
                // keywords again and shows the clear button.
                keywords = myTagHistoryAdapter.getItem(position);
                searchMovieFragment.update(keywords);
                searchChatFragment.update(keywords);
                searchUserFragment.update(keywords);
                mBinding.etSearch.setText(keywords);


                // Returns false, so the tap is not reported as consumed.
                return false;
            }
        });

    }


    private void showHideSearchHistory() {
        // A null or empty list hides the history panel.
        if (historyList == null || historyList.size() == 0) {
            mBinding.lySearchHistory.setVisibility(View.GONE);
        } else {
            mBinding.lySearchHistory.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {

        // Setting empty text triggers the empty branch of onTextChanged, which resets keywords and
        // the panels.
        mBinding.ivClear.setOnClickListener(v -> mBinding.etSearch.setText(""));
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s.toString())) {
                    keywords = "";
                    showHideSearchHistory();
                    // Uses GONE here, while the other paths that hide results use INVISIBLE.
                    mBinding.llSearchResult.setVisibility(View.GONE);
                    if (historyList != null && historyList.size() != 0) {
                    }
                    mBinding.ivClear.setVisibility(View.GONE);
                } else {
                    keywords = s.toString();
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 搜索功能
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                // 先隐藏键盘
                if (!TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(keywords.trim())) {
                    SystemUtil.hideSoftInput(this, mBinding.etSearch);
                    mBinding.lySearchHistory.setVisibility(View.GONE);
                    mBinding.llSearchResult.setVisibility(View.VISIBLE);
                    //展现搜索结果
                    searchMovieFragment.update(keywords);
                    searchChatFragment.update(keywords);
                    searchUserFragment.update(keywords);
                    //保存&更新数据并刷新
                    MySPUtil.setHomeSearchHistory(keywords);
                    historyList.clear();
                    historyList.addAll(MySPUtil.gettHomeSearchHistory());
                    myTagHistoryAdapter.notifyDataChanged();
                    if (historyList != null && historyList.size() != 0) {
                    }
                }
            }
            // Returns false, so the editor's default handling of the action still runs.
            return false;
        });

    }


    private void initViewPager() {
        mlist = new ArrayList<>();
        searchMovieFragment = SearchMovieFragment.newInstance();
        searchChatFragment = SearchChatFragment.newInstance();
        searchUserFragment = SearchUserFragment.newInstance();
        mlist.add(searchMovieFragment);
        mlist.add(searchChatFragment);
        mlist.add(searchUserFragment);
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(getSupportFragmentManager(), mlist);
        mBinding.vpSearch.setAdapter(searchResultAdapter);
        // A limit of 3 keeps all three result pages alive, so update calls reach fragments that
        // are not currently visible.
        mBinding.vpSearch.setOffscreenPageLimit(3);
        mBinding.vpSearch.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's label gets the highlight color and the other two the grey
                // color, then that fragment's initData runs. This happens on swipes and on tab
                // taps that change the page.
                switch (position) {
                    case 0:
                        mBinding.tvMovie.setTextColor(Color.parseColor("#ffff2f64"));
                        mBinding.tvChat.setTextColor(Color.parseColor("#ff666669"));
                        mBinding.tvUser.setTextColor(Color.parseColor("#ff666669"));
                        searchMovieFragment.initData();
                        break;
                    case 1:
                        mBinding.tvMovie.setTextColor(Color.parseColor("#ff666669"));
                        mBinding.tvChat.setTextColor(Color.parseColor("#ffff2f64"));
                        mBinding.tvUser.setTextColor(Color.parseColor("#ff666669"));
                        searchChatFragment.initData();
                        break;

                    case 2:
                        mBinding.tvMovie.setTextColor(Color.parseColor("#ff666669"));
                        mBinding.tvChat.setTextColor(Color.parseColor("#ff666669"));
                        mBinding.tvUser.setTextColor(Color.parseColor("#ffff2f64"));
                        searchUserFragment.initData();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View v) {

        // The tab labels reach this method through the listener set on the binding. setCurrentItem
        // fires onPageSelected only when the page actually changes, so the recoloring here also
        // covers a tap on the tab that is already selected.
        switch (v.getId()) {
            case R.id.tv_movie:
                SystemUtil.hideSoftInput(this, mBinding.etSearch);
                mBinding.vpSearch.setCurrentItem(0);
                mBinding.tvMovie.setTextColor(Color.parseColor("#ffff2f64"));
                mBinding.tvChat.setTextColor(Color.parseColor("#ff666669"));
                mBinding.tvUser.setTextColor(Color.parseColor("#ff666669"));
                break;

            case R.id.tv_chat:
                SystemUtil.hideSoftInput(this, mBinding.etSearch);
                mBinding.vpSearch.setCurrentItem(1);
                mBinding.tvMovie.setTextColor(Color.parseColor("#ff666669"));
                mBinding.tvChat.setTextColor(Color.parseColor("#ffff2f64"));
                mBinding.tvUser.setTextColor(Color.parseColor("#ff666669"));
                break;

            case R.id.tv_user:
                SystemUtil.hideSoftInput(this, mBinding.etSearch);
                mBinding.vpSearch.setCurrentItem(2);
                mBinding.tvMovie.setTextColor(Color.parseColor("#ff666669"));
                mBinding.tvChat.setTextColor(Color.parseColor("#ff666669"));
                mBinding.tvUser.setTextColor(Color.parseColor("#ffff2f64"));
                break;


        }
    }

    /**
     * Serves the fixed fragment list to the pager; a null list gives a count of 0.
     */
    public static class SearchResultAdapter extends FragmentPagerAdapter {

        private List<Fragment> mlist;

        public SearchResultAdapter(@NonNull FragmentManager fm, List<Fragment> mlist) {
            super(fm);
            this.mlist = mlist;
        }

        @Override
        public int getCount() {
            return mlist != null ? mlist.size() : 0;
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            return mlist.get(position);
        }
    }
}
