/*
 * Sends a join request for one room and gives the result to the UI through
 * roomAddBeanMutableLiveData: the server's RoomAddBean on success, null on failure.
 */
package com.pridavel.video.ui.room.viewmode;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.room.bean.RoomAddBean;
import com.pridavel.video.ui.room.viewmodel.RoomServices;

import java.util.HashMap;

public class ChatRoomInfoMode extends BaseViewModel {
    public final MutableLiveData<RoomAddBean> roomAddBeanMutableLiveData = new MutableLiveData<>();
    private final RoomServices roomServices = Api.getApiService(RoomServices.class);

    public void jionRoomChart(int room_id) {
        HashMap<String, String> params = new HashMap<>();
        // The int id is turned into its decimal string, so 42 goes out as "42", because the
        // service takes a map of strings.
        params.put("room_id", room_id + "");
        roomServices.joinRoom(params).subscribe(new SimpleObserver<ResponseBean<RoomAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomAddBean> roomAddBeanResponseBean) {
                roomAddBeanMutableLiveData.postValue(roomAddBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Null is the only failure signal observers get; the code and message are handed
                // to the base observer.
                roomAddBeanMutableLiveData.postValue(null);
            }
        });
    }
}
