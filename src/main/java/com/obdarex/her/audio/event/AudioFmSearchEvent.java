/*
 * Event carrying one AudioAlbumContentResult in a public field, stored as passed.
 */
package com.obdarex.her.audio.event;

import com.obdarex.her.audio.model.AudioAlbumContentResult;

public class AudioFmSearchEvent {
    public AudioAlbumContentResult result;

    public AudioFmSearchEvent(AudioAlbumContentResult result) {
        this.result = result;
    }
}
