package com.ixrotec.tencent.trtc_video;

/**
 * 直播房间（轻聊房）使用的数据结构。
 */
public class TRTCLiveRoomDef {

    /**
     * 登录配置
     */
    public static final class TRTCLiveRoomConfig {
        /** 观众是否优先使用 CDN 拉流 */
        public boolean useCDNFirst;
        /** CDN 播放域名 */
        public String cdnPlayDomain;

        /**
         * Both values are stored as given; neither is checked here, so a null cdnPlayDomain is
         * accepted.
         */
        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
            this.useCDNFirst = useCDNFirst;
            this.cdnPlayDomain = cdnPlayDomain;
        }
    }

    /**
     * 创建房间参数
     */
    public static final class TRTCCreateRoomParam {
        /** 房间名称 */
        public String roomName;
        /** 房间封面 */
        public String coverUrl;
    }

    /**
     * 房间信息
     */
    public static final class TRTCLiveRoomInfo {
        /**
         * Key of the process-wide room registry in TRTCLiveRoomImpl.
         */
        public String roomId;
        public String roomName;
        public String coverUrl;
        /**
         * Stays null for a room first registered by entering it; such a room then belongs to
         * nobody.
         */
        public String ownerId;
        public String ownerName;
        /**
         * Set to 1 on create or enter and to 0 on exit. It is not a count across users.
         */
        public int memberCount;

        @Override
        public String toString() {
            return "TRTCLiveRoomInfo{roomId=" + roomId + ", roomName=" + roomName + ", ownerId=" + ownerId
                    + ", memberCount=" + memberCount + "}";
        }
    }

    /**
     * 房间内用户信息
     */
    public static final class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;

        @Override
        public String toString() {
            return "TRTCLiveUserInfo{userId=" + userId + ", userName=" + userName + "}";
        }
    }
}
