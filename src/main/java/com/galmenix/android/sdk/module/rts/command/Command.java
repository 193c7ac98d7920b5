package com.galmenix.android.sdk.module.rts.command;

import java.io.Serializable;
import java.util.List;

/**
 * 白板指令：指令名（如 Start、Curve、End、Zoom）和它的参数列表，Transaction.unpack 从中解出笔画步骤。
 */
public class Command implements Serializable {

    public String command;
    /**
     * Parameters stay as strings, and their count and meaning depend on command.
     */
    public List<String> param;
}
