package com.ixrotec.tencent.tim.message.elem;

/**
 * sourceType is a boxed Integer and may be null; compare it with equals or null-check it before
 * unboxing.
 */
public class MsgListenPointElem {
    /** 内容 */
    public String content ;

    /** 资源地址 */
    public String sourceUrl ;
    /** 类型 */
    public Integer sourceType ;

    //图片
    public String imgUrl ;
    /** 用户ID */
    public String userId ;
    /** 昵称 */
    public String nick ;
    //头像
    public String avatar ;

    /** 预约时间 */
    public String demandTime ;

    /** 标题 */
    public String title ;

    public String sourceId ;

}
