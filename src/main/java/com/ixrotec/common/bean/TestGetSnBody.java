/*
 * Request body carrying toId, the user id of the trial device.
 */
package com.ixrotec.common.bean;

import java.io.Serializable;

public class TestGetSnBody implements Serializable {
    public Integer toId;//试用设备 user_id
}
