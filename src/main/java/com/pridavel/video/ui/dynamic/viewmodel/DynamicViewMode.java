/*
 * Wraps the DynamicService calls keyed by one find_id or comment_id: details, the paged comment
 * list, adding and deleting comments, deleting the item, recording a click, and reporting with a
 * list of reasons. Each method builds a form map, subscribes to its call, and posts the result to
 * its own LiveData field. Failure handling differs by method: some override onError(Throwable),
 * while the report methods override onError(int, String) after calling super. findDelete and
 * findClick post nothing on failure.
 */
package com.pridavel.video.ui.dynamic.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.ui.dynamic.bean.FindCommentDeleteBean;
import com.pridavel.video.ui.dynamic.bean.FindCommentList;
import com.pridavel.video.ui.dynamic.bean.FindDetailsBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.utils.Logger;

import java.util.HashMap;
import java.util.List;

public class DynamicViewMode extends BaseViewModel {
    /**
     * These three fields hold the whole raw envelope because their endpoints have no typed
     * payload; the other fields receive only getData().
     */
    public final MutableLiveData<ResponseBean> findDeleteBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> findCommentAddBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> findClickBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<FindCommentDeleteBean> findCommentDeleteBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<FindCommentList> findCommentListMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<FindDetailsBean> findDetailsBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> toReportMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ReportTypeBean>> getReportListMutableLiveData = new MutableLiveData<>();

    private final DynamicService dynamicService = Api.getApiService(DynamicService.class);

    /**
     * Paging is left to the caller: page and limit pass through unchanged and nothing here tracks
     * the current page. None of the three arguments may be null, since all go into the field map.
     */
    public void findCommentList(String findId, String limit, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", findId);
        map.put("limit", limit);
        map.put("page", page);

        dynamicService.findCommentList(map).subscribe(new SimpleObserver<ResponseBean<FindCommentList>>() {

            @Override
            public void onError(Throwable e) {
                findCommentListMutableLiveData.postValue(null);
            }

            @Override
            public void onSuccess(ResponseBean<FindCommentList> value) {
                findCommentListMutableLiveData.postValue(value.getData());
            }
        });
    }
    /**
     * Overrides only onSuccess, so a failed delete leaves findDeleteBeanMutableLiveData unchanged.
     */
    public void findDelete(String findId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", findId);

        dynamicService.findDelete(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean value) {
                findDeleteBeanMutableLiveData.postValue(value);
            }
        });
    }

    public void findCommentDelete(String commentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comment_id", commentId);

        dynamicService.findCommentDelete(map).subscribe(new SimpleObserver<ResponseBean<FindCommentDeleteBean>>() {
            @Override
            public void onError(Throwable e) {
                findCommentDeleteBeanMutableLiveData.postValue(null);
            }

            @Override
            public void onSuccess(ResponseBean<FindCommentDeleteBean> value) {
                findCommentDeleteBeanMutableLiveData.postValue(value.getData());
            }
        });
    }



    public void findClick(String findId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", findId);

        dynamicService.findClick(map).subscribe(new BaseViewModel.SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean value) {
                // Logs with an empty tag before publishing the raw response; failures post nothing
                // here.
                Logger.d("", "okhttp,onSuccess");
                findClickBeanMutableLiveData.postValue(value);
            }
        });
    }

    /**
     * All three fields are sent unconditionally, so none may be null. Unlike findDelete, this
     * posts null on failure, so the UI learns the add did not go through.
     */
    public void findCommentAdd(String findId, String content, String pid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", findId);
        map.put("content", content);
        map.put("pid", pid);
        dynamicService.findCommentAdd(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean value) {
                findCommentAddBeanMutableLiveData.postValue(value);
            }

            @Override
            public void onError(Throwable e) {
                findCommentAddBeanMutableLiveData.postValue(null);
            }
        });
    }


    public void findDetails(String findId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", findId);
        dynamicService.findDetails(map).subscribe(new SimpleObserver<ResponseBean<FindDetailsBean>>() {
            @Override
            public void onError(Throwable e) {
                // Failure posts null, which observers must handle before reading the details.
                findDetailsBeanMutableLiveData.postValue(null);
            }

            @Override
            public void onSuccess(ResponseBean<FindDetailsBean> value) {
                findDetailsBeanMutableLiveData.postValue(value.getData());
            }
        });
    }
    //举报
    public void toReport(int report_reason_id,int report_user_id,String extend_id) {
        // The map is raw but holds only Strings: the int ids become decimal text, e.g. reason 3
        // and user 42 become "3" and "42". extend_type is always "1", and extend_id must be
        // non-null.
        HashMap map = new HashMap<>();
        map.put("report_reason_id",""+report_reason_id);
        map.put("report_user_id",""+report_user_id);
        map.put("extend_type","1");
        map.put("extend_id",extend_id);
        dynamicService.toReport(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> value) {
                toReportMutableLiveData.postValue(value.getData());
            }

            @Override
            public void onError(int code, String msg) {
                // super.onError stays ahead of posting null, so this override adds to the base
                // class's error path instead of replacing it.
                super.onError(code, msg);
                toReportMutableLiveData.postValue(null);
            }
        });
    }
    //获取举报列表
    public void getReportReasonList() {
        // The empty map means the request carries no form fields at all.
        HashMap<String,String> map = new HashMap<>();
        dynamicService.getReportReasonList(map).subscribe(new SimpleObserver<ResponseBean < List < ReportTypeBean >>>() {
            @Override
            public void onSuccess(ResponseBean<List<ReportTypeBean>> value) {
                getReportListMutableLiveData.postValue(value.getData());
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                getReportListMutableLiveData.postValue(null);
            }
        });
    }










}
