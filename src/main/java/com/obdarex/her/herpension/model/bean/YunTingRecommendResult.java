/*
 * Response holder whose only content is a list of audio album entries, which may be null.
 */
package com.obdarex.her.herpension.model.bean;

import com.obdarex.her.audio.model.AudioAlbumInfoBean;

import java.util.List;

public class YunTingRecommendResult {
    public List<AudioAlbumInfoBean> list;
}
