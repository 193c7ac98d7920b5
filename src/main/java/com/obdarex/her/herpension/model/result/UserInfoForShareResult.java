/*
 * Holds a user record, a boxed isFriend flag that may be null, and text.
 */
package com.obdarex.her.herpension.model.result;

import com.ixrotec.common.bean.UserInfo;

public class UserInfoForShareResult {

    public UserInfo user;
    public Boolean isFriend;
    public String content; // 如果添加的为自己， 若未申请填写未申请文案， 申请过填充为申请审核文案；



}
