/*
 * An IntentService whose onHandleIntent body is empty. It passes "AudioAIService" to the
 * superclass as its worker-thread name. Its private helpers build the news search text from the
 * request's category alone, and start a search by bringing the launcher forward and posting a
 * sticky AudioAiSearchEvent.
 */
package com.obdarex.her.audio.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.audio.ai.processor.AiRequestParam;
import com.obdarex.her.audio.event.AudioAiSearchEvent;
import com.ixrotec.common.ApplicationUtils;

import org.greenrobot.eventbus.EventBus;

public class NewsAIService extends IntentService {
    private static final String TAG = NewsAIService.class.getSimpleName();
    public NewsAIService() {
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
     * Returns the category when it is non-empty; otherwise, including for a null param, it returns
     * "". Unlike the audio helpers, no performer name is combined with it.
     */
    private String handleRequestText(AiRequestParam mAiRequestParam) {
        StringBuffer stringBuffer = new StringBuffer();
        if (mAiRequestParam != null) {
            stringBuffer.setLength(0);
            if (!TextUtils.isEmpty(mAiRequestParam.category)) {
                stringBuffer.setLength(0);
                stringBuffer.append(mAiRequestParam.category);
            }
            if (!StringUtils.isEmpty(stringBuffer.toString())) {
                return stringBuffer.toString();
            }
        }
        return "";
    }


    /**
     * Same launch-then-post sequence as AudioAIService; the sticky post lets a subscriber that
     * registers after the launcher starts still receive the search.
     */
    private void handleAiSearch(String soure, int searchType, String name, int displayType) {
        // 打开首页
        Intent activity = new Intent("com.obdarex.her.launcher.ui.launcher");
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
