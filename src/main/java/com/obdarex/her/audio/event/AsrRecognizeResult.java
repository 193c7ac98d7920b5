package com.obdarex.her.audio.event;

//断句语音合成结果返回事件
public class AsrRecognizeResult {

    /**
     * Unset fields keep Java defaults: null strings, false and 0.
     */
    public String event;//对话语音合成的event（result、finish、error）
    public String text;//返回文字字幕
    public boolean isFinish;//语音流程是否结束
    public int cmd;//返回状态
}
