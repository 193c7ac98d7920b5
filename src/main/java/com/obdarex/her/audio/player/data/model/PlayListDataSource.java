package com.obdarex.her.audio.player.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The play queue and the song being played. The song may also be one outside the queue (a single
 * song played with an empty queue). AudioPlayerController sets the song; screens and managers read
 * both. All calls happen on the main thread, but the methods are synchronized anyway.
 */
public class PlayListDataSource {

    /**
     * The queue. setNewData and clearPlayList replace it with a new list; addSong appends to it, so
     * an adapter showing getPlayList() sees added songs after a notify.
     */
    private List<AudioEntity> playList = new ArrayList<>();
    /** The last song asked to play; kept after playback stops. */
    private AudioEntity playSong;
    /** Whether playSong is still loaded in the player (playing, loading or paused). */
    private boolean playSongActive;

    private PlayListDataSource() {
    }

    private static class SingletonHolder {
        private static final PlayListDataSource instance = new PlayListDataSource();
    }

    public static PlayListDataSource getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Replaces the queue with a copy of list (null gives an empty queue). The song playing stays
     * as it is.
     */
    public synchronized void setNewData(List<AudioEntity> list) {
        // A copy, so later changes to the caller's list do not reach the queue; the old list
        // object is dropped, so a holder of it must fetch getPlayList() again.
        playList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Appends a song to the queue unless it is in it already.
     */
    public synchronized void addSong(AudioEntity entity) {
        // Membership goes by AudioEntity.equals; a null song is ignored.
        if (entity != null && !playList.contains(entity)) {
            playList.add(entity);
        }
    }

    /**
     * Empties the queue (as a new list); the song playing stays as it is.
     */
    public synchronized void clearPlayList() {
        playList = new ArrayList<>();
    }

    /**
     * The queue itself (not a copy); never null.
     */
    public synchronized List<AudioEntity> getPlayList() {
        // The live list: addSong shows in it, but setNewData and clearPlayList swap in a new
        // object. Changing it changes the queue directly.
        return playList;
    }

    public synchronized int getPlaylistSize() {
        return playList.size();
    }

    /**
     * The last song asked to play, or null if none yet. It stays set after playback stops.
     */
    public synchronized AudioEntity getPlaySong() {
        return playSong;
    }

    /**
     * The song loaded in the player (playing, loading or paused); null when nothing is, e.g.
     * after a stop.
     */
    public synchronized AudioEntity getCurrPlaySongCanNullInfo() {
        return playSongActive ? playSong : null;
    }

    /**
     * Index of the song playing in the queue, -1 when there is none or it is not in the queue.
     */
    public synchronized int getPlaySongPos() {
        if (playSong == null) {
            return -1;
        }
        // indexOf uses equals, so a song outside the queue gives -1, and with duplicates the first
        // match wins.
        return playList.indexOf(playSong);
    }

    /**
     * Sets the song the player now plays (AudioPlayerController).
     */
    public synchronized void setPlaySong(AudioEntity entity) {
        playSong = entity;
        // A null song also marks nothing loaded, so getCurrPlaySongCanNullInfo returns null.
        playSongActive = entity != null;
    }

    /**
     * Marks the song as no longer loaded in the player; it stays readable through getPlaySong
     * (AudioPlayerController, on stop).
     */
    public synchronized void releasePlaySong() {
        // Only the flag changes; playSong stays for getPlaySong and getPlaySongPos.
        playSongActive = false;
    }
}
