/*
 * Converts between objects and JSON with a shared Gson instance, reads single keys with org.json,
 * and loads asset files as text. The parsing methods return null on empty input or on failure
 * instead of throwing, so callers must check for null.
 */
package com.obdarex.her.audio.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class JsonUtil {

    private static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder()
                .disableHtmlEscaping();  //禁止转义html标签

        gson = builder.create();
    }

    /**
     * 将对象转成json格式
     *
     * @param object
     * @return String
     */
    public static String toJson(Object object) {
        String gsonString = null;
        gsonString = gson.toJson(object);
        return gsonString;
    }

    /**
     * 将json字符串转成对象
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> T getObject(String gsonString, Class<T> cls) {
        T t = null;
        // Null or empty input returns null without calling Gson.
        if (TextUtils.isEmpty(gsonString)) {
            return t;
        }
        try {
            t = gson.fromJson(gsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 将json字符串转成List
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> ArrayList<T> getObjectList(String gsonString, Class<T> cls) {
        if (TextUtils.isEmpty(gsonString)) {
            return null;
        }
        try {

            ArrayList<T> list = new ArrayList<T>();
            // The input must be a top-level JSON array: "[]" gives an empty list, while an object
            // or malformed text throws and yields null.
            JsonArray jsonArray = new JsonParser().parse(gsonString).getAsJsonArray();
            for (final JsonElement json : jsonArray) {
                T entity = gson.fromJson(json, cls);
                list.add(entity);
            }
            return list;
        } catch (Exception e) {
            return null;

        }

    }

    /**
     * 获取json对应的key的值
     */
    public static String getValue(String content, String key) {

        if (TextUtils.isEmpty(content)) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(content);
            // Android's JSONObject.getString turns non-string values into text; a missing key
            // throws JSONException, which yields null.
            return jsonObject.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }


    /**
     * 读取asset里的json配置文件
     *
     * @param fileName
     * @return
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine strips line breaks, so the lines are joined with no separator. On an
            // IOException the error is logged and whatever was read so far is returned, which is
            // an empty string if the file could not be opened.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
        }
        return stringBuilder.toString();
    }

}
