package backend;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.need;
import static backend.BackendServer.num;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The endpoints of the backend stand-in (see BackendServer), each computing its answer from the
 * server's state by the rule its name and the app's callers give.
 */
class Endpoints {

    static void register(BackendServer s) {
        Endpoints e = new Endpoints(s);
        s.open("/api/v1/user/login", e::login);
        s.open("/api/v1/user/getUserInfo", e::getUserInfo);
        s.open("/api/v1/reuse/getAdList", e::getAdList);
        s.open("/api/v1/slide/getlist", e::getSlides);
        s.open("/api/v1/Room/getRoomList", e::getRoomList);
    }

    private final BackendServer s;

    private Endpoints(BackendServer s) {
        this.s = s;
    }

    private JsonObject user(int id) {
        JsonObject user = s.find("users", u -> num(u, "user_id") == id);
        if (user == null) {
            throw new ApiError(1, "用户不存在");
        }
        return user;
    }

    private boolean follows(JsonObject me, int userId) {
        return me != null && s.find("follows", f -> num(f, "from") == num(me, "user_id") && num(f, "to") == userId) != null;
    }

    /** The account fields every sign-in answers with (LoginBean, RegisterBean, user_data). */
    private JsonObject account(JsonObject user) {
        if (str(user, "token") == null) {
            user.addProperty("token", UUID.randomUUID().toString());
        }
        JsonObject a = new JsonObject();
        for (String key : new String[]{"token", "user_id", "username", "mobile", "gender", "rong_token",
                "private_notice_status", "comment_notice_status", "click_notice_status",
                "voice_notice_status", "shock_notice_status"}) {
            a.add(key, user.get(key));
        }
        a.addProperty("avatar", s.url(str(user, "avatar")));
        return a;
    }

    Object login(Map<String, String> form, JsonObject me) {
        String mobile = need(form, "mobile");
        JsonObject user = s.find("users", u -> mobile.equals(str(u, "mobile")));
        if (user == null || !need(form, "password").equals(str(user, "password"))) {
            throw new ApiError(1, "手机号或密码错误");
        }
        return account(user);
    }

    Object getUserInfo(Map<String, String> form, JsonObject me) {
        JsonObject user = user(Integer.parseInt(need(form, "user_id")));
        JsonObject info = new JsonObject();
        for (String key : new String[]{"user_id", "username", "gender", "autograph", "province", "city", "district"}) {
            info.add(key, user.get(key));
        }
        info.addProperty("avatar", s.url(str(user, "avatar")));
        info.addProperty("cover_image", s.url(str(user, "cover_image")));
        int id = num(user, "user_id");
        info.addProperty("follow_num", String.valueOf(s.all("follows", f -> num(f, "from") == id).size()));
        info.addProperty("fans_num", String.valueOf(s.all("follows", f -> num(f, "to") == id).size()));
        info.addProperty("is_follow", follows(me, id) ? 1 : 0);
        return info;
    }

    Object getAdList(Map<String, String> form, JsonObject me) {
        JsonArray ads = s.table("ads");
        if (ads.size() == 0) {
            return null;
        }
        JsonObject ad = ads.get(ads.size() - 1).getAsJsonObject().deepCopy();
        ad.addProperty("file_path", s.url(str(ad, "file_path")));
        return ad;
    }

    Object getSlides(Map<String, String> form, JsonObject me) {
        int slideId = Integer.parseInt(need(form, "slide_id"));
        JsonArray out = new JsonArray();
        for (JsonObject slide : s.all("slides", x -> num(x, "slide_id") == slideId)) {
            JsonObject item = new JsonObject();
            item.addProperty("slide_item_image", s.url(str(slide, "slide_item_image")));
            out.add(item);
        }
        return out;
    }

    /** tag_id 1 hot, 2 rooms of followed users, 3 movie rooms, 4 chat rooms; keywords match the title. */
    Object getRoomList(Map<String, String> form, JsonObject me) {
        String tag = form.getOrDefault("tag_id", "1");
        String keywords = form.getOrDefault("keywords", "");
        List<JsonObject> rooms = s.all("rooms", r -> num(r, "status") != 0
                && (tag.equals("1")
                || tag.equals("2") && follows(me, num(r, "user_id"))
                || tag.equals("3") && num(r, "room_type") == 1
                || tag.equals("4") && num(r, "room_type") == 2)
                && (keywords.isEmpty() || String.valueOf(str(r, "room_title")).contains(keywords)
                || String.valueOf(str(r, "theme_title")).contains(keywords)));
        rooms.sort((a, b) -> num(b, "room_num") - num(a, "room_num"));
        JsonArray data = new JsonArray();
        for (JsonObject room : page(rooms, form)) {
            data.add(roomCard(room));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", rooms.size());
        out.add("data", data);
        return out;
    }

    private JsonObject roomCard(JsonObject room) {
        JsonObject card = room.deepCopy();
        JsonObject owner = user(num(room, "user_id"));
        card.addProperty("room_username", str(owner, "username"));
        card.addProperty("theme_pic", s.url(str(room, "theme_pic")));
        JsonObject film = new JsonObject();
        film.addProperty("film_pic", s.url(str(room, "film_pic")));
        card.add("filmData", film);
        JsonArray users = new JsonArray();
        List<Integer> members = new ArrayList<>();
        room.getAsJsonArray("members").forEach(m -> members.add(m.getAsInt()));
        for (int id : members) {
            JsonObject u = new JsonObject();
            u.addProperty("avatar", s.url(str(user(id), "avatar")));
            users.add(u);
        }
        card.add("userData", users);
        card.addProperty("room_num", members.size());
        card.remove("members");
        return card;
    }
}
