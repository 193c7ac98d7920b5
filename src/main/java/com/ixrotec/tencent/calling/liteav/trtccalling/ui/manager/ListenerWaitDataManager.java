package com.ixrotec.tencent.calling.liteav.trtccalling.ui.manager;

/**
 * 倾听师等待界面的数据：等待背景图地址。
 */
public class ListenerWaitDataManager {

    private static volatile ListenerWaitDataManager sInstance;
    private String mWaitBgUrlStr;

    private ListenerWaitDataManager() {
    }

    public static ListenerWaitDataManager getInstance() {
        if (sInstance == null) {
            synchronized (ListenerWaitDataManager.class) {
                if (sInstance == null) {
                    sInstance = new ListenerWaitDataManager();
                }
            }
        }
        return sInstance;
    }

    public String getWaitBgUrlStr() {
        return mWaitBgUrlStr;
    }

    public void setWaitBgUrlStr(String waitBgUrlStr) {
        mWaitBgUrlStr = waitBgUrlStr;
    }
}
