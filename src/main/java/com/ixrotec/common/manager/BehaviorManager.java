/*
 * Reports the start and end of user activities to the server, and pairs each end with its start
 * through a uuid the server issues. A start is sent with an empty uuid. When its response arrives
 * on the main thread, the returned uuid is stored under the activity type. An end is sent only if
 * a uuid is stored for that type, and the entry is removed once the end call returns without
 * error. repairTime empties the pairing map when the day changes, and parseTitle turns an
 * animation mode number into a display label.
 */
package com.ixrotec.common.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.ixrotec.common.http.ApiUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BehaviorManager {
    //1起床；2外出；3回家；4购物 5观影；6听广播；7听有声书；8VOIP网络电话；9摄影拍照; ；10听音乐；11学习；12午休；13睡觉；14聊天室
    public static final int BEHAVIORTYPE_GETUP = 1;
    public static final int BEHAVIORTYPE_GOOUT = 2;
    public static final int BEHAVIORTYPE_GOHOME = 3;
    public static final int BEHAVIORTYPE_SHOPPING = 4;
    public static final int BEHAVIORTYPE_TV = 5;
    public static final int BEHAVIORTYPE_AUDIO = 6;
    public static final int BEHAVIORTYPE_VIDEO = 7;
    public static final int BEHAVIORTYPE_VOIP = 8;
    public static final int BEHAVIORTYPE_CAMERA = 9;
    public static final int BEHAVIORTYPE_GALLERY = 10;
    public static final int BEHAVIORTYPE_STUDY = 11;
    public static final int BEHAVIORTYPE_NOONING = 12;
    public static final int BEHAVIORTYPE_SLEEP = 13;
    public static final int BEHAVIORTYPE_CHATROOM = 14;
    public static final int BEHAVIORTYPE_VIDEO_INTERVIEW = 17;

    public static final int REPORTTYPE_START = 1;
    public static final int REPORTTYPE_END = 2;
    /**
     * Keyed by activity type, so only one open start per type is tracked; a second start for the
     * same type overwrites the earlier uuid.
     */
    private Map<Integer, String> uuidMap = new HashMap<>();
    /**
     * Day marker for repairTime, set at construction and reset only when repairTime sees a
     * different day.
     */
    private long lastTime = System.currentTimeMillis();

    private BehaviorManager() {
    }


    public static BehaviorManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final BehaviorManager instance = new BehaviorManager();
    }

    /**
     * Dropping every stored uuid on a new day means behaviorReport ignores an end for an activity
     * started before the rollover.
     */
    public void repairTime() {
        if (!TimeUtils.isToday(lastTime)) {
            lastTime = System.currentTimeMillis();
            uuidMap.clear();
        }
    }

    public void behaviorReport(int type, int state) {
        behaviorReport(type, state, "", "", "", "", "", "");
    }

    public void behaviorReport(int type, int state, String title, String imgUrl, String typeId, String extra1, String extra2, String extra3) {


        // These three types are dropped before any lookup or network call, for both start and end.
        if (type == BEHAVIORTYPE_GETUP || type == BEHAVIORTYPE_NOONING || type ==BEHAVIORTYPE_SLEEP){ //消除起床、午休、睡觉模式
            return;
        }

        String uuid = "";

        // Example: an end for type 5 with no stored uuid, because no start response arrived, is
        // printed and then dropped.
        if (state == REPORTTYPE_END) {
            uuid = uuidMap.get(type);
            if (TextUtils.isEmpty(uuid)) {
                System.out.println("类型：" + type + " 状态：" + state + " uuid为空，忽略");
                return;
            }
        }


        doSend(type, state, uuid, title, imgUrl, typeId, extra1, extra2, extra3);
    }

    private void doSend(int type, int state, String uuid, String title, String imgUrl, String typeId, String extra1, String extra2, String extra3) {
        System.out.println("类型：" + type + " 状态：" + state + " uuid:" + uuid + "title" + title + "imgUrl" + imgUrl + "typeId" + typeId + " 上报");

        ApiUtil.getApiInstance().behaviorReport(type, state, uuid, title, imgUrl, typeId, extra1, extra2, extra3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A start with a null response or body stores nothing, so its later end is
                    // dropped. The error handler is empty, so a failed end leaves the uuid in
                    // place.
                    if (state == REPORTTYPE_START && result != null && result.getD() != null) {
                        System.out.println("类型：" + type + " 状态：" + state + " uuid:" + result.getD().uuid + " 记录");
                        uuidMap.put(type, result.getD().uuid);
                    } else if (state == REPORTTYPE_END) {
                        uuidMap.remove(type);
                    }

                }, throwable -> {
                });
    }


    /**
     * Modes 1 to 11 each map to their own label; any other value, such as 0, falls to the same
     * label as mode 6.
     */
    public static String parseTitle(int animationMode) {
        if (animationMode == 1) {
            return "音乐";
        } else if (animationMode == 2) {
            return "戏曲";
        } else if (animationMode == 3) {
            return "新闻";
        } else if (animationMode == 4) {
            return "相声";
        } else if (animationMode == 5) {
            return "评书";
        } else if (animationMode == 6) {
            return "广播";
        } else if (animationMode == 7) {
            return "脱口秀";
        } else if (animationMode == 8) {
            return "有声书";
        } else if (animationMode == 9) {
            return "曲艺";
        } else if (animationMode == 10) {
            return "助眠音乐";
        } else if (animationMode == 11) {
            return "健康频道";
        }else {
            return "广播";

        }
    }
}
