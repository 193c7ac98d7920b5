package com.obdarex.her.herpension.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 杂项工具：微信是否可用、输入框长度限制。
 */
public class Utils {

    /** 与 WxPayHelper 注册的微信 AppId 一致 */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * 本机装有微信且 SDK 能与之通信时为 true（经微信 OpenSDK 判断）。
     */
    public static boolean isWeixinAvilible() {
        try {
            // Signature check off. Any runtime exception from the SDK counts as WeChat not
            // available.
            IWXAPI api = WXAPIFactory.createWXAPI(ApplicationUtils.getApplication(), WX_APP_ID, false);
            return api.isWXAppInstalled();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * 限制输入框最多 maxLength 个字符；超出的输入被截掉，并提示 toast。
     */
    public static void lengthFilter(final Context context, EditText editText, final int maxLength, final String toast) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Room left once the replaced range is gone. With maxLength 10, 8 chars present
                // and nothing replaced, keep is 2, so pasting "abcd" leaves "ab" and shows the
                // toast.
                int keep = maxLength - (dest.length() - (dend - dstart));
                // The input fits: null keeps the source unchanged.
                if (keep >= end - start) {
                    return null;
                }
                ToastUtils.showToast(context, toast);
                // No room, or negative when the text is already over the limit: the whole input is
                // dropped.
                if (keep <= 0) {
                    return "";
                }
                int cut = start + keep;
                // Do not split a surrogate pair.
                if (Character.isHighSurrogate(source.charAt(cut - 1))) {
                    cut--;
                    if (cut == start) {
                        return "";
                    }
                }
                return source.subSequence(start, cut);
            }
        };
        // Replaces every filter already on the EditText, including a maxLength set in XML.
        editText.setFilters(new InputFilter[]{filter});
    }
}
