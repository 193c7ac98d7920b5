/*
 * Hosts a three-page ViewPager (feed, album, contacts) under one SmartRefreshLayout, with a
 * horizontal strip of step-ranking entries above it. Pull-to-refresh and load-more gestures go to
 * whichever child page selectPosition names, and the feed and album pages call back through
 * circleRefreshAndLoadMore to stop the animation. The presenter's stepRank request is answered in
 * stepRankResult, which moves the current user's entry to the front and fills the top adapter. The
 * ranking is requested again on refresh, when the fragment is shown and on step events. Unread
 * counts from EventBus decide whether the feed page reloads or only redraws, and setChildKey with
 * setJumpPage lets a caller pick the starting tab once.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.StepUpdateEvent;
import com.obdarex.her.herpension.manage.StepManageManager;
import com.obdarex.her.herpension.manage.ToCameraCustomDataManager;
import com.obdarex.her.herpension.model.result.StepRankResult;
import com.obdarex.her.herpension.presenter.DynamicContract;
import com.obdarex.her.herpension.presenter.DynamicPresenter;
import com.obdarex.her.herpension.ui.activity.AddReminderActivity;
import com.obdarex.her.herpension.ui.activity.DynamicNewMsgActivity;
import com.obdarex.her.herpension.ui.activity.FeedsEditActivity;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.activity.SearchActivity;
import com.obdarex.her.herpension.ui.activity.UserRemarkMessageActivity;
import com.obdarex.her.herpension.ui.adapter.CircleTopAdapter;
import com.obdarex.her.herpension.ui.adapter.CustomFragmentPagerAdapter;
import com.obdarex.her.herpension.ui.dialog.DynamicDialog;
import com.obdarex.her.herpension.ui.view.AppMainBootomBar;
import com.obdarex.her.herpension.ui.view.CircleFriendsTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.event.UnReadCountEvent;
import com.ixrotec.common.event.UnReadUpdateEvent;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.manager.ContactsListCacheManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of DynamicContract and as the refresh listener for the shared
 * SmartRefreshLayout, so every gesture passes through onRefresh and onLoadMore below.
 */
public class CircleFriendsFragment extends BaseFragment<DynamicContract.Presenter> implements DynamicContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.mViewPagerTag)
    ViewPager mViewPager;
    @BindView(R.id.refreshLayoutCircle)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.circleTabBar)
    CircleFriendsTabBar circleTabBar;
    @BindView(R.id.ivToGallery)
    ImageView ivToGallery;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linTopEmptyView)
    LinearLayout linTopEmptyView;
    @BindView(R.id.tvRight) ImageView tvRight;
    @BindView(R.id.tvLeft) TextView tvLeft;
    private CircleTopAdapter topAdapter;

    /**
     * One-shot jump target read by setJumpPage, which sets it back to null after applying it.
     */
    private String childKey;
    public void setChildKey(String childKey) {
        this.childKey = childKey;
    }
    /**
     * Records each tag seen in onViewCreated, so the pages and listeners are built only when the
     * tag is new to this instance.
     */
    private Map<String, String> pIds = new ConcurrentHashMap<>();

    /**
     * Page order here fixes the indices used everywhere else: 0 is the feed, 1 the album and 2 the
     * contacts page.
     */
    List<Fragment> mFragmetnList = new ArrayList<>();
    List<String> mTitleList = new ArrayList<>();

    DynciaTextFragment mDynciaTextFragment;
    AlbumFragment mAlbumFragment;
    ContactsNewListFragment mContactsNewListFragment;

    private CustomFragmentPagerAdapter mExamplePagerAdapter;
    /**
     * Index of the visible page, updated in onPageSelected and setJumpPage, and used to route
     * refresh, load-more and analytics calls.
     */
    private int selectPosition = 0;
    /**
     * Latest unread counts from UnReadCountEvent; a feed count above zero makes reselecting the
     * feed page do a full refresh instead of a redraw.
     */
    int dynciaCount = 0, contactsCount = 0;

    @Override
    public DynamicContract.Presenter createPresenter() {
        return new DynamicPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_circlefriends;
    }

    @Override
    public void initView() {
        initRefreshLayout();
        // A long press on the publish button skips the publish menu and opens the feed editor
        // directly, subject to CommonUtils.checkClick().
        ivToGallery.setOnLongClickListener(v -> {
            if(CommonUtils.checkClick()) {
               startActivity(new Intent(getActivity(), FeedsEditActivity.class));
            }

            return false;
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Horizontal, non-reversed layout, so the first list entry, which is the current user
        // after stepRankResult reorders it, sits at the left edge.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Starts empty and is filled by stepRankResult with either the server list or a one-entry
        // fallback.
        topAdapter = new CircleTopAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StepRankResult.ListBean item = topAdapter.getItem(position);
                // Only entries of item type 2 open the friend's remark page, using friendId as a
                // string; taps on other types do nothing.
                if(item.getItemType() == 2) {
                    UserRemarkMessageActivity.actionStart(getActivity(), String.valueOf(item.friendId));
                }

            }
        });


    }

    private void initRefreshLayout() {
        // Load more starts enabled for the feed page; onPageSelected turns it off for the contacts
        // page.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads the share data and the first ranking as soon as data setup runs, before the
        // fragment is first shown.
        getPresenter().getShareAppData(false);
        getPresenter().stepRank();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies any tab jump requested through setChildKey while the fragment was not resumed.
        setJumpPage();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, restarts location and the step service, then refreshes whichever page is
        // current; when hidden, closes the stay-time tracking for album or contacts.
        if(!hidden) {
            requestPermission();
            checkStepService();
            LocationUtils.startLocation(QApplication.getLocationClient(), LocationUtils.getDefaultOption(), true);

            ContactsListCacheManager.getInstance().getNetDeviceListEo(null);

            // Feed page: a network refresh only when unread feed items exist, otherwise the page
            // just redraws what it already holds.
            if(selectPosition == 0) {
                if(dynciaCount > 0) {
                    onRefresh(refreshLayout);
                }else {
                    notifyPageView();
                }

            }else if(selectPosition == 1) {
                CountlyUtil.stayAlbumStart();
            } else if (selectPosition == 2) {
                // Contacts page: posting this event clears the contacts unread state before the
                // stay timer starts.
                EventBus.getDefault().post(UnReadUpdateEvent.CLEAN_CONTACT_UODATE);
                CountlyUtil.stayMyContactStart();
            }
            // Runs after the per-page work, so a pending jump can still move to another tab, and
            // the ranking is reloaded on every show.
            setJumpPage();
            getPresenter().stepRank();
        }else {
            if(selectPosition == 1) {
                CountlyUtil.stayAlbumEnd();
            } else if (selectPosition == 2) {
                CountlyUtil.stayMyContactEnd(1);
            }
        }
    }


    /**
     * Passes the permission group and a rationale title and text to CommonUtils; on success
     * location is started again, and a refusal is ignored.
     */
    private void requestPermission() {
        CommonUtils.checkPermission(false, Constants.PREMISSIONS_SERVICEVIEW, "位置权限使用说明：", "用于广播-获取本地电台、天气、紧急求助-发送定位信息等场景", new CommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                LocationUtils.startLocation(QApplication.getLocationClient(), LocationUtils.getDefaultOption(), true);
            }

            @Override
            public void onError(int error, String message) {

            }
        });
    }

    private void checkStepService() {
        // The step service can only be started when the host is MainActivity; other hosts skip it.
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).startStepService();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so event handlers that touch bound views
        // only run while the view exists.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // The "tag" argument must be a String; another Serializable type would make this cast
            // throw.
            circleFriendTag = (String) getArguments().getSerializable("tag");
        }
        // With no tag the pages are never built, so the ViewPager keeps no adapter and the page
        // fields stay null, which the null checks in onRefresh and onLoadMore guard against.
        if(StringUtils.isEmpty(circleFriendTag))return;
        if (!pIds.containsKey(circleFriendTag)) {
            initMagicIndicator7();
        }
        pIds.put(circleFriendTag, circleFriendTag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private String circleFriendTag;

    /**
     * Builds the three pages, the pager adapter and the tab bar wiring. Tab tags map to pages as
     * "two" to 0, "one" to 1 and "three" to 2.
     */
    private void initMagicIndicator7() {
        mFragmetnList.clear();
        mTitleList.clear();
        mTitleList.add("亲友动态");
        mTitleList.add("亲友相册");
        mTitleList.add("我的亲友");

        mDynciaTextFragment = DynciaTextFragment.newInstanceSingle();
        mAlbumFragment = new AlbumFragment();
        mContactsNewListFragment =  ContactsNewListFragment.newInstanceSingle();

        // Only the feed and album pages get the finish callback; the contacts page has its refresh
        // finished directly in onRefresh.
        mDynciaTextFragment.setCircleListener(circleRefreshAndLoadMore);
        mAlbumFragment.setCircleListener(circleRefreshAndLoadMore);

        mFragmetnList.add(mDynciaTextFragment);
        mFragmetnList.add(mAlbumFragment);
        mFragmetnList.add(mContactsNewListFragment);

        // With this behavior only the current page reaches RESUMED, and an offscreen limit of 3
        // keeps all three pages created while switching.
        mExamplePagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmetnList);
        mViewPager.setAdapter(mExamplePagerAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // selectPosition is set first so the onRefresh call below is routed to the newly
                // selected page.
                selectPosition = position;
                switch (position) {
                    case 0:
                        circleTabBar.navigationChangeUI("two");
                        ivToGallery.setVisibility(View.VISIBLE);
                        if(dynciaCount > 0) {
                            onRefresh(refreshLayout);
                        }else {
                            notifyPageView();
                        }

                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);
                        break;
                    case 1:
                        circleTabBar.navigationChangeUI("one");
                        ivToGallery.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);
                        break;
                    case 2:
                        circleTabBar.navigationChangeUI("three");
                        ivToGallery.setVisibility(View.GONE);
                        refreshLayout.setEnableRefresh(true);
                        // The contacts page has no paging, so only pull-to-refresh stays on.
                        refreshLayout.setEnableLoadMore(false);

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        circleTabBar.setNavigationBarListener(new CircleFriendsTabBar.NavigationBarListener() {
            @Override
            public void onNavigationBarChange(String tag) {
                // An unknown tag leaves -1, which matches no case in the next switch, so nothing
                // happens.
                int currentPosition = -1;
                switch (tag) {
                    case "one":
                        currentPosition = 1;
                        break;
                    case "two":
                        currentPosition = 0;
                        break;
                    case "three":
                        currentPosition = 2;
                        break;
                }

                switch (currentPosition) {
                    case 0:
                        // Tapping the feed tab while already on it reloads the feed only when
                        // unread items exist; from another page it just switches.
                        if(selectPosition == 0) {
                            if(dynciaCount > 0) {
                                onRefresh(refreshLayout);
                            }
                        }else {
                            mViewPager.setCurrentItem(0);
                        }
                        break;
                    case 1:
                        mViewPager.setCurrentItem(1);
                        break;
                    case 2:
                        mViewPager.setCurrentItem(2);
                        break;
                }
            }

            @Override
            public void onNavigationBarLongClick(String tag) {

            }
        });
        // Sets the starting state to page 0: publish button visible and the feed tab marked in the
        // bar.
        ivToGallery.setVisibility(View.VISIBLE);
        circleTabBar.navigationChangeUI("two");
        circleTabBar.navigationChangeListener("two");
    }


    @OnClick({R.id.tvRight, R.id.ivToGallery})
    public void onClick(View view) {
        int i = view.getId();
        // Clicks that CommonUtils.checkClick() rejects are dropped before either branch runs.
        if(!CommonUtils.checkClick()) {
            return;
        }
        if(i == R.id.tvRight) {
            pointSelectDialog();
        }else if(i == R.id.ivToGallery) {
            // Marks the publish source in CountlyUtil before the menu opens, so any publish
            // started from it is attributed to this screen.
            CountlyUtil.publishFeedSourceType ="1";
            FeedPublishMoreDialogFragment fragment = new FeedPublishMoreDialogFragment();
            fragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each menu row is matched by its view id; the banner row opens a WeChat mini
                    // program instead of an app screen.
                    if (v.getId() == R.id.fpm_ondemand_ll) {
                        ActivityUtils.startActivity(SearchActivity.class);
                    }

                    if (v.getId() == R.id.fpm_reminder_ll) {
                        ActivityUtils.startActivity(AddReminderActivity.class);
                    }
                    if (v.getId() == R.id.fpm_album_ll) {
                        ToCameraCustomDataManager.getInstance().circleFriendsToCommonGallery();
                    }
                    if (v.getId() == R.id.fpm_message_ll) {
                        ActivityUtils.startActivity(FeedsEditActivity.class);

                    }
                    if (v.getId() == R.id.root_bannerview) {
                        CountlyUtil.onImportWechatPhotosEvent(1);
                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "WX_MINI_PROGRAM_ID_PLACEHOLDER";
                        UserInfo userInfo = UserManager.getInstance().getUserInfo();
                        // The mini program path carries the user id, token and device id as query
                        // parameters; with no logged-in user the uid value is empty.
                        req.path ="/pages/selected_photo/selected_photo"+"?uid=" + (userInfo != null ? String.valueOf(userInfo.uid) : "")+"&token=" +
                                SPUtils.getInstance().getString("jyo_token")+"&deviceId="
                                + SPUtils.getInstance().getString("jyo_deviceId");

                        // Type 0 selects the release mini program in the WeChat open SDK.
                        req.miniprogramType = 0;
                        api.sendReq(req);
                    }
                }
            });
            fragment.show(getActivity());
        }
    }

    @Override
    public void initImmersionBar() {
        // Light status bar text, with the top margin applied to the view with id linroot so
        // content starts below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(false).
                titleBarMarginTop(R.id.linroot).
                init();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

            // Load more is forwarded only to the feed or album page; the contacts page has it
            // disabled.
            if (mDynciaTextFragment != null && selectPosition == 0) {
                mDynciaTextFragment.onLoadMore();
            }
            if (mAlbumFragment != null && selectPosition == 1) {
                mAlbumFragment.onLoadMore();
            }

    }

    @Override
    public void onRefresh(RefreshLayout layout) {

            if(mDynciaTextFragment != null && selectPosition == 0) {
                mDynciaTextFragment.onRefresh();
            }
            if(mAlbumFragment != null && selectPosition == 1) {
                mAlbumFragment.onRefresh();
            }

        // The contacts page has no refresh logic of its own, so the unread state is cleared and
        // the animation ends at once.
        if(mContactsNewListFragment != null && selectPosition == 2) {
            EventBus.getDefault().post(UnReadUpdateEvent.CLEAN_CONTACT_UODATE);
            layout.finishRefresh();
        }
        // Every refresh also reloads the step ranking, whichever page is current.
        getPresenter().stepRank();
    }



    public void notifyPageView() {
        // Redraws the feed page only while it is the selected page.
        if(mDynciaTextFragment != null && selectPosition == 0) {
            mDynciaTextFragment.notifyPageView();
        }
    }
    public void setJumpPage() {
        // Maps childKey to a tab and selectPosition, then clears it. For example, after
        // setChildKey(KEY_CIRCLE_ALBUM) the next onResume selects tab "one", sets selectPosition
        // to 1 and clears childKey, so later resumes leave the tab alone.
        if(!TextUtils.isEmpty(childKey)) {
            //跳到动态列表
            if(TextUtils.equals(childKey,  AppMainBootomBar.KEY_CIRCLE_DYNAMIC)){
                circleTabBar.navigationChangeUI("two");
                circleTabBar.navigationChangeListener("two");
                selectPosition = 0;
            }
            //跳相册
            if(TextUtils.equals(childKey,  AppMainBootomBar.KEY_CIRCLE_ALBUM)){
                circleTabBar.navigationChangeUI("one");
                circleTabBar.navigationChangeListener("one");
                selectPosition = 1;
            }
            //跳我的亲友
            if(TextUtils.equals(childKey,  AppMainBootomBar.KEY_CIRCLE_CON)){
                circleTabBar.navigationChangeUI("three");
                circleTabBar.navigationChangeListener("three");
                selectPosition = 2;
            }
            childKey = null;
        }
    }



    private void pointSelectDialog() {
        // The dialog has one entry, so position 0 is the only choice and opens the new-message
        // list.
        ArrayList<String> selectDatas = new ArrayList<>();
        selectDatas.add("消息列表");

        DynamicDialog mCallSelectDialog = new DynamicDialog(getActivity(), selectDatas);
        mCallSelectDialog.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCallSelectDialog.dismiss();
                if (position == 0) {

                    ActivityUtils.startActivity(DynamicNewMsgActivity.class);
                }
            }
        });
        mCallSelectDialog.show();
    }

    /**
     * 步数排行结果
     * @param success
     * @param stepRankResult
     */
    @Override
    public void stepRankResult(boolean success, StepRankResult stepRankResult) {
        // The user may be null; then no entry is treated as the current user, and the fallback
        // entry gets no avatar.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();

        // The server list is used only when the call succeeded and returned at least one entry;
        // anything else goes to the one-entry fallback.
        if (success && stepRankResult != null && !CollectionUtils.isEmpty(stepRankResult.list)) {

            List<StepRankResult.ListBean> stepRankResultList = stepRankResult.list;

            // A single entry means the ranking holds only one person, so the empty hint is shown
            // beside it.
            if (stepRankResultList.size() == 1) {
                //第一个人的时候
                linTopEmptyView.setVisibility(View.VISIBLE);
            } else {
                linTopEmptyView.setVisibility(View.GONE);
            }

            StepRankResult.ListBean stepRankBean = null;
            int len = stepRankResultList.size();
            // Marks the user's own entry with the common view type and replaces its server step
            // count with the local count; every other entry gets the user view type. If several
            // entries match the uid, the last one is moved.
            for(int i = 0; i< len; i++) {
                StepRankResult.ListBean listBean = stepRankResultList.get(i);
                if(userInfo != null && listBean.friendId == userInfo.uid) {
                    listBean.viewType = StepRankResult.ListBean.CTYPE_COMMON;
                    listBean.todayStep = StepManageManager.getInstance().getMyToDayStep();
                    stepRankBean = listBean;
                }else {
                    listBean.viewType = StepRankResult.ListBean.CTYPE_USER;
                }
            }

            if(stepRankBean != null) {
                stepRankResultList.remove(stepRankBean);
                // Moves the user's entry to the front: a list [A, me, B] becomes [me, A, B].
                stepRankResultList.add(0, stepRankBean);
            }
            topAdapter.setNewData(stepRankResultList);

            // Uses the server headline when present, otherwise a fixed default text.
            tvLeft.setText(StringUtils.isEmpty(stepRankResult.headTitle) ? "家人们的美好瞬间都集于一处" : stepRankResult.headTitle);

        }else {
            // Fallback shows a single entry built with the constructor argument 1, carrying the
            // user's avatar and local step count; the header text and the empty hint are left
            // unchanged.
            List<StepRankResult.ListBean> stepRankResultList = new ArrayList<>();
            StepRankResult.ListBean stepRankBean = new StepRankResult.ListBean(1);
            if(userInfo != null) {
                stepRankBean.avatar = userInfo.avatar;
            }

            stepRankBean.todayStep = StepManageManager.getInstance().getMyToDayStep();

            stepRankResultList.add(stepRankBean);

            topAdapter.setNewData(stepRankResultList);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unReadCountFun(UnReadCountEvent event) {
        // Keeps the counts for onHiddenChanged, onPageSelected and the tab handler, which decide
        // between refresh and redraw.
        dynciaCount = event.dynciaCount;
        contactsCount = event.contactsCount;
        circleTabBar.setDynciaTextUnreadVisibility(event.dynciaCount>0);
        circleTabBar.setContactsUnreadVisibility(event.contactsCount>0);

        // The feed's float view is toggled only when that page is added, resumed and visible to
        // the user.
        if (mDynciaTextFragment != null && mDynciaTextFragment.isAdded() && mDynciaTextFragment.isResumed() && mDynciaTextFragment.getUserVisibleHint()) {
            mDynciaTextFragment.showOrDismissFloatView(event.dynciaCount > 0);
        }

    }


    /**
     * 步数数通知
     * @param stepUpdateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stepUpdateEvent(StepUpdateEvent stepUpdateEvent) {
        // Null events and events with zero steps do not trigger a new ranking request.
        if(stepUpdateEvent != null && stepUpdateEvent.steps != 0) {
            getPresenter().stepRank();
        }
    }




    /**
     * The default no-op lets child pages hold the listener without needing an implementation.
     */
    public interface CircleRefreshAndLoadMore {
        default void finishRefresh() {}
    }

    CircleRefreshAndLoadMore circleRefreshAndLoadMore = new CircleRefreshAndLoadMore() {
        @Override
        public void finishRefresh() {
            // Ends both refresh and load more at once with no delay, whichever gesture started, so
            // a child page can call this after any load.
            refreshLayout.finishRefresh(0);
            refreshLayout.finishLoadMore(0);
        }
    };



}
