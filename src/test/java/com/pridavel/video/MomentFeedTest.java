/*
 * Exercises the moments tab, its three feeds and the topic page, each against a fresh backend and
 * mostly with seed user 1 signed in. square() builds the main screen, selects the first feed,
 * waits for its list and keeps the feed's root view in the field square for later lookups. next()
 * reads the intent the hosting activity started last; tests either check its extras or launch it
 * with Host.start. Each action is confirmed twice: on screen, and in the backend rows that held
 * returns.
 */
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

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** D1 moments tab, D2 square feed, D3 follow feed, D4 topic tab, D5 topic page. */
@RunWith(RobolectricTestRunner.class)
public class MomentFeedTest extends MomentHost {

    /**
     * Set by square(int); the indicator and refresh-layout lookups below need square(int) to have
     * run first.
     */
    private View square;

    /**
     * Signs in before the main screen is built, so the feed loads for user 1.
     */
    private RecyclerView square(int rows) {
        signIn(backend);
        square = feed(moments(), 0, DynamicChildFragmentSquare.class).getView();
        return rows(square, R.id.recycler_home, rows);
    }

    /**
     * Relies on the view's context being the hosting activity; Robolectric's
     * getNextStartedActivity removes the intent it returns, so each call yields the next one.
     */
    private static Intent next(View view) {
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    /**
     * The base class logs out before each test, so the first click must go to login, and the same
     * button opens publishing once signed in.
     */
    @Test
    public void theMomentsTabShowsThreeFeedsAndItsEditButtonOpensPublishingOnlyWhenSignedIn() {
        DynamicFragment moments = moments();
        List<String> texts = texts(moments.getView());
        // The first three shown texts are the tab titles, in order.
        assertEquals(List.of("广场", "关注", "话题"), texts.subList(0, 3));
        View edit = moments.getView().findViewById(R.id.ic_edit);
        edit.performClick();
        assertEquals(LoginActivity.class.getName(), next(edit).getComponent().getClassName());
        signIn(backend);
        edit.performClick();
        assertEquals(PublishDynamicActivity.class.getName(), next(edit).getComponent().getClassName());
    }

    @Test
    public void theSquareShowsEveryPostNewestFirstAndALikeStaysInStepWithTheDetail() throws Exception {
        RecyclerView list = square(3);
        List<String> texts = texts(list);
        // The room post must come before the older post in the list.
        assertTrue(texts.indexOf("来我的房间聊天") < texts.indexOf("有人一起看星际旅行吗？"));
        assertTrue(texts.contains("#电影推荐#周末的电影之夜"));
        // Waits for the indicator to settle on a single child before any row is clicked.
        Host.idleUntil(() -> ((ViewGroup) square.findViewById(R.id.indicator)).getChildCount() == 1);
        // Row 2 holds post 1, so the like is stored for find_id 1.
        click(list, 2, R.id.llayout_like2);
        TextView likes = list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_like_num2);
        Host.idleUntil(() -> "1".contentEquals(likes.getText()));
        assertEquals(1, held(backend, "likes", "find_id", 1, "user_id", 1).size());

        click(list, 2, 0);
        // Host.start launches the intent the row click recorded.
        Activity detail = Host.start(next(list));
        assertTrue(detail instanceof DynamicDetailActivity);
        Host.idleUntil(() -> texts(detail).contains("周末的电影之夜"));
        TextView detailLikes = detail.findViewById(R.id.tv_like_num);
        // Post 1 is already liked from the feed, so this click removes the like: the count drops
        // to 0 and the backend row goes.
        detail.findViewById(R.id.iv_dianzan).performClick();
        Host.idleUntil(() -> "0".contentEquals(detailLikes.getText()));
        // Laying the list out again rebinds the feed row, which must now show the detail's count.
        texts(list);
        assertEquals("0", ((TextView) list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_like_num2)).getText().toString());
        assertTrue(held(backend, "likes", "find_id", 1).isEmpty());

        // the detail ignores a like result within 300 ms of the one before
        Thread.sleep(400);
        // The click itself leaves the count at 0; it becomes 1 only once the result has been
        // applied.
        detail.findViewById(R.id.iv_dianzan).performClick();
        assertEquals("0", detailLikes.getText().toString());
        Host.idleUntil(() -> "1".contentEquals(detailLikes.getText()));
        assertEquals(1, held(backend, "likes", "find_id", 1).size());
    }

    @Test
    public void aRoomPostOpensItsRoomAndAPictureOpensThePictures() {
        RecyclerView list = square(3);
        click(list, 0, 0);
        Intent room = next(list);
        assertEquals(MovieRoomInfoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("2", room.getStringExtra("room_id"));
        assertEquals(2, room.getIntExtra("roomType", 0));
        RecyclerView pics = list.getLayoutManager().findViewByPosition(2).findViewById(R.id.pic_recycler);
        // The second picture of row 2 opens the browser at position 1 with the full picture list.
        click(pics, 1, 0);
        Intent browse = next(list);
        assertEquals(ImageBroseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(1, browse.getIntExtra("current_position", 0));
        assertEquals(backend.base + "/files/film2.png", browse.getStringArrayListExtra("pics").get(1));
    }

    @Test
    public void theMoreMenuDeletesOnesOwnPostAndShieldsReportsOrBlocksOthers() {
        RecyclerView list = square(3);
        click(list, 1, R.id.iv_more_btn);
        choose("删除");
        // After the delete, the remaining rows shift up, so the next clicks address the list as it
        // now stands.
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(held(backend, "finds", "find_id", 2).isEmpty());

        click(list, 0, R.id.iv_more_btn);
        choose("屏蔽");
        Host.idleUntil(() -> "屏蔽成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, held(backend, "shields", "user_id", 1, "extend_type", 1, "extend_id", 3).size());

        click(list, 1, R.id.iv_more_btn);
        choose("举报");
        // The report goes through two dialog choices and then the report button; the stored row
        // carries reason id 3 and the post's author as report_user_id.
        choose("垃圾广告");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        Host.idleUntil(() -> backend.table("reports").size() > 0);
        assertEquals(1, held(backend, "reports", "user_id", 1, "report_reason_id", 3,
                "report_user_id", 2, "extend_type", 1, "extend_id", 1).size());

        click(list, 1, R.id.iv_more_btn);
        choose("拉黑");
        // The block asks for confirmation in a popup window rather than a dialog, so it is found
        // through the application's shadow.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_agree).performClick();
        // Waits until no row remains after the block.
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(1, held(backend, "blacks", "user_id", 1, "black_id", 2).size());
    }

    @Test
    public void followingAnAuthorFromTheSquareTogglesTheFollow() {
        RecyclerView list = square(3);
        click(list, 0, R.id.iv_follow4);
        Host.idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, held(backend, "follows", "from", 1, "to", 3).size());
        click(list, 0, R.id.iv_follow4);
        Host.idleUntil(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(held(backend, "follows", "from", 1, "to", 3).isEmpty());
    }

    /** The square with ten more posts than the seed's three: two pages. */
    private RecyclerView twoPages() {
        for (int i = 0; i < 10; i++) {
            // Copies seed post row 1, keeping its other fields, with find_id 10 to 19; thirteen
            // posts make a page of ten and a page of three.
            JsonObject find = backend.table("finds").get(1).getAsJsonObject().deepCopy();
            find.addProperty("find_id", 10 + i);
            find.addProperty("content", "第" + i + "条");
            backend.table("finds").add(find);
        }
        return square(10);
    }

    /** Both pages loaded, then a load-more past the end. */
    private RecyclerView pagedToTheEnd() {
        RecyclerView list = twoPages();
        View refresh = square.findViewById(R.id.sw_fresh);
        // The first load-more brings in the second page, giving 13 rows; the second finds nothing
        // more.
        pull(refresh, false);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 13);
        pull(refresh, false);
        Host.idleUntil(() -> !texts(square).contains("加载中..."));
        return list;
    }

    @Test
    public void theSquarePagesTenPostsAtATimeToTheEnd() {
        RecyclerView list = pagedToTheEnd();
        assertEquals(13, list.getAdapter().getItemCount());
        // A pull down after paging to the end refetches from the first page, so the list drops
        // back to 10.
        pull(square.findViewById(R.id.sw_fresh), true);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aLoadMoreAfterAFollowOnTheFirstPageAddsTheSecondPage() {
        RecyclerView list = twoPages();
        List<?> first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        click(list, 0, R.id.iv_follow4);
        Host.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != first);
        pull(square.findViewById(R.id.sw_fresh), false);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void aFollowOnTheFirstPageAfterTheLastPageRefetchesTheFirstPage() {
        RecyclerView list = pagedToTheEnd();
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        click(list, 0, R.id.iv_follow4);
        Host.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != shown);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void theFollowFeedShowsOnlyPostsOfFollowedUsers() {
        signIn(backend);
        View focus = feed(moments(), 1, DynamicChildFragmentFocus.class).getView();
        RecyclerView list = rows(focus, R.id.recycler_home, 1);
        List<String> texts = texts(list);
        assertTrue(texts.contains("阿杰"));
        assertFalse(texts.contains("木木"));
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_follow).getVisibility());
    }

    @Test
    public void theTopicTabShowsTopicPostsAndAStripOfTopicsThatOpensATopicsPage() {
        signIn(backend);
        View topic = feed(moments(), 2, DynamicChildFragmentTopic.class).getView();
        rows(topic, R.id.recycler_home, 2);
        RecyclerView strip = rows(topic, R.id.topic_recycler_view, 2);
        List<String> texts = texts(topic);
        assertTrue(texts.containsAll(List.of("#电影推荐#", "#今日份分享#", "#电影推荐#周末的电影之夜", "来我的房间聊天")));
        assertFalse(texts.contains("有人一起看星际旅行吗？"));

        // Strip item 0 opens its topic page, whose header shows the topic title and its post and
        // user counts.
        click(strip, 0, 0);
        Activity page = Host.start(next(strip));
        assertTrue(page instanceof TopicDetailsActivity);
        RecyclerView list = rows(page.getWindow().getDecorView(), R.id.m_recycler_view, 1);
        texts = texts(page);
        assertEquals("电影推荐", ((TextView) page.findViewById(R.id.sub_title)).getText().toString());
        assertEquals("1条动态  1用户参与", ((TextView) page.findViewById(R.id.tv_detail)).getText().toString());
        assertTrue(texts.contains("#电影推荐#周末的电影之夜"));
        // Liking from the topic page stores the like just as the square does.
        click(list, 0, R.id.llayout_like2);
        Host.idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, held(backend, "likes", "find_id", 1, "user_id", 1).size());

        click(strip, 1, 0);
        Activity other = Host.start(next(strip));
        // The second topic's page has its own more menu; the report it sends carries
        // report_user_id 1 and extend_id 2.
        other.findViewById(R.id.iv_more).performClick();
        choose("举报");
        choose("垃圾广告");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        Host.idleUntil(() -> backend.table("reports").size() > 0);
        assertEquals(1, held(backend, "reports", "report_user_id", 1, "extend_id", 2).size());
    }
}
