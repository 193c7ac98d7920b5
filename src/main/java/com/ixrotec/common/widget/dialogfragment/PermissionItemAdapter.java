/*
 * Binds each PermissionInfoBean to an item_permission row, setting the title's selection and the
 * icon image and visibility from isCheck and imgResId.
 */
package com.ixrotec.common.widget.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixrotec.common.R;

public class PermissionItemAdapter extends BaseQuickAdapter<PermissionInfoBean, BaseViewHolder> {

  public PermissionItemAdapter() {
    super(R.layout.item_permission);
  }

  @Override
  protected void convert(BaseViewHolder helper, PermissionInfoBean bean) {
    helper.setText(R.id.tvTitle, "" + bean.name);
    helper.<TextView>getView(R.id.tvTitle).setSelected(bean.isCheck);
    ImageView ivIc = helper.getView(R.id.ivIc);
    // The icon's selected state is the inverse of the title's: a checked row has a selected title
    // and an unselected icon.
    ivIc.setSelected(!bean.isCheck);
    // imgResId 0 means no icon, so the default image is set but made INVISIBLE and the row keeps
    // its space.
    if (0 != bean.imgResId) {
      if (!bean.isCheck) {
        ivIc.setImageResource(bean.imgResIdSele);
      } else {
        ivIc.setImageResource(bean.imgResId);
      }
      ivIc.setVisibility(View.VISIBLE);
    } else {
      ivIc.setImageResource(R.mipmap.ic_p_record_def);
      ivIc.setVisibility(View.INVISIBLE);
    }
  }
}
