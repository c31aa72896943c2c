package com.dorrafen.micropay.sdk.bean;

/** A trade as the gateway's queryTradeInfo reply gives it. */
public class TradeDetailInfo {
    public String resultCode;
    public String resultMessage;
    public String tradeNo;
    public String outOrderNo;
    public String sellerRealName;
    public String realName;
    /** "2" is a member (account) order. */
    public String orderType;
    public String buyerId;
    public String tradeStatus;
    public String certNo;
    public String tradeAmount;
    public double swapAmount;
    public String swapCurrency;
    public double rate = 1.0;

    public String getResultCode() {
        return resultCode;
    }
}
