/*
 * Serializable wrapper holding a list of HhFamliyUserChildBean member entries.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 合合亲友用户信息
 */

public class HhFamliyUserBean implements Serializable {
    public List<HhFamliyUserChildBean> memberList;
}
