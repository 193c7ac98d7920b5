package com.obdarex.her.herpension.event;

import com.obdarex.her.herpension.model.result.FeedDetailResult;

/**
 * All fields are optional; commentId is boxed, so it may be null.
 */
public class FeedListUpdateEvent {
    public FeedDetailResult bean;
    public int feedId;
    public int type;
    public int updateType;
    public Long commentId;
}
