// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the picker's shared list of the current selection. Written from this app's calls
// (clearSelectResult); own code.
package com.luck.picture.lib.manager;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/** 当前已选媒体（各次选择之间共用）。 */
public final class SelectedManager {
    private static final ArrayList<LocalMedia> SELECTED = new ArrayList<>();

    private SelectedManager() {
    }

    public static synchronized ArrayList<LocalMedia> getSelectedResult() {
        return new ArrayList<>(SELECTED);
    }

    public static synchronized void addAllSelectResult(ArrayList<LocalMedia> list) {
        SELECTED.addAll(list);
    }

    public static synchronized void clearSelectResult() {
        SELECTED.clear();
    }
}
