/*
 * Keeps the listening history in an AudioSugar table and converts rows back to AudioEntity
 * objects. addHistory inserts or refreshes one row per album, keyed by displayType, sourceType and
 * albumId; displayType 6 keeps a single row, and types 3 and 10 are never stored.
 * updateHistoryToDb writes only the playback progress of the current song, throttled by the
 * onlineLastTime and audioEntity fields, which persist between calls. The lookup methods scan all
 * rows, sometimes sorted newest first by updateTime. A static optEntity slot holds one entity for
 * callers to set, read and clear.
 */
package com.obdarex.her.audio.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.sugar.AudioSugar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AudioHistoryManager {

    /**
     * Cap checked in addHistory: at 500 or more rows, the row at index 499 of listAll order is
     * deleted before writing.
     */
    public static final int MAX_SIZE = 500;
    /**
     * Time of the last progress write; event 3 writes only when at least 3000 ms have passed since
     * it.
     */
    private long onlineLastTime = 0;
    /**
     * Entry whose progress updateDb stores; it is reloaded from PlayListDataSource only on event 1
     * or updateHistoryToDbNoLimit, and other events reuse it.
     */
    private AudioEntity audioEntity;

    /**
     * Static, so every caller sees the same slot, even though the access methods are instance
     * methods.
     */
    public static AudioEntity optEntity;

    private AudioHistoryManager() {

    }

    private static class SingletonHolder {
        private static final AudioHistoryManager instance = new AudioHistoryManager();
    }

    public static AudioHistoryManager getInstance() {
        return AudioHistoryManager.SingletonHolder.instance;
    }

    public void addOptEntity(AudioEntity audioEntity) {
        optEntity = audioEntity;
    }

    public AudioEntity getOptEntity() {
        return optEntity;
    }

    public void cleanOptEntity() {
        optEntity = null;
    }

    public void addHistory(AudioEntity audioEntity) {
        if (audioEntity == null) {
            return;
        }

        // The display type is saved under "firstCTypeId" for every type except 10, including type
        // 3, which is then not written to the table.
        if (audioEntity.getDisplayType() != 10){
            SPUtils.getInstance().put("firstCTypeId",audioEntity.getDisplayType());
        }


        if (audioEntity.getDisplayType() == 3
                || audioEntity.getDisplayType() == 10){
            return;
        }

        List<AudioSugar> audioSugarList = AudioSugar.listAll(AudioSugar.class);
        // With 500 rows, one is deleted and one is inserted, which keeps the count at 500. If the
        // entity matches an existing row, that row is updated instead, and the count drops to 499.
        if (audioSugarList.size() >= MAX_SIZE) {
            //删除列表最后一条数据
            audioSugarList.get(MAX_SIZE - 1).delete();
        }
        addHistoryToDb(audioEntity);
    }

    /**
     * Looks for a row that matches the entity, then either refreshes it or inserts a new one. For
     * display type 6, the first type-6 row found is deleted, whatever its playId, and a new row is
     * always inserted. So at most one type-6 row remains, the newest. Other types match on the
     * same displayType and sourceType and an equal, non-empty albumId.
     */
    private void addHistoryToDb(AudioEntity audioEntity) {

        AudioSugar audioSugar = null;
        List<AudioSugar> audioSugarList = AudioSugar.listAll(AudioSugar.class);
        for (int i = 0; i < audioSugarList.size(); i ++) {
            if (audioEntity.getDisplayType() == 6
                    && audioSugarList.get(i).getDisplayType() == 6) {
                deleAudioEntity(audioEntity);
                break;
            } else if (audioSugarList.get(i).getDisplayType() == audioEntity.getDisplayType()
                    && !TextUtils.isEmpty(audioSugarList.get(i).getAlbumId())
                    && !TextUtils.isEmpty(audioEntity.getAlbumId())
                    && TextUtils.equals(audioSugarList.get(i).getAlbumId(), audioEntity.getAlbumId())
                    && audioSugarList.get(i).getSourceType() == audioEntity.getSourceType()) {
                audioSugar = audioSugarList.get(i);
                break;
            }
        }

        // Only the playback fields and updateTime are refreshed. Cover, singer, album name,
        // display name, lastTime and music type keep the values from the first save.
        if (audioSugar != null) {
            audioSugar.setUpdateTime(System.currentTimeMillis());
            audioSugar.setName(audioEntity.getName());
            audioSugar.setPlayId(audioEntity.getPlayId());
            audioSugar.setPlayUrl(audioEntity.getPlayUrl());
            audioSugar.setLive(audioEntity.isLive());
            audioSugar.setLrcUrl(audioEntity.getLrcUrl());
            audioSugar.setEncryptUrl(audioEntity.getEncryptUrl());
            audioSugar.setDuration(audioEntity.getDuration());
            audioSugar.setProgress(audioEntity.getProgress());
            audioSugar.setMiguIndex(audioEntity.getMiguIndex());
            audioSugar.update();
        } else {
            // Example key: displayType 2, sourceType 1, albumId "A7" gives "2-1-A7"; type 6 uses
            // the playId in place of the albumId. A null id is concatenated as the text "null".
            StringBuilder uniqueId = new StringBuilder();
            uniqueId.append(audioEntity.getDisplayType() + "-");
            uniqueId.append(audioEntity.getSourceType() + "-");
            if (audioEntity.getDisplayType() == 6) {
                uniqueId.append("" + audioEntity.getPlayId());
            } else {
                uniqueId.append("" + audioEntity.getAlbumId());
            }
            audioSugar = audioEntity.audioToDbEntity();
            audioSugar.setUniqueId(uniqueId.toString());
            audioSugar.setUpdateTime(System.currentTimeMillis());
            audioSugar.save();
        }
    }

    /**
     * Deletes at most one row, the first match in listAll order. A type-6 entity removes the first
     * type-6 row, whatever its playId.
     */
    private void deleAudioEntity(AudioEntity audioEntity) {
        List<AudioSugar> audioSugarList = AudioSugar.listAll(AudioSugar.class);
        for (int i = 0; i < audioSugarList.size(); i ++) {
            if (audioSugarList.get(i).getDisplayType() == 6 && audioEntity.getDisplayType() == 6) {
                audioSugarList.get(i).delete();
                return;
            } else if (audioSugarList.get(i).getDisplayType() == audioEntity.getDisplayType()
                    && !TextUtils.isEmpty(audioSugarList.get(i).getAlbumId())
                    && !TextUtils.isEmpty(audioEntity.getAlbumId())
                    && TextUtils.equals(audioSugarList.get(i).getAlbumId(), audioEntity.getAlbumId())
                    && audioSugarList.get(i).getSourceType() == audioEntity.getSourceType()) {
                audioSugarList.get(i).delete();
                return;
            }
        }
    }

    /**
     * Event 4 is ignored. Event 1 reloads the current song, resets the timer and writes at once.
     * Event 3 writes only after 3000 ms. For example, with the last write at 0, a call at 1000 is
     * skipped and a call at 3500 writes and moves the mark to 3500. Any other event writes with no
     * throttle.
     */
    public void updateHistoryToDb(int playEvent) {
        if (playEvent == 4) {
            return;
        }
        try {
            if (playEvent == 1) {
                onlineLastTime = System.currentTimeMillis();
                audioEntity = PlayListDataSource.getInstance().getPlaySong();
            }

            // Types 3, 6 and 10 never get progress updates, and with no current entity there is
            // nothing to write.
            if (audioEntity != null) {
                if (audioEntity.getDisplayType() == 3 || audioEntity.getDisplayType() == 6
                || audioEntity.getDisplayType() == 10){
                    return;
                }
            } else {
                return;
            }

            if (playEvent == 1) {
                onlineLastTime = System.currentTimeMillis();
            }
            if (playEvent == 3) {//3秒更新一次
                if (System.currentTimeMillis() - onlineLastTime < 3000) {
                    return;
                } else {
                    onlineLastTime = System.currentTimeMillis();
                }
            }

            updateDb(playEvent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the current song's progress to 0 and then goes through event 1, which skips the
     * 3-second throttle.
     */
    public void updateHistoryToDbNoLimit(){
        audioEntity = PlayListDataSource.getInstance().getPlaySong();
        if (audioEntity != null) {
            audioEntity.setProgress(0);
        }
        updateHistoryToDb(1);
    }

    /**
     * Only updates an existing row, setting its updateTime and progress. If no row matches,
     * nothing is inserted. An entity without an albumId is skipped.
     */
    private void updateDb(int playEvent) {
        if (audioEntity == null || audioEntity.getDisplayType() == 6
                || audioEntity.getDisplayType() == 3
                || audioEntity.getDisplayType() == 10) {
            return;
        }

        List<AudioSugar> audioSugarList = AudioSugar.listAll(AudioSugar.class);

        if (StringUtils.isEmpty(audioEntity.getAlbumId())) {
            return;
        }
        AudioSugar audioSugar = null;
        for (int i = 0; i < audioSugarList.size(); i ++) {
            // The entity's albumId is non-empty here, so TextUtils.equals can only match rows with
            // that same non-empty id.
            if (audioSugarList.get(i).getDisplayType() == audioEntity.getDisplayType()
                    && TextUtils.equals(audioSugarList.get(i).getAlbumId(), audioEntity.getAlbumId())
                    && audioSugarList.get(i).getSourceType() == audioEntity.getSourceType()) {
                audioSugar = audioSugarList.get(i);
                break;
            }
        }
        if (audioSugar != null) {
            audioSugar.setUpdateTime(System.currentTimeMillis());
            audioSugar.setProgress(audioEntity.getProgress());
            audioSugar.update();
            QLogUtil.logD("updateHistoryToDb", "更新播放进度:" + audioEntity.getProgress() + " | playEvent:" + playEvent);
        }
    }

    /**
     * Returns a fresh AudioEntity built from the stored row, or null when nothing matches or the
     * type is 3. Type-6 rows match on playId; other rows match on a non-empty albumId. Both also
     * need the same displayType and sourceType.
     */
    public AudioEntity getAudioEntity(AudioEntity audioEntity) {
        if (audioEntity.getDisplayType() == 3){
            return null;
        }
        AudioSugar audioSugar = null;
        List<AudioSugar> audioSugarList = AudioSugar.listAll(AudioSugar.class);
        for (int i = 0; i < audioSugarList.size(); i ++) {
            // A type-6 entity whose playId differs from the row still reaches the albumId branch
            // below.
            if (audioSugarList.get(i).getDisplayType() == 6
                    && audioSugarList.get(i).getDisplayType() == audioEntity.getDisplayType()
                    && TextUtils.equals(audioSugarList.get(i).getPlayId(), audioEntity.getPlayId())
                    && audioSugarList.get(i).getSourceType() == audioEntity.getSourceType()) {
                audioSugar = audioSugarList.get(i);
                break;
            } else if (audioSugarList.get(i).getDisplayType() == audioEntity.getDisplayType()
                    && !TextUtils.isEmpty(audioSugarList.get(i).getAlbumId())
                    && !TextUtils.isEmpty(audioEntity.getAlbumId())
                    && TextUtils.equals(audioSugarList.get(i).getAlbumId(), audioEntity.getAlbumId())
                    && audioSugarList.get(i).getSourceType() == audioEntity.getSourceType()) {
                audioSugar = audioSugarList.get(i);
                break;
            }
        }

        if (audioSugar == null) {
            return null;
        }

        return dbToAudioEntity(audioSugar);
    }

    /**
     * Exact-key lookup by type, album and source. Null for type 3, an empty albumId, or no match.
     */
    public AudioEntity getLastAudioEntity(int displayType,String albumId,int sourceType) {
        if (displayType == 3){
            return null;
        }
        if (StringUtils.isEmpty(albumId)) {
            return null;
        }

        AudioSugar audioSugar = null;
        List<AudioSugar> audioSugarList = AudioSugar.listAll(AudioSugar.class);

        for (int i = 0; i < audioSugarList.size(); i ++) {
            if (audioSugarList.get(i).getDisplayType() == displayType
                    && TextUtils.equals(audioSugarList.get(i).getAlbumId(), albumId)
                    && audioSugarList.get(i).getSourceType() == sourceType) {
                audioSugar = audioSugarList.get(i);
                break;
            }
        }

        if (audioSugar == null) {
            return null;
        }

        return dbToAudioEntity(audioSugar);
    }

    /**
     * The most recent row of any type, because getHistoryList sorts newest first; null when the
     * table is empty.
     */
    public AudioEntity getLastAudioEntity() {
        List<AudioEntity> historyList = getHistoryList();
        if (historyList.size() > 0) {
            return historyList.get(0);
        }

        return null;
    }

    /**
     * Sorts all rows newest first and returns the first one of the given type. Type 9 is handled
     * as the newest among types 2, 4 and 5.
     */
    public AudioEntity getLastAudioEntity(int displayType) {
        List<AudioSugar> audioSugarList = AudioSugar.listAll(AudioSugar.class);
        Collections.sort(audioSugarList, new Comparator<AudioSugar>() {
            public int compare(AudioSugar lhs, AudioSugar rhs) {
                // The sign of the long difference is mapped to -1, 0 or 1 rather than cast to int,
                // so large time gaps cannot overflow. A larger updateTime sorts first.
                long interval = (lhs.getUpdateTime() - rhs.getUpdateTime());
                if (interval > 0) {
                    return -1;
                }
                else if (interval < 0) {
                    return 1;
                }
                return 0;
            }});

        AudioSugar audioSugar = null;
        if (displayType == 9) {
            AudioSugar audioSugar1 = null;
            AudioSugar audioSugar2 = null;
            AudioSugar audioSugar3 = null;
            for (int j = 0; j < audioSugarList.size(); j ++) {
                if (audioSugarList.get(j).getDisplayType() == 2) {
                    audioSugar1 = audioSugarList.get(j);
                    break;
                }
            }
            for (int j = 0; j < audioSugarList.size(); j ++) {
                if (audioSugarList.get(j).getDisplayType() == 4) {
                    audioSugar2 = audioSugarList.get(j);
                    break;
                }
            }
            for (int j = 0; j < audioSugarList.size(); j ++) {
                if (audioSugarList.get(j).getDisplayType() == 5) {
                    audioSugar3 = audioSugarList.get(j);
                    break;
                }
            }

            // 取三种类型中最近更新的一条
            audioSugar = audioSugar1 == null ? null : audioSugar1;
            audioSugar = audioSugar2 == null ? audioSugar : (audioSugar1 == null ? audioSugar2 : (audioSugar2.getUpdateTime() <= audioSugar1.getUpdateTime() ? audioSugar : audioSugar2));
            // A tie keeps the earlier pick. For example, with type 2 at 100, type 4 at 200 and
            // type 5 at 200, the type-4 row is chosen and kept.
            audioSugar = audioSugar3 == null ? audioSugar : (audioSugar == null ? audioSugar3 : (audioSugar3.getUpdateTime() <= audioSugar.getUpdateTime() ? audioSugar : audioSugar3));
        } else {
            for (int i = 0; i < audioSugarList.size(); i ++) {
                if (audioSugarList.get(i).getDisplayType() == displayType) {
                    audioSugar = audioSugarList.get(i);
                    break;
                }
            }
        }

        if (audioSugar == null) {
            return null;
        }

        return dbToAudioEntity(audioSugar);
    }

    /**
     * All rows, newest first, each copied into a new AudioEntity; an empty table gives an empty
     * list.
     */
    public List<AudioEntity> getHistoryList() {
        List<AudioEntity> audioEntities = new ArrayList<>();
        List<AudioSugar> audioSugarList = AudioSugar.listAll(AudioSugar.class);
        Collections.sort(audioSugarList, new Comparator<AudioSugar>() {
            public int compare(AudioSugar lhs, AudioSugar rhs) {
                long interval = (lhs.getUpdateTime() - rhs.getUpdateTime());
                if (interval > 0) {
                    return -1;
                }
                else if (interval < 0) {
                    return 1;
                }
                return 0;
            }});
        for (int i = 0; i < audioSugarList.size(); i ++) {
            audioEntities.add(dbToAudioEntity(audioSugarList.get(i)));
        }
        return audioEntities;
    }

    /**
     * Each entity removes at most one row through deleAudioEntity, so duplicates in the list can
     * remove further matching rows.
     */
    public void deleteByList(List<AudioEntity> audioEntities) {
        for (int i = 0; i < audioEntities.size(); i ++) {
            deleAudioEntity(audioEntities.get(i));
        }
    }

    /**
     * Copies the stored fields into a new entity. uniqueId and updateTime are not carried over.
     */
    public AudioEntity dbToAudioEntity(AudioSugar audioSugar) {
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setSourceType(audioSugar.getSourceType());
        audioEntity.setDisplayType(audioSugar.getDisplayType());
        audioEntity.setDisplayName(audioSugar.getDisplayName());
        audioEntity.setName(audioSugar.getName());
        audioEntity.setCover(audioSugar.getCover());
        audioEntity.setSinger(audioSugar.getSinger());
        audioEntity.setAlbumId(audioSugar.getAlbumId());
        audioEntity.setAlbumName(audioSugar.getAlbumName());
        audioEntity.setLastTime(audioSugar.getLastTime());
        audioEntity.setMusicType(audioSugar.getMusicType());
        audioEntity.setPlayId(audioSugar.getPlayId());
        audioEntity.setPlayUrl(audioSugar.getPlayUrl());
        audioEntity.setLive(audioSugar.isLive());
        audioEntity.setLrcUrl(audioSugar.getLrcUrl());
        audioEntity.setEncryptUrl(audioSugar.getEncryptUrl());
        audioEntity.setDuration(audioSugar.getDuration());
        audioEntity.setProgress(audioSugar.getProgress());
        audioEntity.setMiguIndex(audioSugar.getMiguIndex());

        return audioEntity;
    }

}
