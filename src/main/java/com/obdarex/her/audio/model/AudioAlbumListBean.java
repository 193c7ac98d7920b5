package com.obdarex.her.audio.model;

import java.io.Serializable;
import java.util.List;

/**
 * One section of a channel page: a titled block of albums shown with one template.
 */
public class AudioAlbumListBean implements Serializable {

    public String title;
    /** 展示模板（列表项类型） */
    public int type;
    /** 标签 id，"更多"跳转用 */
    public int tagId;
    /**
     * The section's albums, all shown with the template in type.
     */
    public List<AudioAlbumInfoBean> contentList;
}
