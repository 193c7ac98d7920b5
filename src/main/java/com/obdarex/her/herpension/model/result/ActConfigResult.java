/*
 * Serializable config result holding a data string and a list of H5Bean entries, each pairing a
 * repalceKey with an href.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;
import java.util.List;

public class ActConfigResult implements Serializable {
    /**
     * data : string
     */

    public String data;
    public List<H5Bean> list;

    public static class H5Bean {
        /**
         * repalceKey : string
         */

        public String repalceKey;
        public String href;
    }
}
