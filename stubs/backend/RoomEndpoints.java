package backend;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.need;
import static backend.BackendServer.num;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The endpoints of a room once entered (backend stand-in, see BackendServer): its details, its
 * playlist and playing film, the play auth of a film, its settings, its owner and leaving it.
 * A room's films are the rows of "room_films" {room_id, film_id, film_vid, film_title, film_desc,
 * film_pic, duration}; the film playing is the room's film_id, else the first of its films.
 */
class RoomEndpoints extends Endpoints {

    RoomEndpoints(BackendServer s) {
        super(s);
    }

    static void register(BackendServer s) {
        RoomEndpoints e = new RoomEndpoints(s);
        s.open("/api/v1/Room/getRoomDetails", e::details);
        s.open("/api/v1/Room/getPlayAuth", e::playAuth);
        s.open("/api/v1/Room/getUserDataByRoomId", e::users);
        s.open("/api/v1/Room/getFilmListByRoomId", e::films);
        s.own("/api/v1/Room/roomEdit", e::edit);
        s.own("/api/v1/Room/changeRoomOwner", e::changeOwner);
        s.own("/api/v1/Room/roomFilmChange", e::filmChange);
        s.own("/api/v1/Room/roomFilmDelete", e::filmDelete);
        s.own("/api/v1/Room/dropOutRoom", e::dropOut);
    }

    JsonObject room(Map<String, String> form) {
        int id = Integer.parseInt(need(form, "room_id"));
        JsonObject room = s.find("rooms", r -> num(r, "room_id") == id);
        if (room == null) {
            throw new ApiError(1, "房间不存在");
        }
        return room;
    }

    /** The room, when the caller owns it. */
    JsonObject myRoom(Map<String, String> form, JsonObject me) {
        JsonObject room = room(form);
        if (num(room, "user_id") != num(me, "user_id")) {
            throw new ApiError(1, "只有房主可以操作");
        }
        return room;
    }

    List<JsonObject> roomFilms(JsonObject room) {
        return s.all("room_films", f -> num(f, "room_id") == num(room, "room_id"));
    }

    /** One of the room's films, by the form's film_id. */
    JsonObject roomFilm(JsonObject room, Map<String, String> form) {
        String id = need(form, "film_id");
        for (JsonObject film : roomFilms(room)) {
            if (id.equals(str(film, "film_id"))) {
                return film;
            }
        }
        throw new ApiError(1, "片单中没有这部影片");
    }

    JsonObject playing(JsonObject room) {
        List<JsonObject> films = roomFilms(room);
        for (JsonObject film : films) {
            if (num(film, "film_id") == num(room, "film_id")) {
                return film;
            }
        }
        return films.isEmpty() ? null : films.get(0);
    }

    JsonObject filmRow(JsonObject film) {
        JsonObject row = film.deepCopy();
        row.remove("room_id");
        row.addProperty("film_pic", s.url(str(film, "film_pic")));
        return row;
    }

    Object details(Map<String, String> form, JsonObject me) {
        JsonObject room = room(form);
        JsonObject out = roomCard(room);
        out.remove("userData");
        out.addProperty("room_user_avatar", s.url(str(user(num(room, "user_id")), "avatar")));
        JsonObject film = playing(room);
        out.addProperty("film_id", film == null ? null : str(film, "film_id"));
        out.add("filmData", film == null ? null : filmRow(film));
        return out;
    }

    /** A play auth for a film of any room; its duration in seconds. */
    Object playAuth(Map<String, String> form, JsonObject me) {
        String vid = need(form, "film_vid");
        JsonObject film = s.find("room_films", f -> vid.equals(str(f, "film_vid")));
        if (film == null) {
            throw new ApiError(1, "视频不存在");
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("Status", "Normal");
        meta.addProperty("VideoId", vid);
        meta.addProperty("Title", str(film, "film_title"));
        meta.addProperty("CoverURL", s.url(str(film, "film_pic")));
        meta.addProperty("Duration", num(film, "duration"));
        JsonObject out = new JsonObject();
        out.addProperty("PlayAuth", UUID.randomUUID().toString());
        out.addProperty("RequestId", UUID.randomUUID().toString());
        out.add("VideoMeta", meta);
        return out;
    }

    Object users(Map<String, String> form, JsonObject me) {
        JsonObject room = room(form);
        JsonArray rows = new JsonArray();
        List<Integer> members = new ArrayList<>();
        room.getAsJsonArray("members").forEach(m -> members.add(m.getAsInt()));
        for (int id : page(members, form)) {
            rows.add(userCard(id));
        }
        JsonObject out = data(rows);
        out.addProperty("total", members.size());
        return out;
    }

    Object films(Map<String, String> form, JsonObject me) {
        JsonArray rows = new JsonArray();
        for (JsonObject film : page(roomFilms(room(form)), form)) {
            rows.add(filmRow(film));
        }
        return data(rows);
    }

    /** A movie room takes its title, a chat room its theme (theme_id from "themes", or a title). */
    Object edit(Map<String, String> form, JsonObject me) {
        JsonObject room = myRoom(form, me);
        for (String key : new String[]{"room_type", "is_double", "is_private"}) {
            if (form.containsKey(key)) {
                room.addProperty(key, Integer.parseInt(form.get(key)));
            }
        }
        if (form.containsKey("room_title")) {
            room.addProperty("room_title", form.get("room_title"));
        }
        if (form.containsKey("theme_id")) {
            int id = Integer.parseInt(form.get("theme_id"));
            JsonObject theme = s.find("themes", t -> num(t, "theme_id") == id);
            if (theme == null) {
                throw new ApiError(1, "主题不存在");
            }
            room.addProperty("theme_id", id);
            room.addProperty("theme_title", str(theme, "theme_title"));
        } else if (form.containsKey("theme_title")) {
            room.addProperty("theme_id", 0);
            room.addProperty("theme_title", form.get("theme_title"));
        }
        return new JsonObject();
    }

    /** The owner (user_id) hands the room to user_ids. */
    Object changeOwner(Map<String, String> form, JsonObject me) {
        JsonObject room = myRoom(form, me);
        if (!need(form, "user_id").equals(str(me, "user_id"))) {
            throw new ApiError(1, "只有房主可以操作");
        }
        int to = Integer.parseInt(need(form, "user_ids"));
        if (to == num(me, "user_id")) {
            throw new ApiError(1, "你已经是房主");
        }
        room.addProperty("user_id", num(user(to), "user_id"));
        return new JsonObject();
    }

    Object filmChange(Map<String, String> form, JsonObject me) {
        JsonObject room = myRoom(form, me);
        JsonObject film = roomFilm(room, form);
        room.addProperty("film_id", num(film, "film_id"));
        room.addProperty("film_pic", str(film, "film_pic"));
        return new JsonObject();
    }

    Object filmDelete(Map<String, String> form, JsonObject me) {
        JsonObject room = myRoom(form, me);
        s.table("room_films").remove(roomFilm(room, form));
        return new JsonObject();
    }

    /**
     * A member leaves (click_user_id is the caller), or the owner has had one kicked out
     * (is_killed 1: kept in the room's "killed" list). The owner leaving closes the room.
     */
    Object dropOut(Map<String, String> form, JsonObject me) {
        JsonObject room = room(form);
        int user = Integer.parseInt(need(form, "click_user_id"));
        boolean kicked = "1".equals(form.get("is_killed"));
        boolean owner = num(room, "user_id") == num(me, "user_id");
        if (kicked ? !owner || user == num(me, "user_id") : user != num(me, "user_id")) {
            throw new ApiError(1, kicked ? "只有房主可以操作" : "只能自己退出房间");
        }
        JsonArray members = room.getAsJsonArray("members");
        members.remove(new JsonPrimitive(user));
        if (kicked) {
            if (!room.has("killed")) {
                room.add("killed", new JsonArray());
            }
            room.getAsJsonArray("killed").add(user);
        } else if (owner) {
            room.addProperty("status", 0);
        }
        return new JsonObject();
    }
}
