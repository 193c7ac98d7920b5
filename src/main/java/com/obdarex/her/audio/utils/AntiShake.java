/*
 * Tells whether a call under a given tag comes too soon after the last one. It keeps one OneClick
 * per name in a shared five-slot LimitQueue and returns that entry's check result.
 */
package com.obdarex.her.audio.utils;

import androidx.annotation.Keep;

@Keep
public class AntiShake {
    private static LimitQueue<OneClick> queue = new LimitQueue<>(5);

    public static boolean check(Object methodName) { // 传入tag来判断是否重复快速点击
        String name;
        if (null == methodName){
            name = Thread.currentThread().getStackTrace()[2].getMethodName();
        }else{
            name = methodName.toString();
        }
        for (OneClick oneClick : queue.getArrayList()) {/* 遍历容器，查找已有的点击事件*/
            if (oneClick.getMethodName().equals(name)) {// 点击事件已存在
                return oneClick.check();
            }
        }
        // An unseen name gets a new entry, which is queued before its first check runs.
        OneClick click = new OneClick(name);// 新建点击事件
        queue.offer(click);
        return click.check();
    }
}
