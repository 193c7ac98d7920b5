// Stand-in for artplayer (org.salient.artvideoplayer:artplayer-java 0.6.x): ScaleType, how the video
// picture fills the VideoView.
package org.salient.artplayer;

/** 画面缩放方式：DEFAULT 保持视频比例居中，SCALE_MATCH_PARENT 拉伸铺满。 */
public enum ScaleType {
    DEFAULT, SCALE_MATCH_PARENT
}
