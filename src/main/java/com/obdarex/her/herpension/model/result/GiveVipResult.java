/*
 * Carries only the share message returned after a give.
 */
package com.obdarex.her.herpension.model.result;

import com.obdarex.her.herpension.model.bean.ShareMsgBean;

public class GiveVipResult {

    public ShareMsgBean shareDetail;
}
