package com.obdarex.her.herpension.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;

/**
 * An image of a feed or album: its URL and its size as "width*height" (e.g. "1080*1920"; "*" or
 * empty when unknown).
 */
public class ImageBean implements Parcelable, Serializable, BaseBannerInfo {
    public String imgUrl;
    public String imgSize;

    public ImageBean() {
    }

    protected ImageBean(Parcel in) {
        imgUrl = in.readString();
        imgSize = in.readString();
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(imgSize);
    }

    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
