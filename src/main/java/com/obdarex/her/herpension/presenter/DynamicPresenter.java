/*
 * Issues feed, photo-processing, sharing, message and step-ranking requests for one attached view,
 * and turns each reply into a single callback on DynamicContract.View. Every method follows the
 * same path. It fetches the call from ApiUtil.getApiInstance(), runs it on the RxJava io scheduler
 * and switches to the Android main thread. It then judges the reply by its code getC(), where zero
 * means success, and for list calls also by a non-empty getD().list. Most handlers check getView()
 * for null before touching the view, so replies that arrive with no view attached are dropped.
 * Delete, confirm and praise also post a FeedListUpdateEvent on the default EventBus for
 * subscribers elsewhere.
 */
package com.obdarex.her.herpension.presenter;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obdarex.her.herpension.event.FeedListUpdateEvent;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.param.HandlePhotoBody;
import com.ixrotec.common.bean.PublishContentParam;
import com.ixrotec.common.mvp.BasePresent;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields of its own. The only shared state is the view reached through the inherited
 * getView(). Each call starts an independent subscription, and nothing orders its reply against
 * the replies of other calls.
 */
public class DynamicPresenter extends BasePresent<DynamicContract.View> implements DynamicContract.Presenter {


    /**
     * Loads the image timeline for timelineId, passing the fixed value 40 as the second argument.
     * An empty list counts as failure: a reply with c 0 and a non-null d whose list is empty still
     * reaches imgFeedListResult(false, null).
     */
    @Override
    public void imgFeedList(long timelineId) {
        ApiUtil.getApiInstance()
                .feedTimelineImgList(timelineId, 40)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0 || baseResult.getD() == null || CollectionUtils.isEmpty(baseResult.getD().list)) {
                                    getView().imgFeedListResult(false, null);
                                } else {
                                    getView().imgFeedListResult(true, baseResult.getD());
                                }
                            }
                        },
                        throwable -> {
                            // Any error signalled by the stream takes the same failure path as a
                            // rejected reply, so the view cannot tell the two apart.
                            if (getView() != null) {
                                getView().imgFeedListResult(false, null);
                            }
                        });
    }

    /**
     * Same flow as imgFeedList, but against feedTimelineList and textFeedListResult. On success
     * the view receives the whole payload d, not just its list.
     */
    @Override
    public void textFeedList(long timelineId) {
        ApiUtil.getApiInstance()
                .feedTimelineList(timelineId, 40)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0 || baseResult.getD() == null || CollectionUtils.isEmpty(baseResult.getD().list)) {
                                    getView().textFeedListResult(false, null);
                                } else {
                                    getView().textFeedListResult(true, baseResult.getD());
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().textFeedListResult(false, null);
                            }
                        });
    }

    /**
     * Echoes updateType back so the view can tell which publish finished. The third argument is
     * null on both success and failure, and only getC() decides the outcome, so d is never read.
     */
    @Override
    public void publishContent(PublishContentParam param, int updateType) {
        ApiUtil.getApiInstance()
                .publishContent(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0) {
                                    getView().publishContentResult(false,updateType, null);
                                } else {
                                    getView().publishContentResult(true,updateType, null);
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().publishContentResult(false,updateType, null);
                            }
                        });
    }


    /**
     * Gives no view callback. On success (a non-null reply with c 0) it only posts a
     * FeedListUpdateEvent carrying updateType 5 and feedId, and the empty error handler swallows
     * every stream error.
     */
    @Override
    public void deleteContent(int feedId) {
        ApiUtil.getApiInstance()
                .deleteContent(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            // The event is posted only while a view is attached, so a delete that
                            // succeeds after the view has gone notifies no subscriber.
                            if (getView() != null) {
                                if (baseResult != null && baseResult.getC() == 0) {
                                    FeedListUpdateEvent feedListUpdateEvent = new FeedListUpdateEvent();
                                    feedListUpdateEvent.updateType = 5;
                                    feedListUpdateEvent.feedId = feedId;
                                    EventBus.getDefault().post(feedListUpdateEvent);
                                }
                            }
                        },
                        throwable -> {
                        });

    }


    /**
     * Sends only operateId to the server. position and type are handed back unchanged with the
     * outcome so the view can update the matching row.
     */
    @Override
    public void deleteFeedOperate(int position, long operateId, int type) {
        ApiUtil.getApiInstance()
                .deleteFeedOperate(operateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0) {
                                    getView().deleteFeedOperateResult(false, position, operateId, type);
                                } else {
                                    getView().deleteFeedOperateResult(true, position, operateId, type);
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().deleteFeedOperateResult(false, position, operateId, type);

                            }
                        });

    }

    /**
     * Unlike the list calls, success needs only c 0, so feedDetailResult(true, d) may receive a
     * null d.
     */
    @Override
    public void feedDetail(int feedId) {
        ApiUtil.getApiInstance()
                .feedDetail(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0) {
                                    getView().feedDetailResult(false, null);
                                } else {
                                    getView().feedDetailResult(true, baseResult.getD());
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().feedDetailResult(false, null);
                            }
                        });
    }


    /**
     * Works like deleteContent: no view callback and errors are ignored. A successful reply with a
     * view attached posts a FeedListUpdateEvent with updateType 4 and feedId.
     */
    @Override
    public void confirmFeed(int feedId, int position) {
        ApiUtil.getApiInstance()
                .confirmFeed(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult != null && baseResult.getC() == 0) {
                                    FeedListUpdateEvent feedListUpdateEvent = new FeedListUpdateEvent();
                                    feedListUpdateEvent.updateType = 4;
                                    feedListUpdateEvent.feedId = feedId;
                                    EventBus.getDefault().post(feedListUpdateEvent);
                                }
                            }
                        },
                        throwable -> {
                        });
    }


    /**
     * Converts portraitId and praise to strings for the request. Failures never reach the view;
     * they show a toast instead. The toast uses the server message, or a fixed fallback text when
     * the reply is null or its message is empty.
     */
    @Override
    public void feedPraise(String feedId, int portraitId, int praise, int position) {
        ApiUtil.getApiInstance()
                .feedPraise(feedId,String.valueOf(portraitId), String.valueOf(praise))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0) {
                                    String message = baseResult == null || StringUtils.isEmpty(baseResult.getM()) ?
                                            "网络错误，请重试" : baseResult.getM();
                                    ToastUtils.showShort(message);
                                } else {
                                    // On success the event is posted before feedPraiseResult runs.
                                    // Subscribers therefore see updateType 1, the feed id, and
                                    // portraitId in the type field ahead of the view's own
                                    // handler.
                                    FeedListUpdateEvent feedListUpdateEvent = new FeedListUpdateEvent();
                                    feedListUpdateEvent.updateType = 1;
                                    // feedId must hold a decimal int here. For example, "123"
                                    // becomes 123, while non-numeric or out-of-range text makes
                                    // parseInt throw NumberFormatException.
                                    feedListUpdateEvent.feedId = Integer.parseInt(feedId);
                                    feedListUpdateEvent.type = portraitId;
                                    EventBus.getDefault().post(feedListUpdateEvent);
                                    getView().feedPraiseResult(true,feedId, portraitId,praise, position, null);
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                // The error path shows the throwable's message when it has one,
                                // and otherwise the same fallback text.
                                String message = StringUtils.isEmpty(throwable.getMessage()) ? "网络错误，请重试" : throwable.getMessage();
                                ToastUtils.showShort(message);
                            }
                        });
    }

    /**
     * Success needs only c 0, and d is passed to the view unchecked, so it may be null.
     */
    @Override
    public void photoProcessBannerList() {
        ApiUtil.getApiInstance()
                .photoProcessBannerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0) {
                                    getView().photoProcessBannerListResult(false, null);
                                } else {
                                    getView().photoProcessBannerListResult(true, baseResult.getD());
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().photoProcessBannerListResult(false, null);
                            }
                        });
    }

    /**
     * Same rule as photoProcessBannerList: c 0 alone marks success.
     */
    @Override
    public void photoProcessList() {
        ApiUtil.getApiInstance()
                .photoProcessList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0) {
                                    getView().photoProcessListResult(false, null);
                                } else {
                                    getView().photoProcessListResult(true, baseResult.getD());
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().photoProcessListResult(false, null);
                            }
                        });
    }

    /**
     * Every outcome echoes picType and body.id, as a string, so the view can match the reply to
     * the photo it sent. The last argument is a message: the server's getM() on a rejected reply,
     * empty on success, and a fixed text when the stream errors.
     */
    @Override
    public void handlePhoto(HandlePhotoBody body, final String picType) {
        ApiUtil.getApiInstance()
                .handlePhoto(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0) {
                                    getView().handlePhotoResult(false, null, picType, String.valueOf(body.id), baseResult.getM());
                                } else {
                                    getView().handlePhotoResult(true, baseResult.getD(), picType, String.valueOf(body.id), "");

                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().handlePhotoResult(false, null, picType, String.valueOf(body.id), "处理失败，请稍后");
                            }
                        });
    }

    /**
     * 获取微信分享的地址
     */
    @Override
    public void getWeChatShareUrl(String shareId, boolean showDialog) {
        // Success needs c 0 and a non-null d. showDialog is only carried through to
        // getWeChatShareUrlResult for the view to act on, and the error path also prints the stack
        // trace.
        ApiUtil.getApiInstance()
                .getWeChatShareUrl(shareId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    if (baseResult.getC() == 0 && baseResult.getD() != null) {
                        getView().getWeChatShareUrlResult(true, baseResult.getD(), showDialog);
                    } else {
                        getView().getWeChatShareUrlResult(false, null, showDialog);
                    }
                }, throwable -> {
                    if (getView() != null)
                        getView().getWeChatShareUrlResult(false, null, showDialog);
                    throwable.printStackTrace();
                });
    }


    /**
     * Calls getShareHeHuanData with the fixed arguments 1 and null and echoes showDialog. Success
     * is c 0 alone, and d is passed on as it is.
     */
    @Override
    public void getShareAppData(boolean showDialog) {
        ApiUtil.getApiInstance()
                .getShareHeHuanData(1, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult.getC() != 0) {
                                    getView().getShareAppDataResult(false, null, showDialog);
                                } else {
                                    getView().getShareAppDataResult(true, baseResult.getD(), showDialog);
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().getShareAppDataResult(false, null, showDialog);
                            }
                        });
    }


    /**
     * Same empty-list rule as the timeline loads: a reply whose d.list is empty goes to
     * getFeedMsgListResult(false, null).
     */
    @Override
    public void getFeedMsgList() {
        ApiUtil.getApiInstance()
                .feedMsgList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0 || baseResult.getD() == null || CollectionUtils.isEmpty(baseResult.getD().list)) {
                                    getView().getFeedMsgListResult(false, null);
                                } else {
                                    getView().getFeedMsgListResult(true, baseResult.getD());
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().getFeedMsgListResult(false, null);
                            }
                        });

    }

    /**
     * Reports only a boolean, and nothing in the reply is read beyond its code.
     */
    @Override
    public void clearFeedMsg() {
        ApiUtil.getApiInstance()
                .clearFeedMsgList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0) {
                                    getView().clearFeedMsgResult(false);
                                } else {
                                    getView().clearFeedMsgResult(true);
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().clearFeedMsgResult(false);
                            }
                        });
    }

    /**
     * Requests the ranking with the fixed argument 1, where ExercisePresenter passes 2 to the same
     * endpoint. Like the other list calls, it treats an empty list as failure.
     */
    @Override
    public void stepRank() {
        ApiUtil.getApiInstance()
                .stepRank(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null ||
                                        baseResult.getC() != 0 ||
                                        baseResult.getD() == null ||
                                        CollectionUtils.isEmpty(baseResult.getD().list))
                                    getView().stepRankResult(false, null);
                                else {
                                    getView().stepRankResult(true, baseResult.getD());
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().stepRankResult(false, null);
                            }
                        });
    }
}
