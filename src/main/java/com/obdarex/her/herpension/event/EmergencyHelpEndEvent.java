package com.obdarex.her.herpension.event;

/**
 * Empty marker; subscribers can tell it apart only by its type.
 */
public class EmergencyHelpEndEvent {
}
