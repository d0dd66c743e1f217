package backend;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.need;
import static backend.BackendServer.num;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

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
        s.own("/api/v1/user/toFollow", e::toFollow);
        s.open("/api/v1/user/getFollowList", e::getFollowList);
        s.own("/api/v1/user/getFriendsList", e::getFriendsList);
        s.open("/api/v1/user/getUserList", e::getUserList);
        s.own("/api/v1/User/getBlackList", e::getBlackList);
        s.own("/api/v1/User/toBlack", e::toBlack);
        s.open("/api/v1/Report/getReportReasonList", e::getReportReasonList);
        s.own("/api/v1/Report/toReport", e::toReport);
        s.own("/api/v1/Find/findClick", e::findClick);
        s.own("/api/v1/Find/toShield", e::toShield);
        s.open("/api/v1/Texts/getText", e::getText);
        s.own("/api/v1/user/info", e::info);
        s.own("/api/v1/user/editinfo", e::editinfo);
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
        List<JsonObject> finds = s.all("finds", f -> num(f, "status") == 1 && !hidden(me, f)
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

    /** A post I shielded, or one of a user I blocked. */
    boolean hidden(JsonObject me, JsonObject find) {
        return me != null && (s.find("shields", x -> num(x, "user_id") == num(me, "user_id")
                && num(x, "extend_type") == 1 && num(x, "extend_id") == num(find, "find_id")) != null
                || s.find("blacks", b -> num(b, "user_id") == num(me, "user_id")
                && num(b, "black_id") == num(find, "user_id")) != null);
    }

    /** Adds the row when no row of the table matches, else removes the matches; true when added. */
    boolean toggle(String table, Predicate<JsonObject> match, JsonObject row) {
        List<JsonObject> rows = s.all(table, match);
        if (rows.isEmpty()) {
            s.table(table).add(row);
            return true;
        }
        rows.forEach(s.table(table)::remove);
        return false;
    }

    private static JsonObject row(Object... keysAndValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.add((String) keysAndValues[i], new Gson().toJsonTree(keysAndValues[i + 1]));
        }
        return row;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Follows the user, or unfollows one already followed. */
    Object toFollow(Map<String, String> form, JsonObject me) {
        int myId = num(me, "user_id");
        int id = num(user(Integer.parseInt(need(form, "user_id"))), "user_id");
        if (id == myId) {
            throw new ApiError(1, "不能关注自己");
        }
        toggle("follows", f -> num(f, "from") == myId && num(f, "to") == id, row("from", myId, "to", id));
        return new JsonObject();
    }

    /** A user card with whether I follow that user and the room the user is in. */
    private JsonObject listedUser(int id, JsonObject me) {
        JsonObject card = userCard(id);
        card.addProperty("is_follow", follows(me, id) ? 1 : 0);
        JsonObject room = s.find("rooms", r -> num(r, "status") != 0
                && r.getAsJsonArray("members").contains(new JsonPrimitive(id)));
        if (room != null) {
            JsonObject roomData = new JsonObject();
            roomData.addProperty("room_id", num(room, "room_id"));
            roomData.addProperty("room_type", num(room, "room_type"));
            roomData.addProperty("room_title", str(room, "room_title"));
            roomData.addProperty("room_num", room.getAsJsonArray("members").size());
            card.add("roomData", roomData);
        }
        return card;
    }

    private JsonArray listed(List<Integer> ids, JsonObject me) {
        JsonArray rows = new JsonArray();
        ids.forEach(id -> rows.add(listedUser(id, me)));
        return rows;
    }

    /** type 1: the users user_id follows; type 2: its fans. Paged when a page is asked for. */
    Object getFollowList(Map<String, String> form, JsonObject me) {
        int id = num(user(Integer.parseInt(need(form, "user_id"))), "user_id");
        boolean following = "1".equals(need(form, "type"));
        List<Integer> ids = new ArrayList<>();
        for (JsonObject f : s.all("follows", f -> num(f, following ? "from" : "to") == id)) {
            ids.add(num(f, following ? "to" : "from"));
        }
        return data(listed(form.containsKey("page") ? page(ids, form) : ids, me));
    }

    /** My friends: the users I follow who follow me; keywords match the name. */
    Object getFriendsList(Map<String, String> form, JsonObject me) {
        int myId = num(me, "user_id");
        String keywords = form.getOrDefault("keywords", "");
        List<Integer> ids = new ArrayList<>();
        for (JsonObject f : s.all("follows", f -> num(f, "from") == myId)) {
            int id = num(f, "to");
            if (follows(user(id), myId) && String.valueOf(str(user(id), "username")).contains(keywords)) {
                ids.add(id);
            }
        }
        return data(listed(page(ids, form), me));
    }

    /** Users whose name holds the keywords, or whose id they are; not me. */
    Object getUserList(Map<String, String> form, JsonObject me) {
        String keywords = form.getOrDefault("keywords", "");
        List<Integer> ids = new ArrayList<>();
        for (JsonObject u : s.all("users", u -> (me == null || num(u, "user_id") != num(me, "user_id"))
                && (String.valueOf(str(u, "username")).contains(keywords) || keywords.equals(str(u, "user_id"))))) {
            ids.add(num(u, "user_id"));
        }
        JsonObject out = data(listed(page(ids, form), me));
        out.addProperty("total", ids.size());
        return out;
    }

    Object getBlackList(Map<String, String> form, JsonObject me) {
        JsonArray rows = new JsonArray();
        for (JsonObject b : s.all("blacks", b -> num(b, "user_id") == num(me, "user_id"))) {
            JsonObject card = userCard(num(b, "black_id"));
            card.add("black_id", card.remove("user_id"));
            rows.add(card);
        }
        return data(rows);
    }

    /** Blocks the user, or unblocks one already blocked. */
    Object toBlack(Map<String, String> form, JsonObject me) {
        int myId = num(me, "user_id");
        int id = num(user(Integer.parseInt(need(form, "black_id"))), "user_id");
        toggle("blacks", b -> num(b, "user_id") == myId && num(b, "black_id") == id,
                row("user_id", myId, "black_id", id));
        return new JsonObject();
    }

    Object getReportReasonList(Map<String, String> form, JsonObject me) {
        return s.table("report_reasons");
    }

    Object toReport(Map<String, String> form, JsonObject me) {
        String reason = need(form, "report_reason_id");
        if (s.find("report_reasons", r -> reason.equals(str(r, "report_reason_id"))) == null) {
            throw new ApiError(1, "请选择举报原因");
        }
        s.table("reports").add(row("user_id", num(me, "user_id"), "report_reason_id", Integer.parseInt(reason),
                "report_user_id", form.get("report_user_id"), "extend_type", form.get("extend_type"),
                "extend_id", form.get("extend_id"), "create_time", now()));
        return new JsonObject();
    }

    /** Likes the post, or takes back my like. */
    Object findClick(Map<String, String> form, JsonObject me) {
        int myId = num(me, "user_id");
        int id = Integer.parseInt(need(form, "find_id"));
        if (s.find("finds", f -> num(f, "find_id") == id && num(f, "status") == 1) == null) {
            throw new ApiError(1, "动态不存在");
        }
        toggle("likes", l -> num(l, "find_id") == id && num(l, "user_id") == myId,
                row("find_id", id, "user_id", myId, "create_time", now()));
        return new JsonObject();
    }

    /** Hides the post (extend_type 1; the feeds send it empty or not at all) from my feeds. */
    Object toShield(Map<String, String> form, JsonObject me) {
        String type = form.getOrDefault("extend_type", "");
        s.table("shields").add(row("user_id", num(me, "user_id"),
                "extend_type", type.isEmpty() ? 1 : Integer.parseInt(type),
                "extend_id", Integer.parseInt(need(form, "extend_id"))));
        return new JsonObject();
    }

    /** type 1 user agreement, 2 privacy, 3 child protection, 4 about. */
    Object getText(Map<String, String> form, JsonObject me) {
        String type = need(form, "type");
        JsonObject text = s.find("texts", t -> type.equals(str(t, "type")));
        if (text == null) {
            throw new ApiError(1, "文本不存在");
        }
        return text;
    }

    /** My own profile: birthday in unix seconds (0 unset), address "province-city-district". */
    Object info(Map<String, String> form, JsonObject me) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"username", "gender", "autograph", "birthday"}) {
            info.add(key, me.get(key));
        }
        info.addProperty("avatar", s.url(str(me, "avatar")));
        info.addProperty("cover_image", s.url(str(me, "cover_image")));
        info.addProperty("address", str(me, "province") == null ? ""
                : str(me, "province") + "-" + str(me, "city") + "-" + str(me, "district"));
        return info;
    }

    /** Changes the fields sent: gender, username, autograph, birthday (yyyy-MM-dd), address
     * ("province-city-district"), avatar, cover_image. */
    Object editinfo(Map<String, String> form, JsonObject me) {
        for (String key : new String[]{"username", "autograph", "avatar", "cover_image"}) {
            if (form.containsKey(key) && !form.get(key).isEmpty()) {
                me.addProperty(key, form.get(key));
            }
        }
        if (form.containsKey("gender") && !form.get("gender").isEmpty()) {
            me.addProperty("gender", Integer.parseInt(form.get("gender")));
        }
        if (form.containsKey("birthday") && !form.get("birthday").isEmpty()) {
            try {
                Date birthday = new SimpleDateFormat("yyyy-MM-dd").parse(form.get("birthday"));
                me.addProperty("birthday", birthday.getTime() / 1000);
            } catch (ParseException e) {
                throw new ApiError(1, "生日格式错误");
            }
        }
        if (form.containsKey("address") && !form.get("address").isEmpty()) {
            String[] parts = form.get("address").split("-", 3);
            if (parts.length < 3) {
                throw new ApiError(1, "地区格式错误");
            }
            me.addProperty("province", parts[0]);
            me.addProperty("city", parts[1]);
            me.addProperty("district", parts[2]);
        }
        return new JsonObject();
    }
}
