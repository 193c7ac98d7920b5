/*
 * Sorts the current network into one of four constants and offers a hex MD5 helper for strings.
 * checkNetworkAvailable builds on getNetworkType and treats only Wi-Fi and direct, non-proxied
 * connections as usable.
 */
package com.ixrotec.common.upgrade.rely;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {
    public static final int NET_NOT_AVAILABLE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_PROXY = 2;
    public static final int NET_NORMAL = 3;
    private static final String NET_TYPE_WIFI = "WIFI";

    /**
     * Holds the result of the most recent getNetworkType call and is written only inside that
     * synchronized method.
     */
    private static volatile int networkType;

    public static boolean checkNetworkAvailable(Context context) {
        int netType = getNetworkType(context);
        if (netType == NET_NOT_AVAILABLE) {
            return false;
        } else if (netType == NET_PROXY) {
            return false;
        }
        return true;
    }

    /**
     * 获取当前网络连接类型
     */
    public static synchronized int getNetworkType(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isAvailable()) {
            networkType = NET_NOT_AVAILABLE;
        } else {
            // wifi类型
            if (NET_TYPE_WIFI.equals(networkInfo.getTypeName()))
                networkType = NET_WIFI;
            else {
                // APN类型
                String proxyHost = Proxy.getDefaultHost();
                // Any non-Wi-Fi network with a system default proxy host counts as NET_PROXY,
                // which checkNetworkAvailable reports as unavailable.
                if (null != proxyHost)
                    networkType = NET_PROXY;
                else
                    networkType = NET_NORMAL;
            }
        }
        return networkType;
    }

    public static String stringToMD5(String s) {
        if (s == null) {
            return null;
        }

        String algorithm = "MD5";
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        // getBytes uses the platform default charset, so non-ASCII input is hashed according to
        // that encoding.
        digest.update(s.getBytes());

        byte[] bytes = digest.digest();

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; ++i) {
            int byteValue = bytes[i];
            // Java bytes are signed, so adding 256 maps them to 0 to 255. For example, -1 becomes
            // 255 and prints as ff, while 10 gets a leading zero to give 0a. Each byte therefore
            // always gives two hex digits, and the 16-byte digest yields 32 characters.
            if (byteValue < 0) {
                byteValue += 256;
            }
            if (byteValue < 16) {
                stringBuffer.append("0");
            }
            stringBuffer.append(Integer.toHexString(byteValue));
        }
        return stringBuffer.toString();
    }

}
