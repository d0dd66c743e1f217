/*
 * Lets the user pick a topic. Topics load page by page from the view model into a list, and
 * tapping a row's child view returns that topic to the caller with RESULT_OK and closes the
 * screen. The refresh and load-more listeners set the shared page field before they call
 * subjectList. The single subjectList observer reads that field to choose between replacing the
 * list on page 1 and appending to it. A new topic typed into the input is sent to subjectAdd when
 * the keyboard's Done action fires.
 */
package com.pridavel.video.ui.dynamic;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityPublishNewTopicBinding;
import com.pridavel.video.ui.dynamic.adapter.TopicListAdpater;
import com.pridavel.video.ui.dynamic.bean.SubjectListBean;
import com.pridavel.video.ui.dynamic.viewmodel.PublishNewTopicViewMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

public class PublishNewTopicActivity extends BaseActivity<ActivityPublishNewTopicBinding, PublishNewTopicViewMode> {

    private TopicListAdpater topicListAdpater;
    /**
     * Page last requested. The list observer reads it, so it must be set before each subjectList
     * call. It starts at 1 for the first load.
     */
    private int page=1;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // On API 22 and lower the container is pushed down by the status bar height, so the
        // content starts below the status bar.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1){
            mBinding.container.setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        }
        mBinding.ivReturn.setOnClickListener(v->{
            finish();
        });
        initTopoicList();
        initAddTopic();

    }
    private void initAddTopic(){
        mBinding.llAddTopic.setOnClickListener(v->{

        });
        mBinding.llInputTopic.setOnClickListener(v->{
            KeyboardUtils.showSoftInput(mBinding.etInput);
        });
        mBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 6 is the editor action id for Done (EditorInfo.IME_ACTION_DONE), so only that
                // key submits the typed text.
                if (actionId == 6) {
                    Log.i("---","操作执行");
                    // The observer is attached only on the first submit, guarded by hasObservers,
                    // and lives as long as this activity. Later submits reuse it, so each emitted
                    // result shows the toast once.
                    mViewModel.subjectAdd(mBinding.etInput.getText().toString());
                    // One observer for every submit, so an earlier result is not shown again.
                    if (!mViewModel.subjectAddBeanMutableLiveData.hasObservers())
                    mViewModel.subjectAddBeanMutableLiveData.observe(PublishNewTopicActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            toast("添加话题成功");
                        }
                    });
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });
    }
    private void initTopoicList(){
        mBinding.swFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes the observer replace the list instead of
                // appending.
                page = 1;
                mViewModel.subjectList(null,"50",page+"");

            }
        });
        // The page is incremented before the request. From page 1, the first load-more asks for
        // "2" and its result is appended.
        mBinding.swFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the next page; the observer appends it.
                mViewModel.subjectList(null,"50",++page +"");
            }
        });
        topicListAdpater = new TopicListAdpater();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.topicRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.topicRecyclerView.setAdapter(topicListAdpater);
        // First load uses page 1. Every request passes null, "50" and the page number as a string.
        mViewModel.subjectList(null,"50",page + "");
        //获取话题列表
        mViewModel.subjectList.observe(this, new Observer<SubjectListBean>() {
            @Override
            public void onChanged(SubjectListBean bean) {
                // Both spinners are stopped on every result, because the same observer serves
                // refresh and load-more.
                mBinding.swFresh.finishRefresh();
                mBinding.swFresh.finishLoadmore();
                // Page 1 replaces all rows. Later pages append, and a null data list on those
                // pages is skipped.
                if(page == 1){
                    topicListAdpater.replaceData(bean.getData());
                }else{
                    if (bean.getData() != null){
                        topicListAdpater.addData(bean.getData());
                    }
                }

            }
        });
        // A tap on any registered child view of a row picks that row's topic. The cast requires
        // the item type to be Serializable.
        topicListAdpater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("topic", (Serializable) topicListAdpater.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Returns false to the base class so it adds no default top bar; ivReturn closes the screen
     * instead.
     */
    @Override
    protected boolean initDefaultTopBar() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_new_topic;
    }

}
