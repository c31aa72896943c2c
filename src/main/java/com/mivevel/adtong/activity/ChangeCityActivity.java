/*
 * Shows the current city and a list of cities read from a bundled JSON asset, and lets the user
 * pick one. The session key chooseLocation links both paths: if it is unset, the device location
 * is reverse-geocoded and the city name is shown and stored there; if set, it is shown as is. The
 * city list is parsed on a background thread and handed to the UI thread through iHand with a
 * message code. Confirming a list item writes that city into the same session key and closes the
 * screen.
 */
package com.mivevel.adtong.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.mivevel.adtong.adapter.SelectCityListAdapter;
import com.mivevel.adtong.bean.City;
import com.mivevel.adtong.bean.GisCoord;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.FileUtil;
import com.mivevel.adtong.util.Session;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 切换城市界面
 *
 */
public class ChangeCityActivity extends BaseFragmentActivity {
	private static final String TAG = ChangeCityActivity.class.getSimpleName();

	private ListView lvCity;// 城市信息列表;
	private SelectCityListAdapter<City> cityAdapter;// 城市列表适配器;
	private TextView tvGpsCity;// 当前定位城市名字;
	private List<City> list;
	private GeoCoder mSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_city);
		((TextView) findViewById(R.id.txt_title_log)).setText("选择城市");
		findViewById(R.id.img_title_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		lvCity = (ListView) findViewById(R.id.list_city);
		lvCity.setOnItemClickListener(mOnItemClickListener);
		cityAdapter = new SelectCityListAdapter<City>(this);
		lvCity.setAdapter(cityAdapter);

		tvGpsCity = (TextView) findViewById(R.id.txt_gps_city);
		// Geocoding runs only while no city is stored; once one is, later visits show it without
		// querying the location.
		if (Session.getSession().get("chooseLocation") == null) {
			GisCoord curPos = CoreApp.getInstance().mLocService
					.getMyLocation();

			if (curPos != null) {
				mSearch = GeoCoder.newInstance();
				mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

					@Override
					public void onGetReverseGeoCodeResult(
							ReverseGeoCodeResult result) {
						// A failed or empty lookup leaves the label as it was and stores nothing.
						if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
							return;
						tvGpsCity.setText(result.getAddressDetail().city);
						Session.getSession().put("chooseLocation",
								result.getAddressDetail().city);
					}

					@Override
					public void onGetGeoCodeResult(GeoCodeResult result) {
					}
				});
				ReverseGeoCodeOption rgcOpt = new ReverseGeoCodeOption();
				LatLng p = new LatLng(curPos.getLat(), curPos.getLon());
				rgcOpt.location(p);
				mSearch.reverseGeoCode(rgcOpt);
			} else {
				tvGpsCity.setText("无当前位置信息");
			}
		} else {
			tvGpsCity.setText((String) Session.getSession().get(
					"chooseLocation"));
		}
		showProcessDialog();
		// Asset reading and parsing run off the UI thread; list is replaced at the start, so the
		// handler sees a freshly built list.
		new Thread() {
			public void run() {
				try {
					list = new ArrayList<City>();
					String tmp = FileUtil.readFromAsset("zsjcity.json",
							ChangeCityActivity.this);
					JSONObject jo = new JSONObject(tmp);
					JSONArray ja = jo.getJSONArray("cityCode");
					// Expects an object whose cityCode array holds groups, each with a city array
					// of entries carrying id and cityName; all groups are flattened into one list.
					for (int i = 0; i < ja.length(); i++) {
						JSONArray jat = ja.getJSONObject(i)
								.getJSONArray("city");
						for (int j = 0; j < jat.length(); j++) {
							JSONObject jot = jat.getJSONObject(j);
							City city = new City();
							city.setId(jot.getInt("id"));
							city.setName(jot.getString("cityName"));
							// The index letter is the first character of GetPinYinHeadChar's
							// result for the name, upper-cased; an empty result would throw and
							// end the whole load in the catch below.
							city.setPinyin(String
									.valueOf(
											AppUtil.GetPinYinHeadChar(jot
													.getString("cityName"))
													.charAt(0)).toUpperCase());
							System.out.println(city.toString());
							list.add(city);
						}
					}
					// 城市列表加载完成
					iHand.sendEmptyMessage(69649);
				} catch (Exception e) {
					e.printStackTrace();
				}

			};
		}.start();
	}

	/**
	 * Created on the UI thread, so its messages are handled there and the adapter is updated on
	 * that thread; it reacts only to the message code the loader sends.
	 */
	private Handler iHand = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 69649) {
				hideProcessDialog(0);
				if (list != null)
					cityAdapter.setList(list);
				else
					Toast.makeText(ChangeCityActivity.this, "数据获取异常！",
							Toast.LENGTH_SHORT).show();
			}
		};
	};

	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			final City city = (City) cityAdapter.getItem(position);
			// Only the positive button acts; cancelling leaves the session untouched.
			showConfirmDialog("切换城市", "是否切换[" + city.getName() + "]", "取消", null,
					null, null, "确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Writing this key means the next visit skips geocoding and shows this
							// choice.
							Session.getSession().put("chooseLocation",
									city.getName());
							ChangeCityActivity.this.finish();
						}
					});
		}
	};
}
