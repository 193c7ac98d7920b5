/*
 * Abstract feed item holding the poster's id, name, avatar and role text; each subclass supplies
 * the content to show for a given status.
 */
package com.obdarex.her.herpension.model;

/**
 * 功能描述:信息基类
 */
public abstract class BaseFeedData {

    public int userId;

    public String userName;

    public String userAvatar;

    public String roleAuthorityContent;

    /**
     * 获取content
     */
    public abstract String getContent(int status);

}
