/*
 * Submits a new find item built from optional text, media and size fields. It posts the string
 * payload of the response, or null on failure, to findAddBeanMutableLiveData.
 */
package com.pridavel.video.ui.dynamic.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import java.util.HashMap;

public class PublishDynamicViewMode extends BaseViewModel {
    public final MutableLiveData<String> findAddBeanMutableLiveData = new MutableLiveData<>();

    private final DynamicService dynamicService = Api.getApiService(DynamicService.class);

    public void findAdd(String content, String pics, String videoUrl, String subjectId,String width,String height) {
        // Every argument is optional and null ones are dropped from the form, e.g. content "hi"
        // with the rest null sends only content=hi. The map is typed Object to match
        // DynamicService.findAdd, though only Strings go in.
        HashMap<String, Object> map = new HashMap<>();
        if (content != null) {
            map.put("content", content);
        }
        if (pics != null) {
            map.put("pics", pics);
        }
        if (videoUrl != null) {
            map.put("videoUrl", videoUrl);
        }
        if (subjectId != null) {
            map.put("subject_id", subjectId);
        }
        if (width != null) {
            map.put("width", width);
        }
        if (height != null) {
            map.put("height", height);
        }
        dynamicService.findAdd(map).subscribe(new SimpleObserver<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> value) {
                findAddBeanMutableLiveData.postValue(value.getData());
            }

            @Override
            public void onError(Throwable e) {
                findAddBeanMutableLiveData.postValue(null);
            }
        });
    }
}
