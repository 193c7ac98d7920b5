// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): offline push text of a message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** Offline push title, text and extension bytes attached to a sent message. */
public class V2TIMOfflinePushInfo implements Serializable {
    private String title;
    private String desc;
    private byte[] ext;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }
}
