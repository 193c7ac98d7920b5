/*
 * Event carrying the int id of an audio section, set directly by the poster.
 */
package com.obdarex.her.audio.event;

public class AudioAiSectionAnimEvent {
    //语音标志
    public int audioSectionId;
}
