/*
 * Shows comments in two layouts, text (type 0) and voice (type 1); convert casts every item to
 * FeedCommentBean. Both binders fill the same header: avatar via Glide, an author label that
 * becomes a reply label when toId is positive, a time, and reply and delete buttons. Those buttons
 * depend on whether the author is the user read at construction. Voice rows also show the clip
 * length and play the clip when tapped. Before playing, they post an event that stops other audio.
 * A player stored in smap under the clip URL is reused when present.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.manage.VoicePlayClickListener;
import com.obdarex.her.herpension.model.bean.FeedCommentBean;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.util.DateUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class CommentMutiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Voice players keyed by clip URL; on a hit, taps on that clip go to the stored player instead
     * of a new one.
     */
    ConcurrentHashMap<String,VoicePlayClickListener> smap = new ConcurrentHashMap<>();
    public String emptStr = "";
    /**
     * Read once in the constructor, so a login or logout after the adapter is built does not
     * change the own/other checks until a new adapter is made.
     */
    UserInfo userInfo;
    public CommentMutiAdapter(List<MultiItemEntity> data) {
        super(data);
        userInfo = UserManager.getInstance().getUserInfo();
        // Type 0 is the text comment layout and type 1 the voice comment layout; items must report
        // one of these from getItemType.
        addItemType(0, R.layout.item_comment_parent);
        addItemType(1, R.layout.item_comment_voice);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Both branches cast to FeedCommentBean, so an item of another class fails with
        // ClassCastException when bound; other type values leave the row unbound.
        switch (item.getItemType()){
            case 0:
                bindCommentParent(helper,(FeedCommentBean) item);
                break;
            case 1:
                bindCommentVoice(helper,(FeedCommentBean) item);
                break;
        }
    }

    private void bindCommentParent(BaseViewHolder helper,FeedCommentBean item){
        // Taps on the delete and reply views go through the adapter's child-click callbacks, so
        // the owning screen handles them.
        helper.addOnClickListener(R.id.tvDel,R.id.tvComment);
        TextView tvComment = helper.getView(R.id.tvComment);
        RelativeLayout rlCommentParent = helper.getView(R.id.rl_comment_parent);
        RelativeLayout llCommentHead = helper.getView(R.id.ll_comment_head);
        ImageView ivNoteHead = helper.getView(R.id.iv_note_head);
        TextView tvNoteUserName = helper.getView(R.id.tv_note_user_name);
        TextView tvCommentContent = helper.getView(R.id.tv_comment_content);
        TextView tvDel = helper.getView(R.id.tvDel);
        // Tagging both containers with the bean lets click handlers read the comment back from the
        // view.
        rlCommentParent.setTag(item);
        llCommentHead.setTag(item);
        tvCommentContent.setText(""+item.content);

        // Avatars are cached on disk in all forms, show a transparent placeholder while loading
        // and a color resource on failure.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92);
        Glide.with(mContext).load(item.operateAvatar).apply(options).into(ivNoteHead);

        // A null user counts as "other", so with no user every comment shows reply and none shows
        // delete. The viewer's own comments get a fixed first-person label instead of the
        // nickname.
        boolean isOtherUser = userInfo==null || userInfo.uid!= item.operateId;
        tvComment.setVisibility(isOtherUser?View.VISIBLE:View.GONE);//自己的评论不能回复但是可以删除
        String name = isOtherUser?item.operateNick:"我";
        // A toId of zero or less means a plain comment showing only the author. A positive toId
        // builds name + " 回复 " + toName. Example: name "ab" and toName "cdef" give a 10-char
        // string. The author span is 0..2 and the 4-char separator span is 2..6. The target span
        // is 10-4=6..10.
        if(item.toId<=0){
            tvNoteUserName.setText(""+name);
        }else{
            // The target becomes the first-person label when it is the viewer. A null toNick
            // becomes "", so the span arithmetic below stays in range.
            String toName = (userInfo==null || userInfo.uid!= item.toId)?(item.toNick!=null?item.toNick:""):"我";
            String temp = name+" 回复 "+toName;
            SpannableStringUtils.getInstance()
                    .setString(temp)
                    .addSizeSpan(0,temp.length(), SizeUtils.dp2px(12f))
                    .addForeColorSpan(0,name.length(), Color.parseColor("#80ffffff"))
                    .addForeColorSpan(name.length(),name.length()+4, Color.parseColor("#ffffff"))
                    .addForeColorSpan(temp.length()-toName.length(),temp.length(), Color.parseColor("#80ffffff"))
                    .loadView(tvNoteUserName);
        }
        //时间
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The time is prefixed with space, bullet, space. The bold and 14dp spans cover indices
        // 0..2, the leading space and the bullet. The formatted time keeps the view's own style.
        SpannableString time = new SpannableString(" • "+ DateUtils.getFormatTime1(item.createTime));
        time.setSpan(new StyleSpan(Typeface.BOLD),0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(14f)),0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The builder starts empty, so inserting at 0 just wraps the spannable.
        spannableStringBuilder.insert(0,time);
        helper.setText(R.id.tvTime,spannableStringBuilder);
        //是否可以删除
        tvDel.setVisibility(userInfo!=null&&userInfo.uid==item.operateId?View.VISIBLE:View.GONE);
    }

    /**
     * Builds the same header as bindCommentParent, then adds the clip duration and play action; a
     * change to the header logic has to be made in both methods.
     */
    private void bindCommentVoice(BaseViewHolder helper, FeedCommentBean item){
        helper.addOnClickListener(R.id.tvDel,R.id.tvComment);
        TextView tvComment = helper.getView(R.id.tvComment);
        RelativeLayout rlCommentParent = helper.getView(R.id.rl_comment_parent);
        RelativeLayout llCommentHead = helper.getView(R.id.ll_comment_head);
        LinearLayout llVoiceContent = helper.getView(R.id.tvVoiceContent);
        ImageView ivNoteHead = helper.getView(R.id.iv_note_head);
        ImageView bicVoicePlayBtn = helper.getView(R.id.bic_audio_ctrl_iv);
        TextView tvNoteUserName = helper.getView(R.id.tv_note_user_name);
        TextView tvDel = helper.getView(R.id.tvDel);
        rlCommentParent.setTag(item);
        llCommentHead.setTag(item);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92);
        Glide.with(mContext).load(item.operateAvatar).apply(options).into(ivNoteHead);

        boolean isOtherUser = userInfo==null || userInfo.uid!= item.operateId;
        tvComment.setVisibility(isOtherUser?View.VISIBLE:View.GONE);//自己的评论不能回复但是可以删除
        String name = isOtherUser?item.operateNick:"我";
        if(item.toId<=0){
            tvNoteUserName.setText(""+name);
        }else{
            String toName = (userInfo==null || userInfo.uid!= item.toId)?(item.toNick!=null?item.toNick:""):"我";
            String temp = name+" 回复 "+toName;
            SpannableStringUtils.getInstance()
                    .setString(temp)
                    .addSizeSpan(0,temp.length(), SizeUtils.dp2px(12f))
                    .addForeColorSpan(0,name.length(), Color.parseColor("#80ffffff"))
                    .addForeColorSpan(name.length(),name.length()+4, Color.parseColor("#ffffff"))
                    .addForeColorSpan(temp.length()-toName.length(),temp.length(), Color.parseColor("#80ffffff"))
                    .loadView(tvNoteUserName);
        }
        //时间
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString time = new SpannableString(" • "+ DateUtils.getFormatTime1(item.createTime));
        time.setSpan(new StyleSpan(Typeface.BOLD),0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(14f)),0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.insert(0,time);
        helper.setText(R.id.tvTime,spannableStringBuilder);
        //是否可以删除
        tvDel.setVisibility(userInfo!=null&&userInfo.uid==item.operateId?View.VISIBLE:View.GONE);
        // voiceTime is set as its plain string form, with no unit added here.
        helper.setText(R.id.bic_audio_time,item.voiceTime+"");
        //播放语音
        ClickUtils.applySingleDebouncing(llVoiceContent,1000, view -> {
            //关闭其他语音
            EventBus.getDefault().post(new AudioEvent(false));
            // The debouncer ignores taps on this view within 1000 ms of the previous one. The stop
            // event is posted before the lookup so a clip already playing stops first. A stored
            // player for this URL is reused. Otherwise a new one is bound to this row's play
            // button with its two icon resources set.
            VoicePlayClickListener loadVoiceListener = null;
            if (smap.containsKey(item.voiceUrl)&& smap.get(item.voiceUrl)!=null){
                loadVoiceListener = smap.get(item.voiceUrl);
            }else{
                loadVoiceListener = new VoicePlayClickListener(bicVoicePlayBtn);
                loadVoiceListener.setStopPlayIcon(R.mipmap.adb_paly);
                loadVoiceListener.setStartPlayIcon(R.mipmap.adb_stop);
            }
            loadVoiceListener.playUrlVoice(""+item.voiceUrl);
        });
    }
}
