/*
 * Shows two lists for the current user in one screen with two tabs: the accounts they follow (type
 * "1") and their fans (type "2"). The type field records the tab being shown. Both tabs request
 * through AccountViewModel.followList and share followListBeanMutableLiveData, so its observer
 * keeps only replies whose type matches the shown tab. A tab's list is fetched only while its
 * adapter is empty. Tapping follow on a fan row uses a one-shot observer on
 * toFollowBeanMutableLiveData to mark that row once the reply arrives.
 */
package com.pridavel.video.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MyFansAdapter;
import com.pridavel.video.adapter.MyFollowAdapter;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FollowBean;
import com.pridavel.video.databinding.ActivityFollowFansBinding;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;
import com.pridavel.video.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝列表
 */
public class FollowFansActivity extends BaseActivity<ActivityFollowFansBinding, AccountViewModel> {

    /**
     * Drawable resource id used as the selected tab's background; the unselected tab gets
     * background 0, which removes its background.
     */
    private int bgSelected;
    private int colorSelected;
    private int colorUnselected;
    private MyFollowAdapter mAdapter;
    private MyFansAdapter mFansAdapter;

    private int page = 1;
    private int perpage = 10;

    /**
     * Rows of the follow list. Item clicks read user ids from here by position, so this list is
     * replaced together with mAdapter's data.
     */
    private List<FollowBean.Info> listData = new ArrayList<>();

    private int pageFans = 1;
    private int perpageFans = 10;
    /**
     * Plays the same role as listData for the fans tab; onClickFollow updates is_follow on its
     * rows in place.
     */
    private List<FollowBean.Info> fansListData = new ArrayList<>();

    /**
     * The tab currently shown, and the only reply type the list observer accepts; any value other
     * than "1" is treated as the fans tab.
     */
    private String type = "1";

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setVisibility(View.GONE);
        // The colors must be loaded before showFollowFans uses them below.
        initData();
        // Taken from the launching intent, replacing the default "1".
        type = getIntent().getStringExtra("type");

        // Both adapters are built in either branch. The tab matching type is styled last so it
        // ends up highlighted; for example, type "2" leaves tv_fans selected.
        if (TextUtils.equals(type, "1")) {//关注
            showFollowFans(R.id.tv_fans);
            initFans();

            initFollow();
            showFollowFans(R.id.tv_follow);
        } else {//粉丝
            showFollowFans(R.id.tv_follow);
            initFollow();

            initFans();
            showFollowFans(R.id.tv_fans);
        }


        mViewModel.followListBeanMutableLiveData.observe(this, new Observer<FollowBean>() {
            @Override
            public void onChanged(FollowBean followBean) {
                dismissLoading();
                if (followBean == null) {
                    toast("数据为空");
                    return;
                }
                // A list asked for by the other tab is dropped; that tab asks again when shown,
                // as its list is still empty.
                if (!type.equals(followBean.getType())) {
                    return;
                }
                // Follow replies replace listData and the adapter data together, and rlEmpty is
                // shown when the list has no rows.
                if ("1".equals(type)) {//关注
                    listData = followBean.getData();
                    mAdapter.setNewData(listData);

                    if (followBean.getData().size() < 1) {
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlEmpty.setVisibility(View.GONE);
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    }


                } else {
                    if (followBean.getData().size() < 1) {
                        mBinding.recyclerViewFans.setVisibility(View.GONE);
                        mBinding.rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlEmpty.setVisibility(View.GONE);
                        mBinding.recyclerViewFans.setVisibility(View.VISIBLE);
                    }

                    fansListData = followBean.getData();
                    mFansAdapter.setNewData(fansListData);
                    showFollowFans(R.id.tv_fans);

                }
            }
        });

        // Only the list for the starting tab is requested here; the other list is fetched when its
        // tab is first shown.
        mViewModel.followList(AccountHelper.getUserId(), type);

    }

    private void initData() {
        colorSelected = getResources().getColor(R.color.white);
        colorUnselected = getResources().getColor(R.color.FF666669);

        bgSelected = R.drawable.bg_follow_fans_selected;

    }

    private void initFollow() {
        mAdapter = new MyFollowAdapter();
        mBinding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The clicked user is found through listData, not the adapter, so position must index the
        // data last passed to setNewData.
        mAdapter.setOnItemClickListener(new MyFollowAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(FollowFansActivity.this, OtherUserInfoActivity.class);
                intent.putExtra("user_id", listData.get(position).getUser_id());
                startActivity(intent);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    private void initFans() {
        mFansAdapter = new MyFansAdapter();
        mBinding.recyclerViewFans.setLayoutManager(new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerViewFans.setAdapter(mFansAdapter);
        mFansAdapter.setOnItemClickListener(new MyFansAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(FollowFansActivity.this, OtherUserInfoActivity.class);
                intent.putExtra("user_id", fansListData.get(position).getUser_id());
                startActivity(intent);
            }
        });

        // Tapping follow or unfollow on a fan row sends toFollow for that userId; isFollow is the
        // state to set on the row once the reply arrives.
        mFansAdapter.setOnMyClickListener(new MyFansAdapter.OnMyClickListener() {
            @Override
            public void onClickFollow(int isFollow, int position, int userId) {
                // LiveData hands its last value to a newly registered active observer, so a reply
                // from an earlier click could be replayed during observe(). The flag is still
                // false then, so the observer ignores that replay. It is set to true before
                // toFollow, and the observer removes itself after the first real reply, so each
                // click marks its row once.
                final boolean[] armed = {false};
                mViewModel.toFollowBeanMutableLiveData.observe(FollowFansActivity.this, new Observer<EmptyBean>() {
                    @Override
                    public void onChanged(EmptyBean emptyBean) {
                        if (!armed[0]) {
                            return;
                        }
                        mViewModel.toFollowBeanMutableLiveData.removeObserver(this);
                        // The reply's content is not checked: any emission after arming sets
                        // is_follow on the row at position and shows a toast.
                        if (isFollow == 1) {
                            fansListData.get(position).setIs_follow(1);
                            toast("关注成功");
                        } else {
                            fansListData.get(position).setIs_follow(0);
                            toast("取消关注成功");
                        }
                    }
                });
                armed[0] = true;
                mViewModel.toFollow(userId + "");
            }
        });

    }

    @MultiClick
    @OnClick({R.id.iv_tilte_finish, R.id.tv_follow, R.id.tv_fans})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tilte_finish:
                finish();
                break;

            case R.id.tv_follow://关注

                // Tapping a tab restyles it, switches type and shows that tab's list;
                // showFollowFans below repeats the same styling.
                mBinding.tvFollow.setTextColor(colorSelected);
                mBinding.tvFollow.setBackgroundResource(bgSelected);

                mBinding.tvFans.setTextColor(colorUnselected);
                mBinding.tvFans.setBackgroundResource(0);

                showFollowFans(R.id.tv_follow);
                type = "1";
                // An empty adapter triggers a fetch and hides the other list, and the observer
                // then chooses between the list and rlEmpty. If rows are already present, the list
                // is shown without a new request, so a tab's data is not refreshed until the
                // screen is reopened.
                if (mAdapter.getData().size() == 0) {
                    mViewModel.followList(AccountHelper.getUserId(), type);
                    mBinding.recyclerViewFans.setVisibility(View.GONE);
                } else {
                    mBinding.rlEmpty.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.recyclerViewFans.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_fans://粉丝

                mBinding.tvFollow.setTextColor(colorUnselected);
                mBinding.tvFollow.setBackgroundResource(0);

                mBinding.tvFans.setTextColor(colorSelected);
                mBinding.tvFans.setBackgroundResource(bgSelected);

                showFollowFans(R.id.tv_fans);
                type = "2";
                // The fans tab follows the same rule, using mFansAdapter.
                if (mFansAdapter.getData().size() == 0) {
                    mViewModel.followList(AccountHelper.getUserId(), type);
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.rlEmpty.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.recyclerViewFans.setVisibility(View.VISIBLE);
                }

                break;
            default:
        }

    }

    /**
     * Styles the tab whose view id is given as selected and the other tab as unselected; any other
     * id changes nothing. It does not change type or which list is visible.
     */
    private void showFollowFans(int type) {

        switch (type) {
            case R.id.tv_follow:
                mBinding.tvFollow.setTextColor(colorSelected);
                mBinding.tvFollow.setBackgroundResource(bgSelected);

                mBinding.tvFans.setTextColor(colorUnselected);
                mBinding.tvFans.setBackgroundResource(0);
                break;

            case R.id.tv_fans:
                mBinding.tvFollow.setTextColor(colorUnselected);
                mBinding.tvFollow.setBackgroundResource(0);

                mBinding.tvFans.setTextColor(colorSelected);
                mBinding.tvFans.setBackgroundResource(bgSelected);
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_follow_fans;
    }
}
