/*
 * Request body pairing a Base64 image string with an id, both passed to its only constructor.
 */
package com.obdarex.her.herpension.model.param;

import java.io.Serializable;

public class HandlePhotoBody implements Serializable {
    public String imgBase64Str;
    public int id;

    public HandlePhotoBody(String imgBase64Str, int id) {
        this.imgBase64Str = imgBase64Str;
        this.id = id;
    }
}
