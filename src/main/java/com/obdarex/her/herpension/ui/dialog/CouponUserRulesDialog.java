/*
 * Shows a bottom sheet describing one coupon: its name, expiry date, an icon and price area that
 * vary by coupon type, a short scope line and multi-line usage notes. Every view is filled once
 * from the MyCouponListBean in the constructor. The use-now button opens ServiceGoodsActivity with
 * the coupon's id and then dismisses the sheet.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.activity.ServiceGoodsActivity;
import com.ixrotec.common.bean.MyCouponListBean;

public class CouponUserRulesDialog extends Dialog {

    public CouponUserRulesDialog(final Context context, final MyCouponListBean item) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.dialog_coupon_user_rules);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;

        ImageView quan_img = findViewById(R.id.quan_img);
        TextView price_left_tv = findViewById(R.id.price_left_tv);
        TextView man_jian_tv = findViewById(R.id.man_jian_tv);
        TextView zhe_kou_tv = findViewById(R.id.zhe_kou_tv);
        TextView name_tv = findViewById(R.id.name_tv);
        TextView time_tv = findViewById(R.id.time_tv);
        TextView price_tv = findViewById(R.id.price_tv);
        TextView user_fw_tv = findViewById(R.id.user_fw_tv);
        TextView user_xz_tv = findViewById(R.id.user_xz_tv);

        name_tv.setText(item.couponName);
        // expireTime is read as epoch milliseconds and formatted as year/month/day, followed by
        // the expiry suffix.
        time_tv.setText(TimeUtils.millis2String(item.expireTime,"yyyy/MM/dd") + " 到期");

        // Types 1 and 2 have their own icons, and any other type, including 3, gets the third
        // icon.
        if (item.type == 1) {
            quan_img.setImageResource(R.drawable.xian_jin_quan);
        } else if (item.type == 2) {
            quan_img.setImageResource(R.drawable.zhe_kou_quan);
        } else {
            quan_img.setImageResource(R.drawable.li_ping_quan);
        }

        // Type 3 hides the amount, threshold and discount labels and shows the free label instead.
        if (item.type == 3){
            price_left_tv.setVisibility(View.GONE);
            man_jian_tv.setVisibility(View.GONE);
            zhe_kou_tv.setVisibility(View.GONE);
            price_tv.setText("免费");
        }else if (item.type == 2){
            price_left_tv.setVisibility(View.GONE);
            man_jian_tv.setVisibility(View.VISIBLE);
            zhe_kou_tv.setVisibility(View.VISIBLE);

            // A null or zero threshold shows the no-threshold label; otherwise the threshold
            // divided by 100 is shown as the minimum spend.
            if (item.thresholdAmount != null && item.thresholdAmount != 0 ){
                man_jian_tv.setText("满"+item.thresholdAmount/100+"可用");
            }else {
                man_jian_tv.setText("无门槛");
            }

            // discount must parse as a number; it is scaled by 100 and cast to int, and every 0 is
            // then removed, so "0.8" gives 80 and then "8", while "0.85" gives 85.
            String discountText = String.valueOf((int) (Float.parseFloat(item.discount)*100));
            if (discountText.contains("0")){
                price_tv.setText(discountText.replace("0",""));
            }else {
                price_tv.setText(discountText);
            }

        }else {
            // Type 1 and any type other than 2 or 3 land here, showing discountAmount divided by
            // 100 as the amount.
            price_left_tv.setVisibility(View.VISIBLE);
            man_jian_tv.setVisibility(View.VISIBLE);
            zhe_kou_tv.setVisibility(View.GONE);

            if (item.thresholdAmount != null && item.thresholdAmount != 0 ){
                man_jian_tv.setText("满"+item.thresholdAmount/100+"可用");
            }else {
                man_jian_tv.setText("无门槛");
            }
            price_tv.setText(item.discountAmount/100+"");
        }
        user_fw_tv.setText(item.couponShortDesc);
        String longDesc = item.couponLongDesc;
        // Turns each literal backslash-n pair in the stored text into a real line break, so the
        // notes show on separate lines.
        if (!StringUtils.isEmpty(longDesc) && longDesc.contains("\\n")){
            longDesc = longDesc.replace("\\n","\n");
        }

        user_xz_tv.setText(longDesc+"");
        init();

        findViewById(R.id.now_user_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceGoodsActivity.actionStart(getContext(),0,item.couponId,"可用服务");
                dismiss();
            }
        });

    }

    private void init() {
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        setCanceledOnTouchOutside(true);

        // Set after the first animation call in init, so this style is the one in effect.
        getWindow().setWindowAnimations(R.style.PictureThemeDialogFragmentAnim); //添加动画
    }

}
