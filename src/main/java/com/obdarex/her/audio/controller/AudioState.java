package com.obdarex.her.audio.controller;

/**
 * The audio player's state as AudioPlayerController last set it. The code goes out as the index
 * of the AudioStateEvent posted for the state (4: paused, which keeps the song shown).
 */
public enum AudioState {
    /** Nothing requested yet. */
    MUSIC_STATE_IDLE(0),
    /** A song was requested; its address is being resolved or the player is preparing it. */
    MUSIC_STATE_ONLOADING(1),
    /** The player has prepared the song and is about to start. */
    MUSIC_STATE_ONPREPARED(2),
    MUSIC_STATE_PLAYING(3),
    MUSIC_STATE_PAUSE(4),
    /**
     * Code 5; unlike pause, the song is no longer loaded.
     */
    MUSIC_STATE_STOP(5),
    /** The song played to its end. */
    MUSIC_STATE_COMPLETED(6),
    /** No address could be found or the player failed. */
    MUSIC_STATE_ERROR(7);

    /**
     * Same number as the ordinal: the states are listed in code order 0 to 7, so reordering them
     * breaks that match.
     */
    private final int code;

    AudioState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
