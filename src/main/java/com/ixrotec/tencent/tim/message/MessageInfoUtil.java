/*
 * Converts between the Tencent IM SDK's message objects and the app's MessageInfo model. Every app
 * payload travels as a custom element whose bytes are a JSON envelope (ElemInfo) holding a numeric
 * type, a version, a create time and a typed body. For outgoing messages, buildTextMessage wraps
 * text in that envelope, buildCustomMessage asks the SDK message manager to create the message,
 * and setOffline attaches push title, description and extra bytes. For incoming messages, the list
 * and single-message entry points all funnel into ele2MessageInfo, which parses the envelope
 * loosely to read its type and then again with the body class that type selects. TIMElem2ElemInfo
 * is the one JSON decoder both directions share.
 */
package com.ixrotec.tencent.tim.message;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.tencent.tim.message.elem.ChatInviteElem;
import com.ixrotec.tencent.tim.message.elem.ChatRoomInteractElem;
import com.ixrotec.tencent.tim.message.elem.ChatRoomMemberCountElem;
import com.ixrotec.tencent.tim.message.elem.ChatRoomStatusElem;
import com.ixrotec.tencent.tim.message.elem.FeedMsgElem;
import com.ixrotec.tencent.tim.message.elem.MsgBoperationElem;
import com.ixrotec.tencent.tim.message.elem.MsgListenPointElem;
import com.ixrotec.tencent.tim.message.elem.MsgLookPointElem;
import com.ixrotec.tencent.tim.message.elem.MsgOnsiteOrderElem;
import com.ixrotec.tencent.tim.message.elem.MsgOpActivityElem;
import com.ixrotec.tencent.tim.message.elem.MsgPayStatusElem;
import com.ixrotec.tencent.tim.message.elem.MsgSettingRemindElem;
import com.ixrotec.tencent.tim.message.elem.MsgTvBillElem;
import com.ixrotec.tencent.tim.message.elem.NewFriendElem;
import com.ixrotec.tencent.tim.message.elem.NewPhotoElem;
import com.ixrotec.tencent.tim.message.elem.NewVideoElem;
import com.ixrotec.tencent.tim.message.elem.ScheduleSyncElem;
import com.ixrotec.tencent.tim.message.elem.TextElem;
import com.ixrotec.tencent.tim.message.elem.VoipInviteElem;

import ikidou.reflect.TypeBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoUtil {

    /**
     * Log tag for the debug lines written when parsing fails or ele2MessageInfo rejects its
     * inputs.
     */
    private final static String TAG = MessageInfoUtil.class.getSimpleName();

    /**
     * 构造自定义消息
     */
    public static MessageInfo buildCustomMessage(int msgType, String data, String extra) {
        // The SDK creates the message and its ID. The model is then marked as sent by the
        // logged-in user and already read, with a local time in milliseconds. data is the
        // serialized envelope and extra is the preview text the caller picks. When the message
        // comes back, ele2MessageInfo switches on the envelope's own type, not on msgType, so the
        // two should agree.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes());
        MessageInfo msg = new MessageInfo();
        msg.setId(v2TIMMessage.getMsgID());
        msg.setExtra(extra);
        msg.setMsgTime(System.currentTimeMillis());
        msg.setElement(v2TIMMessage.getCustomElem());
        msg.setSelf(true);
        msg.setRead(true);
        msg.setTIMMessage(v2TIMMessage);
        msg.setFromUser(V2TIMManager.getInstance().getLoginUser());
        msg.setMsgType(msgType);
        return msg;
    }

    /**
     * Title and desc are set as given, and ext is set only when non-empty, encoded as UTF-8; if
     * encoding throws, the trace is printed and the push info is still attached without ext.
     */
    private static void setOffline(MessageInfo messageInfo, String title, String desc, String ext) {
        V2TIMOfflinePushInfo offlineInfo = new V2TIMOfflinePushInfo();
        offlineInfo.setTitle(title);
        offlineInfo.setDesc(desc);
        try {
            if (!TextUtils.isEmpty(ext)) {
                offlineInfo.setExt(ext.getBytes("utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        messageInfo.setOfflinePushInfo(offlineInfo);
    }

    /**
     * The TextElem is wrapped in an envelope with version "1.0", type MSG_TYPE_TEXT and the
     * current time, serialized with Gson and handed to buildCustomMessage; the plain text becomes
     * the extra so lists can preview it.
     */
    public static MessageInfo buildTextMessage(String text) {
        ElemInfo<TextElem> baseMsgObejct = new ElemInfo<TextElem>();
        TextElem textElem = new TextElem();
        textElem.setText(text);
        baseMsgObejct.setMsg(textElem);
        baseMsgObejct.setCreateTime(System.currentTimeMillis());
        baseMsgObejct.setType(MessageType.MSG_TYPE_TEXT);
        baseMsgObejct.setVersion("1.0");

        MessageInfo messageInfo = buildCustomMessage(MessageType.MSG_TYPE_TEXT, GsonUtils.toJson(baseMsgObejct), text);
        // Reads the newly created custom element back through TIMElem2ElemInfo, so the stored
        // ElemInfo is typed to TextElem and holds the SDK element, the same shape ele2MessageInfo
        // yields for received text.
        messageInfo.setElemInfo(TIMElem2ElemInfo(messageInfo.getTIMMessage().getCustomElem(), TextElem.class));

        // The push extra nests only the type, giving {"data":{"type":1}}; if a put throws, the
        // trace is printed and whatever was built so far is sent.
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("type", MessageType.MSG_TYPE_TEXT);
            json.put("data", data);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fixed title and description strings are used for every text message's push.
        setOffline(messageInfo, "有新的消息来啦！", "快去回复一下吧~", json.toString());
        return messageInfo;
    }


    /**
     * Decodes a custom element's bytes as JSON into ElemInfo<clazz>. TypeBuilder builds the
     * parameterized type ElemInfo<clazz>, so Gson fills the body as clazz rather than an untyped
     * map; with Object.class the envelope fields such as type are still read. A non-custom element
     * yields an empty ElemInfo that only carries the element. Any exception, including one from a
     * null Gson result reaching setTimElem, is logged with the raw JSON and class and returns
     * null.
     */
    public static <T> ElemInfo<T> TIMElem2ElemInfo(V2TIMElem v2TIMElem, Class<T> clazz) {

        String json = "";
        try {
            ElemInfo<T> elemInfo = new ElemInfo();
            if (v2TIMElem instanceof V2TIMCustomElem) {
                V2TIMCustomElem elem = (V2TIMCustomElem) v2TIMElem;

                Type type = TypeBuilder
                        .newInstance(ElemInfo.class)
                        .addTypeParam(clazz).build();
                // Bytes are decoded with the platform default charset.
                json = new String(elem.getData());

                elemInfo = GsonUtils.fromJson(json, type);
            }

            // Attaching the source element lets callers reach the SDK object from the parsed
            // model.
            elemInfo.setTimElem(v2TIMElem);
            return elemInfo;
        } catch (Exception e) {
            QLogUtil.logD(TAG, "json=" + json + " | class=" + clazz);
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Converts a page of SDK messages in order, dropping any that TIMMessage2MessageInfo rejects;
     * a null input gives null, and an empty input gives an empty list.
     */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> messages, boolean group) {
        if (null == messages) {
            return null;
        }

        List<MessageInfo> infos = new ArrayList<>();

        for (int i = 0; i < messages.size(); i++) {
            List<MessageInfo> m = TIMMessage2MessageInfo(messages.get(i), group);
            if (null != m) {
                infos.addAll(m);
            }
        }
        return infos;
    }

    /**
     * Returns null for a null message or one with no element; otherwise returns a list of zero or
     * one items. The list is empty when ele2MessageInfo rejects the message, as for a deleted or
     * non-custom one; group comes from the caller.
     */
    public static List<MessageInfo> TIMMessage2MessageInfo(V2TIMMessage v2TIMMessage, boolean group) {
        if (v2TIMMessage == null || v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            return null;
        }
        List<MessageInfo> result = new ArrayList<>();
        MessageInfo info = new MessageInfo();
        // Only the custom element is passed on; other element kinds on the message are not read.
        info = ele2MessageInfo(info, v2TIMMessage, v2TIMMessage.getCustomElem(), group);
        if (null != info) {
            result.add(info);
        }
        return result;
    }


    /**
     * Infers group from a non-empty group ID and returns null, rather than an empty list, on
     * rejection; getGroupID is called before any check, so v2TIMMessage must not be null.
     */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage v2TIMMessage) {
        MessageInfo messageInfo = new MessageInfo();
        boolean group = !TextUtils.isEmpty(v2TIMMessage.getGroupID());
        return ele2MessageInfo(messageInfo, v2TIMMessage, v2TIMMessage.getCustomElem(), group);
    }


    /**
     * Fills msgInfo and returns it for custom elements, or returns null otherwise. Null arguments,
     * a deleted status or an empty element type are rejected before any field is written.
     */
    private static MessageInfo ele2MessageInfo(MessageInfo msgInfo, V2TIMMessage v2TIMMessage, V2TIMElem elem, boolean group) {

        if (null == msgInfo || v2TIMMessage == null || v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED || v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            QLogUtil.logD(TAG, "ele2MessageInfo parameters error");
            return null;
        }

        String from = v2TIMMessage.getSender();

        // These fields are set before the element type is checked, so a non-custom message leaves
        // msgInfo populated even though null is returned.
        msgInfo.setTIMMessage(v2TIMMessage);
        msgInfo.setElement(elem);
        // This first, loose pass parses the body as Object only to learn the envelope's type for
        // the switch below.
        msgInfo.setElemInfo(MessageInfoUtil.TIMElem2ElemInfo(elem, Object.class));
        msgInfo.setGroup(group);
        msgInfo.setId(v2TIMMessage.getMsgID());
        msgInfo.setPeerRead(v2TIMMessage.isPeerRead());
        msgInfo.setRead(v2TIMMessage.isRead());
        msgInfo.setFromUser(from);
        // The name card is copied only for group messages with a non-empty card; otherwise msgInfo
        // keeps whatever it held.
        if (group && !TextUtils.isEmpty(v2TIMMessage.getNameCard())) {
            msgInfo.setGroupNameCard(v2TIMMessage.getNameCard());
        }

        // SDK timestamps are in seconds; for example, 1700000000 becomes 1700000000000 ms,
        // matching the millisecond times set by buildCustomMessage.
        msgInfo.setMsgTime(v2TIMMessage.getTimestamp() * 1000L);
        // A message counts as self when its sender equals the logged-in user ID.
        msgInfo.setSelf(from.equals(V2TIMManager.getInstance().getLoginUser()));

        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // A failed loose parse gives a null ElemInfo, which maps to MSG_TYPE_UNKNOWN and so to
            // the default branch.
            int msgType = msgInfo.getElemInfo() != null ? msgInfo.getElemInfo().getType() : MessageType.MSG_TYPE_UNKNOWN;

            switch (msgType) {
                // Each typed case re-parses the element with its own body class, replacing the
                // loose ElemInfo, and sets extra as the list preview.
                case MessageType.MSG_TYPE_CHAT_INVITE: {
                    ElemInfo<ChatInviteElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, ChatInviteElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_CHAT_INVITE);
                    msgInfo.setExtra("");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_TEXT: {
                    ElemInfo<TextElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, TextElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_TEXT);
                    // If the re-parse fails or has no body, extra is left as it was, while
                    // elemInfo becomes null.
                    if (baseMsgObejct != null && baseMsgObejct.getMsg() != null) {
                        msgInfo.setExtra(baseMsgObejct.getMsg().getText());
                    }
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_LISTEN_POINT: {
                    ElemInfo<MsgListenPointElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, MsgListenPointElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_LISTEN_POINT);
                    // The body's content field is used as the preview, or "" when the re-parse or
                    // body is missing; the later content-based cases follow the same rule.
                    msgInfo.setExtra(baseMsgObejct != null && baseMsgObejct.getMsg() != null ? baseMsgObejct.getMsg().content : "");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_LOOK_POINT: {
                    ElemInfo<MsgLookPointElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, MsgLookPointElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_LOOK_POINT);
                    msgInfo.setExtra(baseMsgObejct != null && baseMsgObejct.getMsg() != null ? baseMsgObejct.getMsg().content : "");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_NEW_FRIEND: {
                    ElemInfo<NewFriendElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, NewFriendElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_NEW_FRIEND);
                    msgInfo.setExtra("");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_NEW_VIDEO: {
                    ElemInfo<NewVideoElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, NewVideoElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_NEW_VIDEO);
                    msgInfo.setExtra("");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_NEW_PHOTO: {
                    ElemInfo<NewPhotoElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, NewPhotoElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_NEW_PHOTO);
                    msgInfo.setExtra("");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_VOIP_INVITE: {
                    ElemInfo<VoipInviteElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, VoipInviteElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_VOIP_INVITE);
                    msgInfo.setExtra("");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_ROOM_STATUS: {
                    ElemInfo<ChatRoomStatusElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, ChatRoomStatusElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_ROOM_STATUS);
                    msgInfo.setExtra("");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_BEHAVIOR_OPERATION: {
                    ElemInfo<MsgBoperationElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, MsgBoperationElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_BEHAVIOR_OPERATION);
                    msgInfo.setExtra(baseMsgObejct != null && baseMsgObejct.getMsg() != null ? baseMsgObejct.getMsg().content : "");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_OP_ACTIVITY: {
                    ElemInfo<MsgOpActivityElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, MsgOpActivityElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_OP_ACTIVITY);
                    msgInfo.setExtra(baseMsgObejct != null && baseMsgObejct.getMsg() != null ? baseMsgObejct.getMsg().content : "");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_BEHAVIOR_ONSITEORDER: {
                    ElemInfo<MsgOnsiteOrderElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, MsgOnsiteOrderElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_BEHAVIOR_ONSITEORDER);
                    // Onsite orders preview their serviceName rather than a content field.
                    msgInfo.setExtra(baseMsgObejct != null && baseMsgObejct.getMsg() != null ? baseMsgObejct.getMsg().serviceName : "");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_SCHEDULE_SYNC: {
                    ElemInfo<ScheduleSyncElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, ScheduleSyncElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_SCHEDULE_SYNC);
                    // Schedule and chat-room notices use a fixed label as the preview instead of
                    // body text.
                    msgInfo.setExtra("日程同步通知");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_CHATROOM_INTERACT: {
                    ElemInfo<ChatRoomInteractElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, ChatRoomInteractElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_CHATROOM_INTERACT);
                    msgInfo.setExtra("客厅互动通知");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_CHATROOM_MEMBERCOUNT: {
                    ElemInfo<ChatRoomMemberCountElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, ChatRoomMemberCountElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_CHATROOM_MEMBERCOUNT);
                    msgInfo.setExtra("客厅人数变更通知");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_CHATROOM_CHANGE_ADMIN: {
                    // There is no re-parse here: elemInfo keeps the Object-bodied result and extra
                    // is not set.
                    msgInfo.setMsgType(MessageType.MSG_TYPE_CHATROOM_CHANGE_ADMIN);
                    break;
                }
                case MessageType.MSG_TYPE_SETTING_REMIND: {
                    ElemInfo<MsgSettingRemindElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, MsgSettingRemindElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_SETTING_REMIND);
                    msgInfo.setExtra(baseMsgObejct != null && baseMsgObejct.getMsg() != null ? baseMsgObejct.getMsg().content : "");
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_ORDER_STATUS:{
                    // Order status, TV bill and feed like/comment messages are typed but get no
                    // extra.
                    ElemInfo<MsgPayStatusElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, MsgPayStatusElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_ORDER_STATUS);
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_TV_BILL:{
                    ElemInfo<MsgTvBillElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, MsgTvBillElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_TV_BILL);
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                case MessageType.MSG_TYPE_FEED_MSG_LIKE_COMMENT:{
                    ElemInfo<FeedMsgElem> baseMsgObejct = MessageInfoUtil.TIMElem2ElemInfo(elem, FeedMsgElem.class);
                    msgInfo.setMsgType(MessageType.MSG_TYPE_FEED_MSG_LIKE_COMMENT);
                    msgInfo.setElemInfo(baseMsgObejct);
                    break;
                }
                // Membership notices carry nothing to read: their type is enough.
                case MessageType.MSG_TYPE_FEED_MSG_VIPMSG_UPDATE:
                case MessageType.MSG_TYPE_MSG_VIPMSG_CHANGE: {
                    // elemInfo keeps the Object-bodied result from the loose pass.
                    msgInfo.setMsgType(msgType);
                    break;
                }
                default: {
                    // Any other code, including MSG_TYPE_FEEDING_EVENT, which has no case here, is
                    // kept but marked unknown with a fixed label.
                    msgInfo.setMsgType(MessageType.MSG_TYPE_UNKNOWN);
                    msgInfo.setExtra("未知消息类型");
                    break;
                }
            }
            // Every custom element reaches this return, whatever its type.
            return msgInfo;
        }
        // Non-custom elements give null even though msgInfo was filled above.
        return null;
    }
}
