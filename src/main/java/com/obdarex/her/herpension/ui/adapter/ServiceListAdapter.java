/*
 * Drives a home service list of several card kinds chosen by item type: a weather card (-1), a
 * step-count card (4), and a common image card for every other type. The adapter keeps the screen
 * width, the user's info and the last known location as shared state, and the step card reads the
 * target step and the location's POI name from them. updateStepData, updateLocation and
 * updateWeather refresh that state or the step count, then notify only the first matching row. The
 * Integer payload from updateStepData lets convertPayloads rewrite just the step texts instead of
 * rebinding the whole card.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;
import com.obdarex.her.herpension.ui.view.weather.WeatherLiftView;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.manager.UserManager;

import java.util.List;

public class ServiceListAdapter extends BaseMultiItemQuickAdapter<HomeServiceMainBean, BaseViewHolder> {
   /**
    * Placeholder width, replaced from ScreenUtils in the constructor and again in bindViewCommon.
    */
   int appScreenWidth=500;
   UserInfo userInfo;
   AMapLocation aMapLocation;
    public ServiceListAdapter(List<HomeServiceMainBean> list) {
        super(list);
        appScreenWidth = ScreenUtils.getAppScreenWidth();
        // Loads userInfo and the location before any bind, since bindViewStep reads
        // userInfo.getTargetStep without a null check.
        updateLocation();
        addItemType(-1, R.layout.item_service_weather_layout);
        addItemType(1, R.layout.item_service_layout);
        addItemType(1, R.layout.item_service_layout);
        addItemType(2, R.layout.item_service_layout);
        addItemType(3, R.layout.item_service_layout);
        addItemType(4, R.layout.item_service_step_layout);
        addItemType(5, R.layout.item_service_layout);
        addItemType(7, R.layout.item_service_layout);
        addItemType(6, R.layout.item_service_layout);
        addItemType(7, R.layout.item_service_layout);
        addItemType(0, R.layout.item_service_empty_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeServiceMainBean item) {
        // Types 0 and any unlisted type fall to default and get the common binding as well.
        switch (item.getItemType()){
            case -1:
                bindViewWeather(helper,item);
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
                bindViewCommon(helper,item);
                break;
            case 4:
                bindViewStep(helper,item);
                break;
            default:
                bindViewCommon(helper,item);
                break;
        }
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, HomeServiceMainBean item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // payloads may be non-text values such as the Integer sent by updateStepData
        if(!CollectionUtils.isEmpty(payloads)&&payloads.get(0)!=null&&!StringUtils.isEmpty(String.valueOf(payloads.get(0)))){
            // Only texts change here; the click registration, visibility and height from
            // bindViewStep are left as they are, so a step update doesn't trigger a layout pass.
            updateViewStep(helper,item);
        }
    }

    private void updateViewStep(BaseViewHolder helper, HomeServiceMainBean item) {
        String mobileName = item.getMobileName();
        // Turns the two-character sequence backslash plus n from the name into a real line break,
        // e.g. "Daily\\nSteps" shows on two lines.
        if(!StringUtils.isEmpty(mobileName)&&mobileName.contains("\\n")){
            mobileName=mobileName.replace("\\n","\n");
        }
        helper.setText(R.id.tvName, mobileName);
        TextView tvNowDayStep = helper.getView(R.id.tvNowDayStep);
        TextView tvDesc = helper.getView(R.id.tvDesc);
        TextView tvDesc1 = helper.getView(R.id.tvDesc1);
        tvNowDayStep.setText(""+item.getStep());
        long futureTime = userInfo.getTargetStep();
        long currentTime = item.getStep();
        // With no location or an empty POI name, the location line is set to empty text.
        String poiName=aMapLocation!=null?aMapLocation.getPoiName():null;
        String descStr=!StringUtils.isEmpty(poiName)?String.format("%s%s","当前位置在",poiName):"";
        tvDesc.setText(StringUtils.isEmpty(descStr)?"":descStr);
        // Example: target 6000 and 4500 steps shows a remaining count of 1500; at or above the
        // target the completion text is shown.
        tvDesc1.setText(futureTime>currentTime?String.format("%s%s%s","距离目标还差",(futureTime-currentTime),"步"):"今日目标已完成，真棒");
    }

    private void bindViewCommon(@NonNull BaseViewHolder helper, HomeServiceMainBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        Glide.with(mContext).load(item.getMobileImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(ivCover);
        String mobileName = item.getMobileName();
        if(!StringUtils.isEmpty(mobileName)&&mobileName.contains("\\n")){
            mobileName=mobileName.replace("\\n","\n");
        }
        helper.setText(R.id.tvName, mobileName);
        helper.setText(R.id.tvNameDesc, item.getMobileTypeDesc());
        // Read again on every bind, so card heights follow the current app width rather than the
        // one captured at construction.
        appScreenWidth = ScreenUtils.getAppScreenWidth();
        RelativeLayout relContent = helper.getView(R.id.relContent);
        ViewGroup.LayoutParams relContentLp = relContent.getLayoutParams();
        // Type 5 uses 0.382 of the width and others 0.608; on a 1080px width that is 412px against
        // 656px after the int cast.
        if(item.getType()==5){
            relContentLp.height = (int) (appScreenWidth*0.382);
        }else {
            relContentLp.height = (int) (appScreenWidth*0.608);
        }
        relContent.setLayoutParams(relContentLp);
    }

    private void bindViewStep(@NonNull BaseViewHolder helper, HomeServiceMainBean item) {
        //添加子View Id  点击
        helper.addOnClickListener(R.id.relCover);
        LinearLayout mLinearLayout = helper.getView(R.id.linNoPer);
        LinearLayout mLinearLayout1 = helper.getView(R.id.linMsgDesc);
        // The step card always shows the message block and hides the no-permission block.
        mLinearLayout1.setVisibility(View.VISIBLE);
        mLinearLayout.setVisibility(View.GONE);
        RelativeLayout relCover = helper.getView(R.id.relCover);
        ViewGroup.LayoutParams relCoverLp = relCover.getLayoutParams();
        // Uses the appScreenWidth field as last set by the constructor or by bindViewCommon.
        relCoverLp.height = (int) (appScreenWidth*0.608);
        relCover.setLayoutParams(relCoverLp);
        String mobileName = item.getMobileName();
        if(!StringUtils.isEmpty(mobileName)&&mobileName.contains("\\n")){
            mobileName=mobileName.replace("\\n","\n");
        }
        helper.setText(R.id.tvName, mobileName);
        TextView tvNowDayStep = helper.getView(R.id.tvNowDayStep);
        TextView tvDesc = helper.getView(R.id.tvDesc);
        TextView tvDesc1 = helper.getView(R.id.tvDesc1);
        tvNowDayStep.setText(""+item.getStep());
        long futureTime = userInfo.getTargetStep();
        long currentTime = item.getStep();
        String poiName=aMapLocation!=null?aMapLocation.getPoiName():null;
        String descStr=!StringUtils.isEmpty(poiName)?String.format("%s%s","当前位置在",poiName):"";
        tvDesc.setText(StringUtils.isEmpty(descStr)?"":descStr);
        tvDesc1.setText(futureTime>currentTime?String.format("%s%s%s","距离目标还差",(futureTime-currentTime),"步"):"今日目标已完成，真棒");

    }

    private void bindViewWeather(@NonNull BaseViewHolder helper, HomeServiceMainBean item) {
        helper.addOnClickListener(R.id.weather_ly);
        LinearLayout linNoLocation=helper.getView(R.id.linNoLocation);
        WeatherLiftView aWeatherView=helper.getView(R.id.aWeatherView);
        // The location permission decides whether the weather view or the no-location prompt is
        // visible.
        if(PermissionUtils.isGranted(Constants.PREMISSIONS_LOCATIONCLICK)){
            linNoLocation.setVisibility(View.GONE);
            aWeatherView.setVisibility(View.VISIBLE);
        }else {
            linNoLocation.setVisibility(View.VISIBLE);
            aWeatherView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the step count on the first item whose getType is 4 and notifies it with payload 1, so
     * convertPayloads updates its texts only; later type-4 items are not touched.
     */
    public void updateStepData(int steps) {
        List<HomeServiceMainBean> data = getData();
        if(!CollectionUtils.isEmpty(data)){
            for (int i=0;i<data.size();i++){
                HomeServiceMainBean iServiceListBean = data.get(i);
                if(iServiceListBean.getType()==4){
                    iServiceListBean.setStep(steps);
                    notifyItemChanged(i,1);
                    break;
                }
            }
        }
    }
    /**
     * Reloads user info and location, then fully rebinds the first step row (no payload), so its
     * location and target texts pick up the new values.
     */
    public void updateLocation() {
        userInfo=UserManager.getInstance().getUserInfo();
        aMapLocation = LocationUtils.getLastKnownLocation();
        List<HomeServiceMainBean> data = getData();
        if(!CollectionUtils.isEmpty(data)){
            for (int i=0;i<data.size();i++){
                HomeServiceMainBean iServiceListBean = data.get(i);
                if(iServiceListBean.getType()==4){
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Reloads only the location and fully rebinds the first row whose getType is -1.
     */
    public void updateWeather() {
        aMapLocation = LocationUtils.getLastKnownLocation();
        List<HomeServiceMainBean> data = getData();
        if(!CollectionUtils.isEmpty(data)){
            for (int i=0;i<data.size();i++){
                HomeServiceMainBean iServiceListBean = data.get(i);
                if(iServiceListBean.getType()==-1){
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
