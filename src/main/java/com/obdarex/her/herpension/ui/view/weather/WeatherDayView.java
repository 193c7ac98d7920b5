/*
 * One forecast cell: updateData fills a day label, a condition icon and text, low and high
 * temperatures, an air quality label and a TemperatureProgressView bar from one WeatherDataInfo.
 * The bar receives the range shared by all cells plus the day's own range, so cells given the same
 * nNewMin and nNewMax are drawn on one scale. A cell taller than 300 pixels gets larger text and
 * moved children before the data is applied.
 */
package com.obdarex.her.herpension.ui.view.weather;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.AlarmEntity;
import com.obdarex.her.herpension.model.bean.WeatherData.WeatherDataInfo;
import com.obdarex.her.herpension.ui.view.TemperatureProgressView;
import com.obdarex.her.herpension.util.DateUtils;
import com.obdarex.her.herpension.util.SourceUtils;

/**
 * 几天后天气视图
 */
public class WeatherDayView extends RelativeLayout {
    @BindView(R.id.tv_weak_day)
    TextView mTvWeakOne;
    @BindView(R.id.iv_weak_day)
    ImageView mIvWeakOne;
    @BindView(R.id.tv_weak_day_low_temperature)
    TextView mTvWeakOneLowTemperature;
    @BindView(R.id.tv_weak_day_hign_temperature)
    TextView mTvWeakOneHighTemperature;
    @BindView(R.id.tv_weak_day_auality)
    TextView tvWeakDayAuality;
    @BindView(R.id.view_slide)
    TemperatureProgressView mViewSlide;
    @BindView(R.id.tv_weak_day_condition)
    TextView tvWeakDayCondition;

    public WeatherDayView(Context context) {
        this(context,null);
    }

    public WeatherDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates the cell layout into this view and binds the fields above through
        // WeatherDayView_ViewBinding.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_weather_day, this);
        ButterKnife.bind(this);
    }

    /**
     * 将数据展示
     *
     * @param weatherDataInfo
     */
    public void updateData(WeatherDataInfo weatherDataInfo, int nNewMin, int nNewMax, AlarmEntity alarmEntity) {
        try {
            // Compares the layout height in pixels. MATCH_PARENT and WRAP_CONTENT are negative
            // constants, so only an exact height above 300 enlarges the cell. getLayoutParams()
            // must not be null here, or the catch below skips the whole update.
            if (getLayoutParams().height > 300) {
                // setTextSize with one argument is in sp, while the margins and sizes below are
                // raw pixels.
                mTvWeakOne.setTextSize(32);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTvWeakOne.getLayoutParams();
                lp.topMargin = 25;
                mTvWeakOne.setLayoutParams(lp);



                lp = (RelativeLayout.LayoutParams) mIvWeakOne.getLayoutParams();
                lp.topMargin = 120;
                lp.width = 140;
                lp.height = 140;
                mIvWeakOne.setLayoutParams(lp);


                mTvWeakOneLowTemperature.setTextSize(32);
                lp = (RelativeLayout.LayoutParams) mTvWeakOneLowTemperature.getLayoutParams();
                lp.topMargin = 270;
                mTvWeakOneLowTemperature.setLayoutParams(lp);



                mTvWeakOneHighTemperature.setTextSize(32);
                lp = (RelativeLayout.LayoutParams) mTvWeakOneHighTemperature.getLayoutParams();
                lp.topMargin = 270;
                mTvWeakOneHighTemperature.setLayoutParams(lp);


                lp = (RelativeLayout.LayoutParams) mViewSlide.getLayoutParams();
                lp.topMargin = 340;
                lp.leftMargin = 30;
                lp.rightMargin = 30;
                // This height also sets the bar's corner radius below: 20 gives a radius of 10.
                lp.height = 20;
                mViewSlide.setLayoutParams(lp);
            }
            mTvWeakOne.setText(DateUtils.getWeekStringByDate(weatherDataInfo.getDate()));


            // Without a condition, the icon keeps whatever image it showed before.
            if (!TextUtils.isEmpty(weatherDataInfo.getCondition())) {
                int imageId = SourceUtils.getImageResByKey(weatherDataInfo.getCondition());
                mIvWeakOne.setImageResource(imageId);
            }


            mTvWeakOneLowTemperature.setText(weatherDataInfo.getMin_tp() + "°");
            mTvWeakOneHighTemperature.setText(weatherDataInfo.getMax_tp() + "°");
            // An empty quality shows 良, any value containing 污染 shows 差, and any other value is
            // shown unchanged.
            String msg = "良";
            if (!StringUtils.isEmpty(weatherDataInfo.getQuality())) {
                if (weatherDataInfo.getQuality().contains("污染")) {
                    msg = "差";
                } else {
                    msg = weatherDataInfo.getQuality();
                }
            }
            tvWeakDayAuality.setText(msg);
            tvWeakDayCondition.setText(weatherDataInfo.getCondition());
            // Parsing comes after the texts are set, so a non-numeric temperature leaves the
            // labels filled but the bar unstyled and its progress unchanged.
            int nWeakMax = Integer.parseInt(weatherDataInfo.getMax_tp());
            int nWeakMin = Integer.parseInt(weatherDataInfo.getMin_tp());
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewSlide.getLayoutParams();
            GradientDrawable drawable = new GradientDrawable();
            // Translucent black track behind the progress.
            drawable.setColor(0x33000000);
            // Half the bar height gives fully round ends; the array holds an x and a y radius for
            // each of the four corners.
            float radius = (lp.height / 2f);
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
            mViewSlide.setBackground(drawable);
            mViewSlide.setProgress(nNewMin, nNewMax, nWeakMin, nWeakMax);
        } catch (Exception e) {

        }

    }

    static int nFlag = 0;

}
