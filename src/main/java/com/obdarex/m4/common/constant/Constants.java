/*
 * Shared constant values: a fallback text for unknown values, a version key name, two timeouts of
 * 15000, a per-channel count and an end marker.
 */
package com.obdarex.m4.common.constant;

public interface Constants {
    String UNKNOWN = "Unknown";

    public static final String PRIVATE_VER_KEY = "PRIVATE_VER_NAME";
    
    public static final int SOCKET_CONNECT_TIMEOUT = 15 * 1000;

    public static final int SOCKET_READ_TIMEOUT = 15 * 1000;

    public static final int CACHE_SONG_NUM_PER_CHANNEL = 3;
    
    public static final int EOF = -1;
}
