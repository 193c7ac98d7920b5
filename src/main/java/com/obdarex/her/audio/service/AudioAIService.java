/*
 * An IntentService whose onHandleIntent body is empty; the class holds private helpers for
 * building search text and starting a search. The three text builders each turn an AiRequestParam
 * into a query string by joining a performer name and a second field with "的", or by returning
 * whichever one is present, and return "" when neither is. handleAiSearch brings the launcher
 * activity forward and posts a sticky AudioAiSearchEvent carrying the text, type name and both
 * type codes, so a subscriber registered after the launcher starts still receives it.
 */
package com.obdarex.her.audio.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.audio.ai.processor.AiRequestParam;
import com.obdarex.her.audio.event.AudioAiSearchEvent;
import com.ixrotec.common.ApplicationUtils;

import org.greenrobot.eventbus.EventBus;

public class AudioAIService extends IntentService {
    private static final String TAG = AudioAIService.class.getSimpleName();
    private Context mContext;

    public AudioAIService() {
        super("AudioAIService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }


    /**
     * The three if blocks are mutually exclusive, so at most one fills the buffer: player "A" with
     * empty category gives "A", category "B" alone gives "B", and both give "A的B". A null param or
     * both fields empty gives "".
     */
    private String handleRequesTtext4Dramaopera(AiRequestParam mAiRequestParam) {
        StringBuffer stringBuffer = new StringBuffer();
        if (mAiRequestParam != null) {
            stringBuffer.setLength(0);
            if (!StringUtils.isEmpty(mAiRequestParam.player) && StringUtils.isEmpty(mAiRequestParam.category)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.player);
            }
            if (StringUtils.isEmpty(mAiRequestParam.player) && !StringUtils.isEmpty(mAiRequestParam.category)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.category);
            }
            if (!StringUtils.isEmpty(mAiRequestParam.player) && !StringUtils.isEmpty(mAiRequestParam.category)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.player);
                stringBuffer.append("的");
                stringBuffer.append(mAiRequestParam.category);
            }
            // Reaching here with an empty buffer means neither field was set, which falls through
            // to the "" return.
            if (!StringUtils.isEmpty(stringBuffer.toString())) {

                return stringBuffer.toString();
            }
        }
        return "";

    }


    /**
     * Same joining rule as the drama helper, but it uses works, which is first replaced by album
     * when empty. That assignment writes into the caller's AiRequestParam, so the caller sees
     * works changed after the call.
     */
    private String handleRequestText4Crosstalk(AiRequestParam mAiRequestParam) {
        StringBuffer stringBuffer = new StringBuffer();
        if (mAiRequestParam != null) {
            stringBuffer.setLength(0);
            if (TextUtils.isEmpty(mAiRequestParam.works)) {
                mAiRequestParam.works = mAiRequestParam.album;
            }
            if (!StringUtils.isEmpty(mAiRequestParam.player) && StringUtils.isEmpty(mAiRequestParam.works)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.player);
            }
            if (StringUtils.isEmpty(mAiRequestParam.player) && !StringUtils.isEmpty(mAiRequestParam.works)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.works);
            }
            if (!StringUtils.isEmpty(mAiRequestParam.player) && !StringUtils.isEmpty(mAiRequestParam.works)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.player);
                stringBuffer.append("的");
                stringBuffer.append(mAiRequestParam.works);
            }
            if (!StringUtils.isEmpty(stringBuffer.toString())) {
                return stringBuffer.toString();
            }
        }
        return "";

    }


    /**
     * Same player/works joining as the crosstalk helper, but without the album fallback: with an
     * empty works, only the player name (or "") comes back.
     */
    private String handleRequestText4Storytelling(AiRequestParam mAiRequestParam) {
        StringBuffer stringBuffer = new StringBuffer();
        if (mAiRequestParam != null) {

            stringBuffer.setLength(0);
            if (!StringUtils.isEmpty(mAiRequestParam.player) && StringUtils.isEmpty(mAiRequestParam.works)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.player);
            }
            if (StringUtils.isEmpty(mAiRequestParam.player) && !StringUtils.isEmpty(mAiRequestParam.works)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.works);
            }
            if (!StringUtils.isEmpty(mAiRequestParam.player) && !StringUtils.isEmpty(mAiRequestParam.works)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.player);
                stringBuffer.append("的");
                stringBuffer.append(mAiRequestParam.works);
            }
            if (!StringUtils.isEmpty(stringBuffer.toString())) {
                return stringBuffer.toString();
            }
        }
        return "";
    }

    /**
     * The launcher is started before the event is posted. Because the event is sticky, the
     * ordering does not matter for delivery: the event waits in EventBus until a subscriber for it
     * registers.
     */
    private void handleAiSearch(String soure, int searchType, String name, int displayType) {
        // 打开首页
        Intent activity = new Intent("com.obdarex.her.launcher.ui.launcher");
        // The activity is started from the application context rather than an Activity, which
        // Android only allows with FLAG_ACTIVITY_NEW_TASK set.
        activity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationUtils.getApplication().startActivity(activity);
        AudioAiSearchEvent event = new AudioAiSearchEvent(searchType, displayType);
        event.setSourceText(soure);
        event.setTypeName(name);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
