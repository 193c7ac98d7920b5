package com.ixrotec.common.bean;

/**
 * serviceId is a string here but an int in ServiceBean, so it must be converted when filled.
 */
public class SaveOrderParm {
    public String serviceId;//服务项目id
    public int buyCount;//服务购买数量
    public String receiveMobile;//预约联系人手机号码
    public String receiveName;//预约人姓名
    public String receiveAddress;//地址
    public String orderDesc;//预约描述
    public String name;//服务项目名称
    public int couponId;
    public String idCard;//身份证
}
