/*
 * Forwards playback events for one song to YTDecipher together with network context. Each call
 * first updates the local play history. A START event records the current song and a timestamp,
 * and later events report that same song. Only songs whose sourceType is 5 or 6 are sent, and
 * ONLINE events are throttled to at most one per minute.
 */
package com.obdarex.her.audio.manager;

import com.blankj.utilcode.util.NetworkUtils;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.util.AppNetworkMgr;
import com.syvotor.ytdecipher.YTDecipher;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AudioReportManager {
    public static final int PLAYEVENT_START = 1;//	开始播放
    public static final int PLAYEVENT_DURATION = 2;
    public static final int PLAYEVENT_ONLINE = 3;
    public static final int PLAYEVENT_CONTINUE = 4;

    /**
     * Captured only on START and kept until the next START. Before the first START it is null, so
     * events then only update history.
     */
    private AudioEntity audioEntity;
    private long onlineLastTime = 0;

    public static AudioReportManager getInstance() {
        return AudioReportManager.SingletonHolder.instance;
    }

    private AudioReportManager() {
    }

    private static class SingletonHolder {
        private static final AudioReportManager instance = new AudioReportManager();
    }

    /**
     * 上报播放事件
     *
     * @param playEvent playEvent
     */

    private static final String TAG = "AudioReportManager";

    public void reportPlayEvent(int playEvent) {
        try {
            // History is updated for every event, before the song and sourceType filters below can
            // return early.
            AudioHistoryManager.getInstance().updateHistoryToDb(playEvent);//上报更新自己的历史播放
            if (playEvent == PLAYEVENT_START) {//开始播放，保存初始时间戳 ，保存引用
                onlineLastTime = System.currentTimeMillis();
                audioEntity = PlayListDataSource.getInstance().getPlaySong();
            }
            if (audioEntity == null)
                return;
            int mSourceTypeId = audioEntity.getSourceType();
            switch (mSourceTypeId) {
                case 5:
                case 6:
                    break;
                default:
                    return;
            }
            int progressMs = audioEntity.getProgress();
            String url = audioEntity.getEncryptUrl();
            // Integer division truncates: 61500 ms becomes "61".
            String progressSec = progressMs / 1000 + "";
            if (playEvent == PLAYEVENT_START) {//消息类型为开始播放 更新时间戳
                onlineLastTime = System.currentTimeMillis();
            }
            if (playEvent == PLAYEVENT_ONLINE) {//消息为在线
                // START resets the timestamp, so the first ONLINE event is sent only a minute
                // later. Example: with the last send at 0 s, an ONLINE event at 45 s is dropped,
                // and one at 61 s is sent and resets the timestamp.
                if ((System.currentTimeMillis() - onlineLastTime) < 60 * 1000) {//在线消息必须间隔一分钟才可发送
                    return;
                }
                onlineLastTime = System.currentTimeMillis();//因为即将发送
            }
            QLogUtil.logD(TAG, "reportPlayEvent:" + "playEvent=" + playEvent + " | duration=" + progressMs + " | playUrl=" + url + " | progress=" + progressSec + " | onlineLastTime=" + onlineLastTime);
            YTDecipher.playEvent(getYTGlobalParams(), playEvent, progressMs, url, "1.0", progressSec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Map<String, String> getYTGlobalParams() {
        Map<String, String> mapGlobal = new HashMap<>();
        int netType = 0;
        // States 1 and 2 map to "03" and states 3 to 6 to "02". Any other state sends an empty
        // operator id.
        netType = AppNetworkMgr.getNetworkState(ApplicationUtils.getApplication());
        String operatorId = "";
        switch (netType) {
            case 1:
            case 2:
                operatorId = "03";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                operatorId = "02";
                break;
        }
        String redeviceNetworkType = NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI ? "1" : "2";
        // nextInt(4) yields 0 to 3, so the reported strength is 1 to 4 inclusive and random on
        // each call, not measured.
        String signalstrength = "" + (1 + new Random().nextInt(4));//（1-4）
        mapGlobal.put("redevicenetworktype", redeviceNetworkType);
        mapGlobal.put("operatorid", operatorId);
        mapGlobal.put("signalstrength", signalstrength);
        return mapGlobal;
    }
}
