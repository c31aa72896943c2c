package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.TextClearUtil;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class MacroPayVerifyView extends BaseView {
    private EditText repwd;
    private EditText paypwd;
    private EditText smscode;
    private ImageView paypwd_clear;
    private ImageView repwd_clear;
    private CheckBox isBindChecoBox;
    View nextBtn;
    TradeDetailInfo tradeDetailInfo;
    private CardBinInfo cardBinInfo;
    /**
     * False while the pay request itself is pending, true once status polling has begun. A failed
     * response retries only while this is false; otherwise it ends the flow as WAIT_BUYER_PAY.
     */
    boolean queryStart;
    /**
     * Both defaults are replaced in onCreateDone by the tryPayCount and tryPayInterval config
     * values.
     */
    private int count = 10;
    private int interval = 5000;
    private SmsContent content;

    public MacroPayVerifyView(BaseActivity context) {
        super(context);
    }

    /**
     * Posted to this view's queue, so the view switch happens after the current response callback
     * returns.
     */
    private void gotoResultPage() {
        post(new Runnable() {
            @Override
            public void run() {
                BaseViewManager.loadView(mContext,
                        "TRADE_FINISHED".equals(mYjApp.getTag("PAY_RESULT")) ? 24 : 25);
            }
        });
    }

    /**
     * Post-decrement: a count of 10 allows 10 more queries before giving up. With the defaults,
     * polling spans about 10 × 5000 ms = 50 s. When the budget is spent the outcome is still
     * unknown, so it is recorded as WAIT_BUYER_PAY.
     */
    private void reQueryTrade() {
        if (count-- > 0) {
            nextBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryStart = true;
                    send(SdkClient.requestTradeInfo(tradeDetailInfo.tradeNo),
                            true);
                }
            }, interval);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            unRegistryReceiver();
            gotoResultPage();
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Used right after the pay call reports EXECUTE_SUCCESS, so the first query is not delayed. It
     * spends the same count budget as the delayed variant.
     */
    private void reQueryTradeNoDelay() {
        if (count-- > 0) {
            queryStart = true;
            send(SdkClient.requestTradeInfo(tradeDetailInfo.tradeNo), true);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            unRegistryReceiver();
            gotoResultPage();
            DialogUtils.dismissProgressDialog();
        }
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        nextBtn = findViewById(R.id.shortcut);
        nextBtn.setOnClickListener(this);
        int color = ResLoader
                .getColor(R.bool.abc_split_action_bar_is_narrow);
        nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1,
                ResLoader.getDim(R.color.trans), color, color, null));

        tradeDetailInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
        cardBinInfo = (CardBinInfo) mYjApp.getTag("bankBinInfo");
        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
        findViewById(R.id.search_src_text).setOnClickListener(this);
        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
        // Read before any request is sent, so every retry uses the configured budget and interval.
        count = mYjApp.getIntConfig("tryPayCount", 10);
        interval = mYjApp.getIntConfig("tryPayInterval", 5000);
        nextBtn.setEnabled(true);
        // Watches the SMS provider, including child URIs, and hands the EditText to SmsContent.
        // Every path that leaves this view unregisters it.
        registryReceiver();

        paypwd = (EditText) findViewById(R.id.bdmap_main);
        repwd = (EditText) findViewById(R.id.btn_order_pay);
        isBindChecoBox = (CheckBox) findViewById(R.id.checkBox1);
        paypwd_clear = (ImageView) findViewById(R.id.img_map_myloc);
        repwd_clear = (ImageView) findViewById(R.id.btn_recommend_func3);
        paypwd.addTextChangedListener(new TextClearUtil(paypwd, paypwd_clear));
        repwd.addTextChangedListener(new TextClearUtil(repwd, repwd_clear));
        paypwd_clear.setOnClickListener(this);
        repwd_clear.setOnClickListener(this);

    }

    private void registryReceiver() {
        content = new SmsContent((YijiPayActivity) getContext(), new Handler(),
                (EditText) findViewById(R.id.tv_syn_state));
        getContext().getContentResolver().registerContentObserver(
                Uri.parse("content://sms/"), true, content);

    }

    /**
     * Does nothing if registration never happened.
     */
    private void unRegistryReceiver() {
        if (content != null) {
            getContext().getContentResolver().unregisterContentObserver(content);
        }
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.abc_search_dropdown_item_icons_2line);
    }

    @Override
    public void handResponse(int statusCode, String apiName,
                             JSONObject jobj, Throwable throwable) {
        // Only a 200 response with no error is parsed. Any JSON error is turned into the
        // throwable, so it takes the failure branch further down.
        if (statusCode == 200 && throwable == null) {
            if ("mobilePay".equals(apiName)) {
                try {
                    String str = jobj.getString("resultCode");
                    if ("EXECUTE_SUCCESS".equals(str)) {
                        // Returns early so the response does not also reach the error branch and
                        // super.handResponse.
                        reQueryTradeNoDelay();
                        return;
                    }
                    if ("EXECUTE_PROCESSING".equals(str)) {
                        reQueryTrade();
                    } else if ("PAY_FAIL".equals(str)) {
                        mYjApp.setTag("PAY_RESULT", "TRADE_PAY_FAIL");
                        mYjApp.setTag("PAY_RESULT_MSG",
                                jobj.getString("resultMessage"));
                        unRegistryReceiver();
                        gotoResultPage();
                        DialogUtils.dismissProgressDialog();
                    } else if ("NO_MONEY".equals(str)) {
                        mYjApp.setTag("PAY_RESULT", "NO_MONEY");
                        unRegistryReceiver();
                        gotoResultPage();
                        DialogUtils.dismissProgressDialog();
                    } else if ("DEDUCT_FAIL".equals(str)) {
                        mYjApp.setTag("PAY_RESULT", "DEDUCT_FAIL");
                        unRegistryReceiver();
                        gotoResultPage();
                        DialogUtils.dismissProgressDialog();
                    } else {
                        // Unknown result codes leave the user on this view, and the SMS observer
                        // stays registered.
                        defaultDealWith(apiName, jobj);
                        DialogUtils.dismissProgressDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throwable = e;
                }
            } else if ("getVerifyCode".equals(apiName)) {
                try {
                    // Read as an Object, so a result code that is not a String counts as a send
                    // failure.
                    Object str = jobj.get("resultCode");
                    if ("EXECUTE_SUCCESS".equals(str)) {
                        showToast("短信发送成功");
                    } else {
                        showToast("短信发送失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throwable = e;
                }
            } else if ("queryTradeInfo".equals(apiName)) {
                // These four statuses mean the payment is still in progress, so polling continues.
                // Any other status is final and is stored as PAY_RESULT as it arrives. A
                // non-success query reply also retries and spends the budget.
                TradeDetailInfo info = getGson().fromJson(jobj.toString(),
                        TradeDetailInfo.class);
                if ("EXECUTE_SUCCESS".equals(
                        info.getResultCode())) {
                    // 交易状态为待买家付款/代扣申请/代扣成功待通知/交易支付中时继续查询
                    if ("WAIT_BUYER_PAY".equals(info.tradeStatus)
                            || "DEDUCT_APPLY".equals(
                            info.tradeStatus)
                            || "WAIT_DEDUCT_NOTIFY".equals(
                            info.tradeStatus)
                            || "TRADE_PAY".equals(
                            info.tradeStatus)) {
                        reQueryTrade();
                    } else {
                        mYjApp.setTag("PAY_RESULT", info.tradeStatus);
                        unRegistryReceiver();
                        gotoResultPage();
                        DialogUtils.dismissProgressDialog();
                    }
                } else {
                    reQueryTrade();
                }
            }

        }

        // If the pay request itself failed, the first status query is scheduled. If a status query
        // failed, the flow ends at once with WAIT_BUYER_PAY.
        if (throwable != null) {
            if (!queryStart) {
                reQueryTrade();
            } else {
                mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
                unRegistryReceiver();
                gotoResultPage();
                DialogUtils.dismissProgressDialog();
            }
            return;
        }
        super.handResponse(statusCode, apiName, jobj, throwable);
    }

    @Override
    public void onBackPressed() {
        // Unregisters before leaving so the SMS observer does not outlive the view.
        unRegistryReceiver();
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        unRegistryReceiver();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // When the bind box is checked, the password needs at least 6 characters and must match
        // the confirmation. An empty confirmation only moves focus to it; a mismatch clears both
        // fields.
        if (v.getId() == R.id.shortcut) {
            try {
                String payPwd = ((EditText) findViewById(R.id.bdmap_main))
                        .getText().toString().trim();
                if (isBindChecoBox.isChecked()) {
                    if (payPwd.length() < 6) {
                        showToast("保存卡前,请至少输入６位支付密码");
                        return;
                    }
                }
                String repayPwd = ((EditText) findViewById(R.id.btn_order_pay))
                        .getText().toString().trim();
                if (isBindChecoBox.isChecked()) {
                    if (!payPwd.equals(repayPwd)) {
                        if (repayPwd.length() == 0) {
                            ((EditText) findViewById(R.id.btn_order_pay))
                                    .setText("");
                            findViewById(R.id.btn_order_pay).requestFocus();
                            showToast("请再次确认输入支付密码");
                        } else {
                            ((EditText) findViewById(R.id.bdmap_main))
                                    .setText("");
                            ((EditText) findViewById(R.id.btn_order_pay))
                                    .setText("");
                            findViewById(R.id.bdmap_main).requestFocus();
                            showToast("两次输入支付密码不同，请重新设置");
                        }
                        return;
                    }
                }
                // A missing tag throws here. The catch below swallows it, so no request is sent.
                String bankAccountName = mYjApp.getTag("bankAccountName")
                        .toString();
                String mobile = mYjApp.getTag("mobile").toString();
                String certNo = mYjApp.getTag("certNo").toString();
                // Reset so that a failure of this pay request starts polling instead of ending the
                // flow.
                queryStart = false;
                send(SdkClient.requestPayNow(tradeDetailInfo.tradeNo,
                        tradeDetailInfo.swapCurrency, bankAccountName, mobile,
                        certNo, cardBinInfo.cardNo, cardBinInfo.bankCode,
                        cardBinInfo.cardType, "", "", isBindChecoBox.isChecked(), payPwd,
                        mYjApp.getTag("captcha").toString(), "", "", "", ""),
                        true);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.search_src_text) {
            // 点击重新获取
            try {
                send(SdkClient.requestResendCode(mYjApp.getTag("mobile")
                        .toString(), tradeDetailInfo.tradeNo));
            } catch (Exception e) {

                e.printStackTrace();
            }
        } else if (v.getId() == R.id.action_bar_subtitle) {
            onBackPressed();
        } else if (v.getId() == R.id.img_map_myloc) {
            paypwd.setText("");
            paypwd.requestFocus();
        } else if (v.getId() == R.id.btn_recommend_func3) {
            repwd.setText("");
            repwd.requestFocus();
        }
    }
}
