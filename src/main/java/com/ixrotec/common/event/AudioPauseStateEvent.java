/*
 * Fieldless marker class; an instance carries meaning only through its type.
 */
package com.ixrotec.common.event;

public class AudioPauseStateEvent {
}
