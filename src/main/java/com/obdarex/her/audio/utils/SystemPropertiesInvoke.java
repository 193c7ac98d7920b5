/*
 * Reads a system property by calling the static get(String) of android.os.SystemProperties through
 * reflection. def is returned only when the reflective lookup or the call throws; otherwise the
 * result of get is returned as it is.
 */
package com.obdarex.her.audio.utils;

import java.lang.reflect.Method;

/**
 * 反射系统属性，获取属性值
 */
public class SystemPropertiesInvoke {

    private static final String TAG = "SystemPropertiesInvoke";

    public static String getSystemProperties(String key, String def) {
        Class systemProperties;
        try {
            systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", new Class[]{String.class});
            // get is static, so no instance is needed and the receiver is null.
            Object object = null;
            String property = (String) method.invoke(object, new Object[]{key});
            return property;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

}
