// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// single / multiple selection mode constants. Written from this app's calls; own code.
package com.luck.picture.lib.config;

/** 单选 / 多选。 */
public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
