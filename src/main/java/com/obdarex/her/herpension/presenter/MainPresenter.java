/*
 * Each public method sends one request through ApiUtil.getApiInstance() and reports the outcome to
 * the attached view through exactly one callback. Every request runs on the RxJava io scheduler
 * and its reply is observed on the Android main thread, so callbacks can touch UI directly. Nearly
 * every handler counts a result as successful when getC() is 0, and some also require a non-null
 * getD(). The class declares no fields of its own and the methods need no call order; callbacks
 * reach the view only through getView().
 */
package com.obdarex.her.herpension.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.herpension.http.ApiUtil;
import com.ixrotec.common.mvp.BasePresent;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresent<MainContract.View> implements MainContract.Presenter {

    @Override
    public void addMemorandumInfo(String param) {
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) moves both the success and error lambdas back
        // onto it; every method below uses the same pairing.
        ApiUtil.getApiInstance().addMemorandumInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success needs a non-null result with status 0.
                    if (getView() != null) {
                        if (result != null && result.getC() == 0) {
                            getView().addMemorandumInfoResult(true, null);
                        } else {
                            // A null result and a non-zero getC() both end here, and the second
                            // argument is null in every branch of this method.
                            getView().addMemorandumInfoResult(false, null);
                        }
                    }
                }, error -> {
                    // Any error emitted by the stream gives the same callback as a failed status,
                    // so the view cannot tell a network failure from a server refusal.
                    if (getView() != null) {
                        getView().addMemorandumInfoResult(false, null);
                    }
                });
    }

    @Override
    public void memorandumInfoListy() {
        ApiUtil.getApiInstance().memorandumInfoListy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Here a null result produces no callback at all, while a result with getC() 0
                    // but a null getD() is reported as a failure.
                    if (getView() != null && result != null)
                        if (result.getC() == 0 && result.getD() != null) {
                            getView().memorandumInfoListyResult(result.getD(), true, null);
                        } else {
                            getView().memorandumInfoListyResult(null, false, null);
                        }
                }, error -> {
                    if (getView() != null) {
                        getView().memorandumInfoListyResult(null, false, null);
                    }
                });
    }

    @Override
    public void delMemorandum(String remindId, int position) {
        // position is never used by the request; it is handed back unchanged in every
        // delMemorandumResult call so the view can locate the affected row.
        ApiUtil.getApiInstance().deleteMemorandumInfo(remindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0) {
                        getView().delMemorandumResult(position, true, null);
                    } else {
                        getView().delMemorandumResult(position, false, null);
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().delMemorandumResult(position, false, null);
                    }
                    // The error is logged after the view has been told, so logging still happens
                    // when no view is attached.
                    error.printStackTrace();
                });
    }

    @Override
    public void getInfoCard(String infoCardId) {
        ApiUtil.getApiInstance().getInfoCard(infoCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success needs both getC() 0 and a non-null getD(), and the payload goes in
                    // the second argument, unlike memorandumInfoListyResult where data comes
                    // first.
                    if (result.getC() == 0 && result.getD() != null) {
                        getView().getInfoCardResult(true, result.getD());
                    } else {
                        getView().getInfoCardResult(false, null);
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().getInfoCardResult(false, null);
                    }
                    error.printStackTrace();
                });
    }

    /**
     * 编辑个人档案
     */
    @Override
    public void updateUserMsg(String idCard, String name, Integer sex, String birthDay, String bloodType, String remid) {

        // The six values are forwarded in the same order. Because sex is a boxed Integer, a null
        // sex reaches the API unchanged.
        ApiUtil.getApiInstance().updateUserMsg(idCard, name, sex, birthDay, bloodType, remid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        // Only the status is read. updateUserMsgResult takes just a boolean, so no
                        // server data reaches the view.
                        if (result.getC() != 0) {
                            getView().updateUserMsgResult(false);
                        } else {
                            getView().updateUserMsgResult(true);
                        }
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().updateUserMsgResult(false);
                    }
                    error.printStackTrace();
                });

    }

    /**
     * 编辑个人档案
     */
    @Override
    public void editInfoCard(int action, String content, String cardId) {
        // Holds the edit request body; a null cardId or content is kept as a null value in the
        // map.
        Map<String, Object> map = new HashMap<>();
        try {
            // "id" is put for every action, so even an unknown action still sends a request
            // carrying the card id.
            map.put("id", cardId);
            // action picks the single key that carries content. For example, action 2 with content
            // "7" sends {"id": cardId, "roleId": "7"}, and any action outside 1 to 5 sends only
            // {"id": cardId}.
            if (action == 1) {  //备注
                map.put("remark", content);
            } else if (action == 2) { //角色
                map.put("roleId", content);
            } else if (action == 3) { //性别
                map.put("sex", content);
            } else if (action == 4) { //生日
                map.put("birthday", content);
            } else if (action == 5) { //血型
                map.put("bloodType", content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map is sent exactly as built above, with at most two entries.
        ApiUtil.getApiInstance().editInfoCard(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        // Only the status decides the boolean; editInfoCardResult carries no
                        // payload.
                        if (result.getC() != 0) {
                            getView().editInfoCardResult(false);
                        } else {
                            getView().editInfoCardResult(true);
                        }
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().editInfoCardResult(false);
                    }
                    error.printStackTrace();
                });
    }


    /**
     * 是否有校验活动
     */
    @Override
    public void checkH5Activity() {

        ApiUtil.getApiInstance().checkH5Activity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        // Unlike getInfoCard, success here does not require a non-null getD(), so
                        // the view can receive true together with null data.
                        if (result.getC() != 0) {
                            getView().checkH5ActivityResult(false, null);
                        } else {
                            getView().checkH5ActivityResult(true, result.getD());
                        }
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().checkH5ActivityResult(false, null);
                    }
                    error.printStackTrace();
                });

    }

    /**
     * 我的优惠券：数量
     */
    @Override
    public void getMyCouponCount() {
        ApiUtil.getApiInstance().myCouponCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        // As with checkH5Activity, a status of 0 alone means success and getD() is
                        // passed through whether or not it is null.
                        if (result.getC() != 0) {
                            getView().getMyCouponCountResult(false, null);
                        } else {
                            getView().getMyCouponCountResult(true, result.getD());
                        }
                    }
                }, error -> {
                    if (getView() != null) {
                        getView().getMyCouponCountResult(false, null);
                    }
                    error.printStackTrace();
                });
    }

    @Override
    public void exchangeCdk(String code) {
        ApiUtil.getApiInstance().exchangeCdk(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On success the view gets a fixed message rather than server text; on a
                    // non-zero status it gets result.getM() instead.
                    if (result != null && result.getC() == 0) {
                        if (getView() != null) {
                            getView().exchangeCdkResult(true, "兑换成功");
                        }
                    } else {
                        if (getView() != null) {
                            getView().exchangeCdkResult(false, result.getM());
                        }
                    }
                }, exception -> {
                    // The error branch posts its callback through ThreadUtils.runOnUiThread and
                    // always passes a fixed network-error message.
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().exchangeCdkResult(false, "兑换出错，请检查网络");
                        }
                    });
                });
    }

    @Override
    public void getContactMager(int pageIndext) {
        // pageIndext is passed to contactsList unchanged; this method applies no paging
        // arithmetic.
        ApiUtil.getApiInstance().contactsList(pageIndext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success here depends only on a non-null result, and getC() is not read. A
                    // null result produces no callback.
                    if (result != null) {
                        if (getView() != null) {
                            getView().contactsListPending1Result(true, result.getD());
                        }
                    }
                }, error -> {
                    // Errors send false with null data, the only failure path this method reports.
                    if (getView() != null) {
                        getView().contactsListPending1Result(false, null);
                    }
                });
    }
}
