/*
 * Holds only three int constants: 1, 2 and 99.
 */
package com.ixrotec.common.event;

public class VipLeveEvent {
    public static final int VIPLEVE_1 = 1;
    public static final int VIPLEVE_2 = 2;
    public static final int VIPLEVE_99 = 99;
}
