package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.me.activity.AboutActivity;
import com.pridavel.video.ui.me.activity.BlackActivity;
import com.pridavel.video.ui.me.activity.FollowFansActivity;
import com.pridavel.video.ui.me.activity.MyMomentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** F5 my following and fans, F6 my moments, F8 blacklist, F13 about. */
@RunWith(RobolectricTestRunner.class)
public class MeListsTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        AccountHelper.logout();
        backend.table("users").get(0).getAsJsonObject().addProperty("token", "token-1");
        AccountHelper.login("token-1", "1", "", "林小夏", "13800000001", "2", "1:seed", "1", "1", "1", "1", "1");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static Activity fromMeTab(int row) {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(row).performClick();
        return Host.follow(main);
    }

    /** The shown row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.clear();
            Host.texts(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        Host.texts(view, texts);
        return texts;
    }

    /** Taps the action of the latest MoreHandleDialog. */
    static void choose(String action) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.handle_recycler), action).performClick();
    }

    private boolean follows(int from, int to) {
        for (int i = 0; i < backend.table("follows").size(); i++) {
            JsonObject f = backend.table("follows").get(i).getAsJsonObject();
            if (f.get("from").getAsInt() == from && f.get("to").getAsInt() == to) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void myFollowingAndMyFansWithFollowBack() {
        FollowFansActivity lists = (FollowFansActivity) fromMeTab(R.id.llayout_follow);
        RecyclerView following = lists.findViewById(R.id.recycler_view);
        Host.idleUntil(() -> row(following, "阿杰") != null);
        assertEquals(1, following.getChildCount());

        lists.findViewById(R.id.tv_fans).performClick();
        RecyclerView fans = lists.findViewById(R.id.recycler_view_fans);
        Host.idleUntil(() -> row(fans, "木木") != null && row(fans, "阿杰") != null);
        assertEquals(View.GONE, following.getVisibility());
        View stranger = row(fans, "木木").findViewById(R.id.iv_follow);
        assertFalse(stranger.isSelected());
        assertTrue(row(fans, "阿杰").findViewById(R.id.iv_follow).isSelected());

        stranger.performClick();
        Host.idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follows(1, 3));
        assertTrue(stranger.isSelected());

        row(fans, "木木").performClick();
        Activity profile = Host.follow(lists);
        assertTrue(profile instanceof OtherUserInfoActivity);
        assertEquals(3, profile.getIntent().getIntExtra("user_id", 0));
    }

    @Test
    public void myMomentsShowMyPostsAndTheirLikes() {
        MyMomentActivity moments = (MyMomentActivity) fromMeTab(R.id.llayout_my_moment);
        RecyclerView list = moments.findViewById(R.id.recycler_home);
        Host.idleUntil(() -> row(list, "有人一起看星际旅行吗？") != null);
        assertEquals(1, list.getChildCount());
        View post = row(list, "有人一起看星际旅行吗？");
        assertTrue(texts(post).contains("1"));

        post.findViewById(R.id.llayout_like4).performClick();
        Host.idleUntil(() -> backend.table("likes").size() == 2);
        Host.idleUntil(() -> texts(row(list, "有人一起看星际旅行吗？")).contains("2"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBlacklistShowsBlockedUsersAndUnblocks() {
        JsonObject black = new JsonObject();
        black.addProperty("user_id", 1);
        black.addProperty("black_id", 3);
        backend.table("blacks").add(black);
        Activity settings = fromMeTab(R.id.settingLayout);
        settings.findViewById(R.id.ll_black).performClick();
        BlackActivity blacklist = (BlackActivity) Host.follow(settings);
        RecyclerView list = blacklist.findViewById(R.id.recyclerview);
        Host.idleUntil(() -> row(list, "木木") != null);

        row(list, "木木").findViewById(R.id.tv_black).performClick();
        Host.idleUntil(() -> blacklist.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("解除拉黑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.table("blacks").size());
    }

    @Test
    public void aboutShowsTheAboutTextInTheWebView() {
        AboutActivity about = (AboutActivity) fromMeTab(R.id.aboutLayout);
        WebView web = about.findViewById(R.id.webview);
        Host.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("和朋友一起看电影、聊天的放映室。"));
        List<String> shown = texts(about.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("关于我们"));
    }
}
