package com.dorrafen.micropay.util;

/*
 * WIRE FORMAT (the gateway stand-in, stubs/server/java/stubserver/PayGateway.java, implements the same)
 *
 * Request: POST to R.string.pay_gateway_address (res/values/config.xml), body
 * application/x-www-form-urlencoded UTF-8 of the map; the image upload is multipart/form-data with
 * the file in the part "imageFile". A null value is left out; "" is sent as an empty field.
 * Every request carries "service", "partnerId" (the argument where the builder takes one, else the
 * app tag "kYjParamPartnerID") and "sign".
 * sign = lowercase hex MD5 of all parameters except "sign" (and file parts) sorted by name, joined as
 * k=v with '&', then SECURITY_KEY appended directly (no separator).
 *
 * Reply: a JSON object with "service" (the request's service), "resultCode", "resultMessage", the
 * service's fields, and "sign" computed the same way over the reply's top-level fields whose values
 * are strings, numbers or booleans (objects, arrays and null left out; numbers and booleans as
 * their JSON text), with the same key. AppSecretTool2.validWithKey checks it.
 * resultCode "EXECUTE_SUCCESS" is success unless noted.
 *
 * service (builder): request parameters -> reply fields the views read
 * - mpayQueryUserInfo (mpayQueryUserInfo): userId, partnerId -> userId, realName, balance,
 *     certifyStatus, certifyRank, mPayStatus, mobileNo, runtimeStatus ("T" normal), userStatus ("W"
 *     not activated)
 * - bankCardBindingList (bankCardBindingList): userId -> bankCards[] of card objects:
 *     bindId, bankCode, bankName, bankCardNo, bankAccountNo (full number), bankCardType ("DEBIT" |
 *     "CREDIT"), cardType ("DEBIT_CARD" | "CREDIT_CARD"), mobileNo, realName
 * - mpayWithdraw (mpayWithdraw): userId, bindId, amount, payPwd, outBizNo, notifyUrl -> resultCode
 *     EXECUTE_SUCCESS | EXECUTE_PROCESSING | WRONG_PASSWORD | THREE_TIMES_ERROR | other
 * - querySupportBank (requestBankInfo): cardNo (absent when listing all), type ("1" pay, "2"
 *     withdraw, "1.0" NFC pay = pay) -> resultCode SUCCESS/EXECUTE_SUCCESS | BANK_NOT_SUPPORT,
 *     banks[] of {cardNo, bankCode, bankName, cardType, singleMaxAmount, dailyMaxAmount, smallIcon
 *     (icon URL ending .png)}
 * - getVerifyCode (requestResendCode): mobile, tradeNo
 * - queryTradeInfo (requestTradeInfo): tradeNo (a trade number or the merchant's order id) ->
 *     tradeNo, outOrderNo, tradeStatus (WAIT_BUYER_PAY | TRADE_FINISHED | TRADE_CLOSED | ...),
 *     tradeAmount, swapAmount, swapCurrency, rate, orderType ("2" member order), buyerId,
 *     sellerRealName, realName, certNo
 * - mobileBindPay (requestBindPay): payPwd, tradeNo, cardNo, validDate (YYMM), cvv2, smsCode,
 *     bankCode, cardType, mobile -> resultCode EXECUTE_SUCCESS | EXECUTE_PROCESSING |
 *     VERIFY_CODE_VALIDATE_FAIL | PAY_FAIL | NO_MONEY | DEDUCT_FAIL
 * - mobilePay (requestPayNow): tradeNo, currency, holderName, mobile, certNo, cardNo, bankCode,
 *     cardType, validDate, cvv2, saveCard ("true" | "false"), payPwd, captcha, pactNo, extra1,
 *     extra2, extra3 -> resultCode as mobileBindPay
 * - validateBankCard (requestValidateBankCard): cardNo, certNo, realName, cardType, mobile, cvv2,
 *     validDate, bankCode
 * - mobileLogin (mobileLogin): partnerId, userName, password ("<key>,mpay,<cipher>"), imei,
 *     simSerial, tradeNo -> userId, userStatus, certifyStatus, mobileNo
 * - mobileLogout (mobileLogout): userId, tradeNo
 * - realNameCertifySimple (realNameCertify): userId, realName, certNo
 * - realNameCertifyPersonal (realNameCertifyPerson): requestNo, userId, realName, certType, certNo,
 *     validDate (yyyyMMdd, 19721212 = long term), frontUrl, backUrl, address, email,
 *     mobileNo, occupation, remark
 * - upImageFile (upImageFile, multipart): outOrderNo, file part imageFile -> imageUrl (a URL the
 *     gateway serves the stored image at)
 * - mpayPFPay (nfcPay): tradeNo, bankNo (the card number), validDate, cvv2, realName, certNo -> resultCode as
 *     mobileBindPay, plus NFC_VERIFY_FAIL
 * - queryBindCard (requestQueryBindCardInfo): memberId (absent if null), imei, buyerId (absent if null),
 *     tradeNo -> bankCards[] (card objects as bankCardBindingList)
 * - commonQueryIntegrateQuota (queryIntegrateQuota): orderInfos (JSON array of {userId, operation,
 *     currency, amount}) -> resultInfos[] of {certifyIndicate NONE | QUICK | NORMAL | UPDATE |
 *     PROCESSING}
 * - mpayQueryCertifyStatus (queryCertifyStatus): userId -> certifyStatus (R | A | I ...), timestamp
 *     (epoch ms)
 * - mobileAddBankCard (mobileAddBankCards): partnerId, buyerId, cardNo, mobile, cvv2, validDate ->
 *     pactNo
 * - mobileConfirmBind (mobileConfirmBind): pactNo, captcha, remark, userId, partnerId
 * - resetMPayPwd (resetMPayPwd): userId, certNo, realName, newPwd, operation ("" | "UPDATE")
 */

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.util.biz.OrderInfos;
import com.mivevel.adtong.R;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds the gateway requests and posts them; replies reach the handler on the main thread.
 */
public class SdkClient {
    public static Context mContext;
    /** The merchant's signing key (the kYjParamSignKey extra). */
    public static String SECURITY_KEY = "";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Map<String, String> mpayQueryUserInfo(String userId, String partnerId) {
        Map<String, String> p = params("mpayQueryUserInfo", partnerId);
        p.put("userId", userId);
        return signed(p);
    }

    public static Map<String, String> bankCardBindingList(String userId) {
        Map<String, String> p = params("bankCardBindingList", null);
        p.put("userId", userId);
        return signed(p);
    }

    public static Map<String, String> mpayWithdraw(String userId, String bindId, String amount,
            String payPwd, String outBizNo, String notifyUrl) {
        Map<String, String> p = params("mpayWithdraw", null);
        p.put("userId", userId);
        p.put("bindId", bindId);
        p.put("amount", amount);
        p.put("payPwd", payPwd);
        p.put("outBizNo", outBizNo);
        p.put("notifyUrl", notifyUrl);
        return signed(p);
    }

    public static Map<String, String> requestBankInfo(String cardNo, String type) {
        Map<String, String> p = params("querySupportBank", null);
        p.put("cardNo", cardNo);
        p.put("type", type);
        return signed(p);
    }

    public static Map<String, String> requestResendCode(String mobile, String tradeNo) {
        Map<String, String> p = params("getVerifyCode", null);
        p.put("mobile", mobile);
        p.put("tradeNo", tradeNo);
        return signed(p);
    }

    public static Map<String, String> requestTradeInfo(String tradeNo) {
        Map<String, String> p = params("queryTradeInfo", null);
        p.put("tradeNo", tradeNo);
        return signed(p);
    }

    public static Map<String, String> requestBindPay(String payPwd, String tradeNo, String cardNo,
            String validDate, String cvv2, String smsCode, String bankCode, String cardType,
            String mobile) {
        Map<String, String> p = params("mobileBindPay", null);
        p.put("payPwd", payPwd);
        p.put("tradeNo", tradeNo);
        p.put("cardNo", cardNo);
        p.put("validDate", validDate);
        p.put("cvv2", cvv2);
        p.put("smsCode", smsCode);
        p.put("bankCode", bankCode);
        p.put("cardType", cardType);
        p.put("mobile", mobile);
        return signed(p);
    }

    public static Map<String, String> requestPayNow(String tradeNo, String currency,
            String holderName, String mobile, String certNo, String cardNo, String bankCode,
            String cardType, String validDate, String cvv2, boolean saveCard, String payPwd,
            String captcha, String pactNo, String extra1, String extra2, String extra3) {
        Map<String, String> p = params("mobilePay", null);
        p.put("tradeNo", tradeNo);
        p.put("currency", currency);
        p.put("holderName", holderName);
        p.put("mobile", mobile);
        p.put("certNo", certNo);
        p.put("cardNo", cardNo);
        p.put("bankCode", bankCode);
        p.put("cardType", cardType);
        p.put("validDate", validDate);
        p.put("cvv2", cvv2);
        p.put("saveCard", String.valueOf(saveCard));
        p.put("payPwd", payPwd);
        p.put("captcha", captcha);
        p.put("pactNo", pactNo);
        p.put("extra1", extra1);
        p.put("extra2", extra2);
        p.put("extra3", extra3);
        return signed(p);
    }

    public static Map<String, String> requestValidateBankCard(String cardNo, String certNo,
            String realName, String cardType, String mobile, String cvv2, String validDate,
            String bankCode) {
        Map<String, String> p = params("validateBankCard", null);
        p.put("cardNo", cardNo);
        p.put("certNo", certNo);
        p.put("realName", realName);
        p.put("cardType", cardType);
        p.put("mobile", mobile);
        p.put("cvv2", cvv2);
        p.put("validDate", validDate);
        p.put("bankCode", bankCode);
        return signed(p);
    }

    public static Map<String, String> mobileLogin(String partnerId, String userName,
            String password, String imei, String simSerial, String tradeNo) {
        Map<String, String> p = params("mobileLogin", partnerId);
        p.put("userName", userName);
        p.put("password", password);
        p.put("imei", imei);
        p.put("simSerial", simSerial);
        p.put("tradeNo", tradeNo);
        return signed(p);
    }

    public static Map<String, String> mobileLogout(String userId, String tradeNo) {
        Map<String, String> p = params("mobileLogout", null);
        p.put("userId", userId);
        p.put("tradeNo", tradeNo);
        return signed(p);
    }

    public static Map<String, String> realNameCertify(String userId, String realName,
            String certNo) {
        Map<String, String> p = params("realNameCertifySimple", null);
        p.put("userId", userId);
        p.put("realName", realName);
        p.put("certNo", certNo);
        return signed(p);
    }

    public static Map<String, String> realNameCertifyPerson(String requestNo, String userId,
            String realName, String certType, String certNo, String validDate,
            String frontUrl, String backUrl, String address, String email,
            String mobileNo, String occupation, String remark) {
        Map<String, String> p = params("realNameCertifyPersonal", null);
        p.put("requestNo", requestNo);
        p.put("userId", userId);
        p.put("realName", realName);
        p.put("certType", certType);
        p.put("certNo", certNo);
        p.put("validDate", validDate);
        p.put("frontUrl", frontUrl);
        p.put("backUrl", backUrl);
        p.put("address", address);
        p.put("email", email);
        p.put("mobileNo", mobileNo);
        p.put("occupation", occupation);
        p.put("remark", remark);
        return signed(p);
    }

    /** Multipart upload: the File goes in the part "imageFile"; the other entries are signed. */
    public static Map<String, Object> upImageFile(File file, String outOrderNo) {
        Map<String, String> p = params("upImageFile", null);
        p.put("outOrderNo", outOrderNo);
        Map<String, Object> all = new HashMap<String, Object>(signed(p));
        all.put("imageFile", file);
        return all;
    }

    public static Map<String, String> nfcPay(String tradeNo, String bankNo, String validDate,
            String cvv2, String realName, String certNo) {
        Map<String, String> p = params("mpayPFPay", null);
        p.put("tradeNo", tradeNo);
        p.put("bankNo", bankNo);
        p.put("validDate", validDate);
        p.put("cvv2", cvv2);
        p.put("realName", realName);
        p.put("certNo", certNo);
        return signed(p);
    }

    public static Map<String, String> requestQueryBindCardInfo(String memberId, String imei,
            String buyerId, String tradeNo) {
        Map<String, String> p = params("queryBindCard", null);
        p.put("memberId", memberId);
        p.put("imei", imei);
        p.put("buyerId", buyerId);
        p.put("tradeNo", tradeNo);
        return signed(p);
    }

    public static Map<String, String> queryIntegrateQuota(List<OrderInfos> orderInfos) {
        Map<String, String> p = params("commonQueryIntegrateQuota", null);
        p.put("orderInfos", new Gson().toJson(orderInfos));
        return signed(p);
    }

    public static Map<String, String> queryCertifyStatus(String userId) {
        Map<String, String> p = params("mpayQueryCertifyStatus", null);
        p.put("userId", userId);
        return signed(p);
    }

    public static Map<String, String> mobileAddBankCards(String partnerId, String buyerId,
            String cardNo, String mobile, String cvv2, String validDate) {
        Map<String, String> p = params("mobileAddBankCard", partnerId);
        p.put("buyerId", buyerId);
        p.put("cardNo", cardNo);
        p.put("mobile", mobile);
        p.put("cvv2", cvv2);
        p.put("validDate", validDate);
        return signed(p);
    }

    public static Map<String, String> mobileConfirmBind(String pactNo, String captcha,
            String remark, String userId, String partnerId) {
        Map<String, String> p = params("mobileConfirmBind", partnerId);
        p.put("pactNo", pactNo);
        p.put("captcha", captcha);
        p.put("remark", remark);
        p.put("userId", userId);
        return signed(p);
    }

    public static Map<String, String> resetMPayPwd(String userId, String certNo, String realName,
            String newPwd, String operation) {
        Map<String, String> p = params("resetMPayPwd", null);
        p.put("userId", userId);
        p.put("certNo", certNo);
        p.put("realName", realName);
        p.put("newPwd", newPwd);
        p.put("operation", operation);
        return signed(p);
    }

    private static Map<String, String> params(String service, String partnerId) {
        Map<String, String> p = new HashMap<String, String>();
        p.put(Constants.SERVICE_TYPE_KEY, service);
        if (partnerId == null && SDKApplication.getInstance() != null) {
            Object tag = SDKApplication.getInstance().getTag(Constants.INCOME_PARAM_PARTNER);
            partnerId = tag == null ? null : tag.toString();
        }
        p.put(Constants.PARTNER_ID_KEY, partnerId);
        return p;
    }

    /** Drops null values and adds the sign over the rest. */
    private static Map<String, String> signed(Map<String, String> p) {
        Map<String, String> out = new HashMap<String, String>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getValue() != null) {
                out.put(e.getKey(), e.getValue());
            }
        }
        out.put(Constants.SIGN_KEY, sign(out, SECURITY_KEY));
        return out;
    }

    /** MD5 (lowercase hex) of the sorted k=v pairs joined by '&', without "sign", then the key. */
    public static String sign(Map<String, ?> values, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(values).entrySet()) {
            if (Constants.SIGN_KEY.equals(e.getKey()) || e.getValue() == null
                    || e.getValue() instanceof File) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(key == null ? "" : key);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void post(final Map<String, String> params, final HttpsResponseHandler handler) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder body = new StringBuilder();
                try {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                    }
                } catch (IOException e) {
                    deliver(handler, 0, null, null, e);
                    return;
                }
                execute(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8),
                        "application/x-www-form-urlencoded; charset=UTF-8", handler);
            }
        });
    }

    public static void post(final Map<String, Object> params, final HttpsResponseHandler handler,
            boolean multipart) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String boundary = "----micropay" + System.nanoTime();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    for (Map.Entry<String, Object> e : params.entrySet()) {
                        Object v = e.getValue();
                        if (v == null) {
                            continue;
                        }
                        out.write(("--" + boundary + "\r\n").getBytes("UTF-8"));
                        if (v instanceof File) {
                            File f = (File) v;
                            out.write(("Content-Disposition: form-data; name=\"" + e.getKey()
                                    + "\"; filename=\"" + f.getName() + "\"\r\n"
                                    + "Content-Type: application/octet-stream\r\n\r\n")
                                    .getBytes("UTF-8"));
                            InputStream in = new FileInputStream(f);
                            try {
                                copy(in, out);
                            } finally {
                                in.close();
                            }
                        } else {
                            out.write(("Content-Disposition: form-data; name=\"" + e.getKey()
                                    + "\"\r\n\r\n" + v).getBytes("UTF-8"));
                        }
                        out.write("\r\n".getBytes("UTF-8"));
                    }
                    out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
                } catch (IOException e) {
                    deliver(handler, 0, null, null, e);
                    return;
                }
                execute(out.toByteArray(), "multipart/form-data; boundary=" + boundary, handler);
            }
        });
    }

    private static String gatewayAddress() {
        return mContext.getString(R.string.pay_gateway_address);
    }

    /** Runs on the worker thread. */
    private static void execute(byte[] body, String contentType, HttpsResponseHandler handler) {
        int status = 0;
        Header[] headers = null;
        byte[] reply = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(gatewayAddress()).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", contentType);
            OutputStream os = conn.getOutputStream();
            os.write(body);
            os.close();
            status = conn.getResponseCode();
            List<Header> hs = new ArrayList<Header>();
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null) {
                    for (String v : h.getValue()) {
                        hs.add(new BasicHeader(h.getKey(), v));
                    }
                }
            }
            headers = hs.toArray(new Header[0]);
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                copy(in, buf);
                in.close();
            }
            reply = buf.toByteArray();
            conn.disconnect();
            if (status / 100 != 2) {
                deliver(handler, status, headers, reply,
                        new IOException("HTTP " + status));
                return;
            }
        } catch (IOException e) {
            deliver(handler, status, headers, reply, e);
            return;
        }
        deliver(handler, status, headers, reply, null);
    }

    private static void deliver(final HttpsResponseHandler handler, final int status,
            final Header[] headers, final byte[] body, final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    handler.onSuccess(status, headers, body);
                } else {
                    handler.onFailure(status, headers, body, error);
                }
            }
        });
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            out.write(b, 0, n);
        }
    }
}
