/*
 * Receives a payment outcome as success, failure or cancellation, and PayHelper calls exactly one
 * of these per result.
 */
package com.obdarex.her.herpension.pay;

/**
 * 支付回调接口
 */

public interface IPayCallback  {

    void onPaySuccess();

    void onPayFail();

    void onPayCancel();

}
