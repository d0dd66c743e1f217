/*
 * Searches rooms by keyword and shows them as a paged list, with pull-to-refresh, load-more and a
 * tap that opens the chosen room. The hosting SearchActivity passes each new keyword to update,
 * which sets page back to 1 and calls initData. initData sends the request and attaches the one
 * observer that draws the results. Refresh and load-more send their requests through that same
 * observer, and the page value tells it whether to replace the list or append to it. When the
 * keyword is blank, no request is sent and the spinner is stopped right away.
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
import com.pridavel.video.databinding.FragmentSearchMovieBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.home.activity.SearchActivity;
import com.pridavel.video.ui.home.activity.viewmode.SearchMovieViewMode;
import com.pridavel.video.ui.home.bean.GetRoomListBean;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SearchMovieFragment extends BaseFragment<FragmentSearchMovieBinding, SearchMovieViewMode> {
    /**
     * Created in initView; the result observer replaces or appends to its data.
     */
    private SearchMovieAdapter adapter;
    /**
     * Page number, counted from 1, sent as a string; 1 makes the next response replace the list,
     * anything higher appends it.
     */
    private int page = 1;
    /**
     * Starts empty, so the initData call made from initView sends nothing until update supplies a
     * keyword.
     */
    private String keywords = "";


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        adapter = new SearchMovieAdapter(getActivity());
        binding.recyclerMovie.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMovie.setAdapter(adapter);

        binding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The isEmpty check runs before trim so a null keyword never reaches trim; a
                // keyword of only spaces, such as "  ", is also skipped, and the spinner is
                // finished here because no response will come to stop it.
                if (!TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(keywords.trim())) {
                    // Incremented before the request so the observer sees page > 1 and appends;
                    // after the first page this sends "2".
                    page++;
                    viewModel.getRoomList(page + "", keywords);
                } else {
                    refreshLayout.finishLoadmore();
                }

            }
        });
        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(keywords.trim())) {
                    // Back to 1 so the observer replaces the list instead of appending to it.
                    page = 1;
                    viewModel.getRoomList(page + "", keywords);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                // Reads the room type, room id and user id from the tapped item; the two ids are
                // sent as strings and roomType as an int.
                int room_type = ((GetRoomListBean.DataBean) adapter.getData().get(position)).getRoom_type();
                Intent intent = new Intent();
                intent.setClass(getContext(), MovieRoomInfoActivity.class);
                intent.putExtra("roomType", room_type);
                intent.putExtra("room_id", "" + ((GetRoomListBean.DataBean) adapter.getData().get(position)).getRoom_id());
                intent.putExtra("user_id", ((GetRoomListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                getActivity().startActivity(intent);
            }
        });
        // With the initial empty keyword this sends nothing; results only appear once update
        // supplies a keyword.
        initData();

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_movie;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Arguments are an empty bundle; the keyword arrives later through update.
     */
    public static SearchMovieFragment newInstance() {
        Bundle args = new Bundle();
        SearchMovieFragment fragment = new SearchMovieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void update(String keywords) {
        this.keywords = keywords;
        // a new search starts again from the first page
        page = 1;
        initData();
    }

    public void initData() {
        if (!TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(keywords.trim())) {
            // The observer is tied to the activity's lifecycle, not the fragment's.
            viewModel.getRoomList(page + "", keywords);
            // drop the observer of an earlier search so results are not handled twice
            viewModel.getRoomListBeanMutableLiveData.removeObservers(getActivity());
            viewModel.getRoomListBeanMutableLiveData.observe(getActivity(), new Observer<GetRoomListBean>() {
                @Override
                public void onChanged(GetRoomListBean getroomlistbean) {
                    // One observer serves the first load, refresh and load-more, so both spinners
                    // are finished on every response; the total count is then passed to the
                    // activity under index 0.
                    binding.smRefresh.finishLoadmore();
                    binding.smRefresh.finishRefresh();
                    ((SearchActivity) getActivity()).setSearchCout(0, getroomlistbean.getTotal());
                    List<GetRoomListBean.DataBean> datas = getroomlistbean.getData();
                    // On page 1 an empty result hides the list and shows the empty view, and a
                    // non-empty result does the reverse; for example, a search that finds nothing
                    // shows rlEmpty.
                    if (page == 1) {
                        if (datas.size() < 1) {
                            binding.smRefresh.setVisibility(View.GONE);
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlEmpty.setVisibility(View.GONE);
                            binding.smRefresh.setVisibility(View.VISIBLE);
                        }
                        adapter.setNewData(datas);
                    } else {
                        adapter.addData(datas);
                    }
                }
            });
        }
    }


}
