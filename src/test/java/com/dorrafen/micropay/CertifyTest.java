package com.dorrafen.micropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.dao.DbService;
import com.dorrafen.micropay.sdk.view.MacrPayCheckView;
import com.dorrafen.micropay.sdk.view.MacroCertifyUserView;
import com.dorrafen.micropay.sdk.view.MacroCheckStrongCertifyStatusView;
import com.dorrafen.micropay.sdk.view.MacroImagePreviewView;
import com.dorrafen.micropay.sdk.view.MacroInputCardView;
import com.dorrafen.micropay.sdk.view.MacroPayChangeWayLoginView;
import com.dorrafen.micropay.sdk.view.MacroPaySetPayPwdView;
import com.dorrafen.micropay.sdk.view.MacroPaySuccessView;
import com.dorrafen.micropay.sdk.view.MacroPayValidateUserInfoView;
import com.dorrafen.micropay.sdk.view.MacroStrongCertifyView;
import com.dorrafen.micropay.sdk.view.MacroSupportedBankView;
import com.dorrafen.micropay.sdk.view.MacroWithDrawMainView;
import com.dorrafen.micropay.sdk.view.MacroYijiSelectCardView;
import com.dorrafen.micropay.sdk.view.picview.ImageUploadView;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.DatetimeEditText;
import com.mivevel.adtong.R;
import com.mivevel.adtong.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import stubserver.PayGateway;

/** Certification, pay password and supported banks of the payment SDK. */
@RunWith(RobolectricTestRunner.class)
public class CertifyTest {

	@Before
	public void server() throws Exception {
		TestSupport.restartServer();
		// DbService is a process-wide singleton; each test is a fresh app install
		java.lang.reflect.Field db = DbService.class.getDeclaredField("instance");
		db.setAccessible(true);
		db.set(null, null);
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

	@Test
	public void strongCertificationUploadsBothPhotosAndSubmitsThePickedDate() throws Exception {
		YijiPayActivity a = login("M1004", "zhaoliu", "T202612150001"); // quota 50 < 100
		MacroStrongCertifyView v = PayTestSupport.waitForView(a, MacroStrongCertifyView.class);
		ImageUploadView front = pickPhoto(a, v, R.id.rg_evaluation);
		pickPhoto(a, v, R.id.rb_good);
		front.findViewById(R.id.home).performClick();
		MacroImagePreviewView preview = PayTestSupport.waitForView(a, MacroImagePreviewView.class);
		assertNotNull(((ImageView) preview.findViewById(R.id.walk)).getDrawable());
		a.onBackPressed();
		assertSame(v, a.getCurrentView());
		DatetimeEditText date = (DatetimeEditText) v.findViewById(R.id.webView);
		date.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2036, 4, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2036-05-01", date.getText().toString());
		v.findViewById(R.id.rb_general).performClick();
		MacroCheckStrongCertifyStatusView status = PayTestSupport.waitForView(a, MacroCheckStrongCertifyStatusView.class);
		assertTrue(DbService.getInstance(a).getSubmitTimeByUserId("U1004") > 0);
		Button done = (Button) status.findViewById(R.id.search_button);
		assertEquals("完成", done.getText().toString());
		done.performClick();
		TestSupport.waitFor("finish after logout", a::isFinishing);
		assertEquals(Constant.RESULT_CERTIFING, shadowOf(a).getResultCode());
	}

	@Test
	public void rejectedStrongCertificationAsksToUploadAgain() {
		YijiPayActivity a = login("M1007", "zhoujiu", "T202612150001"); // photos rejected (R)
		MacroCheckStrongCertifyStatusView status = PayTestSupport.waitForView(a, MacroCheckStrongCertifyStatusView.class);
		Button again = (Button) status.findViewById(R.id.search_button);
		assertEquals("重新上传", again.getText().toString());
		again.performClick();
		PayTestSupport.waitForView(a, MacroStrongCertifyView.class);
	}

	/** Taps the photo field in the container and answers the picker with a small PNG; waits for the upload. */
	private static ImageUploadView pickPhoto(YijiPayActivity a, View certifyView, int container) throws Exception {
		ViewGroup box = (ViewGroup) certifyView.findViewById(container);
		TestSupport.waitFor("photo field", () -> box.getChildCount() > 0);
		ImageUploadView up = (ImageUploadView) box.getChildAt(0);
		up.findViewById(R.id.home).performClick();
		File png = new File(a.getFilesDir(), "id.png");
		Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(png)));
		TestSupport.waitFor("upload", () -> up.getServerPath() != null);
		return up;
	}

	private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

	@Test
	public void forgotPayPasswordAtThePayCheckSetsANewOneAndPays() {
		YijiPayActivity a = login("M1001", "zhangsan", "T202612150001");
		PayTestSupport.waitForView(a, MacroYijiSelectCardView.class).findViewById(R.id.shortcut).performClick();
		PayTestSupport.waitForView(a, MacrPayCheckView.class).findViewById(R.id.et_bespeak_one).performClick();
		MacroCertifyUserView v = PayTestSupport.waitForView(a, MacroCertifyUserView.class);
		((EditText) v.findViewById(R.id.horizon)).setText("张三");
		((EditText) v.findViewById(R.id.action_bar_root)).setText("110101199003070011");
		v.findViewById(R.id.up).performClick();
		MacroPaySetPayPwdView set = PayTestSupport.waitForView(a, MacroPaySetPayPwdView.class);
		TestSupport.waitFor("SMS code", () -> PayGateway.lastSmsCode("13800000001") != null);
		PayGateway.setCompletePayments(true);
		setPassword(set, PayGateway.lastSmsCode("13800000001"), "654321", "654321");
		PayTestSupport.waitForView(a, MacroPaySuccessView.class);
		assertEquals("TRADE_FINISHED", PayGateway.tradeStatus("T202612150001"));
	}

	@Test
	public void forgotPayPasswordInWithdrawResetsIt() {
		YijiPayActivity a = PayTestSupport.start(YijiPayActivity.TYPE_WITHDRAW, "kYjParamMemberID", "U1001");
		PayTestSupport.waitForView(a, MacroWithDrawMainView.class).findViewById(R.id.et_bespeak_one).performClick();
		MacroPayValidateUserInfoView v = PayTestSupport.waitForView(a, MacroPayValidateUserInfoView.class);
		((EditText) v.findViewById(R.id.edit_query)).setText("张三");
		((EditText) v.findViewById(R.id.button1)).setText("110101199003070011");
		v.findViewById(R.id.shortcut).performClick();
		MacroPaySetPayPwdView set = PayTestSupport.waitForView(a, MacroPaySetPayPwdView.class);
		TestSupport.waitFor("SMS reply", () -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
		setPassword(set, PayGateway.lastSmsCode("13800000001"), "654321", "654321");
		// resetMPayPwd "UPDATE" accepted: back to the withdraw screen
		TestSupport.waitFor("withdraw again", () -> a.getCurrentView() instanceof MacroWithDrawMainView);
	}

	private static void setPassword(View set, String sms, String pwd, String again) {
		((EditText) set.findViewById(R.id.tv_syn_state)).setText(sms);
		((EditText) set.findViewById(R.id.textview1)).setText(pwd);
		((EditText) set.findViewById(R.id.control_title_main)).setText(again);
		set.findViewById(R.id.shortcut).performClick();
	}

	@Test
	public void formChecksIdLengthExpiryAndCvn2LengthsAndPasswordsThatDiffer() {
		YijiPayActivity a = login("M1006", "sunba", "T202612150001"); // a credit card only
		PayTestSupport.waitForView(a, MacroYijiSelectCardView.class).findViewById(R.id.shortcut).performClick();
		PayTestSupport.waitForView(a, MacrPayCheckView.class).findViewById(R.id.et_bespeak_one).performClick();
		MacroCertifyUserView v = PayTestSupport.waitForView(a, MacroCertifyUserView.class);
		((EditText) v.findViewById(R.id.horizon)).setText("孙八");
		assertToast(v, R.id.up, R.id.action_bar_root, "11010119930606006", "身份证号码长度不合法");
		((EditText) v.findViewById(R.id.action_bar_root)).setText("110101199306060066");
		((EditText) v.findViewById(R.id.action_bar_overlay_layout)).setText("456");
		assertToast(v, R.id.up, R.id.action_context_bar, "122", "请输入4位有效期");
		((EditText) v.findViewById(R.id.action_context_bar)).setText("1229"); // MMYY
		assertToast(v, R.id.up, R.id.action_bar_overlay_layout, "45", "请输入3位或4位cvn2号");
		((EditText) v.findViewById(R.id.action_bar_overlay_layout)).setText("456");
		v.findViewById(R.id.up).performClick();
		MacroPaySetPayPwdView set = PayTestSupport.waitForView(a, MacroPaySetPayPwdView.class);
		setPassword(set, "000000", "12345", "12345");
		assertEquals("保存卡前,请至少输入６位支付密码", ShadowToast.getTextOfLatestToast());
		setPassword(set, "000000", "654321", "");
		assertEquals("请再次确认输入支付密码", ShadowToast.getTextOfLatestToast());
		setPassword(set, "000000", "654321", "654322");
		assertEquals("两次输入支付密码不同，请重新设置", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((EditText) set.findViewById(R.id.textview1)).getText().toString());
	}

	@Test
	public void strongCertificationChecksPhotosAndDateAndTakesLongTerm() throws Exception {
		YijiPayActivity a = login("M1004", "zhaoliu", "T202612150001");
		MacroStrongCertifyView v = PayTestSupport.waitForView(a, MacroStrongCertifyView.class);
		TestSupport.waitFor("photo fields", () -> ((ViewGroup) v.findViewById(R.id.rb_good)).getChildCount() > 0);
		v.findViewById(R.id.rb_general).performClick();
		assertEquals("证件照正面图片不能为空", ShadowToast.getTextOfLatestToast());
		pickPhoto(a, v, R.id.rg_evaluation);
		pickPhoto(a, v, R.id.rb_good);
		assertToast(v, R.id.rb_general, R.id.webView, "", "请选择有效期");
		assertToast(v, R.id.rb_general, R.id.webView, "2020-01-01", "身份证有效期错误!");
		v.findViewById(R.id.et_evaluation).performClick(); // long term
		v.findViewById(R.id.rb_general).performClick();
		PayTestSupport.waitForView(a, MacroCheckStrongCertifyStatusView.class);
	}

	/** Types text into a field, presses the button and checks the toast. */
	private static void assertToast(View form, int button, int field, String text, String toast) {
		((EditText) form.findViewById(field)).setText(text);
		form.findViewById(button).performClick();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}
}
