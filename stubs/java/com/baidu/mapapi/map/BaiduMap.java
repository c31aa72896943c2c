// Stand-in for the Baidu map SDK's map controller: keeps the status, overlays, info window and
// listeners of one MapView, which draws them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	public static final int MAP_TYPE_NORMAL = 1;

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMapLoadedCallback {
		void onMapLoaded();
	}

	private final MapView view;
	private final UiSettings uiSettings = new UiSettings();
	private final Projection projection;
	volatile LatLng target = new LatLng(0, 0);
	volatile float zoom = 12f;
	private float maxZoom = 21f, minZoom = 3f;
	int mapType = MAP_TYPE_NORMAL;
	boolean myLocationEnabled;
	MyLocationData myLocationData;
	final List<Overlay> overlays = new ArrayList<Overlay>();
	InfoWindow infoWindow;
	private OnMapStatusChangeListener statusListener;
	OnMarkerClickListener markerListener;
	OnMapClickListener mapClickListener;

	BaiduMap(MapView view) {
		this.view = view;
		projection = new Projection(this, view);
	}

	public MapStatus getMapStatus() {
		return new MapStatus(target, zoom);
	}

	public void animateMapStatus(MapStatusUpdate update) {
		MapStatus s = update.status;
		if (statusListener != null) {
			statusListener.onMapStatusChangeStart(getMapStatus());
		}
		if (s.target != null) {
			target = s.target;
		}
		if (!Float.isNaN(s.zoom)) {
			zoom = clamp(s.zoom);
		}
		view.statusChanged();
		if (statusListener != null) {
			statusListener.onMapStatusChange(getMapStatus());
			statusListener.onMapStatusChangeFinish(getMapStatus());
		}
	}

	public void setMaxAndMinZoomLevel(float max, float min) {
		maxZoom = max;
		minZoom = min;
		zoom = clamp(zoom);
		view.statusChanged();
	}

	private float clamp(float z) {
		return Math.max(minZoom, Math.min(maxZoom, z));
	}

	public void setMapType(int type) {
		mapType = type;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		view.invalidate();
	}

	public void setMyLocationData(MyLocationData data) {
		myLocationData = data;
		view.invalidate();
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public Projection getProjection() {
		return projection;
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) {
		statusListener = l;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener l) {
		markerListener = l;
	}

	public void setOnMapClickListener(OnMapClickListener l) {
		mapClickListener = l;
	}

	public Overlay addOverlay(OverlayOptions options) {
		Overlay o = options.create();
		o.map = this;
		overlays.add(o);
		view.invalidate();
		return o;
	}

	void removeOverlay(Overlay o) {
		overlays.remove(o);
		view.invalidate();
	}

	public void showInfoWindow(InfoWindow window) {
		hideInfoWindow();
		infoWindow = window;
		view.showInfoView(window.view);
	}

	public void hideInfoWindow() {
		if (infoWindow != null) {
			view.removeView(infoWindow.view);
			infoWindow = null;
		}
	}
}
