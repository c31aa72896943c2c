/*
 * Shows the logged-in user's center page with logout, order, collection and customer-service
 * entries. Logout undoes what LoginFragment stores on success, resetting Session's isLogin and
 * login_info and CoreApp's login_info, then swaps back to a new LoginFragment. The order and
 * collection entries open their own activities. The service entry shows a dialog that can start a
 * phone call. Pull-to-refresh reloads nothing and only reports completion.
 */
package com.mivevel.adtong.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivevel.adtong.R;
import com.mivevel.adtong.activity.CollectionActivity;
import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.activity.OrderActivity;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.Session;
import com.mivevel.adtong.widget.MyAlertDialog;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshBase;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshBase.OnRefreshListener;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshScrollView;

public class UsercenterFragment extends Fragment implements OnClickListener {
	private static final String TAG = UsercenterFragment.class.getSimpleName();

	private MainActivity activity;
	private View rootView;

	private ImageView img_title_setting;
	private TextView txt_title_topic;
	
	private PullToRefreshScrollView layout_scroll;
	
	private TextView btnLogout;
	private LinearLayout btn_my_order;
	private LinearLayout btn_my_collect;
	private LinearLayout btn_contect_server;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated once and reused, so listeners are attached a single time per fragment instance.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_usercenter, null);

			activity = (MainActivity) getActivity();

			img_title_setting = (ImageView) rootView
					.findViewById(R.id.img_title_setting);
			img_title_setting.setVisibility(View.GONE);
			txt_title_topic = (TextView) rootView
					.findViewById(R.id.txt_title_topic);
			txt_title_topic.setTextColor(Color.rgb(255, 255, 255));
			txt_title_topic.setText("个人中心");
			img_title_setting.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					Intent it = new Intent(activity, null);
					startActivity(it);
				}
			});
			
			layout_scroll = (PullToRefreshScrollView) rootView.findViewById(R.id.layout_scroll);
			// No data is fetched. onRefreshComplete is called at once, which ends the pull
			// indicator right after the toast.
			layout_scroll.setOnRefreshListener(new OnRefreshListener<ScrollView>() {
				public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
					Toast.makeText(activity, "刷新完成！", Toast.LENGTH_SHORT).show();
					refreshView.onRefreshComplete();
				}
			});
		
			btnLogout = (TextView) rootView.findViewById(R.id.btnLogout);
			btnLogout.setOnClickListener(this);
			btn_my_order = (LinearLayout) rootView
					.findViewById(R.id.btn_my_order);
			btn_my_order.setOnClickListener(this);
			btn_my_collect = (LinearLayout) rootView
					.findViewById(R.id.btn_my_collect);
			btn_my_collect.setOnClickListener(this);
			btn_contect_server = (LinearLayout) rootView
					.findViewById(R.id.btn_contect_server);
			btn_contect_server.setOnClickListener(this);
		}
		return rootView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnLogout) {	
			// Reverses each write LoginFragment makes on a successful login, so no screen still
			// sees a logged-in user.
			Session.getSession().put("isLogin", false);
			Session.getSession().put("login_info", null);
			CoreApp.getInstance().login_info = null;
			// A fresh LoginFragment is created, so its cached view starts empty and the typed
			// fields are not carried over.
			activity.switchFragment(new LoginFragment(), LoginFragment.class.getSimpleName());
		} else if (v.getId() == R.id.btn_my_order) {
			activity.startActivity(new Intent(activity, OrderActivity.class));
		} else if (v.getId() == R.id.btn_my_collect) {
			activity.startActivity(new Intent(activity, CollectionActivity.class));
		} else if (v.getId() == R.id.btn_contect_server) {
			Toast.makeText(activity, "联系客服", Toast.LENGTH_SHORT).show();
			// The builder() call comes first and show() last. The negative button has empty text
			// and a listener that does nothing.
			new MyAlertDialog(activity)
					.builder()
					.setNegativeButton("",
							new OnClickListener() {
								@Override
								public void onClick(View arg0) {

								}
							})
					.setPositiveButton("拨打",
							new OnClickListener() {
								@Override
								public void onClick(View v) {
									Uri uri = Uri.parse("tel:400000000");
									// ACTION_CALL dials directly rather than opening the dialer,
									// which on Android needs the CALL_PHONE permission.
									Intent intent = new Intent(Intent.ACTION_CALL, uri);
									startActivity(intent);
								}
							}).setTitle("提示")
					.setMsg("拨打电话\n400-000-000").show();
		}
	}
}
