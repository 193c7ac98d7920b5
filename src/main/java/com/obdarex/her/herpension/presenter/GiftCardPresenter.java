/*
 * Sends gift-card, VIP-card, address, CDK and home-data requests through the shared API instance
 * and passes each outcome to the attached view. Every request subscribes on the RxJava io
 * scheduler and is observed on the Android main thread, so view callbacks run on the UI thread.
 * Most result handlers count a response as successful only when its code is 0 and its data is
 * non-null, then call the matching view callback with a success flag and that data. The class
 * keeps no fields, so requests are independent, and getView() is read again each time a callback
 * fires.
 */
package com.obdarex.her.herpension.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.param.CreateVipCardOrderBody;
import com.obdarex.her.herpension.model.param.GiftCardGiveUpdateBody;
import com.ixrotec.common.mvp.BasePresent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter half of GiftCardContract; the view type comes from the generic parameter given to
 * BasePresent.
 */
public class GiftCardPresenter extends BasePresent<GiftCardContract.View>
        implements GiftCardContract.Presenter {

    /**
     * Fetches the address list; a null response, a nonzero code or null data all end in
     * addressListResult(null, false), so the view never gets a list from a rejected response.
     */
    @Override
    public void addressList() {
        ApiUtil.getApiInstance().addressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t != null && t.getC() == 0 && t.getD() != null) {
                        if (getView() != null) {
                            getView().addressListResult(t.getD(), true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().addressListResult(null, false);
                        }
                    }
                }, e -> ThreadUtils.runOnUiThread(() -> {
                    if (getView() != null) {
                        getView().addressListResult(null, false);
                    }
                }));
    }

    /**
     * Redeems a CDK code; on code 0 the view gets a fixed success message, and on any other code
     * it gets the server's own message from getM so it can show why redemption was refused.
     */
    @Override
    public void exchangeCdk(String cdk) {
        ApiUtil.getApiInstance().exchangeCdk(cdk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (t != null && t.getC() == 0) {
                        if (getView() != null) {
                            getView().exchangeCdkResult(true, "兑换成功");
                        }
                    } else {
                        if (getView() != null) {
                            getView().exchangeCdkResult(false, t.getM());
                        }
                    }
                }, e -> ThreadUtils.runOnUiThread(() -> {
                    if (getView() != null) {
                        getView().exchangeCdkResult(false, "兑换出错，请检查网络");
                    }
                }));
    }

    /**
     * Loads home service data; the list is passed on only when the code is 0 and the list is
     * non-null and non-empty, so code 0 with zero items reaches the view as homeDataCallBack(true,
     * null).
     */
    @Override
    public void getHomeData() {
        ApiUtil.getApiInstance()
               .getHomeServiceData()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(
                       t -> {
                           if (t.getC() == 0 && t.getD() != null && t.getD().size() != 0) {
                               getView().homeDataCallBack(true, t.getD());
                           } else {
                               getView().homeDataCallBack(true, null);
                           }
                       }, error -> {
                           ThreadUtils.runOnUiThread(
                                   () -> {
                                       if (getView() != null) {
                                           getView().homeDataCallBack(true, null);
                                       }
                                   }
                           );
                       });
    }

    /**
     * Fetches the VIP card list and passes it through on code 0 with non-null data; a rejected
     * response gives the callback a false flag and null.
     */
    @Override
    public void getVipCardList() {
        ApiUtil.getApiInstance()
               .vipCardList()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result -> {
                   if (result.getC() == 0 && result.getD() != null) {
                       getView().getVipCardListCallBack(true, result.getD());
                   } else {
                       getView().getVipCardListCallBack(false, null);
                   }
               }, error -> {
                   ThreadUtils.runOnUiThread(() -> {
                       if (null != getView()) {
                           getView().getVipCardListCallBack(true, null);
                       }
                   });
               });
    }

    /**
     * Same flow as getVipCardList against the newVipCardList endpoint, answering through its own
     * callback so the view can tell the two lists apart.
     */
    @Override
    public void getNewVipCardList() {
        ApiUtil.getApiInstance()
               .newVipCardList()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result -> {
                   if (result.getC() == 0 && result.getD() != null) {
                       getView().getNewVipCardListCallBack(true, result.getD());
                   } else {
                       getView().getNewVipCardListCallBack(false, null);
                   }
               }, error -> {
                   ThreadUtils.runOnUiThread(() -> {
                       if (null != getView()) {
                           getView().getNewVipCardListCallBack(true, null);
                       }
                   });
               });
    }

    /**
     * Fetches the VIP-card order list; both a rejected response and a transport error report false
     * with null.
     */
    @Override
    public void getVipCardOrderList() {
        ApiUtil.getApiInstance()
               .vipCardOrderList()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result -> {
                   if (result.getC() == 0 && result.getD() != null) {
                       getView().getVipCardOrderListCallBack(true, result.getD());
                   } else {
                       getView().getVipCardOrderListCallBack(false, null);
                   }
               }, error -> {
                   ThreadUtils.runOnUiThread(() -> {
                       if (null != getView()) {
                           getView().getVipCardOrderListCallBack(false, null);
                       }
                   });
               });
    }

    /**
     * Submits the order body unchanged; the data the server returns reaches the view only on code
     * 0 with non-null data, and every other outcome reports false with null.
     */
    @Override
    public void createVipCardOrder(CreateVipCardOrderBody body) {
        ApiUtil.getApiInstance()
               .createVipCardOrder(body)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result -> {
                   if (result.getC() == 0 && result.getD() != null) {
                       getView().createVipCardOrderCallBack(true, result.getD());
                   } else {
                       getView().createVipCardOrderCallBack(false, null);
                   }
               }, error -> {
                   ThreadUtils.runOnUiThread(() -> {
                       if (null != getView()) {
                           getView().createVipCardOrderCallBack(false, null);
                       }
                   });
               });
    }

    /**
     * Queries a price for the given card id and type; both boxed Integers go straight to the API,
     * and neither is checked for null here.
     */
    @Override
    public void vipCardOrderPrice(Integer cardId, Integer type) {
        ApiUtil.getApiInstance()
               .vipCardOrderPrice(cardId, type)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result -> {
                   if (result.getC() == 0 && result.getD() != null) {
                       getView().vipCardOrderPriceCallBack(true, result.getD());
                   } else {
                       getView().vipCardOrderPriceCallBack(false, null);
                   }
               }, error -> {
                   ThreadUtils.runOnUiThread(() -> {
                       if (null != getView()) {
                           getView().vipCardOrderPriceCallBack(false, null);
                       }
                   });
               });
    }

    /**
     * Loads one order by id with the same code-0-and-data rule; rejection and transport errors
     * both give false with null.
     */
    @Override
    public void getVipCardOrderDetail(Integer orderId) {
        ApiUtil.getApiInstance()
               .getVipCardOrderDetail(orderId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result -> {
                   if (result.getC() == 0 && result.getD() != null) {
                       getView().getVipCardOrderDetailCallBack(true, result.getD());
                   } else {
                       getView().getVipCardOrderDetailCallBack(false, null);
                   }
               }, error -> {
                   ThreadUtils.runOnUiThread(() -> {
                       if (null != getView()) {
                           getView().getVipCardOrderDetailCallBack(false, null);
                       }
                   });
               });
    }

    /**
     * Requests share data with a fixed first argument of 5 and the caller's share id; the id is
     * echoed in every callback, success or failure, so the view can match a response to the share
     * it asked for.
     */
    @Override
    public void getShareData(String shareId) {
        ApiUtil.getApiInstance()
                .getShareHeHuanData(5, shareId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        if (null != getView()) {
                            getView().getShareDataResult(true, shareId, result.getD());
                        }
                    } else {
                        if (null != getView()) {
                            getView().getShareDataResult(false, shareId, null);
                        }
                    }
                }, error -> {
                    if (null != getView()) {
                        getView().getShareDataResult(false, shareId, null);
                    }

                    // The error is also printed to standard error after the view has been told;
                    // nothing else records it.
                    error.printStackTrace();
                });
    }

    /**
     * Fetches data for the given give id before sharing; the view gets the data on code 0 with
     * non-null data and false with null otherwise, including on transport errors.
     */
    @Override
    public void vipCardShareBefore(int giveId) {
        ApiUtil.getApiInstance()
               .vipCardShareBefore(giveId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result -> {
                   if (result.getC() == 0 && result.getD() != null) {
                       if (null != getView()) {
                           getView().vipCardShareBeforeResult(true, result.getD());
                       }
                   } else {
                       if (null != getView()) {
                           getView().vipCardShareBeforeResult(false, null);
                       }
                   }
               }, error -> {
                   if (null != getView()) {
                       getView().vipCardShareBeforeResult(false, null);
                   }

                   error.printStackTrace();
               });
    }

    /**
     * Fire-and-forget status update: the success handler is empty and no view callback follows
     * either way, so callers get no confirmation.
     */
    @Override
    public void updateCdkGiveStatus(int cdkId) {
        ApiUtil.getApiInstance()
               .updateCdkGiveStatus(cdkId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result -> {
               }, error -> {
                   error.printStackTrace();
               });
    }

    @Override
    public void vipCardGiveEdit(GiftCardGiveUpdateBody body) {
        // A null body returns at once, with no request and no view callback.
        if (null == body) return;
        ApiUtil.getApiInstance()
               .vipCardGiveEdit(body)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(result -> {
                   if (result.getC() == 0 && result.getD() != null) {
                       if (null != getView()) {
                           getView().vipCardGiveEditResult(true, result.getD());
                       }
                   } else {
                       if (null != getView()) {
                           getView().vipCardGiveEditResult(false, null);
                       }
                   }
               }, error -> {
                   if (null != getView()) {
                       getView().vipCardGiveEditResult(false, null);
                   }

                   error.printStackTrace();
               });
    }

    /**
     * Fetches the image list for a card id; outcomes follow the same code-0-and-data rule, and
     * errors are printed after the failure callback.
     */
    @Override
    public void vipCardImgList(int cardId) {
        ApiUtil.getApiInstance()
                .vipCardImgList(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        if (null != getView()) {
                            getView().vipCardImgListResult(true, result.getD());
                        }
                    } else {
                        if (null != getView()) {
                            getView().vipCardImgListResult(false, null);
                        }
                    }
                }, error -> {
                    if (null != getView()) {
                        getView().vipCardImgListResult(false, null);
                    }

                    error.printStackTrace();
                });
    }
}
