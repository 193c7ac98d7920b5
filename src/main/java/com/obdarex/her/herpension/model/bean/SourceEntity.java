/*
 * Three int ids: a night preview, a day preview and a music id.
 */
package com.obdarex.her.herpension.model.bean;

public class SourceEntity {
    public int previewIdNight;
    public int previewIdDay;
    public int musicId;
}
