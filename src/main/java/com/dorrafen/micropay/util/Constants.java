/*
 * Holds the string keys and fixed values that the SDK shares across requests, results, launch
 * parameters and local storage. Only hasBankCard and FAIL_INFOMATION are non-final, so their
 * values can be reassigned at run time and are shared by every caller in the process. The string
 * values are what readers of sent or stored data see; the Java names can be renamed without
 * affecting them.
 */
package com.dorrafen.micropay.util;

/**
 * 常量类
 */
public class Constants {
    //bankBinInfo
    public static final String CARD_BIN_INFO = "bankBinInfo";
    //BANK
    public static final String BIND_BANK = "bindBank";

    public static final String CURRENT_BIND_BANK = "current_bindBank";

    public static final String SUPPORTED_BANK_LIST = "supportedBankList";
    // busiContent
    public static final String DATA = "data";

    public static final String DATALIST = "dataList";

    public static final String SIGNED_DATA = "signedData";

    /**
     * This key carries the signature value. SIGN_KEY_CODE below is a separate short code, not this
     * key.
     */
    public static final String SIGN_KEY = "sign";
    public static final String JUMP = "jump";
    public static final String REDIRECT_ACTION = "redirectAction";

    /**
     * 请求的报文参数key
     */
    public static final String CARD_BIND_INFO = "cardBindInfo";
    public static final String TRADE_DETAIL_INFO = "tradeDetailInfo";
    /**
     * HttpsResponseHandler reads this key from each verified response body and passes its value to
     * handResponse as the service name. A body without it reaches handResponse with a throwable
     * instead.
     */
    public static final String SERVICE_TYPE_KEY = "service";
    public static final String PARTNER_ID_KEY = "partnerId";
    public static final String TRADE_NO_KEY = "tradeNo";
    public static final String ORDER_NO_KEY = "orderNo";
    public static final String USER_ID = "userId";
    public static final String CAPTCHA = "captcha";

    public static final String NOTIFY_URL_KEY = "notifyUrl";
    public static final String RETURN_URL_KEY = "returnUrl";
    public static final String ERROR_NOTIFY_URL_KEY = "errorNotifyUrl";
    //Notify
    public static final String NOTIFY = "notify";

    // inputCharset
    public static final String CHARSET_KEY = "inputCharset";

    /**
     * A standard charset name, so it can also be handed to Java String and byte conversions.
     */
    public static final String DEFAULT_CHARSET = "UTF-8";

    // result keys
    public static final String RESULT_CODE = "resultCode";
    /**
     * Read alongside RESULT_CODE when pulling outcome fields out of a result.
     */
    public static final String RESULT_MESSAGE = "resultMessage";

    public static final String NOTIFY_ERROR_CODE_KEY = "errorCode";

    public static final String ORIGINAL_MESSAGE = "originalMessage";


    // for SDK
    public static final String INCOME_PARAM_PARTNERUSERID = "kYjParamMemberID";
    /**
     * All launch-parameter keys share the kYjParam prefix. The value of INCOME_PARAM_SECURITYID
     * ends in SignKey, not SecurityID.
     */
    public static final String INCOME_PARAM_ORDERID = "kYjParamOrderID";
    public static final String INCOME_PARAM_OUTORDERID = "kYjParamOutOrderID";
    public static final String INCOME_PARAM_SECURITYID     =     "kYjParamSignKey";
    public static final String INCOME_PARAM_PARTNER = "kYjParamPartnerID";
    public static final String INCOME_PARAM_SELLERID = "kYjParamSellerID";


    /**
     * 默认notifyUrl
     */
    public static final String NFC_NOTIFY_URL = "http://mpay.paysdk.example/help/notifyUrl.html";

    // 签名类型
    public static final String SIGN_TYPE = "MD5";

    // 业务类型
    public static final String BUSINESS_FLAG = "1";
    // 订单号的zhiduanfuhao
    public static final String ORDER_NO_KEY_CODE = "99";
    // 服务类型
    public static final String SERVICE_TYPE_KEY_CODE = "98";
    // 签名的zhidanfu
    public static final String SIGN_KEY_CODE = "97";




    /**
     * These values do not match their constant names letter for letter (see LOGIN_USER_HUIYUAN and
     * IS_MEMBER_USE_NFC), so trace stored data by the value, not the name.
     */
    public static final String LOGIN_USER_NAME = "login_user_name";
    public static final String LOGIN_PASSWORD = "login_password";
    public static final String LOGIN_USER_HUIYUAN = "longin_with_huiyuan";

    public static final String LOCAL_TIME = "local_time";
    public static final String IS_LOGIN = "is_login";
    public static final String IS_MEMBER_USE_NFC = "is_menber_use_nfc";
    public static final String NFC_BANK_NUM = "nfc_bank_num";

    // database
    public static final String DB_NAME = "Shared_db";
    /**
     * 支付失败时的提示信息
     */
    public static String FAIL_INFOMATION = "fail_infomation";
    //商户信息
    public static final String MERCHANT_INFO = "merchant_info";

    /**
     * 标示是否绑定银行卡 true 绑卡   false 没有绑卡
     */
    public static boolean hasBankCard = false;


}
