package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 活动页：MY 页"活动"行（checkH5Activity 打开时才有）进入，在 WebViewActivity 的网页页面里打开带 token、deviceId、
 * statusHeight 的活动地址；不传标题，标题取网页标题。
 */
public class WebActActivity extends WebViewActivity {

    public static void actionStart(Context context, String url) {
        // No title extra is set, so WebViewActivity leaves the title empty and fills it from the
        // page title.
        Intent intent = new Intent(context, WebActActivity.class).putExtra("url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
