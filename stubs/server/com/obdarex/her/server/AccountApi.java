// In-process replacement of the app's backends: login, users, devices, contacts, licence and
// quotas, sharing, listening/doctor services, config and weather; used only by runs and tests.
package com.obdarex.her.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.obdarex.her.server.BackendServer.ApiError;
import com.obdarex.her.server.BackendServer.Req;
import com.obdarex.her.server.Store.User;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/** Account-side endpoints of the herpension, common and tencent ApiSets. */
final class AccountApi {

    private AccountApi() {
    }

    static void register(BackendServer srv) {
        // ---- SMS login ----
        srv.on("/user/M10/sendsms", r -> {
            Store s = r.s;
            String phone = r.need("mobile");
            if (!Store.phoneOk(phone)) throw new ApiError(10001, "手机号格式不正确");
            if (s.unlicensed.contains(phone)) throw new ApiError(-20000, "该账号暂未开通使用权限");
            Store.Sms old = s.sms.get(phone);
            if (old != null && old.expires > Store.now() && Store.now() - (old.expires - Store.SMS_TTL) < 60_000) {
                throw new ApiError(10007, "验证码发送过于频繁，请稍后再试");
            }
            int len = Math.max(4, Math.min(6, r.i("smsLength", 4)));
            Store.Sms sms = new Store.Sms();
            sms.code = String.format("%0" + len + "d", s.random.nextInt((int) Math.pow(10, len)));
            sms.expires = Store.now() + Store.SMS_TTL;
            s.sms.put(phone, sms);
            return new JsonObject();
        });
        srv.on("/user/M10/jyCameraLogin/login", r -> {
            Store s = r.s;
            String phone = r.need("mobile"), code = r.need("smscode");
            if (!Store.phoneOk(phone)) throw new ApiError(10001, "手机号格式不正确");
            if (s.unlicensed.contains(phone)) throw new ApiError(-20000, "该账号暂未开通使用权限");
            Store.Sms sms = s.sms.get(phone);
            if (sms == null || sms.expires <= Store.now()) throw new ApiError(10002, "验证码已过期，请重新获取");
            if (!sms.code.equals(code)) {
                if (++sms.tries >= 5) s.sms.remove(phone);
                throw new ApiError(10003, "验证码错误");
            }
            s.sms.remove(phone);
            boolean isNew = s.byPhone(phone) == null;
            return s.loginInfo(s.userByPhone(phone, true), isNew);
        });
        srv.on("/user/M10/oneClickLogin", r -> {
            // the carrier token of the one-tap login stand-in is "carrier-<phone>"
            String t = r.need("accessToken");
            String phone = t.startsWith("carrier-") ? t.substring(8) : "";
            if (!Store.phoneOk(phone)) throw new ApiError(10001, "一键登录失败，请使用验证码登录");
            if (r.s.unlicensed.contains(phone)) throw new ApiError(-20000, "该账号暂未开通使用权限");
            boolean isNew = r.s.byPhone(phone) == null;
            return r.s.loginInfo(r.s.userByPhone(phone, true), isNew);
        });
        srv.on("/oauth/oauth2/access_token", r -> {
            if (!"client_credentials".equals(r.s("grant_type")) || r.s("client_id") == null || r.s("client_secret") == null) {
                throw new ApiError(10001, "invalid_client");
            }
            return UUID.randomUUID().toString();
        });
        srv.on("/user/M10/V2/autoLogin", r -> {
            for (User u : r.s.users.values()) if (u.deviceId.equals(r.sn)) return r.s.issueToken(u);
            throw new ApiError(10004, "设备未绑定");
        });

        // ---- profile ----
        srv.act("/user/update", r -> {
            User u = r.me();
            for (String k : new String[]{"name", "avatar", "birthday", "bloodType", "anniversaryDay"}) {
                String v = r.s(k);
                if (v == null) continue;
                if (k.equals("name") && (v.trim().isEmpty() || v.length() > 20)) throw new ApiError(10001, "昵称需为1-20个字");
                u.profile.addProperty(k, v);
            }
            if (r.s("gender") != null) {
                int g = r.i("gender", 0);
                if (g < 0 || g > 2) throw new ApiError(10001, "性别错误");
                u.profile.addProperty("gender", g);
                u.profile.addProperty("sex", g);
            }
            if (r.s("targetStep") != null) {
                long t = r.l("targetStep", 0);
                if (t < 100 || t > 100000) throw new ApiError(10001, "目标步数需在100到100000之间");
                u.profile.addProperty("targetStep", t);
            }
        });
        srv.act("/user/updateUserReal", r -> {
            User u = r.me();
            String name = r.need("realName"), id = r.need("idCard").toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new ApiError(10001, "请输入真实姓名");
            if (!idCardOk(id)) throw new ApiError(10001, "身份证号码不正确");
            u.profile.addProperty("realName", name);
            u.profile.addProperty("idCard", id);
        });
        srv.on("/user/getUserInfoByUid", r -> {
            User me = r.me(), u = r.s.user(r.l("uid", me.uid));
            if (u != me && !r.s.friends(me.uid, u.uid)) throw new ApiError(10005, "无权查看该用户");
            return Store.with("user", r.s.info(u));
        });
        srv.on("/user/userInfo/getUserByUserCode", r -> {
            r.me();
            for (User u : r.s.users.values()) if (u.userCode.equals(r.need("userCode"))) return Store.with("userInfo", r.s.info(u));
            throw new ApiError(10004, "用户不存在");
        });

        // ---- devices ----
        srv.on("/user/M10/V2/deviceList", r -> {
            User me = r.me();
            JsonArray a = new JsonArray();
            for (User u : r.s.users.values()) if (u.mobile.equals(me.mobile)) a.add(r.s.info(u));
            return Store.put(Store.with("userList", a), "list", a, "userInfo", r.s.info(me));
        });
        srv.on("/user/M10/V2/switch", r -> {
            User me = r.me(), target = null;
            for (User u : r.s.users.values()) {
                if (String.valueOf(u.uid).equals(r.s("uid")) || u.deviceId.equals(r.s("deviceId"))) target = u;
            }
            if (target == null) throw new ApiError(10004, "设备不存在");
            if (!target.mobile.equals(me.mobile)) throw new ApiError(10005, "无权切换到该设备");
            return r.s.loginInfo(target, false);
        });
        srv.on("/h5/V10/bindDeviceList", r -> {
            r.me();
            JsonArray a = new JsonArray();
            for (User u : r.s.users.values()) {
                if (!u.mobile.equals(r.need("mobile"))) continue;
                JsonObject d = Store.obj("id", u.uid, "uid", u.uid, "deviceId", u.deviceId, "friendId", String.valueOf(u.uid),
                        "friendNick", r.s.name(u), "friendAvatar", r.s.avatar(u), "onlineState", 1);
                a.add(d);
            }
            return a;
        });
        // merge (关联家圆视窗): the phone user asks (merage), the device confirms on its screen (status 1, the device
        // joins the phone's devices), the phone's next check shows it once and marks it read (status 2)
        srv.on("/user/merageCheck", r -> {
            User me = r.me();
            JsonObject msg = null;
            for (JsonObject m : r.s.merges) {
                if (m.get("sendUid").getAsLong() == me.uid && m.get("status").getAsInt() == 1) {
                    msg = m.deepCopy();
                    msg.add("user", r.s.info(r.s.user(m.get("receiveUid").getAsLong())));
                }
            }
            return Store.with("msg", msg);
        });
        srv.on("/user/merage", r -> {
            User me = r.me(), dev = r.s.user(r.l("receiveId", -1));
            if (dev == me) throw new ApiError(10001, "不能关联当前账号");
            if (dev.mobile.equals(me.mobile)) throw new ApiError(10005, "该设备已关联");
            for (JsonObject m : r.s.merges) {
                if (m.get("receiveUid").getAsLong() == dev.uid && m.get("status").getAsInt() == 0) throw new ApiError(10005, "该设备已有待确认的关联");
            }
            JsonObject m = Store.obj("id", String.valueOf(r.s.id()), "sendUid", me.uid, "receiveUid", dev.uid, "status", 0,
                    "type", 1, "createTime", Store.now(), "updateTime", Store.now());
            r.s.merges.add(m);
            return r.s.loginInfo(me, false);
        });
        srv.act("/user/updateMerageMark", r -> {
            JsonObject m = Store.find(r.s.merges, "id", r.need("msgId"));
            if (m == null || m.get("sendUid").getAsLong() != r.me().uid || m.get("status").getAsInt() != 1) throw new ApiError(10004, "消息不存在");
            Store.put(m, "status", 2, "updateTime", Store.now());
        });

        // ---- contacts ----
        srv.on("/h5/V10/contactsList", r -> {
            User me = r.me();
            int type = r.i("type", 0);
            List<JsonElement> l = new ArrayList<>();
            int pending = 0;
            for (JsonObject c : r.s.contacts) {
                if (c.get("uid").getAsLong() != me.uid) continue;
                int st = c.get("status").getAsInt();
                if (st == 0) pending++;
                if (type == 0 && st == 1 || type == 4 && st == 0) l.add(r.s.contactBean(c));
            }
            return Store.put(Store.list(l), "pendingCount", pending);
        });
        srv.on("/h5/userContacts/contactsQueryUser", r -> {
            r.me();
            String key = r.need("mobile");
            int type = r.i("type", 0);
            if (type == 0 && !Store.phoneOk(key)) throw new ApiError(10001, "手机号格式不正确");
            List<JsonObject> l = new ArrayList<>();
            for (User u : r.s.users.values()) if (type == 0 ? u.mobile.equals(key) : u.userCode.equals(key) || u.deviceId.equals(key)) l.add(r.s.info(u));
            return Store.list(l);
        });
        srv.act("/h5/V10/approvalContacts", r -> {
            User me = r.me();
            JsonObject c = Store.find(r.s.contacts, "id", r.l("id", -1));
            if (c == null || c.get("uid").getAsLong() != me.uid || c.get("status").getAsInt() != 0) throw new ApiError(10004, "好友申请不存在");
            int type = r.i("type", 0);
            if (type == 1) r.s.befriend(me.uid, c.get("friendId").getAsLong());
            else if (type == 2) r.s.contacts.remove(c);
            else throw new ApiError(10001, "操作类型错误");
        });
        srv.act("/h5/userContacts/addContacts", r -> r.s.request(r.me().uid, r.l("friendId", -1)));
        srv.act("/h5/V10/addContacts", r -> {
            User me = r.me(), u = lookup(r.s, r.i("type", 0), r.need("mobile"));
            JsonObject row = r.s.request(me.uid, u.uid);
            if (r.s("nick") != null && row.get("uid").getAsLong() == u.uid) {
                JsonObject mine = r.s.rel(me.uid, u.uid);
                if (mine != null) mine.addProperty("remark", r.s("nick"));
            }
        });
        srv.act("/h5/userContacts/addContactsByMobile", r -> r.s.request(r.me().uid, lookup(r.s, 0, r.need("mobile")).uid));
        srv.act("/h5/userContacts/addContactsNoApproval", r -> {
            User me = r.me(), f = r.s.user(r.l("friendId", -1));
            if (f == me) throw new ApiError(10001, "不能添加自己为好友");
            r.s.befriend(me.uid, f.uid);
        });
        srv.on("/h5/V10/camera/addContacts/v2", r -> {
            User me = r.me(), f = r.s("uId") != null ? r.s.user(r.l("uId", -1)) : lookup(r.s, 0, r.need("mobile"));
            if (r.s.friends(me.uid, f.uid)) return "2";
            r.s.request(me.uid, f.uid);
            return r.s.friends(me.uid, f.uid) ? "2" : "1";
        });
        srv.act("/h5/V10/setNoAnswer", r -> {
            JsonObject c = friendRow(r);
            int v = r.i("noAnswer", -1);
            if (v != 0 && v != 1) throw new ApiError(10001, "参数错误");
            c.addProperty("noAnswer", v);
        });
        srv.act("/h5/userContacts/deleteFriend", r -> {
            JsonObject c = friendRow(r);
            r.s.contacts.remove(c);
            r.s.contacts.remove(r.s.rel(c.get("friendId").getAsLong(), c.get("uid").getAsLong()));
        });
        srv.on("/h5/V10/updateRemark", r -> {
            JsonObject c = friendRow(r);
            String remark = r.s("remark") == null ? "" : r.s("remark").trim();
            if (remark.length() > 20) throw new ApiError(10001, "备注最多20个字");
            c.addProperty("remark", remark);
            return true;
        });
        srv.on("/h5/V10/getInfoCard", r -> {
            JsonObject c = friendRow(r);
            User f = r.s.user(c.get("friendId").getAsLong());
            JsonObject o = Store.obj("id", c.get("id").getAsLong(), "uid", c.get("uid").getAsLong(), "friendId", f.uid,
                    "friendNick", r.s.name(f), "friendAvatar", r.s.avatar(f), "mobile", f.mobile,
                    "remark", c.get("remark").getAsString());
            int role = c.has("roleId") ? c.get("roleId").getAsInt() : 0;
            o.addProperty("roleId", role);
            JsonObject roleInfo = Store.find(r.s.content("roles"), "id", role);
            Store.put(o, "roleName", roleInfo == null ? "" : roleInfo.get("roleName").getAsString(), "sex", pick(c, f.profile, "sex"),
                    "birthday", pick(c, f.profile, "birthday"), "bloodType", pick(c, f.profile, "bloodType"),
                    "vipState", r.s.vipStatus(f), "vipExpireTime", f.vipExpire, "onlineState", 1, "isWatchUser", false,
                    "backgroundImgUrl", r.s.media("card-bg.png"));
            return o;
        });
        srv.on("/h5/V10/editInfoCard", r -> {
            User me = r.me();
            JsonObject c = Store.find(r.s.contacts, "id", r.need("id"));
            if (c == null || c.get("uid").getAsLong() != me.uid || c.get("status").getAsInt() != 1) throw new ApiError(10004, "亲友不存在");
            if (r.s("remark") != null) {
                if (r.s("remark").length() > 20) throw new ApiError(10001, "备注最多20个字");
                c.addProperty("remark", r.s("remark"));
            }
            if (r.s("roleId") != null) {
                int role = r.i("roleId", -1);
                if (Store.find(r.s.content("roles"), "id", role) == null) throw new ApiError(10001, "角色不存在");
                if (role == 3) {
                    for (JsonObject o : r.s.contacts) {
                        if (o.get("uid").getAsLong() == me.uid && o.has("roleId") && o.get("roleId").getAsInt() == 3) o.addProperty("roleId", 0);
                    }
                }
                c.addProperty("roleId", role);
            }
            if (r.s("sex") != null) {
                int sex = r.i("sex", -1);
                if (sex < 0 || sex > 2) throw new ApiError(10001, "性别错误");
                c.addProperty("sex", sex);
            }
            if (r.s("birthday") != null) c.addProperty("birthday", r.s("birthday"));
            if (r.s("bloodType") != null) c.addProperty("bloodType", r.s("bloodType"));
            return true;
        });
        srv.on("/h5/userContacts/role/roleList", r -> Store.with("list", r.s.content("roles")));

        // ---- sharing and invitations ----
        srv.on("/h5/V10/getWeChatParentShareUrl", r -> share(r.s, r.me(), "invite"));
        srv.on("/h5/myWechat/wechatShare", r -> {
            int type = r.i("type", 0);
            if (type != 1 && type != 2) throw new ApiError(10001, "分享类型错误");
            return Store.with("data", share(r.s, r.me(), type == 1 ? "invite" : "hehuan"));
        });
        srv.on("/h5/userContacts/userInfoForShare", r -> {
            User me = r.me(), f = r.s.user(r.l("friendId", -1));
            return Store.put(Store.with("user", r.s.info(f)), "isFriend", r.s.friends(me.uid, f.uid), "content", r.s.name(f) + "邀请您成为家人");
        });
        srv.act("/user/promotion/verifyPromotion", r -> {
            User me = r.me();
            JsonObject p = Store.find(r.s.content("promotions"), "channelCode", r.need("channelCode"));
            if (p == null) throw new ApiError(10004, "活动不存在");
            if (r.i("isNew", 0) != 1 || r.s.used(me, "promotion") > 0) throw new ApiError(10005, "仅限新设备领取一次");
            r.s.use(me, "promotion", 1);
            r.s.grantVip(me, p.get("vipLevel").getAsInt(), p.get("days").getAsLong() * Store.DAY);
        });

        // ---- licence, quotas, reports ----
        srv.on("/user/M10/getTestSn", r -> testSn(r.s, r.me()));
        srv.on("/user/checkLimit", r -> checkLimit(r.s, r.me(), r.i("type", -1)));
        srv.act("/user/syncData", r -> {
            User me = r.me();
            int type = r.i("type", -1), n = Math.max(1, r.i("data", 1));
            if (type == 3) {
                String hhKey = r.s("hhKey");
                if (hhKey != null && !hhKey.isEmpty() && r.s.hhTokens.get(hhKey) != me) throw new ApiError(10004, "问诊key无效");
                int free = Math.max(0, doctorLimit(r.s, me) - r.s.used(me, "doctor:" + month()));
                int fromCredit = Math.max(0, n - free);
                if (fromCredit > me.doctorCredits) throw new ApiError(10006, "本月问诊次数已用完");
                me.doctorCredits -= fromCredit;
                r.s.use(me, "doctor:" + month(), n);
                r.s.use(me, "doctor", n);
            } else if (type == 1) {
                r.s.use(me, "photo:" + month(), n);
            } else if (type >= 0) {
                r.s.use(me, "sync" + type, n);
            } else {
                throw new ApiError(10001, "类型错误");
            }
        });
        srv.act("/h5/V10/heartbeat", r -> r.me());
        srv.on("/h5/V10/v2/behaviorReport", r -> {
            User me = r.me();
            int type = r.i("behaviorType", 0), state = r.i("reportType", 0);
            if (type <= 0 || type > 99) throw new ApiError(10001, "行为类型错误");
            if (state == 1) {
                JsonObject d = new JsonObject();
                for (String k : new String[]{"title", "imgUrl", "typeId", "albumId", "sourceType", "sourceId"}) d.addProperty(k, r.s(k));
                JsonObject f = r.s.addFeed(me, 10000 + type, "", d);
                Store.put(f, "behaviorState", 1, "status", 1);
                return Store.with("uuid", f.get("uuid"));
            }
            if (state != 2) throw new ApiError(10001, "上报类型错误");
            JsonObject f = Store.find(r.s.feeds, "uuid", r.need("uuid"));
            if (f == null || f.get("uid").getAsLong() != me.uid) throw new ApiError(10004, "行为记录不存在");
            Store.put(f, "behaviorState", 0, "status", 2, "endTime", Store.now(), "updateTime", Store.now());
            return Store.with("uuid", f.get("uuid"));
        });
        srv.on("/h5/androidPkg/getLatestPkg", r -> {
            JsonObject app = r.s.data.getAsJsonObject("app").deepCopy();
            String name = "app-" + app.get("versionCode").getAsInt() + ".apk";
            byte[] apk = Store.apk(name, false);
            Store.put(app, "url", r.s.media(name), "pkgSize", (long) apk.length, "md5", md5(apk));
            return Store.with("result", app);
        });

        // ---- warm listening (tencent client and herpension) ----
        srv.on("/h5/psychic/consultList", r -> {
            User me = r.me();
            // each row names the other side of the call: the listener for the caller, the caller for the listener
            return Store.put(Store.list(Store.newestFirst(Store.where(r.s.consults,
                    c -> c.get("userId").getAsLong() == me.uid || c.get("psychicUserId").getAsLong() == me.uid, c -> {
                        User other = r.s.user(c.get(c.get("userId").getAsLong() == me.uid ? "psychicUserId" : "userId").getAsLong());
                        return Store.put(c.deepCopy(), "nick", r.s.name(other), "avatar", r.s.avatar(other));
                    }))), "consultSwitch", me.consultSwitch);
        });
        srv.act("/h5/psychic/updatePsychicStatus", r -> {
            int v = r.i("consultSwitch", -1);
            if (v != 0 && v != 1) throw new ApiError(10001, "参数错误");
            r.me().consultSwitch = v;
        });
        srv.on("/h5/psychic/getAvailableUserId", r -> {
            User me = r.me();
            if (checkLimit(r.s, me, 4).get("quota").getAsLong() <= 0) throw new ApiError(10006, "今日次数已经用完");
            for (User u : r.s.users.values()) {
                if (u == me || u.consultSwitch != 1) continue;
                JsonObject c = Store.obj("id", r.s.id(), "userId", me.uid, "psychicUserId", u.uid,
                        "uuid", UUID.randomUUID().toString(), "nick", r.s.name(u), "avatar", r.s.avatar(u), "state", 1,
                        "status", 1, "createTime", Store.now(), "updateTime", Store.now());
                r.s.consults.add(c);
                r.s.use(me, "listen:" + Store.day(Store.now()), 1);
                return Store.with("userId", new JsonPrimitive(String.valueOf(u.uid)));
            }
            throw new ApiError(-30001, "暂无空闲的聆听师，请稍后再试");
        });
        srv.on("/h5/psychic/notConnectedReport", r -> {
            User me = r.me();
            for (int i = r.s.consults.size() - 1; i >= 0; i--) {
                JsonObject c = r.s.consults.get(i);
                if (c.get("userId").getAsLong() == me.uid && c.get("psychicUserId").getAsString().equals(r.need("userId"))
                        && c.get("state").getAsInt() == 1) {
                    // -1: not connected (the app shows it in red with a call-back button for the listener)
                    c.addProperty("state", -1);
                    r.s.use(me, "listen:" + Store.day(c.get("createTime").getAsLong()), -1);
                    return null;
                }
            }
            throw new ApiError(10004, "通话记录不存在");
        });

        // ---- doctor service family (heHuan) ----
        srv.on("/h5/heHuan/getMembers", r -> {
            User me = r.me();
            return Store.with("memberList", Store.arr(Store.where(r.s.members, m -> m.get("pUid").getAsLong() == me.uid)));
        });
        srv.on("/h5/heHuan/delMember", r -> {
            User me = r.me();
            for (Iterator<JsonObject> it = r.s.members.iterator(); it.hasNext(); ) {
                JsonObject m = it.next();
                if (m.get("pUid").getAsLong() == me.uid && m.get("uid").getAsLong() == r.l("uid", -1)) {
                    it.remove();
                    return null;
                }
            }
            throw new ApiError(10004, "家人不存在");
        });
        srv.act("/h5/heHuan/addMember", r -> {
            User me = r.me(), owner = r.s.user(r.l("pId", -1));
            if (owner == me) throw new ApiError(10001, "不能添加自己");
            if (!r.s.isVip(owner) || owner.vipLevel != 1 && owner.vipLevel != 99) throw new ApiError(10005, "邀请人会员不支持添加家人");
            int n = 0;
            for (JsonObject m : r.s.members) {
                if (m.get("pUid").getAsLong() == owner.uid) n++;
                if (m.get("uid").getAsLong() == me.uid) throw new ApiError(10005, "您已是家庭成员");
            }
            if (n >= r.s.data.get("familyLimit").getAsInt()) throw new ApiError(10006, "家庭成员已满");
            JsonObject m = Store.obj("id", r.s.id(), "uid", me.uid, "pUid", owner.uid, "name", r.s.name(me),
                    "avatar", r.s.avatar(me), "sex", me.profile.has("gender") ? me.profile.get("gender").getAsString() : "0",
                    "createTime", Store.now(), "expireTime", Store.day(owner.vipExpire), "inviteTime", Store.day(Store.now()),
                    "accountType", 2, "isValidData", true);
            r.s.members.add(m);
        });
        srv.on("/h5/heHuan/getShareUser", r -> {
            User u = r.s.user(r.l("uid", -1));
            return Store.obj("avatar", r.s.avatar(u), "name", r.s.name(u), "desc", r.s.name(u) + "邀请您加入家庭医生服务");
        });
        srv.on("/h5/heHuan/getSign", r -> {
            User me = r.me();
            String token = "hh-" + me.uid + "-" + Long.toHexString(r.s.random.nextLong());
            r.s.hhTokens.put(token, me);
            return Store.obj("userToken", token, "pid", String.valueOf(me.uid));
        });
        srv.on("/h5/heHuan/memberRecords", r -> {
            User me = r.me();
            if (r.s.hhTokens.get(r.need("key")) != me) throw new ApiError(10004, "病历key无效");
            return Store.with("data", Store.with("patient", patient(r.s, me)));
        });
        // the doctor service's record pages (HHDoctor.getMedicListUrl / getMedicDetailUrl) read their
        // data here with the key from the page address; no app login
        srv.on("/h5/heHuan/medicData", r -> {
            User u = r.s.hhTokens.get(r.need("key"));
            if (u == null) throw new ApiError(10004, "病历key无效");
            JsonObject patient = patient(r.s, u);
            String id = r.s("medicRecordId");
            if (id == null || id.isEmpty()) return patient;
            for (JsonElement e : patient.getAsJsonArray("medicrecords")) {
                if (e.getAsJsonObject().get("medicRecordId").getAsString().equals(id)) return e;
            }
            throw new ApiError(10004, "病历不存在");
        });

        // ---- config, operations, feedback, weather ----
        srv.on("/h5/act/config", r -> r.s.data.get("actConfig"));
        srv.on("/h5/activity/check", r -> {
            r.me();
            return r.s.data.get("activity");
        });
        srv.on("/operation/opData/sync", r -> {
            User me = r.maybeMe();
            int type = r.i("type", 0);
            return Store.list(Store.where(r.s.content("operations"),
                    o -> o.get("type").getAsInt() == type && (me == null || !me.opSeen.contains(o.get("id").getAsInt()))));
        });
        srv.on("/operation/opData/getOperation", r -> {
            JsonObject o = Store.find(r.s.content("operations"), "id", r.i("operationId", -1));
            if (o == null) throw new ApiError(10004, "运营位不存在");
            User me = r.maybeMe();
            // once reported (opDataUp) it is no longer offered
            return me != null && me.opSeen.contains(o.get("id").getAsInt()) ? null : Store.with("operationData", o);
        });
        srv.act("/operation/opData/up", r -> {
            if (Store.find(r.s.content("operations"), "id", r.i("operationId", -1)) == null) throw new ApiError(10004, "运营位不存在");
            r.me().opSeen.add(r.i("operationId", -1));
        });
        srv.act("/h5/advice/createAdvice", r -> {
            User me = r.me();
            String content = r.s("content") == null ? "" : r.s("content").trim();
            if (content.isEmpty() || content.length() > 500) throw new ApiError(10001, "反馈内容需为1-500个字");
            JsonObject a = r.obj().deepCopy();
            Store.put(a, "id", r.s.id(), "uid", me.uid, "createTime", Store.now());
            r.s.advices.add(a);
        });
        srv.on("/h5/weather/getCityWeather", r -> weather(r.s, r.need("city")));
    }

    // ---- helpers ----

    private static User lookup(Store s, int type, String key) {
        for (User u : s.users.values()) {
            if (type == 0 ? u.mobile.equals(key) : u.userCode.equals(key) || u.deviceId.equals(key)) return u;
        }
        throw new ApiError(10004, type == 0 ? "该手机号未注册" : "设备不存在");
    }

    /** My accepted contact row for the request's friendId. */
    private static JsonObject friendRow(Req r) {
        JsonObject c = r.s.rel(r.me().uid, r.l("friendId", -1));
        if (c == null || c.get("status").getAsInt() != 1) throw new ApiError(10004, "亲友不存在");
        return c;
    }

    private static JsonElement pick(JsonObject first, JsonObject second, String k) {
        return first.has(k) ? first.get(k) : second.has(k) ? second.get(k) : com.google.gson.JsonNull.INSTANCE;
    }

    private static JsonObject share(Store s, User u, String kind) {
        JsonObject o = new JsonObject();
        String url = s.base + "h5/page/share.html?kind=" + kind + "&uid=" + u.uid + "&code=" + u.userCode;
        Store.put(o, "title", "hehuan".equals(kind) ? "邀请您加入家庭医生服务" : "邀请您加入家圆", "content", s.name(u) + "邀请您一起使用家圆视窗",
                "shareUrl", url, "imgUrl", s.media("share-" + kind + ".png"), "headContent", s.name(u), "headImgUrl", s.avatar(u),
                "friendAvatar", s.avatar(u), "imToken", "im-" + u.uid);
        return o;
    }

    static String month() {
        return Store.day(Store.now()).substring(0, 7);
    }

    private static int doctorLimit(Store s, User u) {
        JsonObject p = s.plan(u);
        return p == null ? 0 : p.get("doctorLimit").getAsInt();
    }

    /** The doctor service's patient: the user with the medical records filed for them. */
    private static JsonObject patient(Store s, User u) {
        List<JsonObject> l = Store.where(s.records, m -> m.get("patientId").getAsString().equals(String.valueOf(u.uid)));
        return Store.obj("id", String.valueOf(u.uid),
                "name", u.profile.has("realName") ? u.profile.get("realName").getAsString() : s.name(u),
                "phoneNumber", u.mobile, "medicrecords", Store.arr(Store.newestFirst(l)));
    }

    /** A medical record the doctor service files after a consultation; returns its medicRecordId. */
    static long addRecord(Store s, User u, String dept, String doctor, String diagnose, String descn) {
        long id = s.id();
        JsonObject summary = Store.obj("diagnose", diagnose, "diseaseDescn", descn,
                "medicRecordDoctorData", Store.obj("dept", dept, "name", doctor, "doctorId", "d" + id));
        JsonObject rec = Store.obj("medicRecordId", id, "patientId", String.valueOf(u.uid),
                "patientName", u.profile.has("realName") ? u.profile.get("realName").getAsString() : s.name(u),
                "createTime", Store.now(), "state", 1, "show", 1, "uuid", UUID.randomUUID().toString());
        rec.add("medicRecordSummaryData", summary);
        s.records.add(rec);
        return id;
    }

    /** TestSnResult: licence status, VIP level, listening and doctor limits. */
    static JsonObject testSn(Store s, User u) {
        JsonObject o = new JsonObject();
        JsonObject plan = s.plan(u);
        Store.put(o, "channelId", s.data.get("channelId").getAsString(), "status", s.vipStatus(u),
                "vipLevel", s.isVip(u) ? u.vipLevel : 0, "dayLimit", s.data.get("dayLimit").getAsLong(),
                "listenLimit", s.data.get("dayLimit").getAsLong(),
                "useLimit", plan == null ? 0 : Math.max(0, plan.get("photoLimit").getAsInt() - s.used(u, "photo:" + month())),
                "doctorLimit", plan == null ? 0 : plan.get("doctorLimit").getAsInt(), "expireDate", u.vipExpire,
                "showDay", s.data.get("showDay").getAsLong(), "videoUrl", s.media("doctor-intro.mp4?duration=30"));
        JsonObject pool = Store.obj("id", 1, "channelId", s.data.get("channelId").getAsString(), "deviceId", u.deviceId,
                "appid", "60000", "appKey", "trial-key", "appSecret", "trial-secret", "status", 1,
                "expired", Store.now() + 365 * Store.DAY, "currentUid", u.uid);
        Store.put(o, "testPool", pool, "vipTextList", s.data.get("vipTextList"));
        return o;
    }

    /** CheckLimitResult for a limit type (3 doctor per month, 4 warm listening per day). */
    static JsonObject checkLimit(Store s, User u, int type) {
        JsonObject o = new JsonObject();
        long quota;
        if (type == 3) {
            quota = Math.max(0, doctorLimit(s, u) - s.used(u, "doctor:" + month())) + u.doctorCredits;
            JsonObject doctor = Store.find(s.content("services"), "id", s.data.get("doctorServiceId").getAsInt());
            Store.put(o, "serviceId", doctor.get("id").getAsInt(),
                    "money", Store.yuan(doctor.get("price").getAsLong()).replace(".00", ""));
        } else if (type == 4) {
            quota = Math.max(0, s.data.get("listenDailyLimit").getAsInt() - s.used(u, "listen:" + Store.day(Store.now())));
        } else if (type == 1) {
            // photo effects (CheckLimitResult.CTYPE_PHOTO_1): the plan's monthly photoLimit, none without a plan
            JsonObject p = s.plan(u);
            quota = p == null ? 0 : Math.max(0, p.get("photoLimit").getAsInt() - s.used(u, "photo:" + month()));
        } else if (type >= 0) {
            quota = 1;
        } else {
            throw new ApiError(10001, "类型错误");
        }
        Store.put(o, "quota", quota, "firstUseDoctor", s.used(u, "doctor") > 0 ? 1 : 0);
        return o;
    }

    private static JsonObject weather(Store s, String city) {
        String key = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        JsonObject w = null;
        for (JsonElement e : s.content("weather")) {
            String c = e.getAsJsonObject().get("city").getAsString();
            if (c.equals(city) || c.equals(key) || c.equals(key + "市")) w = e.getAsJsonObject();
        }
        if (w == null) throw new ApiError(10004, "暂无该城市天气");
        JsonArray days = new JsonArray();
        long t = Store.now();
        JsonArray src = w.getAsJsonArray("days");
        for (int i = 0; i < src.size(); i++) {
            JsonObject d = src.get(i).getAsJsonObject(), o = new JsonObject();
            Store.put(o, "date", Store.day(t + i * Store.DAY), "condition", d.get("condition").getAsString(),
                    "max_tp", d.get("max").getAsString(), "min_tp", d.get("min").getAsString(),
                    "tp", String.valueOf((d.get("max").getAsInt() + d.get("min").getAsInt()) / 2),
                    "pm25", d.get("pm25").getAsString(),
                    "quality", d.get("pm25").getAsInt() <= 50 ? "优" : d.get("pm25").getAsInt() <= 100 ? "良" : "轻度污染",
                    "wind_direct", d.get("wind").getAsString(), "wind_lv", d.get("lv").getAsString(),
                    "is_asked", i == 0 ? "1" : "0");
            days.add(o);
        }
        JsonObject buf = Store.obj("loc", w.get("city").getAsString(), "data", days,
                "alert", w.has("alert") ? w.get("alert") : new JsonArray());
        JsonObject today = days.get(0).getAsJsonObject(), o = new JsonObject();
        Store.put(o, "code", 0, "msg", "ok");
        o.addProperty("tts", w.get("city").getAsString() + "今天" + today.get("condition").getAsString() + "，"
                + today.get("min_tp").getAsString() + "到" + today.get("max_tp").getAsString() + "度");
        o.addProperty("extend_buf", buf.toString());
        return o;
    }

    /** Mainland ID card number: 17 digits and the ISO 7064 check character. */
    static boolean idCardOk(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    static String md5(byte[] b) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
