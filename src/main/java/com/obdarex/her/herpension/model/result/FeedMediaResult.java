/*
 * Wraps a list of feed entries, which may be null.
 */
package com.obdarex.her.herpension.model.result;

import com.obdarex.her.herpension.model.FeedBean;

import java.util.List;

public class FeedMediaResult {
    public List<FeedBean> list;
}
