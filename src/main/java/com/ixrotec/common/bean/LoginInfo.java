/*
 * Login response with access, refresh and IM tokens, their expiry strings, the user info and the
 * uid.
 */
package com.ixrotec.common.bean;

import com.google.gson.annotations.SerializedName;

public class LoginInfo {
    public String refreshToken;
    public String token;
    public UserInfo info;
    public String imToken;
    public String imTokenExpiresIn;
    public String refreshExpiresIn;
    public String accessExpiresIn;
    /**
     * Gson maps the JSON key "new" onto this field, because new is a Java keyword and cannot be a
     * field name.
     */
    @SerializedName(value = "new")
    public boolean newX;
    public long uid;
}
