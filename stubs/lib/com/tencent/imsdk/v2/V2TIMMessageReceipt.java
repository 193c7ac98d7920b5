// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): a C2C read receipt.
package com.tencent.imsdk.v2;

/** Tells a sender that the peer has read the conversation up to a time. */
public class V2TIMMessageReceipt {
    private final String userID;
    private final long timestamp;

    V2TIMMessageReceipt(String userID, long timestamp) {
        this.userID = userID;
        this.timestamp = timestamp;
    }

    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
