package com.dorrafen.micropay.sdk.view;

import android.app.FragmentManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.sdk.dao.DbService;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.DatetimeEditText;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.dorrafen.micropay.view.BaseViewManager;
import com.mivevel.adtong.R;

import java.io.File;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONObject;

/**
 * Real-name certification: ID card front and back images plus a validity date. Success records the
 * submit time and loads view 30.
 */
public class MacroStrongCertifyView extends BaseView {

	/**
	 * Sent in place of a real date when the long-term box is checked. It uses the same yyyyMMdd
	 * shape as a chosen date with its dashes removed.
	 */
	private static final String LONG_TIME = "19721212";
	DatetimeEditText validationDateEt;
	private TradeDetailInfo tradeInfo;
	private Button okBtn;
	CheckBox validationLongCb;

	public MacroStrongCertifyView(BaseActivity context) {
		super(context);
	}

	private String certFrontPath;
	private String certBackPath;
	ImageUploadFragment certFrontPathFragment;
	ImageUploadFragment certBackPathFragment;

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.abc_action_mode_close_item);
	}

	/**
	 * The fragments found by id are immediately replaced by new instances bound to the order
	 * number. commit() only schedules the transactions, so the example images are set in a posted
	 * runnable that runs after them.
	 */
	@Override
	public void onContentViewLoaded() {
		if (certFrontPathFragment != null) return; // shown again (back from the preview): keep the photos
		FragmentManager fm = mContext.getFragmentManager();
		certFrontPathFragment = (ImageUploadFragment) fm
				.findFragmentById(R.id.rg_evaluation);
		certBackPathFragment = (ImageUploadFragment) fm
				.findFragmentById(R.id.rb_good);
		certFrontPathFragment = ImageUploadFragment
				.newInstance(tradeInfo.outOrderNo);
		fm.beginTransaction()
				.replace(R.id.rg_evaluation, certFrontPathFragment)
				.commit();
		certBackPathFragment = ImageUploadFragment
				.newInstance(tradeInfo.outOrderNo);
		fm.beginTransaction()
				.replace(R.id.rb_good, certBackPathFragment).commit();
		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				certFrontPathFragment
						.setExampleImage(R.drawable.abc_ic_commit_search_api_holo_dark);
				certBackPathFragment
						.setExampleImage(R.drawable.abc_ic_clear_search_api_holo_light);
			}
		});
	}

	@Override
	protected void onCreateDone() {

		super.onCreateDone();
		initOrder();
		okBtn = (Button) findViewById(R.id.rb_general);
		int color = ResLoader
				.getColor(R.bool.abc_split_action_bar_is_narrow);
		okBtn.setBackgroundDrawable(UiUtil.createRoundShape(1,
				ResLoader.getDim(R.color.trans), color, color, null));
		okBtn.setOnClickListener(this);
		findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
		validationDateEt = (DatetimeEditText) findViewById(R.id.webView);
		validationLongCb = (CheckBox) findViewById(R.id.et_evaluation);
		// Long-term validity and a picked date exclude each other: checking the box disables the
		// date field, and picking a date unchecks the box.
		validationLongCb.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					validationDateEt.setText("长期");
					validationDateEt.setEnabled(false);
				} else {
					validationDateEt.setEnabled(true);
				}
			}
		});
		validationDateEt
				.setOnDateSetListener(new DatetimeEditText.OnDateSetListener() {
					@Override
					public void onDateSet(Date date) {
						validationLongCb.setChecked(false);
					}
				});
		validationDateEt.setOnCancelListener("取消",
				new DatetimeEditText.OnCancelListener() {
					@Override
					public void onCancel(android.content.DialogInterface dialog, String value) {
						validationDateEt.setText("");
						validationDateEt.requestFocus();
					}
				});
	}

	private void initOrder() {
		((TextView) findViewById(R.id.expand_activities_button)).setText((String) mYjApp
				.getTag("kYjParamOutOrderID"));
		tradeInfo = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");
		((TextView) findViewById(R.id.image))
				.setText("￥" + tradeInfo.tradeAmount);
		((TextView) findViewById(R.id.activity_chooser_view_content))
				.setText(tradeInfo.sellerRealName);
		// 姓名只显示首字，其余设为**
		String showRealName = tradeInfo.realName.substring(0, 1) + "**";
		((TextView) findViewById(R.id.edit_query)).setText(showRealName);
	}

	/**
	 * Empty text is allowed only when long-term is checked. The placeholder text is rejected. Any
	 * text other than "长期" must parse to a date later than now.
	 */
	private void doRealName() {
		String validation = validationDateEt.getText().toString();
		if (validation == null || TextUtils.isEmpty(validation)) {
			if (!validationLongCb.isChecked()) {
				showToast("请选择有效期");
				return;
			}
		}
		if ("点击设置".equals(validation)) {
			showToast("请设置证件期限");
			return;
		}
		if (!"长期".equals(validation)) {
			try {
				Date date = validationDateEt.getDateValue();
				if (new Date().after(date)) {
					showToast("身份证有效期错误!");
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("身份证有效期错误!");
				return;
			}
		}
		// A picked date of 2030-05-01 becomes "20300501". A parse failure yields "" and shows the
		// failure toast below.
		String validationDate = getValidationDate();
		validationDate = validationDate.replace("-", "");

		if (!TextUtils.isEmpty(validationDate)) {
			send(SdkClient
					.realNameCertifyPerson(
							"",
							mYjApp.getTag(Constant.PARAM_USERID).toString(),
							tradeInfo.realName,
							"Identity_Card",
							"",
							validationDate,
							certFrontPath,
							certBackPath,
							"",
							"",
							mYjApp.getTag("mobileNo").toString(),
							"",
							""));
		} else {
			showToast("有效期获取失败");
		}
	}

	/**
	 * A ParseException is swallowed, leaving "" for the caller to reject.
	 */
	private String getValidationDate() {
		String validationDate = "";
		try {
			if (validationLongCb.isChecked()) {
				validationDate = LONG_TIME;
			} else {
				validationDate = validationDateEt
						.getValueByFormatter("yyyy-MM-dd");
			}
		} catch (ParseException e1) {
		}
		return validationDate;
	}

	@Override
	public void handResponse(int statusCode, String apiName, JSONObject resInfo,
			Throwable error) {
		// Called for every response before this view's own handling.
		super.handResponse(statusCode, apiName, resInfo, error);
		if (statusCode == 200 && error == null) {
			if ("realNameCertifyPersonal".equals(apiName)) {
				if ("EXECUTE_SUCCESS".equals(resInfo.optString("resultCode"))) {

					// 记录提交时间
					Long submitTime = new Date().getTime();
					// Stores the submit time in epoch milliseconds against the user id before
					// moving on.
					DbService.getInstance(getContext())
							.addSubmitTimeByUserId(
									mYjApp.getTag("userId").toString(),
									submitTime);
					BaseViewManager.loadView(mContext,
							30);
				} else {
					String errorMsg = resInfo.optString("resultMessage");
					// Falls back to a fixed message when the server sends an empty or blank one.
					if (errorMsg == null || errorMsg.trim().length() == 0) {
						errorMsg = "实名认证失败,请重试";
					}
					showToast(errorMsg);
				}
			}
		}

	}

	@Override
	public void onClick(final View v) {
		super.onClick(v);
		if (v.getId() == R.id.rb_general) {
			if (realNameCheck()) {
				doRealName();
			}
		} else if (v.getId() == R.id.action_bar_subtitle) {
			onBackPressed();
		}

	}

	/**
	 * Also stores both image URLs in fields that doRealName sends, so it must run first.
	 */
	private boolean realNameCheck() {
		certFrontPath = certFrontPathFragment.getImgUrl();
		if (TextUtils.isEmpty(certFrontPath)) {
			showToast("证件照正面图片不能为空");
			return false;
		}
		certBackPath = certBackPathFragment.getImgUrl();
		if (TextUtils.isEmpty(certBackPath)) {
			showToast("证件照背面照片不能为空");
			return false;
		}
		return true;
	}

	/**
	 * Uploads are tagged with the same order number the fragments were created with.
	 */
	public void upLoadImage(File file) {
		sendImage(SdkClient.upImageFile(file, tradeInfo.outOrderNo));
	}
}
