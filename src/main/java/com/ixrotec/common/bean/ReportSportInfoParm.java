package com.ixrotec.common.bean;

/**
 * Distance is in metres and time in seconds; the coordinates are sent as strings.
 */
public class ReportSportInfoParm {
    public int step;//运动步数
    public int sportDistance;//运动距离  单位米
    public int sportTime;//运动时长 单位秒

    public String longitude;//经度
    public String latitude;//纬度
    public String location;//定位名称。
}
