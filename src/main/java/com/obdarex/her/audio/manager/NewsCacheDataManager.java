/*
 * Keeps a per-user, per-album cache of news audio entities (display type 3) keyed by play id. The
 * cache is stored as a JSON map under the "alNewsData" entry of a disk cache named "newsCache"
 * plus the uid plus the album id. addNewCache merges one entity into the stored map and mirrors
 * the whole map into the in-memory newsDataMap. getCacheNewsByAudioEntity answers from memory when
 * newsCacheDiskKey matches the entity's cache name, and otherwise reloads from disk.
 * cleanCheckNewCacheData prunes stored entries older than a given entity. newsDataMap and
 * newsCacheDiskKey are shared by all three methods and hold at most one album's map at a time.
 */
package com.obdarex.her.audio.manager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.ixrotec.common.manager.UserManager;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class NewsCacheDataManager {
    public static final String TAG = NewsCacheDataManager.class.getSimpleName();

    private NewsCacheDataManager() {

    }

    /**
     * Holder-class singleton: the JVM creates the instance when getInstance first touches this
     * nested class.
     */
    private static class SingletonHolder {
        private static final NewsCacheDataManager instance = new NewsCacheDataManager();
    }

    public static NewsCacheDataManager getInstance() {
        return NewsCacheDataManager.SingletonHolder.instance;
    }

    /**
     * In-memory mirror of the album map most recently loaded or written. It is null until the
     * first add or disk load, and after that it is cleared and refilled rather than replaced.
     */
    ConcurrentHashMap<String, AudioEntity> newsDataMap = null;
    /**
     * Name of the disk cache that newsDataMap currently belongs to. getCacheNewsByAudioEntity
     * compares it case-insensitively to decide whether memory can answer.
     */
    public String newsCacheDiskKey = "";

    /**
     * Only display type 3 is cached; null and every other type are ignored.
     */
    public void addNewCache(AudioEntity entity) {
        if (entity == null) return;
        if (entity.getDisplayType() != 3) return;

        // The cache name concatenates the prefix, the user's uid and the album id, so uid 42 and
        // album "A1" give "newsCache42A1" and each user and album get separate storage.
        String tmpNewsCacheDiskKey = String.format("%s%s%s", "newsCache", String.valueOf(UserManager.getInstance().getUserInfo().uid), entity.getAlbumId());
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(tmpNewsCacheDiskKey);
        String lastDayDate = CacheDiskStaticUtils.getString("newsDayKey", "1991-01-01", cacheDiskUtils);
        String curDayDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        // reset the cached news once the stored day is more than two days old
        boolean getlastday = (TimeUtils.getTimeSpanByNow(TimeUtils.string2Millis(lastDayDate, "yyyy-MM-dd"), TimeConstants.DAY) < -2);
        // getTimeSpanByNow returns (stored minus now) in whole days, so a date three days back
        // gives -3 and triggers a reset. The "1991-01-01" default used when nothing is stored also
        // resets, which writes the first day marker.
        if (getlastday) {
            CacheDiskStaticUtils.put("newsDayKey", curDayDate, cacheDiskUtils);
            // Emptying alNewsData makes the read below start from a fresh map.
            CacheDiskStaticUtils.put("alNewsData", "", cacheDiskUtils);
        }
        String lastAlNewsData = CacheDiskStaticUtils.getString("alNewsData", "", cacheDiskUtils);
        ConcurrentHashMap<String, AudioEntity> entityHashMap = null;
        if (!StringUtils.isEmpty(lastAlNewsData)) {

            entityHashMap = GsonUtils.fromJson(lastAlNewsData, new TypeToken<ConcurrentHashMap<String, AudioEntity>>() {
            }.getType());
        } else {
            entityHashMap = new ConcurrentHashMap<String, AudioEntity>();
        }
        // The owner key is recorded so later lookups know which album newsDataMap holds.
        newsCacheDiskKey = tmpNewsCacheDiskKey;
        if (newsDataMap == null) {
            newsDataMap = new ConcurrentHashMap<String, AudioEntity>();
        } else {
            newsDataMap.clear();
        }
        // A repeated play id overwrites the earlier entity instead of adding a second entry.
        entityHashMap.put(entity.getPlayId(), entity);
        newsDataMap.putAll(entityHashMap);
        // The whole merged map is written back, not just the new entity, so disk holds everything
        // memory holds.
        String jsonStr = GsonUtils.toJson(entityHashMap);
        CacheDiskStaticUtils.put("alNewsData", jsonStr, cacheDiskUtils);
    }

    /**
     * Returns the cached copy for the entity's play id, or null; null input and non-news entities
     * also give null.
     */
    public AudioEntity getCacheNewsByAudioEntity(AudioEntity entity) {
        if (entity == null) return null;
        if (entity.getDisplayType() != 3) return null;
        String tmpNewsCacheDiskKey = String.format("%s%s%s", "newsCache", String.valueOf(UserManager.getInstance().getUserInfo().uid), entity.getAlbumId());
        // When memory already holds this album, a miss returns null without consulting disk.
        if (newsDataMap != null && !newsDataMap.isEmpty() && StringUtils.equalsIgnoreCase(newsCacheDiskKey, tmpNewsCacheDiskKey)) {
            AudioEntity tmpAudioEntity = newsDataMap.get(entity.getPlayId());
            if (tmpAudioEntity != null) {
                return tmpAudioEntity;
            }
        } else {
            String lastAlNewsData = CacheDiskStaticUtils.getString("alNewsData", "", CacheDiskUtils.getInstance(tmpNewsCacheDiskKey));
            try {
                if (!StringUtils.isEmpty(lastAlNewsData)) {
                    ConcurrentHashMap<String, AudioEntity> entityHashMap = GsonUtils.fromJson(lastAlNewsData, new TypeToken<ConcurrentHashMap<String, AudioEntity>>() {
                    }.getType());
                    // Memory and its key are replaced only when the stored map is non-empty. An
                    // empty or unparsable store leaves the previous album in memory.
                    if (entityHashMap != null && !entityHashMap.isEmpty()) {
                        if (newsDataMap == null) {
                            newsDataMap = new ConcurrentHashMap<String, AudioEntity>();
                        } else {
                            newsDataMap.clear();
                        }
                        newsDataMap.putAll(entityHashMap);
                        newsCacheDiskKey = tmpNewsCacheDiskKey;

                        AudioEntity tmpAudioEntity = entityHashMap.get(entity.getPlayId());
                        if (tmpAudioEntity != null) {
                            return tmpAudioEntity;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Removes from the stored map every entity whose publish time is strictly earlier than the
     * given entity's, keeping equal and later ones.
     */
    public void cleanCheckNewCacheData(AudioEntity entity) {
        if (entity == null) return;
        if (entity.getDisplayType() != 3) return;

        String tmpNewsCacheDiskKey = String.format("%s%s%s", "newsCache", String.valueOf(UserManager.getInstance().getUserInfo().uid), entity.getAlbumId());
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(tmpNewsCacheDiskKey);
        String lastAlNewsData = CacheDiskStaticUtils.getString("alNewsData", "", cacheDiskUtils);
        ConcurrentHashMap<String, AudioEntity> entityHashMap = null;
        try {
            if (!StringUtils.isEmpty(lastAlNewsData)) {
                entityHashMap = GsonUtils.fromJson(lastAlNewsData, new TypeToken<ConcurrentHashMap<String, AudioEntity>>() {
                }.getType());
                if (entityHashMap != null && !entityHashMap.isEmpty()) {
                    // Memory is only cleared here, not refilled, so the next
                    // getCacheNewsByAudioEntity call finds it empty and goes to disk.
                    if (newsDataMap != null) {
                        newsDataMap.clear();
                    }
                    Set<Map.Entry<String, AudioEntity>> entitySet = entityHashMap.entrySet();
                    for (Map.Entry<String,AudioEntity> mapEntry: entitySet) {
                        AudioEntity tmpAudioEntity = mapEntry.getValue();
                        if (tmpAudioEntity != null && tmpAudioEntity.getPublishTime() < entity.getPublishTime()) {
                            // Removing while iterating is allowed on ConcurrentHashMap, whose
                            // weakly consistent iterator does not throw
                            // ConcurrentModificationException.
                            entityHashMap.remove(String.valueOf(mapEntry.getKey()));
                        }
                    }
                    // The map is saved even when nothing was removed. A map emptied by pruning is
                    // written as the JSON "{}" rather than an empty string, so addNewCache still
                    // parses it.
                    String jsonStr = GsonUtils.toJson(entityHashMap);
                    CacheDiskStaticUtils.put("alNewsData", jsonStr, cacheDiskUtils);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
