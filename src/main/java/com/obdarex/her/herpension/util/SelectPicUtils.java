/*
 * Declares a utility class that has no fields or methods.
 */
package com.obdarex.her.herpension.util;

public class SelectPicUtils {

}
