/*
 * Filter option for a picker; the constructor sets name, icon resource and filter type, while
 * bitmap starts null and isSelected starts false.
 */
package com.obdarex.her.herpension.model.bean;

import android.graphics.Bitmap;

public class Filter_Effect_Info {
    public Bitmap bitmap;
    public String name = "";
    public String filterType;
    public boolean isSelected;
    public int iconId = 0;


    public Filter_Effect_Info(String name, int iconId , String filterType) {

        this.name = name;
        this.iconId = iconId;
        this.filterType = filterType;
    }
}
