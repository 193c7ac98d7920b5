/*
 * A bottom-anchored dialog for replying to a feed item either by typed text or by a recorded voice
 * clip. In text mode, a watcher trims input to maxLimit and enables the confirm button; the
 * keyboard's send action or the button then calls sendFeedTextOperate. In audio mode, the
 * WaveImageView's finished-record callback uploads the file and passes the returned value to
 * sendFeedOperate. Both senders post the same request body, refresh the feed detail on success,
 * post CommentSendEvent, clear the input, dismiss, and notify the SendMessageListener. The
 * constructor must look up views before choosing a panel, and must set messageType before
 * showTextInputView reads it.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.CommentSendEvent;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.param.SendFeedOperateBody;
import com.obdarex.her.herpension.model.result.FeedDetailResult;
import com.obdarex.her.herpension.ui.view.WaveImageView;
import com.obdarex.her.herpension.util.AudioPlayerManagerKt;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发送消息对话框
 * Detail:小纸条，弹幕，回复
 */
public class SendMessageDialog extends AppCompatDialog {

    /**
     * 当前发送纸条最大长度
     */
    private static int NOTE_MAX_LENGTH = 40;
    /**
     * Per-type character caps. showTextInputView copies the note or reply cap into maxLimit, which
     * the text watcher enforces.
     */
    private static int SETUSERNAME_MAX_LENGTH = 12;
    private static int DANMU_MAX_LENGTH = 30;
    private static int COMMENT_MAX_LENGTH = 120;
    private static int REPLY_MAX_LENGTH = 40;
    private static int CHAT_MAX_LENGTH = 500;
    /**
     * 初始化时输入框能输入的最大值
     */
    private int maxLimit = NOTE_MAX_LENGTH;

    private ImageView iv_audio;
    private TextView input_tips;
    private LinearLayout di_panel_ll;
    private WaveImageView btnAudio;

    /**
     * Chooses which panel the constructor opens: text opens the keyboard panel, and any other
     * value opens the recording panel.
     */
    public static final int INPUTTYPE_TEXT = 0;
    public static final int INPUTTYPE_AUDIO = 1;
    public static final int MESSAGE_TYPE_NOTE = 0;
    public static final int MESSAGE_TYPE_COMMENT = 1;
    public static final int MESSAGE_TYPE_REPLY = 2;
    public static final int MESSAGE_TYPE_CHAT = 3;
    public static final int MESSAGE_TYPE_DANMU_AD = 4;
    public static final int MESSAGE_TYPE_VOICE_QUESTION = 5;
    public static final int MESSAGE_TYPE_SETUSERNAME = 6;
    public static final int MESSAGE_TYPE_NOTE_SYNCSCREEN = 7;


    private int messageType; //发送消息类型
    private int inputType = INPUTTYPE_TEXT;
    /**
     * Nullable target id copied unchanged into every request body; the four-argument constructor
     * leaves it null.
     */
    private Integer toId = null;
    private String toName;

    /**
     * Used both in the reply request and in the follow-up detail refresh, so both calls address
     * the same feed.
     */
    private int mFeedId;

    private Context mContext;
    private EditText etInput;                //输入框
    private LinearLayout lin_text_input;
    private ImageView ivBossDanmu;
    private CheckBox cbSyncscreen;
    private CheckBox cbSpaceChain;
    private SendMessageListener mListener;

    /**
     * Order matters here: initView binds every view, setLayout sizes the window, and messageType
     * is assigned before showTextInputView branches on it. The panel methods dereference the bound
     * views, so moving them above initView would fail.
     */
    public SendMessageDialog(Context context, int themeResId, int messageType, int inputType, int feedId, Integer toId, String toName) {
        super(context, themeResId);
        mContext = context;
        this.inputType = inputType;
        this.mFeedId = feedId;
        this.toId = toId;
        this.toName = toName;
        initView();
        setLayout();
        this.messageType = messageType;
        if (inputType == INPUTTYPE_TEXT) {// 文字输入模式
            showTextInputView();
        } else {// 语音输入模式

            showAudioInputView();
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public SendMessageDialog(Context context, int messageType, int inputType, int feedId) {
        this(context, R.style.dialog_Input_message, messageType, inputType, feedId, null, null);
    }

    public SendMessageDialog(Context context, int messageType, int inputType, int feedId, Integer toId, String toName) {
        this(context, R.style.dialog_Input_message, messageType, inputType, feedId, toId, toName);
    }

    /**
     * 音频输入视图
     */
    private void showAudioInputView() {
        // Stops any recording animation before the panel switches, so switching modes never leaves
        // the recorder running.
        btnAudio.stopAnimation();
        KeyboardUtils.hideSoftInput(etInput);
        di_panel_ll.setVisibility(View.VISIBLE);
        lin_text_input.setVisibility(View.GONE);
    }

    /**
     * 文本输入视图
     */
    private void showTextInputView() {
        // The hint and the cap change only for note and reply; every other type keeps the current
        // maxLimit, which starts at the note cap of 40.
        btnAudio.stopAnimation();
        KeyboardUtils.showSoftInput(etInput);
        di_panel_ll.setVisibility(View.GONE);
        lin_text_input.setVisibility(View.VISIBLE);
        if (messageType == SendMessageDialog.MESSAGE_TYPE_NOTE) {
            etInput.setHint(mContext.getString(com.obdarex.her.herpension.R.string.message_hint_note));
            maxLimit = NOTE_MAX_LENGTH;
            // The sync-screen box is reset each time the note panel opens.
            cbSyncscreen.setChecked(false);
        } else if (messageType == SendMessageDialog.MESSAGE_TYPE_REPLY) {
            etInput.setHint("回复 @" + toName);
            maxLimit = REPLY_MAX_LENGTH;
        }
    }

    /**
     * Drops an inserted chunk only when it is exactly one space, so typing a space is blocked but
     * pasting "a b" passes through; returning null keeps the input as typed.
     */
    private InputFilter filter = (source, start, end, dest, destStart, destEnd) -> {
        if (source.equals(" ")) {
            return "";
        } else {
            return null;
        }
    };

    private TextView di_panel_cancel;
    private TextView di_panel_switch_tv;

    private void initView() {
        // setContentView must run before any findViewById below, or every lookup returns null.
        setContentView(com.obdarex.her.herpension.R.layout.dialog_send_message);
        etInput = findViewById(com.obdarex.her.herpension.R.id.et_input_message);
        ivBossDanmu = findViewById(com.obdarex.her.herpension.R.id.iv_boss_danmu);
        cbSpaceChain = findViewById(com.obdarex.her.herpension.R.id.cb_space_chain);
        cbSyncscreen = findViewById(com.obdarex.her.herpension.R.id.cb_space_syncscreen);
        di_panel_cancel = findViewById(com.obdarex.her.herpension.R.id.di_panel_cancel);
        di_panel_switch_tv = findViewById(com.obdarex.her.herpension.R.id.di_panel_switch_tv);
        di_panel_ll = findViewById(com.obdarex.her.herpension.R.id.di_panel_ll);
        lin_text_input = findViewById(com.obdarex.her.herpension.R.id.lin_text_input);
        iv_audio = findViewById(com.obdarex.her.herpension.R.id.iv_audio);
        btnAudio = findViewById(com.obdarex.her.herpension.R.id.btnAudio);
        input_tips = findViewById(com.obdarex.her.herpension.R.id.input_tips);

        ImageView ivConfim = findViewById(R.id.iv_confirm);
        // Starts disabled; the text watcher enables it once the field holds at least one
        // character.
        ivConfim.setEnabled(false);

        // 键盘输入回调
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Example with maxLimit 40: pasting 45 characters gives count 45. The code
                    // shows the toast, keeps the first 40, and puts the cursor at 40. The setText
                    // re-enters this method with count 40, which no longer exceeds the cap, so it
                    // does not loop.
                    int count = s.toString().length();
                    ivConfim.setEnabled(count > 0);
                    if (count > maxLimit) {
                        ToastUtils.showShortToast(String.format(mContext.getString(com.obdarex.her.herpension.R.string.lm_remind), maxLimit));
                        etInput.setText(s.subSequence(0, maxLimit));
                        etInput.setSelection(maxLimit);
                    }
                }
            }
        });
        //键盘右下角回调
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            // Content made only of characters trim removes, such as spaces or newlines, is
            // rejected with a toast. Returning true consumes the send action either way.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String content = etInput.getText().toString();
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtils.showShortToast("请输入内容");
                } else {
                    KeyboardUtils.hideSoftInput(etInput);
                    sendFeedTextOperate(content, toId);
                }
                return true;
            }
            return false;
        });
        //发送按钮回调
        ivConfim.setOnClickListener(v -> {
            // Valid text is sent as the keyboard's send action sends it.
            if (checkSendMessage(etInput.getText().toString())) {
                // checkSendMessage uses Character.isSpaceChar, which matches Unicode space
                // separators but not tabs or newlines. A text holding only a newline therefore
                // passes this check but fails the trim check on the keyboard path.
                sendFeedTextOperate(etInput.getText().toString(), toId);
            } else {
                ToastUtils.showShortToast(mContext.getString(com.obdarex.her.herpension.R.string.message_not_empty));
            }
        });

        //弹幕按钮
        ivBossDanmu.setOnClickListener(v -> {
            if (null != mListener) {
                // The tap does nothing unless the listener implements SendDanmuListenter. The
                // dialog closes only after onDanmuList has run.
                if (mListener instanceof SendDanmuListenter) {
                    ((SendDanmuListenter) mListener).onDanmuList();
                    dismiss();
                }
            }
        });

        //取消（关闭按钮）
        di_panel_cancel.setOnClickListener(v -> dismiss());
        di_panel_switch_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching back to text reapplies the hint and cap for the current messageType
                // and reopens the keyboard.
                showTextInputView();
            }
        });
        iv_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAudioInputView();
            }
        });
        btnAudio.setUseMP3(false);
        btnAudio.setOnFinishedRecordListener(new WaveImageView.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                // Both calls log the same fixed message text.
                LogUtils.d("录制的音频:$audioPath \n$time");
                Log.d("onFinishedRecord", "录制的音频:$audioPath \n$time");
                // The recorder hands over the file path and recorded length. Upload and reply
                // happen from here with no confirm step.
                sendAudioReplyj(audioPath, time);
            }

            @Override
            public void callbackTips(String data) {
                // Shows the recorder's status text in the tips line above it.
                input_tips.setText(data);
            }

        });
    }

    /**
     * 录制音频进行回复
     */
    private void sendAudioReplyj(String filePath, int voiceTime) {
        // An empty path means no recording was made. A path whose file is missing stops with a
        // retry toast before any network call.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (!file.exists()) {
                ToastUtils.showShortToast("录音文件异常请重试");
                return;
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Sent as a single multipart part named "file", using the file's own name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            ApiUtil.getApiInstance().uploadAudioFile(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadImgResult -> {
                        // A non-empty getD() is passed on as the audio URL. The local file is
                        // deleted right after the reply request is started, not after it succeeds.
                        // A failed upload keeps the file and shows a retry toast.
                        if (uploadImgResult != null && !TextUtils.isEmpty(uploadImgResult.getD())) {
                            sendFeedOperate(uploadImgResult.getD(), voiceTime);
                            deleteTempFile(filePath);
                        } else {
                            ToastUtils.showShortToast("上传失败，请重新上传");
                        }
                    }, throwable -> {
                        ToastUtils.showShortToast("上传失败，请重新上传");
                    });
        } else {
            ToastUtils.showShortToast("请录制语音");
        }
    }


    /**
     * 删除临时文件
     */
    private void deleteTempFile(String filePath) {
        // A null path or an already-removed file is skipped, so calling this twice is harmless.
        if (filePath != null) {
            File fileDir = new File(filePath);
            if (fileDir != null && fileDir.exists()) {
                fileDir.delete();
            }
        }
    }

    /**
     * 发送Feed流回复
     */
    public void sendFeedOperate(String audioUrl, int voiceTime) {
        // Builds the same body as the text path, with voiceUrl and voiceTime in place of content.
        UserInfo mUserInfo = UserManager.getInstance().getUserInfo();
        SendFeedOperateBody sendFeedOperateBody = new SendFeedOperateBody();
        sendFeedOperateBody.feedId = mFeedId;
        sendFeedOperateBody.operateType = 2;
        sendFeedOperateBody.toId = toId;
        sendFeedOperateBody.uid = mUserInfo.uid;
        sendFeedOperateBody.nick = mUserInfo.name;
        sendFeedOperateBody.avatar = mUserInfo.avatar;
        sendFeedOperateBody.voiceUrl = audioUrl;
        sendFeedOperateBody.voiceTime = voiceTime;
        ApiUtil.getApiInstance().sendFeedOperate(sendFeedOperateBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendFeedRelyResult -> {
                    // Code 0 means the reply was accepted. A non-null result with another code
                    // shows the server's message from getM(), and a null result shows a generic
                    // network-failure toast.
                    if (sendFeedRelyResult != null && sendFeedRelyResult.getC() == 0) {
                        //获取新数据更新详情页
                        ApiUtil.getApiInstance().feedDetail(mFeedId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(data -> {
                                    // Unlike the text path, this accepts any non-null detail
                                    // result without checking getC(). A failed detail request
                                    // produces no toast and leaves the dialog open.
                                    if (data != null) {
                                        EventBus.getDefault().post(CommentSendEvent.SEND_SUCCESS);
                                        etInput.setText("");
                                        KeyboardUtils.hideSoftInput(etInput);
                                        SendMessageDialog.this.dismiss();
                                        if (null != mListener) {
                                            mListener.onSendTextMessageSuccess(data.getD());
                                        }
                                    }
                                }, throwable -> {

                                });

                    } else {
                        ToastUtils.showShortToast(sendFeedRelyResult != null ? "" + sendFeedRelyResult.getM() : "网络请求失败，请重试");
                    }
                }, throwable -> {

                });
    }


    /**
     * 发送Feed流回复
     */
    public void sendFeedTextOperate(String content, Integer toId) {

        // The sender's uid, name and avatar come from the current UserManager user, so a signed-in
        // user is needed before sending.
        UserInfo mUserInfo = UserManager.getInstance().getUserInfo();
        SendFeedOperateBody sendFeedOperateBody = new SendFeedOperateBody();
        sendFeedOperateBody.feedId = mFeedId;
        sendFeedOperateBody.operateType = 2;
        sendFeedOperateBody.content = content;
        sendFeedOperateBody.toId = toId;
        sendFeedOperateBody.uid = mUserInfo.uid;
        sendFeedOperateBody.nick = mUserInfo.name;
        sendFeedOperateBody.avatar = mUserInfo.avatar;

        ApiUtil.getApiInstance().sendFeedOperate(sendFeedOperateBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendFeedRelyResult -> {
                    if (sendFeedRelyResult != null && sendFeedRelyResult.getC() == 0) {
                        //获取新数据更新详情页
                        ApiUtil.getApiInstance().feedDetail(mFeedId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(data -> {
                                    // Requires both a non-null detail and code 0. Only then are
                                    // the event posted, the input cleared, the dialog closed and
                                    // the listener given the fresh detail.
                                    if (data != null && data.getC() == 0) {
                                        EventBus.getDefault().post(CommentSendEvent.SEND_SUCCESS);
                                        etInput.setText("");
                                        KeyboardUtils.hideSoftInput(etInput);
                                        dismiss();
                                        if (null != mListener) {
                                            mListener.onSendTextMessageSuccess(data.getD());
                                        }
                                    }
                                }, throwable -> {

                                });
                    } else {
                        ToastUtils.showShortToast(sendFeedRelyResult != null ? "" + sendFeedRelyResult.getM() : "网络请求失败，请重试");
                    }
                }, throwable -> {

                });

    }

    public void setWavViewPermission(boolean grand) {
        // Forwards the permission flag to the recorder view.
        btnAudio.setPermissionGrand(grand);
    }

    @Override
    public void dismiss() {
        // Every close path runs through here: the cancel button, danmu, a successful send, and
        // touch-outside cancel, which Dialog routes to dismiss. Any of them stops the recorder
        // animation and audio playback and hides the keyboard.
        btnAudio.stopAnimation();
        AudioPlayerManagerKt.stopAudio();
        KeyboardUtils.hideSoftInput(etInput);
        super.dismiss();
    }

    private void setLayout() {
        Window window = getWindow();
        if (window != null) {
            // Pins the dialog to the bottom edge at full screen width, with height following its
            // content.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);
        }
    }

    /**
     * Returns true as soon as one character is not a Unicode space separator: "  " gives false, "
     * a" gives true at 'a'. Null or empty input gives false.
     */
    private boolean checkSendMessage(String text) {
        boolean check = false;
        if (!TextUtils.isEmpty(text)) {
            char[] charArray = text.toCharArray();
            for (char charData : charArray) {
                if (!Character.isSpaceChar(charData)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }


    public void setBoss(boolean isBoss) {
        // Shows the danmu button only for a boss caller.
        if (ivBossDanmu != null) {
            ivBossDanmu.setVisibility(isBoss ? View.VISIBLE : View.GONE);
        }
    }

    public void setMessageContent(String text) {
        if (etInput != null) {
            // Goes through the text watcher, so text longer than maxLimit is cut down. The cursor
            // is then placed at the end.
            etInput.setText(text);
            etInput.setSelection(etInput.getText().length());
        }
    }

    public String getMessageContent() {
        String text = "";
        if (etInput != null) {
            // A consuming read that returns the trimmed text and empties the field, so a second
            // call returns an empty string.
            text = etInput.getText().toString().trim();
            etInput.setText("");
        }
        return text;
    }

    public void setSendMessageListener(SendMessageListener listener) {
        mListener = listener;
    }


    public interface SendMessageListener {

        /**
         * Declared for audio replies, but the audio path above reports success through
         * onSendTextMessageSuccess.
         */
        void onSendAudioMessageSuccess(FeedDetailResult data);

        void onSendTextMessageSuccess(FeedDetailResult data);
    }

    /**
     * Listeners that implement this also receive the danmu button tap.
     */
    public interface SendDanmuListenter extends SendMessageListener {

        void onDanmuList();
    }


}
