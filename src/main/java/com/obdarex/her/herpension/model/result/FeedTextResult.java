/*
 * Holds a list of feed entries that stays null when the payload has none.
 */
package com.obdarex.her.herpension.model.result;

import com.obdarex.her.herpension.model.FeedBean;

import java.util.List;

public class FeedTextResult {
    public List<FeedBean> list;
}
