/*
 * Chooses the ButterKnife bind overload from the runtime type of the object, testing Activity,
 * Dialog and then View. Any other type is not bound and gets Unbinder.EMPTY. unbind skips EMPTY,
 * so callers can always pass back whatever bind returned.
 */
package com.ixrotec.common.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * ButterKnife 工具
 */
public class KnifeKit {

    /**
     * 绑定ViewById
     */
    public static Unbinder bind(Object target) {
        if (target instanceof Activity) {
            return ButterKnife.bind((Activity) target);
        } else if (target instanceof Dialog) {
            return ButterKnife.bind((Dialog) target);
        } else if (target instanceof View) {
            return ButterKnife.bind((View) target);
        }
        return Unbinder.EMPTY;
    }

    /**
     * 绑定ViewById
     */
    public static Unbinder bind(Object target, Object source) {
        // The source only decides where views are looked up; the fields are set on target, as
        // BaseLazyFragment does with itself and its root view.
        if (source instanceof Activity) {
            return ButterKnife.bind(target, (Activity) source);
        } else if (source instanceof Dialog) {
            return ButterKnife.bind(target, (Dialog) source);
        } else if (source instanceof View) {
            return ButterKnife.bind(target, (View) source);
        }
        return Unbinder.EMPTY;
    }

    /**
     * 解除绑定
     */
    public static void unbind(Unbinder target) {
        // EMPTY is compared by identity, so only unbinders produced by a real bind are unbound.
        if (target != Unbinder.EMPTY) {
            target.unbind();
        }
    }
}
