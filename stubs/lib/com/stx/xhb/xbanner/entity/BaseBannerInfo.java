/*
 * Stand-in for XBanner's BaseBannerInfo, written from this app's calls: what a banner page model
 * offers (implemented by the app's beans).
 */
package com.stx.xhb.xbanner.entity;

/** A banner page's model: its image (url or resource) and title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
