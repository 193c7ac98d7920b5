/*
 * Holds a height and width pair as doubles, named vHight and vWidth.
 */
package com.obdarex.her.herpension.model.bean;

public class ImageSizeBean {
    public double vHight;
    public double vWidth;
}
