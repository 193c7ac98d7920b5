// Stand-in for Facebook Stetho's OkHttp 3 network interceptor (com.facebook.stetho:stetho-okhttp3).
// Stetho only mirrors traffic into Chrome DevTools; this stand-in passes every request on unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** 网络拦截器：原样放行请求与响应。 */
public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
