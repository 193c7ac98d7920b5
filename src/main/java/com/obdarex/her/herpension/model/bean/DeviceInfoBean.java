/*
 * Plain record for a device or friend profile, with online state, identity, personal details and
 * display images; its fields are public and unchecked.
 */
package com.obdarex.her.herpension.model.bean;

public class DeviceInfoBean {
    /**
     * 在线状态 0 离线 1 在线
     **/
    public int onlineState;
    public long uid;
    public String remark;
    public String bloodType; //血型
    public long id;
    public int sex;//0男 1女
    public int noAnswer; //是否应没应答 1-是
    public String friendNick;
    public String friendAvatar;
    public long birthday;
    public String deviceId;
    public String friendId; //设备id
    public String backgroundImgUrl;
    public boolean isWatchUser;
}
