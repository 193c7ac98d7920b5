/*
 * A bottom dialog for switching a timer on or off and choosing its length in seconds. The choice
 * is stored in SleepAudioTimeManager, and the time left is shown in a countdown. rechargeIndex
 * fills the list with entries of 600, 1200 and 1800 seconds. Tapping an entry, toggling the
 * switch, or confirming a length in SelectTimeHourDialog ends in setSelectPlay, which writes the
 * manager, syncs the switch, posts STATUS_CHANGE on EventBus and refreshes the countdown. The
 * adapter's select flags mirror the stored length, so each path clears them with resetSelect
 * before marking one.
 */
package com.obdarex.her.audio.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.event.SleepTimeSettingEvent;
import com.obdarex.her.audio.manager.SleepAudioTimeManager;
import com.obdarex.her.audio.model.RechargeIndexResult;
import com.obdarex.her.audio.model.SleepTimeBean;
import com.obdarex.her.audio.ui.adapter.SleepTimeListAdapter;
import com.obdarex.her.audio.util.GridSpacingItemDecoration;
import com.suke.widget.SwitchButton;
import com.ixrotec.common.widget.countdownview.CountdownView;
import com.ixrotec.common.widget.countdownview.DynamicConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InputSleepTimeDialog extends AppCompatDialog implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    SleepTimeListAdapter mAdapter;

    private Context mActivity;

    private RelativeLayout rl_real_cert_root;
    private SwitchButton switch_button1;

    private ConfirmMoneyListener mSendListener;
    TextView tvSleepTime;
    CountdownView cvSleepTime;
    RechargeIndexResult result;

    /**
     * The listener is stored only after the three-argument constructor has already built the view.
     */
    public InputSleepTimeDialog(Context context, ConfirmMoneyListener l) {
        this(context, R.style.dialog_operate_message, "");
        mSendListener = l;
    }

    public InputSleepTimeDialog(Context context, int themeResId) {
        this(context, themeResId, "");
    }

    /**
     * Every constructor leads here, so the layout, list and countdown are ready before show is
     * called.
     */
    public InputSleepTimeDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        this.mActivity = context;
        initView();
        setLayout();
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * 初始化视图UI
     */
    private void initView() {

        // The content view must be set before any of the findViewById lookups below can find their
        // views.
        setContentView(R.layout.dialog_sleeptime);

        mRecyclerView = findViewById(R.id.recyclerView);

        switch_button1 = findViewById(R.id.switch_button1);


        rl_real_cert_root = findViewById(R.id.rl_real_cert_root);
        tvSleepTime = findViewById(R.id.tvSleepTime);
        cvSleepTime = findViewById(R.id.cvSleepTime);
        boolean isOpen = SleepAudioTimeManager.getInstance().getIsOpenStime();
        // The switch is set to the stored state before its listener is attached, so this initial
        // setChecked triggers no callback.
        switch_button1.setChecked(isOpen);
        switch_button1.setOnCheckedChangeListener((view, isChecked) -> {
            SleepAudioTimeManager.getInstance().setIsOpenStime(isChecked);
            // Turning the switch off stores a length of 0 and clears every selection, so a later
            // turn-on takes the default branch below.
            if (!isChecked) {
                EventBus.getDefault().post(SleepTimeSettingEvent.STATUS_CHANGE);
                SleepAudioTimeManager.getInstance().setSettingSleepTSeconds(0);
                updateSleepView();
                mAdapter.resetSelect();
                mAdapter.notifyDataSetChanged();
            } else {
                // 设置默认时长
                if (SleepAudioTimeManager.getInstance().getSettingSleepTSeconds() == 0) {
                    mAdapter.resetSelect();
                    mAdapter.getData().get(0).select = true;
                    mAdapter.notifyDataSetChanged();
                    setSelectPlay(true, 600);
                }
            }

        });
        rl_real_cert_root.setOnClickListener(this);

        // initRecy must create mAdapter before rechargeIndex fills it. updateSleepView runs last
        // so the countdown reflects the stored state.
        initRecy();
        rechargeIndex();
        updateSleepView();
    }

    private void initRecy() {

        // Items sit in a single vertical column, while the decoration is given four spans and 5dp
        // of spacing.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        int spanCount = 4;
        int spacing = SizeUtils.dp2px(5);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));

        mAdapter = new SleepTimeListAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                SleepTimeBean item = mAdapter.getItem(position);

                // An entry of type 0 toggles. Tapping the selected one turns the timer off with
                // length 0; tapping another selects only that one and stores its time. Other types
                // clear the selection when tapped while selected, and otherwise open the picker,
                // whose confirm callback handles the selection.
                if (item.type == 0) {
                    if (item.select) {
                        mAdapter.resetSelect();
                        setSelectPlay(false, 0);
                    } else {
                        mAdapter.resetSelect();
                        item.select = true;
                        setSelectPlay(true, item.time);
                    }

                    mAdapter.notifyDataSetChanged();

                } else {
                    //自定义
                    if (item.select) {
                        mAdapter.resetSelect();
                        mAdapter.notifyDataSetChanged();
                        setSelectPlay(false, 0);
                    } else {
                        showTimeDialog(mActivity);
                    }

                }
            }
        });
    }

    /**
     * Marks every item whose time equals the stored length, then hands the adapter a new list.
     * Example: a stored 1200 marks the second entry from rechargeIndex. A null result is ignored.
     */
    public void rechargeIndexResult(RechargeIndexResult rechargeIndexResult) {
        if (rechargeIndexResult == null) {
            return;
        }
        this.result = rechargeIndexResult;

        long sleepTime = SleepAudioTimeManager.getInstance().getSettingSleepTSeconds();
        if (!CollectionUtils.isEmpty(rechargeIndexResult.list)) {
            for (int i = 0; i < rechargeIndexResult.list.size(); i++) {
                if (rechargeIndexResult.list.get(i).time == sleepTime) {
                    rechargeIndexResult.list.get(i).select = true;
                }
            }
        }

        // The adapter gets its own ArrayList, but it holds the same SleepTimeBean objects as
        // result.list, so select flags set through the adapter show in both.
        List<SleepTimeBean> list = new ArrayList<>();
        list.addAll(rechargeIndexResult.list);
        mAdapter.setNewData(list);
    }

    /**
     * Pins the window to the bottom of the screen, full width, with its height following the
     * content.
     */
    private void setLayout() {
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_real_cert_root) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * @name 支付按钮事件监听
     */
    public interface ConfirmMoneyListener {
        public void onUser(String money);

        public void onToPay(String bankNo);
    }

    SelectTimeHourDialog mDialog;

    /**
     * A new picker is built only when none is showing, so repeated taps do not stack dialogs.
     */
    private void showTimeDialog(Context context) {
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = new SelectTimeHourDialog(context, new SelectTimeHourDialog.ConfirmTimeListener() {
                @Override
                public void onTime(long time) {
                    if (mAdapter == null || CollectionUtils.isEmpty(mAdapter.getData())) {
                        return;
                    }
                    List<SleepTimeBean> data = mAdapter.getData();
                    mAdapter.resetSelect();
                    SleepTimeBean sleepTimeBeanMatchSelect = null;
                    //如果拿到的结果正好和自定义一样
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).type == 0 && data.get(i).time == time) {
                            sleepTimeBeanMatchSelect = data.get(i);
                            data.get(i).select = true;
                            setSelectPlay(true, time);
                        }
                    }

                    // Every type-1 entry takes the picked time, but it is selected only when no
                    // type-0 entry matched.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).type == 1) {
                            data.get(i).time = time;
                            if (sleepTimeBeanMatchSelect == null) {
                                //如果没有明确匹配的，就选择自定义
                                data.get(i).select = true;
                                setSelectPlay(true, time);
                            } else {
                                data.get(i).select = false;
                            }

                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // This closes the timer dialog itself; the picker dismisses itself after
                    // calling onTime.
                    dismiss();


                }
            });
            mDialog.show();
        }
    }

    /**
     * Stores the flag and the length, then calls updataSleepTimeConfig. Next, setChecked may fire
     * the switch listener. When a non-zero length is already stored, the turn-on branch finds it
     * and skips the default.
     */
    private void setSelectPlay(boolean isOpen, long time) {
        SleepAudioTimeManager.getInstance().setIsOpenStime(isOpen);
        SleepAudioTimeManager.getInstance().setSettingSleepTSeconds(time);
        SleepAudioTimeManager.getInstance().updataSleepTimeConfig();
        switch_button1.setChecked(isOpen);
        //如果有播放，就刷新列表的样式
        EventBus.getDefault().post(SleepTimeSettingEvent.STATUS_CHANGE);
        updateSleepView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Builds the three entries in increasing seconds and leaves their type at the bean's default.
     */
    public void rechargeIndex() {
        RechargeIndexResult indexResult = new RechargeIndexResult();
        indexResult.list = new ArrayList<>();
        {
            SleepTimeBean item = new SleepTimeBean();
            item.time = 600;
            indexResult.list.add(item);
        }

        {
            SleepTimeBean item = new SleepTimeBean();
            item.time = 1200;
            indexResult.list.add(item);
        }

        {
            SleepTimeBean item = new SleepTimeBean();
            item.time = 1800;
            indexResult.list.add(item);
        }
        rechargeIndexResult(indexResult);
    }

    DynamicConfig.Builder builder = new DynamicConfig.Builder();

    /**
     * Returns early when the views are missing, the timer is off, or one second or less remains.
     * The time left is the stored length minus getSleepPLayTime. Example: 1800 stored and 300
     * played gives 1500 s, shown as minutes and seconds.
     */
    private void updateSleepView() {
        if (tvSleepTime == null || cvSleepTime == null) {
            return;
        }
        if (!SleepAudioTimeManager.getInstance().getIsOpenStime()) {
            return;
        }
        long endTime = SleepAudioTimeManager.getInstance().getSettingSleepTSeconds() - SleepAudioTimeManager.getInstance().getSleepPLayTime();
        if (endTime <= 1) {
            return;
        }

        if (builder == null) {
            builder = new DynamicConfig.Builder();
        }

        // Above 3600 s (one hour), hours are shown as well, with colons as separators.
        if (endTime > 3600) {
            builder.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setSuffixHour(":").setSuffixMinute(":");
        } else {
            builder.setShowDay(false).setShowHour(false).setShowMinute(true).setShowSecond(true).setSuffixMinute(":");
        }

        cvSleepTime.dynamicShow(builder.build());

        // The countdown takes milliseconds, so the seconds are multiplied by 1000.
        cvSleepTime.start(endTime * 1000);
    }
}
