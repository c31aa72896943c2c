/*
 * Collects a bank card number for a withdrawal and asks the server which bank it belongs to.
 * onCreateDone wires the views and listeners and shows the masked cardholder name from the trade
 * details tag. onResume relies on it having set mUnSupportTv. Clicking next strips spaces and
 * rejects empty input or an already bound card before sending requestBankInfo. handResponse takes
 * the "querySupportBank" reply, stores the first card-bin entry under "bankBinInfo" and loads view
 * 13, or else shows the unsupported-bank message. mBankNum carries the number from the click to
 * the response.
 */
package com.dorrafen.micropay.sdk.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.BankNumberInputForater;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 提现时输入银行卡号
 *
 */
public class MacroYijiInputBankNumView extends BaseView {

    private EditText mBankNumEt;
    private EditText mUserNameEt;
    private Button mNextBtn;
    private TextView mUnSupportTv;
    private ImageView mClearImg;
    /**
     * Holds the space-free number from the last request; handResponse copies it into the returned
     * bin info, so later edits to the field do not affect it.
     */
    private String mBankNum;
    private TradeDetailInfo tradeInfo;

    public MacroYijiInputBankNumView(BaseActivity context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        mUnSupportTv.setText("");
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_evaluation);
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        mBankNumEt = (EditText) findViewById(R.id.layout_child_scroll);
        mNextBtn = (Button) findViewById(R.id.btn_goods_all);
        mUnSupportTv = (TextView) findViewById(R.id.listview_goods_main);
        mUserNameEt = (EditText) findViewById(R.id.fragment_child_main);
        mClearImg = (ImageView) findViewById(R.id.layout_message_main);
        mClearImg.setOnClickListener(this);
        mBankNumEt.addTextChangedListener(new BankNumberInputForater(mBankNumEt, mClearImg));
        // 确定按钮样式
        mNextBtn.setOnClickListener(this);
        int colorId = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        mNextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans),
                colorId, colorId, null));

        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
        findViewById(R.id.layout_buy_tab).setOnClickListener(this);
        // Listeners are attached before this check, so the screen stays usable when the name is
        // missing and the method returns early with the name field left empty.
        tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
        if (TextUtils.isEmpty(tradeInfo.realName)) {
            showToast("未能获取到持卡人姓名");
            return;
        }
        // 持卡人姓名只显示首字，其余以*代替
        String name = tradeInfo.realName.substring(0, 1);
        if (tradeInfo.realName.length() == 2) {
            mUserNameEt.setText(name + "*");
        } else {
            mUserNameEt.setText(name + "**");

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.action_bar_subtitle:
                onBackPressed();
                break;
            case R.id.btn_goods_all:
                mBankNum = mBankNumEt.getText().toString();
                // Removing spaces lets input like "6222 0200" be sent and compared as "62220200".
                mBankNum = mBankNum.replace(" ", "");
                if (mBankNum.trim().length() == 0) {
                    showToast("请输入有效的银行卡号");
                    return;
                }
                if (checkIsRepeat(mBankNum)) {
                    return;
                }
                // The request's second argument is "2" only when tag "1" equals "2", else "1". If
                // that tag is unset, the exception is caught and logged, and no request is sent.
                try {
                    if (!mYjApp.getTag("1").equals("2")) {
                        send(SdkClient.requestBankInfo(mBankNum, "1"));
                    } else {
                        send(SdkClient.requestBankInfo(mBankNum, "2"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.layout_message_main:
                mBankNumEt.setText("");
                mBankNumEt.requestFocus();
                break;
            case R.id.layout_buy_tab:
                BaseViewManager.loadView(mContext, 8);
                break;
        }
    }

    @Override
    public void handResponse(int type, String str, JSONObject result, Throwable e) {
        // Responses with any type other than 200, or with an error, go straight to the base
        // handler, which shows the error.
        if (type == 200 && e == null) {
            // Replies other than "querySupportBank" go only to the base handler.
            if ("querySupportBank".equals(str)) {
                if (result.has("banks")) {
                    try {
                        Type queryBankListType = new TypeToken<List<CardBinInfo>>() {
                        }.getType();
                        List<CardBinInfo> cardBinInfos = getGson().fromJson(
                                result.getJSONArray("banks").toString(), queryBankListType);
                        if ("SUCCESS".equals(result.getString("resultCode"))
                                || "EXECUTE_SUCCESS".equals(result.getString("resultCode"))) {
                            if (cardBinInfos != null && cardBinInfos.size() > 0) {
                                // The typed number is stored into the bin info so the next view
                                // gets both together.
                                cardBinInfos.get(0).cardNo = mBankNum;
                                mYjApp.setTag("bankBinInfo", cardBinInfos.get(0));
                                BaseViewManager.loadView(mContext, 13);
                            } else {
                                mUnSupportTv.setText("不支持该银行");
                            }
                        } else {
                            mUnSupportTv.setText("不支持该银行");
                        }

                    } catch (Exception ex) {
                        // Passing the parse failure on as e makes the base handler treat the
                        // response as an error.
                        e = ex;
                        ex.printStackTrace();
                    }
                } else {
                    mUnSupportTv.setText("不支持该银行");
                }
            }
        }
        super.handResponse(type, str, result, e);
    }

    /**
     * Returns true and shows a toast on the first bound card whose bankAccountNo exactly equals
     * the given number. Returns false for a null or empty list, so stored numbers must match the
     * space-free form to be caught.
     */
    private boolean checkIsRepeat(String bankNumber) {
        List<CardBindInfo> bindBanks = (List<CardBindInfo>) mYjApp.getTag("bindBank", null);
        if (bindBanks != null && bindBanks.size() > 0) {
            for (int i = 0; i < bindBanks.size(); i++) {
                if (bindBanks.get(i).bankAccountNo.equals(bankNumber)) {
                    showToast("您已绑定该银行卡");
                    return true;
                }
            }
        }
        return false;
    }
}
