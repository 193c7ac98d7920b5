// Stand-in for uCrop (io.github.lucksiege:ucrop, the crop module of the app's ~v3.10 PictureSelector fork):
// UCrop.of(src, dst[, list]).withOptions(..).setImageEngine(..).start(activity, fragment, code).
// Written from this app's calls (PictureSelectorUtils.kt); own code. There is no crop screen: start()
// crops at once as the user would accept the initial frame — the largest centred area of the
// options' aspect ratio (the whole picture when none is set), at most 2048 px on a side — writes it
// (into the options' output dir when set, else to the destination Uri) and reports RESULT_OK with
// the output Uri and size to the fragment's onActivityResult; an unreadable picture reports
// RESULT_ERROR.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/** 图片裁剪（无界面：按比例居中裁剪）。 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    private static final int MAX_SIDE = 2048;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination, null);
    }

    /**
     * dataSource is kept but never read: only source gets cropped, while the fork offers every
     * listed picture for cropping.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options != null ? options : new Options();
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        options.withAspectRatio(x, y);
        return this;
    }

    /**
     * The engine is stored but never called, unlike the fork, which loads pictures through it.
     */
    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /** The output Uri of a crop result. */
    public static Uri getOutput(Intent result) {
        return result == null ? null : result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Crops now and reports to the fragment (see the class comment). */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        // Decoding, cropping and writing the file run right here on the calling thread; uCrop does
        // this work inside its own crop activity.
        try {
            Uri out = crop(context);
            data.putExtra(EXTRA_OUTPUT_URI, out);
            data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, lastWidth);
            data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, lastHeight);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, code, data);
            }
        });
    }

    private Uri crop(Context context) throws Exception {
        String name = String.valueOf(source.getLastPathSegment()).toLowerCase(Locale.ROOT);
        for (String skip : options.skipCropMimeTypes) {
            if (skip != null && name.endsWith("." + skip.substring(skip.indexOf('/') + 1))) {
                return source;
            }
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, bounds);
        int sample = 1;
        while (bounds.outWidth / sample > MAX_SIDE * 2 || bounds.outHeight / sample > MAX_SIDE * 2) {
            sample *= 2;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bmp = decode(context, o);
        if (bmp == null || bmp.getWidth() <= 0 || bmp.getHeight() <= 0) {
            throw new IllegalStateException("cannot read " + source);
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int cw = w;
        int ch = h;
        if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            float ratio = options.aspectRatioX / options.aspectRatioY;
            if (w / (float) h > ratio) {
                cw = Math.max(1, Math.round(h * ratio));
            } else {
                ch = Math.max(1, Math.round(w / ratio));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bmp, (w - cw) / 2, (h - ch) / 2, cw, ch);
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(cw, ch));
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(cw * scale), Math.round(ch * scale), true);
        }
        File outFile;
        if (options.cropOutputPathDir != null) {
            String fileName = destination.getLastPathSegment() != null ? destination.getLastPathSegment()
                    : "CROP_" + System.currentTimeMillis() + ".jpg";
            outFile = new File(options.cropOutputPathDir, fileName);
        } else {
            outFile = new File(destination.getPath());
        }
        File dir = outFile.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        boolean png = outFile.getName().toLowerCase(Locale.ROOT).endsWith(".png");
        // The format follows the file name here, while uCrop uses the options' compression format,
        // JPEG unless set.
        try (OutputStream os = new FileOutputStream(outFile)) {
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, options.compressQuality, os);
        }
        lastWidth = cropped.getWidth();
        lastHeight = cropped.getHeight();
        return Uri.fromFile(outFile);
    }

    private int lastWidth;
    private int lastHeight;

    private Bitmap decode(Context context, BitmapFactory.Options o) throws Exception {
        if ("content".equals(source.getScheme())) {
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        }
        return BitmapFactory.decodeFile(source.getPath(), o);
    }

    /** 裁剪选项。 */
    public static class Options {
        float aspectRatioX;
        float aspectRatioY;
        String cropOutputPathDir;
        String[] skipCropMimeTypes = new String[0];
        int compressQuality = 90;
        /**
         * These crop-screen settings are only stored, since no crop screen exists here to apply
         * them.
         */
        private boolean hideBottomControls;
        private boolean freeStyleCropEnabled;
        private boolean showCropFrame = true;
        private boolean showCropGrid = true;
        private boolean circleDimmedLayer;
        private boolean dragSmoothToCenter;
        private boolean forbidCropGifWebp;
        private boolean forbidSkipMultipleCrop;
        private float maxScaleMultiplier = 10f;
        private boolean darkStatusBarBlack;
        private int statusBarColor;
        private int toolbarColor;
        private int toolbarWidgetColor;

        public void setHideBottomControls(boolean hide) { hideBottomControls = hide; }
        public void setFreeStyleCropEnabled(boolean enabled) { freeStyleCropEnabled = enabled; }
        public void setShowCropFrame(boolean show) { showCropFrame = show; }
        public void setShowCropGrid(boolean show) { showCropGrid = show; }
        public void setCircleDimmedLayer(boolean circle) { circleDimmedLayer = circle; }
        public void withAspectRatio(float x, float y) { aspectRatioX = x; aspectRatioY = y; }
        public void setCropOutputPathDir(String dir) { cropOutputPathDir = dir; }
        public void isCropDragSmoothToCenter(boolean value) { dragSmoothToCenter = value; }
        public void setSkipCropMimeType(String... mimeTypes) { skipCropMimeTypes = mimeTypes == null ? new String[0] : mimeTypes; }
        public void isForbidCropGifWebp(boolean value) { forbidCropGifWebp = value; }
        public void isForbidSkipMultipleCrop(boolean value) { forbidSkipMultipleCrop = value; }
        public void setMaxScaleMultiplier(float value) { maxScaleMultiplier = value; }
        public void isDarkStatusBarBlack(boolean value) { darkStatusBarBlack = value; }
        public void setStatusBarColor(int color) { statusBarColor = color; }
        public void setToolbarColor(int color) { toolbarColor = color; }
        public void setToolbarWidgetColor(int color) { toolbarWidgetColor = color; }
        public void setCompressionQuality(int quality) { compressQuality = quality; }
    }
}
