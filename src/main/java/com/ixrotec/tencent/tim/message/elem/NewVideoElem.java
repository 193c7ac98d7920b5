/*
 * Message element that wraps a single video item, carried in lookSecondDTO.
 */
package com.ixrotec.tencent.tim.message.elem;

public class NewVideoElem {
	public VideoHomeBanner lookSecondDTO ;

    /**
     * Flat holder of one video or banner item: resource, source, parent and jump ids, media URLs,
     * display text, paging numbers, timestamps and status flags. Every field is public and set
     * directly with no checks. The Long timestamps may be null, while the int counters, position
     * and the flags default to 0 or false.
     */
    public static class VideoHomeBanner {
        /**
         * id
         */
        public String id;
        /**
         * 封面地址
         */
        public String imgUrl;
        public int isBanner ;
        /**
         * 视频
         */
        public String videoUrl;
        public String target;
        public String resourceId;
        public String sourceId;
        public String type;
        public Long createTime;
        public Long updateTime;
        public String content;
        public String describeContent;
        public String detail;
        /**
         * 相关数量
         */
        public String num;
        /**
         * 标签
         */
        public String other;
        /**
         * 命令
         */
        public String command;
        /**
         * 停留时长
         */
        public int seconds;
        public int completed;
        public boolean checked;
        public int pageCount;
        public int page;
        public String bannerUrl;
        public String fontColor;
        /**
         * 跳转ID
         */
        public String secondId;
        /**
         * 名称
         */
        public String name;
        public String pid;

        public String status;
        //看点标题
        public String title;
        //位置
        public int position ;
        public int serialSequence ;
        public int selfContentId ;

    }
}
