/*
 * Lazily builds one shared ApiSet proxy on the first call to getApiInstance and returns that same
 * instance afterward. The OkHttp client behind it uses a 10 MB disk cache in the app's external
 * cache folder, short timeouts, header injection and logging. Retrofit parses JSON with Gson and
 * adapts calls to RxJava.
 */
package com.ixrotec.common.http;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.ixrotec.common.ApplicationUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtil {

    /**
     * Read from a system property at class load, with a fixed fallback.
     */
    public static String base_url = System.getProperty("common.api.base", "http://api.example/");

    private ApiUtil() {

    }

    /**
     * Rereads the property on each call and overwrites base_url, but an ApiSet already built keeps
     * the URL it was created with.
     */
    public static String getBaseUrl() {
        base_url = System.getProperty("common.api.base", "http://api.example/");
        return base_url;
    }

    private static ApiSet mApiSet;

    public static ApiSet getApiInstance() {
        if (mApiSet == null) {
            // Locks on ApiSet.class and rechecks inside, so concurrent first callers build the
            // client only once.
            synchronized (ApiSet.class) {
                if (mApiSet == null) {
                    File cacheFile = new File(ApplicationUtils.getApplication().getExternalCacheDir().toString(), "cache");
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10Mb
                    // HeadersInterceptor is an application interceptor, so it runs before the
                    // network interceptors and they see the headers it adds.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .addNetworkInterceptor(new StethoInterceptor())
                            .addInterceptor(new HeadersInterceptor())
                            // only the request and status lines are logged, so the token header stays out of the log
                            .addNetworkInterceptor(new HttpLoggingInterceptor()
                                    .setLevel(HttpLoggingInterceptor.Level.BASIC))
                            .build();
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(base_url)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .build();
                    mApiSet = retrofit.create(ApiSet.class);
                }
            }
        }
        return mApiSet;
    }
}
