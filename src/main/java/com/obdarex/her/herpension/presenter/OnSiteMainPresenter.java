/*
 * Turns each view request into a backend call through ApiUtil, runs it on the RxJava IO scheduler
 * and reports the outcome on the Android main thread through the OnSiteContract.View callbacks.
 * Most handlers count a response as success when its code getC() is 0, and often also require data
 * getD() to be non-null, then pass that data with a true flag; other outcomes pass null with
 * false. The one state shared across calls is the "hehuanuser" entry in SPUtils:
 * initAndLoginHeHuanSign writes it after a successful sign request, and getRecordList reads its
 * userToken. So the sign call must succeed before medical records can be fetched. That fetch runs
 * getRecordList, then the key it extracts, then requestMedicRecords, which maps the records into
 * MedicRecordsInfo items.
 */
package com.obdarex.her.herpension.presenter;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galmenix.android.sdk.HHDoctor;
import com.galmenix.android.sdk.config.DeviceType;
import com.galmenix.android.sdk.config.HHPushConfig;
import com.galmenix.android.sdk.config.HHSDKOptions;
import com.galmenix.android.sdk.listener.HHLoginListener;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.bean.MedicRecordsInfo;
import com.obdarex.her.herpension.model.result.HeHuanSignResult;
import com.obdarex.her.herpension.model.result.MedicRecordsResult;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;
import com.obdarex.her.herpension.model.result.OnsiteOrderListResult;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.bean.BuyVipBody;
import com.ixrotec.common.bean.PayCreateBody;
import com.ixrotec.common.bean.SaveOrderComplaintParm;
import com.ixrotec.common.bean.SaveOrderParm;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Stateless apart from the view held by BasePresent. Each public method starts one independent
 * request and has no cancellation here, so overlapping calls to the same method may reach the view
 * in any order.
 */
public class OnSiteMainPresenter extends BasePresent<OnSiteContract.View> implements OnSiteContract.Presenter {

    /**
     * Log tag used by initHerDoctor and getRecordList, and public so other classes can share it.
     */
    public static final String TAG = "OnSiteMainPresenter";

    @Override
    public void categoryList() {
        // The "1" argument is sent as given. The view gets the category data with true only when
        // the response is non-null, its code is 0 and its data is non-null. Any other response, or
        // a thrown error, gives null and false.
        ApiUtil.getApiInstance().categoryList("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        // The view may be detached by the time the response arrives, so each
                        // branch reads getView() again and skips the callback when it is null.
                        if (getView() != null) {
                            getView().categoryListResult(result.getD(), true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().categoryListResult(null, false);
                        }
                    }
                }, throwable -> {
                    // runOnUiThread runs the lambda at once if already on the main thread and
                    // posts it otherwise, so the view is only touched from the main thread
                    // whatever thread delivered the error.
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().categoryListResult(null, false);
                        }
                    });

                });
    }

    @Override
    public void categoryDetailList(long typeId) {
        // The long typeId is sent as a string. Success and failure follow the same code-0 and
        // non-null-data test as categoryList.
        ApiUtil.getApiInstance().serviceList(String.valueOf(typeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().categoryDetailListResult(result.getD(), true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().categoryDetailListResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().categoryDetailListResult(null, false);
                        }
                    });

                });
    }

    @Override
    public void serviceListByTypeId(long typeId) {
        // Sends the type id as a string together with a fixed 1 as the second argument. The result
        // goes to serviceListByTypeIdResult.
        ApiUtil.getApiInstance().serviceListByTypeId(String.valueOf(typeId), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().serviceListByTypeIdResult(result.getD(), true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().serviceListByTypeIdResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().serviceListByTypeIdResult(null, false);
                        }
                    });

                });
    }

    @Override
    public void serviceListByCouponId(Integer orderCouponId) {
        // Reports through serviceListByTypeIdResult, the same callback as serviceListByTypeId. The
        // view therefore cannot tell from the callback alone which of the two requests produced
        // the list.
        ApiUtil.getApiInstance().serviceListByCouponId(orderCouponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().serviceListByTypeIdResult(result.getD(), true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().serviceListByTypeIdResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().serviceListByTypeIdResult(null, false);
                        }
                    });
                });
    }

    @Override
    public void addressList() {
        ApiUtil.getApiInstance().addressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().addressListResult(result.getD(), true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().addressListResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().addressListResult(null, false);
                        }
                    });

                });
    }

    @Override
    public void saveAddress(OnsiteAddressResult.AdressBean adressBean) {
        // Copies five fields of the bean into a fresh request object. Unlike editAddress, id is
        // not copied, so the saved address is sent without an id.
        OnsiteAddressResult.AdressParm adressParm = new OnsiteAddressResult.AdressParm();

        adressParm.address = adressBean.address;
        adressParm.name = adressBean.name;
        adressParm.mobile = adressBean.mobile;
        adressParm.addressLab = adressBean.addressLab;
        adressParm.isDefault = adressBean.isDefault;
        ApiUtil.getApiInstance().saveAddress(adressParm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    // Success needs data as well as code 0. The saved address returned by the
                    // server, not the caller's bean, is what reaches the view.
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().saveAddressResult(result.getD(), true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().saveAddressResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().saveAddressResult(null, false);
                        }
                    });

                });
    }

    //编辑修改地址
    @Override
    public void editAddress(OnsiteAddressResult.AdressBean adressBean) {
        // Copies the same fields as saveAddress plus id. The id picks the address to change, so a
        // bean without a valid id cannot be edited here.
        OnsiteAddressResult.AdressParm adressParm = new OnsiteAddressResult.AdressParm();
        adressParm.address = adressBean.address;
        adressParm.name = adressBean.name;
        adressParm.mobile = adressBean.mobile;
        adressParm.addressLab = adressBean.addressLab;
        adressParm.id = adressBean.id;
        adressParm.isDefault = adressBean.isDefault;
        ApiUtil.getApiInstance().editAddress(adressParm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().editAddressResult(result.getD(), true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().editAddressResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().editAddressResult(null, false);
                        }
                    });

                });
    }

    //删除地址
    @Override
    public void delAddress(OnsiteAddressResult.AdressBean adressBean) {
        // Only the bean's id is sent, converted with String.valueOf.
        ApiUtil.getApiInstance().delAddress(String.valueOf(adressBean.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    // Success checks only the code, not the data. The view receives the caller's
                    // own bean back, so it can match the entry that was removed.
                    if (result != null && result.getC() == 0) {
                        if (getView() != null) {
                            getView().delAddressResult(adressBean, true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().delAddressResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().delAddressResult(null, false);
                        }
                    });

                });
    }

    //创建订单
    @Override
    public void saveOrder(SaveOrderParm saveOrderParm) {
        // Success needs only code 0. The data, which may be null, is passed as the second
        // argument, after the flag, the reverse of the address callbacks.
        ApiUtil.getApiInstance().saveOrder(saveOrderParm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0) {
                        if (getView() != null) {
                            getView().saveOrderResult(true, result.getD());
                        }
                    } else {
                        if (getView() != null) {
                            getView().saveOrderResult(false, null);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().saveOrderResult(false, null);
                        }
                    });

                });
    }

    @Override
    public void orderList() {
        ApiUtil.getApiInstance().orderList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    // Same code-0 and non-null-data test. Failure and error both report a null
                    // list with false.
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().orderListResult(result.getD(), true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().orderListResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().orderListResult(null, false);
                        }
                    });

                });
    }

    @Override
    public void cancelOrder(OnsiteOrderListResult.OrderListBean orderListBean) {
        // The order's id is sent as a string.
        ApiUtil.getApiInstance().cancelOrder(String.valueOf(orderListBean.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0) {
                        if (getView() != null) {
                            // Success echoes the same bean with an empty message. Failure passes
                            // the server message from getM(), and a thrown error passes the
                            // throwable's message.
                            getView().cancelOrderResult(true, orderListBean, "");
                        }
                    } else {
                        if (getView() != null) {
                            getView().cancelOrderResult(false, null, result.getM());
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().cancelOrderResult(false, null, throwable.getMessage());
                        }
                    });
                });
    }

    @Override
    public void cancelOrder(int orderId, CommonCallBack<Integer> callBack) {
        // Variant that reports to a callback instead of the view. The order id goes back in both
        // onSuccess and onError, so one callback can serve several orders.
        ApiUtil.getApiInstance().cancelOrder(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0) {
                        if (callBack != null) {
                            callBack.onSuccess(orderId);
                        }
                    } else {
                        if (callBack != null) {
                            // A server failure and a thrown error both give the same fixed message
                            // text, so the caller cannot tell the two apart.
                            callBack.onError(orderId, "超时，取消订单失败...");
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (callBack != null) {
                            callBack.onError(orderId, "超时，取消订单失败...");
                        }
                    });
                });
    }

    @Override
    public void updateScore(OnsiteOrderListResult.OrderListBean orderListBean, int score) {
        // Both the order id and the score are sent as strings.
        ApiUtil.getApiInstance().updateScore(String.valueOf(orderListBean.id), String.valueOf(score))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0) {
                        if (getView() != null) {
                            // The caller's bean is changed in place only on success and only while
                            // a view is attached. A list item holding that same object then shows
                            // the new score without reloading.
                            orderListBean.score = score;
                            getView().updateScoreResult(orderListBean, true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().updateScoreResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().updateScoreResult(null, false);
                        }
                    });
                });
    }

    @Override
    public void saveComplaint(SaveOrderComplaintParm saveOrderComplaintParm) {
        ApiUtil.getApiInstance().saveComplaint(saveOrderComplaintParm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    // Success needs only code 0. The view gets back the parameter object it sent,
                    // so it can use the submitted complaint without another request.
                    if (result != null && result.getC() == 0) {
                        if (getView() != null) {
                            getView().saveComplaintResult(saveOrderComplaintParm, true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().saveComplaintResult(null, false);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().saveComplaintResult(null, false);
                        }
                    });
                });
    }

    @Override
    public void payCreate(PayCreateBody payCreateBody) {
        // Only orderNo and payType are taken from the body. The whole body is still handed back in
        // every outcome, so the view knows which payment the result belongs to.
        ApiUtil.getApiInstance().payCreate(payCreateBody.orderNo, payCreateBody.payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0) {
                        if (getView() != null) {
                            getView().payCreateResult(true, result.getD(), payCreateBody, "");
                        }
                    } else {
                        if (getView() != null) {
                            // Server failures pass the server's message. The error path below uses
                            // a fixed network-error text instead.
                            getView().payCreateResult(false, null, payCreateBody, result.getM());
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().payCreateResult(false, null, payCreateBody, "购买出错，请检查网络");
                        }
                    });
                });
    }

    @Override
    public void getHomeData() {
        ApiUtil.getApiInstance().getHomeServiceData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // An empty or missing list is reported as null. The flag is true on every
                    // path, including the error path, so the view can only tell failure from the
                    // list being null.
                    if (result.getC() == 0 && result.getD() != null && result.getD().size() != 0) {
                        getView().homeDataCallBack(true, result.getD());
                    } else {
                        getView().homeDataCallBack(true, null);
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().homeDataCallBack(true, null);
                        }
                    });
                });
    }

    @Override
    public void initAndLoginHeHuanSign(String nextAction) {
        // Without an attached view nothing is requested, because the only way to report the result
        // is through that view.
        if (getView() == null) {
            return;
        }
        //签名
        ApiUtil.getApiInstance().getSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        // Saves the sign data as JSON under "hehuanuser" before starting the SDK.
                        // getRecordList later reads the userToken from this entry, so the entry
                        // exists even if the SDK login that follows fails.
                        SPUtils.getInstance().put("hehuanuser", GsonUtils.toJson(result.getD()));

                        // pid and userToken from the sign response drive both SDK init and login.
                        // The view is told only after the login outcome arrives.
                        initHerDoctor(result.getD().pid, result.getD().userToken, new CommonCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                if (getView() != null) {
                                    // nextAction is echoed unchanged on every path, so the view
                                    // can resume whatever it meant to do once signing finishes.
                                    getView().heHuanSignResult(nextAction, true, result.getD(), "");
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (getView() != null) {
                                    // An SDK login failure reports an empty message. The "-1" code
                                    // and text from initHerDoctor are not forwarded.
                                    getView().heHuanSignResult(nextAction, false, null, "");
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            // A server failure passes the server's message, while a thrown error
                            // below passes an empty one.
                            getView().heHuanSignResult(nextAction, false, null, result.getM());
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().heHuanSignResult(nextAction, false, null, "");
                    }
                });

    }

    @Override
    public void logoutHeHuan() {
        // Logs out of the SDK using the application context, the same context used by init and
        // login in initHerDoctor.
        HHDoctor.logOut(QApplication.getInstance());
    }

    /**
     * Static, so other code can start the SDK without a presenter. It sets up the SDK and then
     * logs in, reporting only through the callback. onSuccess gets a fixed text and onError gets
     * -1 with a fixed text, so the SDK's own error message reaches only the log.
     */
    public static void initHerDoctor(String pid, String userToken, CommonCallBack callBack) {
        String key = pid;//key这里使用通知的pid
        HHSDKOptions options = new HHSDKOptions(key);
        // isDebug and dev are both off, the camera is enabled and screens are locked to portrait.
        // The push config is an empty default instance.
        options.isDebug = false;
        options.mDeviceType = DeviceType.NORMAL;
        options.dev = false;//默认对外版本
        options.isOpenCamera = true;
        options.mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        options.pushConfig = new HHPushConfig();
        // init is called synchronously on the calling thread. Login is not started here but
        // scheduled below.
        HHDoctor.init(QApplication.getInstance(), options);


        // Login is posted to the main looper to run 100 ms after init returns, so it always runs
        // on the main thread and always after init. The callback fires from the SDK listener, not
        // from this method.
        ThreadUtils.getMainHandler().postDelayed(() ->
                {
                    HHDoctor.login(QApplication.getInstance(), userToken, new HHLoginListener() {
                        @Override
                        public void onSuccess() {
                            //登录成功
                            Log.d(TAG, "家圆服务初始化成功...");

                            if (callBack != null) {
                                callBack.onSuccess("家圆服务初始化成功...");
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // The SDK's error text is logged here and then dropped. Callers see
                            // only the fixed message passed to onError.
                            Log.d(TAG, "家圆服务初始化失败..." + "参数错误" + msg);
                            //登录错误，打印错误日志
                            if (callBack != null) {
                                callBack.onError(-1, "参数错误");
                            }
                        }
                    });
                }
                , 100);
    }

    @Override
    public void getRecordList(Context context) {
        // Every early return in this method is silent: the view is never called, so a caller
        // waiting on getRecordListResult gets no answer for a null context, a missing token or an
        // unusable URL.
        if (context == null) {
            QLogUtil.logD(TAG, "hersdk getRecordList...context 为空");
            return;
        }

        String userToken = "";

        // Reads the sign data stored by initAndLoginHeHuanSign. A missing entry gives the default
        // empty string and ends in the empty-token return below.
        String userInfo = SPUtils.getInstance().getString("hehuanuser", "");
        if (!StringUtils.isEmpty(userInfo)) {
            HeHuanSignResult userInfoBean = GsonUtils.fromJson(userInfo, HeHuanSignResult.class);
            if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.userToken)) {
                userToken = userInfoBean.userToken;
            }
        }
        if (StringUtils.isEmpty(userToken)) {
            QLogUtil.logD(TAG, "hersdk getRecordList...userToken 为空");
            return;
        }

        // The SDK builds the records URL from the context and the stored token. That URL only
        // serves to carry the key extracted below.
        String url = HHDoctor.getMedicListUrl(context, userToken);


        if (StringUtils.isEmpty(url)) {
            return;
        }


        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        // the query holding "key" sits in the URL fragment, so it is parsed as its own URL
        String fragment = uri.getFragment();
        if (fragment == null) {
            return;
        }
        // The host is kept and the fragment is appended as path and query, so getQueryParameter
        // can read it. For example, a fragment "/p?key=k1&x=2" becomes a URL whose query gives key
        // "k1". A fragment without a leading slash would merge into the host, and no key would be
        // found.
        uri = Uri.parse("http://" + uri.getHost() + fragment);
        String key = uri.getQueryParameter("key");
        if (key == null) {
            return;
        }

        // The key is the only value passed on. Records are fetched from this app's backend, not
        // from the SDK URL.
        requestMedicRecords(key);
    }

    @Override
    public void getChargeList(Context context) {
        ApiUtil.getApiInstance().getChargeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success needs a non-empty list inside the data, not just non-null data. An
                    // empty list is reported the same way as a failure, as false with null.
                    if (result != null && result.getC() == 0 && result.getD() != null && !CollectionUtils.isEmpty(result.getD().list)) {
                        if (getView() != null) {
                            getView().getChargeListResult(true, result.getD().list);
                        }
                    } else {
                        if (getView() != null) {
                            getView().getChargeListResult(false, null);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().getChargeListResult(false, null);
                        }
                    });
                });
    }

    @Override
    public void vipInfoList(Context context) {
        // Sends a fixed 1. Success needs a non-empty list, and only its first element is passed to
        // the view.
        ApiUtil.getApiInstance().vipInfoList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getC() == 0 && result.getD() != null && !CollectionUtils.isEmpty(result.getD().list)) {
                        if (getView() != null) {
                            getView().vipInfoListResult(true, result.getD().list.get(0));
                        }
                    } else {
                        if (getView() != null) {
                            getView().vipInfoListResult(false, null);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().vipInfoListResult(false, null);
                        }
                    });
                });
    }

    @Override
    public void createVipOrder(BuyVipBody buyVipBody) {
        // Mirrors payCreate: the body is echoed on every path, server failures carry getM(), and
        // thrown errors carry a fixed network message.
        ApiUtil.getApiInstance().createVipOrder(buyVipBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getC() == 0) {
                        if (getView() != null) {
                            getView().createVipOrderResult(true, result.getD(), buyVipBody, "");
                        }
                    } else {
                        if (getView() != null) {
                            getView().createVipOrderResult(false, null, buyVipBody, result.getM());
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().createVipOrderResult(false, null, buyVipBody, "购买出错，请检查网络");
                        }
                    });
                });
    }

    @Override
    public void getWeChatShareUrl(String orderId, boolean isvip) {
        // isvip is not sent to the server. It is only echoed to the view on every path, so the
        // view knows which kind of order the share link is for.
        ApiUtil.getApiInstance().getWeChatShareUrl(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        getView().getWeChatShareUrlResult(true, result.getD(), isvip);
                    } else {
                        getView().getWeChatShareUrlResult(false, null, isvip);
                    }
                }, throwable -> {
                    // The error path checks the view before calling it and then prints the stack
                    // trace.
                    if (getView() != null) {
                        getView().getWeChatShareUrlResult(false, null, isvip);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void giveVipDetail() {
        // The third argument is false on every path.
        ApiUtil.getApiInstance().giveVipDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().giveVipDetailResult(true, result.getD(), false);
                        }
                    } else {
                        if (getView() != null) {
                            getView().giveVipDetailResult(false, null, false);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().giveVipDetailResult(false, null, false);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void giveVip(String orderId) {
        ApiUtil.getApiInstance().giveVip(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success also needs shareDetail inside the data, and only that inner object
                    // is passed on with false as the third argument.
                    if (result.getC() == 0 && result.getD() != null && result.getD().shareDetail != null) {
                        if (getView() != null) {
                            getView().giveVipResult(true, result.getD().shareDetail, false);
                        }
                    } else {
                        if (getView() != null) {
                            getView().giveVipResult(false, null, false);
                        }
                        // When the server gives a failure message it is shown as a short toast as
                        // well as being reported to the view.
                        if (result != null && !StringUtils.isEmpty(result.getM())) {
                            ToastUtils.showShort("" + result.getM());
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().giveVipResult(false, null, false);
                    }
                    // A thrown error gives both a view callback and a fixed toast.
                    ToastUtils.showShort("网络错误请稍后重试");
                    throwable.printStackTrace();
                });
    }

    @Override
    public void cancelGiveVip(Integer shareId) {
        // Only the response code is checked. Any data returned is ignored, and the view gets just
        // a flag.
        ApiUtil.getApiInstance().cancelGiveVip(shareId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0) {
                        if (getView() != null) {
                            getView().cancelGiveVipResult(true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().cancelGiveVipResult(false);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().cancelGiveVipResult(false);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void acceptVip(Integer shareId, String shareCode) {
        // Sends the share id and code together. As in cancelGiveVip, only code 0 counts and only a
        // flag reaches the view.
        ApiUtil.getApiInstance().acceptVip(shareId, shareCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0) {
                        if (getView() != null) {
                            getView().acceptVipResult(true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().acceptVipResult(false);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().acceptVipResult(false);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void checkLimit(int orderId) {
        // Success needs code 0 and non-null data, and the data is passed on as returned.
        ApiUtil.getApiInstance().checkLimit(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().checkLimitResult(true, result.getD());
                        }
                    } else {
                        if (getView() != null) {
                            getView().checkLimitResult(false, null);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().checkLimitResult(false, null);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void orderDetail(int orderId) {
        // Same pattern as checkLimit: code 0 with non-null data gives true with the detail, and
        // everything else gives false with null.
        ApiUtil.getApiInstance().orderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().orderDetailResult(true, result.getD());
                        }
                    } else {
                        if (getView() != null) {
                            getView().orderDetailResult(false, null);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().orderDetailResult(false, null);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getHhFamliyUser() {
        // Fetches the user's family members list. Success needs code 0 and non-null data.
        ApiUtil.getApiInstance().getHhFamliyUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().heHuanFamliyUser(true, result.getD());
                        }
                    } else {
                        if (getView() != null) {
                            getView().heHuanFamliyUser(false, null);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().heHuanFamliyUser(false, null);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void deleteHhFamliyUser(int useid) {
        // Deletes by the given id. Only the code is checked, so the view gets just a flag.
        ApiUtil.getApiInstance().deleteHhFamliyUser(useid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0) {
                        if (getView() != null) {
                            getView().deleteHhFamliyUserResult(true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().deleteHhFamliyUserResult(false);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().deleteHhFamliyUserResult(false);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getShareHeHuanData(int useid) {
        // The request is built from the fixed values 2 and null.
        ApiUtil.getApiInstance().getShareHeHuanData(2, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().getShareHeHuanDataResult(true, result.getD());
                        }
                    } else {
                        if (getView() != null) {
                            getView().getShareHeHuanDataResult(false, null);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().getShareHeHuanDataResult(false, null);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getOrderTotalPrice(int id, int orderNum, int couponId) {
        // id, orderNum and couponId are sent as given. The total price in the returned data is
        // passed to the view.
        ApiUtil.getApiInstance().getOrderTotalPrice(id, orderNum, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().getOrderTotalPriceResult(true, result.getD());
                        }
                    } else {
                        if (getView() != null) {
                            getView().getOrderTotalPriceResult(false, null);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().getOrderTotalPriceResult(false, null);
                    }
                    throwable.printStackTrace();
                });
    }

    @Override
    public void getServiceInfo(String serviceId) {
        int serviceInt;
        // A null or non-numeric id fails at once without a network call. For example "12" is sent
        // as 12, while "12a" throws NumberFormatException and the failure is reported here
        // synchronously.
        try {
            serviceInt = Integer.parseInt(serviceId);
        } catch (Exception e) {
            getView().getServiceInfoResult(false, null);
            return;
        }

        ApiUtil.getApiInstance().serviceInfo(serviceInt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().getServiceInfoResult(true, result.getD());
                        }
                    } else {
                        if (getView() != null) {
                            getView().getServiceInfoResult(false, null);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().getServiceInfoResult(false, null);
                    }
                });
    }

    @Override
    public void getAvailableUserId() {
        ApiUtil.getApiInstance().getAvailableUserId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    // A null response shows a toast and returns without calling the view, unlike
                    // the other failure paths here.
                    if (result == null) {
                        ToastUtils.showShort("服务出错，请重试");
                        return;
                    }
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().getAvailableUserIdResult(true, result.getD(), "");
                        }
                    } else {
                        if (getView() != null) {
                            // A server failure passes the server's message, or a fixed fallback
                            // text when that message is empty. A thrown error below passes its own
                            // fixed text.
                            getView().getAvailableUserIdResult(false, null, StringUtils.isEmpty(result.getM()) ? "数据拉去失败，请重试。" : result.getM());
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().getAvailableUserIdResult(false, null, "服务出错，请重试");
                    }
                });
    }

    @Override
    public void consultList() {
        ApiUtil.getApiInstance().consultList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {

                    // A server failure passes an empty message, while a thrown error passes fixed
                    // text. The view can tell the two apart by whether the message is empty.
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().consultListResult(true, result.getD(), "");
                        }
                    } else {
                        if (getView() != null) {
                            getView().consultListResult(false, null, "");
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().consultListResult(false, null, "服务出错，请重试");
                    }
                });
    }

    @Override
    public void giftMembersRule() {
        ApiUtil.getApiInstance().giftMembersRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    // Same message rule as consultList: an empty string for a server failure and
                    // fixed text for a thrown error.
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().giftMembersRuleResult(true, result.getD(), "");
                        }
                    } else {
                        if (getView() != null) {
                            getView().giftMembersRuleResult(false, null, "");
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().giftMembersRuleResult(false, null, "服务出错，请重试");
                    }
                });
    }

    @Override
    public void updatePsychicStatus(int officialPsychicFlag) {
        // The flag value is sent as given. Only the response code decides the result, and data is
        // ignored.
        ApiUtil.getApiInstance().updatePsychicStatus(officialPsychicFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getC() == 0) {
                        if (getView() != null) {
                            getView().updatePsychicStatusResult(true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().updatePsychicStatusResult(false);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().updatePsychicStatusResult(false);
                    }
                });
    }


    /**
     * Fetches records for the key from getRecordList and turns each raw record into a flat
     * MedicRecordsInfo for the view. The view gets true with the list, or false with null when the
     * response, any nested level or the record list is missing or empty.
     */
    private void requestMedicRecords(String key) {
        ApiUtil.getApiInstance().getMedicRecordsList(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    if (result != null && result.getC() == 0 && result.getD() != null
                            && result.getD().data != null && result.getD().data.patient != null
                            && !CollectionUtils.isEmpty(result.getD().data.patient.medicrecords)) {
                        List<MedicRecordsResult.DataBean.PatientBean.MedicrecordsBean> list = result.getD().data.patient.medicrecords;
                        List<MedicRecordsInfo> infoList = new ArrayList<>();
                        // Output keeps the server's order, one item for each record.
                        for (int i = 0; i < list.size(); i++) {
                            MedicRecordsInfo medicRecordsInfo = new MedicRecordsInfo();
                            MedicRecordsResult.DataBean.PatientBean.MedicrecordsBean record = list.get(i);
                            medicRecordsInfo.createTime = record.createTime;
                            medicRecordsInfo.patientName = record.patientName;

                            // When the summary is missing, diagnose and diseaseDescn become empty
                            // strings. doctorName and doctorDept are set only when both the
                            // summary and its doctor data exist, and otherwise keep
                            // MedicRecordsInfo's defaults.
                            medicRecordsInfo.diagnose = record.medicRecordSummaryData == null ? "" : record.medicRecordSummaryData.diagnose;
                            if (record.medicRecordSummaryData != null && record.medicRecordSummaryData.medicRecordDoctorData != null) {
                                medicRecordsInfo.doctorName = record.medicRecordSummaryData.medicRecordDoctorData.name;
                                medicRecordsInfo.doctorDept = record.medicRecordSummaryData.medicRecordDoctorData.dept;
                            }
                            medicRecordsInfo.diseaseDescn = record.medicRecordSummaryData == null ? "" : record.medicRecordSummaryData.diseaseDescn;


                            // Builds the detail page address from the backend base URL and three
                            // query values: the key, the record's createTime as followTime, and
                            // the patientId. For key "k1", createTime T and patientId 7, the query
                            // is "key=k1&followTime=T&patientId=7".
                            medicRecordsInfo.detailWebUrl = ApiUtil.getBaseUrl()+"h5/images/hehuan/detail/index.html?key=" + key + "&followTime=" + medicRecordsInfo.createTime + "&patientId=" + record.patientId;
                            medicRecordsInfo.medicRecordId = String.valueOf(record.medicRecordId);
                            infoList.add(medicRecordsInfo);
                        }

                        // infoList has one entry for each record in a list already checked to be
                        // non-empty. This branch therefore reports unless the view has gone, and
                        // then nothing is reported.
                        if (!CollectionUtils.isEmpty(infoList) && getView() != null) {
                            getView().getRecordListResult(true, infoList);
                        }
                    } else {
                        if (getView() != null) {
                            getView().getRecordListResult(false, null);
                        }
                    }
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().getRecordListResult(false, null);
                        }
                    });
                });
    }
}
