/*
 * Request body for one feed operation, in which toId is a boxed Integer so it can stay null, while
 * every other number defaults to zero.
 */
package com.obdarex.her.herpension.model.param;

import java.io.Serializable;

public class SendFeedOperateBody implements Serializable {
    public int feedId;

    public int parentId;

    public Integer toId;

    public int operateType;

    public String avatar;

    public String nick;

    public String content;

    public String voiceUrl;

    public int voiceTime;

    public long uid;
}
