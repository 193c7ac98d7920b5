// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.InfoCode (AliyunPlayer 5.x, not on
// Maven Central): the kinds of progress report OnInfoListener receives.
package com.aliyun.player.bean;

/**
 * Kinds of info report.
 */
public enum InfoCode {
    /** Extra value: the position playback has reached, in ms. */
    CurrentPosition,
    /** Extra value: the position buffered up to, in ms. */
    BufferedPosition,
    /** A looping player went back to the start. */
    LoopingStart
}
