// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): friendship queries of the in-process IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * The app keeps its contacts with its own backend and adds no IM friends, so every user checked
 * here has no IM friend relation, and friend entries carry only the user's profile.
 */
public class V2TIMFriendshipManager {
    private final V2TIMStore store = V2TIMStore.STORE;

    V2TIMFriendshipManager() {
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        if (store.requireLogin(null, callback) == null) {
            return;
        }
        List<V2TIMFriendCheckResult> result = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                result.add(new V2TIMFriendCheckResult(id, 0, "",
                        V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE));
            }
        }
        V2TIMStore.ok(callback, result);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        if (store.requireLogin(null, callback) == null) {
            return;
        }
        List<V2TIMFriendInfoResult> result = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                V2TIMFriendInfo info = new V2TIMFriendInfo(id, "", store.profile(id).copy());
                result.add(new V2TIMFriendInfoResult(0, "", info));
            }
        }
        V2TIMStore.ok(callback, result);
    }
}
