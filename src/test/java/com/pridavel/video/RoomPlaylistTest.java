/*
 * Drives the room's playlist RecyclerView by clicking rows found by their text, then checks the
 * player's on-screen state text and the backend rows. In the owner case, switching to 第二集 sets the
 * room's film_id to 12, and deleting 城市之光 leaves two rows in room_films. In the member case, both
 * actions show the owner-only toast and leave the backend untouched: three rows and no film_id.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavel.video.ui.room.activity.MovieRoomInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C5 the room's playlist: the owner switches the film and deletes one; a member cannot. */
@RunWith(RobolectricTestRunner.class)
public class RoomPlaylistTest extends RoomBase {

    @Test
    public void theOwnerSwitchesTheFilmAndDeletesOne() {
        signIn(2);
        MovieRoomInfoActivity activity = enter(1);
        android.view.View player = activity.findViewById(R.id.video_view);
        // The first film must be playing before the list is used, so the switch is seen as a
        // change from vid-star-1 to vid-star-2.
        Host.idleUntil(() -> text(player).contains("vid-star-1 播放中"));
        RecyclerView list = playlist(activity);

        click(list, R.id.llayout_root, "第二集");
        Host.idleUntil(() -> text(player).contains("vid-star-2 播放中"));
        assertEquals(12, room(1).get("film_id").getAsInt());

        click(list, R.id.tv_delete, "城市之光");
        Host.idleUntil(() -> !text(list).contains("城市之光"));
        assertEquals(2, backend.table("room_films").size());
        assertTrue(text(list).contains("第一集"));
    }

    @Test
    public void aMemberCanNeitherSwitchNorDeleteAFilm() {
        Peer owner = peer(2, 1);
        owner.put("anchorId", "2");
        signIn(3);
        RecyclerView list = playlist(enter(1));
        click(list, R.id.llayout_root, "第二集");
        assertEquals("只有房主可以操作", toast());
        click(list, R.id.tv_delete, "城市之光");
        assertEquals("只有房主可以操作", toast());
        assertEquals(3, backend.table("room_films").size());
        assertTrue(!room(1).has("film_id"));
    }
}
