package com.ixrotec.common.cos;

/**
 * 一个待上传的本地文件：data 是本地路径，上传成功后 url 是它在对象存储中的地址。
 */
public class MediaStoreData {
    public String data;
    /**
     * This stays null when the upload fails, and callers drop such items.
     */
    public String url;

    public MediaStoreData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MediaStoreData{data='" + data + "', url='" + url + "'}";
    }
}
