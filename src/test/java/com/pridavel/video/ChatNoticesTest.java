package com.pridavel.video;

import static com.pridavel.video.ChatScreens.next;
import static com.pridavel.video.ChatScreens.row;
import static com.pridavel.video.ChatScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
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
import org.robolectric.shadows.ShadowToast;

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
        ChatScreens.signedIn(backend, "1", "1", "1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static View page(int index, Class<?> type) {
        return ChatScreens.messagesPage(Robolectric.buildActivity(MainActivity.class).setup().get(), index, type).getView();
    }

    /** User 1 shares room 1 in a post (of that status) that user 2 comments on and likes. */
    private void roomPostOfMine(int status) {
        backend.table("finds").add(row("find_id", 9, "user_id", 1, "find_type", 4, "status", status,
                "content", "来我的放映厅", "room_id", 1, "create_time", 1765990000));
        backend.table("comments").add(row("comment_id", 9, "find_id", 9, "user_id", 2, "content", "我来了", "create_time", 1765990100));
        backend.table("likes").add(row("find_id", 9, "user_id", 2, "create_time", 1765990200));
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
        assertTrue(texts(screen).containsAll(List.of("阿杰", "赞了你的动态", "来我的放映厅", "一起看：星际旅行")));

        ((RecyclerView) screen.findViewById(R.id.recycler_thumbs)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.ly_dynamic).performClick();
        Intent room = next();
        assertEquals(MovieRoomInfoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1, room.getIntExtra("roomType", 0));
        assertEquals("1", room.getStringExtra("room_id"));
        assertEquals("1", room.getStringExtra("user_id"));
    }

    @Test
    public void aCommentOnAClosedRoomsPostOpensNothing() {
        roomPostOfMine(2);
        View screen = page(1, CommentFragment.class);
        Host.idleUntil(() -> texts(screen).contains("我来了"));
        ((RecyclerView) screen.findViewById(R.id.recycler_home)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("房间已经关闭", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }
}
