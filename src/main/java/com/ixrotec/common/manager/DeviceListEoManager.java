/*
 * Holds the latest device user list in a static field that the singleton's setData and getData
 * share. getData returns null until setData is first called, and the list is kept by reference as
 * given.
 */
package com.ixrotec.common.manager;

import com.ixrotec.common.bean.UserInfo;

import java.util.List;

public class DeviceListEoManager {
    private static final String TAG = DeviceListEoManager.class.getSimpleName();
    private static List<UserInfo> deviceList = null;

    private DeviceListEoManager() {

    }


    public static DeviceListEoManager getInstance() {
        return DeviceListEoManager.SingletonHolder.instance;
    }



    private static class SingletonHolder {
        private static final DeviceListEoManager instance = new DeviceListEoManager();
    }


    public void setData(List<UserInfo> datas) {
        deviceList = datas;
    }

    public List<UserInfo> getData() {
        return deviceList;
    }

}
