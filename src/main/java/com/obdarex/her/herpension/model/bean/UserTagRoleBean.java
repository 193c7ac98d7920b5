/*
 * Serializable list of roles, each a nested RoleBean with a boxed id and a role name.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;
import java.util.List;

public class UserTagRoleBean implements Serializable {

    public List<RoleBean> list;

    public static class RoleBean{
        public Integer id;
        public String roleName;
    }
}
