/*
 * Checks for a newer app version and decides whether to report an upgrade or no upgrade through a
 * single registered callback. checkUpgrade fetches server data on an IO thread, and convert turns
 * it into an UpgradeOutputParams only when the server version is higher than the installed one.
 * notify2Upgrade then reconciles that object with the JSON cached under KEY_UPGRADE_INFO, and
 * always finishes with handleUpgrade. handleUpgrade re-reads the cache and calls either onUpgrade
 * or onNoUpgrade, so the outcome is decided from cached data rather than from the argument
 * directly. Clearing the cache also removes the ignored version key and deletes the upgrade cache
 * directory, so the two cache keys and those files are shared state.
 */
package com.ixrotec.common.upgrade;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.http.ApiUtil;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.DataInitHelper;
import com.ixrotec.common.upgrade.rely.CacheHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 版本升级控制管理者类：
 * 1、该类以单例形式展现（使用单例时请注意初始化方法），便于全局进行升级管理
 * 2、声明了接口，真实的处理逻辑由外部实现，对于需要的业务数据，实行外置管理
 * 3、在本地保存上一次的升级信息，防止每次启动都由系统发起升级请求的情况，实现升级数据的缓存机制，减少网络通讯
 *
 */
public class UpgradeManager {
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static UpgradeManager mInstance;
    /**
     * Receives every onUpgrade and onNoUpgrade result; while it is null, results are dropped
     * without notice.
     */
    private UpgradeCallback mUpgradeCallback;
    private static String TAG = UpgradeManager.class.getSimpleName();
    /**
     * Time in milliseconds of the last check started by checkUpdateAuto or checkUpdateClick; it
     * starts at 0, so the first call always runs a check.
     */
    private long lastUpgradeTime = 0;
    /**
     * Set by handleUpgrade from the cache before executeUpgrade runs, because executeUpgrade
     * passes this field rather than a parameter.
     */
    private UpgradeOutputParams outputParams;

    private Context mContext;

    private UpgradeManager() {
        // The application context is kept here so handleUpgrade can read the installed version
        // code.
        mContext = ApplicationUtils.getApplication();
    }

    /**
     * 回调接口
     *
     */
    public interface UpgradeCallback {
        /**
         * 无升级
         *
         * @param outputParams 升级参数对象
         */
        void onNoUpgrade(UpgradeOutputParams outputParams);

        /**
         * 升级回调
         *
         * @param outputParams 升级参数对象
         */
        void onUpgrade(UpgradeOutputParams outputParams);
    }

    /**
     * 获取单例实例
     * 注：单例使用前请确保已经初始化组件环境和基础数据（比如数据库环境等），并且绑定数据对象
     *
     * @return 单例
     */
    public static UpgradeManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops a second
        // instance being made when two threads pass the outer check together.
        if (mInstance == null) {
            synchronized (UpgradeManager.class) {
                if (mInstance == null)
                    mInstance = new UpgradeManager();
            }
        }
        return mInstance;
    }

    /**
     * 升级结果参数写入本地缓存
     *
     * @param outputParams 升级参数对象
     */
    private static void write2Cache(UpgradeOutputParams outputParams) {
        try {
            // toJson returns an empty string for params that fail validation, and
            // loadUpgradeOutputParams4Cache treats an empty entry as no cache.
            String json = toJson(outputParams);
            DataInitHelper.getInstance().getACache().put(XConf.KEY_UPGRADE_INFO, json);
        } catch (Exception e) {
            // Cache failures are only printed, so the reconcile flow in notify2Upgrade still
            // reaches handleUpgrade.
            e.printStackTrace();
        }
    }

    /**
     * 升级参数对象有效性判断
     *
     * @param outputParams 待判定的升级参数对象
     * @return 是否合法
     */
    private static boolean validUpgradeOutputParams(UpgradeOutputParams outputParams) {
        // Checks run in order and the first failure returns false; for example, a version code of
        // 0 is rejected before the URL is looked at. The upgrade flag and the delta fields are not
        // checked here.
        LogUtils.d("开始升级参数对象效验");
        if (null == outputParams) {
            LogUtils.d("升级参数对象为空");
            return false;
        }
        if (outputParams.getVersionCode() < 1) {
            LogUtils.d("升级参数对象--版本号属性小于1");
            return false;
        }
        if (TextUtils.isEmpty(outputParams.getFullPackageUrl())) {
            LogUtils.d("升级参数对象--全量升级包url属性为空");
            return false;
        }
        if (outputParams.getFullPackageSize() < 1) {
            LogUtils.d("升级参数对象--全量升级包size属性小于1");
            return false;
        }
        if (TextUtils.isEmpty(outputParams.getFullMd5())) {
            LogUtils.d("升级参数对象--全量升级包md5属性为空");
            return false;
        }
        LogUtils.d("升级参数对象效验合法");
        return true;
    }

    /**
     * 清空本地版本更新的缓存信息
     */
    public static void clearUpgradeCache() {
        try {
            LogUtils.d("清空升级相关的缓存数据");
            // Both keys are removed, so clearing after a version change also forgets which version
            // the user ignored.
            DataInitHelper.getInstance().getACache().remove(XConf.KEY_UPGRADE_INFO);
            DataInitHelper.getInstance().getACache().remove(XConf.KEY_UPGRADE_IGNORE_VERSIONCODE);
            FileUtils.delete(CacheHelper.getAppUpgradeCachePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动升级服务
     *
     * @param outputParams 升级参数
     */
    public static void startUpgradeService(UpgradeOutputParams outputParams) {
        // The whole object travels as a Serializable extra under the key upgradeOutputParams.
        Intent i = new Intent(ApplicationUtils.getApplication(), UpgradeService.class);
        i.putExtra("upgradeOutputParams", outputParams);
        ApplicationUtils.getApplication().startService(i);
    }

    /**
     * 关闭升级服务
     */
    public static void stopUpgradeService() {
        Intent i = new Intent(ApplicationUtils.getApplication(), UpgradeService.class);
        ApplicationUtils.getApplication().stopService(i);
    }

    /**
     * 处理忽略升级请求
     *
     * @param outputParams 待忽略的升级参数对象
     */
    public static void handlerIgnore(UpgradeOutputParams outputParams) {
        // The version code is stored as text, for example 30201 becomes "30201", and isIgnore
        // reads it back with getAsInt; only one ignored version is kept, and a later call
        // overwrites it.
        DataInitHelper.getInstance().getACache().put(XConf.KEY_UPGRADE_IGNORE_VERSIONCODE, outputParams.getVersionCode() + "");
    }

    /**
     * json转java对象，便于数据缓存在本地
     * tip:该数据除了用于本地缓存数据信息外，还可以用于本地单元测试的数据mock
     *
     * @param json 待转换的json数据
     * @return UpgradeOutputParams 对象
     */
    public static UpgradeOutputParams parse2Object(String json) {
        // Returns null for null or empty input, or when Gson throws on malformed JSON, so callers
        // test for null instead of catching.
        UpgradeOutputParams mOutputParams = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new Gson();
                mOutputParams = gson.fromJson(json, UpgradeOutputParams.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mOutputParams;
    }

    /**
     * java对象转json，便于数据缓存在本地
     * tip:该数据除了用于本地缓存数据信息外，还可以用于本地单元测试的数据mock
     *
     * @param outputParams 待转换的UpgradeOutputParams对象
     * @return 转换后的json数据
     */
    private static String toJson(UpgradeOutputParams outputParams) {

        // Only valid objects are serialized; anything else becomes an empty string, which
        // write2Cache stores as an empty entry.
        if (validUpgradeOutputParams(outputParams)) {
            Gson gson = new Gson();
            return gson.toJson(outputParams);
        }

        return "";
    }

    /**
     * 绑定升级回调接口
     *
     * @param upgradeCallback 回调接口对象
     */
    public void setUpgradeCallback(UpgradeCallback upgradeCallback) {
        // Replaces any earlier callback; there is only ever one receiver.
        this.mUpgradeCallback = upgradeCallback;
    }

    /**
     * 处理缓存中的升级操作
     * 防止每次启动时下载请求的网络开销
     */
    public void handleUpgrade() {
        // Reads from the cache rather than from fresh network data, which is why notify2Upgrade
        // writes the cache before calling this.
        UpgradeOutputParams outputParams = loadUpgradeOutputParams4Cache();
        this.outputParams = outputParams;
        // Three gates run in order: validity, the no-upgrade flag, then the installed version.
        // Each failure clears the cache and reports onNoUpgrade with the possibly null params.
        if (!validUpgradeOutputParams(outputParams)) {
            LogUtils.d("升级输出参数不合法，尝试删除缓存数据");
            clearUpgradeCache();
            showNoUpgradeTips(outputParams);
            return;
        }
        int upgradeFlag = outputParams.getUpgradeFlag();
        if (UpgradeOutputParams.UPGRADE_FLAG_NO == upgradeFlag) {
            LogUtils.d("输出参数没有新版本，尝试删除缓存数据");
            clearUpgradeCache();
            showNoUpgradeTips(outputParams);
            return;
        }

        int versionCode = UpgradeUtils.getVersionCode(mContext.getApplicationContext());
        // For example, installed 30201 against cached 30201 counts as up to date and clears the
        // cache, while a cached 30202 passes on to executeUpgrade.
        if (versionCode >= outputParams.getVersionCode()) {
            LogUtils.d("用户当前安装版本比缓存数据新，尝试删除缓存数据");
            clearUpgradeCache();
            showNoUpgradeTips(outputParams);
            return;
        }

        // Reached only when the cached params are valid, not flagged as no upgrade, and newer than
        // the installed build.
        executeUpgrade();

    }

    /**
     * 判定指定的升级参数是否被忽略掉
     *
     * @param outputParams 待判定的升级参数
     * @return 是否被忽略
     */
    public boolean isIgnore(UpgradeOutputParams outputParams) {
        int ignoreVersionCode = DataInitHelper.getInstance().getACache().getAsInt(XConf.KEY_UPGRADE_IGNORE_VERSIONCODE);
        // True only on an exact match, so a newer server version than the ignored one is not
        // treated as ignored.
        if (ignoreVersionCode == outputParams.getVersionCode()) {
            LogUtils.d("用户忽略了该版本升级");
            return true;
        }
        return false;
    }


    /**
     * 自动检测升级
     */
    public void checkUpdateAuto() {
        // Runs whenever the clock has moved past the stored time; passing false means no toast
        // appears when the app is already up to date.
        if (System.currentTimeMillis() > lastUpgradeTime) {
            LogUtils.d("启动版本更新检测...");
            checkUpgrade(false);
            // Recorded right after the asynchronous request is started, not when its result
            // arrives.
            lastUpgradeTime = System.currentTimeMillis();
        } else {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            LogUtils.d("上次检查版本更新的时间为：" + fmt.format(new Date(lastUpgradeTime)));
        }
    }

    /**
     * 用户点击时检测升级
     */
    public void checkUpdateClick() {
        if (System.currentTimeMillis() > lastUpgradeTime) {
            LogUtils.d("启动版本更新检测...");
            // Passing true makes the subscriber show the already-latest toast when convert returns
            // null.
            checkUpgrade(true);
            lastUpgradeTime = System.currentTimeMillis();
        } else {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            LogUtils.d("上次检查版本更新的时间为：" + fmt.format(new Date(lastUpgradeTime)));
        }
    }

    /**
     * 强制检测升级
     */
    public void checkUpdateForce() {
        // Removing the ignored version first means isIgnore no longer matches a version the user
        // skipped before; no time check is applied here.
        DataInitHelper.getInstance().getACache().remove(XConf.KEY_UPGRADE_IGNORE_VERSIONCODE);
        checkUpgrade(true);
    }

    /**
     * 执行更新
     */
    private void executeUpgrade() {
        LogUtils.d("有更新回调");
        // With no callback set, a found upgrade produces no visible effect.
        if (null != mUpgradeCallback) {
            mUpgradeCallback.onUpgrade(outputParams);
        }
    }

    /**
     * 加载缓存中的升级参数对象
     *
     * @return 升级参数对象
     */
    public UpgradeOutputParams loadUpgradeOutputParams4Cache() {
        // Returns null when the key is missing or empty, the JSON does not parse, or reading the
        // cache throws.
        UpgradeOutputParams outputParams = null;
        try {
            String upgradeInfo = DataInitHelper.getInstance().getACache().getAsString(XConf.KEY_UPGRADE_INFO);
            if (null != upgradeInfo && !"".equals(upgradeInfo)) {
                outputParams = parse2Object(upgradeInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return outputParams;
    }

    /**
     * 由网络通讯来启动UpgradeManager的升级逻辑
     *
     * @param outputParams 从网络通信中获取到的版本升级信息
     */
    public void notify2Upgrade(UpgradeOutputParams outputParams) {
        try {
            LogUtils.d("拉取网络升级参数成功，通知Manager进行处理");

            // Valid network params are reconciled with the cache; invalid ones just clear it.
            if (validUpgradeOutputParams(outputParams)) {
                LogUtils.d("读取本地升级参数缓存数据");
                String localUpgradeInfo = DataInitHelper.getInstance().getACache().getAsString(XConf.KEY_UPGRADE_INFO);
                UpgradeOutputParams localOutputParams = null;
                // A missing entry comes back as null, which passes this test, but
                // parse2Object(null) returns null, so the no-cache branch still runs.
                if (!"".equals(localUpgradeInfo)) {
                    try {
                        localOutputParams = parse2Object(localUpgradeInfo);
                    } catch (Exception e) {
                        LogUtils.d("本地升级参数缓存JSON数据解析失败，尝试删除本地缓存");
                        clearUpgradeCache();
                    }
                }
                // With no usable cache, only a yes-flagged result is written.
                if (null == localOutputParams) {
                    LogUtils.d("升级参数缓存对象为空");
                    int upgradeFlag = outputParams.getUpgradeFlag();
                    if (UpgradeOutputParams.UPGRADE_FLAG_YES == upgradeFlag) {
                        LogUtils.d("网络升级输出参数有新版本更新，写入缓存");
                        write2Cache(outputParams);
                    } else
                        LogUtils.d("网络升级输出参数没有新版本更新");
                } else {
                    LogUtils.d("升级参数缓存对象不为空");
                    int upgradeFlag = outputParams.getUpgradeFlag();
                    if (UpgradeOutputParams.UPGRADE_FLAG_YES == upgradeFlag) {
                        LogUtils.d("网络升级输出参数有新版本更新");
                        // For example, cached 30201 with network 30202 clears the old entry, the
                        // ignored key and any cached files, then writes the new data.
                        if (outputParams.getVersionCode() != localOutputParams.getVersionCode()) {
                            LogUtils.d("网络升级输出参数版本信息和本地升级缓存参数版本信息不一致，清除旧的缓存数据，写入新数据");
                            clearUpgradeCache();
                            write2Cache(outputParams);
                        } else {
                            // With the same version, the JSON is rewritten to pick up changed
                            // fields while the ignored key and cached files are kept.
                            LogUtils.d("网络升级输出参数版本信息和本地升级缓存参数版本信息一致");
                            //仍然写入缓存
                            write2Cache(outputParams);
                        }
                    } else {
                        // Any flag other than yes clears all cached upgrade state.
                        LogUtils.d("网络升级输出参数没有新版本更新，尝试删除本地缓存");
                        clearUpgradeCache();
                    }
                }
            } else {
                clearUpgradeCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the block above threw, so the callback always gets a result based on
        // whatever ended up in the cache.
        handleUpgrade();
    }

    /**
     * 无升级提示信息
     *
     * @param outputParams 升级参数
     */
    private void showNoUpgradeTips(UpgradeOutputParams outputParams) {
        // outputParams may be null here, so receivers must handle null.
        if (null != mUpgradeCallback) {
            mUpgradeCallback.onNoUpgrade(outputParams);
        }

    }

    /**
     * 检查版本升级
     *
     * @param clickCheck 是否由用户点击触发，是则在无新版本时提示
     */
    private void checkUpgrade(final boolean clickCheck) {
        try {
            AppUtils.getAppVersionCode();
            // The request runs on the IO scheduler and the result is handled on the main thread,
            // so callbacks and toasts run on the UI thread.
            ApiUtil.getApiInstance().appCheckUpdate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result != null && result.getD() != null && result.getD().result != null) {
                            // convert returns null when the server version is not above the
                            // installed one, which is the already-latest case.
                            UpgradeOutputParams outputParams = convert(result.getD().result); //版本升级弹框
                            if (outputParams != null) {
                                // Goes through getInstance, which returns this same singleton.
                                UpgradeManager.getInstance().notify2Upgrade(outputParams); //弹出版本升级提示框
                            } else if (clickCheck){
                                ToastUtils.showShortToast("您已是最新版本"); //当前已是最新版本
                            }
                        } else {
                            String msg = "版本更新检测失败";
                            if (!TextUtils.isEmpty(result.getM())) {
                                msg = result.getM();
                            }
                            LogUtils.d(msg);
                        }
                    }, throwable -> {
                        // Network errors are only logged; neither callback method is called, so
                        // the UI gets no result.
                        LogUtils.d("版本更新检测失败");
                    });
        } catch (Exception e) {
            // Catches errors thrown synchronously while building the request.
            e.printStackTrace();
        }
    }

    /**
     * 接口返回升级参数转为用于比较的实体参数
     */
    private UpgradeOutputParams convert(UpgradeResult result) {
        if (result == null) {
            return null;
        }
        UpgradeOutputParams outputParams = null;
        try {
            int OldVersionCode = AppUtils.getAppVersionCode();
            // Strictly greater: installed 30201 and server 30201 gives null, while server 30202
            // gives a filled object.
            if (result.getVersionCode() > OldVersionCode) { //新版本号高于旧版本
                outputParams = new UpgradeOutputParams();
                outputParams.setAppName(result.getAppName());
                outputParams.setVersionCode(result.getVersionCode());
                outputParams.setVersionName(result.getAppVersion());
                outputParams.setType(result.getType());
                // The flag is always yes on this path, so results from convert take the
                // cache-writing branch in notify2Upgrade.
                outputParams.setUpgradeFlag(UpgradeOutputParams.UPGRADE_FLAG_YES);
                outputParams.setUpgradePolicy(result.getUpgradePolicy());
                // The server's url, pkgSize and md5 map onto the full-package fields that
                // validation requires; the delta fields and channel are left null.
                outputParams.setFullPackageUrl(result.getUrl());
                outputParams.setFullPackageSize(result.getPkgSize());
                outputParams.setFullMd5(result.getMd5());
                outputParams.setUpgradeInfo(result.getUpgradeInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputParams;
    }

    /**
     * 模拟升级数据
     *
     * @return 升级参数对象
     */
    private UpgradeOutputParams mockData() {
        // Fills every field that validUpgradeOutputParams requires with fixed sample values, so
        // the result passes validation.
        UpgradeOutputParams outputParams = new UpgradeOutputParams();
        outputParams.setAppName("示例应用");
        outputParams.setVersionCode(30201);
        outputParams.setVersionName("3.2.1");
        outputParams.setType(0);
        outputParams.setUpgradeFlag(UpgradeOutputParams.UPGRADE_FLAG_YES);
        outputParams.setUpgradePolicy(UpgradeOutputParams.UPGRADE_POLICY_MUST);
        outputParams.setFullPackageUrl("https://downloads.example/android-xiaomi-stable-v3.2.1-2018-11-30-18-28.apk");
        outputParams.setFullPackageSize(99516718);
        outputParams.setFullMd5("3cea3b6f33bf12cf6a2ad4b8ed78a1f4");
        outputParams.setUpgradeInfo("1.avatar红点规则优化\\n2.示例应用小助手赠送颜值币通知\\n3.点击搜索输入框时,键盘需要直接弹出\\n4.示例应用小助手赠送颜值币通知拉科技大开的设计费");
        return outputParams;
    }
}
