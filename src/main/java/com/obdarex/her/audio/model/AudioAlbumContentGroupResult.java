package com.obdarex.her.audio.model;

import java.util.List;

/**
 * Radio stations of a province, grouped by city.
 */
public class AudioAlbumContentGroupResult {

    /**
     * Each entry holds a city and its stations in radioList.
     */
    public List<AudioAlbumContentResult> list;
}
