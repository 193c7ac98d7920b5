package com.obdarex.m4.publicmediaplayer.player;

import java.io.File;

/**
 * Told how much of a stream has been cached locally.
 */
public interface CacheListener {

    /**
     * @param cacheFile         the local cache file
     * @param url               the stream's address
     * @param percentsAvailable cached share of the stream, 0..100
     */
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
