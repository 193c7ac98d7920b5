// In-process replacement of the app's backends (herpension, common, audio and tencent ApiSet);
// used only by runs and tests, never shipped with the app.
package com.obdarex.her.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * One small HTTP server on a free localhost port that answers the app's three Retrofit backends and
 * the tencent client with {@code {c, m, d}} results computed from {@link Store}. {@link #start()}
 * starts it once per class loader and points the app's ApiUtil base URLs at it through the system
 * properties named in {@link #PROPERTIES}; the static helpers let a test set up its state.
 */
public final class BackendServer {

    /** System properties read by the app's ApiUtil classes (herpension, common, audio, tencent). */
    public static final String[] PROPERTIES = {"herpension.api.base", "common.api.base", "audio.api.base", "tencent.api.base", "tencent.base.url"};

    /** A route: the decoded request in, the {@code d} value out (or an {@link ApiError}). */
    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: answered with HTTP 200 and {@code {c, m}}, as the real backends do. */
    static final class ApiError extends RuntimeException {
        final long code;

        ApiError(long code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static BackendServer instance;

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    final String base;
    volatile Store store;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-replacement");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(base);
        AccountApi.register(this);
        CircleApi.register(this);
        ShopApi.register(this);
        AudioApi.register(this);
        // started from a daemon thread so that the dispatcher thread is a daemon too
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the server (once), sets the base-URL properties and returns the base URL. */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("backend replacement could not start", e);
            }
        }
        for (String p : PROPERTIES) {
            System.setProperty(p, instance.base);
        }
        // COS uploads (common.cos.UploadManager) are stored here by PUT /files/<name>.
        System.setProperty("cos.api.base", instance.base + "files/");
        // Amap's static map (EmergencyHelpSuccessFragment) is drawn here by GET /v3/staticmap.
        System.setProperty("amap.api.base", instance.base);
        return instance.base;
    }

    /** The running server's state (starts the server if needed). */
    public static Store store() {
        start();
        return instance.store;
    }

    /** Drops all state (users, tokens, feeds, orders...) and reloads the content; the port stays. */
    public static synchronized void reset() {
        start();
        instance.store = new Store(instance.base);
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    // ---- helpers for tests and the start runner (all act on the current state) ----

    private static <T> T locked(java.util.function.Function<Store, T> f) {
        Store s = store();
        synchronized (s) {
            return f.apply(s);
        }
    }

    /** Empties one list of the shipped content (e.g. "roles") until the next reset. */
    public static void clearContent(String key) {
        locked(s -> {
            while (s.content(key).size() > 0) s.content(key).remove(0);
            return null;
        });
    }

    /** Creates (or returns) the user with this phone; returns the uid. */
    public static long createUser(String phone) {
        return locked(s -> s.userByPhone(phone, true).uid);
    }

    /** Logs the phone's user in without SMS (creating it if needed) and returns its token. */
    public static String login(String phone) {
        return locked(s -> s.issueToken(s.userByPhone(phone, true)));
    }

    /** The LoginInfo JSON the app stores as {@code jyo_user} (token included) for the phone's user. */
    public static String loginInfoJson(String phone) {
        return locked(s -> s.loginInfo(s.userByPhone(phone, true), false).toString());
    }

    /** Makes the user a member at {@code level} (1..98 tiers, 99 top) for {@code days} more days. */
    public static void makeVip(long uid, int level, int days) {
        locked(s -> {
            s.grantVip(s.user(uid), level, days * Store.DAY);
            return null;
        });
    }

    public static void makeVip(long uid, int level) {
        makeVip(uid, level, 365);
    }

    /** Free listening seconds a day for non-members (getTestSn's dayLimit); the data file has 1200. */
    public static void setDayLimit(long seconds) {
        locked(s -> {
            s.data.addProperty("dayLimit", seconds);
            return null;
        });
    }

    /** The phone gets the licence refusal (-20000) on sendsms and login. */
    public static void markUnlicensed(String phone) {
        locked(s -> s.unlicensed.add(phone));
    }

    /** The last SMS code the server issued for this phone (null if none is pending). */
    public static String lastSmsCode(String phone) {
        return locked(s -> s.sms.containsKey(phone) ? s.sms.get(phone).code : null);
    }

    /** Makes the phone's pending SMS code expired (a new one may be sent at once). */
    public static void expireSmsCode(String phone) {
        locked(s -> s.sms.containsKey(phone) ? s.sms.get(phone).expires = 0 : null);
    }

    /** Makes two users friends (accepted on both sides). */
    public static void makeFriends(long uid, long friendUid) {
        locked(s -> {
            s.befriend(uid, friendUid);
            return null;
        });
    }

    /** A pending friend request from {@code fromUid} to {@code toUid}; returns the request id. */
    public static long requestFriend(long fromUid, long toUid) {
        return locked(s -> s.request(fromUid, toUid).get("id").getAsLong());
    }

    /** Confirms payment of a service, VIP or card order by its order number, as the pay notice would. */
    public static void confirmPaid(String orderNo) {
        locked(s -> {
            ShopApi.paid(s, orderNo);
            return null;
        });
    }

    /** Sets a service order's status (1 paid, 3 on the way, 4 done, 5 cancelled) as the provider would. */
    public static void setOrderStatus(String orderNo, int status) {
        locked(s -> Store.put(Store.find(s.orders, "orderNo", orderNo), "orderStatus", status));
    }

    /** Gives the user a coupon made from a data.json coupon template; returns the coupon id. */
    public static long giveCoupon(long uid, int templateId) {
        return locked(s -> ShopApi.giveCoupon(s, uid, templateId).get("id").getAsLong());
    }

    /** A new unused gift-card code worth {@code days} days of VIP at {@code level}. */
    public static String createCdk(int level, int days) {
        return locked(s -> ShopApi.newCdk(s, 0, level, days).get("cdkCode").getAsString());
    }

    /** Copies of the VIP orders the user placed or receives (status 0 unpaid, 1 paid), newest first. */
    public static List<JsonObject> vipOrders(long uid) {
        return locked(s -> copies(Store.newestFirst(Store.where(s.vipOrders,
                o -> o.get("payer").getAsLong() == uid || o.get("uid").getAsLong() == uid))));
    }

    /** Copies of the user's gift-card orders (status 0 unpaid, 1 paid), newest first. */
    public static List<JsonObject> cardOrders(long uid) {
        return locked(s -> copies(Store.newestFirst(Store.where(s.cardOrders, o -> o.get("userId").getAsLong() == uid))));
    }

    /** An unpaid e-card order of {@code count} cards of the data.json card, as the app places it; returns its outTradeNo. */
    public static String orderECards(long uid, int cardId, int count) {
        return locked(s -> ShopApi.cardOrder(s, s.user(uid), cardId, 1, count, new String[4]).get("outTradeNo").getAsString());
    }

    /** Copies of the gift-card codes the user bought (cdkCode, imgUrl, content, giveStatus, isUse), oldest first. */
    public static List<JsonObject> cdksOf(long uid) {
        return locked(s -> copies(Store.where(s.cdks, c -> c.get("ownerUid").getAsLong() == uid)));
    }

    /** Copies of the VIP gifts the user made (status 0 waiting, 1 accepted, 2 cancelled). */
    public static List<JsonObject> vipGives(long uid) {
        return locked(s -> copies(Store.where(s.gives, g -> g.get("userId").getAsLong() == uid)));
    }

    /** The member's pending VIP gift to the mobile, as VipBestowActivity's giveVip makes it; returns its id. */
    public static long giveVip(long uid, String mobile) {
        return locked(s -> ShopApi.give(s, s.user(uid), mobile).get("id").getAsLong());
    }

    /** Copies of the family members (doctor service) in the owner's family. */
    public static List<JsonObject> familyOf(long ownerUid) {
        return locked(s -> copies(Store.where(s.members, m -> m.get("pUid").getAsLong() == ownerUid)));
    }

    /** The channel getTestSn reports (the MY tab hides its VIP row for channel 222222). */
    public static void setChannelId(String channelId) {
        locked(s -> {
            s.data.addProperty("channelId", channelId);
            return null;
        });
    }

    /** Saves an address for the user as the address screen would (the first one becomes default); returns its id. */
    public static long addAddress(long uid, String name, String mobile, String address) {
        return locked(s -> {
            JsonObject a = new JsonObject();
            boolean first = ShopApi.myAddresses(s, uid).isEmpty();
            Store.put(a, "id", s.id(), "userId", uid, "name", name, "mobile", mobile, "address", address, "addressLab", "",
                    "sex", 0, "isDefault", first ? 1 : 0, "isDel", false, "createTime", Store.now(), "updateTime", Store.now());
            s.addresses.add(a);
            return a.get("id").getAsLong();
        });
    }

    /** Copies of the user's service orders, newest first. */
    public static List<JsonObject> orders(long uid) {
        return locked(s -> copies(Store.newestFirst(Store.where(s.orders, o -> o.get("userId").getAsLong() == uid))));
    }

    /** Copies of the user's addresses. */
    public static List<JsonObject> addresses(long uid) {
        return locked(s -> copies(ShopApi.myAddresses(s, uid)));
    }

    private static List<JsonObject> copies(List<JsonObject> l) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : l) out.add(o.deepCopy());
        return out;
    }

    /** Records today's steps for the user, as the step report would. */
    public static void setSteps(long uid, int steps) {
        locked(s -> {
            CircleApi.report(s, s.user(uid), steps, steps * 7 / 10, steps / 100, "", "", "");
            return null;
        });
    }

    /** Today's steps the server holds for the user (0 without a report). */
    public static int todaySteps(long uid) {
        return locked(s -> CircleApi.todaySteps(s, uid));
    }

    /** The user's newest emergency report (poiName, location, longitude, latitude, mobile), or null. */
    public static JsonObject lastEmergency(long uid) {
        return locked(s -> {
            for (JsonObject f : s.feeds) {
                if (f.get("uid").getAsLong() == uid && f.get("type").getAsInt() == 11004) return f.getAsJsonObject("data").deepCopy();
            }
            return null;
        });
    }

    /** Files a medical record for the user, as the doctor service does after a consultation; returns its id. */
    public static long addMedicRecord(long uid, String dept, String doctor, String diagnose, String descn) {
        return locked(s -> AccountApi.addRecord(s, s.user(uid), dept, doctor, diagnose, descn));
    }

    /** Turns the user's warm-listening listener switch on or off. */
    public static void setListener(long uid, boolean on) {
        locked(s -> s.user(uid).consultSwitch = on ? 1 : 0);
    }

    /** Publishes a text feed as the user; returns the feed id. */
    public static long postFeed(long uid, String content) {
        return locked(s -> s.addFeed(s.user(uid), 90001, content, new JsonObject()).get("id").getAsLong());
    }

    /** Publishes a photo feed (images by URL, 40*30 each) as the user; returns the feed id. */
    public static long postPhotoFeed(long uid, String content, String... imgUrls) {
        return locked(s -> {
            com.google.gson.JsonArray imgs = new com.google.gson.JsonArray();
            for (String url : imgUrls) imgs.add(Store.obj("imgUrl", url, "imgSize", "40*30"));
            JsonObject d = new JsonObject();
            d.add("imgList", imgs);
            return s.addFeed(s.user(uid), 90001, content, d).get("id").getAsLong();
        });
    }

    /** A copy of the owner's contact row for the friend (status 0 pending, 1 friends; remark, roleId...), or null. */
    public static JsonObject contact(long owner, long friend) {
        return locked(s -> {
            JsonObject c = s.rel(owner, friend);
            return c == null ? null : c.deepCopy();
        });
    }

    /** Copies of the feeds the user published, newest first (91001 on-demand, 91003 reminder...). */
    public static java.util.List<JsonObject> feedsOf(long uid) {
        return locked(s -> Store.where(s.feeds, f -> f.get("uid").getAsLong() == uid, JsonObject::deepCopy));
    }

    /** Copies of the user's memos. */
    public static java.util.List<JsonObject> memosOf(long uid) {
        return locked(s -> Store.where(s.memos, m -> m.get("uid").getAsLong() == uid, JsonObject::deepCopy));
    }

    /** The user's info as the app reads it (profile fields such as anniversaryDay included). */
    public static JsonObject userInfo(long uid) {
        return locked(s -> s.info(s.user(uid)));
    }

    /** Forgets every token issued to the user: their next call gets 20033 (token expired). */
    public static void expireTokens(long uid) {
        locked(s -> s.tokens.values().removeIf(u -> u.uid == uid));
    }

    /** The operation (pop-up) ids the user has reported as shown (opDataUp); the sync no longer offers them. */
    public static java.util.Set<Integer> opReported(long uid) {
        return locked(s -> new java.util.TreeSet<>(s.user(uid).opSeen));
    }

    /** Publishes the newest app package the update check reports (policy 0 optional, 1 forced). */
    public static void publishApp(int versionCode, String versionName, int upgradePolicy) {
        locked(s -> Store.put(s.data.getAsJsonObject("app"), "versionCode", versionCode, "appVersion", versionName,
                "upgradePolicy", upgradePolicy));
    }

    /** The newest app package downloads corrupted (same size, another MD5 than the update check reports). */
    public static void damageAppPackage() {
        locked(s -> s.apkDamaged = true);
    }

    /** Binds another device account to the phone (as pairing a 家圆视窗 device does); returns its uid. */
    public static long addDevice(String phone, String name) {
        return locked(s -> {
            Store.User u = s.newAccount(phone);
            u.profile.addProperty("name", name);
            return u.uid;
        });
    }

    /** The device confirms the phone user's pending merge request on its screen; the device joins the phone's devices. */
    public static void confirmMerge(long deviceUid) {
        locked(s -> {
            for (JsonObject m : s.merges) {
                if (m.get("receiveUid").getAsLong() == deviceUid && m.get("status").getAsInt() == 0) {
                    Store.put(m, "status", 1, "updateTime", Store.now());
                    s.user(deviceUid).mobile = s.user(m.get("sendUid").getAsLong()).mobile;
                }
            }
            return null;
        });
    }

    /** Copies of the merge requests the user sent (status 0 pending, 1 confirmed, 2 seen). */
    public static List<JsonObject> mergesOf(long uid) {
        return locked(s -> Store.where(s.merges, m -> m.get("sendUid").getAsLong() == uid, JsonObject::deepCopy));
    }

    /** Copies of the feedback the user sent (content, imgUrl). */
    public static List<JsonObject> advicesOf(long uid) {
        return locked(s -> Store.where(s.advices, a -> a.get("uid").getAsLong() == uid, JsonObject::deepCopy));
    }

    // ---- routing ----

    void on(String path, Handler h) {
        routes.put(norm(path), h);
    }

    /** A route whose answer has no {@code d} (BaseResult<Void>). */
    void act(String path, java.util.function.Consumer<Req> h) {
        on(path, r -> {
            h.accept(r);
            return null;
        });
    }

    private static String norm(String p) {
        String s = ("/" + p).replaceAll("/+", "/");
        return s.length() > 1 && s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = norm(ex.getRequestURI().getRawPath());
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith("/media/") || path.startsWith("/files/")) {
                Store s = store;
                byte[] file;
                synchronized (s) {
                    file = path.startsWith("/files/") && ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod()))
                            ? s.putFile(path.substring(7), raw) : s.file(path);
                }
                send(ex, file == null ? 404 : 200, Media.type(path), file == null ? new byte[0] : file);
                return;
            }
            if (path.equals("/v3/staticmap")) {
                send(ex, 200, "image/png", Media.png("staticmap " + ex.getRequestURI().getRawQuery()));
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                if (path.endsWith(".html") || path.startsWith("/h5/page") || path.equals("/h5/heHuan/medicPage")) {
                    send(ex, 200, "text/html; charset=utf-8", Media.page(path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "application/json; charset=utf-8", result(404, "no such api: " + path, null));
                }
                return;
            }
            Store s = store;
            Req r = new Req(this, s, ex, raw);
            byte[] out;
            synchronized (s) {
                try {
                    out = result(0, "success", h.handle(r));
                } catch (ApiError e) {
                    out = result(e.code, e.getMessage(), null);
                } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
                    out = result(10001, "参数错误", null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", out);
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", result(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private byte[] result(long c, String m, Object d) {
        JsonObject o = new JsonObject();
        o.addProperty("c", c);
        o.addProperty("m", m);
        o.add("d", d == null ? JsonNull.INSTANCE : d instanceof JsonElement ? (JsonElement) d : gson.toJsonTree(d));
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** One decoded request: query and form fields, JSON body, multipart files, and the caller. */
    static final class Req {
        final Store s;
        final String method;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final String token, sn;
        JsonElement body = JsonNull.INSTANCE;

        Req(BackendServer srv, Store s, HttpExchange ex, byte[] raw) {
            this.s = s;
            method = ex.getRequestMethod();
            token = ex.getRequestHeaders().getFirst("token");
            sn = ex.getRequestHeaders().getFirst("sn");
            parse(ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = ct.toLowerCase();
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(text);
            } else if (type.startsWith("multipart/")) {
                Media.multipart(raw, ct, p, files);
            } else if (!text.trim().isEmpty()) {
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    body = new com.google.gson.JsonPrimitive(text);
                }
                if (body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) p.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = decode(i < 0 ? kv : kv.substring(0, i));
                p.put(k, i < 0 ? "" : decode(kv.substring(i + 1)));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A field as text; null when absent. */
        String s(String k) {
            return p.get(k);
        }

        /** A required non-empty field. */
        String need(String k) {
            String v = p.get(k);
            if (v == null || v.trim().isEmpty()) throw new ApiError(10001, "缺少参数 " + k);
            return v.trim();
        }

        int i(String k, int def) {
            String v = p.get(k);
            return v == null || v.isEmpty() || "null".equals(v) ? def : (int) Double.parseDouble(v);
        }

        long l(String k, long def) {
            String v = p.get(k);
            return v == null || v.isEmpty() || "null".equals(v) ? def : (long) Double.parseDouble(v);
        }

        JsonObject obj() {
            if (!body.isJsonObject()) throw new ApiError(10001, "请求体错误");
            return body.getAsJsonObject();
        }

        /** The logged-in caller; an unknown or missing token gets 20033 (token expired). */
        Store.User me() {
            Store.User u = token == null ? null : s.byToken(token);
            if (u == null) throw new ApiError(20033, "登录已过期，请重新登录");
            return u;
        }

        /** The caller when a token is sent, else null (public content); a stale token still gets 20033. */
        Store.User maybeMe() {
            return token == null || token.isEmpty() ? null : me();
        }
    }
}
