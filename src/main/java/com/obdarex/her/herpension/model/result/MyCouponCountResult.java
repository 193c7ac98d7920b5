/*
 * Carries one integer count in a public field; it reads as zero when unset.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;

public class MyCouponCountResult implements Serializable{

    public int count;

}
