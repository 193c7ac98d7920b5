/*
 * Event carrying a list of AudioEntity items in a public field, stored as the reference passed in.
 */
package com.obdarex.her.audio.event;

import com.obdarex.her.audio.player.data.model.AudioEntity;

import java.util.List;

public class AudioAlbumMoreEvent {

    public List<AudioEntity> audioList;

    public AudioAlbumMoreEvent(List<AudioEntity> audioList) {
        this.audioList = audioList;
    }
}
