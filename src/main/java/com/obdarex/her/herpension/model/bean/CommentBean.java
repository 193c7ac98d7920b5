/*
 * Comment entry for a two-level comment list shown through a multi-item adapter. Top-level
 * comments carry their replies in secondLevels. Each entry also records its item type, its
 * position in the flat list and in its parent, and the paging state for loading more replies.
 * Fields are private behind plain getters and setters, except hint and toHint, which are public as
 * well. Replies must be attached with setSecondLevels before addAllSecondLevels can append to
 * them, and childIdList is created the first time it is read.
 */
package com.obdarex.her.herpension.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class CommentBean implements MultiItemEntity {
    private int id;
    private  int noteId;
    private  long uid;
    private long toUid;
    private String level;
    private int pid;
    private int commentsCount;
    private String comment;
    private long addTime;
    private String avatar; //头像
    private String toAvatar;

    private String name;//昵称
    private String toName;

    private boolean reply;
    private int tcommentId;
    private List<CommentBean>  secondLevels; //二级评论
    private int userRole; //用户身份
    private int toUserRole;

    /**
     * Paging cursor for replies; it starts at 1, so the first page needs no setup, and callers
     * advance it with setLatestPage.
     */
    private int latestPage = 1;
    private boolean isEnd; //当前list是否已到底
    private boolean isLoad; //是否数据加载更多
    /**
     * Item type codes for getItemType; a new instance reports 0, which is TYPE_COMMENT_PARENT,
     * until setItemType is called.
     */
    public static final int TYPE_COMMENT_PARENT = 0;
    public static final int TYPE_COMMENT_CHILD = 1;
    public static final int TYPE_COMMENT_MORE = 2;
    public static final int TYPE_COMMENT_UP = 3;
    /**
     * Public and also exposed through isHint and setHint, so writes made either way see the same
     * value.
     */
    public boolean hint; // 是否隐藏
    public boolean toHint; // 是否隐藏
    private int userLevel; //用户等级
    private int toUserLevel;//被评论用户等级

    private int positionInParent;  //在父条目中位置
    private List<Integer> childIdList; //子条目id列表
    private int positionInList; //在总列表中的位置
    private int itemType; //条目类型

    /**
     * Boxed, so a status that was never set stays null instead of reading as 0.
     */
    private Integer certStatus; //用户认证
    private Integer toCertStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public String getLevel() {
        return level;
    }

    public long getToUid() {
        return toUid;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public int getTcommentId() {
        return tcommentId;
    }

    public void setTcommentId(int tcommentId) {
        this.tcommentId = tcommentId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getToUserRole() {
        return toUserRole;
    }

    public void setToUserRole(int toUserRole) {
        this.toUserRole = toUserRole;
    }

    public int getLatestPage() {
        return latestPage;
    }

    public void setLatestPage(int latestPage) {
        this.latestPage = latestPage;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getToUserLevel() {
        return toUserLevel;
    }

    public void setToUserLevel(int toUserLevel) {
        this.toUserLevel = toUserLevel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this comment's
     * replies; it is null if never set.
     */
    public List<CommentBean> getSecondLevels() {
        return secondLevels;
    }

    /**
     * Stores the given list object itself, so later addAllSecondLevels calls append into the
     * caller's list.
     */
    public void setSecondLevels(List<CommentBean> secondLevels) {
        this.secondLevels = secondLevels;
    }

    /**
     * Appends a page of replies to the end of secondLevels, keeping their order and without
     * filtering duplicates. It does nothing when either list is null. For example, if secondLevels
     * is null and a three-item page arrives, the page is dropped and secondLevels stays null.
     */
    public void addAllSecondLevels(List<CommentBean> formLevel){
        if (secondLevels == null || formLevel == null)return;
        secondLevels.addAll(formLevel);
    }

    public int getPositionInParent() {
        return positionInParent;
    }

    public void setPositionInParent(int positionInParent) {
        this.positionInParent = positionInParent;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    /**
     * On first read, creates and stores an empty ArrayList, so callers never get null and can add
     * ids straight into the returned list.
     */
    public List<Integer> getChildIdList() {
        if (childIdList == null){
            childIdList = new ArrayList<>();
        }
        return childIdList;
    }

    /**
     * Passing null clears the list; the next getChildIdList call then creates a fresh empty one.
     */
    public void setChildIdList(List<Integer> childIdList) {
        this.childIdList = childIdList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns the value set by setItemType for the multi-item adapter, which chooses the row
     * layout from it; compare it against the TYPE_COMMENT_ constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isHint() {
        return hint;
    }

    public void setHint(boolean hint) {
        this.hint = hint;
    }

    public boolean isToHint() {
        return toHint;
    }

    public void setToHint(boolean toHint) {
        this.toHint = toHint;
    }

    public void setCertStatus(Integer certStatus) {
        this.certStatus = certStatus;
    }

    public void setToCertStatus(Integer toCertStatus) {
        this.toCertStatus = toCertStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }
}
