// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): one result of getFriendsInfo.
package com.tencent.imsdk.v2;

/** Result for one user asked in getFriendsInfo. */
public class V2TIMFriendInfoResult {
    private final int resultCode;
    private final String resultInfo;
    private final V2TIMFriendInfo friendInfo;

    V2TIMFriendInfoResult(int resultCode, String resultInfo, V2TIMFriendInfo friendInfo) {
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
        this.friendInfo = friendInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
