package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.google.gson.JsonObject;
import com.pridavel.video.ui.account.activity.OtherUserInfoActivity;
import com.pridavel.video.ui.chat.AddFriedListActivity;
import com.pridavel.video.ui.chat.FriedListActivity;
import com.pridavel.video.view.TopBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** E3 friends, E4 finding users. */
@RunWith(RobolectricTestRunner.class)
public class ChatFriendsTest {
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

    private void follow(int from, int to) {
        JsonObject row = new JsonObject();
        row.addProperty("from", from);
        row.addProperty("to", to);
        backend.table("follows").add(row);
    }

    private boolean follows(int from, int to) {
        for (int i = 0; i < backend.table("follows").size(); i++) {
            JsonObject f = backend.table("follows").get(i).getAsJsonObject();
            if (f.get("from").getAsInt() == from && f.get("to").getAsInt() == to) {
                return true;
            }
        }
        return false;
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

    /** A finger pulling the list up past its end. */
    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 1000, 0));
    }

    @Test
    public void myFriendsComePageByPageAndOpenTheirChatTheirProfileOrTheSearch() {
        for (int id = 10; id < 20; id++) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("username", "影迷" + id);
            backend.table("users").add(user);
            follow(1, id);
            follow(id, 1);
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
        assertEquals(10, rows.getAdapter().getItemCount());
        pullUp(friends.findViewById(R.id.sm_refresh));
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 11);
        assertTrue(texts(screen).contains("影迷19"));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = next();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("2", chat.getData().getQueryParameter("targetId"));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_head_icon).performClick();
        Intent profile = next();
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra("user_id", 0));
        ((TopBar) friends.findViewById(R.id.top_bar)).getIvRight().performClick();
        assertEquals(AddFriedListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void withoutFriendsTheListSaysSo() {
        backend.table("follows").remove(backend.table("follows").get(1));
        assertFalse(follows(2, 1));
        FriedListActivity friends = Robolectric.buildActivity(FriedListActivity.class).setup().get();
        View empty = friends.findViewById(R.id.rl_empty);
        Host.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, friends.findViewById(R.id.sm_refresh).getVisibility());
    }

    @Test
    public void usersFoundAsOneTypesCanBeFollowedChattedWithAndOpened() {
        AddFriedListActivity search = Robolectric.buildActivity(AddFriedListActivity.class).setup().get();
        View screen = search.getWindow().getDecorView();
        RecyclerView rows = search.findViewById(R.id.recycler_fried_list);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("木");
        Host.idleUntil(() -> texts(screen).contains("木木"));
        field.setText("阿");
        Host.idleUntil(() -> texts(screen).contains("阿杰") && !texts(screen).contains("木木"));
        assertTrue(texts(screen).contains("用户1"));

        ImageView followIcon = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_attention);
        assertEquals(R.drawable.ic_user_follow, shadowOf(followIcon.getDrawable()).getCreatedFromResId());
        followIcon.performClick();
        Host.idleUntil(() -> !follows(1, 2));
        Host.idleUntil(() -> {
            texts(screen);
            ImageView icon = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_attention);
            return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_user_follow_normal;
        });

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("2", next().getData().getQueryParameter("targetId"));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_head_icon).performClick();
        assertEquals(2, next().getIntExtra("user_id", 0));

        field.setText("");
        assertEquals(View.GONE, rows.getVisibility());
    }
}
