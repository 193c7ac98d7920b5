/*
 * Holds media-picking state shared across screens: the chosen feed category and a marker of where
 * a camera or gallery flow started. It forwards camera, gallery, feed-edit and single-pick
 * requests to a SelectMediaClient, created on first use, with the registered MainActivity. The
 * state fields are static and shared by the single instance. Each navigation method does nothing
 * until setMainActivity has supplied a non-null activity.
 */
package com.obdarex.her.herpension.manage;

import com.obdarex.her.herpension.model.result.FeedImgBannerResult;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.util.SelectMediaClient;

public class ToCameraCustomDataManager {
    private final static String TAG = ToCameraCustomDataManager.class.getSimpleName();
    private static FeedImgBannerResult.ListBean categoryData = null;
    /**
     * These markers are public and non-final; setFromData stores whatever int it is given without
     * checking it against them.
     */
    public static int FROMTYPE_NONE = 0;// 无来源类型
    public static int FROMTYPE_CAMERA = 1;// 进入相机拍照
    public static int FROMTYPE_GALLERY = 2;// 进入选择相册
    public static int FROMTYPE_FEED_CAMERA = 3;// 从feeds 进入相机拍照
    public static int FROMTYPE_FEED_GALLERY = 4;// 从feeds 进入相册

    public static int FROMTYPE_SINGLE_GALLERY = 5;// 单选图片
    /**
     * Starts at 0, the same value as FROMTYPE_NONE, and keeps its last value until setFromData is
     * called again.
     */
    private static int fromTypeMarker = 0;
    private SelectMediaClient selectMediaClient;
    /**
     * Set by setMainActivity and kept until it is replaced, including by null, which turns every
     * navigation method into a no-op.
     */
    private static MainActivity mainActivity = null;

    public static ToCameraCustomDataManager getInstance(){
        return SingletonHolder.instance;
    }
    private static class SingletonHolder{
        private static final ToCameraCustomDataManager instance = new ToCameraCustomDataManager();
    }

    private ToCameraCustomDataManager(){


    }

    public void setCategoryData(FeedImgBannerResult.ListBean data) {
        categoryData = data;
    }
    public FeedImgBannerResult.ListBean getData(){
        return categoryData;
    }
    public void cleanFeedImgBannerResult(){
        categoryData = null;
    }

    public void setFromData(int tpey){
        fromTypeMarker = tpey;
    }

    public int getFromTypeMarker(){
        return fromTypeMarker;
    }

    public void setMainActivity(MainActivity activity){
        mainActivity = activity;
    }

    /**
     * The client is created on first use and reused for every later request.
     */
    private SelectMediaClient getSelectMediaClient() {
        if (selectMediaClient == null) {
            selectMediaClient = new SelectMediaClient();
        }
        return selectMediaClient;
    }

    public void mainToCommonCamera(){
        if(mainActivity != null){
            getSelectMediaClient().showCameraDialog(mainActivity);
        }
    }

    public void mainToCommonGallery(){
        if(mainActivity != null){
            getSelectMediaClient().toCommonGallery(mainActivity);
        }
    }

    /**
     * 直接跳转到从相册
     */
    public void circleFriendsToCommonGallery(){
        if(mainActivity != null){
            // Sets the marker to FROMTYPE_GALLERY before opening the gallery, so code reading
            // getFromTypeMarker can tell where the request came from; the marker is not reset
            // here.
            ToCameraCustomDataManager.getInstance().setFromData(ToCameraCustomDataManager.FROMTYPE_GALLERY);
            mainToCommonGallery();
        }
    }

    /**
     * 跳转到动态编辑页面
     */
    public void mainToCommonFeedsEdit(){
        if(mainActivity != null){
            getSelectMediaClient().showFeedsEditActivity(mainActivity);
        }
    }

    /**
     * 直接进入单选图片
     */
    public void mainToSingleSelGallery(){
        if(mainActivity != null){
            getSelectMediaClient().toSingleSelGallery(mainActivity);
        }
    }
}
