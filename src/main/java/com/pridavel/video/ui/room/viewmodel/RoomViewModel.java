/*
 * Wraps the room, film, theme, user and report HTTP calls of RoomServices for screens that observe
 * this view model's LiveData fields. Each public method builds a HashMap of string form fields,
 * subscribes to one RoomServices call through SimpleObserver, and posts the result to one LiveData
 * field, or null when onError runs, so observers treat null as failure. Some LiveData fields are
 * shared. getRoomListData, onRequest and getFilmList all post to filmListBeanMutableLiveData, and
 * addRoomChart and addRoomMovie both post to roomAddBeanMutableLiveData, so an observer sees the
 * latest result whichever call produced it. The is_recommend, cate_id and keywords fields hold
 * filter state that only getRoomListData and onRequest read.
 */
package com.pridavel.video.ui.room.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.MD5Interceptor;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FilmListByRoomIdBean;
import com.pridavel.video.bean.GetUserInfoBean;
import com.pridavel.video.bean.PlayAuthBean;
import com.pridavel.video.bean.RoomDetailBean;
import com.pridavel.video.bean.RoomHomeBean;
import com.pridavel.video.bean.SubListByPidBean;
import com.pridavel.video.ui.chat.bean.FriedListBean;
import com.pridavel.video.ui.dynamic.bean.ReportTypeBean;
import com.pridavel.video.ui.room.bean.CateVideoBean;
import com.pridavel.video.ui.room.bean.FilmListBean;
import com.pridavel.video.ui.room.bean.JoinInRoomBean;
import com.pridavel.video.ui.room.bean.RoomAddBean;
import com.pridavel.video.ui.room.bean.RoomUserBean;
import com.pridavel.video.ui.room.bean.ThemeListBean;

import java.util.HashMap;
import java.util.List;

/**
 * No request state lives here apart from the three filter fields, and every method starts an
 * independent call. postValue may be called from any thread and delivers on the main thread. If
 * two posts land before delivery, observers get only the later one, which matters for the shared
 * list and room-add fields.
 */
public class RoomViewModel extends BaseViewModel {


    /**
     * Filled by both addRoomChart and addRoomMovie, since both go through roomServices.addRoom.
     */
    public final MutableLiveData<RoomAddBean> roomAddBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set by cateVideo: the category list on success, null after a failed request.
     */
    public final MutableLiveData<List<CateVideoBean>> cateVideoBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Read only by getRoomListData and onRequest. get() returns null until something sets it, and
     * both null and "" are skipped, so the request then carries no is_recommend key. The codes in
     * the trailing comment are passed through unchanged.
     */
    public ObservableField<String> is_recommend = new ObservableField<String>();//1:最新, 2:热门,2:电影 3:电视剧 4:动漫 5音乐,
    ///6:体育 7:综艺  为空是全部
    public ObservableField<String> cate_id = new ObservableField<String>();
    /**
     * Only onRequest reads this field; getRoomListData ignores it even when it is set, so the two
     * methods can return different lists for the same filters.
     */
    public ObservableField<String> keywords = new ObservableField<String>();
    /**
     * Fed by joinInRoomBean through getJoinInRoom. This is a separate endpoint and field from
     * roomJoinBeanMutableLiveData, which jionRoomChart fills from joinRoom.
     */
    public final MutableLiveData<JoinInRoomBean> joinInRoomBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<FilmListByRoomIdBean> filmListByRoomIdMutableLiveData = new MutableLiveData<>();
    /**
     * Both this field and roomFilmChangeMutableLiveData carry an EmptyBean, so a non-null value is
     * the useful signal here rather than its contents.
     */
    public final MutableLiveData<EmptyBean> roomFilmDeleteMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> roomFilmChangeMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<RoomDetailBean> roomDetailBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<PlayAuthBean> playAuthMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by roomHome, whose request goes out after request signing has been switched off.
     */
    public final MutableLiveData<RoomHomeBean> roomHomeBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> dropOutRoomMutableLiveData = new MutableLiveData<>();
    /**
     * Shared target of getRoomListData, onRequest and getFilmList; a screen using more than one of
     * them sees whichever result was posted last.
     */
    public final MutableLiveData<FilmListBean> filmListBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<SubListByPidBean> subListByPidMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> roomFilmAddMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ThemeListBean> themeListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Typed RoomAddBean like the room-create result, but only jionRoomChart fills it, not room
     * creation.
     */
    public final MutableLiveData<RoomAddBean> roomJoinBeanMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<RoomUserBean> userListBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Holds the inner list taken out of FriedListBean, not the bean itself. It is only written on
     * success.
     */
    public final MutableLiveData<List<FriedListBean.DataBean>> getFriedListData = new MutableLiveData<>();
    public final MutableLiveData<GetUserInfoBean> getUserInfoBeanMutableLiveData=new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> followBeanMutableLiveData=new MutableLiveData<>();
    public final MutableLiveData<EmptyBean> toReportMutableLiveData=new MutableLiveData<>();
    public final MutableLiveData<List<ReportTypeBean>> getReportListMutableLiveData=new MutableLiveData<>();
    /**
     * roomEdit and changeRoomOwner post the whole ResponseBean rather than its data, so observers
     * can read the response envelope; null still means onError ran.
     */
    public final MutableLiveData<ResponseBean> roomEditMutableLiveData=new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> changeRoomOwnerMutableLiveData=new MutableLiveData<>();
    /**
     * One service proxy from Api.getApiService, created with the view model and reused by every
     * request method.
     */
    private final RoomServices roomServices = Api.getApiService(RoomServices.class);

    /**
     * Builds a paged film query from the filter fields with a fixed page size of 10. Example:
     * is_recommend "2", cate_id unset and page 3 give the map {is_recommend=2, limit=10, page=3}.
     */
    public void getRoomListData(int page, int total) {
        HashMap<String, String> putMap=new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so unset filters are left out of the map
        // rather than sent blank.
        if(!TextUtils.isEmpty(is_recommend.get())){
            putMap.put("is_recommend",is_recommend.get());
        }
        if(!TextUtils.isEmpty(cate_id.get())){
            putMap.put("cate_id",cate_id.get());
        }
        putMap.put("limit",10+"");
        putMap.put("page",page+"");
        // On success the posted value is whatever getData returns. That can itself be null when
        // the response holds no data, so null alone does not prove the request failed.
        roomServices.getFilmList(putMap).subscribe(new SimpleObserver<ResponseBean<FilmListBean>>() {
            @Override
            public void onSuccess(ResponseBean<FilmListBean> responseBean) {
                filmListBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The base onError runs first, then null replaces the list observers last saw.
                // This is how a failure reaches the screen.
                filmListBeanMutableLiveData.postValue(null);
            }
        });
    }

    //请求数据的方法
    public void onRequest(int page, int total) {
        // Same request as getRoomListData, except keywords is also read, so a search term narrows
        // the same paged list. Results also land in filmListBeanMutableLiveData.
        HashMap<String, String> putMap=new HashMap<>();
        if(!TextUtils.isEmpty(is_recommend.get())){
            putMap.put("is_recommend",is_recommend.get());
        }
        if(!TextUtils.isEmpty(cate_id.get())){
            putMap.put("cate_id",cate_id.get());
        }
        // When keywords is null or "", the key is absent and the request is the plain filtered
        // list.
        if(!TextUtils.isEmpty(keywords.get())){
            putMap.put("keywords",keywords.get());
        }
        putMap.put("limit",10+"");
        putMap.put("page",page+"");
        roomServices.getFilmList(putMap).subscribe(new SimpleObserver<ResponseBean<FilmListBean>>() {
            @Override
            public void onSuccess(ResponseBean<FilmListBean> responseBean) {
                filmListBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                filmListBeanMutableLiveData.postValue(null);
            }
        });
    }

    public void cateVideo(String cate_type){
        // cate_type goes into the map unchecked, so a null argument becomes a null map value. The
        // filter-checked methods would drop it instead.
        HashMap<String, String> map=new HashMap<>();
        map.put("cate_type",cate_type);
        roomServices.getCateList(map).subscribe(new SimpleObserver<ResponseBean<List<CateVideoBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CateVideoBean>> responseBean) {
                cateVideoBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                cateVideoBeanMutableLiveData.postValue(null);
            }
        });
    }


    /**
     * 加入房间
     * @param roomId
     */
    public void joinInRoomBean(String roomId){
        // room_id is sent as given. The JoinInRoomBean result, or null on failure, goes to
        // joinInRoomBeanMutableLiveData.
        HashMap<String,String> map = new HashMap<>();
        map.put("room_id",roomId);
        roomServices.getJoinInRoom(map).subscribe(new SimpleObserver<ResponseBean<JoinInRoomBean>>() {
            @Override
            public void onSuccess(ResponseBean<JoinInRoomBean> responseBean) {
                joinInRoomBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                joinInRoomBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 根据房间获取影片列表
     * @param roomId
     */
    public void filmListByRoomId(String roomId,String limit,String page){
        // limit and page come from the caller as strings and are put unchecked, for example limit
        // "20" and page "1". Paging is therefore the caller's job.
        HashMap<String,String> map = new HashMap<>();
        map.put("room_id",roomId);
        map.put("limit",limit);
        map.put("page",page);
        roomServices.getFilmListByRoomId(map).subscribe(new SimpleObserver<ResponseBean<FilmListByRoomIdBean>>() {
            @Override
            public void onSuccess(ResponseBean<FilmListByRoomIdBean> responseBean) {
                filmListByRoomIdMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                filmListByRoomIdMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 删除房间影片
     * @param filmId
     * @param roomId
     */
    public void roomFilmDelete(String filmId,String roomId){
        // Both ids are always put, null included, since HashMap accepts null values. Only the
        // success or null outcome on roomFilmDeleteMutableLiveData tells the caller what happened.
        HashMap<String,String> map = new HashMap<>();
        map.put("film_id",filmId);
        map.put("room_id",roomId);
        roomServices.getRoomFilmDelete(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                roomFilmDeleteMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomFilmDeleteMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * @param filmId
     * @param roomId
     */
    public void roomFilmChange(String filmId,String roomId){
        // Same map shape as roomFilmDelete, but sent to getRoomFilmChange, with its outcome on
        // roomFilmChangeMutableLiveData.
        HashMap<String,String> map = new HashMap<>();
        map.put("film_id",filmId);
        map.put("room_id",roomId);
        roomServices.getRoomFilmChange(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                roomFilmChangeMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomFilmChangeMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * @param roomId
     */
    public void getRoomDetail(String roomId){
        // A single room_id field drives the detail lookup. The RoomDetailBean, or null, goes to
        // roomDetailBeanMutableLiveData.
        HashMap<String, String> map = new HashMap<>();
        map.put("room_id", roomId);
        roomServices.getRoomDetail(map).subscribe(new SimpleObserver<ResponseBean<RoomDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomDetailBean> responseBean) {
                roomDetailBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomDetailBeanMutableLiveData.postValue(null);
            }
        });
    }


    /**
     * @param film_vid
     */
    public void getPlayAuth(String film_vid){
        // Requests play authorization for one film by film_vid. The PlayAuthBean, or null on
        // failure, is posted to playAuthMutableLiveData.
        HashMap<String, String> map = new HashMap<>();
        map.put("film_vid", film_vid);
        roomServices.getPlayAuth(map).subscribe(new SimpleObserver<ResponseBean<PlayAuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<PlayAuthBean> responseBean) {
                playAuthMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                playAuthMutableLiveData.postValue(null);
            }
        });
    }


    public void roomHome(String token){
        HashMap<String, String> map = new HashMap<>();
        // The token travels as a form field in the map here, not through any other channel set up
        // in this class.
        map.put("token", token);

        // Calls the static MD5Interceptor.setIsAddSign(false) before subscribing, so this request
        // is built without the signature step. Nothing in this method sets it back to true.
        MD5Interceptor.setIsAddSign(false);
        roomServices.getRoomHomeData(map).subscribe(new SimpleObserver<ResponseBean<RoomHomeBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomHomeBean> responseBean) {
                roomHomeBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomHomeBeanMutableLiveData.postValue(null);
            }
        });
    }


    /**
     * @param roomId
     * @param click_user_id
     * @param is_killed
     */
    public void dropOutRoom(String roomId,String click_user_id,String is_killed){
        // All three values go in unconditionally. Callers must supply click_user_id and is_killed
        // in the string form the endpoint expects.
        HashMap<String,String> map = new HashMap<>();
        map.put("room_id",roomId);
        map.put("click_user_id",click_user_id);
        map.put("is_killed",is_killed);

        roomServices.dropOutRoom(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                dropOutRoomMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                dropOutRoomMutableLiveData.postValue(null);
            }
        });
    }


    /**
     * is_recommend	否	String'1:最新, 2:热门,2:电影 3:电视剧 4:动漫 5音乐, '6:体育 7:综艺\n为空是全部\n
     * cate_id	否	String	影片子分类编号
     * keywords	否	String	关键字搜索
     * limit	否	String	每页条数
     * page	否	String	页码
     * @param is_recommend
     * @param cate_id
     * @param keywords
     * @param limit
     * @param page
     */
    public void getFilmList(String is_recommend,String cate_id,String keywords,String limit,String page){
        // Unlike getRoomListData, every filter comes from an argument, and each empty one is
        // dropped, including limit and page. A call with all empty strings therefore sends an
        // empty map.
        HashMap<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(is_recommend))
            map.put("is_recommend",is_recommend);
        if(!TextUtils.isEmpty(cate_id))
            map.put("cate_id",cate_id);
        if(!TextUtils.isEmpty(keywords))
            map.put("keywords",keywords);
        if(!TextUtils.isEmpty(limit))
            map.put("limit",limit);
        if(!TextUtils.isEmpty(page))
            map.put("page",page);
        roomServices.getFilmList(map).subscribe(new SimpleObserver<ResponseBean<FilmListBean>>() {
            @Override
            public void onSuccess(ResponseBean<FilmListBean> responseBean) {
                filmListBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                filmListBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 影视分类列表
     * pid	否	String	影片主分类编号
     * keywords	否	String	关键字搜索
     * limit	否	String	每页条数
     * page	否	String	页码
     * @param pid
     * @param keywords
     * @param limit
     * @param page
     */
    public void getSubListByPid(String pid,String keywords,String limit,String page){
        // Same drop-if-empty pattern. Example: pid "3", keywords "", limit "10" and page "1" give
        // {pid=3, limit=10, page=1}.
        HashMap<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(pid))
            map.put("pid",pid);
        if(!TextUtils.isEmpty(keywords))
            map.put("keywords",keywords);
        if(!TextUtils.isEmpty(limit))
            map.put("limit",limit);
        if(!TextUtils.isEmpty(page))
            map.put("page",page);
        roomServices.getSubListByPid(map).subscribe(new SimpleObserver<ResponseBean<SubListByPidBean>>() {
            @Override
            public void onSuccess(ResponseBean<SubListByPidBean> responseBean) {
                subListByPidMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                subListByPidMutableLiveData.postValue(null);
            }
        });
    }



    /**
     * film_ids	是	String	电影id
     * room_id	是	String	房间id
     * @param film_ids
     * @param room_id
     */
    public void getRoomFilmAdd(String film_ids,String room_id){
        HashMap<String, String> map = new HashMap<>();
        // film_ids is one comma-joined string, per the table above. An empty film_ids or room_id
        // is left out rather than sent blank.
        if(!TextUtils.isEmpty(film_ids))
            map.put("film_ids",film_ids);
        if(!TextUtils.isEmpty(room_id))
            map.put("room_id",room_id);
        roomServices.getRoomFilmAdd(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                roomFilmAddMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomFilmAddMutableLiveData.postValue(null);

            }
        });
    }

    /**
     *
     * @param room_type	是	Integer	0:免费, 1:影视房, 2:主题房
     * @param is_double	是	Integer	0:否, 1:是
     * @param is_private	是	Integer	0:公开, 1:私密
     * @param is_share	是	Integer	0:否, 1:是
     * @param film_ids	否	String	电视编号, 拼接电视编号获得以逗号分隔\n当房间是影视房的时候要传电影编号
     * @param room_title	否	String	当房间是影视房的时候要传房间名称
     * @param theme_id	否	Integer	当房间是主题房的时候要传主题编号, -1 表示不传
     * @param theme_title	否	String	当房间是主题房的时候要传主题标题
     */
    public void addRoomChart(int room_type,int is_double,int is_private,int is_share,String film_ids,String room_title,
                        int theme_id,String theme_title){
        // The four int flags are always sent as decimal strings, for example room_type 2 becomes
        // "2".
        HashMap<String, String> map = new HashMap<>();
        map.put("room_type",room_type+"");
        map.put("is_double",is_double+"");
        map.put("is_private",is_private+"");
        map.put("is_share",is_share+"");
        if(!TextUtils.isEmpty(film_ids))
            map.put("film_ids",film_ids);
        if(!TextUtils.isEmpty(room_title))
            map.put("room_title",room_title);
        // -1 is the sentinel for "no theme": it leaves the theme_id key out, while any other
        // value, 0 included, is sent. Example: a film-room call with theme_id -1 sends no
        // theme_id.
        if(theme_id!=-1)
            map.put("theme_id",theme_id+"");
        // theme_title is put unconditionally, so a null argument lands in the map as a null value.
        map.put("theme_title",theme_title);
        roomServices.addRoom(map).subscribe(new SimpleObserver<ResponseBean<RoomAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomAddBean> responseBean) {
                roomAddBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomAddBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     *
     * @param room_type	是	Integer	0:免费, 1:影视房, 2:主题房
     * @param is_double	是	Integer	0:否, 1:是 / 当房间类型是免费房的时候，是否双视频状态
     * @param is_private	是	Integer	0:公开, 1:私密
     * @param is_share	是	Integer	0:否, 1:是
     * @param film_ids	否	String	电视编号, 拼接电视编号获得以逗号分隔\n当房间是影视房的时候要传电影编号
     * @param room_title	否	String	当房间是影视房的时候要传房间名称
     * @param theme_id	否	Integer	当房间是主题房的时候要传主题编号
     * @param theme_title	否	String	当房间是主题房的时候要传主题标题
     */
    public void addRoomMovie(int room_type,int is_double,int is_private,int is_share,String film_ids,String room_title,
                             int theme_id,String theme_title){
        // Unlike addRoomChart, all eight fields are put without checks. A theme_id of -1 is sent
        // as "-1", and an empty film_ids is sent as "".
        HashMap<String, String> map = new HashMap<>();
        map.put("room_type",room_type+"");
        map.put("is_double",is_double+"");
        map.put("is_private",is_private+"");
        map.put("is_share",is_share+"");
        map.put("film_ids",film_ids);
        map.put("room_title",room_title);
        map.put("theme_id",theme_id+"");
        map.put("theme_title",theme_title);
        roomServices.addRoom(map).subscribe(new SimpleObserver<ResponseBean<RoomAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomAddBean> responseBean) {
                roomAddBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomAddBeanMutableLiveData.postValue(null);
            }
        });
    }


    public void getThemeList(String user_id,String limit,String page){
        // Delegates with "" for keywords, which the isEmpty check drops, so no keywords key is
        // sent.
        getThemeListHasKeywords(user_id, limit, page, "");
    }


    public void getThemeListHasKeywords(String user_id,String limit,String page,String keywords){
        // Each of user_id, keywords, limit and page is optional here. Only non-empty values reach
        // the map, and the ThemeListBean, or null, goes to themeListBeanMutableLiveData.
        HashMap<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(user_id))
            map.put("user_id",user_id);
        if(!TextUtils.isEmpty(keywords))
            map.put("keywords",keywords);
        if(!TextUtils.isEmpty(limit))
            map.put("limit",limit);
        if(!TextUtils.isEmpty(page))
            map.put("page",page);
        roomServices.getThemeList(map).subscribe(new SimpleObserver<ResponseBean<ThemeListBean>>() {
            @Override
            public void onSuccess(ResponseBean<ThemeListBean> responseBean) {
                themeListBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                themeListBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * 加入房间
     * room_id	是	Integer	房间id
     * @param room_id
     */
    public void jionRoomChart(String room_id){
        // This hits joinRoom, not the getJoinInRoom call used by joinInRoomBean. The RoomAddBean
        // result goes to roomJoinBeanMutableLiveData.
        HashMap<String, String> map = new HashMap<>();
        map.put("room_id",room_id);
        roomServices.joinRoom(map).subscribe(new SimpleObserver<ResponseBean<RoomAddBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomAddBean> responseBean) {
                roomJoinBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomJoinBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     *  room_id	是	String	房间id
     * limit	是	String	每页显示的条数
     * page	是	String	页码
     * @param room_id
     * @param limit
     * @param page
     */
    public void getUserDataByRoomId(String room_id, String limit, String page){
        // The table marks these fields as required, but an empty value is still dropped from the
        // map.
        HashMap<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(room_id))
            map.put("room_id",room_id);
        if(!TextUtils.isEmpty(limit))
            map.put("limit",limit);
        if(!TextUtils.isEmpty(page))
            map.put("page",page);
        roomServices.getUserDataByRoomId(map).subscribe(new SimpleObserver<ResponseBean<RoomUserBean>>() {
            @Override
            public void onSuccess(ResponseBean<RoomUserBean> responseBean) {
                userListBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                userListBeanMutableLiveData.postValue(null);
            }
        });
    }


    public void getFriedlist(int page) {
        HashMap<String, String> map = new HashMap<>();
        // Uses a fixed page size of 40, against 10 in the film list methods. page is converted
        // from an int.
        map.put("limit", "40");
        map.put("page", page+"");
        roomServices.getFriedList(map).subscribe(new SimpleObserver<ResponseBean<FriedListBean>>() {
            @Override
            public void onSuccess(ResponseBean<FriedListBean> responseBean) {
                // Takes the payload of the ResponseBean, then the list inside FriedListBean. There
                // is no onError override, so a failure leaves getFriedListData unchanged instead
                // of posting null as the other methods do.
                getFriedListData.postValue(responseBean.getData().getData());

            }
        });
    }

    /**
     *  user_id	是	String	用户id
     * @param user_id
     */
    public void getUserInfo(String user_id){
        HashMap<String, String> map = new HashMap<>();
        // user_id is put unchecked. The GetUserInfoBean, or null on failure, goes to
        // getUserInfoBeanMutableLiveData.
        map.put("user_id",user_id);
        roomServices.getUserInfo(map).subscribe(new SimpleObserver<ResponseBean<GetUserInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetUserInfoBean> responseBean) {
                getUserInfoBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                getUserInfoBeanMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * user_id	是	String	用户id
     * @param user_id
     */
    public void toFollow(String user_id){
        HashMap<String, String> map = new HashMap<>();
        // A single user_id drives the follow call. Observers of followBeanMutableLiveData get the
        // EmptyBean payload, or null on failure.
        map.put("user_id",user_id);
        roomServices.toFollow(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                followBeanMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                followBeanMutableLiveData.postValue(null);
            }
        });
    }


    /**
     * report_reason_id	是	String	举报原因
     * report_user_id	是	String	被举报用户
     * extend_type	是	String	被举报类型  1:房间 2:动态
     * extend_id	是	String	被举报内容id
     *
     * @param report_reason_id
     * @param report_user_id
     * @param extend_id
     */
    public void toReport(int report_reason_id,int report_user_id,String extend_id){
        HashMap<String, String> map = new HashMap<>();
        // The two int ids are sent as decimal strings. extend_type is fixed at "1", which the
        // table above lists as room, so this method only files room reports, with extend_id naming
        // the reported item.
        map.put("report_reason_id",report_reason_id+"");
        map.put("report_user_id",report_user_id+"");
        map.put("extend_type","1");
        map.put("extend_id",extend_id);
        roomServices.toReport(map).subscribe(new SimpleObserver<ResponseBean<EmptyBean>>() {
            @Override
            public void onSuccess(ResponseBean<EmptyBean> responseBean) {
                toReportMutableLiveData.postValue(responseBean.getData());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                toReportMutableLiveData.postValue(null);
            }
        });
    }


    public void getReportReasonList(){
        // The map stays empty, so the request carries no form fields from this class. The reason
        // list, or null, goes to getReportListMutableLiveData.
        HashMap<String, String> map = new HashMap<>();
        roomServices.getReportReasonList(map).subscribe(new SimpleObserver<ResponseBean<List<ReportTypeBean>>>() {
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

    /**
     * @param room_id
     * @param room_type
     * @param is_double
     * @param is_private
     * @param film_ids
     * @param room_title
     * @param theme_id
     * @param theme_title
     */
    public void roomEdit(int room_id, int room_type, int is_double, int is_private, String film_ids, String room_title, String theme_id, String theme_title){
        HashMap<String, String> map = new HashMap<>();
        // room_id and the three flags are always sent. Which other fields follow depends on
        // room_type.
        map.put("room_id",room_id+"");
        map.put("room_type",room_type+"");
        map.put("is_double",is_double+"");
        map.put("is_private",is_private+"");
        // room_type 1 is the film room in the addRoom tables, so it sends film_ids and room_title.
        // Every other type takes the theme branch.
        if(room_type==1){
            map.put("film_ids",film_ids);
            map.put("room_title",room_title);
        }else{
            // Exactly one of theme_id and theme_title is sent. Example: room_type 2, theme_id ""
            // and theme_title "X" give {room_id, room_type=2, is_double, is_private,
            // theme_title=X}.
            if(TextUtils.isEmpty(theme_id)){
                map.put("theme_title",theme_title);
            }else{
                map.put("theme_id",theme_id);
            }
        }

        // The raw ResponseBean type is used here, so the whole envelope is posted, not its data.
        roomServices.roomEdit(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                roomEditMutableLiveData.postValue(responseBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                roomEditMutableLiveData.postValue(null);
            }
        });
    }

    /**
     * room_id	是	String	房间id
     * user_id	是	String	用户id
     * user_ids	是	String	房主id, 逗号分隔
     *
     * @param room_id
     * @param user_id
     * @param user_ids
     */
    public void changeRoomOwner(String room_id,String user_id,String user_ids){
        HashMap<String, String> map = new HashMap<>();
        // All three fields are put unconditionally. user_ids is a comma-separated list, per the
        // table above.
        map.put("room_id", room_id);
        map.put("user_id", user_id);
        map.put("user_ids", user_ids);
        roomServices.changeRoomOwner(map).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The full ResponseBean is posted so observers can inspect it; null is posted only
                // from onError.
                changeRoomOwnerMutableLiveData.postValue(responseBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                changeRoomOwnerMutableLiveData.postValue(null);
            }
        });

    }
}
