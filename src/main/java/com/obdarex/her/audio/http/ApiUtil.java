/*
 * Lazily builds the one ApiSet service, backed by an OkHttp client with a disk cache and fixed
 * timeouts.
 */
package com.obdarex.her.audio.http;

import android.content.pm.ApplicationInfo;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.http.HeadersInterceptor;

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
     * Read once at class load; reassigning it after the first getApiInstance call has no effect.
     */
    public static String base_url = System.getProperty("audio.api.base", "http://api.audio.example/");

    private static ApiSet mApiSet;

    private ApiUtil(){}

    /**
     * Double-checked locking on ApiSet.class: the outer check skips the lock once built, and the
     * inner one stops two racing threads from each building a client.
     */
    public static ApiSet getApiInstance(){
        if(mApiSet == null){
            synchronized (ApiSet.class) {
                if(mApiSet == null){
                    File cacheFile = new File(ApplicationUtils.getApplication().getExternalCacheDir().toString(), "cache");
                    // 1024 * 1024 * 10 = 10,485,760 bytes, stored under a cache subfolder of the
                    // external cache dir.
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10Mb
                    // Full body logging only when the app is debuggable; HeadersInterceptor runs
                    // once per call, the network interceptors once per network request.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .addNetworkInterceptor(new StethoInterceptor())
                            .addInterceptor(new HeadersInterceptor())
                            .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(
                                    (ApplicationUtils.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                                            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                            .build();
                    // Gson parses the responses and the Rx adapter yields Observables.
                    mApiSet = new Retrofit.Builder()
                            .baseUrl(base_url)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(client)
                            .build()
                            .create(ApiSet.class);
                }
            }
        }

        return mApiSet;
    }
}
