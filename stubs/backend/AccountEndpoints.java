package backend;

import static backend.BackendServer.ApiError;
import static backend.BackendServer.need;
import static backend.BackendServer.num;
import static backend.BackendServer.str;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

/**
 * Sign-up and sign-in endpoints of the backend stand-in (see BackendServer): SMS codes it makes and
 * keeps itself (table sms_codes, printed in its log so a person can type them), phone sign-up, new
 * password, QQ/WeChat accounts (table third_accounts: qq_id or wx_id and the user_id they sign in
 * to) and binding a phone.
 */
class AccountEndpoints extends Endpoints {

    static void register(BackendServer s) {
        AccountEndpoints e = new AccountEndpoints(s);
        s.open("/api/v1/reuse/sendsms", e::sendSms);
        s.open("/api/v1/reuse/verifycode", e::verifyCode);
        s.open("/api/v1/user/register", e::register);
        s.open("/api/v1/user/resetPassword", e::resetPassword);
        s.open("/api/v1/user/thirdIsRegister", e::thirdIsRegister);
        s.open("/api/v1/user/thirdLogin", e::thirdLogin);
        s.own("/api/v1/user/bindPhone", e::bindPhone);
    }

    private final SecureRandom random = new SecureRandom();

    AccountEndpoints(BackendServer s) {
        super(s);
    }

    JsonObject byMobile(String mobile) {
        return s.find("users", u -> mobile.equals(str(u, "mobile")));
    }

    /** sms_type register needs a new number, reset-password a known one. */
    Object sendSms(Map<String, String> form, JsonObject me) {
        String type = need(form, "sms_type");
        String mobile = need(form, "mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new ApiError(1, "手机号格式不正确");
        }
        if (type.equals("register") && byMobile(mobile) != null) {
            throw new ApiError(1, "该手机号已注册");
        }
        if (type.equals("reset-password") && byMobile(mobile) == null) {
            throw new ApiError(1, "该手机号未注册");
        }
        String code = String.format("%04d", random.nextInt(10000));
        s.table("sms_codes").remove(sent(type, mobile));
        JsonObject row = new JsonObject();
        row.addProperty("sms_type", type);
        row.addProperty("mobile", mobile);
        row.addProperty("code", code);
        s.table("sms_codes").add(row);
        System.out.println("backend stand-in: SMS code " + code + " (" + type + ") to " + mobile);
        return new JsonObject();
    }

    /** The code last sent to the mobile under that sms_type (table sms_codes), or null. */
    JsonObject sent(String type, String mobile) {
        return s.find("sms_codes", c -> type.equals(str(c, "sms_type")) && mobile.equals(str(c, "mobile")));
    }

    /** The sent code that the form's verify_code is, under one of the types. */
    JsonObject matching(Map<String, String> form, String... types) {
        String code = need(form, "verify_code");
        for (String type : types) {
            JsonObject sent = sent(type, need(form, "mobile"));
            if (sent != null && code.equals(str(sent, "code"))) {
                return sent;
            }
        }
        throw new ApiError(1, "验证码错误");
    }

    /** A code is used up by the call it was sent for. */
    void use(Map<String, String> form, String... types) {
        s.table("sms_codes").remove(matching(form, types));
    }

    Object verifyCode(Map<String, String> form, JsonObject me) {
        matching(form, need(form, "sms_type"));
        return new JsonObject();
    }

    JsonObject newUser(String mobile, String password, String username, String avatar, int gender) {
        int id = s.nextId("users", "user_id");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("username", username != null ? username : "用户" + mobile.substring(7));
        user.addProperty("avatar", avatar != null ? avatar : "");
        user.addProperty("cover_image", "");
        user.addProperty("gender", gender);
        user.addProperty("autograph", "");
        user.addProperty("rong_token", id + ":" + UUID.randomUUID());
        for (String notice : new String[]{"private", "comment", "click", "voice", "shock"}) {
            user.addProperty(notice + "_notice_status", "1");
        }
        s.table("users").add(user);
        return user;
    }

    Object register(Map<String, String> form, JsonObject me) {
        String mobile = need(form, "mobile");
        String password = need(form, "password");
        if (byMobile(mobile) != null) {
            throw new ApiError(1, "该手机号已注册");
        }
        use(form, "register");
        return account(newUser(mobile, password, null, null, 0));
    }

    Object resetPassword(Map<String, String> form, JsonObject me) {
        JsonObject user = byMobile(need(form, "mobile"));
        String password = need(form, "password");
        if (user == null) {
            throw new ApiError(1, "该手机号未注册");
        }
        use(form, "reset-password");
        user.addProperty("password", password);
        return new JsonObject();
    }

    /** The QQ (qq_id) or WeChat (wx_id) id the form names, as {key, id}. */
    static String[] thirdId(Map<String, String> form) {
        String key = form.containsKey("wx_id") ? "wx_id" : "qq_id";
        return new String[]{key, need(form, key)};
    }

    /** is_register 1: the id has no account yet; otherwise user_data is the account it signs in to. */
    Object thirdIsRegister(Map<String, String> form, JsonObject me) {
        String[] id = thirdId(form);
        JsonObject link = s.find("third_accounts", t -> id[1].equals(str(t, id[0])));
        JsonObject out = new JsonObject();
        out.addProperty("is_register", link == null ? 1 : 0);
        if (link != null) {
            out.add("user_data", account(user(num(link, "user_id"))));
        }
        return out;
    }

    /** Signs a QQ/WeChat id in with a checked phone: the phone's account, or a new one with the
     * given name, picture and gender; the id is kept for that account. */
    Object thirdLogin(Map<String, String> form, JsonObject me) {
        String[] id = thirdId(form);
        String mobile = need(form, "mobile");
        use(form, "thirdRegister", "bindPhone");
        JsonObject user = byMobile(mobile);
        if (user == null) {
            user = newUser(mobile, null, form.get("username"), form.get("avatar"),
                    Integer.parseInt(form.getOrDefault("gender", "0")));
        }
        JsonObject link = s.find("third_accounts", t -> id[1].equals(str(t, id[0])));
        if (link == null) {
            link = new JsonObject();
            link.addProperty(id[0], id[1]);
            s.table("third_accounts").add(link);
        }
        link.addProperty("user_id", num(user, "user_id"));
        return account(user);
    }

    Object bindPhone(Map<String, String> form, JsonObject me) {
        String mobile = need(form, "mobile");
        JsonObject owner = byMobile(mobile);
        if (owner != null && owner != me) {
            throw new ApiError(1, "该手机号已被绑定");
        }
        use(form, "bindPhone");
        me.addProperty("mobile", mobile);
        return new JsonObject();
    }
}
