// Stand-in for PictureSelector's MediaExtraInfo (io.github.lucksiege:pictureselector, ~v3.10 fork).
// Written from this app's calls (FeedPreviewActivity, FeedVideoPreviewActivity); own code.
package com.luck.picture.lib.entity;

/** 由 MediaUtils 读出的媒体宽高（视频还有时长）。 */
public class MediaExtraInfo {
    private int width;
    private int height;
    private long duration;

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}
