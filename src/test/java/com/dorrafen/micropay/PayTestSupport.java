package com.dorrafen.micropay;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.view.MacroYijiInputBankNumView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputMoreView;
import com.dorrafen.micropay.sdk.view.MacroYijiSelectCardView;
import com.dorrafen.micropay.util.Constants;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;
import com.mivevel.adtong.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.PayGateway;

/** Starts the payment SDK the way a merchant app does, with the partner seeded in the gateway stand-in. */
public class PayTestSupport {
	public static final String PARTNER = "20261215000000000001";
	public static final String KEY = "demo-merchant-sign-key-0001";

	/** YijiPayActivity for the flow whose first view is activityType, with the given extra pairs. */
	public static YijiPayActivity start(int activityType, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), YijiPayActivity.class);
		intent.putExtra("activityType", activityType);
		intent.putExtra(Constants.INCOME_PARAM_PARTNER, PARTNER);
		intent.putExtra(Constants.INCOME_PARAM_SECURITYID, KEY);
		for (int i = 0; i + 1 < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(YijiPayActivity.class, intent).setup().get();
	}

	/** Waits until the activity shows a view of the given class, and returns it. */
	public static <T extends BaseView> T waitForView(YijiPayActivity activity, Class<T> type) {
		TestSupport.waitFor(type.getSimpleName(), () -> type.isInstance(activity.getCurrentView()));
		return type.cast(activity.getCurrentView());
	}

	/**
	 * From the no-card page (view 12): the card number (26), then the mobile and the signing's SMS
	 * code (13) bind the card; the bound-card page (11) follows.
	 */
	public static MacroYijiSelectCardView addCard(YijiPayActivity a, View noCard, String cardNo, String mobile) {
		noCard.findViewById(R.id.txt_goods_num).performClick();
		MacroYijiInputBankNumView number = waitForView(a, MacroYijiInputBankNumView.class);
		((EditText) number.findViewById(R.id.layout_child_scroll)).setText(cardNo);
		number.findViewById(R.id.btn_goods_all).performClick();
		MacroYijiInputMoreView more = waitForView(a, MacroYijiInputMoreView.class);
		((EditText) more.findViewById(R.id.btn_index_nav3)).setText(mobile);
		TextView getCode = (TextView) more.findViewById(R.id.img_recommend_icon1);
		getCode.performClick();
		TestSupport.waitFor("the signing code", () -> PayGateway.lastSmsCode(mobile) != null);
		TestSupport.waitFor("the countdown", () -> !"获取验证码".equals(getCode.getText().toString()));
		((EditText) more.findViewById(R.id.btn_recommend_func1)).setText(PayGateway.lastSmsCode(mobile));
		more.findViewById(R.id.btn_recommend_func2).performClick();
		return waitForView(a, MacroYijiSelectCardView.class);
	}
}
