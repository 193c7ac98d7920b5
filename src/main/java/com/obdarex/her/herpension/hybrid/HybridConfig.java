package com.obdarex.her.herpension.hybrid;

/**
 * Parameter key names; the fields are static but not final.
 */
public class HybridConfig {

    public static String PARAM_KEY_METHOD = "method";

    public static String PARAM_KEY_CALLBACK = "callback";

}
