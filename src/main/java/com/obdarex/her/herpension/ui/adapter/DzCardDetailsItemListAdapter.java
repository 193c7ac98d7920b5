/*
 * Shows a card order's details as a multi-type list: type 1 is the order summary with a banner
 * sized from the screen width, type 2 is one card code with its middle characters masked and a
 * send button, and type 3 is a title row that uses its layout as is. The send button is registered
 * as a child view so its clicks reach the adapter's child-click listener. The banner height is
 * computed once in the constructor and applied on every bind of a type 1 row.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.DzCardDetailsItemBean;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

public class DzCardDetailsItemListAdapter extends BaseMultiItemQuickAdapter<DzCardDetailsItemBean, BaseViewHolder> {

    /**
     * These defaults are overwritten in the constructor before any row is bound.
     */
    int vWidth=355;
    int vActivityHeight = 226;
    public DzCardDetailsItemListAdapter(List<DzCardDetailsItemBean> data) {
        super(data);
        vWidth = ScreenUtils.getAppScreenWidth();
        // Height is (screen width minus 20dp in pixels) times 0.637, truncated; for example a
        // width of 1080 at density 3 gives (1080 - 60) * 0.637 = 649.74, so 649 pixels.
        vActivityHeight = (int)((vWidth-SizeUtils.dp2px(20))*0.637);
        addItemType(1, R.layout.dz_card_details_item_top_layout);
        addItemType(2, R.layout.dz_card_details_item_bottom_layout);
        addItemType(3, R.layout.dz_card_details_item_headtitle_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DzCardDetailsItemBean item){
        if(item.getItemType()== 1){
            helper.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime,"yyyy/MM/dd HH:mm:ss"));
            helper.setText(R.id.order_id_tv,item.rechargeId);
            ImageView img =  helper.getView(R.id.img);
            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
            // Applying the height on each bind keeps the banner at that ratio whatever the layout
            // file declares.
            layoutParams.height = vActivityHeight;
            img.setLayoutParams(layoutParams);
            GlideUtils.setImage(img.getContext(), img, item.imgUrl, R.drawable.transparent);
            helper.setText(R.id.price_tv,item.totalAmount+"");
            helper.setText(R.id.num_tv,"共"+item.buyCount+"张");
            helper.setText(R.id.title_tv,item.name);
        }else if (item.getItemType()==2) {
            // Clicks on go_send are delivered to the child-click listener set on the adapter, with
            // this row's position.
            helper.addOnClickListener(R.id.go_send);
            helper.setText(R.id.code_tv, goMiddle(item.bean.cdkCode));
            // A giveStatus of 0 shows 赠送; any other value shows 再次赠送.
            helper.setText(R.id.go_send, item.bean.giveStatus != 0 ? "再次赠送" : "赠送");
        }
    }

    /**
     * Keeps the first 4 and last 6 characters and puts one * for each character between them; for
     * example "ABCD1234567890" becomes "ABCD****567890". A string shorter than 4 characters throws
     * ArrayIndexOutOfBoundsException, and the 4-plus-6 split holds for codes of at least 10
     * characters.
     */
    public String goMiddle(String string){
        char[] chars = string.toCharArray();
        StringBuffer sb = new StringBuffer();

        sb.append(String.valueOf(chars[0]));
        sb.append(String.valueOf(chars[1]));
        sb.append(String.valueOf(chars[2]));
        sb.append(String.valueOf(chars[3]));

        for (int i = 4; i < chars.length - 6; i++) {
            // 将字符转为字符串，再用正则表达式，将字符替换成*
            sb.append(String.valueOf(chars[i]).replaceAll( String.valueOf(chars[i]),"*"));
        }
        for (int i = chars.length - 6; i < chars.length; i++) {
            sb.append(String.valueOf(chars[i]));
        }
        return sb.toString();
    }
}
