package com.obdarex.her.herpension.wxapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The parts of a WeChat response that the share screens need, carried in a broadcast extra.
 * errCode 0 is success, -2 cancel, -4 denied, -5 unsupported.
 */
public class ShareResponse implements Parcelable {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
    public int type;

    /**
     * A null response leaves every field at its default, and errCode 0 then reads as success.
     */
    public ShareResponse(BaseResp resp) {
        if (resp != null) {
            errCode = resp.errCode;
            errStr = resp.errStr;
            transaction = resp.transaction;
            openId = resp.openId;
            // Taken from getType() and kept as a field so it survives the parcel.
            type = resp.getType();
        }
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them.
     */
    protected ShareResponse(Parcel in) {
        errCode = in.readInt();
        errStr = in.readString();
        transaction = in.readString();
        openId = in.readString();
        type = in.readInt();
    }

    public static final Creator<ShareResponse> CREATOR = new Creator<ShareResponse>() {
        @Override
        public ShareResponse createFromParcel(Parcel in) {
            return new ShareResponse(in);
        }

        @Override
        public ShareResponse[] newArray(int size) {
            return new ShareResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errCode);
        dest.writeString(errStr);
        dest.writeString(transaction);
        dest.writeString(openId);
        dest.writeInt(type);
    }
}
