/*
 * Four location constants, compared by identity, with no attached data.
 */
package com.ixrotec.common.event;

public enum LocationEvent {
    LOCATION_SUCCESS, LOCATION_ERROR, LOCATION_CHANGE, LOCATION_REQUEST_START
}
