/*
 * Activity check result holding a URL, a cover URL and an int show value whose codes are not
 * defined here.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;

public class CheckH5ActivityResult implements Serializable {
    public String activityUrl;
    public int show;
    public String coverUrl;
}
