/*
 * Video attachment with a cover image, an image size as text, a boxed duration and a URL.
 */
package com.obdarex.her.herpension.model.bean;

public class VideoBean {
    public String imgSize;
    public String imgUrl;
    public Integer videoTime;
    public String videoUrl;
}
