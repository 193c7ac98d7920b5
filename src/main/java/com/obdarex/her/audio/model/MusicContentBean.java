package com.obdarex.her.audio.model;

/**
 * A song in the audio search results.
 */
public class MusicContentBean {

    /** UI state only: the song is the one playing. */
    public boolean isCheck;
}
