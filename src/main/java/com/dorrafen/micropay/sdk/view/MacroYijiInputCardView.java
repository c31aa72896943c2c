/*
 * Screen where a user pays a trade with a bank card, either typed in or read over NFC, then
 * follows the payment to a result screen. onCreateDone wires the controls and, unless tag "1" is
 * "2", loads the trade from the tag "tradeDetailInfo". An NFC result in onActivityResult stores
 * the card number, sets isUseNFC and sends a bank-info request. handResponse branches on the
 * response type: bank support checks, payment results and trade queries. Trade queries poll
 * through reQueryTradeNoDelay and reQueryTrade, which share one attempt counter; each end state
 * stores a PAY_RESULT tag and loads another view.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.wepayplugin.nfcstd.WepayPlugin;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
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

/**
 * 
 * 输入银行卡
 */
@SuppressLint("ViewConstructor")
public class MacroYijiInputCardView extends BaseView {

	/**
	 * Bound in onCreateDone; handResponse looks the same view up again by id instead of using this
	 * field.
	 */
	private EditText cardNo;
	TradeDetailInfo tradeInfo;
	View nextBtn;
	TextView supportTxt;
	private TextView realName;
	/**
	 * Set to true when the immediate trade query is sent.
	 */
	boolean queryStart;
	/**
	 * Card number taken from the NFC result; querySupportBank later passes it to nfcPay.
	 */
	private String bank_num;
	/**
	 * Becomes true only after a successful NFC read, and sends querySupportBank responses to
	 * querySupportBank() instead of the typed-card branch.
	 */
	private boolean isUseNFC = false;// 标记是否使用NFC
	/**
	 * Shared by both polling methods and decremented on every call; nothing here resets it, so at
	 * most five trade queries are sent in total.
	 */
	private int count = 5;// 轮询次数
	/**
	 * Delay in milliseconds used only by reQueryTrade.
	 */
	private int interval = 2000;// 轮询间隔毫秒数


	public MacroYijiInputCardView(BaseActivity baseActivity) {
		super(baseActivity);
	}
	
	/**
	 * 按标记启动NFC
	 */
	@Override
	public void onResume() {
		// The flag works once: NFC is started and the tag is cleared, so a later resume does not
		// start it again.
		if((Boolean) mYjApp.getTag("is_use_nfc", false)){
			NFCUtil.startNFC(mContext);
			mYjApp.setTag("is_use_nfc", false);
		}
	}

	/**
	 * 检查nfc是否可用
	 */
	private boolean checkNFC() {
		boolean isAlive = false;
		// nfc
		NfcAdapter na = NfcAdapter.getDefaultAdapter(mContext);
		// A null adapter means the device has no NFC, and the method returns false without a
		// toast.
		if (na != null) {
			// 该设备支持nfc
			if (na.isEnabled()) {
				// 该设备已开启Nfc
				isAlive = true;
			} else {
				// The toast appears only when NFC hardware exists but is turned off.
				showToast("该设备未开启NFC，请开启NFC功能");
			}
		}
		return isAlive;
	}

	/**
	 * NFC处理
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only results for the plugin's request code are handled; a null intent is ignored.
		if (requestCode == WepayPlugin.reqCod && intent != null) {
			Bundle data = intent.getExtras();
			String result = data.getString("result");
			int code = data.getInt("code");
			String resp = data.getString("data");
			// Success needs both code 0 and this exact result text; anything else shows the
			// failure toast.
			if (code == 0 && result.equals("认证成功")) {
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(resp);
					bank_num = jsonObject.getString("bankno");
					// The value is discarded, but getString throws if "outOrderId" is missing,
					// which ends the NFC path before isUseNFC is set.
					jsonObject.getString("outOrderId");
					// Set before the request is sent, so the response goes to querySupportBank.
					isUseNFC = true;
					send(SdkClient.requestBankInfo(bank_num, "1.0"), true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				showToast("NFC获取信息失败");
			}
		}
	}

	/**
	 * 显示脱敏后的姓名，使用外部商户时显示余额
	 */
	private void updateCardInfo() {
		// Only the first character of the name is kept; a three-character name shows as its first
		// character followed by "**".
		if (!mYjApp.getTag("1").equals("2")) {
			realName = (TextView) findViewById(R.id.edit_query);
			realName.setText(tradeInfo.realName.substring(0, 1) + "**");
		} else {
			realName = (TextView) findViewById(R.id.edit_query);
			if (mYjApp.getTag("realName") != null) {
				realName.setText(mYjApp.getTag("realName").toString()
						.substring(0, 1) + "**");
			}
			TextView txt = (TextView) findViewById(R.id.image);
			// In the "2" case, the label that updateMoney fills with the amount shows the balance
			// tag instead.
			txt.setText(mYjApp.getTag("balance").toString());
		}
	}

	private void updateMoney() {
		TextView moneyLb = (TextView) findViewById(R.id.image);
		moneyLb.setText("￥" + tradeInfo.tradeAmount);
	}

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.activity_inter_store);
	}

	/**
	 * 设置外部商户的关联交易号
	 */

	private void setOutOrderID() {
		TextView goods = (TextView) findViewById(R.id.expand_activities_button);
		goods.setText((String) mYjApp.getTag("kYjParamOutOrderID"));
	}

	@Override
	protected void onCreateDone() {
		super.onCreateDone();

		// The NFC entry is shown only when an adapter exists and is on; checkNFC also shows a
		// toast when it is off.
		if (checkNFC()) {
			findViewById(R.id.llPos).setVisibility(View.VISIBLE);
		}
		nextBtn = findViewById(R.id.head_gallery);

		int comBtnSize = ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
		nextBtn.setBackgroundDrawable(UiUtil.createRoundShape(1, ResLoader.getDim(R.color.trans),
				comBtnSize, comBtnSize, null));
		nextBtn.setOnClickListener(this);
		findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
		supportTxt = (TextView) findViewById(R.id.btn_store_all_resources);
		findViewById(R.id.txt_goods_num).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// After view 26 loads, img_mygoods is bound to this view, so its tap
						// reaches onClick and loads view 8.
						BaseViewManager.loadViewWithoutAnim(mContext, 26);
						((ImageView) findViewById(R.id.img_mygoods))
								.setOnClickListener(MacroYijiInputCardView.this);

					}
				});
		findViewById(R.id.llPos).setOnClickListener(this);
		findViewById(R.id.tabHeader).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 关闭绑定卡信息
						View tabHost = findViewById(R.id.tabHost);
						if (tabHost != null) {
							tabHost.setVisibility(View.GONE);
						}
					}
				});
		cardNo = (EditText) findViewById(R.id.pullDownFromTop);
		// 使用外部商户
		if (!mYjApp.getTag("1").equals("2")) {
			tradeInfo = (TradeDetailInfo) mYjApp
					.getTag("tradeDetailInfo");
			((TextView) findViewById(R.id.activity_chooser_view_content))
					.setText(tradeInfo.sellerRealName);
			updateMoney();
			setOutOrderID();
		}
		// Runs after tradeInfo is set, because the non-"2" case of updateCardInfo reads
		// tradeInfo.realName.
		updateCardInfo();
	}

	@Override
	public void handResponse(int resCode, String typecode,
			org.json.JSONObject resData, Throwable e) {
		// Only status 200 with no error is handled here; every path except two early returns then
		// reaches super.handResponse.
		if (resCode == 200 && e == null) {
			if ("querySupportBank".equals(typecode)) {
				// Typed-card path: the first bank entry gets the typed card number and is stored
				// as "bankBinInfo" before the next view loads.
				if (!isUseNFC) {
					if (resData.has("banks")) {
						try {
							// 反序列化支持的卡
							List<CardBinInfo> bankInfos = getGson()
									.fromJson(
											resData.getJSONArray("banks")
													.toString(),
											new TypeToken<List<CardBinInfo>>() {
											}.getType());
							if ("SUCCESS".equals(resData
									.getString("resultCode"))
									|| "EXECUTE_SUCCESS"
											.equals(resData
													.getString("resultCode"))) {
								if (null != bankInfos && bankInfos.size() > 0) {
									// Spaces are removed, so "6222 0000" becomes "62220000".
									String binNo = ((EditText) findViewById(R.id.pullDownFromTop))
											.getText().toString()
											.replace(" ", "");
									bankInfos.get(0).cardNo = binNo;
									mYjApp.setTag("bankBinInfo",
											bankInfos.get(0));
									if (isUseNFC) {
										BaseViewManager.loadView(mContext,
												22,
												true);
									} else {
										BaseViewManager.loadView(mContext,
												13,
												true);
									}

								} else {
									supportTxt.setText("不支持该银行");
								}
							} else {
								supportTxt.setText("不支持该银行");
							}
						} catch (Exception e2) {
							// Passing the parse failure on as e lets super.handResponse see it.
							e = e2;
							e2.printStackTrace();
						}
					} else {
						supportTxt.setText("不支持该银行");
					}
				} else {
					querySupportBank(resData);
				}
			} else if ("mpayPFPay".equals(typecode)) {
				String result_code;
				try {
					result_code = resData.getString("resultCode");
					// On success the trade is queried at once, and the return skips
					// super.handResponse.
					if ("EXECUTE_SUCCESS".equals(result_code)) {
						reQueryTradeNoDelay();
						return;
					} else if ("NFC_VERIFY_FAIL".equals(resData
							.get("resultCode"))) {
						DialogUtils.dismissProgressDialog();
						showToast(resData.get("resultMessage").toString());
					} else if ("VERIFY_CODE_VALIDATE_FAIL"
							.equals(result_code)) {
						DialogUtils.dismissProgressDialog();
						showToast(resData.get("resultMessage").toString());
						return;
					} else if ("EXECUTE_PROCESSING"
							.equals(result_code)) {
						// 轮询查询
						reQueryTrade();
					} else if ("PAY_FAIL".equals(result_code)
							|| "NO_MONEY".equals(result_code)
							|| "DEDUCT_FAIL".equals(result_code)) {
						gotoFailPage(result_code,
								resData.getString("resultMessage"));
					} else {
						// Unknown result codes go to the shared default handler, and then the
						// progress dialog is closed.
						defaultDealWith(typecode, resData);
						DialogUtils.dismissProgressDialog();
					}
				} catch (JSONException e1) {
					e = e1;
					e1.printStackTrace();
				}
			} else if ("queryTradeInfo".equals(typecode)) {
				// The whole response is read as a trade; its status chooses success, failure, or
				// another poll.
				TradeDetailInfo info = getGson().fromJson(resData.toString(),
						TradeDetailInfo.class);
				if ("TRADE_FINISHED".equals(info.tradeStatus)) {
					gotoResultPage();
					DialogUtils.dismissProgressDialog();
				} else if ("TRADE_FAIL".equals(info.tradeStatus)
						|| "DEDUCT_FAIL".equals(info.tradeStatus)
						|| "PAY_FAIL".equals(info.tradeStatus)
						|| "NO_MONEY".equals(info.tradeStatus)
						|| "TRADE_PAY_FAIL".equals(info.tradeStatus)) {
					// An empty message makes gotoFailPage store its default failure text.
					gotoFailPage(info.tradeStatus, "");
				} else {
					// 轮询
					reQueryTrade();
				}
			}
		}
		super.handResponse(resCode, typecode, resData, e);

	}

	/**
	 * 轮询交易
	 */
	private void reQueryTradeNoDelay() {
		// The check uses the value before the decrement: a count of 5 passes on five calls (5 down
		// to 1), and the sixth call gives up.
		if (count-- > 0) {
			queryStart = true;
			send(SdkClient.requestTradeInfo(tradeInfo.tradeNo), true);
		} else { // 超过循环次数
			// After the attempts run out, the trade is marked as waiting for the buyer and view
			// 25, also used for failures, is shown.
			mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
			DialogUtils.dismissProgressDialog();
			BaseViewManager.loadView(mContext, 25);
		}
	}

	/**
	 * 轮询交易
	 */
	private void reQueryTrade() {
		if (count-- > 0) {
			// nextBtn only supplies the UI-thread queue; each query is sent after interval
			// milliseconds.
			nextBtn.postDelayed(new Runnable() {
				@Override
				public void run() {
					send(SdkClient.requestTradeInfo(tradeInfo.tradeNo),
							true);
				}
			}, interval);
		} else { // 超过循环次数
			mYjApp.setTag("PAY_RESULT", "WAIT_BUYER_PAY");
			DialogUtils.dismissProgressDialog();
			BaseViewManager.loadView(mContext, 25);
		}
	}

	private void gotoFailPage(String code, String msg) {
		mYjApp.setTag("PAY_RESULT", code);
		// A null or empty message is replaced by a fixed failure text.
		if (TextUtils.isEmpty(msg)) {
			mYjApp.setTag("PAY_RESULT_MSG", "交易处理失败");
		} else {
			mYjApp.setTag("PAY_RESULT_MSG", msg);
		}

		BaseViewManager.loadView(mContext, 25);
		DialogUtils.dismissProgressDialog();
	}

	@Override
	public void onClick(View v) {
		// This button always shows the bind-card toast and never starts a payment.
		if (v.getId() == R.id.head_gallery) {
			// 提示先绑定银行卡
			showToast("您未绑定银行卡，请先绑定银行卡");
		} else if (v.getId() == R.id.action_bar_subtitle) {
			this.onBackPressed();

		} else if (v.getId() == R.id.img_mygoods) {
			BaseViewManager.loadView(mContext, 8, true);

			// 点击nfc付款
		} else if (v.getId() == R.id.llPos) {
			// The payment dialog opens only when NFC is present and enabled.
			if (checkNFC()) {
				PaywayDialogUtil.showPaywayDialog(mContext,
						"onley_nfc", true);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// A non-zero viewFlag returns to view 21 instead of the default back handling.
		if (BaseActivity.viewFlag != 0) {
			BaseViewManager.backToView(mContext, 21);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * 跳转支付成功页
	 */
	private void gotoResultPage() {
		// Stores the amount before loading the success view.
		mYjApp.setTag("PAY_MONEY", tradeInfo.tradeAmount);
		BaseViewManager.loadView(mContext, 24);
	}

	/**
	 * 查询银行卡信息
	 */
	private void querySupportBank(JSONObject resData) {
		// When the result code is not a success, isSupportBank has already shown the message and
		// closed the progress dialog, so nothing else runs.
		if (isSupportBank(resData)) {
			// 卡信息校验
			try {
				List<CardBinInfo> bankInfos = getGson().fromJson(
						resData.getJSONArray("banks").toString(),
						new TypeToken<List<CardBinInfo>>() {
						}.getType());
				if ("SUCCESS".equals(resData.getString("resultCode"))
						|| "EXECUTE_SUCCESS".equals(resData
								.getString("resultCode"))) {
					// 添加业务处理
					if (null != bankInfos && bankInfos.size() > 0) {
						bankInfos.get(0);
						String bankCode = bankInfos.get(0).bankCode;
						// CMB debit cards go to view 27 with their bank code stored; other cards
						// are paid directly with nfcPay, using the trade number and the NFC card
						// number.
						if ("DEBIT_CARD".equals(bankInfos.get(0).cardType)
								&& "CMB".equalsIgnoreCase(bankCode)) {
							mYjApp.setTag("is_menber_use_nfc", true);
							mYjApp.setTag("NFC_BANK_NUM", bankCode);
							BaseViewManager.loadView(mContext, 27);
						} else {
							send(SdkClient.nfcPay(tradeInfo.tradeNo, bank_num,
									"", "", "", ""), true);
						}
					} else {
						// An empty bank list swaps which of these two views is shown.
						findViewById(R.id.none).setVisibility(View.GONE);
						findViewById(R.id.drive).setVisibility(View.VISIBLE);

					}
				} else if ("BANK_NOT_SUPPORT".equals(resData
						.getString("resultCode"))) {
					showToast("不支持的银行渠道或卡类型");
					DialogUtils.dismissProgressDialog();
				}
			} catch (Exception e3) {
				e3.printStackTrace();
			}
		}
	}

	/**
	 * 校验银行支持
	 */
	private boolean isSupportBank(JSONObject resData) {
		boolean flag = true;
		// opt returns an Object, so the check passes only when the code is the exact string
		// "SUCCESS" or "EXECUTE_SUCCESS"; a missing code fails.
		if (!"SUCCESS".equals(resData.opt("resultCode"))
				&& !"EXECUTE_SUCCESS".equals(resData
						.opt("resultCode"))) {
			showToast(resData.optString("resultMessage"));
			DialogUtils.dismissProgressDialog();
			flag = false;
		}
		return flag;
	}

}
