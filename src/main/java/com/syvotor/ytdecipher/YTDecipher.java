/*
 * Loads a native library and uses it for URL decryption, play-info lookup, channel and device IDs
 * and signing, and sends startup and playback reports as signed form POSTs. initConfig must run
 * first: it hands the configuration to native code, caches a persistent random UUID and the
 * android_id in static fields, and sends the startup event. Every report follows one path:
 * addCommonParameter fills a map, event fields are added, genMapSign adds a timestamp and a sign,
 * and sendPost sends the map on a new thread. All state is static and shared by every caller.
 */
package com.syvotor.ytdecipher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description 优听解密
 */


public class YTDecipher {
    static {
        // Runs once, when the class is first initialized. If the library cannot be loaded,
        // loadLibrary throws UnsatisfiedLinkError and none of the native methods below can be
        // used.
        System.loadLibrary("ytdecipher");
    }

    private static native void nativeInitConfig(String dsource, String devicetype, String reproductversion);

    private static native String getDeviceId();

    private static native String getChannelId();

    private static native String createSign(String input);

    private static native String nativeDecrypt(String input);

    private static native String nativeGetPlayInfo(String input);

    //渠道
    public static final String CHANNEL = "channel";

    //搜索来源
    public static final String DSOURCE = "dsource";

    //渠道类型
    public static final String SOURCE_TYPE = "sourcetype";

    //应用CODE
    public static final String APPLICATION_CODE = "applicationcode";

    //产品版本
    public static final String REPRODUCT_VERSION = "reproudctversion";

    //设备类型
    public static final String DEVICE_TYPE = "devicetype";

    //手机制造商
    public static final String REDEVICEMANU_FATURER = "redevicemanufacturer";

    //手机型号
    public static final String REDEVICE_MODEL = "redevicemodel";

    //手机信号强度
    public static final String SIGNAL_STRENGTH = "signalstrength";

    //设备ID
    public static final String UUID = "uuid";

    /**
     * Gates printMsg and the extra body, URL and response output in sendPost.
     */
    private static boolean mDebug = false;// 日志开关

    /**
     * Null until getUniqueDeviceId runs, then holds the same value for the life of the process.
     */
    private static String mUniqueDeviceId;//设备ID

    private final static String VISION_NAME = "1.2.1";//产品版本

    /**
     * Key under which the generated UUID is stored in the "yt_sp" preferences.
     */
    private static final String KEY_UUID = "KEY_UUID";

    // 日志服务器地址
    private final static String serverUrl = "https://report.radio.cn/collection";

    /**
     * Cached android_id. It becomes "" rather than null when no usable value exists.
     */
    private static String mAndroId;

    /**
     * 初始化收集日志的配置
     */
    public static void initConfig(Context context, String dsource, String devicetype, String reproductversion) {
        // The order matters: the device IDs must be cached before startUpEvent builds the common
        // parameters. Otherwise uuid and yaud would be null, and removeMapEmptyValue would drop
        // them from the report.
        nativeInitConfig(dsource, devicetype, reproductversion);
        initDeviceId(context);//初始化 设备ID
        startUpEvent(null);//初始化 启动app 事件
    }

    /***
     * 初始化设备ID：随机生成的 UUID 与 android_id
     */
    private static void initDeviceId(Context context) {
        // The return values are discarded; both calls are made only to fill the static caches.
        getUniqueDeviceId(context);
        getAndroidID(context);
    }

    private static void startUpEvent(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>(20);
        }
        // 启动app 事件
        addCommonParameter(params, "startupv3");
        // Every startup report carries launchtype "100" alongside the common parameters from the
        // "startupv3" entry.
        params.put("launchtype", 100 + "");
        genMapSign(params);
        sendPost(params);
    }

    private static final String TYPE_SONG_ALBUM = "0";//单曲
    private static final String TYPE_SONG_COLUMN = "1";//专栏
    private static final String TYPE_LIVE = "2";//直播
    private static final String TYPE_NEWS = "3";//新闻
    private static final String TYPE_LIVE_COLUMN = "4";//专栏

    public static final int UPDATE_COLLOCTION = 1;
    public static final int UPDATE_DURATION = 2;
    public static final int UPDATE_ONLINE = 3;
    public static final int UPDATE_PLAY_CONTINUE = 4;

    /**
     * 播放 事件 collectionUpdate
     *
     * @param params     上报参数，为空时新建
     * @param action     行为类型
     * @param listenTime 播放时长
     * @param url        歌曲 或 直播等 连接
     * @param speed      播放速度
     * @param position   播放位置
     */
    public static void playEvent(Map<String, String> params, int action, int listenTime, String url, String speed, String position) {

        if (params == null) {
            params = new HashMap<>(20);
        }
        // An empty URL gives a null play info, and the method then returns without sending
        // anything.
        String playInfo = getPlayInfo(url);
        if (playInfo == null)
            return;
        // Missing keys leave null entries. Only the type and the content ID are required, so for
        // "ytType=0&contenID=1" the result is {"0","1",null}, and the null sub ID is later removed
        // by removeMapEmptyValue.
        String[] split = getInforBySeparator(playInfo);
        //split[0]是ytType，split[1]是contenID，split[2]是contenSubId
        if (TextUtils.isEmpty(split[0]))
            return;
        if (TextUtils.isEmpty(split[1]))
            return;
        colloctionUpdate(params, action, listenTime, split[0], split[1], split[2], speed, position);//播放事件
        genMapSign(params);
        sendPost(params);
    }

    /***
     * 引擎解密：根据 URL 解密真实 URL，将解密的url播放出去
     * @param playurl 原始播放URL
     * @return 解密后的URL
     */
    public static String decrypt(String playurl) {
        if (TextUtils.isEmpty(playurl))
            return null;
        // Returns null for a null or empty URL; otherwise returns whatever the native decrypter
        // produces.
        return nativeDecrypt(playurl);
    }

    /***
     * 播放Info：供播放报数使用
     * @param playurl 原始播放 URL
     * @return 播放信息
     */
    public static String getPlayInfo(String playurl) {
        if (TextUtils.isEmpty(playurl))
            return null;
        return nativeGetPlayInfo(playurl);
    }

    /***
     * 调试日志 : 建议开发阶段开启，发布版本改为 false
     * @param mDebug 是否测试 调试
     */
    public static void setDebug(boolean mDebug) {
        YTDecipher.mDebug = mDebug;
    }

    /**
     * Splits on "&" and cuts each pair at its first "=", so a value may itself contain "=". Pairs
     * with no "=" or a leading "=" are ignored, and a repeated key keeps its last value. Example:
     * "ytType=0&contenID=1&contenSubId=2" gives {"0","1","2"}.
     */
    private static String[] getInforBySeparator(String url) {
        String[] result = url.split("&");
        String[] data = new String[3];
        for (String str : result) {
            int i = str.indexOf("=");
            if (i > 0) {
                String name = str.substring(0, i);
                String value = str.substring(i + 1);
                if ("ytType".equals(name)) {
                    data[0] = value;
                } else if ("contenID".equals(name)) {
                    data[1] = value;
                } else if ("contenSubId".equals(name)) {
                    data[2] = value;
                }
            }
        }
        return data;
    }

    /***
     * 收集更新：根据 ytType 组装播放事件的参数
     * info 是正在播放的URL信息 如：ytType=0&contenID=1&contenSubId=2
     */
    private static void colloctionUpdate(Map<String, String> params, int action, int listenTime, String ytType, String id, String subId, String speed, String position) {
        // Remaps ytType to an internal case: "2" (live) becomes 3 and "4" (live column) becomes 2.
        // An unknown ytType leaves -1, which matches no case below, so only the speed, progress,
        // duration and action fields are added.
        int type = -1;
        switch (ytType) {
            case "0"://点播单曲
                type = 0;
                break;
            case "1"://点播专栏
                type = 1;
                break;
            case "2"://直播
                type = 3;
                break;
            case "3"://新闻
                type = 4;
                break;
            case "4"://直播专栏
                type = 2;
                break;
        }
        switch (type) {
            case 0://点播单曲
                addCommonParameter(params, "albumv3");
                params.put("songid", id);
                params.put("albumid", subId);

                break;
            case 1://点播专栏
                addCommonParameter(params, "columnv3");
                params.put("programid", id);
                params.put("columnid", subId);//点播专栏音频ID
                params.put("type", "1");//1点播、2直播
                break;
            case 2://直播专栏
                addCommonParameter(params, "columnv3");
                params.put("programid", id);
                params.put("columnid", subId);//直播专栏音频ID
                params.put("type", "2");//1点播、2直播
                break;
            case 3://直播
                addCommonParameter(params, "freqv3");
                params.put("freqid", id);
                break;
            case 4://新闻
                addCommonParameter(params, "newsv4");
                params.put("playlistid", id);//新闻列表ID
                params.put("audionewsid", subId);//新闻ID
                params.put("playlisttype", 0 + "");//播放列表类型
                break;
        }
        params.put("speed", speed);//播放速度
        params.put("progress", position);//播放位置
        // listenduration carries listenTime only for UPDATE_DURATION (2). For example, action 3
        // with a listenTime of 30 sends "-1".
        params.put("listenduration", (action == UPDATE_DURATION) ? String.valueOf(listenTime) : "-1");//播放时长
        params.put("actiontype", String.valueOf(action));//行为类型
    }

    /***
     * 通用参数:共用的参数
     */
    private static void addCommonParameter(Map<String, String> params, String name) {
        // The channel and device IDs are fetched from native code on every call; ydud is their
        // plain concatenation.
        String channelId = getChannelId();//渠道ID
        String udid = channelId + getDeviceId();//渠道ID +设备ID

        params.put("dsource", name);//上传的api
        params.put("applicationcode", "34000");//应用code
        params.put("sourcetype", "2");//渠道类型
        params.put("channel", channelId);//渠道ID
        params.put("reproudctversion", VISION_NAME) ;// 产品版本  1.2.1
        params.put("devicetype", "0");//设备类型 安卓是0
        params.put("redevicemanufacturer", Build.BRAND);//手机制造商
        params.put("redevicemodel", Build.MODEL);//手机型号
        // The uuid and yaud values are null if initConfig has not run, and removeMapEmptyValue
        // then drops them before signing.
        params.put("uuid", mUniqueDeviceId);//UUID 随机生成的 区分用户 唯一标识 ，第一次初始化生成就固定了
        params.put("ydud", udid);
        params.put("yaud", mAndroId);//android_id
    }

    /**
     * 异步 post 请求
     */
    private static void sendPost(final Map<String, String> param) {
        printMsg("map:" + param);
        // Each report gets its own thread, so reports may reach the server in any order. The map
        // is read on that thread after signing has finished.
        new Thread() {
            @Override
            public void run() {
                try {
                    StringBuilder sb = new StringBuilder();
                    Set<Map.Entry<String, String>> entrySet = param.entrySet();
                    Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
                    // Entries are joined as key=value in the map's iteration order, with values
                    // written as given. A counter leaves the "&" off after the last entry.
                    int size = param.size();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        sb.append(entry.getKey() + "=" + entry.getValue() + (i == size - 1 ? "" : "&"));
                        i++;
                    }
                    String parem = sb.toString();
                    if (mDebug) {
                        printMsg("拼接:" + parem);
                        printMsg("serverUrl:" + serverUrl);
                    }
                    URL url = new URL(serverUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setConnectTimeout(10 * 1000);
                    urlConnection.setReadTimeout(10 * 1000);
                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);
                    OutputStream os = urlConnection.getOutputStream();
                    DataOutputStream dos = new DataOutputStream(os);
                    dos.writeBytes(parem);
                    dos.flush();
                    dos.close();
                    // The response body is read only for HTTP 200 and is printed only in debug
                    // mode. Any exception on this thread is caught and its stack trace printed, so
                    // failures never reach the caller.
                    final int code = urlConnection.getResponseCode();
                    printMsg("code:" + code);
                    if (code == 200) {
                        InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();//缓存读到的数据
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            baos.write(buffer, 0, len);
                            baos.flush();
                        }
                        baos.close();
                        if (mDebug) {
                            printMsg("result:" + baos.toString("utf-8"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /***
     * 生成sign
     */
    private static void genMapSign(Map<String, String> param) {
        // Empty values are removed in place from the caller's map, so they are left out of both
        // the signed string and the posted body. The timestamp is in seconds. The sign is added
        // after it is computed, so it is not part of its own input.
        param = removeMapEmptyValue(param);
        param.put("timetemp", System.currentTimeMillis() / 1000 + "");
        String getSignToken = getSignToken(param);
        param.put("sign", getSignToken);
    }

    /**
     * Sorts the entries by key ascending, appends "key=value&" for each one (a trailing "&"
     * included), signs the result natively and upper-cases it. For {b=2, a=1} the input is
     * "a=1&b=2&". Any exception, such as a null native result, yields "".
     */
    private static String getSignToken(Map<String, String> param) {
        StringBuilder sb = new StringBuilder();
        try {
            List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(param.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    return (o1.getKey().toString().compareTo(o2.getKey()));
                }
            });
            for (Map.Entry<String, String> entry : list) {
                if (entry.getKey() == null && entry.getKey() == "")
                    continue;
                sb.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
            String content = sb.toString();
            return createSign(content).toUpperCase();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * The keys to remove are collected first and removed afterwards, because removing entries
     * while iterating keySet would throw ConcurrentModificationException.
     */
    private static Map<String, String> removeMapEmptyValue(Map<String, String> param) {
        Set<String> keySet = param.keySet();
        Iterator<String> iterator = keySet.iterator();
        List<String> list = new ArrayList<>();
        while (iterator.hasNext()) {
            String next = iterator.next();
            Object obj = param.get(next);
            if (obj == null || "".equals(param.get(next))) {
                list.add(next);
            }
        }
        for (String str : list) {
            param.remove(str);
        }
        return param;
    }

    /***
     * mDebug 模式打印
     * @param msg 调试语句
     */
    private static void printMsg(String msg) {
        if (mDebug) {
            Log.d("YTDecipher", msg);
        }
    }

    /**
     * 获取持久化的随机 UUID，首次生成后保存到 SharedPreferences
     */
    private static String getUniqueDeviceId(Context context) {
        // Looks in three places in turn: the static cache, then the saved preference, and finally
        // a newly generated random UUID. commit writes the new value synchronously, so it is
        // persisted before being returned.
        if (mUniqueDeviceId != null) {
            return mUniqueDeviceId;
        }
        SharedPreferences prefs = context.getSharedPreferences("yt_sp", Context.MODE_PRIVATE);

        mUniqueDeviceId = prefs.getString(KEY_UUID, null);

        if (mUniqueDeviceId != null) {
            return mUniqueDeviceId;
        }
        final String id = java.util.UUID.randomUUID().toString();
        mUniqueDeviceId = id;
        prefs.edit().putString(KEY_UUID, id).commit();  //使用 commit 而不是 apply
        return id;
    }

    /***
     * 获取 android_id，取不到或为已知的无效值时使用空串
     * @param context   上下文
     * @return android_id
     */
    private static String getAndroidID(Context context) {
        if (mAndroId != null) {
            return mAndroId;
        }
        // A null result and the one fixed value compared below both become "". mAndroId is
        // therefore non-null after the first call, and the empty value is later dropped from
        // reports.
        mAndroId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if ("9774d56d682e549c".equals(mAndroId) || mAndroId == null) {
            mAndroId = "";
        }
        return mAndroId;
    }

}
