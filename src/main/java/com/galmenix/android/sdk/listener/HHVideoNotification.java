/*
 * Static hub that relays video-call lifecycle events to registered listeners and builds
 * invite-a-friend share paths. One main call listener receives start, queue, calling, success,
 * failure, cancel and finish events. A callback listener gets refuse and accept, and two hang-up
 * listeners hear about the end of a call. The terminal events finish, cancel, timeout and fail
 * first release the shared LocalState. onFinish also drops the main listener, so it must be set
 * again before later events reach anyone.
 */
package com.galmenix.android.sdk.listener;

import android.content.Context;

import com.galmenix.android.sdk.R;
import com.galmenix.android.sdk.base.user.Caches;
import com.galmenix.android.sdk.config.HHConfig;
import com.galmenix.android.sdk.model.HHCallInfo;
import com.galmenix.android.sdk.module.call.LocalState;
import com.galmenix.android.sdk.module.share.HHWXShare;
import com.galmenix.android.sdk.module.share.MemberShareNetDC;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HHVideoNotification {

    /**
     * Each slot holds at most one listener, and a later registration replaces the earlier one.
     */
    private static HHCallListener mListener;
    private static HHCallbackListener mCallbackListener;
    private static HangUpListener mHangupListener;
    private static HangUpInfoListener mHangupInfoListener;

    public static void addHangupListener(HangUpListener listener) {
        synchronized (HHVideoNotification.class) {
            mHangupListener = listener;
        }
    }

    public static void setHangupInfoListener(HangUpInfoListener listener) {
        synchronized (HHVideoNotification.class) {
            mHangupInfoListener = listener;
        }
    }

    public static void addListener(HHCallListener listener) {
        synchronized (HHVideoNotification.class) {
            mListener = listener;
        }
    }

    /**
     * Unlike the other setters, this one does not lock on the class.
     */
    public static void addCallbackListener(HHCallbackListener listener) {
        mCallbackListener = listener;
    }

    public static void onStart(String msg) {
        try {
            if (mListener != null) {
                mListener.onStart(msg);
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public static void onInviteFriend(Context context, String appointmentId, String userId, String oppositeId, boolean isExpert) {
        // Expert invites use invite=3, pass the cached user token as inviter and add a millisecond
        // timestamp. Regular invites use invite=1 and pass the cached UUID as caller and the token
        // as callerUserToken. In both, a null userId becomes an empty userToken value.
        String path = isExpert ?
                String.format("/pages/index/index?invite=3&userToken=%s&orderId=%s&doctorId=%s&inviter=%s&sdkProductId=%s&_ts=%s",
                        userId == null ? "" : userId, appointmentId, oppositeId, Caches.getUserToken(context), HHConfig.getPid(), System.currentTimeMillis())
                :
                String.format("/pages/index/index?invite=1&userToken=%s&orderId=%s&doctorId=%s&caller=%s&callerUserToken=%s&sdkProductId=%s", userId == null ? "" : userId, appointmentId, oppositeId, Caches.getUUID(context), Caches.getUserToken(context), HHConfig.getPid());
        //邀请好友记录上报
        new MemberShareNetDC(context).memberShareNet("视频医生:视频中邀请家人", path, String.valueOf(System.currentTimeMillis()), null);
        // The app share runs only when its share config exists, while the mini-program route below
        // is always tried and checks its own config.
        if (HHWXShare.getInstance(context).hasConfig()) {
            HHWXShare.getInstance(context).videoInviteMember(
                    String.format(context.getString(invteTitle(isExpert)), Caches.getUserName(context)),
                    path,
                    "https://imgs.sdk-vendor.example/icon/wmp/share-image5.png"
            );
        }
        onMiniInvite(context,
                String.format(context.getString(invteTitle(isExpert)), Caches.getUserName(context)),
                path,
                "https://imgs.sdk-vendor.example/icon/wmp/share-image5.png"
        );
    }

    private static int invteTitle(boolean isExpert) {
        return isExpert ? R.string.hp_invite_expert_video_mini_title : R.string.hp_invite_video_mini_title;
    }

    public static void onMiniInvite(Context context, String shareTitle, String sharePath, String shareImage) {
        if (HHWXShare.getInstance(context).hasMiniConfig()) {
            String path = null;
            try {
                // Each value is URL-encoded so that the nested path and its query survive inside
                // this path. UTF-8 is always supported, so the catch branch is not expected to
                // run.
                path = String.format("pages/navi/navi?shareTitle=%s&sharePath=%s&shareImage=%s", URLEncoder.encode(shareTitle, "UTF-8"), URLEncoder.encode(sharePath, "UTF-8"), URLEncoder.encode(shareImage, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //参数必须是encode类型的
            HHWXShare.getInstance(context).videoMiniInviteMember(path);
        }
    }

    public static void loadDoctor(HHCallInfo info) {
        // Doctor loading, call errors and doctor agreement reach the listener only when it also
        // implements HHCallExListener; a plain HHCallListener misses them without any error.
        if (mListener instanceof HHCallExListener) {
            HHCallExListener listener = (HHCallExListener) mListener;
            listener.onLoadDoctor(info);
        }
    }

    public static void onCalling() {
        if (mListener != null) {
            mListener.onCalling();
        }
    }

    public static void onCallSuccess() {
        if (mListener != null) {
            mListener.onCallSuccess();
        }
    }

    public static void onFinish(String reason, int action) {
        LocalState.getInstance().release();
        if (mListener != null) {
            mListener.onFinish();
        }
        mListener = null;
        if (mHangupListener != null) {
            mHangupListener.onHangup();
        }
        if (mHangupInfoListener != null) {
            mHangupInfoListener.onHangup(reason, action);
        }
    }

    public static void onInTheCall() {
        if (mListener != null) {
            mListener.onInTheCall();
        }
    }

    public static void onCancel() {
        LocalState.getInstance().release();
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    /**
     * Package-private, so only classes in this package can signal a queue timeout.
     */
    static void onTimeout() {
        LocalState.getInstance().release();
        if (mListener != null) {
            mListener.onLineUpTimeout();
        }
    }

    public static void onFail(long code) {
        try {
            LocalState.getInstance().release();
            if (mListener != null) {
                // Narrowing to int keeps only the low 32 bits, so codes beyond the int range
                // change value.
                mListener.onFail((int) code);
            }
        } catch (Exception e) {
            Logger.e("onFail error:" + e.getLocalizedMessage());
        }
    }

    public static void onLineUp() {
        if (mListener != null) {
            mListener.onLineUp();
        }
    }

    public static void onRefuse() {
        // Refuse and accept go only to the callback listener, never to the main one.
        if (mCallbackListener != null) {
            mCallbackListener.onRefuse();
        }
    }

    public static void onAccept() {
        if (mCallbackListener != null) {
            mCallbackListener.onAccept();
        }
    }

    public static void onCallError(String msg) {
        if (mListener instanceof HHCallExListener) {
            HHCallExListener listener = (HHCallExListener) mListener;
            listener.onCallError(msg);
        }
    }

    //医生同意
    public static void onDoctorAgree() {
        if (mListener instanceof HHCallExListener) {
            HHCallExListener listener = (HHCallExListener) mListener;
            listener.onDoctorAgree();
        }
    }

    /**
     * Resets three slots and keeps the hang-up info listener. It is synchronized on the class,
     * matching the add methods.
     */
    public synchronized static void clear() {
        try {
            mListener = null;
            mCallbackListener = null;
            mHangupListener = null;
        } catch (Exception e) {
            Logger.e("HHVideoNotification clear error:" + e.getMessage());
        }
    }
}
