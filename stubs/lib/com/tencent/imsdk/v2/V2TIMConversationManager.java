// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): conversations of the in-process IM.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

/** Conversations are named "c2c_" + userID or "group_" + groupID, as in the SDK. */
public class V2TIMConversationManager {
    private final V2TIMStore store = V2TIMStore.STORE;

    V2TIMConversationManager() {
    }

    /** Deletes the conversation and its messages from the logged-in user's store. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = store.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        if (TextUtils.isEmpty(conversationID)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "conversationID is empty");
            return;
        }
        if (conversationID.startsWith("c2c_") && conversationID.length() > 4) {
            V2TIMManager.getMessageManager().removeConversation(me, conversationID.substring(4), null);
        } else if (conversationID.startsWith("group_") && conversationID.length() > 6) {
            V2TIMManager.getMessageManager().removeConversation(me, null, conversationID.substring(6));
        } else {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        V2TIMStore.ok(callback);
    }
}
