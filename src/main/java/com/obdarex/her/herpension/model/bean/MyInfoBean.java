/*
 * Row for a profile menu list in a multi-item adapter. The constructor sets id, title and vType,
 * and getItemType returns vType, so the adapter picks a layout for each VTYPE_ value. No constant
 * is defined for 1.
 */
package com.obdarex.her.herpension.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MyInfoBean implements Serializable ,  MultiItemEntity{
    public static final int VTYPE_CONTENT = 0;
    public static final int VTYPE_USERMSG = 2;
    public static final int VTYPE_VIP = 3;
    public static final int VTYPE_ACTIVITY = 4;


    public String title;
    public int vType;
    public int id;
    public String activityUrl;
    public int numContent;
    public String content;
    public String imgUrl;
    public String coverUrl;
    public int isShow;

    public MyInfoBean(int id , String title,int vType){
        this.id = id;
        this.title = title;
        this.vType = vType;
    }

    @Override
    public int getItemType() {
        return vType;
    }
}
