/*
 * Handles a play request on the IntentService worker thread. It reads the source id and type from
 * the intent, brings the launcher activity to the front, and asks AudioPlayerManager to prepare
 * the single item with the fixed values 1 and "歌曲". It then posts a sticky AudioTypeSelectedEvent
 * with the same pair, so UI that registers after launch also picks up the selected type.
 */
package com.obdarex.her.audio.service;

import android.app.IntentService;
import android.content.Intent;

import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.logger.QLogUtil;

import org.greenrobot.eventbus.EventBus;

public class AudioOnDemandService extends IntentService {
    private final static String TAG = AudioOnDemandService.class.getSimpleName();

    public AudioOnDemandService() {
        super("AudioOnDemandService");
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
        if (intent == null) {
            return;
        }
        String songid = intent.getStringExtra("sourceId");
        // A missing "sourceType" extra becomes 0; a missing "sourceId" is passed on as null.
        int sourceType = intent.getIntExtra("sourceType", 0);
        Intent activity = new Intent("com.obdarex.her.launcher.ui.launcher");
        activity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationUtils.getApplication().startActivity(activity);
        AudioPlayerManager.getInstance().preparePlay4MiguSingle(songid, sourceType, 1, "歌曲", true);
        QLogUtil.logD("testsss", "music");
        AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(1, "歌曲");
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
