/*
 * Screen for a listening service: a header with a banner image and an on/off switch, a list of
 * past sessions, and a button that starts a video call while today's quota remains. The launching
 * intent, or a later one via onNewIntent, supplies a HomeServiceMainBean that getInfoById uses to
 * set the title and rebuild the header. Each onResume asks the presenter for the quota and the
 * session list; checkLimitResult stores the quota in syCount and shows it, and consultListResult
 * sets the switch and the list rows. Tapping tvHb on a history row recalls that session with the
 * same user through callRecover.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;
import com.obdarex.her.herpension.model.result.ConsultListResult;
import com.obdarex.her.herpension.model.section.ListenerAttentivelySectionEntity;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.share.OnClickUtils;
import com.obdarex.her.herpension.ui.adapter.ListenerAttentivelyListAdapter;
import com.suke.widget.SwitchButton;
import com.ixrotec.common.bean.CheckLimitResult;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.GlideUtils;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICallingImpl;
import com.ixrotec.tencent.calling.liteav.trtccalling.ui.manager.ListenerWaitDataManager;

import java.util.ArrayList;
import java.util.List;

public class ListenAttentivelyActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Shared calling instance set in initData and used for both new calls and recalls.
     */
    TUICalling callingImpl;

    ListenerAttentivelyListAdapter mAdapter;
    View empeyView;

    HomeServiceMainBean serviceItem;


    @BindView(R.id.relVoip)
    RelativeLayout relVoip;
    @BindView(R.id.tvSyCount)
    TextView tvSyCount;

    private View headView;
    private LinearLayout openListenLy;
    private TextView openListenTv;
    private SwitchButton switchButton;
    /**
     * The extra key "serviceItem" must match the one getInfoById reads.
     */
    public static void jumpTo(Context context, HomeServiceMainBean data) {
        Intent intent = new Intent(context, ListenAttentivelyActivity.class);
        intent.putExtra("serviceItem", data);
        context.startActivity(intent);
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserManager.getInstance().getNetUserConfig(null);
        // Must be set before any call button can work, since callVoip and the history click both
        // use it.
        callingImpl = TUICallingImpl.sharedInstance(this);
        empeyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_listenerattentively_empty, null);
        initRecyclerView();
        getInfoById(getIntent());
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.postInvalidate();
        mAdapter = new ListenerAttentivelyListAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ListenerAttentivelySectionEntity entity = mAdapter.getItem(position);
                // Header rows carry a title and no ListBean, so entity.t is only usable
                // for non-header rows.
                if (!entity.isHeader) {
                    if (view.getId() == R.id.tvHb) {
                        UserInfo userInfo = UserManager.getInstance().getUserInfo();
                        // Recalls one user, the one in this history row, and passes the row's uuid
                        // to callRecover.
                        String[] users = {String.valueOf(entity.t.userId)};
                        if (!StringUtils.isEmpty(userInfo.avatar)) {
                            // The avatar is set only when non-empty, and before the call starts.
                            callingImpl.setUserAvatar(userInfo.avatar, null);
                        }
                        callingImpl.callRecover(users, TUICalling.Type.VIDEO, entity.t.uuid);
                    }
                }
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getInfoById(intent);
    }

    public void getInfoById(Intent intent) {
        // Without this extra nothing below runs, so the title and header keep whatever they showed
        // before.
        serviceItem = (HomeServiceMainBean) intent.getSerializableExtra("serviceItem");

        if (serviceItem != null) {
            String title = StringUtils.isEmpty(serviceItem.getMobileSecondName()) ? "暖心聆听" : serviceItem.getMobileSecondName();
            tvTitle.setText(title);

            // Removing headers before adding headView again keeps exactly one header when a new
            // intent arrives; the inflated view is reused.
            mAdapter.removeAllHeaderView();
            if (headView == null) {
                headView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_service_listenattenively, null);
            }
            // These header views are looked up here and later used by consultListResult, so that
            // method relies on this block having run.
            openListenLy = headView.findViewById(R.id.open_listen_ly);
            openListenTv = headView.findViewById(R.id.open_listen_tv);
            switchButton = headView.findViewById(R.id.switch_button);
            RelativeLayout relListenHead = headView.findViewById(R.id.relListenView);
            // Each switch change tells the server the new status, 1 for on and 0 for off, and
            // updates the label text to match.
            switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                    if (isChecked) {
                        getPresenter().updatePsychicStatus(1);
                        openListenTv.setText("关闭暖心倾听");
                    } else {
                        getPresenter().updatePsychicStatus(0);
                        openListenTv.setText("开启暖心倾听");
                    }

                }
            });
            ViewGroup.LayoutParams params = relListenHead.getLayoutParams();
            // Header height is 0.904 of the screen width; for example, a width of 1080 px gives
            // 976.32, cast down to 976.
            params.height = (int) (ScreenUtils.getAppScreenWidth() * 0.904);
            relListenHead.setLayoutParams(params);
            ImageView imgView = headView.findViewById(R.id.ivListenHead);
            mAdapter.addHeaderView(headView);
            // The transparent drawable is used as the placeholder while the image loads.
            GlideUtils.setImage(this, imgView, serviceItem.getMobileSecondImgUrl(), R.drawable.transparent);

            ListenerWaitDataManager.getInstance().setWaitBgUrlStr("https://assets.example/v10/camera/psychicImg.png");
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listenattenively;
    }

    /**
     * Today's remaining call count; it stays 0 until checkLimitResult reports a quota, so a tap on
     * relVoip before that shows the used-up toast.
     */
    long syCount = 0;

    @OnClick({R.id.tvLeft, R.id.relVoip})
    public void onClick(View v) {
        // The click goes on only when OnClickUtils.isFastClick() returns true; otherwise it is
        // ignored.
        if (!OnClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvLeft) {
            finish();
        } else if (id == R.id.relVoip) {
            if (syCount > 0) {
                callVoip();
            } else {
                showToast("今日次数已经用完");
            }


        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any loading indicator when the screen is no longer visible.
        dismissLoading();
    }

    private void callVoip() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String[] users = {""};
        if (!StringUtils.isEmpty(userInfo.avatar)) {
            callingImpl.setUserAvatar(userInfo.avatar, null);
        }
        // Starts a new video call through the shared calling instance, after the avatar step
        // above.
        callingImpl.callListenerAttentively(users, TUICalling.Type.VIDEO);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as after a call, so the quota and history stay
        // current.
        getPresenter().checkLimit(4);
        getPresenter().consultList();

    }

    @Override
    public void consultListResult(boolean result, ConsultListResult consultListResult, String msg) {
        if (result) {
            if (consultListResult != null) {

                // consultSwitch null hides the toggle row; 0 turns it off, and any other value
                // turns it on.
                if (consultListResult.consultSwitch != null) {
                    openListenLy.setVisibility(View.VISIBLE);
                    if (consultListResult.consultSwitch.intValue() == 0){
                        openListenTv.setText("开启暖心倾听");
                        switchButton.setChecked(false);
                    }else {
                        openListenTv.setText("关闭暖心倾听");
                        switchButton.setChecked(true);
                    }
                }else {
                    openListenLy.setVisibility(View.GONE);
                }

                // When the list is empty, no new rows are set and the rows shown before remain.
                if (CollectionUtils.isNotEmpty(consultListResult.list)) {
                    List<ConsultListResult.ListBean> listHome = consultListResult.list;
                    List<ListenerAttentivelySectionEntity> mSectionList = new ArrayList<>();
                    // One section header comes first, then one row per non-null entry; for
                    // example, three entries with one null give a header plus two rows.
                    mSectionList.add(new ListenerAttentivelySectionEntity(true, "倾听历史"));
                    for (ConsultListResult.ListBean mBean : listHome) {
                        if (mBean != null)
                            mSectionList.add(new ListenerAttentivelySectionEntity(mBean, 1));
                    }
                    mAdapter.setNewData(mSectionList);
                    mAdapter.loadMoreComplete();
                }
            } else {
                // A null body or a failed call empties the list and ends load-more.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(new ArrayList<ListenerAttentivelySectionEntity>());
            }
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setNewData(new ArrayList<ListenerAttentivelySectionEntity>());
        }
    }

    @Override
    public void checkLimitResult(boolean result, CheckLimitResult checkLimitResult) {
        if (result && checkLimitResult != null) {
            // Both the field and the label take the quota; for example, a quota of 3 shows 3 and
            // lets relVoip start calls, while a failed check leaves syCount at its last value.
            long count = syCount = checkLimitResult.getQuota();
            tvSyCount.setText(String.format("%s%s%s", "（今日还剩 ", count, " 次）"));

        }
    }
}
