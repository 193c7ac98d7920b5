/*
 * Adds stored credentials and fixed client headers to every outgoing request, then inspects the
 * response before handing it back. If the JSON body carries code 20033 or 20020, it discards that
 * response, posts LogoutEvent.TOKEN_EXPIRED on EventBus and sends the request once more. The
 * second response is returned unchecked.
 */
package com.ixrotec.common.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.ixrotec.common.event.LogoutEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.util.CommonUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

public class HeadersInterceptor implements Interceptor {

    public static final String REFRESHTOKEN_ACTION = "receive.com.obdarex.her.launcher.refreshtoken";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final Request.Builder builder = request.newBuilder();

        String token = SPUtils.getInstance().getString("jyo_token");
        if (!StringUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        String deviceId = SPUtils.getInstance().getString("jyo_deviceId");
        // deviceId is always sent, falling back to a generated value when none is stored.
        builder.header("deviceId", StringUtils.isEmpty(deviceId) ? CommonUtils.getDeviceUnStr() : deviceId);
        String ytChannel = SPUtils.getInstance().getString("ytChannel");
        if (!StringUtils.isEmpty(ytChannel)) {
            builder.header("ytChannel", ytChannel);
        }
        String ytChannelId = SPUtils.getInstance().getString("ytChannelId");
        if (!StringUtils.isEmpty(ytChannelId)) {
            builder.header("ytChannelId", ytChannelId);
        }
        // romVersion depends on a flag in the separate app_main_sp store.
        if (SPUtils.getInstance("app_main_sp").getBoolean("isAgreePriv")) {
            builder.header("romVersion", AppUtils.getAppVersionName());
        }

        // header() replaces any same-named header, so these fixed values win over ones set on the
        // original request.
        builder.header("os", "android");
        builder.header("appid", "60000");
        builder.header("outChannel", "1000");

        Response originalResponse = chain.proceed(builder.method(request.method(), request.body()).build());
        final ResponseBody responseBody = originalResponse.body();
        final BufferedSource source = responseBody.source();
        // Forces the whole body into the buffer; cloning it lets the JSON be read here without
        // consuming the body returned to the caller.
        source.request(Long.MAX_VALUE);
        final Buffer buffer = source.buffer().clone();
        String resBodyStr = buffer.readString(Charset.forName("UTF-8"));//resBodyStr就是返回的json字符串
        // The substring check skips Gson parsing for bodies without a c key, such as non-envelope
        // responses.
        if (!TextUtils.isEmpty(resBodyStr) && resBodyStr.contains("\"c\":")) {
            final BaseResult baseResult = new Gson().fromJson(resBodyStr, BaseResult.class);
            if (baseResult.getC() == 20033 || baseResult.getC() == 20020) { //token过期
                QLogUtil.logD("refresh token 20033 20020");
                originalResponse.close();//需手动调用close释放
                EventBus.getDefault().post(LogoutEvent.TOKEN_EXPIRED);
                // The rebuilt request reuses the headers captured above, including the token read
                // before the event was posted.
                return chain.proceed(builder.method(request.method(), request.body()).build());
            }

        }

        return originalResponse;
    }
}
