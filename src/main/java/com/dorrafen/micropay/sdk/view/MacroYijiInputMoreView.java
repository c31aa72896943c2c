/*
 * Collects the extra details a bank card needs (a 4-character valid date and a 3- or 4-digit CVN2
 * when CardTypeUtil says the card needs them, plus an 11-digit mobile number), asks the server to
 * start a bind signing that sends an SMS code, then confirms the binding with the returned pactNo
 * and the entered code. Card and trade context come from app tags read in onCreateDone, and
 * onClick fires the requests whose replies arrive in handResponse. A successful code request sets
 * pactNo, isSendCode and couldBindCard and snapshots the inputs, and isModifyInfo compares the
 * fields against that snapshot before confirming. After a confirmed bind the bound-card list is
 * queried, stored as a tag and the next view loaded.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.wepayplugin.nfcstd.WepayPlugin;
import com.google.gson.JsonSyntaxException;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.BankCardInfo;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.SystemUtil;
import com.dorrafen.micropay.util.TextClearUtil;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.util.biz.CardTypeUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补充银行卡信息（有效期、CVN2、手机号）并完成绑卡的界面
 */
@SuppressLint("ViewConstructor")
public class MacroYijiInputMoreView extends BaseView {

    View nextBtn;
    TextView mCaptchaTv;
    private EditText mCaptchaEt;

    private EditText validDate;
    private EditText cvv;
    private EditText mobile;

    /**
     * Countdown shown on the code button after a successful signing request, started in
     * handResponse.
     */
    private MacroYijiInputMoreView.TimeCount time;

    private ImageView mobile_clear;
    private ImageView validDate_clear;
    private ImageView cvv_clear;

    private boolean isSendCode;
    /**
     * Snapshot of the inputs taken by checkValid when the code was requested, compared later
     * against the underscore-prefixed copies that isModifyInfo reads at confirm time.
     */
    private String mCaptcha;
    private String mValidate;
    private String mCvv;
    private String mMobile;
    private String _mValidate;
    private String _mCvv;
    private String _mMobile;
    /**
     * Signing number from the last mobileAddBankCard reply, and couldBindCard records whether that
     * reply succeeded; both gate the confirm request.
     */
    private String pactNo;
    private boolean couldBindCard = false;

    CardBinInfo cardBinInfo;
    TradeDetailInfo tradeInfo;

    public MacroYijiInputMoreView(BaseActivity context) {
        super(context);
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_main);
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();

        nextBtn = findViewById(R.id.btn_recommend_func2);

        int bg = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans), bg, bg, null));
        nextBtn.setOnClickListener(this);

        // The card looked up earlier is shared through the application tag store; later methods
        // dereference it without a null check.
        cardBinInfo = (CardBinInfo) mYjApp.getTag("bankBinInfo");

        mCaptchaTv = (TextView) findViewById(R.id.img_recommend_icon1);
        mCaptchaTv.setOnClickListener(this);
        mCaptchaEt = ((EditText) findViewById(R.id.btn_recommend_func1));
        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);

        // 60 seconds in 1-second steps, so the code button is locked for about a minute after each
        // successful request.
        time = new MacroYijiInputMoreView.TimeCount(60000, 1000);
        // The grid is shown in opposite cases: when tag "1" is not "2" it appears only for cards
        // that need a valid date, otherwise only for cards that do not.
        if (!mYjApp.getTag("1").equals("2")) {
            tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
            if (CardTypeUtil.isNeedValidDate(cardBinInfo)) {
                findViewById(R.id.grid_index_funcs).setVisibility(View.VISIBLE);
            }
            updateTrip();
        } else {
            tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
            if (!CardTypeUtil.isNeedValidDate(cardBinInfo)) {
                findViewById(R.id.grid_index_funcs).setVisibility(View.VISIBLE);
            }

            updateTrip();
        }

        updateBank();

        mobile = (EditText) findViewById(R.id.btn_index_nav3);
        validDate = (EditText) findViewById(R.id.action_context_bar);
        cvv = (EditText) findViewById(R.id.grid_index_recommend2);
        mobile_clear = (ImageView) findViewById(R.id.grid_index_recommend3);
        validDate_clear = (ImageView) findViewById(R.id.grid_index_recommend1);
        cvv_clear = (ImageView) findViewById(R.id.layout_index_recommend3);

        // Each TextClearUtil pairs a field with its clear icon; clicks on the icons are handled in
        // onClick, which empties the field and refocuses it.
        mobile.addTextChangedListener(new TextClearUtil(mobile, mobile_clear));
        validDate.addTextChangedListener(new TextClearUtil(validDate, validDate_clear));
        cvv.addTextChangedListener(new TextClearUtil(cvv, cvv_clear));

        mobile_clear.setOnClickListener(this);
        validDate_clear.setOnClickListener(this);
        cvv_clear.setOnClickListener(this);
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisIn_future, long countDownInterval) {
            super(millisIn_future, countDownInterval);
        }

        @Override
        public void onFinish() {
            mCaptchaTv.setEnabled(true);
            mCaptchaTv.setText("获取验证码");
            mCaptchaTv.setBackgroundColor(0xff41a62e);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59999 ms remaining shows "59".
            mCaptchaTv.setText("" + millisUntilFinished / 1000);
            mCaptchaTv.setBackgroundColor(0xff571A68);
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm step: it runs only when isModifyInfo finds nothing to block and a successful
        // signing reply has left a pactNo, and then it sends that pactNo with the typed code.
        if (v.getId() == R.id.btn_recommend_func2) {
            if(isModifyInfo()){
                return;
            }

            ((EditText) findViewById(R.id.btn_index_nav3)).getText().toString().trim();

            if(pactNo == null || !couldBindCard){
                showToast("申请签约失败，请验证输入信息");
                return;
            }

            String userId = (String)mYjApp.getTag(Constant.PARAM_USERID);
            String partnerId = (String)mYjApp.getTag("partnerId");
            send(SdkClient.mobileConfirmBind(pactNo, mCaptchaEt.getText().toString(),"", userId, partnerId));
        } else if (v.getId() == R.id.action_bar_subtitle) {
            onBackPressed();
        } else if (v.getId() == R.id.grid_index_recommend3) {
            mobile.setText("");
            mobile.requestFocus();
        } else if (v.getId() == R.id.img_recommend_icon1) {
            // checkValid both validates and stores the snapshot that isModifyInfo later compares
            // against, so it must run before the request is sent.
            if(!checkValid()){
                return;
            }
            mCaptchaEt.setText("");

            String temp = "";
            // Swaps the two 2-character halves of the entered date, so "1226" becomes "2612"; the
            // date stays empty for cards that do not need it.
            if (!TextUtils.isEmpty(mValidate)) {
                temp = mValidate.substring(2, 4) + mValidate.substring(0, 2);
            }

            String mobileNo = ((EditText) findViewById(R.id.btn_index_nav3)).getText().toString().trim();
            String partnerId = (String) mYjApp.getTag("partnerId");
            String structNo = tradeInfo.buyerId;
            String cardNo = cardBinInfo.cardNo;
            // Cards that need a valid date send CVN2 and the swapped date; other cards send empty
            // strings for both.
            if (CardTypeUtil.isNeedValidDate(cardBinInfo)) {
                send(SdkClient.mobileAddBankCards(partnerId, structNo, cardNo, mobileNo, mCvv, temp));
            }else{
                send(SdkClient.mobileAddBankCards(partnerId, structNo, cardNo, mobileNo, "", ""));
            }
        } else if(v.getId() == R.id.grid_index_recommend1){
            validDate.setText("");
            validDate.requestFocus();
        }else if(v.getId() == R.id.layout_index_recommend3){//cvv
            cvv.setText("");
            cvv.requestFocus();
        }
    }

    /**
     * Shows a toast for the first failing rule and returns false. Valid date and CVN2 are checked
     * only when the card needs them: the date must be exactly 4 characters and the CVN2 3 or 4.
     * The mobile number must be exactly 11 characters, and only lengths are checked, not the
     * characters themselves.
     */
    private boolean baseValid(){
        if(CardTypeUtil.isNeedValidDate(cardBinInfo)){
            if (TextUtils.isEmpty(validDate.getText().toString())) {
                showToast("请输入有效期");
                return false;
            }
            if(validDate.getText().toString().length() != 4){
                showToast("请输入4位有效期");
                return false;
            }
            if (TextUtils.isEmpty(cvv.getText().toString())) {
                showToast("请输入cvn2号");
                return false;
            }
            if (cvv.getText().toString().length() != 3 &&
                    cvv.getText().length() != 4) {
                showToast("请输入3位或4位cvn2号");
                return false;
            }
        }

        if (TextUtils.isEmpty(mobile.getText().toString())) {
            showToast("请输入手机号");
            return false;
        }
        if (mobile.getText().toString().length() != 11) {
            showToast("手机号码不合法");
            return false;
        }

        return true;
    }

    private boolean checkValid() {
        if(!baseValid()){
            return false;
        }

        // For cards without a valid date mValidate and mCvv keep whatever they held before, which
        // is harmless because isModifyInfo compares them only for cards that need them.
        if (CardTypeUtil.isNeedValidDate(cardBinInfo)) {
            mValidate = validDate.getText().toString();
            mCvv = cvv.getText().toString();
        }
        mMobile = mobile.getText().toString();
        return true;
    }


    /**
     * Returns true when confirming must be blocked, having already shown the reason. Order
     * matters: field rules first, then a code must have been requested and typed, then the current
     * inputs must equal the snapshot taken when the code was requested, so editing the mobile,
     * CVN2 or date after sending forces a new code.
     */
    public boolean isModifyInfo(){
        _mValidate = ((EditText) findViewById(R.id.action_context_bar)).getText().toString();
        _mCvv = ((EditText) findViewById(R.id.grid_index_recommend2)).getText().toString();
        _mMobile = ((EditText) findViewById(R.id.btn_index_nav3)).getText().toString();

        if(!baseValid()){
            return true;
        }

        if(!isSendCode){
            showToast("请先获取验证码");
            return true;
        }

        if(TextUtils.isEmpty(mCaptchaEt.getText().toString())){
            showToast("请输入验证码");
            return true;
        }

        if(CardTypeUtil.isNeedValidDate(cardBinInfo)){
            if(!TextUtils.equals(_mCvv, mCvv) ||
                    !TextUtils.equals(_mValidate, mValidate)){
                showToast("您已经修改了信息，请重新发送短信验证码");
                return true;
            }
        }

        if(!TextUtils.equals(_mMobile, mMobile)){
            showToast("您已经修改了信息，请重新发送短信验证码");
            return true;
        }

        // Only on the passing path is the confirmed mobile number published for other views.
        mYjApp.setTag("mobile", mMobile);
        return false;
    }

    @Override
    public void handResponse(int statusCode, String method, JSONObject res, Throwable err) {
        // Reply parsing runs only for HTTP 200 without an error, but the base handler is always
        // called afterwards, and a JSONException from the validateBankCard branch is handed to it
        // in place of err.
        if (statusCode == 200 && err == null) {
            if ("validateBankCard".equals(method)) {
                try {
                    if ("EXECUTE_SUCCESS".equals(res.get("resultCode"))) {
                        send(SdkClient.requestResendCode(mobile.getText().toString(), tradeInfo.tradeNo));
                    } else {
                        showToast(res.get("resultMessage").toString());
                    }
                } catch (JSONException e) {
                    err = e;
                    e.printStackTrace();
                }
            }
            //申请绑卡签约，成功后开始验证码倒计时
            if ("mobileAddBankCard".equals(method)) {
                String resultCode = null;
                String resultMessage = null;

                // Keys are read in order, so if reading resultCode or resultMessage throws, pactNo
                // keeps its earlier value; success still requires resultCode EXECUTE_SUCCESS and a
                // non-null pactNo.
                try {
                    resultCode = res.getString("resultCode");
                    resultMessage = res.getString("resultMessage");
                    pactNo = res.getString("pactNo");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if ("EXECUTE_SUCCESS".equals(resultCode) && pactNo != null) {
                    // Disabling the button, starting the countdown and setting both flags together
                    // is what allows the next button to confirm.
                    mCaptchaTv.setEnabled(false);
                    time.start();
                    isSendCode = true;
                    couldBindCard = true;
                } else {
                    String msg = TextUtils.isEmpty(resultMessage) ? "申请签约失败" : resultMessage;
                    couldBindCard = false;
                    showToast(msg);
                }
            } else if ("mobileConfirmBind".equals(method)) {
                String resultCode = null;
                String resultMessage = null;

                try {
                    resultCode = res.getString("resultCode");
                    resultMessage = res.getString("resultMessage");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!"EXECUTE_SUCCESS".equals(resultCode)) {
                    String msg = TextUtils.isEmpty(resultMessage) ? "保存银行卡失败" : resultMessage;
                    showToast(msg);
                    return;
                }
                showToast("保存银行卡成功");
                // On bind success the bound cards are fetched for the buyer and trade; the reply
                // is handled by the queryBindCard branch below.
                send(SdkClient.requestQueryBindCardInfo(null, SystemUtil.getIMEI(mContext),
                        tradeInfo.buyerId, tradeInfo.tradeNo));
            }else if("queryBindCard".equals(method)){
                try {
                    // The card list is parsed before resultCode is checked, so a missing bankCards
                    // array lands in the JSONException catch and no view is loaded.
                    List bankCards = getGson().fromJson(res.getJSONArray("bankCards").toString(),
                            new TypeToken<List<BankCardInfo>>() {}.getType());

                    if("EXECUTE_SUCCESS".equals(res.getString("resultCode"))){
                        mYjApp.setTag("bindBank", bankCards);
                        // Both outcomes load the same view; a failure only adds a toast first.
                        BaseViewManager.loadView(mContext, 11, 1);
                    }else{
                        showToast("保存银行卡失败");
                        BaseViewManager.loadView(mContext, 11, 1);
                    }
                } catch (JsonSyntaxException c) {
                    c.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        super.handResponse(statusCode, method, res, err);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the NFC plugin result: success needs code 0 and result "认证成功", then the JSON in
        // "data" supplies the card number for the card-number field.
        if (requestCode == WepayPlugin.reqCod && data != null) {
            Bundle bundle = data.getExtras();
            String msg = bundle.getString("result");
            int code = bundle.getInt("code");
            String resulData = bundle.getString("data");
            if (code == 0 && msg.equals("认证成功")) {
                try {
                    JSONObject jsonObject = new JSONObject(resulData);
                    String cardNum = jsonObject.getString("bankno");
                    // The value is discarded, but getString throws when the key is missing, so the
                    // card number is then not filled in.
                    jsonObject.getString("outOrderId");
                    EditText banknum = (EditText) findViewById(R.id.pullDownFromTop);
                    banknum.setText(cardNum);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast("NFC获取信息失败");
            }
        }
    }

    /**
     * Stops the countdown and restores the button to the same text, colour and enabled state that
     * onFinish sets.
     */
    private void cancelCountDownTimer(){
        if(time != null){
            time.cancel();
            mCaptchaTv.setEnabled(true);
            mCaptchaTv.setText("获取验证码");
            mCaptchaTv.setBackgroundColor(0xff41a62e);
        }
    }

    private void updateTrip(){
        final TextView tripTv = (TextView) findViewById(R.id.txt_set_city);
        // The format string receives two arguments, the card's single-transaction and daily
        // limits, in that order.
        tripTv.setText(
                String.format(
                        ResLoader.getString(R.dimen.abc_action_bar_subtitle_top_margin),
                        cardBinInfo.singleMaxAmount, cardBinInfo.dailyMaxAmount
                )
        );
    }

    private void updateBank() {
        final TextView cardNoTv = (TextView) findViewById(R.id.pullDownFromTop);
        final TextView cardTypeTv = (TextView) findViewById(R.id.manualOnly);
        final TextView cardNameTv = (TextView) findViewById(R.id.disabled);

        // Shows only the last four characters, so "1234567890123456" becomes "(尾号3456)"; a card
        // number shorter than four characters makes substring throw.
        cardNoTv.setText("(尾号" + cardBinInfo.cardNo.substring(cardBinInfo.cardNo.length() - 4) + ")");
        cardTypeTv.setText(SDKApplication.getCardType(cardBinInfo.cardType));
        cardNameTv.setText(cardBinInfo.bankName);
    }
}
