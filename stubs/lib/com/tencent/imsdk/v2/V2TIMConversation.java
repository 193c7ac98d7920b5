// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): conversation type constants.
package com.tencent.imsdk.v2;

/** Conversation kinds: one-to-one or group. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
}
