package com.obdarex.her.herpension.event;

/**
 * Wraps a single key string; null is stored as given.
 */
public class ContactsKeyEvent {
    private String key;
    public ContactsKeyEvent(String key) {
      this.key = key;
    }

    public String getKey() {
        return key;
    }
}
