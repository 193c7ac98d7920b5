/*
 * Notified when playback completes or fails; the player it receives has already been released.
 */
package com.obdarex.her.herpension.util

import android.media.MediaPlayer

interface OnOverListener {
    fun onOver(mp: MediaPlayer?)
}
