package com.ixrotec.tencent.calling.liteav.basic;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 保存当前 {@link UserModel}（内存 + SP "per_data" 中的 JSON），进程重启后仍能取回。
 */
public class UserModelManager {

    private static final String PER_DATA = "per_data";
    private static final String PER_USER_MODEL = "per_user_model";

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile UserModelManager sInstance;
    private UserModel mUserModel;

    private UserModelManager() {
    }

    public static UserModelManager getInstance() {
        if (sInstance == null) {
            synchronized (UserModelManager.class) {
                if (sInstance == null) {
                    sInstance = new UserModelManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 当前用户资料；从未保存过时返回一个空的 UserModel（不为 null）。
     */
    public synchronized UserModel getUserModel() {
        // Loaded once per process. Callers get the same object, so changing it alters the cached
        // copy before setUserModel saves it.
        if (mUserModel == null) {
            String json = SPUtils.getInstance(PER_DATA).getString(PER_USER_MODEL, "");
            try {
                // Empty or unparsable JSON falls back to a new, empty UserModel.
                mUserModel = json.isEmpty() ? null : GsonUtils.fromJson(json, UserModel.class);
            } catch (Exception e) {
                mUserModel = null;
            }
            if (mUserModel == null) {
                mUserModel = new UserModel();
            }
        }
        return mUserModel;
    }

    public synchronized void setUserModel(UserModel model) {
        mUserModel = model;
        // Null clears the stored JSON, and the next getUserModel returns a fresh, empty model.
        SPUtils.getInstance(PER_DATA).put(PER_USER_MODEL, model == null ? "" : GsonUtils.toJson(model));
    }
}
