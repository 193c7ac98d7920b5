package com.obdarex.her.herpension.http;

import android.content.pm.ApplicationInfo;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.obdarex.her.herpension.QApplication;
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

    public static String base_url = System.getProperty("herpension.api.base", "http://backend.example/");

    private static ApiSet mApiSet;

    private ApiUtil() {
    }

    public static String getBaseUrl() {
        base_url = System.getProperty("herpension.api.base", "http://backend.example/");
        return base_url;
    }


    /**
     * @return ApiSet
     */
    public static ApiSet getApiInstance() {
        if (mApiSet == null) {
            synchronized (ApiSet.class) {
                if (mApiSet == null) {
                    File cacheFile = new File(QApplication.getInstance().getExternalCacheDir().toString(), "cache");
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //10M
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .addNetworkInterceptor(new StethoInterceptor())
                            .addInterceptor(new HeadersInterceptor())
                            .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(
                                    (QApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                                            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                            .build();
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
