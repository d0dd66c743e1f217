/*
 * Shows a paged friend list backed by FriedListModel, with pull-to-refresh and load-more. initView
 * adjusts the layout, then getFriedList wires the refresh controls, the list adapter and its click
 * actions, makes the first request and observes the model's LiveData. The page field is shared
 * state: the refresh and load-more handlers set it before each request, and the observer reads it
 * to decide whether to replace or append results. Tapping a row opens a private chat with that
 * friend, and tapping a child view opens the friend's profile.
 */
package com.pridavel.video.ui.chat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityFriedListBinding;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.chat.adapter.FriedListAdapter;
import com.pridavel.video.ui.chat.bean.FriedListBean;
import com.pridavel.video.ui.chat.viewmode.FriedListModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class FriedListActivity extends BaseActivity<ActivityFriedListBinding, FriedListModel> {

    private List<FriedListBean> friedList = new ArrayList<>();
    private FriedListAdapter friedListAdapter;
    /**
     * Current page number, starting at 1; the observer relies on it still matching the page of the
     * request being answered.
     */
    private int page = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_fried_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Hides the inherited top bar; the right-button listener below is attached to the
        // binding's topBar.
        topBar.setVisibility(View.GONE);
        // On API 22 and below, the container is pushed down by the status bar height.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mBinding.rlContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        mBinding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(AddFriedListActivity.class);
            }
        });

        getFriedList();
    }

    private void getFriedList() {
        mBinding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which makes the observer replace the list.
                page = 1;
                mViewModel.getFriedlist(page);
            }
        });
        mBinding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, for example moving from 2 to 3, and the
                // observer appends the result.
                page++;
                mViewModel.getFriedlist(page);
            }
        });
        friedListAdapter = new FriedListAdapter();
        friedListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold FriedListBean.DataBean; the numeric user_id becomes a string to serve
                // as the Rong target id, with the username as the conversation title.
                FriedListBean.DataBean dataBean = (FriedListBean.DataBean) adapter.getData().get(position);
                RongIM.getInstance().startConversation(FriedListActivity.this, Conversation.ConversationType.PRIVATE, dataBean.getUser_id() + "", dataBean.getUsername());
            }
        });
        friedListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FriedListActivity.this, OtherUserInfoActivity.class);
                // Passes the friend's user_id to the profile screen under the "user_id" extra.
                intent.putExtra("user_id", ((FriedListBean.DataBean) adapter.getData().get(position)).getUser_id());
                startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerFriedList.setLayoutManager(linearLayoutManager);
        mBinding.recyclerFriedList.setAdapter(friedListAdapter);
        // The first request goes out before the observer is registered; LiveData still delivers a
        // value already set once the observer becomes active, so the result is not lost.
        mViewModel.getFriedlist(page);
        mViewModel.getFriedListData.observe(this, new Observer<List<FriedListBean.DataBean>>() {
            @Override
            public void onChanged(List<FriedListBean.DataBean> dataBeans) {
                // Both spinners are stopped on every result because the observer cannot tell which
                // action started the request.
                mBinding.smRefresh.finishRefresh();
                mBinding.smRefresh.finishLoadmore();
                if (dataBeans != null) {
                    if (page == 1) {
                        // An empty first page swaps the list for the empty view, and a non-empty
                        // one restores the list, for example after a refresh that follows an empty
                        // result.
                        if (dataBeans.size() < 1) {
                            mBinding.smRefresh.setVisibility(View.GONE);
                            mBinding.rlEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlEmpty.setVisibility(View.GONE);
                            mBinding.smRefresh.setVisibility(View.VISIBLE);
                        }
                        friedListAdapter.setNewData(dataBeans);
                    } else {
                        friedListAdapter.addData(dataBeans);
                    }
                } else {
                    // A null result on page 1 hides the list; on a later page the list stays and
                    // the page number is stepped back so the same page is requested again.
                    if (page > 1) {
                        page--;
                    } else {
                        mBinding.smRefresh.setVisibility(View.GONE);
                        mBinding.rlEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
