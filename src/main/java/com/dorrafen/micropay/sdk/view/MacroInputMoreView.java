/*
 * Collects the cardholder's name, an 18-character ID number and an 11-digit mobile number, plus a
 * 4-character expiry and a 3- or 4-digit CVN for cards that need them, then runs a pay-by-SMS-code
 * flow. The captcha button validates the inputs and saves a copy of them into fields, then asks
 * the server to validate the card. A success reply triggers the real SMS request and starts a
 * 60-second countdown. The pay button checks that the inputs still match the saved copy, submits
 * the payment, and polls trade status in handResponse until a final status or until the shared
 * retry budget runs out.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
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
public class MacroInputMoreView extends BaseView {
	/**
	 * These four values are the copy that checkValid takes when the captcha is requested (plus
	 * mCaptchaNo, read at pay time); payment always sends this copy, not the live fields.
	 */
	private String mMobileNum;
	private String mCaptchaNo;
	private String userName;
	/**
	 * Underscore-prefixed fields hold the live inputs read by isModifyInfo, which compares them
	 * with the saved copy.
	 */
	private String _UserName;
	private String certNum;
	private String _CertNum;
	TradeDetailInfo tdf;
	private CardBinInfo bbi;
	private String _mMobileNum;
	private String mCvn;
	private String _mCvn;
	private String mValidDate;
	private String _mValidDate;
	private EditText mValidDate_et;
	private EditText mCvn_et;
	/**
	 * Query budget shared by reQueryTrade and reQueryTradeNoDelay and never reset. Each call tests
	 * count-- > 0, so with 5 the calls at 5, 4, 3, 2 and 1 send a query and the sixth gives up.
	 */
	private int count = 5;
	/**
	 * Delay in milliseconds before each polled status query in reQueryTrade.
	 */
	private int interval = 2000;
	private View nextBtn;
	boolean queryStart;
	/**
	 * Set only after the server confirms the SMS was sent; payment is refused until then.
	 */
	private boolean isSendCode;
	TextView mCaptchaTv;
	private ImageView validtime_clear;
	private ImageView cvn_clear;
	private ImageView idcard_clear;
	private EditText bankAccountName;
	private EditText certNo;
	private EditText mobileNo;
	private ImageView mobile_clear;
	private TimeCount time;

	public MacroInputMoreView(BaseActivity context) {
		super(context);
	}

	@Override
	protected void onCreateDone() {
		super.onCreateDone();

		// Both tags must already be set on the shared app object; tdf and bbi are dereferenced
		// throughout without null checks.
		tdf = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
		bbi = (CardBinInfo) mYjApp.getTag("bankBinInfo");
		nextBtn = findViewById(R.id.shortcut);
		int nextColor = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
		Drawable nextBtnDr = UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans), nextColor, nextColor, null);
		nextBtn.setBackgroundDrawable(nextBtnDr);
		nextBtn.setOnClickListener(this);
		findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
		((TextView) findViewById(R.id.activity_chooser_view_content)).setText(tdf.sellerRealName);
		mCaptchaTv = (TextView) findViewById(R.id.btn_index_nav4);
		mCaptchaTv.setOnClickListener(this);
		// Ticks once per second for 60 seconds, driving the countdown text on the captcha button.
		time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
		// The expiry and CVN views are looked up only for cards that need them. Otherwise
		// mValidDate_et and mCvn_et stay null, so every later use sits behind the same check.
		if (CardTypeUtil.isNeedValidDate(bbi)) {
			findViewById(R.id.main_fragment_layout).setVisibility(View.VISIBLE);
			validtime_clear = (ImageView) findViewById(R.id.layout_bottom);
			cvn_clear = (ImageView) findViewById(R.id.img_index_icon1);
			mValidDate_et = (EditText) findViewById(R.id.fragment_main);
			mCvn_et = (EditText) findViewById(R.id.btn_index_nav1);
			validtime_clear.setOnClickListener(this);
			cvn_clear.setOnClickListener(this);

			mValidDate_et.addTextChangedListener(new TextClearUtil(mValidDate_et, validtime_clear));
			mCvn_et.addTextChangedListener(new TextClearUtil(mCvn_et, cvn_clear));
		}
		updateBank();
		updateMoney();
		setOutOrderID();
		ImageView bankAccountNameClear = (ImageView) findViewById(R.id.btn_index_nav2);
		idcard_clear = (ImageView) findViewById(R.id.txt_index_title2);
		mobile_clear = (ImageView) findViewById(R.id.img_index_icon3);
		bankAccountName = (EditText) findViewById(R.id.txt_index_title1);
		certNo = (EditText) findViewById(R.id.img_index_icon2);
		mobileNo = (EditText) findViewById(R.id.btn_index_nav3);

		bankAccountName.addTextChangedListener(new TextClearUtil(bankAccountName, bankAccountNameClear));
		certNo.addTextChangedListener(new TextClearUtil(certNo, idcard_clear));
		mobileNo.addTextChangedListener(new TextClearUtil(mobileNo, mobile_clear));
		bankAccountNameClear.setOnClickListener(this);
		idcard_clear.setOnClickListener(this);
		mobile_clear.setOnClickListener(this);
	}

	/**
	 * <p>
	 * 设置outOrderID
	 */
	private void setOutOrderID() {
		TextView view = (TextView) findViewById(R.id.expand_activities_button);
		view.setText((String) mYjApp.getTag("kYjParamOutOrderID"));
	}

	/**
	 * <p>
	 * 更新银行卡显示
	 */
	private void updateBank() {
		TextView view = (TextView) findViewById(R.id.pullDownFromTop);
		// Shows the last four digits, e.g. card number 6222020200001234 gives "(尾号 1234)"; the
		// number must have at least 4 characters.
		String cardNo = "(尾号 " + bbi.cardNo.substring(bbi.cardNo.length() - 4) + ")";
		view.setText(cardNo);

		view = (TextView) findViewById(R.id.manualOnly);
		view.setText(SDKApplication.getCardType(bbi.cardType));
		view = (TextView) findViewById(R.id.disabled);
		view.setText(bbi.bankName);
	}

	/**
	 * <p>
	 * 更新金额
	 */
	private void updateMoney() {
		TextView view = (TextView) findViewById(R.id.image);
		String money = "￥" + tdf.tradeAmount;
		view.setText(money);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.shortcut) {
			// isModifyInfo returns true when anything blocks payment and has already shown the
			// reason.
			if (!isModifyInfo()) {
				mYjApp.setTag("bankAccountName", userName.trim());
				mYjApp.setTag("mobile", mMobileNum);
				mYjApp.setTag("certNo", certNum);
				String mDate;
				if (CardTypeUtil.isNeedValidDate(bbi)) {
					// Swaps the two 2-character halves of the expiry, e.g. "0827" becomes "2708".
					mDate = (mValidDate.substring(2, 4) + mValidDate.substring(0, 2));
					send(SdkClient.requestPayNow(tdf.tradeNo, tdf.swapCurrency, userName.trim(), mMobileNum, certNum,
							bbi.cardNo, bbi.bankCode, bbi.cardType, mDate, mCvn_et.getText().toString(), false, "",
							mCaptchaNo, "", "", "", ""), true);
				} else {
					send(SdkClient.requestPayNow(tdf.tradeNo, tdf.swapCurrency, userName.trim(), mMobileNum, certNum,
							bbi.cardNo, bbi.bankCode, bbi.cardType, "", "", false, "", mCaptchaNo, "", "", "", ""),
							true);
				}
			}
		} else if (v.getId() == R.id.action_bar_subtitle) {
			onBackPressed();
		} else if (v.getId() == R.id.btn_index_nav2) {
			bankAccountName.setText("");
			bankAccountName.requestFocus();
		} else if (v.getId() == R.id.txt_index_title2) {
			certNo.setText("");
			certNo.requestFocus();
		} else if (v.getId() == R.id.img_index_icon3) {
			mobileNo.setText("");
			mobileNo.requestFocus();
		} else if (v.getId() == R.id.btn_index_nav4) { // 获取验证码
			// checkValid also refreshes the saved copy that payment later compares against and
			// sends.
			if (checkValid()) {
				if (CardTypeUtil.isNeedValidDate(bbi)) {
					String mDate = (mValidDate.substring(2, 4) + mValidDate.substring(0, 2));
					// The reply arrives in handResponse as "validateBankCard"; only a success
					// there requests the SMS code.
					send(SdkClient.requestValidateBankCard(bbi.cardNo, certNo.getText().toString(), bankAccountName
							.getText().toString().trim(), bbi.cardType, mobileNo.getText().toString(), mCvn, mDate,
							bbi.bankCode), false);
				} else
					send(SdkClient.requestValidateBankCard(bbi.cardNo, certNo.getText().toString(), bankAccountName
							.getText().toString().trim(), bbi.cardType, mobileNo.getText().toString(), "", "",
							bbi.bankCode), false);
			}
		} else if (v.getId() == R.id.layout_bottom) {
			mValidDate_et.setText("");
			mValidDate_et.requestFocus();
		} else if (v.getId() == R.id.img_index_icon1) {
			mCvn_et.setText("");
			mCvn_et.requestFocus();
		}

	}

	/**
	 * Copies the inputs into the saved fields only after baseValide passes, so a failed check
	 * keeps the previous copy.
	 */
	private boolean checkValid() {
		if (!baseValide())
			return false;
		userName = bankAccountName.getText().toString().trim();
		certNum = certNo.getText().toString();
		mMobileNum = mobileNo.getText().toString();
		if (CardTypeUtil.isNeedValidDate(bbi)) {
			mCvn = mCvn_et.getText().toString();
			mValidDate = mValidDate_et.getText().toString();
		}
		return true;

	}

	/**
	 * Checks run in a fixed order (expiry and CVN first when needed, then name, ID, mobile). The
	 * first failure shows its message and returns false.
	 */
	private boolean baseValide() {
		if (CardTypeUtil.isNeedValidDate(bbi)) {
			if (TextUtils.isEmpty(mValidDate_et.getText().toString())) {
				showToast("请输入有效期");
				return false;
			}
			if (mValidDate_et.getText().toString().length() != 4) {
				showToast("请输入4位有效期");
				return false;
			}

			if (TextUtils.isEmpty(mCvn_et.getText().toString())) {
				showToast("请输入cvn2号");
				return false;
			}
			// The CVN passes only with exactly 3 or 4 characters; a length of 2 or 5 is rejected.
			if (mCvn_et.getText().toString().length() != 3 && mCvn_et.getText().toString().length() != 4) {
				showToast("请输入3位或4位cvn2号");
				return false;
			}
		}

		if (TextUtils.isEmpty(bankAccountName.getText().toString().trim())) {
			showToast("请输入真实姓名");
			return false;

		}
		if (TextUtils.isEmpty(certNo.getText().toString())) {
			showToast("请输入身份证号码");
			return false;

		}
		// Only the length of the ID number is checked, not its characters.
		if (certNo.getText().toString().length() != 18) {
			showToast("身份证号码不合法");
			return false;

		}
		if (TextUtils.isEmpty(mobileNo.getText().toString())) {
			showToast("请输入手机号");
			return false;

		} else if (mobileNo.getText().toString().length() != 11) {
			showToast("手机号码不合法");
			return false;
		}
		return true;

	}

	@Override
	protected Object getContentViewID() {
		return (Object) ResLoader.getLayout(R.layout.abc_popup_menu_item_layout);
	}

	@Override
	public void handResponse(int statusCode, String responseBody, JSONObject response, Throwable throwable) {
		// Non-200 replies or replies with an error skip the handling here and go to
		// super.handResponse.
		if (statusCode == 200 && throwable == null) {
			// responseBody is matched against request names here to pick which request this reply
			// belongs to.
			if ("validateBankCard".equals(responseBody)) {
				try {
					// Card validation and the SMS send are two requests: the SMS is requested only
					// after the card details validate.
					if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) { // 用户验证成功，执行真正获取验证码请求
						send(SdkClient.requestResendCode(mobileNo.getText().toString(), tdf.tradeNo));
					} else { // 用户验证失败
						showToast("请核对输入信息与银行卡信息是否一致");
					}
				} catch (JSONException e) {
					throwable = e;
					e.printStackTrace();
				}
			} else if ("mobilePay".equals(responseBody)) { // 支付
				try {
					String resultCode = response.getString("resultCode");
					// An accepted payment is queried at once; the return skips super.handResponse.
					if ("EXECUTE_SUCCESS".equals(resultCode)) { // 请求已受理，等待支付结果，执行查询操作
						reQueryTradeNoDelay();
						return;
					} else if ("VERIFY_CODE_VALIDATE_FAIL".equals(resultCode)) { // 验证码错误
						DialogUtils.dismissProgressDialog();
						showToast(response.get("resultMessage").toString());
						return;
					} else if ("EXECUTE_PROCESSING".equals(resultCode)) { // 等待支付结果，执行查询操作
						// Schedules a delayed query, then still falls through to
						// super.handResponse.
						reQueryTrade();
					} else if ("PAY_FAIL".equals(resultCode) || "NO_MONEY".equals(resultCode)
							|| "DEDUCT_FAIL".equals(resultCode)) { // 支付失败，直接跳至支付失败页面（并将错误信息传至结果页面）
						gotoFailPage(resultCode, response.getString("resultMessage"));
					} else { // 其它错误类型，走默认处理方式
						DialogUtils.dismissProgressDialog();
						defaultDealWith(responseBody, response);
					}
				} catch (JSONException e) {
					throwable = e;
					e.printStackTrace();
				}
			} else if ("getVerifyCode".equals(responseBody)) { // 获取验证码
				try {
					// The countdown and isSendCode start only on a confirmed send, so a failed
					// send leaves the button usable and payment blocked.
					if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {
						showToast("短信发送成功");
						time.start();
						isSendCode = true;
					} else
						showToast("短信发送失败");
				} catch (JSONException e) {
					throwable = e;
					e.printStackTrace();
				}
			} else if ("queryTradeInfo".equals(responseBody)) {
				// This local tdf shadows the field. Status is read from the reply, while
				// gotoResultPage reads the amount from the field.
				TradeDetailInfo tdf = this.getGson().fromJson(response.toString(), TradeDetailInfo.class);
				if ("EXECUTE_SUCCESS".equals(tdf.getResultCode())) {
					if ("EXECUTE_SUCCESS".equals(tdf.getResultCode())) {
						// Success and the listed failure statuses end polling; any other status
						// polls again after the delay.
						if ("TRADE_FINISHED".equals(tdf.tradeStatus)) {
							gotoResultPage();
							DialogUtils.dismissProgressDialog();
						} else if ("TRADE_FAIL".equals(tdf.tradeStatus)
								|| "DEDUCT_FAIL".equals(tdf.tradeStatus)
								|| "PAY_FAIL".equals(tdf.tradeStatus)
								|| "NO_MONEY".equals(tdf.tradeStatus)
								|| "TRADE_PAY_FAIL".equals(tdf.tradeStatus)) {
							gotoFailPage(tdf.tradeStatus, "");
						} else {
							reQueryTrade();
						}
					} else {
						reQueryTrade();
					}
				}

			}
		}
		// Also reached by branches that don't return. A JSON error is passed on here as throwable.
		super.handResponse(statusCode, responseBody, response, throwable);
	}

	private void reQueryTrade() {
		// Each scheduled query consumes one unit of the shared count budget.
		if (count-- > 0) {
			// 2秒轮询
			Runnable run = new Runnable() {

				@Override
				public void run() {
					send(SdkClient.requestTradeInfo(tdf.tradeNo), true);
				}
			}; // 要执行的操作
			// Posting through nextBtn runs the query on the UI thread after interval milliseconds.
			nextBtn.postDelayed(run, interval);// 延迟2秒执行
		} else {
			// When the budget is spent, the payment is recorded as WAIT_BUYER_PAY and view 25 is
			// loaded, the same view gotoFailPage loads.
			mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
			DialogUtils.dismissProgressDialog();
			BaseViewManager.loadView(mContext, 25);
		}
	}

	private void reQueryTradeNoDelay() {
		if (count-- > 0) {
			queryStart = true;
			// Sent without delay; later replies that are still pending go through reQueryTrade and
			// its delay.
			send(SdkClient.requestTradeInfo(tdf.tradeNo), true);
		} else {
			mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
			DialogUtils.dismissProgressDialog();
			BaseViewManager.loadView(mContext, 25);
			DialogUtils.dismissProgressDialog();
		}
	}

	/**
	 * <p>
	 * 支付失败，跳转到结果页面
	 * 
	 * @param resultCode 结果码
	 */
	private void gotoFailPage(String resultCode, String resultMessage) {
		// An empty message is replaced with a default text, so the result view always gets a
		// message.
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
	 * <p>
	 * 支付成功，跳转到结果页面
	 */
	private void gotoResultPage() {
		// The amount is stored for the view loaded next.
		mYjApp.setTag("PAY_MONEY", tdf.tradeAmount);
		BaseViewManager.loadView(mContext, 24);

	}

	/**
	 * <p>
	 * 验证修改信息
	 */
	private boolean isModifyInfo() {
		// The live inputs are read before validation so that the comparison below uses exactly
		// what is on screen.
		_UserName = bankAccountName.getText().toString().trim();
		_CertNum = certNo.getText().toString();
		_mMobileNum = mobileNo.getText().toString();
		if (!baseValide()) {
			return true;
		}
		mCaptchaNo = ((EditText) findViewById(R.id.txt_index_title3)).getText().toString().trim();
		if (TextUtils.isEmpty(mCaptchaNo)) {
			showToast("请输入验证码");
			return true;
		}
		// This also covers a captcha that was never requested, before the saved copy below could
		// still be null.
		if (!isSendCode) {
			showToast("请先获取验证码");
			return true;
		}
		// A change to the name, ID or mobile since the code was requested forces a new code,
		// because the code was sent for the old details.
		if ((!TextUtils.equals(_CertNum, certNum)) || (!TextUtils.equals(_UserName, userName))
				|| !TextUtils.equals(_mMobileNum, mMobileNum)) {
			showToast("您已修改信息，请重新发送验证码");
			return true;
		}
		if (CardTypeUtil.isNeedValidDate(bbi)) {
			_mCvn = mCvn_et.getText().toString();
			_mValidDate = mValidDate_et.getText().toString();
			if ((!TextUtils.equals(_mCvn, mCvn)) || (!TextUtils.equals(_mValidDate, mValidDate))) {
				showToast("您已修改信息，请重新发送验证码");
				return true;
			}
		}
		return false;
	}

	/**
	 * <p>
	 * 取消倒计时
	 */
	private void cancelCountDownTimer() {
		// Stops the countdown and puts the captcha button back in its enabled state.
		if (time != null) {
			time.cancel();
			mCaptchaTv.setEnabled(true);
			mCaptchaTv.setText("　获取验证码　 ");
			mCaptchaTv.setBackgroundColor(0xff41a62e);
		}

	}

	/**
	 * Drives the captcha button: disabled with a seconds count while running, enabled again when
	 * finished.
	 */
	class TimeCount extends CountDownTimer {

		/**
		 * @param millisInFuture 表示以毫秒为单位 倒计时的总数
		 * 
		 * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
		 */
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {// 计时完毕时触发

			// After the full 60 seconds the button allows requesting a new code.
			mCaptchaTv.setText("重新获取验证码");
			mCaptchaTv.setEnabled(true);
			mCaptchaTv.setBackgroundColor(0xff41a62e);

		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Seconds use integer division, e.g. 59999 ms shows "59秒后重试".
			mCaptchaTv.setEnabled(false);
			mCaptchaTv.setBackgroundColor(0xffababab);
			mCaptchaTv.setText(millisUntilFinished / 1000 + "秒后重试");
		}
	}

}
