/*
 * Shows the login page, checks the typed account and password, and posts them to the login
 * endpoint through NetUtil. The server reply's "success" field picks the outcome. On success a
 * LoginBean is built from "entity", stored in both CoreApp and Session, and the host activity
 * swaps to UsercenterFragment. UsercenterFragment's logout clears the same state. The progress
 * dialog is shown before the request and hidden in both the response and the error callback.
 */
package com.mivevel.adtong.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivevel.adtong.R;
import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.activity.RegisterActivity;
import com.mivevel.adtong.bean.LoginBean;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.util.Session;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginFragment extends Fragment implements OnClickListener {
	private static final String TAG = LoginFragment.class.getSimpleName();

	/**
	 * Set only on the first onCreateView; the click handlers and network callbacks all use it, so
	 * they assume the view was created first.
	 */
	private MainActivity activity;
	/**
	 * Cached so a second onCreateView returns the same view and does not inflate or wire listeners
	 * again.
	 */
	private View rootView;

	private ImageView img_title_setting;
	private TextView txt_title_topic;
	
	private EditText et_login_account;
	private EditText et_login_passwd;
	private TextView btnLogin;
	private TextView btnRegister;
	private TextView btnForgetPW;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_login, null);

			// The cast throws if the host is not a MainActivity; showProcessDialog and
			// switchFragment need that type.
			activity = (MainActivity) getActivity();

			img_title_setting = (ImageView) rootView
					.findViewById(R.id.img_title_setting);
			img_title_setting.setVisibility(View.GONE);
			txt_title_topic = (TextView) rootView
					.findViewById(R.id.txt_title_topic);
			txt_title_topic.setTextColor(Color.rgb(255, 255, 255));
			txt_title_topic.setText("用户登陆");
			img_title_setting.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					Intent it = new Intent(activity, null);
					startActivity(it);
				}
			});
			
			et_login_account = (EditText) rootView
					.findViewById(R.id.et_login_account);
			et_login_passwd = (EditText) rootView
					.findViewById(R.id.et_login_passwd);
			
			btnLogin = (TextView) rootView.findViewById(R.id.btnLogin);
			btnLogin.setOnClickListener(this);
			btnRegister = (TextView) rootView.findViewById(R.id.btnRegister);
			btnRegister.setOnClickListener(this);
			btnForgetPW = (TextView) rootView.findViewById(R.id.btnForgetPW);
			btnForgetPW.setOnClickListener(this);
		}
		return rootView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnLogin) {
			// The rules run in order: empty account, account under 6 characters, empty password,
			// password under 6 characters. Only the first failing rule's toast appears, so an
			// account "abc" reports its length and the password is never checked.
			if(et_login_account.getText().toString().length() < 1){
				Toast.makeText(activity, "账号不能为空！", Toast.LENGTH_SHORT).show();
			}else if (et_login_account.getText().toString().length() < 6){
				Toast.makeText(activity, "账号长度不对！", Toast.LENGTH_SHORT).show();
			}else if(et_login_passwd.getText().toString().length() < 1){
				Toast.makeText(activity, "密码不能为空！", Toast.LENGTH_SHORT).show();
			}else if (et_login_passwd.getText().toString().length() < 6){
				Toast.makeText(activity, "密码长度不对！", Toast.LENGTH_SHORT).show();
			}else{
				// Shown before the request; both listeners below hide it again.
				activity.showProcessDialog();
				Map<String, String> params = new HashMap<String, String>();
				// The two form keys the login endpoint receives.
				params.put("memberAccount", et_login_account.getText().toString());
				params.put("memberPsd", et_login_passwd.getText().toString());
				NetUtil.addPostTask(
					
						activity, params,
						"/android/doLogin.xhtml",
						new Response.Listener<JSONObject>() {
							public void onResponse(JSONObject response) {
								try {
									// Any "success" value other than the three tested changes no
									// Session state and shows no toast, though the dialog is still
									// hidden below. A missing key throws and lands in the catch.
									if(response.getString("success").equals("failds")){
										//登陆失败
										Session.getSession().put("isLogin", false);
										Toast.makeText(LoginFragment.this.activity, "登陆失败，账号或密码错误！", Toast.LENGTH_SHORT).show();
									}else if (response.getString("success").equals("error")){
										//登陆错误
										Session.getSession().put("isLogin", false);
										Toast.makeText(LoginFragment.this.activity, "登陆失败，网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
									}else if(response.getString("success").equals("success")){
										//登陆成功！
										Session.getSession().put("isLogin", true);
										JSONObject jo = response.getJSONObject("entity");	
										
										LoginBean login_info = new LoginBean();
										
										login_info.setGender(jo.getInt("gender"));
										login_info.setLastLoginTime(jo.getString("lastLoginTime"));
										login_info.setMemberId(jo.getString("memberId"));
										login_info.setMemberPic(jo.getString("memberPic"));
										login_info.setRegisterTime(jo.getString("registerTime"));
										login_info.setMemberAccount(jo.getString("memberAccount"));
										
										// Login data is kept in two places, CoreApp and Session;
										// the logout path in UsercenterFragment clears both.
										CoreApp.getInstance().login_info = login_info;
										Session.getSession().put("login_info", login_info);
										
										LoginFragment.this.activity.switchFragment(new UsercenterFragment(), UsercenterFragment.class.getSimpleName());
									}
								} catch (Exception e) {
									//登陆失败							
									Session.getSession().put("isLogin", false);
									Toast.makeText(LoginFragment.this.activity, "登陆失败，服务器异常！", Toast.LENGTH_SHORT).show();
								}
								// Placed after the try/catch so the dialog is hidden on every
								// branch, including the exception path.
								LoginFragment.this.activity.hideProcessDialog(0);
							}
						}, new Response.ErrorListener() {
							public void onErrorResponse(VolleyError error) {
								// Called for transport or HTTP failures; Session is left as it
								// was.
								LoginFragment.this.activity.hideProcessDialog(0);
								//登陆失败
								Toast.makeText(LoginFragment.this.activity, "登陆失败，请检查网络是否通畅！", Toast.LENGTH_SHORT).show();
							}
						});
			}			
		} else if (v.getId() == R.id.btnRegister) {
			startActivity(new Intent(activity, RegisterActivity.class));

		} else if (v.getId() == R.id.btnForgetPW) {

		}
	}
}
