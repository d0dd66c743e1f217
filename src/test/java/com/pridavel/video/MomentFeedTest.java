package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.dynamic.DynamicFragment;
import com.pridavel.video.ui.dynamic.PublishDynamicActivity;
import com.pridavel.video.ui.dynamic.TopicDetailsActivity;
import com.pridavel.video.ui.dynamic.fragment.DynamicChildFragmentFocus;
import com.pridavel.video.ui.dynamic.fragment.DynamicChildFragmentSquare;
import com.pridavel.video.ui.dynamic.fragment.DynamicChildFragmentTopic;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** D1 moments tab, D2 square feed, D3 follow feed, D4 topic tab, D5 topic page. */
@RunWith(RobolectricTestRunner.class)
public class MomentFeedTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        AccountHelper.logout();
    }

    @After
    public void stopBackend() {
        MomentHost.close();
        backend.stop();
    }

    private View square;

    private RecyclerView square(int rows) {
        MomentHost.signIn(backend);
        square = MomentHost.feed(MomentHost.moments(), 0, DynamicChildFragmentSquare.class).getView();
        return MomentHost.rows(square, R.id.recycler_home, rows);
    }

    private static Intent next(View view) {
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    @Test
    public void theMomentsTabShowsThreeFeedsAndItsEditButtonOpensPublishingOnlyWhenSignedIn() {
        DynamicFragment moments = MomentHost.moments();
        List<String> texts = MomentHost.texts(moments.getView());
        assertEquals(List.of("广场", "关注", "话题"), texts.subList(0, 3));
        View edit = moments.getView().findViewById(R.id.ic_edit);
        edit.performClick();
        assertEquals(LoginActivity.class.getName(), next(edit).getComponent().getClassName());
        MomentHost.signIn(backend);
        edit.performClick();
        assertEquals(PublishDynamicActivity.class.getName(), next(edit).getComponent().getClassName());
    }

    @Test
    public void theSquareShowsEveryPostNewestFirstAndALikeStaysInStepWithTheDetail() {
        RecyclerView list = square(3);
        List<String> texts = MomentHost.texts(list);
        assertTrue(texts.indexOf("来我的房间聊天") < texts.indexOf("有人一起看星际旅行吗？"));
        assertTrue(texts.contains("#电影推荐#周末的电影之夜"));
        Host.idleUntil(() -> ((ViewGroup) square.findViewById(R.id.indicator)).getChildCount() == 1);
        MomentHost.click(list, 2, R.id.llayout_like2);
        TextView likes = list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_like_num2);
        Host.idleUntil(() -> "1".contentEquals(likes.getText()));
        assertEquals(1, MomentHost.held(backend, "likes", "find_id", 1, "user_id", 1).size());

        MomentHost.click(list, 2, 0);
        Activity detail = Host.start(next(list));
        assertTrue(detail instanceof DynamicDetailActivity);
        Host.idleUntil(() -> MomentHost.texts(detail).contains("周末的电影之夜"));
        detail.findViewById(R.id.iv_dianzan).performClick();
        Host.idleUntil(() -> "0".contentEquals(((TextView) detail.findViewById(R.id.tv_like_num)).getText()));
        MomentHost.texts(list);
        assertEquals("0", ((TextView) list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_like_num2)).getText().toString());
        assertTrue(MomentHost.held(backend, "likes", "find_id", 1).isEmpty());
    }

    @Test
    public void aPostOpensItsDetailItsRoomOrItsPictures() {
        RecyclerView list = square(3);
        MomentHost.click(list, 0, 0);
        Intent room = next(list);
        assertEquals(MovieRoomInfoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("2", room.getStringExtra("room_id"));
        assertEquals(2, room.getIntExtra("roomType", 0));
        MomentHost.click(list, 1, 0);
        Intent detail = next(list);
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("find_id", 0));
        RecyclerView pics = list.getLayoutManager().findViewByPosition(2).findViewById(R.id.pic_recycler);
        MomentHost.click(pics, 1, 0);
        Intent browse = next(list);
        assertEquals(ImageBroseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(1, browse.getIntExtra("current_position", 0));
        assertEquals(backend.base + "/files/film2.png", browse.getStringArrayListExtra("pics").get(1));
    }

    @Test
    public void theMoreMenuDeletesOnesOwnPostAndShieldsReportsOrBlocksOthers() {
        RecyclerView list = square(3);
        MomentHost.click(list, 1, R.id.iv_more_btn);
        MomentHost.choose("删除");
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(MomentHost.held(backend, "finds", "find_id", 2).isEmpty());

        MomentHost.click(list, 0, R.id.iv_more_btn);
        MomentHost.choose("屏蔽");
        Host.idleUntil(() -> "屏蔽成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, MomentHost.held(backend, "shields", "user_id", 1, "extend_type", 1, "extend_id", 3).size());

        MomentHost.click(list, 1, R.id.iv_more_btn);
        MomentHost.choose("举报");
        MomentHost.choose("垃圾广告");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        Host.idleUntil(() -> backend.table("reports").size() > 0);
        assertEquals(1, MomentHost.held(backend, "reports", "user_id", 1, "report_reason_id", 3,
                "report_user_id", 2, "extend_type", 1, "extend_id", 1).size());

        MomentHost.click(list, 1, R.id.iv_more_btn);
        MomentHost.choose("拉黑");
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_agree).performClick();
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(1, MomentHost.held(backend, "blacks", "user_id", 1, "black_id", 2).size());
    }

    @Test
    public void followingAnAuthorFromTheSquareTogglesTheFollow() {
        RecyclerView list = square(3);
        MomentHost.click(list, 0, R.id.iv_follow4);
        Host.idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, MomentHost.held(backend, "follows", "from", 1, "to", 3).size());
        MomentHost.click(list, 0, R.id.iv_follow4);
        Host.idleUntil(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MomentHost.held(backend, "follows", "from", 1, "to", 3).isEmpty());
    }

    @Test
    public void theSquarePagesTenPostsAtATimeToTheEnd() {
        for (int i = 0; i < 10; i++) {
            JsonObject find = backend.table("finds").get(1).getAsJsonObject().deepCopy();
            find.addProperty("find_id", 10 + i);
            find.addProperty("content", "第" + i + "条");
            backend.table("finds").add(find);
        }
        RecyclerView list = square(10);
        View refresh = square.findViewById(R.id.sw_fresh);
        MomentHost.pull(refresh, false);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 13);
        MomentHost.pull(refresh, false);
        Host.idleUntil(() -> !MomentHost.texts(square).contains("加载中..."));
        assertEquals(13, list.getAdapter().getItemCount());
        MomentHost.pull(refresh, true);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void theFollowFeedShowsOnlyPostsOfFollowedUsers() {
        MomentHost.signIn(backend);
        View focus = MomentHost.feed(MomentHost.moments(), 1, DynamicChildFragmentFocus.class).getView();
        RecyclerView list = MomentHost.rows(focus, R.id.recycler_home, 1);
        List<String> texts = MomentHost.texts(list);
        assertTrue(texts.contains("阿杰"));
        assertFalse(texts.contains("木木"));
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_follow).getVisibility());
    }

    @Test
    public void theTopicTabShowsTopicPostsAndAStripOfTopicsThatOpensATopicsPage() {
        MomentHost.signIn(backend);
        View topic = MomentHost.feed(MomentHost.moments(), 2, DynamicChildFragmentTopic.class).getView();
        MomentHost.rows(topic, R.id.recycler_home, 2);
        RecyclerView strip = MomentHost.rows(topic, R.id.topic_recycler_view, 2);
        List<String> texts = MomentHost.texts(topic);
        assertTrue(texts.containsAll(List.of("#电影推荐#", "#今日份分享#", "#电影推荐#周末的电影之夜", "来我的房间聊天")));
        assertFalse(texts.contains("有人一起看星际旅行吗？"));

        MomentHost.click(strip, 0, 0);
        Activity page = Host.start(next(strip));
        assertTrue(page instanceof TopicDetailsActivity);
        RecyclerView list = MomentHost.rows(page.getWindow().getDecorView(), R.id.m_recycler_view, 1);
        texts = MomentHost.texts(page);
        assertEquals("电影推荐", ((TextView) page.findViewById(R.id.sub_title)).getText().toString());
        assertEquals("1条动态  1用户参与", ((TextView) page.findViewById(R.id.tv_detail)).getText().toString());
        assertTrue(texts.contains("#电影推荐#周末的电影之夜"));
        MomentHost.click(list, 0, R.id.llayout_like2);
        Host.idleUntil(() -> MomentHost.held(backend, "likes", "find_id", 1, "user_id", 1).size() == 1);
    }
}
