// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.ErrorCode (AliyunPlayer 5.x, not on
// Maven Central): the kinds of error the clock player reports.
package com.aliyun.player.bean;

/**
 * Error kinds, each with its numeric value.
 */
public enum ErrorCode {
    /** The source has no usable address. */
    ERROR_SOURCE_INVALID(0x20010001),
    /** A call came in a state that does not allow it. */
    ERROR_WRONG_STATE(0x20010002),
    ERROR_UNKNOWN(0x30000000 - 1);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
