/*
 * Lets a screen about another user load that user's profile and posts, like a post, follow the
 * user, fetch report reasons, file a report and block the user. Each public method builds a
 * string-keyed map, calls one AccountServices endpoint and subscribes a SimpleObserver that posts
 * the outcome to that method's own MutableLiveData, which the screen observes. The calls share no
 * state except the one service instance made at construction. Every failure handler posts null, so
 * observers must read null as a failed request; findClick has no failure handler, so a failed like
 * posts nothing.
 */
package com.pridavel.video.ui.account.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.ui.dynamic.bean.FindListBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;

import java.util.HashMap;
import java.util.List;

public class OtherUserInfoModel extends BaseViewModel {

    /**
     * Receives one page of posts from findList, or null once that request fails.
     */
    public final MutableLiveData<FindListBean> findListBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<GetUserInfoBean> getUserInfoBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the whole response from a like rather than only its data part, and is set only on
     * success.
     */
    public final MutableLiveData<ResponseBean> findClickBeanMutableLiveData = new MutableLiveData<>();
    public  final MutableLiveData<EmptyBean> followBeanMutableLiveData = new MutableLiveData<>();
    public  final MutableLiveData<List<ReportTypeBean>> getReportListMutableLiveData = new MutableLiveData<>();
    public  final MutableLiveData<EmptyBean> toReportMutableLiveData = new MutableLiveData<>();
    public  final MutableLiveData<ResponseBean> toBlackMutableLiveData = new MutableLiveData<>();//拉黑

    /**
     * Looked up once per view model through Api.getApiService and reused by every request method
     * below.
     */
    private final AccountServices accountServices = Api.getApiService(AccountServices.class);

    /**
     * Only filters that are non-null are added, so a null subject, liker or keyword leaves that
     * key out of the request. limit and page are always put, even when null, since HashMap accepts
     * null values. Example: findList(u, null, null, "cat", "10", "1") sends keywords=cat, limit=10
     * and page=1.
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
                // postValue may be called from any thread and delivers on the main thread; if
                // several values are posted before it runs, observers see only the last.
                findListBeanMutableLiveData.postValue(baseResponse.getData());
            }

            // Overrides the Throwable form of onError, unlike the other methods here, which
            // override onError(code, msg); it posts null without calling super.
            @Override
            public void onError(Throwable error) {
                findListBeanMutableLiveData.postValue(null);
            }
        });
    }

    public void getUserInfo(String user_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        accountServices.getUserInfo(map).subscribe(new SimpleObserver<ResponseBean<GetUserInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetUserInfoBean> baseResponse) {
                getUserInfoBeanMutableLiveData.postValue(baseResponse.getData());
            }

            @Override
            public void onError(int code, String msg) {
                // super.onError runs first, so the base observer's handling happens before the
                // screen is told of the failure through null.
                super.onError(code, msg);
                getUserInfoBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 圈子点赞
     */
    public void findClick(String find_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("find_id", find_id);
        // Only a success posts here; with no onError override, a failed like leaves
        // findClickBeanMutableLiveData as it was and its observers get no callback.
        accountServices.findClick(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean baseResponse) {
                findClickBeanMutableLiveData.postValue(baseResponse);
            }
        });
    }

    public void toFollow(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        accountServices.toFollow(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> messageBeanResponseBean) {
                // Observers get the response's data on success and null from the onError override
                // below.
                followBeanMutableLiveData.postValue(messageBeanResponseBean.getData());

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                followBeanMutableLiveData.postValue(null);
            }
        });
    }
    /**
     * 获取举报理由分类列表
     */
    public void getReportReasonList() {
        // The reason list takes no filters, so an empty map is sent.
        HashMap<String, String> map = new HashMap<>();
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
        // The ints become strings by concatenation; reason 7 and user 42 go out as "7" and "42".
        map.put("report_reason_id", id+"");//举报理由id
        map.put("report_user_id", reportUserId+"");//被举报用户id
        // Fixed at 1 here, so extendId must be the id of the post being reported, not of a
        // comment.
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
                // The whole response is posted, not its data part; a failure posts null instead.
                toBlackMutableLiveData.postValue(baseResponse);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                toBlackMutableLiveData.postValue(null);
            }
        });
    }

}
