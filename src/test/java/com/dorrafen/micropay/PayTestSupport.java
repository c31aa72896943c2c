package com.dorrafen.micropay;

import android.content.Intent;

import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.util.Constants;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
}
