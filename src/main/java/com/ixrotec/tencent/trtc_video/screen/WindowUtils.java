/*
 * Reflection helper that finds the parameter types of a method, by name, among those a class
 * declares itself.
 */
package com.ixrotec.tencent.trtc_video.screen;

import com.ixrotec.common.logger.QLogUtil;

import java.lang.reflect.Method;

public class WindowUtils {

    /**
     * Returns the parameter types of the first declared method whose name matches, or null if none
     * does. Inherited methods are not searched, because getDeclaredMethods covers only the class
     * itself. With overloads, the one returned depends on the unspecified order of
     * getDeclaredMethods.
     */
    public static Class<?>[] getMethodParamTypes(Class<?> targetClass, String methodName) {
        Method[] methods = targetClass.getDeclaredMethods();
        for (Method method : methods) {
            QLogUtil.logD("Service", "method = " + method.toGenericString());
            String transName = method.getName();
            if (methodName.equals(transName)) {
                return method.getParameterTypes();
            }
        }
        return null;
    }

}
