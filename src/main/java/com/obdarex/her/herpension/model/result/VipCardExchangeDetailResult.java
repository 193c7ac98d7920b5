/*
 * Carries five strings for an exchange detail: text, avatar, nickname, image and code.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;

public class VipCardExchangeDetailResult implements Serializable {
    public String content;
    public String avatar;
    public String nick;
    public String imgUrl;
    public String cdkCode;
}
