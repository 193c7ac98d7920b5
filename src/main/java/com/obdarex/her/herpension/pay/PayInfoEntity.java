package com.obdarex.her.herpension.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to creating a payable order: the order and, for WeChat Pay, the parameters the WeChat app
 * needs to start paying.
 */
public class PayInfoEntity implements Serializable {
    public int orderId;
    public String orderNo;
    public String outTradeNo;
    public String actualAmount;
    public WXPayInfo callPayInfo;

    public WXPayInfo getCallPayInfo() {
        return callPayInfo;
    }

    /**
     * WeChat Pay request parameters (PayReq fields).
     */
    public static class WXPayInfo implements Serializable {
        @SerializedName(value = "appId", alternate = {"appid"})
        private String appId;
        @SerializedName(value = "partnerId", alternate = {"partnerid"})
        private String partnerId;
        @SerializedName(value = "prepayId", alternate = {"prepayid"})
        private String prepayId;
        @SerializedName(value = "nonceStr", alternate = {"noncestr"})
        private String nonceStr;
        @SerializedName(value = "timeStamp", alternate = {"timestamp"})
        private String timeStamp;
        @SerializedName(value = "packageValue", alternate = {"package"})
        private String packageValue;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}
