/*
 * Static helpers shared across the app: starting the main screen through an implicit intent with
 * optional jump extras, sending control broadcasts, throttling clicks, rewriting image and cover
 * URLs, reading video metadata and saving a first frame as a JPEG, dimming an activity with an
 * overlay, formatting distance, money, time and percentages, and driving one loading dialog and a
 * permission request. Most methods stand alone. The shared state is the last click time, the
 * loading dialog and the activity that owns it, the DecimalFormat instances, and the latest
 * permission request. The media, asset and dialog helpers catch and print their failures, then
 * return "" or 0 or do nothing.
 */
package com.ixrotec.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.R;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.ActivityManager;
import com.ixrotec.common.util.easypermission.EasyPermission;
import com.ixrotec.common.util.easypermission.EasyPermissionResult;
import com.ixrotec.common.util.easypermission.bean.PermissionAlertInfo;
import com.ixrotec.common.view.LoadingDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 通用工具类
 */
public class CommonUtils {

    public static final String TAG = "CommonUtils";

    /**
     * Shared by showLoading, setLoadingText and dismissLoading. It stays null until the first
     * successful showLoading call.
     */
    public static LoadingDialog mLoadingDialog;
    /**
     * The activity the dialog was built with. showLoading passes it to isDestroy to decide whether
     * the dialog must be built again.
     */
    private static Activity mLoadingOwner;
    /**
     * Extra keys that toLauncher puts on the main screen intent. Each one is set only when its
     * argument carries a value.
     */
    public static String JUMP_MAIN_KEY = "jump_main_key";
    public static String JUMP_MAIN_JUMPTYPE = "jump_main_jumptype";
    public static String JUMP_MAIN_DATA = "jump_main_data";
    public static String JUMP_MAIN_CHILDKEY = "jump_main_childkey";

    public static String JUMP_MAIN_AUDIOTYPE = "jump_main_audiotype";

    public static final String KEY_CAMERA="CAMERA";
    public static final String KEY_CIRCLE="CIRCLE";
    public static final String KEY_MY="MY";
    public static final String KEY_MY_ADDRESS_BOOK="my_address_book";
    public static final String KEY_MY_VIP="my_vip";
    public static final String KEY_SERVICE="SERVICE";
    public static final String KEY_AUDIO="AUDIO";

    public static final String KEY_CIRCLE_ALBUM="CIRCLE_ALBUM";
    public static final String KEY_CIRCLE_DYNAMIC="CIRCLE_DYNAMIC";
    public static final String KEY_CIRCLE_CON="CIRCLE_CON";


    /**
     * Request code given to every request that checkPermission builds.
     */
    protected static final int RC_CODE_PERMISSION = 1024;
    /**
     * Holds only the latest request, since each checkPermission call replaces it.
     */
    protected static EasyPermission easyPermission;

    String cityJsonStr = "";

    /**
     * Passes -1 and null for every argument, which the five-argument toLauncher reads as "leave
     * out", so the intent carries no extras.
     */
    public static void toLauncher() {
        toLauncher(null, null, -1, -1, null);
    }


    /**
     * Same as toLauncher() but sends jump type 3.
     */
    public static void toAppLauncher() {
        toLauncher(null, null, -1, 3, null);
    }

    /**
     * Same as toLauncher() but sends jump type 2.
     */
    public static void notifyToLauncher() {
        toLauncher(null, null, -1, 2, null);
    }

    /**
     * Adds key, childKey and data only when they are non-empty, and audioType and jumpType only
     * when they are not -1, so -1 can never be sent as a value. Example: toLauncher("A", null, -1,
     * 2, null) sends only the key "A" and jump type 2.
     */
    public static void toLauncher(String key, String childKey, int audioType, int jumpType, String data) {
        Intent intent = new Intent("com.obdarex.her.herpension.main");
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra(JUMP_MAIN_KEY, key);
        }

        if(!TextUtils.isEmpty(childKey)) {
            intent.putExtra(JUMP_MAIN_CHILDKEY, childKey);
        }

        if(audioType != -1) {
            intent.putExtra(JUMP_MAIN_AUDIOTYPE, audioType);
        }

        if(jumpType != -1) {
            intent.putExtra(JUMP_MAIN_JUMPTYPE, jumpType);
        }

        if(!TextUtils.isEmpty(data)) {
            intent.putExtra(JUMP_MAIN_DATA, data);
        }

        // The intent is started from the Application context, which has no task of its own, so
        // Android requires NEW_TASK here or startActivity throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        ApplicationUtils.getApplication().startActivity(intent);
    }

    /**
     * Time in milliseconds of the last accepted click. All callers of checkClick share it.
     */
    private static long clickTime;


    /**
     * Accepts a click only when at least 800 ms have passed since the last accepted one, and
     * rejected clicks do not move the window. Example: with clicks at t, t+500 and t+900 ms, the
     * first is accepted, the second is rejected and the third is accepted because 900 ≥ 800.
     */
    public static boolean checkClick() {
        long timeInterval = 800;
        long now = System.currentTimeMillis();
        if (now - clickTime < timeInterval) {
            return false;
        }
        clickTime = now;
        return true;
    }


    public static String convertCover(String cover) {
        if (!TextUtils.isEmpty(cover)) {
            if (cover.startsWith("https://") && !cover.endsWith("default_music_pic.jpg")) {
                cover = cover.replaceFirst("https://", "http://");
            } else if (cover.startsWith("HTTPS://") && !cover.endsWith("default_music_pic.jpg")) {
                cover = cover.replace("HTTPS://", "http://");
            }
        } else {
            cover = "";
        }
        return cover;
    }


    public final static String IMAGE_SUFFIX = "?imageMogr2/thumbnail/";
    public final static String HEAD_IMAGE_SUFFIX2 = "?imageMogr2/thumbnail/" + "!50p";

    /**
     * Null or empty URLs are returned as given. Otherwise the suffix and "widthxheight" are
     * appended: ("a.jpg", 100, 200) gives "a.jpg?imageMogr2/thumbnail/100x200".
     */
    public static String swapImageUrl(String url, int width, int height) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }

        return String.format("%s" + IMAGE_SUFFIX + "%sx%s", url, width, height);
    }

    /**
     * 获取本地视频的第一帧画面
     *
     * @param filePath 本地视频路径
     * @return 第一帧视频图片
     */
    public static String getFirstframe(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        File file = new File(filePath);
        if (!file.exists()) {
            QLogUtil.logD("vieoUpload", "文件不存在");
        }
        // Execution continues even when the file is missing. setDataSource then fails, the
        // retriever is still released and "" is returned.
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(filePath);
            // With the default option, time 0 returns the sync frame closest to the start of the
            // video.
            bitmap = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (IOException ignored) { } // release() declares IOException since API 33
        }
        if (bitmap != null) {
            // The frame is written only when external storage is mounted. Otherwise the bitmap is
            // recycled and "" is returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                try {
                    Calendar c = new GregorianCalendar();
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                    // File names take the form yyyyMMddHHmmss.jpg, so two frames saved in the same
                    // second get the same name and the later one overwrites the earlier.
                    String time = df.format(c.getTime());
                    String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/framePicture/";
                    File f = new File(dir);
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    String name = time + ".jpg";
                    File frameFile = new File(dir, name);
                    FileOutputStream out = new FileOutputStream(frameFile);

                    // 100 is the highest JPEG quality.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                    out.flush();
                    out.close();
                    return frameFile.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                bitmap.recycle();
            }

        }
        return "";
    }


    /**
     * 判断当前界面是否已销毁
     *
     * @return true：已销毁  false：未销毁
     */
    public static boolean isDestroy(Activity mActivity) {
        // Null counts as destroyed, so callers can pass the result of
        // ActivityUtils.getTopActivity() without checking it first.
        if (mActivity == null) {
            return true;
        }
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        }

        return false;
    }


    /**
     * Duration metadata is in milliseconds, and long division by 1000 truncates it to whole
     * seconds: 4999 ms gives 4. When the metadata is missing, parseLong receives null and throws,
     * and the method returns 0, as it does for any other failure.
     */
    public static long getLocalVideoDuration(String url) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(url);//url为视频路径
            long duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            String width = mmr.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_WIDTH);//宽度
            String height = mmr.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_HEIGHT); //高度
            return duration;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Parses the width in pixels. The duration is parsed first, so a file without duration
     * metadata also returns 0.
     */
    public static long getLocalVideoWidth(String url) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(url);//url为视频路径
            long duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            String width = mmr.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_WIDTH);//宽度
            String height = mmr.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_HEIGHT); //高度
            return Long.parseLong(width);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Unlike the width version, this one keeps the duration as a string, so only a missing or
     * unparsable height leads to 0.
     */
    public static long getLocalVideoHeight(String url) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(url);//url为视频路径
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = mmr.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_WIDTH);//宽度
            String height = mmr.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_HEIGHT); //高度
            return Long.parseLong(height);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }



    public static void sendCloseWaterAnim() {
        Intent intent = new Intent();
        intent.setAction("action.app.to.wateranim.close");
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in apps that are in the
        // stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        ApplicationUtils.getApplication().sendBroadcast(intent);
    }


    /**
     * The receiver tells control commands apart by the "controlType" extra; this one sends
     * "stopAudio".
     */
    public static void stopAudioMusic() {
        Intent intent = new Intent();
        intent.setAction("receive.com.obdarex.her.launcher.generalcontrol");
        intent.putExtra("controlType", "stopAudio");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        ApplicationUtils.getApplication().sendBroadcast(intent);
    }

    /**
     * Joins the asset's lines with their line breaks dropped, which is harmless for JSON because
     * newlines there are only whitespace. If an IOException occurs, the text read so far is
     * returned, which may be "".
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bg_alpha bg_alpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public static void setBackgroundAlpha(Context context, float bg_alpha) {
        // Exactly 1 removes every overlay drawable. Any other value adds another black layer, so
        // repeated calls below 1 stack up until a call with 1. The context must be an Activity or
        // the cast throws ClassCastException.
        if (bg_alpha == 1) {
            clearDim((Activity) context);
        } else {
            applyDim((Activity) context, bg_alpha);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static void applyDim(@NonNull Activity activity, float dimAmount) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        // Drawables in the root view's overlay are drawn above all of its children, so the dim
        // covers the whole window.
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(Color.BLACK);
        // The bounds use the root's size at the time of the call, and the layer does not resize
        // afterwards.
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        // The value is used as the strength of the black layer, mapped from 0.0–1.0 to 0–255 and
        // truncated: 0.7 gives 178.
        dim.setAlpha((int) (255 * dimAmount));
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static void clearDim(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        ViewGroupOverlay overlay = parent.getOverlay();
        // clear() removes every drawable in this overlay, including any that other code added.
        overlay.clear();
    }

    /**
     * Looks the string up through the resources of the current top activity. Ids of 0 or below
     * give "".
     */
    public static String getString(int ids){
        if(ids > 0){
            return ActivityUtils.getTopActivity().getResources().getString(ids);
        }
        return "";
    }

    /**
     * Each of the length characters is chosen uniformly from the 62-character alphabet with
     * java.util.Random. A length of 0 or less gives "".
     */
    public static String getRandomString(int length) {
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();

        String str = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        for(int i=0; i<length; i++) {
            int number  = random.nextInt(62);
            char charStr = str.charAt(number);
            stringBuffer.append(charStr);
        }
        return stringBuffer.toString();
    }

    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, rounding with DecimalFormat's
     * default HALF_EVEN. "#" rounds to a whole number.
     */
    private static DecimalFormat df = new DecimalFormat("#.##");
    private static DecimalFormat dfm = new DecimalFormat("#");


    /**
     * 获取设备号
     *
     * @return string
     */
    public static String getDeviceUnStr() {
        // Returns "" until the privacy flag is set or when no id is available. Longer ids are cut
        // to their first 18 characters.
        String id;
        // 仅在用户同意隐私协议后读取设备号
        if (SPUtils.getInstance("app_main_sp").getBoolean("isAgreePriv")) {
            id = DeviceUtils.getUniqueDeviceId();
        } else {
            id = "";
        }

        if (StringUtils.isEmpty(id)) {
            return "";
        }
        if (id.length() > 18) {
            id = id.substring(0, 18);
        }
        return id;
    }


    /**
     * 计算总公里数
     *
     * @return 总公里数 km
     */
    public static String countTotalKM(int totalStep) {
        // Example: 12345 steps × 0.7 = 8641.5, divided by 1000 = 8.6415, which formats as "8.64".
        double totalMeter = totalStep * 0.7;
        double totalKM = totalMeter / 1000;
        return df.format(totalKM);
    }

    public static String countTotalM(int totalStep) {
        double totalMeter = totalStep * 0.7;
        // The value is in metres; "#" rounds it to whole metres.
        // Example: 3 steps is 2.1 m and shows "2".
        return dfm.format(totalMeter);
    }

    /**
     * Divides by 100 to two decimals with HALF_UP, then removes ".00". Examples: 12345 gives
     * "123.45", 500 gives "5", 150 stays "1.50", -500 gives "-5".
     */
    public static String moneyFtoY(long money) {
        BigDecimal a = new BigDecimal(money);
        BigDecimal b = new BigDecimal(100);
        String moneyStr = a.divide(b, 2, RoundingMode.HALF_UP).toString();
        if(moneyStr.contains(".00")) {
            moneyStr = moneyStr.replace(".00", "");
        }
        return moneyStr;
    }

    /**
     * Same pattern as dfm: whole numbers rounded HALF_EVEN.
     */
    private static DecimalFormat dft = new DecimalFormat("#");


    /**
     * @return 总时长 h
     */
    public static String countTotalTime(int totalStep) {
        // Counts 1000 ms per step, divides by 3,600,000 ms and rounds to whole hours with
        // HALF_EVEN. Examples: 5400 steps is 1.5 h and shows "2", while 9000 steps is 2.5 h and
        // also shows "2".
        long totalTime = (long) (totalStep * 1 * 1000);
        return dft.format(totalTime / (3600 * 1000D));
    }

    public static int stepLv(long current, long total) {
        // The ratio is scaled to percent and rounded to a whole number, so the result moves in
        // whole percent steps. Example: 1234 of 5000 is 24.68 percent, which rounds to 25.
        // With total 0 the ratio is Infinity or NaN, which cast to Integer.MAX_VALUE or 0.
        double lv = Math.rint(current / (total * 1D) * 100);
        return (int) lv;
    }

    /**
     * Does nothing when there is no live top activity. If the dialog is already showing, the new
     * tips are ignored, so text changes while it is visible go through setLoadingText.
     */
    public static void showLoading(String tips) {
        try {
            if (isDestroy(ActivityUtils.getTopActivity())) {
                return;
            }
            // One dialog is shared across the app and stays bound to the activity that was on top
            // when it was created; it is created again once that activity is destroyed.
            if (mLoadingDialog == null || isDestroy(mLoadingOwner)) {
                mLoadingOwner = ActivityUtils.getTopActivity();
                mLoadingDialog = new LoadingDialog(mLoadingOwner);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.showTxt(tips);
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only changes the text of a dialog that is already showing. It never creates or shows one.
     */
    public void setLoadingText(String loadText){
        try {
            if (isDestroy(ActivityUtils.getTopActivity())) {
                return;
            }
            if (mLoadingDialog == null) {
                return;
            }
            if (!mLoadingDialog.isShowing()) {
                return;
            }

            mLoadingDialog.showTxt(loadText);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog but keeps the instance, so the next showLoading reuses it while its
     * owner is alive.
     */
    public static void dismissLoading() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a request for addPerms with request code 1024 and the given alert texts, then starts
     * it at once. Only the granted path calls cBack.onSuccess(""), and the denial callbacks just
     * log, so the callback hears nothing on refusal.
     */
    public static void checkPermission(Boolean useNewRequest, @NonNull String[] addPerms, String alertTitle, String alertContext, CommonCallBack cBack) {
        PermissionAlertInfo alertInfo = new PermissionAlertInfo(alertTitle,alertContext);

        easyPermission = EasyPermission.build()
                .mRequestCode(RC_CODE_PERMISSION)
                .mAlertInfo(alertInfo)
                .setAutoOpenAppDetails(true)
                .mPerms(addPerms)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        QLogUtil.logD(TAG, "权限已通过");
                        if(cBack != null) cBack.onSuccess("");
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, @NonNull List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                        QLogUtil.logD(TAG, "你的权限被用户拒绝了你怎么办");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, @NonNull List<String> permissions) {
                        QLogUtil.logD(TAG, "你的权限被用户禁止了并且不能请求了你怎么办，提示去系统-设置打开");
                        return super.onDismissAsk(requestCode, permissions);
                    }


                    @Override
                    public void openAppDetails() {
                        QLogUtil.logD(TAG, "弹出默认的权限详情设置提示弹出框，在设置页完成允许操作后，会自动回调到onPermissionsAccess()");
                        super.openAppDetails();
                    }
                }).requestPermission();
    }

    /**
     * The negative button only closes the dialog. The positive one opens the system permission
     * settings through the activity from ActivityManager's getForwardActivity. Both labels go
     * through getString, so they resolve against the top activity's resources.
     */
    public static void toSettingPer(Context context,String message){
        new AlertDialog.Builder(context).setMessage(message)
                .setNegativeButton(getString(R.string.live_premission_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.live_premission_setting),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AndPermission.with(ActivityManager.getInstance().getForwardActivity())
                                .runtime()
                                .setting()
                                .start(0);
                    }
                }).show();
    }

    /**
     * Trims trailing zeros from a price string. Examples: "12.00" becomes "12", "12.50" becomes
     * "12.5", and "12.5" stays as it is. Only one trailing "0" is removed, so "12.500" becomes
     * "12.50".
     */
    public static String checkPriceStyle(String price){
        if(StringUtils.isEmpty(price)){
            return price;
        }
        if(price.contains(".00")) {
            price = price.replace(".00", "");
        }else if(price.contains(".")){
            String lastStr = price.substring(price.length()-1);
            if(StringUtils.equals(lastStr,"0")){
                price = price.substring(0,price.length()-1);
            }
        }
        return price;
    }

}
