package com.ixrotec.tencent.tim.message.elem;

import java.io.Serializable;

/**
 * 文本消息元素
 */
public class TextElem implements Serializable {
    /** 文本内容 */
    private String text;

    /**
     * null until set.
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
