/*
 * Drives the me tab and the profile screens it opens under Robolectric, against a BackendServer
 * started fresh for each test with user 1 signed in. Each test taps a view, takes the activity the
 * tap starts through Host.follow, then polls with Host.idleUntil until the server's rows,
 * AccountHelper or the shown text reach the expected value, because replies arrive on other
 * threads. The static helpers (meTab, open, text, row, texts, later, has) are also used by
 * MeSettingsTest, which imports meTab, open and signIn. The tests read `me` to see what the app
 * saved and change its token to alter how requests are answered.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.pridavel.video.dialog.PhotoSelectDialog;
import com.pridavel.video.dialog.SexSelectDialog;
import com.pridavel.video.ui.account.activity.MobileLoginActivity;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.me.activity.AboutActivity;
import com.pridavel.video.ui.me.activity.BlackActivity;
import com.pridavel.video.ui.me.activity.BriefInfoActivity;
import com.pridavel.video.ui.me.activity.EditNickNameActivity;
import com.pridavel.video.ui.me.activity.EditUserInfoActivity;
import com.pridavel.video.ui.me.activity.FollowFansActivity;
import com.pridavel.video.ui.me.activity.MyMomentActivity;
import com.pridavel.video.utils.DateTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

/** F1 me tab, F2 edit profile, F3 nickname, F4 brief, F5 my following and fans, F6 my moments, F8 blacklist,
 * F13 about. */
@RunWith(RobolectricTestRunner.class)
public class MeProfileTest {
    /**
     * Started anew before each test and stopped after it, so rows one test changes do not carry
     * into the next.
     */
    private BackendServer backend;
    /**
     * User 1's row as Host.signIn returned it, with its token set to "token-1".
     */
    private JsonObject me;

    /**
     * The server has to be running before signIn, because signIn reads its users table and writes
     * the token into user 1's row.
     */
    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        me = signIn(backend);
    }

    /** Stores user 1's account as a sign-in would; its row in the stand-in. */
    static JsonObject signIn(BackendServer backend) {
        // Clears any account AccountHelper still holds, so only user 1's fields are stored
        // afterwards.
        AccountHelper.logout();
        return Host.signIn(backend, 1);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Builds and sets up MainActivity, then selects the tab at index 3, the fourth tab. The idle
     * lets the tab switch and the screen it shows finish on the main looper before the caller
     * reads views.
     */
    static FragmentActivity meTab() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Clicks the view with this id and returns the activity the click starts, built and set up by
     * Host.start. If no activity starts within Host.idleUntil's ten seconds, the test fails with
     * an AssertionError.
     */
    static Activity open(Activity from, int view) {
        from.findViewById(view).performClick();
        return Host.follow(from);
    }

    /**
     * The id must belong to a TextView, or the cast fails.
     */
    static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    /** A tap on another row of the same @MultiClick list, past its one-second guard. */
    static void later() {
        // Advancing the main looper clock by one second lets the next tap count, even when it
        // lands on the same screen as the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The shown row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only rows the RecyclerView currently has as children are searched. Host.texts skips
        // views that are not VISIBLE. A null result means no match yet, so idleUntil conditions
        // use it as "not loaded".
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Collects the texts of the visible TextViews under the view in child order, without laying
     * the view out first.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        Host.texts(view, texts);
        return texts;
    }

    /** Taps an action of the latest MoreHandleDialog. */
    static void choose(String action) {
        // The idle lets the dialog show before its handle_recycler is searched. The click throws
        // if no row shows the action's text.
        shadowOf(Looper.getMainLooper()).idle();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.handle_recycler), action).performClick();
    }

    /**
     * Scans every row of the table for one whose column a equals x and whose column b equals y as
     * ints. For example, has(backend, "follows", "from", 1, "to", 3) is true once a row with from
     * 1 and to 3 exists. A row lacking either column throws.
     */
    static boolean has(BackendServer backend, String table, String a, int x, String b, int y) {
        for (int i = 0; i < backend.table(table).size(); i++) {
            JsonObject r = backend.table(table).get(i).getAsJsonObject();
            if (r.get(a).getAsInt() == x && r.get(b).getAsInt() == y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the DialogFragment whose tag is the class's full name and returns one view inside it.
     * The idle first lets the fragment transaction run, so requireView has a view to return.
     */
    private static View dialogView(FragmentActivity activity, Class<?> type, int view) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName())).requireView().findViewById(view);
    }

    @Test
    public void theMeTabShowsTheSignedInUser() {
        FragmentActivity main = meTab();
        // The nickname comes from the server's reply, so the test polls for it before checking the
        // other fields.
        Host.idleUntil(() -> "林小夏".equals(text(main, R.id.tv_nickname)));
        // The first child of each of these layouts holds the count. User 1 is expected to have 1
        // following and 2 fans.
        assertEquals("1", ((TextView) ((ViewGroup) main.findViewById(R.id.llayout_follow)).getChildAt(0)).getText().toString());
        assertEquals("2", ((TextView) ((ViewGroup) main.findViewById(R.id.llayout_fans)).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_gender).getVisibility());
        ImageView head = main.findViewById(R.id.iv_head);
        // Both images load asynchronously, so the test polls until each ImageView has a drawable.
        Host.idleUntil(() -> head.getDrawable() != null && ((ImageView) main.findViewById(R.id.iv_bg)).getDrawable() != null);
        assertTrue(open(main, R.id.userInfoLayout) instanceof EditUserInfoActivity);
    }

    @Test
    public void signedOutTheMeTabAsksToSignIn() {
        // Signing out before MainActivity is built makes the tab render in its signed-out state.
        AccountHelper.logout();
        FragmentActivity main = meTab();
        assertEquals(View.GONE, main.findViewById(R.id.tv_nickname).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llayout_follow_fans).getVisibility());
        assertTrue(open(main, R.id.llayout_my_moment) instanceof MobileLoginActivity);
    }

    @Test
    public void genderBirthdayAndAreaAreSavedAndShownAgain() {
        EditUserInfoActivity edit = (EditUserInfoActivity) open(meTab(), R.id.userInfoLayout);
        // The test waits for the brief to arrive, so that the sex and area fields have been filled
        // from the same reply.
        Host.idleUntil(() -> "周末一起看电影".equals(text(edit, R.id.tv_brief)));
        assertEquals("女", text(edit, R.id.tv_sex));
        assertEquals("北京市-北京市-朝阳区", text(edit, R.id.tv_area));

        edit.findViewById(R.id.sexLayout).performClick();
        dialogView(edit, SexSelectDialog.class, R.id.tv_man).performClick();
        // Choosing the male option must change the server row's gender to 1.
        Host.idleUntil(() -> me.get("gender").getAsInt() == 1);

        later();
        edit.findViewById(R.id.llayout_birthday).performClick();
        // Confirming the date picker without changing it saves today. The saved birthday is a
        // long, compared through DateTimeUtil as a year-month-day string.
        edit.findViewById(R.id.tv_finish).performClick();
        Host.idleUntil(() -> DateTimeUtil.long2YMD(me.get("birthday").getAsLong()).equals(DateTimeUtil.getYMD(new Date())));

        later();
        edit.findViewById(R.id.llayout_area).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.custom_area_view).getVisibility());
        // Confirming the area picker as opened must save the district the expected value below
        // shows.
        edit.findViewById(R.id.id_tv_sure).performClick();
        Host.idleUntil(() -> "东城区".equals(me.get("district").getAsString()));

        // Starting a new instance from the same intent makes the screen load the profile again.
        // This shows the changes were saved on the server and not only shown.
        EditUserInfoActivity again = (EditUserInfoActivity) Host.start(edit.getIntent());
        Host.idleUntil(() -> "北京市-北京市-东城区".equals(text(again, R.id.tv_area)));
        assertEquals("男", text(again, R.id.tv_sex));
        assertEquals(DateTimeUtil.getYMD(new Date()), text(again, R.id.tv_birthday));
        assertEquals("1", AccountHelper.getGender());
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        // Puts one picture on the device, so the picker's grid has an item at position 0.
        picture();
        EditUserInfoActivity edit = (EditUserInfoActivity) open(meTab(), R.id.userInfoLayout);
        pick(edit, R.id.changeHeadLayout, R.id.tv_gallery);
        // The saved avatar URL keeps the picked file's name under the server's /media path.
        Host.idleUntil(() -> me.get("avatar").getAsString().equals(backend.base + "/media/me.png"));
        // AccountHelper is updated only after the server's reply, so it gets its own wait.
        Host.idleUntil(() -> AccountHelper.getAvatar().equals(backend.base + "/media/me.png"));

        later();
        // The cover row is picked through the camera option of the same photo dialog and is
        // expected to end with the same URL.
        pick(edit, R.id.tv_edit_bg, R.id.tv_camera);
        Host.idleUntil(() -> me.get("cover_image").getAsString().equals(backend.base + "/media/me.png"));
        // Fetching the uploaded file back from the server checks that the bytes were stored as
        // well as the URL.
        java.net.HttpURLConnection uploaded = (java.net.HttpURLConnection) new java.net.URL(backend.base + "/media/me.png").openConnection();
        assertEquals(200, uploaded.getResponseCode());
        assertTrue(uploaded.getInputStream().readAllBytes().length > 0);
    }

    /** A picture in the device's Pictures folder, readable by the app. */
    private static void picture() throws Exception {
        // Grants storage and camera permissions so the picker can read the folder. Then it writes
        // an 8 x 8 PNG named me.png. mkdirs is called because the Pictures folder may not exist
        // yet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens the photo dialog of a row, takes the camera or gallery and picks the one picture. */
    private static void pick(FragmentActivity edit, int row, int source) {
        // Clicks the row, clicks the source in PhotoSelectDialog, and follows the tap to the
        // picker. It clicks the first grid item, which must finish the picker at once. Robolectric
        // does not route activity results by itself, so the picker's result is handed to the edit
        // screen with receiveResult as RESULT_OK.
        edit.findViewById(row).performClick();
        dialogView(edit, PhotoSelectDialog.class, source).performClick();
        PictureSelectorActivity picker = (PictureSelectorActivity) Host.follow(edit);
        // The grid is expected to be the second child of the picker's root content view.
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) screen.getChildAt(1)).performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(edit).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void aNewNicknameAndBriefAreSavedAndShownOnTheMeTab() {
        FragmentActivity main = meTab();
        EditUserInfoActivity edit = (EditUserInfoActivity) open(main, R.id.userInfoLayout);
        Host.idleUntil(() -> "林小夏".equals(text(edit, R.id.tv_nickname)));

        EditNickNameActivity nick = (EditNickNameActivity) open(edit, R.id.changeNickLayout);
        EditText name = nick.findViewById(R.id.et_nickname);
        assertEquals("林小夏", name.getText().toString());
        name.setText("夏天");
        nick.findViewById(R.id.cv_finish).performClick();
        // The nickname screen closes on the tap. The edit screen shows the new name after a single
        // idle, while the server row, AccountHelper and the me tab are updated only after the
        // reply, so those are polled.
        assertTrue(nick.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("夏天", text(edit, R.id.tv_nickname));
        Host.idleUntil(() -> "夏天".equals(me.get("username").getAsString()) && "夏天".equals(AccountHelper.getNickname()));
        Host.idleUntil(() -> "夏天".equals(text(main, R.id.tv_nickname)));

        later();
        BriefInfoActivity brief = (BriefInfoActivity) open(edit, R.id.llayout_brief);
        EditText content = brief.findViewById(R.id.et_content);
        assertEquals("周末一起看电影", content.getText().toString());
        // An empty brief is refused: the screen stays open and nothing is sent. A second attempt
        // then has to wait out the tap guard.
        content.setText("");
        brief.findViewById(R.id.tv_finish).performClick();
        assertFalse(brief.isFinishing());
        later();
        content.setText("爱看科幻片");
        brief.findViewById(R.id.tv_finish).performClick();
        Host.idleUntil(() -> "爱看科幻片".equals(me.get("autograph").getAsString()));
        Host.idleUntil(() -> "爱看科幻片".equals(AccountHelper.getBrief()));
        Host.idleUntil(() -> "爱看科幻片".equals(text(edit, R.id.tv_brief)));
    }

    @Test
    public void aRefusedProfileAnEmptyNicknameAndAFailedUploadAreToldTheUser() throws Exception {
        // With the row's token changed, the profile request is refused and the screen has to show
        // the expected toast. The token is then restored so the later requests succeed.
        me.addProperty("token", "expired");
        EditUserInfoActivity edit = (EditUserInfoActivity) open(meTab(), R.id.userInfoLayout);
        Host.idleUntil(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()));
        me.addProperty("token", "token-1");

        EditNickNameActivity nick = (EditNickNameActivity) open(edit, R.id.changeNickLayout);
        // Clearing the field and tapping finish must show a toast and keep the screen open.
        nick.findViewById(R.id.iv_clear).performClick();
        later();
        nick.findViewById(R.id.cv_finish).performClick();
        assertEquals("昵称为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        picture();
        // Stopping the server makes the avatar upload fail. The account's stored nickname stays as
        // it was.
        backend.stop();
        later();
        pick(edit, R.id.changeHeadLayout, R.id.tv_gallery);
        Host.idleUntil(() -> "上传图片失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("林小夏", AccountHelper.getNickname());
    }

    @Test
    public void myFollowingAndMyFansWithFollowBack() {
        FollowFansActivity lists = (FollowFansActivity) open(meTab(), R.id.llayout_follow);
        RecyclerView following = lists.findViewById(R.id.recycler_view);
        Host.idleUntil(() -> row(following, "阿杰") != null);
        // User 1 is expected to follow exactly one user.
        assertEquals(1, following.getChildCount());

        // Switching to fans hides the following list. The fan user 1 does not follow back has an
        // unselected follow icon, and the mutual one has a selected icon.
        lists.findViewById(R.id.tv_fans).performClick();
        RecyclerView fans = lists.findViewById(R.id.recycler_view_fans);
        Host.idleUntil(() -> row(fans, "木木") != null && row(fans, "阿杰") != null);
        assertEquals(View.GONE, following.getVisibility());
        View stranger = row(fans, "木木").findViewById(R.id.iv_follow);
        assertFalse(stranger.isSelected());
        assertTrue(row(fans, "阿杰").findViewById(R.id.iv_follow).isSelected());

        stranger.performClick();
        Host.idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Following back writes a row from user 1 to user 3 and selects the icon.
        assertTrue(has(backend, "follows", "from", 1, "to", 3));
        assertTrue(stranger.isSelected());

        row(fans, "木木").performClick();
        // Tapping the fan's row opens that user's profile, with user_id 3 in the intent.
        assertEquals(3, ((OtherUserInfoActivity) Host.follow(lists)).getIntent().getIntExtra("user_id", 0));
    }

    @Test
    public void myMomentsShowMyPostsTheirLikesAndDeleteOne() {
        MyMomentActivity moments = (MyMomentActivity) open(meTab(), R.id.llayout_my_moment);
        RecyclerView list = moments.findViewById(R.id.recycler_home);
        Host.idleUntil(() -> row(list, "有人一起看星际旅行吗？") != null);
        // User 1 is expected to have one post, with a like count of 1.
        assertEquals(1, list.getChildCount());
        View post = row(list, "有人一起看星际旅行吗？");
        assertTrue(texts(post).contains("1"));

        // Liking raises the shown count to 2 and adds a likes row for user 1 and post 2.
        post.findViewById(R.id.llayout_like4).performClick();
        Host.idleUntil(() -> texts(row(list, "有人一起看星际旅行吗？")).contains("2"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(has(backend, "likes", "user_id", 1, "find_id", 2));

        // Deleting through the more menu removes every finds row with find_id 2 and shows the
        // empty view.
        row(list, "有人一起看星际旅行吗？").findViewById(R.id.iv_more_btn).performClick();
        MomentHost.choose("删除");
        Host.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && moments.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertTrue(MomentHost.held(backend, "finds", "find_id", 2).isEmpty());
    }

    @Test
    public void theBlacklistShowsBlockedUsersAndUnblocks() {
        // Adds a block of user 3 by user 1 directly to the server's table before the blacklist
        // screen loads.
        backend.table("blacks").add(com.google.gson.JsonParser.parseString("{user_id:1,black_id:3}"));
        BlackActivity blacklist = (BlackActivity) open(open(meTab(), R.id.settingLayout), R.id.ll_black);
        RecyclerView list = blacklist.findViewById(R.id.recyclerview);
        Host.idleUntil(() -> row(list, "木木") != null);

        // Unblocking must empty the blacks table and show the empty view.
        row(list, "木木").findViewById(R.id.tv_black).performClick();
        Host.idleUntil(() -> blacklist.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("解除拉黑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.table("blacks").size());
    }

    @Test
    public void aboutShowsTheAboutTextInTheWebView() {
        AboutActivity about = (AboutActivity) open(meTab(), R.id.aboutLayout);
        WebView web = about.findViewById(R.id.webview);
        // The page is set through loadDataWithBaseURL after the server replies, so the test polls
        // until that call has happened.
        Host.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("和朋友一起看电影、聊天的放映室。"));
        assertTrue(texts(about.getWindow().getDecorView()).contains("关于我们"));
    }
}
