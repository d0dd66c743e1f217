/*
 * Sends a paged room search with fixed tag and type filters and publishes the result through
 * LiveData. A caller passes a page and a keyword to getRoomList, and the response's data is posted
 * to getRoomListBeanMutableLiveData for observers.
 */
package com.pridavel.video.ui.home.activity.viewmode;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.home.activity.SearchService;
import com.pridavel.video.ui.home.bean.GetRoomListBean;

import java.util.HashMap;

public class SearchMovieViewMode extends BaseViewModel {

    /**
     * Written with postValue from the network callback; this class posts only on success, so a
     * failed call leaves the last value in place.
     */
    public MutableLiveData<GetRoomListBean> getRoomListBeanMutableLiveData = new MutableLiveData();
    private final SearchService apiService = Api.getApiService(SearchService.class);

    /**
     * 获取电影房房间列表
     */
    public void getRoomList(String page, String keywords) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Filters are fixed here (tag 3, type 1), page size is 10, and only page and keywords vary
        // between calls.
        hashMap.put("tag_id", "3");
        hashMap.put("type", "1");
        hashMap.put("page", page);
        hashMap.put("limit", "10");
        hashMap.put("keywords",keywords);
        apiService.getRoomList(hashMap).subscribe(new SimpleObserver<ResponseBean<GetRoomListBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetRoomListBean> getRoomListResponseBean) {
                getRoomListBeanMutableLiveData.postValue(getRoomListResponseBean.getData());
            }
        });
    }
}
