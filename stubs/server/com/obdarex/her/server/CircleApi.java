// In-process replacement of the app's backends: family circle (feeds, comments, likes, messages,
// photos, reminders, memos, steps, emergency, uploads, photo effects); used only by runs and tests.
package com.obdarex.her.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdarex.her.server.BackendServer.ApiError;
import com.obdarex.her.server.BackendServer.Req;
import com.obdarex.her.server.Store.User;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** Circle-side endpoints of the herpension ApiSet. */
final class CircleApi {

    private CircleApi() {
    }

    static void register(BackendServer srv) {
        // ---- timelines ----
        srv.on("/h5/feed/feedList", r -> pageFeeds(r, f -> true));
        srv.on("/h5/feed/textFeedList", r -> pageFeeds(r, f -> true));
        srv.on("/h5/feed/imgFeedList", r -> pageFeeds(r, CircleApi::hasMedia));
        srv.on("/h5/feed/feedTimelineList", r -> timeline(r, f -> true));
        srv.on("/h5/feed/feedTimelineImgList", r -> timeline(r, CircleApi::hasMedia));
        srv.on("/h5/feed/feedDetail", r -> {
            User me = r.me();
            JsonObject f = r.s.feed(r.l("feedId", -1));
            if (!r.s.visible(f, me.uid)) throw new ApiError(10005, "无权查看该动态");
            return Store.with("detail", view(r.s, f, me.uid));
        });
        srv.act("/h5/feed/confirmFeed", r -> {
            User me = r.me();
            JsonObject f = r.s.feed(r.l("feedId", -1));
            if (!r.s.visible(f, me.uid)) throw new ApiError(10005, "无权确认该动态");
            f.addProperty("confirm", 1);
        });

        // ---- publishing and deleting ----
        srv.act("/h5/V10/publishContent", r -> {
            User me = r.me();
            JsonObject b = r.obj(), d = new JsonObject();
            String content = r.s("content") == null ? "" : r.s("content").trim();
            JsonArray imgs = b.has("imgUrl") && b.get("imgUrl").isJsonArray() ? b.getAsJsonArray("imgUrl") : new JsonArray();
            boolean video = b.has("video") && b.get("video").isJsonObject();
            if (content.isEmpty() && imgs.size() == 0 && !video) throw new ApiError(10001, "内容不能为空");
            if (content.length() > 500) throw new ApiError(10001, "内容最多500个字");
            if (imgs.size() > 9) throw new ApiError(10001, "最多发布9张图片");
            if (imgs.size() > 0) d.add("imgList", imgs);
            if (video) {
                JsonObject v = b.getAsJsonObject("video").deepCopy();
                if (v.has("videoTime") && !v.get("videoTime").isJsonNull()) v.addProperty("videoTime", (int) v.get("videoTime").getAsDouble());
                d.add("video", v);
            }
            d.addProperty("deviceUserId", String.valueOf(me.uid));
            r.s.addFeed(me, r.i("type", 90001), content, d);
        });
        srv.act("/h5/V10/deleteContent", r -> r.s.feeds.remove(own(r, r.l("id", -1))));
        srv.act("/h5/V10/deletePhoto", r -> {
            JsonObject f = own(r, r.l("id", -1));
            if (!hasMedia(f)) throw new ApiError(10001, "该动态没有照片");
            r.s.feeds.remove(f);
        });
        srv.on("/h5/feed/deletePhoto", r -> {
            JsonObject f = own(r, r.l("feedId", -1)), d = f.getAsJsonObject("data");
            String url = r.need("imgUrl");
            JsonArray imgs = d.has("imgList") ? d.getAsJsonArray("imgList") : new JsonArray();
            for (int i = 0; i < imgs.size(); i++) {
                if (url.equals(imgs.get(i).getAsJsonObject().get("imgUrl").getAsString())) {
                    imgs.remove(i);
                    if (imgs.size() == 0 && f.get("content").getAsString().isEmpty() && !d.has("video")) r.s.feeds.remove(f);
                    return null;
                }
            }
            if (d.has("video") && url.equals(d.getAsJsonObject("video").get("videoUrl").getAsString())) {
                d.remove("video");
                if (imgs.size() == 0 && f.get("content").getAsString().isEmpty()) r.s.feeds.remove(f);
                return null;
            }
            throw new ApiError(10004, "照片不存在");
        });
        srv.on("/h5/V10/uploadFile", r -> {
            r.me();
            if (r.files.isEmpty()) throw new ApiError(10001, "没有上传文件");
            Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
            if (f.getValue().length == 0) throw new ApiError(10001, "文件为空");
            return r.s.saveUpload(f.getKey(), f.getValue());
        });

        // ---- likes, comments, messages ----
        srv.on("/h5/feed/praise", r -> {
            User me = r.me();
            JsonObject f = r.s.feed(r.l("feedId", -1));
            if (!r.s.visible(f, me.uid)) throw new ApiError(10005, "无权操作该动态");
            Map<Long, Integer> p = r.s.praises.computeIfAbsent(f.get("id").getAsLong(), k -> new HashMap<>());
            String op = r.s("operateType") == null ? "1" : r.s("operateType");
            if ("1".equals(op)) {
                boolean first = !p.containsKey(me.uid);
                p.put(me.uid, Math.max(1, r.i("type", 1)));
                if (first) notify(r.s, f.get("uid").getAsLong(), me, f, 1, "", null, 0);
            } else if ("0".equals(op) || "2".equals(op)) {
                p.remove(me.uid);
            } else {
                throw new ApiError(10001, "操作类型错误");
            }
            return p.size();
        });
        srv.on("/h5/V10/feedOperate", r -> {
            User me = r.me();
            JsonObject f = r.s.feed(r.l("feedId", -1));
            if (!r.s.visible(f, me.uid)) throw new ApiError(10005, "无权评论该动态");
            String content = r.s("content") == null ? "" : r.s("content").trim(), voice = r.s("voiceUrl");
            if (content.isEmpty() && (voice == null || voice.isEmpty())) throw new ApiError(10001, "评论内容不能为空");
            if (content.length() > 200) throw new ApiError(10001, "评论最多200个字");
            long toId = r.l("toId", 0), parent = r.l("parentId", 0);
            if (parent > 0 && Store.find(r.s.comments, "id", parent) == null) throw new ApiError(10004, "回复的评论不存在");
            JsonObject c = Store.obj("id", r.s.id(), "feedId", f.get("id").getAsLong(), "uid", me.uid, "operateId", me.uid,
                    "operateType", r.i("operateType", 2), "operateNick", r.s.name(me),
                    "operateAvatar", r.s.avatar(me), "content", content, "voiceUrl", voice,
                    "voiceTime", r.i("voiceTime", 0), "parentId", parent, "toId", toId,
                    "toNick", toId > 0 && r.s.users.containsKey(toId) ? r.s.name(r.s.users.get(toId)) : "", "status", 1,
                    "createTime", Store.now(), "updateTime", Store.now());
            r.s.comments.add(c);
            notify(r.s, f.get("uid").getAsLong(), me, f, 2, content, voice, parent);
            if (toId > 0 && toId != f.get("uid").getAsLong()) notify(r.s, toId, me, f, 2, content, voice, parent);
            return c;
        });
        srv.act("/h5/V10/deleteFeedOperate", r -> {
            User me = r.me();
            JsonObject c = Store.find(r.s.comments, "id", r.l("id", -1));
            if (c == null) throw new ApiError(10004, "评论不存在");
            JsonObject f = Store.find(r.s.feeds, "id", c.get("feedId").getAsLong());
            if (c.get("uid").getAsLong() != me.uid && (f == null || f.get("uid").getAsLong() != me.uid)) throw new ApiError(10005, "无权删除该评论");
            r.s.comments.remove(c);
        });
        srv.on("/h5/feed/messageList", r -> {
            User me = r.me();
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject m : r.s.messages) {
                if (m.get("uid").getAsLong() != me.uid) continue;
                l.add(0, m.deepCopy());
                m.addProperty("isRead", 1);
            }
            return Store.list(l);
        });
        srv.act("/h5/feed/clearMessageList", r -> {
            long uid = r.me().uid;
            r.s.messages.removeIf(m -> m.get("uid").getAsLong() == uid);
        });

        // ---- reminders, on-demand, emergency ----
        srv.act("/h5/feed/setReminder", r -> {
            User me = r.me(), to = target(r, r.l("toId", -1));
            String content = r.need("remindContent");
            int rate = r.i("remindRate", 0);
            if (content.length() > 100) throw new ApiError(10001, "提醒内容最多100个字");
            if (rate < 0 || rate > 7) throw new ApiError(10001, "重复方式错误");
            if (r.l("remindTime", 0) <= 0) throw new ApiError(10001, "提醒时间错误");
            JsonObject d = Store.obj("toId", to.uid, "toNick", r.s.name(to), "remindTime", r.l("remindTime", 0),
                    "remindRate", rate, "remindContent", content);
            r.s.addFeed(me, 91003, content, d);
        });
        srv.act("/h5/feed/demandAlbum", r -> {
            User me = r.me();
            User to = target(r, r.l("toId", -1));
            if (to == me) throw new ApiError(10001, "请选择亲友");
            String sourceId = r.need("sourceId");
            JsonObject album = AudioApi.album(r.s, sourceId);
            JsonObject d = Store.obj("sourceId", sourceId, "sourceType", album.get("sourceType").getAsInt(),
                    "typeId", album.get("typeId").getAsInt(), "typeName", album.get("typeName").getAsString(),
                    "title", album.get("title").getAsString(), "headTitle", "", "imgUrl", album.get("imgUrl").getAsString(),
                    "toId", to.uid, "toNick", r.s.name(to),
                    "demandTime", r.l("demandTime", Store.now()));
            r.s.addFeed(me, 91001, "", d);
        });
        srv.act("/h5/feed/emergencyContact", r -> {
            User me = r.me();
            double lng = Double.parseDouble(r.need("longitude")), lat = Double.parseDouble(r.need("latitude"));
            if (Math.abs(lng) > 180 || Math.abs(lat) > 90) throw new ApiError(10001, "位置错误");
            JsonObject d = Store.obj("poiName", r.s("poiName"), "location", r.s("location"), "longitude", r.need("longitude"),
                    "latitude", r.need("latitude"), "mobile", me.mobile);
            JsonObject f = r.s.addFeed(me, 11004, "", d);
            for (long friend : r.s.friendsOf(me.uid)) notify(r.s, friend, me, f, 3, "紧急求助", null, 0);
        });

        // ---- memos ----
        srv.act("/h5/memorandumInfo/addMemorandumInfo", r -> {
            User me = r.me();
            JsonElement b = r.body;
            if (b.isJsonPrimitive()) {
                try {
                    b = JsonParser.parseString(b.getAsString());
                } catch (RuntimeException e) {
                    // plain text memo
                }
            }
            JsonObject m = b.isJsonObject() ? b.getAsJsonObject().deepCopy() : new JsonObject();
            if (!b.isJsonObject() && b.isJsonPrimitive()) m.addProperty("content", b.getAsString());
            String content = m.has("content") ? m.get("content").getAsString().trim() : "";
            if (content.isEmpty() || content.length() > 200) throw new ApiError(10001, "备忘内容需为1-200个字");
            Store.put(m, "id", r.s.id(), "uid", me.uid, "createTime", Store.now());
            r.s.memos.add(m);
        });
        srv.on("/h5/memorandumInfo/memorandumInfoList", r -> {
            long uid = r.me().uid;
            JsonArray a = new JsonArray();
            for (JsonObject m : r.s.memos) if (m.get("uid").getAsLong() == uid) a.add(m);
            return a.toString();
        });
        srv.act("/h5/memorandumInfo/deleteMemorandumInfo", r -> {
            JsonObject m = Store.find(r.s.memos, "id", r.need("id"));
            if (m == null || m.get("uid").getAsLong() != r.me().uid) throw new ApiError(10004, "备忘不存在");
            r.s.memos.remove(m);
        });

        // ---- steps and sport ----
        srv.on("/h5/sport/reportSportInfo", r -> {
            int step = r.i("step", -1);
            if (step < 0 || step > 200000) throw new ApiError(10001, "步数错误");
            report(r.s, r.me(), step, r.i("sportDistance", 0), r.i("sportTime", 0), r.s("longitude"), r.s("latitude"), r.s("location"));
            return new JsonObject();
        });
        srv.on("/h5/sport/sportPageList", r -> {
            long uid = r.me().uid;
            List<JsonObject> l = Store.where(r.s.sports, o -> o.get("userId").getAsLong() == uid);
            l.sort(Comparator.comparing((JsonObject o) -> o.get("dateTime").getAsString()).reversed());
            JsonObject page = Store.page(l, r.i("currentPage", 1), r.i("pageCount", 20));
            page.addProperty("unit", "步");
            return Store.with("list", page);
        });
        srv.on("/h5/userContacts/stepRank", r -> {
            User me = r.me();
            List<JsonObject> l = new ArrayList<>();
            List<Long> ids = r.s.friendsOf(me.uid);
            ids.add(0, me.uid);
            String today = Store.day(Store.now());
            for (long id : ids) {
                User u = r.s.user(id);
                JsonObject o = new JsonObject(), c = r.s.rel(me.uid, id);
                Set<Long> praisers = r.s.stepPraises.getOrDefault(today + "|" + id, new HashSet<>());
                Store.put(o, "viewType", id == me.uid ? 1 : 2, "uid", id, "friendId", id, "nick", r.s.name(u),
                        "friendNick", r.s.name(u), "avatar", r.s.avatar(u), "friendAvatar", r.s.avatar(u),
                        "remark", c == null ? "" : c.get("remark").getAsString(), "mobile", u.mobile, "appid", "60000",
                        "todayStep", todaySteps(r.s, id), "praise", praisers.contains(me.uid), "praiseCount", praisers.size(),
                        "vipState", r.s.vipStatus(u), "vipExpireTime", u.vipExpire, "doingBehaviorContent", doing(r.s, id));
                l.add(o);
            }
            l.sort(Comparator.comparingInt((JsonObject o) -> o.get("todayStep").getAsInt()).reversed());
            return Store.put(Store.list(r.i("disPlayType", 0) == 1 && l.size() > 3 ? l.subList(0, 3) : l), "headTitle", "今日步数排行");
        });
        srv.act("/h5/userContacts/stepPraise", r -> {
            User me = r.me();
            long friend = r.l("friendId", -1);
            if (friend != me.uid && !r.s.friends(me.uid, friend)) throw new ApiError(10004, "亲友不存在");
            if (!r.s.stepPraises.computeIfAbsent(Store.day(Store.now()) + "|" + friend, k -> new LinkedHashSet<>()).add(me.uid)) {
                throw new ApiError(10005, "今天已经点过赞了");
            }
        });

        // ---- photo effects ----
        srv.on("/h5/photo/photoProcessList", r -> Store.with("list", r.s.content("photoEffects")));
        srv.on("/h5/photo/photoProcessBannerList", r -> {
            return Store.list(Store.where(r.s.content("photoEffects"), e -> e.get("isBanner").getAsInt() == 1));
        });
        srv.on("/h5/photo/handlePhoto", r -> {
            User me = r.me();
            JsonObject effect = Store.find(r.s.content("photoEffects"), "id", r.i("id", -1));
            if (effect == null) throw new ApiError(10004, "特效不存在");
            JsonObject plan = r.s.plan(me);
            if (plan == null) throw new ApiError(10006, "开通会员后可使用照片特效");
            if (r.s.used(me, "photo:" + AccountApi.month()) >= plan.get("photoLimit").getAsInt()) throw new ApiError(10006, "本月照片特效次数已用完");
            byte[] img;
            try {
                img = Base64.getMimeDecoder().decode(r.need("imgBase64Str").replaceFirst("^data:[^,]*,", ""));
            } catch (RuntimeException e) {
                throw new ApiError(10001, "图片数据错误");
            }
            byte[] out = Media.effect(img, effect.get("cartoonStyle").getAsString());
            if (out == null) throw new ApiError(10001, "无法识别的图片");
            return Base64.getEncoder().encodeToString(out);
        });
    }

    // ---- helpers ----

    static boolean hasMedia(JsonObject f) {
        JsonObject d = f.getAsJsonObject("data");
        return d.has("imgList") && d.getAsJsonArray("imgList").size() > 0 || d.has("video");
    }

    private static JsonObject pageFeeds(Req r, Predicate<JsonObject> kind) {
        User me = r.me();
        List<JsonObject> l = Store.where(r.s.feeds, f -> kind.test(f) && r.s.visible(f, me.uid), f -> view(r.s, f, me.uid));
        int page = r.i("page", 1), size = r.i("pageCount", 20);
        return Store.with("list", Store.page(l, page, size).get("result"));
    }

    private static JsonObject timeline(Req r, Predicate<JsonObject> kind) {
        User me = r.me();
        long end = r.l("endTime", 0);
        int count = r.i("count", 20);
        if (count <= 0 || count > 100) throw new ApiError(10001, "条数错误");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : r.s.feeds) {
            if (l.size() < count && kind.test(f) && (end <= 0 || f.get("createTime").getAsLong() < end) && r.s.visible(f, me.uid)) {
                l.add(view(r.s, f, me.uid));
            }
        }
        return Store.list(l);
    }

    /** A feed as the viewer sees it: author, likes (once per user), comments. */
    static JsonObject view(Store s, JsonObject f, long viewer) {
        JsonObject o = f.deepCopy();
        User owner = s.users.get(f.get("uid").getAsLong());
        Store.put(o, "nick", s.name(owner), "avatar", s.avatar(owner));
        // the author as the feed rows read it (BaseFeedData userId/userName/userAvatar)
        Store.put(o.getAsJsonObject("data"), "userId", owner.uid, "userName", s.name(owner), "userAvatar", s.avatar(owner));
        long id = f.get("id").getAsLong();
        Map<Long, Integer> p = s.praises.getOrDefault(id, new HashMap<>());
        JsonArray praiseList = new JsonArray();
        Set<String> types = new LinkedHashSet<>();
        for (Map.Entry<Long, Integer> e : p.entrySet()) {
            User u = s.users.get(e.getKey());
            JsonObject praiseRow = Store.obj("id", id * 1000 + e.getKey() % 1000, "feedId", id, "uid", String.valueOf(u.uid),
                    "operateType", 1, "operateId", u.uid, "operateNick", s.name(u), "operateAvatar", s.avatar(u),
                    "content", String.valueOf(e.getValue()));
            praiseList.add(praiseRow);
            types.add(String.valueOf(e.getValue()));
        }
        JsonObject vo = Store.obj("praiseCount", p.size(), "praise", p.containsKey(viewer),
                "praiseType", p.getOrDefault(viewer, 0));
        JsonArray praiseTypes = new JsonArray();
        types.forEach(praiseTypes::add);
        vo.add("praiseTypeList", praiseTypes);
        JsonArray feedComments = new JsonArray();
        for (JsonObject c : s.comments) if (c.get("feedId").getAsLong() == id) feedComments.add(c);
        Store.put(o, "praiseVo", vo, "userPraiseList", praiseList, "commentList", feedComments,
                "feedCommentBean", feedComments.size() > 0 ? feedComments.get(feedComments.size() - 1) : null, "praiseCount", p.size(),
                "praise", p.containsKey(viewer), "commentCount", feedComments.size());
        return o;
    }

    /** A message in the recipient's feed inbox (never to oneself); only a comment (type 2) replies to someone. */
    private static void notify(Store s, long to, User from, JsonObject f, int type, String content, String voice, long parent) {
        if (to == from.uid) return;
        JsonObject d = f.getAsJsonObject("data"), m = new JsonObject();
        Store.put(m, "id", s.id(), "feedId", f.get("id").getAsLong(), "uid", to, "toId", to, "toNick", type == 2 ? s.name(s.user(to)) : "",
                "operateType", type, "operateId", from.uid, "operateNick", s.name(from), "operateAvatar", s.avatar(from),
                "parentId", parent, "content", content, "voiceUrl", voice, "feedContent", f.get("content").getAsString());
        m.addProperty("feedImgUrl", d.has("imgList") && d.getAsJsonArray("imgList").size() > 0
                ? d.getAsJsonArray("imgList").get(0).getAsJsonObject().get("imgUrl").getAsString() : "");
        Store.put(m, "feedType", f.get("type").getAsInt(), "isRead", 0, "status", 1, "createTime", Store.now(),
                "updateTime", Store.now());
        s.messages.add(m);
    }

    private static JsonObject own(Req r, long feedId) {
        JsonObject f = r.s.feed(feedId);
        if (f.get("uid").getAsLong() != r.me().uid) throw new ApiError(10005, "只能删除自己的动态");
        return f;
    }

    /** Myself or an accepted friend. */
    private static User target(Req r, long uid) {
        User me = r.me();
        if (uid != me.uid && !r.s.friends(me.uid, uid)) throw new ApiError(10004, "请先添加对方为亲友");
        return r.s.user(uid);
    }

    /** Today's sport record for the user is updated with the newest report (one record per day). */
    static void report(Store s, User u, int step, int distance, int time, String lng, String lat, String location) {
        String today = Store.day(Store.now());
        JsonObject rec = null;
        for (JsonObject o : s.sports) {
            if (o.get("userId").getAsLong() == u.uid && o.get("dateTime").getAsString().equals(today)) rec = o;
        }
        if (rec == null) {
            rec = new JsonObject();
            Store.put(rec, "id", s.id(), "userId", u.uid, "dateTime", today);
            s.sports.add(rec);
        }
        Store.put(rec, "step", step, "sportDistance", distance, "sportTime", time, "longitude", lng == null ? "" : lng,
                "latitude", lat == null ? "" : lat, "location", location == null ? "" : location);
    }

    static int todaySteps(Store s, long uid) {
        String today = Store.day(Store.now());
        for (JsonObject o : s.sports) {
            if (o.get("userId").getAsLong() == uid && o.get("dateTime").getAsString().equals(today)) return o.get("step").getAsInt();
        }
        return 0;
    }

    /** What the user is doing now (an ongoing behaviour feed), e.g. "正在听音乐". */
    private static String doing(Store s, long uid) {
        for (JsonObject f : s.feeds) {
            if (f.get("uid").getAsLong() == uid && f.get("behaviorState").getAsInt() > 0) {
                JsonObject k = Store.find(s.content("behaviors"), "type", f.get("type").getAsInt());
                return k == null ? "正在使用家圆" : k.get("doing").getAsString();
            }
        }
        return "";
    }
}
