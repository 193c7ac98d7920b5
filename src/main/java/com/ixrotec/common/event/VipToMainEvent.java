/*
 * Single-constant enum, so it works as a bare signal with no data.
 */
package com.ixrotec.common.event;

public enum VipToMainEvent {
    //vippresenter关闭页面并打开fm功能
    TO_FM
}
