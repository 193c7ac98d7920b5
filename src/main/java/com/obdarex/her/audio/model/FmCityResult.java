package com.obdarex.her.audio.model;

import java.io.Serializable;
import java.util.List;

/**
 * Provinces that have radio stations.
 */
public class FmCityResult {

    public List<FmCityEntity> list;

    /**
     * One province (also used as a plain tab title with an id); passed as a Serializable argument.
     */
    public static class FmCityEntity implements Serializable {
        /** "-1" marks the local "我的收藏" tab */
        public String id;
        /**
         * Province name; for the local favourites tab (id "-1") it is just the tab title.
         */
        public String province;
        /** UI state only */
        public boolean isSelected;
    }
}
