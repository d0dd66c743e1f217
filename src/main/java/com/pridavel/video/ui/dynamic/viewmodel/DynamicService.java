/*
 * Declares the form-encoded POST endpoints that the view models in this package obtain through
 * Api.getApiService. Every method sends its map entries as url-encoded form fields and returns an
 * RxJava Observable of ResponseBean. Through Retrofit's RxJava adapter, the request only runs once
 * something subscribes. The view models build the map and subscribe at once. Methods typed with a
 * raw ResponseBean give callers the envelope only, with no typed payload.
 */
package com.pridavel.video.ui.dynamic.viewmodel;

import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.ui.dynamic.bean.FindCommentDeleteBean;
import com.pridavel.video.ui.dynamic.bean.FindCommentList;
import com.pridavel.video.ui.dynamic.bean.FindDetailsBean;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.ui.dynamic.bean.SubjectListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DynamicService {

    @FormUrlEncoded
    @POST("/api/v1/slide/getlist")
    Observable<ResponseBean<List<GetlistBean>>> getlist(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("/api/v1/Find/findClick")
    Observable<ResponseBean> findClick(@FieldMap HashMap<String, String> map);
    
    @FormUrlEncoded
    @POST("/api/v1/Find/findDelete")
    Observable<ResponseBean> findDelete(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/v1/Find/subjectList")
    Observable<ResponseBean<SubjectListBean>> subjectList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/v1/Find/subjectAdd")
    Observable<ResponseBean<String>> subjectAdd(@FieldMap HashMap<String, String> map);

    /**
     * Unlike the other methods, this one takes Object values; Retrofit turns each into form text
     * through its string converter, and PublishDynamicViewMode only ever puts Strings in.
     */
    @FormUrlEncoded
    @POST("/api/v1/Find/findAdd")
    Observable<ResponseBean<String>> findAdd(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/api/v1/Find/findCommentDelete")
    Observable<ResponseBean<FindCommentDeleteBean>> findCommentDelete(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/v1/Find/findCommentAdd")
    Observable<ResponseBean> findCommentAdd(@FieldMap HashMap<String, String> map);
    
    @FormUrlEncoded
    @POST("/api/v1/Find/findCommentList")
    Observable<ResponseBean<FindCommentList>> findCommentList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/v1/Find/findList")
    Observable<ResponseBean<FindListBean>> findList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/v1/Find/findDetails")
    Observable<ResponseBean<FindDetailsBean>> findDetails(@FieldMap HashMap<String,String> map);

    @POST("/api/v1/Report/toReport")
    @FormUrlEncoded
    Observable<ResponseBean<EmptyBean>> toReport(@FieldMap HashMap<String,String> map);

    @POST("/api/v1/Report/getReportReasonList")
    @FormUrlEncoded
    Observable<ResponseBean<List<ReportTypeBean>>> getReportReasonList(@FieldMap HashMap<String,String> map);

    @POST("/api/v1/user/toFollow")
    @FormUrlEncoded
    Observable<ResponseBean<EmptyBean>> toFollow(@FieldMap HashMap<String,String> map);

    /**
     * Declared with Map rather than HashMap, so callers may pass any map implementation; the same
     * holds for getToShield below.
     */
    @POST("/api/v1/User/toBlack")
    @FormUrlEncoded
    Observable<ResponseBean> getToBlack(@FieldMap Map<String, String> map);

    @POST("/api/v1/Find/toShield")
    @FormUrlEncoded
    Observable<ResponseBean> getToShield(@FieldMap Map<String, String> map);


}
