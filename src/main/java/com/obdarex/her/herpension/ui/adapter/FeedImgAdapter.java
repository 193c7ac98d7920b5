/*
 * Sizes and loads feed images, with a layout that depends on the image count set through
 * setImgCount. With several images, each cell gets a fixed height and a width taken from the
 * image's aspect ratio. With a single image, the cell starts from the screen size and is then
 * fitted to the ratio. The ratio comes from imgSize strings such as "400*300", which getCoverPrams
 * parses.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.ImageBean;
import com.obdarex.her.herpension.model.bean.ImageSizeBean;
import com.ixrotec.common.util.GlideUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class FeedImgAdapter extends BaseQuickAdapter< ImageBean, BaseViewHolder> {

    /**
     * A value of 1 selects the single-image layout, and anything above 1 selects the fixed-height
     * layout.
     */
    private int  imgCount = 1;
    /**
     * 120*2-12 = 228 dp is the fixed cell height in the multi-image layout and also the base for
     * its width.
     */
    private int mutheight = 120*2-12;

    public FeedImgAdapter() {
        super(R.layout.item_feedimg);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        ImageView imgView = helper.getView(R.id.ivFeedImg);
            GlideUtils.loadCacheListImage(mContext, item.imgUrl, item.imgUrl, imgView, R.drawable.transparent);
        // These params belong to a recycled view and still carry its last size, so the branches
        // below overwrite them in place and the result is set back at the end.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();

        if(imgCount > 1) {
            layoutParams.height = SizeUtils.dp2px(mutheight);

            //vwith/vhigh 0.75 如果小于0.75，这里只取0.75的 width
            if(StringUtils.isEmpty (item.imgSize) || StringUtils.equals(item.imgSize,"*") || getCoverPrams(item.imgSize) == null || getCoverPrams(item.imgSize).vHight == 0){
                layoutParams.width = SizeUtils.dp2px(mutheight) ;
            }else {
                ImageSizeBean imageSizeBean = getCoverPrams(item.imgSize) ;
                BigDecimal num1 = new BigDecimal(imageSizeBean.vWidth);
                BigDecimal num2 = new BigDecimal(imageSizeBean.vHight);
                BigDecimal num3 = new BigDecimal(mutheight);
                // The ratio is width over height, rounded half-up to two decimals and then clamped
                // to 0.75..1.33. For example, 400*300 gives 1.33, and 1.33*228 = 303.24, so the
                // cell is 303 dp wide. 300*600 gives 0.50, which is raised to 0.75, for 171 dp.
                BigDecimal divNum4 = num1.divide(num2,2, RoundingMode.HALF_UP);

                if(divNum4.doubleValue() < 0.75){
                    divNum4 = new BigDecimal(0.75) ;
                }

                if(divNum4.doubleValue() > 1.33){
                    divNum4 = new BigDecimal(1.33);
                }

                Log.e("BigDecimal","divNum4="+divNum4+"num1="+num1+"num2="+num2+"num3"+num3);
                BigDecimal mulNum2 = divNum4.multiply(num3, MathContext.DECIMAL32);
                Log.e("BigDecimal","mulNum2="+mulNum2);
                double vwidth = mulNum2.intValue();
                Log.e("BigDecimal","vwidth="+vwidth);
                // A zero result keeps whatever width the params already had.
                if(vwidth != 0){
                    layoutParams.width = SizeUtils.dp2px((int) Math.round(vwidth)) ;
                }
            }
        }else {
            // The single image may be as wide as the screen minus 100 dp of margins, and it starts
            // at half the screen's height.
            layoutParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(70) -SizeUtils.dp2px(20)- SizeUtils.dp2px(10);
            layoutParams.height = ScreenUtils.getAppScreenHeight()/2;
            // Without a usable size, the cell becomes a square of that width.
            if(StringUtils.isEmpty (item.imgSize) || StringUtils.equals(item.imgSize,"*") || getCoverPrams(item.imgSize) == null || getCoverPrams(item.imgSize).vHight == 0){
                layoutParams.height = layoutParams.width ;
            }else {
                ImageSizeBean imageSizeBean = getCoverPrams(item.imgSize) ;

                int height = layoutParams.height;
                int width = layoutParams.width;
                BigDecimal num1 = new BigDecimal(imageSizeBean.vWidth);
                BigDecimal num2 = new BigDecimal(imageSizeBean.vHight);
                BigDecimal num3 = new BigDecimal(layoutParams.width);
                BigDecimal num4 = new BigDecimal(layoutParams.height);

                BigDecimal divNum5 = num1.divide(num2,2, RoundingMode.HALF_UP);
                // For landscape or square images, the ratio is capped at 2.3333 and height = width
                // / ratio. A 980 px wide cell for a 3000*2000 image (ratio 1.50) ends up 653 px
                // high.
                if(divNum5.doubleValue() >= 1){
                    if(divNum5.doubleValue() > 2.3333){
                        divNum5 = new BigDecimal(2.3333);
                    }
                    double vheight = num3.divide(divNum5,2, RoundingMode.HALF_UP).intValue();
                    if(vheight != 0){
                        layoutParams.height = (int)(Math.round(vheight));
                    }
                }

                // For portrait images, the ratio is floored at 0.4255. Below 9/16, the height
                // stays at half the screen and the width shrinks to height * ratio, so a 1000 px
                // height with ratio 0.50 gives 500 px of width. From 9/16 up, the width stays and
                // height = width / ratio.
                if(divNum5.doubleValue() < 1){
                    if(divNum5.doubleValue() < 0.4255){
                        divNum5 = new BigDecimal(0.4255) ;
                    }
                    if(divNum5.doubleValue() < 9.0/16){
                        BigDecimal mulNum6 = num4.multiply(divNum5, MathContext.DECIMAL32);
                        double vwidth = mulNum6.intValue();
                        if(vwidth != 0){
                            layoutParams.width = (int)(Math.round(vwidth));
                        }

                    }else{
                        double vheight = num3.divide(divNum5,2, RoundingMode.HALF_UP).intValue();
                        if(vheight != 0){
                            layoutParams.height = (int)(Math.round(vheight));
                        }
                    }

                }
            }

        }

        imgView.setLayoutParams(layoutParams);
    }

    /**
     * Splits a "width*height" string on '*' into two integers and ignores any further parts. Input
     * such as "400" or "*" yields fewer than two parts and returns null. A non-numeric part makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static ImageSizeBean getCoverPrams(String coverUrl){
        String[] imgSizeArray = coverUrl.split("\\*") ;
        ImageSizeBean imageSizeBean = new ImageSizeBean();
        if(imgSizeArray != null && imgSizeArray.length > 1){
            imageSizeBean.vWidth = Integer.parseInt(imgSizeArray[0]);
            imageSizeBean.vHight =Integer.parseInt(imgSizeArray[1]);
        }else{
            return null ;
        }

        return imageSizeBean ;
    }

    /**
     * Rows already on screen keep their size until they are bound again after this change.
     */
    public void setImgCount(int i){
       this.imgCount = i ;
    }
}
