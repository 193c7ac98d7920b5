/*
 * Shows a daily step screen: a header row for the signed-in user, carrying today's locally counted
 * steps and the step target, followed by ranking rows that the presenter's stepRank call returns.
 * The initData order matters: initRecy needs mUserInfo to build the header, syncStepDatas needs
 * the adapter that initRecy creates, and the rank request goes out last. Presenter callbacks then
 * change the shared dataList and adapter in place. Target changes are written back to UserManager
 * and announced on EventBus. Like results flip the praise state on the header and on each matching
 * ranking row.
 */
package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.StepUpdateEvent;
import com.obdarex.her.herpension.manage.ExerciseStepUploadManager;
import com.obdarex.her.herpension.model.bean.ExerciseBean;
import com.obdarex.her.herpension.model.result.StepRankResult;
import com.obdarex.her.herpension.presenter.ExerciseContract;
import com.obdarex.her.herpension.presenter.ExercisePresenter;
import com.obdarex.her.herpension.stepcounter.bean.StepEntity;
import com.obdarex.her.herpension.stepcounter.dao.StepDataDao;
import com.obdarex.her.herpension.stepcounter.utils.TimeStepUtil;
import com.obdarex.her.herpension.ui.adapter.ExerciseListAdapter;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.manager.ActivityManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.DialogUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;

public class ExerciseActivity extends BaseActivity<ExerciseContract.Presenter> implements ExerciseContract.View {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Read once in initData and changed in place by updateUserTargetStepResult; the header row is
     * built from its uid and target step.
     */
    UserInfo mUserInfo;
    ExerciseListAdapter adapter;

    /**
     * Index 0 is always the header row added in initRecy; stepRankResult and stepLikeResult rely
     * on that position.
     */
    ArrayList<ExerciseBean> dataList = new ArrayList<>();

    @Override
    public ExerciseContract.Presenter createPresenter() {
        return new ExercisePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserManager.getInstance().getUserInfo();
        initRecy();
        syncStepDatas();
        getPresenter().stepRank();
        tvRight.setText("历史数据");
    }

    /**
     * Created lazily on the first syncStepDatas call.
     */
    private StepDataDao stepDataDao = null;
    /**
     * Fixed when the activity is constructed and never reassigned here, so every sync reads the
     * record for that one date.
     */
    private String curSelDate = TimeStepUtil.Companion.getCurrentDate();

    /**
     * Copies the stored step count for curSelDate and the user's target into the first header row,
     * then refreshes the list. When the DAO has no record for that date, the header keeps whatever
     * values it already had.
     */
    private void syncStepDatas() {
        if (stepDataDao == null) {
            stepDataDao = new StepDataDao(this);
        }
        StepEntity curDataByDate = stepDataDao.getCurDataByDate(curSelDate);
        if (curDataByDate == null) {
            return;
        }
        int steps = curDataByDate.getSteps();
        // Read again on each call, so running this after a target update shows the new target.
        long targetStep = mUserInfo.getTargetStep();
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).type == ExerciseBean.EXERCISE_TYPE_VIEW0) {
                    adapter.getData().get(i).steps = steps;
                    adapter.getData().get(i).targetStep = targetStep;
                    adapter.notifyDataSetChanged();
                    // Only the first header row is updated.
                    break;
                }
            }
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("健康每一步");
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.rel_title)
                .init();
    }

    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onClick(View view) {
        // Any click is ignored when CommonUtils.checkClick returns false.
        if (!CommonUtils.checkClick()) {
            return;
        }
        if (view.getId() == R.id.tvLeft) {
            finish();
        } else if (view.getId() == R.id.tvRight) {
            ActivityUtils.startActivity(ExerciseHistoryActivity.class);
        }
    }

    /**
     * Saves the modified user back to UserManager and posts an update event so other listeners can
     * reload it.
     */
    private void updateUserInfo() {
        UserManager.getInstance().setUserInfo(mUserInfo);
        EventBus.getDefault().post(UserInfoUpdateEvent.MSGUPDATE);
    }


    private void initRecy() {

        // The header row is the only item at first; ranking rows are appended later by
        // stepRankResult.
        ExerciseBean item0 = new ExerciseBean();
        item0.type = ExerciseBean.EXERCISE_TYPE_VIEW0;
        item0.friendId = mUserInfo.uid;
        item0.praiseCount = 0;
        dataList.add(item0);

        adapter = new ExerciseListAdapter(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.postInvalidate();
        adapter.bindToRecyclerView(mRecyclerView);
        // Child clicks come from the row views; position indexes the adapter's data, so header and
        // ranking rows share this handler.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExerciseBean exerciseBean = ExerciseActivity.this.adapter.getData().get(position);
                if (view.getId() == R.id.tvMbIcon) {
                    DialogUtils.intputStepDialog(ExerciseActivity.this, "步数/天", "您的每日步数目标", "确认", "关闭", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick(String mString) {
                            showLoading("");
                            // The dialog text is parsed straight to an int; the loading view stays
                            // up until updateUserTargetStepResult dismisses it.
                            getPresenter().updateUserTargetStep(Integer.parseInt(mString));
                        }
                    });
                } else if (view.getId() == R.id.like_img) {
                    // Uses the row's rank bean; in this class only ranking rows get a bean.
                    getPresenter().stepLike(exerciseBean.bean.friendId);
                } else if (view.getId() == R.id.location_tv) {
                    // When location permission is already granted, this click does nothing.
                    if (!PermissionUtils.isGranted(Constants.PREMISSIONS_LOCATIONCLICK)) {
                        DialogUtils.generalDialogCommon(ExerciseActivity.this, "为记录您的运动轨迹、获取天气信息，需授权设备位置信息", "提示", "设置", new DialogUtils.OnCancleOrOkClickListener() {
                            @Override
                            public void onOkClick(String mString) {
                                // The OK button opens the app's permission settings page through
                                // AndPermission, from the activity that ActivityManager reports.
                                AndPermission.with(ActivityManager.getInstance().getForwardActivity())
                                        .runtime()
                                        .setting()
                                        .start(0);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exerciser;
    }

    @Override
    public void updateUserTargetStepResult(boolean b, int mTarget) {
        dismissLoading();
        if (b) {
            mUserInfo.setTargetStep(mTarget);
            updateUserInfo();
            syncStepDatas();
        }
    }

    /**
     * Turns every rank entry into a ranking row, copies the user's own praise state into the
     * header, and appends the rows sorted by today's steps. If the server's count for the user
     * differs from the local header count, the local count wins. For example, with a header at
     * 5200 and a server entry at 4800, a StepUpdateEvent carrying 5200 is posted, an upload is
     * requested, and the entry is set to 5200 before sorting.
     */
    @Override
    public void stepRankResult(boolean b, StepRankResult result) {
        if (b && result != null && CollectionUtils.isNotEmpty(result.list)) {
            ArrayList list = new ArrayList();

            for (int i = 0; i < result.list.size(); i++) {
                // The user's own entry also becomes a ranking row below, beside the header.
                if (result.list.get(i).friendId == mUserInfo.uid) {
                    dataList.get(0).praise = result.list.get(i).praise;
                    dataList.get(0).praiseCount = result.list.get(i).praiseCount;
                    if (dataList.get(0).steps != result.list.get(i).todayStep) {
                        //上传传感器步数
                        EventBus.getDefault().post(new StepUpdateEvent(dataList.get(0).steps));
                        //上报服务器
                        ExerciseStepUploadManager.getInstance().uploadDataRequest(false, null);
                        result.list.get(i).todayStep = dataList.get(0).steps;
                    }
                }
                ExerciseBean exerciseBean = new ExerciseBean();
                exerciseBean.type = ExerciseBean.EXERCISE_TYPE_VIEW1;
                exerciseBean.bean = result.list.get(i);
                list.add(exerciseBean);
            }
            // sort by today's steps, highest first
            Collections.sort(list, new Comparator<ExerciseBean>() {

                @Override
                public int compare(ExerciseBean ob1, ExerciseBean ob2) {
                    // Compares by the sign of a long difference. For example, 8000 against 5000
                    // gives 3000, returns -1, and puts 8000 first.
                    long diff = ob1.bean.todayStep - ob2.bean.todayStep;
                    if (diff > 0L) {
                        return -1;
                    }
                    if (diff < 0L) {
                        return 1;
                    }
                    return 0;
                }
            });
            dataList.addAll(list);
            adapter.setNewData(dataList);

        }
    }

    @Override
    public void stepLikeResult(boolean b, long friendId) {
        if (b) {
            if (friendId == mUserInfo.uid) {
                adapter.getData().get(0).praise = !adapter.getData().get(0).praise;
                if (adapter.getData().get(0).praise) {
                    adapter.getData().get(0).praiseCount = adapter.getData().get(0).praiseCount + 1;
                } else {
                    adapter.getData().get(0).praiseCount = adapter.getData().get(0).praiseCount - 1;
                }
            }
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).bean != null && friendId == adapter.getData().get(i).bean.friendId && adapter.getData().get(i).type == ExerciseBean.EXERCISE_TYPE_VIEW1) {
                    adapter.getData().get(i).bean.praise = !adapter.getData().get(i).bean.praise;
                    if (adapter.getData().get(i).bean.praise) {
                        adapter.getData().get(i).bean.praiseCount = adapter.getData().get(i).bean.praiseCount + 1;
                    } else {
                        adapter.getData().get(i).bean.praiseCount = adapter.getData().get(i).bean.praiseCount - 1;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
