/*
 * Sends user-related room requests through RoomServices and gives each result to its own LiveData
 * field: the response's data on success, null on failure. The methods share no state beyond the
 * service instance, so they can be called in any order. Repeated calls to one method leave that
 * field holding whichever response finishes last.
 */
package com.pridavel.video.ui.room.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.GetUserInfoBean;

import java.util.HashMap;

public class MovieChatModel extends BaseViewModel {
    /**
     * Holds the user profile from getUserInfo, or null after a failed lookup.
     */
    public final MutableLiveData<GetUserInfoBean> getUserInfoBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> dropOutRoomMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> toReportMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> followBeanMutableLiveData = new MutableLiveData<>();
    private final RoomServices roomServices = Api.getApiService(RoomServices.class);

    /***
     *获取用户信息
     * *
     * */
    public void getUserInfo(String user_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        // Only user_id is sent; a null id goes into the map as a null value and is passed to the
        // service as it is.
        roomServices.getUserInfo(params).subscribe(new SimpleObserver<ResponseBean<GetUserInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetUserInfoBean> getUserInfoBeanResponseBean) {
                getUserInfoBeanMutableLiveData.postValue(getUserInfoBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                getUserInfoBeanMutableLiveData.postValue(null);
            }
        });
    }

    /***
     * 踢人或下麦
     * *
     * */
    public void dropOutRoom(String roomId, String clickUserId, String isKilled) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        params.put("click_user_id", clickUserId);
        // The three strings go in unchanged; what is_killed selects is decided by the server, not
        // by this class.
        params.put("is_killed", isKilled);
        roomServices.dropOutRoom(params).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> emptyBeanResponseBean) {
                dropOutRoomMutableLiveData.postValue(emptyBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Null tells observers the request failed; the error code and message are passed
                // to the base observer.
                dropOutRoomMutableLiveData.postValue(null);
            }
        });
    }


    /**
     * 举报
     * *
     * */
    public void toReport(int report_reason_id, int report_user_id, String extend_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("report_reason_id", report_reason_id + "");
        params.put("report_user_id", report_user_id + "");
        // extend_type is fixed at "1", so only extend_id and the two numeric ids, sent as decimal
        // strings, vary between calls.
        params.put("extend_type", "1");
        params.put("extend_id", extend_id);
        roomServices.toReport(params).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> emptyBeanResponseBean) {
                toReportMutableLiveData.postValue(emptyBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Failure posts null and success posts the EmptyBean data, so observers react to a
                // value arriving rather than reading its fields.
                toReportMutableLiveData.postValue(null);
            }
        });
    }


    public void toFollow(String user_id) {
        HashMap<String, String> params = new HashMap<>();
        // Only the target user's id is sent, and no local record of who is followed is kept here.
        params.put("user_id", user_id);
        roomServices.toFollow(params).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> emptyBeanResponseBean) {
                followBeanMutableLiveData.postValue(emptyBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Null marks a failed follow for observers of followBeanMutableLiveData.
                followBeanMutableLiveData.postValue(null);
            }
        });
    }
}
