/*
 * Lets the user enter a bank card number, asks the server whether that card's bank is supported,
 * and on a positive answer stores the card details and loads view 2. Clicks are routed by view ID:
 * the next button sends requestBankInfo, and the pay way link opens a dialog whose mode depends on
 * NFC. The other buttons go back, load view 8 or clear the field. handResponse handles
 * "querySupportBank" replies, and any parsing failure there is passed to the base handler as the
 * error. onCreateDone must set tradeInfo before updateMoney reads it.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.BankNumberInputForater;
import com.dorrafen.micropay.util.PaywayDialogUtil;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import java.util.List;

import org.json.JSONObject;

/**
 * 输入银行卡界面
 */
@SuppressLint("ViewConstructor")
public class MacroInputCardView extends BaseView {

    View nextBtn;
    TextView supportTxt;
    ImageView btnCancel;
    EditText cardNo;
    TextView changePayWayTxt;
    /**
     * Read from the "tradeDetailInfo" tag in onCreateDone; both the seller name and the amount
     * come from it.
     */
    TradeDetailInfo tradeInfo;

    public MacroInputCardView(BaseActivity atv) {
        super(atv);
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.abc_list_menu_item_radio);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shortcut) {
            // Spaces are removed before checking and sending, so "1234 5678" is sent as
            // "12345678". Input made only of spaces becomes empty and is rejected with a toast.
            String cardno = cardNo.getText().toString().replace(" ", "");
            if (cardno.trim().length() == 0) {
                showToast("请输入有效的银行卡号");
                return;
            }
            try {
                // An exception while building or sending the request is only printed, and the
                // click has no other effect.
                send(SdkClient.requestBankInfo(cardno, "1"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (v.getId() == R.id.grid_inter_store) {
            showPaywayDailog();
        } else if (v.getId() == R.id.action_bar_subtitle) {
            onBackPressed();
        } else if (v.getId() == R.id.img_mygoods) {
            // View 8 is loaded with the extra true argument, unlike the other loadView calls here.
            BaseViewManager.loadView(mContext, 8, true);
        } else if (v.getId() == R.id.tex_store_info) {
            // Clears the number and puts the cursor back in the field so a new number can be typed
            // at once.
            cardNo.setText("");
            cardNo.requestFocus();
        }
    }

    private void setOutOrderID() {
        TextView sn = (TextView) findViewById(R.id.expand_activities_button);
        sn.setText((String) mYjApp.getTag("kYjParamOutOrderID"));
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        nextBtn = findViewById(R.id.shortcut);
        int bc = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans), bc, bc, null));
        nextBtn.setOnClickListener(this);
        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
        findViewById(R.id.img_mygoods).setOnClickListener(this);
        supportTxt = (TextView) findViewById(R.id.btn_store_all_resources);

        tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
        cardNo = (EditText) findViewById(R.id.pullDownFromTop);
        btnCancel = (ImageView) findViewById(R.id.tex_store_info);
        // The watcher is given both the field and the clear icon, so it can act on both as the
        // text changes.
        cardNo.addTextChangedListener(new BankNumberInputForater(cardNo, btnCancel));
        TextView quickBindMerchant = (TextView) findViewById(R.id.activity_chooser_view_content);
        quickBindMerchant.setText(tradeInfo.sellerRealName);
        changePayWayTxt = (TextView) findViewById(R.id.grid_inter_store);
        updateMoney();
        setOutOrderID();
        btnCancel.setOnClickListener(this);
        changePayWayTxt.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each resume so an old "bank not supported" message is not still shown when
        // the user returns to this view.
        supportTxt.setText("");
    }

    private void updateMoney() {
        TextView money = (TextView) findViewById(R.id.image);
        money.setText("￥" + tradeInfo.tradeAmount);
    }

    /**
     * Returns true only when the device has an NFC adapter and it is switched on. With no adapter
     * it returns false without a toast; with NFC off it shows a toast first.
     */
    private boolean checkNFC() {
        /** 判断设备NFC支持情况下NFC开关是否打开 */
        boolean bool = true;
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        if (mNfcAdapter != null) {
            if (!mNfcAdapter.isEnabled()) {
                showToast("该设备未开启NFC，请开启NFC功能");
                bool = false;
            }
        } else {
            bool = false;
        }
        return bool;
    }

    private void showPaywayDailog() {
        if (checkNFC()) {
            // The dialog opens in "double_pay_way" mode when NFC is usable, and in "only_account"
            // mode otherwise.
            PaywayDialogUtil.showPaywayDialog(mContext, "double_pay_way");
        } else {
            PaywayDialogUtil.showPaywayDialog(mContext, "only_account");
        }
    }


    @Override
    public void handResponse(int statusCode, String reqMethodName, JSONObject jsonObject, Throwable arg3) {
        // The reply is handled only when the status is 200 and there is no error; the base handler
        // still runs in every case.
        if (statusCode == 200 && arg3 == null) {
            if ("querySupportBank".equals(reqMethodName)) {
                if (jsonObject.has("banks")) {
                    try {
                        // The list is parsed before resultCode is checked. A parse failure or a
                        // missing resultCode is caught below.
                        List<CardBinInfo> bankBinInfos = getGson().fromJson(jsonObject.getJSONArray("banks").toString(), new TypeToken<List<CardBinInfo>>() {
                        }.getType());
                        // Either "SUCCESS" or "EXECUTE_SUCCESS" counts as success; any other code,
                        // an empty list or a missing "banks" key shows the not-supported message.
                        if ("SUCCESS".equals(jsonObject.getString("resultCode")) || "EXECUTE_SUCCESS".equals(jsonObject.getString("resultCode"))) {
                            if (null != bankBinInfos && bankBinInfos.size() > 0) {
                                // Only the first entry is used. The number is read again from the
                                // field without spaces and attached to it, so view 2 receives both
                                // the bank data and the card number.
                                String editExtra = ((EditText) findViewById(R.id.pullDownFromTop)).getText().toString().replace(" ", "");
                                bankBinInfos.get(0).cardNo = editExtra;
                                mYjApp.setTag("bankBinInfo", bankBinInfos.get(0));

                                BaseViewManager.loadView(mContext, 2);

                            } else {
                                supportTxt.setText("不支持该银行");
                            }
                        } else {
                            supportTxt.setText("不支持该银行");
                        }
                    } catch (Exception e) {
                        // The caught exception replaces arg3, so the base handler below sees this
                        // reply as failed.
                        arg3 = e;
                        e.printStackTrace();
                    }
                } else {
                    supportTxt.setText("不支持该银行");
                }
            }
        }
        // Runs after this view's handling and receives the error possibly set in the catch block.
        super.handResponse(statusCode, reqMethodName, jsonObject, arg3);
    }
}
