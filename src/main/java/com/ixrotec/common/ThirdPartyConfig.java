package com.ixrotec.common;

/**
 * 第三方分享的固定配置：分享没有配图时使用的默认图片地址。
 */
public class ThirdPartyConfig {

    /** 分享卡片的默认缩略图。 */
    public static final String SHARE_URL_IMAGE = "http://backend.example/media/share_logo.png";
}
