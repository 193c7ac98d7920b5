// Stand-in for TRTC/LiteAV's TXCloudVideoView (com.tencent.rtmp.ui, not served): the view video is
// rendered into. There is no video here, so it stays an empty black frame.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Render target for local preview or remote video; it shows no picture. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
