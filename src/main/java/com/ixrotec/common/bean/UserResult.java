/*
 * Result holding two UserInfo lists and a single UserInfo; a response may fill any of them.
 */
package com.ixrotec.common.bean;

import java.util.List;

public class UserResult {

    public List<UserInfo> userList;
    public List<UserInfo> list;
    public UserInfo userInfo;

}
