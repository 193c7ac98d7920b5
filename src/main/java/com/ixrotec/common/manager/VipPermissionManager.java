package com.ixrotec.common.manager;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.bean.CheckLimitResult;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.http.ApiUtil;
import com.ixrotec.common.util.DialogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会员权益的判断：收听时长是否受限、会员等级（来自 UserManager 保存的 getTestSn 配置），
 * 以及照片处理、视频医生的剩余次数（服务端 checkLimit），用掉一次后经 syncData 上报。
 */
public class VipPermissionManager {

    private static final String TAG = VipPermissionManager.class.getSimpleName();
    /** 会员等级 99：最高档，1–98 的会员可升级 */
    private static final int VIP_LEVEL_TOP = 99;

    private VipPermissionManager() {
    }

    public static VipPermissionManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final VipPermissionManager instance = new VipPermissionManager();
    }

    /**
     * 是否受每日免费收听时长限制：只有会员（配置 status 为 2）不受限；没有配置时按非会员处理。
     */
    public boolean isNeedLimitTime() {
        return !UserManager.getInstance().isVip();
    }

    /**
     * 配置中的会员等级，没有配置时为 0。
     */
    public int getVipLevel() {
        TestSnResult config = UserManager.getInstance().getConfigInfo();
        // 0 means no config at all, which showVipDialog treats as "open", not "upgrade".
        return config == null ? 0 : config.getVipLevel();
    }

    /**
     * 照片处理是否还有次数；没有时弹框引导开通或升级会员。结果总会回调 onSuccess（true 可用）。
     */
    public void checkPhotoHandleIsCan(CommonCallBack<Boolean> callBack) {
        checkQuota(CheckLimitResult.CTYPE_PHOTO_1, true, callBack);
    }

    /**
     * 同 {@link #checkPhotoHandleIsCan}，但不弹框。
     */
    public void checkPhotoHandleIsCanNoUi(CommonCallBack<Boolean> callBack) {
        checkQuota(CheckLimitResult.CTYPE_PHOTO_1, false, callBack);
    }

    /**
     * 照片处理成功后上报用掉一次。
     */
    public void syncDataPhoto() {
        syncUse(CheckLimitResult.CTYPE_PHOTO_1, "");
    }

    /**
     * 视频医生是否还有次数（不弹框），没有时由调用方引导付费。结果总会回调 onSuccess（true 可用）。
     */
    public void checkDoctorIsCanNoUi(CommonCallBack<Boolean> callBack) {
        checkQuota(CheckLimitResult.CTYPE_DOCTOR_3, false, callBack);
    }

    /**
     * 医生接通后上报用掉一次，带上和欢问诊记录的 key。
     */
    public void syncDataDoctor(String hhKey) {
        syncUse(CheckLimitResult.CTYPE_DOCTOR_3, hhKey == null ? "" : hhKey);
    }

    /**
     * Asks checkLimit for the remaining quota of one service type. Quota above 0 answers true; none
     * left, a failed request or an error answer false (never unlocked by a failure).
     */
    private void checkQuota(int type, boolean withUi, CommonCallBack<Boolean> callBack) {
        ApiUtil.getApiInstance().checkLimit(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Usable only when c is 0, d is present and quota is above 0. A missing body
                    // or an error code counts as no quota.
                    boolean can = result != null && result.getC() == 0 && result.getD() != null
                            && result.getD().getQuota() > 0;
                    if (!can && withUi) {
                        // The server message is shown only for an error answer (c ≠ 0). With c = 0
                        // and quota 0, the default text is used.
                        showVipDialog(result != null && result.getC() != 0 ? result.getM() : null);
                    }
                    if (callBack != null) {
                        // Delivered on the main thread. Callers get false without a dialog when
                        // withUi is false.
                        callBack.onSuccess(can);
                    }
                }, throwable -> {
                    // A failed request shows no dialog even when withUi is true. It only logs and
                    // answers false.
                    LogUtils.dTag(TAG, "checkLimit(" + type + ") failed: " + throwable);
                    if (callBack != null) {
                        callBack.onSuccess(false);
                    }
                });
    }

    private void syncUse(int type, String hhKey) {
        // Reports a count of 1. The result is only logged; a failed report is not retried.
        ApiUtil.getApiInstance().syncData(type, 1, hhKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> LogUtils.dTag(TAG, "syncData(" + type + ") c=" + (result == null ? null : result.getC())),
                        throwable -> LogUtils.dTag(TAG, "syncData(" + type + ") failed: " + throwable));
    }

    /**
     * 次数用完的提示：1–98 级会员去升级页，其余去会员中心开通。
     */
    private void showVipDialog(String serverMsg) {
        Activity top = ActivityUtils.getTopActivity();
        // With no live activity the dialog is skipped. The callback still receives false.
        if (top == null || top.isFinishing() || top.isDestroyed()) {
            return;
        }
        int level = getVipLevel();
        // Level 99 is the top tier and cannot upgrade, so it gets the "open" text and target like
        // a non-member.
        final boolean upgrade = level > 0 && level < VIP_LEVEL_TOP;
        String msg = serverMsg != null && !serverMsg.isEmpty() ? serverMsg
                : (upgrade ? "免费次数已用完，升级会员可享更多次数" : "免费次数已用完，开通会员可享更多次数");
        DialogUtils.generalDialogCommonStyle1(top, msg, "提醒", upgrade ? "去升级" : "去开通",
                new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick(String message) {
                        ActivityUtils.startActivity("com.obdarex.her.herpension",
                                upgrade ? "com.obdarex.her.herpension.ui.activity.VipUpgradesActivity"
                                        : "com.obdarex.her.herpension.ui.activity.VipCenterActivity");
                    }
                });
    }
}
