/*
 * Single-constant enum signalling that the sleep timer setting changed.
 */
package com.obdarex.her.audio.event;

public enum  SleepTimeSettingEvent {
    STATUS_CHANGE
}
