/*
 * Payload for an on-site service booking message: status code, visitor and server names, contact,
 * visit time, avatar and booking id.
 */
package com.ixrotec.tencent.tim.message.elem;

public class MsgOnsiteOrderElem {
    /**
     * 服务预约状态（0初创状态，10待支付，20待服务，30已服务，40已评价，50已取消）
     */
    public Integer orderStatus;
    /**
     * 预约人
     */
    public String visitName;
    /**
     * 服务人员
     */
    public String serviceName;
    /**
     * 预约人联系方式
     */
    public String visitMobile;
    /**上门服务时间  */
    public long visitTime;
    /**预约人头像 */
    public String visitAvatar;
    //服务预约ID
    public Integer id ;
}
