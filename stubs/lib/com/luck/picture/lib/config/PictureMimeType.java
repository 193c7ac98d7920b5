// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// mime-type and path helpers. Written from this app's calls (PictureSelectorUtils.kt,
// FeedPreviewActivity, FeedVideoPreviewActivity, FeedPreviewAdapter); own code.
package com.luck.picture.lib.config;

import android.text.TextUtils;

import java.util.Locale;

/** 媒体类型与路径判断工具。 */
public final class PictureMimeType {
    public static final String MIME_TYPE_IMAGE = "image/jpeg";
    public static final String MIME_TYPE_VIDEO = "video/mp4";

    private PictureMimeType() {
    }

    /** true for a content:// Uri string. */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    /** true for an http(s) URL. */
    public static boolean isHasHttp(String path) {
        if (path == null) return false;
        String p = path.toLowerCase(Locale.ROOT);
        return p.startsWith("http://") || p.startsWith("https://");
    }

    /** true when the mime type is an image type. */
    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    /** true when the mime type is a video type. */
    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** true when the path or URL names a gif file. */
    public static boolean isUrlHasGif(String path) {
        return ".gif".equals(extension(path));
    }

    /** true when the path or URL names an image file (by its extension). */
    public static boolean isUrlHasImage(String path) {
        String mime = mimeTypeOf(path);
        return isHasImage(mime);
    }

    /** true when the path or URL names a video file (by its extension). */
    public static boolean isUrlHasVideo(String path) {
        return isHasVideo(mimeTypeOf(path));
    }

    /** The mime type guessed from a file's extension, or null when it is not a known media type. */
    public static String mimeTypeOf(String path) {
        String ext = extension(path);
        switch (ext) {
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".png":
                return "image/png";
            case ".webp":
                return "image/webp";
            case ".gif":
                return "image/gif";
            case ".bmp":
                return "image/bmp";
            case ".heic":
                return "image/heic";
            case ".mp4":
                return "video/mp4";
            case ".3gp":
                return "video/3gpp";
            case ".mov":
                return "video/quicktime";
            case ".mkv":
                return "video/x-matroska";
            case ".webm":
                return "video/webm";
            case ".avi":
                return "video/avi";
            default:
                return null;
        }
    }

    private static String extension(String path) {
        if (TextUtils.isEmpty(path)) return "";
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        int dot = p.lastIndexOf('.');
        int slash = p.lastIndexOf('/');
        if (dot < 0 || dot < slash) return "";
        return p.substring(dot).toLowerCase(Locale.ROOT);
    }
}
