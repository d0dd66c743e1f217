/*
 * Covers the chat lists other than conversations: the friends list with paging, the user search
 * with follow toggling, and the comments and likes received on one's own posts. setUp signs user 1
 * in through ChatScreens.signedIn with all three settings at "1", on a fresh backend that each
 * test may add rows to before opening a screen. pullUp fakes the drag that loads the next page,
 * and followIcon reads the follow button of the first row. page builds a new MainActivity and
 * returns the view of one page of its messages screen, and roomPostOfMine adds a post by user 1
 * that user 2 comments on and likes. Clicks are checked through ChatScreens.next, which the tests
 * read as the next intent started.
 */
package com.pridavel.video;

import static com.pridavel.video.ChatScreens.follows;
import static com.pridavel.video.ChatScreens.next;
import static com.pridavel.video.ChatScreens.row;
import static com.pridavel.video.ChatScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.google.android.material.tabs.TabLayout;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.chat.AddFriedListActivity;
import com.pridavel.video.ui.chat.FriedListActivity;
import com.pridavel.video.ui.chat.fragment.CommentFragment;
import com.pridavel.video.ui.chat.fragment.ThumbsUpFragment;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.view.TopBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** E3 friends, E4 finding users, E5 comments received, E6 likes received. */
@RunWith(RobolectricTestRunner.class)
public class ChatListsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test, so the follows and posts added below do not leak into other
        // tests.
        backend = Host.backend();
        AccountHelper.logout();
        ChatScreens.signedIn(backend, "1", "1", "1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A finger pulling the list up past its end. */
    private static void pullUp(View layout) {
        // Every event uses the same down time, as Android expects for one gesture.
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 1500 and moves to 1000 within 100 ms, a 500 pixel drag upward
        // that pulls the list past its end.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 1000, 0));
    }

    private static ImageView followIcon(RecyclerView rows) {
        // Looks only at adapter position 0, so the row must already be laid out.
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_attention);
    }

    @Test
    public void myFriendsComePageByPageAndOpenTheirChatTheirProfileOrTheSearch() {
        // Adds users 10 to 19, each following user 1 and followed by user 1, so all ten count as
        // friends.
        for (int id = 10; id < 20; id++) {
            backend.table("users").add(row("{user_id:" + id + ",username:'影迷" + id + "'}"));
            backend.table("follows").add(row("{from:1,to:" + id + "}"));
            backend.table("follows").add(row("{from:" + id + ",to:1}"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.llayout_my_friend).performClick();
        Activity friends = Host.follow(main);
        assertTrue(friends instanceof FriedListActivity);
        View screen = friends.getWindow().getDecorView();
        RecyclerView rows = friends.findViewById(R.id.recycler_fried_list);
        Host.idleUntil(() -> texts(screen).contains("阿杰"));
        // With the seeded friend plus the ten added, 11 friends exist, but the first load shows
        // 10.
        assertEquals(10, rows.getAdapter().getItemCount());
        pullUp(friends.findViewById(R.id.sm_refresh));
        // The pull loads the rest, bringing the count to 11 and showing "影迷19".
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 11);
        assertTrue(texts(screen).contains("影迷19"));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = next();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The first row is user 2, so clicking it opens a chat whose URI carries targetId 2.
        assertEquals("2", chat.getData().getQueryParameter("targetId"));
        // The avatar opens the profile instead of the chat, so the two clicks must lead to
        // different screens.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_head_icon).performClick();
        Intent profile = next();
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra("user_id", 0));
        ((TopBar) friends.findViewById(R.id.top_bar)).getIvRight().performClick();
        assertEquals(AddFriedListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void withoutFriendsTheListSaysSo() {
        // Removes the second seeded follows row; the next line confirms it was user 2 following
        // user 1, which leaves user 1 with no friend.
        backend.table("follows").remove(backend.table("follows").get(1));
        assertFalse(follows(backend, 2, 1));
        FriedListActivity friends = Robolectric.buildActivity(FriedListActivity.class).setup().get();
        Host.idleUntil(() -> friends.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // The empty view replaces the refresh layout; both must not show at once.
        assertEquals(View.GONE, friends.findViewById(R.id.sm_refresh).getVisibility());
    }

    @Test
    public void usersFoundAsOneTypesCanBeFollowedChattedWithAndOpened() {
        AddFriedListActivity search = Robolectric.buildActivity(AddFriedListActivity.class).setup().get();
        View screen = search.getWindow().getDecorView();
        RecyclerView rows = search.findViewById(R.id.recycler_fried_list);
        EditText field = search.findViewById(R.id.et_search);
        // Each edit runs a new search, and the later text must replace the earlier results.
        field.setText("木");
        Host.idleUntil(() -> texts(screen).contains("木木"));
        field.setText("阿");
        // Waits until "阿" has replaced the "木" results, so the list no longer shows 木木.
        Host.idleUntil(() -> texts(screen).contains("阿杰") && !texts(screen).contains("木木"));
        assertTrue(texts(screen).contains("用户1"));

        // ic_user_follow marks a user already followed; the follow test in ChatMessagesTest shows
        // it after a follow.
        assertEquals(R.drawable.ic_user_follow, shadowOf(followIcon(rows).getDrawable()).getCreatedFromResId());
        // Clicking a followed user's icon unfollows; the wait checks the backend lost the 1→2 row
        // and the icon turned to ic_user_follow_normal.
        followIcon(rows).performClick();
        Host.idleUntil(() -> !follows(backend, 1, 2) && texts(screen) != null
                && shadowOf(followIcon(rows).getDrawable()).getCreatedFromResId() == R.drawable.ic_user_follow_normal);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("2", next().getData().getQueryParameter("targetId"));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_head_icon).performClick();
        assertEquals(2, next().getIntExtra("user_id", 0));

        // Clearing the text must hide the list rather than keep stale results.
        field.setText("");
        assertEquals(View.GONE, rows.getVisibility());
    }

    private static View page(int index, Class<?> type) {
        // setup() builds a new signed-in MainActivity, so each call starts from a fresh screen.
        return ChatScreens.messagesPage(Robolectric.buildActivity(MainActivity.class).setup().get(), index, type).getView();
    }

    /** User 1 shares room 1 in a post (of that status) that user 2 comments on and likes. */
    private void roomPostOfMine(int status) {
        // status is passed in so the same post can point to a room that still opens (1) or one the
        // app treats as closed (2).
        backend.table("finds").add(row("{find_id:9,user_id:1,find_type:4,status:" + status
                + ",content:'来我的放映厅',room_id:1,create_time:1765990000}"));
        backend.table("comments").add(row("{comment_id:9,find_id:9,user_id:2,content:'我来了',create_time:1765990100}"));
        backend.table("likes").add(row("{find_id:9,user_id:2,create_time:1765990200}"));
    }

    @Test
    public void commentsOnMyPostsShowWhoSaidWhatAndOpenThePostOrTheCommenter() {
        View screen = page(1, CommentFragment.class);
        Host.idleUntil(() -> texts(screen).contains("我也想看！"));
        assertTrue(texts(screen).containsAll(List.of("阿杰", "有人一起看星际旅行吗？")));

        View row = ((RecyclerView) screen.findViewById(R.id.recycler_home)).findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent post = next();
        assertEquals(DynamicDetailActivity.class.getName(), post.getComponent().getClassName());
        // The first comment belongs to the post with find_id 2; the detail screen is opened with
        // type 1.
        assertEquals(2, post.getIntExtra("find_id", 0));
        assertEquals(1, post.getIntExtra("type", 0));
        row.findViewById(R.id.iv_head).performClick();
        Intent profile = next();
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra("user_id", 0));
    }

    @Test
    public void likesOfMyPostsShowWhoLikedAndOpenTheSharedRoom() {
        roomPostOfMine(1);
        View screen = page(2, ThumbsUpFragment.class);
        Host.idleUntil(() -> texts(screen).contains("木木"));
        // A like row shows the liker's name, a fixed "赞了你的动态" line, the post text and the shared
        // room's title.
        assertTrue(texts(screen).containsAll(List.of("阿杰", "赞了你的动态", "来我的放映厅", "一起看：星际旅行")));

        ((RecyclerView) screen.findViewById(R.id.recycler_thumbs)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.ly_dynamic).performClick();
        Intent room = next();
        assertEquals(MovieRoomInfoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1, room.getIntExtra("roomType", 0));
        assertEquals("1", room.getStringExtra("room_id"));
        // user_id is the post owner, user 1, and room_id is sent as text.
        assertEquals("1", room.getStringExtra("user_id"));
    }

    @Test
    public void aCommentOnAClosedRoomsPostOpensNothing() {
        roomPostOfMine(2);
        View screen = page(1, CommentFragment.class);
        Host.idleUntil(() -> texts(screen).contains("我来了"));
        ((RecyclerView) screen.findViewById(R.id.recycler_home)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // With status 2 the click only shows a toast and starts no screen.
        assertEquals("房间已经关闭", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }
}
