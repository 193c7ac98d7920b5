// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// bottom bar style of the picker screens. Written from this app's calls (PictureSelectorUtils.initStyle); own code.
package com.luck.picture.lib.style;

/** bottom bar style of the picker screens */
public class BottomNavBarStyle {
    private int bottomPreviewNormalTextColor;
    private int bottomPreviewSelectTextColor;
    private int bottomNarBarBackgroundColor;
    private int bottomSelectNumResources;
    private int bottomEditorTextColor;
    private int bottomOriginalTextColor;
    private boolean completeCountTips;

    public int getBottomPreviewNormalTextColor() { return bottomPreviewNormalTextColor; }
    public void setBottomPreviewNormalTextColor(int bottomPreviewNormalTextColor) { this.bottomPreviewNormalTextColor = bottomPreviewNormalTextColor; }
    public int getBottomPreviewSelectTextColor() { return bottomPreviewSelectTextColor; }
    public void setBottomPreviewSelectTextColor(int bottomPreviewSelectTextColor) { this.bottomPreviewSelectTextColor = bottomPreviewSelectTextColor; }
    public int getBottomNarBarBackgroundColor() { return bottomNarBarBackgroundColor; }
    public void setBottomNarBarBackgroundColor(int bottomNarBarBackgroundColor) { this.bottomNarBarBackgroundColor = bottomNarBarBackgroundColor; }
    public int getBottomSelectNumResources() { return bottomSelectNumResources; }
    public void setBottomSelectNumResources(int bottomSelectNumResources) { this.bottomSelectNumResources = bottomSelectNumResources; }
    public int getBottomEditorTextColor() { return bottomEditorTextColor; }
    public void setBottomEditorTextColor(int bottomEditorTextColor) { this.bottomEditorTextColor = bottomEditorTextColor; }
    public int getBottomOriginalTextColor() { return bottomOriginalTextColor; }
    public void setBottomOriginalTextColor(int bottomOriginalTextColor) { this.bottomOriginalTextColor = bottomOriginalTextColor; }
    public boolean isCompleteCountTips() { return completeCountTips; }
    public void setCompleteCountTips(boolean completeCountTips) { this.completeCountTips = completeCountTips; }
}
