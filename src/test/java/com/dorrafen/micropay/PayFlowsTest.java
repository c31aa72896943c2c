package com.dorrafen.micropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.view.MacrPayCheckView;
import com.dorrafen.micropay.sdk.view.MacrSelectCardView;
import com.dorrafen.micropay.sdk.view.MacroCertifyUserView;
import com.dorrafen.micropay.sdk.view.MacroInputCardView;
import com.dorrafen.micropay.sdk.view.MacroInputMoreView;
import com.dorrafen.micropay.sdk.view.MacroNFCBindCardView;
import com.dorrafen.micropay.sdk.view.MacroPayChangeWayLoginView;
import com.dorrafen.micropay.sdk.view.MacroPayFailView;
import com.dorrafen.micropay.sdk.view.MacroPaySuccessView;
import com.dorrafen.micropay.sdk.view.MacroPayVerifyView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputBankNumView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputCardView;
import com.dorrafen.micropay.sdk.view.MacroYijiSelectCardView;
import com.dorrafen.micropay.sdk.view.MacrorUserProtocolView;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.Constants;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;
import com.mivevel.adtong.TestSupport;
import com.wepayplugin.nfcstd.WepayPlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import stubserver.PayGateway;
import stubserver.StubServer;

/** The pay flows from YijiPayActivity, as a merchant app starts it, to their result pages. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowsTest {
	static final String ZHANGSAN_MOBILE = "13800000001";

	@Before
	public void server() throws Exception {
		TestSupport.restartServer();
	}

	@After
	public void noCard() {
		System.clearProperty("wepay.nfc.cardno");
	}

	@Test
	public void accountPayWithAnotherBoundCardReachesSuccess() {
		// From the new-card page, "change pay way" offers the account pay (view 21).
		YijiPayActivity a = PayTestSupport.start(1, Constants.INCOME_PARAM_ORDERID, "T202612150001",
				Constants.INCOME_PARAM_PARTNERUSERID, "M1001");
		PayTestSupport.waitForView(a, MacroInputCardView.class).findViewById(R.id.grid_inter_store).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// The agreement link beside the box opens the agreement page (view 9); back returns to the login.
		PayTestSupport.waitForView(a, MacroPayChangeWayLoginView.class).findViewById(R.id.checkbox).performClick();
		MacrorUserProtocolView agreement = PayTestSupport.waitForView(a, MacrorUserProtocolView.class);
		assertEquals("file:///android_asset/yijipay-payment-agreement.html",
				shadowOf((WebView) agreement.findViewById(R.id.transit)).getLastLoadedUrl());
		agreement.findViewById(R.id.action_bar_subtitle).performClick();
		MacroYijiSelectCardView select = login(a, "zhangsan");
		assertEquals("  (0011)", text(select, R.id.pullDownFromTop));
		// The chooser (view 10): the second card, then close.
		select.findViewById(R.id.layout_scroll).performClick();
		Dialog chooser = ShadowDialog.getLatestDialog();
		ListView cards = (ListView) chooser.findViewById(R.id.none);
		assertEquals(2, cards.getAdapter().getCount());
		cards.getAdapter().getView(1, null, cards).performClick();
		chooser.findViewById(R.id.end).performClick();
		TestSupport.waitFor("the chosen card", () -> "  (0012)".equals(text(select, R.id.pullDownFromTop)));
		MacrPayCheckView check = toPayCheck(a, select);
		PayGateway.setCompletePayments(true);
		type(check, R.id.submit_area, "1228");
		type(check, R.id.search_voice_btn, "123");
		bindPay(check, PayGateway.lastSmsCode(ZHANGSAN_MOBILE), "123456");
		MacroPaySuccessView done = PayTestSupport.waitForView(a, MacroPaySuccessView.class);
		assertEquals("ORD202612150001", text(done, R.id.tex_store_tel));
		assertEquals("TRADE_FINISHED", PayGateway.tradeStatus("T202612150001"));
		done.findViewById(R.id.img_store_info).performClick();
		assertEquals(Constant.RESULT_SUCCESS, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}

	@Test
	public void savedCardPayReachesSuccess() {
		// No card saved for this member: the new-card page shows instead.
		YijiPayActivity a = PayTestSupport.start(7, Constants.INCOME_PARAM_ORDERID, "T202612150003",
				Constants.INCOME_PARAM_PARTNERUSERID, "M1002");
		PayTestSupport.waitForView(a, MacroInputCardView.class);
		a = PayTestSupport.start(7, Constants.INCOME_PARAM_ORDERID, "T202612150003",
				Constants.INCOME_PARAM_PARTNERUSERID, "M1001");
		MacrSelectCardView saved = PayTestSupport.waitForView(a, MacrSelectCardView.class);
		assertEquals("**0012", text(saved, R.id.pullDownFromTop));
		saved.findViewById(R.id.shortcut).performClick();
		MacrPayCheckView check = PayTestSupport.waitForView(a, MacrPayCheckView.class);
		assertEquals("短信发送成功", ShadowToast.getTextOfLatestToast());
		PayGateway.setCompletePayments(true);
		type(check, R.id.submit_area, "1228");
		type(check, R.id.search_voice_btn, "123");
		bindPay(check, PayGateway.lastSmsCode(ZHANGSAN_MOBILE), "123456");
		PayTestSupport.waitForView(a, MacroPaySuccessView.class);
		assertEquals("TRADE_FINISHED", PayGateway.tradeStatus("T202612150003"));
	}

	@Test
	public void newCardPayReachesSuccess() throws Exception {
		YijiPayActivity a = PayTestSupport.start(1, Constants.INCOME_PARAM_ORDERID, "T202612150003");
		MacroInputMoreView more = newCard(a, "6228480000000000013");
		PayGateway.setCompletePayments(true);
		type(more, R.id.txt_index_title3, PayGateway.lastSmsCode(ZHANGSAN_MOBILE));
		// With the gateway down the pay request fails, the page says so and the pay can be tried again.
		StubServer.stop();
		more.findViewById(R.id.shortcut).performClick();
		TestSupport.waitFor("服务器连接错误", () -> "服务器连接错误".equals(ShadowToast.getTextOfLatestToast()));
		StubServer.start(StubServer.PORT);
		more.findViewById(R.id.shortcut).performClick();
		PayTestSupport.waitForView(a, MacroPaySuccessView.class);
		assertEquals("TRADE_FINISHED", PayGateway.tradeStatus("T202612150003"));
	}

	@Test
	public void newCardStep3AsksThePasswordToSaveTheCardThenSendsThePay() {
		CardBinInfo bin = new CardBinInfo();
		bin.cardNo = "6228480000000000013";
		bin.bankCode = "ABC";
		bin.cardType = "DEBIT";
		SDKApplication.getInstance().setTag("bankBinInfo", bin);
		YijiPayActivity a = PayTestSupport.start(3, Constants.INCOME_PARAM_ORDERID, "T202612150003",
				"bankAccountName", "张三", "mobile", ZHANGSAN_MOBILE, "certNo", "110101199003070011", "captcha", "000000");
		MacroPayVerifyView verify = PayTestSupport.waitForView(a, MacroPayVerifyView.class);
		type(verify, R.id.bdmap_main, "12345");
		verify.findViewById(R.id.shortcut).performClick();
		assertEquals("保存卡前,请至少输入６位支付密码", ShadowToast.getTextOfLatestToast());
		type(verify, R.id.bdmap_main, "123456");
		type(verify, R.id.btn_order_pay, "123456");
		verify.findViewById(R.id.shortcut).performClick();
		TestSupport.waitFor("短信验证码错误", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void bindCardReturnsToTheCardListWithTheNewCard() throws Exception {
		YijiPayActivity a = PayTestSupport.start(21, Constants.INCOME_PARAM_ORDERID, "T202612150004",
				Constants.INCOME_PARAM_PARTNERUSERID, "M1002");
		MacroYijiInputCardView noCard = loginTo(a, "lisi", MacroYijiInputCardView.class);
		// The card number's bank query fails while the gateway is down, and the page says so.
		noCard.findViewById(R.id.txt_goods_num).performClick();
		MacroYijiInputBankNumView number = PayTestSupport.waitForView(a, MacroYijiInputBankNumView.class);
		StubServer.stop();
		type(number, R.id.layout_child_scroll, "6217000000000000021");
		number.findViewById(R.id.btn_goods_all).performClick();
		TestSupport.waitFor("服务器连接错误", () -> "服务器连接错误".equals(ShadowToast.getTextOfLatestToast()));
		StubServer.start(StubServer.PORT);
		number.onBackPressed();
		MacroYijiSelectCardView select = PayTestSupport.addCard(a, noCard, "6217000000000000021", "13800000002");
		assertEquals("保存银行卡成功", ShadowToast.getTextOfLatestToast());
		assertEquals("  (0021)", text(select, R.id.pullDownFromTop));
		// Back goes to the login, where back asks to log out.
		select.onBackPressed();
		MacroPayChangeWayLoginView login = PayTestSupport.waitForView(a, MacroPayChangeWayLoginView.class);
		login.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出易极付账户？", shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Logged out, the trade is queried again and the chain runs anew.
		TestSupport.waitFor("the trade queried again", () -> a.getCurrentView() instanceof MacroYijiSelectCardView
				&& a.getCurrentView() != select);
	}

	@Test
	public void nfcPayWithHolderDetailsReachesSuccess() {
		nfcOn("6222020000000000011");
		YijiPayActivity a = PayTestSupport.start(1, Constants.INCOME_PARAM_ORDERID, "T202612150003");
		MacroInputCardView card = PayTestSupport.waitForView(a, MacroInputCardView.class);
		card.findViewById(R.id.grid_inter_store).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		MacroCertifyUserView info = PayTestSupport.waitForView(a, MacroCertifyUserView.class);
		assertEquals("NFC支付需要确认您的身份信息", text(info, R.id.flip));
		type(info, R.id.horizon, "张三");
		type(info, R.id.action_bar_root, "110101199003070011");
		PayGateway.setCompletePayments(true);
		info.findViewById(R.id.up).performClick();
		readCard(a);
		PayTestSupport.waitForView(a, MacroPaySuccessView.class);
		assertEquals("TRADE_FINISHED", PayGateway.tradeStatus("T202612150003"));
	}

	@Test
	public void backFromTheAgreementReturnsToTheLoginWhereBackEndsThePay() {
		YijiPayActivity a = PayTestSupport.start(21, Constants.INCOME_PARAM_ORDERID, "T202612150001",
				Constants.INCOME_PARAM_PARTNERUSERID, "M1001");
		MacroPayChangeWayLoginView login = PayTestSupport.waitForView(a, MacroPayChangeWayLoginView.class);
		login.findViewById(R.id.checkbox).performClick();
		PayTestSupport.waitForView(a, MacrorUserProtocolView.class).findViewById(R.id.action_bar_subtitle).performClick();
		assertSame(login, a.getCurrentView());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
	}

	@Test
	public void memberNfcBindsACmbDebitCardAndPays() {
		MacroNFCBindCardView bind = memberNfcCmbCard();
		assertEquals(ZHANGSAN_MOBILE, text(bind, R.id.img_main_icon));
		bind.findViewById(R.id.iv_main_collection).performClick();
		TestSupport.waitFor("the SMS code", () -> PayGateway.lastSmsCode(ZHANGSAN_MOBILE) != null);
		type(bind, R.id.txt_main_name, PayGateway.lastSmsCode(ZHANGSAN_MOBILE));
		type(bind, R.id.txt_main_price, "123456");
		type(bind, R.id.btn_main_about, "123456");
		PayGateway.setCompletePayments(true);
		bind.findViewById(R.id.btn_main_info).performClick();
		TestSupport.waitFor("绑卡支付成功", () -> "绑卡支付成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("TRADE_FINISHED", PayGateway.tradeStatus("T202612150001"));
	}

	@Test
	public void memberNfcPayWithoutSavingTheCardIsUnpaidThenPaid() {
		MacroNFCBindCardView bind = memberNfcCmbCard();
		((CheckBox) bind.findViewById(R.id.checkBox1)).setChecked(false);
		bind.findViewById(R.id.btn_main_info).performClick();
		TestSupport.waitFor("绑卡支付失败", () -> "绑卡支付失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("WAIT_BUYER_PAY", PayGateway.tradeStatus("T202612150001"));
		PayGateway.setCompletePayments(true);
		bind.findViewById(R.id.btn_main_info).performClick();
		TestSupport.waitFor("绑卡支付成功", () -> "绑卡支付成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("TRADE_FINISHED", PayGateway.tradeStatus("T202612150001"));
	}

	@Test
	public void failureAnswers() {
		// By default the stand-in takes no money: the fail page shows its reason, the trade stays unpaid.
		YijiPayActivity a = PayTestSupport.start(21, Constants.INCOME_PARAM_ORDERID, "T202612150001",
				Constants.INCOME_PARAM_PARTNERUSERID, "M1001");
		MacrPayCheckView check = toPayCheck(a, login(a, "zhangsan"));
		bindPay(check, "000000", "123456");
		TestSupport.waitFor("wrong code toast", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(check, a.getCurrentView());
		bindPay(check, PayGateway.lastSmsCode(ZHANGSAN_MOBILE), "123456");
		MacroPayFailView fail = PayTestSupport.waitForView(a, MacroPayFailView.class);
		assertEquals("示例网关不完成付款，交易仍未支付", text(fail, R.id.btn_NowAppointment));
		assertEquals("WAIT_BUYER_PAY", PayGateway.tradeStatus("T202612150001"));
		fail.findViewById(R.id.img_centerhead).performClick();
		assertEquals(Constant.RESULT_FAILURE, shadowOf(a).getResultCode());

		// 30000 on a card holding 5000.
		a = PayTestSupport.start(1, Constants.INCOME_PARAM_ORDERID, "T202612150002");
		MacroInputMoreView more = newCard(a, "6222020000000000011");
		type(more, R.id.txt_index_title3, PayGateway.lastSmsCode(ZHANGSAN_MOBILE));
		more.findViewById(R.id.shortcut).performClick();
		fail = PayTestSupport.waitForView(a, MacroPayFailView.class);
		assertEquals("银行卡余额不足", text(fail, R.id.btn_NowAppointment));

		// A card of no supported bank stays on step 1.
		a = PayTestSupport.start(1, Constants.INCOME_PARAM_ORDERID, "T202612150003");
		MacroInputCardView card = PayTestSupport.waitForView(a, MacroInputCardView.class);
		type(card, R.id.pullDownFromTop, "6200990000000000091");
		card.findViewById(R.id.shortcut).performClick();
		TestSupport.waitFor("不支持该银行", () -> "不支持该银行".equals(text(card, R.id.btn_store_all_resources)));
		assertEquals(card, a.getCurrentView());
	}

	private static MacroYijiSelectCardView login(YijiPayActivity a, String user) {
		return loginTo(a, user, MacroYijiSelectCardView.class);
	}

	private static <T extends BaseView> T loginTo(YijiPayActivity a, String user, Class<T> next) {
		MacroPayChangeWayLoginView login = PayTestSupport.waitForView(a, MacroPayChangeWayLoginView.class);
		((CheckBox) login.findViewById(R.id.expanded_menu)).setChecked(true);
		type(login, R.id.default_activity_button, user);
		EditText pwd = (EditText) login.findViewById(R.id.icon);
		pwd.setText("abc123");
		pwd.requestFocus();
		shadowOf(a).setCurrentFocus(pwd);
		login.findViewById(R.id.shortcut).performClick();
		return PayTestSupport.waitForView(a, next);
	}

	/** zhangsan, logged in on T202612150001, reads his CMB debit card by NFC: view 27. */
	private static MacroNFCBindCardView memberNfcCmbCard() {
		nfcOn("6214830000000000014");
		YijiPayActivity a = PayTestSupport.start(21, Constants.INCOME_PARAM_ORDERID, "T202612150001",
				Constants.INCOME_PARAM_PARTNERUSERID, "M1001");
		login(a, "zhangsan").findViewById(R.id.btn_goods_submit).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		readCard(a);
		return PayTestSupport.waitForView(a, MacroNFCBindCardView.class);
	}

	/** Next on the bound-card page: the SMS code goes to the card's mobile and view 6 opens. */
	private static MacrPayCheckView toPayCheck(YijiPayActivity a, MacroYijiSelectCardView select) {
		select.findViewById(R.id.shortcut).performClick();
		MacrPayCheckView check = PayTestSupport.waitForView(a, MacrPayCheckView.class);
		assertEquals("短信发送成功", ShadowToast.getTextOfLatestToast());
		return check;
	}

	private static void bindPay(MacrPayCheckView check, String code, String pwd) {
		type(check, R.id.search_plate, code);
		type(check, R.id.bdmap_main, pwd);
		check.findViewById(R.id.shortcut).performClick();
	}

	/** Steps 1 and 2 of a new card for 张三, up to the SMS code sent. */
	private static MacroInputMoreView newCard(YijiPayActivity a, String cardNo) {
		MacroInputCardView card = PayTestSupport.waitForView(a, MacroInputCardView.class);
		type(card, R.id.pullDownFromTop, cardNo);
		assertEquals(cardNo.substring(0, 4) + " " + cardNo.substring(4, 8), text(card, R.id.pullDownFromTop).substring(0, 9));
		card.findViewById(R.id.shortcut).performClick();
		MacroInputMoreView more = PayTestSupport.waitForView(a, MacroInputMoreView.class);
		type(more, R.id.txt_index_title1, "张三");
		type(more, R.id.img_index_icon2, "110101199003070011");
		type(more, R.id.btn_index_nav3, ZHANGSAN_MOBILE);
		more.findViewById(R.id.btn_index_nav4).performClick();
		TestSupport.waitFor("短信发送成功", () -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
		return more;
	}

	private static void nfcOn(String cardNo) {
		System.setProperty("wepay.nfc.cardno", cardNo);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(
				android.content.pm.PackageManager.FEATURE_NFC, true);
		ShadowNfcAdapter.setNfcHardwareExists(true);
		shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
	}

	/** Follows the NFC plug-in's start and hands its result back. */
	private static void readCard(YijiPayActivity a) {
		ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
		TestSupport.waitFor("the NFC reader", () -> (started[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
		assertEquals(WepayPlugin.reqCod, started[0].requestCode);
		Activity plugin = Robolectric.buildActivity(WepayPlugin.class, started[0].intent).setup().get();
		Intent result = shadowOf(plugin).getResultIntent();
		assertNotNull(result);
		shadowOf(a).receiveResult(started[0].intent, shadowOf(plugin).getResultCode(), result);
	}

	private static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
