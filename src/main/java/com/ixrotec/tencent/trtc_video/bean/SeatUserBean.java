/*
 * Holds the display and state data for one seat in a video room, such as stream type, mute,
 * hand-raise and money fields, and can be passed between Android components as a Parcelable.
 * writeToParcel writes a fixed subset of the fields, and the Parcel constructor reads them back in
 * the same order, so the two lists must stay aligned. Fields outside that subset, such as uid,
 * streamType, viewType, bgBitmap and the attached video view, are not carried across and come back
 * at their constructor defaults or null.
 */
package com.ixrotec.tencent.trtc_video.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotec.tencent.trtc_video.impl.video.SalonTCVideoView;

public class SeatUserBean implements Parcelable {

    /**
     * Stream type codes stored in streamType; a new bean starts at STREAMTYPE_MAIN.
     */
    public static int STREAMTYPE_MAIN = 0;    //主摄像头
    public static int STREAMTYPE_SUB = 1;     //屏幕分享
    public static int STREAMTYPE_LIVE = 2;
    public static int userStatus_default = 0; // 默认
    public static int userStatus_to_remove = -1; // 待移除
    public static int userStatus_to_nospeak = -2; // 待禁言点击
    /**
     * Layout kinds stored in viewType; both constructors set VIEWTYPE_CONTENT.
     */
    public static int VIEWTYPE_CONTENT = 0; // 有内容布局
    public static int VIEWTYPE_ADD = 1; // 添加内容布局

    public int seatIndex;
    public int muteStype;
    public boolean isMute;
    public boolean isUsed;
    public boolean isClose;
    public boolean isTalk;
    public boolean isPush;
    public boolean isVideoPush;
    public boolean isSelect;
    public int agreeCount;
    public boolean isWinMoney;
    public String luckyMoney;
    public String money;
    public String moneyStatus;
    public int status;
    public String talkId;
    public int talkSetting;
    public int userRole;
    public int userStatus;
    public String joinTime;
    public long inviteUid;
    public String lastTalkTime;
    public String leaveTime;
    public int handStatus;
    public int adapterPosition;
    public long handTime;
    public long inviteTime;
    public String avatar;
    public String name;

    public int streamType;
    public boolean isAddBtn; // 由于添加取消按钮,可以在坐席上显示
    public Bitmap bgBitmap;
    public String uid;

    public int viewType;
    // 对本地用户有意义：当视频在退后台或暂停时，暂停推流，回前台恢复
    public boolean isLeave;
    // 保存TCVideoview， 用于焦点恢复
    public SalonTCVideoView salonTCVideoView;

    /**
     * Sets muteStype, viewType and streamType explicitly; with the current constants all three are
     * 0, the same value Java would give by default.
     */
    public SeatUserBean() {
        this.muteStype = 0;
        this.viewType = VIEWTYPE_CONTENT;
        this.streamType = STREAMTYPE_MAIN;
    }

    /**
     * Rebuilds a bean from writeToParcel output. Parcel data carries no field names, so each read
     * must match the type and position of its write, and one mismatch shifts every later field.
     */
    protected SeatUserBean(Parcel in) {
        this.muteStype = 0;
        this.viewType = VIEWTYPE_CONTENT;
        this.streamType = STREAMTYPE_MAIN;
        seatIndex = in.readInt();
        // Each boolean travels as one byte, and any non-zero byte reads as true.
        isMute = in.readByte() != 0;
        isUsed = in.readByte() != 0;
        isClose = in.readByte() != 0;
        isTalk = in.readByte() != 0;
        isPush = in.readByte() != 0;
        isSelect = in.readByte() != 0;
        agreeCount = in.readInt();
        isWinMoney = in.readByte() != 0;
        luckyMoney = in.readString();
        money = in.readString();
        moneyStatus = in.readString();
        status = in.readInt();
        talkId = in.readString();
        talkSetting = in.readInt();
        userRole = in.readInt();
        userStatus = in.readInt();
        joinTime = in.readString();
        inviteUid = in.readLong();
        lastTalkTime = in.readString();
        leaveTime = in.readString();
        handStatus = in.readInt();
        adapterPosition = in.readInt();
        handTime = in.readLong();
        inviteTime = in.readLong();
        avatar = in.readString();
        name = in.readString();
        isAddBtn = in.readByte() != 0;
        isLeave = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means the written content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout the Parcel constructor reads; muteStype,
        // isVideoPush, streamType, bgBitmap, uid, viewType and salonTCVideoView are not written.
        dest.writeInt(seatIndex);
        dest.writeByte((byte) (isMute ? 1 : 0));
        dest.writeByte((byte) (isUsed ? 1 : 0));
        dest.writeByte((byte) (isClose ? 1 : 0));
        dest.writeByte((byte) (isTalk ? 1 : 0));
        dest.writeByte((byte) (isPush ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(agreeCount);
        dest.writeByte((byte) (isWinMoney ? 1 : 0));
        // Parcel string writes accept null, so a null string comes back as null.
        dest.writeString(luckyMoney);
        dest.writeString(money);
        dest.writeString(moneyStatus);
        dest.writeInt(status);
        dest.writeString(talkId);
        dest.writeInt(talkSetting);
        dest.writeInt(userRole);
        dest.writeInt(userStatus);
        dest.writeString(joinTime);
        dest.writeLong(inviteUid);
        dest.writeString(lastTalkTime);
        dest.writeString(leaveTime);
        dest.writeInt(handStatus);
        dest.writeInt(adapterPosition);
        dest.writeLong(handTime);
        dest.writeLong(inviteTime);
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeByte((byte) (isAddBtn ? 1 : 0));
        dest.writeByte((byte) (isLeave ? 1 : 0));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SeatUserBean> CREATOR = new Parcelable.Creator<SeatUserBean>() {
        @Override
        public SeatUserBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so fields that were never written come back at
            // constructor defaults.
            return new SeatUserBean(in);
        }

        @Override
        public SeatUserBean[] newArray(int size) {
            // Returns an array of the given size holding only nulls; the caller fills it.
            return new SeatUserBean[size];
        }
    };
}
