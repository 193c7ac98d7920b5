/*
 * Shows each past search string as one row of item_audiosearch_history, with the string as the
 * row's text and no click wiring here.
 */
package com.obdarex.her.herpension.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;

public class AudioSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AudioSearchHistoryAdapter() {
        super(R.layout.item_audiosearch_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_history_content, item);
    }
}
