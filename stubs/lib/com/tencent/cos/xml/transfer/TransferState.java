// Stand-in for Tencent COS (com.qcloud.cos:cos-android): TransferState, the state an upload reports
// to its listener.
package com.tencent.cos.xml.transfer;

/** 传输状态。 */
public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, RESUMED_WAITING, COMPLETED, CANCELED, FAILED, UNKNOWN;
}
