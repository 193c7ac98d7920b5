/*
 * Binds medical record rows showing a department and doctor title, a diagnosis and description
 * line, and a formatted creation date.
 */
package com.obdarex.her.herpension.ui.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.MedicRecordsInfo;

public class MediaRecordsAdapter extends BaseQuickAdapter<MedicRecordsInfo, BaseViewHolder> {

    public MediaRecordsAdapter() {
        super(R.layout.item_mediarecord_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicRecordsInfo item) {
        helper.setText(R.id.tvTitle, String.format("%s | %s", item.doctorDept, item.doctorName));
        helper.setText(R.id.tvContent, String.format("%s, %s", item.diagnose, item.diseaseDescn));
        // createTime is compared with null, so a missing time shows an empty date instead of being
        // formatted. A time in milliseconds is shown as yyyy/MM/dd.
        if (item.createTime == null) {
            helper.setText(R.id.tvTime, "");
        } else {
            helper.setText(R.id.tvTime, TimeUtils.millis2String(item.createTime, "yyyy/MM/dd"));
        }
    }
}
