/*
 * Holds the single user id string that a result payload returns.
 */
package com.ixrotec.common.bean;

public class AvailableUserIdResult {

    public String userId;
}
