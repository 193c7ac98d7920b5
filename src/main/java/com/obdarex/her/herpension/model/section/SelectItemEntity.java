package com.obdarex.her.herpension.model.section;

import java.io.Serializable;

/**
 * A choice of a selector wheel: the value handed back to the caller and the text shown. toString
 * gives the text, which is what the wheel adapters display.
 */
public class SelectItemEntity<T> implements Serializable {
    private T value;
    private String text;

    public SelectItemEntity(T value, String text) {
        this.value = value;
        this.text = text;
    }

    public T getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
