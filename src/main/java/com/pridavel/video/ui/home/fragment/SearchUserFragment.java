/*
 * Searches users by keyword and shows them as a paged list with pull-to-refresh and load-more;
 * tapping a row opens that user's profile. Each row also has a follow button that, for a logged-in
 * user, sends a follow request. The click handler saves the tapped row's position and current
 * follow state in fields. The follow observer reads them after a successful response to flip that
 * row. The keyword flow works like the room search: update resets page to 1, and initData sends
 * the request and re-attaches one result observer that replaces the list on page 1 and appends on
 * later pages.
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
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.R;
import com.pridavel.video.adapter.SearchUserAdapter;
import com.pridavel.video.databinding.FragmentSearchUserBinding;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.home.activity.SearchActivity;
import com.pridavel.video.ui.home.activity.viewmode.SearchUserViewMode;
import com.pridavel.video.ui.home.bean.GetUserListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SearchUserFragment extends BaseFragment<FragmentSearchUserBinding, SearchUserViewMode> {

    private SearchUserAdapter adapter;
    private int page = 1;
    /**
     * Starts as null, so every check calls isEmpty before trim to keep null away from trim.
     */
    private String keywords;
    /**
     * Follow state of the tapped row, saved at click time: 1 means followed, 0 means not followed;
     * the follow observer flips it based on this value.
     */
    private int is_follow = 0;
    /**
     * Index of the row whose follow button was tapped, read later by the follow observer.
     */
    private int listPosition;
    /**
     * Set on a follow tap and cleared on the first successful response, so the observer changes a
     * row only for a response that follows a tap.
     */
    public boolean isOnClickFollow = false;

    public static SearchUserFragment newInstance() {
        Bundle args = new Bundle();
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        binding.recyclerUser.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchUserAdapter(getActivity());
        binding.recyclerUser.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!AccountHelper.isLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                Intent intent = new Intent(getContext(), OtherUserInfoActivity.class);
                intent.putExtra("user_id", ((GetUserListBean.DataBean) adapter.getData().get(position)).getUser_id());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_attention child view is handled; clicks on other child views do
                // nothing.
                switch (view.getId()) {
                    case R.id.iv_attention:
                        //点击关注了
                        if (!AccountHelper.isLogin()) {
                            goActivity(LoginActivity.class);
                            return;
                        }
                        // Position and state are saved before the request because the response
                        // arrives later, in the observer, which has no other way to know the row.
                        listPosition = position;
                        isOnClickFollow = true;
                        //1关注0取关
                        is_follow = ((GetUserListBean.DataBean) adapter.getData().get(position)).getIs_follow();
                        viewModel.toFollow(((GetUserListBean.DataBean) adapter.getData().get(position)).getUser_id() + "");
                        break;
                }
            }
        });
        // Registered once per initView with the fragment as lifecycle owner, unlike the list
        // observer, which is attached again to the activity on each search.
        viewModel.toFollowBeanMutableLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // A null or failed response leaves the row unchanged and isOnClickFollow still
                // set.
                if (responseBean != null && responseBean.isSuccess()) {
                    if (isOnClickFollow) {
                        isOnClickFollow = false;
                        //判断下当前状态是否是关注状态
                        if (is_follow == 0) {
                            // For example, is_follow 0 at tap time sets the row to 1 with the
                            // follow toast; is_follow 1 sets it to 0 with the unfollow toast.
                            adapter.getData().get(listPosition).setIs_follow(1);
                            toast("关注成功");
                        } else {
                            adapter.getData().get(listPosition).setIs_follow(0);
                            toast("取消关注成功");
                        }
                        // Redraws the whole list so the tapped row's button shows its new state.
                        adapter.notifyDataSetChanged();
                    }
                }
            }


        });
        binding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A null or blank keyword sends no request, so the refresh spinner is stopped
                // here.
                if (!TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(keywords.trim())) {
                    page = 1;
                    viewModel.getUserList(page + "", keywords);
                } else {
                    binding.smRefresh.finishRefresh();
                }
            }
        });
        binding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(keywords.trim())) {
                    // Incremented before the request so the observer sees page > 1 and appends the
                    // response.
                    page++;
                    viewModel.getUserList(page + "", keywords);

                } else {
                    binding.smRefresh.finishLoadmore();
                }
            }
        });
        // keywords is still null here, so nothing is sent until update provides one.
        initData();

    }

    public void update(String keywords) {
        this.keywords = keywords;
        // a new search starts again from the first page
        page = 1;
        initData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_user;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    public void initData() {
        if (!TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(keywords.trim())) {
            viewModel.getUserList(page + "", keywords);
            // drop the observer of an earlier search so results are not handled twice
            viewModel.getUserListBeanMutableLiveData.removeObservers(getActivity());
            // The observer is tied to the activity's lifecycle; each response finishes both
            // spinners, because refresh and load-more share it, and passes the total to the
            // activity under index 2.
            viewModel.getUserListBeanMutableLiveData.observe(getActivity(), new Observer<GetUserListBean>() {
                @Override
                public void onChanged(GetUserListBean getroomlistbean) {
                    binding.smRefresh.finishLoadmore();
                    binding.smRefresh.finishRefresh();
                    ((SearchActivity) getActivity()).setSearchCout(2, getroomlistbean.getTotal());
                    List<GetUserListBean.DataBean> datas = getroomlistbean.getData();
                    // On page 1 an empty result shows the empty view in place of the list, or the
                    // reverse, and the data is replaced; later pages are appended.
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
