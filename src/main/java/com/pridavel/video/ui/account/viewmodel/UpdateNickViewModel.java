/*
 * Holds the profile-edit form as bindable nickname and mobile fields and sends edits: editUserInfo
 * turns the caller's map into a form body through getRequestBody, posts it to
 * AccountServices.editUserInfo, and publishes the full response, or null on failure, to
 * editUserInfoMutableLiveData.
 */
package com.pridavel.video.ui.account.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import java.util.HashMap;

import okhttp3.FormBody;

public class UpdateNickViewModel  extends BaseViewModel {
    public final ObservableField<String> nickname = new ObservableField<>();//昵称
    public final ObservableField<String> mobile = new ObservableField<>();//手机号
    public  final MutableLiveData<ResponseBean> editUserInfoMutableLiveData = new MutableLiveData<>();//编辑用户信息

    public void editUserInfo(HashMap<String, String> params){
        FormBody formBody = getRequestBody(params);
        // The service is looked up on each call here rather than kept in a field.
        Api.getApiService(AccountServices.class).editUserInfo(formBody).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean baseResponse) {
                editUserInfoMutableLiveData.postValue(baseResponse);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                editUserInfoMutableLiveData.postValue(null);
            }
        });
    }
}
