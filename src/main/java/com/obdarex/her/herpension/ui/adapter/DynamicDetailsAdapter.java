/*
 * Binds a sectioned feed-detail list with three kinds of rows: header rows show a title, feed rows
 * show one of many activity cards, and comment rows show a text or voice reply under the feed.
 * convert dispatches on item type. Feed rows go through bindTemplate, which runs bindCommon for
 * the author line, hides every card body, then shows and fills the body that matches the feed
 * type, handing off to checkOnGoingView, checkDemandView, bindImage or bindVideo. Comment rows go
 * through bindTemplate2. The user captured at construction decides the "me" labels and which
 * buttons appear, while the avatar click handlers re-read the user when tapped.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.util.GridSpacingItemDecoration;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.FeedTypeEvent;
import com.obdarex.her.herpension.manage.VoicePlayClickListener;
import com.obdarex.her.herpension.model.BaseFeedData;
import com.obdarex.her.herpension.model.FeedBean;
import com.obdarex.her.herpension.model.bean.FeedCommentBean;
import com.obdarex.her.herpension.model.bean.ImageBean;
import com.obdarex.her.herpension.model.bean.ImageSizeBean;
import com.obdarex.her.herpension.model.bean.PhotoBean;
import com.obdarex.her.herpension.model.section.AlbumSectionEntity;
import com.obdarex.her.herpension.ui.activity.GalleryActivity;
import com.obdarex.her.herpension.ui.activity.MyActivity;
import com.obdarex.her.herpension.ui.activity.UserRemarkMessageActivity;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.manager.ContactsListCacheManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.util.DateUtils;
import com.ixrotec.common.util.GlideUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Each row is an AlbumSectionEntity whose t field holds the FeedBean. Header rows use the layout
 * passed to the constructor, and the two template types each use the layout registered for them.
 */
public class DynamicDetailsAdapter extends BaseSectionMultiItemQuickAdapter<AlbumSectionEntity, BaseViewHolder> {
    /**
     * Voice-play listeners keyed by voice URL. When a voice comment is tapped, a non-null listener
     * stored under that URL is reused; otherwise a new one is built for the row.
     */
    ConcurrentHashMap<String, VoicePlayClickListener> smap = new ConcurrentHashMap<>();
    /**
     * Read once in the constructor, so labels and button visibility that use this field keep the
     * login state from that moment. A null value means no user is loaded, and several checks below
     * then treat the row as the user's own.
     */
    UserInfo userInfo;

    public DynamicDetailsAdapter() {
        // The layout passed here is used for section header rows, and the list starts with no
        // data.
        super(R.layout.item_dyncia_text, null);

        userInfo = UserManager.getInstance().getUserInfo();
        // Feed rows and comment rows inflate different layouts, so each binder can look up the
        // views of its own layout without checks.
        addItemType(AlbumSectionEntity.TEMPLATE_TYPE_1, R.layout.behavior_item_feed);
        addItemType(AlbumSectionEntity.TEMPLATE_TYPE_2, R.layout.item_dynamic_comment_layout);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AlbumSectionEntity item) {
        // A null or empty header is stored as an empty string, so setText never receives null.
        if (TextUtils.isEmpty(item.header)) {
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        // setGone with a visible flag shows the header only when it has text; an empty header
        // takes no space.
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumSectionEntity item) {
        // Header rows are bound by convertHead; only the two template types have a binding here.
        switch (item.getItemType()) {
            case AlbumSectionEntity.TEMPLATE_TYPE_1:
                bindTemplate(helper, item);
                break;
            case AlbumSectionEntity.TEMPLATE_TYPE_2:
                bindTemplate2(helper, item);
                break;
        }

    }

    /**
     * These views report taps through the adapter's item-child click callback rather than through
     * their own listeners.
     */
    private void bindTemplate(BaseViewHolder helper, AlbumSectionEntity item) {
        helper.addOnClickListener(R.id.ivVideoCover, R.id.ivAudioCover, R.id.ivTvCover
                , R.id.tv_remind_js, R.id.tvDoctorLookBg, R.id.linEmergencyHelpView);

        // The content is fetched once and reused by the remind card and by the plain-text fallback
        // at the end.
        FeedBean feedBean = item.t;
        String content = feedBean.fetchContent();
        // bindCommon runs before the type switch, so the author line, time, likes and delete
        // button are set whatever body the type selects.
        bindCommon(helper, item);

        TextView feedContentTv = helper.getView(R.id.feed_content_tv);
        TextView tv_steps = helper.getView(R.id.tv_steps);
        TextView locationTv = helper.getView(R.id.location_tv);
        ShapeableImageView mapImg = helper.getView(R.id.map_img);
        TextView tvTargetStep = helper.getView(R.id.tvTargetStep);
        TextView tvLocationStr = helper.getView(R.id.tvLocationStr);
        TextView tv_remind_content = helper.getView(R.id.tvRemindContentStr);
        TextView tvDoctorLookBg = helper.getView(R.id.tvDoctorLookBg);
        TextView tvDoctorContentStr = helper.getView(R.id.tvDoctorContentStr);
        TextView tv_remind_js = helper.getView(R.id.tv_remind_js);
        TextView tv_remind_js1 = helper.getView(R.id.tv_remind_js1);
        View vFeedCommentLine = helper.getView(R.id.vFeedCommentLine);//分割线
        View vFeedBottomLine = helper.getView(R.id.vFeedBottomLine);
        final ConstraintLayout feedOnGoingContainer = helper.getView(R.id.feed_on_going_cl);
        final LinearLayout linKtRoomView = helper.getView(R.id.linKtRoomView);
        final LinearLayout linDemandView = helper.getView(R.id.linDemandView);
        final LinearLayout linVoipView = helper.getView(R.id.linVoipView);
        final LinearLayout linDoctorView = helper.getView(R.id.linDoctorView);
        final LinearLayout linRemindView = helper.getView(R.id.linRemindView);
        final LinearLayout linMediaView = helper.getView(R.id.linMediaView);
        final LinearLayout linStepView = helper.getView(R.id.linStepView);
        final LinearLayout linImgView = helper.getView(R.id.linImgView);
        final LinearLayout linVideoView = helper.getView(R.id.linVideoView);
        final LinearLayout linEmergencyHelpView = helper.getView(R.id.linEmergencyHelpView);

        // Every body container starts hidden because row views are recycled; without this reset a
        // row could still show the card of the feed it held before. Each branch below then turns
        // on only its own container.
        linEmergencyHelpView.setVisibility(View.GONE);
        feedOnGoingContainer.setVisibility(View.GONE);
        linKtRoomView.setVisibility(View.GONE);
        linDemandView.setVisibility(View.GONE);
        linVoipView.setVisibility(View.GONE);
        linDoctorView.setVisibility(View.GONE);
        linRemindView.setVisibility(View.GONE);
        linMediaView.setVisibility(View.GONE);
        linStepView.setVisibility(View.GONE);
        linVideoView.setVisibility(View.GONE);
        linImgView.setVisibility(View.GONE);
        vFeedBottomLine.setVisibility(View.GONE);
        // The divider above the comments shows only when the feed has at least one comment.
        vFeedCommentLine.setVisibility(CollectionUtils.isNotEmpty(feedBean.getCommentList()) ? View.VISIBLE : View.GONE);
        feedContentTv.setVisibility(View.GONE);
        feedContentTv.setText("");
        // isHandle records whether a type branch matched. Only the final else clears it, so any
        // type not listed falls back to plain text.
        boolean isHandle = true;

        // TV, radio and film feeds share the media card; checkOnGoingView picks the cover,
        // animation and title for each type.
        if (feedBean.getType() == FeedTypeEvent.V10_TV.type) {
            linMediaView.setVisibility(View.VISIBLE);
            checkOnGoingView(helper, feedBean);
        } else if (feedBean.getType() == FeedTypeEvent.V10_LISTEN.type) {
            linMediaView.setVisibility(View.VISIBLE);
            checkOnGoingView(helper, feedBean);
        } else if (feedBean.getType() == FeedTypeEvent.V10_LOOK.type) {
            linMediaView.setVisibility(View.VISIBLE);
            checkOnGoingView(helper, feedBean);
        } else if (feedBean.getType() == FeedTypeEvent.V10_CALL.type) {
            // Call feeds only reveal their card; no text or image is filled here.
            linVoipView.setVisibility(View.VISIBLE);
        } else if (feedBean.getType() == FeedTypeEvent.ORDER_BOOKING.type) {
            //已预约服务
            linMediaView.setVisibility(View.VISIBLE);
            checkOnGoingView(helper, feedBean);
        } else if (feedBean.getType() == FeedTypeEvent.ORDER_FINISH.type) {
            //服务已完成
            linMediaView.setVisibility(View.VISIBLE);
            checkOnGoingView(helper, feedBean);
        } else if (feedBean.getType() == FeedTypeEvent.WATCH_TYPE_NEW_STEP.type) {
            //手表新增步数
            linStepView.setVisibility(View.VISIBLE);
            // The step and target numbers are filled only when the data has the watch shape.
            if (feedBean.getData() instanceof FeedBean.FeedWatchData) {
                FeedBean.FeedWatchData feedWatchData = (FeedBean.FeedWatchData) feedBean.getData();
                tv_steps.setText("" + feedWatchData.getStep());
                tvTargetStep.setText("" + feedWatchData.getTargetStep());
                // A null location would format as the text "null", but the next line hides the
                // view, because isEmpty treats null as empty.
                tvLocationStr.setText(String.format("%s%s", "位置：", feedWatchData.getLocation()));
                tvLocationStr.setVisibility(TextUtils.isEmpty(feedWatchData.getLocation()) ? View.GONE : View.VISIBLE);
            }
        } else if (feedBean.getType() == FeedTypeEvent.CAMERA_REMIND.type) {
            //提醒
            linRemindView.setVisibility(View.VISIBLE);
            if (feedBean.getData() instanceof FeedBean.FeedMobileAppData) {
                FeedBean.FeedMobileAppData appData = (FeedBean.FeedMobileAppData) feedBean.getData();
                // The remark saved for the recipient is used only when the feed is the user's own.
                String remarkName = ContactsListCacheManager.getInstance().getFriendRemark(appData.getToId());

                // On the user's own feed the recipient is named by remark, or by nickname plus a
                // space when no remark exists. On other feeds the fixed label is used instead.
                // Both forms end with a space, and that space falls inside the orange range below.
                if (feedBean.isMine()) {
                    if (StringUtils.isEmpty(remarkName)) {
                        remarkName = appData.getToNick() + " ";
                    }
                } else {
                    remarkName = "您 ";
                }

                tv_remind_content.setMovementMethod(LinkMovementMethod.getInstance());
                // Colours three ranges: the first three characters black, the name orange, the
                // rest black. The ranges assume content starts with a three-character prefix
                // followed by exactly remarkName. For example, a remarkName of "Ann " (4 chars)
                // gives an orange span from 3 to 7, so content must be at least 7 characters long.
                SpannableStringUtils.getInstance().setString(content).addForeColorSpan(0, 3, Color.parseColor("#000000"))
                        .addForeColorSpan(3, remarkName.length() + 3, Color.parseColor("#EB8701"))
                        .addForeColorSpan(remarkName.length() + 3, content.length(), Color.parseColor("#000000")).loadView(tv_remind_content);

                // The author sees neither confirm view. For anyone else, confirm 0 shows the
                // clickable tv_remind_js, and any other value shows tv_remind_js1 in its place.
                if (feedBean.isMine()) {
                    tv_remind_js1.setVisibility(View.GONE);
                    tv_remind_js.setVisibility(View.GONE);
                } else {
                    tv_remind_js1.setVisibility(feedBean.getConfirm() == 0 ? View.GONE : View.VISIBLE);
                    tv_remind_js.setVisibility(feedBean.getConfirm() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        } else if (feedBean.getType() == FeedTypeEvent.V10_VIDEO_INTERVIEW.type) {
            //正在咨询医生
            linDoctorView.setVisibility(View.VISIBLE);
            // The consultation card hides the report button; only the report type below shows it.
            tvDoctorLookBg.setVisibility(View.GONE);
            tvDoctorContentStr.setText("正在咨询医生。");
        } else if (feedBean.getType() == FeedTypeEvent.HEALTH_TYPE_DOCTOR_REPORT.type) {
            //报告
            linDoctorView.setVisibility(View.VISIBLE);
            // The report button is registered for child clicks at the top of bindTemplate.
            tvDoctorLookBg.setVisibility(View.VISIBLE);
            tvDoctorContentStr.setText("您有一条新的报告。");
        } else if (feedBean.getType() == FeedTypeEvent.CAMERA_DEMAND_MUSIC.type) {
            //点播music
            linDemandView.setVisibility(View.VISIBLE);
            // Music and video requests share the demand card; checkDemandView picks the audio or
            // video box by type.
            checkDemandView(helper, feedBean);
        } else if (feedBean.getType() == FeedTypeEvent.CAMERA_DEMAND_VIDEO.type) {
            //点播video
            linDemandView.setVisibility(View.VISIBLE);
            checkDemandView(helper, feedBean);
        } else if (feedBean.getType() == FeedTypeEvent.V10_LIVING_ROOM.type) {
            linKtRoomView.setVisibility(View.VISIBLE);
        } else if (feedBean.getType() == FeedTypeEvent.CAMERA_FEED.type) {
            // The literal text "null" is treated like empty content, so a stringified null never
            // appears on a post.
            if (!TextUtils.isEmpty(content) && !TextUtils.equals(content, "null")) {
                feedContentTv.setVisibility(View.VISIBLE);
                feedContentTv.setText(content);
            } else {
                feedContentTv.setVisibility(View.GONE);
                feedContentTv.setText("");
            }

            // Images and video are checked separately, so a post can show the image strip, the
            // video, both or neither.
            if (feedBean.getData() instanceof FeedBean.FeedMobileAppData) {
                FeedBean.FeedMobileAppData appData = (FeedBean.FeedMobileAppData) feedBean.getData();
                if (!CollectionUtils.isEmpty(appData.getImgList())) {
                    linImgView.setVisibility(View.VISIBLE);
                    bindImage(helper, item);
                }

                if (appData.getVideo() != null) {
                    linVideoView.setVisibility(View.VISIBLE);
                    bindVideo(helper, item);
                }
            }
        } else if (feedBean.getType() == FeedTypeEvent.V10_EMERGENCY_CONTACT.type) {
            linEmergencyHelpView.setVisibility(View.VISIBLE);
            // The place name is preferred; the raw location string is the fallback when the name
            // is empty.
            if (feedBean.getData() != null && feedBean.getData() instanceof FeedBean.feedV10EmergencyContact) {
                locationTv.setText(TextUtils.isEmpty(((FeedBean.feedV10EmergencyContact) feedBean.getData()).getPoiName()) ?
                        ((FeedBean.feedV10EmergencyContact) feedBean.getData()).getLocation() : ((FeedBean.feedV10EmergencyContact) feedBean.getData()).getPoiName());
                // Builds a static map image request with one marker at longitude then latitude,
                // zoom 15 and a 400*200 image size.
                String url = "https://restapi.amap.com/v3/staticmap?markers=-1,https://a.amap.com/jsapi_demos/static/demo-center/icons/poi-marker-default.png,0:" +
                        ((FeedBean.feedV10EmergencyContact) feedBean.getData()).getLongitude() + "," +
                        ((FeedBean.feedV10EmergencyContact) feedBean.getData()).getLatitude() + "&zoom=15&size=400*200&key=YOUR_AMAP_KEY";
                GlideUtils.setImage(mContext, mapImg, url, R.drawable.transparent);
            }
        } else {
            // Any feed type not matched above ends up here.
            isHandle = false;
        }

        if (!isHandle) {
            // Unmatched types show their content as plain text, with the same empty and "null"
            // rules as the post type.
            if (!TextUtils.isEmpty(content) && !TextUtils.equals(content, "null")) {
                feedContentTv.setVisibility(View.VISIBLE);
                feedContentTv.setText(content);
            } else {
                feedContentTv.setVisibility(View.GONE);
                feedContentTv.setText("");
            }
        }

    }

    /**
     * Fills the author line shared by every feed card: avatar, display name, time, like state and
     * count, optional role text and delete button. Avatar, nickname and author id come only from
     * BaseFeedData. With any other data shape, the avatar request gets an empty string and the
     * author id stays 0.
     */
    private void bindCommon(BaseViewHolder helper, AlbumSectionEntity item) {
        // Delete, comment and the three like views report taps through the adapter's item-child
        // click callback.
        helper.addOnClickListener(R.id.feed_delete_btn_tv, R.id.feed_comment_btn_tv, R.id.linLike, R.id.tvLikeNum, R.id.ivLike);

        ImageView feedAvatarIv = helper.getView(R.id.feed_avatar_iv);
        ImageView ivLike = helper.getView(R.id.ivLike);
        TextView delBtnTv = helper.getView(R.id.feed_delete_btn_tv);
        TextView tvCapps = helper.getView(R.id.tvCapp);
        TextView tvCV10s = helper.getView(R.id.tvCv10);
        TextView rcontentTv = helper.getView(R.id.feed_rcontent_tv);
        FeedBean feedBean = item.t;
        String avatar = "";
        String nick = "";
        long userId = 0L;

        // Both tag views are hidden on every bind, and nothing in this method shows them again.
        tvCapps.setVisibility(View.GONE);
        tvCV10s.setVisibility(View.GONE);
        if (feedBean.getData() != null && feedBean.getData() instanceof BaseFeedData) {
            BaseFeedData baseFeedData = (BaseFeedData) feedBean.getData();
            avatar = ((BaseFeedData) feedBean.getData()).userAvatar;
            nick = ((BaseFeedData) feedBean.getData()).userName;
            userId = ((BaseFeedData) feedBean.getData()).userId;
            // The remark is looked up by the feed's uid, not by the data's userId. A non-empty
            // remark replaces the nickname.
            String remarkName = ContactsListCacheManager.getInstance().getFriendRemark(feedBean.getUid());
            if (!StringUtils.isEmpty(remarkName)) {
                nick = remarkName;
            }

            // Role text shows only when it is non-empty, a user is loaded, and that user's uid
            // equals the data's userId. In every other case the view gets an empty string.
            boolean isNeedGone = (StringUtils.isEmpty(baseFeedData.roleAuthorityContent) || userInfo == null ||
                    userInfo.uid != userId);
            String roleAuthorityContent = "";
            if (!isNeedGone) roleAuthorityContent += baseFeedData.roleAuthorityContent;
            rcontentTv.setText(roleAuthorityContent);
        }
        // DiskCacheStrategy.ALL caches both the source and the resized avatar. A failed load shows
        // a solid colour resource.
        Glide.with(mContext).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent).error(R.color.color_f92).into(feedAvatarIv);
        // Copied into an effectively final local so the click listener can capture it.
        long finalUserId = userId;
        feedAvatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is re-read at click time, so whether the own profile or the other
                // user's page opens follows the current login, not the captured field.
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (userInfo != null && userInfo.uid == finalUserId) {
                    MyActivity.actionStartNoLogout(feedAvatarIv.getContext());
                } else {
                    UserRemarkMessageActivity.actionStart(feedAvatarIv.getContext(), String.valueOf(finalUserId));
                }
            }
        });

        // Own feeds get the fixed "me" label; other feeds use the remark or nickname resolved
        // above.
        helper.setText(R.id.feed_nick_tv, userInfo != null && item.t.getUid() == userInfo.uid ? "我" : nick );
        helper.setText(R.id.feed_time_tv, DateUtils.getFormatTime1(item.t.getStartTime()));
        ivLike.setSelected(item.t.getPraise());
        long praiseCount = item.t.getPraiseCount();
        // A zero count shows the like label instead of the digit 0.
        helper.setText(R.id.tvLikeNum, praiseCount == 0L ? "点赞" : String.valueOf(praiseCount));
        // The delete button shows for the feed's author, and also when no user is loaded.
        delBtnTv.setVisibility(userInfo == null || userInfo.uid == feedBean.getUid() ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the media card for watching, listening and service feeds. It starts with a default
     * title and empty content and image, fills them from FeedV10Data or FeedObdarexServiceData
     * according to the type, then loads the image only into the cover that its branch made
     * visible. For example, an ongoing V10_TV feed with head title "News" shows the TV cover,
     * starts the looping animation, and titles the card with the watching prefix followed by
     * "News".
     */
    private void checkOnGoingView(BaseViewHolder helper, FeedBean feedBean) {
        ImageView ivVideoCover = helper.getView(R.id.ivVideoCover);
        ImageView ivAudioCover = helper.getView(R.id.ivAudioCover);
        ImageView ivTvCover = helper.getView(R.id.ivTvCover);
        TextView feedOTitle = helper.getView(R.id.feedOnTitle);
        LottieAnimationView mediaAnim = helper.getView(R.id.mediaAnim);
        TextView feedOGTitle = helper.getView(R.id.feedOnGoingTitleNew);

        String title = "正在";
        String content = "";
        String img = "";

        if (feedBean.getData() instanceof FeedBean.FeedV10Data) {
            FeedBean.FeedV10Data feedV10Data = (FeedBean.FeedV10Data) feedBean.getData();
            if (feedV10Data == null) {
                return;
            }


            // Each type branch makes exactly one cover visible; the loading step at the end relies
            // on that.
            if (feedBean.getType() == FeedTypeEvent.V10_TV.type) {
                ivVideoCover.setVisibility(View.GONE);
                ivAudioCover.setVisibility(View.GONE);
                ivTvCover.setVisibility(View.VISIBLE);
                // onGoing chooses between the looping animation with a present-tense title and a
                // stopped, hidden animation with a past-tense title.
                if (feedBean.onGoing()) {
                    startAnimal(mediaAnim, "doing.json", null);//正在
                    title = "正在看电视";
                } else {
                    stopAnimal(mediaAnim);//完成
                    title = "收看了电视";
                }

                // A non-empty head title replaces the generic title but keeps the same ongoing or
                // finished prefix.
                if (!StringUtils.isEmpty(feedV10Data.getHeadTitle())) {
                    title = feedBean.onGoing() ? String.format("%s%s", "正在看", feedV10Data.getHeadTitle()) : String.format("%s%s", "收看了", feedV10Data.getHeadTitle());
                }

                // An empty title or image URL leaves content or img empty, which hides the
                // subtitle or cover further down.
                if (!StringUtils.isEmpty(feedV10Data.getTitle())) {
                    content = feedV10Data.getTitle();
                }

                if (!StringUtils.isEmpty(feedV10Data.getImgUrl())) {
                    img = feedV10Data.getImgUrl();
                }

            } else if (feedBean.getType() == FeedTypeEvent.V10_LISTEN.type) {
                ivVideoCover.setVisibility(View.GONE);
                ivTvCover.setVisibility(View.GONE);
                ivAudioCover.setVisibility(View.VISIBLE);
                if (feedBean.onGoing()) {
                    startAnimal(mediaAnim, "doing.json", null);//正在
                    title = "正在听广播";
                } else {
                    stopAnimal(mediaAnim);//完成
                    title = "收听了广播";
                }


                if (!StringUtils.isEmpty(feedV10Data.getHeadTitle())) {
                    title = feedBean.onGoing() ? String.format("%s%s", "正在听", feedV10Data.getHeadTitle()) : String.format("%s%s", "收听了", feedV10Data.getHeadTitle());
                }

                if (!StringUtils.isEmpty(feedV10Data.getTitle())) {
                    content = feedV10Data.getTitle();
                }

                if (!StringUtils.isEmpty(feedV10Data.getImgUrl())) {
                    img = feedV10Data.getImgUrl();
                }

            } else if (feedBean.getType() == FeedTypeEvent.V10_LOOK.type) {
                ivTvCover.setVisibility(View.GONE);
                ivAudioCover.setVisibility(View.GONE);
                ivVideoCover.setVisibility(View.VISIBLE);
                if (feedBean.onGoing()) {
                    startAnimal(mediaAnim, "doing.json", null);//正在
                    title = "正在看影视剧";
                } else {
                    stopAnimal(mediaAnim);//完成
                    title = "收看了影视剧";
                }
                if (!StringUtils.isEmpty(feedV10Data.getHeadTitle())) {
                    title = feedBean.onGoing() ? String.format("%s%s", "正在看", feedV10Data.getHeadTitle()) : String.format("%s%s", "收看了", feedV10Data.getHeadTitle());
                }

                if (!StringUtils.isEmpty(feedV10Data.getTitle())) {
                    content = feedV10Data.getTitle();
                }

                if (!StringUtils.isEmpty(feedV10Data.getImgUrl())) {
                    img = feedV10Data.getImgUrl();
                }
            }

        }


        //其他服务（预约）
        if (feedBean.getData() instanceof FeedBean.FeedObdarexServiceData) {

            // Bookings and completed services both use the audio cover slot and never animate.
            FeedBean.FeedObdarexServiceData feedV10Data = (FeedBean.FeedObdarexServiceData) feedBean.getData();
            if (feedV10Data == null) {
                return;
            }

            if (feedBean.getType() == FeedTypeEvent.ORDER_BOOKING.type) {

                ivVideoCover.setVisibility(View.GONE);
                ivTvCover.setVisibility(View.GONE);
                ivAudioCover.setVisibility(View.VISIBLE);

                // stopAnimal also hides the animation view, so a recycled row that was animating
                // is stopped.
                stopAnimal(mediaAnim);//完成
                title = "预约了服务";

                if (!StringUtils.isEmpty(feedV10Data.getServiceName())) {
                    content = feedV10Data.getServiceName();
                }

                if (!StringUtils.isEmpty(feedV10Data.getServiceImgUrl())) {
                    img = feedV10Data.getServiceImgUrl();
                }
            } else if (feedBean.getType() == FeedTypeEvent.ORDER_FINISH.type) { //已完成
                ivVideoCover.setVisibility(View.GONE);
                ivTvCover.setVisibility(View.GONE);
                ivAudioCover.setVisibility(View.VISIBLE);

                stopAnimal(mediaAnim);//完成
                title = "预约的服务已完成";

                if (!StringUtils.isEmpty(feedV10Data.getServiceName())) {
                    content = feedV10Data.getServiceName();
                }

                if (!StringUtils.isEmpty(feedV10Data.getServiceImgUrl())) {
                    img = feedV10Data.getServiceImgUrl().toString();
                }
            }
        }


        // When neither data type matched, the title stays the default and content and img stay
        // empty. In that case the subtitle and all three covers end up hidden.
        feedOGTitle.setText(title);
        feedOTitle.setText(content);

        // The subtitle line takes no space when there is no content to show.
        if (StringUtils.isEmpty(content)) {
            feedOTitle.setVisibility(View.GONE);
        } else {
            feedOTitle.setVisibility(View.VISIBLE);
        }


        // A cover is loaded only when its branch showed it and an image URL exists; otherwise it
        // is hidden. At most one cover therefore shows, and never as an empty frame.
        if (ivVideoCover.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(img)) {
            Glide.with(ivVideoCover).load(img).placeholder(R.color.color_photo_placeholder).into(ivVideoCover);
        } else ivVideoCover.setVisibility(View.GONE);


        if (ivTvCover.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(img)) {
            Glide.with(ivTvCover).load(img).placeholder(R.color.color_photo_placeholder).into(ivTvCover);
        } else ivTvCover.setVisibility(View.GONE);


        if (ivAudioCover.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(img)) {
            Glide.with(ivAudioCover).load(img).placeholder(R.color.color_photo_placeholder).into(ivAudioCover);
        } else ivAudioCover.setVisibility(View.GONE);


    }


    /**
     * Fills the music or video request card. The name is resolved the same way as on the remind
     * card, but here the two-character prefix and the tail are white rather than black.
     */
    private void checkDemandView(BaseViewHolder helper, FeedBean feedBean) {
        // Both use buttons are registered on every bind; only the one in the visible box can be
        // seen and tapped.
        helper.addOnClickListener(R.id.tvPointUseLook, R.id.tvPointUseListen);

        if (feedBean.getData() instanceof FeedBean.FeedMobileAppData) {
            TextView tvDemandTitle = helper.getView(R.id.tvDemandTitle);
            TextView tvPointUseLook = helper.getView(R.id.tvPointUseLook);
            TextView tvPointUseLook1 = helper.getView(R.id.tvPointUseLook1);
            TextView tvPointUseListen = helper.getView(R.id.tvPointUseListen);
            TextView tvPointUseListen1 = helper.getView(R.id.tvPointUseListen1);
            ImageView ivDemandAudioCover = helper.getView(R.id.ivDemandAudioCover);
            ImageView ivDemandVideoCover = helper.getView(R.id.ivDemandVideoCover);
            RelativeLayout relDemandAudio = helper.getView(R.id.relDemandAudio);
            RelativeLayout relDemandVideo = helper.getView(R.id.relDemandVideo);

            FeedBean.FeedMobileAppData appData = (FeedBean.FeedMobileAppData) feedBean.getData();
            if (appData == null) {
                return;
            }

            // The content must start with a two-character prefix followed by exactly remarkName
            // for the colour spans below to line up.
            String content = feedBean.fetchContent();
            // The remark for the recipient is used only on the user's own feed; others see the
            // fixed label.
            String remarkName = ContactsListCacheManager.getInstance().getFriendRemark(appData.getToId());

            if (feedBean.isMine()) {
                if (StringUtils.isEmpty(remarkName)) {
                    remarkName = appData.getToNick() + " ";
                }
            } else {
                remarkName = "您 ";
            }

            if (feedBean.getType() == FeedTypeEvent.CAMERA_DEMAND_MUSIC.type) {
                relDemandAudio.setVisibility(View.VISIBLE);
                relDemandVideo.setVisibility(View.GONE);

                tvDemandTitle.setMovementMethod(LinkMovementMethod.getInstance());
                // Spans: 0 to 2 white, 2 to remarkName.length()+2 orange, then white to the end.
                // For example, the fixed label "您 " (2 chars) gives an orange span from 2 to 4.
                SpannableStringUtils.getInstance().setString(content).addForeColorSpan(0, 2, Color.parseColor("#FFFFFF"))
                        .addForeColorSpan(2, remarkName.length() + 2, Color.parseColor("#EB8701"))
                        .addForeColorSpan(remarkName.length() + 2, content.length(), Color.parseColor("#FFFFFF")).loadView(tvDemandTitle);

                // The cover comes from the data's image URL, with a placeholder colour shown while
                // it loads.
                Glide.with(ivDemandAudioCover).load(appData.getImgUrl()).placeholder(R.color.color_photo_placeholder).into(ivDemandAudioCover);

                if (feedBean.isMine()) {
                    tvPointUseListen.setVisibility(View.GONE);
                    tvPointUseListen1.setVisibility(View.GONE);
                } else {
                    // The author sees neither view. For others, confirm 0 shows the clickable
                    // listen button, and any other value shows the alternate view.
                    tvPointUseListen.setVisibility(feedBean.getConfirm() == 0 ? View.VISIBLE : View.GONE);
                    tvPointUseListen1.setVisibility(feedBean.getConfirm() == 0 ? View.GONE : View.VISIBLE);
                }
            }

            // This check is separate from the music check above; the two types differ, so at most
            // one box branch runs.
            if (feedBean.getType() == FeedTypeEvent.CAMERA_DEMAND_VIDEO.type) {
                relDemandAudio.setVisibility(View.GONE);
                relDemandVideo.setVisibility(View.VISIBLE);

                tvDemandTitle.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringUtils.getInstance().setString(content).addForeColorSpan(0, 2, Color.parseColor("#FFFFFF"))
                        .addForeColorSpan(2, remarkName.length() + 2, Color.parseColor("#EB8701"))
                        .addForeColorSpan(remarkName.length() + 2, content.length(), Color.parseColor("#FFFFFF")).loadView(tvDemandTitle);
                Glide.with(ivDemandVideoCover).load(appData.getImgUrl()).placeholder(R.color.color_photo_placeholder).into(ivDemandVideoCover);

                if (feedBean.isMine()) {
                    tvPointUseLook.setVisibility(View.GONE);
                    tvPointUseLook1.setVisibility(View.GONE);
                } else {
                    // Same confirm rule as the music box, applied to the watch buttons.
                    tvPointUseLook.setVisibility(feedBean.getConfirm() == 0 ? View.VISIBLE : View.GONE);
                    tvPointUseLook1.setVisibility(feedBean.getConfirm() == 0 ? View.GONE : View.VISIBLE);
                }
            }
        }


    }

    /**
     * Starts a looping Lottie animation from an asset file. The work is posted to the main
     * handler, so it runs after the current bind returns, in the order it was posted relative to
     * stopAnimal calls.
     */
    private void startAnimal(LottieAnimationView mediaAnim, final String assertName, final String folderPath) {
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {

                // A view that is already visible and running means the row is being rebound while
                // still ongoing. Returning here keeps the loop from restarting from its first
                // frame.
                if (mediaAnim.getVisibility() == View.VISIBLE && mediaAnim.isAnimating()) {
                    return;
                }
                mediaAnim.setVisibility(View.VISIBLE);
                // Cancelling before setAnimation drops any earlier run before the new composition
                // is loaded.
                mediaAnim.cancelAnimation();
                mediaAnim.setAnimation(assertName);
                // Every caller in this class passes null here, so no image asset folder is set.
                mediaAnim.setImageAssetsFolder(folderPath);
                mediaAnim.setRepeatCount(2);
                // The last setRepeatCount wins, so the animation loops until stopAnimal cancels
                // it.
                mediaAnim.setRepeatCount(LottieDrawable.INFINITE); // 无限循环
                mediaAnim.playAnimation();
            }
        });

    }

    /**
     * Posted to the main handler like startAnimal, so start and stop requests for the same view
     * run in the order they were made.
     */
    private void stopAnimal(LottieAnimationView mediaAnim) {
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                mediaAnim.cancelAnimation();
                // The view is hidden, so a finished card shows no animation frame.
                mediaAnim.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds one comment row: avatar and click target, speaker name, optional reply header, time,
     * text or voice body, the reply and delete buttons, and the thread line. The comment comes
     * from the item's FeedBean and is read right away, so it must be non-null.
     */
    private void bindTemplate2(BaseViewHolder helper, AlbumSectionEntity item) {
        // Delete and reply taps are reported through the adapter's item-child click callback.
        helper.addOnClickListener(R.id.feed_delete_btn_tv1, R.id.feed_comment_btn_tv1);

        //评论body
        ImageView bic_avatar_iv = helper.getView(R.id.bic_avatar_iv);
        LinearLayout bic_bg_ll = helper.getView(R.id.bic_bg_ll);
        TextView bic_time_tv = helper.getView(R.id.bic_time_tv);
        TextView bic_nick_tv = helper.getView(R.id.bic_nick_tv);
        TextView bic_tonick_tv = helper.getView(R.id.bic_tonick_tv);
        TextView bic_comment_content_tv = helper.getView(R.id.bic_comment_content_tv);
        LinearLayout bic_audio_ll = helper.getView(R.id.bic_audio_ll);
        ImageView bic_audio_ctrl_iv = helper.getView(R.id.bic_audio_ctrl_iv);
        TextView bic_audio_time_tv = helper.getView(R.id.bic_audio_time);

        TextView comment_btn_tv = helper.getView(R.id.feed_comment_btn_tv1);
        TextView delete_btn_tv = helper.getView(R.id.feed_delete_btn_tv1);
        View vCommentBottomLine = helper.getView(R.id.vCommentBottomLine);//分割线
        View vCommentLeftLine = helper.getView(R.id.vCommentLeftLine);//分割线

        final FeedCommentBean data = item.t.getFeedCommentBean();


        Glide.with(bic_avatar_iv).load(data.getOperateAvatar()).placeholder(R.color.color_photo_placeholder).into(bic_avatar_iv);
        bic_avatar_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                // The operator id is compared as an int against the user's uid, both here and in
                // the name and button checks below.
                if (userInfo != null && userInfo.uid == data.getOperateId().intValue()) {
                    MyActivity.actionStartNoLogout(bic_avatar_iv.getContext());
                } else {
                    UserRemarkMessageActivity.actionStart(bic_avatar_iv.getContext(), String.valueOf(data.getOperateId()));
                }
            }
        });

        String nick = "我";
        // Own comments, and every comment when no user is loaded, get the "me" label. For others a
        // non-empty remark replaces the nickname.
        if (userInfo == null || userInfo.uid == data.getOperateId().intValue()) {  //是自己
            nick = "我";
        } else {
            nick = data.getOperateNick();
            String remarkName = ContactsListCacheManager.getInstance().getFriendRemark(data.getOperateId().intValue());
            if (!StringUtils.isEmpty(remarkName)) {
                nick = remarkName;
            }

        }


        // A positive toId marks a reply to someone. The addressee is "me" when it is the current
        // user, otherwise the addressee's nickname, or an empty string when that nickname is null.
        if (data.getToId() > 0) {
            String toNick = "我";
            if (userInfo != null && userInfo.uid == data.getToId()) {
                toNick = "我";
            } else {
                toNick = data.getToNick() != null ? data.getToNick() : "";
            }

            // Each piece is inserted at index 0, so the last one inserted ends up first. Inserting
            // the addressee, then the reply word, then the speaker produces speaker + " 回复 " +
            // addressee. For example, nick "Ann" and toNick "Bo" give "Ann 回复 Bo", with both names
            // white and bold.
            SpannableStringBuilder builder = new SpannableStringBuilder();

            SpannableString fromNick = new SpannableString(toNick);

            fromNick.setSpan(new ForegroundColorSpan(Color.WHITE), 0, toNick != null ? toNick.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fromNick.setSpan(new StyleSpan(Typeface.BOLD), 0, toNick != null ? toNick.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.insert(0, fromNick);

            SpannableString reply = new SpannableString(" 回复 ");
            // The span 0 to 3 covers the leading space and the two characters, leaving the
            // trailing space uncoloured.
            reply.setSpan(new ForegroundColorSpan(Color.parseColor("#EB8701")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.insert(0, reply);

            SpannableString toName = new SpannableString(nick);
            toName.setSpan(new ForegroundColorSpan(Color.WHITE),
                    0, nick != null ? nick.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            toName.setSpan(new StyleSpan(Typeface.BOLD), 0, nick != null ? nick.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.insert(0, toName);
            bic_tonick_tv.setText(builder);
            bic_tonick_tv.setVisibility(View.VISIBLE);
            // The plain nick view is set in both branches, so it always shows the speaker.
            bic_nick_tv.setText(nick);
        } else {
            bic_tonick_tv.setVisibility(View.GONE);
            bic_nick_tv.setText(nick);
        }
        // The creation time is turned into display text by the shared date helper.
        bic_time_tv.setText(DateUtils.getTimeFormatText(data.getCreateTime()));
        //评论
        if (data.isAudio()) {//是否语音评论
            // A voice comment replaces the text with the audio bar, shows the duration value, and
            // clears the bubble background.
            bic_audio_ll.setVisibility(View.VISIBLE);
            bic_comment_content_tv.setVisibility(View.GONE);
            bic_audio_time_tv.setText("" + data.getVoiceTime());

            bic_bg_ll.setBackgroundResource(R.color.transparent);

            // This local is captured by the click lambda, so the listener drives this row's play
            // icon.
            ImageView tempImageView = bic_audio_ctrl_iv;

            // Taps within 1000 ms of the last accepted one are ignored. Each accepted tap first
            // posts AudioEvent(false) on the default EventBus, then plays the comment's voice URL
            // through the cached or newly built listener.
            ClickUtils.applySingleDebouncing(bic_audio_ll, 1000, v -> {
                        EventBus.getDefault().post(new AudioEvent(false));
                        VoicePlayClickListener voicePlayClickListener;
                        if (smap.containsKey(data.getVoiceUrl()) && smap.get(data.getVoiceUrl()) != null) {
                            voicePlayClickListener = smap.get(data.getVoiceUrl());
                        } else {
                            voicePlayClickListener = new VoicePlayClickListener(tempImageView);
                            // Sets the icons the listener switches between for its stopped and
                            // playing states.
                            voicePlayClickListener.setStopPlayIcon(R.mipmap.adb_paly);
                            voicePlayClickListener.setStartPlayIcon(R.mipmap.adb_stop);
                        }
                        voicePlayClickListener.playUrlVoice(data.getVoiceUrl());
                    }
            );

        } else {
            // Text comments hide the audio bar and show the content with a transparent bubble.
            bic_audio_ll.setVisibility(View.GONE);
            bic_comment_content_tv.setVisibility(View.VISIBLE);
            bic_comment_content_tv.setText(data.getContent());
            bic_bg_ll.setBackgroundResource(R.drawable.transparent);
        }

        if (data != null) {
            // On the user's own comment, and when no user is loaded, delete shows and reply is
            // hidden; on others' comments it is the other way round.
            if (userInfo == null || userInfo.uid == data.getOperateId().intValue()) {  //是自己
                comment_btn_tv.setVisibility(View.GONE);
                delete_btn_tv.setVisibility(View.VISIBLE);
            } else {
                comment_btn_tv.setVisibility(View.VISIBLE);
                delete_btn_tv.setVisibility(View.GONE);
            }
            // Finds this comment in the feed's comment list by id. The left thread line is hidden
            // only for the last comment, so the line stops at the end of the thread. If the id is
            // not found, the line keeps its previous visibility.
            for (int i = 0; i < item.t.getCommentList().size(); i++) {
                if (item.t.getCommentList().get(i).id == data.id) {
                    if (i == item.t.getCommentList().size() - 1) {
                        vCommentLeftLine.setVisibility(View.GONE);
                    } else {
                        vCommentLeftLine.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        }
    }


    /**
     * Builds the horizontal image strip for a post. It returns early when the data is not
     * FeedMobileAppData or has no images, so a caller can invoke it without checking first.
     */
    private void bindImage(BaseViewHolder helper, final AlbumSectionEntity item) {
        FeedBean.FeedMobileAppData appData = null;
        if (item.t.getData() instanceof FeedBean.FeedMobileAppData) {
            appData = (FeedBean.FeedMobileAppData) item.t.getData();
        }

        final FeedBean.FeedMobileAppData finalAppData = appData;
        if (finalAppData == null || CollectionUtils.isEmpty(finalAppData.getImgList())) return;

        RecyclerView recyclerView = helper.getView(R.id.recyclerViewImg);
        // A one-row horizontal staggered grid makes the images scroll sideways in a single line.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // The decoration is added only once, since a recycled RecyclerView keeps the ones it
        // already has.
        if (recyclerView.getItemDecorationCount() == 0) {
            // Adds 5 dp of spacing between items in one span, with no outer edge spacing.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(5), false));
        }

        // A new FeedImgAdapter is made on every bind. The image count is set before the data is
        // handed over.
        final FeedImgAdapter mAdapter = new FeedImgAdapter();
        mAdapter.setImgCount(finalAppData.getImgList().size());
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setNewData(appData.getImgList());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageBean imageBean = mAdapter.getItem(position);
                List<ImageBean> imgList = finalAppData.getImgList();
                List<PhotoBean> enlargeIvList = new ArrayList<>();
                // Every image in the post, not just the tapped one, is copied into a fresh
                // ImageBean (URL and size) inside a PhotoBean tagged with the post author's uid.
                // The gallery thus gets the whole list and opens at the tapped position.
                for (int i = 0; i < imgList.size(); i++) {
                    PhotoBean photoBean = new PhotoBean();
                    ImageBean imageBean1 = new ImageBean();
                    photoBean.uid = finalAppData.userId;
                    imageBean1.imgUrl = imgList.get(i).imgUrl;
                    imageBean1.imgSize = imgList.get(i).imgSize;
                    photoBean.imgVo = imageBean1;
                    enlargeIvList.add(photoBean);
                }
                GalleryActivity.actionStart(view.getContext(), enlargeIvList, item.t.getId(), position, false);
            }
        });
    }

    /**
     * Sizes the video cover to the list width, with its height taken from the cover's aspect ratio
     * within fixed limits, then loads the cover and makes it open the gallery in video mode. It
     * returns early when the data has no video.
     */
    private void bindVideo(BaseViewHolder helper, AlbumSectionEntity item) {
        final FeedBean itemFeedBean = item.t;
        ImageView videoImg = helper.getView(R.id.ivVideoTum);
        FeedBean.FeedMobileAppData appData = item.t.getData() instanceof FeedBean.FeedMobileAppData ? (FeedBean.FeedMobileAppData) item.t.getData() : null;
        if (appData == null || appData.getVideo() == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoImg.getLayoutParams();
        // The display width is the app screen width minus 100 dp of side space (70 + 20 + 10).
        lp.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(70) - SizeUtils.dp2px(20) - SizeUtils.dp2px(10);

        // A missing, empty or "*" size string, one getCoverPrams cannot parse, or a zero height
        // falls back to a square cover.
        if (appData.getVideo() == null || StringUtils.isEmpty(appData.getVideo().imgSize) || StringUtils.equals(appData.getVideo().imgSize, "*")
                || FeedImgAdapter.getCoverPrams(appData.getVideo().imgSize) == null || FeedImgAdapter.getCoverPrams(appData.getVideo().imgSize).vHight == 0) {
            // A square cover is used here, which also keeps the division below from ever seeing a
            // zero height.
            lp.height = lp.width;
        } else {
            ImageSizeBean imageSizeBean = FeedImgAdapter.getCoverPrams(appData.getVideo().imgSize);
            int width = lp.width;

            BigDecimal imgW = new BigDecimal(imageSizeBean.vWidth);
            BigDecimal imgH = new BigDecimal(imageSizeBean.vHight);
            BigDecimal dispW = new BigDecimal(lp.width);

            // The ratio is width over height, rounded to two decimals HALF_UP. For example,
            // 1920x1080 gives 1.78 and 1080x1920 gives 0.56.
            BigDecimal imgScale = imgW.divide(imgH, 2, RoundingMode.HALF_UP);

            // 宽高比限制在 0.5626 ~ 1.7777 之间
            if (imgScale.doubleValue() < 0.5626) {
                // Tall covers are clamped, so 0.56 from a 1080x1920 cover is raised to 0.5626.
                imgScale = new BigDecimal(0.5626);
            }

            // Ratios above 1.7777 divide by 1.7777 instead, so the height always stays between
            // about 0.5625 and 1.777 times the width. For example, a width of 980 and a ratio of
            // 1.78 give 980 / 1.7777 = 551.28, which intValue truncates to 551. A clamped 0.5626
            // gives 1741.91, which becomes 1741.
            double dispH = dispW.divide(imgScale.doubleValue() > 1.7777 ? new BigDecimal(1.7777) : imgScale, 2, RoundingMode.HALF_UP).intValue();

            // A zero result leaves lp.height as it already was.
            if (dispH != 0) {
                lp.height = (int) Math.round(dispH);
            }
        }
        // The new size must be applied before the image loads, so Glide fits the cover to these
        // bounds.
        videoImg.setLayoutParams(lp);

        Glide.with(mContext).load(appData.getVideo().imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent).error(R.color.color_f92).into(videoImg);
        // The early return guarantees a video here, so the play icon is always shown.
        helper.setGone(R.id.ivPlay, appData.getVideo() != null);
        final FeedBean.FeedMobileAppData finalAppData = appData;
        // Tapping opens the gallery with a single entry that carries the cover as its thumbnail
        // and the video URL, starting at index 0.
        videoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PhotoBean> enlargeIvList = new ArrayList<>();
                PhotoBean photoBean = new PhotoBean();
                ImageBean imageBean = new ImageBean();
                photoBean.uid = finalAppData.userId;
                imageBean.imgUrl = finalAppData.getVideo().imgUrl;
                imageBean.imgSize = finalAppData.getVideo().imgSize;
                photoBean.thumbnail = imageBean;
                photoBean.videoUrl = finalAppData.getVideo().videoUrl;
                enlargeIvList.add(photoBean);
                GalleryActivity.actionStart(videoImg.getContext(), enlargeIvList, itemFeedBean.getId(), 0, false);
            }
        });
    }
}
