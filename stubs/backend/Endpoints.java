package backend;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.need;
import static backend.BackendServer.num;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
        s.open("/api/v1/Find/findList", e::findList);
        s.open("/api/v1/Find/subjectList", e::subjectList);
        s.own("/api/v1/Notification/getFindListBeCommented", e::commentsReceived);
        s.own("/api/v1/Find/getFindListBeLiked", e::likesReceived);
    }

    final BackendServer s;

    Endpoints(BackendServer s) {
        this.s = s;
    }

    JsonObject user(int id) {
        JsonObject user = s.find("users", u -> num(u, "user_id") == id);
        if (user == null) {
            throw new ApiError(1, "用户不存在");
        }
        return user;
    }

    boolean follows(JsonObject me, int userId) {
        return me != null && s.find("follows", f -> num(f, "from") == num(me, "user_id") && num(f, "to") == userId) != null;
    }

    /** The account fields every sign-in answers with (LoginBean, RegisterBean, user_data). */
    JsonObject account(JsonObject user) {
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

    /** tag_id 1 hot, 2 rooms of followed users, 3 movie rooms, 4 chat rooms; type: that room_type;
     * keywords match the title. */
    Object getRoomList(Map<String, String> form, JsonObject me) {
        String tag = form.getOrDefault("tag_id", "1");
        String type = form.get("type");
        String keywords = form.getOrDefault("keywords", "");
        List<JsonObject> rooms = s.all("rooms", r -> num(r, "status") != 0
                && (tag.equals("1")
                || tag.equals("2") && follows(me, num(r, "user_id"))
                || tag.equals("3") && num(r, "room_type") == 1
                || tag.equals("4") && num(r, "room_type") == 2)
                && (type == null || type.equals(str(r, "room_type")))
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

    JsonObject roomCard(JsonObject room) {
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

    static String time(JsonObject row) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(num(row, "create_time") * 1000L));
    }

    static JsonObject data(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("data", rows);
        return out;
    }

    /** A user's public card inside another answer. */
    JsonObject userCard(int id) {
        JsonObject user = user(id);
        JsonObject card = new JsonObject();
        card.addProperty("user_id", id);
        card.addProperty("username", str(user, "username"));
        card.addProperty("avatar", s.url(str(user, "avatar")));
        card.addProperty("gender", num(user, "gender"));
        return card;
    }

    /** A post as the feeds show it, seen by me (is_like, is_follow). */
    JsonObject post(JsonObject find, JsonObject me) {
        JsonObject out = find.deepCopy();
        int id = num(find, "find_id");
        out.addProperty("create_time_string", time(find));
        out.addProperty("likes_num", s.all("likes", l -> num(l, "find_id") == id).size());
        out.addProperty("comment_count", s.all("comments", c -> num(c, "find_id") == id).size());
        out.addProperty("is_like", me != null && s.find("likes", l -> num(l, "find_id") == id
                && num(l, "user_id") == num(me, "user_id")) != null ? 1 : 0);
        out.addProperty("is_follow", follows(me, num(find, "user_id")) ? 1 : 0);
        JsonArray pics = new JsonArray();
        if (find.has("pics")) {
            find.getAsJsonArray("pics").forEach(pic -> pics.add(s.url(pic.getAsString())));
        }
        out.add("pics", pics);
        out.addProperty("video", s.url(str(find, "video")));
        JsonObject subject = s.find("subjects", x -> num(x, "subject_id") == num(find, "subject_id"));
        out.addProperty("subject_title", subject == null ? null : str(subject, "subject_title"));
        out.add("userInfo", userCard(num(find, "user_id")));
        if (find.has("room_id")) {
            JsonObject room = s.find("rooms", r -> num(r, "room_id") == num(find, "room_id"));
            JsonObject roomData = new JsonObject();
            roomData.addProperty("room_id", num(room, "room_id"));
            roomData.addProperty("room_type", num(room, "room_type"));
            roomData.addProperty("status", num(room, "status"));
            roomData.addProperty("room_title", str(room, "room_title"));
            roomData.addProperty("room_theme", str(room, "theme_title"));
            roomData.addProperty("room_pic", s.url(str(room, num(room, "room_type") == 1 ? "film_pic" : "theme_pic")));
            out.add("roomData", roomData);
        }
        return out;
    }

    /** tag 1 every post, 2 posts of users I follow, 3 posts with a topic (subject_id: of that topic);
     * click_user_id: that user's posts; keywords match the text. Newest first. */
    Object findList(Map<String, String> form, JsonObject me) {
        String tag = form.getOrDefault("tag", "1");
        String subject = form.get("subject_id");
        String author = form.get("click_user_id");
        String keywords = form.getOrDefault("keywords", "");
        List<JsonObject> finds = s.all("finds", f -> num(f, "status") == 1
                && (!tag.equals("2") || follows(me, num(f, "user_id")))
                && (!tag.equals("3") || num(f, "subject_id") > 0)
                && (subject == null || subject.equals(String.valueOf(num(f, "subject_id"))))
                && (author == null || author.equals(String.valueOf(num(f, "user_id"))))
                && String.valueOf(str(f, "content")).contains(keywords));
        finds.sort((a, b) -> num(b, "create_time") - num(a, "create_time"));
        JsonArray rows = new JsonArray();
        for (JsonObject find : page(finds, form)) {
            rows.add(post(find, me));
        }
        return data(rows);
    }

    Object subjectList(Map<String, String> form, JsonObject me) {
        JsonArray rows = new JsonArray();
        for (JsonObject subject : page(s.all("subjects", x -> true), form)) {
            JsonObject row = subject.deepCopy();
            int id = num(subject, "subject_id");
            List<JsonObject> finds = s.all("finds", f -> num(f, "subject_id") == id && num(f, "status") == 1);
            row.addProperty("subject_pic", s.url(str(subject, "subject_pic")));
            row.addProperty("subject_num", finds.size());
            row.addProperty("user_num", (int) finds.stream().map(f -> num(f, "user_id")).distinct().count());
            rows.add(row);
        }
        return data(rows);
    }

    /** What a notice about one of my posts says of that post. */
    JsonObject findData(JsonObject find) {
        JsonObject out = post(find, null);
        out.remove("pics");
        return out;
    }

    /** Comments others left on my posts, newest first. */
    Object commentsReceived(Map<String, String> form, JsonObject me) {
        int myId = num(me, "user_id");
        List<JsonObject> comments = s.all("comments", c -> num(c, "user_id") != myId
                && s.find("finds", f -> num(f, "find_id") == num(c, "find_id") && num(f, "user_id") == myId) != null);
        comments.sort((a, b) -> num(b, "create_time") - num(a, "create_time"));
        JsonArray rows = new JsonArray();
        for (JsonObject comment : page(comments, form)) {
            JsonObject row = new JsonObject();
            row.addProperty("content", str(comment, "content"));
            row.addProperty("create_time_string", time(comment));
            row.add("fromUserData", userCard(num(comment, "user_id")));
            JsonObject replied = s.find("comments", c -> num(c, "comment_id") == num(comment, "pid"));
            if (replied != null) {
                row.add("toUserData", userCard(num(replied, "user_id")));
            }
            row.add("findData", findData(s.find("finds", f -> num(f, "find_id") == num(comment, "find_id"))));
            rows.add(row);
        }
        return data(rows);
    }

    /** Likes others gave my posts, newest first. */
    Object likesReceived(Map<String, String> form, JsonObject me) {
        int myId = num(me, "user_id");
        List<JsonObject> likes = s.all("likes", l -> num(l, "user_id") != myId
                && s.find("finds", f -> num(f, "find_id") == num(l, "find_id") && num(f, "user_id") == myId) != null);
        likes.sort((a, b) -> num(b, "create_time") - num(a, "create_time"));
        JsonArray rows = new JsonArray();
        for (JsonObject like : page(likes, form)) {
            JsonObject row = userCard(num(like, "user_id"));
            row.addProperty("create_time_string", time(like));
            row.add("findData", findData(s.find("finds", f -> num(f, "find_id") == num(like, "find_id"))));
            rows.add(row);
        }
        return data(rows);
    }
}
