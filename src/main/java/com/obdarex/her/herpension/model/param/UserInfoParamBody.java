/*
 * Request body with a remark, a page count and a per-instance map of strings.
 */
package com.obdarex.her.herpension.model.param;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserInfoParamBody implements Serializable {

    /**
     * ConcurrentHashMap rejects null keys and values, so every put must pass non-null strings.
     */
    Map<String,String> s = new ConcurrentHashMap<>();


    /**
     * 备注
     */
    public String remark;

    public int pageCount;


}
