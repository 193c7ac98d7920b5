// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the picker's whole style: title bar, bottom bar and main style. Written from this app's calls;
// own code.
package com.luck.picture.lib.style;

/** 选择器整体样式；未设置的部分取默认样式。 */
public class PictureSelectorStyle {
    private TitleBarStyle titleBarStyle = new TitleBarStyle();
    private BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
    private SelectMainStyle selectMainStyle = new SelectMainStyle();

    public TitleBarStyle getTitleBarStyle() { return titleBarStyle; }
    public void setTitleBarStyle(TitleBarStyle titleBarStyle) { this.titleBarStyle = titleBarStyle; }
    public BottomNavBarStyle getBottomBarStyle() { return bottomBarStyle; }
    public void setBottomBarStyle(BottomNavBarStyle bottomBarStyle) { this.bottomBarStyle = bottomBarStyle; }
    public SelectMainStyle getSelectMainStyle() { return selectMainStyle; }
    public void setSelectMainStyle(SelectMainStyle selectMainStyle) { this.selectMainStyle = selectMainStyle; }
}
