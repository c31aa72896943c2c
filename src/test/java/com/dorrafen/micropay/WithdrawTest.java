package com.dorrafen.micropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.view.MacroWithDrawMainView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputCardView;
import com.dorrafen.micropay.util.Constant;
import com.dorrafen.micropay.util.Constants;
import com.mivevel.adtong.R;
import com.mivevel.adtong.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PayGateway;

/** Withdraw (flow A) as a merchant app starts it: launcher, withdraw screen, result dialog. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

	@Before
	public void server() throws Exception {
		TestSupport.restartServer();
	}

	@Test
	public void debitCardUserWithdrawsProcessingByDefaultAndCompletedWhenTheGatewayCompletes() {
		YijiPayActivity pay = start("U1001");
		MacroWithDrawMainView main = PayTestSupport.waitForView(pay, MacroWithDrawMainView.class);
		TestSupport.waitFor("limit text", () -> !text(main, R.id.txt_set_city).contains("%"));
		assertEquals("1000.00", text(main, R.id.next));
		assertEquals("**0011 工商银行 储蓄卡", card(main));
		assertEquals("单笔限额50000元，单日限额100000元", text(main, R.id.txt_set_city));

		AlertDialog result = withdraw(main, "100", "123456");
		assertEquals("提现申请处理中", ((TextView) result.findViewById(R.id.middle)).getText().toString());
		assertEquals("100元", ((TextView) result.findViewById(R.id.tex_storeName)).getText().toString());
		assertEquals(Constant.WITHDRAW_PROCESSING, shadowOf(pay).getResultCode());
		assertEquals("1000.00", PayGateway.balance("U1001"));
		result.findViewById(R.id.shortcut).performClick();
		assertTrue(pay.isFinishing());

		PayGateway.setCompletePayments(true);
		YijiPayActivity again = start("U1001");
		result = withdraw(PayTestSupport.waitForView(again, MacroWithDrawMainView.class), "100", "123456");
		assertEquals("提现申请成功", ((TextView) result.findViewById(R.id.middle)).getText().toString());
		assertEquals(Constant.WITHDRAW_SUCCESS, shadowOf(again).getResultCode());
		assertEquals("900.00", PayGateway.balance("U1001"));
	}

	@Test
	public void pickedCardIsShownAndWithdrawnTo() {
		MacroWithDrawMainView main = PayTestSupport.waitForView(start("U1008"), MacroWithDrawMainView.class);
		assertEquals("**0082 农业银行 储蓄卡", card(main));
		main.findViewById(R.id.layout_scroll).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		picker.findViewById(R.id.end).performClick();
		assertFalse(picker.isShowing());
		main.findViewById(R.id.layout_scroll).performClick();
		ListView cards = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.none);
		cards.getAdapter().getView(0, null, cards).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("**0081 工商银行 储蓄卡", card(main));
		withdraw(main, "100", "123456");
		assertEquals("6222020000000000081", PayGateway.withdrawnTo("U1008"));
	}

	@Test
	public void amountAboveBalanceAndWrongPasswordAreRefused() {
		MacroWithDrawMainView main = PayTestSupport.waitForView(start("U1001"), MacroWithDrawMainView.class);
		((TextView) main.findViewById(R.id.txt_gps_city)).setText("+");
		((TextView) main.findViewById(R.id.list_city)).setText("123456");
		main.findViewById(R.id.shortcut).performClick();
		assertEquals("提现金额不合法", ShadowToast.getTextOfLatestToast());

		((TextView) main.findViewById(R.id.txt_gps_city)).setText("1000.01");
		((TextView) main.findViewById(R.id.list_city)).setText("123456");
		main.findViewById(R.id.shortcut).performClick();
		assertEquals("提现金额大于账户余额", ShadowToast.getTextOfLatestToast());

		((TextView) main.findViewById(R.id.txt_gps_city)).setText("100");
		((TextView) main.findViewById(R.id.list_city)).setText("654321");
		main.findViewById(R.id.shortcut).performClick();
		TestSupport.waitFor("wrong password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", text(main, R.id.list_city));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("1000.00", PayGateway.balance("U1001"));
	}

	@Test
	public void userWithoutDebitCardAddsOneAndWithdrawsToIt() {
		YijiPayActivity pay = start("U1006"); // a credit card only
		MacroYijiInputCardView bind = PayTestSupport.waitForView(pay, MacroYijiInputCardView.class);
		assertEquals("孙**", text(bind, R.id.edit_query));
		assertEquals("500.00", text(bind, R.id.image));
		// As after any bind, the bound-card page (11) follows; withdraw, started again, offers the card.
		PayTestSupport.addCard(pay, bind, "6222020000000000062", "13800000006");
		assertEquals("保存银行卡成功", ShadowToast.getTextOfLatestToast());
		MacroWithDrawMainView main = PayTestSupport.waitForView(start("U1006"), MacroWithDrawMainView.class);
		assertEquals("**0062 工商银行 储蓄卡", card(main));
		withdraw(main, "100", "123456");
		assertEquals("6222020000000000062", PayGateway.withdrawnTo("U1006"));
	}

	private static YijiPayActivity start(String user) {
		return PayTestSupport.start(YijiPayActivity.TYPE_WITHDRAW, Constants.INCOME_PARAM_PARTNERUSERID, user,
				"outBizNo", "WD" + System.nanoTime(), "notifyUrl", "http://127.0.0.1/notify");
	}

	private static AlertDialog withdraw(MacroWithDrawMainView main, String amount, String password) {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		((TextView) main.findViewById(R.id.txt_gps_city)).setText(amount);
		((TextView) main.findViewById(R.id.list_city)).setText(password);
		main.findViewById(R.id.shortcut).performClick();
		TestSupport.waitFor("withdraw result", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** The card the withdraw screen shows: number, bank and type. */
	private static String card(MacroWithDrawMainView main) {
		return text(main, R.id.pullDownFromTop) + " " + text(main, R.id.disabled) + " " + text(main, R.id.manualOnly);
	}

	private static String text(android.view.View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
