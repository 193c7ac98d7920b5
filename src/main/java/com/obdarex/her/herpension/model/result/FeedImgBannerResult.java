/*
 * Banner image list whose entries are both Parcelable values and banner items, and the banner
 * takes its image from bannerUrl with an empty title. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, with a presence byte before each nullable
 * Integer, or unparceled entries receive shifted values. isSelected is not parceled, so it comes
 * back false after a round trip.
 */
package com.obdarex.her.herpension.model.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.List;

public class FeedImgBannerResult {

    public List<ListBean> list;

    public static class ListBean implements Parcelable , BaseBannerInfo {
        /**
         * id : 0
         * type : 0
         * name : string
         * defaultContent : string
         * imgUrl : string
         * sort : 0
         * status : 0
         * cartoonStyle : string
         * isBanner : 0
         * bannerUrl : string
         * bannerSort : 0
         */

        public  boolean isSelected;
        public Integer id;
        public Integer type;
        public String name;
        public String defaultContent;
        public String imgUrl;
        public Integer sort;
        public Integer status;
        public String cartoonStyle;
        public Integer isBanner;
        public String bannerUrl;
        public Integer bannerSort;

        public ListBean() {
        }

        /**
         * Reads the fields in exactly the order that writeToParcel writes them, and a presence
         * byte of 0 restores null for that Integer.
         */
        protected ListBean(Parcel in) {
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            if (in.readByte() == 0) {
                type = null;
            } else {
                type = in.readInt();
            }
            name = in.readString();
            defaultContent = in.readString();
            imgUrl = in.readString();
            if (in.readByte() == 0) {
                sort = null;
            } else {
                sort = in.readInt();
            }
            if (in.readByte() == 0) {
                status = null;
            } else {
                status = in.readInt();
            }
            cartoonStyle = in.readString();
            if (in.readByte() == 0) {
                isBanner = null;
            } else {
                isBanner = in.readInt();
            }
            bannerUrl = in.readString();
            if (in.readByte() == 0) {
                bannerSort = null;
            } else {
                bannerSort = in.readInt();
            }
        }

        /**
         * Parcelable requires this creator to rebuild single entries and to size arrays when lists
         * are unparceled.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Stores and returns 0 for a missing id, so the field is non-null after this call until
         * setId(null) is called.
         */
        public Integer getId() {
            if (id == null) {
                id = new Integer(0);
            }
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the content flags are 0.
            return 0;
        }

        // Each nullable Integer is preceded by a presence byte, matching the reading constructor
        private static void writeNullableInt(Parcel dest, Integer value) {
            // A null value writes the single byte 0, while 7 writes the byte 1 and then the int 7,
            // which the constructor reads back as 7.
            if (value == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(value);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the reading constructor field for field, so a new field has to
            // go in at the same position in both.
            writeNullableInt(dest, id);
            writeNullableInt(dest, type);
            dest.writeString(name);
            dest.writeString(defaultContent);
            dest.writeString(imgUrl);
            writeNullableInt(dest, sort);
            writeNullableInt(dest, status);
            dest.writeString(cartoonStyle);
            writeNullableInt(dest, isBanner);
            dest.writeString(bannerUrl);
            writeNullableInt(dest, bannerSort);
        }

        @Override
        public Object getXBannerUrl() {
            // The banner image comes from bannerUrl, not imgUrl.
            return bannerUrl;
        }

        @Override
        public String getXBannerTitle() {
            // Every entry returns an empty title.
            return "";
        }
    }
}
