package com.obdarex.her.herpension.manage;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.activity.DynamicDetailsActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.util.DefNotification;
import com.ixrotec.common.util.GlideUtils;
import com.ixrotec.tencent.tim.chat.C2CChatManagerKit;
import com.ixrotec.tencent.tim.chat.ChatInfo;
import com.ixrotec.tencent.tim.message.MessageInfo;
import com.ixrotec.tencent.tim.message.MessageInfoUtil;
import com.ixrotec.tencent.tim.message.MessageType;
import com.ixrotec.tencent.tim.message.elem.FeedMsgElem;

import org.greenrobot.eventbus.EventBus;

public class FilterManager {

    private static final String TAG = FilterManager.class.getSimpleName();

    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private static FilterManager mInstance;

    private FilterManager() {
    }

    public static FilterManager getInstance() {
        if (mInstance == null) {
            mInstance = new FilterManager();
        }
        return mInstance;
    }

    public void onNewMessage(V2TIMMessage msg) {
        if(msg==null){
            return;
        }

        if (StringUtils.equals(msg.getSender(), "1111") ||
                StringUtils.equals(msg.getSender(), "1112")) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(msg.getSender());
        chatInfo.setChatName("nickName...");
        C2CChatManagerKit manager = new C2CChatManagerKit();
        manager.setCurrentChatInfo(chatInfo);
        manager.setReadMessage();
        // 1: C2C, 2: group
        int type = TextUtils.isEmpty(msg.getGroupID()) ? 1 : 2;
        if (type == 1) {
            onReceiveC2CMessage(msg);
            QLogUtil.logD(TAG, "onReceiveC2CMessage() C2C msg = " + msg);
        } else if (type == 2) {
            QLogUtil.logD(TAG, "onReceiveGroupMessage() Group msg = " + msg);
        }
    }

    protected void onReceiveC2CMessage(V2TIMMessage msg) {
        if(TextUtils.equals("7777",msg.getUserID())){
            try {
                String cmdJson = GsonUtils.toJson(msg);
                Intent serviceIntent = new Intent();
                serviceIntent.setComponent(new ComponentName("com.obdarex.her.iot", "com.obdarex.her.iot.IotService"));
                serviceIntent.setAction("com.obdarex.her.iot.service");
                serviceIntent.putExtra("data", cmdJson);
                QApplication.getInstance().startService(serviceIntent);

                V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(msg),null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        MessageInfo messageInfo=MessageInfoUtil.TIMMessage2MessageInfo(msg);
        if(messageInfo==null){
            return;
        }
        try {
            switch (messageInfo.getMsgType()){
                case MessageType.MSG_TYPE_FEED_MSG_LIKE_COMMENT:
                    showNotification((FeedMsgElem) messageInfo.getElemInfo().getMsg());
                    break;
                case 4028:
                case 4029:
                    UserManager.getInstance().getNetUserConfig(new UserManager.UserMessageListener() {
                        @Override
                        public void onUserConfig(TestSnResult config) {
                            EventBus.getDefault().post(UserInfoUpdateEvent.VIPUPDATE);
                        }
                    });

                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private DefNotification defNotification;
    public void showNotification(FeedMsgElem elem) {
        if (defNotification != null) {
            defNotification.hide(false);
            defNotification = null;
        }
        defNotification = new DefNotification(ActivityUtils.getTopActivity())
                .setContentView(R.layout.dialog_feed_msg_comming)
                .setDuration(3000);

        ShapeableImageView ivAvatar = (ShapeableImageView) defNotification.findViewById(R.id.ivAvatar);
        TextView tvTitle = (TextView) defNotification.findViewById(R.id.title_tv);
        TextView tvContent = (TextView) defNotification.findViewById(R.id.content_tv);
        TextView tvLook = (TextView) defNotification.findViewById(R.id.look_tv);

        GlideUtils.setImage(ActivityUtils.getTopActivity(), ivAvatar, elem.friendAvatar, R.drawable.transparent);
        tvTitle.setText(elem.friendNick);
        tvContent.setText(elem.content);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defNotification.hide(false);
                DynamicDetailsActivity.launcher(ActivityUtils.getTopActivity(), elem.feedId);
            }
        });
        defNotification.show();
    }

}
