// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the sandbox engine: copies a picked file into the app's own storage and answers (source, copy).
// Written from this app's calls (setSandboxFileEngine lambdas); own code.
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/** 沙盒引擎：把外部文件复制到应用私有目录。 */
public interface UriToFileTransformEngine {
    void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call);
}
