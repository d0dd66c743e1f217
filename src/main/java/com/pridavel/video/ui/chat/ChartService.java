/*
 * Retrofit interface of form-encoded POST endpoints for the blacklist, friends, user search,
 * comment and like notifications, following, user info, and room films and joining. Each method
 * turns its map into form fields and returns an RxJava Observable of ResponseBean wrapping the
 * typed body. getFriedList and getUserList post to the same path and return the same FriedListBean
 * type.
 */
package com.pridavel.video.ui.chat;

import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FilmListByRoomIdBean;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.ui.chat.bean.BlackListBean;
import com.pridavel.video.ui.chat.bean.FindListBeCommentedBean;
import com.pridavel.video.ui.chat.bean.FindListBeLikedBean;
import com.pridavel.video.ui.chat.bean.FriedListBean;
import com.pridavel.video.ui.home.bean.GetUserListBean;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChartService {
    /**
     * Map entries become form fields; for example a map holding page=1 is sent as the field page
     * with value 1.
     */
    @FormUrlEncoded
    @POST("/api/v1/User/getBlackList")
    Observable<ResponseBean<BlackListBean>> getBlackList(@FieldMap Map<String, String> ofs);


    @FormUrlEncoded
    @POST("/api/v1/user/getFriendsList")
    Observable<ResponseBean<FriedListBean>> getFriedList(@FieldMap Map<String, String> ofs);

    //获取用户列表
    @FormUrlEncoded
    @POST("/api/v1/user/getUserList")
    Observable<ResponseBean<GetUserListBean>> getSearchUserList(@FieldMap Map<String, String> ofs);



    @FormUrlEncoded
    @POST("/api/v1/Notification/getFindListBeCommented")
    Observable<ResponseBean<FindListBeCommentedBean>> getFindListBeCommented(@FieldMap Map<String, String> ofs);

    @FormUrlEncoded
    @POST("/api/v1/Find/getFindListBeLiked")
    Observable<ResponseBean<FindListBeLikedBean>> getFindListBeLiked(@FieldMap Map<String, String> ofs);


    @FormUrlEncoded
    @POST("/api/v1/User/toBlack")
    Observable<ResponseBean> getToBlack(@FieldMap Map<String, String> ofs);

    /**
     * This and the room and user-info methods take HashMap rather than Map, so callers must pass a
     * HashMap.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/toFollow")
    Observable<ResponseBean<EmptyBean>> toFollow(@FieldMap HashMap<String, String> ofs);

    @FormUrlEncoded
    @POST("/api/v1/user/getUserInfo")
    Observable<ResponseBean<GetUserInfoBean>> getUserInfo(@FieldMap HashMap<String, String> ofs);

    @FormUrlEncoded
    @POST("/api/v1/user/getFriendsList")
    Observable<ResponseBean<FriedListBean>> getUserList(@FieldMap Map<String, String> ofs);


    @FormUrlEncoded
    @POST("/api/v1/Room/getFilmListByRoomId")
    Observable<ResponseBean<FilmListByRoomIdBean>> getFilmListByRoomId(@FieldMap HashMap<String, String> ofs);

    /**
     * Room joining returns JoinInRoomBean from the room package.
     */
    @FormUrlEncoded
    @POST("/api/v1/Room/joinInRoom")
    Observable<ResponseBean<JoinInRoomBean>> getJoinInRoom(@FieldMap HashMap<String, String> ofs);
}
