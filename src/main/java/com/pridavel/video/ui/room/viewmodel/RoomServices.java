/*
 * Declares the Retrofit endpoints that the room screens use for rooms, room film lists, catalogue
 * browsing, users, friends, following and reports. Every method sends a form-encoded POST whose
 * fields are the entries of the given map. Each returns an RxJava Observable of ResponseBean that
 * wraps the typed payload. The Observable is cold, so the request goes out only on subscription,
 * once for each subscriber. Retrofit rejects a null map, key or value with an
 * IllegalArgumentException, so callers must fill every field.
 */
package com.pridavel.video.ui.room.viewmodel;

import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FilmListByRoomIdBean;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.bean.PlayAuthBean;
import com.pridavel.video.bean.RoomDetailBean;
import com.pridavel.video.bean.RoomHomeBean;
import com.pridavel.video.bean.SubListByPidBean;
import com.pridavel.video.ui.chat.bean.FriedListBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.ui.room.bean.CateVideoBean;
import com.pridavel.video.ui.room.bean.FilmListBean;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;
import com.pridavel.video.ui.room.bean.RoomAddBean;
import com.pridavel.video.ui.room.bean.RoomUserBean;
import com.pridavel.video.ui.room.bean.ThemeListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description : 房间相关请求
 */
public interface RoomServices {

    /**
     * The leading slash makes each path resolve from the host root of the base URL, dropping any
     * path segment the base URL carries.
     */
    @FormUrlEncoded
    @POST("/api/v1/Room/roomAdd")
    Observable<ResponseBean<RoomAddBean>> addRoom(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/getRoomHomeData")
    Observable<ResponseBean<RoomHomeBean>> getRoomHomeData(@FieldMap HashMap<String, String> params);

    // 修改房间
    @FormUrlEncoded
    @POST("/api/v1/Room/roomEdit")
    Observable<ResponseBean> roomEdit(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/getRoomDetails")
    Observable<ResponseBean<RoomDetailBean>> getRoomDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/getUserDataByRoomId")
    Observable<ResponseBean<RoomUserBean>> getUserDataByRoomId(@FieldMap HashMap<String, String> params);

    /**
     * Like roomEdit, the wrapper is left raw, so callers read the status without a typed data
     * field.
     */
    @FormUrlEncoded
    @POST("/api/v1/Room/changeRoomOwner")
    Observable<ResponseBean> changeRoomOwner(@FieldMap HashMap<String, String> params);

    /**
     * Shares the joinInRoom path with joinRoom below; this method parses the reply into
     * JoinInRoomBean.
     */
    @FormUrlEncoded
    @POST("/api/v1/Room/joinInRoom")
    Observable<ResponseBean<JoinInRoomBean>> getJoinInRoom(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/getPlayAuth")
    Observable<ResponseBean<PlayAuthBean>> getPlayAuth(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/roomFilmAdd")
    Observable<ResponseBean<EmptyBean>> getRoomFilmAdd(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/roomFilmChange")
    Observable<ResponseBean<EmptyBean>> getRoomFilmChange(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/roomFilmDelete")
    Observable<ResponseBean<EmptyBean>> getRoomFilmDelete(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/getFilmListByRoomId")
    Observable<ResponseBean<FilmListByRoomIdBean>> getFilmListByRoomId(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/getThemeList")
    Observable<ResponseBean<ThemeListBean>> getThemeList(@FieldMap HashMap<String, String> params);

    /**
     * The data field is parsed as a bare JSON list of categories rather than an object holding
     * one.
     */
    @FormUrlEncoded
    @POST("/api/v1/Cate/getCateList")
    Observable<ResponseBean<List<CateVideoBean>>> getCateList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Film/getFilmList")
    Observable<ResponseBean<FilmListBean>> getFilmList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Film/getSubListByPid")
    Observable<ResponseBean<SubListByPidBean>> getSubListByPid(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Room/dropOutRoom")
    Observable<ResponseBean<EmptyBean>> dropOutRoom(@FieldMap HashMap<String, String> params);

    /**
     * Posts to the same path as getJoinInRoom, but reads the reply as RoomAddBean instead.
     */
    @FormUrlEncoded
    @POST("/api/v1/Room/joinInRoom")
    Observable<ResponseBean<RoomAddBean>> joinRoom(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/user/getUserInfo")
    Observable<ResponseBean<GetUserInfoBean>> getUserInfo(@FieldMap HashMap<String, String> params);

    /**
     * Accepts any Map, not only a HashMap, unlike the other methods here.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/getFriendsList")
    Observable<ResponseBean<FriedListBean>> getFriedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/user/toFollow")
    Observable<ResponseBean<EmptyBean>> toFollow(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/Report/toReport")
    Observable<ResponseBean<EmptyBean>> toReport(@FieldMap HashMap<String, String> params);

    /**
     * Like getCateList, the data field is parsed as a JSON list, here of report reasons.
     */
    @FormUrlEncoded
    @POST("/api/v1/Report/getReportReasonList")
    Observable<ResponseBean<List<ReportTypeBean>>> getReportReasonList(@FieldMap HashMap<String, String> params);
}
