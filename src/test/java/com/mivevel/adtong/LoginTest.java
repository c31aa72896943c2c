package com.mivevel.adtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.mivevel.adtong.activity.CollectionActivity;
import com.mivevel.adtong.activity.GoodsDetaillActivity;
import com.mivevel.adtong.activity.LoginActivity;
import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.activity.OrderActivity;
import com.mivevel.adtong.activity.RegisterActivity;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.util.Session;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void freshStart() throws Exception {
		TestSupport.restartServer();
	}

	private static Fragment shown(MainActivity main, String tag) {
		shadowOf(Looper.getMainLooper()).idle();
		Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
		return f != null && f.isVisible() ? f : null;
	}

	/** The user-centre tab, logged out: the login fragment's form. */
	private static View loginTab(MainActivity main) {
		main.findViewById(R.id.btn_index_nav4).performClick();
		return shown(main, "LoginFragment").getView();
	}

	@Test
	public void tabLoginShowsTheUserCentreAndARestartKeepsIt() throws Exception {
		MainActivity main = TestSupport.startApp();
		TestSupport.typeLogin(loginTab(main), "13800000001", "123456");
		TestSupport.waitFor("user centre", () -> shown(main, "UsercenterFragment") != null);
		assertEquals("1", CoreApp.getInstance().login_info.getMemberId());
		assertNotKept("123456");

		MainActivity again = TestSupport.startApp();
		again.findViewById(R.id.btn_index_nav4).performClick();
		assertTrue(shown(again, "UsercenterFragment") != null);
		assertEquals("1", CoreApp.getInstance().login_info.getMemberId());
	}

	@Test
	public void modalLoginFromGoodsDetailReturnsOkAndTheDetailRetries() throws Exception {
		MainActivity main = TestSupport.startApp();
		GridView hot = (GridView) main.findViewById(R.id.grid_index_recommend1);
		TestSupport.waitFor("home goods", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0);
		hot.getAdapter().getView(0, null, hot).performClick();
		GoodsDetaillActivity detail = Robolectric
				.buildActivity(GoodsDetaillActivity.class, TestSupport.nextStarted(main)).setup().get();
		detail.findViewById(R.id.btn_main_save_goods).performClick();
		Intent toLogin = shadowOf(detail).getNextStartedActivityForResult().intent;
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

		LoginActivity modal = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
		TestSupport.typeLogin(modal.getWindow().getDecorView(), "13800000002", "654321");
		TestSupport.waitFor("modal login", modal::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(modal).getResultCode());
		assertNotKept("654321");
		shadowOf(detail).receiveResult(toLogin, Activity.RESULT_OK, new Intent());
		TestSupport.waitFor("favourite added", () -> "已加入收藏".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(Boolean.TRUE, Session.getSession().get("isLogin"));
	}

	@Test
	public void wrongPasswordIsRefusedByTheServer() {
		MainActivity main = TestSupport.startApp();
		TestSupport.typeLogin(loginTab(main), "13800000001", "999999");
		TestSupport.waitFor("refusal", () -> "登陆失败，账号或密码错误！".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(shown(main, "LoginFragment") != null);
		assertNull(CoreApp.getInstance().login_info);
		assertFalse(main.islogin());
	}

	@Test
	public void emptyOrShortFieldsAreCheckedBeforeSending() {
		View[] forms = { loginTab(TestSupport.startApp()),
				Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView() };
		String[][] cases = { { "", "123456", "账号不能为空！" }, { "13800", "123456", "账号长度不对！" },
				{ "13800000001", "", "密码不能为空！" }, { "13800000001", "12345", "密码长度不对！" } };
		for (View form : forms) {
			for (String[] c : cases) {
				TestSupport.typeLogin(form, c[0], c[1]);
				assertEquals(c[2], ShadowToast.getTextOfLatestToast());
			}
		}
	}

	@Test
	public void loggedOutTabsShowLoginAndLogoutGatesThemAgain() {
		MainActivity main = TestSupport.startApp();
		View form = loginTab(main);
		assertNull(shown(main, "UsercenterFragment"));
		TestSupport.typeLogin(form, "13800000001", "123456");
		TestSupport.waitFor("user centre", () -> shown(main, "UsercenterFragment") != null);

		shown(main, "UsercenterFragment").getView().findViewById(R.id.btnLogout).performClick();
		assertTrue(shown(main, "LoginFragment") != null);
		assertNull(CoreApp.getInstance().login_info);
		for (int tab : new int[] { R.id.btn_index_nav2, R.id.btn_index_nav3, R.id.btn_index_nav4 }) {
			main.findViewById(R.id.btn_index_nav1).performClick();
			main.findViewById(tab).performClick();
			assertTrue(shown(main, "LoginFragment") != null);
		}
		TestSupport.startApp();
		assertNull(CoreApp.getInstance().login_info);
	}

	@Test
	public void userCentreOpensOrdersFavouritesAndDialsTheService() {
		MainActivity main = TestSupport.startApp();
		TestSupport.typeLogin(loginTab(main), "13800000001", "123456");
		TestSupport.waitFor("user centre", () -> shown(main, "UsercenterFragment") != null);
		View centre = shown(main, "UsercenterFragment").getView();

		centre.findViewById(R.id.btn_my_order).performClick();
		assertEquals(OrderActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
		centre.findViewById(R.id.btn_my_collect).performClick();
		assertEquals(CollectionActivity.class.getName(),
				TestSupport.nextStarted(main).getComponent().getClassName());
		centre.findViewById(R.id.btn_contect_server).performClick();
		assertEquals("联系客服", ShadowToast.getTextOfLatestToast());
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_alert_pos).performClick();
		Intent dial = TestSupport.nextStarted(main);
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:400000000", dial.getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void registerFromTheLoginScreenThenLogIn() throws Exception {
		MainActivity main = TestSupport.startApp();
		View form = loginTab(main);
		form.findViewById(R.id.btnRegister).performClick();
		RegisterActivity register = Robolectric
				.buildActivity(RegisterActivity.class, TestSupport.nextStarted(main)).setup().get();
		((EditText) register.findViewById(R.id.et_register_account)).setText("1390000000");
		register.findViewById(R.id.btn_register_submit).performClick();
		assertEquals("请输入完整的手机号！", ShadowToast.getTextOfLatestToast());

		((EditText) register.findViewById(R.id.et_register_account)).setText("13900000009");
		((EditText) register.findViewById(R.id.et_register_passwd)).setText("abcdef");
		((EditText) register.findViewById(R.id.et_register_active)).setText("1234");
		register.findViewById(R.id.btn_register_submit).performClick();
		TestSupport.waitFor("registered", () -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("请输入完整的手机号！", ShadowToast.getTextOfLatestToast());
		// the same account again is taken
		register.findViewById(R.id.btn_register_submit).performClick();
		TestSupport.waitFor("refused", () -> "服务器异常！".equals(ShadowToast.getTextOfLatestToast()));
		register.findViewById(R.id.img_title_back).performClick();

		TestSupport.typeLogin(form, "13900000009", "abcdef");
		TestSupport.waitFor("user centre", () -> shown(main, "UsercenterFragment") != null);
		assertNotKept("abcdef");
	}

	/** The password goes in the request's body: no address in NetUtil's Volley cache (it keeps each request's) holds it. */
	private static void assertNotKept(String password) throws Exception {
		Field queue = NetUtil.class.getDeclaredField("sRequestQueue");
		queue.setAccessible(true);
		File dir = ((DiskBasedCache) ((RequestQueue) queue.get(null)).getCache()).getFileForKey("").getParentFile();
		for (File f : dir.listFiles()) {
			String kept = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
			assertFalse(f.toString(), kept.contains("memberPsd=" + password));
		}
	}
}
