/*
 * Wraps a Baidu LocationClient that is started by the constructor in battery-saving mode with
 * bd09ll coordinates and addresses, and passes each accepted fix to the registered callbacks. The
 * listener copies an accepted fix into one shared Position, and notifyCallback then hands that
 * same object to every callback while holding the list lock. requestLocation and
 * requestLocationForScanSpan ask for a fix only while the client is started, and
 * destoryLocationManager stops it. getMyLocation reads the last fix and is null before the first
 * one.
 */
package com.mivevel.adtong.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mivevel.adtong.bean.GisCoord;
import com.mivevel.adtong.bean.Position;

import java.util.ArrayList;
import java.util.List;

public class BDLocationUtil {

	private static String TAG = BDLocationUtil.class.getSimpleName();
	private LocationClient mLocationClient;
	private LocationClientOption option;
	private Context mContext;
	/**
	 * Created on the first accepted fix and then updated in place, so every callback and every
	 * getMyLocation caller holds the same object, which later fixes overwrite.
	 */
	private Position curPos = null;
	/**
	 * Guarded by its own monitor in add, delete and notify. A callback must not add or remove
	 * callbacks from inside onCurrentLocation, because the for-each loop in notifyCallback would
	 * then see the list change.
	 */
	private List<LocationCallBack> mCallbackList = new ArrayList<LocationCallBack>();

	public interface LocationCallBack {
		void onCurrentLocation(Position latestPos);
	}

	public BDLocationUtil(Context context ){
		//获取LocationClient对象
		this.mContext = context;
		mLocationClient = new LocationClient(mContext);
		//设置定位条件
		option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
		option.setCoorType("bd09ll");
		//设置返回值是AddrStr(当前位置的中文地址信息):不可缺少!
		option.setIsNeedAddress(true);  
		option.setNeedDeviceDirect(false);
		option.setIgnoreKillProcess(false);
		mLocationClient.setLocOption(option);
		mLocationClient.registerLocationListener(bdLocationListener);
		// Requests begin before any callback can be registered. A fix that arrives while the list
		// is empty still updates curPos but notifies nobody.
		mLocationClient.start();
	}
	
	public void addCallback(LocationCallBack mCallback) {
		synchronized (mCallbackList) {
			mCallbackList.add(mCallback);
		}
	}
	public void delCallback(LocationCallBack mCallback) {
		synchronized (mCallbackList) {
			mCallbackList.remove(mCallback);
		}
	}

	private BDLocationListener bdLocationListener = new BDLocationListener() {

		// Only fixes whose getLocType is one of the four listed codes are used. Any other result
		// leaves curPos and the callbacks untouched.
		public void onReceiveLocation(BDLocation bdLoc) {
			// 只处理这几种定位结果类型
			if (bdLoc.getLocType() == 61 || bdLoc.getLocType() == 65
					|| bdLoc.getLocType() == 66 || bdLoc.getLocType() == 161) {
				Log.d(TAG, "location changed,lon-" + bdLoc.getLongitude() + ",lat-"
						+ bdLoc.getLatitude() + ",accuracy:" + bdLoc.getRadius());
				if (curPos == null) {
					curPos = new Position();
				}
				curPos.setLon(bdLoc.getLongitude());
				curPos.setLat(bdLoc.getLatitude());
				curPos.setRadius(bdLoc.getRadius());
				curPos.setDirection(bdLoc.getDirection());
				curPos.setAddr(bdLoc.getAddrStr());
				// Callbacks run inside this listener call, under the list lock.
				notifyCallback();
			}
		} 
	 	 
	};
	
	/**
	 * 设置调用百度Location服务间隔
	 * @param time 发起定位请求的间隔,单位ms
	 */
	public void requestLocationForScanSpan(int time) {
		// The new span is written into the option object that the constructor gave to
		// setLocOption. A request is issued only if the client is started; otherwise only a debug
		// line is logged.
		option.setScanSpan(time);
		if(mLocationClient.isStarted()) {
			mLocationClient.requestLocation();
		}else {
			Log.d("LocSDK5", "locClient is null or not started");
		}
	}
	
	public void requestLocation() {
		if(mLocationClient.isStarted()) {
			mLocationClient.requestLocation();
		}else {
			Log.d("LocSDK5", "locClient is null or not started");
		}
	}

	private void notifyCallback() {
		synchronized (mCallbackList) {
			if (mCallbackList.size() > 0) {
				for (LocationCallBack mCallBack : mCallbackList) {
					mCallBack.onCurrentLocation(curPos);
				}
			}
		}
	}

	public boolean isGpsEnabled() {
		LocationManager lm = (LocationManager) mContext
				.getSystemService(Context.LOCATION_SERVICE);
		// Reports only whether the GPS provider is enabled in settings, not whether a fix is
		// available.
		boolean gps = lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
		return gps;
	}
	
	public boolean isNetwork(){
		ConnectivityManager connectivity = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connectivity == null)
			return false;
		else{
			// Returns true as soon as any reported network is CONNECTED. A null manager, a null
			// array or an empty array all give false.
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if(info != null){
				for(int i =0;i<info.length;i++){
					if (info[i].getState() == NetworkInfo.State.CONNECTED){
						return true;
					}
				}
				return false;
			}else{
				return false;
			}
		}
	}
	
	public GisCoord getMyLocation() {
		// The Position is returned through its GisCoord type. It is null until the first accepted
		// fix.
		return curPos;
	}
	
	/**
	 * Stops the client but leaves the listener, the callbacks and curPos in place, so
	 * getMyLocation still returns the last fix.
	 */
	public void destoryLocationManager() {
		if (mLocationClient!=null){
			mLocationClient.stop();
		}
	}
}
