package com.obdarex.her.herpension.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * 安装/唤起参数的存储键（默认 SP），以及对这些参数的清理与检查。
 */
public class CustomUtils {

    /** 安装来源参数（JSON），退出登录后保留 */
    public static final String OPENINSTALL = "openinstall";
    /** 是否由安装渠道唤起，退出登录后保留 */
    public static final String WAKE_FROM_INSTALL = "wake_from_install";
    /** 邀请人 userId */
    public static final String OPENKEY_USERID = "open_key_userid";
    /** 邀请业务标识 bus */
    public static final String OPENKEY_BUS = "open_key_bus";
    /** bus 取值（分享页 h5/page/share.html 的 kind）：亲友邀请（userId 邀请人） */
    public static final String BUS_INVITE = "invite";
    /** bus：家庭医生服务的家人邀请（userId 邀请人） */
    public static final String BUS_HEHUAN = "hehuan";
    /** bus：会员转赠（userId 转赠人，dataId 转赠记录） */
    public static final String BUS_VIP = "vip";
    /** bus：礼品卡（code 卡密） */
    public static final String BUS_CARD = "card";
    /** 从微信拉起 App 时带来的参数（WxOpenAppParam 的 JSON），由主界面读取处理 */
    public static final String OPENWAKEUP = "open_wakeup";

    /**
     * 清除一项邀请数据。
     */
    public static void cleanInvite(String key) {
        // A null or empty key is ignored.
        if (!TextUtils.isEmpty(key)) {
            SPStaticUtils.remove(key);
        }
    }

    /**
     * 拉起参数中的业务标识是否有效：非空，且只由字母、数字、'_'、'-' 组成。
     */
    public static boolean checkOpenParamBusIsEx(String bus) {
        if (bus == null) {
            return false;
        }
        // Only the check trims: " invite " passes, and callers still hold the untrimmed value.
        String value = bus.trim();
        // The whole string must match: "vip" and "open_key-1" pass, while "", "a b" and "邀请" fail.
        return !value.isEmpty() && value.matches("[A-Za-z0-9_-]+");
    }
}
