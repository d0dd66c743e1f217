/*
 * Builds a room-creation request from the caller's settings and posts the server's RoomAddBean, or
 * null on failure, to one shared LiveData. Both methods call the same addRoom endpoint and write
 * to the same field. An observer therefore cannot tell which call a value came from, and if both
 * run at once, the response that finishes last is the value that stays.
 */
package com.pridavel.video.ui.room.viewmode;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.room.bean.RoomAddBean;
import com.pridavel.video.ui.room.model.RoomService;

import java.util.HashMap;

public class CreateRoomViewMode extends BaseViewModel {
    public final MutableLiveData<RoomAddBean> roomAddBeanMutableLiveData = new MutableLiveData<>();
    private final RoomService apiService = Api.getApiService(RoomService.class);

    /**
     * Flags are sent as decimal strings, and a theme_id of -1 means no preset theme is chosen.
     */
    public void addRoomChart(int room_type, int is_double, int is_private, int is_share, int theme_id, String theme_title) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_type", room_type + "");
        params.put("is_double", is_double + "");
        params.put("is_private", is_private + "");
        params.put("is_share", is_share + "");
        // With theme_id -1 the key is left out and only theme_title reaches the server; with 7,
        // both theme_id "7" and theme_title are sent.
        if (theme_id != -1) {
            params.put("theme_id", theme_id + "");
        }
        params.put("theme_title", theme_title);
        apiService.addRoom(params).subscribe(new SimpleObserver<ResponseBean<RoomAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomAddBean> roomAddBeanResponseBean) {
                roomAddBeanMutableLiveData.postValue(roomAddBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomAddBeanMutableLiveData.postValue(null);
            }
        });
    }

    public void addRoomMovie(int room_type, int is_double, int is_private, int is_share, String film_ids, String room_title, int theme_id, String theme_title) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_type", room_type + "");
        params.put("is_double", is_double + "");
        params.put("is_private", is_private + "");
        params.put("is_share", is_share + "");
        params.put("film_ids", film_ids);
        params.put("room_title", room_title);
        // Unlike addRoomChart, theme_id is always sent here, so -1 goes out as "-1".
        params.put("theme_id", theme_id + "");
        params.put("theme_title", theme_title);
        apiService.addRoom(params).subscribe(new SimpleObserver<ResponseBean<RoomAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomAddBean> roomAddBeanResponseBean) {
                roomAddBeanMutableLiveData.postValue(roomAddBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Null on failure, as in addRoomChart, so observers check for null before reading
                // the bean.
                roomAddBeanMutableLiveData.postValue(null);
            }
        });
    }

}
