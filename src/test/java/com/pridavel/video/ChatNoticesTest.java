package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.chat.MessageFragment;
import com.pridavel.video.ui.chat.fragment.CommentFragment;
import com.pridavel.video.ui.chat.fragment.ThumbsUpFragment;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** E5 comments received, E6 likes received. */
@RunWith(RobolectricTestRunner.class)
public class ChatNoticesTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Host.backend();
        AccountHelper.logout();
        backend.table("users").get(0).getAsJsonObject().addProperty("token", "token-1");
        AccountHelper.login("token-1", "1", "", "林小夏", "13800000001", "2", "1:seed", "1", "1", "1", "1", "1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The messages tab's page of that type, shown. */
    private static Fragment page(Class<?> type, int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MessageFragment) {
                ((TabLayout) tab.getView().findViewById(R.id.tablayout_message)).getTabAt(index).select();
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f)) {
                        return f;
                    }
                }
            }
        }
        throw new AssertionError(type);
    }

    private static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        Host.texts(view, out);
        return out;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Shares room 1 in a post of user 1 (status: the post's) that user 2 comments on and likes. */
    private void roomPostOfMine(int status) {
        JsonObject find = new JsonObject();
        find.addProperty("find_id", 9);
        find.addProperty("user_id", 1);
        find.addProperty("find_type", 4);
        find.addProperty("status", status);
        find.addProperty("content", "来我的放映厅");
        find.addProperty("room_id", 1);
        find.addProperty("create_time", 1765990000);
        backend.table("finds").add(find);
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", 9);
        comment.addProperty("find_id", 9);
        comment.addProperty("user_id", 2);
        comment.addProperty("content", "我来了");
        comment.addProperty("create_time", 1765990100);
        backend.table("comments").add(comment);
        JsonObject like = new JsonObject();
        like.addProperty("find_id", 9);
        like.addProperty("user_id", 2);
        like.addProperty("create_time", 1765990200);
        backend.table("likes").add(like);
    }

    @Test
    public void commentsOnMyPostsShowWhoSaidWhatAndOpenThePostOrTheCommenter() {
        Fragment comments = page(CommentFragment.class, 1);
        View screen = comments.getView();
        Host.idleUntil(() -> texts(screen).contains("我也想看！"));
        assertTrue(texts(screen).containsAll(List.of("阿杰", "有人一起看星际旅行吗？")));

        RecyclerView rows = screen.findViewById(R.id.recycler_home);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent post = next();
        assertEquals(DynamicDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(2, post.getIntExtra("find_id", 0));
        assertEquals(1, post.getIntExtra("type", 0));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_head).performClick();
        Intent profile = next();
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra("user_id", 0));
    }

    @Test
    public void likesOfMyPostsShowWhoLikedAndOpenTheSharedRoom() {
        roomPostOfMine(1);
        Fragment likes = page(ThumbsUpFragment.class, 2);
        View screen = likes.getView();
        Host.idleUntil(() -> texts(screen).contains("木木"));
        assertTrue(texts(screen).containsAll(List.of("阿杰", "赞了你的动态", "来我的放映厅", "一起看：星际旅行")));

        RecyclerView rows = screen.findViewById(R.id.recycler_thumbs);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ly_dynamic).performClick();
        Intent room = next();
        assertEquals(MovieRoomInfoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1, room.getIntExtra("roomType", 0));
        assertEquals("1", room.getStringExtra("room_id"));
        assertEquals("1", room.getStringExtra("user_id"));
    }

    @Test
    public void aCommentOnAClosedRoomsPostOpensNothing() {
        roomPostOfMine(2);
        Fragment comments = page(CommentFragment.class, 1);
        View screen = comments.getView();
        Host.idleUntil(() -> texts(screen).contains("我来了"));
        ((RecyclerView) screen.findViewById(R.id.recycler_home)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("房间已经关闭", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }
}
