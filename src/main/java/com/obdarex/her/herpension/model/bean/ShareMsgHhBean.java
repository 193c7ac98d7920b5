/*
 * Serializable wrapper whose single data field holds a ShareMsgBean.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

public class ShareMsgHhBean implements Serializable {
    public ShareMsgBean data;
}
