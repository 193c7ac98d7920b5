/*
 * Singleton cache of audio entities that hands its list to callers.
 */
package com.obdarex.her.audio.manager;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.ixrotec.common.CommonCallBack;

import java.util.ArrayList;
import java.util.List;

public class MusicDataSource {

    //数据缓存时长
    private static final long MAX_TIME = 60 * 60 * 1000;
    private long lastTime;
    //缓存音频
    private List<AudioEntity> songList = new ArrayList<>();

    private static class SingletonHolder {
        private static final MusicDataSource instance = new MusicDataSource();
    }

    private MusicDataSource() {

    }

    public static MusicDataSource getInstance() {
        return SingletonHolder.instance;
    }
    public synchronized void syncSongList() {
    }

    /**
     * Calls back with the cached list object itself, so a caller that edits it, as
     * handleMiguLovely does by inserting at the head, changes the cache. With an empty cache the
     * callback is never called.
     */
    public void getSongList(CommonCallBack<List<AudioEntity>> callBack) {
        if (CollectionUtils.isNotEmpty(songList)) {
            if (callBack != null) {
                callBack.onSuccess(songList);
            }
        }
    }


}
