// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the per-file answer of the compress / sandbox / thumbnail engines (source key, produced path or
// null). Written from this app's calls; own code.
package com.luck.picture.lib.interfaces;

/** 引擎处理完一个文件后回报：源路径 → 结果路径（失败为 null）。 */
public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
