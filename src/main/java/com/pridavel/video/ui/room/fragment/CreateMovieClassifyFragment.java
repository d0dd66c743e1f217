/*
 * Shows a paged film list used either to create a movie room or to change the film of an existing
 * one. Launch arguments and bus events set the recommend, category and keyword filters on the
 * shared RoomViewModel, and then a page is requested. Refresh, load-more and the list observer all
 * share currentPage, which decides whether a result replaces the rows or is appended to them.
 * Tapping a leaf row returns its film id to the caller, adds it to the room, or opens a settings
 * dialog that creates a room. Tapping a row that has a subset fetches its episodes and expands
 * only that row.
 */
package com.pridavel.video.ui.room.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.LazyloadFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.pridavel.video.R;
import com.pridavel.video.adapter.CreateMovieClassifyAdapter;
import com.pridavel.video.bean.CheckListViewBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.SubListByPidBean;
import com.pridavel.video.bus.RxBusEvent;
import com.pridavel.video.databinding.FragmentCreateMovieClassifyBinding;
import com.pridavel.video.dialog.MovieRoomSettingDialog;
import com.pridavel.video.event.MessageEvent;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.activity.SearchVideoForAddActivity;
import com.pridavel.video.ui.room.bean.FilmListBean;
import com.pridavel.video.ui.room.bean.RoomAddBean;
import com.pridavel.video.ui.room.bean.TabSelectBean;
import com.pridavel.video.ui.room.viewmodel.RoomViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 说明：创建房间的二级分支，会根据选择的自定义扩展属性进行请求网络获取视频列表
 */
public class CreateMovieClassifyFragment extends LazyloadFragment<FragmentCreateMovieClassifyBinding, RoomViewModel> {
    public static final String TAG = "CreateMovieClassifyFragment";

    /**
     * Tab index, matched against TabSelectBean.getType(); -1 marks the recommended tab, and any
     * other value filters by cateId.
     */
    private int type;
    /**
     * Rows per request, passed with currentPage on every load.
     */
    private static final int pageSize = 10;

    private List<CheckListViewBean> beans;
    private List<List<SubListByPidBean.Info>> child;
    CreateMovieClassifyAdapter createMovieClassifyAdapter;

    private String cateId;//分类id

    private BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener;
    private String keywords;//关键字
    private String filmId = null;//视频ID
    /**
     * Set to 1 by refresh and raised by 1 on each load-more before the request is sent, so the
     * observer can tell a first page from a later one.
     */
    private int currentPage = 1;//当前页数
    boolean isHaveUp = true;
    /**
     * When true, a picked film id is returned as the activity result instead of creating a room or
     * adding the film to one.
     */
    private boolean isChangeRoom = false;
    private String roomId;//房间id  
    private Disposable tabSelect;//tab events of this view, disposed with it

    /**
     * The bundle keys here must match the ones initView reads back; for example type -1 with a
     * null cate_id gives the recommended list.
     */
    public static CreateMovieClassifyFragment newInstance(int type, String cate_id, String key_words, String room_Id, boolean change_Room) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putString("CATE_ID", cate_id);
        args.putString("keywords", key_words);
        args.putString("roomId", room_Id);
        args.putBoolean("isChangeRoom", change_Room);

        CreateMovieClassifyFragment fragment = new CreateMovieClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    /**
     * Re-enables pull-to-refresh for every page except page 2, then asks the view model for
     * currentPage.
     */
    private void requestNetWork() {
        if (currentPage == 2) {
        } else {
            binding.swipeRefreshView.setEnableRefresh(true);
        }
        viewModel.onRequest(currentPage, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: cateId====" + cateId);
        Log.e(TAG, "onResume: type====" + type);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without arguments, type keeps its default 0 and the view model filters are left
        // untouched.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE", -1);
            cateId = getArguments().getString("CATE_ID");
            keywords = getArguments().getString("keywords");
            roomId = getArguments().getString("roomId");
            isChangeRoom = getArguments().getBoolean("isChangeRoom");
            Log.e(TAG, "initView: 传递类别" + type);
            Log.e(TAG, "initView: cateId====" + cateId);
            // Because of the string concatenation below, a null cateId is stored as the text
            // "null", not as an empty string.
            if (type == -1) {
                viewModel.is_recommend.set("1");//是否推荐
                viewModel.cate_id.set("");//初始化分类id
            } else {
                viewModel.is_recommend.set("0");//是否推荐
                viewModel.cate_id.set("" + cateId);//初始化分类id
            }
        }

        // Every instance of this fragment receives every tab event, but only the one whose type
        // equals the event type reloads; it uses whatever value currentPage has reached.
        tabSelect = RxBusEvent.getDefault().toObservable(TabSelectBean.class).subscribe(tabSelectBean -> {
            String cate_id = tabSelectBean.getCateId();
            int typePosition = tabSelectBean.getType();
            //这里接到点击后用来判断应该点击哪个
            if (typePosition == type) {
                if (typePosition == -1) {
                    viewModel.is_recommend.set("1");//是否推荐
                    viewModel.cate_id.set("");//初始化分类id
                    viewModel.getRoomListData(currentPage, pageSize);
                } else {
                    viewModel.is_recommend.set("0");//是否推荐
                    viewModel.cate_id.set("" + cate_id);//初始化分类id
                    viewModel.getRoomListData(currentPage, pageSize);
                }
            }
        });
    }

    /**
     * Uses the same mapping as initView, but takes the type from the caller while the category
     * still comes from the cateId field.
     */
    public void setRecommend(int type) {
        if (type == -1) {
            viewModel.is_recommend.set("1");//是否推荐
            viewModel.cate_id.set("");//初始化分类id
        } else {
            viewModel.is_recommend.set("0");//是否推荐
            viewModel.cate_id.set("" + cateId);//初始化分类id
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both hiding and showing trigger autoRefresh, which runs the refresh listener set in
        // initLoad and reloads from page 1.
        binding.swipeRefreshView.autoRefresh();
    }

    /** The search events reach update() while the page is started: registered here, unregistered in onStop. */
    @Override
    public void onStart() {
        super.onStart();
        RxBus.get().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Exceptions from unregister are swallowed, so onStop cannot fail on the bus.
        try {
            RxBus.get().unregister(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the tab subscription made in initView, so later tab events no longer reach this
        // destroyed view's binding.
        tabSelect.dispose();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_create_movie_classify;
    }

    /**
     * 创建电影房间
     *
     * @param live_mode
     * @param seat_limit
     * @param film_id
     * @param room_name
     */
    private void loadCreateMovieRoom(int is_close_mic, int live_mode, int seat_limit, String film_id, String room_name, int room_type, String content) {
        // The request goes out first and the observer is added after it. When a value arrives with
        // a non-empty room id, the room screen opens with that id, both tokens and the user id.
        viewModel.addRoomChart(1, is_close_mic, live_mode, seat_limit, film_id, room_name, room_type, content);
        viewModel.roomAddBeanMutableLiveData.observe(this, new Observer<RoomAddBean>() {
            @Override
            public void onChanged(RoomAddBean roomAddBean) {
                //跳转房间
                if (roomAddBean != null && roomAddBean.getRoom_id() != null && !TextUtils.isEmpty(roomAddBean.getRoom_id())) {
                    Intent intent = new Intent(getContext(), MovieRoomInfoActivity.class);
                    intent.putExtra("room_id", roomAddBean.getRoom_id());
                    intent.putExtra("rtc_token", roomAddBean.getRtc_token());
                    intent.putExtra("rtm_token", roomAddBean.getRtm_token());
                    intent.putExtra("user_id", roomAddBean.getUser_id());
                    intent.putExtra("userFrom", "1");
                    startActivity(intent);
                }
                // The host activity finishes on every emission, even when no room id came back and
                // nothing was opened.
                getActivity().finish();
            }
        });
    }

    /**
     * 更换视频
     */
    private void loadRoomFilmAdd(String filmId, String roomId1) {
        // Here the observer is attached before the request. Any emission closes the host and posts
        // an empty event on the "movie_room_add_video" tag so subscribers to that tag can react.
        viewModel.roomFilmAddMutableLiveData.observe(this, new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyMessageBean) {
                getActivity().finish();
                MessageEvent messageEvent = new MessageEvent("", null);
                RxBus.get().post("movie_room_add_video", messageEvent);
            }
        });
        viewModel.getRoomFilmAdd(filmId, roomId1);
    }

    public void initLoad() {

        beans = new ArrayList<>();
        // A new adapter is made on each call, so earlier rows and expanded states are dropped.
        createMovieClassifyAdapter = new CreateMovieClassifyAdapter(getActivity());
        binding.mRecyclerViewMovie.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecyclerViewMovie.setAdapter(createMovieClassifyAdapter);
        //加载更多
        binding.swipeRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshView) {
                // The page is raised before the request, so the observer appends the result rather
                // than replacing the rows.
                currentPage += 1;
                requestNetWork();
            }
        });
        binding.swipeRefreshView.setOnRefreshListener(refreshView -> {
            currentPage = 1;
            // Load-more is switched back on here because an empty later page switches it off.
            binding.swipeRefreshView.setEnableLoadmore(true);
            requestNetWork();
        });

        createMovieClassifyAdapter.setEnableLoadMore(true);
        createMovieClassifyAdapter.setOnLoadMoreListener(requestLoadMoreListener, binding.mRecyclerViewMovie);
        // Image loading is paused while the list moves and resumed when it stops, so Glide only
        // fetches for rows that settle on screen.
        binding.mRecyclerViewMovie.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    Glide.with(getActivity()).pauseRequests();
                }
            }
        });
        // The first page is requested directly, without the pull-to-refresh animation.
        currentPage = 1;
        binding.swipeRefreshView.setEnableLoadmore(true);
        viewModel.onRequest(currentPage, pageSize);
        createMovieClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //0:不展开下级列表,1：展开下级列表
                int is_subset = createMovieClassifyAdapter.getData().get(position).getIs_subset();
                //获取当前点击的id
                int child_id = Integer.parseInt(createMovieClassifyAdapter.getData().get(position).getFilm_id());
                Log.e(TAG, "onItemClick: expand==" + createMovieClassifyAdapter.getData().get(position).isExpand());
                String film_id = createMovieClassifyAdapter.getData().get(position).getFilm_id();

                // In change-room mode a leaf row ends the picker with RESULT_OK and the film id
                // under "filmId".
                if (isChangeRoom) {
                    if (is_subset == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("filmId", film_id);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else {
                        FilmListBean.DataBean dataBean = createMovieClassifyAdapter.getData().get(position);
                        // An expanded row collapses locally with no request; a collapsed row
                        // fetches its episodes, and that callback expands it.
                        if (dataBean.isExpand()) {
                            dataBean.setExpand(false);
                            adapter.notifyItemChanged(position);
                        } else {
                            loadSubListByPid(child_id + "", position, createMovieClassifyAdapter.getData().get(position));
                        }
                    }
                } else {
                    if (is_subset == 0) {

                        // The host is treated as the add-video search screen when its class name
                        // ends with that activity's simple name; there the film is added straight
                        // to roomId.
                        String localClassName = getActivity().getLocalClassName();
                        String simpleName = SearchVideoForAddActivity.class.getSimpleName();
                        if (!TextUtils.isEmpty(localClassName) && !TextUtils.isEmpty(simpleName) && localClassName.endsWith(simpleName)) {
                            loadRoomFilmAdd(film_id, roomId);
                        } else {
                            MovieRoomSettingDialog settingDialog = new MovieRoomSettingDialog();
                            settingDialog.show(getActivity().getSupportFragmentManager(), MovieRoomSettingDialog.class.getName());
                            settingDialog.setMyOnClickListener(new MovieRoomSettingDialog.MyOnClickListener() {
                                @Override
                                public void onClickCreateRoom(String room_name, int is_close_mic, int live_mode, int seat_limit) {
                                    // The loading indicator shown here is dismissed only by the
                                    // episode observer, not by the room-creation path.
                                    showLoading();
                                    loadCreateMovieRoom(live_mode, is_close_mic, seat_limit, film_id, room_name, -1, "花样年华");
                                }
                            });
                        }
                    } else {
                        FilmListBean.DataBean dataBean = createMovieClassifyAdapter.getData().get(position);
                        if (dataBean.isExpand()) {
                            dataBean.setExpand(false);
                            adapter.notifyItemChanged(position);
                        } else {
                            loadSubListByPid(child_id + "", position, createMovieClassifyAdapter.getData().get(position));
                        }
                    }
                }

            }
        });

        // Handles a whole-set pick coming from the adapter. It follows the same three routes as a
        // leaf tap: return the ids, add them to the room, or create a room through the dialog.
        createMovieClassifyAdapter.setMyOnClickListener(new CreateMovieClassifyAdapter.MyOnClickListener() {
            @Override
            public void onMovieItemClickListener(FilmListBean.DataBean info, int position) {


            }

            @Override
            public void onChildAddAllClickListener(String film_ids) {
                String localClassName = getActivity().getLocalClassName();
                String simpleName = SearchVideoForAddActivity.class.getSimpleName();
                if (isChangeRoom) {
                    Intent intent = new Intent();
                    intent.putExtra("filmId", film_ids);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    if (!TextUtils.isEmpty(localClassName) && !TextUtils.isEmpty(simpleName) && localClassName.endsWith(simpleName)) {
                        loadRoomFilmAdd(film_ids, roomId);
                    } else {
                        MovieRoomSettingDialog settingDialog = new MovieRoomSettingDialog();
                        settingDialog.show(getActivity().getSupportFragmentManager(), MovieRoomSettingDialog.class.getName());
                        settingDialog.setMyOnClickListener(new MovieRoomSettingDialog.MyOnClickListener() {
                            @Override
                            public void onClickCreateRoom(String room_name, int is_close_mic, int live_mode, int seat_limit) {
                                loadCreateMovieRoom(live_mode, is_close_mic, seat_limit, film_ids, room_name, -1, "花样年华");
                            }
                        });
                    }
                }
            }
        });
        // initLoad runs on every tab pick and search: keep one observer so a page is added once
        viewModel.filmListBeanMutableLiveData.removeObservers(this);
        // Both finish calls run whatever the result, so the refresh or load-more that started the
        // request always stops its animation.
        viewModel.filmListBeanMutableLiveData.observe(this, new Observer<FilmListBean>() {
            @Override
            public void onChanged(FilmListBean filmClassifyBean) {
                binding.swipeRefreshView.finishLoadmore();
                binding.swipeRefreshView.finishRefresh();
                // A non-null bean is assumed to carry a non-null data list; only a non-empty list
                // replaces or extends the rows.
                if (filmClassifyBean != null && filmClassifyBean.getData().size() > 0) {
                    if (currentPage == 1) {
                        createMovieClassifyAdapter.setNewData(filmClassifyBean.getData());
                    } else {
                        createMovieClassifyAdapter.addData(filmClassifyBean.getData());
                    }
                } else {
                    // An empty first page clears the list. An empty later page ends paging:
                    // load-more is switched off and isHaveUp turns false.
                    if (currentPage == 1) {
                        createMovieClassifyAdapter.setNewData(null);
                    } else {
                        isHaveUp = false;
                        binding.swipeRefreshView.setEnableLoadmore(false);
                        createMovieClassifyAdapter.loadMoreEnd(true);
                        createMovieClassifyAdapter.loadMoreComplete();
                    }
                }
                // The empty view is chosen from the adapter's rows after the update, not from this
                // response, so an empty later page keeps the list visible.
                if (createMovieClassifyAdapter.getData() == null || createMovieClassifyAdapter.getData().size() == 0) {
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                    binding.mRecyclerViewMovie.setVisibility(View.GONE);
                } else {
                    binding.rlEmpty.setVisibility(View.GONE);
                    binding.mRecyclerViewMovie.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Fetches the episodes of one film and expands its row. The current LiveData value is saved
     * first, because a new observer is handed the last value at once, and that old value must not
     * be taken as this request's answer.
     */
    private void loadSubListByPid(String film_id, int position, FilmListBean.DataBean dataBean) {
        Log.e(TAG, "loadSubListByPid: 家在数据");
        final SubListByPidBean staleBean = viewModel.subListByPidMutableLiveData.getValue();
        // The request is sent before the observer is attached, and the staleBean check in
        // onChanged filters out the replayed value.
        viewModel.getSubListByPid(film_id, null, "999", "1");
        // only the row tapped last takes the episodes
        viewModel.subListByPidMutableLiveData.removeObservers(this);
        viewModel.subListByPidMutableLiveData.observe(this, new Observer<SubListByPidBean>() {
            @Override
            public void onChanged(SubListByPidBean subListByPidBean) {
                dismissLoading();
                if (subListByPidBean == null || subListByPidBean == staleBean) {
                    return;
                }
                // Scrolls back to the tapped row so the list that opens is in view.
                binding.mRecyclerViewMovie.smoothScrollToPosition(position);
                List<SubListByPidBean.Info> datumList = subListByPidBean.getData();
                if (datumList != null && subListByPidBean.getData() != null) {

                    if (createMovieClassifyAdapter.getData() != null) {
                        // Every row is collapsed before the tapped one is expanded, so at most one
                        // row shows its episodes; notifyDataSetChanged then redraws them all.
                        for (int i = 0; i < createMovieClassifyAdapter.getData().size(); i++) {
                            if (createMovieClassifyAdapter.getData().get(i) != null) {
                                createMovieClassifyAdapter.getData().get(i).setExpand(false);
                            }
                        }
                    }

                    dataBean.setExpand(true);
                    dataBean.setInfolist(datumList);
                    createMovieClassifyAdapter.notifyDataSetChanged();

                } else {
                    toast("data为null");
                }
            }
        });
    }

    private void initChildList(int beanCount) {
        if (child == null) {
            child = new ArrayList<>();
        }
        //区分不同的Group
        for (int i = 0; i < beanCount; i++) {
            //child的size应和父项条目数一致
            child.add(new ArrayList());
        }
    }


    /**
     * Runs on the main thread for each search posted on this tag while the fragment is started. A
     * null event object throws here.
     */
    @Subscribe(tags = {@Tag("create_room_add_video_search")}, thread = EventThread.MAIN_THREAD)
    public void update(MessageEvent event) {
        keywords = event.getObject().toString();
        viewModel.keywords.set(keywords);//关键字搜索
        // Rebuilds the list and requests page 1 with the new keyword filter set.
        initLoad();
        Log.e(TAG, "update: ");
    }

    /**
     * Only the recommended tab (-1) loads here, asking for page 1 with 10 rows; category tabs load
     * when a matching tab event arrives.
     */
    @Override
    public void onLazyload() {
        Log.e(TAG, "onLazyload: " + type);
        if (type == -1) {
            viewModel.is_recommend.set("1");//是否推荐
            viewModel.cate_id.set("");//初始化分类id
            viewModel.getRoomListData(1, 10);
        }
    }
}
