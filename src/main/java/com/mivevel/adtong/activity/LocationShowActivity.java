/*
 * Shows goods locations as clustered markers on a Baidu map and lets the user open details, a
 * panorama view or Baidu Maps app navigation for a tapped marker. onCreate sets up the map and
 * cluster manager and registers for location updates. It then either fetches a page of goods from
 * the server or builds one marker from a GoodsBean passed in the intent. Both paths post an AdMark
 * to the handler, which adds it to the cluster manager. Location callbacks update the my-location
 * layer and recentre the map until the first recentring completes, and onDestroy unregisters from
 * the shared location service and releases the geocoder and map view.
 */
package com.mivevel.adtong.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.baidu.navisdk.adapter.BNOuterTTSPlayerCallback;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.AdMark;
import com.mivevel.adtong.bean.GisCoord;
import com.mivevel.adtong.bean.GoodsBean;
import com.mivevel.adtong.bean.MyItem;
import com.mivevel.adtong.bean.Position;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.custom.clustering.ClusterManager;
import com.mivevel.adtong.custom.clustering.DefaultClusterRenderer;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.BDLocationUtil;
import com.mivevel.adtong.util.NetUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationShowActivity extends BaseFragmentActivity implements
		BDLocationUtil.LocationCallBack, BaiduMap.OnMapLoadedCallback {
	private static final String TAG = LocationShowActivity.class
			.getSimpleName();
	private static final int NEAR_DISTANCE = 500;
	private ImageView btnShowMyPos;
	private String mSDCardPath = null;
	private MapView mMapView = null;
	private BaiduMap mBaiduMap = null;
	/**
	 * Static list shared by every instance: onCreate adds this activity, onDestroy removes it, and
	 * MyRoutePlanListener scans it before opening a guide screen.
	 */
	public static List<Activity> activityList = new LinkedList<Activity>();
	/**
	 * Reused for every location update; it is created in initViews, which runs before initData
	 * registers the location callback that uses it.
	 */
	private MyLocationData.Builder locBulder;
	private GisCoord curPos;
	/**
	 * Stays false until goPos's background thread sets it about one second after a recentring
	 * starts; while false, each location update recentres the map again.
	 */
	private boolean isCurLoc = false;
	private boolean isZoomToSpan = false;
	private boolean timer_enable = false;
	private int timer_num = 1000 * 60;
	/**
	 * Sent as the currentPage query parameter; only page 1 is requested here.
	 */
	private int currentPage = 1;
	private ClusterManager<MyItem> mClusterManager;
	private GeoCoder mSearch;
	private String currentData, currentLatLng;

	/**
	 * Handles only messages whose what is 4097, sent by both onCreate and getAdMarks. The AdMark's
	 * y coordinate is used as latitude and x as longitude, matching LatLng(latitude, longitude).
	 * Other message codes are ignored.
	 */
	private Handler hand = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 4097) {
				AdMark am = (AdMark) msg.obj;
				AddItem(new LatLng(am.getY_coor(), am.getX_coor()), am);
			}
		};
	};

	/**
	 * Folder name relative to the external storage root; initDirs creates it and initNavi passes
	 * both parts to the navigation SDK. Being static, it reads CoreApp's instance when the class
	 * is first loaded.
	 */
	private static final String APP_FOLDER_NAME = CoreApp.getInstance().DEFAULT_DATA_BASEPATH
			+ "/BaiduNaviSDK_SO";
	public static final String ROUTE_PLAN_NODE = "routePlanNode";
	private MapStatus ms;
	String authinfo = null;
	private BNOuterTTSPlayerCallback mTTSCallback = new BNOuterTTSPlayerCallback() {

		@Override
		public void stopTTS() {
			Log.e("test_TTS", "stopTTS");
		}

		@Override
		public void resumeTTS() {
			Log.e("test_TTS", "resumeTTS");
		}

		@Override
		public void releaseTTSPlayer() {
			Log.e("test_TTS", "releaseTTSPlayer");
		}

		@Override
		public int playTTSText(String speech, int bPreempt) {
			Log.e("test_TTS", "playTTSText" + "_" + speech + "_" + bPreempt);
			return 1;
		}

		@Override
		public void phoneHangUp() {
			Log.e("test_TTS", "phoneHangUp");
		}

		@Override
		public void phoneCalling() {
			Log.e("test_TTS", "phoneCalling");
		}

		@Override
		public void pauseTTS() {
			Log.e("test_TTS", "pauseTTS");
		}

		@Override
		public void initTTSPlayer() {
			Log.e("test_TTS", "initTTSPlayer");
		}

		@Override
		public int getTTSState() {
			Log.e("test_TTS", "getTTSState");
			return 1;
		}
	};

	/**
	 * Passed to launchNavigator by goGuide; it holds the start node so it can be handed to
	 * BDGuideActivity under ROUTE_PLAN_NODE once the route is ready.
	 */
	public class MyRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

		private BNRoutePlanNode mBNRoutePlanNode = null;

		public MyRoutePlanListener(BNRoutePlanNode node) {
			mBNRoutePlanNode = node;
		}

		@Override
		public void onJumpToNavigator() {

			// Navigation starts only if no registered activity's class name ends with
			// BDGuideActivity, so a second guide screen is never opened on top of one already in
			// the list.
			for (Activity ac : activityList) {

				if (ac.getClass().getName()
						.endsWith("BDGuideActivity")) {

					return;
				}
			}
			Intent intent = new Intent(LocationShowActivity.this,
					BDGuideActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable(ROUTE_PLAN_NODE,
					(BNRoutePlanNode) mBNRoutePlanNode);
			intent.putExtras(bundle);
			startActivity(intent);

		}

		@Override
		public void onRoutePlanFailed() {
			// Route planning failure only shows a short toast; nothing is retried.
			Toast.makeText(LocationShowActivity.this, "路径计算失败",
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered first so the list reflects this screen for its whole life; onDestroy removes
		// it.
		activityList.add(this);
		setContentView(R.layout.activity_bdmap_tts);
		initViews();
		initData();
		initGeocode();
		// The navigation SDK is initialised only when external storage is mounted and the folder
		// step succeeds; otherwise it stays uninitialised.
		if (initDirs()) {
			initNavi();
		}

		/**
		 * 从地图标注过来
		 */
		if (getIntent().getExtras().containsKey("adMarks")
				&& getIntent().getExtras().getBoolean("adMarks")) {
			// Both branches read getExtras(), so this screen expects to be started with extras;
			// the adMarks flag must be present and true to load the server list.
			getAdMarks("/android/queryGoodsEntityList.xhtml?currentPage=" + currentPage);
		}

		/**
		 * 从产品直接过来
		 */
		else if (getIntent().getExtras().containsKey("goodsMark")) {
			GoodsBean gb = (GoodsBean) getIntent().getExtras().getSerializable(
					"goodsMark");
			AdMark am = new AdMark();
			// The coordinate string holds longitude first: "116.40,39.91" gives x_coor 116.40 and
			// y_coor 39.91, which the handler turns into LatLng(39.91, 116.40).
			String[] coor = gb.getCoordinate().split(",");
			am.setGoodsId(gb.getGoodsId());
			am.setStoreId(gb.getStoreId());
			am.setImgPath(gb.getGoodsDefaultPic());
			am.setName(gb.getGoodsName());
			am.setAddress(gb.getAddress());
			am.setAbs(gb.getGoodsBasicInfo());
			am.setX_coor(Double.parseDouble(coor[0]));
			am.setY_coor(Double.parseDouble(coor[1]));
			// The marker is queued through the handler rather than added directly, so it goes
			// through the same path as server results and is added after onCreate returns.
			Message msg = hand.obtainMessage();
			msg.what = 4097;
			msg.obj = am;
			hand.sendMessage(msg);
		}

	}

	/**
	 * 初始化地理坐标
	 */
	private void initGeocode() {
		// 初始化地理坐标
		mSearch = GeoCoder.newInstance();
		OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
			// 反地理编码查询结果回调函数

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				if (result != null
						&& result.error == SearchResult.ERRORNO.NO_ERROR) {
					String addressDetail = result.getAddressDetail().city
							+ result.getAddressDetail().province
							+ result.getAddressDetail().district
							+ result.getAddressDetail().street
							+ result.getAddressDetail().streetNumber;
					currentData = result.getAddressDetail().city
							+ result.getAddressDetail().province
							+ result.getAddressDetail().district
							+ result.getAddressDetail().street
							+ result.getAddressDetail().streetNumber;
				} else {
					// Any failed or null reverse geocode result clears both stored values, so
					// stale address data is never kept.
					currentData = null;
					currentLatLng = null;
				}
				if (result != null) {
					System.out.println("location : " + result.getLocation()
							+ "  address : " + result.getAddress()
							+ "  addressdetail : " + result.getAddressDetail()
							+ "   businessCircle : " + result.getBusinessCircle());
				}
			}

			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {
				if (result != null) {
					if (result.error == SearchResult.ERRORNO.NO_ERROR)
						;
				}
			}
		};
		mSearch.setOnGetGeoCodeResultListener(listener);
	}

	/**
	 * Pushes accuracy, direction and coordinates into the map's my-location layer, then recentres
	 * through goPos until isCurLoc turns true.
	 */
	public void onCurrentLocation(Position curPos) {

		if (mBaiduMap != null) {
			mBaiduMap.setMyLocationData(locBulder
					.accuracy(curPos.getRadius())
					.direction(curPos.getDirection())
					.longitude(curPos.getLon())
					.latitude(curPos.getLat()).build());
			if (!isCurLoc) {
				goPos(curPos);
			}
		}
	}

	/**
	 * Animates to the position at once; the background thread waits one second before marking the
	 * first recentring as done, so updates arriving in that second recentre again.
	 */
	private void goPos(GisCoord curPos) {
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory
				.newLatLng(new LatLng(curPos.getLat(), curPos.getLon())));
		new Thread() {
			public void run() {
				try {
					Thread.sleep(1000);
					GisCoord pc = new GisCoord(
							mBaiduMap.getMapStatus().target.longitude,
							mBaiduMap.getMapStatus().target.latitude);
					isCurLoc = true;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			};
		}.start();
	}

	private void initViews() {

		mMapView = (MapView) findViewById(R.id.bdmap_main);
		mMapView.removeViewAt(1);
		mBaiduMap = mMapView.getMap();
		// 地图初始化
		ms = new MapStatus.Builder()
				.target(new LatLng(CoreApp.getInstance().mLocService
						.getMyLocation().getLat(), CoreApp.getInstance().mLocService
						.getMyLocation().getLon())).zoom(15f).build();
		// The start view targets the location service's last known position at zoom 15;
		// onMapLoaded later changes only the zoom.
		mBaiduMap
				.animateMapStatus((MapStatusUpdateFactory.newMapStatus(ms)));
		// Zoom is clamped to 10–18, which covers both the 15 set here and the 11 set in
		// onMapLoaded.
		mBaiduMap.setMaxAndMinZoomLevel(18f, 10f);
		mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);

		mBaiduMap.getUiSettings().setAllGesturesEnabled(true);
		mClusterManager = new ClusterManager<MyItem>(this, mBaiduMap);
		mClusterManager
				.setRenderer(new DefaultClusterRenderer<MyItem>(this, mBaiduMap,
						mClusterManager));
		// The cluster manager receives map status changes so it can regroup markers as the user
		// pans or zooms.
		mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
		// 添加图标点击事件监听
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			public boolean onMarkerClick(Marker arg0) {
				// Only markers titled with MyItem's simple name open an info window; other markers
				// are still consumed because the method returns true.
				if (arg0.getTitle().equals(MyItem.class.getSimpleName())) {
					LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View view = inflater.inflate(
							R.layout.overlay_point_admark, null);
					LatLng loc = new LatLng(arg0.getPosition().latitude, arg0
							.getPosition().longitude);
					// Reads the AdMark stored under "entity" in the marker's extra info, which
					// feeds every view and button in the window.
					final AdMark am = (AdMark) arg0.getExtraInfo()
							.getSerializable("entity");
					ImageView img_overlay_img = (ImageView) view
							.findViewById(R.id.img_overlay_img);
					// The image is two-thirds of the screen width, e.g. 1080 px gives 720 px; 2 /
					// 3f is float division, so the factor is not truncated to zero.
					LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
							(int) (CoreApp.getInstance().widthPixels * (2 / 3f)),
							LinearLayout.LayoutParams.WRAP_CONTENT);
					img_overlay_img.setLayoutParams(lps);
					TextView tv_overlay_title = (TextView) view
							.findViewById(R.id.tv_overlay_title);
					tv_overlay_title.setText(am.getName());
					TextView tv_overlay_address = (TextView) view
							.findViewById(R.id.tv_overlay_address);
					tv_overlay_address.setText(am.getAddress());
					TextView tv_overlay_mark = (TextView) view
							.findViewById(R.id.tv_overlay_mark);
					tv_overlay_mark.setText(am.getAbs());
					// The image URL is the server address from AppUtil followed by the goods'
					// relative image path.
					displayImage(
							AppUtil.getAddress(LocationShowActivity.this)
									+ am.getImgPath(), img_overlay_img);
					view.findViewById(R.id.btn_overlay_guide)
							.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// 路径规划
									GisCoord curPos = CoreApp.getInstance().mLocService
											.getMyLocation();
									LatLng pt1 = new LatLng(curPos.getLat(),
											curPos.getLon());
									LatLng pt2 = new LatLng(am.getY_coor(), am
											.getX_coor());

									NaviParaOption para = new NaviParaOption()
											.startPoint(pt1).endPoint(pt2)
											.startName("我的位置").endName(am.getAddress());
									try {
										BaiduMapNavigation.openBaiduMapNavi(
												para, LocationShowActivity.this);

									} catch (BaiduMapAppNotSupportNaviException e) {
										e.printStackTrace();
										showDialog();
									}
								}
							});
					// One listener is shared by the image and the detail button, so both open the
					// same goods detail screen with the AdMark.
					View.OnClickListener listener = new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent it = new Intent(LocationShowActivity.this,
									GoodsDetaillActivity.class);
							it.putExtra("goods_abs", am);
							startActivity(it);
						}
					};
					img_overlay_img.setOnClickListener(listener);
					view.findViewById(R.id.btn_overlay_detail)
							.setOnClickListener(listener);
					view.findViewById(R.id.btn_overlay_panorama)
							.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									Intent it = new Intent(
											LocationShowActivity.this,
											BDPanoActivity.class);
									// GisCoord takes longitude first here, the same order goPos's
									// thread uses.
									it.putExtra("locPano", new GisCoord(am
											.getX_coor(), am.getY_coor()));
									startActivity(it);

								}
							});

					// The third argument is the window's vertical pixel offset from the marker
					// point.
					InfoWindow mInfoWindow = new InfoWindow(view, loc, -47);
					// 显示InfoWindow
					mBaiduMap.showInfoWindow(mInfoWindow);

				}
				// Returning true marks every marker tap as handled, so the map's default marker
				// handling never runs.
				return true;
			}
		});
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

			@Override
			public boolean onMapPoiClick(MapPoi arg0) {
				return false;
			}

			@Override
			public void onMapClick(LatLng arg0) {
				// A tap on empty map closes any open info window; POI taps return false and are
				// left to the map.
				mBaiduMap.hideInfoWindow();
			}
		});

		locBulder = new MyLocationData.Builder();
		findViewById(R.id.img_map_myloc).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (mBaiduMap != null) {
							GisCoord curPos = CoreApp.getInstance().mLocService
									.getMyLocation();
							// Recentres only when the location service already has a position.
							if (curPos != null)
								goPos(curPos);
						}
					}
				});
	}

	/**
	 * Reclusters after every single item, so a list of n goods triggers n reclustering passes.
	 */
	public void AddItem(LatLng ll, AdMark am) {
		MyItem item = new MyItem(ll, am);
		mClusterManager.addItem(item);
		mClusterManager.cluster();

	}

	private void initData() {

		// Registers this activity for location updates and asks for a fix; onDestroy removes the
		// callback again.
		CoreApp.getInstance().mLocService.addCallback(this);
		CoreApp.getInstance().mLocService.requestLocation();

		curPos = CoreApp.getInstance().mLocService.getMyLocation();
	}

	/**
	 * Shows a progress dialog, then fetches the goods list; both the success and error listeners
	 * hide it.
	 */
	public void getAdMarks(String uri) {
		showProcessDialog();
		NetUtil.addGetTask(LocationShowActivity.this, uri,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						AdMark am;
						try {
							JSONArray ja = response.getJSONArray("goodsList");
							JSONObject jo;
							for (int i = 0; i < ja.length(); i++) {
								jo = ja.getJSONObject(i);
								// Goods without a coordinate are skipped rather than failing the
								// whole list.
								if (!jo.has("coordinate"))
									continue;
								am = new AdMark();
								String[] coor = jo.getString("coordinate")
										.split(",");
								// optInt gives 0 for a missing id, but getString throws when
								// picture, name or address is missing; the catch then drops the
								// rest of the list while markers already posted stay.
								am.setGoodsId(jo.optInt("goodsId"));
								am.setStoreId(jo.optInt("storeId"));
								am.setImgPath(jo.getString("goodsDefaultPic"));
								am.setName(jo.getString("goodsName"));
								am.setAddress(jo.getString("address"));
								// Basic info is optional and falls back to an empty string.
								am.setAbs(jo.has("goodsBasicInfo") ? jo
										.getString("goodsBasicInfo") : "");
								am.setX_coor(Double.parseDouble(coor[0]));
								am.setY_coor(Double.parseDouble(coor[1]));
								Message msg = hand.obtainMessage();
								msg.what = 4097;
								msg.obj = am;
								hand.sendMessage(msg);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Placed after the catch so the dialog is hidden even when parsing stops
						// early.
						hideProcessDialog(0);
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						hideProcessDialog(0);

					}
				});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		activityList.remove(this);
		// Unregisters from the shared location service so it stops calling into this activity
		// after it is destroyed.
		CoreApp.getInstance().mLocService.delCallback(this);
		mSearch.destroy();
		mMapView.onDestroy();
		super.onDestroy();
	}

	/**
	 * Returns true when external storage is mounted and creating the folder raises no exception;
	 * it returns false when storage is unavailable.
	 */
	private boolean initDirs() {
		boolean result = false;
		mSDCardPath = getSdcardDir();
		if (mSDCardPath != null) {
			File f = new File(mSDCardPath, APP_FOLDER_NAME);
			if (!f.exists()) {
				try {
					f.mkdir();
				} catch (Exception e) {
					e.printStackTrace();
					return result;
				}
			}
			result = true;
		}
		return result;
	}

	private void initNavi() {
		// Initialises the navigation SDK with the storage root and folder name; the listener's
		// callbacks do nothing.
		BaiduNaviManager.getInstance().init(this, mSDCardPath,
				APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
					@Override
					public void onAuthResult(int status, String msg) {
						LocationShowActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
							}
						});
					}

					public void initSuccess() {
					}

					public void initStart() {
					}

					public void initFailed() {
					}
				}, null);

	}

	/**
	 * Starts route planning over the given nodes; the listener opens BDGuideActivity with sNode
	 * when the route is ready.
	 */
	public void goGuide(List<BNRoutePlanNode> list, BNRoutePlanNode sNode) {
		BaiduNaviManager.getInstance().launchNavigator(this, list, 1,
				true, new MyRoutePlanListener(sNode));
	}

	private String getSdcardDir() {

		// A null result here makes initDirs return false, which skips navigation setup.
		if (Environment.getExternalStorageState()
				.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
			return Environment.getExternalStorageDirectory().toString();
		}
		return null;
	}

	@Override
	public void onMapLoaded() {
		// The status has a zoom but no target, so the map keeps its centre and only zooms out to
		// 11.
		ms = new MapStatus.Builder().zoom(11f).build();
		mBaiduMap.animateMapStatus((MapStatusUpdateFactory.newMapStatus(ms)));
	}

	/**
	 * Shown when opening Baidu Maps app navigation fails; confirming opens the download for the
	 * latest app, cancelling just closes the dialog.
	 */
	public void showDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
		builder.setTitle("提示");

		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				OpenClientUtil.getLatestBaiduMapApp(LocationShowActivity.this);
			}
		});

		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		builder.create().show();

	}

}
