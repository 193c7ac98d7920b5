/*
 * Holds one banner entry and exposes it to the XBanner library through BaseBannerInfo.
 */
package com.obdarex.her.herpension.model.result;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;

public class VipInfoConfigDTO implements Serializable ,BaseBannerInfo {

    public String imgUrl;
    public String title;
    public String jumpUrl;
    public Integer jumpType;
    public Integer type;

    /**
     * getXBannerUrl returns imgUrl and getXBannerTitle returns title, so the banner gets its image
     * source and title from those two fields.
     */
    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
