/*
 * Event carrying a jump-source id, an audio sourceId string and a click type id; the two-argument
 * constructor leaves typeId at 0, so receivers cannot tell it from an explicit 0.
 */
package com.obdarex.her.audio.event;

public class ClearTabSelectAnimEvent {
    /**
     * 跳转来源id（推荐音频跳转一级标签）
     */
    public int id;
    /**
     * 点击类型（一级标签、游戏二级标签）
     */
    public int typeId;
    /**
     * 音频唯一标识
     */
    public String sourceId;

    public ClearTabSelectAnimEvent(int id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public ClearTabSelectAnimEvent(int typeId, int id, String sourceId) {
        this.id = id;
        this.typeId = typeId;
        this.sourceId = sourceId;
    }
}
