package com.obdarex.her.herpension.model.param;

/**
 * Request to play an album on another device; sourceType is 0 broadcast, 1 audio, 2 music.
 */
public class DemandAlbumBody {

//    专辑唯一标识
    public String sourceId;

    // 发送对象
    public long toId;

    // 请求时间
    public long demandTime;

    // 专辑类型  为了兼容音乐类型主播,所以现在设定一个专辑类型  0：广播  1：音频  2：音乐
    public int sourceType;
//    技术类型
    public int typeId;

//    标题
    public String title;

//    专辑cover
    public String imgUrl;
}
