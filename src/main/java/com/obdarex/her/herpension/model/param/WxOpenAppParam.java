/*
 * Bag of five String parameters, each null until set, with no checks.
 */
package com.obdarex.her.herpension.model.param;

import java.io.Serializable;

public class WxOpenAppParam implements Serializable {
    public String code;
    public String bus;
    public String userId;
    public String channelCode;
    public String dataId;
}
