// Stand-in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector, the app's locally
// modified ~v3.10 fork, which adds dbPath / dbImg / cId). Written from this app's calls; own code.
// A picked image or video: its paths at each processing step (original, sandbox copy, crop,
// compression), its type, size and dimensions. Parcelable, since the app hands lists of it on in
// Intents ("localMedia").
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/** 一个选中的媒体文件（图片或视频）及其各处理阶段的路径。 */
public class LocalMedia implements Parcelable {

    private long id;
    private String path;
    private String realPath;
    private String originalPath;
    private String compressPath;
    private String cutPath;
    private String sandboxPath;
    private String watermarkPath;
    private String videoThumbnailPath;
    private String mimeType;
    private String fileName;
    private String parentFolderName;
    private long bucketId;
    private int width;
    private int height;
    private int cropImageWidth;
    private int cropImageHeight;
    private long size;
    private long duration;
    private long dateAddedTime;
    private boolean compressed;
    private boolean cut;
    private boolean original;
    private boolean checked;
    private int position;
    private int num;
    // fork additions: processed photo (photo effects) as a file path / Base64, and its category id
    private String dbPath;
    private String dbImg;
    private String cId;

    public LocalMedia() {
    }

    /**
     * The path to use for display and upload: the compressed file if any, else the cropped one,
     * else the watermarked one, else the sandbox copy, else the original path.
     */
    public String getAvailablePath() {
        if (compressed && !TextUtils.isEmpty(compressPath)) return compressPath;
        if (cut && !TextUtils.isEmpty(cutPath)) return cutPath;
        if (!TextUtils.isEmpty(watermarkPath)) return watermarkPath;
        if (!TextUtils.isEmpty(sandboxPath)) return sandboxPath;
        return path;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getSandboxPath() { return sandboxPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public String getWatermarkPath() { return watermarkPath; }
    public void setWatermarkPath(String watermarkPath) { this.watermarkPath = watermarkPath; }
    public String getVideoThumbnailPath() { return videoThumbnailPath; }
    public void setVideoThumbnailPath(String videoThumbnailPath) { this.videoThumbnailPath = videoThumbnailPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getParentFolderName() { return parentFolderName; }
    public void setParentFolderName(String parentFolderName) { this.parentFolderName = parentFolderName; }
    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getCropImageWidth() { return cropImageWidth; }
    public void setCropImageWidth(int cropImageWidth) { this.cropImageWidth = cropImageWidth; }
    public int getCropImageHeight() { return cropImageHeight; }
    public void setCropImageHeight(int cropImageHeight) { this.cropImageHeight = cropImageHeight; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getDateAddedTime() { return dateAddedTime; }
    public void setDateAddedTime(long dateAddedTime) { this.dateAddedTime = dateAddedTime; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }
    public boolean isOriginal() { return original; }
    public void setOriginal(boolean original) { this.original = original; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public String getDbPath() { return dbPath; }
    public void setDbPath(String dbPath) { this.dbPath = dbPath; }
    public String getDbImg() { return dbImg; }
    public void setDbImg(String dbImg) { this.dbImg = dbImg; }
    public String getcId() { return cId; }
    public void setcId(String cId) { this.cId = cId; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        String[] s = {path, realPath, originalPath, compressPath, cutPath, sandboxPath, watermarkPath,
                videoThumbnailPath, mimeType, fileName, parentFolderName, dbPath, dbImg, cId};
        dest.writeStringArray(s);
        dest.writeLong(bucketId);
        dest.writeIntArray(new int[]{width, height, cropImageWidth, cropImageHeight, position, num});
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeLong(dateAddedTime);
        dest.writeBooleanArray(new boolean[]{compressed, cut, original, checked});
    }

    protected LocalMedia(Parcel in) {
        id = in.readLong();
        String[] s = in.createStringArray();
        path = s[0]; realPath = s[1]; originalPath = s[2]; compressPath = s[3]; cutPath = s[4];
        sandboxPath = s[5]; watermarkPath = s[6]; videoThumbnailPath = s[7]; mimeType = s[8];
        fileName = s[9]; parentFolderName = s[10]; dbPath = s[11]; dbImg = s[12]; cId = s[13];
        bucketId = in.readLong();
        int[] n = in.createIntArray();
        width = n[0]; height = n[1]; cropImageWidth = n[2]; cropImageHeight = n[3]; position = n[4]; num = n[5];
        size = in.readLong();
        duration = in.readLong();
        dateAddedTime = in.readLong();
        boolean[] b = in.createBooleanArray();
        compressed = b[0]; cut = b[1]; original = b[2]; checked = b[3];
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
