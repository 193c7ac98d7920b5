/*
 * Photo or video entry that is passed between Android components as a Parcelable and shown by
 * XBanner. A non-empty videoUrl marks the entry as a video, and the banner then shows the
 * thumbnail image; otherwise it shows imgVo.
 */
package com.obdarex.her.herpension.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

public class PhotoBean implements Parcelable , BaseBannerInfo {
    public long id;

    public ImageBean imgVo;
    public ImageBean thumbnail;

    public String videoUrl;
    public long uid;


    public PhotoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, imgVo, thumbnail, videoUrl,
     * uid. Changing one side without the other misreads every later field.
     */
    protected PhotoBean(Parcel in) {
        id = in.readLong();
        imgVo = in.readParcelable(ImageBean.class.getClassLoader());
        thumbnail = in.readParcelable(ImageBean.class.getClassLoader());
        videoUrl = in.readString();
        uid = in.readLong();
    }

    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel in) {
            return new PhotoBean(in);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(imgVo, flags);
        dest.writeParcelable(thumbnail, flags);
        dest.writeString(videoUrl);
        dest.writeLong(uid);
    }

    /**
     * Chooses the image by videoUrl: null or empty selects imgVo, and anything else selects
     * thumbnail. For example, videoUrl "" yields imgVo.imgUrl.
     */
    @Override
    public Object getXBannerUrl() {
        ImageBean imageBean = StringUtils.isEmpty(videoUrl) ? imgVo :thumbnail;
       return imageBean.imgUrl;
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
