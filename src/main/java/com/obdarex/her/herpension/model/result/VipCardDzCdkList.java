/*
 * Describes a single code record with its state flags, order link, timestamps and a duration type
 * and length. All fields are primitives or strings, so unset numbers read as zero and unset
 * strings as null.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;

public class VipCardDzCdkList implements Serializable {
    public int id;
    public String cdkCode;
    public String description;
    public int type;
    public int isUse;
    public int status;
    public int generateType;
    public int giveStatus;
    public int cardOrderId;
    public long createTime;
    public long updateTime;
    public long expireTime;

    public int durationType;
    public int duration;
}
