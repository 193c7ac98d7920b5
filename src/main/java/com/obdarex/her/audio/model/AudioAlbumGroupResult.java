package com.obdarex.her.audio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The catalogue's groups (top tabs), each with its tags.
 */
public class AudioAlbumGroupResult {

    public List<AudioAlbumGroupBean> list;

    /**
     * One group; passed to its fragment as a Serializable argument.
     */
    public static class AudioAlbumGroupBean implements Serializable {
        /** -1 marks the local "刚听过" tab */
        public int id;
        public String groupName;
        /** 对应的一级分类（频道）id */
        public int typeId;
        /**
         * The tags travel with the group when it is passed to its fragment, so the tag class must
         * be Serializable too.
         */
        public List<AudioAlbumGroupTagResult.AudioAlbumGroupTagBean> tagList;
    }
}
