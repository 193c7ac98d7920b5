/*
 * Sets up app-wide helpers: the application context, an ACache and an FHistory, and it registers
 * the network state receiver. getInstance creates the helper lazily. destroy unregisters the
 * receiver and clears the instance, so the next getInstance builds a new one and registers the
 * receiver again.
 */
package com.ixrotec.common.manager;

import android.content.Context;
import android.util.Log;

import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.FHistory;
import com.ixrotec.common.receiver.NetWorkStateReceiver;
import com.ixrotec.common.util.ACache;

import java.io.File;

public class DataInitHelper {
    private Context mContext;
    public final String TAG = getClass().getSimpleName();
    private static DataInitHelper instance;
    private ACache mACache = null;
    private FHistory history = null;

    /**
     * The constructor is public, and each object built registers the network receiver again
     * through init.
     */
    public DataInitHelper() {
        init();
    }

    public static DataInitHelper getInstance() {

        if (instance == null) {
            synchronized (DataInitHelper.class) {
                if (instance == null) {
                    instance = new DataInitHelper();
                }

            }
        }
        return instance;
    }

    public void init() {
        mContext = ApplicationUtils.getApplication();
        //acache 初始化
        mACache = ACache.get(mContext);
        history = FHistory.getInstance(mContext);
        //注册网络监听
        NetWorkStateReceiver.getReceiverInstance().registerNetworkStateReceiver(mContext);
        Log.d(TAG, "JZVideoPlayer init ok");
    }

    public void destroy() {
        Log.d(TAG, "in destroy");
        //注销网络监听
        NetWorkStateReceiver.getReceiverInstance().unRegisterNetworkStateReceiver(mContext.getApplicationContext());
        instance = null;
    }

    /**
     * Returns a "video-cache" entry under the external cache dir; the directory is not created
     * here.
     */
    public File getVideoCacheDir(Context context) {

        return new File(context.getExternalCacheDir(), "video-cache");
    }

    public FHistory getHistory() {
        return history;
    }

    public ACache getACache() {
        return mACache;
    }
}
