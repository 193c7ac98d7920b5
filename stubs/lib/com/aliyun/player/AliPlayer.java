// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayer (AliyunPlayer 5.x, not on Maven
// Central): the player type AliPlayerFactory hands out.
package com.aliyun.player;

/**
 * The player the app creates through {@link AliPlayerFactory#createAliPlayer}.
 */
public interface AliPlayer extends IPlayer {
}
