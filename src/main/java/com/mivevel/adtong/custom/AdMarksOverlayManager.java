/*
 * Turns a list of AdMark records into Baidu map markers and shows a detail popup with a navigation
 * button when a marker is tapped. setPoints stores the records; getOverlayOptions rebuilds one
 * MarkerOptions per record and packs the record into the marker's Bundle under Constants.ENTITY;
 * onMarkerClick reads the record back to fill the popup. The context is cast to
 * LocationShowActivity for image loading, route guidance and the progress dialog, so it must be
 * that activity.
 */
package com.mivevel.adtong.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.mivevel.adtong.R;
import com.mivevel.adtong.activity.LocationShowActivity;
import com.mivevel.adtong.bean.AdMark;
import com.mivevel.adtong.bean.GisCoord;
import com.mivevel.adtong.core.Constants;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.custom.overlayutil.OverlayManager;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.NetUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 展示一组点的管理类
 *
 *
 */
public class AdMarksOverlayManager extends OverlayManager {

	/**
	 * Records to draw; they are held by reference, and the list's own monitor guards iteration in
	 * getOverlayOptions.
	 */
	private List<AdMark> adMarks;
	private List<OverlayOptions> mOverlayOptions;
	private BaiduMap mBaiduMap;
	/**
	 * A single icon, built from the resource id given at construction and shared by every marker.
	 */
	private BitmapDescriptor marker_icon;
	private Context context;
	private String uri;

	/**
	 * 传入百度地图对象，构造AdMarksOverlayManager
	 * @param baiduMap
	 */
	public AdMarksOverlayManager(Context context, BaiduMap baiduMap, int markerId) {
		super(baiduMap);
		this.context = context;
		this.mBaiduMap = baiduMap;
		marker_icon = BitmapDescriptorFactory.fromResource(markerId);
		mOverlayOptions = new ArrayList<>();
	}

	@Override
	public boolean onMarkerClick(final Marker marker) {
		
		// Works only for markers whose extra Bundle holds an AdMark under ENTITY, which is how
		// getOverlayOptions builds them.
		final AdMark am = (AdMark) marker.getExtraInfo().getSerializable(Constants.ENTITY);
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.overlay_point_admark, null);
		
		LatLng loc = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
		
		((TextView)view.findViewById(R.id.tv_overlay_title)).setText(am.getName());
		((TextView)view.findViewById(R.id.tv_overlay_address)).setText(am.getAddress());
		((TextView)view.findViewById(R.id.tv_overlay_mark)).setText(am.getAbs());
		((LocationShowActivity)context).displayImage(AppUtil.getAddress(context)+am.getImgPath(), (ImageView)view.findViewById(R.id.img_overlay_img));
		
		view.findViewById(R.id.btn_overlay_guide).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 构建导航的起点和终点
				GisCoord myLoc = CoreApp.getInstance().mLocService.getMyLocation(); 
				// The start node takes the current location as longitude, then latitude, in
				// BD09LL.
				BNRoutePlanNode sNode = new BNRoutePlanNode(myLoc.getLon(), myLoc.getLat(), "我的位置", null, BNRoutePlanNode.CoordinateType.BD09LL);
				// x_coor is used as longitude and y_coor as latitude, matching the LatLng(y, x)
				// order used when the markers are built.
				BNRoutePlanNode eNode = new BNRoutePlanNode(am.getX_coor(),am.getY_coor(), am.getAddress(), null, BNRoutePlanNode.CoordinateType.BD09LL);
			    List<BNRoutePlanNode> list = new ArrayList<>();
			    list.add(sNode);
			    list.add(eNode);
			    ((LocationShowActivity)context).goGuide(list, sNode);
			}
		});
		
		
		InfoWindow mInfoWindow;  
		// The popup is anchored at the marker position with a vertical offset of -47.
		mInfoWindow = new InfoWindow(view,loc,-47);  
		mBaiduMap.showInfoWindow(mInfoWindow); 
		
		// Returning true marks the click as handled.
		return true;
		
	}

	@Override
	public boolean onPolylineClick(Polyline polyline) {
		// Polyline clicks are not handled, so false lets them pass on.
		return false;
	}

	@Override
	public List<OverlayOptions> getOverlayOptions() {
		
		this.removeFromMap();
		
		// The same list object is cleared and refilled on each call, so a caller's earlier result
		// changes too; a null or empty record list yields an empty list.
		mOverlayOptions.clear();
		if (adMarks != null && adMarks.size() > 0) {
			// Locks on the record list, so code synchronizing on the same list cannot change it
			// during the loop.
			synchronized (adMarks) {  

				for (AdMark am : adMarks) {
					LatLng loc = new LatLng(am.getY_coor(), am.getX_coor());
					Bundle bundle = new Bundle();
					bundle.putSerializable(Constants.ENTITY, am);
					// Each marker gets this class name as its title and carries its AdMark for
					// onMarkerClick.
					OverlayOptions mo = new MarkerOptions().position(loc).icon(marker_icon).title(AdMarksOverlayManager.class.getName()).extraInfo(bundle);
					mOverlayOptions.add(mo);
				}
				
			}
		}
		return mOverlayOptions;
	}

	/**
	 * 设置显示的数据
	 *
	 * @param adMarks
	 *            显示的数据
	 * @throws DataTypeException 
	 */
	public void setPoints(List<AdMark> adMarks) throws DataTypeException {
		if(adMarks==null&&adMarks.size()==0&&!(adMarks.get(0) instanceof AdMark)){
			throw new DataTypeException();
		}
		// Only the reference is stored; the markers change on the next getOverlayOptions call.
		this.adMarks = adMarks;
	}

	/**
	 * Replaces the list that getOverlayOptions clears and refills.
	 */
	public void setOverlayOptions(List<OverlayOptions> mOverlayOptions) {
		this.mOverlayOptions = mOverlayOptions;
	}
	
	public void getData(){
		((LocationShowActivity)context).showProcessDialog();
		NetUtil.addGetTask(context, uri, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				
			}
		}, new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				
			}
		});
	}

}
