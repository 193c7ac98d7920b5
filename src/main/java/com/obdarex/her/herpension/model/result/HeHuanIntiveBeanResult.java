/*
 * Three display strings, avatar, name and desc, all null until set.
 */
package com.obdarex.her.herpension.model.result;

public class HeHuanIntiveBeanResult {
    public String avatar;
    public String name;
    public String desc;
}
