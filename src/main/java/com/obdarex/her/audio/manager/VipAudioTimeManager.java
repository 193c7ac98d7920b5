/*
 * Enforces a daily free-listening quota for users whom VipPermissionManager marks as limited. A
 * per-user disk cache named "persion" plus the uid holds the day marker, the running count in
 * "al_duration" and the day the reminder dialog was last shown. Each method that reads the count
 * first resets it to 0 when the stored day differs from today. updateListenAudioTime adds one per
 * call, and checkListenAudioTime stops playback once the count exceeds auditionTime, showing the
 * dialog at most once a day. checkClickAudition and checkClickAuditionNoView let callers gate an
 * action on the same test, with or without the dialog.
 */
package com.obdarex.her.audio.manager;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.manager.VipPermissionManager;
import com.ixrotec.common.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public class VipAudioTimeManager {
    private static VipAudioTimeManager mInstance = null;

    private static String TAG = VipAudioTimeManager.class.getSimpleName();
    private Context mContext;

    private long lastUpgradeTime = 0L;

    private VipAudioTimeManager() {
        mContext = ApplicationUtils.getApplication();

    }

    public static VipAudioTimeManager getInstance() {
        if (mInstance == null) {
            synchronized (VipAudioTimeManager.class) {
                if (mInstance == null) {
                    mInstance = new VipAudioTimeManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Increments today's count by one on every call, whatever the user's VIP status. A new day
     * first resets the count, so the first call of a day stores 1.
     */
    public void updateListenAudioTime() {
        try {
            String userId = String.valueOf(UserManager.getInstance().getUserInfo().uid);
            String keyPrefix = "persion";
            String dayKey = "dayKey";
            String alDurationKey = "al_duration";
            String diskCacheKey = String.format("%s%s", keyPrefix, userId);
            String lastDayDate = CacheDiskStaticUtils.getString(dayKey, "1991-01-01", CacheDiskUtils.getInstance(diskCacheKey));
            String curDay = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            if (!StringUtils.equals(lastDayDate, curDay)) {
                CacheDiskStaticUtils.put(dayKey, curDay, CacheDiskUtils.getInstance(diskCacheKey));
                CacheDiskStaticUtils.put(alDurationKey, String.valueOf(0), CacheDiskUtils.getInstance(diskCacheKey));
            }
            // A non-numeric stored value throws here; the catch logs a fixed message and the count
            // stays unchanged.
            Long query_al_duration = Long.parseLong(CacheDiskStaticUtils.getString(alDurationKey, "0", CacheDiskUtils.getInstance(diskCacheKey)));
            query_al_duration += 1L;
            String onelistenDuration = String.valueOf(query_al_duration);
            CacheDiskStaticUtils.put(alDurationKey, onelistenDuration, CacheDiskUtils.getInstance(diskCacheKey));
            CacheDiskStaticUtils.getString(alDurationKey, "0", CacheDiskUtils.getInstance(diskCacheKey));

        } catch (Exception e) {
            QLogUtil.logD(TAG, "query_al_duration=" + "e.printStackTrace()");
        }
    }

    /**
     * Each call past the quota posts the stop events again, while the dayIsShowDia marker limits
     * the reminder to once per calendar day.
     */
    public void checkListenAudioTime() {
        try {
            if (!VipPermissionManager.getInstance().isNeedLimitTime()) return;
            String userId = String.valueOf(UserManager.getInstance().getUserInfo().uid);
            String keyPrefix = "persion";
            String dayKey = "dayKey";
            String dayIsShowDia = "dayIsShowDia";
            String alDurationKey = "al_duration";
            String diskCacheKey = String.format("%s%s", keyPrefix, userId);
            String lastDayDate = CacheDiskStaticUtils.getString(dayKey, "1991-01-01", CacheDiskUtils.getInstance(diskCacheKey));
            String curDay = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            if (!StringUtils.equals(lastDayDate, curDay)) {
                CacheDiskStaticUtils.put(dayKey, curDay, CacheDiskUtils.getInstance(diskCacheKey));
                CacheDiskStaticUtils.put(alDurationKey, String.valueOf(0), CacheDiskUtils.getInstance(diskCacheKey));
            }
            Long query_al_duration = Long.parseLong(CacheDiskStaticUtils.getString(alDurationKey, "0", CacheDiskUtils.getInstance(diskCacheKey)));
            final long currAuditionTime = auditionTime();
            // The test is strictly greater: with the default of 1200, the count must reach 1201
            // before playback is stopped.
            if (query_al_duration > currAuditionTime) {

                EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
                EventBus.getDefault().post(new AudioEvent(false));
                String lastDayIsShowDia = CacheDiskStaticUtils.getString(dayIsShowDia, "1991-01-01", CacheDiskUtils.getInstance(diskCacheKey));
                // The marker is written before the dialog is shown, so the reminder counts as
                // shown for today even if showing it fails.
                if (!StringUtils.equals(lastDayIsShowDia, curDay)) {
                    CacheDiskStaticUtils.put(dayIsShowDia, curDay, CacheDiskUtils.getInstance(diskCacheKey));
                    checkClickAudition();
                }
            }

        } catch (Exception e) {
            QLogUtil.logD(TAG, "query_al_duration=" + "e.printStackTrace()");
        }


    }

    /**
     * Returns today's count, or 0 for users without a limit or when reading fails. It applies the
     * same day rollover, so calling it on a new day zeroes the stored count.
     */
    public long getListenAudioTimeResult() {
        try {
            if (!VipPermissionManager.getInstance().isNeedLimitTime()) return 0L;
            String userId = String.valueOf(UserManager.getInstance().getUserInfo().uid);
            String keyPrefix = "persion";
            String dayKey = "dayKey";
            String alDurationKey = "al_duration";
            String diskCacheKey = String.format("%s%s", keyPrefix, userId);
            String lastDayDate = CacheDiskStaticUtils.getString(dayKey, "1991-01-01", CacheDiskUtils.getInstance(diskCacheKey));
            String curDay = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            if (!StringUtils.equals(lastDayDate, curDay)) {
                CacheDiskStaticUtils.put(dayKey, curDay, CacheDiskUtils.getInstance(diskCacheKey));
                CacheDiskStaticUtils.put(alDurationKey, String.valueOf(0), CacheDiskUtils.getInstance(diskCacheKey));
            }
            Long query_al_duration = Long.parseLong(CacheDiskStaticUtils.getString(alDurationKey, "0", CacheDiskUtils.getInstance(diskCacheKey)));
            return query_al_duration;

        } catch (Exception e) {
            QLogUtil.logD(TAG, "query_al_duration=" + "e.printStackTrace()");
        }
        return 0L;
    }

    /**
     * The quota is in the same units as the count: 20 * 60 = 1200 unless the config supplies
     * dayLimit. A dayLimit replaces the default even when it is 0.
     */
    public long auditionTime() {
        TestSnResult configInfo = UserManager.getInstance().getConfigInfo();
        long auditionTime = 20 * 60;
        if (configInfo != null && configInfo.dayLimit != null) {
            auditionTime = configInfo.dayLimit;
        }
        return auditionTime;
    }


    /**
     * Returns false and shows a reminder dialog when a limited user is over quota, and true
     * otherwise. The dialog appears on every over-quota call, unlike the once-a-day gate in
     * checkListenAudioTime.
     */
    public boolean checkClickAudition() {
        //提醒音频剩余
        long query_al_duration = VipAudioTimeManager.getInstance().getListenAudioTimeResult();
        long auditionTime = VipAudioTimeManager.getInstance().auditionTime();
        if (VipPermissionManager.getInstance().isNeedLimitTime()) {
            if (query_al_duration > auditionTime) {
                String msg = "";
                boolean isNeedUpgrades = false;
                TestSnResult configInfo = UserManager.getInstance().getConfigInfo();
                // VIP levels above 0 and below 99 get the upgrade text and button; level 0, level
                // 99 and above, or a missing config get the join text.
                if (configInfo != null && configInfo.getVipLevel() > 0 && configInfo.getVipLevel() < 99) {
                    isNeedUpgrades = true;
                }

                // The minutes figure is integer division of the quota, so 1200 gives 20 and 1250
                // also gives 20.
                msg = "非会员每天免费听" + auditionTime / 60 + "分钟," + ApplicationUtils.getApplication().getString(R.string.vip_msg_blm);
                final boolean finalIsNeedUpgrades = isNeedUpgrades;
                // Only the OK callback is overridden, and the dialog attaches to whatever activity
                // ActivityUtils reports as topmost.
                DialogUtils.generalDialogCommonStyle1(ActivityUtils.getTopActivity(), isNeedUpgrades ? ApplicationUtils.getApplication().getString(R.string.vip_msg_sjm) : msg, "提醒", isNeedUpgrades ? "去升级" : "去开通", new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick(String editName) {

                        // Both targets are started by package and class name strings, so renaming
                        // those activities breaks this navigation without a compile error.
                        if (finalIsNeedUpgrades) {
                            //去升级跳转升级页面
                            ActivityUtils.startActivity("com.obdarex.her.herpension", "com.obdarex.her.herpension.ui.activity.VipUpgradesActivity");
                        } else {
                            //去开通跳转到购买页面
                            ActivityUtils.startActivity("com.obdarex.her.herpension", "com.obdarex.her.herpension.ui.activity.VipCenterActivity");
                        }
                    }
                });

                return false;
            }
        }
        return true;
    }

    /**
     * Same quota test as checkClickAudition without any UI, for callers that only need the yes or
     * no answer.
     */
    public boolean checkClickAuditionNoView() {
        //提醒音频剩余
        long query_al_duration = VipAudioTimeManager.getInstance().getListenAudioTimeResult();
        long auditionTime = VipAudioTimeManager.getInstance().auditionTime();
        if (VipPermissionManager.getInstance().isNeedLimitTime()) {
            if (query_al_duration > auditionTime) {
                return false;
            }
        }
        return true;
    }
}
