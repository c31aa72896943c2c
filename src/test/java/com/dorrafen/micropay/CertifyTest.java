package com.dorrafen.micropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.view.MacroCertifyUserView;
import com.dorrafen.micropay.sdk.view.MacroInputCardView;
import com.dorrafen.micropay.sdk.view.MacroSupportedBankView;
import com.dorrafen.micropay.sdk.view.MacroPayChangeWayLoginView;
import com.dorrafen.micropay.sdk.view.MacroYijiSelectCardView;
import com.mivevel.adtong.R;
import com.mivevel.adtong.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Certification, pay password and supported banks of the payment SDK (issue 12). */
@RunWith(RobolectricTestRunner.class)
public class CertifyTest {

	@Before
	public void server() throws Exception {
		TestSupport.restartServer();
	}

	/** Account pay of the seeded member order, logged in as the given user. */
	private static YijiPayActivity login(String member, String loginName, String order) {
		YijiPayActivity a = PayTestSupport.start(YijiPayActivity.TYPE_ACCOUNT_PAY, "kYjParamOrderID", order,
				"kYjParamMemberID", member);
		MacroPayChangeWayLoginView v = PayTestSupport.waitForView(a, MacroPayChangeWayLoginView.class);
		((android.widget.CheckBox) v.findViewById(R.id.expanded_menu)).setChecked(true);
		((EditText) v.findViewById(R.id.default_activity_button)).setText(loginName);
		EditText pwd = (EditText) v.findViewById(R.id.icon);
		pwd.setText("abc123");
		shadowOf(a).setCurrentFocus(pwd); // the field just typed in
		v.findViewById(R.id.shortcut).performClick();
		return a;
	}

	@Test
	public void certifyUserThenThePayGoesOn() {
		YijiPayActivity a = login("M1003", "wangwu", "T202612150001");
		MacroCertifyUserView v = PayTestSupport.waitForView(a, MacroCertifyUserView.class);
		assertEquals("首次支付需要进行下方的实名认证", ((android.widget.TextView) v.findViewById(R.id.flip)).getText().toString());
		((EditText) v.findViewById(R.id.horizon)).setText("王五");
		((EditText) v.findViewById(R.id.action_bar_root)).setText("110101198807150033");
		v.findViewById(R.id.up).performClick();
		PayTestSupport.waitForView(a, MacroYijiSelectCardView.class);
	}

	@Test
	public void supportedBanksShowDebitAndCreditTabsWithIconsReleasedOnBack() {
		YijiPayActivity a = PayTestSupport.start(1, "kYjParamOrderID", "T202612150003");
		PayTestSupport.waitForView(a, MacroInputCardView.class).findViewById(R.id.img_mygoods).performClick();
		MacroSupportedBankView v = PayTestSupport.waitForView(a, MacroSupportedBankView.class);
		ListView list = (ListView) v.findViewById(R.id.none);
		TestSupport.waitFor("debit banks", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
		TestSupport.waitFor("bank icons", () -> list.getChildCount() > 0 && ((ImageView) list.getChildAt(0)
				.findViewById(R.id.et_register_account)).getDrawable() instanceof BitmapDrawable);
		assertEquals("储蓄卡", ((TextView) list.getChildAt(0).findViewById(R.id.et_register_passwd)).getText().toString());
		Bitmap icon = ((BitmapDrawable) ((ImageView) list.getChildAt(0).findViewById(R.id.et_register_account))
				.getDrawable()).getBitmap();
		v.findViewById(R.id.textView1).performClick();
		TestSupport.waitFor("credit rows", () -> list.getChildCount() > 0 && "信用卡".equals(((TextView) list
				.getChildAt(0).findViewById(R.id.et_register_passwd)).getText().toString()));
		assertEquals(4, list.getAdapter().getCount());
		v.findViewById(R.id.action_bar_subtitle).performClick();
		assertTrue(icon.isRecycled());
	}
}
