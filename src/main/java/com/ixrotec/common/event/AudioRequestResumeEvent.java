/*
 * Single-constant enum, so it signals by type with no payload.
 */
package com.ixrotec.common.event;

public enum AudioRequestResumeEvent {
    //申请继续的情况
    REQUEST_RESUME
}
