/*
 * Integer constants for four playback orders: random, single-track loop, in order, and list loop.
 */
package com.obdarex.her.audio.player.data.model;

public interface PlayMode {
    /**
     * 随机
     */
    int RANDOM = 0;

    /**
     * 单曲循环
     */
    int SINGLE_LOOP = 1;

    /**
     * 顺序播放
     */
    int ORDER = 2;

    /**
     * 列表循环
     */
    int LOOP = 3;
}
