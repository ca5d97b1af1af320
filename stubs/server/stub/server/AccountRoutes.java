// Stands in for the app's backend API: accounts. SMS codes, login by code or WeChat (with phone
// binding), tokens, the logged-in user, the Mine page data, profile edits and file upload.
package stub.server;

import static stub.server.StubServer.obj;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import stub.server.StubServer.ApiError;
import stub.server.StubServer.Request;

final class AccountRoutes {
    /** A user as the backend keeps it. */
    static final class User {
        final long id;
        final String phone;
        String openId, nickName, avatar, myTalk = "", birth, background = "";
        Integer gender;
        User(long id, String phone) { this.id = id; this.phone = phone; this.nickName = "User" + phone.substring(Math.max(0, phone.length() - 4)); }
    }

    private record SmsCode(String code, String codeId) {}

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> wechatCodes = new ConcurrentHashMap<>(); // auth code -> openId
    private final Set<String> openIdsToBind = ConcurrentHashMap.newKeySet();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private long nextUserId = 1001;

    AccountRoutes(StubServer s) {
        server = s;
        s.route("POST", "auth/sendVerifyCode", r -> {
            String phone = r.str("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(400, "invalid phone number");
            SmsCode sms = new SmsCode(String.format("%06d", random.nextInt(1_000_000)), UUID.randomUUID().toString());
            smsCodes.put(phone, sms);
            return obj("phone", phone, "codeId", sms.codeId());
        });
        s.route("POST", "auth/loginByVerifyCode", r -> loggedIn(userOf(checkSms(r))));
        s.route("POST", "auth/loginByWechat", r -> {
            String openId = wechatCodes.remove(r.str("code"));
            if (openId == null) throw new ApiError(400, "invalid WeChat auth code");
            User user = usersByPhone.values().stream().filter(u -> openId.equals(u.openId)).findFirst().orElse(null);
            if (user != null) return loggedIn(user);
            openIdsToBind.add(openId);
            return obj("expireIn", null, "needBindPhone", true, "openId", openId, "token", null, "code", r.str("code"));
        });
        s.route("POST", "auth/bindWechatPhone", r -> {
            String openId = r.str("openId");
            if (!openIdsToBind.contains(openId)) throw new ApiError(400, "unknown WeChat user");
            User user = userOf(checkSms(r));
            openIdsToBind.remove(openId);
            user.openId = openId;
            return loggedIn(user);
        });
        s.route("GET", "auth/userInfo", r -> userInfo(requireUser(r)));
        s.route("POST", "auth/logout", r -> {
            requireUser(r);
            tokens.remove(token(r));
            return null;
        });
        s.route("POST", "auth/deleteAccount", r -> {
            User user = requireUser(r);
            usersByPhone.remove(user.phone);
            tokens.values().removeIf(u -> u == user);
            return null;
        });
        s.route("GET", "personal/info", r -> {
            User user = token(r) == null ? null : requireUser(r);
            return obj("isLogin", user != null, "userInfo", personalInfo(user), "modules", user == null ? null : FeedRoutes.mineModules(s));
        });
        s.route("POST", "personal/modifyAvatar", r -> { requireUser(r).avatar = r.str("avatar"); return null; });
        s.route("POST", "personal/modifyNickname", r -> {
            String name = r.str("nickName").trim();
            if (name.isEmpty()) throw new ApiError(400, "nickname must not be empty");
            requireUser(r).nickName = name;
            return null;
        });
        s.route("POST", "personal/modifyGender", r -> { requireUser(r).gender = r.num("gender", 0); return null; });
        s.route("POST", "personal/modifyTalk", r -> { requireUser(r).myTalk = r.str("myTalk"); return null; });
        s.route("POST", "personal/modifyBirthday", r -> {
            String birth = r.str("birthday");
            if (!birth.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError(400, "birthday must be yyyy-MM-dd");
            requireUser(r).birth = birth;
            return null;
        });
        s.route("POST", "common/upload", this::upload);
    }

    String lastSmsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code();
    }

    String issueWechatCode(String openId) {
        String code = "wx" + UUID.randomUUID().toString().replace("-", "");
        wechatCodes.put(code, openId);
        return code;
    }

    /** The user the request's bearer token names, or a 401 error. */
    User requireUser(Request r) {
        String token = token(r);
        User user = token == null ? null : tokens.get(token);
        if (user == null) throw new ApiError(401, "not logged in");
        return user;
    }

    private static String token(Request r) {
        String auth = r.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    /** Checks and uses up the SMS code of the request's phone; returns the phone. */
    private String checkSms(Request r) {
        String phone = r.str("phone"), codeId = r.str("codeId");
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || !sms.code().equals(r.str("code")) || !codeId.isEmpty() && !codeId.equals(sms.codeId()))
            throw new ApiError(400, "wrong verification code");
        smsCodes.remove(phone);
        return phone;
    }

    private synchronized User userOf(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> new User(nextUserId++, p));
    }

    private Map<String, Object> loggedIn(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return obj("expireIn", 30L * 24 * 3600, "needBindPhone", false, "openId", user.openId, "token", token, "code", "");
    }

    private static Map<String, Object> userInfo(User u) {
        return obj("id", u.id, "userName", u.phone, "nickName", u.nickName, "channel", "app", "phone", u.phone,
                "email", null, "accountScope", 0, "memberPoints", 0, "gender", u.gender, "status", 0, "delFlag", 0,
                "roleId", null, "merchantId", null, "avatar", u.avatar, "images", null, "realName", null,
                "birth", u.birth, "age", null, "area", null, "areaCode", null, "idNumber", null, "myTalk", u.myTalk,
                "background", u.background, "wxAccount", u.openId, "appleAccount", null, "favourList", List.of());
    }

    private static Map<String, Object> personalInfo(User u) {
        if (u == null) return obj("userName", "", "nickName", "", "myTalk", "", "background", "",
                "avatar", null, "gender", null, "birth", null, "wxBinded", false);
        return obj("userName", u.phone, "nickName", u.nickName, "myTalk", u.myTalk, "background", u.background,
                "avatar", u.avatar, "gender", u.gender, "birth", u.birth, "wxBinded", u.openId != null);
    }

    /** Multipart upload: a "type" part and one file part; stores the file and returns its URL. */
    private Object upload(Request r) {
        User user = requireUser(r);
        String type = r.header("Content-Type"), boundary = type == null ? null : type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        if (boundary == null || boundary.equals(type)) throw new ApiError(400, "not a multipart request");
        String body = new String(r.body(), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String fileName = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
            if (fileName.equals(head)) continue; // not a file part
            String contentType = head.replaceFirst("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1");
            byte[] bytes = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String stored = user.id + "-" + UUID.randomUUID() + fileName.replaceFirst("^[^.]*", "");
            String url = server.storeFile(stored, contentType.equals(head) ? "application/octet-stream" : contentType, bytes);
            return obj("fileName", fileName, "fileUrl", url, "reviewUrl", url);
        }
        throw new ApiError(400, "no file part");
    }
}
