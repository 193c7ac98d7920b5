/*
 * Wraps the UserInfo of a user-detail response.
 */
package com.ixrotec.common.bean;

public class UserDetailResult {

    public UserInfo user;

}
