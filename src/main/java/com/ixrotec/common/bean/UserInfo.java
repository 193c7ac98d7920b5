/*
 * Serializable user profile with identity, review state, location, contact and personal fields. It
 * also defines int codes for gender, blood type and user state. getTargetStep supplies a 5000-step
 * target when none is set.
 */
package com.ixrotec.common.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public static final int GENDER_GIRL=0;//0女
    public static final int GENDER_BOY=1;//1男
    public static final int GENDER_PRIVATE=-1;//保密

    public static final int BLOODTYPE_A=1;
    public static final int BLOODTYPE_B=2;
    public static final int BLOODTYPE_AB=3;
    public static final int BLOODTYPE_O=4;

    /**
     * User state codes; this class gives them no meaning.
     */
    public static final int USERSTATE_1=1;
    public static final int USERSTATE_2=2;


    public long uid;
    public String worldName;
    public String worldAvatar;
    public long onlineState;
    /**
     * type 3 医生，4测试医院
     * status 1：已开通，等待认证，2：审核中，3：审核失败，4：审核成功
     */
    public long type;
    /**
     * Review state codes per the comment above: 0 user, 1 waiting for certification, 3 failed, 4
     * succeeded.
     */
    public long status;// 3：审核失败，4：审核成功，1：待认证，0 用户
    public String name;//姓名
    public String realName;//真实名字
    public long isMerge;//1合并用户，0新用户
    public String city;
    public String area;
    public String idCard;
    public String district;
    public String bloodType;
    public String appId;
    public String deviceId;
    public String countryCode;
    public  String mobile;
    public String birthday;
    public String anniversaryDay;
    public String avatar;
    public String userCode;
    public Integer targetStep;//目标步数，不设置默认5000步
    public Long createTime;
    public Long  updateTime ;


    /**
     * Stores 5000 into the field on the first null read, so the default stays if the object is
     * serialized afterwards.
     */
    public Integer getTargetStep() {
        if(targetStep==null){
            targetStep=new Integer(5000);
        }
        return targetStep;
    }

    public void setTargetStep(Integer targetStep) {
        this.targetStep = targetStep;
    }

    /**
     * Boxed, so it can be null when the server omits it. GENDER_PRIVATE (-1) is the code for
     * undisclosed.
     */
    public Integer gender;//性别(0女,1男)
    public String province;
}
