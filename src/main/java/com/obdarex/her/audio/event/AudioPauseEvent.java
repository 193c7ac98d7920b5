/*
 * Empty marker event; only its type carries meaning.
 */
package com.obdarex.her.audio.event;

public class AudioPauseEvent {
}
