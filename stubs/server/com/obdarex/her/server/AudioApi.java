// In-process replacement of the app's backends: audio catalogue (albums, tracks with plain play
// URLs back to this server, radio by province/city, search, hot words, favourites); used only by
// runs and tests.
package com.obdarex.her.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdarex.her.server.BackendServer.ApiError;
import com.obdarex.her.server.BackendServer.Req;
import com.obdarex.her.server.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** Audio endpoints of the audio ApiSet and the herpension music calls. */
final class AudioApi {

    private static final int PAGE = 20;

    private AudioApi() {
    }

    static void register(BackendServer srv) {
        // ---- groups, tags, templates ----
        srv.on("/h5/music/albumGroupList", r -> {
            return Store.list(Store.where(r.s.content("albumGroups"), g -> true, g -> group(r.s, g)));
        });
        srv.on("/h5/music/albumGroupTagList", r -> Store.with("list", group(r.s, groupById(r.s, r.i("groupId", -1))).get("tagList")));
        srv.on("/h5/music/albumTemplateList", AudioApi::templates);
        srv.on("/h5/music/musicTemplateList", AudioApi::templates);
        srv.on("/h5/V10/albumSearchTabList", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : r.s.content("audioTypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("id", t.get("typeId").getAsInt());
                l.add(t);
            }
            return Store.list(l);
        });
        srv.on("/h5/V10/albumListByTypeId", r -> Store.list(albums(r.s, a -> a.get("typeId").getAsInt() == r.i("typeId", -1))));
        srv.on("/h5/music/yunTingAlbumRecommend", r -> {
            return Store.list(albums(r.s, a -> a.has("recommend")));
        });
        srv.on("/operation/opData/commendWorlds", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : r.s.content("hotWords")) {
                l.add(Store.obj("text", e.getAsString(), "showName", "大家都在搜：" + e.getAsString()));
            }
            return Store.list(l);
        });

        // ---- album lists (paged) and search ----
        srv.on("/h5/music/albumListByTag", r -> {
            int tag = r.i("outTagId", -1);
            if (tagById(r.s, tag) == null) throw new ApiError(10004, "标签不存在");
            return Store.with("list", Store.page(albums(r.s, a -> a.get("tagId").getAsInt() == tag), r.i("currentPage", 1), PAGE));
        });
        srv.on("/h5/music/albumListByTagId", r -> {
            int tag = r.i("tagId", -1);
            if (tagById(r.s, tag) == null) throw new ApiError(10004, "标签不存在");
            return Store.with("list", Store.page(albums(r.s, a -> a.get("tagId").getAsInt() == tag), r.i("currentPage", 1), r.i("pageCount", PAGE)));
        });
        srv.on("/h5/music/yunTingAlbumSearch", r -> {
            String k = r.need("keyword").toLowerCase(Locale.ROOT);
            List<JsonObject> hits = albums(r.s, a -> matches(a, k));
            return Store.with("list", Store.page(hits, r.i("currentPage", 1), r.i("pageCount", PAGE)));
        });
        srv.on("/h5/music/yunTingAlbumDetail", r -> albumBean(r.s, album(r.s, r.need("albumId"))));

        // ---- tracks ----
        srv.on("/h5/music/albumContentList", r -> {
            JsonObject a = album(r.s, r.need("sourceId"));
            return Store.with("list", Store.page(tracks(r.s, a), r.i("currentPage", 1), PAGE));
        });
        srv.on("/h5/V10/albumContentList", r -> Store.list(tracks(r.s, album(r.s, r.need("pId")))));
        srv.on("/h5/V10/listenList", r -> Store.list(tracks(r.s, album(r.s, r.need("pId")))));
        srv.on("/h5/V10/albumInfoDefault", r -> {
            List<JsonObject> l = albums(r.s, a -> a.get("typeId").getAsInt() == r.i("typeId", -1));
            if (l.isEmpty()) throw new ApiError(10004, "分类不存在");
            return Store.list(tracks(r.s, album(r.s, l.get(0).get("sourceId").getAsString())));
        });
        srv.on("/h5/music/contentDetail", r -> track(r.s, r.need("sourceId")));
        srv.on("/h5/music/musicSearchForApp", r -> {
            int type = r.i("type", -1);
            String k = r.s("keyword") == null ? "" : r.s("keyword").trim().toLowerCase(Locale.ROOT);
            if (type == 6) {
                String city = r.s("city") == null || r.s("city").isEmpty() ? "北京市" : r.s("city");
                List<JsonObject> l = radios(r, o -> sameCity(o, city) && (r.s("mhz") == null || r.s("mhz").isEmpty() || r.s("mhz").equals(o.get("mhz").getAsString())));
                if (l.isEmpty()) l = radios(r, o -> sameCity(o, city));
                return Store.put(Store.list(l), "city", city);
            }
            if (typeName(r.s, type) == null) throw new ApiError(10001, "音频类型错误");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : albums(r.s, a -> a.get("typeId").getAsInt() == type && (k.isEmpty() || matches(a, k)))) {
                l.addAll(tracks(r.s, album(r.s, a.get("sourceId").getAsString())));
            }
            User me = r.maybeMe();
            if (k.isEmpty() && me != null && !l.isEmpty()) {
                // a channel's keyword-less search (its next, 换一换) starts one item further on each call
                java.util.Collections.rotate(l, -(r.s.used(me, "search:" + type) % l.size()));
                r.s.use(me, "search:" + type, 1);
            }
            return Store.list(l.size() > 50 ? l.subList(0, 50) : l);
        });

        // ---- radio ----
        srv.on("/h5/music/radioProvinceList", r -> {
            List<String> seen = new ArrayList<>();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : r.s.content("radios")) {
                String p = e.getAsJsonObject().get("province").getAsString();
                if (seen.contains(p)) continue;
                seen.add(p);
                JsonObject o = Store.obj("id", String.valueOf(seen.size()), "province", p, "isSelected", false);
                l.add(o);
            }
            return Store.list(l);
        });
        srv.on("/h5/music/radioList", r -> {
            String p = r.need("province");
            List<String> cities = new ArrayList<>();
            for (JsonElement e : r.s.content("radios")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("province").getAsString().equals(p) && !cities.contains(o.get("city").getAsString())) cities.add(o.get("city").getAsString());
            }
            if (cities.isEmpty()) throw new ApiError(10004, "该省份暂无电台");
            List<JsonElement> l = new ArrayList<>();
            for (String c : cities) {
                JsonObject g = Store.with("radioList", Store.arr(radios(r, o -> o.get("city").getAsString().equals(c))));
                g.addProperty("city", c);
                l.add(g);
            }
            return Store.list(l);
        });
        srv.on("/h5/music/yunTingRadioList", r -> {
            String p = r.need("province");
            return Store.put(Store.list(radios(r, x -> x.get("province").getAsString().equals(p) || sameCity(x, p))), "city", p);
        });
        srv.on("/h5/music/radioCollectList", r -> {
            User me = r.me();
            return Store.list(radios(r, o -> me.radios.contains(o.get("id").getAsString())));
        });
        srv.act("/h5/music/collectRadio", r -> r.me().radios.add(radio(r.s, r.need("sourceId")).get("id").getAsString()));
        srv.act("/h5/music/cancelCollectRadio", r -> {
            if (!r.me().radios.remove(radio(r.s, r.need("sourceId")).get("id").getAsString())) throw new ApiError(10005, "未收藏该电台");
        });
        srv.on("/h5/music/radioDetails", r -> radioDetail(r.s, radio(r.s, r.need("radioId"))));
        srv.on("/h5/music/myRadioDetails", r -> radioBean(r.s, radio(r.s, r.need("radioId")), r.maybeMe()));
        srv.on("/h5/music/radioListByRadioId", r -> Store.list(java.util.Collections.singletonList(radioBean(r.s, radio(r.s, r.need("radioId")), r.maybeMe()))));
    }

    // ---- albums ----

    static String typeName(Store s, int typeId) {
        JsonObject t = Store.find(s.content("audioTypes"), "typeId", typeId);
        return t == null ? null : t.get("typeName").getAsString();
    }

    private static JsonObject groupById(Store s, int id) {
        JsonObject g = Store.find(s.content("albumGroups"), "id", id);
        if (g == null) throw new ApiError(10004, "分类不存在");
        return g;
    }

    private static JsonObject tagById(Store s, int id) {
        for (JsonElement e : s.content("albumGroups")) {
            JsonObject t = Store.find(e.getAsJsonObject().getAsJsonArray("tags"), "id", id);
            if (t != null) return t;
        }
        return null;
    }

    /** AudioAlbumGroupBean with its tags as AudioAlbumGroupTagBean. */
    private static JsonObject group(Store s, JsonObject g) {
        JsonObject o = Store.obj("id", g.get("id").getAsInt(), "groupName", g.get("groupName").getAsString(),
                "typeId", g.get("typeId").getAsInt());
        JsonArray tags = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            Store.put(t, "groupId", g.get("id").getAsInt(), "outTagId", t.get("id").getAsInt(),
                    "typeId", g.get("typeId").getAsInt(), "sourceId", String.valueOf(t.get("id").getAsInt()),
                    "iconUrl", s.media("tag-" + t.get("id").getAsInt() + ".png"), "isSelected", false, "isCheck", false);
            tags.add(t);
        }
        o.add("tagList", tags);
        return o;
    }

    /** AudioAlbumListResult: one section per tag of the group, each with its first albums. */
    private static Object templates(Req r) {
        JsonObject g = groupById(r.s, r.i("groupId", -1));
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("tags")) {
            int tag = e.getAsJsonObject().get("id").getAsInt();
            List<JsonObject> as = albums(r.s, a -> a.get("tagId").getAsInt() == tag);
            JsonObject o = Store.with("contentList", Store.arr(as.size() > 6 ? as.subList(0, 6) : as));
            // the template style the list adapters lay out (2: one row of album cards)
            Store.put(o, "title", e.getAsJsonObject().get("tagName").getAsString(), "type", 2,
                    "tagId", tag);
            l.add(o);
        }
        return Store.list(l);
    }

    private static List<JsonObject> albums(Store s, Predicate<JsonObject> f) {
        return Store.where(s.content("albums"), f, a -> albumBean(s, a));
    }

    private static boolean matches(JsonObject a, String k) {
        if ((a.get("title").getAsString() + a.get("singer").getAsString() + a.get("content").getAsString()).toLowerCase(Locale.ROOT).contains(k)) return true;
        if (a.has("trackTitles")) for (JsonElement t : a.getAsJsonArray("trackTitles")) if (t.getAsString().toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    /** The album for an id or sourceId ("A1001" or "1001"). */
    static JsonObject album(Store s, String key) {
        String id = key.startsWith("A") ? key.substring(1) : key;
        JsonObject a = Store.find(s.content("albums"), "id", id);
        if (a == null) throw new ApiError(10004, "专辑不存在");
        return albumBean(s, a);
    }

    /** AudioAlbumInfoBean / AudioAlbumDetailBean. */
    private static JsonObject albumBean(Store s, JsonObject a) {
        JsonObject o = a.deepCopy();
        int id = a.get("id").getAsInt();
        o.remove("trackTitles");
        int type = a.has("sourceType") ? a.get("sourceType").getAsInt() : 5;
        // a WeChat official-account album (type 2) is one audio: its content is the play URL
        if (type == 2) o.addProperty("content", s.media("wchat-" + id + ".mp3"));
        Store.put(o, "sourceId", "A" + id, "sourceType", type, "typeName", typeName(s, a.get("typeId").getAsInt()),
                "imgUrl", s.media("album-" + id + ".png"), "episodeCount", a.get("tracks").getAsInt(), "isCheck", false,
                "shareUrl", s.base + "h5/page/share.html?kind=album&id=" + id);
        return o;
    }

    /** AudioAlbumContentInfoBean for every track of an album (plain play URLs on this server). */
    private static List<JsonObject> tracks(Store s, JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        int id = a.get("id").getAsInt(), n = a.get("tracks").getAsInt();
        JsonObject src = Store.find(s.content("albums"), "id", id);
        JsonArray titles = src.has("trackTitles") ? src.getAsJsonArray("trackTitles") : null;
        for (int i = 1; i <= n; i++) {
            JsonObject t = new JsonObject();
            String key = id + "-" + i;
            Store.put(t, "id", id * 1000 + i, "sourceId", "T" + key,
                    "title", titles != null && i <= titles.size() ? titles.get(i - 1).getAsString() : a.get("title").getAsString() + " 第" + i + "集",
                    "sourceType", a.get("sourceType").getAsInt(), "typeId", a.get("typeId").getAsInt(), "typeName", a.get("typeName").getAsString(),
                    "imgUrl", a.get("imgUrl").getAsString(), "sourceUrl", s.media("track-" + key + ".mp3"),
                    "sourceText", a.get(a.get("sourceType").getAsInt() == 2 ? "content" : "title").getAsString(), "singer", a.get("singer").getAsString(),
                    "albumId", String.valueOf(id), "albumName", a.get("title").getAsString(),
                    "lyric", s.media("lyric-" + key + ".lrc"), "duration", 120 + (id * 7 + i * 13) % 180,
                    "publishTime", 1700000000000L - i * Store.DAY,
                    "videoUrl", a.get("typeId").getAsInt() == 10 ? s.media("sleep.mp4") : "", "mhz", "", "isCollect", false,
                    "isCheck", false);
            l.add(t);
        }
        return l;
    }

    private static JsonObject track(Store s, String sourceId) {
        String[] k = sourceId.replaceFirst("^T", "").split("-");
        if (k.length != 2) throw new ApiError(10004, "音频不存在");
        List<JsonObject> l = tracks(s, album(s, k[0]));
        int i = Integer.parseInt(k[1]);
        if (i < 1 || i > l.size()) throw new ApiError(10004, "音频不存在");
        return l.get(i - 1);
    }

    // ---- radio ----

    private static boolean sameCity(JsonObject radio, String city) {
        String c = radio.get("city").getAsString(), k = city.replaceAll("市$", "");
        return c.equals(city) || c.replaceAll("市$", "").equals(k);
    }

    private static List<JsonObject> radios(Req r, Predicate<JsonObject> f) {
        User me = r.maybeMe();
        return Store.where(r.s.content("radios"), f, o -> radioBean(r.s, o, me));
    }

    private static JsonObject radio(Store s, String id) {
        JsonObject o = Store.find(s.content("radios"), "id", id);
        if (o == null) throw new ApiError(10004, "电台不存在");
        return o;
    }

    /** A station as AudioAlbumContentInfoBean (type 6). */
    private static JsonObject radioBean(Store s, JsonObject radio, User me) {
        JsonObject t = new JsonObject();
        String id = radio.get("id").getAsString();
        Store.put(t, "id", Integer.parseInt(id.replaceAll("\\D", "")), "sourceId", id, "title", radio.get("name").getAsString(),
                "sourceType", 6, "typeId", 6, "typeName", typeName(s, 6), "imgUrl", s.media("radio-" + id + ".png"),
                "sourceUrl", s.media("radio-" + id + ".mp3"), "mhz", radio.get("mhz").getAsString(), "albumId", id,
                "albumName", radio.get("city").getAsString(), "sourceText", radio.get("province").getAsString(), "singer", "",
                "duration", 0, "isCollect", me != null && me.radios.contains(id), "isCheck", false);
        return t;
    }

    /** YuntingRadioDetail: play URL and today's programme bill (the day split into equal slots). */
    private static JsonObject radioDetail(Store s, JsonObject radio) {
        String id = radio.get("id").getAsString();
        JsonObject o = Store.obj("id", id, "name", radio.get("name").getAsString(), "mhz", radio.get("mhz").getAsString(),
                "imgUrl", s.media("radio-" + id + ".png"), "playURLlowbrMP3", s.media("radio-" + id + ".mp3"),
                "playURLhighbrMP3", s.media("radio-" + id + ".mp3"));
        JsonArray progs = radio.getAsJsonArray("programs"), bill = new JsonArray();
        int slot = 24 * 60 / progs.size();
        for (int i = 0; i < progs.size(); i++) {
            JsonObject b = new JsonObject();
            int start = i * slot, end = i == progs.size() - 1 ? 24 * 60 - 1 : (i + 1) * slot;
            Store.put(b, "name", progs.get(i).getAsString(), "programName", progs.get(i).getAsString(),
                    "startTime", String.format("%02d:%02d", start / 60, start % 60),
                    "endTime", String.format("%02d:%02d", end / 60, end % 60));
            bill.add(b);
        }
        o.add("playBillList", bill);
        return o;
    }
}
