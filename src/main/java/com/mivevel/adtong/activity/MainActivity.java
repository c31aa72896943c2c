/*
 * Hosts the app's main screen: four bottom navigation tabs that swap fragments inside
 * R.id.fragment_main. Each tap sets one tab to green and non-clickable and the rest to black and
 * clickable, then calls switchFragment. That method adds the fragment if needed, hides every other
 * one and shows the target. The second and third tabs open only when the Session flag "isLogin" is
 * true; otherwise, as go_login does, the UI moves to the fourth tab and a LoginFragment. The back
 * key opens a confirm-exit dialog, and getParaMap reads stored credentials from the "user"
 * preferences.
 */
package com.mivevel.adtong.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivevel.adtong.R;
import com.mivevel.adtong.fragment.ChatFragment;
import com.mivevel.adtong.fragment.GoodsCarFragment;
import com.mivevel.adtong.fragment.IndexFragment;
import com.mivevel.adtong.fragment.LoginFragment;
import com.mivevel.adtong.fragment.UsercenterFragment;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.util.Session;
import com.mivevel.adtong.widget.MyAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MainActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	public static final String TAG = MainActivity.class.getSimpleName();
	private RelativeLayout btn_index_nav1, btn_index_nav2, btn_index_nav3,
			btn_index_nav4;
	private ImageView img_index_icon1, img_index_icon2, img_index_icon3,
			img_index_icon4;
	private TextView txt_index_title1, txt_index_title2, txt_index_title3,
			txt_index_title4;
	/**
	 * The one manager used for every transaction; fragments are told apart by their tag, which is
	 * always their class's simple name.
	 */
	private FragmentManager fragmentManager = getSupportFragmentManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initViews();
		initData();

		// A POST with an empty parameter map sent at every creation; its reply and any error are
		// only printed to standard output.
		String temp = "/android/addOrder.xhtml";
		NetUtil.addPostTask(this, new HashMap(), temp,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						System.out.println(response.toString());
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						System.out.println(error.toString());
					}
				});
	}

	private void initViews() {
		btn_index_nav1 = (RelativeLayout) findViewById(R.id.btn_index_nav1);
		btn_index_nav2 = (RelativeLayout) findViewById(R.id.btn_index_nav2);
		btn_index_nav3 = (RelativeLayout) findViewById(R.id.btn_index_nav3);
		btn_index_nav4 = (RelativeLayout) findViewById(R.id.btn_index_nav4);

		txt_index_title1 = (TextView) findViewById(R.id.txt_index_title1);
		txt_index_title2 = (TextView) findViewById(R.id.txt_index_title2);
		txt_index_title3 = (TextView) findViewById(R.id.txt_index_title3);
		txt_index_title4 = (TextView) findViewById(R.id.txt_index_title4);

		img_index_icon1 = (ImageView) findViewById(R.id.img_index_icon1);
		img_index_icon2 = (ImageView) findViewById(R.id.img_index_icon2);
		img_index_icon3 = (ImageView) findViewById(R.id.img_index_icon3);
		img_index_icon4 = (ImageView) findViewById(R.id.img_index_icon4);

		btn_index_nav1.setOnClickListener(this);
		btn_index_nav2.setOnClickListener(this);
		btn_index_nav3.setOnClickListener(this);
		btn_index_nav4.setOnClickListener(this);

		// The first tab starts selected: it is made non-clickable so tapping it again does
		// nothing, and it gets the green highlight.
		btn_index_nav1.setClickable(false);
		txt_index_title1.setTextColor(0xFF00FF00);
		img_index_icon1.setImageResource(R.drawable.homepage_index_press);

	}

	/**
	 * Adds IndexFragment tagged with its simple name, so the first tab's lookup by tag in onClick
	 * later finds this same instance.
	 */
	public void initData() {
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.add(R.id.fragment_main, new IndexFragment(),
				IndexFragment.class.getSimpleName());
		fragmentTransaction.commit();
	}

	/**
	 * The fragment is added only if the manager does not already hold it. Then every managed
	 * fragment whose tag differs from fragmentName is hidden and the target is shown, all in one
	 * commit. A fragment added in this same transaction is not yet in getFragments(), so the loop
	 * cannot hide it.
	 */
	public void switchFragment(Fragment fragment, String fragmentName) {
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		if (!fragmentManager.getFragments().contains(fragment)) {
			fragmentTransaction.add(R.id.fragment_main, fragment, fragmentName);
		}
		// Fragments are matched by tag here, not by instance, so any fragment already held with
		// the same tag as the target stays visible.
		for (Fragment f : fragmentManager.getFragments()) {
			if (!f.getTag().equals(fragmentName)) {
				fragmentTransaction.hide(f);
			}
		}
		fragmentTransaction.show(fragment);
		fragmentTransaction.commit();
	}

	@Override
	public void onClick(View v) {
		// Each branch uses the same pattern: the chosen tab is made green and non-clickable while
		// the others go black and clickable, and the fragment is taken from the manager by tag or
		// made new.
		if (v.getId() == R.id.btn_index_nav1) {
			btn_index_nav1.setClickable(false);
			btn_index_nav2.setClickable(true);
			btn_index_nav3.setClickable(true);
			btn_index_nav4.setClickable(true);
			txt_index_title1.setTextColor(0xFF00FF00);
			img_index_icon1.setImageResource(R.drawable.homepage_index_press);

			txt_index_title2.setTextColor(0xFF000000);
			img_index_icon2.setImageResource(R.drawable.homepage_shopcart_normal);
			txt_index_title3.setTextColor(0xFF000000);
			img_index_icon3.setImageResource(R.drawable.homepage_shopcart_normal);
			txt_index_title4.setTextColor(0xFF000000);
			img_index_icon4
					.setImageResource(R.drawable.homepage_usercenter_normal);

			// Reuses the instance added in initData when present, so switchFragment only re-shows
			// it instead of adding a second IndexFragment.
			IndexFragment indexFragment = fragmentManager
					.findFragmentByTag(IndexFragment.class.getSimpleName()) == null ? new IndexFragment()
					: (IndexFragment) fragmentManager
							.findFragmentByTag(IndexFragment.class
									.getSimpleName());
			switchFragment(indexFragment, IndexFragment.class.getSimpleName());
		} else if (v.getId() == R.id.btn_index_nav2) {
			// Logged in, this tab shows ChatFragment; logged out, the highlight and the content
			// move to the fourth tab with a LoginFragment, so the second tab never looks selected
			// without a session.
			if (islogin()) {
				btn_index_nav1.setClickable(true);
				btn_index_nav2.setClickable(false);
				btn_index_nav3.setClickable(true);
				btn_index_nav4.setClickable(true);

				txt_index_title1.setTextColor(0xFF000000);
				img_index_icon1.setImageResource(R.drawable.homepage_index_normal);

				txt_index_title2.setTextColor(0xFF00FF00);
				img_index_icon2.setImageResource(R.drawable.homepage_shopcart_press);
				txt_index_title3.setTextColor(0xFF000000);
				img_index_icon3
						.setImageResource(R.drawable.homepage_shopcart_normal);
				txt_index_title4.setTextColor(0xFF000000);
				img_index_icon4
						.setImageResource(R.drawable.homepage_usercenter_normal);

				ChatFragment chatFragment = fragmentManager
						.findFragmentByTag(ChatFragment.class.getSimpleName()) == null ? new ChatFragment()
						: (ChatFragment) fragmentManager
								.findFragmentByTag(ChatFragment.class
										.getSimpleName());
				switchFragment(chatFragment, ChatFragment.class.getSimpleName());
			} else {
				// Matches go_login, except that an existing LoginFragment is found by tag and
				// reused.
				btn_index_nav1.setClickable(true);
				btn_index_nav2.setClickable(true);
				btn_index_nav3.setClickable(true);
				btn_index_nav4.setClickable(false);

				txt_index_title1.setTextColor(0xFF000000);
				img_index_icon1.setImageResource(R.drawable.homepage_index_normal);

				txt_index_title2.setTextColor(0xFF000000);
				img_index_icon2.setImageResource(R.drawable.homepage_shopcart_normal);
				txt_index_title3.setTextColor(0xFF000000);
				img_index_icon3
						.setImageResource(R.drawable.homepage_shopcart_normal);
				txt_index_title4.setTextColor(0xFF00FF00);
				img_index_icon4.setImageResource(R.drawable.homepage_usercenter_press);
				LoginFragment loginFragment = fragmentManager
						.findFragmentByTag(LoginFragment.class.getSimpleName()) == null ? new LoginFragment()
						: (LoginFragment) fragmentManager
								.findFragmentByTag(LoginFragment.class
										.getSimpleName());
				switchFragment(loginFragment,
						LoginFragment.class.getSimpleName());

			}
		} else if (v.getId() == R.id.btn_index_nav3) {
			// Same login gate as the second tab, showing GoodsCarFragment when "isLogin" is true.
			if (islogin()) {
				btn_index_nav1.setClickable(true);
				btn_index_nav2.setClickable(true);
				btn_index_nav3.setClickable(false);
				btn_index_nav4.setClickable(true);

				txt_index_title1.setTextColor(0xFF000000);
				img_index_icon1.setImageResource(R.drawable.homepage_index_normal);

				txt_index_title2.setTextColor(0xFF000000);
				img_index_icon2.setImageResource(R.drawable.homepage_shopcart_normal);
				txt_index_title3.setTextColor(0xFF00FF00);
				img_index_icon3
						.setImageResource(R.drawable.homepage_shopcart_press);
				txt_index_title4.setTextColor(0xFF000000);
				img_index_icon4
						.setImageResource(R.drawable.homepage_usercenter_normal);
				GoodsCarFragment goodsCarFragment = fragmentManager
						.findFragmentByTag(GoodsCarFragment.class
								.getSimpleName()) == null ? new GoodsCarFragment()
						: (GoodsCarFragment) fragmentManager
								.findFragmentByTag(GoodsCarFragment.class
										.getSimpleName());
				switchFragment(goodsCarFragment,
						GoodsCarFragment.class.getSimpleName());
			} else {
				btn_index_nav1.setClickable(true);
				btn_index_nav2.setClickable(true);
				btn_index_nav3.setClickable(true);
				btn_index_nav4.setClickable(false);

				txt_index_title1.setTextColor(0xFF000000);
				img_index_icon1.setImageResource(R.drawable.homepage_index_normal);

				txt_index_title2.setTextColor(0xFF000000);
				img_index_icon2.setImageResource(R.drawable.homepage_shopcart_normal);
				txt_index_title3.setTextColor(0xFF000000);
				img_index_icon3
						.setImageResource(R.drawable.homepage_shopcart_normal);
				txt_index_title4.setTextColor(0xFF00FF00);
				img_index_icon4.setImageResource(R.drawable.homepage_usercenter_press);
				LoginFragment loginFragment = fragmentManager
						.findFragmentByTag(LoginFragment.class.getSimpleName()) == null ? new LoginFragment()
						: (LoginFragment) fragmentManager
								.findFragmentByTag(LoginFragment.class
										.getSimpleName());
				switchFragment(loginFragment,
						LoginFragment.class.getSimpleName());

			}
		} else if (v.getId() == R.id.btn_index_nav4) {
			// The fourth tab is highlighted whatever the login state; only the fragment shown
			// under it depends on islogin().
			btn_index_nav1.setClickable(true);
			btn_index_nav2.setClickable(true);
			btn_index_nav3.setClickable(true);
			btn_index_nav4.setClickable(false);

			txt_index_title1.setTextColor(0xFF000000);
			img_index_icon1.setImageResource(R.drawable.homepage_index_normal);

			txt_index_title2.setTextColor(0xFF000000);
			img_index_icon2.setImageResource(R.drawable.homepage_shopcart_normal);
			txt_index_title3.setTextColor(0xFF000000);
			img_index_icon3
					.setImageResource(R.drawable.homepage_shopcart_normal);
			txt_index_title4.setTextColor(0xFF00FF00);
			img_index_icon4.setImageResource(R.drawable.homepage_usercenter_press);

			if (islogin()) {
				UsercenterFragment usercenterFragment = fragmentManager
						.findFragmentByTag(UsercenterFragment.class
								.getSimpleName()) == null ? new UsercenterFragment()
						: (UsercenterFragment) fragmentManager
								.findFragmentByTag(UsercenterFragment.class
										.getSimpleName());
				switchFragment(usercenterFragment,
						UsercenterFragment.class.getSimpleName());
			} else {
				LoginFragment loginFragment = fragmentManager
						.findFragmentByTag(LoginFragment.class.getSimpleName()) == null ? new LoginFragment()
						: (LoginFragment) fragmentManager
								.findFragmentByTag(LoginFragment.class
										.getSimpleName());
				switchFragment(loginFragment,
						LoginFragment.class.getSimpleName());
			}
		}
	}

	/**
	 * Moves the UI to the fourth tab and shows a login screen. A new LoginFragment is built on
	 * every call instead of being looked up by tag, so the contains check in switchFragment always
	 * adds it.
	 */
	public void go_login() {
		btn_index_nav1.setClickable(true);
		btn_index_nav2.setClickable(true);
		btn_index_nav3.setClickable(true);
		btn_index_nav4.setClickable(false);

		txt_index_title1.setTextColor(0xFF000000);
		img_index_icon1.setImageResource(R.drawable.homepage_index_normal);

		txt_index_title2.setTextColor(0xFF000000);
		img_index_icon2.setImageResource(R.drawable.homepage_shopcart_normal);
		txt_index_title3.setTextColor(0xFF000000);
		img_index_icon3.setImageResource(R.drawable.homepage_shopcart_normal);
		txt_index_title4.setTextColor(0xFF00FF00);
		img_index_icon4.setImageResource(R.drawable.homepage_usercenter_press);
		LoginFragment loginFragment = new LoginFragment();
		switchFragment(loginFragment, LoginFragment.class.getSimpleName());
	}

	/**
	 * A missing "isLogin" entry counts as logged out; any stored value is cast to Boolean, as
	 * LoginActivity stores it.
	 */
	public boolean islogin() {
		return Session.getSession().get("isLogin") == null ? false : (Boolean) Session
				.getSession().get("isLogin");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns both user_id and token only when both are non-empty; if either is missing or empty,
	 * the map comes back empty rather than half-filled.
	 */
	public Map getParaMap() {
		SharedPreferences preferences = getSharedPreferences("user",
				MODE_PRIVATE);
		String user_id = preferences.getString("user_id", "");
		String token = preferences.getString("token", "");
		Map map = new HashMap();
		if (user_id != null && !user_id.equals("") && token != null
				&& !token.equals("")) {
			map.put("user_id", user_id);
			map.put("token", token);
		}
		return map;
	}

	/**
	 * Back is always consumed and shows a confirm dialog instead of closing the activity; every
	 * other key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b=false;
		/**
		 * 按返回键退出時
		 */
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			/**
			 * 弹出是否确定退出提示框
			 */
			MyAlertDialog mMyAlertDialog = new MyAlertDialog(MainActivity.this)
					.builder();
			mMyAlertDialog.setTitle("提示").setMsg("是否退出应用")
					.setNegativeButton("", new View.OnClickListener() {
						public void onClick(View v) {

						}
					})
					.setPositiveButton("确定", new View.OnClickListener() {
						public void onClick(View v) {
							// Confirming calls the Application's onTerminate() directly; the
							// activity is not finished here.
							getApplication().onTerminate();
						}
					}).show();
			b = true;
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}
}
