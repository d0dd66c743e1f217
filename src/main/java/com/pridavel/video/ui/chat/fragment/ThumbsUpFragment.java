/*
 * Shows a paged list of rows fetched with getFindListBeLiked, ten per page, and sends taps on a
 * row to a movie room, a post detail screen or another user's page. initRecycler connects
 * swFresh's refresh and load-more gestures to the view model and observes
 * findListBeCommentedBeanMutableLiveData, which carries FindListBeLikedBean results. The page
 * field links the gestures to the observer: page 1 replaces the list and any higher page appends.
 * A tap on the whole row and on its ly_dynamic area share the same routing, and iv_head opens a
 * user page.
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
import com.pridavel.video.databinding.FragmentThumbsUpChildBinding;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.chat.adapter.ThumbsUpFragmentAdapter;
import com.pridavel.video.ui.chat.bean.FindListBeLikedBean;
import com.pridavel.video.ui.chat.viewmode.ThumbsUpFragmentViewMode;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The binding and viewModel used below are supplied by BaseFragment and typed by its generic
 * arguments.
 */
public class ThumbsUpFragment extends BaseFragment<FragmentThumbsUpChildBinding, ThumbsUpFragmentViewMode> {
    /**
     * Built in initRecycler with no arguments and filled only by the observer.
     */
    private ThumbsUpFragmentAdapter thumbsUpFragmentAdapter;
    //页数
    int page = 1;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Every listener and the first request are set up in initRecycler, so they exist only
        // after initView runs.
        initRecycler();

    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_thumbs_up_child;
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
                // Setting page back to 1 before requesting lets onChanged know it must replace the
                // list; if it were left as it was, the fresh page would be appended below the
                // stale rows.
                page = 1;
                viewModel.getFindListBeLiked("10", "1");
            }
        });
        //加载
        binding.swFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised first, so the first load-more requests "2" and later ones "3",
                // "4" and so on, with page holding that number when the result comes back.
                viewModel.getFindListBeLiked("10", "" + (++page));
            }
        });
        thumbsUpFragmentAdapter = new ThumbsUpFragmentAdapter();
        // Returning false from canScrollVertically stops this RecyclerView from scrolling its own
        // rows.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerThumbs.setLayoutManager(manager);
        binding.recyclerThumbs.setAdapter(thumbsUpFragmentAdapter);
        // First request for page "1" while page is still 1, so the result fills the empty adapter
        // through setNewData.
        viewModel.getFindListBeLiked("10", "1");
        // The observer is bound to the activity's lifecycle, not this fragment's.
        viewModel.findListBeCommentedBeanMutableLiveData.observe(getActivity(), new Observer<FindListBeLikedBean>() {
            @Override
            public void onChanged(FindListBeLikedBean findListBeLikedBean) {
                // A null result is ignored entirely, leaving both refresh indicators running and
                // the list unchanged.
                if (findListBeLikedBean != null) {
                    // Both indicators are ended on every result, since nothing in it tells a
                    // refresh from a load-more.
                    binding.swFresh.finishRefresh();
                    binding.swFresh.finishLoadmore();
                    List<FindListBeLikedBean.DataBean> dataList = findListBeLikedBean.getData();
                    // Example: page 1 gives setNewData with the ten rows; page 2 gives addData,
                    // growing the list to twenty.
                    if (page == 1) {
                        thumbsUpFragmentAdapter.setNewData(dataList);
                        // When the first page is empty only rlEmpty is made visible; swFresh's
                        // visibility is left as it was.
                        if (thumbsUpFragmentAdapter.getData().size() > 0) {
                            binding.rlEmpty.setVisibility(View.GONE);
                            binding.swFresh.setVisibility(View.VISIBLE);
                        } else
                            binding.rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        // On later pages the empty view is hidden regardless of how many rows
                        // arrived.
                        binding.rlEmpty.setVisibility(View.GONE);
                        thumbsUpFragmentAdapter.addData(dataList);
                    }
                }
            }
        });

        //条目点击
        thumbsUpFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入动态详情
                if (((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData() != null && ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_type() == 4) {
                    // Only rows with find data and find_type 4 get here; status 1 opens the room,
                    // and any other status shows a toast that the room is closed.
                    if (((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getStatus() == 1) {
                        int roomType = ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getRoomData().getRoom_type();
                        Intent intent = new Intent();
                        intent.setClass(getContext(), MovieRoomInfoActivity.class);
                        intent.putExtra("roomType", roomType);
                        // room_id and user_id travel as strings built with "" +, roomType as an
                        // int.
                        intent.putExtra("room_id", "" + ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getRoomData().getRoom_id());
                        intent.putExtra("user_id", "" + ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getUserInfo().getUser_id());
                        getActivity().startActivity(intent);
                    } else {
                        toast("房间已经关闭");
                    }
                } else {
                    // Covers null find data and every find_type other than 4; without find data no
                    // find_id or type extra is added.
                    Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                    if (((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData() != null) {
                        intent.putExtra("find_id", ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_id());
                        intent.putExtra("type", ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_type());
                    }
                    startActivity(intent);
                }
            }
        });
        //条目子控件点击
        thumbsUpFragmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are routed by view id; only ly_dynamic and iv_head lead anywhere.
                switch (view.getId()) {
                    //点击动态区域
                    case R.id.ly_dynamic:
                        //进入动态详情
                        if (((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData() != null && ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_type() == 4) {
                            // Same routing as the whole-row click handler above.
                            if (((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getStatus() == 1) {
                                int roomType = ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getRoomData().getRoom_type();
                                Intent intent = new Intent();
                                intent.setClass(getContext(), MovieRoomInfoActivity.class);
                                intent.putExtra("roomType", roomType);
                                intent.putExtra("room_id", "" + ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getRoomData().getRoom_id());
                                intent.putExtra("user_id", "" + ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getUserInfo().getUser_id());
                                getActivity().startActivity(intent);
                            } else {
                                toast("房间已经关闭");
                            }
                        } else {
                            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                            if (((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData() != null) {
                                intent.putExtra("find_id", ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_id());
                                intent.putExtra("type", ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getFindData().getFind_type());
                            }
                            startActivity(intent);
                        }
                        break;
                    //进入别人的主页
                    case R.id.iv_head:
                        //进入他人主页
                        Intent i = new Intent(getContext(), OtherUserInfoActivity.class);
                        // Here the profile's user_id is read from the row itself, unlike the
                        // comment list, which reads it from the row's from-user data.
                        i.putExtra("user_id", ((FindListBeLikedBean.DataBean) adapter.getData().get(position)).getUser_id());
                        startActivity(i);
                        break;
                }

            }
        });
    }
}
