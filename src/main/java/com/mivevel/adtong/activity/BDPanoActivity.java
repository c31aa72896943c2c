/*
 * Shows a street-level panorama at a coordinate from the intent, either a serializable GisCoord
 * under locPano or a comma-separated string under goodsMark; with neither, only an error toast
 * appears. The engine manager is set up before the layout is inflated, and the panorama view's
 * pause, resume and destroy follow the activity's lifecycle.
 */
package com.mivevel.adtong.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.GisCoord;

public class BDPanoActivity extends FragmentActivity {

	private static final String TAG = BDPanoActivity.class.getSimpleName();
	GisCoord gis;
	private PanoramaView mPanoView;

	public BMapManager mBMapManager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 需要在setContentView方法之前执行基础的初始化
		initEngineManager(this.getApplicationContext());
		setContentView(R.layout.activity_panorama);

		initViews();

		if (getIntent().hasExtra("locPano")) {
			gis = (GisCoord) getIntent().getExtras().getSerializable("locPano");
			mPanoView.setPanorama(gis.getLon(), gis.getLat());
			// For locPano, a background thread also queries panorama info for the same coordinates
			// and only logs its description.
			new Thread(new Runnable() {

				@Override
				public void run() {
					// 根据经纬度获取全景图数据
					PanoramaRequest mRequest = PanoramaRequest
							.getInstance(BDPanoActivity.this);
					BaiduPanoData mPanoDataWithLatLon = mRequest
							.getPanoramaInfoByLatLon(gis.getLon(),
									gis.getLat());
					Log.e(TAG, "PanoDataWithLatLon");
					Log.e(TAG, mPanoDataWithLatLon.getDescription());
				}
			}).start();

		} else if (getIntent().hasExtra("goodsMark")) {
			String str = getIntent().getExtras().getString("goodsMark");
			// The first two parts are parsed as doubles, so "1.5,2.5" gives GisCoord(1.5, 2.5);
			// fewer than two parts or a non-number throws.
			String[] strs = str.split(",");
			gis = new GisCoord(Double.parseDouble(strs[0]),
					Double.parseDouble(strs[1]));
			mPanoView.setPanorama(gis.getLon(), gis.getLat());
		} else {
			Toast.makeText(this, "全景打开异常！", Toast.LENGTH_SHORT).show();
		}
	}

	// 事件监听，用来处理授权验证结果
	static class MyGeneralListener implements MKGeneralListener {

		@Override
		public void onGetPermissionState(int iError) {

		}

	}

	public void initEngineManager(Context context) {
		// The manager is created once per activity, but init runs on every call.
		if (mBMapManager == null) {
			mBMapManager = new BMapManager(context);
		}

		mBMapManager.init(new MyGeneralListener());
		Log.d("pano", "initEngineManager");
	}

	private void initViews() {
		mPanoView = (PanoramaView) findViewById(R.id.panorama);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mPanoView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mPanoView.onResume();
	}

	@Override
	protected void onDestroy() {
		// The panorama view is destroyed before the manager, and the manager is nulled so a later
		// initEngineManager builds a fresh one.
		mPanoView.destroy();
		if (mBMapManager != null) {
			mBMapManager.destroy();
			mBMapManager = null;
		}
		super.onDestroy();
	}
}
