package com.ixrotec.common.upgrade;

/**
 * 升级模块需要的配置项
 * 该常量配置类的作用：
 * 1、协议变更以便处理
 * 2、配置化，便于解耦
 */
public class XConf {

    /**
     * 设备升级数据对象缓存键
     */
    public static final String KEY_UPGRADE_INFO = "upgrade_info";

    /**
     * 忽略版本更新数据缓存
     */
    public static final String KEY_UPGRADE_IGNORE_VERSIONCODE = "upgrade_ignore_versioncode";

}
