/*
 * Paging request body, in which both page and pageCount stay 0 unless set.
 */
package com.obdarex.her.herpension.model.param;

import java.io.Serializable;

public class FeedImgBody implements Serializable {
    public int pageCount;
    public int page;
}
