/*
 * Robolectric tests drive the profile screen of another user against a BackendServer that each
 * test starts and signs into, using the MeProfileTest helpers. A test reaches the profile in one
 * of two ways: it taps 阿杰's row in the signed-in user's following list, or it starts
 * OtherUserInfoActivity with an int "user_id" extra. Each test taps views, waits with
 * Host.idleUntil for a toast or a text, and then checks two things: the rows written to backend
 * tables such as follows, likes, reports and blacks, and the intents the screen started. The
 * checked rows show the signed-in user as id 1 and 阿杰 as id 2.
 */
package com.pridavel.video;

import static com.pridavel.video.MeProfileTest.choose;
import static com.pridavel.video.MeProfileTest.meTab;
import static com.pridavel.video.MeProfileTest.open;
import static com.pridavel.video.MeProfileTest.row;
import static com.pridavel.video.MeProfileTest.signIn;
import static com.pridavel.video.MeProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.pridavel.video.ui.account.activity.AllAttentionActivity;
import com.pridavel.video.ui.account.activity.AllFansActivity;
import com.pridavel.video.ui.account.activity.ContributionRankActivity;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.syralio.oceans.widget.SwipeRefreshView;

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

/** G1 a user's profile, G2 that user's fans and following, G3 contribution rank. */
@RunWith(RobolectricTestRunner.class)
public class OtherUserTest {
    /**
     * Built fresh before each test and stopped after it; has() queries it.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The backend must exist before signIn, which takes it as its argument.
        backend = Host.backend();
        signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** 阿杰's profile, opened from my following list on the me tab. */
    private static OtherUserInfoActivity profileFromMyFollowing() {
        // Opens the follow list from the me tab, and Host.follow then returns the activity started
        // from that list.
        Activity lists = open(meTab(), R.id.llayout_follow);
        RecyclerView following = lists.findViewById(R.id.recycler_view);
        // The list fills from the backend asynchronously, so the row lookup on the next line would
        // be null without this wait.
        Host.idleUntil(() -> row(following, "阿杰") != null);
        row(following, "阿杰").performClick();
        return (OtherUserInfoActivity) Host.follow(lists);
    }

    /** A profile as the senders open it: the user's id as an int extra. */
    private static OtherUserInfoActivity profile(int userId) {
        // The id goes in as an int, which is the same extra the fans list puts when it opens a
        // profile (checked in the follow-back test).
        return (OtherUserInfoActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoActivity.class)
                .putExtra("user_id", userId));
    }

    /** The activity the screen started next, checked to be of the type. */
    private static Intent next(Activity from, Class<?> type) {
        // Robolectric removes the intent it returns, so each call checks the next started screen.
        // If nothing was started, the result is null and the check fails at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private boolean has(String table, String a, int x, String b, int y) {
        // Passes the table name and two column/value pairs to MeProfileTest.has, together with
        // this test's backend.
        return MeProfileTest.has(backend, table, a, x, b, y);
    }

    @Test
    public void theProfileHeaderFollowChatReportAndBlock() {
        OtherUserInfoActivity profile = profileFromMyFollowing();
        // The header is filled only after the profile request answers, so the wait keys on the
        // name before the other fields are read.
        Host.idleUntil(() -> "阿杰".equals(text(profile, R.id.tv_user_name)));
        assertEquals("上海市", text(profile, R.id.tv_city));
        assertEquals("1", text(profile, R.id.tv_attentionnum));
        assertEquals("1", text(profile, R.id.tv_fans_num));

        // The profile was opened from the following list, so 1 already follows 2 and the first tap
        // unfollows. The second tap follows again, and the row is removed and then present.
        profile.findViewById(R.id.iv_follow).performClick();
        Host.idleUntil(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(has("follows", "from", 1, "to", 2));
        profile.findViewById(R.id.iv_follow).performClick();
        Host.idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(has("follows", "from", 1, "to", 2));

        profile.findViewById(R.id.iv_message).performClick();
        // The chat screen is started by a URI, not by extras, and its targetId query parameter
        // carries the profile user's id as text.
        assertEquals("2", shadowOf(profile).getNextStartedActivity().getData().getQueryParameter("targetId"));

        profile.findViewById(R.id.iv_more).performClick();
        choose("举报");
        // Idling lets the report dialog that the menu choice posted actually show before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.tv_report).performClick();
        // Tapping report with no reason picked gives this toast instead of filing a report.
        assertEquals("请选中一个选项", ShadowToast.getTextOfLatestToast());
        row(report.findViewById(R.id.recycler_view), "垃圾广告").performClick();
        report.findViewById(R.id.tv_report).performClick();
        Host.idleUntil(() -> backend.table("reports").size() == 1);
        JsonObject filed = backend.table("reports").get(0).getAsJsonObject();
        // Picking "垃圾广告" files reason id 3. The reported user is stored as the string "2", not as
        // a number.
        assertEquals(3, filed.get("report_reason_id").getAsInt());
        assertEquals("2", filed.get("report_user_id").getAsString());

        profile.findViewById(R.id.iv_more).performClick();
        choose("拉黑");
        // Blocking asks for confirmation in a PopupWindow rather than a Dialog, so it is read from
        // the application shadow.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_agree).performClick();
        Host.idleUntil(() -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(has("blacks", "user_id", 1, "black_id", 2));
    }

    @Test
    public void thePostsTabLikesAndOpensPostsPicturesAndRoomsAndTheInfoTabShowsTheUser() {
        OtherUserInfoActivity profile = profileFromMyFollowing();
        // The post list of this screen uses the id recyclerView, not recycler_view as in the
        // follow lists.
        RecyclerView posts = profile.findViewById(R.id.recyclerView);
        Host.idleUntil(() -> row(posts, "周末的电影之夜") != null);
        View post = row(posts, "周末的电影之夜");
        post.findViewById(R.id.llayout_like2).performClick();
        Host.idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(has("likes", "user_id", 1, "find_id", 1));
        // The like count in the row is updated in place to "1" after the like succeeds.
        assertEquals("1", ((TextView) post.findViewById(R.id.tv_like_num2)).getText().toString());

        post.performClick();
        // The detail screen receives the post id as an int under "find_id".
        assertEquals(1, next(profile, DynamicDetailActivity.class).getIntExtra("find_id", 0));

        ((RecyclerView) post.findViewById(R.id.pic_recycler)).getChildAt(1).performClick();
        // The position passed is the index of the tapped picture, so tapping child 1 gives
        // current_position 1.
        assertEquals(1, next(profile, ImageBroseActivity.class).getIntExtra("current_position", 0));

        // User 3 is opened directly because that user's posts include a room post.
        OtherUserInfoActivity host = profile(3);
        RecyclerView roomPosts = host.findViewById(R.id.recyclerView);
        Host.idleUntil(() -> row(roomPosts, "来我的房间聊天") != null);
        row(roomPosts, "来我的房间聊天").findViewById(R.id.ly_room_root).performClick();
        // The room id is handed over as a String extra, unlike the int ids used by the profile and
        // detail screens.
        assertEquals("2", next(host, MovieRoomInfoActivity.class).getStringExtra("room_id"));

        ((TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Idling lets the info page be attached after the tab switch; the label then waits for its
        // own data, with a full-width colon after "ID".
        shadowOf(Looper.getMainLooper()).idle();
        Host.idleUntil(() -> "ID：3".equals(text(host, R.id.tv_user_id)));
        // Only containment is checked, so the address line may carry more text around the
        // district.
        assertTrue(text(host, R.id.tv_address).contains("广东省广州市天河区"));
    }

    @Test
    public void aUsersFansAndFollowingWithFollowBack() {
        // Adds 3 following 2 before the profile opens, so 阿杰's fans list holds 木木 as well as 林小夏.
        backend.table("follows").add(com.google.gson.JsonParser.parseString("{from:3,to:2}"));
        OtherUserInfoActivity profile = profileFromMyFollowing();
        profile.findViewById(R.id.ll_attention).performClick();
        RecyclerView followList = ((AllAttentionActivity) Host.follow(profile)).findViewById(R.id.recycler_home);
        Host.idleUntil(() -> row(followList, "林小夏") != null);
        // 阿杰 follows exactly one user, so the list lays out a single row.
        assertEquals(1, followList.getChildCount());

        profile.findViewById(R.id.ll_fans).performClick();
        AllFansActivity fans = (AllFansActivity) Host.follow(profile);
        RecyclerView fanList = fans.findViewById(R.id.recycler_home);
        Host.idleUntil(() -> row(fanList, "林小夏") != null && row(fanList, "木木") != null);
        View followBack = row(fanList, "木木").findViewById(R.id.iv_follow);
        // The follow-back button starts unselected because 1 does not follow 3. After the follow
        // succeeds, it turns selected and a follows row from 1 to 3 exists.
        assertFalse(followBack.isSelected());
        followBack.performClick();
        Host.idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(has("follows", "from", 1, "to", 3));
        assertTrue(followBack.isSelected());

        row(fanList, "木木").performClick();
        // Tapping a fan opens that fan's profile with the int "user_id" extra, here 3 for 木木.
        assertEquals(3, shadowOf(fans).getNextStartedActivity().getIntExtra("user_id", 0));
    }

    @Test
    public void theContributionRankListsItsRows() {
        OtherUserInfoActivity profile = profileFromMyFollowing();
        profile.findViewById(R.id.ll_contribution).performClick();
        Activity rank = Host.follow(profile);
        assertTrue(rank instanceof ContributionRankActivity);
        // The count is taken from the adapter, so rows that are not laid out on screen are counted
        // too.
        assertEquals(12, ((SwipeRefreshView) rank.findViewById(R.id.swipe_view)).getAdapter().getItemCount());
        // three medals, then the places from 4 on
        List<String> shown = Host.shownTexts(rank.getWindow().getDecorView());
        assertTrue(shown.contains("4") && !shown.contains("3"));
    }

    @Test
    public void signedOutAProfileShowsButEveryActionAsksToSignIn() {
        // Signing out before the profile opens shows the screen as a guest.
        AccountHelper.logout();
        OtherUserInfoActivity profile = profile(2);
        Host.idleUntil(() -> "阿杰".equals(text(profile, R.id.tv_user_name)));
        RecyclerView posts = profile.findViewById(R.id.recyclerView);
        Host.idleUntil(() -> row(posts, "周末的电影之夜") != null);
        int[] actions = {R.id.iv_follow, R.id.iv_message, R.id.iv_more, R.id.ll_fans, R.id.ll_attention};
        // Each tap must start LoginActivity, and next() removes that intent, so every action is
        // checked on its own.
        for (int action : actions) {
            profile.findViewById(action).performClick();
            next(profile, LoginActivity.class);
        }
        row(posts, "周末的电影之夜").findViewById(R.id.llayout_like2).performClick();
        next(profile, LoginActivity.class);
        // A guest like must open sign-in rather than write a like, so the likes table is expected
        // to hold just one row.
        assertEquals(1, backend.table("likes").size());
    }
}
