/*
 * Backs the room screens with one request method per server action. Each method builds a
 * string-keyed parameter map, calls RoomServices and posts the outcome to its own LiveData field.
 * Success posts the response's data and failure posts null, so observers treat null as the error
 * signal. The friend list is the exception: it posts nothing on failure, and roomEdit posts the
 * whole response instead of its data. Repeated calls to one method leave that field holding
 * whichever response finished last. getRoomHomeData also changes a static setting on
 * MD5Interceptor.
 */
package com.pridavel.video.ui.room.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.MD5Interceptor;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.bean.RoomDetailBean;
import com.pridavel.video.bean.RoomHomeBean;
import com.pridavel.video.ui.chat.bean.FriedListBean;
import com.pridavel.video.ui.room.bean.RoomAddBean;
import com.pridavel.video.ui.room.bean.RoomUserBean;
import com.pridavel.video.ui.room.bean.ThemeListBean;

import java.util.HashMap;
import java.util.List;

public class ChatRoomInfoMode extends BaseViewModel {
    public final MutableLiveData<RoomAddBean> roomAddBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<RoomDetailBean> roomDetailBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<RoomHomeBean> roomHomeBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Despite its name, this field carries the RoomUserBean page of room members from
     * getUserDataByRoomId.
     */
    public final MutableLiveData<RoomUserBean> filmListBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> dropOutRoomMutableLiveData = new MutableLiveData<>();
    /**
     * Holds only the inner list from the friend list response, not the whole FriedListBean.
     */
    public final MutableLiveData<List<FriedListBean.DataBean>> getFriedListData = new MutableLiveData<>();
    public final MutableLiveData<GetUserInfoBean> getUserInfoBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> followBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> toReportMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ThemeListBean> themeListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * A raw ResponseBean with no type argument, because roomEdit posts the whole response here
     * rather than just its data.
     */
    public final MutableLiveData<ResponseBean> roomEditMutableLiveData = new MutableLiveData<>();

    private final RoomServices roomServices = Api.getApiService(RoomServices.class);

    public void jionRoomChart(String room_id) {
        HashMap<String, String> params = new HashMap<>();
        // The id string goes into the map unchanged; a null id is stored as a null value, which
        // HashMap allows.
        params.put("room_id", room_id);
        roomServices.joinRoom(params).subscribe(new SimpleObserver<ResponseBean<RoomAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomAddBean> roomAddBeanResponseBean) {
                roomAddBeanMutableLiveData.postValue(roomAddBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Posting null tells the join observer that the request failed, but not which
                // error code came back.
                roomAddBeanMutableLiveData.postValue(null);
            }
        });
    }

    /***
     * 获取房间详情
     * *
     * */
    public void getRoomDetail(String room_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", room_id);
        roomServices.getRoomDetail(params).subscribe(new SimpleObserver<ResponseBean<RoomDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomDetailBean> roomDetailBeanResponseBean) {
                roomDetailBeanMutableLiveData.postValue(roomDetailBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Failure posts null, so a detail screen observer must check for null before
                // reading any field.
                roomDetailBeanMutableLiveData.postValue(null);
            }
        });
    }

    /***
     * 获取房间导航
     * *
     * */
    public void getRoomHomeData(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // The setter is called on the class, so the flag is not tied to this view model; it is set
        // before the request is made, and nothing in this class sets it back to true.
        MD5Interceptor.setIsAddSign(false);
        roomServices.getRoomHomeData(params).subscribe(new SimpleObserver<ResponseBean<RoomHomeBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomHomeBean> roomHomeBeanResponseBean) {
                roomHomeBeanMutableLiveData.postValue(roomHomeBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomHomeBeanMutableLiveData.postValue(null);
            }
        });
    }

    /***
     * 获取房间用户
     * *
     * */
    public void getUserDataByRoomId(String roomId, String limit, String page) {
        HashMap<String, String> params = new HashMap<>();
        // TextUtils.isEmpty is true for null and for "", so such arguments leave their key out:
        // ("12", "", "2") sends room_id=12 and page=2 with no limit.
        if (!TextUtils.isEmpty(roomId)) {
            params.put("room_id", roomId);
        }
        if (!TextUtils.isEmpty(limit)) {
            params.put("limit", limit);
        }
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }

        roomServices.getUserDataByRoomId(params).subscribe(new SimpleObserver<ResponseBean<RoomUserBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomUserBean> roomUserBeanResponseBean) {
                // The member page lands in filmListBeanMutableLiveData, so that is the field
                // observers of this call must watch.
                filmListBeanMutableLiveData.postValue(roomUserBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                filmListBeanMutableLiveData.postValue(null);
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
        // All three values go in unchanged; is_killed is whatever string the caller passes, and
        // only the server gives it meaning.
        params.put("is_killed", isKilled);
        roomServices.dropOutRoom(params).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> emptyBeanResponseBean) {
                dropOutRoomMutableLiveData.postValue(emptyBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                dropOutRoomMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 获取相互关注
     **/
    public void getFriedlist(int page) {
        HashMap<String, String> params = new HashMap<>();
        // Page size is fixed at 40; only the page number comes from the caller, sent as its
        // decimal string.
        params.put("limit", "40");
        params.put("page", page + "");
        // There is no onError override here, so a failed request posts nothing and
        // getFriedListData keeps its previous value.
        roomServices.getFriedList(params).subscribe(new SimpleObserver<ResponseBean<FriedListBean>>() {
            @Override
            public void onSuccess(ResponseBean<FriedListBean> friedListBeanResponseBean) {
                // Unwraps twice: first the response's FriedListBean, then its inner list of
                // DataBean entries, which is what observers receive.
                getFriedListData.postValue(friedListBeanResponseBean.getData().getData());
            }
        });
    }

    /***
     *获取用户信息
     * *
     * */
    public void getUserInfo(String user_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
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

    public void toFollow(String user_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        roomServices.toFollow(params).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> emptyBeanResponseBean) {
                // This class reads no fields of the EmptyBean, so observers can only react to a
                // value arriving, with null meaning failure.
                followBeanMutableLiveData.postValue(emptyBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                followBeanMutableLiveData.postValue(null);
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
        // extend_type is always "1" here, so every report from this method carries the same extend
        // type, and extend_id is read under it.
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
                toReportMutableLiveData.postValue(null);
            }
        });
    }


    public void getThemeList(String user_id, String limit, String page) {
        HashMap<String, String> params = new HashMap<>();
        // The same empty-argument rule as getUserDataByRoomId applies: null or "" leaves the key
        // out, so (null, "20", "1") sends only limit=20 and page=1.
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        if (!TextUtils.isEmpty(limit)) {
            params.put("limit", limit);
        }
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        roomServices.getThemeList(params).subscribe(new SimpleObserver<ResponseBean<ThemeListBean>>() {
            @Override
            public void onSuccess(ResponseBean<ThemeListBean> response) {
                themeListBeanMutableLiveData.postValue(response.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                themeListBeanMutableLiveData.postValue(null);
            }
        });
    }


    /***
     * 编辑房间信息
     * *
     * */
    public void roomEdit(int room_id, int room_type, int is_double, int is_private, String film_ids, String roomTitle, String theme_id, String theme_title) {
        // Ids and flags go out as decimal strings, and the rest of the map depends on room_type.
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", room_id + "");
        params.put("room_type", room_type + "");
        params.put("is_double", is_double + "");
        params.put("is_private", is_private + "");
        // room_type 1 sends film_ids and room_title and no theme keys; any other type sends
        // exactly one of theme_id or theme_title. For example, room_type 2 with theme_id "" sends
        // theme_title, while theme_id "5" sends theme_id "5" and drops the title.
        if (room_type == 1) {
            params.put("film_ids", film_ids);
            params.put("room_title", roomTitle);
        } else {
            if (TextUtils.isEmpty(theme_id)) {//未选主题时传自定义的 theme_title
                params.put("theme_title", theme_title);
            } else {//选择主题时传 theme_id
                params.put("theme_id", theme_id);
            }
        }
        // Subscribes with a raw ResponseBean, so the whole response object, not getData(), is
        // posted for the observer to inspect.
        roomServices.roomEdit(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                roomEditMutableLiveData.postValue(response);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Failure posts null, which observers can tell apart from a posted response
                // object.
                roomEditMutableLiveData.postValue(null);
            }
        });

    }

}
