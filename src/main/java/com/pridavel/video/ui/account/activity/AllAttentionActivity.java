/*
 * Shows the list of users a given user follows, loaded through the view model and refreshed by
 * pull gestures. initFollow wires refresh and load-more to the same request and observes the
 * result LiveData to switch between the list and the empty view. It keeps the latest list so a
 * tapped row can open that user's profile. The user id comes from the launching intent.
 */
package com.pridavel.video.ui.account.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.callezo.framework.base.BaseActivity;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MyFollowAdapter;
import com.pridavel.video.bean.FollowBean;
import com.pridavel.video.databinding.ActivityAllAttentionBinding;
import com.pridavel.video.ui.account.viewmodel.AllAttentionModel;
import com.pridavel.video.view.CustomLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AllAttentionActivity extends BaseActivity<ActivityAllAttentionBinding, AllAttentionModel> {

    private MyFollowAdapter mAdapter;
    private int user_id;
    List<FollowBean.Info> listData;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // On API 22 and below the container is pushed down by the status bar height so content
        // starts below it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1){
            mBinding.container.setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        }
        // Defaults to 0 when the intent carries no user_id extra.
        user_id=getIntent().getIntExtra("user_id",0);
        initFollow();
        mBinding.ivReturn.setOnClickListener(view -> finish());
    }

    /**
     * 我的关注列表
     */
    private void initFollow() {
        mBinding.swFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.followList(user_id + "", "1");
            }
        });
        mBinding.swFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the same arguments as refresh, and the observer replaces the
                // adapter data, so this reloads the list rather than appending a page.
                mViewModel.followList(user_id + "", "1");
            }
        });

        mViewModel.followListBeanMutableLiveData.observe(this, new Observer<FollowBean>() {
            @Override
            public void onChanged(FollowBean followBean) {
                // Both indicators are closed because the result does not say whether a refresh or
                // a load-more asked for it.
                mBinding.swFresh.finishRefresh();
                mBinding.swFresh.finishLoadmore();
                // An empty result hides the refresh list and shows the empty placeholder; a
                // non-empty one does the reverse.
                if (followBean.getData().size() < 1) {
                    mBinding.swFresh.setVisibility(View.GONE);
                    mBinding.rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlEmpty.setVisibility(View.GONE);
                    mBinding.swFresh.setVisibility(View.VISIBLE);
                }
                // Kept so a tap position can be mapped back to the user shown in that row.
                listData = followBean.getData();
                mAdapter.setNewData(listData);
            }
        });
        // The observer above uses mAdapter, which is assigned only below, so a result must not
        // reach it before this method returns.
        mViewModel.followList(user_id + "", "1");
        mAdapter = new MyFollowAdapter();
        mBinding.recyclerHome.setLayoutManager(new CustomLinearLayoutManager(AllAttentionActivity.this, RecyclerView.VERTICAL, false));
        mBinding.recyclerHome.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyFollowAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(AllAttentionActivity.this, OtherUserInfoActivity.class);
                intent.putExtra("user_id", listData.get(position).getUser_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_all_attention;
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }
}
