/*
 * Serializable feedback request body with the text content and an image URL.
 */
package com.ixrotec.common.bean;

import java.io.Serializable;

public class FeedBackBody implements Serializable {
    public String content;//反馈内容
    public String imgUrl;//反馈服务器图片地址
}
