// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// title bar style of the picker screens. Written from this app's calls (PictureSelectorUtils.initStyle); own code.
package com.luck.picture.lib.style;

/** title bar style of the picker screens */
public class TitleBarStyle {
    private int titleBackgroundColor;
    private int titleTextColor;
    private boolean hideCancelButton;
    private int titleCancelTextColor;
    private int titleLeftBackResource;
    private int previewTitleLeftBackResource;
    private int previewDeleteBackgroundResource;
    private int titleDrawableRightResource;

    public int getTitleBackgroundColor() { return titleBackgroundColor; }
    public void setTitleBackgroundColor(int titleBackgroundColor) { this.titleBackgroundColor = titleBackgroundColor; }
    public int getTitleTextColor() { return titleTextColor; }
    public void setTitleTextColor(int titleTextColor) { this.titleTextColor = titleTextColor; }
    public boolean isHideCancelButton() { return hideCancelButton; }
    public void setHideCancelButton(boolean hideCancelButton) { this.hideCancelButton = hideCancelButton; }
    public int getTitleCancelTextColor() { return titleCancelTextColor; }
    public void setTitleCancelTextColor(int titleCancelTextColor) { this.titleCancelTextColor = titleCancelTextColor; }
    public int getTitleLeftBackResource() { return titleLeftBackResource; }
    public void setTitleLeftBackResource(int titleLeftBackResource) { this.titleLeftBackResource = titleLeftBackResource; }
    public int getPreviewTitleLeftBackResource() { return previewTitleLeftBackResource; }
    public void setPreviewTitleLeftBackResource(int previewTitleLeftBackResource) { this.previewTitleLeftBackResource = previewTitleLeftBackResource; }
    public int getPreviewDeleteBackgroundResource() { return previewDeleteBackgroundResource; }
    public void setPreviewDeleteBackgroundResource(int previewDeleteBackgroundResource) { this.previewDeleteBackgroundResource = previewDeleteBackgroundResource; }
    public int getTitleDrawableRightResource() { return titleDrawableRightResource; }
    public void setTitleDrawableRightResource(int titleDrawableRightResource) { this.titleDrawableRightResource = titleDrawableRightResource; }
}
