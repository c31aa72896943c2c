/*
 * Runs the account-login step of a payment flow: it shows the current trade from the shared
 * `mYjApp` tag store, collects an account name and a PassGuard-encrypted password, and sends a
 * login request. Every server reply comes back through `handResponse`, which dispatches on the
 * response name to a handler that either sends the next request or ends the chain by loading
 * another view or finishing the activity. The usual chain is login, then trade info, then either a
 * bind-card query or a user-info query. The user-info path can go on to a quota query and a
 * certify-status query. State passes between steps through tags such as "is_login", "userId" and
 * "tradeDetailInfo", and through the `tradeInfo` and `mTradeAmount` fields, so `onCreateDone` must
 * run before any click or response arrives.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.BankCardInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.sdk.dao.DbService;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.Constants;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.SystemUtil;
import com.dorrafen.micropay.util.TextClearUtil;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.util.biz.OrderInfos;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class MacroPayChangeWayLoginView extends BaseView {

	private EditText mAccountName_et;
	private PassGuardEdit mPassword_et;
	private CheckBox mCheckBox;
	/**
	 * Set from the account field on each login click and later stored as a tag by
	 * `gotoSimpleCertifyView`.
	 */
	private String mUserName;
	/**
	 * The "key,mpay,output" string built on the login click and sent as the password.
	 */
	private String cipherPassword;
	/**
	 * Taken from `swapAmount` in the trade-info reply and used as the DEPOSIT amount in the quota
	 * query.
	 */
	private double mTradeAmount;
	/**
	 * Starts as the "tradeDetailInfo" tag and is replaced by each parsed trade-info reply.
	 */
	private TradeDetailInfo tradeInfo;

	public MacroPayChangeWayLoginView(BaseActivity context) {
		super(context);
	}

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.abc_action_bar_title_item);
	}
 
	@Override
	public void onBackPressed() { 
		// "is_login" is set true only after a successful login, so a logged-in user is asked to
		// log out instead of leaving; the `toString` comparison works because a Boolean is stored.
		if(mYjApp.getTag("is_login", Boolean.valueOf(false)).toString().equals("true")){
		showLogoutDialog(); 
		;}
		else 
		{
          super.onBackPressed();
       }
	}

	@Override
	protected void onCreateDone() {
		super.onCreateDone();
		// Resetting here means back leaves directly until a login succeeds on this screen.
		mYjApp.setTag("is_login", false);
		// Read without a null check, so the tag must be set before this view is created.
		tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
		((TextView) findViewById(R.id.activity_chooser_view_content))
				.setText(tradeInfo.sellerRealName);
		((TextView) findViewById(R.id.expand_activities_button))
				.setText(tradeInfo.outOrderNo);
		((TextView) findViewById(R.id.image)).setText(String.format("￥%s ", String.valueOf(tradeInfo.tradeAmount)));
		((ImageView) findViewById(R.id.action_bar_subtitle)).setOnClickListener(this);
		mCheckBox=(CheckBox) findViewById(R.id.expanded_menu);
		findViewById(R.id.checkbox).setOnClickListener(this);
		Button loginBtn=(Button) findViewById(R.id.shortcut);
		int dim=ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
		loginBtn.setBackgroundDrawable(UiUtil.createRoundShape(1,
				ResLoader.getDim(R.color.trans),  dim, dim, null));
		loginBtn.setOnClickListener(this);
		ImageView ivPhoneCle=(ImageView) findViewById(R.id.list_item);
		ivPhoneCle.setOnClickListener(this);
		ImageView ivCipherCle=(ImageView) findViewById(R.id.title);
		ivCipherCle.setOnClickListener(this);
		mAccountName_et=(EditText)findViewById(R.id.default_activity_button);
		// Each field is paired with its clear icon, and the icon clicks are handled in `onClick`.
		mAccountName_et.addTextChangedListener(new TextClearUtil(mAccountName_et,ivPhoneCle));
		mPassword_et=(PassGuardEdit)findViewById(R.id.icon);
		mPassword_et.addTextChangedListener(new TextClearUtil(mPassword_et,ivCipherCle));
		// The encryption and keyboard options are set before `initPassGuardKeyBoard` is called.
		mPassword_et.setEncrypt(true);
		mPassword_et.setButtonPress(true);
		mPassword_et.setWatchOutside(true);
		mPassword_et.initPassGuardKeyBoard();
	}

	/**
	 * 检查输入的合法性
	 * 
	 * @return
	 */
	private boolean checkValid() {
		boolean result = false;
		String mUserName = mAccountName_et.getText().toString().trim();
		// Only zero is treated as "no password entered"; any other value passes.
		int i = mPassword_et.getOutput3();
		if (TextUtils.isEmpty(mUserName)) {
			showToast("您还没有输入易极付账户名");
		} else if (i == 0) {
			showToast("您还没有输入密码");
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * Uses the member ID tag and the current trade number; the reply is handled by
	 * `onMobileLogout`.
	 */
	final void logout() {
		send(SdkClient.mobileLogout(
				(String) mYjApp.getTag("kYjParamMemberID"),
				tradeInfo.tradeNo));
	}

	/**
	 * Hashes a fresh random UUID with MD5 and returns the digest as lowercase hex, or null if MD5
	 * is unavailable. `BigInteger` drops leading zeros, so a digest whose first nibble is 0 gives
	 * 31 characters instead of 32.
	 */
	public static String getRandomId() {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("MD5");
			String id = UUID.randomUUID().toString();
			// A UUID string is ASCII, so its character count equals its byte count and the whole
			// string is hashed.
			md.update(id.getBytes(), 0, id.length());
			BigInteger bi = new BigInteger(1, md.digest());
			return bi.toString(16);
		} catch (NoSuchAlgorithmException e) {
		}
		return null;

	}

	/**
	 * 处理登录的异步响应
	 * 
	 * @param object
	 */
	private void onMobileLoginResponse(JSONObject object) {
		String resultCode = object.optString("resultCode");
		if ("EXECUTE_SUCCESS".equals(resultCode)) {
			// Login is marked and the user ID stored before the status checks, so both the
			// inactive and the certify branches leave the user logged in.
			mYjApp.setTag("is_login", true);
			mYjApp.setTag("userId", object.optString("userId"));
			String userStatus = object.optString("userStatus");
			if ("W".equals(userStatus)) {
				DialogUtils.dismissProgressDialog();
				showToast("您的账户未激活，请到官网激活账户");
			} else {
				String certifyStatus = object.optString("certifyStatus");
				if ("U".equals(certifyStatus)) {
					// Certify status "U" sends the user to simple certification instead of
					// continuing the trade query.
					gotoSimpleCertifyView();
				} else {
					mYjApp.setTag("mobileNo", object.optString("mobileNo"));
					send(SdkClient.requestTradeInfo(mYjApp.getTag("kYjParamOrderID").toString()),true);
				}
			}
		} else {
			DialogUtils.dismissProgressDialog();
			String resultMessage = object.optString("resultMessage");
			// `optString` gives "" for a missing key, so the trim-length test is what switches to
			// the default failure text.
			if (resultMessage == null || resultMessage.trim().length() == 0) {
				resultMessage = "登录失败，请重试";
			}
			showToast(resultMessage);
		}
	}

	private void onMobileLogout(JSONObject object) {
		String resultCode = object.optString("resultCode");
		String resultMessage = object.optString("resultMessage");
		if ("EXECUTE_SUCCESS".equals(resultCode)) {
			// On success the trade is queried again, and that reply's handler is responsible for
			// dismissing the progress dialog.
			send(SdkClient.requestTradeInfo(mYjApp.getTag("kYjParamOrderID").toString()));
		}
		else {
			DialogUtils.dismissProgressDialog();
			if (resultMessage == null) {
				resultMessage = "登出失败!";
			}
			showToast(resultMessage);
		}
	}

	/**
	 * 保存登录信息后跳转到简易认证页面
	 */
	private void gotoSimpleCertifyView() {
		// Both values come from the last login click, so this is only meaningful after one has
		// been made.
		mYjApp.setTag("login_user_name", mUserName);
		mYjApp.setTag("login_password", cipherPassword);
		DialogUtils.dismissProgressDialog();
		mYjApp.setTag("userCertify", true);
		BaseViewManager.loadView(mContext,23,1);
	}

	private void onMpayQueryUserInfo(JSONObject object) {
		String resultCode = object.optString("resultCode");
		String resultMessage = object.optString("resultMessage");
		if (!"EXECUTE_SUCCESS".equals(resultCode)) {
			DialogUtils.dismissProgressDialog();
			resultMessage = TextUtils.isEmpty(resultMessage) ? "查询用户出错"
					: resultMessage;
			showToast(resultMessage);
		} else {
			// The rank is parsed without a guard, so a missing or non-numeric "certifyRank" throws
			// here.
			int certifyRank = Integer.parseInt((object
					.optString("certifyRank")));
			// A rank below 3 triggers a quota check for a single DEPOSIT booking; otherwise the
			// user goes straight to the bind-card query with the buyer ID.
			if (certifyRank < 3) {
				java.util.List<OrderInfos> orderInfos = new ArrayList<OrderInfos>();
				OrderInfos booking = new OrderInfos();
				booking.setUserId((String) mYjApp.getTag("userId"));
				booking.setOperation("DEPOSIT");
				booking.setCurrency("CNY");
				// `String.valueOf` on a double gives, for example, "100.0" for 100 and "12.5" for
				// 12.5.
				booking.setAmount(String.valueOf(mTradeAmount));
				orderInfos.add(booking);
				send(SdkClient.queryIntegrateQuota(orderInfos),true);
			} else {
				send(SdkClient.requestQueryBindCardInfo(mYjApp.getTag("kYjParamMemberID").toString(), SystemUtil
						.getIMEI(mContext),tradeInfo.buyerId,tradeInfo.tradeNo),true);
			}
		}

	}

	private void onQueryTradeInfoResponse(JSONObject object) {
		try {
			// The whole reply is parsed into `TradeDetailInfo`; any parse error ends the activity
			// with `RESULT_EXCEPTION`.
			tradeInfo = getGson().fromJson(object.toString(), TradeDetailInfo.class);
		} catch (Exception e) {
			DialogUtils.dismissProgressDialog();
			Log.e(SdkClient.class.getSimpleName(), "查询交易信息响应",e);
			showToast("查询订单信息失败！");
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
			return;
		}

		// A blank outer order number is only logged, and the tag keeps whatever value it had
		// before.
		if (tradeInfo.outOrderNo == null || tradeInfo.outOrderNo.trim().length() == 0) {
			Log.w(SdkClient.class.getSimpleName(), "The trade info returned from server are not found!");
		} else {
			mYjApp.setTag("kYjParamOutOrderID", tradeInfo.outOrderNo);		
		}

		// A failed query, a closed trade and a finished trade all end with `RESULT_EXCEPTION`;
		// only an open trade continues.
		if (!"EXECUTE_SUCCESS".equals(tradeInfo.getResultCode())) {
			showToast("查询订单信息失败！");
			DialogUtils.dismissProgressDialog();
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
		}else if("TRADE_CLOSED".equals(tradeInfo.tradeStatus)){
			showToast("该笔交易已经关闭");
			DialogUtils.dismissProgressDialog();
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
		}else if("TRADE_FINISHED".equals(tradeInfo.tradeStatus)){
			showToast("该笔交易已经付款成功");
			DialogUtils.dismissProgressDialog();
			mContext.setResult(Constant.RESULT_EXCEPTION);
			mContext.finish();
		}
		else {
			mTradeAmount = tradeInfo.swapAmount;
			mYjApp.setTag("tradeDetailInfo", tradeInfo);
			mYjApp.setTag("tradeNo", tradeInfo.tradeNo);
			// Order type "2" goes through the user-info (certify rank) check. Other types query
			// bound cards with a null buyer ID, and `queryBindCard` branches on the same order
			// type.
			if (!"2".equals(tradeInfo.orderType)) {
				send(SdkClient.requestQueryBindCardInfo(mYjApp.getTag("kYjParamMemberID").toString(),
						SystemUtil.getIMEI(mContext),null,tradeInfo.tradeNo),false);
			}else {
				String merchantId = mYjApp.getTag("kYjParamPartnerID").toString();
				send(SdkClient.mpayQueryUserInfo(tradeInfo.buyerId, merchantId),true);
			}
		}
	}

	@Override
	public void handResponse(int statusCode, String response, JSONObject object, Throwable e) {
		// Only status 200 with no error is dispatched by name, and unknown names are ignored;
		// every other outcome goes to the base handler.
		if(statusCode == 200 && e == null){
			if ("mobileLogin".equals(response)) {
				onMobileLoginResponse(object);
			} else if ("mobileLogout".equals(response)) {
				onMobileLogout(object);
			} else if ("queryTradeInfo".equals(response)) {
				onQueryTradeInfoResponse(object);
			} else if ("commonQueryIntegrateQuota".equals(response)) {
				queryIntegrateQuota(object);
			} else if ("mpayQueryUserInfo".equals(response)) {
				onMpayQueryUserInfo(object);
			}else if("queryBindCard".equals(response)){
				queryBindCard(object);
			}else if("mpayQueryCertifyStatus".equals(response)){
				queryCertifyStatus(object);
			}
		}else{
			super.handResponse(statusCode, response, object, e);
		}
	}

	private void queryCertifyStatus(JSONObject object) {
		String timeStamp=object.optString("timestamp");
		DbService dbService=DbService.getInstance(getContext());
		// A stored submit time of -1 is handled as its own case in both the "R" and "A" branches.
		long submitTime=dbService.getSubmitTimeByUserId(mYjApp.getTag("userId").toString());
		// The statuses are tested in the order R, A, I, so a status containing both R and A takes
		// the R branch.
		if(object.optString("certifyStatus").contains("R")){
			if(submitTime!=-1){
					// For example, a server timestamp of 1000 against a stored 1500 loads view 30
					// directly, while 2000 goes through `reUploadPic`, which also sets
					// "check_not_upload".
					if(Long.parseLong(timeStamp)<submitTime){
					BaseViewManager.loadView(mContext,30);
					}
					else
					reUploadPic();
			}
			else
			reUploadPic();			
		}else if(object.optString("certifyStatus").contains("A")){
					if(submitTime!=-1){
                     BaseViewManager.loadView(mContext,30);
					}else{
					BaseViewManager.loadView(mContext,28);
					}
		}else if(object.optString("certifyStatus").contains("I")){
			BaseViewManager.loadView(mContext,30);
		}	
	}

	private void queryBindCard(JSONObject object) {
		// Order type "2" parses the "bankCards" list. Any parse error leaves `datas` null and
		// falls to the no-card branch, which clears "bindBank" and the global `hasBankCard` flag.
		if ("2".equals(tradeInfo.orderType)) {
			String resultCode = null;
			List<BankCardInfo> datas = null;
			try {
				resultCode = object.getString("resultCode");
				JSONArray jsonArray = object.getJSONArray("bankCards");
				datas = getGson().fromJson(jsonArray.toString(),
							new TypeToken<List<BankCardInfo>>() {
							}.getType());
				} catch (Exception e) {
					e.printStackTrace();
			}
		
			if ("EXECUTE_SUCCESS".equals(resultCode) && datas!=null&&datas.size()>0) {
				Constants.hasBankCard = true;
				mYjApp.setTag("bindBank", datas);
				DialogUtils.dismissProgressDialog();
				BaseViewManager.loadView(mContext,11);
			} else {
				Constants.hasBankCard = false;
				mYjApp.setTag("bindBank", null);
				DialogUtils.dismissProgressDialog();
				BaseViewManager.loadView(mContext,12);
				}
		} else {
			CardBindInfo bean = null;
			try {
				// Other order types parse the whole reply as `CardBindInfo` and store it only if
				// parsing succeeded.
				bean = getGson().fromJson(object.toString(), CardBindInfo.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (bean != null)
				mYjApp.setTag("bindBank", bean);
			DialogUtils.dismissProgressDialog();
			// This calls the base back handling directly, skipping this class's override and its
			// logout dialog.
			super.onBackPressed();
		}	
	}

	private void queryIntegrateQuota(JSONObject object) {
		try {
			JSONArray arr = object.getJSONArray("resultInfos");
			// Only the first entry is used. An empty or missing array throws JSONException, which
			// dismisses the progress dialog and shows a message.
			JSONObject jsonObject = arr.getJSONObject(0);
			String certifyIndicate = jsonObject.optString("certifyIndicate");
			// NORMAL queries the certify status, QUICK goes to simple certification, UPDATE and
			// PROCESSING load views, and NONE queries bound cards; any other value only shows the
			// server message.
			switch (certifyIndicate) {
			case "NORMAL":
				// 证书未过期
				send(SdkClient.queryCertifyStatus(mYjApp
						.getTag("userId").toString()));
				break;
			case "QUICK":
				// 快速认证
				gotoSimpleCertifyView();
				break;
			case "UPDATE":
				// 认证过期
				DialogUtils.dismissProgressDialog();
				showToast("您的身份证已到期,请重新上传身份证");
				BaseViewManager.loadView(mContext,28);
				break;
			case "PROCESSING":
				// 正在审核中
				DialogUtils.dismissProgressDialog();
				BaseViewManager.loadView(mContext,30);
				break;
			case "NONE":
				send(SdkClient.requestQueryBindCardInfo(mYjApp.getTag(
						"kYjParamMemberID").toString(),
						SystemUtil.getIMEI(mContext),
						tradeInfo.buyerId,
						tradeInfo.tradeNo),true);
				break;
			default:
				showToast(object.optString("resultMessage"));
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtils.dismissProgressDialog();
			showToast("查询额度失败，请重试");
		}
	}
	//显示重新上传图片
	private void reUploadPic() {
		// The flag is set only on this route into view 30; the other routes to view 30 in this
		// class do not set it.
		mYjApp.setTag("check_not_upload", true);
		BaseViewManager.loadView(mContext,30);		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shortcut:
			// The agreement box is checked before the fields are validated.
			if(!mCheckBox.isChecked()){
				showToast("请先同意易极付支付服务协议");
	        }else{
				if (checkValid()) {
						// Both the PassGuard keyboard and the system input method are hidden
						// before the request is sent.
						mPassword_et.StopPassGuardKeyBoard();
						View view = findViewById(R.id.shortcut);
						IBinder ib = view.getWindowToken();
						InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(ib,InputMethodManager.HIDE_NOT_ALWAYS);
						mUserName = mAccountName_et.getText().toString().trim();
						// A fresh key is made on every attempt and set on the field before
						// `getOutput1` is read, giving a password of the form
						// "<key>,mpay,<output>".
						String cipherKey = MacroPayChangeWayLoginView.getRandomId();
						mPassword_et.setCipherKey(cipherKey);
						String password = cipherKey + ",mpay," + mPassword_et.getOutput1();
						cipherPassword = password;
						send(SdkClient.mobileLogin(mYjApp.getTag("kYjParamPartnerID").toString(),mUserName,cipherPassword,
								SystemUtil.getIMEI(mContext),SystemUtil.getSimSeriaNo(mContext),
								tradeInfo.tradeNo),true);
				}
	        }
			break;
		case R.id.list_item:
			mAccountName_et.setText("");
			break;
		case R.id.title:
			mPassword_et.clear();
			break;
		case R.id.action_bar_subtitle:
			// Going through the override means a logged-in user gets the logout dialog here too.
			onBackPressed();
			break;
		case R.id.checkbox:
			BaseViewManager.loadView(mContext,9);
			break;
		default:
			break;
		}
	}	
	/**
	 * 显示是否退出易极付账户的对话框
	 * 
	 */
	private void showLogoutDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("确定要退出易极付账户？");
		// A null listener makes "cancel" just close the dialog.
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				logout();
			}
		});
		builder.show();
	}

	@Override
	public void onResume() {
		// The password is cleared every time the view resumes, before the base resume runs.
		mPassword_et.clear();
		super.onResume();
	}
}
