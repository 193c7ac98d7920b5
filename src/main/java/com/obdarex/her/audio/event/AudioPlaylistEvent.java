/*
 * Event carrying a list of AudioEntity items, stored as the reference passed in.
 */
package com.obdarex.her.audio.event;

import com.obdarex.her.audio.player.data.model.AudioEntity;

import java.util.List;

public class AudioPlaylistEvent {

    public List<AudioEntity> audioList;

    public AudioPlaylistEvent(List<AudioEntity> audioList) {
        this.audioList = audioList;
    }
}
