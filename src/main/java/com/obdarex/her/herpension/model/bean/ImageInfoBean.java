/*
 * Image entry that can be shown by XBanner, reporting imgUrl as the banner URL and title as the
 * banner title, both exactly as stored.
 */
package com.obdarex.her.herpension.model.bean;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;

public class ImageInfoBean implements Serializable, BaseBannerInfo {
    public int id;
    public String imgUrl;
    public String title;
    public String content;

    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
