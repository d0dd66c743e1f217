/*
 * Shows the fans of a given user with pull to refresh, an empty placeholder, and taps that open
 * the tapped user's profile. Each row can follow or unfollow. The tap records the requested state
 * and row in pendingFollow and pendingPosition, then calls the view model. When the response
 * arrives, the observer of followBeanMutableLiveData applies that state to the stored row and
 * shows a toast. Only one such request is tracked at a time.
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
import com.pridavel.video.adapter.MyFansAdapter;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FollowBean;
import com.pridavel.video.databinding.ActivityAllFansBinding;
import com.pridavel.video.ui.account.viewmodel.AllFansModel;
import com.pridavel.video.view.CustomLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AllFansActivity extends BaseActivity<ActivityAllFansBinding, AllFansModel> {

    private MyFansAdapter mAdapter;
    private int user_id;
    List<FollowBean.Info> listData;
    /**
     * Follow state asked for by the last tap; 1 means follow, and anything else means unfollow.
     */
    private int pendingFollow;
    /**
     * Row index waiting for a follow response, or -1 when none is waiting.
     */
    private int pendingPosition = -1;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1){
            mBinding.container.setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        }
        user_id=getIntent().getIntExtra("user_id",0);
        mBinding.ivReturn.setOnClickListener(view -> finish());
        initFollow();
    }

    /**
     * 我的粉丝列表
     */
    private void initFollow() {
        mBinding.swFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.followList(user_id + "", "2");
            }
        });
        mBinding.swFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Same request as refresh, with "2" as the second argument where the attention
                // screen passes "1"; the result replaces the whole list.
                mViewModel.followList(user_id + "", "2");
            }
        });

        mViewModel.followListBeanMutableLiveData.observe(this, new Observer<FollowBean>() {
            @Override
            public void onChanged(FollowBean followBean) {
                mBinding.swFresh.finishRefresh();
                mBinding.swFresh.finishLoadmore();
                if (followBean.getData().size() < 1) {
                    mBinding.swFresh.setVisibility(View.GONE);
                    mBinding.rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlEmpty.setVisibility(View.GONE);
                    mBinding.swFresh.setVisibility(View.VISIBLE);
                }
                listData = followBean.getData();
                mAdapter.setNewData(listData);
            }
        });
        mViewModel.followList(user_id + "", "2");
        mAdapter = new MyFansAdapter();
        mBinding.recyclerHome.setLayoutManager(new CustomLinearLayoutManager(AllFansActivity.this, RecyclerView.VERTICAL, false));
        mBinding.recyclerHome.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyFansAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(AllFansActivity.this, OtherUserInfoActivity.class);
                intent.putExtra("user_id", listData.get(position).getUser_id());
                startActivity(intent);
            }
        });
        mViewModel.followBeanMutableLiveData.observe(this, new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {
                // Ignores emissions with no pending tap, such as the last stored value that
                // LiveData hands to a newly registered observer.
                if (pendingPosition < 0) {
                    return;
                }
                int position = pendingPosition;
                // Cleared before applying so a repeated emission cannot change the row twice.
                pendingPosition = -1;
                // Example: after onClickFollow(1, 3, 42) has sent toFollow("42"), this sets
                // is_follow to 1 on listData row 3 and shows the follow toast; any other stored
                // value sets it to 0 instead.
                if (pendingFollow == 1) {
                    listData.get(position).setIs_follow(1);
                    toast("关注成功");
                } else {
                    listData.get(position).setIs_follow(0);
                    toast("取消关注成功");
                }
            }
        });
        mAdapter.setOnMyClickListener(new MyFansAdapter.OnMyClickListener() {
            @Override
            public void onClickFollow(int isFollow, int position,int userId) {
                // A second tap before the response arrives overwrites both values, so only the
                // latest row is updated.
                pendingFollow = isFollow;
                pendingPosition = position;
                // The user id goes out as a string; the follow direction is not sent and is only
                // recorded locally.
                mViewModel.toFollow(userId + "");
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_all_fans;
    }

    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }
}
