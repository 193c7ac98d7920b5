package com.obdarex.her.herpension.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One entry of the SERVICE tab. type picks the card and what a tap opens: -1 weather row (added on
 * the client), 1 care mall, 2 care gathering day, 3 health sport, 4 step count, 5 emergency help,
 * 6 featured goods, 7 listen attentively. The item type of the list is the same value.
 */
public class HomeServiceMainBean implements MultiItemEntity, Serializable {
    private int id;
    private int type;
    private String name;
    private String serviceId;
    private String mobileName;
    private String mobileTypeDesc;
    private String mobileImgUrl;
    private String mobileSecondName;
    private String mobileSecondImgUrl;
    /**
     * Today's step count, filled on the client for the type 4 row.
     */
    private int step;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * Also changes getItemType, so set it before the list shows the item.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getMobileName() {
        return mobileName;
    }

    public String getMobileTypeDesc() {
        return mobileTypeDesc;
    }

    public String getMobileImgUrl() {
        return mobileImgUrl;
    }

    public String getMobileSecondName() {
        return mobileSecondName;
    }

    public String getMobileSecondImgUrl() {
        return mobileSecondImgUrl;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public int getItemType() {
        // Every type value, including -1, is a separate item type of the list.
        return type;
    }
}
