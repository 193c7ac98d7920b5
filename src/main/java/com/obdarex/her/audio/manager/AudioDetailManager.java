/*
 * Fetches the detail of one playable item from the network and hands it back as an AudioEntity.
 * The request runs on an IO thread and its result is delivered on the main thread. The response
 * body is wrapped in a one-element list, passed through AudioEntityConverter, and the first
 * converted entry goes to the caller's callback.
 */
package com.obdarex.her.audio.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.audio.controller.AudioEntityConverter;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.http.BaseResult;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioDetailManager {

    private AudioDetailManager() {

    }

    private static class SingletonHolder {
        private static final AudioDetailManager instance = new AudioDetailManager();
    }

    public static AudioDetailManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 【云听】音频详情
     * @param playId
     * @param displayType
     * @param sourceType
     */
    public void getContentDetail(String playId, int displayType, int sourceType, CommonCallBack<AudioEntity> callBack) {
        ApiUtil.getApiInstance().getYunTingContentDetail(playId, displayType,  sourceType)
                .subscribeOn(Schedulers.io()) // 被观察者执行在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 观察者执行在UI线程
                .subscribe(
                        (BaseResult<AudioAlbumContentInfoBean> baseResult) -> {
                            // A null result, a missing body, or an empty sourceUrl ends here
                            // silently, so the caller gets neither onSuccess nor onError.
                            if (baseResult == null || baseResult.getD() == null || TextUtils.isEmpty(baseResult.getD().sourceUrl)) {
                                return;
                            }
                            // The converter takes a list, so the single bean is wrapped in one;
                            // only element 0 of the output is used.
                            List<AudioEntity> audioEntityList = AudioEntityConverter.getInstance().convert4PlatformCustom(CollectionUtils.newArrayList(baseResult.getD()));
                            // A null callback is allowed: the result is then dropped. An empty
                            // converted list also leads to no callback at all.
                            if (callBack != null && CollectionUtils.isNotEmpty(audioEntityList)) {
                                callBack.onSuccess(audioEntityList.get(0));
                            }
                        }, (Throwable ee) -> {
                            if (callBack != null) {
                                // Every failure of the request maps to code -1, with the playId
                                // added to the message to identify the item.
                                callBack.onError(-1,"云听音频播放地址获取失败..." + playId);
                            }
                        });
    }


}
