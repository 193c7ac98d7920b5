package com.obdarex.her.herpension.event;

/**
 * Carries only an order id, which is 0 when never set.
 */
public class SendDzVipCardEvent {
  public int orderId;
}
