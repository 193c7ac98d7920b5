/*
 * Holds the latest program bill list for a radio in a static field shared by every caller. setData
 * replaces the reference without copying, and getFmBillList returns that same list, which is null
 * if null was set.
 */
package com.obdarex.her.audio.manager;

import com.obdarex.her.audio.model.YuntingRadioDetail;

import java.util.ArrayList;
import java.util.List;

public class FmPlayBillListManager {
    private static final String TAG = FmPlayBillListManager.class.getSimpleName();

    private static class SingletonHolder {
        private static final FmPlayBillListManager instance = new FmPlayBillListManager();
    }

    private FmPlayBillListManager() {

    }

    public static FmPlayBillListManager getInstance() {
        return FmPlayBillListManager.SingletonHolder.instance;
    }

    public static List<YuntingRadioDetail.PlayBillListBean> playBillList = new ArrayList<>();

    public void setData(List<YuntingRadioDetail.PlayBillListBean> playBillList_) {
        playBillList = playBillList_;
    }

    public List<YuntingRadioDetail.PlayBillListBean> getFmBillList() {
        return playBillList;
    }
}
