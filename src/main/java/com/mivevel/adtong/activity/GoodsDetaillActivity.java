/*
 * Shows one goods item and routes the user to that item's related screens, its live video and its
 * server-side actions. onCreate takes a GoodsBean from the intent, or builds one from an AdMark,
 * and stores it in goods_detail, which every later handler reads. It then starts the native video
 * library and binds the views. Collection, cart and appointment actions first check the login held
 * by CoreApp; if there is none they open LoginActivity for a result, and onActivityResult repeats
 * the action. Video buttons store a Device in static fields before starting PlayActivity, and
 * onDestroy undoes the native setup.
 */
package com.mivevel.adtong.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dratelor.Consts;
import com.dratelor.Jni;
import com.dratelor.activity.PlayActivity;
import com.dratelor.beans.Device;
import com.dratelor.tools.PlayUtil;
import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.AdMark;
import com.mivevel.adtong.bean.GoodsBean;
import com.mivevel.adtong.bean.GoodsCarBean;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.core.MainApplication;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshScrollView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One listener, this activity, serves every button; onClick tells them apart by view id.
 */
public class GoodsDetaillActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	private LinearLayout btn_main_info;
	private LinearLayout btn_main_panorama; // 全景
	private LinearLayout btn_main_monitor; // 监控
	private LinearLayout btn_main_near_monitor;// 附近视频
	private LinearLayout btn_main_location;
	private LinearLayout btn_main_comment;
	private LinearLayout btn_main_save_goods;
	private LinearLayout btn_main_inter_store;
	private LinearLayout btn_main_info_more;
	private LinearLayout btn_main_advertising;
	private LinearLayout btn_AddToAppointment;// 加入预约车
	private LinearLayout btn_NowAppointment;// 立即预约

	private ImageView img_title_back;
	private TextView txt_title_log;
	private ImageView img_main_icon;
	private TextView txt_main_name;
	private TextView txt_main_price;
	private TextView txt_main_info_detailed;// 详情
	private ImageView iv_main_collection;
	/**
	 * Set once in onCreate and read by every click handler and network call; it stays null only
	 * when the intent carries neither expected extra.
	 */
	private GoodsBean goods_detail;
	/**
	 * The three request codes are distinct so onActivityResult can tell which action to run again
	 * after login.
	 */
	private final int NowAppointment = 97;
	private final int SaveGoodsRequest = 99;
	private final int AddToCastRequest = 98;
	private PullToRefreshScrollView layout_scroll;

	static {
		// Loads both native libraries when the class is first loaded, so they are in place before
		// onCreate reaches initjni.
		System.loadLibrary("alu");
		System.loadLibrary("play");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodsdetail);
		// 接收bean 获取数据
		if (getIntent().getExtras().containsKey("goods_detail")) {
			// A full GoodsBean under goods_detail is checked first; the AdMark branch is used only
			// when that key is absent.
			goods_detail = (GoodsBean) getIntent().getExtras().get(
					"goods_detail");
		} else if (getIntent().getExtras().containsKey("goods_abs")) {
			// Only the fields an AdMark carries are copied, so price, type and monitor ids stay at
			// their GoodsBean defaults on this path.
			AdMark am = (AdMark) getIntent().getExtras()
					.getSerializable("goods_abs");
			goods_detail = new GoodsBean();
			goods_detail.setGoodsId(am.getGoodsId());
			goods_detail.setStoreId(am.getStoreId());
			goods_detail.setAddress(am.getAddress());
			goods_detail.setGoodsBasicInfo(am.getAbs());
			goods_detail.setGoodsName(am.getName());
			goods_detail.setGoodsDefaultPic(am.getImgPath());
			// The coordinate becomes one "x,y" string; for example x 116.3 and y 39.9 give
			// "116.3,39.9", which the panorama button passes on unchanged.
			goods_detail.setCoordinate(am.getX_coor() + "," + am.getY_coor());
		} else {
			// On this path only a toast is shown and goods_detail keeps its earlier value.
			Toast.makeText(this, "数据加载异常！", Toast.LENGTH_SHORT).show();
		}
		initjni();
		initViews();
	}

	private void initjni() {
		// The result b decides only whether logging is enabled and the version is logged; the link
		// helper and the broadcast start either way.
		boolean b = Jni.init(((MainApplication) getApplication()),
				9200, Consts.LOG_PATH);
		boolean enableheler = Jni.enableLinkHelper(true, 3, 10);// 开启linkhelper功能
		Log.e("enableHeler", enableheler + "");
		if (b) {
			Jni.enableLog(true);
			String version = Jni.getVersion();
			Log.e("SDK_VERSION", version);
		} else {
			Log.e("initSDK", "initSDK--failed");
		}
		// Started here and stopped in onDestroy, so each activity instance opens and closes one
		// broadcast.
		PlayUtil.openBroadCast();// 广播
	}

	/**
	 * Binds the title, image, name, price and detail text from goods_detail and attaches this
	 * activity as the click listener of every action button.
	 */
	private void initViews() {
		txt_title_log = (TextView) findViewById(R.id.txt_title_log);
		txt_title_log.setTextColor(Color.rgb(255, 255, 255));
		txt_title_log.setText("商品详情");

		img_title_back = (ImageView) findViewById(R.id.img_title_back);
		img_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		img_main_icon = (ImageView) findViewById(R.id.img_main_icon);
		// The image URL is the address from AppUtil with the item's relative picture path
		// appended.
		imageLoader.displayImage(AppUtil.getAddress(this)
				+ goods_detail.getGoodsDefaultPic(), img_main_icon);

		txt_main_price = (TextView) findViewById(R.id.txt_main_price);
		txt_main_name = (TextView) findViewById(R.id.txt_main_name);

		txt_main_name.setText(goods_detail.getGoodsName());
		txt_main_price.setText(goods_detail.getGoodsPrice());
		btn_main_info = (LinearLayout) findViewById(R.id.btn_main_info);
		btn_main_info.setOnClickListener(this);
		btn_main_panorama = (LinearLayout) findViewById(R.id.btn_main_panorama);
		btn_main_panorama.setOnClickListener(this);
		btn_main_monitor = (LinearLayout) findViewById(R.id.btn_main_monitor);
		btn_main_monitor.setOnClickListener(this);
		btn_main_near_monitor = (LinearLayout) findViewById(R.id.btn_main_near_monitor);
		btn_main_near_monitor.setOnClickListener(this);
		btn_main_location = (LinearLayout) findViewById(R.id.btn_main_location);
		btn_main_location.setOnClickListener(this);
		btn_main_comment = (LinearLayout) findViewById(R.id.btn_main_comment);
		btn_main_comment.setOnClickListener(this);
		btn_main_save_goods = (LinearLayout) findViewById(R.id.btn_main_save_goods);
		btn_main_save_goods.setOnClickListener(this);
		btn_main_inter_store = (LinearLayout) findViewById(R.id.btn_main_inter_store);
		btn_main_inter_store.setOnClickListener(this);
		btn_main_info_more = (LinearLayout) findViewById(R.id.btn_main_info_more);
		btn_main_info_more.setOnClickListener(this);
		btn_main_advertising = (LinearLayout) findViewById(R.id.btn_main_advertising);
		btn_main_advertising.setOnClickListener(this);

		btn_AddToAppointment = (LinearLayout) findViewById(R.id.btn_AddToAppointment);
		btn_AddToAppointment.setOnClickListener(this);
		btn_NowAppointment = (LinearLayout) findViewById(R.id.btn_NowAppointment);
		btn_NowAppointment.setOnClickListener(this);

		txt_main_info_detailed = (TextView) findViewById(R.id.txt_main_info_detailed);
		txt_main_info_detailed.setText(goods_detail.getGoodsBasicInfo());

		// 点击切换详情的展开与收起
		txt_main_info_detailed.setOnClickListener(new View.OnClickListener() {
			// Per-listener state that starts true, so the first tap takes the expand branch.
			Boolean flag = true;

			@Override
			public void onClick(View v) {
				Log.i("tv.getLineCount()",
						txt_main_info_detailed.getHeight() + "");
				// The taps alternate: the first clears the ellipsis and allows many lines, the
				// second restores the end ellipsis and a single line, then the cycle repeats.
				if (flag) {
					flag = false;
					txt_main_info_detailed.setEllipsize(null);
					txt_main_info_detailed.setSingleLine(flag);
				} else {
					flag = true;
					txt_main_info_detailed
							.setEllipsize(TextUtils.TruncateAt.END);
					txt_main_info_detailed.setSingleLine(flag);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Navigation branches pass goods_detail or one of its fields as an extra; the save, cart
		// and appointment branches call the methods below, which may go through login first.
		if (v.getId() == R.id.btn_main_info) {// 基础资料
			Intent it = new Intent(this, SynopsisActivity.class);
			it.putExtra("goodsBean", goods_detail);
			startActivity(it);
		} else if (v.getId() == R.id.btn_main_panorama) {// 全景俯视
			Intent it = new Intent(this, BDPanoActivity.class);
			it.putExtra("goodsMark", goods_detail.getCoordinate());
			startActivity(it);
		} else if (v.getId() == R.id.btn_main_location) {// 商圈定位
			Intent it = new Intent(this, LocationShowActivity.class);
			it.putExtra("goodsMark", goods_detail);
			startActivity(it);
		} else if (v.getId() == R.id.btn_main_monitor) {// 实时监控，视频通道
			// Nothing happens unless the item has a non-empty monitor device id.
			if (goods_detail.getMonitorDeviceId() != null
					&& !"".equals(goods_detail.getMonitorDeviceId())) {

				int selectChannelCount = 1;
				int selectChannelNumber = 1;

				// With count 1 and number 1 the test 1 > 1 is false, so the else branch runs and
				// builds the Device.
				if (selectChannelCount > selectChannelNumber) {
					Toast.makeText(this, R.string.connect_channel_error,
							Toast.LENGTH_LONG).show();
				} else {
					// device and channelIndex are static so PlayActivity can read them after it
					// starts.
					channelIndex = 0;
					String sn = goods_detail.getMonitorDeviceId();
					String group = "";
					int yst = -1;

					// The outer check already rules out an empty id, so this test passes here and
					// replaces the defaults, an empty group and -1, with values PlayUtil derives
					// from the id.
					if (!"".equalsIgnoreCase(sn)) {
						group = PlayUtil.getGroup(sn);
						yst = PlayUtil.getYST(sn);
					}
					// The account, password and channel count come from the item's monitor fields;
					// the empty string and 9101 are fixed for every monitor.
					device = new Device("", 9101, group, yst,
							goods_detail.getMonitorAccount(),
							goods_detail.getMonitorPassword(),
							selectChannelCount);
				}
				Intent intent = new Intent();
				// Hands the Device just built to PlayUtil before PlayActivity starts.
				PlayUtil.setHelperToDevice(device);
				intent.putExtra("APConnect", false);
				intent.setClass(this, PlayActivity.class);
				startActivity(intent);
			}

		} else if (v.getId() == R.id.btn_main_near_monitor) {// 附近视频，视频通道
			// Same flow as the monitor branch, but uses the near-monitor id, account and password.
			if (goods_detail.getNearMonitorDeviceId() != null
					&& !"".equals(goods_detail.getNearMonitorDeviceId())) {

				int selectChannelCount = 1;
				int selectChannelNumber = 1;

				if (selectChannelCount > selectChannelNumber) {
					Toast.makeText(this, R.string.connect_channel_error,
							Toast.LENGTH_LONG).show();
				} else {
					channelIndex = 0;
					String sn = goods_detail.getNearMonitorDeviceId();
					String group = "";
					int yst = -1;

					if (!"".equalsIgnoreCase(sn)) {
						group = PlayUtil.getGroup(sn);
						yst = PlayUtil.getYST(sn);
					}
					device = new Device("", 9101, group, yst,
							goods_detail.getNearMonitorAccount(),
							goods_detail.getNearMonitorPassword(),
							selectChannelCount);
				}
				Intent intent = new Intent();
				PlayUtil.setHelperToDevice(device);
				intent.putExtra("APConnect", false);
				intent.setClass(this, PlayActivity.class);
				startActivity(intent);
			}

		} else if (v.getId() == R.id.btn_main_comment) {// 用户评论
			Intent it = new Intent(this, CommentActivity.class);
			it.putExtra("goodId", goods_detail.getGoodsId());
			startActivity(it);
		} else if (v.getId() == R.id.btn_main_save_goods) {// 商品收藏
			saveGoods();
		} else if (v.getId() == R.id.btn_main_inter_store) {// 内部店铺
			Intent it = new Intent(this, InterStoreActivity.class);
			it.putExtra("storeId", goods_detail.getStoreId());
			startActivity(it);
		} else if (v.getId() == R.id.btn_main_info_more) {// 查看详情
			Intent intent = new Intent(this, CommoditydDetailsActivity.class);
			// The id is turned into a String before it is sent, so the receiving screen reads a
			// String extra.
			intent.putExtra("goodsId", goods_detail.getGoodsId() + "");
			startActivity(intent);
		} else if (v.getId() == R.id.btn_main_advertising) {
			Intent it = new Intent(this, AdvCharActivity.class);
			it.putExtra("goodsId", goods_detail.getGoodsId() + "");
			it.putExtra("goodsName", goods_detail.getGoodsName());
			startActivity(it);
		} else if (v.getId() == R.id.btn_AddToAppointment) {// 加入预约车
			addshopcar();

		} else if (v.getId() == R.id.btn_NowAppointment) {// 立即预约
			NowAppointment();

		}

	}

	/** 立即预约 **/
	public void NowAppointment() {
		// Without a logged-in member id, login opens under request code NowAppointment and
		// onActivityResult calls this method again on RESULT_OK.
		if (CoreApp.getInstance().login_info == null
				|| CoreApp.getInstance().login_info.getMemberId() == null) {
			Toast.makeText(this, "用户未登录，不能预约", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, NowAppointment);
			return;
		}

		Intent intent = new Intent(this, BespeakActivity.class);
		// The appointment screen takes a list, so this item is wrapped as a one-element list under
		// "bespeaks", with the member id from the login and numeric ids turned into Strings.
		ArrayList<GoodsCarBean> tlist = new ArrayList<GoodsCarBean>();
		GoodsCarBean g = new GoodsCarBean();
		g.setMemberId(CoreApp.getInstance().login_info.getMemberId());
		g.setStoreId(goods_detail.getStoreId() + "");
		g.setGoodsId(goods_detail.getGoodsId() + "");
		g.setGoodsName(goods_detail.getGoodsName());
		g.setGoodsPrice(goods_detail.getGoodsPrice());
		g.setGoodsDefaultPic(goods_detail.getGoodsDefaultPic());
		g.setGoodsType(goods_detail.getGoodsType() + "");
		tlist.add(g);
		intent.putExtra("bespeaks", tlist);
		startActivity(intent);
	}

	// 收藏
	public void saveGoods() {
		if (CoreApp.getInstance().login_info == null
				|| CoreApp.getInstance().login_info.getMemberId() == null) {
			Toast.makeText(this, "用户未登录，不能收藏", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, SaveGoodsRequest);
			return;
		}

		// The member id and goods id are appended as query parameters to a path relative to
		// whatever base NetUtil adds.
		String req = "/android/collectionGoods.xhtml" + "?memberId="
				+ CoreApp.getInstance().login_info.getMemberId() + "&goodsId="
				+ goods_detail.getGoodsId();

		// The same request can either add or cancel the collection; the server's "success" field
		// says which.
		NetUtil.addGetTask(this, req, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// "cancle" means the collection was cancelled and "success" means it was
					// added; any other value shows no toast.
					if (response.getString("success").equals("cancle")) {
						Toast.makeText(GoodsDetaillActivity.this, "取消收藏",
								Toast.LENGTH_SHORT).show();
					} else if (response.getString("success").equals("success")) {
						Toast.makeText(GoodsDetaillActivity.this, "已加入收藏",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					// getString throws when "success" is missing, so a malformed reply lands here
					// and shows the server-error toast.
					Toast.makeText(GoodsDetaillActivity.this, "收藏失败，服务器异常！",
							Toast.LENGTH_SHORT).show();

				}
				// Called after every parse outcome, and also in the error listener, so each
				// finished request ends with this call.
				hideProcessDialog(0);

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(GoodsDetaillActivity.this, "收藏失败，请检查网络是否通畅！",
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Builds the same collection request as saveGoods and reacts to the same response values.
	 */
	public void saveGoods2() {
		if (CoreApp.getInstance().login_info == null
				|| CoreApp.getInstance().login_info.getMemberId() == null) {
			Toast.makeText(this, "用户未登录，不能收藏", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, SaveGoodsRequest);
			return;
		}

		String req = "/android/collectionGoods.xhtml" + "?memberId="
				+ CoreApp.getInstance().login_info.getMemberId() + "&goodsId="
				+ goods_detail.getGoodsId();

		NetUtil.addGetTask(this, req, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response.getString("success").equals("cancle")) {
						Toast.makeText(GoodsDetaillActivity.this, "取消收藏",
								Toast.LENGTH_SHORT).show();
					} else if (response.getString("success").equals("success")) {
						Toast.makeText(GoodsDetaillActivity.this, "已加入收藏",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(GoodsDetaillActivity.this, "收藏失败，服务器异常！",
							Toast.LENGTH_SHORT).show();

				}
				hideProcessDialog(0);

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(GoodsDetaillActivity.this, "收藏失败，请检查网络是否通畅！",
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	// 加入预约车
	public void addshopcar() {
		if (CoreApp.getInstance().login_info == null
				|| CoreApp.getInstance().login_info.getMemberId() == null) {
			Toast.makeText(this, "用户未登录，加入购物车", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, AddToCastRequest);
			return;
		}

		// Apart from the member id and goods id, every query value here is a fixed literal.
		String req = "/android/addShopCart.xhtml" + "?advertisingCtime=2015-10-10"
				+ "&advertisingOtime=" + "2015-12-10" + "&advertisingPrice="
				+ "10000" + "&memberId="
				+ CoreApp.getInstance().login_info.getMemberId() + "&goodsId="
				+ goods_detail.getGoodsId();

		NetUtil.addGetTask(this, req, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// "isexist" means the item was already in the appointment list, "success"
					// means it was just added, and any other value shows the generic error toast.
					if (response.getString("success").equals("isexist")) {
						Toast.makeText(GoodsDetaillActivity.this, "已加入预约中心",
								Toast.LENGTH_SHORT).show();
					} else if (response.getString("success").equals("success")) {
						Toast.makeText(GoodsDetaillActivity.this, "加入预约中心成功",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(GoodsDetaillActivity.this, "加入出错",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					// Reached when the reply has no "success" field, because getString throws.
					Toast.makeText(GoodsDetaillActivity.this, "加入失败，服务器异常！",
							Toast.LENGTH_SHORT).show();

				}
				hideProcessDialog(0);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(GoodsDetaillActivity.this, "加入失败，请检查网络是否通畅！",
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Sends the same cart request as addshopcar and handles its replies the same way.
	 */
	public void addshopcar2() {
		if (CoreApp.getInstance().login_info == null
				|| CoreApp.getInstance().login_info.getMemberId() == null) {
			Toast.makeText(this, "用户未登录，加入购物车", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, AddToCastRequest);
			return;
		}

		String req = "/android/addShopCart.xhtml" + "?advertisingCtime=2015-10-10"
				+ "&advertisingOtime=" + "2015-12-10" + "&advertisingPrice="
				+ "10000" + "&memberId="
				+ CoreApp.getInstance().login_info.getMemberId() + "&goodsId="
				+ goods_detail.getGoodsId();

		NetUtil.addGetTask(this, req, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (response.getString("success").equals("isexist")) {
						Toast.makeText(GoodsDetaillActivity.this, "已加入预约中心",
								Toast.LENGTH_SHORT).show();
					} else if (response.getString("success").equals("success")) {
						Toast.makeText(GoodsDetaillActivity.this, "加入预约中心成功",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(GoodsDetaillActivity.this, "加入出错",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(GoodsDetaillActivity.this, "加入失败，服务器异常！",
							Toast.LENGTH_SHORT).show();

				}
				hideProcessDialog(0);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(GoodsDetaillActivity.this, "加入失败，请检查网络是否通畅！",
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Each request code repeats only its own action, and only when login returns RESULT_OK; a
		// cancelled login does nothing.
		if (requestCode == SaveGoodsRequest && resultCode == RESULT_OK) {
			saveGoods();
		}

		if (requestCode == AddToCastRequest && resultCode == RESULT_OK) {
			addshopcar();
		}

		if (requestCode == NowAppointment && resultCode == RESULT_OK) {
			NowAppointment();
		}
	}

	@Override
	protected void onDestroy() {
		// Undoes initjni: the broadcast stops, then the log is deleted and the native layer is
		// shut down, all before the superclass teardown.
		PlayUtil.stopBroadCast();
		Jni.deleteLog();
		Jni.deinit();
		super.onDestroy();
	}

	/**
	 * Static so the Device and channel chosen in onClick outlive this activity and are shared with
	 * any code that reads them by class name.
	 */
	public static Device device;
	public static int channelIndex;

}
