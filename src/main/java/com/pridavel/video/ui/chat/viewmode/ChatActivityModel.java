/*
 * Chat-screen view model that calls three ChartService endpoints (follow, user info, paged chat
 * records) and publishes each result through its own LiveData. Every call posts the response's
 * data on success and null on error, so observers treat null as failure. postValue lets these
 * callbacks run off the main thread.
 */
package com.pridavel.video.ui.chat.viewmode;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FilmListByRoomIdBean;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.ui.chat.ChartService;

import java.util.HashMap;

public class ChatActivityModel extends BaseViewModel {

    //关注
    public final MutableLiveData<EmptyBean> toFollowBeanMutableLiveData = new MutableLiveData<>();

    //获取用户信息
    public final MutableLiveData<GetUserInfoBean> getUserInfoBeanMutableLiveData = new MutableLiveData<>();

    // 陪聊记录
    public final MutableLiveData<FilmListByRoomIdBean> filmListByRoomIdMutableLiveData = new MutableLiveData<>();

    /**
     * Service proxy obtained from Api once per view model instance and shared by all three
     * requests.
     */
    private final ChartService apiService = Api.getApiService(ChartService.class);

    /**
     * 关注
     */
    public void toFollow(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", id);
        // Subscribes as soon as it is called; because a failed follow also posts null, observers
        // cannot tell a failure from a successful reply that carries no data.
        apiService.toFollow(params).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> EmptyBeanResponseBean) {
                toFollowBeanMutableLiveData.postValue(EmptyBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String error) {
                // super.onError runs the base view model's error handling before null is posted.
                super.onError(code, error);
                toFollowBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 用户信息
     */
    public void getUserInfo(String token, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", id);
        apiService.getUserInfo(params).subscribe(new SimpleObserver<ResponseBean<GetUserInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetUserInfoBean> tBaseData) {
                getUserInfoBeanMutableLiveData.postValue(tBaseData.getData());
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                getUserInfoBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 陪聊记录
     */
    public void filmListByRoomId(String room_id, String limit, String page) {
        // All three values are sent as strings exactly as given, e.g. room "12", limit "20", page
        // "1"; the caller decides the paging.
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", room_id);
        params.put("limit", limit);
        params.put("page", page);
        apiService.getFilmListByRoomId(params).subscribe(new SimpleObserver<ResponseBean<FilmListByRoomIdBean>>() {
            @Override
            public void onSuccess(ResponseBean<FilmListByRoomIdBean> EmptyBeanResponseBean) {
                filmListByRoomIdMutableLiveData.postValue(EmptyBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                filmListByRoomIdMutableLiveData.postValue(null);
            }
        });
    }
}
