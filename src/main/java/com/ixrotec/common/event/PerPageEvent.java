/*
 * Single-constant enum used purely as a typed signal with no data.
 */
package com.ixrotec.common.event;

public enum PerPageEvent {
    //paypop关闭事件
    //presenter发送后
    SEND_FINISH
}
