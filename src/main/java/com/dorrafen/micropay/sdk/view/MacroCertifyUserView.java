/*
 * Collects a card holder's name and 18-character ID number and drives one of three flows, picked
 * from one-shot mode flags held in application tags: real-name certification, completing user info
 * before an NFC card read, or checking a bank card (optionally with expiry and CVN2). Button
 * clicks send requests through SdkClient, and every reply comes back through handResponse, which
 * dispatches on the request URL to the matching handler. Those handlers chain further requests
 * (login, trade lookup, user info, quota, bind card, payment) or load another view by number.
 * State crosses views through mYjApp tags, and trade polling shares one retry budget in count.
 */
package com.dorrafen.micropay.sdk.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.wepayplugin.nfcstd.WepayPlugin;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.sdk.dao.DbService;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.Constants;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.NFCUtil;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.SystemUtil;
import com.dorrafen.micropay.util.TextClearUtil;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.util.biz.CardTypeUtil;
import com.dorrafen.micropay.util.biz.OrderInfos;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MacroCertifyUserView extends BaseView {
	private EditText mRealNameEt;
	private EditText mCertNoEt;
	private Button mCompleteBtn;
	private ImageView mUserName_clear, mCertNum_clear, mValideDate_clear,
			mCvn2_clear;
	private EditText mValidDate_et, mCvn2_et;
	private TextView mShowMsg;
	private TextView mUsernameTv;
	private String mRealName;
	private String mCertNo, userId;
	private static final String VERIFYCODE = "VERIFY_CODE_PLACEHOLDER";
	/**
	 * Filled by initValue. The if-chains in onCreateDone and onClick test them in the order
	 * certify, complete-info, reset-password, so only the first true flag counts, and with none
	 * set the button does nothing.
	 */
	private boolean isCertifyUser, isCompleteUserInfo,
			isResetPwd;
	/**
	 * Starts from the "tradeDetailInfo" tag and is replaced whenever onQueryTradeInfoResponse
	 * parses a trade. Later requests read tradeNo, buyerId and orderType from it.
	 */
	TradeDetailInfo tdf;
	private CardBindInfo bbi;
	private CardBinInfo cbi;
	/**
	 * Set from swapAmount in onQueryTradeInfoResponse and sent as the DEPOSIT amount in
	 * onMpayQueryUserInfo. It stays 0.0 if no trade lookup has run.
	 */
	private double mTradeAmount;
	/**
	 * Retry budget shared by reQueryTrade and reQueryTradeNoDelay. Each call post-decrements it,
	 * so together they send at most five trade polls before giving up.
	 */
	private int count = 5;
	/**
	 * Delay in milliseconds before each reQueryTrade poll; reQueryTradeNoDelay does not use it.
	 */
	private int interval = 2000;
	/**
	 * Card number read from the NFC result in onActivityResult, later sent in nfcPay or stored as
	 * cardNo on the bin info.
	 */
	private String bank_num;

	public MacroCertifyUserView(BaseActivity context) {
		super(context);
	}

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.abc_action_bar_tabbar);
	}

	@Override
	protected void onCreateDone() {
		super.onCreateDone();
		// Must run before the mode branches below, because it fills the flags they test.
		initValue();
		cbi = (CardBinInfo) mYjApp.getTag("bankBinInfo");
		bbi = (CardBindInfo) mYjApp.getTag("cardBindInfo");
		tdf = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
		userId = mYjApp.getTag("userId", "").toString();
		mShowMsg = (TextView) findViewById(R.id.flip);
		mUsernameTv = (TextView) findViewById(R.id.rotate);
		mRealNameEt = (EditText) findViewById(R.id.horizon);
		mCertNoEt = (EditText) findViewById(R.id.action_bar_root);
		mCompleteBtn = (Button) findViewById(R.id.up);
		mUserName_clear = (ImageView) findViewById(R.id.vertical);
		mCertNum_clear = (ImageView) findViewById(R.id.action_bar_container);
		mValideDate_clear = (ImageView) findViewById(R.id.split_action_bar);
		mCvn2_clear = (ImageView) findViewById(R.id.top_action_bar);
		mValidDate_et = (EditText) findViewById(R.id.action_context_bar);
		mCvn2_et = (EditText) findViewById(R.id.action_bar_overlay_layout);
		int btn = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
		mCompleteBtn.setBackgroundDrawable(UiUtil.createRoundShape(
				1, ResLoader.getDim(R.color.trans), btn, btn,
				null));
		((ImageView) findViewById(R.id.pullUpFromBottom))
				.setOnClickListener(this);
		// Only the certify and complete-info branches change labels. Reset mode only reveals and
		// prefills the expiry/CVN2 row.
		if (isCertifyUser) {
			showCertifyUser();
		} else if (isCompleteUserInfo) {
			showCompleteUserInfo();
		} else if (isResetPwd) {
			showResetPwd();
		}
		mCompleteBtn.setOnClickListener(this);
		mUserName_clear.setOnClickListener(this);
		mCertNum_clear.setOnClickListener(this);
		mValideDate_clear.setOnClickListener(this);
		mCvn2_clear.setOnClickListener(this);
		// Each watcher pairs a field with its clear icon. The icons' clicks are handled in
		// onClick, which empties the field and gives it focus.
		mRealNameEt.addTextChangedListener(new TextClearUtil(mRealNameEt,
				mUserName_clear));
		mCertNoEt.addTextChangedListener(new TextClearUtil(mCertNoEt,
				mCertNum_clear));
		mValidDate_et.addTextChangedListener(new TextClearUtil(mValidDate_et,
				mValideDate_clear));
		mCvn2_et
				.addTextChangedListener(new TextClearUtil(mCvn2_et, mCvn2_clear));
	}

	// Reads the one-shot mode flags and resets them for the next view
	private void initValue() {
		isCertifyUser = (Boolean) mYjApp.getTag("userCertify", false);
		isCompleteUserInfo = (Boolean) mYjApp.getTag("complete_user_info",
				false);
		isResetPwd = (Boolean) mYjApp.getTag("isResetPwd", false);
		mYjApp.setTag("userCertify", false);
		mYjApp.setTag("complete_user_info", false);
		mYjApp.setTag("isResetPwd", false);
	}

	private void showCertifyUser() {
		mShowMsg.setText("\u9996\u6b21\u652f\u4ed8\u9700\u8981\u8fdb\u884c\u4e0b\u65b9\u7684\u5b9e\u540d\u8ba4\u8bc1");
		mUsernameTv.setText("\u6301\u5361\u4eba");
		mRealNameEt.setHint("\u8bf7\u8f93\u5165\u771f\u5b9e\u59d3\u540d");
		mCompleteBtn.setText("\u4e0b\u4e00\u6b65");
	}

	private void showCompleteUserInfo() {
		mShowMsg.setText("NFC\u652f\u4ed8\u9700\u8981\u786e\u8ba4\u60a8\u7684\u8eab\u4efd\u4fe1\u606f");
		mUsernameTv.setText("\u6301\u5361\u4eba\u59d3\u540d");
		mRealNameEt.setHint("\u8bf7\u8f93\u5165\u771f\u5b9e\u59d3\u540d");
		mCompleteBtn.setText("\u786e\u5b9a");
	}

	private void showResetPwd() {
		// The expiry/CVN2 row appears only when the card bin info needs it. Values saved under
		// "valid_time" and "cvn2" prefill the fields, and empty ones leave them blank.
		if (CardTypeUtil.isNeedValidDate(cbi)) {
			findViewById(R.id.action_bar).setVisibility(View.VISIBLE);
			String valid = mYjApp.getTag("valid_time", "").toString();
			String cvv2 = mYjApp.getTag("cvn2", "").toString();
			if (!TextUtils.isEmpty(valid)) {
				((EditText) findViewById(R.id.action_context_bar)).setText(
						valid);
			}
			if (!TextUtils.isEmpty(cvv2)) {
				((EditText) findViewById(R.id.action_bar_overlay_layout))
						.setText(cvv2);
			}
		}
	}

	/**
	 * Stores both inputs in fields that doCertifyUser, doCompleteUserInfo, doValidBankCard and the
	 * nfcPay request reuse. The name is trimmed but the ID number is not, so spaces count toward
	 * the 18-character check. For example, 18 characters pass, while 15 fail with the length
	 * toast. Only the first failing check shows a toast.
	 */
	public boolean isValide() {
		mRealName = mRealNameEt.getText().toString().trim();
		mCertNo = mCertNoEt.getText().toString();
		if (TextUtils.isEmpty(mRealName)) {
			if (isCompleteUserInfo) {
				showToast("\u8bf7\u8f93\u5165\u6301\u5361\u4eba\u59d3\u540d");
			} else {
				showToast("\u8bf7\u8f93\u5165\u771f\u5b9e\u59d3\u540d");
			}
		} else if (TextUtils.isEmpty(mCertNo)) {
			showToast("\u8bf7\u8f93\u5165\u672c\u4eba\u8eab\u4efd\u8bc1\u53f7");
		} else if (mCertNo.length() != 18) {
			showToast("\u8eab\u4efd\u8bc1\u53f7\u7801\u957f\u5ea6\u4e0d\u5408\u6cd5");
		} else {
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.vertical:
			mRealNameEt.setText("");
			mRealNameEt.requestFocus();
			break;
		case R.id.action_bar_container:
			mCertNoEt.setText("");
			mCertNoEt.requestFocus();
			break;
		case R.id.top_action_bar:
			mCvn2_et.setText("");
			mCvn2_et.requestFocus();
			break;
		case R.id.split_action_bar:
			mValidDate_et.setText("");
			mValidDate_et.requestFocus();
			break;
		case R.id.pullUpFromBottom:
			onBackPressed();
			break;
		// Routes by the same flag order as onCreateDone.
		case R.id.up: {
			if (isCertifyUser) {
				doCertifyUser();
			} else if (isCompleteUserInfo) {
				doCompleteUserInfo();
			} else if (isResetPwd) {
				doValidBankCard();
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only the plugin's request code with non-null data. Success needs code 0 plus a
		// fixed result text, and the "data" extra must be JSON carrying "bankno".
		if (requestCode == WepayPlugin.reqCod && data != null) {
			Bundle bundle = data.getExtras();
			String result = bundle.getString("result");
			int code = bundle.getInt("code");
			String encrodeData = bundle.getString("data");
			if (code == 0 && result.equals("\u8ba4\u8bc1\u6210\u529f")) {
				try {
					JSONObject jsonObject = new JSONObject(encrodeData);
					bank_num = jsonObject.getString("bankno");
					mYjApp.setTag("NFC_BANK_NUM", bank_num);
					// The value is discarded, but getString throws when the key is absent. A
					// payload without outOrderId therefore skips the bank-info request and is only
					// logged.
					jsonObject.getString("outOrderId");
					send(SdkClient.requestBankInfo(bank_num, "1.0"), true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				showToast("NFC\u83b7\u53d6\u4fe1\u606f\u5931\u8d25");
			}
		}
	}

	@Override
	public void handResponse(int id, String requestUrl, JSONObject response,
			Throwable throwable) {
		super.handResponse(id, requestUrl, response, throwable);
		// Only id 200 with no throwable is dispatched here; everything else is left to the
		// superclass.
		if (id == 200 && throwable == null) {
			// Checked in its own if, outside the else-if chain. On success it logs in with the
			// partner ID, stored login name and password, IMEI, SIM serial and order ID.
			if ("realNameCertifySimple".equals(requestUrl)) {
				try {
					if ("EXECUTE_SUCCESS".equals(response
							.get("resultCode"))) {
						String payNum = (mYjApp.getTag("kYjParamOrderID").toString());
						send(SdkClient.mobileLogin(mYjApp.getTag(
								"kYjParamPartnerID").toString(), mYjApp
								.getTag("login_user_name", "").toString(),
								mYjApp.getTag("login_password", "")
										.toString(), SystemUtil
										.getIMEI(mContext), SystemUtil
										.getSimSeriaNo(mContext), payNum), true);
					} else {
						showToast("\u5b9e\u540d\u8ba4\u8bc1\u5931\u8d25");
						DialogUtils.dismissProgressDialog();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if ("mobileLogin".equals(requestUrl)) {
				onMobileLoginResponse(response);
			} else if ("validateBankCard".equals(requestUrl)) {
				try {
					if ("EXECUTE_SUCCESS".equals(response
							.get("resultCode"))) {
						BaseViewManager.loadView(mContext, 17);
					} else {
						showToast(response.getString("resultMessage"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("mpayPFPay".equals(requestUrl)) {
				try {
					String resCode = response.getString("resultCode");

					if ("EXECUTE_SUCCESS".equals(resCode)) {
						reQueryTradeNoDelay();
					} else if ("NFC_VERIFY_FAIL".equals(response
							.get("resultCode"))) {
						DialogUtils.dismissProgressDialog();
						showToast(response.get("resultMessage").toString());
					} else if ("VERIFY_CODE_VALIDATE_FAIL".equals(resCode)) {
						DialogUtils.dismissProgressDialog();
						showToast(response.get("resultMessage").toString());
					} else if ("EXECUTE_PROCESSING".equals(resCode)) {
						reQueryTrade();
					} else if ("PAY_FAIL".equals(resCode)
							|| "NO_MONEY".equals(resCode)
							|| "DEDUCT_FAIL".equals(resCode)) {
						gotoFailPage(resCode,
								response.getString("resultMessage"));
					} else {
						defaultDealWith(requestUrl, response);
						DialogUtils.dismissProgressDialog();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("queryTradeInfo".equals(requestUrl)) {
				// In complete-info mode this reply is a payment poll: finished opens the result
				// page, the five failure statuses open the fail page, and anything else polls
				// again. Otherwise it is the initial order lookup.
				if(isCompleteUserInfo){
					TradeDetailInfo tdi=getGson().fromJson(response.toString(), TradeDetailInfo.class);
					if ("TRADE_FINISHED".equals(tdi.tradeStatus)) {
						gotoResultPage();
						DialogUtils.dismissProgressDialog();
					} else if ("TRADE_FAIL".equals(tdi.tradeStatus)
							|| "DEDUCT_FAIL".equals(tdi.tradeStatus)
							|| "PAY_FAIL".equals(tdi.tradeStatus)
							|| "NO_MONEY".equals(tdi.tradeStatus)
							|| "TRADE_PAY_FAIL".equals(tdi.tradeStatus)) {
						gotoFailPage(tdi.tradeStatus, "");
					} else {
						reQueryTrade();
					}
				}else{
					onQueryTradeInfoResponse(response);
				}
			} else if ("mpayQueryUserInfo".equals(requestUrl)) {
				onMpayQueryUserInfo(response);
			} else if ("queryBindCard".equals(requestUrl)) {
				queryBindCard(response);
			}
			else if ("querySupportBank".equals(requestUrl)) {
				querySupportBank(response);
			}
			else if ("mpayQueryCertifyStatus".equals(requestUrl)) {
				queryCertifyStatus(response);
			}
			else if("commonQueryIntegrateQuota".equals(requestUrl)){
				queryIntegrateQuota(response);
			}
		}
	}

	/**
	 * Reads certifyIndicate from the first entry of resultInfos and maps it to a case number. For
	 * example, "UPDATE" becomes 3, which shows a toast and loads view 28. An empty array throws
	 * JSONException, which is only logged.
	 */
	private void queryIntegrateQuota(JSONObject response){
		try{
			JSONArray ja=response.getJSONArray("resultInfos");
			JSONObject jo=ja.getJSONObject(0);
			String certifyIndicate=jo.optString("certifyIndicate");
			// Unknown indicators fall through to the error toast
			int intent=-1;
			switch (certifyIndicate) {
			case "NONE":
				intent=0;
				break;
				case "QUICK":
				intent=1;
				break;
				case "NORMAL":
				intent=2;
				break;
				case "UPDATE":
				intent=3;
				break;
				case "PROCESSING":
				intent=4;
				break;
			}
			switch (intent) {
			case 0:
				send(SdkClient.requestQueryBindCardInfo(
						mYjApp.getTag("kYjParamMemberID")
								.toString(),
						SystemUtil.getIMEI(mContext), tdf.buyerId, tdf.tradeNo),true);
				break;
			case 1:
				break;
			case 2:
				send(SdkClient.queryCertifyStatus(mYjApp.getTag("userId").toString()));
				break;
			case 3:
				DialogUtils.dismissProgressDialog();
				showToast("\u60a8\u7684\u8eab\u4efd\u8bc1\u5df2\u5230\u671f,\u8bf7\u91cd\u65b0\u4e0a\u4f20\u8eab\u4efd\u8bc1");
				BaseViewManager.loadView(mContext, 28);
				break;
			case 4:
				DialogUtils.dismissProgressDialog();
				BaseViewManager.loadView(mContext, 30);
				break;
			default:
				showToast(response.optString("resultMessage"));
				break;
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
	}
	

	/**
	 * Saves the name and ID number under "real_name" and "cert_no" before starting the NFC read,
	 * whose result returns through onActivityResult.
	 */
	private void doCompleteUserInfo() {
		if (isValide()) {
			mYjApp.setTag("real_name", mRealName);
			mYjApp.setTag("cert_no", mCertNo);
			NFCUtil.startNFC(mContext);
		}
	}
	boolean queryStart;
	/**
	 * Posting on the button sends each poll on the UI thread after interval, using the order ID
	 * tag. With count at 5 the first call polls after 2000 ms; the sixth finds 0 and marks the
	 * result WAIT_BUYER_PAY instead.
	 */
	private void reQueryTrade() {
		if (count-- > 0) {
			mCompleteBtn.postDelayed(new Runnable() {

				@Override
				public void run() {
					queryStart=true;
					send(SdkClient.requestTradeInfo(mYjApp.getTag("kYjParamOrderID").toString()),
							true);
				}
			}, interval);
		} else {
			mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
			BaseViewManager.loadView(mContext, 25);
			DialogUtils.dismissProgressDialog();
		}
	}
	/**
	 * Same budget as reQueryTrade, but it polls immediately by tdf.tradeNo instead of the order ID
	 * tag.
	 */
	private void reQueryTradeNoDelay() {
		if (count-- > 0) {
			queryStart=true;
			send(SdkClient.requestTradeInfo(tdf.tradeNo),
					true);
		} else {
			mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
			BaseViewManager.loadView(mContext, 25);
			DialogUtils.dismissProgressDialog();
		}
	}

	private void doCertifyUser() {
		if (isValide()) {
			// Uses the userId read in onCreateDone together with the values isValide just stored.
			send(SdkClient.realNameCertify(userId, mRealName, mCertNo));
		}
	}

	private void doValidBankCard() {
		if (isValide()) {
			if (CardTypeUtil.isNeedValidDate(cbi)) {
				String valid = ((EditText) findViewById(R.id.action_context_bar))
						.getText().toString().trim();
				String cvv2 = ((EditText) findViewById(R.id.action_bar_overlay_layout))
						.getText().toString();

				if (TextUtils.isEmpty(valid)) {
					showToast("\u8bf7\u8f93\u5165\u6709\u6548\u671f");
				} else if (valid.length() != 4) {
					showToast("\u8bf7\u8f93\u51654\u4f4d\u6709\u6548\u671f");
				} else if (TextUtils.isEmpty(cvv2)) {
					showToast("\u8bf7\u8f93\u5165cvn2\u53f7");
				} else if (cvv2.length() != 3 && cvv2.length() != 4) {
					showToast("\u8bf7\u8f93\u51653\u4f4d\u62164\u4f4dcvn2\u53f7");
				} else {
					// Input is MMYY, the request expects YYMM
					String year = valid.substring(2, 4);
					String month = valid.substring(0, 2);
					// For input 0927, year is "27" and month "09", giving "2709".
					String validDate = year + month;
					mYjApp.setTag("validDate", validDate);
					mYjApp.setTag("cvv2", cvv2);
					send(SdkClient
							.requestValidateBankCard(bbi.bankAccountNo, mCertNo,
									mRealNameEt.getText().toString().trim(),
									bbi.cardType, bbi.mobileNo, cvv2,validDate, bbi.bankCode));
				}
			} else {
				// Cards that need no expiry are sent with blank CVN2 and date.
				send(SdkClient.requestValidateBankCard(bbi.bankAccountNo,
						mCertNo, mRealNameEt.getText().toString().trim(),
						bbi.cardType, bbi.mobileNo, "","", bbi.bankCode));
			}
		}
	}

	/**
	 * Builds num digits, each drawn uniformly from 0–9 with a new Random, so leading zeros
	 * survive. For example, num 3 might give "047", and num 0 or below gives an empty string.
	 */
	public static String getRandomNum(int num) {
		String[] beforeShuffle = new String[] { "0", "1", "2", "3", "4", "5",
				"6", "7", "8", "9" };
		String afterShuffle = "";
		if (num > 0) {
			Random random = new Random();
			for (int i = 0; i < num; i++) {
				afterShuffle += beforeShuffle[random.nextInt(10)];
			}
		}
		return afterShuffle;
	}

	private void gotoFailPage(String resCode, String errorMsg) {
		// Writes PAY_RESULT and PAY_RESULT_MSG before loading view 25. An empty message becomes a
		// fixed default text, which always happens on the queryTradeInfo path because it passes
		// "".
		mYjApp.setTag("PAY_RESULT", resCode);
		if (TextUtils.isEmpty(errorMsg)) {
			mYjApp.setTag("PAY_RESULT_MSG", "\u4ea4\u6613\u5904\u7406\u5931\u8d25");
		} else {
			mYjApp.setTag("PAY_RESULT_MSG", errorMsg);
		}

		BaseViewManager.loadView(mContext, 25);
		DialogUtils.dismissProgressDialog();
	}

	private void gotoResultPage() {
		// Stores tdf.tradeAmount under PAY_MONEY before loading view 24.
		mYjApp.setTag("PAY_MONEY", tdf.tradeAmount);
		BaseViewManager.loadView(mContext, 24);
	}

	private void queryBindCard(JSONObject jo) {
		// For order type "2", a missing key or bad JSON counts the same as no cards: hasBankCard
		// becomes false and view 12 loads. A non-empty success list is stored under "bindBank"
		// before view 11 loads.
		if ("2".equals(tdf.orderType)) {
			List<CardBindInfo> cardBindInfo = null;
			String resCode = null;
			try {
				resCode = jo.getString("resultCode");
				JSONArray ja = jo.getJSONArray("bankCards");
				String json = ja.toString();
				Type type = new TypeToken<List<CardBindInfo>>() {
				}.getType();
				cardBindInfo = getGson().fromJson(json, type);
			} catch (Exception e) {
				e.printStackTrace();
				cardBindInfo = null;
			}
			if ("EXECUTE_SUCCESS".equals(resCode) && cardBindInfo != null
					&& cardBindInfo.size() > 0) {
				Constants.hasBankCard = true;
				mYjApp.setTag("bindBank", cardBindInfo);
				BaseViewManager.loadView(mContext, 11);
			} else {
				Constants.hasBankCard = false;
				BaseViewManager.loadView(mContext, 12);
			}
		} else {
			// This local shadows the field cbi. The whole reply is parsed as one card, stored only
			// if parsing works, and the view goes back either way.
			CardBindInfo cbi = null;
			try {
				cbi = getGson().fromJson(jo.toString(), CardBindInfo.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (cbi != null) {
				mYjApp.setTag("bindBank", cbi);
			}
			super.onBackPressed();
		}
	}


	private void querySupportBank(JSONObject jo) {
		// isSupportBank has already shown the message and dismissed the dialog when this returns
		// false.
		if (isSupportBank(jo)) {
			List<CardBinInfo> cardBinInfo;
			try {
				JSONArray ja = jo.getJSONArray("banks");
				String json = ja.toString();
				Type type = new TypeToken<List<CardBinInfo>>() {
				}.getType();

				cardBinInfo = getGson().fromJson(json, type);
				if ("SUCCESS".equals(jo.getString("resultCode"))
						|| "EXECUTE_SUCCESS".equals(jo.getString("resultCode"))) {
					if (cardBinInfo != null && cardBinInfo.size() > 0) {
						String bankCode = cardBinInfo.get(0).bankCode;
						// Payment goes ahead unless the first entry is a debit card with the bank
						// code compared here (case-insensitive). That case instead stores the bin
						// info, with the NFC card number as cardNo, and loads view 27.
						if (!"DEBIT_CARD".equals(cardBinInfo.get(0).cardType)
								|| !"CMB".equalsIgnoreCase(bankCode)) {
							send(SdkClient.nfcPay(tdf.tradeNo, bank_num, "",
									"", mRealName, mCertNo), true);
						} else {
							cardBinInfo.get(0).cardNo = bank_num;
							mYjApp.setTag("bankBinInfo", cardBinInfo.get(0));
							BaseViewManager.loadView(mContext, 27);
						}

					} else {
						// An empty bank list swaps which of two views is shown.
						findViewById(R.id.none).setVisibility(View.GONE);
						findViewById(R.id.drive).setVisibility(View.VISIBLE);

					}
				} else if ("BANK_NOT_SUPPORT".equals(jo.getString("resultCode"))) {
					showToast("\u4e0d\u652f\u6301\u7684\u94f6\u884c\u6e20\u9053\u6216\u5361\u7c7b\u578b");
					DialogUtils.dismissProgressDialog();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private boolean isSupportBank(JSONObject jo) {
		// Accepts either SUCCESS or EXECUTE_SUCCESS as the result code.
		if (jo.opt("resultCode").equals("SUCCESS")
				|| jo.opt("resultCode").equals("EXECUTE_SUCCESS")) {
			return true;
		} else {
			showToast(jo.optString("resultMessage"));
			DialogUtils.dismissProgressDialog();
			return false;
		}
	}

	private void onMobileLoginResponse(JSONObject jo) {
		// A blank server message is replaced by a fixed default before the toast.
		if (!"EXECUTE_SUCCESS".equals(jo.optString("resultCode"))) {
			DialogUtils.dismissProgressDialog();
			String msg = jo.optString("resultMessage");
			msg = (msg == null || msg.trim().length() == 0) ? "\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
					: msg;
			showToast(msg);
		} else {
			try {
				mYjApp.setTag("userId", jo.get("userId"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Status "W" stops the flow with a toast. A certifyStatus other than "A" sets the
			// userCertify tag that initValue reads as the certification flag, then loads view 23.
			// Otherwise the trade is looked up by order ID.
			if ("W".equals(jo.optString("userStatus"))) {
				DialogUtils.dismissProgressDialog();
				showToast("\u60a8\u7684\u8d26\u6237\u672a\u6fc0\u6d3b\uff0c\u8bf7\u5230\u5b98\u7f51\u6fc0\u6d3b\u8d26\u6237");
			} else if (!("A".equals(jo.optString("certifyStatus")))) {
				DialogUtils.dismissProgressDialog();
				mYjApp.setTag("userCertify", true);
				BaseViewManager.loadView(mContext, 23);
			} else {
				send(SdkClient.requestTradeInfo(mYjApp.getTag("kYjParamOrderID")
						.toString()), true);
			}
		}
	}

	/**
	 * A parse failure, a non-success result code, a closed trade or a finished trade each end the
	 * activity with RESULT_EXCEPTION. A blank outOrderNo is only logged.
	 */
	private void onQueryTradeInfoResponse(JSONObject jo) {		
		try {
			tdf = getGson().fromJson(
					jo.toString(), TradeDetailInfo.class);
		} catch (Exception e) {
			Log.e("SdkClient", "\u67e5\u8be2\u4ea4\u6613\u4fe1\u606f\u54cd\u5e94", e);
			showToast("\u67e5\u8be2\u8ba2\u5355\u4fe1\u606f\u5931\u8d25\uff01");
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
			return;
		}
		boolean hasTrade = (tdf.outOrderNo != null)
				&& (tdf.outOrderNo.trim().length() != 0);
		if (hasTrade) {
			mYjApp.setTag("kYjParamOutOrderID", tdf.outOrderNo);
		} else {
			Log.w("SdkClient", "The trade info returned from server are not found!");
		}
		String resultCode = tdf.getResultCode();
		if (!"EXECUTE_SUCCESS".equals(resultCode)) {
			showToast("\u67e5\u8be2\u8ba2\u5355\u4fe1\u606f\u5931\u8d25\uff01");
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
		} else if ("TRADE_CLOSED".equals(tdf.tradeStatus)) {
			showToast("\u8be5\u7b14\u4ea4\u6613\u5df2\u7ecf\u5173\u95ed");
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
		} else if ("TRADE_FINISHED".equals(tdf.tradeStatus)) {
			showToast("\u8be5\u7b14\u4ea4\u6613\u5df2\u7ecf\u4ed8\u6b3e\u6210\u529f");
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
		} else {
			mYjApp.setTag("tradeDetailInfo", tdf);
			mYjApp.setTag("tradeNo", tdf.tradeNo);
			mTradeAmount = tdf.swapAmount;
			 // Order type "2" checks the buyer's user info next; other types go straight to the
			 // bind-card query with a null buyer ID.
			 if ("2".equals(tdf.orderType)) {
				String partnerId = mYjApp.getTag("kYjParamPartnerID")
						.toString();
				send(SdkClient.mpayQueryUserInfo(tdf.buyerId,
						partnerId));
				return;
			}
			send(SdkClient.requestQueryBindCardInfo(
					mYjApp.getTag("kYjParamMemberID")
							.toString(),
					SystemUtil.getIMEI(mContext), null, tdf.tradeNo));
		}
	}

	private void onMpayQueryUserInfo(JSONObject jo) {
		String resCode = jo.optString("resultCode");
		String resMsg = jo.optString("resultMessage");
		if (!"EXECUTE_SUCCESS".equals(resCode)) {
			showToast(TextUtils.isEmpty(resMsg) ? "\u67e5\u8be2\u7528\u6237\u51fa\u9519" : resMsg);
		} else {
			// certifyRank 3 or more goes on to the bind-card query. Lower ranks request the
			// integrated quota for one CNY DEPOSIT order, sending the amount via String.valueOf,
			// so 100 becomes "100.0".
			int certifyRank = Integer.parseInt(jo.optString("certifyRank"));
			if (certifyRank >= 3) {
				String memberId = mYjApp.getTag("kYjParamMemberID")
						.toString();
				send(SdkClient.requestQueryBindCardInfo(memberId,
						SystemUtil.getIMEI(mContext), tdf.buyerId, tdf.tradeNo),
						true);
			} else {
					List<OrderInfos> infos=new ArrayList<>();
					OrderInfos order=new OrderInfos();
					order.setUserId((String) mYjApp.getTag("userId"));
					order.setOperation("DEPOSIT");
					order.setCurrency("CNY");
					order.setAmount(String.valueOf(mTradeAmount));
					infos.add(order);
					send(SdkClient.queryIntegrateQuota(infos), true);
			}
		}
	}
	
	/**
	 * lastTime is -1 when DbService has no submit time for the user. Statuses are tested by
	 * contains in the order R, A, I, so a status holding both R and A takes the R branch, and none
	 * of them does nothing. For example, with lastTime 1000, serverTime "900" loads view 30, while
	 * "1200" calls reUploadPic.
	 */
	private void queryCertifyStatus(JSONObject jo){
		String serverTime=jo.optString("timestamp");
		DbService dbService=DbService.getInstance(getContext());
		long lastTime=dbService.getSubmitTimeByUserId(mYjApp.getTag("userId").toString());
		if(jo.optString("certifyStatus").contains("R")){
			if(lastTime!=-1){
				if(Long.parseLong(serverTime)<lastTime){
					BaseViewManager.loadView(mContext, 30);
				}else{
					reUploadPic();
				}
			}else{
				reUploadPic();
			}
		}else if(jo.optString("certifyStatus").contains("A")){
			if(lastTime!=-1){
				BaseViewManager.loadView(mContext, 30);
			}else{
				BaseViewManager.loadView(mContext, 28);
			}
		}else if(jo.optString("certifyStatus").contains("I")){
			BaseViewManager.loadView(mContext, 30);
		}
	}
	
	private void reUploadPic(){
		// Sets the check_not_upload flag before loading view 30.
		mYjApp.setTag("check_not_upload", true);
		BaseViewManager.loadView(mContext, 30);
	}
}
