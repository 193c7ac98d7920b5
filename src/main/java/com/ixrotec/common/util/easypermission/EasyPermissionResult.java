package com.ixrotec.common.util.easypermission;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * EasyPermission 的结果回调，按需重写。
 * <ul>
 * <li>{@link #onPermissionsAccess}：所申请的权限都已授予（包括从设置页开启后回来）。</li>
 * <li>{@link #onPermissionsDismiss}：用户拒绝了，下次还能再申请。</li>
 * <li>{@link #onDismissAsk}：用户拒绝并选了"不再询问"；返回 true 表示自己处理，返回 false（默认）且开启了
 * setAutoOpenAppDetails 时接着调用 {@link #openAppDetails}。</li>
 * <li>{@link #openAppDetails}：默认弹出去设置页开启权限的提示框，开启后回来会回调 onPermissionsAccess。</li>
 * </ul>
 */
public abstract class EasyPermissionResult {

    /** 所属的请求，由 {@link EasyPermission#mResult} 设置 */
    EasyPermission easyPermission;

    public void onPermissionsAccess(int requestCode) {
    }

    /**
     * Also called without showing any dialog when no FragmentActivity is on top or its state is
     * saved.
     */
    public void onPermissionsDismiss(int requestCode, @NonNull List<String> permissions) {
    }

    /**
     * Only called when at least one denied permission shows no rationale.
     */
    public boolean onDismissAsk(int requestCode, @NonNull List<String> permissions) {
        return false;
    }

    /**
     * Does nothing if this result was never passed to mResult.
     */
    public void openAppDetails() {
        if (easyPermission != null) {
            easyPermission.showAppDetailsDialog();
        }
    }
}
