/*
 * Event with a type id and an optional name; the one-argument constructor leaves typeName null.
 */
package com.obdarex.her.audio.event;

public class AudioTypeSelectedEvent {
    public int typeId;//主标签id
    public String typeName;

    public AudioTypeSelectedEvent(int typeId) {
        this.typeId = typeId;
    }

    public AudioTypeSelectedEvent(int typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }
}
