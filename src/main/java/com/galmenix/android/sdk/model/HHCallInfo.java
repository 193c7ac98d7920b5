package com.galmenix.android.sdk.model;

import java.io.Serializable;

/**
 * 一次呼叫分配到的医生信息，随 HHCallExListener.onLoadDoctor 交给调用方（本应用只记录日志，不读字段）。
 */
public class HHCallInfo implements Serializable {

}
