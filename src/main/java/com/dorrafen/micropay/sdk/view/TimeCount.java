package com.dorrafen.micropay.sdk.view;

import android.os.CountDownTimer;

/**
 * The SMS resend countdown of MacrPayCheckView: its code button is disabled and counts down, then
 * offers a new code.
 */
public class TimeCount extends CountDownTimer {
	private final MacrPayCheckView view;

	public TimeCount(MacrPayCheckView view, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.view = view;
	}

	@Override
	public void onFinish() {
		view.smsBtn.setText("重新获取验证码");
		view.smsBtn.setEnabled(true);
		view.smsBtn.setBackgroundColor(0xff41a62e);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		view.smsBtn.setEnabled(false);
		view.smsBtn.setBackgroundColor(0xffababab);
		view.smsBtn.setText(millisUntilFinished / 1000 + "秒后重试");
	}
}
