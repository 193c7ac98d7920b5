/*
 * Binds each search-history string into its row's text view, one row per string, in the order the
 * data list holds them.
 */
package com.obdarex.her.audio.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;

/**
 * 搜索历史的适配器
 */
public class AudioSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AudioSearchHistoryAdapter() {
        super(R.layout.item_audiosearch_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_history_content,item);
    }
}
