/*
 * Declares the Retrofit endpoints the home screens call: each is a form-encoded POST whose fields
 * are the entries of the caller's map, and each reply arrives as a ResponseBean wrapped in an
 * RxJava Observable.
 */
package com.pridavel.video.ui.home.model;

import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.home.bean.GetRoomListBean;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {

    /**
     * The reply is a raw ResponseBean with no typed data payload, so callers only see the
     * envelope.
     */
    @FormUrlEncoded
    @POST("/api/v1/reuse/sendsms")
    Observable<ResponseBean> sendsms(@FieldMap Map<String, String> map);


    /**
     * The parameter is typed as HashMap rather than Map, so callers must build that concrete
     * class.
     */
    @FormUrlEncoded
    @POST("/api/v1/slide/getlist")
    Observable<ResponseBean<List<GetlistBean>>> getlist(@FieldMap HashMap<String, String> map);

    /**
     * Retrofit rejects a field map holding a null value, so every entry must be non-null before
     * the call.
     */
    @FormUrlEncoded
    @POST("/api/v1/Room/getRoomList")
    Observable<ResponseBean<GetRoomListBean>> getRoomList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/v1/Room/joinInRoom")
    Observable<ResponseBean<JoinInRoomBean>> getJoinInRoom(@FieldMap HashMap<String,String> map);
}
