/*
 * Serializable member record with ids, profile, token and time fields; createTime is numeric,
 * while expireTime and inviteTime are strings and must be parsed differently when read.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

/**
 * 合合亲友用户信息
 */

public class HhFamliyUserChildBean implements Serializable {
    public int id;
    public int uid;
    public int pUid;//跟随绑定的nUid
    public int age;
    public String name;
    public long createTime;//注册时间
    public String sex;//性别 M/F/U
    public String avatar;//头像地址
    public String data;
    public String expireTime;//开通时间
    public String userToken;
    public boolean isValidData;
    public String inviteTime;//邀请时间
    public int accountType;
    public int resounceId;
}
