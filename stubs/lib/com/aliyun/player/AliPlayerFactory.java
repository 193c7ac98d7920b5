// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayerFactory (AliyunPlayer 5.x, not on
// Maven Central). Hands out the clock player (ClockAliPlayer): a player that prepares, plays, keeps
// its position by the clock and completes, without decoding anything.
package com.aliyun.player;

import android.content.Context;

/**
 * Creates players.
 */
public class AliPlayerFactory {

    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        // The context is ignored here; the real factory uses it to build a decoding player.
        return new ClockAliPlayer();
    }
}
