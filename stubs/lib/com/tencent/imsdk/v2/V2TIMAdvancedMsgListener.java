// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): listener for incoming messages.
package com.tencent.imsdk.v2;

import java.util.List;

/** Receives the messages the store delivers to the logged-in user; every method is optional. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }
}
