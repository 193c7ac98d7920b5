/*
 * Binds a sectioned, multi-type feed list made of section headers, feed cards and comment rows.
 * convert dispatches on the item type: feed cards go to bindTemplate and comments go to
 * bindTemplate2. bindTemplate hides every content block and then enables the block that matches
 * the feed type, handing media rows to checkOnGoingView, on-demand rows to checkDemandView, and
 * posted pictures or video to bindImage and bindVideo. bindCommon fills the avatar, name, time,
 * like and delete controls that every card shares. Most "mine" checks compare ids with the
 * UserInfo read once in the constructor, while avatar clicks reread the current user at click
 * time. One Lottie composition, cached by asset name, is shared by every voice animation view.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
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
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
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
import com.ixrotec.common.ApplicationUtils;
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
 * @describe 全部动态
 */
public class DynciaTextListAdapter extends BaseSectionMultiItemQuickAdapter<AlbumSectionEntity, BaseViewHolder> {

    private int    mutheight        = 228;

    /**
     * Asset path of the voice animation. It is also the key under which the parsed composition is
     * stored in LottieCompositionCache, so the constructor and checkAnims share one parsed copy
     * instead of parsing per view.
     */
    private String animationFileName = "anim_audio_play/data.json";

    /**
     * Voice play listeners keyed by voice URL. The audio-comment click handler in bindTemplate2
     * reuses a listener found here for the same URL and otherwise builds a new one.
     */
    ConcurrentHashMap<String, VoicePlayClickListener> smap = new ConcurrentHashMap<>();
    /**
     * Logged-in user read once at construction and possibly null. The bind methods use it for
     * their ownership checks (the "我" label, delete and reply buttons, role content), so those
     * checks keep this value until the adapter is recreated.
     */
    UserInfo userInfo;

    /**
     * Registers item_dyncia_text as the section header layout and one layout per template type,
     * with no initial data. The voice animation is parsed synchronously from assets only when the
     * cache has no entry for it, so adapters created later reuse the cached composition.
     */
    public DynciaTextListAdapter() {
        super(R.layout.item_dyncia_text, null);
        addItemType(AlbumSectionEntity.TEMPLATE_TYPE_1, R.layout.behavior_item_feed);
        addItemType(AlbumSectionEntity.TEMPLATE_TYPE_2, R.layout.item_dynamic_comment_layout);

        userInfo = UserManager.getInstance().getUserInfo();
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
    }

    /**
     * A null header is normalised to an empty string before binding. The header view is then shown
     * only for non-empty text, so an untitled section takes no space.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, AlbumSectionEntity item) {
        if (TextUtils.isEmpty(item.header)) {
            item.header = "";
        }

        helper.setText(R.id.tv_header, item.header);
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));
    }

    /**
     * Item types other than the two templates registered in the constructor fall through the
     * switch and bind nothing.
     */
    @Override
    protected void convert(BaseViewHolder holder, AlbumSectionEntity albumItemEntity) {
        switch (albumItemEntity.getItemType()) {
            case AlbumSectionEntity.TEMPLATE_TYPE_1:
                bindTemplate(holder, albumItemEntity);
                break;
            case AlbumSectionEntity.TEMPLATE_TYPE_2:
                bindTemplate2(holder, albumItemEntity);
                break;
        }
    }

    /**
     * Binds one feed card. View holders are recycled, so every type-specific block is set GONE and
     * the content text is cleared before the type branch below re-enables what this feed needs. A
     * new block added to the layout must also be hidden in that reset, or it stays visible from an
     * earlier item.
     */
    private void bindTemplate(BaseViewHolder holder, AlbumSectionEntity item) {
        // These child ids only become clickable here; their taps reach the adapter's item child
        // click listener and are not handled in this class.
        holder.addOnClickListener(R.id.linStepView,R.id.tv_remind_js,R.id.tvDoctorLookBg,R.id.linEmergencyHelpView);

        FeedBean itemFeedBean = item.t;
        String content = itemFeedBean.fetchContent();

        // Header and footer fields shared by every card type are bound before the per-type views
        // are reset.
        bindCommon(holder, item);

        TextView feedContentTv = holder.getView(R.id.feed_content_tv);
        TextView tvSteps = holder.getView(R.id.tv_steps);
        TextView locationTv = holder.getView(R.id.location_tv);
        ShapeableImageView mapImg = holder.getView(R.id.map_img);
        TextView tvTargetStep = holder.getView(R.id.tvTargetStep);
        TextView tvLocationStr = holder.getView(R.id.tvLocationStr);
        TextView tvRemindContentStr = holder.getView(R.id.tvRemindContentStr);
        TextView tvDoctorLookBg = holder.getView(R.id.tvDoctorLookBg);
        TextView tvDoctorContentStr = holder.getView(R.id.tvDoctorContentStr);
        TextView tvRemindJs = holder.getView(R.id.tv_remind_js);
        TextView tvRemindJs1 = holder.getView(R.id.tv_remind_js1);
        LottieAnimationView mediaAudioAnim = holder.getView(R.id.media_audio_anim);
        View vFeedCommentLine = holder.getView(R.id.vFeedCommentLine);
        View vFeedBottomLine = holder.getView(R.id.vFeedBottomLine);

        ConstraintLayout feedOnGoingCl =  holder.getView(R.id.feed_on_going_cl);
        LinearLayout linKtRoomView = holder.getView(R.id.linKtRoomView);
        LinearLayout linDemandView = holder.getView(R.id.linDemandView);
        LinearLayout linVoipView = holder.getView(R.id.linVoipView);
        LinearLayout linDoctorView = holder.getView(R.id.linDoctorView);
        LinearLayout linRemindView = holder.getView(R.id.linRemindView);
        LinearLayout linMediaView = holder.getView(R.id.linMediaView);
        LinearLayout linStepView = holder.getView(R.id.linStepView);
        LinearLayout linImgView = holder.getView(R.id.linImgView);
        LinearLayout linVideoView = holder.getView(R.id.linVideoView);
        LinearLayout linEmergencyHelpView = holder.getView(R.id.linEmergencyHelpView);
        ShapeableImageView ivDemandAudioCover = holder.getView(R.id.ivDemandAudioCover);
        ShapeableImageView ivVideoCover =  holder.getView(R.id.ivVideoCover);
        ShapeableImageView ivAudioCover =  holder.getView(R.id.ivAudioCover);
        ShapeableImageView ivTvCover =  holder.getView(R.id.ivTvCover);
        LottieAnimationView demandAudioAnim = holder.getView(R.id.demand_audio_anim);

        // All eleven blocks are hidden first. Below, at most one is re-shown per type, except
        // posted feeds, which can show both the picture strip and the video. Types with no branch
        // show none.
        linEmergencyHelpView.setVisibility(View.GONE);
        feedOnGoingCl.setVisibility(View.GONE);
        linKtRoomView.setVisibility(View.GONE);
        linDemandView.setVisibility(View.GONE);
        linVoipView.setVisibility(View.GONE);
        linDoctorView.setVisibility(View.GONE);
        linRemindView.setVisibility(View.GONE);
        linMediaView.setVisibility(View.GONE);
        linStepView.setVisibility(View.GONE);
        linVideoView.setVisibility(View.GONE);
        linImgView.setVisibility(View.GONE);

        // The bottom divider and the comment divider are mutually exclusive: a feed with at least
        // one comment shows the comment line, and a null or empty comment list shows the bottom
        // line.
        vFeedBottomLine.setVisibility(CollectionUtils.isNotEmpty(itemFeedBean.getCommentList()) ? View.GONE : View.VISIBLE);
        vFeedCommentLine.setVisibility(CollectionUtils.isNotEmpty(itemFeedBean.getCommentList()) ? View.VISIBLE : View.GONE);

        feedContentTv.setVisibility(View.GONE);
        feedContentTv.setText("");
        // Only CAMERA_FEED and unmatched types set this flag, so the plain text body stays hidden
        // for every type that has its own block.
        boolean isNeedShowContent = false;

        // Resets all media covers and the demand cover to visible and unselected, with their
        // animations cancelled and hidden, so a selection from a recycled item does not carry
        // over. checkOnGoingView and checkDemandView then reapply the real selection.
        checkAnims(ivVideoCover, mediaAudioAnim, false);
        checkAnims(ivAudioCover, mediaAudioAnim, false);
        checkAnims(ivTvCover, mediaAudioAnim, false);
        checkAnims(ivDemandAudioCover, demandAudioAnim, false);

        // Exactly one branch runs per feed type. TV, listen and look feeds and both order types
        // share linMediaView; checkOnGoingView picks its cover, title and animation from the type
        // and the data class.
        if (itemFeedBean.getType() == FeedTypeEvent.V10_TV.type) {
            linMediaView.setVisibility(View.VISIBLE);
            checkOnGoingView(holder, itemFeedBean);
        } else if (itemFeedBean.getType() == FeedTypeEvent.V10_LISTEN.type) {
            linMediaView.setVisibility(View.VISIBLE);
            checkOnGoingView(holder, itemFeedBean);
        } else if (itemFeedBean.getType() == FeedTypeEvent.V10_LOOK.type) {
            linMediaView.setVisibility(View.VISIBLE);
            checkOnGoingView(holder, itemFeedBean);
        } else if (itemFeedBean.getType() == FeedTypeEvent.V10_CALL.type) {
            linVoipView.setVisibility(View.VISIBLE);
        } else if (itemFeedBean.getType() == FeedTypeEvent.ORDER_BOOKING.type || itemFeedBean.getType() == FeedTypeEvent.ORDER_FINISH.type
                ) {
            linMediaView.setVisibility(View.VISIBLE);
            checkOnGoingView(holder, itemFeedBean);
        } else if (itemFeedBean.getType() == FeedTypeEvent.WATCH_TYPE_NEW_STEP.type) {
            linStepView.setVisibility(View.VISIBLE);
            //步数
            if (itemFeedBean.getData() instanceof FeedBean.FeedWatchData){
                FeedBean.FeedWatchData feedWatchData = (FeedBean.FeedWatchData) itemFeedBean.getData();
                // The numbers are concatenated into strings because a bare int passed to setText
                // would be read as a string resource id.
                tvSteps.setText(feedWatchData.getStep()+"");
                tvTargetStep.setText(feedWatchData.getTargetStep()+"");
                tvLocationStr.setText(String.format("%s%s","位置：",feedWatchData.getLocation()));
                // The location line is shown only for a non-empty location, although its text
                // always carries the 位置： prefix.
                tvLocationStr.setVisibility(!TextUtils.isEmpty(feedWatchData.getLocation())?View.VISIBLE: View.GONE);
            }
        } else if (itemFeedBean.getType() == FeedTypeEvent.CAMERA_REMIND.type) {
            //提醒动态
            linRemindView.setVisibility(View.VISIBLE);
            if (itemFeedBean.getData() instanceof  FeedBean.FeedMobileAppData){
                FeedBean.FeedMobileAppData appData = (FeedBean.FeedMobileAppData) itemFeedBean.getData();
                // Friend remark for the reminder's recipient, looked up by toId.
                String nickName = ContactsListCacheManager.getInstance().getFriendRemark(appData.getToId());

               // On the viewer's own reminder the name is the remark, or the recipient nick plus a
               // trailing space when the remark is empty. On someone else's reminder it is always
               // "您 ". Example: nick "Ann" with no remark gives "Ann " (length 4).
               nickName = itemFeedBean.isMine() ?(StringUtils.isEmpty(nickName) ? appData.getToNick() + " " : nickName) : "您 ";

                tvRemindContentStr.setMovementMethod(LinkMovementMethod.getInstance());
                // Colours content in three spans: indices 0–3 black, 3 to 3+name length orange,
                // the rest black. This places the name at index 3 of content. With "您 " (length 2)
                // the orange span covers indices 3–5.
                SpannableStringUtils.getInstance().setString(content)
                        .addForeColorSpan(0,3, Color.parseColor("#000000"))
                        .addForeColorSpan(3,nickName.length()+3, Color.parseColor("#EB8701"))
                        .addForeColorSpan(nickName.length()+3,content.length(), Color.parseColor("#000000"))
                        .loadView(tvRemindContentStr);
                // The confirm controls are hidden on the viewer's own reminder. Otherwise confirm
                // 0 shows the clickable tv_remind_js registered above, and any other value shows
                // tv_remind_js1 instead.
                if(itemFeedBean.isMine()){
                    tvRemindJs1.setVisibility(View.GONE);
                    tvRemindJs.setVisibility(View.GONE);
                }else{
                    tvRemindJs1.setVisibility(itemFeedBean.getConfirm() == 0 ? View.GONE : View.VISIBLE);
                    tvRemindJs.setVisibility(itemFeedBean.getConfirm() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        } else if (itemFeedBean.getType() == FeedTypeEvent.V10_VIDEO_INTERVIEW.type) {
            // Video interview and doctor report share linDoctorView; only the report shows the
            // clickable tvDoctorLookBg.
            linDoctorView.setVisibility(View.VISIBLE);
            tvDoctorLookBg.setVisibility(View.GONE);
            tvDoctorContentStr.setText("正在咨询医生。");
        }else if (itemFeedBean.getType() == FeedTypeEvent.HEALTH_TYPE_DOCTOR_REPORT.type) {
            linDoctorView.setVisibility(View.VISIBLE);
            tvDoctorLookBg.setVisibility(View.VISIBLE);
            tvDoctorContentStr.setText("您有一条新的报告。");
        } else if (itemFeedBean.getType() == FeedTypeEvent.CAMERA_DEMAND_MUSIC.type) {
            // Music and video demand feeds share linDemandView, and checkDemandView chooses the
            // audio or video layout from the type.
            linDemandView.setVisibility(View.VISIBLE);
            checkDemandView(holder, itemFeedBean);
        } else if (itemFeedBean.getType() == FeedTypeEvent.CAMERA_DEMAND_VIDEO.type) {
            //点播影视动态
            linDemandView.setVisibility(View.VISIBLE);
            checkDemandView(holder, itemFeedBean);
        } else if (itemFeedBean.getType() == FeedTypeEvent.V10_LIVING_ROOM.type) {
            linKtRoomView.setVisibility(View.VISIBLE);
        } else if (itemFeedBean.getType() == FeedTypeEvent.CAMERA_FEED.type) {
            //发动态
            isNeedShowContent = true;
            if(itemFeedBean.getData() instanceof FeedBean.FeedMobileAppData){
                FeedBean.FeedMobileAppData data = (FeedBean.FeedMobileAppData) itemFeedBean.getData();
                if (!CollectionUtils.isEmpty(data.getImgList())){
                    linImgView.setVisibility(View.VISIBLE);
                    bindImage(holder,item);
                }else{
                    linImgView.setVisibility(View.GONE);
                }

                if (null != data.getVideo()){
                    linVideoView.setVisibility(View.VISIBLE);
                    bindVideo(holder,item);
                }else{
                    linVideoView.setVisibility(View.GONE);
                }
            }
        } else if (itemFeedBean.getType() == FeedTypeEvent.V10_EMERGENCY_CONTACT.type) {
            linEmergencyHelpView.setVisibility(View.VISIBLE);
            if (itemFeedBean.getData() != null && itemFeedBean.getData() instanceof FeedBean.feedV10EmergencyContact) {
               // The location label prefers the POI name and falls back to the raw location string
               // when the POI name is null or empty.
               locationTv.setText(!TextUtils.isEmpty(((FeedBean.feedV10EmergencyContact) itemFeedBean.getData()).getPoiName())?((FeedBean.feedV10EmergencyContact) itemFeedBean.getData()).getPoiName() : ((FeedBean.feedV10EmergencyContact) itemFeedBean.getData()).getLocation());
               // Static map image request with one marker at longitude,latitude, zoom 15 and a
               // 400*200 image size.
               String mapUrl = "https://restapi.amap.com/v3/staticmap?markers=-1,https://a.amap.com/jsapi_demos/static/demo-center/icons/poi-marker-default.png,0:"
                       + ((FeedBean.feedV10EmergencyContact) itemFeedBean.getData()).getLongitude() + ","+
                       ((FeedBean.feedV10EmergencyContact) itemFeedBean.getData()).getLatitude()
                       + "&zoom=15&size=400*200&key=YOUR_AMAP_KEY";
                // A transparent placeholder is shown until the map loads, so the block keeps its
                // size without a visible image.
                GlideUtils.setImage(mContext,mapImg,mapUrl,R.drawable.transparent);
            }
        } else {
            isNeedShowContent = true;
        }

        if (isNeedShowContent) {
            // A literal "null" string is treated like a null or empty body, and the text view
            // stays hidden.
            if (TextUtils.isEmpty(content) || TextUtils.equals(content, "null")) {
                feedContentTv.setVisibility(View.GONE);
                feedContentTv.setText("");
            } else {
                feedContentTv.setVisibility(View.VISIBLE);
                feedContentTv.setText(content);
            }
        }
    }

    /**
     * Shows a cover in its selected or unselected state. The cover is always made visible.
     * Selected means an orange stroke, a tinted image and the shared voice animation playing.
     * Unselected means transparent stroke and filter, with the animation cancelled and hidden. The
     * composition is reloaded into the cache if the entry is absent. When several covers share one
     * animation view, as in bindTemplate, the last call decides its state.
     */
    private void checkAnims(ShapeableImageView ivCover, LottieAnimationView lavVoice, boolean isSelect) {
        ivCover.setVisibility(View.VISIBLE);

        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
        lavVoice.setComposition(LottieCompositionCache.getInstance().get(animationFileName));

        if (isSelect) {
            ivCover.setStrokeColorResource(R.color.color_ff9c00);
            lavVoice.playAnimation();
            lavVoice.setVisibility(View.VISIBLE);
            ivCover.setColorFilter(ivCover.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            ivCover.setStrokeColorResource(R.color.transparent);
            lavVoice.cancelAnimation();
            lavVoice.setVisibility(View.GONE);
            ivCover.setColorFilter(ivCover.getContext().getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Binds the fields common to every feed card: avatar, display name, role content, time, like
     * state and count, and the delete button.
     */
    private void bindCommon(BaseViewHolder holder, AlbumSectionEntity item) {
        holder.addOnClickListener(R.id.ivAudioCover, R.id.ivVideoCover, R.id.ivTvCover,R.id.
                feed_delete_btn_tv, R.id.feed_comment_btn_tv, R.id.linLike,R.id.tvLikeNum,R.id.ivLike);
        final ImageView feedAvatarIv = holder.getView(R.id.feed_avatar_iv);
        final ImageView ivLike = holder.getView(R.id.ivLike);
        final TextView feedDeleteBtnTv = holder.getView(R.id.feed_delete_btn_tv);
        final TextView tvCapp = holder.getView(R.id.tvCapp);
        final TextView tvCv10 = holder.getView(R.id.tvCv10);
        //内容角色权限
        final TextView feedRcontentTv = holder.getView(R.id.feed_rcontent_tv);

        FeedBean itemFeedBean = item.t;

        // Defaults used when the data is not a BaseFeedData: empty avatar URL, empty name and user
        // id 0.
        String imgUrl = "";
        tvCapp.setVisibility(View.GONE);
        tvCv10.setVisibility(View.GONE);
        long userId = 0;
        String userName = "";
        if(itemFeedBean.getData() != null && itemFeedBean.getData() instanceof BaseFeedData){
            BaseFeedData appData = (BaseFeedData) itemFeedBean.getData();
            imgUrl = ((BaseFeedData) itemFeedBean.getData()).userAvatar;
            userName = ((BaseFeedData) itemFeedBean.getData()).userName;
            userId = ((BaseFeedData) itemFeedBean.getData()).userId;
            // A non-empty friend remark for the feed's uid replaces the name taken from the data.
            String nickName = ContactsListCacheManager.getInstance().getFriendRemark(itemFeedBean.getUid());
            if (!StringUtils.isEmpty(nickName)){
                userName = nickName;
            }

            // Role content is shown only to the user the data belongs to. It is blanked when it is
            // empty, when no user is loaded, or when the logged-in uid differs from the data's
            // userId.
            boolean isNeedGone = StringUtils.isEmpty(appData.roleAuthorityContent) || userInfo == null || userInfo.uid != userId;

            feedRcontentTv.setText( isNeedGone ? "" : ""+appData.roleAuthorityContent);
        }

        // All decoded and original versions are cached on disk. The placeholder is transparent
        // while loading, and color_f92 is shown if the load fails.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(imgUrl)   //加载图片路径
                .diskCacheStrategy(DiskCacheStrategy.ALL)       //设置未曾有过缓存时候的加载策略
                .placeholder(R.drawable.transparent)        //设置占位图，加载成功前显示
                .error(R.color.color_f92);        //设置加载失败图片

        builder.into(feedAvatarIv);        //填充显示图片

        // Copied into an effectively final local so the click listener can capture it.
        long finalUserId = userId;
        feedAvatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current user at click time, not the cached field. The viewer's own
                // avatar opens MyActivity; any other avatar opens the remark page for that user
                // id, passed as a string.
                UserInfo userInfo  = UserManager.getInstance().getUserInfo();
                if (userInfo != null && userInfo.uid == finalUserId){
                    MyActivity.actionStartNoLogout(feedAvatarIv.getContext());
                }else{
                    UserRemarkMessageActivity.actionStart(feedAvatarIv.getContext(), String.valueOf(finalUserId));
                }
            }
        });
        // Shows "我" for the logged-in user's own feed, and the user name otherwise.
        holder.setText(R.id.feed_nick_tv, userInfo != null && itemFeedBean.getUid() == userInfo.uid ? "我" : userName);
        // The card time comes from the feed's end time, not a start or create time.
        String feedTime = DateUtils.getFormatTime1(item.t.getEndTime());

        SpannableStringBuilder ssb1=new SpannableStringBuilder();
        // Prefixes " • " and styles only its first two characters (the space and the bullet) as
        // bold at 15dp; the time text keeps the view's own style.
        SpannableString ss2 = new SpannableString(" • "+feedTime);
        ss2.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(15)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
        ssb1.insert(0, ss2);
        holder.setText(R.id.feed_time_tv, ssb1);

        // The like icon's selected state mirrors the feed's praise flag.
        ivLike.setSelected(item.t.getPraise());

        long praiseCount = item.t.getPraiseCount();
        // Zero likes shows the 点赞 label; otherwise the count with 次赞 appended. Example: 5 gives
        // "5次赞".
        holder.setText(R.id.tvLikeNum, praiseCount == 0 ? "点赞" : String.valueOf(praiseCount)+"次赞");

        // Delete is visible when no user is loaded or when the feed's uid is the logged-in uid; it
        // is hidden on other people's feeds.
        feedDeleteBtnTv.setVisibility(userInfo == null || (userInfo != null && userInfo.uid == itemFeedBean.getUid()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the media row. It picks the cover view for the feed type, that cover's selection and
     * play icon, the progress animation, the verb phrase, the title and the cover URL, then loads
     * the cover only if it is still visible with a URL. V10 media types read FeedV10Data and order
     * types read FeedObdarexServiceData. A data class that matches neither leaves the default "正在"
     * label and an empty title.
     */
    private void checkOnGoingView(BaseViewHolder holder, FeedBean itemFeedBean) {
        ShapeableImageView ivVideoCover =  holder.getView(R.id.ivVideoCover);
        ShapeableImageView ivAudioCover =  holder.getView(R.id.ivAudioCover);
        ShapeableImageView ivTvCover =  holder.getView(R.id.ivTvCover);
        TextView feedOnTitle = holder.getView(R.id.feedOnTitle);
        LottieAnimationView mediaAnim = holder.getView(R.id.mediaAnim);
        TextView feedOnGoingTitleNew = holder.getView(R.id.feedOnGoingTitleNew);
        LottieAnimationView mediaAudioAnim = holder.getView(R.id.media_audio_anim);
        ImageView ivMediaPlay = holder.getView(R.id.ivMediaPlay);

        // Hidden by default; only the three V10 branches can show it.
        ivMediaPlay.setVisibility(View.GONE);

        String type = "正在", name = "", imgUrl = "";

        if (itemFeedBean.getData() instanceof FeedBean.FeedV10Data) {
            FeedBean.FeedV10Data data = (FeedBean.FeedV10Data) itemFeedBean.getData();
            if (data != null) {

                if (itemFeedBean.getType() == FeedTypeEvent.V10_TV.type) {

                    ivVideoCover.setVisibility(View.GONE);
                    ivAudioCover.setVisibility(View.GONE);
                    ivTvCover.setVisibility(View.VISIBLE);

                    // Selection follows isCheck; checkAnims also makes the TV cover visible again.
                    checkAnims(ivTvCover, mediaAudioAnim, itemFeedBean.isCheck());

                    // The play icon appears only when the item is not selected and checkIsOldData
                    // returns false.
                    ivMediaPlay.setVisibility(itemFeedBean.isCheck() || checkIsOldData(data) ? View.GONE : View.VISIBLE);

                    // While ongoing, the progress animation stops only for the viewer's own
                    // unselected feed. It plays for anyone else's feed and for a selected own
                    // feed. Finished feeds always stop it.
                    if (itemFeedBean.onGoing()) {
                        if (userInfo != null && itemFeedBean.getUid() == userInfo.uid
                                && (itemFeedBean.getUid() != userInfo.uid || !itemFeedBean.isCheck())) {
                            stopAnimal(mediaAnim);
                        } else {
                            startAnimal(mediaAnim, "doing.json", null);
                        }
                        type = "正在看电视";
                    } else {
                        stopAnimal(mediaAnim);
                        type = "收看了电视";
                    }

                    // A non-empty head title replaces the generic label but keeps the ongoing or
                    // finished verb. Example: an ongoing feed with head title X gives 正在看X, a
                    // finished one gives 收看了X.
                    if (!StringUtils.isEmpty(data.getHeadTitle())) {
                        type = itemFeedBean.onGoing() ? String.format("%s%s", "正在看", data.getHeadTitle())
                                : String.format("%s%s", "收看了", data.getHeadTitle());
                    }

                    // Null or empty title and image URL fall back to empty strings, which later
                    // hide the title and the cover.
                    name = !StringUtils.isEmpty(data.getTitle()) ? data.getTitle() : "";

                    imgUrl = !StringUtils.isEmpty(data.getImgUrl()) ? data.getImgUrl() : "";

                } else if (itemFeedBean.getType() == FeedTypeEvent.V10_LISTEN.type) {

                    ivVideoCover.setVisibility(View.GONE);
                    ivTvCover.setVisibility(View.GONE);
                    ivAudioCover.setVisibility(View.VISIBLE);

                    // Same selection, play-icon, animation and head-title rules as the TV branch,
                    // using the audio cover and the 正在听/收听了 wording.
                    checkAnims(ivAudioCover, mediaAudioAnim, itemFeedBean.isCheck());

                    ivMediaPlay.setVisibility(itemFeedBean.isCheck() || checkIsOldData(data) ? View.GONE : View.VISIBLE);

                    if (itemFeedBean.onGoing()) {
                        if (userInfo != null && itemFeedBean.getUid() == userInfo.uid
                                && (itemFeedBean.getUid() != userInfo.uid || !itemFeedBean.isCheck())) {
                            stopAnimal(mediaAnim);
                        } else {
                            startAnimal(mediaAnim, "doing.json", null);
                        }
                        type = "正在听广播";
                    } else {
                        stopAnimal(mediaAnim);
                        type = "收听了广播";
                    }

                    if (!StringUtils.isEmpty(data.getHeadTitle())) {
                        type = itemFeedBean.onGoing() ? String.format("%s%s", "正在听", data.getHeadTitle())
                                : String.format("%s%s", "收听了", data.getHeadTitle());
                    }

                    name = !StringUtils.isEmpty(data.getTitle()) ? data.getTitle() : "";

                    imgUrl = !StringUtils.isEmpty(data.getImgUrl()) ? data.getImgUrl() : "";

                } else if (itemFeedBean.getType() == FeedTypeEvent.V10_LOOK.type) {

                    ivTvCover.setVisibility(View.GONE);
                    ivAudioCover.setVisibility(View.GONE);
                    ivVideoCover.setVisibility(View.VISIBLE);

                    // Same rules again, using the video cover and the 正在看/收看了 wording.
                    checkAnims(ivVideoCover, mediaAudioAnim, itemFeedBean.isCheck());

                    ivMediaPlay.setVisibility(itemFeedBean.isCheck() || checkIsOldData(data) ? View.GONE : View.VISIBLE);

                    if (itemFeedBean.onGoing()) {
                        if (userInfo != null && itemFeedBean.getUid() == userInfo.uid
                                && (itemFeedBean.getUid() != userInfo.uid || !itemFeedBean.isCheck())) {
                            stopAnimal(mediaAnim);
                        } else {
                            startAnimal(mediaAnim, "doing.json", null);
                        }
                        type = "正在看影视剧";
                    } else {
                        stopAnimal(mediaAnim);
                        type = "收看了影视剧";
                    }

                    if (!StringUtils.isEmpty(data.getHeadTitle())) {
                        type = itemFeedBean.onGoing() ? String.format("%s%s", "正在看", data.getHeadTitle())
                                : String.format("%s%s", "收看了", data.getHeadTitle());
                    }

                    name = !StringUtils.isEmpty(data.getTitle()) ? data.getTitle() : "";

                    imgUrl = !StringUtils.isEmpty(data.getImgUrl()) ? data.getImgUrl() : "";

                }
            }
        }
        // Order feeds show the service image on the audio cover, with the progress animation
        // stopped. An empty service name or image URL keeps the empty defaults set above.
        if (itemFeedBean.getData() instanceof FeedBean.FeedObdarexServiceData) {
            FeedBean.FeedObdarexServiceData data = (FeedBean.FeedObdarexServiceData) itemFeedBean.getData();
            if (data != null) {

                if (itemFeedBean.getType() == FeedTypeEvent.ORDER_BOOKING.type) {

                    ivVideoCover.setVisibility(View.GONE);
                    ivTvCover.setVisibility(View.GONE);
                    ivAudioCover.setVisibility(View.VISIBLE);

                    stopAnimal(mediaAnim);
                    type = "预约了服务";
                    name = !StringUtils.isEmpty(data.getServiceName()) ? data.getServiceName() : name;

                    imgUrl = !StringUtils.isEmpty(data.getServiceImgUrl()) ? data.getServiceImgUrl() : imgUrl;

                } else if (itemFeedBean.getType() == FeedTypeEvent.ORDER_FINISH.type) {

                    ivVideoCover.setVisibility(View.GONE);
                    ivTvCover.setVisibility(View.GONE);
                    ivAudioCover.setVisibility(View.VISIBLE);

                    stopAnimal(mediaAnim);
                    type = "预约的服务已完成";
                    name = !StringUtils.isEmpty(data.getServiceName()) ? data.getServiceName() : name;

                    imgUrl = !StringUtils.isEmpty(data.getServiceImgUrl()) ? data.getServiceImgUrl().toString() : imgUrl;
                }
            }
        }

        // The label and title are always written, so a recycled row never keeps an older feed's
        // text.
        feedOnGoingTitleNew.setText(type);
        feedOnTitle.setText(name);

        // The title is hidden when empty. After it, each cover is loaded only if its branch left
        // it visible and a URL exists; otherwise it is hidden, so a media feed without an image
        // shows no cover.
        if (StringUtils.isEmpty(name))
            feedOnTitle.setVisibility(View.GONE);
        else
            feedOnTitle.setVisibility(View.VISIBLE);

        //影视剧处理
        if (ivVideoCover.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(imgUrl))
            Glide.with(ivVideoCover).load(imgUrl).placeholder(R.color.color_photo_placeholder).into(ivVideoCover);
        else
            ivVideoCover.setVisibility(View.GONE);

        //电视
        if (ivTvCover.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(imgUrl))
            Glide.with(ivTvCover).load(imgUrl).placeholder(R.color.color_photo_placeholder).into(ivTvCover);
        else
            ivTvCover.setVisibility(View.GONE);

        //广播
        if (ivAudioCover.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(imgUrl))
            Glide.with(ivAudioCover).load(imgUrl).placeholder(R.color.color_photo_placeholder).into(ivAudioCover);
        else
            ivAudioCover.setVisibility(View.GONE);
    }

    /**
     * Returns true when data is null, when the album id is -1 for any type id other than 6, or
     * when the source id is empty for type id 6. Example: type id 3 with album id -1 gives true;
     * type id 6 with a non-empty source id gives false. A true result hides the play icon in
     * checkOnGoingView.
     */
    private boolean checkIsOldData(FeedBean.FeedV10Data data) {
        return data == null || (data != null && data.getAlbumId() == -1 && data.getTypeId() != 6)
                || (data != null && StringUtils.isEmpty(data.getSourceId()) && data.getTypeId() == 6);
    }

    /**
     * Binds the demand block for music and video demand feeds. The child clicks for both use
     * buttons and both covers are registered even when the data is not FeedMobileAppData.
     */
    private void checkDemandView(BaseViewHolder holder, FeedBean itemFeedBean) {
        holder.addOnClickListener(R.id.tvPointUseLook,R.id.tvPointUseListen,R.id.ivDemandVideoCover,R.id.ivDemandAudioCover);
        if (itemFeedBean.getData() instanceof FeedBean.FeedMobileAppData) {

            TextView tvDemandTitle = holder.getView(R.id.tvDemandTitle);
            TextView tvPointUseLook = holder.getView(R.id.tvPointUseLook);
            TextView tvPointUseLook1 = holder.getView(R.id.tvPointUseLook1);
            TextView tvPointUseListen = holder.getView(R.id.tvPointUseListen);
            TextView tvPointUseListen1 = holder.getView(R.id.tvPointUseListen1);
            ShapeableImageView ivDemandAudioCover = holder.getView(R.id.ivDemandAudioCover);
            ImageView ivDemandVideoCover = holder.getView(R.id.ivDemandVideoCover);
            RelativeLayout relDemandAudio = holder.getView(R.id.relDemandAudio);
            RelativeLayout relDemandVideo = holder.getView(R.id.relDemandVideo);
            LottieAnimationView demandAudioAnim = holder.getView(R.id.demand_audio_anim);
            ImageView ivDeMandAudioPlay = holder.getView(R.id.ivDeMandAudioPlay);
            FeedBean.FeedMobileAppData data = (FeedBean.FeedMobileAppData) itemFeedBean.getData();

            // The audio demand cover's selection follows isCheck. It is applied before the type
            // check, so it also runs for video demand feeds.
            checkAnims(ivDemandAudioCover, demandAudioAnim,itemFeedBean.isCheck());

            ivDeMandAudioPlay.setVisibility(View.GONE);

            if (data != null) {

                String content = itemFeedBean.fetchContent();
                String nickName = ContactsListCacheManager.getInstance().getFriendRemark(data.getToId());

                // Same name rule as reminders: own feed uses the remark or recipient nick plus a
                // space, others get "您 ".
                nickName = itemFeedBean.isMine() ? StringUtils.isEmpty(nickName) ? data.getToNick() + " " : nickName : "您 ";
                if (itemFeedBean.getType() == FeedTypeEvent.CAMERA_DEMAND_MUSIC.type) {

                    // The audio play icon shows only while the item is not selected.
                    ivDeMandAudioPlay.setVisibility(itemFeedBean.isCheck() ? View.GONE : View.VISIBLE);

                    relDemandAudio.setVisibility(View.VISIBLE);
                    relDemandVideo.setVisibility(View.GONE);
                    tvDemandTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    // Spans here place the name at index 2: 0–2 white, 2 to 2+name length orange,
                    // the rest white. Example: "您 " colours indices 2–4.
                    SpannableStringUtils.getInstance().setString(content)
                            .addForeColorSpan(0, 2, Color.parseColor("#FFFFFF"))
                            .addForeColorSpan(2, nickName.length() + 2, Color.parseColor("#EB8701"))
                            .addForeColorSpan(nickName.length() + 2, content.length(), Color.parseColor("#FFFFFF"))
                            .loadView(tvDemandTitle);
                    Glide.with(ivDemandAudioCover).load(data.getImgUrl()).placeholder(R.color.color_photo_placeholder).into(ivDemandAudioCover);

                    // Use buttons are hidden on the viewer's own feed. Otherwise confirm 0 shows
                    // the clickable tvPointUseListen, and any other value shows tvPointUseListen1.
                    if (itemFeedBean.isMine()) {
                        tvPointUseListen.setVisibility(View.GONE);
                        tvPointUseListen1.setVisibility(View.GONE);
                    } else {
                        tvPointUseListen.setVisibility(itemFeedBean.getConfirm() == 0 ? View.VISIBLE : View.GONE);
                        tvPointUseListen1.setVisibility(itemFeedBean.getConfirm() == 0 ? View.GONE : View.VISIBLE);
                    }
                }

                // The video variant hides the audio layout, loads the video cover, and applies the
                // same colour spans and confirm rule to the look buttons.
                if (itemFeedBean.getType() == FeedTypeEvent.CAMERA_DEMAND_VIDEO.type) {
                    relDemandAudio.setVisibility(View.GONE);
                    relDemandVideo.setVisibility(View.VISIBLE);
                    tvDemandTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    SpannableStringUtils.getInstance().setString(content)
                            .addForeColorSpan(0, 2, Color.parseColor("#FFFFFF"))
                            .addForeColorSpan(2, nickName.length() + 2, Color.parseColor("#EB8701"))
                            .addForeColorSpan(nickName.length() + 2, content.length(), Color.parseColor("#FFFFFF"))
                            .loadView(tvDemandTitle);
                    Glide.with(ivDemandVideoCover).load(data.getImgUrl()).placeholder(R.color.color_photo_placeholder).into(ivDemandVideoCover);

                    if (itemFeedBean.isMine()) {
                        tvPointUseLook.setVisibility(View.GONE);
                        tvPointUseLook1.setVisibility(View.GONE);
                    } else {
                        tvPointUseLook.setVisibility(itemFeedBean.getConfirm() == 0 ? View.VISIBLE : View.GONE);
                        tvPointUseLook1.setVisibility(itemFeedBean.getConfirm() == 0 ? View.GONE : View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Posted to the main handler so it runs on the UI thread in order with any stopAnimal posted
     * earlier. A view that is already visible and running is left alone, so rebinding an ongoing
     * row does not restart the animation. The final repeat count of -1 loops it until stopAnimal
     * cancels it.
     */
    private void startAnimal(LottieAnimationView animationView, String assetName, String imagesFolder) {
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()) {
                    return;
                }
                animationView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setAnimation(assetName);
                animationView.setImageAssetsFolder(imagesFolder);
                animationView.setRepeatCount(2);
                animationView.setRepeatCount(-1);
                animationView.playAnimation();
            }
        });
    }

    /**
     * Uses the same main handler as startAnimal, so a start posted earlier is applied before this
     * stop hides the view.
     */
    private void stopAnimal(LottieAnimationView animationView) {
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                animationView.cancelAnimation();
                animationView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds one comment row from the FeedCommentBean attached to the item's feed. It fills the
     * avatar, display name, optional reply target, relative time, text or voice body, action
     * buttons and connector lines.
     */
    private void bindTemplate2(BaseViewHolder holder, AlbumSectionEntity item) {
        holder.addOnClickListener(R.id.feed_delete_btn_tv1, R.id.feed_comment_btn_tv1);

        final ImageView avatarIv = holder.getView(R.id.bic_avatar_iv);
        final LinearLayout bicBgLl = holder.getView(R.id.bic_bg_ll);
        TextView timeTv = holder.getView(R.id.bic_time_tv);
        TextView nickTv = holder.getView(R.id.bic_nick_tv);
        TextView toNickTv = holder.getView(R.id.bic_tonick_tv);
        TextView contentTv = holder.getView(R.id.bic_comment_content_tv);
        LinearLayout audioLl = holder.getView(R.id.bic_audio_ll);
        ImageView voiceImg = holder.getView(R.id.bic_audio_ctrl_iv);
        TextView audioTime = holder.getView(R.id.bic_audio_time);
        TextView feedCommentBtnTv = holder.getView(R.id.feed_comment_btn_tv1);
        TextView feedDeleteBtnTv = holder.getView(R.id.feed_delete_btn_tv1);
        View vCommentBottomLine = holder.getView(R.id.vCommentBottomLine);
        View vCommentLeftLine = holder.getView(R.id.vCommentLeftLine);

        final FeedCommentBean data = item.t.getFeedCommentBean();

        RequestBuilder<Drawable> builder = Glide.with(avatarIv).load(data.getOperateAvatar())
                .placeholder(R.color.color_photo_placeholder);
        builder.into(avatarIv);
        // Compares the current user, read at click time, with the operator id as an int. Own
        // comments open MyActivity; others open the remark page for the operator id.
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo  = UserManager.getInstance().getUserInfo();
                if (userInfo != null && userInfo.uid == data.getOperateId().intValue()){
                    MyActivity.actionStartNoLogout(avatarIv.getContext());
                }else{
                    UserRemarkMessageActivity.actionStart(avatarIv.getContext(), String.valueOf(data.getOperateId()));
                }
            }
        });
        // Shows "我" when no user is loaded or the operator is the viewer. Otherwise a non-empty
        // friend remark replaces the operator's nick.
        if (userInfo == null || userInfo.uid == data.getOperateId().intValue()){
            nickTv.setText("我");
        }else{
            String operateNick = data.getOperateNick();
            String nickName = ContactsListCacheManager.getInstance().getFriendRemark(data.getOperateId().intValue());
            if (!StringUtils.isEmpty(nickName)){
                operateNick = nickName;
            }
            nickTv.setText(operateNick);
        }

        // A positive toId marks a reply. The line is built by inserting at index 0 in reverse
        // order: first the target name, then " 回复 " before it, then the commenter's name before
        // that. The result reads "name 回复 target", with both names white and bold. A target equal
        // to the viewer is shown as "我".
        if (data.getToId() > 0) {
            String nickToName = data.getToNick() != null ? data.getToNick() : "";
            if (userInfo != null &&  userInfo.uid == data.getToId()){
                nickToName = "我";
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableString ssName = new SpannableString(nickToName);
            ssName.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                    nickToName != null ? nickToName.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssName.setSpan(new StyleSpan(Typeface.BOLD), 0, nickToName != null ? nickToName.length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
            ssb.insert(0, ssName);
            SpannableString ssReoly = new SpannableString(" 回复 ");
            // Span 0–3 colours the leading space and 回复 orange; the trailing space is left
            // uncoloured.
            ssReoly.setSpan(new ForegroundColorSpan(Color.parseColor("#EB8701")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.insert(0, ssReoly);
            // Reads back the name already set on nickTv, so the reply line uses the same "我" or
            // remark substitution as the name view.
            SpannableString ssNick = new SpannableString(nickTv.getText().toString());
            ssNick.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                    nickTv.getText().toString() != null ? nickTv.getText().toString().length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssNick.setSpan(new StyleSpan(Typeface.BOLD), 0, nickTv.getText().toString() != null ? nickTv.getText().toString().length() : 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
            ssb.insert(0, ssNick);
            toNickTv.setText(ssb);
            toNickTv.setVisibility(View.VISIBLE);
        } else {
            toNickTv.setVisibility(View.GONE);
            // Without a reply target only the plain name is shown and the reply line is hidden.
            String nickValue = nickTv.getText().toString();
            nickTv.setText(nickValue);
        }
        SpannableStringBuilder ssb1 = new SpannableStringBuilder();
        // Same bullet styling as the feed time, but at 13dp, followed by relative text built from
        // the comment's create time.
        SpannableString ssTime = new SpannableString(" • "+ DateUtils.getTimeFormatText(data.getCreateTime()));
        ssTime.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssTime.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(13)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
        ssb1.insert(0, ssTime);
        timeTv.setText(ssb1);

        // A voice comment shows the audio bar with its duration and hides the text; a text comment
        // does the reverse. The two cases use different transparent resources, a colour and a
        // drawable.
        if (data.isAudio()) {
            audioLl.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.GONE);
            audioTime.setText(data.getVoiceTime() + "");
            bicBgLl.setBackgroundResource(R.color.transparent);
            ImageView finalVoiceImg2 = voiceImg;
            // Debounced so that a second tap within 1000 ms is ignored. Each tap posts
            // AudioEvent(false) on EventBus and then plays the voice URL through a listener taken
            // from smap, or a new one bound to this row's icon.
            ClickUtils.applySingleDebouncing(audioLl, 1000L, v -> {
                EventBus.getDefault().post(new AudioEvent(false));
                VoicePlayClickListener voiceClick;
                if (smap.containsKey(data.getVoiceUrl()) && smap.get(data.getVoiceUrl()) != null) {
                    voiceClick = smap.get(data.getVoiceUrl());
                } else {
                    voiceClick = new VoicePlayClickListener(finalVoiceImg2);
                    voiceClick.setStopPlayIcon(R.mipmap.adb_paly);
                    voiceClick.setStartPlayIcon(R.mipmap.adb_stop);
                }
                voiceClick.playUrlVoice(data.getVoiceUrl());
            });
        } else {
            audioLl.setVisibility(View.GONE);
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(data.getContent());
            bicBgLl.setBackgroundResource(R.drawable.transparent);
        }
        if (data != null) {
            // For the viewer's own comment, or when no user is loaded, the reply button is hidden
            // and delete is shown; for other people's comments it is the reverse.
            feedCommentBtnTv.setVisibility(userInfo  == null || (userInfo != null && userInfo.uid == data.getOperateId().intValue()) ? View.GONE : View.VISIBLE);
            feedDeleteBtnTv.setVisibility(userInfo  == null || (userInfo != null &&  userInfo.uid == data.getOperateId().intValue()) ? View.VISIBLE : View.GONE);
            // Finds this comment's position in the feed's comment list by id. The last comment
            // shows the bottom line and hides the left connector; earlier ones show the connector.
            // If the id is not in the list, both lines keep whatever state the recycled view had.
            for (int i = 0; i < item.t.getCommentList().size(); i++) {
                if (item.t.getCommentList().get(i).id == data.id) {
                    if (i ==  item.t.getCommentList().size() - 1) {
                        vCommentBottomLine.setVisibility(View.VISIBLE);
                        vCommentLeftLine.setVisibility(View.GONE);
                    } else {
                        vCommentBottomLine.setVisibility(View.GONE);
                        vCommentLeftLine.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Fills the horizontal picture strip. On every bind a new FeedImgAdapter is created, given the
     * image count, bound to the strip's RecyclerView and then handed the image list.
     */
    private void bindImage(final BaseViewHolder holder,final AlbumSectionEntity item) {
        final FeedBean.FeedMobileAppData finalAppData = (item.t.getData()) instanceof FeedBean.FeedMobileAppData ? ((FeedBean.FeedMobileAppData) item.t.getData()) : null;

        if (finalAppData != null && !CollectionUtils.isEmpty(finalAppData.getImgList())){
            RecyclerView recyclerViewImg = holder.getView(R.id.recyclerViewImg);
            // A single row with horizontal orientation, so the pictures scroll sideways.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL);
            recyclerViewImg.setLayoutManager(layoutManager);
            final FeedImgAdapter mAdapter = new FeedImgAdapter();
            mAdapter.setImgCount(finalAppData.getImgList().size());
            mAdapter.bindToRecyclerView(recyclerViewImg);
            mAdapter.setNewData(finalAppData.getImgList());
            // A tap copies every image's URL and size into new PhotoBeans tagged with the poster's
            // userId. It then opens the gallery at the tapped position for this feed id.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ImageBean curPhotoBean = mAdapter.getItem(position);

                    List<ImageBean> imgUrlList = finalAppData.getImgList();
                    List<PhotoBean> photoBeanList = new ArrayList<>();
                    for (int i = 0; i< imgUrlList.size(); i++) {
                        PhotoBean photoBean = new PhotoBean();
                        ImageBean imageBean = new ImageBean();
                        photoBean.uid = finalAppData.userId;
                        imageBean.imgUrl = imgUrlList.get(i).imgUrl;
                        imageBean.imgSize = imgUrlList.get(i).imgSize;
                        photoBean.imgVo = imageBean;
                        photoBeanList.add(photoBean);
                    }
                    GalleryActivity.actionStart(view.getContext(), photoBeanList, item.t.getId(), position, false);
                }
            });
        }
    }

    /**
     * Sizes and loads the video thumbnail, and opens the gallery with the video on tap. Nothing
     * happens unless the data is FeedMobileAppData with a video.
     */
    private void bindVideo(final BaseViewHolder holder,final AlbumSectionEntity item) {

        final FeedBean itemFeedBean = item.t;
        final ImageView imageView = holder.getView(R.id.ivVideoTum);
        final FeedBean.FeedMobileAppData finalAppData = ((item.t.getData()) instanceof FeedBean.FeedMobileAppData ? ((FeedBean.FeedMobileAppData) item.t.getData()) : null);

        if (finalAppData != null && finalAppData.getVideo() != null){

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

            // Width is the app screen width minus 70, 20 and 10 dp of margins. Example: a 1080px
            // screen at density 3 gives 1080 − 210 − 60 − 30 = 780px.
            layoutParams.width = ScreenUtils.getAppScreenWidth()- SizeUtils.dp2px(70)-SizeUtils.dp2px(20)-SizeUtils.dp2px(10);
            // The size string must be non-empty, must not be the bare "*" separator, and must
            // parse through getCoverPrams with a non-zero height; otherwise the square fallback
            // below is used.
            if (finalAppData != null && finalAppData.getVideo() != null && !StringUtils.isEmpty(finalAppData.getVideo().imgSize) && !StringUtils.equals(finalAppData.getVideo().imgSize,"*") && FeedImgAdapter.getCoverPrams(finalAppData.getVideo().imgSize) != null && FeedImgAdapter.getCoverPrams(finalAppData.getVideo().imgSize).vHight != 0) {
                ImageSizeBean imageSizeBean = FeedImgAdapter.getCoverPrams(finalAppData.getVideo().imgSize);
                int  dimens = layoutParams.width;

                // aspect ratio is clamped between 0.5626 and 1.7777
                BigDecimal maxdM = new BigDecimal(imageSizeBean.vWidth);
                BigDecimal minM = new BigDecimal(imageSizeBean.vHight);
                BigDecimal maxIndex = new BigDecimal(dimens);
                // Ratio of width to height, rounded to two decimals. Example: 1920*1080 gives
                // 1.78, clamped down to 1.7777; 1080*1920 gives 0.56, raised to 0.5626.
                BigDecimal v = maxdM.divide(minM,2,RoundingMode.HALF_UP);
                if (v.doubleValue() < 0.5626){
                    v = new BigDecimal(0.5626);
                }

                if (v.doubleValue() > 1.7777){
                    v = new BigDecimal(1.7777);
                }
                // Height is width divided by the ratio at two decimals, then truncated by
                // intValue. With width 780: 780/1.7777 = 438.77, giving 438; 780/0.5626 = 1386.43,
                // giving 1386. A result below 1 leaves the layout height as it was.
                BigDecimal newIndex =maxIndex.divide(v,2,RoundingMode.HALF_UP);
                int height = newIndex.intValue();
                if (newIndex != null && newIndex.intValue() != 0){
                    layoutParams.height=(int)Math.round(height);
                }

            }else{
                // Square fallback when the size string is missing or unusable.
                layoutParams.height = layoutParams.width;
            }

            imageView.setLayoutParams(layoutParams);

            // Same disk caching, transparent placeholder and error colour as the avatar load.
            RequestBuilder<Drawable> builder = Glide.with(mContext).load(finalAppData.getVideo().imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)       //设置未曾有过缓存时候的加载策略
                    .placeholder(R.drawable.transparent) .error(R.color.color_f92);        //设置加载失败图片;

            builder.into(imageView);
            // Passes true because the video is non-null here, so the play overlay is shown.
            holder.setGone(R.id.ivPlay, finalAppData.getVideo() != null);
            // A tap builds one PhotoBean holding the thumbnail URL and size plus the video URL,
            // then opens the gallery at index 0 for this feed id.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<PhotoBean> photoBeanList = new ArrayList<>();
                    PhotoBean photoBean = new PhotoBean();
                    ImageBean thumbail = new ImageBean();
                    photoBean.uid = finalAppData.userId;
                    thumbail.imgUrl = finalAppData.getVideo().imgUrl;
                    thumbail.imgSize = finalAppData.getVideo().imgSize;
                    photoBean.thumbnail = thumbail;
                    photoBean.videoUrl = finalAppData.getVideo().videoUrl;
                    photoBeanList.add(photoBean);
                    GalleryActivity.actionStart(imageView.getContext(), photoBeanList, itemFeedBean.getId(), 0, false);
                }
            });
        }
    }
}
