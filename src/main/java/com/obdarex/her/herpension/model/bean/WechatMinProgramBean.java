/*
 * Serializable holder of two public boolean flags that stay false until set, with no logic of its
 * own.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

public class WechatMinProgramBean implements Serializable {

    //    判断是否是智能VIP小程序中健康评估打开还是另外一个小程序二建俱乐部打开的，只刷新互动列表消息,
    // 另外一个小程序是不知道我们目前的uid的,通过这个字段验证是从哪个小程序打开H5方法

    public boolean isHerPensionMiniProgram;

    //通知微信小程序是否需要重新调用接口获取红点数据及互动列表数据
    public boolean needRefreshFeed;


}
