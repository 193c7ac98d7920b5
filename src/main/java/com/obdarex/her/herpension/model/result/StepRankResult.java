/*
 * Holds a heading and a list of ranking rows that a multi-type list adapter can render. Each row
 * reports its viewType through getItemType, and the three CTYPE constants give the values 0, 1 and
 * 2 that select among the row kinds.
 */
package com.obdarex.her.herpension.model.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class StepRankResult {

    public String headTitle;
    public List<ListBean> list;

    public static class ListBean implements Serializable , MultiItemEntity {

        public static final int CTYPE_EMPTY = 0;
        public static final int CTYPE_COMMON = 1;
        public static final int CTYPE_USER = 2;

        /**
         * viewType stays 0, which equals CTYPE_EMPTY, when the no-argument constructor is used.
         */
        public int viewType;
        // 0.空隙  1.常规  2.家人
        public ListBean(){}

        /**
         * Passing CTYPE_USER, for example, sets viewType to 2, so getItemType later returns 2.
         */
        public ListBean(int type){
            viewType = type;
        }

        public String appid;
        public String avatar;
        public String friendAvatar;
        public long friendId;
        public String friendNick;
        public String doingBehaviorContent;
        public String mobile;
        public String nick;
        public String remark;
        public int todayStep;
        public boolean praise;
        public long uid;
        public long vipExpireTime;
        public int vipState;
        //点赞数量
        public int praiseCount;


        @Override
        public int getItemType() {
            return viewType;
        }
    }
}
