/*
 * Builds the home screen: a city title, an auto-playing banner pager with position dots, a fixed
 * grid of eight ad-category cells and three goods recommendation grids. onCreateView inflates the
 * layout and wires listeners in initViews, then fills the content either by fetching the index
 * JSON through NetUtil or by reparsing the copy cached in the static index field. parseJson turns
 * that JSON into category ids, banner picture paths and three GoodsBean lists; it builds the
 * banner directly through getHead_Page and hands each list to mHandler, which attaches a
 * GoodsGridAdapter to the matching grid. A background thread advances the banner every five
 * seconds by posting to iHandler, and the isContinue and isRunning flags, set by touch events and
 * onDestroy, pause and stop it.
 */
package com.mivevel.adtong.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.mivevel.adtong.R;
import com.mivevel.adtong.activity.ChangeCityActivity;
import com.mivevel.adtong.activity.GoodsClassifyActivity;
import com.mivevel.adtong.activity.GoodsDetaillActivity;
import com.mivevel.adtong.activity.LocationShowActivity;
import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.adapter.HeadAdvAdapter;
import com.mivevel.adtong.bean.GisCoord;
import com.mivevel.adtong.bean.GoodsBean;
import com.mivevel.adtong.bean.HeadAdvBean;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.util.Session;
import com.mivevel.adtong.widget.ScrollGridView;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshBase;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshBase.OnRefreshListener;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshScrollView;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexFragment extends Fragment {

	/**
	 * What codes for iHandler: MSG_IMG_POS repaints the dots for the page in arg1, MSG_IMG_PLAY
	 * moves the pager to position modulo the page count, MSG_IMG_UPLOAD puts the Bitmap in obj
	 * into imageViews[arg1].
	 */
	private static final int MSG_IMG_POS = 0x1230;
	private static final int MSG_IMG_PLAY = 0x1231;
	private static final int MSG_IMG_UPLOAD = 0x1232;
	private static final String TAG = IndexFragment.class.getSimpleName();
	private LinearLayout llPos;
	/**
	 * One ImageView per server banner picture, indexed like the picture list; only assigned when
	 * the server supplied pictures.
	 */
	private ImageView[] imageViews;
	private ViewPager head_gallery;
	private HeadAdvAdapter hotAdapter;
	/**
	 * Banner pages currently in the pager; its size is the modulus for auto-play and the loop
	 * bound when dots are repainted.
	 */
	private ArrayList<View> viewNews;
	/**
	 * Local drawables shown as three banner pages when no picture list is available, such as after
	 * a failed request.
	 */
	private int[] head_Id = { R.drawable.banner1, R.drawable.banner1,
			R.drawable.banner1 };
	/**
	 * Cleared while a finger is down on the banner and set again on release, so the timer thread
	 * does not advance a page under the user's finger.
	 */
	private boolean isContinue = true;
	/**
	 * Read by the timer thread and cleared in onDestroy; volatile so the thread sees the change
	 * and leaves its loop.
	 */
	private volatile boolean isRunning = true;
	/**
	 * Index of the banner page to show next. The timer thread only increments it and never wraps
	 * it; iHandler takes it modulo the page count, and touch release or page selection resets it
	 * to the pager's current item.
	 */
	private int position = 0;
	private int text_position = 0;
	private MainActivity activity;
	/**
	 * Last index response, static so it outlives this fragment instance; a later onCreateView
	 * reparses it instead of requesting again.
	 */
	private static JSONObject index = null;
	private TextView txt_title_search, txt_title_loc;
	private RelativeLayout tabHeader;
	private PullToRefreshScrollView layout_scroll;
	private ScrollGridView grid_index_funcs, grid_index_recommend1,
			grid_index_recommend2, grid_index_recommend3;
	private LinearLayout layout_index_recommend1, layout_index_recommend2,
			layout_index_recommend3;
	private RelativeLayout btn_recommend_func1, btn_recommend_func2,
			btn_recommend_func3;
	/**
	 * Labels for the category grid, parallel to func_icons by index; FuncsGridAdapter shows one
	 * cell per icon.
	 */
	private String[] func_names = { "飞机", "高速", "楼宇", "电梯", "地铁", "高铁",
			"户外", "高尔夫" };
	private int[] func_icons = { R.drawable.icon_fly, R.drawable.icon_high_speed,
			R.drawable.icon_building, R.drawable.icon_lift,
			R.drawable.icon_subway, R.drawable.icon_high_rail,
			R.drawable.icon_outsite, R.drawable.icon_golf };
	/**
	 * Category ids from the server's goodsCateType array, indexed like the grid cells; null until
	 * parseJson runs, which the cell click handler checks.
	 */
	private int[] func_ids;
	private GeoCoder mSearch;
	/**
	 * Inflated once per onCreateView; every view lookup in this class goes through it.
	 */
	private View rootView;
	private ArrayList<GoodsBean> hotGoodsList;
	private ArrayList<GoodsBean> idleGoodsList;
	private ArrayList<GoodsBean> romGoodsList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The cast requires the host to be MainActivity, whose showProcessDialog,
		// hideProcessDialog and displayImage are used throughout.
		activity = (MainActivity) this.getActivity();
		rootView = inflater.inflate(R.layout.fragment_index, null);// 设置布局文件
		// Views must be found before any data branch runs, because parseJson and getHead_Page
		// write into them.
		initViews();

		// Three cases: online with no cache fetches; any cached response is reparsed, even
		// offline; offline with no cache only shows a toast, so the banner and goods grids stay
		// unfilled.
		if (AppUtil.isNetwork(activity) && index == null) {
			initData();
		} else if (index != null) {
			try {
				// A JSONException here stops parsing partway, so sections after the failing key
				// stay as initViews left them.
				parseJson(index);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (!AppUtil.isNetwork(activity) && index == null) {
			Toast.makeText(activity, "无法连接到服务器,请检查是否连接到因特网！",
					Toast.LENGTH_SHORT).show();

		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The city is re-read on every resume, so a value written to Session while another screen
		// was on top appears on return. A null value keeps what initViews wrote.
		txt_title_loc
				.setText(Session.getSession().get("chooseLocation") == null ? txt_title_loc.getText()
						: (String) Session.getSession().get("chooseLocation"));
	}

	@Override
	public void onDestroy() {
		// Lets the banner timer thread fall out of its loop; it may still post one MSG_IMG_PLAY
		// after finishing its current five-second sleep.
		isRunning = false;
		super.onDestroy();
	}

	private void initData() {
		// 显示
		activity.showProcessDialog();
		NetUtil.addGetTask(activity, "/android/queryIndexInfo.xhtml",
				new Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject respones) {
						try {
							// Cached before parsing, so even a response that fails to parse is the
							// one later onCreateView calls reuse.
							index = respones;
							parseJson(index);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Placed after the catch, so a parse failure still hides the dialog.
						activity.hideProcessDialog(0);
					}
				}, new ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						activity.hideProcessDialog(0);
						// An empty bean still yields a banner: getHead_Page uses the local head_Id
						// drawables when the bean's picture list is null or empty.
						HeadAdvBean ret = new HeadAdvBean();
						getHead_Page(ret);
					}
				});
	}

	/**
	 * 解析接口返回数据
	 * 
	 * @throws JSONException
	 */
	private void parseJson(JSONObject respones) throws JSONException {
		JSONArray ja;
		JSONObject jo;
		int i;
		// Sections are read in a fixed order: category ids, banner pictures, hot, idle, then rom
		// goods. getJSONArray throws when a key is absent, which skips every later section.
		ja = respones.getJSONArray("goodsCateType");
		// Example: two category objects with attributeNameId 7 and 9 give func_ids {7, 9}, and
		// grid cell 0 then opens category 7.
		func_ids = new int[ja.length()];
		for (i = 0; i < ja.length(); i++) {
			jo = (JSONObject) ja.getJSONObject(i);
			func_ids[i] = jo.getInt("attributeNameId");
		}
		HeadAdvBean IdxAdv = new HeadAdvBean();
		ja = respones.getJSONArray("indexImg");
		ArrayList<String> piclist = new ArrayList<String>();
		for (i = 0; i < ja.length(); i++) {
			piclist.add(ja.getJSONObject(i).getString("advertisingimgUrl"));
		}
		IdxAdv.setPiclist(piclist);
		// The banner is built right away on the calling thread, not deferred through mHandler like
		// the goods grids.
		getHead_Page(IdxAdv);
		ja = respones.getJSONArray("hotGoodsList");
		hotGoodsList = new ArrayList<GoodsBean>();
		for (i = 0; i < ja.length(); i++) {
			jo = ja.getJSONObject(i);
			GoodsBean gb = new GoodsBean();
			// Optional fields fall back to an empty string for text or -1 for numbers, so a
			// missing key still leaves a usable bean.
			gb.setAddress(jo.has("address") ? jo.getString("address") : "");
			gb.setCarNum(jo.has("carNum") ? jo.getString("carNum") : "");
			gb.setCityId(jo.has("cityId") ? jo.getInt("cityId") : -1);
			gb.setCityText(jo.has("cityText") ? jo.getString("cityText") : "");
			gb.setCollectionNum(jo.has("collectionNum") ? jo
					.getInt("collectionNum") : -1);
			gb.setCommentNum(jo.has("commentNum") ? jo.getInt("commentNum")
					: -1);
			gb.setContactUs(jo.has("contactUs") ? jo.getString("contactUs")
					: "");
			gb.setCoordinate(jo.has("coordinate") ? jo.getString("coordinate")
					: "");
			gb.setCornerCase(jo.has("cornerCase") ? jo.getString("cornerCase")
					: "");
			gb.setCountyId(jo.has("countyId") ? jo.getInt("countyId") : -1);
			gb.setCountyText(jo.has("countyText") ? jo.getString("countyText")
					: "");
			gb.setGoodsBasicInfo(jo.has("goodsBasicInfo") ? jo
					.getString("goodsBasicInfo") : "");
			gb.setGoodsCateType(jo.has("goodsCateType") ? jo
					.getInt("goodsCateType") : -1);
			// goodsCity and goodsDefaultPic are read without a has() check; an item lacking either
			// throws JSONException and ends the whole parse.
			gb.setGoodsCity(jo.getString("goodsCity"));
			gb.setGoodsDefaultPic(jo.getString("goodsDefaultPic"));
			gb.setGoodsId(jo.has("goodsId") ? jo.getInt("goodsId") : -1);
			gb.setGoodsName(jo.has("goodsName") ? jo.getString("goodsName")
					: "");
			gb.setGoodsPrice(jo.has("goodsPrice") ? jo.getString("goodsPrice")
					: "");
			gb.setGoodsSize(jo.has("goodsSize") ? jo.getString("goodsSize")
					: "");
			gb.setGoodsState(jo.has("goodsState") ? jo.getInt("goodsState")
					: -1);
			gb.setGoodsType(jo.has("goodsType") ? jo.getInt("goodsType") : -1);
			gb.setIsInDoor(jo.has("isInDoor") ? jo.getInt("isInDoor") : -1);
			gb.setOwnerShipe(jo.has("ownerShipe") ? jo.getString("ownerShipe")
					: "");
			gb.setMediaName(jo.has("mediaName") ? jo.getString("mediaName")
					: "");
			gb.setMediaType(jo.has("mediaType") ? jo.getString("mediaType")
					: "");
			gb.setMonitorAccount(jo.has("monitorAccount") ? jo
					.getString("monitorAccount") : "");
			gb.setMonitorDeviceId(jo.has("monitorDeviceId") ? jo
					.getString("monitorDeviceId") : "");
			gb.setMonitorPassword(jo.has("monitorPassword") ? jo
					.getString("monitorPassword") : "");
			gb.setNearMonitorAccount(jo.has("nearMonitorAccount") ? jo
					.getString("nearMonitorAccount") : "");
			gb.setNearMonitorDeviceId(jo.has("nearMonitorDeviceId") ? jo
					.getString("nearMonitorDeviceId") : "");
			gb.setNearMonitorPassword(jo.has("nearMonitorPassword") ? jo
					.getString("nearMonitorPassword") : "");
			gb.setPageView(jo.has("pageView") ? jo.getInt("pageView") : -1);
			gb.setPeopleNum(jo.has("peopleNum") ? jo.getString("peopleNum")
					: "");
			gb.setPicSrcString(jo.has("picSrcString") ? jo
					.getString("picSrcString") : "");
			gb.setPixelPitch(jo.has("pixelPitch") ? jo.getString("pixelPitch")
					: "");
			gb.setPlayFormat(jo.has("playFormat") ? jo.getString("playFormat")
					: "");
			gb.setProvinceId(jo.has("provinceId") ? jo.getInt("provinceId")
					: -1);
			gb.setProvinceText(jo.has("provinceText") ? jo
					.getString("provinceText") : "");
			gb.setRecommIndex(jo.has("recommIndex") ? jo.getInt("recommIndex")
					: -1);
			gb.setRecommIndexTime(jo.has("recommIndexTime") ? jo
					.getString("recommIndexTime") : "");
			gb.setResolution(jo.has("resolution") ? jo.getString("resolution")
					: "");
			gb.setScreenBright(jo.has("screenBright") ? jo
					.getString("screenBright") : "");
			gb.setScreenPoint(jo.has("screenPoint") ? jo
					.getString("screenPoint") : "");
			gb.setScreenShape(jo.has("screenShape") ? jo
					.getString("screenShape") : "");
			gb.setScreenType(jo.has("screenType") ? jo.getString("screenType")
					: "");
			gb.setShelveFlage(jo.has("shelveFlage") ? jo.getInt("shelveFlage")
					: -1);
			gb.setShelveTime(jo.has("shelveTime") ? jo.getString("shelveTime")
					: "");
			gb.setShowType(jo.has("showType") ? jo.getInt("showType") : -1);
			gb.setStoreId(jo.has("storeId") ? jo.getInt("storeId") : -1);
			gb.setSuitIndustry(jo.has("suitIndustry") ? jo
					.getString("suitIndustry") : "");
			gb.setVolume(jo.has("volume") ? jo.getInt("volume") : -1);
			hotGoodsList.add(gb);
		}
		// temp gathers shallow copies of the hot, idle and rom lists in that order and is handed
		// to goodBean2AdMark once all three are read.
		final ArrayList<GoodsBean> temp = new ArrayList<GoodsBean>();
		temp.addAll((ArrayList<GoodsBean>) hotGoodsList.clone());
		// The grid is filled when mHandler processes this message from the queue, after parseJson
		// has returned; each what value here must match a branch in mHandler.
		Message msg = mHandler.obtainMessage();
		msg.what = 0x11011;
		msg.obj = hotGoodsList;
		mHandler.sendMessage(msg);
		ja = respones.getJSONArray("idleGoodsList");
		idleGoodsList = new ArrayList<GoodsBean>();
		for (i = 0; i < ja.length(); i++) {

			jo = ja.getJSONObject(i);
			GoodsBean gb = new GoodsBean();
			// Same field mapping and defaults as for hotGoodsList, including the two unguarded
			// keys.
			gb.setAddress(jo.has("address") ? jo.getString("address") : "");
			gb.setCarNum(jo.has("carNum") ? jo.getString("carNum") : "");
			gb.setCityId(jo.has("cityId") ? jo.getInt("cityId") : -1);
			gb.setCityText(jo.has("cityText") ? jo.getString("cityText") : "");
			gb.setCollectionNum(jo.has("collectionNum") ? jo
					.getInt("collectionNum") : -1);
			gb.setCommentNum(jo.has("commentNum") ? jo.getInt("commentNum")
					: -1);
			gb.setContactUs(jo.has("contactUs") ? jo.getString("contactUs")
					: "");
			gb.setCoordinate(jo.has("coordinate") ? jo.getString("coordinate")
					: "");
			gb.setCornerCase(jo.has("cornerCase") ? jo.getString("cornerCase")
					: "");
			gb.setCountyId(jo.has("countyId") ? jo.getInt("countyId") : -1);
			gb.setCountyText(jo.has("countyText") ? jo.getString("countyText")
					: "");
			gb.setGoodsBasicInfo(jo.has("goodsBasicInfo") ? jo
					.getString("goodsBasicInfo") : "");
			gb.setGoodsCateType(jo.has("goodsCateType") ? jo
					.getInt("goodsCateType") : -1);
			gb.setGoodsCity(jo.getString("goodsCity"));
			gb.setGoodsDefaultPic(jo.getString("goodsDefaultPic"));
			gb.setGoodsId(jo.has("goodsId") ? jo.getInt("goodsId") : -1);
			gb.setGoodsName(jo.has("goodsName") ? jo.getString("goodsName")
					: "");
			gb.setGoodsPrice(jo.has("goodsPrice") ? jo.getString("goodsPrice")
					: "");
			gb.setGoodsSize(jo.has("goodsSize") ? jo.getString("goodsSize")
					: "");
			gb.setGoodsState(jo.has("goodsState") ? jo.getInt("goodsState")
					: -1);
			gb.setGoodsType(jo.has("goodsType") ? jo.getInt("goodsType") : -1);
			gb.setIsInDoor(jo.has("isInDoor") ? jo.getInt("isInDoor") : -1);
			gb.setOwnerShipe(jo.has("ownerShipe") ? jo.getString("ownerShipe")
					: "");
			gb.setMediaName(jo.has("mediaName") ? jo.getString("mediaName")
					: "");
			gb.setMediaType(jo.has("mediaType") ? jo.getString("mediaType")
					: "");
			gb.setMonitorAccount(jo.has("monitorAccount") ? jo
					.getString("monitorAccount") : "");
			gb.setMonitorDeviceId(jo.has("monitorDeviceId") ? jo
					.getString("monitorDeviceId") : "");
			gb.setMonitorPassword(jo.has("monitorPassword") ? jo
					.getString("monitorPassword") : "");
			gb.setNearMonitorAccount(jo.has("nearMonitorAccount") ? jo
					.getString("nearMonitorAccount") : "");
			gb.setNearMonitorDeviceId(jo.has("nearMonitorDeviceId") ? jo
					.getString("nearMonitorDeviceId") : "");
			gb.setNearMonitorPassword(jo.has("nearMonitorPassword") ? jo
					.getString("nearMonitorPassword") : "");
			gb.setPageView(jo.has("pageView") ? jo.getInt("pageView") : -1);
			gb.setPeopleNum(jo.has("peopleNum") ? jo.getString("peopleNum")
					: "");
			gb.setPicSrcString(jo.has("picSrcString") ? jo
					.getString("picSrcString") : "");
			gb.setPixelPitch(jo.has("pixelPitch") ? jo.getString("pixelPitch")
					: "");
			gb.setPlayFormat(jo.has("playFormat") ? jo.getString("playFormat")
					: "");
			gb.setProvinceId(jo.has("provinceId") ? jo.getInt("provinceId")
					: -1);
			gb.setProvinceText(jo.has("provinceText") ? jo
					.getString("provinceText") : "");
			gb.setRecommIndex(jo.has("recommIndex") ? jo.getInt("recommIndex")
					: -1);
			gb.setRecommIndexTime(jo.has("recommIndexTime") ? jo
					.getString("recommIndexTime") : "");
			gb.setResolution(jo.has("resolution") ? jo.getString("resolution")
					: "");
			gb.setScreenBright(jo.has("screenBright") ? jo
					.getString("screenBright") : "");
			gb.setScreenPoint(jo.has("screenPoint") ? jo
					.getString("screenPoint") : "");
			gb.setScreenShape(jo.has("screenShape") ? jo
					.getString("screenShape") : "");
			gb.setScreenType(jo.has("screenType") ? jo.getString("screenType")
					: "");
			gb.setShelveFlage(jo.has("shelveFlage") ? jo.getInt("shelveFlage")
					: -1);
			gb.setShelveTime(jo.has("shelveTime") ? jo.getString("shelveTime")
					: "");
			gb.setShowType(jo.has("showType") ? jo.getInt("showType") : -1);
			gb.setStoreId(jo.has("storeId") ? jo.getInt("storeId") : -1);
			gb.setSuitIndustry(jo.has("suitIndustry") ? jo
					.getString("suitIndustry") : "");
			gb.setVolume(jo.has("volume") ? jo.getInt("volume") : -1);
			idleGoodsList.add(gb);
		}
		temp.addAll((ArrayList<GoodsBean>) idleGoodsList.clone());
		msg = mHandler.obtainMessage();
		// mHandler shows this idle list in the third grid, while the rom list further down goes to
		// the second.
		msg.what = 0x11031;
		msg.obj = idleGoodsList;
		mHandler.sendMessage(msg);
		ja = respones.getJSONArray("romGoodsList");
		romGoodsList = new ArrayList<GoodsBean>();
		for (i = 0; i < ja.length(); i++) {
			jo = ja.getJSONObject(i);
			GoodsBean gb = new GoodsBean();
			// Same field mapping and defaults as for the hot and idle lists.
			gb.setAddress(jo.has("address") ? jo.getString("address") : "");
			gb.setCarNum(jo.has("carNum") ? jo.getString("carNum") : "");
			gb.setCityId(jo.has("cityId") ? jo.getInt("cityId") : -1);
			gb.setCityText(jo.has("cityText") ? jo.getString("cityText") : "");
			gb.setCollectionNum(jo.has("collectionNum") ? jo
					.getInt("collectionNum") : -1);
			gb.setCommentNum(jo.has("commentNum") ? jo.getInt("commentNum")
					: -1);
			gb.setContactUs(jo.has("contactUs") ? jo.getString("contactUs")
					: "");
			gb.setCoordinate(jo.has("coordinate") ? jo.getString("coordinate")
					: "");
			gb.setCornerCase(jo.has("cornerCase") ? jo.getString("cornerCase")
					: "");
			gb.setCountyId(jo.has("countyId") ? jo.getInt("countyId") : -1);
			gb.setCountyText(jo.has("countyText") ? jo.getString("countyText")
					: "");
			gb.setGoodsBasicInfo(jo.has("goodsBasicInfo") ? jo
					.getString("goodsBasicInfo") : "");
			gb.setGoodsCateType(jo.has("goodsCateType") ? jo
					.getInt("goodsCateType") : -1);
			gb.setGoodsCity(jo.getString("goodsCity"));
			gb.setGoodsDefaultPic(jo.getString("goodsDefaultPic"));
			gb.setGoodsId(jo.has("goodsId") ? jo.getInt("goodsId") : -1);
			gb.setGoodsName(jo.has("goodsName") ? jo.getString("goodsName")
					: "");
			gb.setGoodsPrice(jo.has("goodsPrice") ? jo.getString("goodsPrice")
					: "");
			gb.setGoodsSize(jo.has("goodsSize") ? jo.getString("goodsSize")
					: "");
			gb.setGoodsState(jo.has("goodsState") ? jo.getInt("goodsState")
					: -1);
			gb.setGoodsType(jo.has("goodsType") ? jo.getInt("goodsType") : -1);
			gb.setIsInDoor(jo.has("isInDoor") ? jo.getInt("isInDoor") : -1);
			gb.setOwnerShipe(jo.has("ownerShipe") ? jo.getString("ownerShipe")
					: "");
			gb.setMediaName(jo.has("mediaName") ? jo.getString("mediaName")
					: "");
			gb.setMediaType(jo.has("mediaType") ? jo.getString("mediaType")
					: "");
			gb.setMonitorAccount(jo.has("monitorAccount") ? jo
					.getString("monitorAccount") : "");
			gb.setMonitorDeviceId(jo.has("monitorDeviceId") ? jo
					.getString("monitorDeviceId") : "");
			gb.setMonitorPassword(jo.has("monitorPassword") ? jo
					.getString("monitorPassword") : "");
			gb.setNearMonitorAccount(jo.has("nearMonitorAccount") ? jo
					.getString("nearMonitorAccount") : "");
			gb.setNearMonitorDeviceId(jo.has("nearMonitorDeviceId") ? jo
					.getString("nearMonitorDeviceId") : "");
			gb.setNearMonitorPassword(jo.has("nearMonitorPassword") ? jo
					.getString("nearMonitorPassword") : "");
			gb.setPageView(jo.has("pageView") ? jo.getInt("pageView") : -1);
			gb.setPeopleNum(jo.has("peopleNum") ? jo.getString("peopleNum")
					: "");
			gb.setPicSrcString(jo.has("picSrcString") ? jo
					.getString("picSrcString") : "");
			gb.setPixelPitch(jo.has("pixelPitch") ? jo.getString("pixelPitch")
					: "");
			gb.setPlayFormat(jo.has("playFormat") ? jo.getString("playFormat")
					: "");
			gb.setProvinceId(jo.has("provinceId") ? jo.getInt("provinceId")
					: -1);
			gb.setProvinceText(jo.has("provinceText") ? jo
					.getString("provinceText") : "");
			gb.setRecommIndex(jo.has("recommIndex") ? jo.getInt("recommIndex")
					: -1);
			gb.setRecommIndexTime(jo.has("recommIndexTime") ? jo
					.getString("recommIndexTime") : "");
			gb.setResolution(jo.has("resolution") ? jo.getString("resolution")
					: "");
			gb.setScreenBright(jo.has("screenBright") ? jo
					.getString("screenBright") : "");
			gb.setScreenPoint(jo.has("screenPoint") ? jo
					.getString("screenPoint") : "");
			gb.setScreenShape(jo.has("screenShape") ? jo
					.getString("screenShape") : "");
			gb.setScreenType(jo.has("screenType") ? jo.getString("screenType")
					: "");
			gb.setShelveFlage(jo.has("shelveFlage") ? jo.getInt("shelveFlage")
					: -1);
			gb.setShelveTime(jo.has("shelveTime") ? jo.getString("shelveTime")
					: "");
			gb.setShowType(jo.has("showType") ? jo.getInt("showType") : -1);
			gb.setStoreId(jo.has("storeId") ? jo.getInt("storeId") : -1);
			gb.setSuitIndustry(jo.has("suitIndustry") ? jo
					.getString("suitIndustry") : "");
			gb.setVolume(jo.has("volume") ? jo.getInt("volume") : -1);
			romGoodsList.add(gb);
		}
		temp.addAll((ArrayList<GoodsBean>) romGoodsList.clone());
		// Started on its own thread with the combined list before the rom grid message is posted.
		new goodBean2AdMark(temp).start();
		msg = mHandler.obtainMessage();
		msg.what = 0x11021;
		msg.obj = romGoodsList;
		mHandler.sendMessage(msg);
	}

	/** Initialize the View */
	private void initViews() {
		txt_title_loc = (TextView) rootView.findViewById(R.id.txt_title_loc);
		// 根据存储判断
		if (Session.getSession().get("chooseLocation") == null) {
			GisCoord curPos = CoreApp.getInstance().mLocService
					.getMyLocation();
			if (curPos != null) {
				// A new GeoCoder is made each time initViews runs without a stored city; the city
				// arrives later through the listener below.
				mSearch = GeoCoder.newInstance();
				OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

					@Override
					public void onGetReverseGeoCodeResult(
							ReverseGeoCodeResult result) {
						// A null result or any search error leaves the title text unchanged.
						if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
							return;
						txt_title_loc.setText(result.getAddressDetail().city);
						// Storing the city in Session makes later initViews and onResume calls
						// show it without geocoding again.
						Session.getSession().put("chooseLocation",
								result.getAddressDetail().city);
					}

					@Override
					public void onGetGeoCodeResult(GeoCodeResult result) {
					}
				};
				mSearch.setOnGetGeoCodeResultListener(listener);
				ReverseGeoCodeOption rgcOpt = new ReverseGeoCodeOption();
				LatLng p = new LatLng(curPos.getLat(), curPos.getLon());
				rgcOpt.location(p);
				mSearch.reverseGeoCode(rgcOpt);
			} else
				txt_title_loc.setText("长沙市");
		} else {
			txt_title_loc.setText((String) Session.getSession().get(
					"chooseLocation"));

		}
		txt_title_loc.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 跳转定位界面
				Intent it = new Intent(activity, ChangeCityActivity.class);
				startActivity(it);
			}
		});

		txt_title_search = (TextView) rootView
				.findViewById(R.id.txt_title_search);
		txt_title_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(activity, "等待完成搜索框！", Toast.LENGTH_SHORT)
						.show();
			}
		});
		layout_scroll = (PullToRefreshScrollView) rootView
				.findViewById(R.id.layout_scroll);
		// The pull gesture shows a toast and calls onRefreshComplete to end the refresh state at
		// once.
		layout_scroll.setOnRefreshListener(new OnRefreshListener<ScrollView>() {
			@Override
			public void onRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				Toast.makeText(activity, "刷新完成！", Toast.LENGTH_SHORT).show();
				refreshView.onRefreshComplete();
			}
		});
		// 主营广告类型
		grid_index_funcs = (ScrollGridView) rootView
				.findViewById(R.id.grid_index_funcs);
		// A transparent selector removes the default pressed highlight on the cells.
		grid_index_funcs.setSelector(new ColorDrawable(Color.TRANSPARENT));
		grid_index_funcs.setAdapter(new FuncsGridAdapter());// 设置菜单Adapter
		// 热点推荐
		grid_index_recommend1 = (ScrollGridView) rootView
				.findViewById(R.id.grid_index_recommend1);
		// Only the hot section is visible at first; sections 2 and 3 stay gone until mHandler
		// receives their lists.
		grid_index_recommend1.setVisibility(View.VISIBLE);
		grid_index_recommend1.setSelector(new ColorDrawable(Color.TRANSPARENT));
		grid_index_recommend2 = (ScrollGridView) rootView
				.findViewById(R.id.grid_index_recommend2);
		grid_index_recommend2.setVisibility(View.GONE);
		grid_index_recommend2.setSelector(new ColorDrawable(Color.TRANSPARENT));
		grid_index_recommend3 = (ScrollGridView) rootView
				.findViewById(R.id.grid_index_recommend3);
		grid_index_recommend3.setVisibility(View.GONE);
		grid_index_recommend3.setSelector(new ColorDrawable(Color.TRANSPARENT));
		layout_index_recommend1 = (LinearLayout) rootView
				.findViewById(R.id.layout_index_recommend1);
		layout_index_recommend1.setVisibility(View.VISIBLE);
		layout_index_recommend2 = (LinearLayout) rootView
				.findViewById(R.id.layout_index_recommend2);
		layout_index_recommend2.setVisibility(View.GONE);
		layout_index_recommend3 = (LinearLayout) rootView
				.findViewById(R.id.layout_index_recommend3);
		layout_index_recommend3.setVisibility(View.GONE);
		btn_recommend_func1 = (RelativeLayout) rootView
				.findViewById(R.id.btn_recommend_func1);
		btn_recommend_func1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(activity, LocationShowActivity.class);
				// showType is a String extra here but an int for the other two buttons, so the
				// receiving activities read different extra types.
				it.putExtra("showType", "resourceDistribution");
				it.putExtra("adMarks", true);
				startActivity(it);
			}
		});
		btn_recommend_func2 = (RelativeLayout) rootView
				.findViewById(R.id.btn_recommend_func2);
		btn_recommend_func2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(activity, GoodsClassifyActivity.class);
				// The int showType extra is all that distinguishes this button's target from
				// btn_recommend_func3.
				it.putExtra("showType", 2);
				startActivity(it);
			}
		});
		btn_recommend_func3 = (RelativeLayout) rootView
				.findViewById(R.id.btn_recommend_func3);
		btn_recommend_func3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(activity, GoodsClassifyActivity.class);
				it.putExtra("showType", 3);
				startActivity(it);
			}
		});

	}

	/**
	 * Rebuilds the banner on each call with a fresh page list, a new adapter and a new dot row, so
	 * a second call replaces the first banner.
	 */
	private void getHead_Page(HeadAdvBean adv) {
		llPos = (LinearLayout) rootView.findViewById(R.id.llPos);
		head_gallery = (ViewPager) rootView.findViewById(R.id.head_gallery);
		LayoutInflater inflater = LayoutInflater.from(activity);
		viewNews = new ArrayList<View>();
		// Server pictures are used only when the list is present and non-empty; each URL is
		// AppUtil.getAddress joined with the relative path.
		if (adv != null && adv.getPiclist() != null && adv.getPiclist().size() > 0) {
			imageViews = new ImageView[adv.getPiclist().size()];
			for (int i = 0; i < adv.getPiclist().size(); i++) {
				View convertView = inflater.inflate(R.layout.head_adv_items,
						null);
				imageViews[i] = (ImageView) convertView
						.findViewById(R.id.img_head);
				activity.displayImage(
						AppUtil.getAddress(activity) + adv.getPiclist().get(i),
						imageViews[i]);
				viewNews.add(convertView);
			}
		} else {
			// Fallback pages use head_Id; imageViews is not reassigned on this path, so it keeps
			// whatever a previous server banner stored.
			for (int i = 0; i < head_Id.length; i++) {
				View convertView = inflater.inflate(R.layout.head_adv_items,
						null);
				ImageView imageView = (ImageView) convertView
						.findViewById(R.id.img_head);
				imageView.setImageResource(head_Id[i]);
				viewNews.add(convertView);
			}
		}
		hotAdapter = new HeadAdvAdapter(viewNews);
		head_gallery.setAdapter(hotAdapter);
		// Dots are built for the new page count; with a single page none are made.
		changeLayerPos(viewNews.size(), llPos);
		// A Thread can be started only once. The isAlive guard stops a second getHead_Page call,
		// for example after a failed request, from starting it again. Its loop runs until the
		// fragment is destroyed.
		if (!HotNewThread.isAlive()) {
			HotNewThread.start();
		}
		head_gallery.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int page) {
				// position follows the selected page so auto-play continues from it; arg1 tells
				// iHandler which dot to highlight.
				Message msg = new Message();
				msg.what = IndexFragment.MSG_IMG_POS;
				position = head_gallery.getCurrentItem();
				msg.arg1 = page;
				iHandler.sendMessage(msg);
			}

			@Override
			public void onPageScrolled(int page, float offset,
					int offsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

		});
		head_gallery.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// DOWN pauses auto-play; UP or CANCEL resumes it and syncs position to the page
				// the swipe ended on.
				if (event.getAction() == MotionEvent.ACTION_CANCEL
						|| event.getAction() == MotionEvent.ACTION_UP) {
					isContinue = true;
					position = head_gallery.getCurrentItem();
				} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
					isContinue = false;
				}
				// Returning false leaves the event to the ViewPager, so swiping still works; the
				// listener only toggles auto-play.
				return false;
			}
		});

	}

	/**
	 * Applies banner changes on the main thread, since the timer thread cannot touch views itself.
	 * Any exception, such as a dot view that was never created, is caught and logged so the
	 * message loop keeps running.
	 */
	public Handler iHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				switch (msg.what) {
				case MSG_IMG_POS:
					// Dots are found by the tag changeLayerPos gave them, "ivPos" plus the index;
					// the selected one gets home_dot1, the rest home_dot2.
					for (int i = 0; i < viewNews.size(); i++) {
						ImageView iv = (ImageView) llPos
								.findViewWithTag("ivPos" + i);
						if (i == msg.arg1) {
							iv.setImageResource(R.drawable.home_dot1);
						} else {
							iv.setImageResource(R.drawable.home_dot2);
						}
					}
					break;
				case MSG_IMG_PLAY:
					// Example: with 3 pages and position 7, the pager moves to item 1. The size
					// check avoids a division by zero before any pages exist.
					if (viewNews.size() != 0)
						head_gallery.setCurrentItem(position
								% viewNews.size());
					break;
				case MSG_IMG_UPLOAD:
					imageViews[msg.arg1].setImageBitmap((Bitmap) msg.obj);
					break;
				default:
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, e.toString());
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Attaches each goods list to its grid in three columns. parseJson picks the codes so that hot
	 * goes to grid 1, rom to grid 2 and idle to grid 3; the latter two sections are made visible
	 * here.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0x11011) {
				@SuppressWarnings("unchecked")
				ArrayList<GoodsBean> list = (ArrayList<GoodsBean>) msg.obj;
				grid_index_recommend1.setNumColumns(3);
				grid_index_recommend1.setAdapter(new GoodsGridAdapter(list));
			} else if (msg.what == 0x11021) {
				@SuppressWarnings("unchecked")
				ArrayList<GoodsBean> list = (ArrayList<GoodsBean>) msg.obj;
				grid_index_recommend2.setNumColumns(3);
				grid_index_recommend2.setAdapter(new GoodsGridAdapter(list));
				layout_index_recommend2.setVisibility(View.VISIBLE);
				grid_index_recommend2.setVisibility(View.VISIBLE);
			} else if (msg.what == 0x11031) {
				@SuppressWarnings("unchecked")
				ArrayList<GoodsBean> list = (ArrayList<GoodsBean>) msg.obj;
				grid_index_recommend3.setNumColumns(3);
				grid_index_recommend3.setAdapter(new GoodsGridAdapter(list));
				layout_index_recommend3.setVisibility(View.VISIBLE);
				grid_index_recommend3.setVisibility(View.VISIBLE);
			}
		}
	};
	@SuppressWarnings("deprecation")
	private void changeLayerPos(int count, LinearLayout llPos) {
		try {
			llPos.removeAllViews();
			LayoutInflater inflater = LayoutInflater.from(activity);
			if (count > 1) {
				for (int i = 0; i < count; i++) {
					View v = inflater.inflate(R.layout.head_adv_dot, null);
					ImageView ivPos = (ImageView) v.findViewById(R.id.ivPos);
					ivPos.setTag("ivPos" + i);
					if (i == 0) {
						ivPos.setImageResource(R.drawable.home_dot1);
					}
					llPos.addView(v);
				}
			} else {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Auto-play loop: while running and not paused it sleeps five seconds, checks again that no
	 * touch began during the sleep, then advances position and posts MSG_IMG_PLAY, because only
	 * the main thread may change the pager.
	 */
	private Thread HotNewThread = new Thread(new Runnable() {

		@Override
		public void run() {
			while (isRunning) {
				if (isContinue) {
					SystemClock.sleep(5000);
					if (isContinue) {
						position = position + 1;
						text_position = text_position + 1;
						iHandler.sendEmptyMessage(MSG_IMG_PLAY);
					}
				}
			}
		}
	});

	/**
	 * Holds the combined goods list built at the end of parseJson and runs on its own thread once
	 * started.
	 */
	class goodBean2AdMark extends Thread {
		private ArrayList<GoodsBean> list;

		public goodBean2AdMark(ArrayList<GoodsBean> list) {
			this.list = list;
		}

		@Override
		public void run() {
			new ArrayList<Object>();
		}
	}
	/**
	 * 广告菜单适配器
	 */
	class FuncsGridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return func_icons.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// View-holder reuse: a recycled cell keeps its child views in its tag, avoiding
			// repeated findViewById calls.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(activity).inflate(
						R.layout.grid_func_item, null);
				holder.iv_icon = (ImageView) convertView
						.findViewById(R.id.img_grid_item_icon);
				holder.tv_name = (TextView) convertView
						.findViewById(R.id.txt_grid_item_name);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.iv_icon.setImageResource(func_icons[position]);
			holder.tv_name.setText(func_names[position]);
			// A new listener is set on every bind, so a recycled cell always opens the category
			// for its current position.
			convertView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Until parseJson has filled func_ids, tapping a cell shows a connection error
					// toast instead of opening the category screen.
					if (func_ids != null && func_ids.length > 0) {
						Intent it = new Intent(activity,
								GoodsClassifyActivity.class);
						it.putExtra("ChooseType", func_ids[position]);
						// Both the chosen id and the whole id array are passed, so the next screen
						// receives every category as well as the selected one.
						it.putExtra("ChooseTypes", func_ids);
						startActivity(it);
					} else
						Toast.makeText(activity, "连接服务器异常！", Toast.LENGTH_SHORT)
								.show();

				}
			});
			return convertView;
		}

		private class ViewHolder {
			ImageView iv_icon;
			TextView tv_name;
		}
	}

	/**
	 * gridAdapter
	 */
	class GoodsGridAdapter extends BaseAdapter {
		private ArrayList<GoodsBean> list;

		public GoodsGridAdapter(ArrayList<GoodsBean> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(activity).inflate(
						R.layout.grid_func_index_item, null);
				holder.iv_icon = (ImageView) convertView
						.findViewById(R.id.img_grid_item_icon);
				holder.tv_price = (TextView) convertView
						.findViewById(R.id.txt_grid_item_price);
				holder.tv_mark = (TextView) convertView
						.findViewById(R.id.txt_grid_item_mark);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final GoodsBean gb = list.get(position);
			// The picture URL is the server address from AppUtil joined with the bean's relative
			// default picture path, as for banner pictures.
			activity.displayImage(
					AppUtil.getAddress(activity) + gb.getGoodsDefaultPic(),
					holder.iv_icon);
			holder.tv_price.setText(gb.getGoodsPrice());
			holder.tv_mark.setText(gb.getGoodsBasicInfo());
			convertView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it = new Intent(activity,
							GoodsDetaillActivity.class);
					// The bean travels as an Intent extra, which compiles only if GoodsBean is
					// Serializable or Parcelable; gb is final so the listener captures the bean of
					// this position.
					it.putExtra("goods_detail", gb);
					startActivity(it);
				}
			});

			return convertView;
		}

		private class ViewHolder {
			ImageView iv_icon;
			TextView tv_price;
			TextView tv_mark;
		}
	}
}
