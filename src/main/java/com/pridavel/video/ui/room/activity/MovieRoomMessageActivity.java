package com.pridavel.video.ui.room.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityMovieRoomMessageBinding;
import com.pridavel.video.ui.chat.ChatListFragment;

/**
 * The private messages, opened from a room's chat bar so they can be read without leaving the
 * room: the signed-in user's conversation list.
 */
public class MovieRoomMessageActivity extends BaseActivity<ActivityMovieRoomMessageBinding, BaseViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_movie_room_message;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText(getString(R.string.room_message_title));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(mBinding.flConversationList.getId(), new ChatListFragment())
                    .commit();
        }
    }
}
