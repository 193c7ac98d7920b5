/*
 * Static helpers that tell which process the code runs in, check whether the app's main process is
 * alive, test for empty collections and the current user, and look up doctors asynchronously. The
 * process name comes first from the kernel's command-line file for this pid. ActivityManager is
 * used only when that read returns null, which happens when it throws. isMainProcess compares the
 * name with the package name.
 */
package com.galmenix.android.sdk.lego.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.base.controller.HHDataControllerListener;
import com.galmenix.android.sdk.base.user.Caches;
import com.galmenix.android.sdk.module.video.data.DoctorDetailDC;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.List;

public final class SdkUtils {

    public static boolean isMainProcess(Context context) {
        if (context == null) return false;
        // Android names the default process after the package, so equality marks the main process.
        return context.getApplicationContext().getPackageName().equals(getProcessName(context));
    }

    /**
     * 获取当前进程名
     */
    public static String getProcessName(Context context) {
        String processName = getProcessFromFile();
        if (processName == null)//如果读取/proc/pid/cmdline文件失败，再采用通用方法调用获取
            processName = getProcessNameByAM(context);
        return processName;
    }

    /**
     * read process from /proc/pid/cmdline file
     */
    private static String getProcessFromFile() {
        BufferedReader br = null;
        try {
            String pid = String.valueOf(android.os.Process.myPid());
            String fileName = "/proc/" + pid + "/cmdline";

            br = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "iso-8859-1"));

            int ch;
            StringBuilder processName = new StringBuilder();
            // Reading stops at the first NUL byte or at end of stream, because cmdline separates
            // arguments with NUL, and ISO-8859-1 maps each byte to one char. An empty file gives
            // an empty string rather than null, so the fallback does not run in that case.
            while ((ch = br.read()) > 0) {
                processName.append((char) ch);
            }

            return processName.toString();
        } catch (Exception e) {
            // ignore it.
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * read process from ActivityManager
     */
    private static String getProcessNameByAM(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }

        String processName = null;

        // Retries every 100 ms until this pid appears with a non-empty name. There is no attempt
        // limit, so the call blocks until that happens, and an interrupt is only printed.
        while (true) {

            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }

            //take a rest and again
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike isMainProcess, this checks whether any listed running process bears the package name,
     * whichever process calls it.
     */
    public static boolean isMainProcessLive(Context context) {
        if (context == null) return false;
        String packageName = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
            if (appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isSelf(Context context, String uuid) {
        return TextUtils.equals(uuid, Caches.getUUID(context));
    }

    /**
     * Reports through the listener whether uuid belongs to a doctor. A null data controller or a
     * failed lookup calls onError, and a successful lookup reports true only when the controller
     * filled its mData. A null listener is allowed and receives nothing.
     */
    public static void isDoctor(DoctorDetailDC doctorDc, String uuid, IsDoctorListener listener) {
        if (doctorDc == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        doctorDc.getDoctorInfoByUUID(uuid, new HHDataControllerListener() {
            @Override
            public void onResult(boolean success, String reason) {
                if (success) {
                    boolean support = doctorDc.mData != null;
                    if (listener != null) listener.onResult(support);
                } else {
                    if (listener != null) listener.onError();
                }
            }
        });
    }

    interface IsDoctorListener {
        void onResult(boolean isDoctor);

        void onError();
    }
}
