/*
 * Serializable video or push resource with text ids, paging fields, progress counts and a checked
 * flag. Its only logic is a debug string and isLive, which classifies the resource from the string
 * field type.
 */
package com.obdarex.her.herpension.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class VideoBaseRes implements Serializable{

    public String id;           // 内容id
    public String type;           // 资源类型
    public String detail;
    public String videoUrl;     // 播放链接
    public String command;     // 推送命令
    public String title;       //推送标题
    public String target;       //	推送文案
    public String resourceId;   //资源 ID
    public String other;        // 推送关键词
    public String status;
    public int page;            // 分页  第几页数据
    public String pid;
    public String num;          // 总页数
    public int completed;
    public int seconds;
    public int serialCount;     // 其子视频中含有的课程数
    public int serialSequence;  // 父节点的课程的第 [1,n]集
    public int selfContentId;
    public String imgUrl;
    public String sourceId;
    public String secondId;
    public boolean checked;

    public VideoBaseRes() {
    }

    /**
     * Builds a debug string of the fields from id through seconds; videoUrl appears under the
     * label herf, and serialCount and the fields after it are left out.
     */
    @Override
    public String toString() {
        return "VideoBaseRes{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", detail='" + detail + '\'' +
                ", herf='" + videoUrl + '\'' +
                ", command='" + command + '\'' +
                ", title='" + title + '\'' +
                ", target='" + target + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", other='" + other + '\'' +
                ", status='" + status + '\'' +
                ", page=" + page +
                ", pid='" + pid + '\'' +
                ", num='" + num + '\'' +
                ", completed=" + completed +
                ", seconds=" + seconds +
                '}';
    }

    /**
     * Compares type as text using TextUtils.equals, which accepts null: "1" or "2" give true,
     * while "3", "01" or null give false.
     */
    public boolean isLive(){
        if (TextUtils.equals(type,"1") || TextUtils.equals(type,"2"))
        return true;
        else
            return false;
    }

}
