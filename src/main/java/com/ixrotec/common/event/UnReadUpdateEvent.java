package com.ixrotec.common.event;

/**
 * Only signals that unread state changed; no counts travel with these values.
 */
public enum UnReadUpdateEvent {
    //只用于更新未读状态
    //动态列表有动态更新
    CLEAN_DYNCIA_UODATE,
    //列表有清除数据
    CLEAN_CONTACT_UODATE,
    //列表有数据并刷新storry
    EXIST_CONTACT_UODATE
}
