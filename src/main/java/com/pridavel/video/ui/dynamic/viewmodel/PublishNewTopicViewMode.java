/*
 * Creates a topic from a title and loads the paged topic list, posting each result to its own
 * LiveData. The two calls use different observers: subjectAdd subscribes a plain RxJava
 * ResourceObserver, while subjectList uses the base class's SimpleObserver.
 */
package com.pridavel.video.ui.dynamic.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.dynamic.bean.SubjectListBean;

import io.reactivex.observers.ResourceObserver;

import java.util.HashMap;

public class PublishNewTopicViewMode extends BaseViewModel {
    public final MutableLiveData<String> subjectAddBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<SubjectListBean> subjectList = new MutableLiveData<>();
    private final DynamicService dynamicService = Api.getApiService(DynamicService.class);

    public void subjectAdd(String subjectTitle) {
        HashMap<String, String> map = new HashMap<>();
        map.put("subject_title", subjectTitle);
        // onNext receives the whole envelope and posts only its data. Because onError and
        // onComplete are empty, a failed add posts nothing, and observers only see a value on
        // success.
        dynamicService.subjectAdd(map).subscribe(new ResourceObserver<ResponseBean<String>>() {
            @Override
            public void onNext(ResponseBean<String> bean) {
                subjectAddBeanMutableLiveData.postValue(bean.getData());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void subjectList(String userId, String limit, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", limit);
        map.put("page", page);
        dynamicService.subjectList(map).subscribe(new SimpleObserver<ResponseBean<SubjectListBean>>() {

            // Failure posts null to subjectList, so observers must handle a missing list.
            @Override
            public void onError(Throwable e) {
                subjectList.postValue(null);
            }

            @Override
            public void onSuccess(ResponseBean<SubjectListBean> value) {
                subjectList.postValue(value.getData());
            }
        });
    }

}
