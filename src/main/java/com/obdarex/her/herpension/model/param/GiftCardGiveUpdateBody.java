/*
 * Request body that updates a gift entry chosen by cdkId with text content and an image URL.
 */
package com.obdarex.her.herpension.model.param;

import java.io.Serializable;

public class GiftCardGiveUpdateBody implements Serializable {
    /**
     * cdkId : 99
     * content : 你好，我是一个相册图片。
     * imgUrl : string
     */

    public int cdkId;
    public String content;
    public String imgUrl;
}
