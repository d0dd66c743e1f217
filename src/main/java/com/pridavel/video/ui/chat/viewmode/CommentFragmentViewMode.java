/*
 * Loads one page of the comment list and publishes the response data through
 * findListBeCommentedBeanMutableLiveData.
 */
package com.pridavel.video.ui.chat.viewmode;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.ui.chat.ChartService;
import com.pridavel.video.ui.chat.bean.FindListBeCommentedBean;

import java.util.HashMap;

/**
 * 评论
 */
public class CommentFragmentViewMode extends BaseViewModel {

    //幕链-评论列表
    public final MutableLiveData<FindListBeCommentedBean> findListBeCommentedBeanMutableLiveData = new MutableLiveData<>();

    private final ChartService chartService = Api.getApiService(ChartService.class);

    public void getFindListBeCommented(String limit, String page) {
        // limit and page go to the server unchanged as strings, e.g. limit "10" and page "2" for
        // the second page of ten.
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", limit);
        params.put("page", page);
        chartService.getFindListBeCommented(params).subscribe(new SimpleObserver<ResponseBean<FindListBeCommentedBean>>() {
            @Override
            public void onSuccess(ResponseBean<FindListBeCommentedBean> findListBeCommentedBeanResponseBean) {
                findListBeCommentedBeanMutableLiveData.postValue(findListBeCommentedBeanResponseBean.getData());
            }

            // On failure only the base error handling runs and no value is posted, so observers
            // keep the last list and get no failure signal.
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
            }
        });
    }


}
