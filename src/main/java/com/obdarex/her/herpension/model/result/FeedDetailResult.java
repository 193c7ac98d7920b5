/*
 * Wraps one feed entry in the detail field.
 */
package com.obdarex.her.herpension.model.result;

import com.obdarex.her.herpension.model.FeedBean;

public class FeedDetailResult {
    public FeedBean detail;
}
