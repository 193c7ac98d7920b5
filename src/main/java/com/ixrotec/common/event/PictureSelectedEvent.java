/*
 * Public mutable fields hold a type code, item list, Uri and camera flag; the constructor keeps
 * the caller's list, not a copy.
 */
package com.ixrotec.common.event;

import android.net.Uri;

import java.util.ArrayList;

public class PictureSelectedEvent<T> {

    public int type;
    public ArrayList<T> result;
    public Uri uri;
    public boolean isFromCamera;

    public PictureSelectedEvent(int type, ArrayList<T> result, Uri uri, boolean isFromCamera) {
        this.type = type;
        this.result = result;
        this.uri = uri;
        this.isFromCamera = isFromCamera;
    }
}
