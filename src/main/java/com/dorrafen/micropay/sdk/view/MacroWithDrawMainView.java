/*
 * Runs the withdrawal screen: the user picks one of the bound cards cached in the app under
 * "bindBank", enters an amount and a pay password, and submits a mpayWithdraw request.
 * onCreateDone preselects the last bound card, shows it through updateCardInfo, and sends
 * querySupportBank so handResponse can show that bank's single and daily limits. onClick checks
 * the amount against the cached "balance" before sending. handResponse turns the reply into a
 * result tag and dialog, or into a password error. The bank list dialog can replace bindInfo at
 * any time, and onBackPressed closes it before leaving the screen.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.TextClearUtil;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <p>
 * 描述：提现
 * </p>
 * 
 */
@SuppressLint("ViewConstructor")
public class MacroWithDrawMainView extends BaseView {
  /** 当前银行卡的绑定信息 */
  CardBindInfo bindInfo;
  /**
   * Bank list dialog, kept so that the item click and onBackPressed can dismiss it.
   */
  private Dialog dialog;

  private String singleLimit;

  private ImageView payPwdClear;
  private EditText payPwd;
  private TextView bankCode;
  private View selectedBank;

  public MacroWithDrawMainView(BaseActivity context) {
    super(context);
  }

  @Override
  protected Object getContentViewID() {
    return ResLoader.getLayout(R.layout.activity_classify);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public void handResponse(int state, String method, JSONObject json, Throwable exp) {
    // Only status 200 without an error is examined; the result codes below decide between the
    // result dialog and staying on the form.
    if (state == 200 && exp == null) {
      if ("mpayWithdraw".equals(method)) {
        try {
          String response = json.getString("resultCode");
          // Success and processing both record their outcome under "WITHDRAW_RESULT" and open the
          // result dialog before closing the progress dialog.
          if ("EXECUTE_SUCCESS".equals(response)) {
            mYjApp.setTag("WITHDRAW_RESULT", "WITHDRAW_SUCCESS");
            gotoResultPage();
            DialogUtils.dismissProgressDialog();
          } else if ("EXECUTE_PROCESSING".equals(response)) {
            mYjApp.setTag("WITHDRAW_RESULT", "WITHDRAW_PROCESSING");
            gotoResultPage();
            DialogUtils.dismissProgressDialog();
          } else if ("WRONG_PASSWORD".equals(response)) {
            showToast("支付密码错误");
            EditText password = (EditText) findViewById(R.id.list_city);
            password.setText("");
            findViewById(R.id.list_city).requestFocus();
          } else if ("THREE_TIMES_ERROR".equals(response)) {
            showToast(json.getString("resultMessage"));
            EditText password = (EditText) findViewById(R.id.list_city);
            password.setText("");
            findViewById(R.id.list_city).requestFocus();
          } else {
            // Any other code shows the server message and returns, so the base handler is not
            // called.
            showToast(json.getString("resultMessage"));
            return;
          }
        } catch (JSONException e) {
          // An unparsable reply records an empty "WITHDRAW_RESULT" and still opens the result
          // dialog.
          exp = e;
          e.printStackTrace();
          mYjApp.setTag("WITHDRAW_RESULT", "");
          gotoResultPage();
          DialogUtils.dismissProgressDialog();
        }
      }
      if ("querySupportBank".equals(method)) {
        if (json.has("banks")) {
          try {
            List cards =
                getGson().fromJson(json.getJSONArray("banks").toString(),
                    new TypeToken<List<CardBinInfo>>() {}.getType());
            if ("SUCCESS".equals(json.getString("resultCode"))
                || "EXECUTE_SUCCESS".equals(json.getString("resultCode"))) {
              if (cards != null && cards.size() > 0) {
                // The bound card's "DEBIT" type maps to "DEBIT_CARD" and anything else maps to
                // "CREDIT_CARD". A bank matches on both bankCode and card type, and when several
                // match, the last one's limits are shown. bindInfo must not be null here.
                String cardType = this.bindInfo.bankCardType.equals("DEBIT") ? "DEBIT_CARD" : "CREDIT_CARD";
                for (Object card : cards) {
                  CardBinInfo list = (CardBinInfo) card;
                  if (list.bankCode.equals(bindInfo.bankCode) && list.cardType.equals(cardType)) {
                    TextView bind = (TextView) findViewById(R.id.txt_set_city);
                    // The resource format string takes the single limit first, then the daily
                    // limit.
                    bind.setText(String.format(ResLoader.getString(R.dimen.abc_action_bar_subtitle_bottom_margin),
                        list.singleMaxAmount, list.dailyMaxAmount));
                    singleLimit = list.singleMaxAmount;
                  }
                }
              } else {
                // An empty list, a non-success code or a missing "banks" key all show the
                // unsupported-bank toast.
                showToast("不支持该银行");
              }
            } else {
              showToast("不支持该银行");
            }
          } catch (Exception e) {
            exp = e;
            e.printStackTrace();
          }
        } else {
          showToast("不支持该银行");
        }
      }
    }
    super.handResponse(state, method, json, exp);
  }

  private void gotoResultPage() {
    DialogUtils.showWithDrawResultDialog(getContext());
  }

  /**
   * Whole-string match of [0-9]* after trimming, so "" and "  " also count as numbers.
   */
  public static boolean isNumber(String number) {
    Pattern pattern = Pattern.compile("[0-9]*");
    Matcher isNumber = pattern.matcher(number.trim());
    return isNumber.matches();
  }

  // 判断数字小数
  public static boolean isBigDecimal(String number) {
    // The input is trimmed before matching. All-digit input must be non-empty, so "" fails.
    // Without a dot, an optional sign and digits pass, such as "-5". With a dot, one to 100
    // decimals must follow, so "12.50" passes while "1." and ".5" fail.
    Pattern pattern;
    if (isNumber(number)) {
      pattern = Pattern.compile("[0-9]+");// 数字
    } else {
      if (number.trim().indexOf(".") == -1) {
        pattern = Pattern.compile("^[+-]?[0-9]+");// 数字
      } else {
        pattern = Pattern.compile("^[+-]?[0-9]+(\\.\\d{1,100}){1}");// 数字
      }
    }
    Matcher isBigDecimal = pattern.matcher(number.trim());
    return isBigDecimal.matches();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1 is handled. A non-negative selectedIdx refreshes the bank name from the
    // current bindInfo, not from the returned index. data must not be null.
    if (requestCode == 1) {
      if (data.hasExtra("selectedIdx")) {
        int selectedIdx = data.getIntExtra("selectedIdx", -1);
        if (selectedIdx >= 0) {
          TextView bankName = (TextView) findViewById(R.id.disabled);
          bankName.setText(bindInfo.bankName);
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // An open bank list dialog is closed first; only a second back press leaves the screen.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.shortcut) {
      // 提交提现
      String money = ((TextView) findViewById(R.id.txt_gps_city)).getText().toString();
      TextView password = ((TextView) findViewById(R.id.list_city));
      String psd = password.getText().toString();
      // Checks run in order and stop at the first failure, focusing the field at fault: empty
      // amount, bad format, zero or negative, above balance, empty password. For example, balance
      // "100.00" with amount "150" stops at the balance check, and "-3.5" passes the format check
      // but fails the sign check.
      if (money == null || money.equals("")) {
        showToast("请输入提现金额");
        findViewById(R.id.txt_gps_city).requestFocus();
      } else {
        boolean isBig = isBigDecimal(money);
        if (!isBig) {
          showToast("提现金额不合法");
          findViewById(R.id.txt_gps_city).requestFocus();
        } else {
          double numberDouble = Double.parseDouble(money);
          if (numberDouble <= 0) {
            showToast("提现金额不合法");
            findViewById(R.id.txt_gps_city).requestFocus();
          } else {
            // The balance is the string cached under "balance", parsed as a double; a missing tag
            // or non-numeric text throws here.
            double balance = Double.parseDouble(mYjApp.getTag("balance").toString());
            if (numberDouble > balance) {
              showToast("提现金额大于账户余额");
              findViewById(R.id.txt_gps_city).requestFocus();
            } else {
              if (psd == null || psd.equals("")) {
                showToast("请输入支付密码");
                findViewById(R.id.list_city).requestFocus();
              } else {
                // The amount is cached for the result page. The request sends it as typed,
                // together with the chosen card's bindId and the ids cached in the app. bindInfo
                // must be set, which happens only when bound cards exist.
                mYjApp.setTag("WITHDRAW_MONEY", money);
                String bindId = bindInfo.bindId;
                send(SdkClient.mpayWithdraw(mYjApp.getTag("userId").toString(), bindId, money,
                    psd, mYjApp.getTag("outBizNo").toString(),
                    mYjApp.getTag("notifyUrl").toString()));
              }
            }
          }
        }
      }
    } else if (v.getId() == R.id.action_bar_subtitle) {
      onBackPressed();
    } else if (v.getId() == R.id.layout_scroll) {
      // Picking a row replaces bindInfo with the adapter's item at that position and repaints the
      // card summary.
      dialog = DialogUtils.showBankListDialog(getContext(), new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int cardPosition, long id) {
          dialog.dismiss();
          bindInfo = (CardBindInfo) parent.getAdapter().getItem(cardPosition);
          updateCardInfo();
        }
      });
    }
  }

  /**
   * Shows the selected card as "**" plus bankCardNo, so "1234" becomes "**1234", along with its
   * bank name and a type label.
   */
  final void updateCardInfo() {
    this.bankCode = (TextView) findViewById(R.id.pullDownFromTop);
    this.bankCode.setText("**" + bindInfo.bankCardNo);

    TextView bankName = (TextView) findViewById(R.id.disabled);
    bankName.setText(bindInfo.bankName);
    TextView bankType = (TextView) findViewById(R.id.manualOnly);
    bankType.setText(SDKApplication.getCardType("DEBIT_CARD"));
  }

  View nextBtn;

  @Override
  protected void onCreateDone() {
    super.onCreateDone();

    nextBtn = findViewById(R.id.shortcut);
    nextBtn.setOnClickListener(this);

    // The submit button gets a rounded background in a colour read from resources.
    final int color =
        ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
    nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans), color, color, null));

    selectedBank = findViewById(R.id.layout_scroll);
    selectedBank.setFocusable(true);
    selectedBank.setFocusableInTouchMode(true);
    selectedBank.setClickable(true);
    selectedBank.setOnClickListener(this);

    @SuppressWarnings("unchecked")
    List<CardBindInfo> bindBanks = (List<CardBindInfo>) mYjApp.getTag("bindBank");
    // With no bound cards, a placeholder replaces the card selector and the limit text. Its empty
    // click listener only makes it consume taps.
    if (bindBanks == null || bindBanks.size() <= 0) {
      findViewById(R.id.both).setVisibility(View.VISIBLE);
      findViewById(R.id.layout_scroll).setVisibility(View.GONE);
      findViewById(R.id.both).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });
      findViewById(R.id.txt_set_city).setVisibility(View.GONE);
    } else {
      findViewById(R.id.both).setVisibility(View.GONE);
      findViewById(R.id.layout_scroll).setVisibility(View.VISIBLE);

      // 获取最后一个绑定银行
      bindInfo = bindBanks.get(bindBanks.size() - 1);
      // The preselected card is also cached as "current_bindBank".
      mYjApp.setTag("current_bindBank", bindInfo);

      selectedBank.setOnClickListener(null);
      selectedBank.setFocusable(true);
      selectedBank.setFocusableInTouchMode(true);
      selectedBank.setClickable(true);
      selectedBank.setOnClickListener(this);
      updateCardInfo();
      findViewById(R.id.txt_set_city).setVisibility(View.VISIBLE);

      // Asks for the bank list with "2" so that handResponse can fill in this card's limits.
      send(SdkClient.requestBankInfo(null, "2"));
    }
    findViewById(R.id.action_bar_subtitle).setOnClickListener(this);

    ((TextView) findViewById(R.id.next)).setText(mYjApp.getTag("balance").toString());

    // Forgot password: identity check (view 16), then a new pay password (view 17).
    findViewById(R.id.et_bespeak_one).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        com.dorrafen.micropay.view.BaseViewManager.loadView(mContext, 16);
      }
    });

    payPwdClear = (ImageView) findViewById(R.id.tv_syn_addr);
    payPwd = (EditText) findViewById(R.id.list_city);
    // TextClearUtil links the password field to its clear icon.
    payPwd.addTextChangedListener(new TextClearUtil(payPwd, payPwdClear));
    payPwdClear.setOnClickListener(this);
  }

}
