// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// main (grid and select button) style of the picker. Written from this app's calls (PictureSelectorUtils.initStyle); own code.
package com.luck.picture.lib.style;

/** main (grid and select button) style of the picker */
public class SelectMainStyle {
    private int statusBarColor;
    private int navigationBarColor;
    private boolean selectNumberStyle;
    private boolean previewSelectNumberStyle;
    private int adapterItemSpacingSize;
    private boolean adapterItemIncludeEdge;
    private boolean darkStatusBarBlack;
    private int selectBackground;
    private int mainListBackgroundColor;
    private int previewSelectBackground;
    private int selectNormalBackgroundResources;
    private int selectNormalTextColor;
    private String selectNormalText;
    private int selectTextColor;
    private int selectBackgroundResources;
    private String selectText;
    private boolean completeSelectRelativeTop;
    private boolean previewSelectRelativeBottom;

    public int getStatusBarColor() { return statusBarColor; }
    public void setStatusBarColor(int statusBarColor) { this.statusBarColor = statusBarColor; }
    public int getNavigationBarColor() { return navigationBarColor; }
    public void setNavigationBarColor(int navigationBarColor) { this.navigationBarColor = navigationBarColor; }
    public boolean isSelectNumberStyle() { return selectNumberStyle; }
    public void setSelectNumberStyle(boolean selectNumberStyle) { this.selectNumberStyle = selectNumberStyle; }
    public boolean isPreviewSelectNumberStyle() { return previewSelectNumberStyle; }
    public void setPreviewSelectNumberStyle(boolean previewSelectNumberStyle) { this.previewSelectNumberStyle = previewSelectNumberStyle; }
    public int getAdapterItemSpacingSize() { return adapterItemSpacingSize; }
    public void setAdapterItemSpacingSize(int adapterItemSpacingSize) { this.adapterItemSpacingSize = adapterItemSpacingSize; }
    public boolean isAdapterItemIncludeEdge() { return adapterItemIncludeEdge; }
    public void setAdapterItemIncludeEdge(boolean adapterItemIncludeEdge) { this.adapterItemIncludeEdge = adapterItemIncludeEdge; }
    public boolean isDarkStatusBarBlack() { return darkStatusBarBlack; }
    public void setDarkStatusBarBlack(boolean darkStatusBarBlack) { this.darkStatusBarBlack = darkStatusBarBlack; }
    public int getSelectBackground() { return selectBackground; }
    public void setSelectBackground(int selectBackground) { this.selectBackground = selectBackground; }
    public int getMainListBackgroundColor() { return mainListBackgroundColor; }
    public void setMainListBackgroundColor(int mainListBackgroundColor) { this.mainListBackgroundColor = mainListBackgroundColor; }
    public int getPreviewSelectBackground() { return previewSelectBackground; }
    public void setPreviewSelectBackground(int previewSelectBackground) { this.previewSelectBackground = previewSelectBackground; }
    public int getSelectNormalBackgroundResources() { return selectNormalBackgroundResources; }
    public void setSelectNormalBackgroundResources(int selectNormalBackgroundResources) { this.selectNormalBackgroundResources = selectNormalBackgroundResources; }
    public int getSelectNormalTextColor() { return selectNormalTextColor; }
    public void setSelectNormalTextColor(int selectNormalTextColor) { this.selectNormalTextColor = selectNormalTextColor; }
    public String getSelectNormalText() { return selectNormalText; }
    public void setSelectNormalText(String selectNormalText) { this.selectNormalText = selectNormalText; }
    public int getSelectTextColor() { return selectTextColor; }
    public void setSelectTextColor(int selectTextColor) { this.selectTextColor = selectTextColor; }
    public int getSelectBackgroundResources() { return selectBackgroundResources; }
    public void setSelectBackgroundResources(int selectBackgroundResources) { this.selectBackgroundResources = selectBackgroundResources; }
    public String getSelectText() { return selectText; }
    public void setSelectText(String selectText) { this.selectText = selectText; }
    public boolean isCompleteSelectRelativeTop() { return completeSelectRelativeTop; }
    public void setCompleteSelectRelativeTop(boolean completeSelectRelativeTop) { this.completeSelectRelativeTop = completeSelectRelativeTop; }
    public boolean isPreviewSelectRelativeBottom() { return previewSelectRelativeBottom; }
    public void setPreviewSelectRelativeBottom(boolean previewSelectRelativeBottom) { this.previewSelectRelativeBottom = previewSelectRelativeBottom; }
}
