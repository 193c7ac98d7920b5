package com.ixrotec.common.util.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.R;
import com.ixrotec.common.util.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：在当前最上层的 Activity 上向系统申请 mPerms，申请期间在页面顶部显示 mAlertInfo 的用途说明，
 * 结果交给 {@link EasyPermissionResult}。都已授予时直接回调 onPermissionsAccess，不再弹系统框。
 * <pre>
 * EasyPermission.build().mRequestCode(code).mAlertInfo(info).setAutoOpenAppDetails(true)
 *         .mPerms(perms).mResult(result).requestPermission();
 * </pre>
 * 申请经由一个不带界面的 Fragment（ActivityResult API），所以最上层页面须是 FragmentActivity；
 * 没有这样的页面时按"被拒绝"回调。
 */
public class EasyPermission {

    private static final String FRAGMENT_TAG = "easy_permission_request";
    /**
     * Requests reach their fragment by id, because a Fragment gets only Bundle arguments. onCreate
     * takes the entry out again.
     */
    private static final SparseArray<EasyPermission> PENDING = new SparseArray<>();
    /**
     * Only changed under the PENDING lock, so each id is unique within the process.
     */
    private static int sNextId = 1;

    private int requestCode;
    /**
     * Empty by default. With no perms, requestPermission reports access at once.
     */
    private String[] perms = new String[0];
    private PermissionAlertInfo alertInfo;
    private EasyPermissionResult result;
    private boolean autoOpenAppDetails;
    /** 正在处理这次申请的 Fragment，结束后为 null */
    private PermissionFragment fragment;

    private EasyPermission() {
    }

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        this.perms = perms == null ? new String[0] : perms;
        return this;
    }

    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        if (result != null) {
            // Links the result back to this request so openAppDetails can find it. A result object
            // belongs to the last request it was passed to.
            result.easyPermission = this;
        }
        return this;
    }

    /** 用户选了"不再询问"时，是否接着弹出去设置页开启的提示框 */
    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        this.autoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission requestPermission() {
        // Already granted permissions are left out. If all are granted, no system dialog appears.
        List<String> denied = deniedPermissions(ApplicationUtils.getApplication());
        if (denied.isEmpty()) {
            if (result != null) {
                result.onPermissionsAccess(requestCode);
            }
            return this;
        }
        Activity top = ActivityUtils.getTopActivity();
        // Without a live FragmentActivity on top, the whole denied list is reported as dismissed
        // at once.
        if (!(top instanceof FragmentActivity) || top.isFinishing() || top.isDestroyed()) {
            if (result != null) {
                result.onPermissionsDismiss(requestCode, denied);
            }
            return this;
        }
        FragmentManager fm = ((FragmentActivity) top).getSupportFragmentManager();
        // Once the activity state is saved, nothing is launched and the request is reported as
        // dismissed.
        if (fm.isStateSaved()) {
            if (result != null) {
                result.onPermissionsDismiss(requestCode, denied);
            }
            return this;
        }
        int id;
        synchronized (PENDING) {
            id = sNextId++;
            // Registered before the fragment is added so its onCreate can find the request.
            PENDING.put(id, this);
        }
        PermissionFragment f = new PermissionFragment();
        Bundle args = new Bundle();
        args.putInt(PermissionFragment.ARG_ID, id);
        f.setArguments(args);
        // The id in the tag keeps concurrent requests in separate fragments. The commit is
        // asynchronous, so the launch happens later in onCreate.
        fm.beginTransaction().add(f, FRAGMENT_TAG + id).commitAllowingStateLoss();
        return this;
    }

    /**
     * 弹出"去设置"提示框；从设置页回来后重新检查，已开启则回调 onPermissionsAccess，否则 onPermissionsDismiss。
     */
    void showAppDetailsDialog() {
        // While the fragment is attached, the dialog goes through it so the return from settings
        // is observed. Otherwise a plain dialog on the top activity only starts the settings page.
        if (fragment != null && fragment.isAdded()) {
            fragment.showSettingsDialog();
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (top == null || top.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(top)
                .setTitle(dialogTitle())
                .setMessage(dialogMessage())
                .setNegativeButton(R.string.live_premission_cancel, (d, w) -> d.dismiss())
                .setPositiveButton(R.string.live_premission_setting, (d, w) -> top.startActivity(appDetailsIntent(top)))
                .show();
    }

    private List<String> deniedPermissions(Context context) {
        List<String> denied = new ArrayList<>();
        for (String p : perms) {
            // Grants are re-read each time rather than taken from the launcher's map.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    private String dialogTitle() {
        return alertInfo != null && !TextUtils.isEmpty(alertInfo.getTitle()) ? alertInfo.getTitle() : "权限申请";
    }

    private String dialogMessage() {
        String use = alertInfo != null && !TextUtils.isEmpty(alertInfo.getContent()) ? alertInfo.getContent() + "\n" : "";
        // With content "拍照" the message is "拍照\n权限已被禁止…"; without content only the fixed sentence
        // remains.
        return use + "权限已被禁止，请在设置-应用权限中开启";
    }

    private static Intent appDetailsIntent(Context context) {
        // Opens this app's own page in the system settings.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    /**
     * 不带界面的 Fragment：发起系统权限申请、显示用途说明、处理"去设置"往返，完成后移除自己。
     */
    public static class PermissionFragment extends Fragment {

        static final String ARG_ID = "easy_permission_id";

        private EasyPermission request;
        private View banner;
        private boolean settingsShowing;

        /**
         * Launchers are registered as field initializers, because the Activity Result API requires
         * registration before the fragment is started.
         */
        private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> onPermissionResult());

        private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), r -> onBackFromSettings());

        /**
         * The public no-argument constructor lets the FragmentManager recreate the fragment.
         */
        public PermissionFragment() {
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            int id = requireArguments().getInt(ARG_ID);
            synchronized (PENDING) {
                // Take-and-remove, so each id is used by one fragment only once.
                request = PENDING.get(id);
                PENDING.remove(id);
            }
            if (request == null) {
                // Recreated after the process or activity was rebuilt: the caller is gone.
                remove();
                return;
            }
            request.fragment = this;
            // Launched only on first creation, not when restored from saved state.
            if (savedInstanceState == null) {
                showBanner();
                permissionLauncher.launch(request.perms);
            }
        }

        @Override
        public void onDestroy() {
            hideBanner();
            // Clears the link only if it still points to this fragment.
            if (request != null && request.fragment == this) {
                request.fragment = null;
            }
            super.onDestroy();
        }

        private void onPermissionResult() {
            hideBanner();
            if (request == null || getActivity() == null) {
                return;
            }
            List<String> denied = request.deniedPermissions(requireContext());
            EasyPermissionResult result = request.result;
            if (denied.isEmpty()) {
                // The fragment is removed before the callback runs.
                remove();
                if (result != null) {
                    result.onPermissionsAccess(request.requestCode);
                }
                return;
            }
            boolean neverAskAgain = false;
            for (String p : denied) {
                // The rationale flag is false both after "don't ask again" and when a policy
                // blocks the permission. Either case is treated as "never ask again".
                if (!shouldShowRequestPermissionRationale(p)) {
                    neverAskAgain = true;
                    break;
                }
            }
            if (result == null) {
                remove();
                return;
            }
            if (neverAskAgain) {
                // If onDismissAsk returns false and autoOpenAppDetails is set, openAppDetails
                // reaches showSettingsDialog while this fragment is still attached.
                boolean handled = result.onDismissAsk(request.requestCode, denied);
                if (!handled && request.autoOpenAppDetails) {
                    result.openAppDetails();
                }
            } else {
                result.onPermissionsDismiss(request.requestCode, denied);
            }
            // Stays attached while the settings dialog is up, so onBackFromSettings can still
            // report.
            if (!settingsShowing) {
                remove();
            }
        }

        void showSettingsDialog() {
            if (getActivity() == null) {
                return;
            }
            // Set before the dialog shows, so onPermissionResult does not remove the fragment.
            settingsShowing = true;
            new AlertDialog.Builder(requireActivity())
                    .setTitle(request.dialogTitle())
                    .setMessage(request.dialogMessage())
                    .setCancelable(false)
                    .setNegativeButton(R.string.live_premission_cancel, (d, w) -> {
                        settingsShowing = false;
                        // Read before remove() while requireContext() still works.
                        List<String> denied = request.deniedPermissions(requireContext());
                        remove();
                        if (request.result != null) {
                            request.result.onPermissionsDismiss(request.requestCode, denied);
                        }
                    })
                    .setPositiveButton(R.string.live_premission_setting,
                            (d, w) -> settingsLauncher.launch(appDetailsIntent(requireContext())))
                    .show();
        }

        private void onBackFromSettings() {
            settingsShowing = false;
            if (request == null || getActivity() == null) {
                return;
            }
            // Same order as the other paths: check grants, remove, then call back.
            List<String> denied = request.deniedPermissions(requireContext());
            remove();
            EasyPermissionResult result = request.result;
            if (result == null) {
                return;
            }
            if (denied.isEmpty()) {
                result.onPermissionsAccess(request.requestCode);
            } else {
                result.onPermissionsDismiss(request.requestCode, denied);
            }
        }

        /** 申请期间在页面顶部显示的用途说明 */
        private void showBanner() {
            PermissionAlertInfo info = request.alertInfo;
            Activity activity = getActivity();
            if (info == null || activity == null) {
                return;
            }
            View content = activity.findViewById(android.R.id.content);
            if (!(content instanceof FrameLayout)) {
                return;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            // 12 dp in pixels, so 36 px at density 3.0.
            int pad = (int) (12 * density);
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            box.setPadding(pad, pad, pad, pad);
            if (!TextUtils.isEmpty(info.getTitle())) {
                TextView title = new TextView(activity);
                title.setText(info.getTitle());
                title.setTextColor(Color.BLACK);
                title.setTextSize(16);
                box.addView(title);
            }
            if (!TextUtils.isEmpty(info.getContent())) {
                TextView text = new TextView(activity);
                text.setText(info.getContent());
                text.setTextColor(Color.DKGRAY);
                text.setTextSize(14);
                box.addView(text);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            // No bottom margin; the banner hangs from the top.
            lp.setMargins(pad, pad, pad, 0);
            ((FrameLayout) content).addView(box, lp);
            banner = box;
        }

        private void hideBanner() {
            if (banner != null && banner.getParent() instanceof ViewGroup) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
            banner = null;
        }

        private void remove() {
            hideBanner();
            // A commit on a destroyed FragmentManager would throw, so it is skipped.
            if (isAdded() && !getParentFragmentManager().isDestroyed()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
