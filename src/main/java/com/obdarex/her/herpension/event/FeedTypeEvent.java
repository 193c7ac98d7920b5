package com.obdarex.her.herpension.event;

/**
 * Maps each feed kind to a numeric type code. Codes group by range: 10xxx and 11004 V10, 2xxxx
 * watch and health, 30xxx order, 41001 shop, 9xxxx camera.
 */
public enum FeedTypeEvent {
    V10_GET_UP(10001),
    V10_OUT(10002),
    V10_GO_HOME(10003),
    V10_SHOPPING(10004),
    V10_TV(10005),
    V10_LISTEN(10006),
    V10_LOOK(10007),
    V10_CALL(10008),
    V10_CAMERA(10009),
    V10_PHOTO_ALBUM(10010),
    V10_STUDY(10011),
    V10_SIESTA(10012),
    V10_GO_TO_BED(10013),
    V10_LIVING_ROOM(10014),
    V10_INTERACTION(10015),
    V10_DIARY(10016),
    V10_VIDEO_INTERVIEW(10017),
    V10_EMERGENCY_CONTACT(11004),
    //watch
    WATCH_TYPE_STEP(20001),
    WATCH_TYPE_SLEEP(20002),
    WATCH_TYPE_HEART_RATE(20003),
    WATCH_TYPE_OXYGEN(20004),
    WATCH_TYPE_BLOOD_PRESSURE(20005),
    WATCH_TYPE_RESPIRATORY_RATE(20006),
    WATCH_TYPE_ECG(20007),
    WATCH_TYPE_SPORT(20016),
    WATCH_TYPE_NEW_STEP(21000),
    //body status
    HEALTH_TYPE_DOCTOR_REPORT(22000),
    //order
    ORDER_BOOKING(30001),
    ORDER_STAY_AT_THE_DOOR(30002),
    //取消
    ORDER_CANCEL(30003),
    //完成订单
    ORDER_FINISH(30004),
    //评价
    ORDER_APPRAISE(30005),
    //投诉
    ORDER_COMPLAINTS(30006),

    //商家动态
    SHOP_ACTIVITY(41001),
    //云侦测
    CAMERA_FEED(90001),
    //音乐
    CAMERA_DEMAND_MUSIC(91001),
    //视频
    CAMERA_DEMAND_VIDEO(91002),
    //远程提醒
    CAMERA_REMIND(91003);

    public int type;

    FeedTypeEvent(int type) {
        this.type = type;
    }

    /**
     * Returns the same value as the public type field.
     */
    public int getIotType() {
        return this.type;
    }
}
