/*
 * Feed user identity with a name, an avatar and a service relationship label.
 */
package com.obdarex.her.herpension.model.bean;

public class FeedUserBean {
    public long userId;
    public String userName;
    public String userAvatar;
    public String serviceName;//老人与服务人员关系
}
