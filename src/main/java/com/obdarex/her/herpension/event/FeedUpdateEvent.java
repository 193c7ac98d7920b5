package com.obdarex.her.herpension.event;

/**
 * Single-constant signal; carries no data beyond its identity.
 */
public enum FeedUpdateEvent {
    DATA_REFRESH
}
