/*
 * Runs a screen that binds a bank card and pays for a trade. It fills the trade header from
 * app-level tags and lets the user request an SMS code. On completion it first sends an add-card
 * request, and that response then triggers either a bind-pay or a pay-now request. State passes
 * between these steps through fields: phoneNum is set only by phoneNumValidate, and verify_code
 * and payPwd are set only by isValide, all of them read later in handResponse. The save-card
 * checkbox decides both whether the form is validated and which payment request follows.
 */
package com.dorrafen.micropay.sdk.view;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MacroNFCBindCardView extends BaseView {

    /**
     * Form values copied out by the validators and read again when handResponse builds the
     * follow-up payment request.
     */
    private String phoneNum, payPwd,payPwdAgain, validDate, verify_code, pactNo, cardType, bankCode,
            bankAccountNo;
    private TradeDetailInfo mTradeDetailInfo;
    private CardBinInfo mCardBinInfo;
    private TextView mSellerName, mTradeNo, mTradeAmount;
    private EditText mIdentiyMsg, mPhone_num, mSetPayPwd, mCheckPayPwd;
    private CheckBox mSaveCard;
    private Button mCompletebt;
    TextView mSendMsg;
    LinearLayout mFirstBindShow;
    TextView mBindCardDes;
    private ImageButton mBack;
    /**
     * Countdown that locks the send-code button after a code request; built once in onCreateDone
     * and restarted on each successful sendMsg.
     */
    private TimeCount timeCount;
    int green_color;
    private int strok_color;

    public MacroNFCBindCardView(BaseActivity context) {
        super(context);
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        mSellerName = (TextView) findViewById(R.id.activity_chooser_view_content);
        mTradeNo = (TextView) findViewById(R.id.expand_activities_button);
        mBack = (ImageButton) findViewById(R.id.action_bar_subtitle);
        mTradeAmount = (TextView) findViewById(R.id.image);
        mSaveCard = (CheckBox) findViewById(R.id.checkBox1);
        mPhone_num = (EditText) findViewById(R.id.img_main_icon);
        mIdentiyMsg = (EditText) findViewById(R.id.txt_main_name);
        mSendMsg = (TextView) findViewById(R.id.iv_main_collection);
        mSetPayPwd = (EditText) findViewById(R.id.txt_main_price);
        mCheckPayPwd = (EditText) findViewById(R.id.btn_main_about);
        mCompletebt = (Button) findViewById(R.id.btn_main_info);
        mBindCardDes = (TextView) findViewById(R.id.btn_submit);
        mFirstBindShow = (LinearLayout) findViewById(R.id.linerrl_bottom);
        green_color = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        strok_color = ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon);
        mSendMsg.setBackgroundDrawable(UiUtil.createRoundShape(1,
                ResLoader.getDim(R.color.trans), green_color, green_color, null));
        mCompletebt.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans),
                green_color, green_color, null));
        // input fields: stroke colour border, fill is white with zero alpha
        mPhone_num.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans),
                strok_color, 0x00ffffff, null));
        mIdentiyMsg.setBackgroundDrawable(UiUtil.createRoundShape(1,
                ResLoader.getDim(R.color.trans), strok_color, 0x00ffffff, null));
        mSetPayPwd.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans),
                strok_color, 0x00ffffff, null));
        mCheckPayPwd.setBackgroundDrawable(UiUtil.createRoundShape(1,
                ResLoader.getDim(R.color.trans), strok_color, 0x00ffffff, null));
        mSendMsg.setOnClickListener(this);
        mCompletebt.setOnClickListener(this);
        mBack.setOnClickListener(this);
        // 60 * 1000 ms in total with a 1000 ms tick, so the send-code button stays locked for
        // about one minute after each request.
        timeCount = new TimeCount(60 * 1000, 1000);
        // Both bean tags must already be set on the app object before this view is created,
        // because the trade fields are dereferenced straight away below.
        mTradeDetailInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
        mCardBinInfo = (CardBinInfo) mYjApp.getTag("bankBinInfo");
        mSellerName.setText(mTradeDetailInfo.sellerRealName);
        mTradeNo.setText(mTradeDetailInfo.tradeNo);
        mTradeAmount.setText(String.valueOf(mTradeDetailInfo.tradeAmount));
        // A known mobile number is filled in and locked. The phoneNum field is still set only when
        // phoneNumValidate runs on a code request.
        if(!TextUtils.isEmpty((CharSequence)mYjApp.getTag("mobileNo"))){
            mPhone_num.setText((CharSequence)mYjApp.getTag("mobileNo"));
            mPhone_num.setEnabled(false);
            }
        mCardBinInfo = (CardBinInfo) mYjApp.getTag("bankBinInfo");
        // Checked shows the first-bind section and hides the description; unchecked does the
        // reverse. The same flag later decides validation in complete and the request chosen in
        // handResponse.
        mSaveCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBindCardDes.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                mFirstBindShow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void handResponse(int statusCode, String api, JSONObject response, Throwable error) {
        // A 200 status with no error is handled in full here; other add-card or pay responses only
        // turn the complete button back on. super.handResponse still runs for every response.
        if (statusCode == 200 && error == null) {
            if ("mobileAddBankCard".equals(api)) {
                // The three fields are read in order, so a JSONException leaves every later one
                // null. For example, a missing resultMessage means pactNo is never read, so the
                // failure branch below is taken.
                String resultCode = null, pactNo = null, resultMessage = null;
                try {
                    resultCode = response.getString("resultCode");
                    resultMessage = response.getString("resultMessage");
                    pactNo = response.getString("pactNo");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("EXECUTE_SUCCESS".equals(resultCode) && pactNo != null) {
                    mYjApp.setTag("pactNo", pactNo);
                    // The agreement number just stored is read back from the tag store and passed
                    // to requestPayNow below.
                    String tag = (String) mYjApp.getTag("pactNo");
                    if (mSaveCard.isChecked()) {
                        // The bind-pay request uses payPwd and verify_code captured by isValide,
                        // which complete only runs when this box is checked.
                        send(SdkClient.requestBindPay(payPwd, mTradeDetailInfo.tradeNo,
                                mCardBinInfo.cardNo, "", "", verify_code, mCardBinInfo.bankCode,
                                mCardBinInfo.cardType, mYjApp.getTag("mobileNo").toString()));
                    } else {
                        // The pay-now path is taken without form validation, so phoneNum, payPwd
                        // and verify_code hold whatever an earlier validation stored, or null if
                        // none ran.
                        send(SdkClient.requestPayNow(mTradeDetailInfo.tradeNo,
                                mTradeDetailInfo.swapCurrency, mCardBinInfo.bankName, phoneNum,
                                mTradeDetailInfo.certNo, mCardBinInfo.cardNo, mCardBinInfo.bankCode,
                                mCardBinInfo.cardType, validDate, "", false, payPwd, verify_code,
                                tag, "", "", ""), true);
                    }
                } else {
                    // Covers both a non-success code and a missing pactNo; the fixed fallback text
                    // is shown when resultMessage is empty or was never parsed.
                    showToast(TextUtils.isEmpty(resultMessage) ? "申请签约失败" : resultMessage);
                    mCompletebt.setEnabled(true);
                    mCompletebt.setBackgroundDrawable(UiUtil.createRoundShape(1,
                            ResLoader.getDim(R.color.trans), green_color, green_color, null));
                }
            } else if ("mobilePay".equals(api) || "mobileBindPay".equals(api)) {
                try {
                    String resultCode = response.getString("resultCode");
                    // Success and failure differ only in the toast; in both cases the complete
                    // button is re-enabled and restored to green.
                    if ("EXECUTE_SUCCESS".equals(resultCode)) {
                        showToast("绑卡支付成功");
                        mCompletebt.setEnabled(true);
                        mCompletebt.setBackgroundDrawable(UiUtil.createRoundShape(1,
                                ResLoader.getDim(R.color.trans), green_color, green_color, null));
                    } else {
                        showToast("绑卡支付失败");
                        mCompletebt.setEnabled(true);
                        mCompletebt.setBackgroundDrawable(UiUtil.createRoundShape(1,
                                ResLoader.getDim(R.color.trans), green_color, green_color, null));
                    }
                    // Reached only if resultCode parses; a JSONException skips past the dialog
                    // dismissal into the catch block.
                    DialogUtils.dismissProgressDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if ("mobileAddBankCard".equals(api) || "mobilePay".equals(api)
                || "mobileBindPay".equals(api)) {
            // A non-200 status or an error on any of the three payment calls makes the button
            // usable again so the user can retry.
            mCompletebt.setEnabled(true);
            mCompletebt.setBackgroundDrawable(UiUtil.createRoundShape(1,
                    ResLoader.getDim(R.color.trans), green_color, green_color, null));
        }
        super.handResponse(statusCode, api, response, error);
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.abc_activity_chooser_view_include);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_subtitle:
                onBackPressed();
                break;
            case R.id.iv_main_collection:
                sendMsg();
                break;
            case R.id.btn_main_info:
                complete();
                break;
            default:
                break;
        }
    }

    private void sendMsg() {
        if (phoneNumValidate()) {
            // The countdown starts as soon as the request is sent, not when it succeeds.
            send(SdkClient.requestResendCode(phoneNum, mTradeDetailInfo.tradeNo));
            timeCount.start();
        }
    }

    private void complete() {
        // the form is only validated when the card is to be saved
        if (mSaveCard.isChecked() && !isValide()) {
            return;
        }
        // Disabled and greyed to block repeat submits until handResponse re-enables it.
        mCompletebt.setEnabled(false);
        mCompletebt.setBackgroundDrawable(UiUtil.createRoundShape(1,
                ResLoader.getDim(R.color.trans), 0xffbebebe, 0xffbebebe, null));
        // Reads the mobileNo tag with toString, so the tag must be set already, either by the
        // prefill in onCreateDone or by phoneNumValidate.
        send(SdkClient.mobileAddBankCards((String) mYjApp.getTag("partnerId"),
                mTradeDetailInfo.buyerId, mCardBinInfo.cardNo, mYjApp
                        .getTag("mobileNo").toString(), "", ""));
    }

    /**
     * Drives the send-code button's locked state and label from the timer built in onCreateDone.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mSendMsg.setEnabled(true);
            mSendMsg.setText("重新获取验证码");
            mSendMsg.setBackgroundDrawable(UiUtil.createRoundShape(1,
                    ResLoader.getDim(R.color.trans), green_color, green_color, null));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mSendMsg.setEnabled(false);
            // The seconds are found by integer division, so 59400 ms left shows 59.
            mSendMsg.setText("获取验证码 (" + millisUntilFinished / 1000 + "秒)");
            mSendMsg.setBackgroundDrawable(UiUtil.createRoundShape(1,
                    ResLoader.getDim(R.color.trans), 0xffbebebe, 0xffbebebe, null));
        }
    }

    /**
     * Checks only that the number is present and exactly 11 characters long. On success it also
     * stores the number as the mobileNo tag that the later requests read.
     */
    private boolean phoneNumValidate() {
        phoneNum = mPhone_num.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号码");
            return false;
        } else if (phoneNum.length() != 11) {
            showToast("手机号码长度不合法");
            return false;
        } else {
            mYjApp.setTag("mobileNo", phoneNum);
            return true;
        }
    }

    public boolean isValide() {
        // Checks the phoneNum field, not the text box. That field is set only by phoneNumValidate,
        // so this check passes only after a code has been requested.
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号码");
            return false;
        }
        if (TextUtils.isEmpty(mIdentiyMsg.getText().toString())) {
            showToast("请输入验证码");
            return false;
        } else {
            verify_code = mIdentiyMsg.getText().toString();
        }
        payPwd = mSetPayPwd.getText().toString();
        payPwdAgain=mCheckPayPwd.getText().toString();
        if (TextUtils.isEmpty(payPwd)) {
            showToast("请输入支付密码");
            return false;
        } else if (payPwd.length() < 6 || payPwd.length() > 18) {
            showToast("密码必须为6-18位");
            return false;
        }
        if (TextUtils.isEmpty(payPwdAgain)) {
            showToast("请确认支付密码");
            return false;
        } else if (!TextUtils.equals(payPwd, payPwdAgain)) {
            showToast("密码不一致，请重新输入");
            return false;
        } else {
           return true;
        }
    }
    
    /**
     * Stops the countdown and restores the button to its enabled green state with its initial
     * label.
     */
    private void cancelTimeCount() {
        if (timeCount != null) {
            timeCount.cancel();
            mSendMsg.setEnabled(true);
            mSendMsg.setText("获取短信验证码");
            mSendMsg.setBackgroundDrawable(UiUtil.createRoundShape(1,
                    ResLoader.getDim(R.color.trans), green_color, green_color, null));
        }
    }

}
