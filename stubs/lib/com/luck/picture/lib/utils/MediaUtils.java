// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// reads an image's or video's size. Written from this app's calls (getImageSize, getVideoSize);
// own code.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.MediaExtraInfo;

import java.io.InputStream;

/** 媒体信息：图片宽高，视频宽高与时长（读不出时为 0）。 */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static MediaExtraInfo getImageSize(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (TextUtils.isEmpty(path)) return info;
        InputStream in = null;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            if (PictureMimeType.isContent(path)) {
                in = context.getContentResolver().openInputStream(Uri.parse(path));
                BitmapFactory.decodeStream(in, null, o);
            } else {
                BitmapFactory.decodeFile(path, o);
            }
            info.setWidth(Math.max(o.outWidth, 0));
            info.setHeight(Math.max(o.outHeight, 0));
        } catch (Exception ignored) {
            // size stays 0
        } finally {
            PictureFileUtils.close(in);
        }
        return info;
    }

    public static MediaExtraInfo getVideoSize(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (TextUtils.isEmpty(path)) return info;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (PictureMimeType.isContent(path)) {
                r.setDataSource(context, Uri.parse(path));
            } else {
                r.setDataSource(path);
            }
            info.setWidth(parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            info.setHeight(parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            info.setDuration(parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            String rotation = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                int w = info.getWidth();
                info.setWidth(info.getHeight());
                info.setHeight(w);
            }
        } catch (Exception ignored) {
            // unknown video: sizes stay 0
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
                // nothing to do
            }
        }
        return info;
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
