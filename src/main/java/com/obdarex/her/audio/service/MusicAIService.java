package com.obdarex.her.audio.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.audio.event.AudioAiSearchEvent;
import com.obdarex.m4.common.utils.QLog;
import com.ixrotec.common.ApplicationUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicAIService extends IntentService {
    private static final String TAG = MusicAIService.class.getSimpleName();

    public MusicAIService(String name) {
        super(name);
    }

    public MusicAIService() {
        super("MusicAIService");
    }

    @Override
    public void onCreate() {
        QLog.d(TAG, "onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        QLog.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        QLog.d(TAG, "onHandleIntent " + "intent:" + intent);
        if (intent == null) {
            return;
        }
        toDoWithCommand(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only through started
        // intents.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void toDoWithCommand(Intent intent) {
    }

    //过滤无用词
    public static String filterKeyword(String keyword) {
        // The longer phrases come before "播放" in the list, so they are removed whole. If "播放" went
        // first, "我要播放" would leave "我要" behind. Example: "我想听晴天儿" loses its final "儿" to give
        // "我想听晴天", and removing "我想听" gives "晴天". The "儿" check runs once and only on the original
        // end. A null keyword throws at endsWith.
        List<String> keywords = CollectionUtils.newArrayList("我要播放", "我想播放", "我想听", "我要听", "播放");
        if (keyword.endsWith("儿")) {
            keyword = keyword.substring(0, keyword.length() - 1);
        }

        for (String phrase : keywords) {
            keyword = keyword.replace(phrase, "");
        }

        return keyword;
    }


    private void handleAiSearch(String soure) {
        // 打开首页
        Intent activity = new Intent("com.obdarex.her.launcher.ui.launcher");
        activity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationUtils.getApplication().startActivity(activity);
        // Both codes are fixed at 1 and the type name at "歌曲". Unlike the parameterised versions
        // in the other services, this one takes only the source text.
        AudioAiSearchEvent event = new AudioAiSearchEvent(1, 1);
        event.setSourceText(soure);
        event.setTypeName("歌曲");
        EventBus.getDefault().postSticky(event);
    }
}
