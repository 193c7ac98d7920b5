/*
 * Lazily created process-wide holder of the WeChat API handle. It sends pay requests built from a
 * WXPayInfo and fans each result out to every registered IWXPayChanged. init runs once, inside the
 * constructor, so the application instance must exist before the first getInstance call. Listeners
 * register before paying and receive notifyWXPayChanged calls, which deliver the same code and
 * message to each key in the set.
 */
package com.obdarex.her.herpension.pay;

import android.content.Context;

import com.obdarex.her.herpension.QApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WxPayHelper {

    private final String TAG = getClass().getSimpleName();

    private IWXAPI mWxApi;
    private static WxPayHelper instance;
    private Context mContext;
    /**
     * Keys are held weakly, so a listener with no other strong references drops out on its own.
     * The Integer value is never read.
     */
    private Map<IWXPayChanged, Integer> mWXPayCallbacks = new WeakHashMap<>();

    public WxPayHelper() {
        init();
    }

    public interface IWXPayChanged {
        void onWXPayChanged(int errorCode, String errorString);
    }

    /**
     * The first call constructs the instance and therefore runs init. Later calls return that same
     * object.
     */
    public static WxPayHelper getInstance() {
        if (instance == null) {
            synchronized (WxPayHelper.class) {
                if (instance == null) {
                    instance = new WxPayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the application context, so the handle does not pin an Activity. The app is registered
     * with WeChat here, before any sendReq.
     */
    public void init() {
        mContext = QApplication.getInstance();
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Copies each field into a PayReq, converting the timestamp to a string. A null request
     * returns false and nothing is sent, while true only means the request was passed to sendReq.
     */
    public boolean payWithWX(PayInfoEntity.WXPayInfo wxAppPayReq) {
        if (wxAppPayReq != null) {
            PayReq req =  new PayReq();
            req.appId = wxAppPayReq.getAppId();
            req.partnerId = wxAppPayReq.getPartnerId();
            req.prepayId = wxAppPayReq.getPrepayId();
            req.nonceStr = wxAppPayReq.getNonceStr();
            req.timeStamp = String.valueOf(wxAppPayReq.getTimeStamp());
            req.packageValue = wxAppPayReq.getPackageValue();
            req.sign = wxAppPayReq.getSign();
            req.extData = "app data";
            // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
            mWxApi.sendReq(req);
            return true;
        } else {
            return false;
        }
    }

    public IWXAPI getWxApi() {
        return mWxApi;
    }

    /**
     * Registering the same listener twice only overwrites its entry, so it is still notified once
     * per result.
     */
    public synchronized void registerWXPayCallback(IWXPayChanged payCallback) {
        mWXPayCallbacks.put(payCallback, 0);
    }

    public synchronized void unRegisterWXPayCallBack(IWXPayChanged payCallback) {
        if (payCallback == null || mWXPayCallbacks == null) return;
        mWXPayCallbacks.remove(payCallback);
    }

    /**
     * Iterates over a snapshot of the keys, so a listener that unregisters during its callback, or
     * a weak key cleared mid-loop, cannot disturb the iteration. Because these methods are
     * synchronized and reentrant, unregistering from inside a callback on the same thread does not
     * block.
     */
    public synchronized void notifyWXPayChanged(int errorCode, String errorString) {
        Set<IWXPayChanged> keys = new HashSet<>(mWXPayCallbacks.keySet());
        for (IWXPayChanged key : keys) {
            key.onWXPayChanged(errorCode,errorString);
        }
    }
}
