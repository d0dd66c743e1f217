/*
 * Declares the Retrofit HTTP endpoints for login, registration, SMS codes, profile, follows, feed
 * posts, reports, blocking and notification settings. Each method returns an RxJava Observable of
 * ResponseBean, typed with the payload bean the caller reads, or raw where no payload is used.
 * Nearly every call is a form-url-encoded POST whose fields come from a map the caller builds, so
 * field names and required values are fixed by the callers rather than here. An implementation
 * exists only once a Retrofit instance creates one, and each request runs when its Observable is
 * subscribed.
 */
package com.pridavel.video.ui.account.viewmodel;

import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.AdvertisingBean;
import com.pridavel.video.bean.EditInfoBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FollowBean;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.ui.account.bean.AgreementBean;
import com.pridavel.video.ui.account.bean.IsThiredRegister;
import com.pridavel.video.ui.account.bean.LoginBean;
import com.pridavel.video.ui.account.bean.PersonalInfoBean;
import com.pridavel.video.ui.account.bean.RegisterBean;
import com.pridavel.video.ui.account.bean.SmsCodeBean;
import com.pridavel.video.ui.account.bean.ThiredLoginBean;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountServices {
    //登录接口
    @FormUrlEncoded
    @POST("/api/v1/user/login")
    Observable<ResponseBean<LoginBean>> login(@FieldMap HashMap<String, String> map);
    //第三方登录接口
    @FormUrlEncoded
    @POST("/api/v1/user/thirdLogin")
    Observable<ResponseBean<ThiredLoginBean>> thirdlogin(@FieldMap HashMap<String, String> map);
    //判断第三方账号是否注册
    @FormUrlEncoded
    @POST("/api/v1/user/thirdIsRegister")
    Observable<ResponseBean<IsThiredRegister>> thirdIsRegister(@FieldMap HashMap<String, String> map);
    //注册接口
    @FormUrlEncoded
    @POST("/api/v1/user/register")
    Observable<ResponseBean<RegisterBean>> register(@FieldMap HashMap<String, String> map);
    //发送短信接口
    @FormUrlEncoded
    @POST("/api/v1/reuse/sendsms")
    Observable<ResponseBean<SmsCodeBean>> sendSmsCode(@FieldMap HashMap<String, String> map);
    //绑定手机号
    @FormUrlEncoded
    @POST("/api/v1/user/bindPhone")
    Observable<ResponseBean> bindPhone(@FieldMap HashMap<String, String> map);
    //验证码验证接口
    @FormUrlEncoded
    @POST("/api/v1/reuse/verifycode")
    Observable<ResponseBean> checkCode(@FieldMap HashMap<String, String> map);
    //用户信息接口
    @FormUrlEncoded
    @POST("/api/v1/user/info")
    Observable<ResponseBean<PersonalInfoBean>> personalInfo(@FieldMap HashMap<String, String> map);
    //信息修改
    @FormUrlEncoded
    @POST("/api/v1/user/editinfo")
    Observable<ResponseBean<EditInfoBean>> editInfo(@FieldMap HashMap<String, String> map);
    //广告接口
    @FormUrlEncoded
    @POST("/api/v1/reuse/getAdList")
    Observable<ResponseBean<AdvertisingBean>> getAdvertising(@FieldMap HashMap<String, String> map);
    //重置密码接口
    @FormUrlEncoded
    @POST("/api/v1/user/resetPassword")
    Observable<ResponseBean> resetPassword(@FieldMap HashMap<String, String> map);
    //提交信息修改
    @POST("/api/v1/user/editinfo")
    Observable<ResponseBean> editUserInfo(@Body FormBody body);
    //查看用户公开信息
    @FormUrlEncoded
    @POST("/api/v1/user/getUserInfo")
    Observable<ResponseBean<GetUserInfoBean>> getUserInfo(@FieldMap HashMap<String, String> map);
    //关注接口
    @FormUrlEncoded
    @POST("/api/v1/user/toFollow")
    Observable<ResponseBean<EmptyBean>> toFollow(@FieldMap HashMap<String, String> map);
    //关注列表接口
    @FormUrlEncoded
    @POST("/api/v1/user/getFollowList")
    Observable<ResponseBean<FollowBean>> followList(@FieldMap HashMap<String, String> map);
    //获取用户协议
    @FormUrlEncoded
    @POST("/api/v1/Texts/getText")
    Observable<ResponseBean<AgreementBean>> getAgreement(@Field("type") String type);
    //注销账号
    @FormUrlEncoded
    @POST("/api/v1/user/cancelAccount")
    Observable<ResponseBean<EmptyBean>> logout(@FieldMap HashMap<String, String> map);
    //获取动态列表
    @FormUrlEncoded
    @POST("/api/v1/Find/findList")
    Observable<ResponseBean<FindListBean>> findList(@FieldMap HashMap<String, String> params);
    //动态点赞
    @FormUrlEncoded
    @POST("/api/v1/Find/findClick")
    Observable<ResponseBean> findClick(@FieldMap HashMap<String, String> params);
    //删除动态
    @FormUrlEncoded
    @POST("/api/v1/Find/findDelete")
    Observable<ResponseBean> findDelete(@FieldMap HashMap<String, String> params);
    //获取举报原因列表
    @FormUrlEncoded
    @POST("/api/v1/Report/getReportReasonList")
    Observable<ResponseBean<List<ReportTypeBean>>> getReportReasonList(@FieldMap HashMap<String, String> params);
    //举报接口
    @FormUrlEncoded
    @POST("/api/v1/Report/toReport")
    Observable<ResponseBean<EmptyBean>> toReport(@FieldMap HashMap<String, String> params);
    //加入黑名单
    @FormUrlEncoded
    @POST("/api/v1/User/toBlack")
    Observable<ResponseBean> getToBlack(@FieldMap Map<String, String> map);
    //屏蔽接口
    @FormUrlEncoded
    @POST("/api/v1/Find/toShield")
    Observable<ResponseBean> getToShield(@FieldMap Map<String, String> map);
    //开启或关闭通知
    @FormUrlEncoded
    @POST("/api/v1/user/setNoticeStatus")
    Observable<ResponseBean> setNoticeStatus(@FieldMap HashMap<String, String> params);
}
