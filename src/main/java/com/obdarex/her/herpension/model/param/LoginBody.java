/*
 * Login request body holding a mobile number and an SMS code, both null until set.
 */
package com.obdarex.her.herpension.model.param;

import java.io.Serializable;

public class LoginBody implements Serializable {
    public String smscode;
    public String mobile;
}
