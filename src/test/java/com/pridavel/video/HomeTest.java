/*
 * Robolectric tests of the home screen's room lists, joining a room from a card, search with its
 * stored history, and following from search results, run against the in-process backend. Each test
 * logs out and clears the search history before it runs. After each test the room screen opened by
 * showRoom is closed, then the backend stops. The static helpers (home, child, row, texts,
 * waitForToast, showRoom, closeRoom) are shared with the other test classes. The shown field holds
 * the open room screen between showRoom and closeRoom.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridavel.video.ui.account.activity.LoginActivity;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.home.activity.SearchActivity;
import com.pridavel.video.ui.home.bean.GetUserListBean;
import com.pridavel.video.ui.home.fragment.HomeChildFragmentChart;
import com.pridavel.video.ui.home.fragment.HomeChildFragmentFocus;
import com.pridavel.video.ui.home.fragment.HomeChildFragmentHot;
import com.pridavel.video.ui.home.fragment.HomeChildFragmentMovie;
import com.pridavel.video.ui.home.fragment.HomeFragment;
import com.pridavel.video.ui.home.fragment.SearchChatFragment;
import com.pridavel.video.ui.home.fragment.SearchMovieFragment;
import com.pridavel.video.ui.home.fragment.SearchUserFragment;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.utils.MySPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** B2 home room lists, B3 entering a room from a card, B4 search with history, B5 follow from search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Host.backend();
        AccountHelper.logout();
        // Clears the stored history so the search test starts with the history panel hidden.
        MySPUtil.cleanHomeSearchHistory();
    }

    @After
    public void stopBackend() {
        // Closes the room first so leaving it still reaches the running backend.
        closeRoom();
        backend.stop();
    }

    private void signIn() {
        Host.signIn(backend, 1);
    }

    private JsonObject room(int id) {
        // Room n is read at index n-1, so the rows must stay in id order.
        return backend.table("rooms").get(id - 1).getAsJsonObject();
    }

    private void addChatRoom(int id, String theme) {
        // Adds an open chat room of type 2 owned by user 1, with user 1 as its only member; the
        // theme is pasted between single quotes, so a quote in it would break the parse.
        backend.table("rooms").add(JsonParser.parseString("{room_id:" + id + ",user_id:1,room_type:2,status:1,is_double:0,"
                + "room_title:'',theme_title:'" + theme + "',theme_pic:'/files/theme.png',members:[1]}"));
    }

    static HomeFragment home() {
        // setup() builds the main screen, and its first fragment is taken to be HomeFragment.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(FragmentManager parent, Class<T> type) {
        // Returns the first fragment of the class, or fails with the class name when none is
        // attached.
        for (Fragment fragment : parent.getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's items, not the rows laid out, so waits on it pass as soon as the
        // data arrives.
        return list.getAdapter().getItemCount();
    }

    /** Clicks the row of a list as the user taps it, laying the list out first. */
    static View row(RecyclerView list, int position) {
        // A fixed 1080 by 4000 layout binds the rows that fit; a position beyond them has no view
        // holder and throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag on the refresh layout: down (dy > 0) refreshes, up loads more. */
    static void pull(SmartRefreshLayout layout, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down is sent at y 500, then move and up at 500+dy, all at the same time; dy -300 ends at
        // 200, a drag upward.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            layout.onTouchEvent(MotionEvent.obtain(t, t, action, 100, action == MotionEvent.ACTION_DOWN ? 500 : 500 + dy, 0));
        }
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        Host.texts(view, texts);
        return texts;
    }

    /** Waits for the toast, the platform's or one drawn in its own view (blankj ToastUtils). */
    static void waitForToast(String text) {
        // Matches either the text of the platform toast or any text shown in the toast's custom
        // view.
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast().getView() != null && texts(ShadowToast.getLatestToast().getView()).contains(text)));
    }

    /**
     * Static so closeRoom, which both test classes call after each test, can reach the screen
     * opened by showRoom.
     */
    private static ActivityController<MovieRoomInfoActivity> shown;

    /** Shows the room screen the app started, the voice permissions it asks for granted, once it joined the channel. */
    static MovieRoomInfoActivity showRoom(Intent intent) {
        // The permissions are granted before setup, so the room screen does not stop to ask for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shown = Robolectric.buildActivity(MovieRoomInfoActivity.class, intent).setup();
        // Returns only once the room's channel data reports that the RTM join has completed.
        Host.idleUntil(() -> shown.get().mManager.getChannelData().mRTMIsJoin);
        return shown.get();
    }

    /** Leaves the room shown, as closing its screen does. */
    static void closeRoom() {
        // The check keeps a screen the test already destroyed from being driven through its
        // lifecycle a second time.
        if (shown != null && !shown.get().isDestroyed()) {
            shown.pause().stop().destroy();
        }
        // Cleared so the next test's closeRoom does nothing unless a room is opened again.
        shown = null;
    }

    private Intent started(Activity from) {
        Intent[] next = new Intent[1];
        // Each poll removes one started intent, and the first intent found is returned.
        Host.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theHomeTabsShowTheBannerAndPageTheirRooms() {
        signIn();
        // Adds ten rooms, ids 3 to 12, so with the two existing rooms there are twelve in all.
        for (int id = 3; id <= 12; id++) {
            addChatRoom(id, "话题" + id);
        }
        HomeFragment home = home();
        HomeChildFragmentHot hot = child(home.getChildFragmentManager(), HomeChildFragmentHot.class);
        RecyclerView grid = hot.getView().findViewById(R.id.recycler_home);
        LinearLayout dots = hot.getView().findViewById(R.id.indicator);
        // The first page holds ten cards and the banner shows two indicator dots.
        Host.idleUntil(() -> rows(grid) == 10 && dots.getChildCount() == 2);
        assertTrue(texts(row(grid, 0)).containsAll(Arrays.asList("电影房", "一起看：星际旅行", "阿杰", "2")));

        SmartRefreshLayout refresh = hot.getView().findViewById(R.id.sm_refresh);
        // A drag up loads the next page, which adds the last two rooms.
        pull(refresh, -300);
        Host.idleUntil(() -> rows(grid) == 12 && !texts(refresh).contains("加载中..."));
        pull(refresh, -300);
        // A second drag up finds nothing more, so the count stays at twelve once the loading label
        // is gone.
        Host.idleUntil(() -> !texts(refresh).contains("加载中..."));
        assertEquals(12, rows(grid));
        pull(refresh, 300);
        // A drag down refreshes the list back to its first page of ten cards.
        Host.idleUntil(() -> rows(grid) == 10);

        TabLayout tabs = home.getView().findViewById(R.id.tablayout_home);
        Class<?>[] pages = {HomeChildFragmentFocus.class, HomeChildFragmentMovie.class, HomeChildFragmentChart.class};
        String[] firsts = {"一起看：星际旅行", "一起看：星际旅行", "今晚聊点什么"};
        // The expected card counts for the focus, movie and chart tabs, in that order.
        int[] counts = {1, 1, 10};
        for (int i = 0; i < pages.length; i++) {
            // Tab 0 is the hot tab checked above, so page i is shown by tab i+1.
            tabs.getTabAt(i + 1).select();
            RecyclerView list = child(home.getChildFragmentManager(), pages[i].asSubclass(Fragment.class)).getView().findViewById(R.id.recycler_home);
            int count = counts[i];
            Host.idleUntil(() -> rows(list) == count);
            assertTrue(texts(row(list, 0)).contains(firsts[i]));
        }
    }

    @Test
    public void aRoomCardAsksForLoginThenJoinsAndOpensTheRoom() {
        HomeFragment home = home();
        Activity main = home.getActivity();
        RecyclerView grid = child(home.getChildFragmentManager(), HomeChildFragmentHot.class).getView().findViewById(R.id.recycler_home);
        Host.idleUntil(() -> rows(grid) == 2);
        row(grid, 0).performClick();
        // Without an account the card's click starts the login screen instead of the room.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

        signIn();
        row(grid, 0).performClick();
        Intent room = started(main);
        assertEquals(MovieRoomInfoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1, room.getIntExtra("roomType", 0));
        assertEquals("1", room.getStringExtra("room_id"));
        assertEquals("2", room.getStringExtra("user_id"));
        assertEquals("阿杰", room.getStringExtra("user_name"));
        assertNotNull(room.getStringExtra("rtc_token"));
        assertNotNull(room.getStringExtra("rtm_token"));
        // Joining appends user 1 to the members of room 1, which already held 2 and 3.
        assertEquals(JsonParser.parseString("[2,3,1]"), room(1).get("members"));
        MovieRoomInfoActivity shown = showRoom(room);
        Host.idleUntil(() -> RoomBase.text(shown.findViewById(R.id.rl_movie_root)).startsWith("vid-star-1 播放中|一起看：星际旅行"));
        assertTrue(RoomBase.text(RoomBase.playlist(shown)).contains("星际旅行 第二集"));
        // User 2 owns room 1, so user 1 is not the room master.
        assertFalse(shown.isRoomMaster());
    }

    @Test
    public void aClosedRoomAndAFullTwoPersonRoomAreRefused() {
        signIn();
        room(2).addProperty("is_double", 1);
        // Makes room 2 a two-person room and adds member 2 after 3, which fills it.
        room(2).getAsJsonArray("members").add(2);
        HomeFragment home = home();
        RecyclerView grid = child(home.getChildFragmentManager(), HomeChildFragmentHot.class).getView().findViewById(R.id.recycler_home);
        Host.idleUntil(() -> rows(grid) == 2);
        // Room 1 is closed only after the grid has loaded, so its card is still shown but the join
        // is refused.
        room(1).addProperty("status", 0);

        row(grid, 0).performClick();
        waitForToast("房间已经关闭");
        row(grid, 1).performClick();
        waitForToast("超出人数限制");
        // Neither refused click starts any screen.
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
        // Neither room's member list changes after a refused join.
        assertEquals(JsonParser.parseString("[2,3]"), room(1).get("members"));
        assertEquals(JsonParser.parseString("[3,2]"), room(2).get("members"));
    }

    private SearchActivity openSearch() {
        HomeFragment home = home();
        home.getView().findViewById(R.id.iv_search).performClick();
        return (SearchActivity) Host.follow(home.getActivity());
    }

    private static void search(SearchActivity search, String keywords) {
        EditText field = search.findViewById(R.id.et_search);
        field.setText(keywords);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void waitForCounts(SearchActivity search, String... counts) {
        // The count labels are checked in the order movie, chat, user, which is the order the
        // counts arguments are given in.
        int[] ids = {R.id.tv_movie, R.id.tv_chat, R.id.tv_user};
        Host.idleUntil(() -> {
            for (int i = 0; i < ids.length; i++) {
                // The wait goes on until all three labels show the expected counts at the same
                // time.
                if (!counts[i].equals(((TextView) search.findViewById(ids[i])).getText().toString())) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void searchListsRoomsAndUsersKeepsTheHistoryAndOpensAProfile() {
        signIn();
        addChatRoom(3, "星空夜话");
        SearchActivity search = openSearch();
        View history = search.findViewById(R.id.ly_search_history);
        // The history panel starts hidden because the history was cleared before the test.
        assertEquals(View.GONE, history.getVisibility());

        search(search, "星");
        // The keyword matches one film room and the chat room added above, but no user.
        waitForCounts(search, "电影1", "聊天1", "用户0");
        RecyclerView movies = child(search.getSupportFragmentManager(), SearchMovieFragment.class).getView().findViewById(R.id.recycler_movie);
        RecyclerView chats = child(search.getSupportFragmentManager(), SearchChatFragment.class).getView().findViewById(R.id.recycler_movie);
        assertTrue(texts(row(movies, 0)).contains("一起看：星际旅行"));
        assertTrue(texts(row(chats, 0)).contains("星空夜话"));

        search(search, "阿杰");
        waitForCounts(search, "电影0", "聊天0", "用户1");
        RecyclerView users = child(search.getSupportFragmentManager(), SearchUserFragment.class).getView().findViewById(R.id.recycler_user);
        row(users, 0).performClick();
        Intent profile = started(search);
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the found user's id, 2, as an int.
        assertEquals(2, profile.getIntExtra("user_id", 0));

        search.findViewById(R.id.iv_clear).performClick();
        assertEquals(View.VISIBLE, history.getVisibility());
        // The history lists the newest search first.
        assertEquals(Arrays.asList("阿杰", "星"), texts(search.findViewById(R.id.flow_history_searchs)));
        search.findViewById(R.id.iv_clear_history).performClick();
        assertEquals(View.GONE, history.getVisibility());
        // Clearing the history also empties the stored list, not just the panel.
        assertTrue(MySPUtil.gettHomeSearchHistory().isEmpty());
    }

    @Test
    public void aSearchWithNoResultShowsEachTabEmpty() {
        // No one is signed in, and the search still shows its three tabs.
        SearchActivity search = openSearch();
        search(search, "没有这个");
        waitForCounts(search, "电影0", "聊天0", "用户0");
        for (Class<? extends Fragment> tab : Arrays.asList(SearchMovieFragment.class, SearchChatFragment.class, SearchUserFragment.class)) {
            // Each result tab shows its empty view.
            assertEquals(View.VISIBLE, child(search.getSupportFragmentManager(), tab).getView().findViewById(R.id.rl_empty).getVisibility());
        }
    }

    @Test
    public void aUserFoundBySearchIsUnfollowedAndFollowedAgain() {
        signIn();
        SearchActivity search = openSearch();
        search(search, "阿杰");
        waitForCounts(search, "电影0", "聊天0", "用户1");
        RecyclerView users = child(search.getSupportFragmentManager(), SearchUserFragment.class).getView().findViewById(R.id.recycler_user);
        View follow = row(users, 0).findViewById(R.id.iv_attention);

        // User 1 already follows user 2, so the first click unfollows.
        follow.performClick();
        waitForToast("取消关注成功");
        assertFalse(follows(1, 2));
        assertEquals(0, shownFollow(users));

        // The row is fetched again because the list binds the row anew after the change.
        row(users, 0).findViewById(R.id.iv_attention).performClick();
        waitForToast("关注成功");
        assertTrue(follows(1, 2));
        assertEquals(1, shownFollow(users));
    }

    private boolean follows(int from, int to) {
        // Returns true on the first follows row with both ids; duplicate rows do not change the
        // result.
        for (com.google.gson.JsonElement f : backend.table("follows")) {
            if (f.getAsJsonObject().get("from").getAsInt() == from && f.getAsJsonObject().get("to").getAsInt() == to) {
                return true;
            }
        }
        return false;
    }

    /** The follow state the row's icon is drawn from. */
    private static int shownFollow(RecyclerView users) {
        // Reads is_follow of the first item in the adapter's data, the value the row's icon is
        // drawn from.
        return ((GetUserListBean.DataBean) ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().get(0)).getIs_follow();
    }
}
