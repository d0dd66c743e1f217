/*
 * Loads a paged list through DynamicService.findList and issues findDelete and findClick for a
 * single find_id, posting each reply to its own MutableLiveData. findList posts the data, or null
 * on error; the other two post the whole ResponseBean and override only onSuccess, so this class
 * posts nothing for them when a request fails.
 */
package com.pridavel.video.ui.account.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.viewmodel.DynamicService;

import java.util.HashMap;

/**
 * 我的动态
 */
public class MyMomentViewMode extends BaseViewModel {

    public final MutableLiveData<FindListBean> findListBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> findDeleteBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> findClickBeanMutableLiveData = new MutableLiveData<>();

    private final DynamicService dynamicService = Api.getApiService(DynamicService.class);

    /**
     * subject_id, click_user_id and keywords are left out only when null, so an empty string is
     * still sent; limit and page are always put, even when null. Example: findList(t, null, "5",
     * null, "10", "1") sends click_user_id, limit and page.
     */
    public void findList(String token, String subject_id, String click_user_id, String keywords, String limit, String page) {
        HashMap<String, String> map = new HashMap<>();
        if (subject_id!=null){
            map.put("subject_id", subject_id);
        }
        if (click_user_id!=null){
            map.put("click_user_id", click_user_id);
        }
        if (keywords!=null){
            map.put("keywords", keywords);
        }
        map.put("limit", limit);
        map.put("page", page);
        dynamicService.findList(map).subscribe(new SimpleObserver<ResponseBean<FindListBean>>() {

            @Override
            public void onSuccess(ResponseBean<FindListBean> findListBeanResponseBean) {
                findListBeanMutableLiveData.postValue(findListBeanResponseBean.getData());
            }

            // This observer overrides the Throwable form of onError rather than the
            // code-and-message form used elsewhere, and posts null without calling super.
            @Override
            public void onError(Throwable e) {
                findListBeanMutableLiveData.postValue(null);
            }
        });
    }

    public void findDelete(String find_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", find_id);
        dynamicService.findDelete(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                findDeleteBeanMutableLiveData.postValue(responseBean);
            }
        });
    }

    public void findClick(String find_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", find_id);
        dynamicService.findClick(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                findClickBeanMutableLiveData.postValue(responseBean);
            }
        });
    }
}
