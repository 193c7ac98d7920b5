package com.obdarex.her.herpension.event;

/**
 * Outcome signal for sending or deleting a comment; carries no data.
 */
public enum  CommentSendEvent {
    SEND_SUCCESS(),
    DEL_SUCCESS()
}
