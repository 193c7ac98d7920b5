/*
 * Serializable album entry with its metadata, one image URL and a list of image details; isCheck
 * holds the local edit-mode state.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;
import java.util.List;

public class AlbumInfoBean implements Serializable {

    public int id;
    public int typeId;
    public String sourceId;
    public int sourceType;
    public String content;
    public long createTime;
    public long updateTime;
    public String imgUrl;
    public String remark;
    public boolean isCheck;//是否编辑状态
    public int defaultInfo;
    public String title;
    public String typeName;
    public int status;//0，未删除  1、已删除
    public int tagId;//标签
    public int groupId;//组合标识
    public List<ImageInfoBean> imgUrls;
}
