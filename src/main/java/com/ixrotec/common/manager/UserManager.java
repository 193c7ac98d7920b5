/*
 * Reads and updates the logged-in user and the user config, both kept as JSON in SPUtils: the user
 * as LoginInfo under "jyo_user" and the config under "userConfig". The getters parse the stored
 * JSON on each call rather than relying on the in-memory copy. Three network methods fetch from
 * ApiUtil off the main thread and write the results on the main thread: the user record, the
 * config (which also copies its status into the user) and the device list, which goes to
 * DeviceListEoManager.
 */
package com.ixrotec.common.manager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixrotec.common.bean.LoginInfo;
import com.ixrotec.common.bean.TestGetSnBody;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.http.ApiUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserManager {

    public final String TAG = getClass().getSimpleName();
    private static UserManager instance;
    /**
     * Set by getUserInfo and setUserInfo; no method returns it without first parsing storage
     * again.
     */
    private volatile UserInfo mUserInfo = null;

    public static UserManager getInstance() {

        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }

            }
        }
        return instance;
    }


    /**
     * Returns null unless the stored JSON parses to a LoginInfo with non-null info.
     */
    public UserInfo getUserInfo() {
        String jyoUser = SPUtils.getInstance().getString("jyo_user");
        LoginInfo loginInfo = GsonUtils.fromJson(jyoUser, LoginInfo.class);
        if (loginInfo != null && loginInfo.info != null) {
            mUserInfo = loginInfo.info;
        } else {
            mUserInfo = null;
        }
        return mUserInfo;
    }

    /**
     * The user counts as VIP when the cached config has status 2; with no cached config the result
     * is false.
     */
    public  boolean isVip(){
        TestSnResult vipResult = UserManager.getInstance().getConfigInfo();
        if (vipResult !=null && vipResult.getStatus() == 2) {
            return true;
        } else {
            return false;
        }
    }

    public LoginInfo getLoginInfo() {
        String jyoUser = SPUtils.getInstance().getString("jyo_user");
        return GsonUtils.fromJson(jyoUser, LoginInfo.class);
    }

    /**
     * Replaces only the info part of the cached login and writes the whole object back, so the
     * other LoginInfo fields are kept.
     */
    public void setUserInfo(UserInfo userInfo) {
        LoginInfo cacheLoginInfo = getLoginInfo();
        if (cacheLoginInfo != null) {
            cacheLoginInfo.info = userInfo;
        }
        SPUtils.getInstance().put("jyo_user", GsonUtils.toJson(cacheLoginInfo));
        mUserInfo = userInfo;
    }

    /**
     * The token lives under its own key, separate from the user JSON, and defaults to an empty
     * string.
     */
    public String getAccessToken() {
        return SPUtils.getInstance().getString("jyo_token", "");
    }

    public boolean isLogin() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return true;
        }
        return false;
    }


    /**
     * Returns null for an empty stored value or for JSON that parses to null.
     */
    public TestSnResult getConfigInfo() {
        String userConfig = SPUtils.getInstance().getString("userConfig", "");
        if (StringUtils.isEmpty(userConfig)) return null;
        TestSnResult testSnResult = GsonUtils.fromJson(userConfig, TestSnResult.class);
        if (testSnResult == null) return null;
        return testSnResult;
    }


    public void getUserInfoData() {
        // Nothing is fetched when not logged in. The uid is cast to int.
        UserInfo currentUser = getUserInfo();
        if (currentUser == null) return;
        ApiUtil.getApiInstance().getUserInfoByUid((int) currentUser.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On success the server's user replaces the stored one through setUserInfo;
                    // failures leave storage unchanged.
                    if (result != null && result.getC() == 0 && result.getD() != null && result.getD().user != null) {
                        setUserInfo(result.getD().user);
                    }
                }, throwable -> {

                });
    }

    /***
     * 获取用户配置信息
     * @param listener
     */


    public void getNetUserConfig(UserMessageListener listener) {
        ApiUtil.getApiInstance().getTestSn(new TestGetSnBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Status is copied into the stored user before the config is saved and before
                    // the listener runs, so the listener already sees both updates.
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        UserInfo userInfo = UserManager.getInstance().getUserInfo();
                        userInfo.status = result.getD().status;
                        UserManager.getInstance().setUserInfo(userInfo);

                        SPUtils.getInstance().put("userConfig", GsonUtils.toJson(result.getD()));

                        if (listener != null) {
                            listener.onUserConfig(result.getD());
                        }
                    }
                }, throwable -> {

                });
    }


    /***
     * 获取设备列表
     */
    @SuppressWarnings("unused")
    public void getNetDeviceListEo() {
        ApiUtil.getApiInstance().deviceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // An empty list or a failure keeps whatever DeviceListEoManager held before.
                    if (result != null && result.getC() == 0 && result.getD() != null && !CollectionUtils.isEmpty(result.getD().userList)) {
                        DeviceListEoManager.getInstance().setData(result.getD().userList);
                    }
                }, throwable -> {

                });
    }
    /**
     * Called once for each successful config fetch, on the main thread.
     */
    public interface UserMessageListener {
        void onUserConfig(TestSnResult testSnResultEo);
    }
}
