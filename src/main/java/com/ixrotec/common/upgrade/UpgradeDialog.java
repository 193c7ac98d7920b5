/*
 * Presents an upgrade prompt built from UpgradeOutputParams and acts on the user's choice.
 * onCreate binds the layout views, hides the cancel button and blocks dismissal under the forced
 * policy, and turns separators in the upgrade notes into line breaks. onClick ignores the upgrade,
 * hands an optional full download to a background service, downloads in the foreground for any
 * other policy, installs an already finished download, or opens a web URL. During a foreground
 * download, listener callbacks become Handler messages that update the upgrade button's text and
 * clickability.
 */
package com.ixrotec.common.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.R;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.util.AppNetworkMgr;
import com.ixrotec.common.util.CommonUtils;

public class UpgradeDialog extends Dialog implements View.OnClickListener {

    protected String TAG = getClass().getSimpleName();

    /**
     * Supplied at construction and read throughout; onCreate writes the converted upgrade info
     * back into it.
     */
    private UpgradeOutputParams outputParams;

    private TextView mTitleHint;
    private ProgressBar progressBarView;
    private TextView upgradeButton;
    private ImageView cancelButton;
    private TextView upgradeLogTextView;

    private TextView progressBar;

    public UpgradeDialog(Context context, UpgradeOutputParams params) {
        super(context, R.style.CommonBottomDialogStyle);
        this.outputParams = params;
    }

    public TextView getUpgradeButton() {
        return upgradeButton;
    }

    public TextView getProgressBar() {
        return progressBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upgrade);

        mTitleHint = findViewById(R.id.upgrade_title);
        progressBarView = findViewById(R.id.upgrade_progress);
        upgradeLogTextView = findViewById(R.id.upgrade_info);
        upgradeButton = findViewById(R.id.upgrade_ok);
        cancelButton = findViewById(R.id.upgrade_cancel);
        // Lets long upgrade notes scroll inside the text view.
        upgradeLogTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // policy 1: forced upgrade
        if (UpgradeOutputParams.UPGRADE_POLICY_MUST == outputParams.getUpgradePolicy()) {
            setCancelable(false);// 点击空白的地方，不消失
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
            cancelButton.setVisibility(View.INVISIBLE);
            upgradeButton.setVisibility(View.VISIBLE);
        } else {
            setCancelable(true);
            cancelButton.setVisibility(View.VISIBLE);
            upgradeButton.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(outputParams.getUpgradeInfo())) {
            // The three replacements turn a literal backslash-n, an ASCII semicolon and a
            // full-width semicolon into newlines, so "1.fix;2.add" shows as two lines. Writing
            // back into outputParams means later reads see the converted text.
            outputParams.setUpgradeInfo(outputParams.getUpgradeInfo().replace("\\n", "\n"));
            outputParams.setUpgradeInfo(outputParams.getUpgradeInfo().replace(";", "\n"));
            outputParams.setUpgradeInfo(outputParams.getUpgradeInfo().replace("；", "\n"));
            upgradeLogTextView.setText(outputParams.getUpgradeInfo());
        }
        upgradeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.upgrade_cancel) {
            // Dismisses before passing the params to UpgradeManager.handlerIgnore.
            this.dismiss();
            UpgradeManager.handlerIgnore(outputParams);
        } else if (viewId == R.id.upgrade_ok) {
            // Without a connection the dialog stays open and nothing else happens.
            if (!AppNetworkMgr.isNetworkConnected(getContext())) {
                ToastUtils.showShortToast("网络已断开，请检查网络");
                return;
            }
            if (outputParams != null) {
                if (outputParams.getType() == UpgradeOutputParams.TYPE_FULL) {
                    // If the download for these params has already finished, the else branch
                    // installs the existing file instead of downloading again.
                    if (!UpgradeDownloader.getInstance(outputParams).isDownloadFinish()) {
                        // The optional policy closes the dialog and leaves the download to
                        // UpgradeManager's service. Any other policy downloads with this dialog's
                        // listener attached and disables the button until onComplete enables it
                        // again.
                        if (outputParams.getUpgradePolicy() == UpgradeOutputParams.UPGRADE_POLICY_OPTIONAL) {
                            dismiss();
                            ToastUtils.showShortToast(CommonUtils.getString(R.string.upgrade_start_tips));
                            UpgradeManager.startUpgradeService(outputParams);
                        } else {
                            startUpgradeForce();
                            getUpgradeButton().setClickable(false);
                        }
                    } else {
                        // Hands the absolute path of the downloaded APK to
                        // UpgradeUtils.replaceLaunchApk.
                        UpgradeUtils.replaceLaunchApk(UpgradeDownloader.getInstance(outputParams).getApkFile().getAbsolutePath());
                    }
                } else if (outputParams.getType() == UpgradeOutputParams.TYPE_WEB) {
                    // type 2: open the full package URL externally
                    Intent intent = new Intent();
                    // ACTION_VIEW on the package URL lets the system choose an app that can open
                    // it.
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(outputParams.getFullPackageUrl()));
                    getContext().startActivity(intent);
                }
            }
        }
    }

    private void startUpgradeForce() {
        if (outputParams != null) {
            UpgradeDownloader upgradeDownloader = UpgradeDownloader.getInstance(outputParams);
            // The listener is set before the task starts, so progress from the very start reaches
            // this dialog.
            upgradeDownloader.setUpgradeListener(mListener);
            upgradeDownloader.startUpgradeTask();
        }
    }

    /**
     * Bound to the looper of the thread that constructs the dialog; the listener posts here, so
     * view updates run on that thread whatever thread the downloader calls back on.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // what 0 carries the progress percentage in arg1; what 1 carries the completion flag
            // in obj.
            switch (msg.what) {
                case 0:
                    progressBarView.setVisibility(View.INVISIBLE);
                    progressBarView.setProgress(msg.arg1);
                    // With arg1 at 45, the button reads the downloading label followed by " 45%".
                    getUpgradeButton().setText(ApplicationUtils.getApplication().getResources().getString(R.string.upgrade_downling) + " " + msg.arg1 + "%");
                    break;
                case 1: {
                    // obj holds a boxed Boolean; String.valueOf and Boolean.valueOf turn it back,
                    // so true switches the button to install and false to retry.
                    if (Boolean.valueOf(String.valueOf(msg.obj))) {
                        progressBarView.setVisibility(View.INVISIBLE);
                        progressBarView.setProgress(0);
                        getUpgradeButton().setText(R.string.upgrade_install);
                    } else {
                        getUpgradeButton().setText(R.string.upgrade_retry);
                    }
                    // In both cases the button becomes clickable again, undoing the
                    // setClickable(false) from the start of the forced download.
                    getUpgradeButton().setClickable(true);
                    break;
                }

            }
        }
    };

    /**
     * Turns downloader callbacks into Handler messages rather than touching views directly.
     */
    private UpgradeDownloader.UpgradeListener mListener = new UpgradeDownloader.UpgradeListener() {

        @Override
        public void onProgress(int progress) {
            Message message = mHandler.obtainMessage();
            message.what = 0;
            message.arg1 = progress;
            mHandler.sendMessage(message);
        }

        @Override
        public void onComplete(boolean unzip) {
            Message message = mHandler.obtainMessage();
            message.what = 1;
            message.obj = unzip;
            mHandler.sendMessage(message);
        }
    };

}
