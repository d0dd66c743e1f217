/*
 * Backs a topic list: each public method builds a form map, fires the matching DynamicService
 * request, and reports the outcome through one of three public LiveData fields. Results go out
 * with postValue, so they may be set from a background thread and reach observers later on the
 * main thread.
 */
package com.pridavel.video.ui.dynamic.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.bean.SubjectListBean;

import java.util.HashMap;

public class DynamicTopicViewMode extends BaseViewModel {
    public final MutableLiveData<SubjectListBean> subjectListBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<FindListBean> findListBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> findClickBeanMutableLiveData = new MutableLiveData<>();
    private final DynamicService dynamicService = Api.getApiService(DynamicService.class);

    public void subjectList(String userId, String limit, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", limit);
        map.put("page", page);
        dynamicService.subjectList(map).subscribe(new SimpleObserver<ResponseBean<SubjectListBean>>() {
            @Override
            public void onSuccess(ResponseBean<SubjectListBean> value) {
                subjectListBeanMutableLiveData.postValue(value.getData());
            }
        });
    }

    /**
     * subjectId, clickUserId and keywords are optional and left out of the form when null, while
     * tag, limit and page are always sent and so must be non-null.
     */
    public void findList(String tag, String subjectId, String clickUserId, String keywords, String limit, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        if (subjectId != null) {
            map.put("subject_id", subjectId);
        }
        if (clickUserId != null) {
            map.put("click_user_id", clickUserId);
        }
        if (keywords != null) {
            map.put("keywords", keywords);
        }
        map.put("limit", limit);
        map.put("page", page);
        dynamicService.findList(map).subscribe(new SimpleObserver<ResponseBean<FindListBean>>() {
            // Failure posts null, the same value a response without data would post, so observers
            // cannot tell the two apart by value alone.
            @Override
            public void onError(Throwable e) {
                findListBeanMutableLiveData.postValue(null);
            }

            @Override
            public void onSuccess(ResponseBean<FindListBean> value) {
                findListBeanMutableLiveData.postValue(value.getData());
            }
        });
    }

    public void findClick(String findId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", findId);
        // Only onSuccess is overridden, so this class posts nothing when the click request fails.
        dynamicService.findClick(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean value) {
                findClickBeanMutableLiveData.postValue(value);
            }
        });
    }


}
