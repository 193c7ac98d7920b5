/*
 * Request body for publishing text with an image list and a video, either of which may be null,
 * tagged with a device id and a device uid.
 */
package com.obdarex.her.herpension.model.param;

import com.ixrotec.common.bean.ImageParam;
import com.ixrotec.common.bean.VideoParam;

import java.io.Serializable;
import java.util.List;

public class PublishContentBody implements Serializable {
    public long deviceUid;
    public long deviceId;
    public String content;
    public List<ImageParam> imgUrl;
    public VideoParam video;
}
