/*
 * Callbacks that a view supplies to the base fragment: its layout id, data setup, view binding and
 * toast display.
 */
package com.ixrotec.common.mvp;

import android.os.Bundle;
import android.view.View;

public interface IView {

    /** 返回当前布局文件 */
    int getLayoutId();
    
    /** 初始化数据*/
    void initData(Bundle savedInstanceState);

    /** 初始化View */
    void bindUI(View root);

    /**
     * 提示
     */
    void showToast(String string);

    void showToast(int resId);
}
