/*
 * Collects the cardholder's name and ID number, plus the card's validity date and cvv2 when
 * needed, then either validates the bank card or starts a password reset. onCreateDone reads the
 * bound card from the current_bindBank tag and hides the card-detail section when tag 1 is 2 or
 * the card type needs no validity date. onClick checks the fields, stores validDate and cvv2 in
 * app tags for the later payment step and sends one of two requests. handResponse loads view 17
 * when either request succeeds and otherwise shows the server message.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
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
 * 类MacroPayValidateUserInfoView
 * 
 */
@SuppressLint("ViewConstructor")
public class MacroPayValidateUserInfoView extends BaseView {

    private CardBindInfo cardBindInfo;

    private EditText     realName;

    private EditText     certNo;

    private EditText     validDate;

    private EditText     cvv2;

    private ImageView    realName_clear;  //姓名

    private ImageView    certNo_clear;   //身份证

    private ImageView    validDate_clear; //有效日期

    private ImageView    cvv2_clear;    //cvv2

    View                 nextBtn;


    public MacroPayValidateUserInfoView(BaseActivity context) {
        super(context);
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_comment);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        nextBtn = findViewById(R.id.shortcut);
        realName = (EditText) findViewById(R.id.edit_query);
        certNo = (EditText) findViewById(R.id.button1);
        validDate = (EditText) findViewById(R.id.action_context_bar);
        cvv2 = (EditText) findViewById(R.id.action_bar_overlay_layout);
        nextBtn.setOnClickListener(this);
        int radSize = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
        nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans), radSize, radSize, null));

        // The bound card decides both whether the card-detail section is shown and which account,
        // bank and card type the validation request carries.
        cardBindInfo = (CardBindInfo) mYjApp.getTag("current_bindBank");

        /** 重置密码或无需有效期时不需要填写信用卡信息 */
        if (mYjApp.getTag("1").equals("2") || !CardTypeUtil.isNeedValidDate(cardBindInfo)) {
            findViewById(R.id.action_bar).setVisibility(View.GONE);
        }

        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
        nextBtn.setEnabled(true);

        realName_clear = (ImageView) findViewById(R.id.tv_syn_phone);
        certNo_clear = (ImageView) findViewById(R.id.button2);
        validDate_clear = (ImageView) findViewById(R.id.split_action_bar);
        cvv2_clear = (ImageView) findViewById(R.id.top_action_bar);
        // Each input is paired with its clear icon here, and the icons' clicks are handled at the
        // end of onClick.
        realName.addTextChangedListener(new TextClearUtil(realName, realName_clear));
        certNo.addTextChangedListener(new TextClearUtil(certNo, certNo_clear));
        validDate.addTextChangedListener(new TextClearUtil(validDate, validDate_clear));
        cvv2.addTextChangedListener(new TextClearUtil(cvv2, cvv2_clear));
        realName_clear.setOnClickListener(this);
        certNo_clear.setOnClickListener(this);
        validDate_clear.setOnClickListener(this);
        cvv2_clear.setOnClickListener(this);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void handResponse(final int code, final String requestName, final JSONObject response, Throwable throwable) {
        // Both replies load view 17 on EXECUTE_SUCCESS and toast resultMessage otherwise. Any
        // reply whose throwable is non-null, including one set by a JSON error below, skips the
        // base handler entirely; all others, whatever their code, are passed on.
        if (code == 200 && throwable == null) {
            if ("validateBankCard".equals(requestName)) { // 验证银行卡
                try {
                    if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {
                        BaseViewManager.loadView(mContext, 17);
                    } else {
                        this.showToast(response.getString("resultMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throwable=e;
                }
            } else if ("resetMPayPwd".equals(requestName)) { // 重置密码
                try {
                    if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {
                        BaseViewManager.loadView(mContext, 17);
                    } else {
                        this.showToast(response.getString("resultMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throwable=e;
                }
            }
        }
        if (throwable == null) {
            super.handResponse(code, requestName, response, throwable);
        }
    }

    @Override
    public void onClick(View v) {
        // Name and ID number must be non-blank. The card checks apply only outside password reset
        // and when the card type needs a validity date: both fields non-blank, the date exactly
        // 4 characters untrimmed, cvv2 3 or 4 characters.
        if (v.getId() == R.id.shortcut) {
            /** 真实姓名 */
            String _realName = realName.getText().toString();
            /** 身份证号码 */
            String _certNo = certNo.getText().toString();
            if (_realName.trim().length() == 0) {
                this.showToast("请输入真实姓名");
                return;
            }
            if (_certNo.trim().length() == 0) {
                this.showToast("请输入身份证号码");
                return;
            }
            if (!mYjApp.getTag("1").equals("2") && CardTypeUtil.isNeedValidDate(cardBindInfo)) {
                if (validDate.getText().toString().trim().length() == 0) {
                    this.showToast("请输入信用卡有效期");
                    return;
                }
                if (cvv2.getText().toString().trim().length() == 0) {
                    this.showToast("请输入信用卡cvn2");
                    return;
                }
                if (validDate.getText().toString().length() != 4) {
                    this.showToast("请填写4位有效期");
                    return;
                }
                if (cvv2.getText().toString().length() != 3 && cvv2.getText().toString().length() != 4) {
                    this.showToast("请填写3位或者4位cvn2");
                    return;
                }
            }
            // The date is trimmed and its first two characters moved to the end, so 1225 becomes
            // 2512. This runs even when the card fields were hidden, where an empty field stays
            // empty.
            String _validDate = ((EditText) findViewById(R.id.action_context_bar)).getText().toString().trim();
            if (_validDate != null && _validDate.length() > 0) {
                _validDate = _validDate.substring(2) + _validDate.substring(0, 2);
            }
            /** 传递有效期date */
            mYjApp.setTag("validDate", _validDate);
            // cvv2 is stored untrimmed while the date is stored trimmed and reordered;
            // MacroPaySetPayPwdView reads both tags for cards that need a validity date.
            mYjApp.setTag("cvv2", cvv2.getText().toString());

            try {
                // When tag 1 is not 2, the card is validated with the reordered date. Otherwise
                // certNo and userName are stored for the later reset request, and a reset is sent
                // with a fixed password value and an empty mode.
                if (!mYjApp.getTag("1").equals("2")) {
                    send(SdkClient.requestValidateBankCard(cardBindInfo.bankAccountNo, _certNo, _realName,
                            cardBindInfo.cardType, cardBindInfo.mobileNo, cvv2.getText().toString(), _validDate,
                            cardBindInfo.bankCode));

                } else {
                    /** 重置服务密码 */
                    mYjApp.setTag("certNo", _certNo);
                    mYjApp.setTag("userName", _realName);
                    send(SdkClient.resetMPayPwd(mYjApp.getTag("userId").toString(), _certNo, _realName, "abcdef", ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.action_bar_subtitle) {
            this.onBackPressed();

        }else if (v.getId() == R.id.tv_syn_phone) {
            // Clear icons: each empties the field it was paired with in onCreateDone and moves
            // focus to that field.
            realName.setText("");
            realName.requestFocus();

        }else if(v.getId() == R.id.button2 ) {
            certNo.setText("");
            certNo.requestFocus();

        }else if( v.getId() == R.id.split_action_bar) {
            validDate.setText("");
            validDate.requestFocus();

        }else if( v.getId() == R.id.top_action_bar) {
            cvv2.setText("");
            cvv2.requestFocus();
        }

    };


}
