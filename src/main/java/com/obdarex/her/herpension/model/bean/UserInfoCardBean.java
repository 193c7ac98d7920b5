/*
 * Serializable user card with contact, role, profile, membership and online state; sex and
 * isWatchUser are boxed and may be null.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

public class UserInfoCardBean implements Serializable {
    public long uid ;
    public String mobile;
    public Integer sex;
    public String birthday ;
    public String roleName ;//角色
     public int roleId  ;
    public String remark ;
    public String bloodType ;
    public String friendAvatar ;//头像
    public String friendNick;//昵称
    public int vipState ;// 1 开通暂无资源 2 开通了资源未保护 3 资源为保护
    public int id ;
    public long friendId ;
    public String backgroundImgUrl;
    public Boolean isWatchUser;
    public long vipExpireTime ;
    public int onlineState ;//1在线0离线
    /**
     * Never returns null: a missing sex is replaced with -1 and stored back into the field, so
     * later direct reads of sex also see -1.
     */
    public Integer getSex(){
        if(sex == null){
            sex = new Integer(-1);
        }
        return sex;
    }

}
