/*
 * Robolectric tests of creating chat and movie rooms, searching films, and adding a film to an
 * existing room, run against the in-process backend. Each test signs in, opens the create screen
 * from the home floating button, clicks through it, and waits with Host.idleUntil for the
 * backend's answers. The tests then check the intent that opens MovieRoomInfoActivity and the rows
 * written to the rooms and room_films tables. Before each test the account is logged out. After
 * each test any room screen is closed before the backend stops, so the room is left while the
 * backend still answers.
 */
package com.pridavel.video;

import static com.pridavel.video.HomeTest.child;
import static com.pridavel.video.HomeTest.row;
import static com.pridavel.video.HomeTest.rows;
import static com.pridavel.video.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.account.AccountHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridavel.video.dialog.MovieRoomSettingDialog;
import com.pridavel.video.ui.home.fragment.HomeFragment;
import com.pridavel.video.ui.room.activity.CreateRoomActivity;
import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;
import com.pridavel.video.ui.room.activity.SearchVideoActivity;
import com.pridavel.video.ui.room.activity.SearchVideoForAddActivity;
import com.pridavel.video.ui.room.fragment.CreateMovieClassifyFragment;
import com.pridavel.video.ui.room.fragment.CreateMovieClassifyWithTabFragment;
import com.pridavel.video.ui.room.viewmodel.RoomViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import backend.BackendServer;

/** C1 chat room, C2 movie room, C3 film search, C4 films added to a room. */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Logging out means no account carries over between tests, and each test signs in itself.
        backend = Host.backend();
        AccountHelper.logout();
    }

    @After
    public void stopBackend() {
        // Closes the room screen first because leaving the room goes through the backend, which
        // stop() shuts down.
        HomeTest.closeRoom();
        backend.stop();
    }

    private void signIn(int id) {
        Host.signIn(backend, id);
    }

    private JsonObject room(int id) {
        // Room n is read from index n-1, so this relies on rooms being stored in id order; a new
        // room after the two existing ones is room 3.
        return backend.table("rooms").get(id - 1).getAsJsonObject();
    }

    /** The films of the room in the stand-in. */
    private java.util.List<Integer> films(int roomId) {
        // Collects the film id of every room_films row for the room, in table order, with
        // duplicates kept.
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement row : backend.table("room_films")) {
            if (row.getAsJsonObject().get("room_id").getAsInt() == roomId) {
                ids.add(row.getAsJsonObject().get("film_id").getAsInt());
            }
        }
        return ids;
    }

    private CreateRoomActivity openCreate() {
        HomeFragment home = HomeTest.home();
        home.getView().findViewById(R.id.floatbutton).performClick();
        // HomeTest.home builds the main screen, and the floating button's click starts the create
        // screen that follow returns.
        return (CreateRoomActivity) Host.follow(home.getActivity());
    }

    private static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes what it returns, so polling stops at the first intent
        // that was started.
        Host.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The film page of the category tab (-1 the recommended one). */
    private static RecyclerView films(FragmentManager manager, int type) {
        // Pages are matched by their TYPE argument, so -1 selects the recommended page and 1 the
        // page for category tab 2.
        Fragment tabs = child(manager, CreateMovieClassifyWithTabFragment.class);
        RecyclerView[] list = new RecyclerView[1];
        // Polls because a page may be attached before its view exists; if several pages match, the
        // last one in the list wins.
        Host.idleUntil(() -> {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page.getArguments().getInt("TYPE") == type && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.m_recycler_view_movie);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    private static java.util.List<String> fields(JsonObject row, String... keys) {
        java.util.List<String> values = new java.util.ArrayList<>();
        for (String key : keys) {
            // Primitives become their string form and arrays use JSON text, so a members value of
            // [1] compares as "[1]".
            values.add(row.get(key).isJsonPrimitive() ? row.get(key).getAsString() : row.get(key).toString());
        }
        return values;
    }

    private static String title(RecyclerView films, int position) {
        // The row is laid out before it is read, so a position beyond the laid-out area yields no
        // view holder.
        return ((TextView) row(films, position).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void aThemeTagPickedAfterARowTabIsKeptAndAPrivateRoomIsNotShared() {
        signIn(1);
        CreateRoomActivity create = openCreate();
        create.findViewById(R.id.llayout_chat).performClick();
        // Advancing the clock by 500 ms lets delayed work run before the second row of theme
        // choices fills to two items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup secondRow = create.findViewById(R.id.mRadioGroup_second);
        Host.idleUntil(() -> secondRow.getChildCount() == 2);
        secondRow.getChildAt(0).performClick();
        ((ViewGroup) create.findViewById(R.id.flow_history_searchs)).getChildAt(3).performClick();
        assertEquals("周末去哪儿", ((EditText) create.findViewById(R.id.et_chat_theme)).getText().toString());
        View personal = create.findViewById(R.id.personal_view);
        long t = SystemClock.uptimeMillis();
        // A down and up pair at the same time and point acts as a tap through the view's touch
        // handling.
        personal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        personal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        create.findViewById(R.id.tv_start_chat).performClick();
        // Waits for the room screen to start, because the room row exists only after the backend
        // has answered.
        started(create);
        // Theme 4 comes from the tag picked last, and is_share is 0 for the room made private.
        assertEquals(Arrays.asList("4", "1", "0"), fields(room(3), "theme_id", "is_private", "is_share"));
    }

    @Test
    public void aChatRoomIsCreatedOnAPickedThemeAndOpens() {
        signIn(1);
        CreateRoomActivity create = openCreate();
        // Waits until the online counts from the backend are shown on the room tabs before
        // choosing the chat type.
        Host.idleUntil(() -> texts(create.findViewById(R.id.roomTabView))
                .containsAll(Arrays.asList("2人在线等待和您看电影", "1人在线等待和您聊天儿")));
        create.findViewById(R.id.llayout_chat).performClick();
        assertEquals(View.VISIBLE, create.findViewById(R.id.llayout_chat_all).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup secondRow = create.findViewById(R.id.mRadioGroup_second);
        Host.idleUntil(() -> secondRow.getChildCount() == 2);
        secondRow.getChildAt(0).performClick();
        assertEquals("最近在追的剧", ((EditText) create.findViewById(R.id.et_chat_theme)).getText().toString());

        View size = create.findViewById(R.id.inc_chart_all).findViewById(R.id.create_room_select_view);
        assertEquals(Arrays.asList("两人房", "多人房"), texts(size));
        ((ViewGroup) size.findViewById(R.id.llayout_root)).getChildAt(1).performClick();
        create.findViewById(R.id.iv_chat_select_room).performClick();
        View personal = create.findViewById(R.id.personal_view);
        long t = SystemClock.uptimeMillis();
        personal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        personal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        create.findViewById(R.id.tv_start_chat).performClick();

        // Room 3 is the first new id after the two existing rooms, and user 1 who made it appears
        // as its user_id.
        Intent room = started(create);
        assertEquals(MovieRoomInfoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(2, room.getIntExtra("roomType", 0));
        assertEquals("3", room.getStringExtra("room_id"));
        assertEquals("1", room.getStringExtra("user_id"));
        assertEquals("1", room.getStringExtra("userFrom"));
        assertNotNull(room.getStringExtra("rtm_token"));
        assertTrue(create.isFinishing());
        // The order of the expected list follows the keys: user 1, type 2, is_double 0, is_private
        // 1, is_share 0, theme 2, the theme text, and members [1].
        assertEquals(Arrays.asList("1", "2", "0", "1", "0", "2", "最近在追的剧", "[1]"),
                fields(room(3), "user_id", "room_type", "is_double", "is_private", "is_share", "theme_id", "theme_title", "members"));
        MovieRoomInfoActivity shown = HomeTest.showRoom(room);
        Host.idleUntil(() -> "最近在追的剧".equals(((TextView) shown.findViewById(R.id.tv_title)).getText().toString()));
        // A chat room's screen hides the video view.
        assertEquals(View.GONE, shown.findViewById(R.id.video_view).getVisibility());
        assertTrue(shown.isRoomMaster());

        HomeFragment home = HomeTest.home();
        Fragment chats = child(home.getChildFragmentManager(), com.pridavel.video.ui.home.fragment.HomeChildFragmentHot.class);
        RecyclerView grid = chats.getView().findViewById(R.id.recycler_home);
        // Home's hot list now has three cards, and the new room appears in the last one, at
        // position 2.
        Host.idleUntil(() -> rows(grid) == 3);
        assertTrue(texts(row(grid, 2)).contains("最近在追的剧"));
    }

    @Test
    public void aMovieRoomIsCreatedFromChosenEpisodesOfASeries() {
        signIn(1);
        CreateRoomActivity create = openCreate();
        FragmentManager manager = create.getSupportFragmentManager();
        // The recommended page, TYPE -1, lists three films.
        RecyclerView recommended = films(manager, -1);
        Host.idleUntil(() -> rows(recommended) == 3);
        assertEquals("星际旅行", title(recommended, 0));
        Host.layOut(create.getWindow().getDecorView());
        // After laying out the decor view, the film area must be taller than 1000 px, so it is not
        // collapsed.
        assertTrue(create.findViewById(R.id.fragment_container).getHeight() > 1000);

        TabLayout categories = child(manager, CreateMovieClassifyWithTabFragment.class).getView().findViewById(R.id.tablayout_home);
        assertEquals(4, categories.getTabCount());
        // Tab 2 shows the page whose TYPE argument is 1, which holds a single series.
        categories.getTabAt(2).select();
        RecyclerView series = films(manager, 1);
        Host.idleUntil(() -> rows(series) == 1 && "小镇故事".equals(title(series, 0)));
        // a tab pick asks for its page twice, and a later answer would fold the series again
        long settled = System.currentTimeMillis() + 1000;
        // currentTimeMillis is wall time, so this loop idles for one real second rather than
        // advancing the looper clock.
        Host.idleUntil(() -> System.currentTimeMillis() > settled);
        row(series, 0).performClick();
        // Clicking the series card shows its episode list, which is polled for because it opens
        // asynchronously.
        Host.idleUntil(() -> row(series, 0).findViewById(R.id.rl_recy).getVisibility() == View.VISIBLE);
        RecyclerView episodes = row(series, 0).findViewById(R.id.rv_classify_item_view);
        assertEquals(3, rows(episodes));
        // Choosing the episode at position 1 raises the count on the add button to one.
        row(episodes, 1).performClick();
        TextView add = row(series, 0).findViewById(R.id.tianjia);
        assertEquals("确认添加(1)", add.getText().toString());
        add.performClick();

        // Idling attaches the settings dialog, which is then found by its class name used as the
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        MovieRoomSettingDialog settings = (MovieRoomSettingDialog) manager.findFragmentByTag(MovieRoomSettingDialog.class.getName());
        ((EditText) settings.getView().findViewById(R.id.et_room_name)).setText("周末追剧");
        settings.getView().findViewById(R.id.tv_create_room).performClick();

        Intent room = started(create);
        assertEquals(MovieRoomInfoActivity.class.getName(), room.getComponent().getClassName());
        // Unlike the chat room's intent, the movie room's intent carries no roomType extra.
        assertFalse(room.hasExtra("roomType"));
        assertEquals("3", room.getStringExtra("room_id"));
        assertEquals("1", room.getStringExtra("userFrom"));
        assertTrue(create.isFinishing());
        JsonObject made = room(3);
        // Only film 6, the chosen episode, is linked to room 3.
        assertEquals(Arrays.asList(6), films(3));
        assertEquals("周末追剧", made.get("room_title").getAsString());
        // The movie room is stored as type 1, two-person, not private and shared.
        assertEquals(Arrays.asList("1", "1", "0", "1"), fields(made, "room_type", "is_double", "is_private", "is_share"));
        MovieRoomInfoActivity shown = HomeTest.showRoom(room);
        // The room screen's text starts with the video of film 6 followed by the room title.
        Host.idleUntil(() -> RoomBase.text(shown.findViewById(R.id.rl_movie_root)).startsWith("vid-6 播放中|周末追剧"));
        assertTrue(shown.isRoomMaster());
    }

    @Test
    public void theTypedKeywordFiltersTheFilmList() {
        signIn(1);
        CreateRoomActivity create = openCreate();
        create.findViewById(R.id.llayout_search).performClick();
        SearchVideoActivity search = (SearchVideoActivity) Host.follow(create);
        CreateMovieClassifyFragment list = child(search.getSupportFragmentManager(), CreateMovieClassifyFragment.class);
        // the user types once the first list came (its answer would otherwise replace the result)
        Host.idleUntil(() -> new ViewModelProvider(list).get(RoomViewModel.class)
                .filmListBeanMutableLiveData.getValue() != null);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("小镇");
        // IME_ACTION_SEND from the keyboard starts the search with the typed keyword.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView found = list.getView().findViewById(R.id.m_recycler_view_movie);
        // Only the film matching the keyword remains in the list.
        Host.idleUntil(() -> rows(found) == 1 && "小镇故事".equals(title(found, 0)));
    }

    @Test
    public void aFilmPickedForTheOwnersRoomIsAddedToItsPlaylist() {
        signIn(2);
        // The room screen is opened with only a room_id extra, for room 1, which belongs to user
        // 2.
        MovieRoomInfoActivity shown = HomeTest.showRoom(new Intent(RuntimeEnvironment.getApplication(), MovieRoomInfoActivity.class).putExtra("room_id", "1"));
        RecyclerView playlist = RoomBase.playlist(shown);
        shown.findViewById(R.id.tv_add_video).performClick();
        SearchVideoForAddActivity add = (SearchVideoForAddActivity) Host.follow(shown);
        RecyclerView recommended = films(add.getSupportFragmentManager(), -1);
        Host.idleUntil(() -> rows(recommended) == 3);
        // Picking the second recommended film must close the add screen and put that film in the
        // room's playlist.
        row(recommended, 1).performClick();
        Host.idleUntil(() -> add.isFinishing() && RoomBase.text(playlist).contains("海边的夏天"));
        // The pick must also write film 2 to room_films for room 1.
        assertTrue(films(1).contains(2));
    }

    @Test
    public void aMovieRoomWithNoFilmChosenIsRefused() {
        signIn(1);
        RoomViewModel rooms = new RoomViewModel();
        // Starts as "none", so a later null shows that the view model did post an answer.
        Object[] answer = {"none"};
        rooms.roomAddBeanMutableLiveData.observeForever(bean -> answer[0] = bean);
        // With these arguments the view model refuses the room before anything is written.
        rooms.addRoomChart(1, 1, 0, 1, "", "周末追剧", -1, "花样年华");
        HomeTest.waitForToast("请选择影片");
        Host.idleUntil(() -> answer[0] == null);
        // The rooms table still holds only its two existing rows.
        assertEquals(2, backend.table("rooms").size());
    }
}
