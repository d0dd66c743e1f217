/*
 * View model behind the friend list screens: it pages the friend list, searches users by keyword,
 * follows users, blacklists users and loads the blacklist, each through ChartService with its own
 * LiveData. Friend and search pages are always requested 10 at a time. The follow, block and
 * blacklist calls post null on error, while the friend and search calls post nothing on error.
 */
package com.pridavel.video.ui.chat.viewmode;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.ui.chat.ChartService;
import com.pridavel.video.ui.chat.bean.BlackListBean;
import com.pridavel.video.ui.chat.bean.FriedListBean;
import com.pridavel.video.ui.home.bean.GetUserListBean;

import java.util.HashMap;
import java.util.List;

public class FriedListModel extends BaseViewModel {

    /**
     * Holds only the inner item list of a friend page, not the page wrapper.
     */
    public final MutableLiveData<List<FriedListBean.DataBean>> getFriedListData = new MutableLiveData<>();

    public final MutableLiveData<GetUserListBean> getUserListData = new MutableLiveData<>();

    //关注
    public final MutableLiveData<EmptyBean> toFollowBeanMutableLiveData = new MutableLiveData<>();

    //黑名单列表
    public final MutableLiveData<List<BlackListBean.BlackListDetails>> blackListData = new MutableLiveData<>();

    //拉黑用户
    public final MutableLiveData<ResponseBean> toBlackMutableLiveData = new MutableLiveData<>();

    private final ChartService apiService = Api.getApiService(ChartService.class);

    /**
     * p is the page number, turned into text; e.g. p = 3 sends limit "10" and page "3", the third
     * block of ten friends.
     */
    public void getFriedlist(int p) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("limit", "10");
        hashMap.put("page", p + "");
        apiService.getFriedList(hashMap).subscribe(new SimpleObserver<ResponseBean<FriedListBean>>() {
            @Override
            public void onSuccess(ResponseBean<FriedListBean> tData) {
                // Unwraps two levels, the response data and then its data list, so the observer
                // receives the list directly.
                getFriedListData.postValue(tData.getData().getData());
            }
        });
    }

    public void getUserlist(int p, String keywords) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("limit", "10");
        hashMap.put("page", p + "");
        // keywords is put in as given, with the same fixed limit of 10.
        hashMap.put("keywords", keywords);
        apiService.getSearchUserList(hashMap).subscribe(new SimpleObserver<ResponseBean<GetUserListBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetUserListBean> tData) {
                getUserListData.postValue(tData.getData());
            }
        });
    }

    /**
     * Same follow request as in ChatActivityModel: it posts the data on success and null on
     * failure.
     */
    public void toFollow(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", id);
        apiService.toFollow(params).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> EmptyBeanResponseBean) {
                toFollowBeanMutableLiveData.postValue(EmptyBeanResponseBean.getData());
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                toFollowBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 拉黑用户
     */
    public void getToBlack(String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("black_id", uid);
        apiService.getToBlack(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean tData) {
                // Posts the whole response object rather than its data field; null means the
                // request failed.
                toBlackMutableLiveData.postValue(tData);
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                toBlackMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 黑名单列表
     */
    public void getBlackList() {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map; the success path unwraps to the inner list of blacklist
        // entries.
        apiService.getBlackList(params).subscribe(new SimpleObserver<ResponseBean<BlackListBean>>() {
            @Override
            public void onSuccess(ResponseBean<BlackListBean> BlackListBeanResponseBean) {
                blackListData.postValue(BlackListBeanResponseBean.getData().getData());
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                blackListData.postValue(null);
            }
        });
    }

}
