/*
 * Groups three callback interfaces that each report a result code and message; two of them also
 * pass a list of room or user records.
 */
package com.ixrotec.tencent.trtc_video;

import java.util.List;

public class TRTCLiveRoomCallback {
    public interface ActionCallback {
        public void onCallback(int code, String msg);
    }

    public interface RoomInfoCallback {
        public void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveRoomInfo> list);
    }

    public interface UserListCallback {
        public void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveUserInfo> list);
    }
}
