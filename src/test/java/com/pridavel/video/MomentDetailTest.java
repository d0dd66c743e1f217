/*
 * Drives the post detail screen against a fresh backend, with seed user 1 signed in before each
 * test. Each test opens the screen by intent, waits for the comment list to hold an expected
 * number of rows, then acts through the views. It checks both what the screen shows and which rows
 * the backend now holds. open and send wrap the intent extras and the type-then-click of the
 * comment box; the other helpers come from MomentHost.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** D6 a post's detail with its comments and replies. */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest extends MomentHost {
    @Before
    public void signedIn() {
        signIn(backend);
    }

    /** The detail of the post, opened as a feed opens it. */
    private Activity open(int findId, int comments) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class);
        intent.putExtra("find_id", findId);
        intent.putExtra("type", 0);
        Activity detail = Host.start(intent);
        // Waits until the comment list holds exactly comments rows, so callers get a screen whose
        // first page of comments has loaded.
        rows(detail.getWindow().getDecorView(), R.id.comment_recyclerView, comments);
        return detail;
    }

    /** Types the text in the comment box and sends it, as the keyboard's send button does. */
    private static void send(Activity detail, String text) {
        ((EditText) detail.findViewById(R.id.et_comments)).setText(text);
        // Clicking the send icon is the only send path used here; the text must already be in the
        // box.
        detail.findViewById(R.id.iv_send).performClick();
    }

    @Test
    public void theDetailShowsThePostAndItsPicturesAndTakesACommentAndAReply() throws Exception {
        Activity detail = open(1, 0);
        // The post loads asynchronously, so the title and picture list are read only once its text
        // is shown.
        Host.idleUntil(() -> texts(detail).contains("周末的电影之夜"));
        assertEquals("阿杰的动态", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView pics = detail.findViewById(R.id.pic_recycler);
        assertEquals(2, pics.getAdapter().getItemCount());
        // Position 1 with id 0 clicks the second picture's row itself; the browser intent carries
        // every picture URL, built from backend.base plus the file path.
        click(pics, 1, 0);
        Intent browse = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageBroseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(backend.base + "/files/film2.png", browse.getStringArrayListExtra("pics").get(1));

        // Taps the box first, as a user would before typing; the send that follows must be stored
        // with pid 0, a comment on the post itself.
        detail.findViewById(R.id.et_comments).performClick();
        send(detail, "拍得真好");
        RecyclerView comments = rows(detail.getWindow().getDecorView(), R.id.comment_recyclerView, 1);
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_comment_num)).getText().toString());
        // held compares each field as a string, so the int 1 matches a stored 1 or "1".
        List<JsonObject> held = held(backend, "comments", "find_id", 1, "user_id", 1, "pid", 0);
        assertEquals(1, held.size());

        Thread.sleep(400); // the screen drops a comment's answer within 300 ms (real time) of the last
        texts(detail); // the reply is typed at once: with no keyboard here, an empty box would drop the reply on the next layout
        // The comment icon on row 0 turns the next send into a reply to that comment, which the
        // box's hint shows with the author's name.
        comments.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_comment).performClick();
        assertEquals("回复林小夏:", ((EditText) detail.findViewById(R.id.et_comments)).getHint().toString());
        send(detail, "谢谢");
        rows(detail.getWindow().getDecorView(), R.id.comment_recyclerView, 2);
        // The reply's pid must equal the comment_id the backend gave the first comment, which
        // proves it was stored under that comment.
        assertEquals(1, held(backend, "comments", "content", "谢谢", "pid", held.get(0).get("comment_id").getAsInt()).size());
        assertTrue(texts(comments).containsAll(List.of("拍得真好", "谢谢", "林小夏")));
    }

    /**
     * Eleven copies of the first seed comment, with comment_id 10 to 20, raise post 2 to the
     * twelve rows expected below: a page of ten, then two.
     */
    @Test
    public void commentsComeTenAPageToTheEnd() {
        for (int i = 0; i < 11; i++) {
            JsonObject comment = backend.table("comments").get(0).getAsJsonObject().deepCopy();
            comment.addProperty("comment_id", 10 + i);
            comment.addProperty("content", "评论" + i);
            backend.table("comments").add(comment);
        }
        Activity detail = open(2, 10);
        // false pulls up, which loads the next page.
        pull(detail.findViewById(R.id.swLayout), false);
        RecyclerView comments = rows(detail.getWindow().getDecorView(), R.id.comment_recyclerView, 12);
        // A second load-more past the end must add nothing; the wait is for the loading text to go
        // away.
        pull(detail.findViewById(R.id.swLayout), false);
        Host.idleUntil(() -> !texts(detail).contains("加载中..."));
        assertEquals(12, comments.getAdapter().getItemCount());
        // The last copy's text only arrives with the second page.
        assertTrue(texts(comments).contains("评论10"));
    }

    /**
     * A body of spaces must raise a toast and leave post 2 with its one seed comment.
     */
    @Test
    public void aCommentOfOnlySpacesIsNotSent() {
        Activity detail = open(2, 1);
        send(detail, "   ");
        assertEquals("请输入消息...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, held(backend, "comments", "find_id", 2).size());
    }
}
