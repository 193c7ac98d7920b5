/*
 * Shows an album as a sectioned list: header entries use item_album_header, and content entries
 * pick one of two feed layouts by item type. TEMPLATE_TYPE_1 rows show a single cover, either a
 * video thumbnail with a play icon or the first image. TEMPLATE_TYPE_2 rows page through all
 * images in an XBanner, and tapping a page copies the feed's images into PhotoBean objects and
 * opens GalleryActivity at that page. Both bind paths call fetchContent on the feed before reading
 * getData, and they draw nothing unless the data is a FeedMobileAppData.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.FeedBean;
import com.obdarex.her.herpension.model.bean.ImageBean;
import com.obdarex.her.herpension.model.bean.PhotoBean;
import com.obdarex.her.herpension.model.section.AlbumSectionEntity;
import com.obdarex.her.herpension.ui.activity.GalleryActivity;
import com.stx.xhb.xbanner.XBanner;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumListAdapter extends BaseSectionMultiItemQuickAdapter<AlbumSectionEntity, BaseViewHolder> {
    public AlbumListAdapter() {
        // Passing null starts the adapter with no data; the header layout is given here and each
        // content type is mapped to its layout below.
        super(R.layout.item_album_header, null);
        addItemType(AlbumSectionEntity.TEMPLATE_TYPE_1, R.layout.item_dynamic_single_layout);
        addItemType(AlbumSectionEntity.TEMPLATE_TYPE_2, R.layout.item_dynamic_multiple_layout);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AlbumSectionEntity item) {
        // A null header is replaced with an empty string on the entity itself before binding.
        if (TextUtils.isEmpty(item.header)) {
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        // setGone shows the header only when it has text, so an empty header takes no space.
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumSectionEntity item) {
        // Item types other than the two registered templates fall through and leave the row
        // unbound.
        switch (item.getItemType()) {
            case AlbumSectionEntity.TEMPLATE_TYPE_1:
                bindTemplate1(helper, item);
                break;
            case AlbumSectionEntity.TEMPLATE_TYPE_2:
                bindTemplate2(helper, item);
                break;
        }
    }

    private void bindTemplate1(BaseViewHolder helper, AlbumSectionEntity item) {
        FeedBean itemBean = item.t;
        itemBean.fetchContent();
        ImageView ivCover = helper.getView(R.id.ivCover);
        if (itemBean.getData() instanceof FeedBean.FeedMobileAppData) {
            FeedBean.FeedMobileAppData data = (FeedBean.FeedMobileAppData) itemBean.getData();
            String imgUrl;
            // A video takes priority over images: its thumbnail becomes the cover and the play
            // icon is shown.
            if (data.getVideo() != null) {
                helper.setVisible(R.id.ivPlay, true);
                imgUrl = data.getVideo().imgUrl;
                Glide.with(mContext).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.transparent)
                        .error(R.color.color_f92)
                        .into(ivCover);
            } else {
                helper.setVisible(R.id.ivPlay, false);
                // With no video and an empty or null image list, nothing is loaded, so the cover
                // keeps whatever the recycled view last held.
                if (!CollectionUtils.isEmpty(data.getImgList())) {
                    data.getImgList();
                    imgUrl = data.getImgList().get(0).imgUrl;
                    Glide.with(mContext).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.transparent)
                            .error(R.color.color_f92)
                            .into(ivCover);
                }
            }
        }
    }

    private void bindTemplate2(BaseViewHolder helper, AlbumSectionEntity item) {
        final FeedBean itemBean = item.t;
        itemBean.fetchContent();
        XBanner mBanner = helper.getView(R.id.video_seconds_banner);
        if (itemBean.getData() instanceof FeedBean.FeedMobileAppData) {
            FeedBean.FeedMobileAppData cameraFeedData = (FeedBean.FeedMobileAppData) itemBean.getData();
            // The banner is only set up when there is at least one image.
            if (!CollectionUtils.isEmpty(cameraFeedData.getImgList())) {
                mBanner.setBannerData(R.layout.layout_album_bannerview, cameraFeedData.getImgList());
                mBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View itemView, int position) {
                        itemView.setTag(position);
                        ImageBean imageBean = (ImageBean) model;
                        try {
                            ShapeableImageView mBackground = itemView.findViewById(R.id.ivBannerBg);
                            GlideUtils.loadCacheListImage(mContext, imageBean.imgUrl, imageBean.imgUrl, mBackground, R.drawable.transparent);
                            // The gallery list is rebuilt on each tap from the image list at that
                            // moment; each PhotoBean carries the feed's userId and a new ImageBean
                            // copying only url and size.
                            mBackground.setOnClickListener(view -> {
                                List<ImageBean> imgList = cameraFeedData.getImgList();
                                final List<PhotoBean> imgListNew = new ArrayList<>();
                                for (int i = 0; i < imgList.size(); i++) {
                                    PhotoBean photo = new PhotoBean();
                                    ImageBean imageNew = new ImageBean();
                                    photo.uid = cameraFeedData.userId;
                                    imageNew.imgUrl = imgList.get(i).imgUrl;
                                    imageNew.imgSize = imgList.get(i).imgSize;
                                    photo.imgVo = imageNew;
                                    imgListNew.add(photo);
                                }
                                // Opens the gallery with the feed id at the tapped page's
                                // position, so a tap on the third image opens at index 2.
                                GalleryActivity.actionStart(mBackground.getContext(),
                                        imgListNew,
                                        itemBean.getId(),
                                        position, true);
                            });
                        } catch (Exception e) {
                            // A failure while binding a page is only logged at debug level,
                            // leaving that page partly bound.
                            QLogUtil.logD(TAG, e.getMessage());
                        }
                    }
                });
                // Fifty milliseconds after the data is set, the banner is told that page 0 is
                // selected.
                mBanner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBanner.onPageSelected(0);
                    }
                }, 50);
            }
        }
    }
}
