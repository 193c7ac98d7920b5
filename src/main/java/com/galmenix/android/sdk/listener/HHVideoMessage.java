/*
 * Forwards incoming video messages, together with the doctor they concern, to a single static
 * listener; registering replaces any earlier one, and with none registered the messages are
 * dropped.
 */
package com.galmenix.android.sdk.listener;

import android.content.Context;

import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.orhanobut.logger.Logger;

public class HHVideoMessage {

    private static FilterMessageListener mListener;

    public static void setMessage(Context context, String msg, HHDoctorInfo mEntity) {
        try {
            if (mListener != null) {
                // Exceptions thrown by the listener are caught and logged, so they never reach the
                // caller.
                mListener.onMessage(context, msg, mEntity);
            }
        } catch (Exception e) {
            Logger.e("HHVideoMessage setMessage error:" + e.getMessage());
        }
    }

    public static void addVideoMessageCallback(FilterMessageListener listener) {
        mListener = listener;
    }

    public static boolean isListenerNull() {
        return mListener == null;
    }
}
