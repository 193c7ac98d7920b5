package com.ixrotec.tencent.calling.liteav.basic;

import java.io.Serializable;

/**
 * 音视频通话使用的当前用户资料：手机号、用户ID、签名、头像和昵称。
 */
public class UserModel implements Serializable {
    /**
     * Gson stores these fields under their names, so renaming one loses the saved value.
     */
    public String phone;
    public String userId;
    public String userSig;
    public String userAvatar;
    public String userName;
}
