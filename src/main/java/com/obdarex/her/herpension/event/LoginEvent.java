package com.obdarex.her.herpension.event;

/**
 * Login-related signals; the constants carry no data, only identity.
 */
public enum LoginEvent {
    TOKENISM,//token
    KICKED,
    LOGIN_FINISH
}
