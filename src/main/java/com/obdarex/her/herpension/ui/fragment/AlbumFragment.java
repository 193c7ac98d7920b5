/*
 * Shows a two-column album grid of the user's feed items, grouped under date headers, with an
 * optional banner header, and pages through the feed by end time. initData registers for bus
 * events, builds the list and asks the presenter for the banner list and the first feed page. The
 * presenter answers through photoProcessBannerListResult and imgFeedListResult. requestFeedId is
 * the paging cursor shared by all fetch paths: zero asks for a fresh first page, and after each
 * non-empty page it holds the end time of that page's last feed. onRefresh, the publish-success
 * event and the data-refresh event all reset it to zero before fetching, while onLoadMore sends it
 * unchanged.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.FeedUpdateEvent;
import com.obdarex.her.herpension.manage.ToCameraCustomDataManager;
import com.obdarex.her.herpension.model.FeedBean;
import com.obdarex.her.herpension.model.bean.ImageBean;
import com.obdarex.her.herpension.model.bean.PhotoBean;
import com.obdarex.her.herpension.model.result.FeedImgBannerResult;
import com.obdarex.her.herpension.model.result.FeedMediaResult;
import com.obdarex.her.herpension.model.section.AlbumSectionEntity;
import com.obdarex.her.herpension.presenter.DynamicContract;
import com.obdarex.her.herpension.presenter.DynamicPresenter;
import com.obdarex.her.herpension.ui.activity.GalleryActivity;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.adapter.AlbumListAdapter;
import com.obdarex.her.herpension.ui.view.AppMainBootomBar;
import com.stx.xhb.xbanner.XBanner;
import com.ixrotec.common.event.ActionImEvent;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of DynamicContract. An outside holder sets circleListener and can drive
 * paging through the public onRefresh and onLoadMore.
 */
public class AlbumFragment extends BaseFragment<DynamicContract.Presenter> implements DynamicContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.ivToGallery)
    ImageView ivToGallery;
    AlbumListAdapter mAdapter;
    View empeyView;

    private View headBannerView;


    /**
     * Set from outside through setCircleListener and may be null, so every feed result checks it
     * before calling finishRefresh.
     */
    CircleFriendsFragment.CircleRefreshAndLoadMore circleListener;

    long requestFeedId = 0;

    @Override
    public DynamicContract.Presenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Inflated once with no parent and reused as the empty view for every empty or failed
        // result.
        empeyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_album_empty, null);
        initRecyclerView();

        // The cursor is reset before the first request so that the result replaces the list
        // instead of appending to it.
        requestFeedId = 0 ;
        getPresenter().photoProcessBannerList();
        getPresenter().imgFeedList(requestFeedId);
    }


    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.postInvalidate();

        mAdapter = new AlbumListAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumSectionEntity sectionEntity = mAdapter.getItem(position);
                // Only content rows react to a tap. Header rows carry just a date string, and a
                // feed whose data is not FeedMobileAppData is ignored.
                if (!sectionEntity.isHeader && sectionEntity.t.getData() instanceof FeedBean.FeedMobileAppData) {
                    FeedBean.FeedMobileAppData feedMobileAppData = (FeedBean.FeedMobileAppData) sectionEntity.t.getData();
                    if (feedMobileAppData != null) {
                        // A video item becomes a one-entry gallery list. Its thumbnail comes from
                        // the video's image URL and size, and it also carries the video URL.
                        if (feedMobileAppData.getVideo() != null) {//新版视频跳转图集
                            List<PhotoBean> photoBeans = new ArrayList<>();
                            PhotoBean photoBean = new PhotoBean();
                            ImageBean imageBean = new ImageBean();
                            photoBean.uid = feedMobileAppData.userId;
                            imageBean.imgUrl = feedMobileAppData.getVideo().imgUrl;
                            imageBean.imgSize = feedMobileAppData.getVideo().imgSize;
                            photoBean.thumbnail = imageBean;
                            photoBean.videoUrl = feedMobileAppData.getVideo().videoUrl;
                            photoBeans.add(photoBean);
                            GalleryActivity.actionStart(getActivity(), photoBeans,sectionEntity.t.getId(),0,true);
                        } else if (!CollectionUtils.isEmpty(feedMobileAppData.getImgList())) {
                            // Single-image items open the gallery with that image as imgVo. Items
                            // with two or more images get no click action here.
                            if (feedMobileAppData.getImgList().size() == 1) {//单张跳转预览图集
                                List<PhotoBean> photoBeans = new ArrayList<>();
                                PhotoBean photoBean = new PhotoBean();
                                ImageBean imageBean = new ImageBean();
                                photoBean.uid = feedMobileAppData.userId;
                                imageBean.imgUrl = feedMobileAppData.getImgList().get(0).imgUrl;
                                imageBean.imgSize = feedMobileAppData.getImgList().get(0).imgSize;
                                photoBean.imgVo = imageBean;
                                photoBeans.add(photoBean);
                                GalleryActivity.actionStart(getActivity(), photoBeans,sectionEntity.t.getId(),0,true);
                            }
                        }
                    }
                }
            }
        });




    }


    @Override
    public void onResume() {
        super.onResume();
        // stayAlbumStart runs only while MainActivity's current tab key is the circle key. onPause
        // uses the same check, so the start and end calls stay paired.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.getCurrentFragmentKey() != null && mainActivity.getCurrentFragmentKey().equals(AppMainBootomBar.KEY_CIRCLE)) {//圈子
                CountlyUtil.stayAlbumStart();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.getCurrentFragmentKey() != null && mainActivity.getCurrentFragmentKey().equals(AppMainBootomBar.KEY_CIRCLE)) {//圈子
                CountlyUtil.stayAlbumEnd();
            }
        }
    }

    @OnClick(R.id.ivToGallery)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivToGallery:
                // When CommonUtils.checkClick returns false, the tap is ignored.
                if (!CommonUtils.checkClick()) return;
                ToCameraCustomDataManager.getInstance().mainToCommonGallery();
                break;
            default:
                break;
        }
    }


    /**
     * Sends the cursor unchanged, which after a successful page is the end time of the last feed
     * of that page.
     */
    public void onLoadMore() {
        getPresenter().imgFeedList(requestFeedId);
    }

    public void onRefresh() {
        requestFeedId = 0 ;
        getPresenter().imgFeedList(requestFeedId);
    }


    @Override
    public void imgFeedListResult(boolean success, FeedMediaResult result) {
        // Only this year text is compared with each feed's year, to decide whether date headers
        // show the year.
        String currentYear = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年");
        if (circleListener != null) {
            circleListener.finishRefresh();
        }

        // A failed call, a null result and an empty list all fall to the else branch. That branch
        // ends paging and, for a first-page request, clears the list.
        if (success && result != null && result.list != null && !CollectionUtils.isEmpty(result.list)) {
            if (CollectionUtils.isEmpty(result.list)) {//没有数据
                mAdapter.loadMoreEnd(true);
                if (requestFeedId == 0) {//刷新的时候刷空
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.setEmptyView(empeyView);
                }
            } else {
                List<FeedBean> feedBeanList = result.list;
                List<AlbumSectionEntity> mockList = new ArrayList<>();
                // The day tracker starts empty on every page. A page whose first feed shares the
                // previous page's last day therefore repeats that date header.
                String currenData = "";
                // Headers follow response order: a header is added whenever the formatted day
                // differs from the previous feed's day. Feeds on days A, A, B give header A, feed,
                // feed, header B, feed, and a day that reappears later gets a second header.
                for (FeedBean feedBean : feedBeanList) {
                    if (feedBean != null) {
                        feedBean.fetchContent();
                        String currenDay = TimeUtils.millis2String(feedBean.getEndTime(), "yyyy年M月d日");
                        String targetMonth = TimeUtils.millis2String(feedBean.getEndTime(), "yyyy年");
                        // Feeds from the current year drop the year prefix. Feeds from other years
                        // keep the full year-month-day text.
                        if (StringUtils.equals(targetMonth, currentYear)) {//当前年，不加年
                            currenDay = TimeUtils.millis2String(feedBean.getEndTime(), "M月d日");
                        }
                        if (!StringUtils.equals(currenData, currenDay)) {//日期不相等
                            currenData = currenDay;
                            mockList.add(new AlbumSectionEntity(true, currenDay));
                        }

                        // The adapter receives 2 only for an app-data feed with no video and two
                        // or more images. A video, one image, no images or another data type all
                        // give 1.
                        int img_type_status = 1;
                        if (feedBean != null && feedBean.getData() instanceof FeedBean.FeedMobileAppData) {
                            FeedBean.FeedMobileAppData feedMobileAppData = (FeedBean.FeedMobileAppData) feedBean.getData();
                            if (feedMobileAppData != null) {
                                if (feedMobileAppData.getVideo() != null) {
                                    img_type_status = 1;
                                } else if (!CollectionUtils.isEmpty(feedMobileAppData.getImgList())) {
                                    if (feedMobileAppData.getImgList().size() == 1) {
                                        img_type_status = 1;
                                    } else {
                                        img_type_status = 2;
                                    }
                                }
                            }
                        }
                        mockList.add(new AlbumSectionEntity(feedBean, img_type_status));//返回实体类型和面板样式
                    }
                }

                // A first-page request replaces the list. A later page appends, unless the adapter
                // currently holds nothing, in which case it also replaces.
                if (requestFeedId == 0 || CollectionUtils.isEmpty(mAdapter.getData())) {
                    mAdapter.setNewData(mockList);
                } else {
                    mAdapter.addData(mockList);
                }
                // Moves the cursor to the last returned feed's end time, which the next onLoadMore
                // sends.
                requestFeedId = result.list.get(result.list.size() - 1).getEndTime();
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreEnd(true);
            if (requestFeedId == 0) {//刷新的时候刷空
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(empeyView);
            }
        }
        // The empty view is attached on every result, not only on empty ones.
        mAdapter.setEmptyView(empeyView);
    }


    @Override
    public void photoProcessBannerListResult(boolean success, FeedImgBannerResult result) {
        if (success && result != null && !CollectionUtils.isEmpty(result.list)) {
            // Existing headers are removed first, so a repeated banner result does not stack a
            // second header. The header view is inflated once and reused.
            mAdapter.removeAllHeaderView();
            if (headBannerView == null) {
                headBannerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_albumbanner_headview, (ViewGroup) mRootView, false);
            }
            LinearLayout root_group_layout = headBannerView.findViewById(R.id.root_bannerview);
            ViewGroup.LayoutParams layoutParams = root_group_layout.getLayoutParams();
            // Banner height follows screen width. For example, a 1080-px-wide screen gives
            // (int)(1080 × 0.32) = 345 px.
            layoutParams.height = (int) (ScreenUtils.getAppScreenWidth() * 0.32);

            final XBanner bannerView = headBannerView.findViewById(R.id.bannerAlbum);
            mAdapter.addHeaderView(headBannerView);
            bindBannerData(bannerView, result);
        } else {
            mAdapter.removeAllHeaderView();
        }
    }

    /**
     * Hands the list to XBanner with the page layout. Each page then loads its banner image and
     * wires a click.
     */
    private void bindBannerData(XBanner bannerView, final FeedImgBannerResult categoryResult) {
        if (!CollectionUtils.isEmpty(categoryResult.list)) {
            bannerView.setBannerData(R.layout.layout_album_bannerview, categoryResult.list);
            bannerView.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    view.setTag(position);
                    FeedImgBannerResult.ListBean homeCategoryBean = (FeedImgBannerResult.ListBean) model;
                    // Any exception while binding a page is caught and ignored. That page is left
                    // without its image or click handler.
                    try {
                        ShapeableImageView ivBannerBg = view.findViewById(R.id.ivBannerBg);
                        GlideUtils.loadCacheListImage(mContext, homeCategoryBean.bannerUrl, homeCategoryBean.bannerUrl, ivBannerBg, R.drawable.transparent);
                        // A banner tap switches the camera data manager to single-select gallery
                        // and then stores the tapped item as category data. Both calls run on the
                        // UI thread.
                        ivBannerBg.setOnClickListener(view1 -> {
                            ThreadUtils.runOnUiThread(() -> {
                                ToCameraCustomDataManager.getInstance().mainToSingleSelGallery();
                                ToCameraCustomDataManager.getInstance().setCategoryData(homeCategoryBean);
                            });
                        });
                    } catch (Exception e) {

                    }

                }
            });
            // Once the data is set, onPageSelected(0) is called again after 50 ms.
            bannerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bannerView.onPageSelected(0);
                }
            }, 50);
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album;
    }

    public void setCircleListener(CircleFriendsFragment.CircleRefreshAndLoadMore circleListener) {
        this.circleListener = circleListener;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, matching the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ActionImEvent event) {
        // Only publish-success actions reload. Because the cursor is reset, the new first page
        // replaces the list.
        if (event.getType() == ActionImEvent.ActionType.TYPE_PUBLISH_SUCC) {
            //发表成功刷新位置
            requestFeedId = 0 ;
            getPresenter().imgFeedList(requestFeedId);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(FeedUpdateEvent event) {
        // Only DATA_REFRESH reloads, again from a zero cursor so the list is replaced rather than
        // extended.
        if (event == FeedUpdateEvent.DATA_REFRESH) {
            //相册更新数据
            requestFeedId = 0 ;
            getPresenter().imgFeedList(requestFeedId);
        }
    }

}
