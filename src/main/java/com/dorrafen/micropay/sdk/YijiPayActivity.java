package com.dorrafen.micropay.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.Constants;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.HttpsResponseHandler;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.SystemUtil;
import com.dorrafen.micropay.view.BaseViewManager;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The SDK's activity, started by a merchant app (or by BaseView.startActivity).
 * <p>
 * Extras: "activityType" (int) is the number of the first view (BaseViewManager); TYPE_WITHDRAW
 * starts the withdraw flow, the default TYPE_ACCOUNT_PAY the account pay. Every other extra, and
 * every entry of the "activityBundle" Bundle, is kept as an app tag under its own key: the
 * merchant's kYjParamMemberID, kYjParamOrderID, kYjParamPartnerID, kYjParamSignKey (it becomes
 * SdkClient.SECURITY_KEY), kYjParamOutOrderID, kYjParamSellerID (util/Constants INCOME_PARAM_*),
 * and for withdraw outBizNo and notifyUrl.
 * <p>
 * Withdraw: the user is kYjParamMemberID and the business flag (tag "1") is "2". Pay: the trade
 * kYjParamOrderID is queried first and kept as "tradeDetailInfo", then the first view shows.
 * TYPE_SAVED_CARD (the saved-card quick pay) also queries the card saved for this member/device and
 * keeps it as "bindBank"; with none saved, the new-card page (1) shows.
 */
public class YijiPayActivity extends BaseActivity {
	public static final int TYPE_WITHDRAW = 18;
	public static final int TYPE_ACCOUNT_PAY = 21;
	public static final int TYPE_SAVED_CARD = 7;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		BaseActivity.viewFlag = 0;
		final SDKApplication app = SDKApplication.getInstance();
		Intent intent = getIntent();
		final int type = intent.getIntExtra("activityType", TYPE_ACCOUNT_PAY);
		keepAsTags(app, intent.getExtras());
		keepAsTags(app, intent.getBundleExtra("activityBundle"));
		if (SdkClient.mContext == null) {
			SdkClient.mContext = getApplicationContext();
		}
		Object key = app.getTag(Constants.INCOME_PARAM_SECURITYID);
		if (key != null) {
			SdkClient.SECURITY_KEY = key.toString();
		}
		// The views read the partner under both keys.
		app.setTag(Constants.PARTNER_ID_KEY, app.getTag(Constants.INCOME_PARAM_PARTNER));
		if (type == TYPE_WITHDRAW) {
			app.setTag(Constants.BUSINESS_FLAG, "2");
			app.setTag(Constant.PARAM_USERID, app.getTag(Constants.INCOME_PARAM_PARTNERUSERID));
			BaseViewManager.loadViewWithoutAnim(this, type);
			return;
		}
		Bundle bundle = intent.getBundleExtra("activityBundle");
		if (!intent.hasExtra(Constants.BUSINESS_FLAG)
				&& (bundle == null || !bundle.containsKey(Constants.BUSINESS_FLAG))) {
			app.setTag(Constants.BUSINESS_FLAG, "1");
		}
		DialogUtils.showProgressDialog(this);
		SdkClient.post(SdkClient.requestTradeInfo(String.valueOf(app
				.getTag(Constants.INCOME_PARAM_ORDERID))), new HttpsResponseHandler() {
			@Override
			public void handResponse(int statusCode, String service, JSONObject json,
					Throwable cause) {
				if ("queryBindCard".equals(service)) {
					CardBindInfo card = null;
					if (cause == null && json != null) {
						card = new Gson().fromJson(json.toString(), CardBindInfo.class);
					}
					if (card == null) {
						setResult(Constant.RESULT_EXCEPTION);
						finish();
						return;
					}
					app.setTag("bindBank", card);
					loadFirstView(card.bankAccountNo == null ? 1 : type);
					return;
				}
				TradeDetailInfo trade = null;
				if (cause == null && json != null) {
					trade = new Gson().fromJson(json.toString(),
							TradeDetailInfo.class);
				}
				if (trade == null || !"EXECUTE_SUCCESS".equals(trade.getResultCode())) {
					setResult(Constant.RESULT_EXCEPTION);
					finish();
					return;
				}
				app.setTag(Constants.TRADE_DETAIL_INFO, trade);
				app.setTag(Constants.TRADE_NO_KEY, trade.tradeNo);
				app.setTag(Constants.INCOME_PARAM_OUTORDERID, trade.outOrderNo);
				if (type == TYPE_SAVED_CARD) {
					SdkClient.post(SdkClient.requestQueryBindCardInfo((String) app.getTag(Constants.INCOME_PARAM_PARTNERUSERID),
							SystemUtil.getIMEI(YijiPayActivity.this), null, trade.tradeNo), this);
					return;
				}
				loadFirstView(type);
			}
		});
	}

	/**
	 * The first pay view also lies under itself, as withdraw's lies on its launcher (18): back from
	 * a later screen returns to the one before, back on it ends the SDK.
	 */
	private void loadFirstView(int number) {
		BaseViewManager.loadViewWithoutAnim(this, number);
		viewStack.add(0, getCurrentView());
	}

	private static void keepAsTags(SDKApplication app, Bundle extras) {
		if (extras == null) {
			return;
		}
		for (String k : extras.keySet()) {
			if (!"activityType".equals(k) && !"activityBundle".equals(k)) {
				app.setTag(k, extras.get(k));
			}
		}
	}
}
