/*
 * Runs a screen where the user enters an SMS code and a new payment password twice, then either
 * pays the current trade or resets the password. onCreateDone reads the bound card and the trade
 * from the app's shared tags, masks the phone number, requests an SMS code and starts a 60-second
 * countdown on the captcha button. onClick checks the inputs and sends the request, and
 * handResponse reacts according to the reply name. After a payment reply it polls the trade status
 * through reQueryTrade or reQueryTradeNoDelay, which share the count budget and the queryStart
 * flag, until a success or failure view is loaded.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.TextClearUtil;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.util.biz.CardTypeUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类MacroPaySetPayPwdView
 * 
 */
@SuppressLint("ViewConstructor")
public class MacroPaySetPayPwdView extends BaseView {

    /**
     * Bound card read from the current_bindBank tag in onCreateDone; its mobileNo, account, bank
     * code and card type feed both the SMS request and the payment request.
     */
    private CardBindInfo cardBindInfo;

    private EditText setPwd;

    private EditText confirmPwd;

    private EditText smscode;

    /**
     * Remaining trade-status queries shared by reQueryTrade and reQueryTradeNoDelay. Each call
     * post-decrements it, so starting at 10 exactly 10 queries are sent and the 11th call takes
     * the give-up branch with WAIT_BUYER_PAY.
     */
    private int count = 10;

    /**
     * Milliseconds reQueryTrade waits before each query, so ten delayed polls span about 50
     * seconds plus reply time.
     */
    private int interval = 5000;

    View            nextBtn;

    TextView        mCaptchaTv;

    /**
     * Trade read from the tradeDetailInfo tag. The SMS request passes a null tradeNo when it is
     * absent, but the payment and polling paths read its fields directly.
     */
    TradeDetailInfo tradeDetail;

    private CountDownTimer  time;             //获取验证码计数器

    private ImageView       setPwd_clear;     //只为设置密码

    private ImageView       confirmPwd_clear; //确认密码

    private EditText        cvn;

    /**
     * Set true by reQueryTradeNoDelay and false when a delayed query from reQueryTrade fires. On a
     * JSON error, handResponse uses it to choose between polling again and giving up.
     */
    boolean                 queryStart;

    public MacroPaySetPayPwdView(BaseActivity context) {
        super(context);
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_commodityd_details);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        nextBtn = findViewById(R.id.shortcut);
        setPwd = (EditText) findViewById(R.id.textview1);
        smscode = (EditText) findViewById(R.id.tv_syn_state);
        confirmPwd = (EditText) findViewById(R.id.control_title_main);
        nextBtn.setOnClickListener(this);
        int radSize = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans), radSize, radSize, null));

        // Both objects come from the app-wide tag store filled earlier in the flow; the card
        // fields feed every later request from this view.
        cardBindInfo = (CardBindInfo) mYjApp.getTag("current_bindBank");
        tradeDetail = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");

        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
        nextBtn.setEnabled(true);
        TextView tv = (TextView) findViewById(R.id.button3);

        String str3 = null;
        String str4 = "";
        // Masks only when mobileNo has at least 4 characters. Keeps the first 3 and last 4
        // characters, so an 11-digit number shows digits 1-3, "****", then digits 8-11.
        if (cardBindInfo.mobileNo != null && cardBindInfo.mobileNo.length() >= 4) {
            String str1 = cardBindInfo.mobileNo.substring(0, 3);
            String str2 = cardBindInfo.mobileNo.substring(cardBindInfo.mobileNo.length() - 4);
            str3 = "****";
            str4 = str1 + str3 + str2;
        }
        // When the number is missing or shorter than 4 characters, str4 stays empty and the
        // formatted prompt shows no number.
        tv.setText(String.format(ResLoader.getString(R.dimen.abc_action_bar_title_text_size), str4));

        setPwd_clear = (ImageView) findViewById(R.id.map_main);
        confirmPwd_clear = (ImageView) findViewById(R.id.img_title_add);
        mCaptchaTv = (TextView) findViewById(R.id.search_src_text);
        mCaptchaTv.setOnClickListener(this);
        // Each password field is paired with its clear icon; clicks on the icons are handled in
        // onClick under map_main and img_title_add.
        setPwd.addTextChangedListener(new TextClearUtil(setPwd, setPwd_clear));
        confirmPwd.addTextChangedListener(new TextClearUtil(confirmPwd, confirmPwd_clear));
        setPwd_clear.setOnClickListener(this);
        confirmPwd_clear.setOnClickListener(this);

        // An SMS code is requested as soon as the screen opens.
        if (!TextUtils.isEmpty(cardBindInfo.mobileNo)) {
            send(SdkClient.requestResendCode(cardBindInfo.mobileNo, tradeDetail == null ? null : tradeDetail.tradeNo));// 获取重新获取短信
        } else {
            showToast("您还没绑定手机号");
        }

        // The countdown runs on both branches above, greying the resend button for 60 seconds with
        // 1-second ticks; it restarts only from a successful getVerifyCode reply.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        time.start();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Handles code 200 with no throwable here; any other reply dismisses the progress dialog and
     * goes to the base handler. A JSON error in the mobilePay branch sets
     * throwable, which sends the flow to the fallback at the end instead of the base handler.
     */
    @Override
    public void handResponse(final int code, final String requestName, final JSONObject response, Throwable throwable) {
        if (code == 200 && throwable == null) {
            if ("mobilePay".equals(requestName)) { // 支付状态处理
                try {
                        // Payment reply: EXECUTE_SUCCESS queries the status at once and
                        // EXECUTE_PROCESSING queries it after the interval. Both return early, so
                        // the base handler is skipped and the progress dialog stays up while
                        // polling.
                        String resultCode = response.getString("resultCode");
                        if ("EXECUTE_SUCCESS".equals(resultCode)) {
                            reQueryTradeNoDelay();
                            return;
                        } else if ("EXECUTE_PROCESSING".equals(resultCode)) {
                            reQueryTrade();
                            return;
                        } else {
                            // The three listed codes go to the failure page with the server
                            // message, and any other code goes to defaultDealWith. In both cases
                            // the progress dialog is dismissed.
                            if ("PAY_FAIL".equals(resultCode) || "NO_MONEY".equals(resultCode)
                                    || "DEDUCT_FAIL".equals(resultCode)) {
                                gotoFailPage(resultCode, response.getString("resultMessage"));
                            } else {
                                defaultDealWith(requestName, response);
                            }
                            DialogUtils.dismissProgressDialog();
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throwable=e;
                }
            } else if ("queryTradeInfo".equals(requestName)) {
                // 交易详情
                TradeDetailInfo tradeDetailInfo = getGson().fromJson(response.toString(), TradeDetailInfo.class);
                // Only an EXECUTE_SUCCESS result is acted on here. TRADE_FINISHED shows the
                // success view, DEDUCT_FAIL loads view 25 with a fixed message and returns, and
                // the listed failure statuses go to the failure page with an empty message so
                // gotoFailPage fills in its default text. Any other status polls again; a
                // non-success result falls through to the base handler.
                if ("EXECUTE_SUCCESS".equals(tradeDetailInfo.getResultCode())) {
                    if ("TRADE_FINISHED".equals(tradeDetailInfo.tradeStatus)) {
                        gotoResultPage();
                        DialogUtils.dismissProgressDialog();
                    } else {
                        if ("DEDUCT_FAIL".equals(tradeDetailInfo.tradeStatus)) {
                            mYjApp.setTag("PAY_RESULT", tradeDetailInfo.tradeStatus);
                            mYjApp.setTag("PAY_RESULT_MSG", "代扣失败");
                            BaseViewManager.loadView(mContext, 25);
                            DialogUtils.dismissProgressDialog();
                            return;
                        } else if ("TRADE_FAIL".equals(tradeDetailInfo.tradeStatus)
                                || "DEDUCT_FAIL".equals(tradeDetailInfo.tradeStatus)
                                || "PAY_FAIL".equals(tradeDetailInfo.tradeStatus)
                                || "NO_MONEY".equals(tradeDetailInfo.tradeStatus)
                                || "TRADE_PAY_FAIL".equals(tradeDetailInfo.tradeStatus)) {
                            gotoFailPage(tradeDetailInfo.tradeStatus,"");
                        } else {
                            reQueryTrade();
                        }
                    }
                }
            } else if ("resetMPayPwd".equals(requestName)) { // 重置密码
                    try {
                        // Reset reply: success loads view 19, otherwise the server's resultMessage
                        // is toasted.
                        if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {
                            /** 完成设置服务密码 */
                            BaseViewManager.loadView(mContext, 19);
                        } else {
                            this.showToast(response.getString("resultMessage"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        throwable=e;
                    }
                }else if("getVerifyCode".equals(requestName)){
                    try {
                        // SMS reply: success restarts the countdown, and failure cancels it and
                        // re-enables the captcha button. A JSON error here is only logged and
                        // never reaches the fallback below.
                        if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {
                            showToast("短信发送成功");
                            time.start();
                        } else {
                            cancelCountDownTimer();
                            showToast("短信发送失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
            // Fallback for a JSON error from either the payment or the reset reply. If no query
            // has run yet, or the last one was a delayed poll, it polls again. If the last one
            // came from reQueryTradeNoDelay, it shows the success view with WAIT_BUYER_PAY.
            if (throwable != null) {
                if (!queryStart)
                    reQueryTrade();
                else {
                    mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
                    gotoResultPage();
                    DialogUtils.dismissProgressDialog();
                }
            } else {
                super.handResponse(code, requestName, response, throwable);
            }
        } else {
            DialogUtils.dismissProgressDialog();
            super.handResponse(code, requestName, response, throwable);
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: a non-empty SMS code, a trimmed password of at least 6 characters,
        // then a matching confirmation. Each failure toasts and returns before any request is
        // sent.
        if (v.getId() == R.id.shortcut) {
            try {
                if (TextUtils.isEmpty(smscode.getText().toString())) {
                    this.showToast("请输入验证码");
                    return;
                } else {
                    String smsCode = smscode.getText().toString();
                    String newPwd = setPwd.getText().toString().trim();
                    if (newPwd.length() < 6) {
                        this.showToast("保存卡前,请至少输入６位支付密码");
                        return;
                    }
                    /* 两次密码是否相同 */
                    String setPwdSure = confirmPwd.getText().toString().trim();
                    if (!newPwd.equals(setPwdSure)) {
                        // An empty confirmation only refocuses the confirm field. A differing one
                        // clears both fields and puts focus back on the first.
                        if (setPwdSure.length() == 0) {
                            ((EditText) findViewById(R.id.control_title_main)).setText("");
                            findViewById(R.id.control_title_main).requestFocus();
                            this.showToast("请再次确认输入支付密码");
                        } else {
                            ((EditText) findViewById(R.id.textview1)).setText("");
                            ((EditText) findViewById(R.id.control_title_main)).setText("");
                            findViewById(R.id.textview1).requestFocus();
                            this.showToast("两次输入支付密码不同，请重新设置");
                        }

                        return;
                    }
                    // When tag 1 equals 2 the password is reset, otherwise the trade is paid. If
                    // tag 1 is missing, the call throws inside this try and the click is only
                    // logged.
                    if (!mYjApp.getTag("1").equals("2")) {
                        /** 调用代付 */
                        if (CardTypeUtil.isNeedValidDate(cardBindInfo)) {
                            send(SdkClient.requestPayNow(tradeDetail.tradeNo, tradeDetail.swapCurrency, cardBindInfo.realName,
                                    cardBindInfo.mobileNo, tradeDetail.certNo, cardBindInfo.bankAccountNo, cardBindInfo.bankCode,
                                    cardBindInfo.cardType, mYjApp.getTag("validDate").toString(), mYjApp.getTag("cvv2")
                                            .toString(), true, newPwd, smsCode, "", "", "", ""), true);
                        } else {
                            send(SdkClient.requestPayNow(tradeDetail.tradeNo, tradeDetail.swapCurrency, cardBindInfo.realName,
                                    cardBindInfo.mobileNo, tradeDetail.certNo, cardBindInfo.bankAccountNo, cardBindInfo.bankCode,
                                    cardBindInfo.cardType, "", "", true, newPwd, smsCode, "", "", "", ""), true);
                        }
                    } else {
                        // The reset sends the new password with mode UPDATE, using the userId,
                        // certNo and userName tags; MacroPayValidateUserInfoView stores certNo and
                        // userName before its own reset request.
                        send(SdkClient.resetMPayPwd(mYjApp.getTag("userId").toString(),
                                mYjApp.getTag("certNo").toString(), mYjApp.getTag("userName").toString(),
                                newPwd, "UPDATE"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.action_bar_subtitle) {
            this.onBackPressed();

        } else if (v.getId() == R.id.textview1) {
            // textview1 and control_title_main are the password fields themselves, so tapping a
            // registered field clears and refocuses it.
            setPwd.setText("");
            setPwd.requestFocus();

        } else if (v.getId() == R.id.control_title_main) {
            confirmPwd.setText("");
            confirmPwd.requestFocus();

        } else if (v.getId() == R.id.map_main) {
            ((EditText) findViewById(R.id.textview1)).setText("");
            findViewById(R.id.textview1).requestFocus();

        } else if (v.getId() == R.id.img_title_add) {
            ((EditText) findViewById(R.id.control_title_main)).setText("");
            findViewById(R.id.control_title_main).requestFocus();

        } else if(v.getId() == R.id.search_src_text){
            // Repeats the SMS request made on open; the countdown is not started here.
            if (!TextUtils.isEmpty(cardBindInfo.mobileNo)) {
                send(SdkClient.requestResendCode(cardBindInfo.mobileNo, tradeDetail == null ? null : tradeDetail.tradeNo));// 获取重新发送短信验证码
            } else {
                showToast("您还没绑定手机号");
            }
        }
    };

    /**
     * While budget remains, posts one status query on the button's handler after interval ms and
     * clears queryStart when it fires. Example: with count at 1 a query is posted and count drops
     * to 0, so the next call loads view 25 with WAIT_BUYER_PAY.
     */
    private void reQueryTrade() {
        if (count-- > 0) {
            nextBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryStart = false;
                    send(SdkClient.requestTradeInfo(tradeDetail.tradeNo), true);
                }
            }, interval);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            BaseViewManager.loadView(mContext, 25);
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Sends a status query at once and sets queryStart, drawing on the same count. When the budget
     * is spent it shows the success view with WAIT_BUYER_PAY instead of view 25.
     */
    private void reQueryTradeNoDelay() {
        if (count-- > 0) {
            queryStart = true;
            send(SdkClient.requestTradeInfo(tradeDetail.tradeNo), true);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            gotoResultPage();
            DialogUtils.dismissProgressDialog();
        }
    }

    /** 失败页面清单页面 */
    private void gotoFailPage(String result, String resultMsg) {
        mYjApp.setTag("PAY_RESULT", result);
        if (TextUtils.isEmpty(resultMsg)) {
            mYjApp.setTag("PAY_RESULT_MSG", "交易处理失败");
        } else {
            mYjApp.setTag("PAY_RESULT_MSG", resultMsg);
        }
        BaseViewManager.loadView(mContext, 25);
        DialogUtils.dismissProgressDialog();
    }

    /** 成功页面清单页面 */
    private void gotoResultPage() {
        // Stores the trade amount under PAY_MONEY and loads view 24; it leaves dismissing the
        // progress dialog to its callers.
        mYjApp.setTag("PAY_MONEY", tradeDetail.tradeAmount);
        BaseViewManager.loadView(mContext, 24);
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // When the countdown ends, cancelCountDownTimer restores the captcha button.
            cancelCountDownTimer();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the captcha button and shows the whole seconds left, truncated by
            // integer division.
            if(mCaptchaTv != null) {
                mCaptchaTv.setEnabled(false);
                mCaptchaTv.setText((millisUntilFinished / 1000) + "秒  ");
                mCaptchaTv.setBackgroundColor(Color.GRAY);
            }
        }
    }

    /**
     * Stops the countdown and restores the captcha button's label, enabled state and fixed
     * background colour; it does nothing if the timer was never created.
     */
    private void cancelCountDownTimer() {
        if (time != null) {
            time.cancel();
            mCaptchaTv.setEnabled(true);
            mCaptchaTv.setText("　获取验证码　 ");
            mCaptchaTv.setBackgroundColor(-12474834);
        }
    }
}
