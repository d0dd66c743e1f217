/*
 * Runs a paged user search and a follow request, and publishes each result through its own
 * LiveData. getUserList posts the response data only on success. toFollow posts the whole response
 * on success and null on error, so its observer gets a value either way.
 */
package com.pridavel.video.ui.home.activity.viewmode;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.home.activity.SearchService;
import com.pridavel.video.ui.home.bean.GetUserListBean;

import java.util.HashMap;

public class SearchUserViewMode extends BaseViewModel {

    /**
     * Posted only from onSuccess, so a failed search leaves the previous list in place.
     */
    public MutableLiveData<GetUserListBean> getUserListBeanMutableLiveData = new MutableLiveData();
    /**
     * Holds the full response rather than its data; a null value means the follow request failed.
     */
    public final MutableLiveData<ResponseBean> toFollowBeanMutableLiveData = new MutableLiveData<>();
    private final SearchService apiService = Api.getApiService(SearchService.class);

    /**
     * 查询用户
     */
    public void getUserList(String page, String keywords) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("keywords", keywords);
        // Page size is fixed at 10; the caller supplies the page number as a string.
        hashMap.put("limit", "10");
        hashMap.put("page", page);
        apiService.getUserList(hashMap).subscribe(new SimpleObserver<ResponseBean<GetUserListBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetUserListBean> getUserListResponseBean) {
                getUserListBeanMutableLiveData.postValue(getUserListResponseBean.getData());
            }
        });
    }

    /**
     * 关注用户，失败时发送 null
     */
    public void toFollow(String userId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", userId);
        apiService.toFollow(hashMap).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean toFollowBean) {
                toFollowBeanMutableLiveData.postValue(toFollowBean);
            }

            @Override
            public void onError(int code, String message) {
                // The base handling runs first, then null is posted so the observer can tell
                // failure apart from a response.
                super.onError(code, message);
                toFollowBeanMutableLiveData.postValue(null);
            }
        });
    }
}
