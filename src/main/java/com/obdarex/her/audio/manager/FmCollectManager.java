/*
 * Keeps a local copy of the user's collected radio stations, as an ordered list and as a map keyed
 * by mhz, and refreshes both from the server. collectRadio and cancelCollectRadio call the server
 * and refresh the cache in the background after a success. Every callback runs on the main thread
 * and reports failure through onSuccess(false), not onError. showCollectSuccess gives feedback
 * after a collect: a dialog on the very first collect, a toast after that.
 */
package com.obdarex.her.audio.manager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FmCollectManager {

    public static final String TAG = FmCollectManager.class.getSimpleName();

    /**
     * Stays null until the first successful refresh, so isFmCollectToBean returns false until
     * then. Duplicate mhz values keep only the last bean, while the list keeps all of them.
     */
    ConcurrentHashMap<String, AudioAlbumContentInfoBean> cOnedataMap = null;

    /**
     * getFmCollectListCache returns this same object. A refresh clears and refills it in place, so
     * callers that hold it see the new contents.
     */
    List<AudioAlbumContentInfoBean> fmCollectListCache = new ArrayList<>();

    private static class SingletonHolder {
        private static final FmCollectManager instance = new FmCollectManager();
    }

    private FmCollectManager() {

    }

    public static FmCollectManager getInstance() {
        return FmCollectManager.SingletonHolder.instance;
    }

    /**
     * Replaces both caches on every successful response, an empty one included. A failed response
     * keeps the old cache.
     */
    public void updateFmCollectCacheData(final CommonCallBack<Boolean> callBack) {
        ApiUtil.getApiInstance().radioCollectList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A result code of 0 counts as success. Any other code, or missing data,
                    // leaves both caches untouched.
                    if (response != null && response.getC() == 0
                            && response.getD() != null) {
                        List<AudioAlbumContentInfoBean> listData = CollectionUtils.isEmpty(response.getD().list)
                                ? new ArrayList<>() : response.getD().list;
                        if (cOnedataMap == null) {
                            cOnedataMap = new ConcurrentHashMap<>();
                        } else {
                            cOnedataMap.clear();
                        }
                        if (fmCollectListCache == null) {
                            fmCollectListCache = new ArrayList<>();
                        }
                        fmCollectListCache.clear();
                        fmCollectListCache.addAll(listData);
                        for (int i = 0; i < listData.size(); i++) {
                            AudioAlbumContentInfoBean infoBean = listData.get(i);
                            cOnedataMap.put(infoBean.mhz, infoBean);
                        }
                        if (callBack != null) {
                            callBack.onSuccess(true);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onSuccess(false);
                        }
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onSuccess(false);
                    }
                });
    }

    public List<AudioAlbumContentInfoBean> getFmCollectListCache() {
        return fmCollectListCache;
    }

    /**
     * Checks membership only by mhz, so any bean with a collected frequency counts as collected,
     * whatever its other fields.
     */
    public boolean isFmCollectToBean(AudioAlbumContentInfoBean bean) {
        AudioAlbumContentInfoBean it = null;
        if (cOnedataMap != null) {
            it = cOnedataMap.get(bean.mhz);
        }
        if (it != null) {
            return true;
        } else {
            return false;
        }
    }

    public void collectRadio(String rid, final CommonCallBack<Boolean> callBack) {
        ApiUtil.getApiInstance().collectRadio(rid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
            if (response != null && response.getC() == 0) {
                if (callBack != null) {
                    callBack.onSuccess(true);
                }
                // The callback is answered before this refresh finishes, so right after
                // onSuccess(true) the cache may still show the old state.
                updateFmCollectCacheData(null);
            } else {
                if (callBack != null) {
                    callBack.onSuccess(false);
                }
            }
        }, throwable -> {
            if (callBack != null) {
                callBack.onSuccess(false);
            }
        });
    }

    public void cancelCollectRadio(String rid, final CommonCallBack<Boolean> callBack) {
        ApiUtil.getApiInstance().cancelCollectRadio(rid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
            if (response != null && response.getC() == 0) {
                if (callBack != null) {
                    callBack.onSuccess(true);
                }
                // As with collect, the cache is refreshed only after a successful cancel, with no
                // callback of its own.
                updateFmCollectCacheData(null);
            } else {
                if (callBack != null) {
                    callBack.onSuccess(false);
                }
            }
        }, throwable -> {
            if (callBack != null) {
                callBack.onSuccess(false);
            }
        });
    }

    /**
     * 显示收藏成功提示，首次收藏时弹窗
     */
    public void showCollectSuccess() {
        // The flag is stored before the dialog shows, so the dialog appears only once per stored
        // preferences. Every later call shows a toast.
        if (!SPUtils.getInstance().getBoolean("firstCollect",false)) {
            SPUtils.getInstance().put("firstCollect", true);
            DialogUtils.generalDialogCommonStyle2(ActivityUtils.getTopActivity(), "可在 “电台列表” 里查看", "收藏成功", "知道了", "", null);
        } else {
            ToastUtils.showShort("收藏成功");
        }
    }
}
