/*
 * Runs playback in the background and keeps a custom notification and a media session in step with
 * the shared player. Commands come from the notification buttons through MusicReceiver, from the
 * media session callback, and from the "notification_control" LiveData channel. All three paths
 * end in UIControl or the same next, previous and toggle methods, which call
 * AudioPlayerController. Notification state is held in static fields, so the static helpers and
 * every service instance share one notification, one manager and one set of views.
 * updateNotificationShow rebuilds the views and reposts them, updatePlayState only swaps the play
 * icon, and a one-second Handler loop posts "progress" to the activity.
 */
package com.obdarex.her.audio.mncontr;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.mncontr.livedata.LiveDataBus;
import com.obdarex.her.audio.mncontr.receiver.NotificationClickReceiver;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.logger.QLogUtil;

import org.greenrobot.eventbus.EventBus;

public class MusicService extends LifecycleService implements MediaPlayer.OnCompletionListener {

    private static final String TAG = "MusicService";

    /**
     * These channel values are read by initNotification and createNotificationChannel, so changing
     * them renames or re-keys the channel that every notification posted here uses.
     */
    public static String channelId = AppUtils.getAppPackageName();
    public static String channelName = "家圆养老";
    public static int importance = NotificationManager.IMPORTANCE_HIGH;

    /**
     * The same id is used for every notify and cancel, so each post replaces the one shown
     * notification instead of adding another.
     */
    private int NOTIFICATION_ID = 10093;
    private MusicReceiver musicReceiver;
    /**
     * These three are static so that getNotification can work without a service instance. Every
     * instance shares them, and each rebuild replaces them for all callers.
     */
    private static Notification notification;
    private static NotificationManager manager;
    private static RemoteViews remoteViews;
    AudioEntity cAudioEntity;
    private Handler mHandler;
    private LiveDataBus.BusMutableLiveData<String> activityLiveData;
    private LiveDataBus.BusMutableLiveData<String> notificationLiveData;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Holds the time of the most recent isFastClick call, whether that call passed or was refused.
     */
    private static long lastClickTime;
    private static final int INTERNAL_TIME = 1000;

    MediaSessionCompat mMediaSession;
    MediaMetadataCompat.Builder mMediaMetadataBuilder;

    @SuppressLint("HandlerLeak")
    public MusicService() {

        // The Handler is built in the constructor, so it uses the looper of the thread that
        // creates the service. Each message it handles sends "progress" to the activity and queues
        // the next message, which makes updateProgress repeat about once a second until onDestroy
        // clears the queue.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                activityLiveData.postValue("progress");
                updateProgress();
                return true;
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // LifecycleService needs super.onBind to move its lifecycle forward, and the LiveData
        // observer registered in activityObserver depends on that lifecycle.
        super.onBind(intent);
        return new MusicBinder();
    }

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // initRemoteViews must run before initNotification, because the notification takes
        // whatever remoteViews holds when it is built. Built in the other order, it would have no
        // wired buttons.
        initRemoteViews();
        initNotification(this);
        initMediaSession();
        //服务启动就监听来自Activity的消息
        activityObserver();
        //注册服务内的广播接收器
        registerMusicReceiver();
        // activityLiveData is assigned after the observer and receiver are registered. Any command
        // delivered before this line would reach a null field in nextMusic or previousMusic.
        activityLiveData = LiveDataBus.getInstance().with("activity_control", String.class);
        LogUtils.d(TAG, "onCreate");
    }

    /**
     * Builds the shared static notification and sets the manager as a side effect of
     * createNotificationChannel. The notification is ongoing and not auto-cancelled. Because of
     * setOnlyAlertOnce, later notify calls with this id update it silently.
     */
    public static void initNotification(Context context) {
        //若安卓版本在8.0以上设置渠道号
        createNotificationChannel(context, channelId, channelName, importance);
        // 实例化一个Intent
        Intent intent = new Intent(context.getApplicationContext(), NotificationClickReceiver.class);
        // 根据Intent创建一个延迟执行动作的Intent
        PendingIntent pi = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification =
                new NotificationCompat.Builder(context, channelId)
                        .setContentIntent(pi)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher_appround)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher_appround))
                        .setCustomContentView(remoteViews)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setAutoCancel(false)
                        .setOnlyAlertOnce(true)
                        .setOngoing(true)
                        .build();
    }

    /**
     * Creates the session with placeholder metadata and makes it active, which lets it receive
     * media-button commands through MediaPlaybackSessionCallback.
     */
    private void initMediaSession() {
        mMediaSession = new MediaSessionCompat(this, getClass().getName());

        mMediaMetadataBuilder = new MediaMetadataCompat.Builder();
        mMediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, "");
        mMediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "");
        mMediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "");
        mMediaMetadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 100);
        MediaMetadataCompat mMediaMetadataCompat = mMediaMetadataBuilder.build();// 获取MediaMetaData
        mMediaSession.setMetadata(mMediaMetadataCompat);
        mMediaSession.setMetadata(mMediaMetadataBuilder.build());
        mMediaSession.setCallback(new MediaPlaybackSessionCallback());
        mMediaSession.setActive(true);
    }

    /**
     * When playing, publishes STATE_PLAYING at position 0 and speed 1 with the song's metadata.
     * Otherwise it publishes STATE_PAUSED and clears the metadata, so a paused session shows no
     * title.
     */
    private void updateMediaSession(AudioEntity playSong) {
        QLogUtil.logD(TAG, "updateMediaSession");
        if (AudioPlayerController.getInstance().isPlaying()) {
            PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                    .setBufferedPosition(0).setState(PlaybackStateCompat.STATE_PLAYING, 0, 1);
            mMediaSession.setPlaybackState(builder.build());
            mMediaSession.setMetadata(buildMediaMetadata(playSong));
        } else {
            PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                    .setBufferedPosition(0).setState(PlaybackStateCompat.STATE_PAUSED, 0, 1);
            mMediaSession.setPlaybackState(builder.build());
            mMediaSession.setMetadata(null);
        }
    }

    /**
     * Reuses the shared builder, so any key not set here keeps its last value. Duration is forced
     * to 0 and album art to null on every call. A null song gives empty metadata from a fresh
     * builder.
     */
    private MediaMetadataCompat buildMediaMetadata(AudioEntity playSong) {
        if (playSong != null) {

            return
                    mMediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, playSong.getName())
                            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, playSong.getSinger())
                            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, playSong.getAlbumName())
                            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, "")
                            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
                            .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, null)
                            .build();
        } else {
            return new MediaMetadataCompat.Builder().build();
        }
    }


    /**
     * Lazily builds the notification on first use, so a caller can get it before onCreate has run.
     * In that case remoteViews may not have been built yet.
     */
    public static Notification getNotification(Context context) {
        if (notification == null) {
            initNotification(context);
        }
        return notification;
    }

    /**
     * 按当前播放的歌曲刷新通知栏并开始更新进度
     */
    public void appCheckPlay() {
        QLogUtil.logD(TAG, "appCheckPlay");
        // Takes a snapshot of the playing song into cAudioEntity, which updateNotificationShow and
        // its background task read later. With no song, neither the notification nor the progress
        // loop is started.
        cAudioEntity = PlayListDataSource.getInstance().getPlaySong();
        if (cAudioEntity != null) {
            updateNotificationShow();
            updateProgress();
        }
    }

    /**
     * 暂停或者播放音乐
     */
    private void pauseOrContinueMusic() {
        // A playing track is paused by posting AudioEvent(false) for EventBus subscribers, not by
        // calling the controller. A stopped track is restarted through requestPlay with the
        // controller's current song.
        if (AudioPlayerController.getInstance().isPlaying()) {
            EventBus.getDefault().post(new AudioEvent(false));
            EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
        } else {
            AudioPlayerController.getInstance().requestPlay(AudioPlayerController.getInstance().getCurSongInfo(), false);
        }
    }


    /**
     * 关闭通知栏
     */
    public void closeNotification() {
        // manager is only set once a notification has been initialised, so closing before that
        // does nothing.
        if (manager == null) {
            return;
        }
        manager.cancel(NOTIFICATION_ID);
    }

    /**
     * 下一首
     */
    public void nextMusic() {
        //通知activity更新
        activityLiveData.postValue("next");
        LogUtils.d(TAG, "下一曲");
        // getPlaySong is called twice here. If it returns null, the method falls through to
        // requestNextPlay.
        if (PlayListDataSource.getInstance().getPlaySong() != null && PlayListDataSource.getInstance().getPlaySong().getDisplayType() == 6) {
            //广播电台不可切换
            return;
        }
        AudioPlayerController.getInstance().requestNextPlay();
    }

    /**
     * 上一首
     */
    public void previousMusic() {
        //通知activity更新
        activityLiveData.postValue("prev");
        if (PlayListDataSource.getInstance().getPlaySong() != null && PlayListDataSource.getInstance().getPlaySong().getDisplayType() == 6) {
            //广播电台不可切换
            return;
        }
        AudioPlayerController.getInstance().requestPrePlay();
    }

    /**
     * 处理通知栏...
     **/
    private void initRemoteViews() {
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification);
        // 上一首 按钮点击广播
        Intent intent = new Intent(MusicReceiver.ACTION_PREV);
        // Every button uses request code 0, but each Intent has a different action. That makes the
        // four PendingIntents distinct, so one does not overwrite another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_previous, pendingIntent);

        // 播放/暂停 按钮 点击广播
        intent = new Intent(MusicReceiver.ACTION_PLAY);
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_play, pendingIntent);
        intent = new Intent(MusicReceiver.ACTION_NEXT);
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_next, pendingIntent);
        intent = new Intent(MusicReceiver.ACTION_CLOSE);
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        remoteViews.setOnClickPendingIntent(R.id.btn_notification_close, pendingIntent);
    }

    /**
     * 显示或更新notification
     */
    private void updateNotificationShow() {
        // Refreshes that come less than a second after the previous call are dropped, as
        // isFastClick decides.
        if (!isFastClick()) {
            return;
        }
        if (manager == null) {
            return;
        }
        QLogUtil.logD(TAG, "updateNotificationShow");
        // Fresh views on each refresh so earlier actions and bitmaps are not carried along.
        initRemoteViews();
        initNotification(this);
        // With no song, the text fields are cleared and the notification is posted without a
        // cover, play icon or media session update.
        if (cAudioEntity == null) {
            remoteViews.setTextViewText(R.id.tv_notification_song_name, "");
            remoteViews.setTextViewText(R.id.tv_notification_singer, "");
            manager.notify(NOTIFICATION_ID, notification);
            return;
        }
        if (AudioPlayerController.getInstance().isPlaying()) {
            remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.stop_black);
        } else {
            remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.play_black);
        }

        try {
            // The cover loads on a background task. The text set below is posted at once, and the
            // cover arrives in a second notify when onSuccess runs.
            ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Bitmap>() {
                @Override
                public Bitmap doInBackground() throws Throwable {
                    Bitmap bitmap = null;
                    try {
                        if (cAudioEntity != null) {
                            // A null bitmap or an exception here both fall back to the launcher
                            // icon in onSuccess.
                            bitmap = ImageUtils.getBitMBitmap(cAudioEntity.getCover());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                }

                @Override
                public void onSuccess(Bitmap result) {
                    try {
                        if (result == null) {
                            result = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_app);
                        }
                        if (result != null) {
                            // API 26 and above uses an adaptive-bitmap Icon, API 23 to 25 a plain
                            // bitmap Icon, and older versions set the bitmap directly, because
                            // setImageViewIcon needs API 23.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    remoteViews.setImageViewIcon(R.id.iv_album_cover, Icon.createWithAdaptiveBitmap(result));
                                } else {
                                    remoteViews.setImageViewIcon(R.id.iv_album_cover, Icon.createWithBitmap(result));
                                }
                            } else {
                                remoteViews.setImageViewBitmap(R.id.iv_album_cover, result);
                            }
                            manager.notify(NOTIFICATION_ID, notification);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The song name and singer are only shown, and the notification only posted here, when the
        // name is non-empty. An empty name leaves the text fields blank.
        String songName = cAudioEntity.getName();
        if (!StringUtils.isEmpty(songName)) {
            remoteViews.setTextViewText(R.id.tv_notification_song_name, songName);


            String singerName = cAudioEntity.getSinger();
            remoteViews.setTextViewText(R.id.tv_notification_singer, singerName);

            manager.notify(NOTIFICATION_ID, notification);
        }

        // The media session is updated even when the name was empty, so its state follows the
        // player.
        updateMediaSession(cAudioEntity);

    }


    /**
     * 适配安卓8.0的通知
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        // The manager is assigned on every version; only the channel needs Android 8.0.
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel has lights and vibration turned off and no sound. Together with
        // setOnlyAlertOnce, this keeps progress refreshes from making noise.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    channelName,
                    importance);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * 绑定广播接收器
     */
    private void registerMusicReceiver() {
        // The receiver is registered at runtime for the four button actions, so notification taps
        // reach UIControl only while the service is alive. onDestroy unregisters it.
        musicReceiver = new MusicReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(MusicReceiver.ACTION_PLAY);
        filter.addAction(MusicReceiver.ACTION_PREV);
        filter.addAction(MusicReceiver.ACTION_NEXT);
        filter.addAction(MusicReceiver.ACTION_CLOSE);
        registerReceiver(musicReceiver, filter);
    }

    /**
     * 监听来自Activity的消息
     */
    private void activityObserver() {
        notificationLiveData = LiveDataBus.getInstance().with("notification_control", String.class);
        // The service is the LifecycleOwner, so this observer is removed when the service is
        // destroyed.
        notificationLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String action) {
                UIControl(action, TAG);
            }
        });
    }

    /**
     * 按动作执行播放控制
     */
    private void UIControl(String action, String logTag) {
        // Switching on a null String throws NullPointerException, so action must be non-null. Any
        // action other than the four listed is ignored.
        switch (action) {
            case MusicReceiver.ACTION_PLAY:
                pauseOrContinueMusic();
                LogUtils.d(logTag, "play or pause");
                break;
            case MusicReceiver.ACTION_PREV:
                previousMusic();
                LogUtils.d(logTag, "prev");
                break;
            case MusicReceiver.ACTION_NEXT:
                nextMusic();
                LogUtils.d(logTag, "next");
                break;
            case MusicReceiver.ACTION_CLOSE:
                closeNotification();
                LogUtils.d(logTag, "close");
                break;
        }
    }

    /**
     * 更新播放效果
     */
    public void updatePlayState() {
        // Unlike updateNotificationShow, this keeps the existing views and notification, changes
        // only the play/pause icon, and reposts under the same id.
        if (manager == null) {
            return;
        }
        QLogUtil.logD(TAG, "updatePlayState");
        if (AudioPlayerController.getInstance().isPlaying()) {
            if (remoteViews != null) {
                remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.stop_black);
            }
        } else {
            if (remoteViews != null) {
                remoteViews.setImageViewResource(R.id.btn_notification_play, R.drawable.play_black);

            }
        }
        if (manager != null) {
            manager.notify(NOTIFICATION_ID, notification);
        }

        updateMediaSession(PlayListDataSource.getInstance().getPlaySong());
    }

    /**
     * 更新播放进度
     */
    private void updateProgress() {
        // Starts one step of the self-repeating loop in the Handler callback. Each call adds
        // another pending message. arg1 is set to 50, but the callback does not read it.
        Message msg = Message.obtain();
        msg.arg1 = 50;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all messages stops the progress loop. Without it, the Handler would keep
        // posting "progress" after the service is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (musicReceiver != null) {
            unregisterReceiver(musicReceiver);
        }
        if (mMediaSession != null) {
            mMediaSession.release();
        }
    }

    public class MusicReceiver extends BroadcastReceiver {
        public static final String TAG = "MusicReceiver";

        public static final String ACTION_PLAY = "play";
        public static final String ACTION_PREV = "prev";
        public static final String ACTION_NEXT = "next";
        public static final String ACTION_CLOSE = "close";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores the "isChange" flag as true before dispatching any button action, including
            // close.
            SPUtils.getInstance().put("isChange",true);
            UIControl(intent.getAction(), TAG);
        }
    }

    /**
     * Returns true only when at least 1000 ms have passed since the previous call, and records the
     * current time every time. For example, calls at 0, 500 and 1200 ms give true, then false (500
     * ms), then false again (700 ms since the refused call at 500).
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        boolean enoughTimePassed = time >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return enoughTimePassed;
    }

    /**
     * onPlay and onPause both call the same toggle, so the player's current state decides the
     * result rather than the command. Fast-forward, rewind, stop and seek are only logged.
     */
    private class MediaPlaybackSessionCallback extends MediaSessionCompat.Callback {

        public String TAG = "MediaPlaybackSessionCallback";

        @Override
        public void onPlay() {
            QLogUtil.logD(TAG, "onPlay");
            pauseOrContinueMusic();
        }

        @Override
        public void onPause() {
            QLogUtil.logD(TAG, "onPause");
            pauseOrContinueMusic();
        }

        @Override
        public void onSkipToNext() {
            QLogUtil.logD(TAG, "onSkipToNext");
            nextMusic();
        }

        @Override
        public void onSkipToPrevious() {
            QLogUtil.logD(TAG, "onSkipToPrevious");
            previousMusic();
        }

        @Override
        public void onFastForward() {
            QLogUtil.logD(TAG, "onFastForward");
        }

        @Override
        public void onRewind() {
            QLogUtil.logD(TAG, "onRewind");
        }

        @Override
        public void onStop() {
            QLogUtil.logD(TAG, "onStop");
        }

        @Override
        public void onSeekTo(long pos) {
            QLogUtil.logD(TAG, "onSeekTo pos=" + pos);
        }

    }
}
