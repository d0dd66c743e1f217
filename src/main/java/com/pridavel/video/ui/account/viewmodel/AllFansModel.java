/*
 * Two independent requests through AccountServices, each with its own LiveData: followList sends
 * user_id and type and posts the FollowBean data, and toFollow sends user_id and posts the
 * EmptyBean data. Both post null from onError after the base handler runs, so observers read null
 * as a failed call. The type is not copied onto the list reply, so when several types are
 * requested this code gives observers no way to tell the replies apart.
 */
package com.pridavel.video.ui.account.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FollowBean;

import java.util.HashMap;

public class AllFansModel extends BaseViewModel {

    public final MutableLiveData<FollowBean> followListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives toFollow results; it is separate from the list field, so a follow action does not
     * overwrite the loaded list.
     */
    public final MutableLiveData<EmptyBean> followBeanMutableLiveData = new MutableLiveData<>();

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


    /**
     * 关注用户
     */
    public void toFollow(String user_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        accountServices.toFollow(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                // The posted value is the reply's data, which may itself be null even on success.
                followBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                followBeanMutableLiveData.postValue(null);
            }
        });
    }
}
