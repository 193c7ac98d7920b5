package com.galmenix.android.sdk.base.user;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 已登录用户的缓存（uuid、userToken、昵称），存在 SDK 自己的 SharedPreferences 里；
 * HHDoctor.login 写入，HHDoctor.logOut 清除。未登录时各项为空串。
 */
public class Caches {

    /**
     * The file name and keys are persisted, so renaming them loses previously saved users.
     */
    private static final String PREFS = "hh_sdk_user";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_TOKEN = "userToken";
    private static final String KEY_NAME = "userName";

    private Caches() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveUser(Context context, String uuid, String userToken, String userName) {
        // Nulls are stored as empty strings so readers never get null. apply writes to disk
        // asynchronously, while reads in this process see the new values at once.
        prefs(context).edit()
                .putString(KEY_UUID, uuid == null ? "" : uuid)
                .putString(KEY_TOKEN, userToken == null ? "" : userToken)
                .putString(KEY_NAME, userName == null ? "" : userName)
                .apply();
    }

    public static void clear(Context context) {
        // Removes every key in this file, not only the three above.
        prefs(context).edit().clear().apply();
    }

    public static String getUUID(Context context) {
        return prefs(context).getString(KEY_UUID, "");
    }

    public static String getUserToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static String getUserName(Context context) {
        return prefs(context).getString(KEY_NAME, "");
    }
}
