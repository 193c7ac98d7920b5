/*
 * Declares the contract for feed screens, covering publishing, listing and clearing feed messages,
 * text and image feeds for a user, step ranking, feed detail, praise, deletion, photo processing
 * and share links. The View callbacks have empty default bodies and start with a success flag.
 * Several also carry request values back, such as position, feedId or isReadATag, so the view can
 * apply the result to the right item.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.herpension.model.bean.ShareMsgBean;
import com.obdarex.her.herpension.model.bean.ShareMsgHhBean;
import com.obdarex.her.herpension.model.param.HandlePhotoBody;
import com.obdarex.her.herpension.model.result.DynamicMsgResult;
import com.obdarex.her.herpension.model.result.FeedDetailResult;
import com.obdarex.her.herpension.model.result.FeedImgBannerResult;
import com.obdarex.her.herpension.model.result.FeedMediaResult;
import com.obdarex.her.herpension.model.result.FeedTextResult;
import com.obdarex.her.herpension.model.result.StepRankResult;
import com.ixrotec.common.bean.PublishContentParam;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface DynamicContract {

    public interface Presenter extends IPresent<View> {
        /**
         * The type argument has no counterpart in publishContentResult, which reports a location
         * instead.
         */
        void publishContent(PublishContentParam param, int type);

        void getFeedMsgList();

        void clearFeedMsg();

        void confirmFeed(int categoryId, int type);

        void textFeedList(long userid);

        void imgFeedList(long userid);

        void stepRank();

        void deleteContent(int type);

        void feedDetail(int feedid);

        /**
         * feedId is a String here, while deleteFeedOperate takes a long. feedPraiseResult returns
         * feedId, position and praiseFlag together with a status.
         */
        void feedPraise(String feedId, int position, int praiseFlag, int context_type);

        void deleteFeedOperate(int id, long feedId, int position);

        /**
         * This takes both a request body and a file path. handlePhotoResult returns action, feedId
         * and id strings along with the outcome.
         */
        void handlePhoto(HandlePhotoBody params, String path);

        void photoProcessBannerList();

        void photoProcessList();

        /**
         * Both share requests take isReadATag, and both of their result callbacks carry it as
         * their last parameter.
         */
        void getWeChatShareUrl(String url, boolean isReadATag);

        void getShareAppData(boolean isReadATag);

    }

    public interface View extends IView {

        default void publishContentResult(boolean result, int location, String msg) {

        }

        default void getFeedMsgListResult(boolean result, DynamicMsgResult msg) {

        }

        default void clearFeedMsgResult(boolean result) {

        }

        default void textFeedListResult(boolean result, FeedTextResult msg) {

        }

        default void imgFeedListResult(boolean result, FeedMediaResult msg) {

        }

        default void stepRankResult(boolean result, StepRankResult msg) {

        }

        default void feedDetailResult(boolean result, FeedDetailResult msg) {

        }

        default void feedPraiseResult(boolean result, String feedId, int position, int status, int praiseFlag, String msg) {

        }

        default void deleteFeedOperateResult(boolean result, Integer type, Long mId, int position) {

        }

        default void handlePhotoResult(boolean result, String msg, String action, String feedId, String id) {

        }

        default void photoProcessBannerListResult(boolean result, FeedImgBannerResult msg) {

        }

        default void photoProcessListResult(boolean result, FeedImgBannerResult msg) {

        }

        default void getWeChatShareUrlResult(boolean result, ShareMsgBean msg, boolean isReadATag) {

        }

        // 河环获取我的邀请码
        default void getShareAppDataResult(boolean result, ShareMsgHhBean shareMsgHhBean, boolean isReadATag) {

        }
    }
}
