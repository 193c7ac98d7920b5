/*
 * Single-constant enum posted as a bare DATA_UPDATE signal; it carries no payload.
 */
package com.obdarex.her.audio.event;

public enum AudioFmBillEvent {
    DATA_UPDATE
}
