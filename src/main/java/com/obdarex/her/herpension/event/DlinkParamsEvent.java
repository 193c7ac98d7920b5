package com.obdarex.her.herpension.event;

/**
 * Single-constant signal enum; posting it carries no further data.
 */
public enum DlinkParamsEvent {

    PAARAMS_SUCCESS
}
