// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// filters gallery entries out (true = leave the file out). Written from this app's calls
// (setQueryFilterListener { false }); own code.
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

/** 相册查询过滤：返回 true 的文件不显示。 */
public interface OnQueryFilterListener {
    boolean onFilter(LocalMedia media);
}
