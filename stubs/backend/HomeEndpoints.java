package backend;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.need;
import static backend.BackendServer.num;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's endpoints for entering rooms from the home lists and for creating rooms:
 * joining, the online counts, themes, film categories, films and their episodes, new rooms and a
 * room's added films. A room's films are rows of "room_films" (copies of the films' fields, the
 * first one added plays first; the room card shows the first film's picture) and its members are
 * in "members".
 */
class HomeEndpoints extends Endpoints {

    HomeEndpoints(BackendServer s) {
        super(s);
    }

    static void register(BackendServer s) {
        HomeEndpoints e = new HomeEndpoints(s);
        s.own("/api/v1/Room/joinInRoom", e::joinInRoom);
        s.own("/api/v1/Room/getRoomHomeData", e::getRoomHomeData);
        s.open("/api/v1/Room/getThemeList", e::getThemeList);
        s.own("/api/v1/Room/roomAdd", e::roomAdd);
        s.own("/api/v1/Room/roomFilmAdd", e::roomFilmAdd);
        s.open("/api/v1/Cate/getCateList", e::getCateList);
        s.open("/api/v1/Film/getFilmList", e::getFilmList);
        s.open("/api/v1/Film/getSubListByPid", e::getSubListByPid);
    }

    JsonObject room(Map<String, String> form) {
        String id = need(form, "room_id");
        JsonObject room = s.find("rooms", r -> id.equals(str(r, "room_id")));
        if (room == null) {
            throw new ApiError(1, "房间不存在");
        }
        return room;
    }

    JsonObject film(int id) {
        JsonObject film = s.find("films", f -> num(f, "film_id") == id);
        if (film == null) {
            throw new ApiError(1, "影片不存在");
        }
        return film;
    }

    /** The room's id, its owner and the tokens the RTC and RTM services take for me in that room. */
    static JsonObject entry(JsonObject room, JsonObject me) {
        JsonObject out = new JsonObject();
        out.addProperty("room_id", str(room, "room_id"));
        out.addProperty("user_id", num(room, "user_id"));
        out.addProperty("rtc_token", "rtc:" + str(room, "room_id") + ":" + num(me, "user_id"));
        out.addProperty("rtm_token", "rtm:" + num(me, "user_id"));
        return out;
    }

    /** A closed room and a full two-person room refuse whoever is not in them yet. */
    Object joinInRoom(Map<String, String> form, JsonObject me) {
        JsonObject room = room(form);
        JsonArray members = room.getAsJsonArray("members");
        boolean in = members.contains(me.get("user_id"));
        if (num(room, "status") != 1) {
            throw new ApiError(1, "房间已经关闭");
        }
        if (!in && num(room, "is_double") == 1 && members.size() >= 2) {
            throw new ApiError(1, "超出人数限制");
        }
        if (!in) {
            members.add(num(me, "user_id"));
        }
        return entry(room, me);
    }

    /** The users in open movie rooms and in open chat rooms. */
    Object getRoomHomeData(Map<String, String> form, JsonObject me) {
        JsonObject out = new JsonObject();
        String[] names = {"movie", "chat"};
        for (int type = 1; type <= 2; type++) {
            int roomType = type;
            Set<Integer> users = new LinkedHashSet<>();
            for (JsonObject room : s.all("rooms", r -> num(r, "status") == 1 && num(r, "room_type") == roomType)) {
                room.getAsJsonArray("members").forEach(m -> users.add(m.getAsInt()));
            }
            JsonArray info = new JsonArray();
            for (int id : users) {
                JsonObject user = new JsonObject();
                user.addProperty("user_id", id);
                user.addProperty("avatar", s.url(str(user(id), "avatar")));
                info.add(user);
            }
            out.addProperty(names[type - 1] + "_room_user_num", users.size());
            out.add(names[type - 1] + "_room_user_info", info);
        }
        return out;
    }

    Object getThemeList(Map<String, String> form, JsonObject me) {
        String keywords = form.getOrDefault("keywords", "");
        JsonArray rows = new JsonArray();
        page(s.all("themes", t -> str(t, "theme_title").contains(keywords)), form).forEach(rows::add);
        return data(rows);
    }

    /** room_type 1 a movie room playing film_ids, 2 a chat room on a theme (chosen or typed). */
    Object roomAdd(Map<String, String> form, JsonObject me) {
        int type = Integer.parseInt(need(form, "room_type"));
        JsonObject room = new JsonObject();
        room.addProperty("room_id", s.nextId("rooms", "room_id"));
        room.addProperty("user_id", num(me, "user_id"));
        room.addProperty("room_type", type);
        room.addProperty("status", 1);
        for (String key : new String[]{"is_double", "is_private", "is_share"}) {
            room.addProperty(key, Integer.parseInt(need(form, key)));
        }
        room.addProperty("room_title", form.getOrDefault("room_title", ""));
        if (type == 1) {
            if (form.getOrDefault("film_ids", "").isEmpty()) {
                throw new ApiError(1, "请选择影片");
            }
            need(form, "room_title");
            addFilms(room, form.get("film_ids"));
            room.addProperty("film_pic", str(film(Integer.parseInt(form.get("film_ids").split(",")[0].trim())), "film_pic"));
            room.addProperty("theme_title", form.getOrDefault("theme_title", ""));
        } else {
            String themeId = form.get("theme_id");
            JsonObject theme = themeId == null ? null : s.find("themes", t -> themeId.equals(str(t, "theme_id")));
            String title = form.getOrDefault("theme_title", "");
            if (title.isEmpty() && theme == null) {
                throw new ApiError(1, "请输入主题或者选择主题");
            }
            room.addProperty("theme_id", theme == null ? 0 : num(theme, "theme_id"));
            room.addProperty("theme_title", title.isEmpty() ? str(theme, "theme_title") : title);
        }
        room.addProperty("theme_pic", "/files/theme.png");
        JsonArray members = new JsonArray();
        members.add(num(me, "user_id"));
        room.add("members", members);
        s.table("rooms").add(room);
        return entry(room, me);
    }

    /** Adds to the room's films (rows of room_films) those it does not hold yet, in the given order. */
    void addFilms(JsonObject room, String filmIds) {
        int roomId = num(room, "room_id");
        for (String id : filmIds.split(",")) {
            JsonObject film = film(Integer.parseInt(id.trim()));
            int filmId = num(film, "film_id");
            if (s.find("room_films", f -> num(f, "room_id") == roomId && num(f, "film_id") == filmId) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("room_id", roomId);
                for (String key : new String[]{"film_id", "film_vid", "film_title", "film_desc", "film_pic", "duration"}) {
                    row.add(key, film.get(key));
                }
                s.table("room_films").add(row);
            }
        }
    }

    Object roomFilmAdd(Map<String, String> form, JsonObject me) {
        JsonObject room = room(form);
        if (num(room, "user_id") != num(me, "user_id")) {
            throw new ApiError(1, "只有房主可以添加影片");
        }
        addFilms(room, need(form, "film_ids"));
        return new JsonObject();
    }

    Object getCateList(Map<String, String> form, JsonObject me) {
        String type = form.getOrDefault("cate_type", "1");
        JsonArray rows = new JsonArray();
        s.all("cates", c -> type.equals(str(c, "cate_type"))).forEach(rows::add);
        return rows;
    }

    JsonObject filmRow(JsonObject film) {
        JsonObject row = new JsonObject();
        row.addProperty("film_id", String.valueOf(num(film, "film_id")));
        row.addProperty("is_subset", num(film, "is_subset"));
        row.addProperty("film_title", str(film, "film_title"));
        row.addProperty("film_desc", str(film, "film_desc"));
        row.addProperty("film_pic", s.url(str(film, "film_pic")));
        return row;
    }

    /** The films and series (not their episodes): is_recommend 1 recommended only, of cate_id, titles with keywords. */
    Object getFilmList(Map<String, String> form, JsonObject me) {
        boolean recommended = "1".equals(form.get("is_recommend"));
        String cate = form.get("cate_id");
        String keywords = form.getOrDefault("keywords", "");
        List<JsonObject> films = s.all("films", f -> num(f, "pid") == 0
                && (!recommended || num(f, "is_recommend") == 1)
                && (cate == null || cate.equals(str(f, "cate_id")))
                && str(f, "film_title").contains(keywords));
        JsonArray rows = new JsonArray();
        for (JsonObject film : page(films, form)) {
            rows.add(filmRow(film));
        }
        JsonObject out = data(rows);
        out.addProperty("total", films.size());
        return out;
    }

    /** The episodes of the series pid, in order. */
    Object getSubListByPid(Map<String, String> form, JsonObject me) {
        int pid = Integer.parseInt(need(form, "pid"));
        JsonArray rows = new JsonArray();
        for (JsonObject episode : page(s.all("films", f -> num(f, "pid") == pid), form)) {
            rows.add(filmRow(episode));
        }
        return data(rows);
    }
}
