/*
 * Account and social requests for the UI layer: each public method turns its arguments into
 * request parameters, calls one AccountServices endpoint and subscribes with a SimpleObserver.
 * onSuccess posts either the reply's data or the whole ResponseBean to the MutableLiveData paired
 * with that method, and most onError overrides post null, so observers must read null as a failed
 * call. Both sendSmsCode overloads feed the same field. The calls need no particular order, except
 * that personalInfoAll switches off MD5Interceptor signing through a static setter before its own
 * request.
 */
package com.pridavel.video.ui.account.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.callezo.framework.api.Api;
import com.callezo.framework.api.MD5Interceptor;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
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

import java.util.HashMap;

import okhttp3.FormBody;

public class AccountViewModel extends BaseViewModel {

    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> pwd = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>();
    /**
     * Shared by both sendSmsCode overloads, so the value alone does not say which overload
     * produced it; null means the request failed.
     */
    public final MutableLiveData<SmsCodeBean> smsCodeBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdvertisingBean> advertisingBean = new MutableLiveData<>();
    /**
     * Holds the whole ResponseBean rather than its data, as do the editUserInfo, resetPassword,
     * checkCode and setNoticeStatus fields, so observers get the envelope itself; null marks a
     * failure.
     */
    public final MutableLiveData<ResponseBean> bingdingPhoneBeanMutableLiveData = new MutableLiveData<>();
    //注册
    public final MutableLiveData<RegisterBean> registerBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the envelope from editUserInfo, which sends a form body instead of a plain map.
     */
    public final MutableLiveData<ResponseBean> editUserInfoMutableLiveData = new MutableLiveData<>();
    //登录
    public final MutableLiveData<LoginBean> loginBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EditInfoBean> editInfoBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> logoutBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Written by followList with the requested type copied onto the reply, so observers of this
     * one field can tell which type each reply was requested for.
     */
    public final MutableLiveData<FollowBean> followListBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> toFollowBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<PersonalInfoBean> personalInfoBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<GetUserInfoBean> getUserInfoBeanMutableLiveData = new MutableLiveData<>();
    //重置密码
    public final MutableLiveData<ResponseBean> resetPasswordMutableLiveData = new MutableLiveData<>();
    /**
     * Posted by checkCode; the sms_type it sent depends on the integer code passed in.
     */
    public final MutableLiveData<ResponseBean> checkCodeMutableLiveData = new MutableLiveData<>();
    //协议
    public final MutableLiveData<AgreementBean> agreementBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> setNoticeStatusMutableLiveData = new MutableLiveData<>();
    //第三方登陆
    public final MutableLiveData<ThiredLoginBean> Thirdlogin = new MutableLiveData<>();
    /**
     * Fed only from thirdIsRegister's onSuccess, since that observer overrides no error callback.
     */
    public final MutableLiveData<IsThiredRegister> ThirdRegister = new MutableLiveData<>();

    /**
     * Built once per view model by Api.getApiService; every method below issues its request
     * through this service and reports back only through the subscribed observer.
     */
    private final AccountServices accountServices = Api.getApiService(AccountServices.class);

    /**
     * 获取广告
     */
    public void getAdvertising() {
        // The endpoint takes no parameters here, so an empty map is sent.
        HashMap<String, String> map = new HashMap<>();
        accountServices.getAdvertising(map).subscribe(new SimpleObserver<ResponseBean<AdvertisingBean>>() {
            @Override
            public void onSuccess(ResponseBean<AdvertisingBean> responseBean) {
                // postValue hands the value to the main thread, so it may be called from whatever
                // thread the observable delivers on; if several posts arrive before the main
                // thread runs, observers see only the latest.
                advertisingBean.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                advertisingBean.postValue(null);
            }
        });

    }

    /**
     * Puts both keys even when an argument is null or empty, unlike the three-argument overload,
     * which drops empty ones.
     */
    public void sendSmsCode(String sms_type, String mobile) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sms_type", sms_type);
        map.put("mobile", mobile);
        accountServices.sendSmsCode(map).subscribe(new SimpleObserver<ResponseBean<SmsCodeBean>>() {
            @Override
            public void onSuccess(ResponseBean<SmsCodeBean> responseBean) {
                smsCodeBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                smsCodeBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * Sends the code under verify_code; the reply is posted whole to
     * bingdingPhoneBeanMutableLiveData.
     */
    public void bindPhone(String code, String mobile) {
        HashMap<String, String> map = new HashMap<>();
        map.put("verify_code", code);
        map.put("mobile", mobile);
        accountServices.bindPhone(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                bingdingPhoneBeanMutableLiveData.postValue(responseBean);
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                bingdingPhoneBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * Each argument is added only when TextUtils.isEmpty reports it non-empty. Example: with
     * bind_type null or "", the request carries just sms_type and mobile, the same keys as the
     * two-argument form.
     */
    public void sendSmsCode(String sms_type, String mobile, String bind_type) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(sms_type)) {
            map.put("sms_type", sms_type);
        }
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(bind_type)) {
            map.put("bind_type", bind_type);
        }
        accountServices.sendSmsCode(map).subscribe(new SimpleObserver<ResponseBean<SmsCodeBean>>() {
            @Override
            public void onSuccess(ResponseBean<SmsCodeBean> responseBean) {
                smsCodeBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                // This error path posts null without first calling the base onError, unlike the
                // two-argument overload.
                smsCodeBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * All three values are put unconditionally, including null ones.
     */
    public void register(String mobile, String pwd, String verifyCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", pwd);
        map.put("verify_code", verifyCode);
        accountServices.register(map).subscribe(new SimpleObserver<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(ResponseBean<RegisterBean> responseBean) {
                registerBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                registerBeanMutableLiveData.postValue(null);
            }
        });

    }

    /**
     * 修改用户信息
     */
    public void editUserInfo(HashMap<String, String> map) {
        // getRequestBody from the base class turns the map into a form body; no keys are filtered
        // here, so the caller decides exactly what is sent.
        FormBody formBody = getRequestBody(map);
        accountServices.editUserInfo(formBody).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                editUserInfoMutableLiveData.postValue(responseBean);
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                editUserInfoMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * mobile is always sent, while password and verify_code each go only when non-empty, so the
     * same endpoint is hit with whichever credential the caller supplies. Example: login(m, "",
     * "1234") sends mobile and verify_code only.
     */
    public void login(String mobile, String password, String verifyCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        if (!StringUtils.isEmpty(password)) {
            map.put("password", password);
        }
        if (!StringUtils.isEmpty(verifyCode)) {
            map.put("verify_code", verifyCode);
        }
        accountServices.login(map).subscribe(new SimpleObserver<ResponseBean<LoginBean>>() {
            @Override
            public void onSuccess(ResponseBean<LoginBean> responseBean) {
                loginBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                loginBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * Builds a partial update: only non-empty arguments are sent, each under a key that differs
     * from its parameter (sex to gender, name to username, signature to autograph, kongjianurl to
     * cover_image, headurl to avatar). If every argument is empty the map is empty and the request
     * still goes out.
     */
    public void editinfo(String sex, String name, String signature, String birthday, String address, String kongjianurl, String headurl) {
        HashMap<String, String> map = new HashMap<>();
        if (!StringUtils.isEmpty(sex)) {
            map.put("gender", sex);
        }
        if (!StringUtils.isEmpty(name)) {
            map.put("username", name);
        }
        if (!StringUtils.isEmpty(signature)) {
            map.put("autograph", signature);
        }
        if (!StringUtils.isEmpty(birthday)) {
            map.put("birthday", birthday);
        }
        if (!StringUtils.isEmpty(address)) {
            map.put("address", address);
        }
        if (!StringUtils.isEmpty(kongjianurl)) {
            map.put("cover_image", kongjianurl);
        }
        if (!StringUtils.isEmpty(headurl)) {
            map.put("avatar", headurl);
        }
        accountServices.editInfo(map).subscribe(new SimpleObserver<ResponseBean<EditInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<EditInfoBean> responseBean) {
                editInfoBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                editInfoBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * The reason is sent as given, even when null or empty.
     */
    public void logout(String reason) {
        HashMap<String, String> map = new HashMap<>();
        map.put("reason", reason);
        accountServices.logout(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                logoutBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                logoutBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * follow_type is sent under the key "type", and set on the reply.
     */
    public void followList(String user_id, String follow_type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", follow_type);
        accountServices.followList(map).subscribe(new SimpleObserver<ResponseBean<FollowBean>>() {
            @Override
            public void onSuccess(ResponseBean<FollowBean> responseBean) {
                // The null check avoids a NullPointerException when the reply has no data; in that
                // case null is posted, the same value a failure posts.
                if (responseBean.getData() != null)
                    responseBean.getData().setType(follow_type);
                followListBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                followListBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 关注用户
     */
    public void toFollow(String user_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        accountServices.toFollow(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                toFollowBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                toFollowBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 获取个人资料
     */
    public void personalInfoAll(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // Must run before subscribe so the flag is already off when the interceptor handles this
        // request; being static, the setting outlives this call and is not restored in this class.
        MD5Interceptor.setIsAddSign(false);
        accountServices.personalInfo(map).subscribe(new SimpleObserver<ResponseBean<PersonalInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<PersonalInfoBean> responseBean) {
                personalInfoBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                personalInfoBeanMutableLiveData.postValue(null);
            }
        });

    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String token, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        accountServices.getUserInfo(map).subscribe(new SimpleObserver<ResponseBean<GetUserInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetUserInfoBean> responseBean) {
                getUserInfoBeanMutableLiveData.postValue(responseBean.getData());
            }

            // A failure posts null, as the other requests do.
            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                getUserInfoBeanMutableLiveData.postValue(null);
            }
        });

    }

    /**
     * 重置密码
     */
    public void resetPassword(String mobile, String password, String verify) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("verify_code", verify);
        accountServices.resetPassword(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                resetPasswordMutableLiveData.postValue(responseBean);
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                resetPasswordMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * RxBusCode picks sms_type: 0 register, 1 reset-password, 2 bindPhone, 3 thirdRegister. Any
     * other value adds no sms_type, so only mobile and verify_code are sent. Example: checkCode(1,
     * m, c) sends sms_type reset-password with the given mobile and code.
     */
    public void checkCode(int RxBusCode, String mobile, String verify_code) {
        HashMap<String, String> map = new HashMap<>();
        switch (RxBusCode) {
            case 0:
                map.put("sms_type", "register");
                break;
            case 1:
                map.put("sms_type", "reset-password");
                break;
            case 2:
                map.put("sms_type", "bindPhone");
                break;
            case 3:
                map.put("sms_type", "thirdRegister");
                break;
        }
        map.put("mobile", mobile);
        map.put("verify_code", verify_code);
        accountServices.checkCode(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                checkCodeMutableLiveData.postValue(responseBean);
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                checkCodeMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 获取协议内容
     */
    public void getAgreement(int agreement_id) {
        // The id is passed as a single string argument instead of a map; for example 3 becomes
        // "3".
        accountServices.getAgreement(String.valueOf(agreement_id)).subscribe(new SimpleObserver<ResponseBean<AgreementBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementBean> responseBean) {
                agreementBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                agreementBeanMutableLiveData.postValue(null);
            }
        });

    }


    /**
     * Both values go out as given, and the whole ResponseBean is posted back.
     */
    public void setNoticeStatus(String notice_type, String notice_status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("notice_type", notice_type);
        map.put("notice_status", notice_status);
        accountServices.setNoticeStatus(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                setNoticeStatusMutableLiveData.postValue(responseBean);
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                setNoticeStatusMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 第三方登录
     */
    public void thirdlogin(String openId, int type, String username, String avatar, String gender, String mobile, String verify_code) {
        // The username branch also adds avatar and gender whatever their values, so those two are
        // sent only together with a non-empty username, even when they are themselves empty.
        Params map = Params.newParams();
        if (!TextUtils.isEmpty(username)) {
            map.add("username",username).add("avatar",avatar).add("gender",gender);
        }
        if (!TextUtils.isEmpty(mobile)) {
            map.add("mobile",mobile);
        }
        if (!TextUtils.isEmpty(verify_code)) {
            map.add("verify_code",verify_code);
        }
        // type 1 sends openId as wx_id and 2 as qq_id; any other type sends no id at all.
        switch (type) {
            case 1:
                map.add("wx_id",openId);
                //微信登录
                break;
            case 2:
                //QQ登录
                map.add("qq_id",openId);
                break;
        }
        // A failure posts null to Thirdlogin.
        accountServices.thirdlogin(map)
                .subscribe(new SimpleObserver<ResponseBean<ThiredLoginBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ThiredLoginBean> responseBean) {
                        Thirdlogin.postValue(responseBean.getData());
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                        Thirdlogin.postValue(null);
                    }
                });
    }


    /**
     * Sends only the id chosen by type, with the same 1 to wx_id and 2 to qq_id mapping as
     * thirdlogin.
     */
    public void thirdIsRegister(String openId, int type) {
        Params map = Params.newParams();
        switch (type) {
            case 1:
                map.add("wx_id",openId);
                //微信登录
                break;
            case 2:
                //QQ登录
                map.add("qq_id",openId);
                break;
        }
        accountServices.thirdIsRegister(map)
                .subscribe(new SimpleObserver<ResponseBean<IsThiredRegister>>() {
                    // Only onSuccess is overridden here, so this class posts nothing to
                    // ThirdRegister after a failure.
                    @Override
                    public void onSuccess(ResponseBean<IsThiredRegister> responseBean) {
                        ThirdRegister.postValue(responseBean.getData());
                    }
                });
    }
}
