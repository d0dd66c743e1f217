/*
 * Lists the users the current user has blocked and lets them be unblocked. FriedListModel fetches
 * the list into blackListData, whose observer fills BlackListAdapter and switches between the list
 * and the empty view. Pull-to-refresh and a successful unblock both call getBlackList again, so
 * every change to the list arrives through that one observer.
 */
package com.pridavel.video.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.R;
import com.pridavel.video.adapter.BlackListAdapter;
import com.pridavel.video.databinding.ActivityBlackBinding;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.chat.bean.BlackListBean;
import com.pridavel.video.ui.chat.viewmode.FriedListModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 拉黑
 */
public class BlackActivity extends BaseActivity<ActivityBlackBinding, FriedListModel> {

    /**
     * Created in initView before initListener runs, because initListener attaches the child-click
     * listener to it.
     */
    private BlackListAdapter adapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setVisibility(View.GONE);
        adapter = new BlackListAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerview.setLayoutManager(linearLayoutManager);
        mBinding.recyclerview.setAdapter(adapter);

        initListener();
        mViewModel.getBlackList();

        mViewModel.blackListData.observe(this, new Observer<List<BlackListBean.BlackListDetails>>() {
            @Override
            public void onChanged(List<BlackListBean.BlackListDetails> blackListDetailsList) {
                // Both refresh states are ended on each delivered reply, including null or empty
                // ones, so the spinner stops after every fetch that reaches this observer.
                mBinding.smRefresh.finishRefresh();
                mBinding.smRefresh.finishLoadmore();
                // A null list and an empty list both show rlEmpty, and only a non-empty list shows
                // the refresh layout. setNewData replaces the adapter's rows rather than appending
                // to them.
                if (blackListDetailsList != null) {
                    if (blackListDetailsList.size() < 1) {
                        mBinding.smRefresh.setVisibility(View.GONE);
                        mBinding.rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.smRefresh.setVisibility(View.VISIBLE);
                        mBinding.rlEmpty.setVisibility(View.GONE);
                    }

                    adapter.setNewData(blackListDetailsList);

                } else {
                    mBinding.smRefresh.setVisibility(View.GONE);
                    mBinding.rlEmpty.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    private void initListener() {
        mBinding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.getBlackList();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.iv_head_icon://查看用户资料
                        Intent intent = new Intent(BlackActivity.this, OtherUserInfoActivity.class);
                        // The blocked user's black_id is passed to the profile screen as its
                        // user_id extra.
                        intent.putExtra("user_id", ((BlackListBean.BlackListDetails) adapter.getData().get(position)).getBlack_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_black://解除拉黑
                        // The id is sent as a string, and the result comes back through
                        // toBlackMutableLiveData.
                        mViewModel.getToBlack(String.valueOf(((BlackListBean.BlackListDetails) adapter.getData().get(position)).getBlack_id()));
                        // The observer is registered only the first time, so repeated unblocks do
                        // not stack several observers that would each toast and reload for a
                        // single reply.
                        if (!mViewModel.toBlackMutableLiveData.hasObservers())
                        mViewModel.toBlackMutableLiveData.observe(BlackActivity.this, new Observer<ResponseBean>() {
                            @Override
                            public void onChanged(ResponseBean emptyBean) {
                                if (emptyBean != null) {
                                    // Only code 0 counts as success. It triggers a reload, whose
                                    // observer redraws the list or shows the empty view if this
                                    // was the last blocked user.
                                    if (emptyBean.getCode() == 0) {
                                        toast("解除拉黑成功");
                                        mViewModel.getBlackList();
                                    }
                                }
                            }
                        });
                        break;
                }
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_black;
    }
}
