/*
 * Builds a bottom sheet for editing an existing room's type, size, privacy and title or theme,
 * prefilled from a RoomDetailBean. Each selector callback writes one of the fields roomType,
 * isDouble or isPrivate. The hot theme tags appear twice: in a flow layout through
 * MyTagChatThemeAdapter, and split over two scrolling tab rows. Picking a tag in either place
 * writes its title into etContent and its id into themeId, while typing free text clears themeId.
 * The create button reads etContent into themeName, passes all five values to
 * ChangeRoomOnClickListener (and calls MyOnClickListener if set), then dismisses.
 */
package com.pridavel.video.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.callezo.framework.dialog.BottomDialog;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.callezo.framework.ioc.ViewInject;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MyTagChatThemeAdapter;
import com.pridavel.video.bean.RoomDetailBean;
import com.pridavel.video.databinding.DialogMovieRoomInfoSettingLayoutBinding;
import com.pridavel.video.ui.room.bean.ThemeListBean;
import com.pridavel.video.view.CreateRoomSelectView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MovieRoomInfoSettingDialog extends BottomDialog<DialogMovieRoomInfoSettingLayoutBinding> {


    private MyOnClickListener myOnClickListener;
    private ChangeRoomOnClickListener changeRoomOnClickListener;
    /**
     * Feeds both the flow-layout adapter and the two tab rows, so tag positions in all three views
     * refer to this list.
     */
    private List<ThemeListBean.DataBean> hotTagList = new ArrayList<>();
    private MyTagChatThemeAdapter myTagChatThemeAdapter;
    private int roomType=2;//1为创建电影房 2为创建聊天房
    private int isDouble=0;//0为多人房 1为双人房
    private int isPrivate=0;//0为公开 1为私密
    /**
     * Holds the theme id as a string. It is empty whenever the text in etContent does not match
     * any hot tag title.
     */
    private String themeId="";
    /**
     * Prefilled from the bean here, then overwritten from etContent when the create button
     * validates the input.
     */
    private String themeName="";
    private RoomDetailBean mRoomDetailBean;

    /**
     * Leaves the defaults in place: chat room (2), multi-person, public, no bean and an empty tag
     * list.
     */
    public MovieRoomInfoSettingDialog() {
    }

    /**
     * The list is stored by reference, so initData's default tags would be added to the caller's
     * list when it is empty.
     */
    public MovieRoomInfoSettingDialog(int roomType, List<ThemeListBean.DataBean> hotTagList, RoomDetailBean mRoomDetailBean) {
        this.roomType=roomType;
        this.hotTagList = hotTagList;
        this.mRoomDetailBean=mRoomDetailBean;
    }

    @Override
    protected void initView() {
        ViewInject.init(this);
        // Index 0 of this selector is the movie room (roomType 1) and index 1 is the chat room
        // (roomType 2), matching the positions set below.
        mBinding.createRoomClassView.setContent("电影房", "聊天房");
        //判断房间进入是电影房还是聊天房
        if(roomType==2){
            mBinding.llColumn.setVisibility(View.VISIBLE);
            mBinding.createRoomClassView.setPosition(1);
            // For chat rooms the field is prefilled with the theme title, and for movie rooms with
            // the room title. The cursor is put at the end of the text in both cases.
            if(mRoomDetailBean!=null){
                mBinding.etContent.setText(mRoomDetailBean.getTheme_title());
                themeName=mRoomDetailBean.getTheme_title();
                mBinding.etContent.setSelection(mRoomDetailBean.getTheme_title().length());
            }
        }else{
            if(mRoomDetailBean!=null){
                themeName=mRoomDetailBean.getRoom_title();
                mBinding.etContent.setText(mRoomDetailBean.getRoom_title());
                mBinding.etContent.setSelection(mRoomDetailBean.getRoom_title().length());
            }
            mBinding.llColumn.setVisibility(View.GONE);
            mBinding.createRoomClassView.setPosition(0);
        }
        //判断房间是双人还是多人
        if(mRoomDetailBean!=null){
            // The size selector shows two-person first, so is_double 1 maps to position 0 and
            // anything else to position 1 (multi-person).
            if (mRoomDetailBean.getIs_double() == 1){
                mBinding.createRoomSelectView.setPosition(0);
                isDouble=1;
            }else {
                mBinding.createRoomSelectView.setPosition(1);
                isDouble=0;
            }
        }
        //判断房间是公开还是私密
        if(mRoomDetailBean!=null){
            // Unlike the size selector, here position equals the flag: 0 is public and 1 is
            // private.
            if (mRoomDetailBean.getIs_private() == 1){
                mBinding.createRoomTypeView.setPosition(1);
                isPrivate=1;
            }else {
                mBinding.createRoomTypeView.setPosition(0);
                isPrivate=0;
            }
        }

        // Switching type only changes roomType, the column visibility and the label and hint. Text
        // already typed is kept.
        mBinding.createRoomClassView.setMyOnClickListener(new CreateRoomSelectView.MyOnClickListener() {
            @Override
            public void onSelected(int position) {
                if(position==1){
                    roomType=2;
                    mBinding.llColumn.setVisibility(View.VISIBLE);
                    mBinding.tvRoomTheme.setText("房间主题");
                    mBinding.etContent.setHint("输入房间主题");
                }else {
                    roomType=1;
                    mBinding.llColumn.setVisibility(View.GONE);
                    mBinding.tvRoomTheme.setText("房间名称");
                    mBinding.etContent.setHint("输入房间名称");
                }
            }
        });
        mBinding.createRoomSelectView.setContent("两人房", "多人房");
        // Mirrors the prefill mapping: position 0 gives isDouble 1 and position 1 gives isDouble
        // 0.
        mBinding.createRoomSelectView.setMyOnClickListener(new CreateRoomSelectView.MyOnClickListener() {
            @Override
            public void onSelected(int position) {
                if(position==1){
                    isDouble=0;
                }else {
                    isDouble=1;
                }
            }
        });
        mBinding.createRoomTypeView.setContent("公开","私密");
        mBinding.createRoomTypeView.setMyOnClickListener(new CreateRoomSelectView.MyOnClickListener() {
            @Override
            public void onSelected(int position) {
                if(position==1){
                    isPrivate=1;
                }else {
                    isPrivate=0;
                }
            }
        });
        
        // initData must run first so that initHotTag, via initTabColumn and the adapter, builds
        // its views from a non-empty list.
        initData();
        initHotTag();
    }

    private void initData() {
        //标签数据
        if (hotTagList == null || hotTagList.size() < 1) {
            // Only a null list is replaced. A list passed in that is non-empty is used unchanged.
            if (hotTagList == null) {
                hotTagList = new ArrayList<>();
            }
            hotTagList.add(new ThemeListBean.DataBean(1, "多情自古空余恨"));
            hotTagList.add(new ThemeListBean.DataBean(2, "学习"));
            hotTagList.add(new ThemeListBean.DataBean(6, "求脱单求桃花"));
            hotTagList.add(new ThemeListBean.DataBean(3, "2020好吗"));
            hotTagList.add(new ThemeListBean.DataBean(4, "安安静静聊聊天儿"));
            hotTagList.add(new ThemeListBean.DataBean(5, "唱歌"));

        }

    }
    private void initHotTag() {
        initTabColumn();
        myTagChatThemeAdapter = new MyTagChatThemeAdapter(getContext(), hotTagList);
        mBinding.flowHistorySearchs.setAdapter(myTagChatThemeAdapter);
        // Clicking a tag in the flow layout sets themeId, fills the text, marks only that tag
        // selected and refreshes the adapter.
        mBinding.flowHistorySearchs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                themeId=(hotTagList.get(position).getTheme_id())+"";
                // The text watcher fires here, but because the text equals a tag title it leaves
                // themeId alone.
                mBinding.etContent.setText(hotTagList.get(position).getTheme_title());
                // All flags are cleared before the one at position is set, so at most one tag is
                // shown as selected.
                initHotTagList();
                hotTagList.get(position).setIs_elected(true);
                myTagChatThemeAdapter.update(hotTagList);
                return false;
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only non-empty, trimmed text that differs from every tag title counts as free
                // input. For example, typing "学习x" clears themeId, while "学习" keeps whatever id
                // was set.
                String searchKey = s.toString().trim();
                if (!TextUtils.isEmpty(searchKey)) {
                    boolean isHotTag = false;
                    for (ThemeListBean.DataBean dataBean : hotTagList) {
                        if (TextUtils.equals(searchKey, dataBean.getTheme_title())) {
                            isHotTag = true;
                        }
                    }
                    if (!isHotTag) {
                        themeId="";
                        themeName=searchKey;
                        initHotTagList();
                        // Clearing selection here keeps the flow layout from highlighting a tag
                        // whose title no longer matches the text.
                        myTagChatThemeAdapter.update(hotTagList);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //清除掉所有的选择
    private void initHotTagList() {
        for (int i = 0; i < hotTagList.size(); i++) {
            hotTagList.get(i).setIs_elected(false);

        }
    }

    @MultiClick
    @OnClick({R.id.iv_back, R.id.iv_movie_select, R.id.tv_create_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_movie_select:
                mBinding.ivMovieSelect.setSelected(!mBinding.ivMovieSelect.isSelected());
                break;
            case R.id.tv_create_room:
                // themeName is read again from the field at submit time, so the last prefill or
                // tag value is replaced by what is actually typed.
                if(roomType==1){
                    themeName=mBinding.etContent.getText().toString().trim();
                    if(TextUtils.isEmpty(themeName)){
                        Toast.makeText(getContext(),"请输入房间名",Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if(roomType==2){
                    themeName=mBinding.etContent.getText().toString().trim();
                    if(TextUtils.isEmpty(themeName)){
                        Toast.makeText(getContext(),"输入房间主题",Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (myOnClickListener != null) {
                    //创建房间
                    myOnClickListener.onClickCreateRoom();
                }
                // Both listeners may be set, and both run before the dialog is dismissed.
                if (changeRoomOnClickListener != null) {
                    //修改房间信息
                    changeRoomOnClickListener.onClickChangeRoom(roomType,isDouble,isPrivate,themeId,themeName);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_movie_room_info_setting_layout;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setChangeRoomOnClickListener(ChangeRoomOnClickListener changeRoomOnClickListener) {
        this.changeRoomOnClickListener = changeRoomOnClickListener;
    }

    public interface MyOnClickListener {
        void onClickCreateRoom();
    }
    public interface ChangeRoomOnClickListener {
        void onClickChangeRoom(int room_type,int is_double,int is_private,String theme_id,String theme_title);
    }
    /**
     * These are rebuilt on each initTabColumn call from hotTagList. Even indices go to the first
     * row and odd indices to the second.
     */
    private List<ThemeListBean.DataBean> hotTagFirst=new ArrayList<>();
    private List<ThemeListBean.DataBean> hotTagSecond=new ArrayList<>();
    //屏幕宽度
    private int mScreenWidth = 0;
    //初始化TabColumn
    private void initTabColumn() {
        // Both rows and their backing lists are emptied together, so each row's child count always
        // equals its list size. The click handlers rely on this when they index the lists by child
        // position.
        mBinding.mRadioGroupContent.removeAllViews();
        mBinding.mRadioGroupSecond.removeAllViews();
        hotTagFirst.clear();
        hotTagSecond.clear();
        mBinding.mColumnHorizontalScrollView.setParam(
                getActivity(), mScreenWidth,
                mBinding.mRadioGroupContent,
                mBinding.mRadioGroupSecond,
                mBinding.rlColumn);

        // Even indices go to the top row and odd ones to the bottom. With the six default tags,
        // ids 1, 6, 4 end up on top and ids 2, 3, 5 below.
        for (int i = 0; i < hotTagList.size(); i++) {
            if(i%2==0){
                hotTagFirst.add(hotTagList.get(i));
            }else{
                hotTagSecond.add(hotTagList.get(i));
            }
        }
        for (int i = 0; i < hotTagFirst.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_consultant, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_name);

            // Ids are row-local indexes, so the two rows reuse the same ids. Tabs are told apart
            // by view reference, not by id.
            view.setId(i);
            textView.setText(hotTagFirst.get(i).getTheme_title());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restyles every tab in both rows against the clicked view. The second row is
                    // walked inside the loop, so it is restyled once for each tab in the first
                    // row.
                    for (int i = 0; i < mBinding.mRadioGroupContent.getChildCount(); i++) {
                        View v2 = mBinding.mRadioGroupContent.getChildAt(i);
                        updateText(v2, v,hotTagFirst.get(i).getTheme_id());
                        for (int j = 0; j < mBinding.mRadioGroupSecond.getChildCount(); j++) {
                            View v3 = mBinding.mRadioGroupSecond.getChildAt(j);
                            updateText(v3, v,hotTagSecond.get(j).getTheme_id());
                        }
                    }
                }
            });
            mBinding.mRadioGroupContent.addView(view, i, lp);
        }

        for (int i = 0; i < hotTagSecond.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_consultant, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_name);
            view.setId(i);
            textView.setText(hotTagSecond.get(i).getTheme_title());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the first-row handler with the rows swapped. Every tab is compared
                    // against v, so only the clicked one ends up highlighted.
                    for (int i = 0; i < mBinding.mRadioGroupSecond.getChildCount(); i++) {
                        View v2 = mBinding.mRadioGroupSecond.getChildAt(i);
                        updateText(v2, v,hotTagSecond.get(i).getTheme_id());
                        for (int j = 0; j < mBinding.mRadioGroupContent.getChildCount(); j++) {
                            View v3 = mBinding.mRadioGroupContent.getChildAt(j);
                            updateText(v3, v,hotTagFirst.get(j).getTheme_id());
                        }
                    }
                }
            });
            mBinding.mRadioGroupSecond.addView(view, i, lp);
        }


    }

    //更新标签的选中状态
    private void updateText(View radioGroup, View v,int themeId) {
        TextView tv = (TextView) radioGroup.findViewById(R.id.tv_name);

        // This is a reference comparison between a tab and the clicked view, so exactly one tab
        // across both rows gets the selected style.
        if (radioGroup != v) {
            tv.setTextColor(getResources().getColor(R.color.FF666669));
            tv.setBackgroundResource(R.drawable.shape_search_unselected_item);
        } else {
            tv.setTextColor(getResources().getColor(R.color.FF3065));
            tv.setBackgroundResource(R.drawable.shape_search_selected_item);
            // The title becomes the text before themeId is stored. The watcher sees a matching tag
            // title and does not clear the id.
            mBinding.etContent.setText(tv.getText().toString());
            this.themeId=String.valueOf(themeId);

        }

    }
}
