/*
 * initView builds three child fragments and a matching list of three tab titles, gives both to
 * HomeFragmentPagerAdapter and links the tab layout to the pager. The immersion bar is turned off
 * for this fragment.
 */
package com.pridavel.video.ui.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.BaseViewModel;
import com.pridavel.video.R;
import com.pridavel.video.adapter.HomeFragmentPagerAdapter;
import com.pridavel.video.databinding.FragmentConversationBinding;
import com.pridavel.video.ui.chat.fragment.CommentFragment;
import com.pridavel.video.ui.chat.fragment.ThumbsUpFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The messages tab: the conversation list, the comments and the likes received, one page each.
 */
public class MessageFragment extends BaseFragment<FragmentConversationBinding, BaseViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The order here must match the title list below: index 0 is conversations, 1 comments, 2
        // likes.
        List<Fragment> fragments = Arrays.asList(new ChatListFragment(), new CommentFragment(), new ThumbsUpFragment());
        // The child fragment manager is used because these pages belong to this fragment rather
        // than to the hosting activity.
        binding.viewPager.setAdapter(new HomeFragmentPagerAdapter(getChildFragmentManager(), fragments,
                Arrays.asList("消息", "评论", "点赞")));
        // A limit equal to the page count (3) keeps every page alive while the user switches tabs,
        // instead of destroying pages away from the current one.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tablayoutMessage.setupWithViewPager(binding.viewPager);
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Left empty to match immersionBarEnabled returning false.
     */
    @Override
    public void initImmersionBar() {
    }
}
