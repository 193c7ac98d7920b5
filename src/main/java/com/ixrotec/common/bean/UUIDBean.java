/*
 * Wraps one uuid string.
 */
package com.ixrotec.common.bean;

public class UUIDBean {
    /**
     * uuid : test
     */

    public String uuid;
}
