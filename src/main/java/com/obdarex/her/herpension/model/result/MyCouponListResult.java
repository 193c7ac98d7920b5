/*
 * Wraps a list of MyCouponListBean entries, with the same shape as the history result.
 */
package com.obdarex.her.herpension.model.result;

import com.ixrotec.common.bean.MyCouponListBean;

import java.io.Serializable;
import java.util.List;

public class MyCouponListResult implements Serializable{

    public List<MyCouponListBean> list;

}
