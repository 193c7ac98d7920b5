/*
 * Carries three price figures, all as strings, so arithmetic needs parsing first.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;

public class VipCardOrderPriceResult implements Serializable {

    public String favourablePrice;
    public String totalAmount;
    public String discount;
}
