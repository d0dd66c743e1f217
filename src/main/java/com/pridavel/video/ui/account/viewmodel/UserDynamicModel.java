/*
 * Backs a list of one user's posts: it loads pages of posts, likes, reports, blocks, shields and
 * deletes them. Each public method fills a string map, calls one AccountServices endpoint on the
 * shared service field and posts the outcome to its own MutableLiveData for the screen to observe.
 * Failure handlers post null so observers can tell a failed call apart. findClick and findDelete
 * override no failure handler, so their LiveData changes only when a request succeeds.
 */
package com.pridavel.video.ui.account.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;

import java.util.HashMap;
import java.util.List;

public class UserDynamicModel extends BaseViewModel {

    /**
     * Receives one page of posts, or null after a failed load.
     */
    public final MutableLiveData<FindListBean> findListBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> findClickBeanMutableLiveData = new MutableLiveData<>();
    public  final MutableLiveData<List<ReportTypeBean>> getReportListMutableLiveData = new MutableLiveData<>();
    public  final MutableLiveData<EmptyBean> toReportMutableLiveData = new MutableLiveData<>();
    public  final MutableLiveData<ResponseBean> toBlackMutableLiveData = new MutableLiveData<>();//拉黑
    public final MutableLiveData<ResponseBean> toShieldMutableLiveData = new MutableLiveData<>();//屏蔽
    /**
     * Set only when a delete succeeds; a failed delete posts nothing.
     */
    public final MutableLiveData<ResponseBean> findDeleteBeanMutableLiveData = new MutableLiveData<>();//删除圈子
    private final AccountServices accountServices = Api.getApiService(AccountServices.class);

    /**
     * Null filters are skipped so those keys are absent from the request, while limit and page are
     * always put. Example: findList(u, "5", null, null, "20", "2") sends subject_id=5, limit=20
     * and page=2.
     */
    public void findList(String user_id, String subjectId,
                         String click_user_id, String keywords, String limit, String page) {
        HashMap<String, String> map = new HashMap<>();
        if (subjectId != null) {
            map.put("subject_id", subjectId);//主题id
        }
        if (click_user_id != null) {
            map.put("click_user_id", click_user_id);//点赞用户id
        }
        if (keywords != null) {
            map.put("keywords", keywords);//关键字搜索(发布人或话题)
        }
        map.put("limit", limit);
        map.put("page", page);
        accountServices.findList(map).subscribe(new SimpleObserver<ResponseBean<FindListBean>>() {
            @Override
            public void onSuccess(ResponseBean<FindListBean> baseResponse) {
                findListBeanMutableLiveData.postValue(baseResponse.getData());
            }

            // Catches the Throwable form of onError and posts null without calling super, unlike
            // the code-and-message overrides in the other methods.
            @Override
            public void onError(Throwable error) {
                findListBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 圈子点赞
     */
    public void findClick(String find_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", find_id);
        // No onError override, so a failed like leaves findClickBeanMutableLiveData unchanged and
        // its observers are not called.
        accountServices.findClick(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean baseResponse) {
                findClickBeanMutableLiveData.postValue(baseResponse);
            }
        });
    }
    /**
     * 获取举报理由分类列表
     */
    public void getReportReasonList() {
        HashMap<String, String> map = new HashMap<>();
        // The reason list takes no parameters, so the map stays empty.
        accountServices.getReportReasonList(map).subscribe(new SimpleObserver<ResponseBean<List<ReportTypeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ReportTypeBean>> baseResponse) {
                getReportListMutableLiveData.postValue(baseResponse.getData());
            }
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                getReportListMutableLiveData.postValue(null);
            }
        });
    }
    /**
     * 举报
     */
    public void toReport(int id, int reportUserId, String extendId) {
        HashMap<String, String> map = new HashMap<>();
        // The int ids are turned into strings by appending an empty string; 3 becomes "3".
        map.put("report_reason_id", id+"");//举报理由id
        map.put("report_user_id", reportUserId+"");//被举报用户id
        // Always 1 here, so extendId must be a post id, matching the post being reported.
        map.put("extend_type", "1");//扩展类型(1表示找伴圈主题,2表示用户评论)
        map.put("extend_id", extendId);//扩展id (对应extend_type类型id)
        accountServices.toReport(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> baseResponse) {
                toReportMutableLiveData.postValue(baseResponse.getData());
            }
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                toReportMutableLiveData.postValue(null);
            }
        });
    }
    /**
     * 拉黑
     */
    public void getToBlack(String black_id){
        HashMap<String, String> map = new HashMap<>();
        map.put("black_id", black_id);
        accountServices.getToBlack(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean baseResponse) {
                // Posts the whole response rather than its data part; null on failure.
                toBlackMutableLiveData.postValue(baseResponse);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                toBlackMutableLiveData.postValue(null);
            }
        });
    }
    /**
     * 屏蔽
     */
    public void getToShield(String extend_type,String extend_id){
        // Both values are passed through as given; per the comments, type 1 pairs with a post id
        // in extend_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("extend_type", extend_type);//屏蔽类型 1-发现
        map.put("extend_id", extend_id);//发现id
        accountServices.getToShield(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean baseResponse) {
                toShieldMutableLiveData.postValue(baseResponse);
            }
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                toShieldMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 删除圈子
     */
    public void findDelete(String find_id){
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", find_id);
        // Only success posts here; a failed delete sends nothing to findDeleteBeanMutableLiveData.
        accountServices.findDelete(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean baseResponse) {
                findDeleteBeanMutableLiveData.postValue(baseResponse);
            }
        });
    }

}
