package backend;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.need;
import static backend.BackendServer.num;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend stand-in's endpoints of the signed-in user's own settings (see BackendServer): the
 * notice switches and cancelling the account.
 */
class MeEndpoints extends Endpoints {
    /** notice_type 0..4 as MessageNoticeActivity sends it, each naming a user's stored flag. */
    static final String[] NOTICES = {"private_notice_status", "comment_notice_status",
            "click_notice_status", "voice_notice_status", "shock_notice_status"};

    MeEndpoints(BackendServer s) {
        super(s);
    }

    static void register(BackendServer s) {
        MeEndpoints e = new MeEndpoints(s);
        s.own("/api/v1/user/setNoticeStatus", e::setNoticeStatus);
        s.own("/api/v1/user/cancelAccount", e::cancelAccount);
    }

    /** notice_status 1 on, 2 off. */
    Object setNoticeStatus(Map<String, String> form, JsonObject me) {
        int type = Integer.parseInt(need(form, "notice_type"));
        String status = need(form, "notice_status");
        if (type < 0 || type >= NOTICES.length || !status.equals("1") && !status.equals("2")) {
            throw new ApiError(1, "参数错误");
        }
        me.addProperty(NOTICES[type], status);
        return null;
    }

    /** The account is closed: its reason is kept, its token and phone number are freed, so it
     * can no longer sign in; its posts stay. */
    Object cancelAccount(Map<String, String> form, JsonObject me) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", num(me, "user_id"));
        row.addProperty("reason", need(form, "reason"));
        row.addProperty("create_time", now());
        s.table("account_cancellations").add(row);
        me.remove("token");
        me.remove("mobile");
        me.remove("password");
        return null;
    }
}
