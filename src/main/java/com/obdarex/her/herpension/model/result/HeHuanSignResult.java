/*
 * Serializable pair of a user token and a pid string.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;

public class HeHuanSignResult implements Serializable {
    public String userToken;
    public String pid;

}
