package com.obdarex.her.audio.ai.processor;

/**
 * What a voice request asked for: performer, work, category and album, each possibly empty.
 */
public class AiRequestParam {

    /** 演员/主播 */
    public String player;
    /** 作品 */
    public String works;
    /** 类别 */
    public String category;
    /** 专辑 */
    public String album;
}
