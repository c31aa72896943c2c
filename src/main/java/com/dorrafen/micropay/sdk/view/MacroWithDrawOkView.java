/*
 * Shows the outcome of a withdrawal request and hands a matching result code back to the calling
 * activity. onCreateDone looks up the views and reads the result string and amount from the shared
 * application tags. It chooses exactly one branch per known result string, with a fallback for
 * anything else. It then dismisses the progress dialog and schedules the activity to close after
 * five seconds. The back key and the button both close it at once.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;

/**
 * 提现结果界面
 */
@SuppressLint("ViewConstructor")
public class MacroWithDrawOkView extends BaseView {
	/**
	 * msgtitle is the heading and trip the main message; trip2 shows the amount and is filled only
	 * for the success and processing results.
	 */
	TextView trip,trip2,msgtitle;
	View nextBtn;
	public MacroWithDrawOkView(BaseActivity context) {
		super(context);
	}

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.abc_list_menu_item_checkbox);
	}

	@Override
	public void onBackPressed() {
		mContext.finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.shortcut) {
			mContext.finish();
		}
	}

	@Override
	protected void onCreateDone() {
		super.onCreateDone();
		nextBtn = findViewById(R.id.shortcut);
		nextBtn.setOnClickListener(this);
		trip=(TextView)findViewById(R.id.img_storeLogo);
		trip2=(TextView)findViewById(R.id.tex_storeName);
		msgtitle=(TextView)findViewById(R.id.middle);
		// A missing tag gives null, which every equals check below rejects, so it lands in the
		// fallback branch.
		String result=(String)mYjApp.getTag("WITHDRAW_RESULT");
		// Concatenation turns a missing amount into the text "null" rather than throwing.
		String amount=mYjApp.getTag("WITHDRAW_MONEY")+"";
		if ("WITHDRAW_FAIL".equals(result)) {
			msgtitle.setText("提现申请失败");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("尊敬的用户您好！抱歉，提现申请失败");
			// The code set here is what the caller receives once the activity finishes, whether
			// through the button, the back key or the timer.
			mContext.setResult(Constant.WITHDRAW_FAILURE);
		}else if ("WITHDRAW_SUCCESS".equals(result)) {
			msgtitle.setText("提现申请成功");
			msgtitle.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
			trip.setText("尊敬的用户您好！您已申请提现成功");
			trip2.setText(amount+"元");
			mContext.setResult(Constant.WITHDRAW_SUCCESS);
		}else if ("WITHDRAW_PROCESSING".equals(result)) {
			msgtitle.setText("提现申请处理中");
			msgtitle.setTextColor(0xff1baccb);
			trip.setText("尊敬的用户您好！您已申请提现成功");
			trip2.setText(amount+"元");
			mContext.setResult(Constant.WITHDRAW_PROCESSING);
		}else if ("UN_CERTIFY".equals(result)) {
			msgtitle.setText("实名认证");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("您还未上传身份证正反面照片进行强实名认证，暂不能提现，请尽快提交照片进行强实名认证！");
			mContext.setResult(Constant.UN_CERTFY);
		}else if ("WRONG_PASSWORD".equals(result)) {
			msgtitle.setText("密码错误");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("尊敬的用户您好！密码错误，请重新输入");
			mContext.setResult(Constant.UN_CERTFY);
		}else if ("THREE_TIMES_ERROR".equals(result)) {
			msgtitle.setText("3次密码错误");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("尊敬的用户您好！您15分钟内支付密码输错超过3次，24小时以后才可以进行操作！");
			mContext.setResult(Constant.UN_CERTFY);
		}else if ("USER_STATUS_ERROR".equals(result)) {
			msgtitle.setText("账户异常");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("您的账户目前为冻结状态，暂不能提现，请联系易极付运营进行账户解冻！");
			mContext.setResult(Constant.RESULT_CANCEL);
		}else if ("USER_WRONG".equals(result)) {
			msgtitle.setText("未激活");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("您的账户还未激活，暂不能操作，请尽快激活！");
			mContext.setResult(Constant.RESULT_CANCEL);
		}else {
			msgtitle.setText("未知错误");
			msgtitle.setTextColor(0xffe84a49);
			trip.setText("尊敬的用户您好！抱歉，提现申请失败");
			mContext.setResult(Constant.RESULT_EXCEPTION);
		}
		// The dialog is dismissed only after the screen content is filled in.
		DialogUtils.dismissProgressDialog();
		// The timer runs on the button's view, so the screen closes by itself after five seconds
		// even if the user does nothing.
		nextBtn.postDelayed(new Runnable() {
			@Override
			public void run() {
				mContext.finish();
			}
		}, 5000);
	}
}
