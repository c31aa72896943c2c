/*
 * Shows the bound card and the trade for a card payment, then handles the server replies that
 * follow. onCreateDone reads the bound cards and trade details from the shared mYjApp tags and
 * fills the labels. It also makes the NFC entry visible when an enabled adapter exists. The next
 * button sends a bank-info query; with isUseNFC false the "querySupportBank" reply leads to an SMS
 * code request, while an NFC read in onActivityResult sets isUseNFC so the reply goes through
 * querySupportBank toward an NFC payment. Payment replies and trade-status queries share the count
 * budget of reQueryTrade and reQueryTradeNoDelay and end on the result view, the fail view or a
 * pending result.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.wepayplugin.nfcstd.WepayPlugin;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.NFCUtil;
import com.dorrafen.micropay.util.PaywayDialogUtil;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class MacroYijiSelectCardView extends BaseView {

    /**
     * Assigned in updateCardInfo; mChooseOtherWay_tv is the control that opens the NFC-only
     * pay-way dialog.
     */
    private TextView realName, bankCode, mChooseOtherWay_tv;

    /**
     * The card row; a click on it opens the choose-card dialog.
     */
    private View selectedBank;

    /**
     * The choose-card dialog; onBackPressed closes it first when it is showing instead of leaving
     * the view.
     */
    private Dialog dialog;

    /**
     * The card currently shown; it starts as the first "bindBank" entry and is replaced from the
     * "current_bindBank" tag when a card is picked in the dialog.
     */
    CardBindInfo cardBindInfo;

    /**
     * Read from the "tradeDetailInfo" tag in onCreateDone and dereferenced right away, so that tag
     * must be set before this view is created.
     */
    TradeDetailInfo tradeInfo;

    /**
     * Also used as the handler for the delayed trade queries in reQueryTrade.
     */
    View nextBtn;

    /**
     * Set to true only after a successful NFC read in onActivityResult, and cleared by the NFC
     * "querySupportBank" reply and by any "mpayPFPay" reply. It decides which path handles a
     * "querySupportBank" reply.
     */
    private boolean isUseNFC;

    /**
     * Trade-status queries left, shared by both re-query methods; count-- > 0 tests the old value,
     * so 5, 4, 3, 2, 1 pass and the sixth call sees 0 and ends with WAIT_BUYER_PAY. It is not
     * reset in this view.
     */
    private int count = 5;
    /**
     * Delay in milliseconds before each query sent by reQueryTrade.
     */
    private int interval = 2000;

    /**
     * Card number from the last successful NFC read; used for the NFC bank-info query and for
     * nfcPay.
     */
    private String bank_num;

    boolean queryStart;

    public MacroYijiSelectCardView(BaseActivity context) {
        super(context);
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_goodsdetail);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        nextBtn = findViewById(R.id.shortcut);
        nextBtn.setOnClickListener(this);
        int cornerRadios = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans), cornerRadios, cornerRadios, null));
        selectedBank = findViewById(R.id.layout_scroll);
        mChooseOtherWay_tv = (TextView) findViewById(R.id.btn_goods_submit);
        mChooseOtherWay_tv.setOnClickListener(this);

        selectedBank.setFocusable(true);
        selectedBank.setFocusableInTouchMode(true);
        selectedBank.setClickable(true);
        selectedBank.setOnClickListener(this);
        // The "bindBank" tag holds either a list of bound cards or a single card. A list shows its
        // first card and keeps the row clickable; a single CardBindInfo removes the row's listener
        // so the chooser cannot open.
        Object object = mYjApp.getTag("bindBank");
        if (object instanceof List<?>) {
            // get(0) needs a non-empty list.
            cardBindInfo = ((List<CardBindInfo>) object).get(0);
            if (((List<CardBindInfo>) object).size() > 1) {
                selectedBank.setFocusable(true);
                selectedBank.setFocusableInTouchMode(true);
                selectedBank.setClickable(true);
                selectedBank.setOnClickListener(this);
            }
        } else {
            cardBindInfo = (CardBindInfo) object;
            selectedBank.setOnClickListener(null);
        }
        // The choose-card callback in onClick reads this same tag back to learn which card to
        // show.
        mYjApp.setTag("current_bindBank", cardBindInfo);
        tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
        // Runs after tradeInfo and cardBindInfo are both set, since updateCardInfo reads both.
        updateCardInfo();
        ((TextView) findViewById(R.id.activity_chooser_view_content)).setText(tradeInfo.sellerRealName);
        updateMoney();
        setOutOrderID();

        // The NFC entry is only made visible here; a missing or disabled adapter leaves its
        // visibility as the layout sets it.
        if (checkNFC()) {
            findViewById(R.id.btn_goods_submit).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when the device has an NFC adapter and it is enabled. A present but
     * disabled adapter also shows a toast asking to turn NFC on; a device without one returns
     * false with no message.
     */
    private boolean checkNFC() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        boolean support = false;
        // 设备是否支持
        if (nfcAdapter != null) {
            // 是否开启
            if (!nfcAdapter.isEnabled()) {
                showToast("该设备未开启NFC，请开启NFC功能");
            } else {
                support = true;
            }
        }

        return support;
    }

    private void setOutOrderID() {
        ((TextView) findViewById(R.id.expand_activities_button)).setText(((String) mYjApp.getTag("kYjParamOutOrderID")));
    }

    @Override
    public void onResume() {
        // The "is_use_nfc" tag defaults to false; when true, NFC reading starts once and the flag
        // is cleared so later resumes do not start it again.
        if ((Boolean) mYjApp.getTag("is_use_nfc", false)) {
            NFCUtil.startNFC(mContext);
            mYjApp.setTag("is_use_nfc",false);
        }
    }

    /**
     * Masks the holder to the first character plus "**" and shows the last four card digits, e.g.
     * "Abc" becomes "A**" and an account ending 1234 becomes "  (1234)". The name must be
     * non-empty and the account at least four characters, or substring throws.
     */
    final void updateCardInfo() {
        realName = ((TextView) findViewById(R.id.edit_query));
        realName.setText(tradeInfo.realName.substring(0, 1) + "**");
        bankCode = ((TextView) findViewById(R.id.pullDownFromTop));
        bankCode.setText("  (" + cardBindInfo.bankAccountNo.substring(cardBindInfo.bankAccountNo.length() - 4) + ")");

        ((TextView) findViewById(R.id.disabled)).setText(cardBindInfo.bankName);
        ((TextView) findViewById(R.id.manualOnly)).setText(SDKApplication.getCardType(cardBindInfo.cardType));
    }

    /**
     * tradeAmount is shown exactly as stored, after a ￥ sign.
     */
    private void updateMoney() {
        ((TextView) findViewById(R.id.image)).setText("￥" + tradeInfo.tradeAmount);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open card dialog; only when none is showing does it leave the view.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            // A non-zero BaseActivity.viewFlag sends back to view 21 instead of the default back
            // handling.
            if (BaseActivity.viewFlag != 0) {
                BaseViewManager.backToView(mContext, 21);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Stores the chosen card under "cardBindInfo" and queries its bank info with version "1";
        // with isUseNFC false the "querySupportBank" reply then takes the SMS-code path.
        if (view.getId() == R.id.shortcut) {
            mYjApp.setTag("cardBindInfo", cardBindInfo);
            send(SdkClient.requestBankInfo(cardBindInfo.bankAccountNo, "1"));
        } else if (view.getId() == R.id.action_bar_subtitle) {
            onBackPressed();
        } else if (view.getId() == R.id.layout_scroll) {
            // The dialog callback reloads the card from "current_bindBank" and redraws the labels.
            dialog = DialogUtils.showChooseCardDialog(getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    cardBindInfo = (CardBindInfo) mYjApp.getTag("current_bindBank");
                    updateCardInfo();
                }
            });

        } else if (view.getId() == R.id.btn_goods_submit) {
            // Opens the pay-way dialog limited to NFC; a successful NFC read comes back through
            // onActivityResult.
            PaywayDialogUtil.showPaywayDialog(mContext, "onley_nfc", true);
        }
    }

    @Override
    public void handResponse(int method, String contro, JSONObject object, Throwable throwable) {
        // Only replies with method 200 and no throwable are handled here; all replies, with parse
        // errors stored into throwable, then reach super.handResponse unless a branch returns
        // early.
        if (method == 200 && throwable == null) {
            if ("querySupportBank".equals(contro)) {
                // isUseNFC picks the path: false means the card came from the bound list, true
                // means it came from an NFC read.
                if (!isUseNFC) {
                    // isSupportBank already shows the server message and closes the progress
                    // dialog when the code is not a success.
                    if (!isSupportBank(object)) return;
                    try {
                        List<CardBinInfo> bankBinInfos = this
                                .getGson().fromJson(
                                        object.getJSONArray("banks")
                                                .toString(),
                                        new TypeToken<List<CardBinInfo>>() {
                                        }.getType());

                        if ("SUCCESS".equals(object
                                .getString("resultCode")) || "EXECUTE_SUCCESS".equals(object
                                .getString("resultCode"))) {

                            if (bankBinInfos != null && bankBinInfos.size() > 0) {
                                // Only the first bin entry is used; it gets the bound card's
                                // number before being stored under "bankBinInfo".
                                CardBinInfo currCard = bankBinInfos.get(0);
                                currCard.cardNo = cardBindInfo.bankAccountNo;
                                mYjApp.setTag("bankBinInfo", bankBinInfos.get(0));

                                // The SMS code goes to the card's bound mobile number; a null or
                                // empty number only shows a toast and nothing is sent.
                                if (cardBindInfo.mobileNo != null && !cardBindInfo.mobileNo.isEmpty()) {
                                    send(SdkClient.requestResendCode(cardBindInfo.mobileNo, tradeInfo.tradeNo));
                                } else {
                                    showToast("您还没有绑定手机号");
                                }
                            } else {
                                showToast("你选择的银行卡暂时不受支持,请换一张再试");
                                // An unsupported card sends the user to view 1 to pick another.
                                BaseViewManager.loadView(mContext, 1);
                            }

                        } else {
                            showToast("你选择的银行卡暂时不受支持,请换一张再试");
                            BaseViewManager.loadView(mContext, 1);
                        }
                    } catch (Exception e1) {
                        // Passes the parse error on to super.handResponse below.
                        throwable = e1;

                        e1.printStackTrace();
                    }
                } else {
                    // Cleared before delegating so a later bank-info reply takes the bound-card
                    // path again.
                    isUseNFC = false;
                    querySupportBank(object);
                }

            } else if ("getVerifyCode".equals(contro)) {
                try {
                    // A sent SMS code moves on to view 6; a failure only shows a toast and stays
                    // here.
                    if ("EXECUTE_SUCCESS".equals(object.get("resultCode"))) {
                        showToast("短信发送成功");

                        BaseViewManager.loadView(mContext, 6);
                    } else {
                        showToast("短信发送失败");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("mpayPFPay".equals(contro)) {
                // Cleared for every payment reply, whatever its result code.
                isUseNFC = false;
                try {
                    String resultCode = object.getString("resultCode");
                    if ("EXECUTE_SUCCESS".equals(resultCode)) {
                        // Success starts querying the trade status at once, spending one count;
                        // the return skips super.handResponse.
                        reQueryTradeNoDelay();
                        return;
                    } else {
                        // Unlike VERIFY_CODE_VALIDATE_FAIL below, this case does not return and
                        // still reaches super.handResponse.
                        if ("NFC_VERIFY_FAIL".equals(object.get("resultCode"))) {
                            DialogUtils.dismissProgressDialog();
                            showToast(object.get("resultMessage").toString());
                        } else if ("VERIFY_CODE_VALIDATE_FAIL".equals(resultCode)) {
                            DialogUtils.dismissProgressDialog();
                            showToast(object.get("resultMessage").toString());
                            return;
                        } else if ("EXECUTE_PROCESSING".equals(resultCode)) {
                            // Still processing, so the status is queried again after interval
                            // milliseconds while count lasts.
                            reQueryTrade();
                        } else if ("PAY_FAIL".equals(resultCode)
                                || "NO_MONEY".equals(resultCode)
                                || "DEDUCT_FAIL".equals(resultCode)) {
                            // These three codes are final failures and go to the fail view with
                            // the server's message.
                            gotoFailPage(resultCode, object.getString("resultMessage"));
                        } else {
                            // Any other code is left to defaultDealWith and the progress dialog is
                            // closed.
                            defaultDealWith(contro, object);
                            DialogUtils.dismissProgressDialog();
                        }
                    }

                } catch (JSONException e) {
                    throwable = e;
                    e.printStackTrace();
                }
            } else if ("queryTradeInfo".equals(contro)) {
                // The whole reply is read as a TradeDetailInfo. TRADE_FINISHED goes to the result
                // view, the five failure statuses go to the fail view, and any other status
                // triggers another delayed query.
                TradeDetailInfo tradeDetail = this.getGson().fromJson(object.toString(), TradeDetailInfo.class);
                if ("TRADE_FINISHED".equals(tradeDetail.tradeStatus)) {
                    gotoResultPage();
                    DialogUtils.dismissProgressDialog();
                } else if ("TRADE_FAIL".equals(tradeDetail.tradeStatus) ||
                        "DEDUCT_FAIL".equals(tradeDetail.tradeStatus) ||
                        "PAY_FAIL".equals(tradeDetail.tradeStatus) ||
                        "NO_MONEY".equals(tradeDetail.tradeStatus) ||
                        "TRADE_PAY_FAIL".equals(tradeDetail.tradeStatus)) {
                    // The empty message makes gotoFailPage store its default failure text.
                    gotoFailPage(tradeDetail.tradeStatus, "");
                } else {
                    reQueryTrade();
                }
            }
        }

        super.handResponse(method, contro, object, throwable);
    }

    /**
     * Stores the code under "PAY_RESULT" and the message under "PAY_RESULT_MSG", falling back to
     * "交易处理失败" when the message is null or empty, then loads view 25.
     */
    private void gotoFailPage(String resultCode, String resultMessage) {

        mYjApp.setTag("PAY_RESULT", resultCode);
        if (TextUtils.isEmpty(resultMessage)) {
            mYjApp.setTag("PAY_RESULT_MSG", "交易处理失败");
        } else {
            mYjApp.setTag("PAY_RESULT_MSG", resultMessage);
        }

        BaseViewManager.loadView(mContext, 25);
        DialogUtils.dismissProgressDialog();
    }

    /**
     * Stores the amount for view 24; the caller closes the progress dialog.
     */
    private void gotoResultPage() {
        mYjApp.setTag("PAY_MONEY", tradeInfo.tradeAmount);
        BaseViewManager.loadView(mContext, 24);
    }

    /**
     * Queries after interval milliseconds while count lasts; when it reaches zero, view 25 is
     * loaded with WAIT_BUYER_PAY instead of a final status.
     */
    private void reQueryTrade() {
        if (count-- > 0) {
            nextBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryStart = true;
                    send(SdkClient.requestTradeInfo(tradeInfo.tradeNo), true);
                }
            }, interval);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            BaseViewManager.loadView(mContext, 25);
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Same as reQueryTrade but sends the first query at once; both spend the same count.
     */
    private void reQueryTradeNoDelay() {
        if (count-- > 0) {
            queryStart = true;
            send(SdkClient.requestTradeInfo(tradeInfo.tradeNo), true);
        } else {
            mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
            BaseViewManager.loadView(mContext, 25);
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Accepts only a "resultCode" of SUCCESS or EXECUTE_SUCCESS; any other code shows the server's
     * message and closes the progress dialog.
     */
    private boolean isSupportBank(JSONObject object) {
        boolean isBankCard = false;

        if (object.opt("resultCode").equals("SUCCESS") || object.opt("resultCode").equals("EXECUTE_SUCCESS")) {
            isBankCard = true;
        } else {
            showToast(object.optString("resultMessage"));
            DialogUtils.dismissProgressDialog();
        }

        return isBankCard;
    }

    /**
     * Handles the bank-info reply for a card number read by NFC. An empty bank list swaps the none
     * and drive layouts.
     */
    private void querySupportBank(JSONObject object) {
        if (isSupportBank(object)) {

            try {
                List<CardBinInfo> bankBinInfoList = null;

                bankBinInfoList = getGson().fromJson(object.getJSONArray("banks").toString(), new TypeToken<List<CardBinInfo>>() {
                }.getType());
                if ("SUCCESS".equals(object.getString("resultCode")) || "EXECUTE_SUCCESS".equals(object.getString("resultCode"))) {
                    if (bankBinInfoList != null && bankBinInfoList.size() > 0) {

                        CardBinInfo bankBinInfo = bankBinInfoList.get(0);
                        String bankCode = bankBinInfoList.get(0).bankCode;
                        //NFC支持自动绑定卡的类型和 是招商银行
                        if ("DEBIT_CARD".equals(bankBinInfoList.get(0).cardType) &&
                                "CMB".equalsIgnoreCase(bankCode)) {
                            mYjApp.setTag("is_menber_use_nfc", true);
                            mYjApp.setTag("NFC_BANK_NUM", bankCode);
                            bankBinInfo.cardNo = bank_num;
                            mYjApp.setTag("bankBinInfo", bankBinInfo);
                            BaseViewManager.loadView(mContext, 27);
                        } else {
                            send(SdkClient.nfcPay(tradeInfo.tradeNo, bank_num, "", "", "", ""), true);
                        }
                    } else {
                        //隐藏none布局
                        findViewById(R.id.none).setVisibility(View.GONE);
                        //显示drive布局
                        findViewById(R.id.drive).setVisibility(View.VISIBLE);

                    }
                } else if ("BANK_NOT_SUPPORT".equals(object.getString("resultCode"))) {//不支持的支付渠道
                    showToast("不支持的银行渠道或卡类型");
                    DialogUtils.dismissProgressDialog();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing or negative selectedIdx leaves the labels unchanged; otherwise they are
        // redrawn from cardBindInfo.
        if (requestCode == 1) {
            if (data != null && data.hasExtra("selectedIdx")) {
                int selectedIdx = data.getIntExtra("selectedIdx", -1);
                if (selectedIdx < 0)
                    return;

                ((TextView) findViewById(R.id.disabled)).setText(cardBindInfo.bankName);
                ((TextView) findViewById(R.id.manualOnly)).setText(SDKApplication.getCardType(cardBindInfo.cardType));
                ((TextView) findViewById(R.id.pullDownFromTop)).setText("  (" + cardBindInfo.bankAccountNo.substring(cardBindInfo.bankAccountNo.length() - 4));

            }
        }

        // Result of the NFC read started from the pay-way dialog; a null intent is ignored.
        if (requestCode == WepayPlugin.reqCod) {
            if (data == null) return;
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            int code = bundle.getInt("code");
            String data_str = bundle.getString("data");
            // Needs code 0 and the result text "认证成功"; anything else only shows a toast.
            if (code == 0 && result.equals("认证成功")) {
                try {
                    JSONObject json_result = new JSONObject(data_str);
                    bank_num = json_result.getString("bankno");
                    mYjApp.setTag("NFC_BANK_NUM", bank_num);
                    // The value is discarded, but a missing "outOrderId" throws here, so isUseNFC
                    // stays false and no query is sent.
                    json_result.getString("outOrderId");
                    // Set before sending so the coming "querySupportBank" reply goes through
                    // querySupportBank.
                    isUseNFC = true;
                    send(SdkClient.requestBankInfo(bank_num, "1.0"), false);
                    DialogUtils.showProgressDialog(getContext());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast("NFC获取信息失败");
            }
        }
    }
}
