// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// custom tips for selection limits; returning true suppresses the default tip. Limit type 5 = too
// few images, 7 = too few videos. Written from this app's calls; own code.
package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

/** 选择数量限制提示；返回 true 表示已自行提示。 */
public interface OnSelectLimitTipsListener {
    boolean onSelectLimitTips(Context context, LocalMedia media, PictureSelectionConfig config, int limitType);
}
