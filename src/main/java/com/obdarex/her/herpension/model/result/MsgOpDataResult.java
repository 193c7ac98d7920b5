/*
 * Holds a single OpDataChildBean in a public field and can be Java-serialized.
 */
package com.obdarex.her.herpension.model.result;

import com.ixrotec.common.bean.OpDataChildBean;

import java.io.Serializable;

public class MsgOpDataResult implements Serializable {

    public OpDataChildBean operationData;

}
