/*
 * Two public counters with no constructor, so both start at zero.
 */
package com.ixrotec.common.event;

public class UnReadCountEvent {
    public int dynciaCount;
    public int contactsCount;
}
