/*
 * Wraps one ServiceBean nested in OnsiteServiceResult under the field serviceInfo.
 */
package com.obdarex.her.herpension.model.result;

import com.ixrotec.common.bean.OnsiteServiceResult;

public class ServiceInfoResult {

    public OnsiteServiceResult.ServiceBean serviceInfo;

}
