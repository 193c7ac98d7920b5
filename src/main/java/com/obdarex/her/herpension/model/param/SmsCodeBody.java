/*
 * SMS code request body in which appId and smsLength are prefilled strings, so only mobile and
 * deviceId start out null.
 */
package com.obdarex.her.herpension.model.param;

import java.io.Serializable;

public class SmsCodeBody implements Serializable {
    /**
     * mobile : 123456789
     * appId : 60000
     * smsLength : 4
     * deviceId : abc
     */

    public String mobile;
    public String appId = "60000";
    public String smsLength = "4";
    public String deviceId;
}
