/*
 * Live-radio schedule strip: shows the program airing now and checks it again every 30 seconds
 * with a countdown. The schedule arrives through a sticky EventBus event, whose handler reads the
 * list from FmPlayBillListManager and passes it to syncData; the view registers on window attach
 * and unregisters on detach. syncData stores the list, runs checkText and starts a countdown whose
 * end runs checkText again. checkText restarts that countdown only while the current item has
 * display type 6, so the refresh loop ends once other content plays.
 */
package com.obdarex.her.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioFmBillEvent;
import com.obdarex.her.audio.manager.FmPlayBillListManager;
import com.obdarex.her.audio.model.YuntingRadioDetail;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.widget.countdownview.CountdownView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//audio直播节目单
public class AudioFmCustomView extends RelativeLayout implements LifecycleObserver {
    private static final String TAG = AudioFmCustomView.class.getSimpleName();
    @BindView(R2.id.tv_fm_des)
    TextView tv_fm_des;
    @BindView(R2.id.countdownView)
    CountdownView countdownView;

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Countdown length in milliseconds (30 seconds).
     */
    int timed = 30 * 1000;
    /**
     * Latest schedule passed to syncData; it is null until the first sync.
     */
    private List<YuntingRadioDetail.PlayBillListBean> playBillList ;

    public AudioFmCustomView(Context context) {
        super(context);
        init(context);
    }

    public AudioFmCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioFmCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    //可以将这个view中所有的view 对象全部初始化出来 等待数据
    private void init(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_fm_custom, this);
        ButterKnife.bind(this, view);

    }

    /**
     * Does nothing unless there is a current item with display type 6; otherwise the text and the
     * countdown stay as they are.
     */
    private void checkText(){
            AudioEntity currPlaySongCanNullInfo = AudioPlayerController.getInstance().getCurrPlaySongCanNullInfo();
            if (currPlaySongCanNullInfo != null && currPlaySongCanNullInfo.getDisplayType() == 6){
                countdownView.start(timed);
                if (!CollectionUtils.isEmpty(playBillList)){
                    boolean isMath = false;
                    for (int i = 0; i < playBillList.size(); i++) {
                        YuntingRadioDetail.PlayBillListBean bean = playBillList.get(i);
                        try {
                            // Each entry's HH:mm start and end are put on today's date and
                            // compared strictly with now. For example, 08:00 to 09:30 matches at
                            // 08:45 but not at exactly 08:00, and an entry whose end is earlier
                            // than its start never matches.
                            String dayNow = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy/MM/dd");
                            long startTime = TimeUtils.string2Millis(String.format("%s %s", dayNow, bean.startTime), "yyyy/MM/dd HH:mm");
                            long endTime = TimeUtils.string2Millis(String.format("%s %s", dayNow, bean.endTime), "yyyy/MM/dd HH:mm");
                            long timeNow = TimeUtils.getNowMills();
                            if (startTime < timeNow && endTime > timeNow){
                                // The label is name, or programName if name is empty, or the
                                // fallback text if both are empty. The loop does not stop at a
                                // match, so the last matching entry wins.
                                String desc = "";
                                if (StringUtils.isEmpty(bean.name)){
                                    desc = bean.programName;
                                }else {
                                    desc = bean.name;
                                }
                                if (StringUtils.isEmpty(desc)){
                                    desc = "直播中";
                                }
                                tv_fm_des.setText(desc);
                                isMath = true;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (!isMath){
                        tv_fm_des.setText("直播中");
                    }

                }else {
                    tv_fm_des.setText("直播中");
                }

            }
    }

    /**
     * Can be called many times; each call replaces the list, restarts the countdown and sets the
     * end listener again.
     */
    public void syncData(List<YuntingRadioDetail.PlayBillListBean> playBillList ){
        this.playBillList = playBillList;
        //获取当前正在播放的什么
        checkText();
        if (countdownView != null){
            countdownView.start(timed);
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    QLogUtil.logD(TAG,"CountdownView check text");
                    checkText();
                }
            });
        }
    }

    public void setText(String text) {
        if (tv_fm_des != null) {
            // String concatenation turns a null argument into the text "null" instead of throwing.
            tv_fm_des.setText("" +text);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription is sticky, so registering delivers the last posted schedule event at
        // once, and a view attached after that event still fills in.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    //更新节目单
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventAudioPause(AudioFmBillEvent tevent) {
        // Runs on the main thread. The event parameter is not read; the schedule is fetched again
        // from the manager.
        syncData(FmPlayBillListManager.getInstance().getFmBillList());
    }

}
