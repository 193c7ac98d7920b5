package com.obdarex.her.audio.model;

import java.util.List;

/**
 * Suggested search words for the audio screens.
 */
public class AudioHotWordResult {

    /**
     * Each entry may show one text (showName) and search another (text).
     */
    public List<AudioHotWordEntity> list;

    /**
     * One suggestion: the text shown and the text searched.
     */
    public static class AudioHotWordEntity {
        /** 搜索词 */
        public String text;
        /** 展示文案 */
        public String showName;
    }
}
