// Stand-in for LiteAV's TXAudioEffectManager (com.tencent.liteav.audio, not served): the audio effect
// controller a TRTC session hands out. No audio is processed here, and the app calls none of its
// effects, so it has no members.
package com.tencent.liteav.audio;

/** Audio effect controller of a TRTC session. */
public class TXAudioEffectManager {
}
