/*
 * Looks up one user's relationship to the current user through the Tencent IM SDK and fills a
 * single FriendInfo with the result. checkFriend runs a friendship check and records the result
 * type. It then loads either the friend record (remark plus profile) or only the public user
 * profile. Both paths write into the same FriendInfo and pass it to the callback stored by
 * checkFriend. Every step is asynchronous, and an SDK error is only logged, so the callback never
 * fires in that case.
 */
package com.ixrotec.tencent.tim.friend;

import android.text.TextUtils;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.tencent.tim.TIMKitCallBack;

import java.util.List;

/**
 * desc：好友管理的封装
 **/
public class FriendManagerKit {

    /**
     * Level used when the profile has no level custom field.
     */
    public static final int DEFAULT_LEVEL = 1;
    public static final String PROPERTY_CERTV = "CertV";
    public static final String PROPERTY_LEVEL = "level";

    /**
     * Single result object filled in place by whichever branch runs; the callback receives this
     * same instance.
     */
    private FriendInfo friendInfo;
    /**
     * Holds only the constructor's user id, so get(0) and the list-based SDK calls always address
     * that one user.
     */
    private List<String> uidList;
    /**
     * Kept as a field because the later lookups finish in SDK callbacks after checkFriend has
     * returned; a second checkFriend call replaces it.
     */
    private TIMKitCallBack<FriendInfo> callBack;

    public FriendManagerKit(String userId) {
        this.friendInfo = new FriendInfo(userId);
        uidList = CollectionUtils.newArrayList(userId);
    }

    /**
     * Starts the chain; an empty id list returns without ever invoking the callback.
     */
    public void checkFriend(final TIMKitCallBack<FriendInfo> callBack) {
        if (CollectionUtils.isEmpty(uidList)) {
            return;
        }
        this.callBack = callBack;
        final String uid = uidList.get(0);
        List<String> userList = CollectionUtils.newArrayList(uid);
        // 双向好友检查
        int type = 2;
        V2TIMManager.getFriendshipManager().checkFriend(userList, type, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendCheckResult> result) {
                if (CollectionUtils.isNotEmpty(result)) {
                    // The type is saved before branching, so callers can read the relationship
                    // even when only the profile path runs.
                    int type = result.get(0).getResultType();
                    friendInfo.setFriendRelationType(type);
                    if (type == 3) {
                        // 是好友
                        getFriend();
                    } else {
                        getUserProfile();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // Failure ends the chain here without notifying the caller.
                QLogUtil.logD("checkFriends.c=" + code + " m=" + message);
            }
        });
    }


    private void getFriend() {
        V2TIMManager.getFriendshipManager().getFriendsInfo(uidList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> result) {
                if (CollectionUtils.isNotEmpty(result)) {
                    V2TIMFriendInfoResult v2TIMFriendInfoResult = result.get(0);
                    V2TIMFriendInfo friendInfo = v2TIMFriendInfoResult.getFriendInfo();
                    // With no friend record the method returns early, and the caller's callback is
                    // not invoked.
                    if (friendInfo == null) {
                        return;
                    }
                    // 从备注中设置房间名字、房间号和昵称
                    if (!TextUtils.isEmpty(friendInfo.getFriendRemark())) {
                        // The remark holds fields separated by "|": "Lobby|1024|Ann" gives room
                        // name Lobby, room id 1024 and nickname Ann, while "Lobby" alone sets only
                        // the room name.
                        String[] infos = friendInfo.getFriendRemark().split("\\|");
                        if (!ArrayUtils.isEmpty(infos)) {
                            FriendManagerKit.this.friendInfo.setRoomName(infos[0]);
                            if (infos.length > 1) {
                                FriendManagerKit.this.friendInfo.setRoomId(infos[1]);
                            }
                            if (infos.length > 2) {
                                FriendManagerKit.this.friendInfo.setNickName(infos[2]);
                            }
                        }
                    }
                    V2TIMUserFullInfo info = friendInfo.getUserProfile();
                    FriendManagerKit.this.friendInfo.setTimUserProfile(info);
                    FriendManagerKit.this.friendInfo.setCertStatus(getUserProperty(info, PROPERTY_CERTV));
                    String level = getUserProperty(info, PROPERTY_LEVEL);
                    // A missing level gives DEFAULT_LEVEL 1; "5" gives 5.
                    FriendManagerKit.this.friendInfo.setLevel(TextUtils.isEmpty(level) ? DEFAULT_LEVEL : Integer.parseInt(level));
                    // The profile nickname is only a fallback, used when the remark supplied no
                    // third field.
                    if (TextUtils.isEmpty(FriendManagerKit.this.friendInfo.getNickName())) {
                        FriendManagerKit.this.friendInfo.setNickName(info.getNickName());
                    }

                }
                // Also reached when the result list is empty, passing a FriendInfo that holds only
                // the id and relation type.
                if (callBack != null) {
                    callBack.onSuccess(FriendManagerKit.this.friendInfo);
                }
            }

            @Override
            public void onError(int code, String message) {
                QLogUtil.logD("getFriendList.c=" + code + " m=" + message);
            }
        });
    }

    /**
     * Path for non-friends: only the public profile is read, and its nickname is set
     * unconditionally.
     */
    private void getUserProfile() {
        V2TIMManager.getInstance().getUsersInfo(uidList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> result) {
                if (CollectionUtils.isNotEmpty(result)) {
                    V2TIMUserFullInfo info = result.get(0);
                    friendInfo.setNickName(info.getNickName());
                    friendInfo.setTimUserProfile(info);
                    friendInfo.setCertStatus(getUserProperty(info, PROPERTY_CERTV));
                    String level = getUserProperty(info, PROPERTY_LEVEL);
                    friendInfo.setLevel(TextUtils.isEmpty(level) ? DEFAULT_LEVEL : Integer.parseInt(level));
                }
                if (callBack != null) {
                    callBack.onSuccess(FriendManagerKit.this.friendInfo);
                }
            }

            @Override
            public void onError(int code, String message) {
                QLogUtil.logD("getUserProfile.c=" + code + " m=" + message);
            }
        });
    }

    /**
     * Custom profile values are byte arrays keyed by name and are turned into a String with the
     * platform default charset; a null profile or a missing key yields "".
     */
    private String getUserProperty(V2TIMUserFullInfo info, String property) {
        if (info != null && info.getCustomInfo().containsKey(property)) {
            return new String(info.getCustomInfo().get(property));
        }
        return "";
    }

}
