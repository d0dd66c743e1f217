/*
 * Builds the create-room screen, which has a movie tab and a chat tab. initView wires the views
 * and sets defaults through initData, then adds a fragment to fragment_container. Next it
 * registers the theme-list observer once and requests themes and room-home counts. Theme results
 * are appended to hotTagList, which feeds both the flow-layout adapter and the two horizontal rows
 * that initTabColumn rebuilds. Picking a theme in either place writes its title to the chat input
 * and records themeId and themeSelectedContent; the start button uses these with the isDoubleUser,
 * isPrivate and isShare flags to call addRoomChart. The activity is registered with RxBus from
 * initView until onDestroy, so the tagged event can reload the counts.
 */
package com.pridavel.video.ui.room.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MyTagChatThemeAdapter;
import com.pridavel.video.bean.RoomHomeBean;
import com.pridavel.video.databinding.ActivityCreateRoomBinding;
import com.pridavel.video.event.MessageEvent;
import com.pridavel.video.ui.room.bean.CateVideoBean;
import com.pridavel.video.ui.room.bean.RoomAddBean;
import com.pridavel.video.ui.room.bean.ThemeListBean;
import com.pridavel.video.ui.room.fragment.CreateMovieClassifyWithTabFragment;
import com.pridavel.video.ui.room.viewmodel.RoomViewModel;
import com.pridavel.video.view.ColumnHorizontalScrollView;
import com.pridavel.video.view.CreateRoomSelectView;
import com.pridavel.video.view.RoomTabView;
import com.pridavel.video.view.SwitchImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建房间页面
 */
public class CreateRoomActivity extends BaseActivity<ActivityCreateRoomBinding, RoomViewModel> {

    private TagFlowLayout flowHistorySearchs;//flwo布局
    private MyTagChatThemeAdapter myTagChatThemeAdapter;
    /**
     * One list instance shared by the flow-layout adapter (handed over in initData) and by
     * initTabColumn; the theme observer appends to it and nothing in this class clears it.
     */
    private List<ThemeListBean.DataBean> hotTagList = new ArrayList<>();//热搜历史集合
    /**
     * These three flags are sent to addRoomChart as 1 or 0 and are changed only by the listeners
     * set up in initData.
     */
    private int isDoubleUser = 1;//是否双人
    private int isPrivate = 0;//是否私人
    private int isShare = 1;//是否参与话题
    /**
     * Input text captured right after a theme is picked; the start handler compares the current
     * input with it to tell whether the user edited the title afterwards.
     */
    private String themeSelectedContent; //选中的标题 (防止点击了历史话题又重新输入的判定)
    private EditText mEtChatTheme;//输入的聊天主题
    private ImageView mIvChatSelect;//是否参与随机选题
    private TextView mTvStartChat;//立刻开始按钮
    private String themeTitle = "";
    /**
     * -1 means no theme is picked; the start handler treats -1 together with an empty title as
     * missing input.
     */
    private int themeId = -1;
    /**
     * Stays 1 in this class and is sent as a string to getThemeList.
     */
    private int page = 1;
    private String userId = "";
    private List<CateVideoBean> cateVideoList;
    private List<Fragment> fragments;
    /**
     * Set on the first initView so requestCallback registers its observer only once per instance.
     */
    public boolean isInitView = false;
    private LinearLayout mRadioGroup_content, mRadioGroup_second;
    private RelativeLayout rl_column;
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    /**
     * Screen width in pixels, read in initView and passed to the scroll view in initTabColumn.
     */
    private int mScreenWidth = 0;
    /**
     * Split of hotTagList by index: even indexes go to the first row and odd indexes to the
     * second.
     */
    private List<ThemeListBean.DataBean> hotTagFirst=new ArrayList<>();
    private List<ThemeListBean.DataBean> hotTagSecond=new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_room;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // Pads the top bar down by the status bar height so its content sits below the status bar.
        mBinding.topBarLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Lets update() receive the tagged event; the matching unregister is in onDestroy.
        RxBus.get().register(this);
        mRadioGroup_content = findViewById(R.id.mRadioGroup_content);
        mRadioGroup_second = findViewById(R.id.mRadioGroup_second);
        mColumnHorizontalScrollView = findViewById(R.id.mColumnHorizontalScrollView);
        rl_column = findViewById(R.id.rl_column);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mIvChatSelect = findViewById(R.id.iv_chat_select_room);
        flowHistorySearchs = findViewById(R.id.flow_history_searchs);
        mEtChatTheme = findViewById(R.id.et_chat_theme);
        // The tab view switches between the two containers, so exactly one of the movie and chat
        // sections is visible.
        mBinding.roomTabView.setMyOnClickListener(new RoomTabView.MyOnClickListener() {
            //电影
            @Override
            public void onClickMovie() {
                mBinding.llayoutMovieAll.setVisibility(View.VISIBLE);
                mBinding.llayoutChatAll.setVisibility(View.GONE);
            }

            //聊天
            @Override
            public void onClickChat() {
                mBinding.llayoutMovieAll.setVisibility(View.GONE);
                mBinding.llayoutChatAll.setVisibility(View.VISIBLE);
            }
        });
        mTvStartChat = findViewById(R.id.tv_start_chat);
        // Must run before requestCallback, because the theme observer calls notifyDataChanged on
        // the adapter that initData creates.
        initData();
        Bundle videoBundle = new Bundle();
        CreateMovieClassifyWithTabFragment createMovieClassifyWithCateFragment = new CreateMovieClassifyWithTabFragment();
        createMovieClassifyWithCateFragment.setArguments(videoBundle);
        // The fragment gets an empty arguments Bundle; commit() schedules the transaction rather
        // than running it immediately.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, createMovieClassifyWithCateFragment).commit();
        //如果已经初始化了就不再重复加载
        if (!isInitView) {
            isInitView = true;
            requestCallback();
        }
        // Both requests are issued after the theme observer is registered.
        loadChatTheme();
        loadRoomHomeData();
    }

    @Override
    protected BaseActivity.BarStyle getTransparencyBarStyle() {
        return null;
    }

    @Override
    protected boolean initDefaultTopBar() {
        // No default top bar; the layout supplies its own top bar and back button.
        return false;
    }

    private void requestCallback() {
        //主题集合
        mViewModel.themeListBeanMutableLiveData.observe(this, new Observer<ThemeListBean>() {
            @Override
            public void onChanged(ThemeListBean themeListBean) {
                // Each delivery resets is_elected on every item, appends the items, rebuilds both
                // rows and refreshes the adapter. If getData() returns null, the for-each loop
                // throws a NullPointerException, which is caught here and printed, and the screen
                // is left unchanged.
                try {
                    List<ThemeListBean.DataBean> themeList = new ArrayList<>();
                    for (ThemeListBean.DataBean dataBeans : themeListBean.getData()) {
                        dataBeans.setIs_elected(false);
                        themeList.add(dataBeans);
                    }
                    if (page == 1) {
                        hotTagList.addAll(themeList);
                    } else {
                        hotTagList.addAll(themeList);
                    }
                    initTabColumn();
                    myTagChatThemeAdapter.notifyDataChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 初始化滚动条
     */
    private void initTabColumn() {
        // Old views and splits are cleared first, so rebuilding after another delivery does not
        // duplicate tabs.
        mRadioGroup_content.removeAllViews();
        mRadioGroup_second.removeAllViews();
        hotTagFirst.clear();
        hotTagSecond.clear();
        mColumnHorizontalScrollView.setParam(this, mScreenWidth, mRadioGroup_content,mRadioGroup_second, rl_column);
        // Example: with five themes at indexes 0 to 4, hotTagFirst gets 0, 2 and 4 and
        // hotTagSecond gets 1 and 3, giving three tabs in the first row and two in the second.
        for (int i = 0; i < hotTagList.size(); i++) {
            if(i%2==0){
                hotTagFirst.add(hotTagList.get(i));
            }else {
                hotTagSecond.add(hotTagList.get(i));
            }
        }

        for (int i = 0; i <  hotTagFirst.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LayoutInflater mInflater = LayoutInflater.from(this);
            View tabView = mInflater.inflate(R.layout.layout_tab_consultant, null);
            TextView mTextView = tabView.findViewById(R.id.tv_name);
            // Ids restart at 0 in each row, so they repeat across rows; the click handlers match
            // the tapped view by reference, not by id.
            tabView.setId(i);
            mTextView.setText(hotTagFirst.get(i).getTheme_title());
            tabView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Every child in both rows is passed through updateText: only the tapped view
                    // v is highlighted and fills the input, and all others return to the
                    // unselected style.
                    for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
                        View checkView = mRadioGroup_content.getChildAt(j);
                        // The theme id is looked up by child index, which matches the order in
                        // which the views were added to the row.
                        updateText(checkView, v, hotTagFirst.get(j).getTheme_id());
                        for (int k = 0; k < mRadioGroup_second.getChildCount(); k++) {
                            View checkView2 = mRadioGroup_second.getChildAt(k);
                            updateText(checkView2, v, hotTagSecond.get(k).getTheme_id());
                        }
                    }
                }
            });
            mRadioGroup_content.addView(tabView, i, params);
        }

        for (int i = 0; i <  hotTagSecond.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LayoutInflater mInflater = LayoutInflater.from(this);
            View tabView = mInflater.inflate(R.layout.layout_tab_consultant, null);
            TextView mTextView = tabView.findViewById(R.id.tv_name);
            tabView.setId(i);
            mTextView.setText(hotTagSecond.get(i).getTheme_title());
            tabView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    for (int j = 0; j < mRadioGroup_second.getChildCount(); j++) {
                        View checkView = mRadioGroup_second.getChildAt(j);
                        // Mirror of the first row's handler, with the rows swapped.
                        updateText(checkView, v, hotTagSecond.get(j).getTheme_id());
                        for (int k = 0; k < mRadioGroup_content.getChildCount(); k++) {
                            View checkView2 = mRadioGroup_content.getChildAt(k);
                            updateText(checkView2, v, hotTagFirst.get(k).getTheme_id());
                        }
                    }
                }
            });
            mRadioGroup_second.addView(tabView, i, params);
        }
    }

    /**
     * 设置字体颜色
     */
    private void updateText(View view, View v, int id) {
        // Selection is decided by comparing View references. The selected tab gets its text copied
        // into the input, sets themeId, and stores the resulting input text so that a later edit
        // can be detected.
        TextView mTextView = view.findViewById(R.id.tv_name);
        if (view != v) {
            mTextView.setTextColor(getResources().getColor(R.color.FF666669));
            mTextView.setBackgroundResource(R.drawable.shape_search_unselected_item);
        } else {
            mTextView.setTextColor(getResources().getColor(R.color.FF3065));
            mTextView.setBackgroundResource(R.drawable.shape_search_selected_item);
            mEtChatTheme.setText(mTextView.getText().toString());
            themeId = id;
            themeSelectedContent = mEtChatTheme.getText().toString();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @MultiClick
    @OnClick({R.id.iv_back, R.id.llayout_search, R.id.tv_start_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llayout_search://获取搜索数据
                goActivity(SearchVideoActivity.class);
                break;
            case R.id.tv_start_chat:
                //1 获取最新的输入框内容
                themeTitle = mBinding.incChartAll.etChatTheme.getText().toString().trim();
                // Example: a picked theme leaves "A" in both the input and themeSelectedContent.
                // If the user then types "A2", the texts differ and themeId goes back to -1, so
                // only the typed title is sent. If no theme was ever picked, themeSelectedContent
                // is null, isEmpty returns true, and themeId is left as it is.
                if (!TextUtils.isEmpty(themeSelectedContent) && !themeSelectedContent.equals(this.mEtChatTheme.getText().toString())) {
                    themeId = -1;
                }
                // At least a title or a picked theme is required; otherwise a toast is shown and
                // no request or loading dialog starts.
                if (TextUtils.isEmpty(themeTitle) && themeId == -1) {
                    toast("请输入主题或者选择主题");
                    return;
                }
                showLoading();
                // The first argument 2 is the same value passed as roomType to the room page
                // below.
                mViewModel.addRoomChart(2, isDoubleUser, isPrivate, isShare, "", "", themeId, themeTitle);

                // The created room arrives through LiveData; an absent or empty room_id closes the
                // loading dialog and keeps the user on this page, otherwise the room page opens
                // and this page finishes.
                // one observer, so a retry after a failure opens the room once
                mViewModel.roomAddBeanMutableLiveData.removeObservers(this);
                mViewModel.roomAddBeanMutableLiveData.observe(this, new Observer<RoomAddBean>() {
                    @Override
                    public void onChanged(RoomAddBean roomAddBean) {
                        dismissLoading();
                        if (roomAddBean == null || roomAddBean.getRoom_id() == null || TextUtils.isEmpty(roomAddBean.getRoom_id()))
                            return;
                        Intent intent = new Intent(CreateRoomActivity.this, MovieRoomInfoActivity.class);
                        intent.putExtra("room_id", roomAddBean.getRoom_id());
                        intent.putExtra("rtc_token", roomAddBean.getRtc_token());
                        intent.putExtra("user_id", roomAddBean.getUser_id());
                        intent.putExtra("user_name", AccountHelper.getNickname());
                        intent.putExtra("rtm_token", roomAddBean.getRtm_token());
                        // The room page receives the room type, the tokens and ids from the
                        // response, and the nickname of the current account.
                        intent.putExtra("roomType", 2);
                        intent.putExtra("userFrom", "1");
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * 默认数据
     */
    private void initData() {
        // Position 0 is the two-person option. The listener sets isDoubleUser=1 and isShare=0 for
        // position 0, and isDoubleUser=0 and isShare=1 for any other position.
        mBinding.incChartAll.createRoomSelectView.setPosition(0);//默认选中2人
        mBinding.incChartAll.createRoomSelectView.setMyOnClickListener(new CreateRoomSelectView.MyOnClickListener() {
            @Override
            public void onSelected(int position) {
                if (position == 0) {
                    isDoubleUser = 1;
                    isShare = 0;
                } else {
                    //选的是多人
                    isDoubleUser = 0;
                    isShare = 1;
                }
            }
        });
        // Starts closed, which matches the initial isPrivate value of 0.
        mBinding.incChartAll.personalView.setOpenCloseState(false);//默认个人是关闭的
        mBinding.incChartAll.personalView.setMyOnClickListener(new SwitchImageView.MyOnClickListener() {
            @Override
            public void onClick(boolean isOpen) {

                // Turning private on unselects the random-topic icon and turning it off selects
                // it; isShare follows the icon.
                if (isOpen) {
                    isPrivate = 1;
                    isShare = 0;
                    mBinding.incChartAll.ivChatSelectRoom.setSelected(false);
                } else {
                    isPrivate = 0;
                    isShare = 1;
                    mBinding.incChartAll.ivChatSelectRoom.setSelected(true);
                }
            }
        });
        // Starts selected, which matches the initial isShare value of 1.
        mBinding.incChartAll.ivChatSelectRoom.setSelected(true);
        mBinding.incChartAll.ivChatSelectRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the icon, and isShare follows it: 0 when it is unselected and 1
                // when it is selected again.
                if (mBinding.incChartAll.ivChatSelectRoom.isSelected()) {
                    isShare = 0;
                    mBinding.incChartAll.ivChatSelectRoom.setSelected(false);
                } else {
                    isShare = 1;
                    mBinding.incChartAll.ivChatSelectRoom.setSelected(true);
                }
            }
        });
        // The adapter is built over hotTagList itself, so items appended by the theme observer
        // show up after notifyDataChanged.
        myTagChatThemeAdapter = new MyTagChatThemeAdapter(CreateRoomActivity.this, hotTagList);
        flowHistorySearchs.setAdapter(myTagChatThemeAdapter);
        flowHistorySearchs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag click fills the input and records themeId and themeSelectedContent, just
                // as a row tab does in updateText. It then marks only the clicked item as elected
                // and pushes the list to the adapter; it returns false.
                mEtChatTheme.setText(hotTagList.get(position).getTheme_title());
                themeId = hotTagList.get(position).getTheme_id();
                themeSelectedContent = mEtChatTheme.getText().toString();
                for (int i = 0; i < hotTagList.size(); i++) {
                    if (i == position) {
                        hotTagList.get(i).setIs_elected(true);
                    } else {
                        hotTagList.get(i).setIs_elected(false);
                    }
                }
                myTagChatThemeAdapter.update(hotTagList);
                return false;
            }
        });
        // userId stays "" when no account is logged in.
        if (AccountHelper.isLogin())
            userId = AccountHelper.getUserId();
        for (int i = 0; i < hotTagList.size(); i++) {
            hotTagList.get(i).setIs_elected(false);
        }

    }

    private void loadRoomHomeData()
    {
        // Counts are built by appending fixed text to each number. A null result is ignored, but
        // the loading dialog is still dismissed first.
        mViewModel.roomHomeBeanMutableLiveData.observe(this, new Observer<RoomHomeBean>() {
            @Override
            public void onChanged(RoomHomeBean roomHomeBean) {
                dismissLoading();
                if(roomHomeBean==null)
                    return;
                mBinding.roomTabView
                        .setMoviePersonCount(roomHomeBean.getMovie_room_user_num()+"人在线等待和您看电影")
                        .setChatPersonCount(roomHomeBean.getChat_room_user_num()+"人在线等待和您聊天儿")
                        .setMoviePersonList(roomHomeBean.getMovie_room_user_info())
                        .setChatPersonList(roomHomeBean.getChat_room_user_info());
            }
        });
        // The request carries the account token; its result reaches the observer registered just
        // above.
        mViewModel.roomHome(AccountHelper.getToken());
    }

    /**
     * 加载聊天话题数据
     */
    private void loadChatTheme() {
        // The Handler is created on the thread that runs initView, so the theme request runs there
        // after 500 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //加载热门话题
                mViewModel.getThemeList("", "100", "" + page);
            }
        }, 500);
    }

    /**
     * Runs on the main thread for each create_room_online_members post and re-requests the
     * room-home counts.
     */
    @Subscribe(tags = {@Tag("create_room_online_members")}, thread = EventThread.MAIN_THREAD)
    public void update(MessageEvent event) {

        loadRoomHomeData();
    }

}
