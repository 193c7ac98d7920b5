// In-process replacement of the app's backends: service mall, orders, payment orders, addresses,
// coupons, VIP plans and orders, VIP gifts, gift cards and CDKs; used only by runs and tests.
package com.obdarex.her.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdarex.her.server.BackendServer.ApiError;
import com.obdarex.her.server.BackendServer.Req;
import com.obdarex.her.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Shop-side endpoints of the herpension ApiSet. Payment is only ever prepared: an order becomes
 * paid when a test confirms it ({@link BackendServer#confirmPaid}), as the pay notice would.
 */
final class ShopApi {

    private ShopApi() {
    }

    static void register(BackendServer srv) {
        // ---- catalogue ----
        srv.on("/h5/shop/serviceTypeList", r -> r.s.content("homeServices"));
        srv.on("/h5/shop/categoryList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : r.s.content("serviceCategories")) {
                if (r.s("type") == null || e.getAsJsonObject().get("type").getAsString().equals(r.s("type"))) a.add(e);
            }
            return a;
        });
        srv.on("/h5/shop/serviceList", r -> {
            if (Store.find(r.s.content("serviceCategories"), "id", r.need("categoryId")) == null) throw new ApiError(10004, "分类不存在");
            return services(r, "categoryId", r.need("categoryId"), false);
        });
        srv.on("/h5/shop/serviceListByTypeId", r -> services(r, "typeId", r.need("id"), r.i("isNew", 0) == 1));
        srv.on("/h5/shop/serviceInfo", r -> Store.with("serviceInfo", serviceBean(r.s, service(r.s, r.i("serviceId", -1)), r.maybeMe())));
        srv.on("/coupon/couponInfo/couponGoodsList", r -> {
            // the app sends the coupon's couponId, the id of its template
            JsonObject c = Store.find(r.s.content("coupons"), "id", r.l("couponId", -1));
            if (c == null) throw new ApiError(10004, "优惠券不存在");
            return Store.list(Store.where(r.s.content("services"), e -> applies(c, e), e -> serviceBean(r.s, e, r.me())));
        });

        // ---- service orders ----
        srv.on("/h5/shop/getOrderTotalPrice", r -> price(r.s, r.me(), service(r.s, r.i("serviceId", -1)), r.i("totalCount", 1), r.i("couponId", 0)));
        srv.on("/h5/shop/saveOrder", r -> {
            User me = r.me();
            JsonObject svc = service(r.s, r.i("serviceId", -1));
            int count = r.i("buyCount", 1);
            JsonObject price = price(r.s, me, svc, count, r.i("couponId", -1) <= 0 ? -1 : r.i("couponId", -1));
            boolean onSite = svc.get("orderType").getAsInt() == 1;
            if (onSite) {
                r.need("receiveName");
                r.need("receiveAddress");
                if (!Store.phoneOk(r.need("receiveMobile"))) throw new ApiError(10001, "联系电话格式不正确");
            }
            if (svc.get("needIdCard").getAsInt() == 1 && !me.profile.has("idCard")) {
                if (r.s("idCard") == null || !AccountApi.idCardOk(r.s("idCard").toUpperCase())) throw new ApiError(10008, "请先完成实名认证");
                me.profile.addProperty("idCard", r.s("idCard").toUpperCase());
                if (r.s("name") != null) me.profile.addProperty("realName", r.s("name"));
            }
            JsonObject o = new JsonObject();
            long id = r.s.id();
            Store.put(o, "id", id, "orderNo", orderNo("S", id), "sn", me.deviceId, "serviceId", svc.get("id").getAsInt(),
                    "serviceName", svc.get("name").getAsString(), "serviceImgUrl", svc.get("imgUrl").getAsString());
            JsonObject cat = Store.find(r.s.content("serviceCategories"), "id", svc.get("categoryId").getAsInt());
            Store.put(o, "serviceCategoryName", cat == null ? "" : cat.get("name").getAsString(),
                    "receiveName", onSite ? r.s("receiveName") : r.s.name(me),
                    "receiveMobile", onSite ? r.s("receiveMobile") : me.mobile,
                    "receiveAddress", onSite ? r.s("receiveAddress") : "",
                    "orderDesc", r.s("orderDesc") == null ? "" : r.s("orderDesc"), "orderType", svc.get("orderType").getAsInt(),
                    "buyCount", count, "score", 0, "orderStatus", 0, "totalMoney", price.get("totalPrice").getAsLong(),
                    "totalMoneyYuan", price.get("totalPriceYuan").getAsString(),
                    "discountFee", price.get("discountAmount").getAsInt());
            JsonElement chosen = price.get("choseCoupon");
            Store.put(o, "couponId", chosen.isJsonNull() ? 0 : chosen.getAsJsonObject().get("id").getAsInt(), "visitName", "",
                    "visitMobile", svc.get("shopMobile").getAsString(), "visitTime", 0, "payType", 0, "userId", me.uid,
                    "shopsId", svc.get("shopsId").getAsInt(), "createTime", Store.now(), "timeOut", Store.now() + 15 * 60 * 1000);
            if (!chosen.isJsonNull()) Store.find(r.s.coupons, "id", o.get("couponId").getAsInt()).addProperty("useState", 2);
            r.s.orders.add(o);
            return Store.obj("orderNo", o.get("orderNo").getAsString(), "timeOut", o.get("timeOut").getAsLong());
        });
        srv.on("/h5/shop/payCreate", r -> {
            User me = r.me();
            JsonObject o = Store.find(r.s.orders, "orderNo", r.need("orderNo"));
            if (o == null || o.get("userId").getAsLong() != me.uid) throw new ApiError(10004, "订单不存在");
            if (o.get("orderStatus").getAsInt() != 0) throw new ApiError(10005, "订单已支付或已取消");
            if (o.get("timeOut").getAsLong() < Store.now()) {
                cancel(r.s, o);
                throw new ApiError(10005, "订单已超时，请重新下单");
            }
            payType(r.i("payType", 0));
            o.addProperty("payType", 2);
            return payInfo(r.s, o.get("orderNo").getAsString(), o.get("totalMoney").getAsLong());
        });
        srv.act("/h5/shop/cancelOrder", r -> {
            JsonObject o = myOrder(r, r.need("orderId"));
            int st = o.get("orderStatus").getAsInt();
            if (st != 0 && st != 1) throw new ApiError(10005, "订单当前状态不能取消");
            cancel(r.s, o);
            if (st == 1) feed(r.s, o, 30003, new JsonObject());
        });
        srv.on("/h5/shop/orderList", r -> {
            long uid = r.me().uid;
            return Store.with("orderList", Store.arr(Store.newestFirst(Store.where(r.s.orders, o -> o.get("userId").getAsLong() == uid))));
        });
        srv.on("/h5/shop/orderDetail", r -> Store.with("order", myOrder(r, r.need("orderId"))));
        srv.act("/h5/shop/updateScore", r -> {
            JsonObject o = myOrder(r, r.need("orderId"));
            int score = r.i("score", 0);
            if (score < 1 || score > 5) throw new ApiError(10001, "评分需为1-5星");
            if (o.get("orderStatus").getAsInt() != 4) throw new ApiError(10005, "订单完成后才能评价");
            if (o.get("score").getAsInt() > 0) throw new ApiError(10005, "订单已评价");
            o.addProperty("score", score);
            JsonObject d = new JsonObject();
            d.addProperty("score", score);
            feed(r.s, o, 30005, d);
        });
        srv.act("/h5/shop/saveComplaint", r -> {
            JsonObject o = myOrder(r, r.need("orderId"));
            String text = r.need("comments");
            if (text.length() > 500) throw new ApiError(10001, "投诉内容最多500个字");
            JsonObject d = new JsonObject();
            d.addProperty("complaint", text);
            feed(r.s, o, 30006, d);
        });

        // ---- addresses ----
        srv.on("/h5/shop/saveAddress", r -> {
            User me = r.me();
            String name = r.need("name"), mobile = r.need("mobile"), addr = r.need("address");
            if (name.length() > 20) throw new ApiError(10001, "联系人最多20个字");
            if (!Store.phoneOk(mobile)) throw new ApiError(10001, "手机号格式不正确");
            JsonObject a;
            if (r.l("id", 0) > 0) {
                a = Store.find(r.s.addresses, "id", r.l("id", 0));
                if (a == null || a.get("userId").getAsLong() != me.uid) throw new ApiError(10004, "地址不存在");
            } else {
                a = new JsonObject();
                Store.put(a, "id", r.s.id(), "userId", me.uid, "createTime", Store.now(), "isDefault", 0, "isDel", false);
                r.s.addresses.add(a);
            }
            boolean first = myAddresses(r.s, me.uid).size() == 1;
            if (r.i("isDefault", 0) == 1 || first) {
                for (JsonObject o : myAddresses(r.s, me.uid)) o.addProperty("isDefault", 0);
                a.addProperty("isDefault", 1);
            }
            Store.put(a, "name", name, "mobile", mobile, "address", addr,
                    "addressLab", r.s("addressLab") == null ? "" : r.s("addressLab"), "sex", 0, "updateTime", Store.now());
            return a;
        });
        srv.on("/h5/shop/addressList", r -> {
            List<JsonObject> l = myAddresses(r.s, r.me().uid);
            l.sort((x, y) -> y.get("isDefault").getAsInt() - x.get("isDefault").getAsInt());
            return Store.with("memberAddressList", Store.arr(l));
        });
        srv.act("/h5/shop/deleteAddress", r -> {
            User me = r.me();
            JsonObject a = Store.find(r.s.addresses, "id", r.need("id"));
            if (a == null || a.get("userId").getAsLong() != me.uid) throw new ApiError(10004, "地址不存在");
            r.s.addresses.remove(a);
            List<JsonObject> rest = myAddresses(r.s, me.uid);
            if (a.get("isDefault").getAsInt() == 1 && !rest.isEmpty()) rest.get(0).addProperty("isDefault", 1);
        });

        // ---- coupons ----
        srv.on("/coupon/couponInfo/myCouponList", r -> Store.list(coupons(r, true)));
        srv.on("/coupon/couponInfo/myCouponHistoryList", r -> Store.list(coupons(r, false)));
        srv.on("/coupon/couponInfo/myCouponCount", r -> {
            return Store.put(new JsonObject(), "count", coupons(r, true).size());
        });

        // ---- VIP ----
        srv.on("/h5/vip/vipInfoList", r -> {
            return Store.list(Store.where(r.s.content("vipPlans"), e -> e.get("channelType").getAsInt() == r.i("channelType", 1)));
        });
        srv.on("/h5/vip/createVipOrder", r -> {
            User me = r.me(), target = me;
            JsonObject plan = Store.find(r.s.content("vipPlans"), "id", r.i("vipInfoId", -1));
            if (plan == null) throw new ApiError(10004, "会员套餐不存在");
            payType(r.i("payType", 0));
            if (r.s("otherUserId") != null && !r.s("otherUserId").isEmpty()) target = r.s.user(r.l("otherUserId", -1));
            else if (r.s("otherMobile") != null && !r.s("otherMobile").isEmpty()) {
                target = r.s.byPhone(r.s("otherMobile"));
                if (target == null) throw new ApiError(10004, "该手机号未注册");
            }
            // as the VIP centre has it: level-1 members renew at any time, higher tiers only in the last showDay days
            long left = target.vipExpire - Store.now();
            if (r.s.isVip(target) && target.vipLevel > 1 && left > r.s.data.get("showDay").getAsLong() * Store.DAY) {
                throw new ApiError(10005, "会员有效期大于" + r.s.data.get("showDay").getAsLong() + "天，暂不支持续费");
            }
            JsonObject o = new JsonObject();
            long id = r.s.id();
            Store.put(o, "id", String.valueOf(id), "chargeNo", orderNo("V", id), "uid", target.uid, "payer", me.uid,
                    "nick", r.s.name(target), "planId", plan.get("id").getAsInt(), "vipLevel", plan.get("vipLevel").getAsInt(),
                    "money", plan.get("priceFen").getAsLong(), "day", plan.get("days").getAsInt(),
                    "durationType", plan.get("durationType").getAsInt(), "type", 2, "status", 0, "createTime", Store.now());
            r.s.vipOrders.add(o);
            return payInfo(r.s, o.get("chargeNo").getAsString(), plan.get("priceFen").getAsLong());
        });
        srv.on("/user/getChargeList", r -> {
            long uid = r.me().uid;
            return Store.list(Store.newestFirst(Store.where(r.s.vipOrders,
                    o -> o.get("status").getAsInt() == 1 && (o.get("payer").getAsLong() == uid || o.get("uid").getAsLong() == uid),
                    o -> charge(r.s, o, uid))));
        });
        srv.on("/h5/vip/giftMembersRule", r -> Store.with("rule", r.s.data.get("giftRule")));
        srv.on("/user/vip/giveVipDetail", r -> {
            User me = r.me();
            JsonObject o = new JsonObject(), pending = null;
            for (JsonObject g : r.s.gives) if (g.get("userId").getAsLong() == me.uid && g.get("status").getAsInt() == 0) pending = g;
            Store.put(o, "giveNumber", r.s.isVip(me) ? me.giveNumber : 0, "detail", pending,
                    "shareDetail", giveShare(r.s, me, pending), "rule", r.s.data.get("giveRule"));
            return o;
        });
        srv.on("/user/vip/giveVip", r -> Store.with("shareDetail", giveShare(r.s, r.me(), give(r.s, r.me(), r.need("userMobile")))));
        srv.act("/user/vip/cancelGiveVip", r -> {
            User me = r.me();
            JsonObject g = Store.find(r.s.gives, "id", r.need("id"));
            if (g == null || g.get("userId").getAsLong() != me.uid) throw new ApiError(10004, "转赠记录不存在");
            if (g.get("status").getAsInt() != 0) throw new ApiError(10005, "转赠已被领取或已取消");
            g.addProperty("status", 2);
            me.giveNumber++;
        });
        srv.act("/user/vip/acceptVip", r -> {
            User me = r.me();
            JsonObject g = null;
            for (JsonObject o : r.s.gives) {
                if (o.get("userId").getAsString().equals(r.need("userId")) && o.get("status").getAsInt() == 0) g = o;
            }
            if (g == null) throw new ApiError(10004, "转赠不存在或已失效");
            if (!g.get("targetUserMobile").getAsString().equals(me.mobile) || !me.mobile.equals(r.need("targetUserMobile"))) {
                throw new ApiError(10005, "该转赠不属于您");
            }
            Store.put(g, "status", 1, "targetUserId", me.uid);
            r.s.grantVip(me, r.s.user(g.get("userId").getAsLong()).vipLevel, r.s.data.get("giveDays").getAsLong() * Store.DAY);
        });

        // ---- gift cards and CDKs ----
        srv.on("/h5/vip/vipCardList", ShopApi::cards);
        srv.on("/h5/vip/newVipCardList", ShopApi::cards);
        srv.on("/h5/vip/vipCardImgList", r -> {
            card(r.s, r.i("vipCardId", -1));
            return Store.list(Store.where(r.s.content("cardCovers"), e -> e.get("vipCardId").getAsInt() == r.i("vipCardId", -1)));
        });
        srv.on("/h5/vip/vipCardOrderPrice", r -> {
            JsonObject card = card(r.s, r.i("vipCardId", -1));
            int count = r.i("buyCount", 0);
            int max = Math.max(card.get("electronicMax").getAsInt(), card.get("physicalMax").getAsInt());
            if (count < 1 || count > max) throw new ApiError(10001, "购买数量需在1到" + max + "之间");
            double rate = rate(count), full = card.get("price").getAsDouble() * count, pay = full * rate;
            // totalAmount: what is paid; favourablePrice: the saving; discount: the rate (0.95 = 95折)
            return Store.obj("totalAmount", String.format("%.2f", pay), "favourablePrice", String.format("%.2f", full - pay),
                    "discount", String.format("%.2f", rate));
        });
        srv.on("/h5/vip/createVipCardOrder", r -> {
            payType(r.i("payType", 0));
            String[] receiver = new String[4];
            String[] keys = {"receiveName", "receiveMobile", "receiveAddress", "remark"};
            for (int i = 0; i < 4; i++) receiver[i] = r.s(keys[i]);
            JsonObject o = cardOrder(r.s, r.me(), r.i("vipCardId", -1), r.i("cardType", 0), r.i("buyCount", 0), receiver);
            JsonObject pay = payInfo(r.s, o.get("outTradeNo").getAsString(), Math.round(o.get("totalAmount").getAsDouble() * 100));
            return Store.obj("orderId", o.get("id").getAsLong(), "actualAmount", String.format("%.2f", o.get("totalAmount").getAsDouble()),
                    "outTradeNo", o.get("outTradeNo").getAsString(), "callPayInfo", pay.get("callPayInfo"));
        });
        srv.on("/h5/vip/vipCardOrderList", r -> {
            long uid = r.me().uid;
            return Store.list(Store.newestFirst(Store.where(r.s.cardOrders, o -> o.get("userId").getAsLong() == uid)));
        });
        srv.on("/h5/vip/vipCardOrderDetail", r -> {
            JsonObject o = Store.find(r.s.cardOrders, "id", r.need("orderId"));
            if (o == null || o.get("userId").getAsLong() != r.me().uid) throw new ApiError(10004, "订单不存在");
            return Store.put(o.deepCopy(), "cdkList", Store.arr(Store.where(r.s.cdks, c -> c.get("cardOrderId").getAsLong() == o.get("id").getAsLong())));
        });
        srv.on("/h5/vip/vipCardShareBefore", r -> shareBefore(r, myCdk(r)));
        srv.on("/h5/vip/vipCardGiveEdit", r -> {
            JsonObject c = myCdk(r);
            if (r.s("content") != null) {
                if (r.s("content").length() > 100) throw new ApiError(10001, "祝福语最多100个字");
                c.addProperty("content", r.s("content"));
            }
            if (r.s("imgUrl") != null) c.addProperty("imgUrl", r.s("imgUrl"));
            return shareBefore(r, c);
        });
        srv.act("/h5/cdk/updateCdkGiveStatus", r -> {
            JsonObject c = myCdk(r);
            if (c.get("giveStatus").getAsInt() == 0) {
                c.addProperty("giveStatus", 1);
                JsonObject o = Store.find(r.s.cardOrders, "id", c.get("cardOrderId").getAsLong());
                if (o != null) o.addProperty("giveCount", o.get("giveCount").getAsInt() + 1);
            }
        });
        srv.act("/h5/cdk/exchangeCdk", r -> {
            User me = r.me();
            JsonObject c = cdk(r.s, r.need("cdkCode"));
            if (c.get("isUse").getAsInt() == 1) throw new ApiError(10005, "该兑换码已被使用");
            if (c.get("expireTime").getAsLong() < Store.now()) throw new ApiError(10005, "该兑换码已过期");
            Store.put(c, "isUse", 1, "usedBy", me.uid, "updateTime", Store.now());
            r.s.grantVip(me, c.get("vipLevel").getAsInt(), c.get("duration").getAsLong() * Store.DAY);
            // the purchase records list the exchange (type 1)
            long id = r.s.id();
            r.s.vipOrders.add(Store.obj("id", String.valueOf(id), "chargeNo", c.get("cdkCode").getAsString(), "uid", me.uid, "payer", me.uid,
                    "nick", r.s.name(me), "planId", 0, "vipLevel", c.get("vipLevel").getAsInt(), "money", 0,
                    "day", c.get("duration").getAsInt(), "durationType", 1, "type", 1, "status", 1, "createTime", Store.now()));
        });
        srv.on("/h5/vip/vipCardExchangeDetail", r -> {
            r.me();
            JsonObject c = cdk(r.s, r.need("cdkCode")), o = new JsonObject();
            User giver = c.get("ownerUid").getAsLong() > 0 ? r.s.users.get(c.get("ownerUid").getAsLong()) : null;
            Store.put(o, "cdkCode", c.get("cdkCode").getAsString(), "content", c.get("content").getAsString(),
                    "imgUrl", c.get("imgUrl").getAsString(), "nick", giver == null ? "家圆" : r.s.name(giver),
                    "avatar", giver == null ? r.s.media("logo.png") : r.s.avatar(giver));
            return o;
        });
    }

    /**
     * A VIP record as the purchase records read it: type 1 exchange, 2 bought for oneself, 3 bought by
     * someone else for the viewer, 4 bought by the viewer for someone else; day counts durationType units.
     */
    private static JsonObject charge(Store s, JsonObject o, long viewer) {
        JsonObject c = o.deepCopy();
        if (o.get("type").getAsInt() != 1) {
            long payer = o.get("payer").getAsLong(), owner = o.get("uid").getAsLong();
            c.addProperty("type", payer == owner ? 2 : viewer == owner ? 3 : 4);
            c.addProperty("nick", s.name(s.user(viewer == owner ? payer : owner)));
        }
        int[] unitDays = {1, 1, 30, 365, 90, 182};
        int dt = o.get("durationType").getAsInt();
        c.addProperty("day", Math.max(1, Math.round(o.get("day").getAsInt() / (float) unitDays[dt >= 1 && dt <= 5 ? dt : 1])));
        return c;
    }

    /** 5 cards or more 95折, 10 or more 9折 (data.json's cardRule says so). */
    private static double rate(int count) {
        return count >= 10 ? 0.9 : count >= 5 ? 0.95 : 1;
    }

    /**
     * A new unpaid gift-card order (cardType 1 e-card, 2 physical card sent to the receiver's address);
     * receiver holds receiveName, receiveMobile, receiveAddress, remark.
     */
    static JsonObject cardOrder(Store s, User me, int cardId, int type, int count, String[] receiver) {
        JsonObject card = card(s, cardId);
        if (type != 1 && type != 2) throw new ApiError(10001, "卡类型错误");
        String k = type == 1 ? "electronic" : "physical";
        if (card.get(k + "Max").getAsInt() == 0) throw new ApiError(10005, type == 1 ? "该卡不支持电子卡" : "该卡不支持实体卡");
        if (count < card.get(k + "Min").getAsInt() || count > card.get(k + "Max").getAsInt()) {
            throw new ApiError(10001, "购买数量需在" + card.get(k + "Min").getAsInt() + "到" + card.get(k + "Max").getAsInt() + "之间");
        }
        if (type == 2) {
            if (receiver[0] == null || receiver[0].trim().isEmpty() || receiver[2] == null || receiver[2].trim().isEmpty()) {
                throw new ApiError(10001, "请填写收货人和地址");
            }
            if (!Store.phoneOk(receiver[1])) throw new ApiError(10001, "联系电话格式不正确");
        }
        double total = card.get("price").getAsDouble() * count * rate(count);
        JsonObject o = new JsonObject();
        long id = s.id();
        Store.put(o, "id", id, "userId", me.uid, "vipCardId", card.get("id").getAsInt(),
                "cardName", card.get("cardName").getAsString(), "cardDesc", card.get("cardDesc").getAsString(),
                "imgUrl", card.get("imgUrl").getAsString(), "cardType", type, "buyCount", count, "giveCount", 0, "payType", 2,
                "totalAmount", Math.round(total * 100) / 100.0, "outTradeNo", orderNo("C", id));
        o.addProperty("rechargeId", o.get("outTradeNo").getAsString());
        String[] keys = {"receiveName", "receiveMobile", "receiveAddress", "remark"};
        for (int i = 0; i < 4; i++) o.addProperty(keys[i], receiver[i] == null ? "" : receiver[i]);
        Store.put(o, "postPrice", 0, "postType", type == 2 ? 1 : 0, "cdkPermission", 1, "status", 0,
                "createTime", Store.now(), "updateTime", Store.now());
        s.cardOrders.add(o);
        return o;
    }

    // ---- payment ----

    private static void payType(int payType) {
        if (payType != 2) throw new ApiError(10001, "暂只支持微信支付");
    }

    /** PayInfoEntity: the WeChat pay request for an order; it is paid only when confirmed. */
    private static JsonObject payInfo(Store s, String orderNo, long fen) {
        JsonObject w = new JsonObject();
        long ts = Store.now() / 1000;
        // The prepayId here is built from the order number instead of coming from WeChat Pay's
        // order API, and the sign is an uppercased MD5 of order number, fen and timestamp. WeChat
        // Pay signs the sorted request fields together with the merchant key, so this request only
        // looks like a real payment request.
        Store.put(w, "appId", s.data.get("wxAppId").getAsString(), "partnerId", "1900000109", "prepayId", "wx" + orderNo,
                "nonceStr", Long.toHexString(s.random.nextLong()), "timeStamp", String.valueOf(ts), "packageValue", "Sign=WXPay",
                "sign", AccountApi.md5((orderNo + fen + ts).getBytes()).toUpperCase());
        return Store.obj("orderNo", orderNo, "payType", 2, "totalFee", fen, "callPayInfo", w);
    }

    /** The pay notice: marks a service, VIP or card order paid and delivers it. */
    static void paid(Store s, String orderNo) {
        JsonObject o = Store.find(s.orders, "orderNo", orderNo);
        if (o != null && o.get("orderStatus").getAsInt() == 0) {
            Store.put(o, "orderStatus", 1, "payType", 2);
            if (o.get("couponId").getAsInt() > 0) {
                JsonObject c = Store.find(s.coupons, "id", o.get("couponId").getAsInt());
                Store.put(c, "useState", 1, "useTime", Store.now());
            }
            if (o.get("serviceId").getAsInt() == s.data.get("doctorServiceId").getAsInt()) {
                s.user(o.get("userId").getAsLong()).doctorCredits += o.get("buyCount").getAsInt();
                o.addProperty("orderStatus", 4);
            }
            feed(s, o, 30001, new JsonObject());
            return;
        }
        o = Store.find(s.vipOrders, "chargeNo", orderNo);
        if (o != null && o.get("status").getAsInt() == 0) {
            o.addProperty("status", 1);
            s.grantVip(s.user(o.get("uid").getAsLong()), o.get("vipLevel").getAsInt(), o.get("day").getAsLong() * Store.DAY);
            return;
        }
        o = Store.find(s.cardOrders, "outTradeNo", orderNo);
        if (o != null && o.get("status").getAsInt() == 0) {
            o.addProperty("status", 1);
            JsonObject card = card(s, o.get("vipCardId").getAsInt());
            for (int i = 0; i < o.get("buyCount").getAsInt(); i++) {
                JsonObject c = newCdk(s, o.get("id").getAsLong(), card.get("vipRank").getAsInt(), card.get("duration").getAsInt());
                Store.put(c, "ownerUid", o.get("userId").getAsLong(), "type", o.get("cardType").getAsInt(),
                        "imgUrl", card.get("imgUrl").getAsString());
            }
            return;
        }
        throw new ApiError(10004, "订单不存在或已支付");
    }

    static JsonObject newCdk(Store s, long orderId, int level, int days) {
        JsonObject c = new JsonObject();
        StringBuilder code = new StringBuilder();
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        for (int i = 0; i < 12; i++) code.append(chars.charAt(s.random.nextInt(chars.length())));
        Store.put(c, "id", s.id(), "cdkCode", code.toString(), "description", days + "天会员", "type", 1, "isUse", 0, "status", 1,
                "generateType", orderId > 0 ? 1 : 2, "giveStatus", 0, "cardOrderId", orderId, "ownerUid", 0, "vipLevel", level,
                "duration", days, "durationType", 1, "content", "送您一份家圆会员，愿您健康快乐", "imgUrl", s.media("card-cover-1.png"),
                "createTime", Store.now(), "updateTime", Store.now(), "expireTime", Store.now() + 365 * Store.DAY);
        s.cdks.add(c);
        return c;
    }

    static JsonObject giveCoupon(Store s, long uid, int templateId) {
        JsonObject t = Store.find(s.content("coupons"), "id", templateId);
        if (t == null) throw new ApiError(10004, "优惠券不存在");
        JsonObject c = t.deepCopy();
        c.remove("newUser");
        Store.put(c, "couponId", templateId, "id", s.id(), "userId", uid, "useState", 0, "useTime", 0,
                "effectTime", Store.now() - 1000, "expireTime", Store.now() + t.get("validDays").getAsLong() * Store.DAY);
        s.coupons.add(c);
        return c;
    }

    // ---- helpers ----

    private static String orderNo(String prefix, long id) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date(Store.now())) + id;
    }

    private static JsonObject service(Store s, int id) {
        JsonObject svc = Store.find(s.content("services"), "id", id);
        if (svc == null) throw new ApiError(10004, "服务不存在");
        return svc;
    }

    /** ServiceBean with yuan prices (the member price applies to members). */
    private static JsonObject serviceBean(Store s, JsonObject svc, User u) {
        JsonObject o = svc.deepCopy();
        Store.put(o, "priceYuan", Store.yuan(svc.get("price").getAsLong()),
                "vipPriceYuan", Store.yuan(svc.get("vipPrice").getAsLong()));
        long unit = u != null && s.isVip(u) && svc.get("vipPrice").getAsLong() >= 0 ? svc.get("vipPrice").getAsLong() : svc.get("price").getAsLong();
        Store.put(o, "totalPrice", unit * svc.get("buyMinCount").getAsInt(),
                "totalPriceYuan", Store.yuan(unit * svc.get("buyMinCount").getAsInt()));
        return o;
    }

    private static JsonObject services(Req r, String key, String value, boolean onlyNew) {
        User me = r.maybeMe();
        return Store.list(Store.where(r.s.content("services"),
                o -> o.get(key).getAsString().equals(value) && (!onlyNew || o.get("isNew").getAsInt() == 1), o -> serviceBean(r.s, o, me)));
    }

    /** OnsiteOrderTotalPriceResult: unit price × count less the chosen coupon (0 = best usable, -1 = none). */
    private static JsonObject price(Store s, User u, JsonObject svc, int count, int couponId) {
        if (svc.get("isOpen").getAsInt() != 1) throw new ApiError(10005, "该服务暂未开放");
        int min = svc.get("buyMinCount").getAsInt(), max = svc.get("buyMaxCount").getAsInt();
        if (count < min || count > max) throw new ApiError(10001, "购买数量需在" + min + "到" + max + "之间");
        long unit = s.isVip(u) && svc.get("vipPrice").getAsLong() >= 0 ? svc.get("vipPrice").getAsLong() : svc.get("price").getAsLong();
        long total = unit * count;
        JsonArray usable = new JsonArray();
        JsonObject chosen = null;
        for (JsonObject c : s.coupons) {
            if (c.get("userId").getAsLong() == u.uid && usable(c) && applies(c, svc) && c.get("thresholdAmount").getAsLong() <= total) {
                usable.add(c);
                if (couponId > 0 ? c.get("id").getAsInt() == couponId
                        : couponId == 0 && (chosen == null || c.get("discountAmount").getAsInt() > chosen.get("discountAmount").getAsInt())) chosen = c;
            }
        }
        if (couponId > 0 && chosen == null) throw new ApiError(10005, "该优惠券不可用");
        long discount = chosen == null ? 0 : Math.min(total, chosen.get("discountAmount").getAsLong());
        return Store.obj("totalAmount", total, "discountAmount", discount, "totalPrice", total - discount,
                "totalPriceYuan", Store.yuan(total - discount), "couponList", usable, "choseCoupon", chosen);
    }

    private static boolean usable(JsonObject c) {
        return c.get("useState").getAsInt() == 0 && c.get("expireTime").getAsLong() > Store.now() && c.get("effectTime").getAsLong() <= Store.now();
    }

    private static boolean applies(JsonObject coupon, JsonObject svc) {
        JsonArray ids = coupon.getAsJsonArray("serviceIds");
        return ids == null || ids.size() == 0 || ids.contains(svc.get("id"));
    }

    private static List<JsonObject> coupons(Req r, boolean current) {
        long uid = r.me().uid;
        // an unused coupon whose end time has passed is expired (useState -1) from then on
        return Store.where(r.s.coupons, c -> c.get("userId").getAsLong() == uid && (usable(c) || c.get("useState").getAsInt() == 2) == current,
                c -> c.get("useState").getAsInt() == 0 && c.get("expireTime").getAsLong() <= Store.now()
                        ? Store.put(c.deepCopy(), "useState", -1, "useTime", c.get("expireTime").getAsLong()) : c);
    }

    private static JsonObject myOrder(Req r, String id) {
        JsonObject o = Store.find(r.s.orders, "id", id);
        if (o == null) o = Store.find(r.s.orders, "orderNo", id);
        if (o == null || o.get("userId").getAsLong() != r.me().uid) throw new ApiError(10004, "订单不存在");
        return o;
    }

    private static void cancel(Store s, JsonObject o) {
        o.addProperty("orderStatus", 5);
        if (o.get("couponId").getAsInt() > 0) Store.find(s.coupons, "id", o.get("couponId").getAsInt()).addProperty("useState", 0);
    }

    /** An order feed (30001 booked … 30006 complaint) on the buyer's timeline. */
    private static void feed(Store s, JsonObject o, int type, JsonObject d) {
        Store.put(d, "serviceName", o.get("serviceName").getAsString(), "serviceImgUrl", o.get("serviceImgUrl").getAsString(),
                "visitName", o.get("visitName").getAsString(), "visitMobile", o.get("visitMobile").getAsString());
        s.addFeed(s.user(o.get("userId").getAsLong()), type, "", d);
    }

    static List<JsonObject> myAddresses(Store s, long uid) {
        return Store.where(s.addresses, a -> a.get("userId").getAsLong() == uid);
    }

    /** A pending VIP gift from {@code me} to the mobile, by giveVip's rules (member, one pending gift, gifts left). */
    static JsonObject give(Store s, User me, String mobile) {
        if (!s.isVip(me)) throw new ApiError(10005, "开通会员后才能转赠");
        if (!Store.phoneOk(mobile)) throw new ApiError(10001, "手机号格式不正确");
        if (mobile.equals(me.mobile)) throw new ApiError(10001, "不能转赠给自己");
        for (JsonObject g : s.gives) {
            if (g.get("userId").getAsLong() == me.uid && g.get("status").getAsInt() == 0) throw new ApiError(10005, "您有一个待领取的转赠，请先取消");
        }
        if (me.giveNumber <= 0) throw new ApiError(10006, "转赠次数已用完");
        me.giveNumber--;
        JsonObject g = Store.obj("id", s.id(), "status", 0, "userId", me.uid, "targetUserMobile", mobile);
        User t = s.byPhone(mobile);
        g.addProperty("targetUserId", t == null ? 0 : t.uid);
        s.gives.add(g);
        return g;
    }

    private static JsonElement giveShare(Store s, User u, JsonObject give) {
        return Store.obj("title", s.name(u) + "送您一份家圆会员", "content", "点击领取" + s.data.get("giveDays").getAsInt() + "天会员",
                "shareUrl", s.base + "h5/page/share.html?kind=vip&uid=" + u.uid + (give == null ? "" : "&id=" + give.get("id").getAsLong()),
                "imgUrl", s.media("share-vip.png"), "headImgUrl", s.avatar(u), "headContent", s.name(u));
    }

    private static Object cards(Req r) {
        JsonArray all = r.s.content("vipCards"), el = new JsonArray(), ph = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("electronicMax").getAsInt() > 0) el.add(Store.put(e.getAsJsonObject().deepCopy(), "cardType", 1));
            if (e.getAsJsonObject().get("physicalMax").getAsInt() > 0) ph.add(Store.put(e.getAsJsonObject().deepCopy(), "cardType", 2));
        }
        return Store.put(Store.list(all.asList()), "electronicList", el, "physicalList", ph, "rule", r.s.data.get("cardRule"));
    }

    private static JsonObject card(Store s, int id) {
        JsonObject c = Store.find(s.content("vipCards"), "id", id);
        if (c == null) throw new ApiError(10004, "礼品卡不存在");
        return c;
    }

    private static JsonObject cdk(Store s, String code) {
        JsonObject c = Store.find(s.cdks, "cdkCode", code.trim().toUpperCase());
        if (c == null) throw new ApiError(10004, "兑换码不存在");
        return c;
    }

    private static JsonObject myCdk(Req r) {
        JsonObject c = Store.find(r.s.cdks, "id", r.need("cdkId"));
        if (c == null || c.get("ownerUid").getAsLong() != r.me().uid) throw new ApiError(10004, "卡密不存在");
        return c;
    }

    private static JsonObject shareBefore(Req r, JsonObject c) {
        JsonObject order = Store.find(r.s.cardOrders, "id", c.get("cardOrderId").getAsLong()), d = new JsonObject();
        Store.put(d, "cdkId", c.get("id").getAsLong(), "content", c.get("content").getAsString(),
                "imgUrl", c.get("imgUrl").getAsString(),
                "shareUrl", r.s.base + "h5/page/share.html?kind=card&code=" + c.get("cdkCode").getAsString(),
                "vipCardId", order == null ? 0 : order.get("vipCardId").getAsInt(),
                "vipCardName", order == null ? "" : order.get("cardName").getAsString());
        return Store.put(Store.with("detail", d), "rule", r.s.data.get("cardRule"));
    }
}
