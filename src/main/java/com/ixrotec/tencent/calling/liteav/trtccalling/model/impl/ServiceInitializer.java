package com.ixrotec.tencent.calling.liteav.trtccalling.model.impl;

import android.content.Context;

import com.ixrotec.tencent.calling.liteav.trtccalling.model.TRTCCalling;
import com.tencent.trtc.TRTCCloud;

/**
 * 通话服务初始化：用应用 Context 创建 TRTC 实例和通话实例，之后的 sharedInstance 调用都复用它们。
 */
public class ServiceInitializer {

    /**
     * A null context is ignored. Later sharedInstance calls ignore their context and return these
     * instances.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TRTCCloud.sharedInstance(app);
        TRTCCalling.sharedInstance(app);
    }
}
