/*
 * Renders a sectioned feed of activity messages: header entities show a section title, and
 * entities of item type 1 show the actor's avatar and nickname, the message text, its time and a
 * right-hand preview chosen by feedType. A reply to someone (toNick set, no voiceUrl) is prefixed
 * with "回复了 " and the replied person's name, shown as "我" when the target is the logged-in user,
 * and colored by character ranges. The preview is the feed image, the feed text, a fixed icon or
 * nothing, depending on the type and on which fields are filled. The divider under the last row is
 * hidden.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.FeedTypeEvent;
import com.obdarex.her.herpension.model.bean.DynamicMsgChildBean;
import com.obdarex.her.herpension.model.section.FeedMsgSectionEntity;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.util.GlideUtils;

/**
 * 动态消息
 */
public class DynamicNewMsgAdapter extends BaseSectionMultiItemQuickAdapter<FeedMsgSectionEntity, BaseViewHolder> {

    /**
     * item_dynamic_msg_text is the section-header layout and the adapter starts with no data; only
     * item type 1 is given a content layout.
     */
    public DynamicNewMsgAdapter() {
        super(R.layout.item_dynamic_msg_text, null);
        addItemType(1, R.layout.dynamic_new_msg_layout);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FeedMsgSectionEntity item) {
        // A null header is replaced with "" on the entity itself, so both setText and the
        // visibility check see a non-null string and the header view is gone whenever the text is
        // empty.
        if (TextUtils.isEmpty(item.header)){
            item.header="";
        }
        helper.setText(R.id.tv_header, item.header);
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedMsgSectionEntity item) {
        // Only type 1 entities are bound here; other types get no binding in this adapter.
        if (item.getItemType() == 1) {
            bindTemplate(helper, item);
        }
    }

    /**
     * Every feedType branch below sets the visibility of both rightImg and rightTv, so a recycled
     * row never keeps the previous item's preview state.
     */
    private void bindTemplate(BaseViewHolder helper, FeedMsgSectionEntity data) {

        ShapeableImageView image = helper.getView(R.id.avatar_img);
        TextView operateNick = helper.getView(R.id.name_tv);
        TextView contentTv = helper.getView(R.id.content_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        ShapeableImageView rightImg = helper.getView(R.id.right_img);
        TextView rightTv = helper.getView(R.id.right_tv);
        View view = helper.getView(R.id.view_line);

        // The avatar is loaded with a transparent placeholder while the image arrives.
        GlideUtils.setImage(image.getContext(), image, data.t.operateAvatar, R.drawable.transparent);
        operateNick.setText(data.t.operateNick);

        // The builder starts empty, so the plain branch below yields exactly the content text.
        StringBuilder sbprefix = new StringBuilder();
        // Reply formatting applies only when a target nickname exists and the message has no voice
        // URL; everything else shows the raw content.
        if (!TextUtils.isEmpty(data.t.toNick) && TextUtils.isEmpty(data.t.voiceUrl)){

            // The target id is compared with the logged-in user's uid, so getUserInfo() must
            // return a user here or this line throws.
            String repliedMan = data.t.toId == UserManager.getInstance().getUserInfo().uid ? "我" : data.t.toNick;

            // Example: repliedMan "我" and content "hi" give "回复了 我 :hi" of 9 characters; "回复了 " is
            // 4 characters, so the orange span covers index 4 to 5 (the name) and the white span
            // covers 5 to 9 (" :hi").
            sbprefix.append("回复了 " + repliedMan + " :" + data.t.content);
            SpannableStringUtils.getInstance().setString(sbprefix.toString())
                    .addForeColorSpan(4,4+repliedMan.length(), Color.parseColor("#EB8701"))
                    .addForeColorSpan(4+repliedMan.length(),sbprefix.length(), Color.parseColor("#FFFFFF"))
                    .loadView(contentTv);
        }else {
            contentTv.setText(sbprefix.append(data.t.content));
        }
        // createTime is read as epoch milliseconds and formatted as month, day, hour and minute in
        // the device's default time zone.
        timeTv.setText(TimeUtils.millis2String(data.t.createTime, "MM月dd日 HH:mm"));
        // For this and the other preview types (listen, look, orders, doctor report, music, video,
        // camera feed) the rule is the same: a non-empty feedImgUrl wins, else a non-empty
        // feedContent is shown as text, else both previews are hidden.
        if (data.t.feedType == FeedTypeEvent.V10_TV.type) {
            if (!TextUtils.isEmpty(data.t.feedImgUrl)) {
                rightTv.setVisibility(View.GONE);
                rightImg.setVisibility(View.VISIBLE);

                GlideUtils.setImage(rightImg.getContext(), rightImg, data.t.feedImgUrl, R.drawable.transparent);
            } else if (!TextUtils.isEmpty(data.t.feedContent)) {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(data.t.feedContent);
            } else {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
            }
        } else if (data.t.feedType == FeedTypeEvent.V10_LISTEN.type) {
            if (!TextUtils.isEmpty(data.t.feedImgUrl)) {
                rightTv.setVisibility(View.GONE);
                rightImg.setVisibility(View.VISIBLE);

                GlideUtils.setImage(rightImg.getContext(), rightImg, data.t.feedImgUrl, R.drawable.transparent);
            } else if (!TextUtils.isEmpty(data.t.feedContent)) {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(data.t.feedContent);
            } else {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
            }
        } else if (data.t.feedType == FeedTypeEvent.V10_LOOK.type) {
            if (!TextUtils.isEmpty(data.t.feedImgUrl)) {
                rightTv.setVisibility(View.GONE);
                rightImg.setVisibility(View.VISIBLE);

                GlideUtils.setImage(rightImg.getContext(), rightImg, data.t.feedImgUrl, R.drawable.transparent);
            } else if (!TextUtils.isEmpty(data.t.feedContent)) {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(data.t.feedContent);
            } else {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
            }
        } else if (data.t.feedType == FeedTypeEvent.V10_CALL.type) {
            rightTv.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setImageResource(R.drawable.feed_msg_right_voip_img);
        } else if (data.t.feedType == FeedTypeEvent.ORDER_BOOKING.type || data.t.feedType == FeedTypeEvent.ORDER_FINISH.type){
            if (!TextUtils.isEmpty(data.t.feedImgUrl)) {
                rightTv.setVisibility(View.GONE);
                rightImg.setVisibility(View.VISIBLE);

                GlideUtils.setImage(rightImg.getContext(), rightImg, data.t.feedImgUrl, R.drawable.transparent);
            } else if (!TextUtils.isEmpty(data.t.feedContent)) {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(data.t.feedContent);
            } else {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
            }
        } else if (data.t.feedType == FeedTypeEvent.WATCH_TYPE_NEW_STEP.type) {
            rightTv.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setImageResource(R.drawable.feed_msg_right_step_img);
        } else if (data.t.feedType == FeedTypeEvent.CAMERA_REMIND.type) {
            rightTv.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setImageResource(R.drawable.feed_msg_right_remind_img);
        } else if (data.t.feedType == FeedTypeEvent.V10_VIDEO_INTERVIEW.type) {
            rightTv.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setImageResource(R.drawable.feed_msg_right_doctor_img);
        } else if (data.t.feedType == FeedTypeEvent.HEALTH_TYPE_DOCTOR_REPORT.type){
            if (!TextUtils.isEmpty(data.t.feedImgUrl)) {
                rightTv.setVisibility(View.GONE);
                rightImg.setVisibility(View.VISIBLE);

                GlideUtils.setImage(rightImg.getContext(), rightImg, data.t.feedImgUrl, R.drawable.transparent);
            } else if (!TextUtils.isEmpty(data.t.feedContent)) {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(data.t.feedContent);
            } else {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
            }
        } else if (data.t.feedType == FeedTypeEvent.CAMERA_DEMAND_MUSIC.type) {
            if (!TextUtils.isEmpty(data.t.feedImgUrl)) {
                rightTv.setVisibility(View.GONE);
                rightImg.setVisibility(View.VISIBLE);

                GlideUtils.setImage(rightImg.getContext(), rightImg, data.t.feedImgUrl, R.drawable.transparent);
            } else if (!TextUtils.isEmpty(data.t.feedContent)) {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(data.t.feedContent);
            } else {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
            }
        } else if (data.t.feedType == FeedTypeEvent.CAMERA_DEMAND_VIDEO.type) {
            if (!TextUtils.isEmpty(data.t.feedImgUrl)) {
                rightTv.setVisibility(View.GONE);
                rightImg.setVisibility(View.VISIBLE);

                GlideUtils.setImage(rightImg.getContext(), rightImg, data.t.feedImgUrl, R.drawable.transparent);
            } else if (!TextUtils.isEmpty(data.t.feedContent)) {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(data.t.feedContent);
            } else {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
            }
        } else if (data.t.feedType == FeedTypeEvent.V10_LIVING_ROOM.type) {
            rightTv.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setImageResource(R.drawable.feed_msg_right_chat_img);
        } else if (data.t.feedType == FeedTypeEvent.CAMERA_FEED.type) {
            if (!TextUtils.isEmpty(data.t.feedImgUrl)) {
                rightTv.setVisibility(View.GONE);
                rightImg.setVisibility(View.VISIBLE);

                GlideUtils.setImage(rightImg.getContext(), rightImg, data.t.feedImgUrl, R.drawable.transparent);
            } else if (!TextUtils.isEmpty(data.t.feedContent)) {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                rightTv.setText(data.t.feedContent);
            } else {
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.GONE);
            }
        } else if (data.t.feedType == FeedTypeEvent.V10_EMERGENCY_CONTACT.type){
            rightTv.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setImageResource(R.drawable.feed_msg_right_sos_img);
        }else {
            rightImg.setVisibility(View.GONE);
            rightTv.setVisibility(View.GONE);
        }


        // getData() holds header and content entities alike, so the divider is hidden only under
        // the very last entity of the whole list, not under the last row of each section.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
