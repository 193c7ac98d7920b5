// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): custom (byte payload) element.
package com.tencent.imsdk.v2;

/** A custom element: an opaque byte payload. */
public class V2TIMCustomElem extends V2TIMElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
