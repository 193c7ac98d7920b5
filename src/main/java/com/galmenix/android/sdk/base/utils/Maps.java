package com.galmenix.android.sdk.base.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 以键值对直接构造有序 Map 的小工具。
 */
public final class Maps {

    private Maps() {
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2) {
        // LinkedHashMap keeps k1 before k2. If k1 equals k2, v2 replaces v1 and the map holds one
        // entry.
        Map<K, V> map = new LinkedHashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }
}
