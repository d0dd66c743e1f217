/*
 * Fetches the home tab that uses tag_id 1. It fetches paged room lists of ten, the slide list with
 * slide_id 1, and an entry check for a given room. Every method turns its inputs into a form map,
 * subscribes through HomeService, and posts the result's data into a public LiveData field for the
 * UI to observe. A failed entry check is still posted, as a JoinInRoomBean built from the error
 * message.
 */
package com.pridavel.video.ui.home.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.home.bean.GetRoomListBean;
import com.pridavel.video.ui.home.model.HomeService;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHotViewMode extends BaseViewModel {

    /**
     * This field is not final, so reassigning it would detach anything already observing the old
     * instance.
     */
    public MutableLiveData<GetRoomListBean> getRoomListBeanMutableLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<GetlistBean>> getListMutableLiveData = new MutableLiveData<>();

    public final MutableLiveData<JoinInRoomBean> joinInRoomBeanMutableLiveData = new MutableLiveData<>();

    private final HomeService apiService = Api.getApiService(HomeService.class);

    //房间列表
    @SuppressLint("CheckResult")
    public void getRoomList(String page) {
        Map<String, String> map = new HashMap<>();
        map.put("tag_id", "1");
        map.put("limit", "10");
        // page is forwarded as is; a null value makes Retrofit throw when it builds the form body.
        map.put("page", page);
        apiService.getRoomList(map).subscribe(new SimpleObserver<ResponseBean<GetRoomListBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetRoomListBean> bean) {
                // This observer defines no failure branch, so a failed load leaves the previous
                // room list unchanged.
                getRoomListBeanMutableLiveData.postValue(bean.getData());
            }

        });
    }

    //轮播
    @SuppressLint("CheckResult")
    public void getlist() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("slide_id", "1");
        apiService.getlist(paramMap).subscribe(new SimpleObserver<ResponseBean<List<GetlistBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<GetlistBean>> bean) {
                // postValue keeps only the latest pending value if several results arrive before
                // the main thread handles them.
                getListMutableLiveData.postValue(bean.getData());
            }


        });
    }


    //查询是否可进入房间
    @SuppressLint("CheckResult")
    public void joinInRoomBean(String mId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("room_id", mId);
        apiService.getJoinInRoom(map).subscribe(new SimpleObserver<ResponseBean<JoinInRoomBean>>() {
            @Override
            public void onSuccess(ResponseBean<JoinInRoomBean> bean) {
                joinInRoomBeanMutableLiveData.postValue(bean.getData());
            }

            @Override
            public void onError(int code, String msg) {
                // The inherited handling is kept, and the message is then also forwarded to
                // observers.
                super.onError(code, msg);
                // Errors share the LiveData used for success, so observers have to inspect the
                // bean to know which case they received.
                JoinInRoomBean joinInRoomBean = new JoinInRoomBean(msg);
                //使用的时候需要注意：这里我只能用来返回错误的字符串
                joinInRoomBeanMutableLiveData.postValue(joinInRoomBean);

            }


        });
    }
}
