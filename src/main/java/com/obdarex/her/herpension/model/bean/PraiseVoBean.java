/*
 * Praise summary with the count, the own-praise flag, a praise type and the recent praise types.
 */
package com.obdarex.her.herpension.model.bean;

import java.util.List;

public class PraiseVoBean {
    public  Integer praiseCount;
    public boolean praise;
    public Integer praiseType;
    public List<String>  praiseTypeList;//距离最近得6个用户点赞类型
}
