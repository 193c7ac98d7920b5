/*
 * Carries one string field, smscode, which is null until assigned.
 */
package com.obdarex.her.herpension.model.result;

public class SmsCodeResult {

    public String smscode;
}
