/*
 * HeadersInterceptor posts TOKEN_EXPIRED on response codes 20033 or 20020.
 */
package com.ixrotec.common.event;

public enum LogoutEvent {
    TOKEN_EXPIRED, FIRST_GETCONFIG
}
