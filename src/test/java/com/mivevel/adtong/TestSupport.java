package com.mivevel.adtong;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.activity.SplashActivity;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.PayGateway;
import stubserver.StubServer;

/** Starts the stub server and the app as a user does, and waits on the main looper. */
public class TestSupport {

	/**
	 * A fresh stub server (seed data reloaded) on the port the app's settings name, and the app's
	 * login state as a new process has it (nobody logged in: the session outlives a test here).
	 */
	public static void restartServer() throws Exception {
		Session.getSession().put("isLogin", null);
		Session.getSession().put("login_info", null);
		CoreApp.getInstance().login_info = null;
		StubServer.stop();
		PayGateway.reset();
		String address = RuntimeEnvironment.getApplication().getString(R.string.server_address);
		StubServer.start(Uri.parse(address).getPort());
	}

	/** Runs the main looper until the condition holds, for at most thirty seconds (a slow machine's first start). */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		fail("timed out waiting for " + what);
	}

	/** The next activity the given one started, once it has. */
	public static Intent nextStarted(Activity from) {
		Intent[] next = new Intent[1];
		waitFor("an activity start from " + from.getClass().getSimpleName(),
				() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Types into a login form (the login tab or the modal LoginActivity) and presses login. */
	public static void typeLogin(View form, String account, String password) {
		((EditText) form.findViewById(R.id.et_login_account)).setText(account);
		((EditText) form.findViewById(R.id.et_login_passwd)).setText(password);
		form.findViewById(R.id.btnLogin).performClick();
	}

	/** Logs in on the user-centre tab of the logged-out app and waits for the user centre. */
	public static void logInOnTab(MainActivity main, String account, String password) {
		main.findViewById(R.id.btn_index_nav4).performClick();
		waitFor("login tab", () -> main.findViewById(R.id.btnLogin) != null);
		typeLogin(main.getWindow().getDecorView(), account, password);
		waitFor("login", () -> CoreApp.getInstance().login_info != null
				&& main.findViewById(R.id.btn_my_order) != null);
	}

	/** The launcher as a user starts it, with the permissions granted, followed to MainActivity. */
	public static MainActivity startApp() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent main = nextStarted(splash);
		assertNotNull(main);
		return Robolectric.buildActivity(MainActivity.class, main).setup().get();
	}
}
