/*
 * Declares Retrofit endpoints for search-related calls, each a form-encoded POST whose fields come
 * from the given map. Each call returns an RxJava Observable of a ResponseBean: room list and user
 * list carry typed results, while the follow call has no type parameter.
 */
package com.pridavel.video.ui.home.activity;

import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.home.bean.GetRoomListBean;
import com.pridavel.video.ui.home.bean.GetUserListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchService {

    @FormUrlEncoded
    @POST("/api/v1/Room/getRoomList")
    Observable<ResponseBean<GetRoomListBean>> getRoomList(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("/api/v1/user/getUserList")
    Observable<ResponseBean<GetUserListBean>> getUserList(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("/api/v1/user/toFollow")
    Observable<ResponseBean> toFollow(@FieldMap HashMap<String, String> map);

}
