package com.obdarex.her.herpension.model.bean;

/**
 * A tile of the feedback image grid. viewType 0 is a placeholder drawable, 1 a picked photo (path),
 * 2 the "add" tile (drawable).
 */
public class PhotoEntity {
    public static final int TYPE_PLACEHOLDER = 0;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_ADD = 2;

    private int viewType;
    private int resId;
    private String path;

    /**
     * A placeholder or add tile showing a drawable.
     */
    public PhotoEntity(int viewType, int resId) {
        this.viewType = viewType;
        this.resId = resId;
    }

    /**
     * A picked photo at a local path.
     */
    public PhotoEntity(String path) {
        this.viewType = TYPE_PHOTO;
        this.path = path;
    }

    public int getViewType() {
        return viewType;
    }

    public int getResId() {
        return resId;
    }

    public String getPath() {
        return path;
    }
}
