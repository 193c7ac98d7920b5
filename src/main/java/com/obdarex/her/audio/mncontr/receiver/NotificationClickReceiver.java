package com.obdarex.her.audio.mncontr.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A tap on the music notification: brings the app to the front (its launcher entry, which resumes
 * the running task when there is one).
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launcher entry has nothing to open.
        if (launch == null) {
            return;
        }
        // NEW_TASK is needed because a receiver's context is not an activity.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(launch);
    }
}
