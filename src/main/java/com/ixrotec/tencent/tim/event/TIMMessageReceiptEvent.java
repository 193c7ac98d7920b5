/*
 * Wraps one SDK read receipt in a single event object; the setter can replace the receipt, and
 * nothing stops it from being null.
 */
package com.ixrotec.tencent.tim.event;

import com.tencent.imsdk.v2.V2TIMMessageReceipt;

public class TIMMessageReceiptEvent {
    private V2TIMMessageReceipt timMessageReceipt;

    public TIMMessageReceiptEvent(V2TIMMessageReceipt timMessageReceipt) {
        this.timMessageReceipt = timMessageReceipt;
    }

    public V2TIMMessageReceipt getTimMessageReceipt() {
        return timMessageReceipt;
    }

    public void setTimMessageReceipt(V2TIMMessageReceipt timMessageReceipt) {
        this.timMessageReceipt = timMessageReceipt;
    }
}
