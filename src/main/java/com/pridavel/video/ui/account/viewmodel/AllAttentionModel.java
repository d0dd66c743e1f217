/*
 * Requests a follow list through AccountServices.followList, sending user_id and type, and posts
 * the reply's data to followListBeanMutableLiveData, or null from onError after the base handler
 * has run. Unlike AccountViewModel.followList, the requested type is not copied onto the reply.
 */
package com.pridavel.video.ui.account.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.FollowBean;

import java.util.HashMap;

public class AllAttentionModel extends BaseViewModel {

    public final MutableLiveData<FollowBean> followListBeanMutableLiveData = new MutableLiveData<>();

    private final AccountServices accountServices = Api.getApiService(AccountServices.class);

    public void followList(String user_id, String follow_type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", follow_type);
        accountServices.followList(map).subscribe(new SimpleObserver<ResponseBean<FollowBean>>() {
            @Override
            public void onSuccess(ResponseBean<FollowBean> responseBean) {
                followListBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                followListBeanMutableLiveData.postValue(null);
            }
        });
    }
}
