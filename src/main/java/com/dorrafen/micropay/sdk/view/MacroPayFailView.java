/*
 * Shows the result screen for a failed or still-pending payment, using the "PAY_RESULT" code and
 * the "tradeDetailInfo" tag set by earlier views. When trade details exist, it fills in the order
 * number, seller and amount, and then either switches the texts to "in progress" for the
 * WAIT_BUYER_PAY code or shows the stored result message. Both buttons and the back key finish the
 * activity, returning `RESULT_INPROGRESS` for the waiting code and `RESULT_FAILURE` otherwise.
 */
package com.dorrafen.micropay.sdk.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.UiUtil;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;

public class MacroPayFailView extends BaseView {

	public MacroPayFailView(BaseActivity activity) {
		super(activity);
	}

	private TextView mTradeNumTv;
	private TextView mSellerTv;
	private TextView mAmountTv;
	private TextView mResonTv;
	private String mFailCode;
	private TradeDetailInfo tdf;

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.abc_expanded_menu_layout);
	}

	@Override
	protected void onCreateDone() {
		super.onCreateDone();
		// Closes any progress dialog still open from the view that led here.
		if (DialogUtils.isProgressShow()) {
			DialogUtils.dismissProgressDialog();
		}
		// The default is null when no result code was stored.
		mFailCode = (String) mYjApp.getTag("PAY_RESULT", null);
		Button btn=(Button) findViewById(R.id.img_centerhead);
		int dim=ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow);
		btn.setBackgroundDrawable(UiUtil.createRoundShape(1,
				ResLoader.getDim(R.color.trans),  dim, dim, null));
		btn.setOnClickListener(this);
		tdf = (TradeDetailInfo) mYjApp.getTag("tradeDetailInfo");

		mTradeNumTv = (TextView) findViewById(R.id.btn_main_location);
		mSellerTv = (TextView) findViewById(R.id.btn_main_comment);
		mAmountTv = (TextView) findViewById(R.id.btn_main_advertising);
		mResonTv = (TextView) findViewById(R.id.btn_NowAppointment);
		// Without trade details, the labels keep their layout text and no reason is shown.
		if (tdf != null) {
			mTradeNumTv.setText(tdf.outOrderNo);
			mSellerTv.setText(tdf.sellerRealName);
			// The double is concatenated directly, so 12.5 shows as "￥12.5".
			mAmountTv.setText("￥" + tdf.swapAmount);
			if (mFailCode != null && mFailCode.equals("WAIT_BUYER_PAY")) {
				showWait();
			} else if (mFailCode != null) {
				mResonTv.setText(mYjApp.getTag("PAY_RESULT_MSG", "").toString());
			}
		}
		findViewById(R.id.btn_main_near_monitor).setOnClickListener(this);
	}
	/**
	 * 当交易状态为等待用户付款时，显示提示信息
	 */
	private void showWait() {
		TextView payTitle = (TextView) findViewById(R.id.btn_main_inter_store);
		payTitle.setText("处理中");
		findViewById(R.id.btn_AddToAppointment).setVisibility(View.GONE);
		TextView statusTv = (TextView) findViewById(R.id.btn_main_save_goods);
		statusTv.setText("交易正在处理中");
		findViewById(R.id.btn_AddToAppointment).setVisibility(View.INVISIBLE);
	}

	@Override
	public void onBackPressed() {
		// Comparing from the literal handles a null code, which gives `RESULT_FAILURE`.
		if ("WAIT_BUYER_PAY".equals(mFailCode)) {
			mContext.setResult(Constant.RESULT_INPROGRESS);
		} else {
			mContext.setResult(Constant.RESULT_FAILURE);
		}
		mContext.finish();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_main_near_monitor:
			onBackPressed();
			break;
		case R.id.img_centerhead:
			onBackPressed();
			default:
			break;
		}
	}
}
