/*
 * Shows a room's film list and lets the room owner switch to or delete a film. initView reads the
 * room data from the arguments, registers on RxBus, wires the adapter callbacks and loads the
 * list. Item click and delete first check through ChatRoomManager that the current user is the
 * anchor, while the add button asks the host activity's isRoomMaster. A delete response reloads
 * the list, a change response posts "movie_room_switch_video" with the film vid, and a
 * "movie_room_add_video" bus event reloads the list. The RxBus registration made in initView is
 * paired with unregister in onDestroy.
 */
package com.pridavel.video.ui.room.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.ioc.MultiClick;
import com.callezo.framework.ioc.OnClick;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.pridavel.video.R;
import com.pridavel.video.adapter.MovieRoomInfoAdapter;
import com.pridavel.video.bean.EmptyBean;
import com.pridavel.video.bean.FilmListByRoomIdBean;
import com.pridavel.video.databinding.FragmentMovieListBinding;
import com.pridavel.video.event.MessageEvent;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.activity.SearchVideoForAddActivity;
import com.pridavel.video.ui.room.viewmodel.RoomViewModel;
import com.pridavel.video.ui.voicechat.manager.ChatRoomManager;
import com.pridavel.video.utils.Logger;

public class MovieListFragment extends BaseFragment<FragmentMovieListBinding, RoomViewModel> {

    private MovieRoomInfoAdapter adapter;
    private String rtm_token,user_id,room_id,rtc_token;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Needed for update() to receive "movie_room_add_video"; undone in onDestroy.
        RxBus.get().register(this);
        Bundle bundle;
        if ((bundle = getArguments()) != null) {
            // The default is the field's current value, so a missing key leaves the field
            // unchanged (null on first run).
            rtm_token = bundle.getString("rtm_token",rtm_token);
            user_id = bundle.getString("user_id",user_id);
            room_id = bundle.getString("room_id", room_id);
            rtc_token = bundle.getString("rtc_token", rtc_token);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; rows arrive through adapter.update in loadFilmListByRoomId.
        adapter = new MovieRoomInfoAdapter(getContext(),null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setMyOnClickListener(new MovieRoomInfoAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(int pos) {
                if(!ChatRoomManager.instance(getContext()).getChannelData().isAnchorMyself()){
                    toast(getContext().getResources().getString(R.string.room_master_can_operate));
                    return;
                }

                String filmId = ""+adapter.getItem(pos).getFilm_id();
                String filmVID = ""+adapter.getItem(pos).getFilm_vid();
                loadRoomFilmChange(filmId,room_id,filmVID);
            }

            @Override
            public void onDelete(int pos) {
                if(!ChatRoomManager.instance(getContext()).getChannelData().isAnchorMyself()){
                    toast(getContext().getResources().getString(R.string.room_master_can_operate));
                    return;
                }

                // A null item yields an empty film id, which is still sent to loadRoomFilmDelete.
                String filmId = adapter.getItem(pos) != null? ""+adapter.getItem(pos).getFilm_id():"";
                loadRoomFilmDelete(filmId,room_id);
            }
        });
        loadFilmListByRoomId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @MultiClick
    @OnClick({R.id.tv_add_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_video:
                // The cast requires this fragment to be hosted by MovieRoomInfoActivity.
                if(!((MovieRoomInfoActivity)getActivity()).isRoomMaster()){
                    toast(getContext().getResources().getString(R.string.room_master_can_operate));
                    return;
                }
                Intent intent = new Intent(getContext(), SearchVideoForAddActivity.class);
                intent.putExtra("room_id",room_id);
                startActivity(intent);
                break;
        }
    }

    private void loadFilmListByRoomId() {
        // This method runs again after each delete and add event; removing old observers first
        // keeps them from stacking up and updating the adapter several times.
        viewModel.filmListByRoomIdMutableLiveData.removeObservers(this);
        viewModel.filmListByRoomIdMutableLiveData.observe(this, new Observer<FilmListByRoomIdBean>() {
            @Override
            public void onChanged(FilmListByRoomIdBean filmListByRoomIdBean) {
                dismissLoading();
                Logger.d("", "joinInRoomBeanMutableLiveData,onChanged");
                if (filmListByRoomIdBean == null) {
                    return;
                }
                adapter.update(filmListByRoomIdBean.getData());
            }
        });
        viewModel.filmListByRoomId(room_id,"999","1");
    }

    private void loadRoomFilmDelete(String id,String room_id){
        viewModel.roomFilmDeleteMutableLiveData.removeObservers(this);
        // A one-element array lets the anonymous observer read a flag set after registration.
        // observe() on an active owner delivers the last stored value at once, so the flag is
        // still false then and a stale response from an earlier call is skipped. Only responses
        // arriving after it is set to true are handled.
        final boolean[] ready = {false};
        viewModel.roomFilmDeleteMutableLiveData.observe(this, new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {
                if (!ready[0]) {
                    return;
                }
                dismissLoading();
                Logger.d("", "roomFilmDeleteMutableLiveData,onChanged");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads the list from the server so the deleted film disappears.
                        loadFilmListByRoomId();
                    }
                });
            }
        });
        ready[0] = true;
        viewModel.roomFilmDelete(id,room_id);
    }

    private void loadRoomFilmChange(String id,String room_id, final String filmVid){
        Logger.d("D/OkHttp", "loadRoomFilmChange filmId=" + id+",filmVid="+filmVid);
        viewModel.roomFilmChangeMutableLiveData.removeObservers(this);
        // Same stale-value guard as in loadRoomFilmDelete, applied to the change response.
        final boolean[] ready = {false};
        viewModel.roomFilmChangeMutableLiveData.observe(this, new Observer<EmptyBean>() {
            @Override
            public void onChanged(EmptyBean emptyBean) {
                if (!ready[0]) {
                    return;
                }
                dismissLoading();
                Logger.d("D/OkHttp", "roomFilmDeleteMutableLiveData,onChanged");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The film vid captured from the clicked row is the payload that listeners
                        // of "movie_room_switch_video" receive.
                        MessageEvent messageEvent = new MessageEvent("movie_room_switch_video",filmVid);
                        RxBus.get().post("movie_room_switch_video",messageEvent);
                    }
                });
            }
        });
        ready[0] = true;
        viewModel.roomFilmChange(id,room_id);
    }

    /**
     * Runs on the main thread whenever another screen posts "movie_room_add_video", reloading the
     * list to include the added film.
     */
    @Subscribe(
            tags = {
                    @Tag("movie_room_add_video")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void update(MessageEvent messageEvent) {
        loadFilmListByRoomId();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_movie_list;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {

    }
}
