/*
 * Serializable payload for a new-photo message with a media list, text, sender nick, avatar and
 * id. Each MediaInfo also serves as an XBanner banner item, supplying its image URL and its type
 * as the title.
 */
package com.ixrotec.tencent.tim.message.elem;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

public class NewPhotoElem implements Serializable {
    public List<MediaInfo> photoUrl;//图片
    public String content ; //内容
    public String nick ;
	public String avatar ;
	public Integer fromUid ;
    public String feedContent;//动态内容


    public static class MediaInfo implements BaseBannerInfo, Serializable {
        public String imgUrl;
        public String videoUrl;
        public Integer type;



        @Override
        public Object getXBannerUrl() {
            // Returns the image URL for every item, including video items.
            return this.imgUrl;
        }

        @Override
        public String getXBannerTitle() {
            // String concatenation turns the type into text, so a null type yields "null".
            return type+"";
        }
    }

}
