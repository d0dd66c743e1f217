package backend;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.need;
import static backend.BackendServer.num;
import static backend.BackendServer.page;
import static backend.BackendServer.str;
import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's moments endpoints (see BackendServer): publishing and deleting posts,
 * adding topics, a post's details, and its comments and replies.
 */
class MomentEndpoints extends Endpoints {

    MomentEndpoints(BackendServer s) {
        super(s);
    }

    static void register(BackendServer s) {
        MomentEndpoints e = new MomentEndpoints(s);
        s.own("/api/v1/Find/findAdd", e::findAdd);
        s.own("/api/v1/Find/findDelete", e::findDelete);
        s.own("/api/v1/Find/subjectAdd", e::subjectAdd);
        s.open("/api/v1/Find/findDetails", e::findDetails);
        s.open("/api/v1/Find/findCommentList", e::findCommentList);
        s.own("/api/v1/Find/findCommentAdd", e::findCommentAdd);
        s.own("/api/v1/Find/findCommentDelete", e::findCommentDelete);
    }

    JsonObject find(Map<String, String> form) {
        int id = Integer.parseInt(need(form, "find_id"));
        JsonObject find = s.find("finds", f -> num(f, "find_id") == id && num(f, "status") == 1);
        if (find == null) {
            throw new ApiError(1, "动态不存在");
        }
        return find;
    }

    /** Text is required; a video (its cover in pics) makes type 3, pictures type 2, else type 1. */
    Object findAdd(Map<String, String> form, JsonObject me) {
        String content = need(form, "content");
        int subjectId = Integer.parseInt(form.getOrDefault("subject_id", "0"));
        if (subjectId != 0 && s.find("subjects", x -> num(x, "subject_id") == subjectId) == null) {
            throw new ApiError(1, "话题不存在");
        }
        JsonObject find = new JsonObject();
        int id = s.nextId("finds", "find_id");
        find.addProperty("find_id", id);
        find.addProperty("user_id", num(me, "user_id"));
        String video = form.get("videoUrl");
        String pics = form.getOrDefault("pics", "");
        find.addProperty("find_type", video != null ? 3 : pics.isEmpty() ? 1 : 2);
        find.addProperty("status", 1);
        find.addProperty("content", content);
        JsonArray list = new JsonArray();
        for (String pic : pics.split(",")) {
            if (!pic.isEmpty()) {
                list.add(pic);
            }
        }
        find.add("pics", list);
        find.addProperty("video", video);
        find.addProperty("width", form.get("width"));
        find.addProperty("height", form.get("height"));
        find.addProperty("subject_id", subjectId);
        find.addProperty("create_time", now());
        s.table("finds").add(find);
        return text(String.valueOf(id));
    }

    /** Only one's own post; its comments and likes go with it. */
    Object findDelete(Map<String, String> form, JsonObject me) {
        JsonObject find = find(form);
        if (num(find, "user_id") != num(me, "user_id")) {
            throw new ApiError(1, "只能删除自己的动态");
        }
        int id = num(find, "find_id");
        s.table("finds").remove(find);
        s.all("comments", c -> num(c, "find_id") == id).forEach(s.table("comments")::remove);
        s.all("likes", l -> num(l, "find_id") == id).forEach(s.table("likes")::remove);
        return null;
    }

    Object subjectAdd(Map<String, String> form, JsonObject me) {
        String title = need(form, "subject_title").trim();
        if (s.find("subjects", x -> title.equals(str(x, "subject_title"))) != null) {
            throw new ApiError(1, "话题已存在");
        }
        JsonObject subject = new JsonObject();
        int id = s.nextId("subjects", "subject_id");
        subject.addProperty("subject_id", id);
        subject.addProperty("subject_title", title);
        subject.addProperty("user_id", num(me, "user_id"));
        s.table("subjects").add(subject);
        return text(String.valueOf(id));
    }

    Object findDetails(Map<String, String> form, JsonObject me) {
        JsonObject out = post(find(form), me);
        out.addProperty("create_time", str(out, "create_time_string"));
        return out;
    }

    /** A post's comments, oldest first; a reply names whom it answers. */
    Object findCommentList(Map<String, String> form, JsonObject me) {
        int id = num(find(form), "find_id");
        List<JsonObject> comments = s.all("comments", c -> num(c, "find_id") == id);
        comments.sort((a, b) -> num(a, "create_time") - num(b, "create_time"));
        JsonArray rows = new JsonArray();
        for (JsonObject comment : page(comments, form)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", num(comment, "comment_id"));
            row.addProperty("content", str(comment, "content"));
            row.addProperty("create_time", time(comment));
            row.add("fromUserInfo", userCard(num(comment, "user_id")));
            JsonObject replied = s.find("comments", c -> num(c, "comment_id") == num(comment, "pid"));
            if (replied != null) {
                row.add("toUserInfo", userCard(num(replied, "user_id")));
            }
            rows.add(row);
        }
        return data(rows);
    }

    /** pid 0 comments on the post, else replies to one of its comments. */
    Object findCommentAdd(Map<String, String> form, JsonObject me) {
        int id = num(find(form), "find_id");
        String content = need(form, "content").trim();
        if (content.isEmpty()) {
            throw new ApiError(1, "请输入评论内容");
        }
        int pid = Integer.parseInt(form.getOrDefault("pid", "0"));
        if (pid != 0 && s.find("comments", c -> num(c, "comment_id") == pid && num(c, "find_id") == id) == null) {
            throw new ApiError(1, "回复的评论不存在");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", s.nextId("comments", "comment_id"));
        comment.addProperty("find_id", id);
        comment.addProperty("user_id", num(me, "user_id"));
        comment.addProperty("pid", pid);
        comment.addProperty("content", content);
        comment.addProperty("create_time", now());
        s.table("comments").add(comment);
        return null;
    }

    /** One's own comment, or any comment on one's own post. */
    Object findCommentDelete(Map<String, String> form, JsonObject me) {
        int id = Integer.parseInt(need(form, "comment_id"));
        JsonObject comment = s.find("comments", c -> num(c, "comment_id") == id);
        JsonObject find = comment == null ? null : s.find("finds", f -> num(f, "find_id") == num(comment, "find_id"));
        if (comment == null || num(comment, "user_id") != num(me, "user_id") && num(find, "user_id") != num(me, "user_id")) {
            throw new ApiError(1, "不能删除这条评论");
        }
        s.table("comments").remove(comment);
        JsonObject out = new JsonObject();
        out.addProperty("type", 1);
        return out;
    }
}
