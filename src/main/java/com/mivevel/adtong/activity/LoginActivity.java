/*
 * Lets a user sign in with an account and password, and also opens registration. A login tap is
 * checked locally for length, then sent as a POST through NetUtil while a modal loading dialog is
 * shown. The JSON reply decides the outcome: a "success" reply stores a LoginBean in both CoreApp
 * and Session, sets "isLogin" to true and returns RESULT_OK to the caller. Failure replies set
 * "isLogin" to false and show a toast. The loading dialog is shared through the pd field and is
 * closed by the reply handlers, by a key press, or by a 10-second timeout posted to mHandler.
 */
package com.mivevel.adtong.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.LoginBean;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.fragment.LoginFragment;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.util.Session;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends Activity implements View.OnClickListener {

	private static final String TAG = LoginFragment.class.getSimpleName();
	private TextView btnLogin, btnRegister, btnForgetPW;
	private EditText et_login_account, et_login_passwd;
	private ImageView img_title_setting;
	private TextView txt_title_topic;
	/**
	 * The single loading dialog, reused by showProcessDialog, hideProcessDialog and the timeout
	 * handler; it stays null until the first login attempt.
	 */
	private AlertDialog pd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_login);
		img_title_setting = (ImageView) findViewById(R.id.img_title_setting);
		img_title_setting.setVisibility(View.GONE);
		txt_title_topic = (TextView) findViewById(R.id.txt_title_topic);
		txt_title_topic.setTextColor(Color.rgb(255, 255, 255));
		txt_title_topic.setText("用户登陆");
		img_title_setting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(LoginActivity.this, null);
				startActivity(it);
			}
		});
		et_login_account = (EditText) findViewById(R.id.et_login_account);
		et_login_passwd = (EditText) findViewById(R.id.et_login_passwd);
		btnLogin = (TextView) findViewById(R.id.btnLogin);
		btnLogin.setOnClickListener(this);
		btnRegister = (TextView) findViewById(R.id.btnRegister);
		btnRegister.setOnClickListener(this);
		btnForgetPW = (TextView) findViewById(R.id.btnForgetPW);
		btnForgetPW.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnLogin) {
			// Checks run in order and stop at the first failure, so an account "abc" (length 3)
			// gets only the length toast, and the password is looked at only once the account has
			// at least 6 characters.
			if (et_login_account.getText().toString().length() < 1) {
				Toast.makeText(this, "账号不能为空！", 0).show();
			} else if (et_login_account.getText().toString().length() < 6) {
				Toast.makeText(this, "账号长度不对！", 0).show();
			} else if (et_login_passwd.getText().toString().length() < 1) {
				Toast.makeText(this, "密码不能为空！", 0).show();
			} else if (et_login_passwd.getText().toString().length() < 6) {
				Toast.makeText(this, "密码长度不对！", 0).show();
			} else {
				showProcessDialog();
				Map<String, String> params = new HashMap<String, String>();
				params.put("memberAccount", et_login_account.getText().toString());
				params.put("memberPsd", et_login_passwd.getText().toString());
				// The reply listener and the error listener run later on the main thread, so the
				// dialog shown above stays up until one of them calls hideProcessDialog.
				NetUtil.addPostTask(
						LoginActivity.this, params,
						"/android/doLogin.xhtml",
						new Response.Listener<JSONObject>() {
							@Override
							public void onResponse(JSONObject response) {
								try {
									// The "success" field picks the outcome; a value other than
									// the three tested leaves Session unchanged and shows no
									// toast, though the dialog is still hidden below.
									if (response.getString("success").equals(
											"failds")) {
										Session.getSession().put("isLogin",
												false);
										Toast.makeText(LoginActivity.this,
												"登陆失败，账号或密码错误！", 0).show();
									} else if (response.getString("success")
											.equals("error")) {
										Session.getSession().put("isLogin",
												false);
										Toast.makeText(LoginActivity.this,
												"登陆失败，网络异常，请稍后再试！", 0).show();
									} else if (response.getString("success")
											.equals("success")) {
										Session.getSession().put("isLogin",
												true);
										// Any missing key or wrong type in "entity" throws and
										// falls into the catch, so no partial LoginBean is ever
										// stored.
										JSONObject jo = response
												.getJSONObject("entity");
										LoginBean login_info = new LoginBean();
										login_info.setGender(jo.getInt("gender"));
										login_info.setLastLoginTime(jo
												.getString("lastLoginTime"));
										login_info.setMemberId(jo
												.getString("memberId"));
										login_info.setMemberPic(jo
												.getString("memberPic"));
										login_info.setRegisterTime(jo
												.getString("registerTime"));
										login_info.setMemberAccount(jo.getString("memberAccount"));
										CoreApp.getInstance().login_info = login_info;
										Session.getSession().put("login_info", login_info);
										// The caller receives RESULT_OK only on this path;
										// finish() ends the activity but the listener still goes
										// on to hide the dialog.
										setResult(RESULT_OK, new Intent());
										finish();
									}
								} catch (Exception e) {
									// Reached when "success" or an entity field is missing, so a
									// malformed reply counts as a failed login.
									Session.getSession().put("isLogin", false);
									Toast.makeText(LoginActivity.this,
											"登陆失败，服务器异常！", 0).show();
								}
								// Runs after every branch and after the catch, so the dialog is
								// closed whatever the reply held.
								hideProcessDialog(0);
							}

						}, new Response.ErrorListener() {

							@Override
							public void onErrorResponse(VolleyError error) {
								// Volley reports transport or HTTP errors here; "isLogin" is left
								// untouched in this case.
								hideProcessDialog(0);
								Toast.makeText(LoginActivity.this,
										"登陆失败，请检查网络是否通畅！", 0).show();
							}
						});
			}
		} else if (v.getId() == R.id.btnRegister) {
			// Registration is started without a result request, so returning from it does not
			// finish this activity.
			startActivity(new Intent(this, RegisterActivity.class));
		} else if (v.getId() == R.id.btnForgetPW) {

		}
	}

	/**
	 * Builds and shows a non-cancelable loading dialog, unless one is already showing, and
	 * schedules its automatic removal.
	 */
	public void showProcessDialog() {
		DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Home, search and back close the dialog and are consumed; other keys fall
				// through, and setCancelable(false) stops back and outside taps from cancelling it
				// by default.
				if (keyCode == KeyEvent.KEYCODE_HOME
						|| keyCode == KeyEvent.KEYCODE_SEARCH
						|| keyCode == KeyEvent.KEYCODE_BACK) {
					pd.dismiss();
					return true;
				}
				return false;
			}
		};
		// Skipping creation while a dialog is showing keeps repeated login taps from stacking
		// dialogs.
		if (null == pd || !pd.isShowing()) {
			pd = new AlertDialog.Builder(this).create();
			pd.setOnKeyListener(keyListener);
			pd.setCancelable(false);
			pd.show();
			// Set after show(), because an AlertDialog installs its own layout when first shown
			// and would replace content set earlier.
			pd.setContentView(R.layout.loading_process_dialog_anim);
			Window mWindow = pd.getWindow();
			WindowManager.LayoutParams mWindowLayoutParams = mWindow.getAttributes();
			mWindowLayoutParams.dimAmount = 0;
			// Message 1 arrives 10000 ms later and dismisses the dialog if it is still showing.
			mHandler.sendEmptyMessageDelayed(1, 10000);
		}
	}

	/**
	 * Flags 0 (reply handlers) and 1 (timeout) both dismiss; any other flag, or no dialog showing,
	 * does nothing.
	 */
	public void hideProcessDialog(int flag) {
		if (null != pd && pd.isShowing()) {
			if (flag == 0) {
				pd.dismiss();
			} else if (flag == 1) {
				pd.dismiss();
			}
		}
	}

	/**
	 * The Handler is created with the activity on the main thread, so the timeout runs on the UI
	 * thread where the dialog may be touched.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				if (null == pd || !pd.isShowing())
					return;
				hideProcessDialog(1);
				break;							
			}
		}

	};
}
