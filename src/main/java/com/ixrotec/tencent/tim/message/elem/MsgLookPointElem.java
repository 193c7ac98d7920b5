package com.ixrotec.tencent.tim.message.elem;

/**
 * Here sourceType is a primitive int, so a missing value reads as 0, which matches none of the
 * listed kinds.
 */
public class MsgLookPointElem {
    //  1 系统视频 2理动态 3 声音
    public int sourceType ;
    public String sourceId ;
    public String sourceUrl ;

    public String userId ;
    public String nick ;
    //头像
    public String avatar ;

    //看点内容
    public String content ;
    //预约时间
    public String demandTime ;
    //类型 ,用于判断是审核通过与不通过
    public String type ;

    public String id ;
    //视频封面
    public String imgUrl ;
    //标题
    public String title ;
}
