// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): base of message elements.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** Base type of the elements a message carries. */
public class V2TIMElem implements Serializable {
}
