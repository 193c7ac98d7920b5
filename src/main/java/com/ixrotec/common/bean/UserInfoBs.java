/*
 * Pairs a UserInfo with a selection flag and a user status int.
 */
package com.ixrotec.common.bean;

public class UserInfoBs {
    public boolean isSelect;
    public UserInfo user;
    public int userStatus;
}
