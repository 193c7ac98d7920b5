/*
 * Four update kinds, each a bare constant carrying no data.
 */
package com.ixrotec.common.event;

public enum UserInfoUpdateEvent {
    MSGUPDATE,
    VIPUPDATE,
    FIRST_GETCONFIG,
    //同步联系人列表eventbus
    CONTACTS_UPDATE
}
