/*
 * Loads one page of the like list and publishes the response data on
 * findListBeCommentedBeanMutableLiveData, whose values here are FindListBeLikedBean.
 */
package com.pridavel.video.ui.chat.viewmode;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.chat.ChartService;
import com.pridavel.video.ui.chat.bean.FindListBeLikedBean;

import java.util.HashMap;

public class ThumbsUpFragmentViewMode extends BaseViewModel {

    //获取点赞列表
    public final MutableLiveData<FindListBeLikedBean> findListBeCommentedBeanMutableLiveData = new MutableLiveData<>();
    private final ChartService chartService = Api.getApiService(ChartService.class);

    public void getFindListBeLiked(String limit, String page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", limit);
        // limit and page are passed through as strings, e.g. "10" and "1" for the first ten likes.
        params.put("page", page);
        chartService.getFindListBeLiked(params).subscribe(new SimpleObserver<ResponseBean<FindListBeLikedBean>>() {
            @Override
            public void onSuccess(ResponseBean<FindListBeLikedBean> findListBeCommentedBeanResponseBean) {
                findListBeCommentedBeanMutableLiveData.postValue(findListBeCommentedBeanResponseBean.getData());
            }

            // This override neither calls super nor posts a value, so a failure leaves the
            // LiveData unchanged and skips the base error handling.
            @Override
            public void onError(int code, String error) {
            }
        });
    }
}
