package com.obdarex.her.audio.utils;

import java.util.ArrayList;

/**
 * A queue holding at most {@code limit} elements: offering one more drops the oldest.
 */
public class LimitQueue<E> {

    private final int limit;
    private final ArrayList<E> list = new ArrayList<>();

    public LimitQueue(int limit) {
        // A limit below 1 becomes 1, so offer always keeps the new element.
        this.limit = Math.max(1, limit);
    }

    /**
     * Adds the element at the tail, dropping the oldest ones beyond the limit.
     */
    public synchronized boolean offer(E e) {
        // Example with limit 3: offering a, b, c, d leaves b, c, d. Always returns true.
        while (list.size() >= limit) {
            list.remove(0);
        }
        return list.add(e);
    }

    /**
     * The elements, oldest first (a copy, safe to iterate while others offer).
     */
    public synchronized ArrayList<E> getArrayList() {
        return new ArrayList<>(list);
    }
}
