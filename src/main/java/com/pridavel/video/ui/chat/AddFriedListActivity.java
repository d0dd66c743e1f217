/*
 * Searches users by keyword as the user types and shows the results in a paged list with
 * pull-to-refresh and load-more, from which a row opens a private Rong chat, the avatar opens a
 * profile, and the follow icon toggles following. Every non-empty text change resets page to 1 and
 * calls getUserList, which rewires the refresh listeners, builds a fresh adapter, requests page 1
 * from FriedListModel and observes its list data. The page field is shared state: refresh sets it
 * to 1, load-more increments it, and the list observer replaces the rows when it is 1 and appends
 * them otherwise. A follow tap records the row position and its prior state before the request,
 * and the toFollow observer flips that row only when isOnClickFollow was set by such a tap.
 */
package com.pridavel.video.ui.chat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.pridavel.video.R;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.databinding.ActivityAddFriedListBinding;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.chat.adapter.AddFriedListAdapter;
import com.pridavel.video.ui.chat.viewmode.FriedListModel;
import com.pridavel.video.ui.home.bean.GetUserListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class AddFriedListActivity extends BaseActivity<ActivityAddFriedListBinding, FriedListModel> {

    /**
     * Current 1-based page; the list observer reads it to choose between replacing and appending
     * rows.
     */
    private int page = 1;
    /**
     * Follow state of the tapped row captured before the request: 0 makes the observer set 1, any
     * other value makes it set 0.
     */
    private int is_follow = 0;
    /**
     * Trimmed text of the latest non-empty input; an empty box leaves the previous value in place.
     */
    private String keywords;
    private AddFriedListAdapter friedListAdapter;
    /**
     * Position of the row whose follow icon was tapped, read once the follow response arrives.
     */
    private int listPosition;
    /**
     * Set on a follow tap and cleared by the observer, so a toFollow result without a tap on this
     * screen changes no row.
     */
    public boolean isOnClickFollow = false;//是否是点击关注

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setVisibility(View.GONE);
        // Top padding equal to the status bar height is added only on API 22 and below; newer
        // versions get none here.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mBinding.rlContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        setListener();
    }
    private void setListener() {

        mBinding.ivClear.setOnClickListener(view->{
            // Clearing the text fires onTextChanged with empty text, which hides the count and the
            // list.
            mBinding.etSearch.setText("");
        });
        mBinding.tvCancel.setOnClickListener(view->{
            finish();
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reset before both branches so the next response counts as a first page and
                // replaces the rows.
                page = 1;
                // Empty input hides the results without any request; whitespace-only input is not
                // empty and searches with keywords "".
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.tvUserCount.setVisibility(View.GONE);
                    mBinding.recyclerFriedList.setVisibility(View.GONE);
                } else {
                    // Example: typing " ab " stores "ab" and requests page 1 for "ab".
                    keywords = String.valueOf(s.toString().trim());
                    getUserList(keywords);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * Runs on each non-empty text change, re-setting the listeners and replacing the adapter;
     * callers must set page to 1 first because the first request reads the field.
     */
    private void getUserList(String keywords) {


//刷新
        mBinding.smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more use the keywords captured by the call that set these
                // listeners.
                page = 1;
                mViewModel.getUserlist(page, keywords);
            }
        });
        mBinding.smRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after page 1 is shown, page becomes 2 and the observer appends that
                // page's rows.
                page = page + 1;
                mViewModel.getUserlist(page, keywords);

            }
        });

        friedListAdapter = new AddFriedListAdapter();
        friedListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The user id becomes the Rong target id via string concatenation, and the
                // username is the conversation title.
                GetUserListBean.DataBean item= (GetUserListBean.DataBean) adapter.getData().get(position);
                RongIM.getInstance().startConversation(AddFriedListActivity.this, Conversation.ConversationType.PRIVATE,""+item.getUser_id(), item.getUsername());
            }
        });
        friedListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_attention:
                        // Position and pre-tap state are stored before the request, because the
                        // observer only learns that a follow succeeded.
                        listPosition=position;
                        isOnClickFollow=true;
                        is_follow = ((GetUserListBean.DataBean) adapter.getData().get(position)).getIs_follow();
                        mViewModel.toFollow(""+((GetUserListBean.DataBean) adapter.getData().get(position)).getUser_id());
                        break;
                    case R.id.iv_head_icon:
                        // Opens the profile screen with the row's id under the extra key
                        // "user_id".
                        startActivity(new Intent(AddFriedListActivity.this, OtherUserInfoActivity.class).putExtra("user_id", ((GetUserListBean.DataBean) adapter.getData().get(position)).getUser_id()));
                        break;
                }
            }
        });
        mViewModel.toFollowBeanMutableLiveData.observe(this, new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {
                if(isOnClickFollow){
                    isOnClickFollow=false;
                    // Example: a row tapped with is_follow 0 is set to 1 and redrawn; one tapped
                    // with 1 goes to 0.
                    if (0 == is_follow) {
                        //未关注
                        friedListAdapter.getData().get(listPosition).setIs_follow(1);
                    } else {
                        friedListAdapter.getData().get(listPosition).setIs_follow(0);
                    }
                    friedListAdapter.notifyDataSetChanged();

                }

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerFriedList.setLayoutManager(layoutManager);
        mBinding.recyclerFriedList.setAdapter(friedListAdapter);
        // Asks for the page set by the caller, normally 1, with this call's keywords.
        mViewModel.getUserlist(page, keywords);
        // drop the observer of an earlier search so a page is added only once
        mViewModel.getUserListData.removeObservers(this);
        mViewModel.getUserListData.observe(this, new Observer<GetUserListBean>() {
            @Override
            public void onChanged(GetUserListBean getUserListBean) {
                // The count is set and both spinners are stopped before the stale-result check, so
                // a dropped response still ends the refresh or load-more animation.
                mBinding.tvUserCount.setText("用户" + getUserListBean.getTotal());
                mBinding.smRefresh.finishRefresh();
                mBinding.smRefresh.finishLoadmore();
                // A result that arrives after the box was cleared or changed is not shown.
                if (!keywords.equals(mBinding.etSearch.getText().toString().trim())) {
                    return;
                }
                // A first page replaces the rows and shows the count and list; later pages only
                // append.
                if (page == 1) {
                    friedListAdapter.setNewData(getUserListBean.getData());
                    mBinding.tvUserCount.setVisibility(View.VISIBLE);
                    mBinding.recyclerFriedList.setVisibility(View.VISIBLE);
                } else {
                    friedListAdapter.addData(getUserListBean.getData());

                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_fried_list;
    }
}
