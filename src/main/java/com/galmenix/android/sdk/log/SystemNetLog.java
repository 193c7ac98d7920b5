package com.galmenix.android.sdk.log;

import android.content.Context;

import com.orhanobut.logger.Logger;

import java.util.Map;

/**
 * SDK 的系统事件日志。厂商的日志收集服务不存在，事件只写到本地日志（Logger）。
 */
public final class SystemNetLog {

    private SystemNetLog() {
    }

    public static void send(Context context, Map<String, String> params) {
        // Null or empty params produce no log line at all.
        if (params == null || params.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder("SystemNetLog");
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Entries follow the map's iteration order, e.g. "SystemNetLog action=memberShare
            // message=..."; null values print as null.
            sb.append(' ').append(e.getKey()).append('=').append(e.getValue());
        }
        Logger.i(sb.toString());
    }
}
