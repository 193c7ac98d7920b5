/*
 * Plays one audio URL at a time through a single MediaPlayer kept in file-level state.
 * playOrStopAudio toggles: the URL already playing is stopped, and any other URL is loaded and
 * started on the same player. fetchPlayer builds the player lazily and sends completion and errors
 * to stopAudio, then to the caller's OnOverListener; stopAudio releases the player so the next
 * play builds a new one.
 */
package com.obdarex.her.herpension.util

import android.media.AudioManager
import android.media.MediaPlayer

import com.blankj.utilcode.util.LogUtils

private var mMediaPlayer: MediaPlayer? = null

var voiceUrl: String? = null
    private set

/**
 * desc ： 音频播放辅助类
 */
fun playOrStopAudio(voice_url: String, completionListener: OnOverListener) {
    // Passing the same URL again stops playback instead of replaying it.
    if (voice_url == voiceUrl) {
        stopAudio()
        return
    }

    voiceUrl = voice_url
    LogUtils.d("播放音频：$voiceUrl \n $voiceUrl")
    try {
        val mediaPlayer = fetchPlayer(completionListener)
        mediaPlayer?.let {
            it.reset()
            it.setAudioStreamType(AudioManager.STREAM_MUSIC)
            it.setDataSource(voiceUrl)
            it.setVolume(90F, 90F)
            it.isLooping = false
            it.prepare()
            it.start()
        }
    } catch (e: Exception) {
        LogUtils.e("播放失败：$voiceUrl")
        // Releasing here means the next call builds a fresh player.
        stopAudio()
    }
}

fun stopAudio() {
    voiceUrl = null
    mMediaPlayer?.release()
    mMediaPlayer = null
}

private fun fetchPlayer(overListener: OnOverListener): MediaPlayer? {
    // A reused player keeps the listener it was built with, and the listener passed now is
    // ignored.
    if (mMediaPlayer != null) return mMediaPlayer

    mMediaPlayer = MediaPlayer()
    mMediaPlayer?.let {
        val playbackEndListener = object : MediaPlayer.OnCompletionListener,
                MediaPlayer.OnErrorListener {
            override fun onCompletion(mp: MediaPlayer?) {
                //音频播放结束
                LogUtils.d("播放结束：$voiceUrl")

                stopAudio()
                overListener.onOver(mp)
            }

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                //音频播放失败
                LogUtils.d("播放失败：$voiceUrl")

                stopAudio()
                overListener.onOver(mp)
                return false
            }
        }
        it.setOnErrorListener(playbackEndListener)
        it.setOnCompletionListener(playbackEndListener)
    }

    return mMediaPlayer
}
