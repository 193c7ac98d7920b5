package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.FeedListUpdateEvent;
import com.obdarex.her.herpension.model.bean.PhotoBean;
import com.obdarex.her.herpension.model.result.FeedDetailResult;
import com.obdarex.her.herpension.presenter.DynamicContract;
import com.obdarex.her.herpension.presenter.DynamicPresenter;
import com.obdarex.her.herpension.ui.dialog.NoteCommentFragmentDialog;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.salient.artplayer.VideoView;

/**
 * 图集查看：左右翻看一条动态的照片（或播放它的视频），底部可点赞和评论该动态。
 * 由相册、动态列表和详情页按 feedId 与起始位置打开。
 */
public class GalleryActivity extends BaseActivity<DynamicContract.Presenter> implements DynamicContract.View {

    private static final String EXTRA_PHOTOS = "photos";
    private static final String EXTRA_FEED_ID = "feedId";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_FROM_ALBUM = "fromAlbum";

    private ViewPager mViewPager;
    private TextView tvIndex;
    private ImageView ivLike;
    private TextView tvLikeTips;
    private TextView tvCommentNum;
    private List<PhotoBean> photos = new ArrayList<>();
    private int feedId;
    private boolean praised;

    public static void actionStart(Context context, List<PhotoBean> photos, int feedId, int position, boolean fromAlbum) {
        Intent intent = new Intent(context, GalleryActivity.class);
        // The extra needs an ArrayList, so any List is copied into one.
        intent.putParcelableArrayListExtra(EXTRA_PHOTOS, new ArrayList<>(photos));
        intent.putExtra(EXTRA_FEED_ID, feedId);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_FROM_ALBUM, fromAlbum);
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public DynamicContract.Presenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<PhotoBean> list = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);
        if (list != null) photos = list;
        // Stays -1 when the extra is missing.
        feedId = getIntent().getIntExtra(EXTRA_FEED_ID, -1);
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.mViewPager);
        tvIndex = findViewById(R.id.tvIndex);
        ivLike = findViewById(R.id.ivLike);
        tvLikeTips = findViewById(R.id.tvLikeTips);
        tvCommentNum = findViewById(R.id.tvComment);
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        mViewPager.setAdapter(new PhotoPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Clamps the start page into range. With 5 photos and position 9 this gives item 4. With
        // no photos, min gives -1 and max brings it back to 0.
        mViewPager.setCurrentItem(Math.max(0, Math.min(position, photos.size() - 1)), false);
        // Sets the counter directly because starting at page 0 changes nothing, so onPageSelected
        // does not fire.
        showIndex(mViewPager.getCurrentItem());
        getPresenter().feedDetail(feedId);
    }

    private void showIndex(int position) {
        // An empty list shows a blank counter instead of "1/0".
        tvIndex.setText(photos.isEmpty() ? "" : (position + 1) + "/" + photos.size());
    }

    public void onClick(View view) {
        if (!CommonUtils.checkClick()) return;
        int id = view.getId();
        if (id == R.id.ivLike || id == R.id.tvLikeTips) {
            // Asks for the opposite of the praised state last loaded by feedDetailResult. praised
            // itself only changes when a detail result arrives.
            getPresenter().feedPraise(String.valueOf(feedId), 1, praised ? 0 : 1, mViewPager.getCurrentItem());
        } else if (id == R.id.linComm || id == R.id.tvComment) {
            NoteCommentFragmentDialog.Companion.getInstance(feedId).show(getSupportFragmentManager());
        }
    }

    @Override
    public void feedDetailResult(boolean result, FeedDetailResult msg) {
        // A failed or empty result leaves the like and comment labels as they were.
        if (!result || msg == null || msg.detail == null) return;
        praised = msg.detail.getPraise();
        ivLike.setSelected(praised);
        long count = msg.detail.getPraiseCount();
        // A count of zero shows the plain label instead of "0次赞". The comment label below works
        // the same way.
        tvLikeTips.setText(count == 0 ? "点赞" : count + "次赞");
        long comments = msg.detail.getCommentCount();
        tvCommentNum.setText(comments == 0 ? "评论" : comments + "条评论");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedListUpdate(FeedListUpdateEvent event) {
        // Only updates for this feed reload the counts.
        if (event.feedId == feedId) getPresenter().feedDetail(feedId);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** 每页一张照片；视频页是带控制面板的播放器。 */
    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoBean photo = photos.get(position);
            View page;
            // A non-empty videoUrl makes this a video page even when imgVo is set.
            if (photo.videoUrl != null && !photo.videoUrl.isEmpty()) {
                VideoView videoView = new VideoView(container.getContext());
                GalleryVideoControlPanel panel = new GalleryVideoControlPanel(container.getContext());
                videoView.setControlPanel(panel);
                videoView.setUp(photo.videoUrl, VideoView.WindowType.NORMAL, photo);
                page = videoView;
            } else {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // With no imgVo the page stays a blank image.
                if (photo.imgVo != null) {
                    Glide.with(imageView).load(photo.imgVo.imgUrl).into(imageView);
                }
                page = imageView;
            }
            page.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }
    }
}
