/*
 * Serializable share payload with text, a link, a header, images, a title, a friend avatar and a
 * messaging token.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

public class ShareMsgBean implements Serializable {
    public String content;
    public String shareUrl;
    public String headContent;
    public String headImgUrl;
    public String imgUrl;
    public String title;
    public String friendAvatar;
    public String imToken;
}
