/*
 * Glide URL whose cache key is a caller-supplied key instead of the URL, so different URLs with
 * one key share a cached image.
 */
package com.ixrotec.common.util;

import com.bumptech.glide.load.model.GlideUrl;

public class GlideCacheModule extends GlideUrl {
    private String key;

    public GlideCacheModule(String url, String key) {
        super(url);
        this.key = key;
    }

    @Override
    public String getCacheKey() {
        return key;
    }
}
