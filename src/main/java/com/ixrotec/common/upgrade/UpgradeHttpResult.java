/*
 * Serializable wrapper holding one UpgradeResult in a package-private field.
 */
package com.ixrotec.common.upgrade;

import java.io.Serializable;

public class UpgradeHttpResult implements Serializable {
    /**
     * Serialization fails if this is non-null and not itself Serializable.
     */
    UpgradeResult result;
}
