package com.obdarex.her.herpension.model.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One comment on a feed: who wrote it (operate*), whom it answers (to*, toId 0 for a top-level
 * comment), and either text or a voice clip. Item type 0 is a text comment, 1 a voice comment.
 */
public class FeedCommentBean implements MultiItemEntity, Serializable {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_VOICE = 1;

    public long id;
    public int operateId;
    public String operateNick;
    public String operateAvatar;
    public int toId;
    public String toNick;
    public String content;
    public String voiceUrl;
    /**
     * Length of the voice clip in seconds.
     */
    public int voiceTime;
    public long createTime;

    public long getId() {
        return id;
    }

    /**
     * Boxed from an int field, so never null; a missing value reads as 0.
     */
    public Integer getOperateId() {
        return operateId;
    }

    public String getOperateNick() {
        return operateNick;
    }

    public String getOperateAvatar() {
        return operateAvatar;
    }

    /**
     * Never null; 0 marks a top-level comment.
     */
    public Integer getToId() {
        return toId;
    }

    public String getToNick() {
        return toNick;
    }

    public String getContent() {
        return content;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * A comment with a voice URL is a voice comment.
     */
    public boolean isAudio() {
        // Null and empty URLs both count as text.
        return !TextUtils.isEmpty(voiceUrl);
    }

    @Override
    public int getItemType() {
        // Decided by voiceUrl alone: a comment with both text and a voice URL shows as voice.
        return isAudio() ? TYPE_VOICE : TYPE_TEXT;
    }
}
