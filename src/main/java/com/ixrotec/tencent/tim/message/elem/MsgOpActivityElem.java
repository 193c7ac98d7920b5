/*
 * Payload for an operations activity message: link, title, text, picture, sort order, jump type,
 * keyword list, business id, and app package, activity and name strings.
 */
package com.ixrotec.tencent.tim.message.elem;

import java.util.List;

public class MsgOpActivityElem {
    public String href ;
    public String title ;
    public String content ;
    public String picUrl ;
    public int sort ;
    public int jumpType ;
    public long id ;
    public List<String> words ;
    public String type;
    public int businessId ;
    public String appPackage ;
    public String appActivity ;
    public String appName ;

}
