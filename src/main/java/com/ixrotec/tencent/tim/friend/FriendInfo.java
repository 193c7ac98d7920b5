package com.ixrotec.tencent.tim.friend;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

/**
 * 好友信息：IM 资料、好友关系、认证状态、等级，以及从好友备注中解析出的房间名、房间号和昵称。
 */
public class FriendInfo {

    private final String userId;
    private String nickName;
    private V2TIMUserFullInfo timUserProfile;
    private String certStatus;
    private int level;
    private int friendRelationType;
    private String roomName;
    private String roomId;

    public FriendInfo(String userId) {
        // userId is fixed for the object's life. Every other field stays null, or 0, until its
        // setter is called.
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        // Kept apart from timUserProfile. This getter never falls back to the IM profile's
        // nickname.
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public V2TIMUserFullInfo getTimUserProfile() {
        return timUserProfile;
    }

    public void setTimUserProfile(V2TIMUserFullInfo timUserProfile) {
        this.timUserProfile = timUserProfile;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFriendRelationType() {
        // 0 until set. This class does not check the value.
        return friendRelationType;
    }

    public void setFriendRelationType(int friendRelationType) {
        this.friendRelationType = friendRelationType;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
