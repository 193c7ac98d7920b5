// Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.PlayerConfig (AliyunPlayer 5.x,
// not on Maven Central): buffering and network settings. The clock player keeps them but, playing
// nothing, has no use for them.
package com.aliyun.player.nativeclass;

/**
 * Buffering and network settings of a player (times in ms).
 */
public class PlayerConfig {

    public int mMaxDelayTime = 5000;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public long mMaxBackwardBufferDurationMs = 0;
    /** -1: not set. */
    public int mMaxProbeSize = -1;
    public boolean mEnableSEI = false;
    public boolean mClearFrameWhenStop = false;

    PlayerConfig copy() {
        PlayerConfig c = new PlayerConfig();
        c.mMaxDelayTime = mMaxDelayTime;
        c.mNetworkTimeout = mNetworkTimeout;
        c.mNetworkRetryCount = mNetworkRetryCount;
        c.mMaxBufferDuration = mMaxBufferDuration;
        c.mHighBufferDuration = mHighBufferDuration;
        c.mStartBufferDuration = mStartBufferDuration;
        c.mMaxBackwardBufferDurationMs = mMaxBackwardBufferDurationMs;
        c.mMaxProbeSize = mMaxProbeSize;
        c.mEnableSEI = mEnableSEI;
        c.mClearFrameWhenStop = mClearFrameWhenStop;
        return c;
    }

    /**
     * A copy, so a caller's changes take effect only through setConfig.
     */
    public static PlayerConfig copyOf(PlayerConfig config) {
        return config == null ? new PlayerConfig() : config.copy();
    }
}
