/*
 * Serializable operation-content item with a title, subtitle, button text, picture URL, jump type,
 * status, template type and a data string.
 */
package com.ixrotec.common.bean;

import java.io.Serializable;

public class OpDataChildBean implements Serializable {

    /**
     * id : 1515641328207708165
     * title : 新人注册~领新人针~
     * subTitle : 领取优惠券折扣护理
     * btnText : 立即参与
     * jumpType : 4
     */

    public int id;
    public String title;
    public String subTitle;
    public String btnText;
    public int jumpType;
    public String picUrl;
    public int status;
    public String data;
    public int tplType;//2
    public String name;
}
