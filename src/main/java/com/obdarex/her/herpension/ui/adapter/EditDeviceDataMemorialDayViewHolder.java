/*
 * Holds the views of one memorial-day row in a swipeable list and fills them from an Anniversary,
 * showing its name and its time formatted as year-month-day. It also answers the WeSwipeHelper
 * callbacks by giving the swipe distance and the two child layouts the helper works on. The owning
 * adapter decides whether the bottom divider shows by calling setLastView or showLine.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.Anniversary;
import com.obdarex.her.herpension.ui.view.slides.CusRelativeLayout;
import com.obdarex.her.herpension.ui.view.slides.WeSwipeHelper;
import com.luck.picture.lib.utils.DateUtils;

public class EditDeviceDataMemorialDayViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
    private final CusRelativeLayout rootView;
    private final RelativeLayout slideItem;
    private final LinearLayout itemLy;
    private final TextView titleTv;
    private final TextView timeTv;
    private final TextView deleteTv;
    private final View bottomView;

    /**
     * Holders are recycled, so the adapter needs to call either this or showLine on every bind.
     * Otherwise a row keeps the divider state of the item it showed last.
     */
    public void setLastView() {
        bottomView.setVisibility(View.GONE);
    }


    public void showLine(){
        bottomView.setVisibility(View.VISIBLE);
    }



    /**
     * A null anniversary, an empty name or a null time leaves the matching view untouched, so a
     * recycled holder still shows the previous item's text in that case.
     */
    public void bindData(Anniversary anniversary){
        if(anniversary!= null){
            if (!TextUtils.isEmpty(anniversary.getAnniversaryName())){
                titleTv.setText(anniversary.getAnniversaryName());
            }

            if (anniversary.getAnniversaryTime() !=null){
                timeTv.setText(DateUtils.formartYearMouthDayDate(anniversary.getAnniversaryTime()));
            }
        }
    }


    public EditDeviceDataMemorialDayViewHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView.findViewById(R.id.rootView);
        slideItem = itemView.findViewById(R.id.slide_itemView);
        itemLy = itemView.findViewById(R.id.item_ly);
        titleTv = itemView.findViewById(R.id.title_tv);
        timeTv = itemView.findViewById(R.id.time_tv);
        deleteTv = itemView.findViewById(R.id.delete_tv);
        bottomView = itemView.findViewById(R.id.bottom_view);
    }

    /**
     * The swipe distance is 90 dp converted to pixels for the current screen density, for example
     * 270 px at a density of 3.
     */
    @Override
    public float getSwipeWidth() {
        return SizeUtils.dp2px(90);
    }

    /**
     * Gives the swipe helper the slide_itemView layout, while onScreenView gives it item_ly; these
     * are the two views it handles.
     */
    @Override
    public View needSwipeLayout() {
        return slideItem;
    }

    @Override
    public View onScreenView() {
        return itemLy;
    }
}
