/*
 * Serves the topic feed screen. Each method turns its arguments into a HashMap of string
 * parameters, invokes the DynamicService call of the same name, and routes the response through a
 * SimpleObserver into one public MutableLiveData field. Those fields are the only state, and the
 * methods do not depend on call order. Values are delivered through postValue, which runs on the
 * main thread and drops earlier values posted before it gets there. The follow, report, black,
 * shield and reason-list calls post null on a coded error, and findList posts null on a Throwable
 * error. Unlike the sibling square and focus screens, findList here can omit the tag parameter.
 */
package com.pridavel.video.ui.dynamic.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.bean.GetlistBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.ui.dynamic.bean.SubjectListBean;

import java.util.HashMap;
import java.util.List;

public class DynamicChildFragmentTopicViewMode extends BaseViewModel {
    public final MutableLiveData<SubjectListBean> subjectListBeanMutableLiveData = new MutableLiveData<>();//话题
    public final MutableLiveData<FindListBean> findListBeanMutableLiveData = new MutableLiveData<>();//发现广场列表
    /**
     * Stores the whole ResponseBean instead of getData(), as the black, shield and delete fields
     * do.
     */
    public final MutableLiveData<ResponseBean> findClickBeanMutableLiveData = new MutableLiveData<>();//动态统计点击次数
    public final MutableLiveData<List<GetlistBean>> getListMutableLiveData = new MutableLiveData<>();//发现广场获取2号位banner
    public final MutableLiveData<EmptyBean> toFollowBeanMutableLiveData = new MutableLiveData<>();//关注|取关用户

    public final MutableLiveData<EmptyBean> toReportMutableLiveData = new MutableLiveData<>();//举报用户
    public final MutableLiveData<ResponseBean> toBlackMutableLiveData = new MutableLiveData<>();//加入黑名单
    public final MutableLiveData<ResponseBean> toShieldMutableLiveData = new MutableLiveData<>();//屏蔽发现动态

    public final MutableLiveData<ResponseBean> findDeleteBeanMutableLiveData = new MutableLiveData<>();//删除发现动态
    public final MutableLiveData<List<ReportTypeBean>> getReportListMutableLiveData = new MutableLiveData<>();//获取举报类型
    /**
     * One service proxy per ViewModel, reused by every request.
     */
    private final DynamicService dynamicService = Api.getApiService(DynamicService.class);

    /**
     * limit and page are forwarded as given. No error override exists here, so a failed request
     * leaves the field unchanged.
     */
    public void subjectList(String type, String limit, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", limit);
        map.put("page", page);
        dynamicService.subjectList(map).subscribe(new SimpleObserver<ResponseBean<SubjectListBean>>() {
            @Override
            public void onSuccess(ResponseBean<SubjectListBean> responseBean) {
                subjectListBeanMutableLiveData.postValue(responseBean.getData());
            }

        });
    }

    /**
     * tag is left out when type is null. subject_id, click_user_id and keywords are left
     * out entirely when null, but an empty string is still sent as a value.
     */
    public void findList(String type, String subject_id, String click_user_id, String keywords, String limit, String page) {
        HashMap<String, String> map = new HashMap<>();
        if (type != null)
            map.put("tag", type);
        if (subject_id != null)
            map.put("subject_id", subject_id);
        if (click_user_id != null)
            map.put("click_user_id", click_user_id);
        if (keywords != null)
            map.put("keywords", keywords);
        // limit and page are put unconditionally, so a null argument here is sent as a null map
        // value. For example, findList(null, "5", null, null, "20", "2") sends subject_id, limit
        // and page only.
        map.put("limit", limit);
        map.put("page", page);
        dynamicService.findList(map).subscribe(new SimpleObserver<ResponseBean<FindListBean>>() {
            @Override
            public void onSuccess(ResponseBean<FindListBean> responseBean) {
                findListBeanMutableLiveData.postValue(responseBean.getData());
            }

            // Overrides onError(Throwable) instead of the coded form used elsewhere. The null post
            // marks a failed load for list observers.
            @Override
            public void onError(Throwable e) {
                findListBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * Only success posts a value. On failure findClickBeanMutableLiveData keeps what it had.
     */
    public void findClick(String find_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", find_id);
        dynamicService.findClick(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                findClickBeanMutableLiveData.postValue(responseBean);
            }
        });
    }

    /**
     * The fixed slide_id "2" is the sole parameter, so every call fetches the same list.
     */
    public void getlist() {
        HashMap<String, String> map = new HashMap<>();
        map.put("slide_id", "2");
        dynamicService.getlist(map).subscribe(new SimpleObserver<ResponseBean<List<GetlistBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<GetlistBean>> responseBean) {
                getListMutableLiveData.postValue(responseBean.getData());
            }
        });
    }

    /**
     * Success posts getData(). The coded error path posts null after the base handler runs.
     */
    public void toFollow(String user_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        dynamicService.toFollow(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                toFollowBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                toFollowBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * The integer ids are sent as decimal strings, so report_reason_id 3 becomes "3". extend_type
     * is always "1", and the raw HashMap leaves value types unchecked.
     */
    public void toReport(int report_reason_id, int report_user_id, String extend_id) {
        HashMap map = new HashMap();
        map.put("report_reason_id", report_reason_id + "");
        map.put("report_user_id", report_user_id + "");
        map.put("extend_type", "1");
        map.put("extend_id", extend_id);
        dynamicService.toReport(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                toReportMutableLiveData.postValue(responseBean.getData());
            }

            // super.onError is called before null is posted, so the base handler still sees the
            // error.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                toReportMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * A success posts the full envelope and a coded error posts null, so nullness distinguishes
     * the two outcomes.
     */
    public void getToBlack(String black_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("black_id", black_id);
        dynamicService.getToBlack(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                toBlackMutableLiveData.postValue(responseBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                toBlackMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * Both values go to the service as given, with no defaults. The result is posted just as in
     * getToBlack.
     */
    public void getToShield(String extend_type, String extend_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("extend_type", extend_type);
        map.put("extend_id", extend_id);
        dynamicService.getToShield(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                toShieldMutableLiveData.postValue(responseBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                toShieldMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * No error override, so findDeleteBeanMutableLiveData is set only by a successful delete
     * response.
     */
    public void findDelete(String find_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", find_id);
        dynamicService.findDelete(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                findDeleteBeanMutableLiveData.postValue(responseBean);
            }
        });
    }

    /**
     * Sends an empty map. Posts the reason list on success, or null after a coded error.
     */
    public void getReportReasonList() {
        HashMap<String, String> map = new HashMap<>();
        dynamicService.getReportReasonList(map).subscribe(new SimpleObserver<ResponseBean<List<ReportTypeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ReportTypeBean>> responseBean) {
                getReportListMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                getReportListMutableLiveData.postValue(null);
            }
        });
    }
}
