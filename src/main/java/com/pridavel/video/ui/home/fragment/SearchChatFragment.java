/*
 * Shows paged room search results for keywords set through update, in a vertical list with refresh
 * and load-more. update stores the keywords and resets to page 1, and initData then sends the
 * request and registers a single observer tied to the activity's lifecycle. The observer reports
 * the total to the host SearchActivity, then replaces the list on page 1 or appends on later
 * pages. Keywords that are null, empty or all whitespace send no request, and the spinner is
 * simply ended.
 */
package com.pridavel.video.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.pridavel.video.R;
import com.pridavel.video.adapter.SearchMovieAdapter;
import com.pridavel.video.databinding.FragmentSearchChatBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.home.activity.SearchActivity;
import com.pridavel.video.ui.home.activity.viewmode.SearchChartViewMode;
import com.pridavel.video.ui.home.bean.GetRoomListBean;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SearchChatFragment extends BaseFragment<FragmentSearchChatBinding, SearchChartViewMode> {

    SearchMovieAdapter adapter ;
    /**
     * Shared by the two listeners and the observer; the observer reads it to choose between
     * replacing and appending.
     */
    private int page = 1 ;
    /**
     * Null until update is called, so the initData call from initView sends nothing on a first
     * show without keywords.
     */
    private String keywords ;
    public static SearchChatFragment newInstance() {
        Bundle args = new Bundle();
        SearchChatFragment fragment = new SearchChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_chat;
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
        adapter= new SearchMovieAdapter(getActivity());
        binding.recyclerMovie.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMovie.setAdapter(adapter);
        binding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more sends no request without usable keywords; otherwise the page is advanced
                // before the request.
                if(!TextUtils.isEmpty(keywords)&&!TextUtils.isEmpty(keywords.trim())){
                    page++;
                    viewModel.getRoomList(""+page,keywords);
                }else{
                    refreshLayout.finishLoadmore();
                }
            }
        });
        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!TextUtils.isEmpty(keywords)&&!TextUtils.isEmpty(keywords.trim())){
                    page=1;
                    viewModel.getRoomList(""+page,keywords);
                }else{
                    refreshLayout.finishRefresh();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!AccountHelper.isLogin()){
                    goActivity(LoginActivity.class);
                }else{
                    // Unlike the home grid, no status or headcount check is made here, and the
                    // room type is taken from the row itself.
                    int room_type = ((GetRoomListBean.DataBean) adapter.getData().get(position)).getRoom_type();
                    Intent intent = new Intent();
                    intent.setClass(getContext(), MovieRoomInfoActivity.class);
                    intent.putExtra("roomType",room_type);
                    intent.putExtra("room_id", ((GetRoomListBean.DataBean) adapter.getData().get(position)).getRoom_id()+"");
                    intent.putExtra("user_id",((GetRoomListBean.DataBean) adapter.getData().get(position)).getUser_id()+"");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Sends a request only if keywords were already set by an earlier update.
        initData();

    }
    public void update(String keywords){
        this.keywords = keywords;
        // a new search starts from the first page
        page = 1;
        initData();
    }
    public void initData() {
        if(!TextUtils.isEmpty(keywords)&&!TextUtils.isEmpty(keywords.trim())){
            // The request goes out before the observer is registered again; the reply is delivered
            // through the LiveData once it changes.
            viewModel.getRoomList(""+page,keywords);
            // avoid stacking another observer on every search
            viewModel.getRoomListBeanMutableLiveData.removeObservers(getActivity());
            viewModel.getRoomListBeanMutableLiveData.observe(getActivity(), new Observer<GetRoomListBean>() {
                @Override
                public void onChanged(GetRoomListBean data) {
                    binding.smRefresh.finishLoadmore();
                    binding.smRefresh.finishRefresh();
                    ((SearchActivity)getActivity()).setSearchCout(1,data.getTotal());
                    // Page 1 replaces the list and hides the refresh layout in favour of the empty
                    // view when there are no rows; any later page appends its rows.
                    if(page==1){
                        if (data.getData().size()<1){
                            binding.smRefresh.setVisibility(View.GONE);
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                        }else{
                            binding.rlEmpty.setVisibility(View.GONE);
                            binding.smRefresh.setVisibility(View.VISIBLE);
                        }
                        adapter.setNewData(data.getData());
                    }else{
                        adapter.addData(data.getData());
                    }
                }
            });
        }
    }
}
