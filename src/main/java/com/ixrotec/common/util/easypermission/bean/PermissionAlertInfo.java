package com.ixrotec.common.util.easypermission.bean;

import java.io.Serializable;

/**
 * 申请权限时向用户说明用途的文字：标题（如 "相机权限使用说明："）和内容（用在哪些场景）。
 */
public class PermissionAlertInfo implements Serializable {

    private final String title;
    private final String content;

    /**
     * Either part may be null or empty. Empty parts are left out of the banner, and the dialog
     * falls back to default text.
     */
    public PermissionAlertInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
