// In-process replacement of the app's backends: the state it keeps in memory and the content it
// loads from data.json; used only by runs and tests.
package com.obdarex.her.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Users, tokens, SMS codes, friendships, feeds and the other records the backends keep, plus the
 * content of data.json (albums, radio, services, VIP plans, cities, weather...). Handlers run one
 * at a time under the store's lock.
 */
public final class Store {

    static final long DAY = 24L * 3600 * 1000;
    static final long SMS_TTL = 5 * 60 * 1000;

    /** An account: a phone user or a device account bound to the same phone. */
    static final class User {
        long uid;
        String mobile, deviceId, userCode;
        final JsonObject profile = new JsonObject();
        long createTime, vipExpire;
        int vipLevel, consultSwitch, giveNumber = 1, doctorCredits;
        final Map<String, Integer> usage = new HashMap<>();
        final Set<String> radios = new LinkedHashSet<>();
        final Set<Integer> opSeen = new HashSet<>();
    }

    static final class Sms {
        String code;
        long expires;
        int tries;
    }

    final String base;
    final JsonObject data;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    /** Doctor-service user tokens issued by getSign (the key of the record pages) → user. */
    final Map<String, User> hhTokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Set<String> unlicensed = new HashSet<>();
    /** The served app package is corrupted in transfer (the update check still reports the true MD5). */
    boolean apkDamaged;
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> contacts = new ArrayList<>(), feeds = new ArrayList<>(), comments = new ArrayList<>(),
            messages = new ArrayList<>(), orders = new ArrayList<>(), addresses = new ArrayList<>(), coupons = new ArrayList<>(),
            vipOrders = new ArrayList<>(), cardOrders = new ArrayList<>(), cdks = new ArrayList<>(), memos = new ArrayList<>(),
            sports = new ArrayList<>(), advices = new ArrayList<>(), gives = new ArrayList<>(), consults = new ArrayList<>(),
            merges = new ArrayList<>(), members = new ArrayList<>(), records = new ArrayList<>();
    /** feedId → (uid → praise type): a like counts once per user. */
    final Map<Long, Map<Long, Integer>> praises = new HashMap<>();
    /** "day|friendUid" → uids who praised that day's steps. */
    final Map<String, Set<Long>> stepPraises = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IllegalStateException("data.json is not on the class path");
            data = JsonParser.parseString(new String(BackendServer.readAll(in), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    long id() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    String media(String name) {
        return base + "media/" + name;
    }

    JsonArray content(String key) {
        return data.getAsJsonArray(key);
    }

    // ---- users and tokens ----

    User user(long uid) {
        User u = users.get(uid);
        if (u == null) throw new BackendServer.ApiError(10004, "用户不存在");
        return u;
    }

    User byToken(String token) {
        return tokens.get(token);
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.mobile)) return u;
        return null;
    }

    User userByPhone(String phone, boolean create) {
        User u = byPhone(phone);
        if (u != null || !create) return u;
        u = newAccount(phone);
        for (JsonElement c : content("coupons")) {
            if (c.getAsJsonObject().has("newUser")) ShopApi.giveCoupon(this, u.uid, c.getAsJsonObject().get("id").getAsInt());
        }
        return u;
    }

    /** A new account for the phone (a second one is a device account bound to the same phone). */
    User newAccount(String phone) {
        User u = new User();
        u.uid = 10000 + users.size() + 1;
        u.mobile = phone;
        u.deviceId = "DEV" + u.uid;
        u.userCode = String.valueOf(80000000 + u.uid);
        u.createTime = now();
        u.profile.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.profile.addProperty("avatar", media("avatar-" + u.uid + ".png"));
        u.profile.addProperty("targetStep", 6000);
        users.put(u.uid, u);
        return u;
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    /** LoginInfo: token, IM token, uid and the UserInfo. */
    JsonObject loginInfo(User u, boolean isNew) {
        return obj("token", issueToken(u), "refreshToken", UUID.randomUUID().toString(), "imToken", "im-" + u.uid,
                "accessExpiresIn", "7200", "refreshExpiresIn", "2592000", "imTokenExpiresIn", "604800", "uid", u.uid,
                "new", isNew, "info", info(u));
    }

    /** UserInfo as the app reads it. */
    JsonObject info(User u) {
        JsonObject o = u.profile.deepCopy();
        put(o, "uid", u.uid, "mobile", u.mobile, "deviceId", u.deviceId, "userCode", u.userCode, "appId", "60000",
                "status", vipStatus(u), "type", 1, "onlineState", 1, "createTime", u.createTime, "updateTime", now());
        if (!o.has("worldName")) put(o, "worldName", name(u), "worldAvatar", avatar(u));
        if (o.has("idCard")) {
            String id = o.get("idCard").getAsString();
            o.addProperty("idCard", id.substring(0, 3) + "***********" + id.substring(id.length() - 4));
        }
        return o;
    }

    String name(User u) {
        return u.profile.get("name").getAsString();
    }

    String avatar(User u) {
        return u.profile.get("avatar").getAsString();
    }

    /** 2 member, 1 expired member, 0 never a member. */
    int vipStatus(User u) {
        return u.vipExpire > now() ? 2 : u.vipExpire > 0 ? 1 : 0;
    }

    boolean isVip(User u) {
        return vipStatus(u) == 2;
    }

    void grantVip(User u, int level, long ms) {
        boolean was = isVip(u);
        u.vipExpire = Math.max(u.vipExpire, now()) + ms;
        u.vipLevel = was ? Math.max(u.vipLevel, level) : level;
    }

    /** The VIP plan of the user's level (doctor quota, photo quota...), or null. */
    JsonObject plan(User u) {
        JsonObject best = null;
        for (JsonElement e : content("vipPlans")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("vipLevel").getAsInt() <= u.vipLevel && (best == null || p.get("vipLevel").getAsInt() > best.get("vipLevel").getAsInt())) best = p;
        }
        return isVip(u) ? best : null;
    }

    int used(User u, String key) {
        return u.usage.getOrDefault(key, 0);
    }

    void use(User u, String key, int n) {
        u.usage.merge(key, n, Integer::sum);
    }

    // ---- files ----

    byte[] file(String path) {
        if (path.startsWith("/files/")) return files.get(path.substring(7));
        String n = path.substring(7);
        if (n.endsWith(".mp3")) return Media.mp3(2);
        if (n.endsWith(".png") || n.endsWith(".jpg")) return Media.png(n);
        if (n.endsWith(".lrc")) return ("[00:00.00]" + n + "\n[00:01.00]家圆视窗\n").getBytes(StandardCharsets.UTF_8);
        if (n.endsWith(".apk")) return apk(n, apkDamaged);
        if (n.endsWith(".mp4")) return (n + " placeholder").getBytes(StandardCharsets.UTF_8);
        return null;
    }

    /** An app package the update check offers; damaged, it keeps its size but not its content (its MD5 no longer matches). */
    static byte[] apk(String name, boolean damaged) {
        byte[] b = ("PK" + name + " package").getBytes(StandardCharsets.UTF_8);
        if (damaged) b[b.length - 1] ^= 1;
        return b;
    }

    byte[] putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return (base + "files/" + name).getBytes(StandardCharsets.UTF_8);
    }

    /** Stores an uploaded file and returns its URL. */
    String saveUpload(String name, byte[] bytes) {
        String safe = id() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(safe, bytes);
        return base + "files/" + safe;
    }

    // ---- friends ----

    JsonObject rel(long owner, long friend) {
        for (JsonObject c : contacts) {
            if (c.get("uid").getAsLong() == owner && c.get("friendId").getAsLong() == friend) return c;
        }
        return null;
    }

    boolean friends(long a, long b) {
        JsonObject r = rel(a, b);
        return r != null && r.get("status").getAsInt() == 1;
    }

    List<Long> friendsOf(long uid) {
        List<Long> l = new ArrayList<>();
        for (JsonObject c : contacts) {
            if (c.get("uid").getAsLong() == uid && c.get("status").getAsInt() == 1) l.add(c.get("friendId").getAsLong());
        }
        return l;
    }

    private JsonObject relRow(long owner, long friend, int status) {
        JsonObject r = rel(owner, friend);
        if (r == null) {
            r = new JsonObject();
            put(r, "id", id(), "uid", owner, "friendId", friend, "remark", "", "noAnswer", 0, "createTime", now());
            contacts.add(r);
        }
        r.addProperty("status", status);
        return r;
    }

    void befriend(long a, long b) {
        relRow(a, b, 1);
        relRow(b, a, 1);
    }

    /** A friend request from → to (a pending row owned by the receiver); a crossed request becomes a friendship. */
    JsonObject request(long from, long to) {
        if (from == to) throw new BackendServer.ApiError(10001, "不能添加自己为好友");
        user(to);
        if (friends(from, to)) throw new BackendServer.ApiError(10005, "对方已经是您的亲友");
        JsonObject crossed = rel(from, to);
        if (crossed != null && crossed.get("status").getAsInt() == 0) {
            befriend(from, to);
            return crossed;
        }
        return relRow(to, from, 0);
    }

    /** ContactInfoBean for a contact row. */
    JsonObject contactBean(JsonObject row) {
        User f = user(row.get("friendId").getAsLong());
        return put(row.deepCopy(), "nick", name(f), "avatar", avatar(f), "mobile", f.mobile, "appid", 60000, "isV10", 1, "cameraUser", false,
                "onlineStatus", 1, "vipState", vipStatus(f), "vipExpireTime", f.vipExpire);
    }

    // ---- feeds ----

    JsonObject addFeed(User u, int type, String content, JsonObject data) {
        JsonObject f = new JsonObject();
        long t = now();
        put(f, "id", id(), "uuid", UUID.randomUUID().toString(), "uid", u.uid, "type", type,
                "feedType", data.has("imgList") || data.has("video") ? 2 : 1, "content", content == null ? "" : content,
                "data", data, "deviceId", u.deviceId, "deviceUid", u.uid, "appid", 60000, "confirm", 0, "status", 2,
                "behaviorState", 0, "startTime", t, "endTime", t, "createTime", t, "updateTime", t);
        feeds.add(0, f);
        return f;
    }

    /** Whether the viewer may see the feed: own, a friend's, or addressed to the viewer. */
    boolean visible(JsonObject f, long viewer) {
        long owner = f.get("uid").getAsLong();
        JsonObject d = f.getAsJsonObject("data");
        return owner == viewer || friends(viewer, owner) || d.has("toId") && d.get("toId").getAsLong() == viewer;
    }

    JsonObject feed(long id) {
        JsonObject f = find(feeds, "id", id);
        if (f == null) throw new BackendServer.ApiError(10004, "动态不存在或已删除");
        return f;
    }

    // ---- generic helpers ----

    /** The objects of {@code src} that pass {@code test}. */
    static List<JsonObject> where(Iterable<? extends JsonElement> src, Predicate<JsonObject> test) {
        return where(src, test, o -> o);
    }

    /** The objects of {@code src} that pass {@code test}, each turned by {@code as}. */
    static List<JsonObject> where(Iterable<? extends JsonElement> src, Predicate<JsonObject> test, UnaryOperator<JsonObject> as) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : src) if (test.test(e.getAsJsonObject())) l.add(as.apply(e.getAsJsonObject()));
        return l;
    }

    static <T> List<T> newestFirst(List<T> l) {
        Collections.reverse(l);
        return l;
    }

    /** A JSON object from key/value pairs (numbers, strings, booleans, JSON elements, null). */
    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject find(Iterable<? extends JsonElement> list, String key, Object value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    static JsonArray arr(Collection<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** {"list": [...]} — the app's usual list wrapper. */
    static JsonObject list(Collection<? extends JsonElement> l) {
        return with("list", arr(l));
    }

    static JsonObject with(String key, JsonElement value) {
        return put(new JsonObject(), key, value);
    }

    /** One page of {@code all} (pages count from 1) with the paging fields the app reads. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        if (size <= 0 || size > 200) throw new BackendServer.ApiError(10001, "每页条数错误");
        int current = Math.max(1, page), total = all.size(), pages = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (current - 1) * size), to = Math.min(total, from + size);
        return obj("currentPage", current, "pageSize", size, "pageCount", pages, "totalCount", total,
                "firstPage", current == 1, "lastPage", current >= pages, "nextPage", Math.min(pages, current + 1),
                "previousPage", Math.max(1, current - 1), "startIndex", from, "endIndex", to, "result", arr(all.subList(from, to)));
    }

    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    static boolean phoneOk(String p) {
        return p != null && p.matches("1[3-9]\\d{9}");
    }
}
