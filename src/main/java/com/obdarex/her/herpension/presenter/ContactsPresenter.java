/*
 * Presenter that turns each contact, device, merge, sharing, VIP and operations request from the
 * view into one network call, run on an IO thread, with the reply delivered on the Android main
 * thread to a matching callback on the attached view. Nearly every handler checks getView() first,
 * so a view detached while the request was in flight gets no callback. Most handlers map a reply
 * code of 0 to a true flag and otherwise pass the server message or a fixed text. A few flows
 * chain calls: getContactMager loads two status lists in sequence, and the merge confirmation
 * dialog marks the merge, waits one second, reloads devices and then switches device, finishing
 * all activities and returning to the launcher. getTestSn stores the returned config, updates the
 * cached user and starts the application's channel setup before it tells the view.
 */
package com.obdarex.her.herpension.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.manage.LoginHelper;
import com.obdarex.her.herpension.model.result.MerageCheckResult;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.bean.PublishContentParam;
import com.ixrotec.common.bean.TestGetSnBody;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BasePresent;
import com.ixrotec.common.util.CommonDialog;
import com.ixrotec.common.util.CommonUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Works through BasePresent, whose getView() is null-checked in most callbacks because the view
 * can go away before a reply arrives. The only instance state is the merge dialog below, so calls
 * can overlap freely.
 */
public class ContactsPresenter extends BasePresent<ContactsContract.View> implements ContactsContract.Presenter {
    /**
     * Holds the dialog built by merageCheck so it stays referenced after show(). It is replaced
     * each time a status-1 check reply arrives.
     */
    CommonDialog merageCheckDialog;

    /**
     * A non-null reply counts as success and result.getD() is passed as is, without checking the
     * reply code. A null reply or any error reports false with null data.
     */
    @Override
    public void contactsList(int status) {
        ApiUtil.getApiInstance().contactsList(status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (getView() == null) return;

            if (result != null) {
                getView().onContactsListResult(true, result.getD());
            } else {
                getView().onContactsListResult(false, null);
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().onContactsListResult(false, null);
        });
    }


    /**
     * Sends the same request with the same success rule as contactsList, but delivers the result
     * to contactsListPendingResult. This lets a screen load two status lists into separate
     * callbacks.
     */
    @Override
    public void contactsListPending(int status) {
        ApiUtil.getApiInstance().contactsList(status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (getView() == null) return;

            if (result != null) {
                getView().contactsListPendingResult(true, result.getD());
            } else {
                getView().contactsListPendingResult(false, null);
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().contactsListPendingResult(false, null);
        });
    }

    @Override
    public void contactsListPending1() {
        // Starts the chain at status 0 with no earlier result. The status 4 leg is issued from
        // inside the first leg's success callback.
        getContactMager(0, null);
    }

    // Loads list 0 first, then list 4, and reports both results together
    private void getContactMager(int status, ContactResult contactResultPending) {
        // When status is 0, the fetched data is carried into a recursive call for status 4. Only
        // that second reply calls the view with both lists: the first argument comes from status 0
        // and the second from status 4. A null reply at either step ends the chain without any
        // callback. An error at either step reports false with both lists null. The view is not
        // checked before the second request starts.
        ApiUtil.getApiInstance().contactsList(status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result != null) {
                if (status == 0) {
                    getContactMager(4, result.getD());
                } else {
                    if (getView() != null)
                        getView().contactsListPending1Result(true, contactResultPending, result.getD());
                }
            }
        }, throwable -> {
            if (getView() != null)
                getView().contactsListPending1Result(false, null, null);
        });
    }

    @Override
    public void getUserByUserCode(String uid) {
        // Code 0 passes the user data with a null message, and any other code passes the server
        // message instead. A network error sends a fixed error text.
        ApiUtil.getApiInstance().getUserByUserCode(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (getView() == null) return;

            if (result != null) {
                if (result.getC() == 0)
                    getView().getUserByUserCodeResult(true, result.getD(), null);
                else
                    getView().getUserByUserCodeResult(false, null, result.getM());
            } else {
                getView().getUserByUserCodeResult(false, null, result.getM());
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().getUserByUserCodeResult(false, null, "网络错误请重试");
        });
    }

    @Override
    public void bindDeviceList(String code) {
        // Success passes the data with an empty message and a non-zero code passes the server
        // message. A null reply or an error both pass a null message, so the view must handle a
        // null text.
        ApiUtil.getApiInstance().bindDeviceList(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (getView() == null) return;

            if (result != null) {
                if (result.getC() == 0)
                    getView().bindDeviceListResult(true, result.getD(), "");
                else
                    getView().bindDeviceListResult(false, null, result.getM());
            } else {
                getView().bindDeviceListResult(false, null, null);
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().bindDeviceListResult(false, null, null);
        });
    }
    @Override
    public void addContactsV2(String userCode,String mobile,String names,String roleId) {
        // The method takes mobile before names and roleId last, but the API call takes roleId
        // second, then mobile, then names. Keep this mapping if either signature changes.
        ApiUtil.getApiInstance().addContactsV2(userCode, roleId, mobile, names).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addResult -> {
            if (getView() == null) return;
            if (addResult != null) {
                if (addResult.getC() == 0)
                    getView().addContactsV2Result(true, null, null);
                else
                    getView().addContactsV2Result(false, null, addResult.getM());
            } else {
                getView().addContactsV2Result(false, null, null);
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().addContactsV2Result(false, null, null);
        });
    }
    @Override
    public void contactsQueryUser(int status, String userName) {
        // Only a code-0 reply holding a non-empty list counts as success. A code-0 reply with no
        // data or an empty list is reported as false with a null message, the same as a null reply
        // or an error, so the view cannot tell an empty result from a failed request. A non-zero
        // code passes the server message.
        ApiUtil.getApiInstance().contactsQueryUser(status, userName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (getView() == null) return;
            if (result != null) {
                if (result.getC() == 0) {
                    if (result.getD() == null || CollectionUtils.isEmpty(result.getD().list))
                        getView().contactsQueryUserResult(false, null, null);
                    else
                        getView().contactsQueryUserResult(true, result.getD().list, null);
                } else {
                    getView().contactsQueryUserResult(false, null, result.getM());
                }
            } else {
                getView().contactsQueryUserResult(false, null, null);
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().contactsQueryUserResult(false, null, null);
        });
    }

    @Override
    public void deviceList() {
        // Success needs all four conditions: a non-null reply, code 0, non-null data and a
        // non-empty userList. If any one fails, the view gets false with nulls.
        ApiUtil.getApiInstance().deviceList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deviceListResultBaseResult -> {
            if (getView() == null) return;
            if (deviceListResultBaseResult != null && deviceListResultBaseResult.getC() == 0 && deviceListResultBaseResult.getD() != null && !CollectionUtils.isEmpty(deviceListResultBaseResult.getD().userList)) {
                getView().deviceListResult(true, deviceListResultBaseResult.getD().userList, null);
            } else {
                getView().deviceListResult(false, null, null);
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().deviceListResult(false, null, null);
        });
    }

    @Override
    public void switchDevice(String id, String deviceId) {
        // Unlike customSwitchDevice, this only hands the login data to the view and leaves the
        // session change and navigation to it. A bad reply and an error use two different fixed
        // texts.
        ApiUtil.getApiInstance().switchDevice(id, deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loginResultBaseResult -> {
            if (getView() == null) return;
            if (loginResultBaseResult != null && loginResultBaseResult.getC() == 0 && loginResultBaseResult.getD() != null) {
                getView().switchDeviceResult(true, loginResultBaseResult.getD(), null);
            } else {
                getView().switchDeviceResult(false, null, "切换失败，请重试");
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().switchDeviceResult(false, null, "网络失败，请稍后重试");
        });
    }

    @Override
    public void merageDevice(String code) {
        // Only a boolean and a fixed message reach the view. Every non-zero code and a null reply
        // share the same message, and an error gets a separate network message.
        ApiUtil.getApiInstance().merageDevice(code).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(merageResultBaseResult -> {
            if (getView() == null) return;
            if (merageResultBaseResult != null) {
                if (merageResultBaseResult.getC() == 0) {
                    getView().merageDeviceResult(true, "请求已发送，请在家圆视窗设备上确认");
                } else {
                    getView().merageDeviceResult(false, "这个设备已被关联过，无法再次关联");
                }
            } else {
                getView().merageDeviceResult(false, "这个设备已被关联过，无法再次关联");
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().merageDeviceResult(false, "关联失败请检查网路");
        });
    }

    @Override
    public void merageCheck(final Activity activity) {
        // A detached view or a null reply returns with no callback, and errors are dropped. A
        // reply with a non-zero code, no data or no msg reports merageDeviceResult(false, "") with
        // an empty message.
        ApiUtil.getApiInstance().merageCheck().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(checkResultBaseResult -> {
            if (getView() == null || checkResultBaseResult == null) return;
            if (checkResultBaseResult.getC() == 0 && checkResultBaseResult.getD() != null && checkResultBaseResult.getD().msg != null) {
                MerageCheckResult.MerageCheckBean msg = checkResultBaseResult.getD().msg;
                // Only status 1 opens the dialog. Any other status in a valid reply does nothing
                // and shows nothing.
                if (msg.status == 1) {
                    // The dialog is built on the activity passed in, with only a right button text
                    // set; the left handler is empty.
                    merageCheckDialog = new CommonDialog(activity, "家圆视窗关联成功", null).setRightBtnText("确认").setOnDialogEventListener(new CommonDialog.OnDialogEventListener() {
                        @Override
                        public void onRight() {
                            // Confirming first asks the server to mark this merge record by its
                            // id. One second later, the main handler reloads the device list with
                            // auto set to true, which leads to a device switch. The mark request
                            // and the reload are not chained, so the delay is the only spacing
                            // between them.
                            updateMerageMark(msg.id);
                            ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    customDeviceList(msg, true);
                                }
                            }, 1000);
                        }

                        @Override
                        public void onLeft() {

                        }
                    });
                    merageCheckDialog.show();
                }
            } else {
                getView().merageDeviceResult(false, "");
            }
        }, throwable -> {

        });
    }

    @Override
    public void getTestSn() {
        // Sends a newly built TestGetSnBody. The handler returns silently on a detached view, a
        // null reply, a non-zero code or null data, and errors are dropped. So the view gets
        // getTestSnResult only after a usable reply.
        ApiUtil.getApiInstance().getTestSn(new TestGetSnBody()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(getSnResultBaseResult -> {
            if (getView() == null || getSnResultBaseResult == null || getSnResultBaseResult.getC() != 0 || getSnResultBaseResult.getD() == null)
                return;
            // Saves the whole data object as JSON under the key userConfig in the default
            // preferences.
            SPUtils.getInstance().put("userConfig", GsonUtils.toJson(getSnResultBaseResult.getD()));

            // Copies the returned status into the cached UserInfo and writes it back through
            // UserManager, so later reads of the user see the new status.
            UserManager userManager = UserManager.getInstance();
            UserInfo info = userManager.getUserInfo();
            info.status = getSnResultBaseResult.getD().status;
            userManager.setUserInfo(info);

            // A missing pool, or one with an empty channelId, is replaced by a new pool built from
            // fixed strings and the device string from CommonUtils. This way the later steps
            // always work on a pool object.
            TestSnResult.TestPoolBean pool = getSnResultBaseResult.getD().testPool;
            if (pool == null || StringUtils.isEmpty(pool.channelId)) {
                pool = new TestSnResult.TestPoolBean();
                pool.appid = "YOUR_APP_ID";
                pool.deviceId = CommonUtils.getDeviceUnStr();
                pool.channelId = "YOUR_CHANNEL_ID";
                pool.appSecret = "YOUR_APP_SECRET";
                pool.appKey = "YOUR_APP_KEY";
            }

            // Stores appid and channelId before the deviceId fallback below; deviceId is not saved
            // here.
            SPUtils.getInstance().put("ytChannel", pool.appid);
            SPUtils.getInstance().put("ytChannelId", pool.channelId);

            // A pool from the server may carry an empty deviceId. It is filled from the device
            // string so initYt gets that string instead of an empty value.
            if (StringUtils.isEmpty(pool.deviceId)) pool.deviceId = CommonUtils.getDeviceUnStr();
            if (QApplication.getInstance() instanceof QApplication) {
                LogUtils.eTag("initYt", "channelId" + pool.channelId + "deviceId" + pool.deviceId);
                // Only channelId, deviceId and appSecret are passed; appid and appKey go unused on
                // this path.
                QApplication.getInstance().initYt(pool.channelId, pool.deviceId, pool.appSecret);
            }

            // The view is told one second after initYt is called, and only if it is still
            // attached. The flag is always true with an empty message.
            ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        getView().getTestSnResult(true, "");
                    }
                }
            }, 1000);

        }, throwable -> {

        });
    }

    /**
     * With a non-empty device list, auto alone decides whether to switch. When the list call gives
     * no usable list (a null reply, a non-zero code, no data or an empty list), it switches
     * regardless of auto. The target id is msg.receiveUid as a string, and the deviceId comes from
     * msg.user, or is an empty string when user is null. Errors are dropped, and nothing happens
     * if the view is detached.
     */
    final void customDeviceList(final MerageCheckResult.MerageCheckBean msg, final boolean auto) {
        ApiUtil.getApiInstance().deviceList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deviceListResultBaseResult -> {
            if (getView() == null) return;
            if (deviceListResultBaseResult != null && deviceListResultBaseResult.getC() == 0
                    && deviceListResultBaseResult.getD() != null
                    && !CollectionUtils.isEmpty(deviceListResultBaseResult.getD().userList)) {
                if (deviceListResultBaseResult.getD().userList.size() >= 1 && auto) {
                    customSwitchDevice(String.valueOf(msg.receiveUid), msg.user != null ? msg.user.deviceId : "");
                }
            } else {
                customSwitchDevice(String.valueOf(msg.receiveUid), msg.user != null ? msg.user.deviceId : "");
            }
        }, throwable -> {
        });
    }

    /**
     * Fire-and-forget: both the reply and any error are dropped, so the caller never learns
     * whether the mark was stored.
     */
    final void updateMerageMark(String id) {
        ApiUtil.getApiInstance().updateMerageMark(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResult -> {

        }, throwable -> {
        });
    }

    /**
     * On success this shows a toast, hands the login data to LoginHelper.switchDevice, finishes
     * every activity, and after 300 ms starts the launcher from a main-handler post, so the app
     * restarts under the new device session. A bad reply shows a failure toast and errors are
     * dropped.
     */
    private void customSwitchDevice(String id, String deviceId) {
        ApiUtil.getApiInstance().switchDevice(id, deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loginResultBaseResult -> {
            if (getView() == null) return;
            if (loginResultBaseResult != null && loginResultBaseResult.getC() == 0 && loginResultBaseResult.getD() != null) {
                ToastUtils.showShortToast("切换成功");
                LoginHelper.getInstance().switchDevice(loginResultBaseResult.getD());
                ActivityUtils.finishAllActivities();
                ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.toLauncher();
                    }
                }, 300);
            } else {
                ToastUtils.showShortToast("切换失败，请重试");
            }
        }, throwable -> {
        });
    }

    @Override
    public void addContacts(String code) {
        // Code 0 reports true with a null message and a non-zero code passes the server message. A
        // null reply and an error share one fixed message.
        ApiUtil.getApiInstance().addContacts(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addResult -> {
            if (getView() == null) return;
            if (addResult != null) {
                if (addResult.getC() == 0)
                    getView().onAddContactsResult(true, null);
                else
                    getView().onAddContactsResult(false, addResult.getM());
            } else {
                getView().onAddContactsResult(false, "绑定失败请检查网路");
            }
        }, throwable -> {
            if (getView() == null) return;
            getView().onAddContactsResult(false, "绑定失败请检查网路");
        });
    }

    @Override
    public void delContacts(long id) {
        // Any non-null reply counts as deleted and the code is not checked. The id is echoed in
        // every outcome so the view knows which row the result belongs to.
        ApiUtil.getApiInstance().delContacts(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(delResult -> {
            if (getView() == null) return;
            if (delResult != null) getView().onDelContactsResult(true, id);
            else getView().onDelContactsResult(false, id);
        }, throwable -> {
            if (getView() == null) return;
            getView().onDelContactsResult(false, id);
        });
    }

    @Override
    public void approvalContacts(long id, int opt, int pos) {
        // pos and opt are echoed unchanged so the view can update the row at pos with the chosen
        // option. A null reply and an error use two different fixed texts, and a non-zero code
        // passes the server message.
        ApiUtil.getApiInstance().approvalContacts(id, opt).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appalyResult -> {
            if (getView() == null) return;
            if (appalyResult != null) {
                if (appalyResult.getC() == 0)
                    getView().onApprovalContactsResult(pos, opt, true, "");
                else getView().onApprovalContactsResult(pos, opt, false, appalyResult.getM());
            } else getView().onApprovalContactsResult(pos, opt, false, "操作失败，请重试");
        }, throwable -> {
            if (getView() == null) return;
            getView().onApprovalContactsResult(pos, opt, false, "请求失败，请重试");
        });
    }

    @Override
    public void autoAnswerContacts(ContactResult.ContactInfoBean contactInfoBean, int pos) {
        if (contactInfoBean == null) return;
        // Toggles the flag: a noAnswer of 0 sends 1 and any other value sends 0. For example, 1
        // becomes 0 and 2 also becomes 0.
        final int autoAnswer = contactInfoBean.noAnswer == 0 ? 1 : 0;
        ApiUtil.getApiInstance().setNoAnswer(contactInfoBean.friendId, autoAnswer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() == null) return;
                    if (result != null) {
                        if (result.getC() == 0) {
                            // The bean is changed in place only after the server confirms. On
                            // failure the view gets the same object with its old value and can
                            // redraw the row unchanged.
                            contactInfoBean.noAnswer = autoAnswer;
                            getView().autoAnswerContactsResult(contactInfoBean, pos, true);
                        } else getView().autoAnswerContactsResult(contactInfoBean, pos, false);
                    } else getView().autoAnswerContactsResult(contactInfoBean, pos, false);
                }, throwable -> {
                    if (getView() == null) return;
                    getView().autoAnswerContactsResult(contactInfoBean, pos, false);
                });
    }

    @Override
    public void updateRemark(long id, String name, int pos) {
        // name and pos are echoed so the view can update that row's label. Only code 0 reports
        // true; a null reply, a non-zero code and an error all report false.
        ApiUtil.getApiInstance().updateRemark(id, name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(remarkResult -> {
            if (getView() == null) return;
            if (remarkResult != null) {
                if (remarkResult.getC() == 0) {
                    getView().updateRemarkResult(name, pos, true);
                } else getView().updateRemarkResult(name, pos, false);
            } else getView().updateRemarkResult(name, pos, false);
        }, throwable -> {
            if (getView() == null) return;
            getView().updateRemarkResult(name, pos, false);
        });
    }

    @Override
    public void acceptVip(Integer sceneId, String accountNo) {
        // Code 0 reports true and any other code reports false. The view check sits inside each
        // branch, after the code has been read. Errors also print their stack trace.
        ApiUtil.getApiInstance().acceptVip(sceneId, accountNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResult -> {
                    if (listBaseResult.getC() != 0) {
                        if (getView() == null) return;
                        getView().acceptVipResult(false);
                    } else {
                        if (getView() == null) return;
                        getView().acceptVipResult(true);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().acceptVipResult(false);
                    }
                    throwable.printStackTrace();
                });

    }

    @Override
    public void reportUserChannel(String uid, boolean android) {
        // The boolean is sent as 1 for true and 0 for false. Results follow the same code-0 rule
        // as acceptVip.
        ApiUtil.getApiInstance().reportUserChannel(uid, android ? 1 : 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() != 0) {
                        if (getView() == null) return;
                        getView().reportUserChannelResult(false);
                    } else {
                        if (getView() == null) return;
                        getView().reportUserChannelResult(true);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().reportUserChannelResult(false);
                    }
                    throwable.printStackTrace();
                });

    }

    @Override
    public void getInfoCard(String id) {
        // Success needs code 0 and non-null data; otherwise the server message is passed. An error
        // sends a fixed text only when a view is attached.
        ApiUtil.getApiInstance().getInfoCard(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResult -> {
            if (baseResult.getC() == 0 && baseResult.getD() != null) {
                getView().getInfoCardResult(true, baseResult.getD(), "");
            } else getView().getInfoCardResult(false, null, baseResult.getM());
        }, throwable -> {
            if (getView() != null) {
                getView().getInfoCardResult(false, null, "网络错误，请重试");
            }
            throwable.printStackTrace();
        });
    }

    @Override
    public void editInfoCard(int type, String value, String id) {
        // Builds the body with id plus one field chosen by type: 1 remark, 2 roleId, 3 sex, 4
        // birthday, 5 bloodType; any other type sends only id. ConcurrentHashMap throws
        // NullPointerException on a null value, and the catch lets the request go with the entries
        // already added. For example, type 3 with a null value sends only id.
        Map<String, Object> param = new ConcurrentHashMap<>();
        try {
            param.put("id", id);
            if (type == 1) {
                param.put("remark", value);
            } else if (type == 2) {
                param.put("roleId", value);
            } else if (type == 3) {
                param.put("sex", value);
            } else if (type == 4) {
                param.put("birthday", value);
            } else if (type == 5) {
                param.put("bloodType", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 0 reports true and any other code reports false. An error reports false when
        // attached and prints its stack trace.
        ApiUtil.getApiInstance().editInfoCard(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResult -> {
            if (getView() == null) return;
            if (baseResult.getC() != 0) {
                getView().editInfoCardResult(false);
            } else {
                getView().editInfoCardResult(true);
            }
        }, throwable -> {
            if (getView() != null) {
                getView().editInfoCardResult(false);
            }
            throwable.printStackTrace();
        });

    }
    @Override
    public void heHuanIntive(String friendId){
        // friendId is parsed with Integer.parseInt inside each callback, so it must be a decimal
        // integer string for the view to be told. An error passes the throwable's message as the
        // text.
        ApiUtil.getApiInstance().requestHeHuanIntiveMessage(friendId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() == null) return;
                    if (result.getC() != 0) {
                        getView().heHuanIntiveResult(false, Integer.parseInt(friendId), null,result.getM());
                    } else {
                        getView().heHuanIntiveResult(true,Integer.parseInt(friendId),result.getD(),null);
                    }
                }, throwable -> {
                    if (getView() == null) return;
                    getView().heHuanIntiveResult(false,Integer.parseInt(friendId), null,throwable.getMessage());
                });
    }

    @Override
    public void addHeHuanUser(int toUserId){//邀请
        // Only a boolean reaches the view: true for code 0, false for any other code or an error.
        ApiUtil.getApiInstance().addHeHuanUser(toUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() == null) return;
                    if (result.getC() != 0) {
                        getView().addHeHuanIntiveResult(false);
                    } else {
                        getView().addHeHuanIntiveResult(true);
                    }
                }, throwable -> {
                    if (getView() == null) return;
                    getView().addHeHuanIntiveResult(false);
                });
    }

    @Override
    public void getShareAppData() {
        // Requests share data with the fixed arguments 1 and null. The overload below makes the
        // same request and also echoes zfb.
        ApiUtil.getApiInstance().getShareHeHuanData(1, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() == null) return;
                    if (result.getC() != 0) {
                        getView().getShareAppDataResult(false, null);
                    } else {
                        getView().getShareAppDataResult(true, result.getD());
                    }
                }, throwable -> {
                    if (getView() == null) return;
                    getView().getShareAppDataResult(false, null);
                });
    }

    @Override
    public void getShareAppData(final boolean zfb) {
        // zfb is passed back unchanged in every callback so the view knows which share action made
        // the request.
        ApiUtil.getApiInstance().getShareHeHuanData(1, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() == null) return;
                    if (result.getC() != 0) {
                        getView().getShareAppDataResult(false, null, zfb);
                    } else {
                        getView().getShareAppDataResult(true, result.getD(), zfb);
                    }
                }, throwable -> {
                    if (getView() == null) return;
                    getView().getShareAppDataResult(false, null, zfb);
                });
    }

    @Override
    public void userInfoForShare(String shareId) {
        // Success needs code 0 and non-null data; any other reply or an error gives false with
        // null.
        ApiUtil.getApiInstance().userInfoForShare(shareId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoForShareResultBaseResult -> {
                    if (getView() == null) return;
                    if (userInfoForShareResultBaseResult.getC() == 0 && userInfoForShareResultBaseResult.getD() != null) {
                        getView().userInfoForShareResult(true, userInfoForShareResultBaseResult.getD());
                    } else {
                        getView().userInfoForShareResult(false, null);
                    }
                }, throwable -> {
                    if (getView() == null) return;
                    getView().userInfoForShareResult(false, null);
                });
    }

    @Override
    public void addContactsNoApproval(String shareId) {
        // Uses the same success rule as userInfoForShare, but only a boolean reaches the view and
        // the data is dropped.
        ApiUtil.getApiInstance().addContactsNoApproval(shareId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoForShareResultBaseResult -> {
                    if (getView() == null) return;
                    if (userInfoForShareResultBaseResult.getC() == 0 && userInfoForShareResultBaseResult.getD() != null) {
                        getView().addContactsNoApprovalResult(true);
                    } else {
                        getView().addContactsNoApprovalResult(false);
                    }
                }, throwable -> {
                    if (getView() == null) return;
                    getView().addContactsNoApprovalResult(false);
                });
    }

    @Override
    public void getOpData() {
        // The time of this request is stored in app_main_sp under opdata_time before the call. It
        // records the attempt whether or not the request succeeds.
        SPUtils.getInstance("app_main_sp").put("opdata_time", System.currentTimeMillis());
        // Sends the fixed value 2 together with the app's version code.
        ApiUtil.getApiInstance().getOpData(2, AppUtils.getAppVersionCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    if (getView() == null) return;
                    if (baseResult != null && baseResult.getC() == 0
                            && baseResult.getD() != null) {
                        getView().getOpDataResult(true, baseResult.getD());
                    } else {
                        getView().getOpDataResult(false, null);
                    }
                }, throwable -> {
                    if (getView() == null) return;
                    getView().getOpDataResult(false, null);
                });
    }

    @Override
    public void getMsgOpData(int position) {
        // position is sent as given. Success needs a non-null reply, code 0 and non-null data.
        ApiUtil.getApiInstance().getMsgOpData(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    if (getView() == null) return;
                    if (baseResult != null && baseResult.getC() == 0
                            && baseResult.getD() != null) {
                        getView().getMsgOpDataResult(true, baseResult.getD());
                    } else {
                        getView().getMsgOpDataResult(false, null);
                    }
                }, throwable -> {
                    if (getView() == null) return;
                    getView().getMsgOpDataResult(false, null);
                });
    }

    @Override
    public void addContactsByMobile(String mobile) {
        // On failure the view gets the server message when it is non-empty, and otherwise a fixed
        // network text. An error gets a separate fixed text.
        ApiUtil.getApiInstance().addContactsByMobile(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    if (getView() == null) return;
                    if (baseResult != null && baseResult.getC() == 0) {
                        getView().addContactsByMobileResult(true, null);
                    } else {
                        getView().addContactsByMobileResult(false, StringUtils.isEmpty(baseResult.getM()) ? "网络错误，请重试" : baseResult.getM());
                    }
                }, throwable -> {
                    if (getView() == null) return;
                    getView().addContactsByMobileResult(false, "请求失败，请重试");
                });
    }

    @Override
    public void opDataUp(int opdId) {
        // Fire-and-forget: the reply and any error are dropped and the view is never called.
        ApiUtil.getApiInstance().opDataUp(opdId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {

                }, throwable -> {

                });
    }

    @Override
    public void vipCardExchangeDetail(String accountNo) {
        // Success needs a non-null reply, code 0 and non-null data; anything else reports false
        // with null.
        ApiUtil.getApiInstance().getVipCardExchangeDetailData(accountNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() == null) return;
                    if (result != null && result.getC() == 0 && result.getD() != null) {
                        getView().getVipCardExchangeDetailResult(true, result.getD());
                    } else getView().getVipCardExchangeDetailResult(false, null);
                }, throwable -> {
                    if (getView() == null) return;
                    getView().getVipCardExchangeDetailResult(false, null);
                });
    }

    @Override
    public void exchangeCdk(String accountNo) {
        // A failure forwards the server message and success passes a fixed text. The view check
        // happens inside each branch, after the reply has been read.
        ApiUtil.getApiInstance().exchangeCdk(accountNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == null || result.getC() != 0) {
                        if (getView() == null) return;
                        getView().exchangeCdkResult(false, result.getM());
                    } else {
                        if (getView() == null) return;
                        getView().exchangeCdkResult(true, "兑换成功");
                    }
                }, throwable -> {
                    // The error path runs through ThreadUtils.runOnUiThread before checking the
                    // view.
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() == null) return;
                        getView().exchangeCdkResult(false, "兑换出错，请检查网络");
                    });
                });
    }

    /**
     * The body is empty: the call sends no request and gives no view callback.
     */
    @Override
    public void publishContent(PublishContentParam param) {

    }
}
