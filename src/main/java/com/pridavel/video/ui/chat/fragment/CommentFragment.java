/*
 * Shows a paged list of rows fetched with getFindListBeCommented, ten per page, and sends taps on
 * a row to a movie room, a post detail screen or another user's page. initRecycler wires swFresh's
 * refresh and load-more gestures to the view model and observes the view model's live data for
 * results. The page field is shared by both gestures and the observer, so a result is only read
 * correctly against the page that was last requested. A tap on the whole row and a tap on its
 * ly_dynamic area follow the same routing, and a tap on iv_head opens a user page.
 */
package com.pridavel.video.ui.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseFragment;
import com.pridavel.video.R;
import com.pridavel.video.databinding.FragmentCommentChildBinding;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.chat.adapter.CommentFragmentAdapter;
import com.pridavel.video.ui.chat.bean.FindListBeCommentedBean;
import com.pridavel.video.ui.chat.viewmode.CommentFragmentViewMode;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The binding and viewModel used throughout come from BaseFragment and are typed by the two
 * generic arguments.
 */
public class CommentFragment extends BaseFragment<FragmentCommentChildBinding, CommentFragmentViewMode> {
    /**
     * Created in initRecycler, and the observer fills it; the click listeners read rows back
     * through the adapter argument they receive.
     */
    private CommentFragmentAdapter commentFragmentAdapter;
    //页数
    int page = 1;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // All setup happens in initRecycler, including the first request, so nothing loads until
        // initView runs.
        initRecycler();

    }



    @Override
    public int getLayoutRes() {
        return R.layout.fragment_comment_child;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }


    private void initRecycler() {
        //刷新
        binding.swFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset must come before the request, because onChanged tests page == 1 to
                // replace rather than append; without it a refresh after paging would add page one
                // below the old rows.
                page = 1;

                // Page size and page number are passed as strings, here "10" rows of page "1".
                viewModel.getFindListBeCommented("10", "1");
            }
        });
        //加载
        binding.swFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pre-increment moves page forward before the request is built, so the first
                // load-more asks for "2", the next for "3", and page keeps that value when the
                // result arrives.
                viewModel.getFindListBeCommented("10", "" + (++page));
            }
        });
        commentFragmentAdapter = new CommentFragmentAdapter(getActivity());
        // Vertical scrolling is switched off on this layout manager, so the RecyclerView does not
        // scroll its own rows.
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerHome.setLayoutManager(manager);
        binding.recyclerHome.setAdapter(commentFragmentAdapter);
        // The first request asks for page 1 while page is still 1, so its result replaces the
        // adapter's empty list.
        viewModel.getFindListBeCommented("10", "1");
        // The hosting activity, not this fragment, is the lifecycle owner, so the observer stays
        // registered for as long as the activity lives.
        viewModel.findListBeCommentedBeanMutableLiveData.observe(getActivity(), new Observer<FindListBeCommentedBean>() {
            @Override
            public void onChanged(FindListBeCommentedBean findListBeLikedBean) {
                // A null result changes nothing: the list stays as it was and neither refresh
                // indicator is finished.
                if (findListBeLikedBean != null) {
                    // Both indicators are finished on every result, because the result does not
                    // show whether a refresh or a load-more started it.
                    binding.swFresh.finishRefresh();
                    binding.swFresh.finishLoadmore();
                    List<FindListBeCommentedBean.DataBean> dataList = findListBeLikedBean.getData();
                    // Example: after a refresh page is 1 and the rows replace the list; after two
                    // load-mores page is 3 and the rows are appended.
                    if (page == 1) {
                        commentFragmentAdapter.setNewData(dataList);
                        // The size is read from the adapter after setNewData; when it is zero only
                        // rlEmpty is shown, and swFresh keeps whatever visibility it had.
                        if (commentFragmentAdapter.getData().size() > 0) {
                            binding.rlEmpty.setVisibility(View.GONE);
                            binding.swFresh.setVisibility(View.VISIBLE);
                        } else
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        // For later pages the empty view is hidden even when the page brings no
                        // rows.
                        binding.rlEmpty.setVisibility(View.GONE);
                        commentFragmentAdapter.addData(dataList);
                    }
                }
            }
        });
        //条目点击
        commentFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入动态详情
                if (((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData() != null && ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_type() == 4) {
                    // Reached only for rows with find data whose find_type is 4; status 1 opens
                    // the room, and any other status shows a toast that the room is closed and
                    // opens nothing.
                    if (((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getStatus() == 1) {
                        int roomType = ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getRoomData().getRoom_type();
                        Intent intent = new Intent();
                        intent.setClass(getContext(), MovieRoomInfoActivity.class);
                        intent.putExtra("roomType", roomType);
                        // room_id and user_id are put in as strings by joining with "", while
                        // roomType goes in as an int.
                        intent.putExtra("room_id", "" + ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getRoomData().getRoom_id());
                        intent.putExtra("user_id", "" + ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getUserInfo().getUser_id());
                        getActivity().startActivity(intent);
                    }else {
                        toast("房间已经关闭");
                    }
                } else {
                    // Used for rows with null find data or any find_type other than 4; with null
                    // find data the screen is started without find_id or type extras.
                    Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                    if (((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData() != null) {
                        intent.putExtra("find_id", ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_id());
                        intent.putExtra("type", ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_type());
                    }
                    startActivity(intent);
                }
            }
        });
        //条目子控件点击
        commentFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only ly_dynamic and iv_head are handled; clicks from any other child id do
                // nothing.
                switch (view.getId()) {
                    //点击动态区域
                    case R.id.ly_dynamic:
                        //进入动态详情
                        if (((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData() != null && ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_type() == 4) {
                            // Same room-or-detail routing as the whole-row click above.
                            if (((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getStatus() == 1) {
                                int roomType = ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getRoomData().getRoom_type();
                                Intent intent = new Intent();
                                intent.setClass(getContext(), MovieRoomInfoActivity.class);
                                intent.putExtra("roomType", roomType);
                                intent.putExtra("room_id", "" + ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getRoomData().getRoom_id());
                                intent.putExtra("user_id", "" + ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getUserInfo().getUser_id());
                                getActivity().startActivity(intent);
                            } else {
                                toast("房间已经关闭");
                            }
                        } else {
                            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                            if (((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData() != null) {
                                intent.putExtra("find_id", ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_id());
                                intent.putExtra("type", ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_type());
                            }
                            startActivity(intent);
                        }
                        break;
                    //进入别人的主页
                    case R.id.iv_head:
                        //进入他人主页
                        Intent i = new Intent(getContext(), OtherUserInfoActivity.class);
                        // The user id for the profile comes from the row's from-user data, not
                        // from its find data.
                        i.putExtra("user_id", ((FindListBeCommentedBean.DataBean) adapter.getData().get(position)).getFromUserData().getUser_id());
                        startActivity(i);
                        break;
                }

            }
        });

    }
}
