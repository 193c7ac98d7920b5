/*
 * Wraps one order record, reusing the nested bean from the order list result.
 */
package com.obdarex.her.herpension.model.result;

public class OnsiteOrderDetailResult {

    public OnsiteOrderListResult.OrderListBean order;
}
