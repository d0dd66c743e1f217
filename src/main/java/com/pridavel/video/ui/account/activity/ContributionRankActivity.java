/*
 * Shows a contribution ranking screen under a transparent status bar, with a list driven by a
 * paging helper whose loader fills every page with twelve empty strings.
 */
package com.pridavel.video.ui.account.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.lzy.imagepicker.util.StatusBarUtil;
import com.syralio.oceans.pagingload.PagingLoadHelper;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityContributionBinding;
import com.pridavel.video.ui.account.adapter.ContributionRankAdapter;

import java.util.Arrays;

public class ContributionRankActivity extends BaseActivity<ActivityContributionBinding, BaseViewModel> {

    private ContributionRankAdapter contributionRankAdapter;
    private PagingLoadHelper helper;

    @Override
    protected BarStyle getTransparencyBarStyle() {
        return BarStyle.not;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        // The status bar is made transparent above, so the top bar is padded by the status bar
        // height to stay clear of it.
        mBinding.rvTop.setPadding(0, getStatusBarHeight(), 0, 0);
        mBinding.ivReturn.setOnClickListener(v->finish());
        initRecycler();
    }

    private void initRecycler() {
        // The loader ignores pageIndex and pageSize and completes synchronously. It reads the
        // helper field, which is assigned before start runs the loader.
        helper = new PagingLoadHelper(mBinding.swipeView, (pageIndex, pageSize) -> {
            //假设模拟去请求后台
            helper.onComplete(Arrays.asList("", "", "", "", "", "", "", "","","","",""));
        });
        mBinding.swipeView.setLayoutManager(new LinearLayoutManager(this));
        contributionRankAdapter = new ContributionRankAdapter();
        mBinding.swipeView.setAdapter(contributionRankAdapter);
        // Starts the first load once the layout manager and adapter are attached.
        helper.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_contribution;
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }
}
