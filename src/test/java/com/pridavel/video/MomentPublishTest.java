/*
 * Drives the publishing screen and the topic picker with seed user 1 signed in. Tests write real
 * files into the emulated Pictures and Movies folders, so the picker the screen opens has
 * something to list. forResult runs a screen started for a result: it takes the recorded request,
 * starts the screen, lets the test act, requires the screen to finish, and hands its result code
 * and intent back to the caller. pick builds on it to select grid positions and confirm. After
 * publishing, tests read the stored post from the backend, fetch its uploaded files over HTTP to
 * compare sizes, and look for it in the square or the detail.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pridavel.video.ui.dynamic.DynamicDetailActivity;
import com.pridavel.video.ui.dynamic.PublishDynamicActivity;
import com.pridavel.video.ui.dynamic.PublishNewTopicActivity;
import com.pridavel.video.ui.dynamic.fragment.DynamicChildFragmentSquare;
import com.pridavel.video.view.JzvdListStd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** D7 publishing a post, D8 picking or creating its topic. */
@RunWith(RobolectricTestRunner.class)
public class MomentPublishTest extends MomentHost {
    @Before
    public void signedIn() {
        signIn(backend);
    }

    private static Activity publish() {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity.class));
    }

    /** Starts the screen the activity started for a result, lets the user act on it, and hands its result back. */
    private static void forResult(Activity from, java.util.function.Consumer<Activity> act) {
        // Takes the request the caller recorded, so it must follow the click that started the
        // screen; the request is removed from the queue.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity screen = Host.start(request);
        act.accept(screen);
        // The screen must have finished itself, or there is no result to hand back.
        assertTrue(screen.isFinishing());
        // receiveResult delivers the code and intent to the caller's onActivityResult.
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Lets the caller's handling of the result, such as refreshing its grid, run before the
        // test reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Chooses the files at the positions in the picker the activity opened. */
    private static void pick(Activity from, int... positions) {
        forResult(from, picker -> {
            // The file grid is found by layout position: the second child of the first child of
            // the content view.
            GridView files = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
            for (int position : positions) {
                // The position doubles as the item id.
                files.performItemClick(null, position, position);
            }
            clickText(picker.getWindow().getDecorView(), "完成");
        });
    }

    /** A file in the device's Pictures or Movies folder, where the picker looks. */
    private static File file(String folder, String name) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        file.getParentFile().mkdirs();
        // Each file holds the bytes of its own name, so "a.png" is 5 bytes long; that length is
        // what served must return.
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private static int served(String url) throws Exception {
        // Reads the whole response and counts its bytes, to show the upload carried the file's
        // content.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes().length;
        }
    }

    @Test
    public void aPostWithTextTwoPicturesAndATopicIsUploadedAndShowsInTheSquare() throws Exception {
        File first = file(Environment.DIRECTORY_PICTURES, "a.png");
        file(Environment.DIRECTORY_PICTURES, "b.png");
        Activity publish = publish();
        ((EditText) publish.findViewById(R.id.ed_publish)).setText("今天的两张照片");
        RecyclerView grid = publish.findViewById(R.id.rc_add);
        // Row 0 of the grid is the add tile, whose click opens the picker for a result.
        click(grid, 0, 0);
        pick(publish, 0, 1);
        // Two pictures plus the add tile give 3 tiles.
        assertEquals(3, grid.getAdapter().getItemCount());
        publish.findViewById(R.id.ll_topic).performClick();
        // Row 1 of the topic picker is the second seed topic, stored as subject_id 2.
        forResult(publish, topics -> click(rows(topics.getWindow().getDecorView(), R.id.topic_recycler_view, 2), 1, R.id.ll_topic));
        assertEquals("今日份分享", ((TextView) publish.findViewById(R.id.tv_topic)).getText().toString());

        publish.findViewById(R.id.tv_publish).performClick();
        // The screen finishes only once publishing has succeeded.
        Host.idleUntil(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> posts = held(backend, "finds", "content", "今天的两张照片", "user_id", 1, "subject_id", 2, "find_type", 2);
        assertEquals(1, posts.size());
        assertEquals(2, posts.get(0).getAsJsonArray("pics").size());
        assertEquals(first.length(), served(posts.get(0).getAsJsonArray("pics").get(0).getAsString()));

        View square = feed(moments(), 0, DynamicChildFragmentSquare.class).getView();
        // Four rows: the three seed posts plus the new one, which shows first.
        RecyclerView list = rows(square, R.id.recycler_home, 4);
        assertTrue(texts(list).contains("#今日份分享#今天的两张照片"));
        RecyclerView pics = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.pic_recycler);
        assertEquals(2, pics.getAdapter().getItemCount());
    }

    @Test
    public void removingOneOfNinePicturesBringsBackTheAddTile() throws Exception {
        for (int i = 0; i < 9; i++) {
            file(Environment.DIRECTORY_PICTURES, i + ".png");
        }
        Activity publish = publish();
        RecyclerView grid = publish.findViewById(R.id.rc_add);
        click(grid, 0, 0);
        pick(publish, 0, 1, 2, 3, 4, 5, 6, 7, 8);
        assertEquals(9, grid.getAdapter().getItemCount());
        click(grid, 0, R.id.iv_delete);
        assertEquals(9, grid.getAdapter().getItemCount());
        click(grid, 8, 0);
        assertNotNull(shadowOf(publish).getNextStartedActivityForResult());
    }

    @Test
    public void aPostWithOneVideoUploadsItAndAFrameAsItsCoverAndTheDetailPlaysIt() throws Exception {
        File video = file(Environment.DIRECTORY_MOVIES, "v.mp4");
        // The size and a frame at time 1 are registered for the file's path, so the screen can
        // read 720 by 1280 and take a cover frame from it.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Activity publish = publish();
        ((EditText) publish.findViewById(R.id.ed_publish)).setText("一段视频");
        click(publish.findViewById(R.id.rc_add), 0, 0);
        pick(publish, 0);
        publish.findViewById(R.id.tv_publish).performClick();
        Host.idleUntil(publish::isFinishing);
        // A video post is stored with find_type 3 and the video's width and height.
        List<JsonObject> posts = held(backend, "finds", "content", "一段视频", "find_type", 3, "width", 720, "height", 1280);
        assertEquals(1, posts.size());
        String url = posts.get(0).get("video").getAsString();
        assertEquals(video.length(), served(url));
        // The cover frame is uploaded as a jpg picture alongside the video.
        assertTrue(posts.get(0).getAsJsonArray("pics").get(0).getAsString().endsWith(".jpg"));

        Activity detail = Host.start(new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("find_id", posts.get(0).get("find_id").getAsInt()));
        JzvdListStd player = detail.findViewById(R.id.jz_player);
        // The player's data source is set only after the post loads, so the test waits for it.
        Host.idleUntil(() -> player.jzDataSource != null);
        assertEquals(url, player.jzDataSource.getCurrentUrl().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.video).getVisibility());
    }

    @Test
    public void aPostWithoutTextIsRefused() {
        Activity publish = publish();
        publish.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        assertEquals(3, backend.table("finds").size());
    }

    @Test
    public void theTopicPickerCreatesATopicAndPagesFiftyAtATime() {
        // 53 added topics plus the two seed topics make 55: a page of 50, then 5 on load-more.
        for (int i = 0; i < 53; i++) {
            JsonObject subject = new JsonObject();
            subject.addProperty("subject_id", 10 + i);
            subject.addProperty("subject_title", "话题" + i);
            backend.table("subjects").add(subject);
        }
        Activity topics = Host.start(new Intent(RuntimeEnvironment.getApplication(), PublishNewTopicActivity.class));
        RecyclerView list = rows(topics.getWindow().getDecorView(), R.id.topic_recycler_view, 50);
        pull(topics.findViewById(R.id.sw_fresh), false);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 55);

        EditText input = topics.findViewById(R.id.et_input);
        input.setText("周末去哪");
        // 6 is EditorInfo.IME_ACTION_DONE, the keyboard's done key.
        input.onEditorAction(6);
        Host.idleUntil(() -> "添加话题成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, held(backend, "subjects", "subject_title", "周末去哪", "user_id", 1).size());

        // Clears the earlier toasts, so the count below starts from zero.
        ShadowToast.reset();
        input.setText("看电影");
        input.onEditorAction(6);
        // No toast right after the action shows that the topic is created asynchronously.
        assertEquals(0, ShadowToast.shownToastCount());
        Host.idleUntil(() -> held(backend, "subjects", "subject_title", "看电影").size() == 1);
        Host.idleUntil(() -> ShadowToast.shownToastCount() == 1);
    }
}
