/*
 * Wraps a single paged search object. Despite its name, the list field holds that object rather
 * than a collection.
 */
package com.obdarex.her.herpension.model.bean;

/**
 * 云听内容搜索
 */
public class YunTingSearchResult {
    public YunTingSearchObjectResult list;
}
