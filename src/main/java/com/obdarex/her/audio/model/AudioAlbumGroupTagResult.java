package com.obdarex.her.audio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The tags (second-level categories) of a group.
 */
public class AudioAlbumGroupTagResult {

    public List<AudioAlbumGroupTagBean> list;

    /**
     * One tag; passed to its fragment as a Serializable argument.
     */
    public static class AudioAlbumGroupTagBean implements Serializable {
        /**
         * Serializable because tags travel inside AudioAlbumGroupBean; the UI flags below are not
         * transient and are serialised with it.
         */
        public int id;
        /** 所属分组，-1 为本地的"推荐"页 */
        public int groupId;
        /** 外部（云听）标签 id，按标签查专辑时用 */
        public int outTagId;
        public int typeId;
        public String sourceId;
        public String tagName;
        public String iconUrl;
        /** UI state only */
        public boolean isSelected;
        /** UI state only */
        public boolean isCheck;
    }
}
