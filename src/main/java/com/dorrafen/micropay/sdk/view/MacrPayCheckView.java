package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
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

@SuppressLint("ViewConstructor")
public class MacrPayCheckView extends BaseView {

    private SmsContent content;

    private EditText smscode;

    private ImageView pwd_clear;

    private ImageView validDate_clear;

    private ImageView cvv2_clear;

    private EditText pwd;

    private EditText validDate;

    private EditText cvv2;

    private CardBinInfo cardBinInfo;

    View nextBtn;

    TextView smsBtn;

    TradeDetailInfo tradeDetailInfo;

    private CardBindInfo cardBindInfo;

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.abc_action_menu_layout);
    }

    public MacrPayCheckView(BaseActivity context) {
        super(context);
    }

    boolean queryStart;

    private int count;

    private int interval;

    private void reQueryTrade() {
        if (count-- > 0) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    queryStart = true;
                    send(SdkClient.requestTradeInfo(tradeDetailInfo.tradeNo), true);
                }
            };
            nextBtn.postDelayed(r, interval);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            unRegistryReceiver();
            BaseViewManager.loadView(mContext, 25);
            DialogUtils.dismissProgressDialog();
        }

    }

    private void reQueryTradeNoDelay() {
        if (count-- > 0) {
            queryStart = true;
            this.send(SdkClient.requestTradeInfo(this.tradeDetailInfo.tradeNo), true);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            unRegistryReceiver();
            BaseViewManager.loadView(mContext, 25);
            DialogUtils.dismissProgressDialog();
        }
    }

    private void gotoResultPage() {
        mYjApp.setTag("PAY_MONEY", tradeDetailInfo.tradeAmount);
        BaseViewManager.loadView(mContext, 24);
    }

    private void gotoFailPage(String resultCode, String errorMsg) {
        mYjApp.setTag("PAY_RESULT", resultCode);
        if (TextUtils.isEmpty(errorMsg)) {
            mYjApp.setTag("PAY_RESULT_MSG", "交易处理失败");
        } else {
            mYjApp.setTag("PAY_RESULT_MSG", errorMsg);
        }
        BaseViewManager.loadView(mContext, 25);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void handResponse(int statusCode, String serviceType,
            org.json.JSONObject serviceResp, Throwable throwable) {

        if (statusCode == 200 && throwable == null) {
            if ("mobileBindPay".equals(serviceType)) {
                try {
                    String resultCode = serviceResp.getString("resultCode");
                    if ("EXECUTE_SUCCESS".equals(resultCode)) {
                        reQueryTradeNoDelay();
                        return;
                    } else if ("VERIFY_CODE_VALIDATE_FAIL".equals(resultCode)) {
                        showToast(serviceResp.get("resultMessage").toString());
                        return;
                    } else if ("EXECUTE_PROCESSING".equals(resultCode)) {
                        reQueryTrade();
                    } else if ("PAY_FAIL".equals(resultCode)
                            || "NO_MONEY".equals(resultCode)
                            || "DEDUCT_FAIL".equals(resultCode)) {
                        String errorMsg = serviceResp.getString("resultMessage");
                        gotoFailPage(resultCode, errorMsg);
                    } else {
                    	defaultDealWith(serviceType, serviceResp);
                    	DialogUtils.dismissProgressDialog();;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throwable = e;
                }

            } else if ("getVerifyCode".equals(serviceType)) {
                try {
                    if ("EXECUTE_SUCCESS".equals(serviceResp
                            .get("resultCode"))) {
                        showToast("短信发送成功");
                        time.start();

                    } else {
                        cancelCountDownTimer();
                        showToast("短信发送失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throwable = e;
                }
            } else if ("queryTradeInfo".equals(serviceType)) {

                TradeDetailInfo tradeDetailInfo = getGson()
                        .fromJson(serviceResp.toString(), TradeDetailInfo.class);
                if ("EXECUTE_SUCCESS".equals(tradeDetailInfo
                        .getResultCode())) {
                    if ("TRADE_FINISHED".equals(tradeDetailInfo.tradeStatus)) {
                        gotoResultPage();
                        DialogUtils.dismissProgressDialog();
                    } else if ("TRADE_FAIL".equals(tradeDetailInfo.tradeStatus)
                            || ("DEDUCT_FAIL".equals(tradeDetailInfo.tradeStatus))
                            || ("PAY_FAIL".equals(tradeDetailInfo.tradeStatus))
                            || ("NO_MONEY".equals(tradeDetailInfo.tradeStatus))
                            || ("TRADE_PAY_FAIL".equals(tradeDetailInfo.tradeStatus))) {
                        String errorMsg = "";
                        gotoFailPage(tradeDetailInfo.tradeStatus, errorMsg);
                    } else {
                        reQueryTrade();
                    }
                } else {
                    reQueryTrade();
                }
            }
        }
        if (throwable != null) {
            if (!queryStart) {
                reQueryTrade();
            } else {
                mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
                unRegistryReceiver();
                BaseViewManager.loadView(mContext, 25);
                DialogUtils.dismissProgressDialog();
            }
        } else {
            super.handResponse(statusCode, serviceType, serviceResp, throwable);
        }

    }

    @Override
    public void onBackPressed() {
       
        unRegistryReceiver();
        super.onBackPressed();
    }

    private TimeCount time;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shortcut) {
            try {
                String smsCode = ((EditText) findViewById(R.id.search_plate))
                        .getText().toString();
                if (smsCode.trim().length() == 0) {
                    showToast("请输入验证码");
                    return;
                }
                String validDateTxt = validDate.getText().toString();
                String cvv2Txt = cvv2.getText().toString();

                if (CardTypeUtil.isNeedValidDate(cardBinInfo)) {
                    if (validDateTxt.length() != 4) {
                        showToast("请填写4位有效期");
                        return;
                    }
                    if (cvv2Txt.length() != 3 && cvv2Txt.length() != 4) {
                        showToast("请填写3位或者4位CVN2");
                        return;
                    }

                    validDateTxt = validDateTxt.substring(2, 4)
                            + validDateTxt.substring(0, 2);
                }

                String pwdStr = pwd.getText().toString().trim();

                if (pwdStr.length() < 6) {
                    showToast("请输入至少６位支付密码");
                    return;
                }
                queryStart = false;

                if (CardTypeUtil.isNeedValidDate(cardBinInfo)) {
                    this.send(SdkClient.requestBindPay(pwdStr,
                            tradeDetailInfo.tradeNo, cardBinInfo.cardNo,
                            validDateTxt, cvv2Txt,
                            smsCode, cardBinInfo.bankCode,
                            cardBindInfo.cardType,
                            cardBindInfo.mobileNo));
                } else {
                    this.send(SdkClient.requestBindPay(pwdStr,
                            tradeDetailInfo.tradeNo, cardBinInfo.cardNo,
                            "", "", smsCode, cardBinInfo.bankCode,
                            cardBindInfo.cardType,
                            cardBindInfo.mobileNo));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.search_src_text) {
            time.start();
            try {
                this.send(SdkClient.requestResendCode(
                        cardBindInfo.mobileNo, tradeDetailInfo.tradeNo));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else if (v.getId() == R.id.action_bar_subtitle) {
            Log.d("MacrPayCheckView", "-------back pressed-----");
            this.onBackPressed();
        } else if (v.getId() == R.id.et_bespeak_one) {
            if (tradeDetailInfo.orderType != null
                    && tradeDetailInfo.orderType.equals("2")) {
                mYjApp.setTag("isResetPwd", true);
                mYjApp.setTag("valid_time", validDate.getText().toString());
                mYjApp.setTag("cvn2", cvv2.getText().toString());
                BaseViewManager.loadView(mContext, 23);
            } else {
                BaseViewManager.loadView(mContext, 2);
            }
        } else if (v.getId() == R.id.img_map_myloc) {
            pwd.setText("");
            pwd.requestFocus();
        } else if (v.getId() == R.id.search_go_btn) {
            validDate.setText("");
            validDate.requestFocus();
        } else if (v.getId() == R.id.ll_chart) {
            cvv2.setText("");
            cvv2.requestFocus();
        }
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        nextBtn = this.findViewById(R.id.shortcut);
        nextBtn.setOnClickListener(this);
        int color = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(
                1, ResLoader.getDim(R.color.trans),
                color, color, null));

        smsBtn = (TextView) findViewById(R.id.search_src_text);

        smsBtn.setBackgroundDrawable(UiUtil.createRoundShape(
                1, ResLoader.getDim(R.color.trans),
                0xffa8a8a8, 0xffa8a8a8, new int[] { 0xffa8a8a8, 0xffc3c3c3,
                        0xffa8a8a8 }));
        smscode = (EditText) this.findViewById(R.id.search_plate);

        this.time = new TimeCount(this, 60000, 1000);
        this.time.start();

        this.validDate = (EditText) this.findViewById(R.id.submit_area);
        this.pwd = (EditText) this.findViewById(R.id.bdmap_main);
        this.cvv2 = (EditText) this.findViewById(R.id.search_voice_btn);
        cardBinInfo = (CardBinInfo) mYjApp.getTag("bankBinInfo");
        this.tradeDetailInfo = (TradeDetailInfo) mYjApp
                .getTag("tradeDetailInfo");
        this.cardBindInfo = (CardBindInfo) mYjApp.getTag("cardBindInfo");

        if (CardTypeUtil.isNeedValidDate(cardBinInfo)) {
            this.findViewById(R.id.search_close_btn)
                    .setVisibility(View.VISIBLE);
        }
        this.findViewById(R.id.search_src_text).setOnClickListener(this);
        this.findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
        this.findViewById(R.id.et_bespeak_one).setOnClickListener(this);

        TextView tv = (TextView) this.findViewById(R.id.search_mag_icon);

        String mobile = cardBindInfo.mobileNo;
        mobile = mobile.substring(0, 3) + "****"
                + mobile.substring(mobile.length() - 4);
        tv.setText(String.format(ResLoader.getString(R.dimen.abc_action_bar_title_text_size),
              mobile));

        this.count = 10;// 重复次数
        this.interval = 5000;// 重复时间间隔(毫秒)
        nextBtn.setEnabled(true);
        registryReceiver();

        // 添加清除按钮监听
        pwd_clear = (ImageView) findViewById(R.id.img_map_myloc);
        validDate_clear = (ImageView) findViewById(R.id.search_go_btn);
        cvv2_clear = (ImageView) findViewById(R.id.ll_chart);

        // 设置监听
        pwd.addTextChangedListener(new TextClearUtil(pwd, pwd_clear));
        validDate.addTextChangedListener(new TextClearUtil(validDate,
                validDate_clear));
        cvv2.addTextChangedListener(new TextClearUtil(cvv2, cvv2_clear));

        pwd_clear.setOnClickListener(this);
        validDate_clear.setOnClickListener(this);
        cvv2_clear.setOnClickListener(this);

    }

    private void cancelCountDownTimer() {

        if (time != null) {
            time.cancel();
            smsBtn.setEnabled(true);
            smsBtn.setText("获取验证码");
            smsBtn.setBackgroundColor(0xff41a62e);
        }
    }

    private void registryReceiver() {
        content = new SmsContent((YijiPayActivity) getContext(),
                new Handler(), (EditText) findViewById(R.id.search_plate));
        getContext().getContentResolver().registerContentObserver(
                Uri.parse("content://sms/"), true, content);

    }

    private void unRegistryReceiver() {
        if (content != null) {
            getContext().getContentResolver().unregisterContentObserver(
                    content);
        }
    }

    @Override
    public void onStop() {
        unRegistryReceiver();
        super.onStop();
    }

}
