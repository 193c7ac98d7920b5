/*
 * Builds file paths for image and video caches, clears those caches, and copies an image file into
 * the device gallery as a PNG through MediaStore. Every cache path comes from getCacheDirectory,
 * which tries the external cache while storage is mounted, then the internal cache, and then a
 * fixed path built from the package name. The create and clean methods join the same subdirectory
 * constants to that root, so both kinds of method act on the same folders. Most of the remaining
 * helpers hand straight over to the utilcode FileUtils class.
 */
package com.ixrotec.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 文件工具类
 **/
public class CommonFileUtils {
    /**
     * Subdirectory names under the cache root; the create methods and the clean methods must agree
     * on these.
     */
    public static final String IMAGE_CACHE_DIR = "lb_image_cache";
    public static final String VIDEO_CACHE_DIR = "lb_video_cache";
    public static final String USERINFO_CACHE_DIR = "herPensionUserinfo";
    public static final String IMAGE_SUFFIX = ".jpg";
    public static final String VIDEO_SUFFIX = ".mp4";


    /**
     * fileName is given without an extension. For example, "a" becomes
     * <cacheRoot>/lb_image_cache/a.jpg. createOrExistsFile creates any missing parent folders and
     * an empty file, and keeps a file that already exists.
     */
    public static String createImageCacheFilePath(Context context, String fileName) {
        String cacheDirPath = getCacheDirectory(context).getPath() + File.separator + IMAGE_CACHE_DIR;
        String filePath = cacheDirPath + File.separator + fileName + IMAGE_SUFFIX;

        FileUtils.createOrExistsFile(filePath);
        return filePath;
    }

    /**
     * The name is the current time in milliseconds plus ".mp4". Two calls in the same millisecond
     * get the same path, and the existing file is reused.
     */
    public static String createVideoCacheFilePath(Context context) {
        String cacheDirPath = getCacheDirectory(context).getPath() + File.separator + VIDEO_CACHE_DIR;
        String filePath = cacheDirPath + File.separator + System.currentTimeMillis() + VIDEO_SUFFIX;
        FileUtils.createOrExistsFile(filePath);
        return filePath;
    }

    /**
     * Deletes what is inside lb_image_cache but keeps the folder itself.
     */
    public static void cleanImageCacheDir(Context context) {
        String cacheDirPath = getCacheDirectory(context).getPath() + File.separator + IMAGE_CACHE_DIR;
        deleteAllInDir(cacheDirPath);
    }

    /**
     * Deletes what is inside lb_video_cache but keeps the folder itself.
     */
    public static void cleanVideoCacheDir(Context context) {
        String cacheDirPath = getCacheDirectory(context).getPath() + File.separator + VIDEO_CACHE_DIR;
        deleteAllInDir(cacheDirPath);
    }


    private static File getCacheDirectory(Context context) {
        File cacheDir;
        // getExternalCacheDir can return null even when storage is mounted, so the null check
        // below also covers that case.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = null;
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        if (cacheDir == null) {
            // A last-resort path built from the package name, used only when both cache calls
            // return null.
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            cacheDir = new File(cacheDirPath);
        }
        return cacheDir;
    }

    /**
     * Returns false for a null or empty path, a missing file, a failed MediaStore insert or
     * stream, an image that cannot be decoded, or an IOException. Any source format is re-encoded
     * as PNG under a name made from the current milliseconds.
     */
    public static boolean addBitmapToAlbum(Context context, String imagePath) {
        if(TextUtils.isEmpty(imagePath)||!fileIsExists(imagePath)){return false;}
        String fileName = System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Asks for the DATA column to point at DCIM/Camera under external storage, with the same
        // file name.
        values.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + fileName);
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when the row cannot be created, and the method then falls through to
        // return false.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (imageUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = resolver.openOutputStream(imageUri);
                if (outputStream != null) {
                    // decodeFile gives null for a file that is not a readable image, and then
                    // false is returned.
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    if (bitmap == null) {
                        outputStream.close();
                        return false;
                    }

                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    return true;
                }
            } catch (IOException e) {
                // The exception is only logged, and control reaches the final return false.
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * 判断文件或文件夹是否存在
     *
     * @param filePath 目标文件或文件夹
     * @return 如果存在，true,否则反之
     */
    public static boolean fileIsExists(String filePath) {
        return FileUtils.isFileExists(filePath);
    }

    /**
     * 创建文件夹，如果存在，则返回true
     *
     * @param dirFilePath 文件夹路径
     * @return 是否创建成功？
     */
    public static boolean createOrExistsDir(String dirFilePath) {
        return FileUtils.createOrExistsDir(dirFilePath);
    }

    /**
     * 根据路径获取文件对象
     */
    public static File getFileByPath(String filePath) {
        return FileUtils.getFileByPath(filePath);
    }

    /**
     * 删除文件夹内所有文件
     */
    public static boolean deleteAllInDir(String dirPath) {
        return FileUtils.deleteAllInDir(dirPath);
    }

    /**
     * 删除文件或文件夹
     */
    public static boolean deleteFile(String filePath) {
        return FileUtils.delete(filePath);
    }

    /**
     * Deletes any existing file at this location and then creates a new empty one.
     */
    public static boolean createFileByDeleteOldFile(File file) {
        return FileUtils.createFileByDeleteOldFile(file);
    }
    /**
     * Only builds the path; the folder is not created here, and the caller can use
     * createOrExistsDir for that.
     */
    public static String getUserInfoCacheDirPath(Context context){
        return getCacheDirectory(context).getPath() + File.separator + USERINFO_CACHE_DIR;
    }
}
