// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// one run of the picker without its screens: queries the device's pictures folder, makes the
// stand-in selection, runs the app's engines (sandbox, crop, compress) and answers the result
// listener. See PictureSelectionModel / PictureSelectionCameraModel for what the user "does".
// Own code.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.manager.SelectedManager;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 一次选择流程（无界面）：查询 → 选中 → 沙盒 / 裁剪 / 压缩 → 回调。 */
final class SelectionRunner {
    static final int REQUEST_CAMERA = 909;
    static final int REQUEST_CROP = 69;
    static final int REQUEST_PERMISSION = 1102;
    /** Limit types handed to OnSelectLimitTipsListener. */
    static final int LIMIT_MIN_IMAGE = 5;
    static final int LIMIT_MIN_VIDEO = 7;
    /** How long an engine may take to answer before the run goes on without its answer. */
    private static final long ENGINE_TIMEOUT_MS = 30_000;
    /** Extras of a crop result (as UCrop hands them back). */
    static final String EXTRA_CROP_OUTPUT = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_CROP_WIDTH = "com.yalantis.ucrop.ImageWidth";
    static final String EXTRA_CROP_HEIGHT = "com.yalantis.ucrop.ImageHeight";

    private final Context context;
    private final PictureSelectionConfig config;
    private final OnResultCallbackListener<LocalMedia> listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ArrayList<LocalMedia> result = new ArrayList<>();
    private LocalMedia cropping;
    private boolean finished;

    SelectionRunner(Context context, PictureSelectionConfig config, OnResultCallbackListener<LocalMedia> listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    /** Starts the run on the main thread's next turn, as a picker screen would open. */
    void start(boolean camera) {
        main.post(camera ? this::startCamera : this::startGallery);
    }

    // ---------------------------------------------------------------- gallery

    void startGallery() {
        PictureSelectionConfig.selectorStyle = config.style != null ? config.style : new PictureSelectorStyle();
        if (context == null) {
            return;
        }
        // Unlike the library, which asks for the missing permission first, this stub never
        // requests it. The denied listener's callback is ignored, and the run cancels either way.
        if (!PermissionUtil.isAnyGranted(context, PermissionConfig.READ_MEDIA)) {
            PictureSelectorHostFragment host = host();
            if (config.permissionDeniedListener != null && host != null) {
                config.permissionDeniedListener.onDenied(host, PermissionConfig.READ_MEDIA, REQUEST_PERMISSION, data -> { });
            } else {
                ToastUtils.showToast(context, "缺少存储权限");
            }
            cancel();
            return;
        }
        List<LocalMedia> offered = query();
        result = select(offered);
        if (result.isEmpty() || !checkMinimum()) {
            cancel();
            return;
        }
        SelectedManager.clearSelectResult();
        SelectedManager.addAllSelectResult(result);
        sandbox();
    }

    /** The media files of the pictures folder, filtered as configured, ordered by path. */
    private List<LocalMedia> query() {
        List<File> files = new ArrayList<>();
        // The library reads MediaStore across all albums. This stub walks only the public Pictures
        // folder, at most eight levels deep.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files, 0);
        Collections.sort(files, (a, b) -> a.getAbsolutePath().compareTo(b.getAbsolutePath()));
        List<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = fromFile(f);
            if (m == null || !offers(m)) continue;
            m.setId(list.size() + 1);
            list.add(m);
        }
        return list;
    }

    private static void collect(File dir, List<File> out, int depth) {
        File[] children = dir == null || depth > 8 ? null : dir.listFiles();
        if (children == null) return;
        for (File c : children) {
            if (c.isDirectory()) {
                collect(c, out, depth + 1);
            } else if (!c.getName().startsWith(".") && PictureMimeType.mimeTypeOf(c.getName()) != null) {
                out.add(c);
            }
        }
    }

    private LocalMedia fromFile(File f) {
        String mime = PictureMimeType.mimeTypeOf(f.getName());
        if (mime == null) return null;
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType(mime);
        m.setFileName(f.getName());
        File parent = f.getParentFile();
        m.setParentFolderName(parent != null ? parent.getName() : "");
        m.setBucketId(parent != null ? parent.getAbsolutePath().hashCode() : 0);
        m.setSize(f.length());
        m.setDateAddedTime(f.lastModified() / 1000);
        MediaExtraInfo info = PictureMimeType.isHasVideo(mime)
                ? MediaUtils.getVideoSize(context, m.getRealPath())
                : MediaUtils.getImageSize(context, m.getRealPath());
        m.setWidth(info.getWidth());
        m.setHeight(info.getHeight());
        m.setDuration(info.getDuration());
        return m;
    }

    /** Whether the gallery shows this file at all. */
    private boolean offers(LocalMedia m) {
        boolean video = PictureMimeType.isHasVideo(m.getMimeType());
        int mode = config.chooseMode;
        if (mode == SelectMimeType.ofImage() && video) return false;
        if (mode == SelectMimeType.ofVideo() && !video) return false;
        if (!config.isGif && PictureMimeType.isUrlHasGif(m.getPath())) return false;
        if (config.filterMaxFileSize > 0 && m.getSize() > config.filterMaxFileSize) return false;
        if (video && m.getDuration() > 0) {
            // the length filters apply when the video's length could be read
            if (config.filterVideoMinSecond > 0 && m.getDuration() < config.filterVideoMinSecond * 1000L) return false;
            if (config.filterVideoMaxSecond > 0 && m.getDuration() > config.filterVideoMaxSecond * 1000L) return false;
        }
        return config.queryFilterListener == null || !config.queryFilterListener.onFilter(m);
    }

    /** The stand-in user's choice: the preselected items, then the first offered files that fit. */
    private ArrayList<LocalMedia> select(List<LocalMedia> offered) {
        ArrayList<LocalMedia> chosen = new ArrayList<>(config.selectedData);
        int max = config.selectionMode == SelectModeConfig.SINGLE ? 1
                : (config.maxSelectNum > 0 ? config.maxSelectNum : 9);
        int maxVideo = config.maxVideoSelectNum > 0 ? config.maxVideoSelectNum : max;
        Boolean kindIsVideo = chosen.isEmpty() ? null : PictureMimeType.isHasVideo(chosen.get(0).getMimeType());
        int videos = countVideos(chosen);
        for (LocalMedia m : offered) {
            if (chosen.size() >= max) break;
            if (contains(chosen, m)) continue;
            boolean video = PictureMimeType.isHasVideo(m.getMimeType());
            if (!config.isWithSelectVideoImage && kindIsVideo != null && kindIsVideo != video) continue;
            if (video && videos >= maxVideo) continue;
            if (config.selectMaxFileSize > 0 && m.getSize() > config.selectMaxFileSize) continue;
            if (kindIsVideo == null) kindIsVideo = video;
            if (video) videos++;
            chosen.add(m);
        }
        for (int i = 0; i < chosen.size(); i++) {
            chosen.get(i).setChecked(true);
            chosen.get(i).setNum(i + 1);
            chosen.get(i).setPosition(i);
        }
        return chosen;
    }

    private static int countVideos(List<LocalMedia> list) {
        int n = 0;
        for (LocalMedia m : list) if (PictureMimeType.isHasVideo(m.getMimeType())) n++;
        return n;
    }

    private static boolean contains(List<LocalMedia> list, LocalMedia m) {
        for (LocalMedia x : list) if (TextUtils.equals(x.getPath(), m.getPath())) return true;
        return false;
    }

    /** The min counts: too few images or videos shows the limit tip and the user backs out. */
    private boolean checkMinimum() {
        int videos = countVideos(result);
        int images = result.size() - videos;
        if (images > 0 && images < config.minSelectNum) {
            tip(LIMIT_MIN_IMAGE, "图片最少不能低于" + config.minSelectNum + "张");
            return false;
        }
        if (videos > 0 && videos < config.minVideoSelectNum) {
            tip(LIMIT_MIN_VIDEO, "视频最少不能低于" + config.minVideoSelectNum + "个");
            return false;
        }
        return true;
    }

    private void tip(int limitType, String text) {
        if (config.selectLimitTipsListener == null
                || !config.selectLimitTipsListener.onSelectLimitTips(context, null, config, limitType)) {
            ToastUtils.showToast(context, text);
        }
    }

    // ---------------------------------------------------------------- camera

    void startCamera() {
        PictureSelectionConfig.selectorStyle = config.style != null ? config.style : new PictureSelectorStyle();
        PictureSelectorHostFragment host = host();
        // Without an intercept listener, the library starts the system camera intent itself. This
        // stub cancels the run instead.
        if (config.cameraInterceptListener != null && host != null) {
            config.cameraInterceptListener.openCamera(host, config.chooseMode, REQUEST_CAMERA);
        } else {
            // no camera on this device
            cancel();
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            LocalMedia shot = resultCode == Activity.RESULT_OK ? capturedMedia(data) : null;
            if (shot == null) {
                cancel();
            } else {
                result = new ArrayList<>(Collections.singletonList(shot));
                compress();
            }
        } else if (requestCode == REQUEST_CROP && cropping != null) {
            Uri out = data == null ? null : data.getParcelableExtra(EXTRA_CROP_OUTPUT);
            if (resultCode != Activity.RESULT_OK || out == null) {
                cancel();
                return;
            }
            cropping.setCutPath(out.getPath());
            cropping.setCut(true);
            cropping.setCropImageWidth(data.getIntExtra(EXTRA_CROP_WIDTH, 0));
            cropping.setCropImageHeight(data.getIntExtra(EXTRA_CROP_HEIGHT, 0));
            cropping = null;
            compress();
        }
    }

    /** The file a camera reported under MediaStore.EXTRA_OUTPUT, if any. */
    private LocalMedia capturedMedia(Intent data) {
        Parcelable p = data == null ? null : data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (!(p instanceof Uri) || ((Uri) p).getPath() == null) return null;
        File f = new File(((Uri) p).getPath());
        return f.isFile() ? fromFile(f) : null;
    }

    // ---------------------------------------------------------------- processing

    /** Android Q+: copies each file into the app's sandbox through the app's engine. */
    private void sandbox() {
        if (config.sandboxFileEngine == null || !SdkVersionUtils.isQ()) {
            crop();
            return;
        }
        Join join = new Join(result.size(), this::crop);
        for (LocalMedia m : result) {
            config.sandboxFileEngine.onUriToFileAsyncTransform(context, m.getPath(), m.getMimeType(), (src, copy) -> {
                if (!TextUtils.isEmpty(copy)) m.setSandboxPath(copy);
                join.done();
            });
        }
    }

    /** One image with a crop engine: the engine crops it from the host fragment. */
    private void crop() {
        // The library can also crop several selected images in turn. This stub crops only a result
        // of exactly one item.
        PictureSelectorHostFragment host = config.cropFileEngine == null || result.size() != 1 ? null : host();
        LocalMedia m = result.get(0);
        if (host == null || !PictureMimeType.isHasImage(m.getMimeType()) || PictureMimeType.isUrlHasGif(m.getPath())) {
            compress();
            return;
        }
        cropping = m;
        String src = sourcePath(m);
        Uri srcUri = PictureMimeType.isContent(src) ? Uri.parse(src) : Uri.fromFile(new File(src));
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        Uri dest = Uri.fromFile(new File(dir, DateUtils.getCreateFileName("CROP_") + ".jpg"));
        ArrayList<String> dataSource = new ArrayList<>();
        dataSource.add(src);
        config.cropFileEngine.onStartCrop(host, srcUri, dest, dataSource, REQUEST_CROP);
    }

    /** The images go through the app's compress engine; each answer sets its compressed path. */
    private void compress() {
        if (config.compressFileEngine == null) {
            deliver();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        Map<String, LocalMedia> byKey = new HashMap<>();
        for (LocalMedia m : result) {
            if (!PictureMimeType.isHasImage(m.getMimeType())) continue;
            String path = m.isCut() ? m.getCutPath() : sourcePath(m);
            Uri uri = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
            uris.add(uri);
            byKey.put(path, m);
            byKey.put(uri.toString(), m);
            if (uri.getPath() != null) byKey.put(uri.getPath(), m);
        }
        if (uris.isEmpty()) {
            deliver();
            return;
        }
        Join join = new Join(uris.size(), this::deliver);
        config.compressFileEngine.onStartCompress(context, uris, (src, compressed) -> main.post(() -> {
            LocalMedia m = src == null ? null : byKey.get(src);
            if (m == null && src != null) m = byKey.get(Uri.parse(src).getPath());
            if (m != null) {
                m.setCompressPath(compressed);
                m.setCompressed(!TextUtils.isEmpty(compressed));
            }
            join.done();
        }));
    }

    private static String sourcePath(LocalMedia m) {
        return !TextUtils.isEmpty(m.getSandboxPath()) ? m.getSandboxPath() : m.getRealPath();
    }

    private void deliver() {
        main.post(() -> {
            if (finished) return;
            finished = true;
            if (listener != null) listener.onResult(result);
        });
    }

    private void cancel() {
        main.post(() -> {
            if (finished) return;
            finished = true;
            if (listener != null) listener.onCancel();
        });
    }

    private PictureSelectorHostFragment host() {
        if (!(context instanceof FragmentActivity)) return null;
        FragmentActivity a = (FragmentActivity) context;
        if (a.isFinishing() || a.getSupportFragmentManager().isDestroyed()) return null;
        return PictureSelectorHostFragment.attach(a, this);
    }

    /** Runs next once every engine answer came in, or after ENGINE_TIMEOUT_MS at the latest. */
    private final class Join {
        private int left;
        private final Runnable next;
        private boolean ran;

        private final Runnable timeout = this::run;

        Join(int count, Runnable next) {
            this.left = count;
            this.next = next;
            main.postDelayed(timeout, ENGINE_TIMEOUT_MS);
        }

        synchronized void done() {
            if (--left <= 0) main.post(this::run);
        }

        private synchronized void run() {
            if (ran) return;
            ran = true;
            main.removeCallbacks(timeout);
            next.run();
        }
    }
}
