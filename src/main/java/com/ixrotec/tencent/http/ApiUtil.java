package com.ixrotec.tencent.http;

import com.blankj.utilcode.util.Utils;
import com.ixrotec.common.http.HeadersInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 通话模块的网络请求客户端（Retrofit + RxJava）。
 * 服务地址可用系统属性 {@code -Dtencent.base.url=...} 指定，默认 http://api.tencent.example/；
 * 请求带上与应用后端相同的登录头（HeadersInterceptor）。
 */
public class ApiUtil {

    /**
     * Read once when the class loads. getBaseUrl() re-reads the property.
     */
    public static String base_url = System.getProperty("tencent.base.url", "http://api.tencent.example/");

    private static ApiSet mApiSet;

    private ApiUtil() {
    }

    public static String getBaseUrl() {
        base_url = System.getProperty("tencent.base.url", "http://api.tencent.example/");
        return base_url;
    }

    /**
     * @return ApiSet
     */
    public static ApiSet getApiInstance() {
        if (mApiSet == null) {
            synchronized (ApiSet.class) {
                if (mApiSet == null) {
                    File cacheFile = new File(Utils.getApp().getCacheDir(), "cache");
                    // 1024 * 1024 * 10 = 10,485,760 bytes, stored in the "cache" folder under the
                    // app cache dir.
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10M
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .addInterceptor(new HeadersInterceptor())
                            .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                            .build();
                    // Built once with base_url as it stands on the first call. Later changes to
                    // base_url do not reach this instance. Retrofit requires the base URL to end
                    // in "/", and ApiSet paths beginning with "/" resolve from the host root,
                    // dropping any path in base_url.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(base_url)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(okHttpClient)
                            .build();
                    mApiSet = retrofit.create(ApiSet.class);
                }
            }
        }
        return mApiSet;
    }
}
