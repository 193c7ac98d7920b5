// Stand-in for Umeng analytics (com.umeng.umsdk:common / analytics): MobclickAgent. There is no
// Umeng backend to report to, so the calls do nothing.
package com.umeng.analytics;

/** 友盟统计入口：本替身不上报。 */
public class MobclickAgent {

    private MobclickAgent() {
    }

    /** 账号登出：之后的统计不再关联账号（不上报，无事可做）。 */
    public static void onProfileSignOff() {
    }
}
