/*
 * Backs a list of find items filtered by topic, user or keywords, plus the actions on its items:
 * recording clicks, reporting, following a user, blocking, shielding and deleting. Each method
 * builds a form map, subscribes to its DynamicService call, and posts to a dedicated public
 * LiveData. Five of the seven handlers post getData() or the raw response on success and null on
 * error. findClick and findDelete override only onSuccess.
 */
package com.pridavel.video.ui.dynamic.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.ui.dynamic.bean.FindListBean;

import java.util.HashMap;

public class TopicDetailsActivityViewMode extends BaseViewModel {
    /**
     * The ResponseBean fields hold the full envelope for endpoints without a typed payload; the
     * EmptyBean fields receive getData().
     */
    public final MutableLiveData<FindListBean> findListBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> toReportMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> findClickBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> toFollowBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> toBlackMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> toShieldMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> findDeleteBeanMutableLiveData = new MutableLiveData<>();


    private final DynamicService dynamicService = Api.getApiService(DynamicService.class);


    /**
     * Same field rules as the other findList: optional filters are dropped when null, while tag,
     * limit and page must be non-null.
     */
    public void findList(String tag, String subjectId, String clickUserId, String keywords, String limit, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tag", tag);
        if (subjectId != null) {
            map.put("subject_id", subjectId);
        }
        if (clickUserId != null) {
            map.put("click_user_id", clickUserId);
        }
        if (keywords != null) {
            map.put("keywords", keywords);
        }
        map.put("limit", limit);
        map.put("page", page);
        dynamicService.findList(map).subscribe(new SimpleObserver<ResponseBean<FindListBean>>() {
            @Override
            public void onError(Throwable e) {
                findListBeanMutableLiveData.postValue(null);
            }

            @Override
            public void onSuccess(ResponseBean<FindListBean> value) {
                findListBeanMutableLiveData.postValue(value.getData());
            }
        });
    }

    //举报
    public void toReport(int report_reason_id,int report_user_id,String extend_id) {
        // extend_type is fixed at "1" here, while getToShield takes it from the caller. The ints
        // go out as decimal text, e.g. 12 becomes "12".
        HashMap map = new HashMap<>();
        map.put("report_reason_id",""+report_reason_id);
        map.put("report_user_id",""+report_user_id);
        map.put("extend_type","1");
        map.put("extend_id",extend_id);
        dynamicService.toReport(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> value) {
                toReportMutableLiveData.postValue(value.getData());
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                toReportMutableLiveData.postValue(null);
            }
        });
    }

    public void findClick(String findId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", findId);
        // Only onSuccess is overridden, so a failed click posts nothing.
        dynamicService.findClick(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean value) {
                findClickBeanMutableLiveData.postValue(value);
            }
        });
    }



    //关注用户
    public void toFollow(String user_id) {
        HashMap<String,String> map = new HashMap<>();
        // user_id must be non-null, since it goes into the field map unchecked.
        map.put("user_id",user_id);
        dynamicService.toFollow(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> value) {
                toFollowBeanMutableLiveData.postValue(value.getData());
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                toFollowBeanMutableLiveData.postValue(null);
            }
        });
    }

    public void getToBlack(String black_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("black_id", black_id);
        // The raw response is posted so observers can read the envelope of a call with no typed
        // payload; null is posted on error.
        dynamicService.getToBlack(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean value) {
                toBlackMutableLiveData.postValue(value);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                toBlackMutableLiveData.postValue(null);
            }
        });
    }

    public void getToShield(String extend_type, String extend_id) {
        HashMap<String, String> map = new HashMap<>();
        // TextUtils.isEmpty skips both null and "", so extend_type is then absent, e.g. ("", "9")
        // sends only extend_id=9. extend_id itself is always sent and must be non-null.
        if(!TextUtils.isEmpty(extend_type)){
            map.put("extend_type", extend_type);
        }
        map.put("extend_id", extend_id);
        dynamicService.getToShield(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean value) {
                toShieldMutableLiveData.postValue(value);
            }

            @Override
            public void onError(int code, String msg) {
                // super.onError runs before null is posted, keeping the base class's error
                // handling in place.
                super.onError(code, msg);
                toShieldMutableLiveData.postValue(null);
            }
        });


    }
    public void findDelete(String findId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", findId);

        // Overrides only onSuccess, so a failed delete posts nothing to
        // findDeleteBeanMutableLiveData.
        dynamicService.findDelete(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean value) {
                findDeleteBeanMutableLiveData.postValue(value);
            }
        });
    }





}
