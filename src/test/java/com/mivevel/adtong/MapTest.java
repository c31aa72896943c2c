package com.mivevel.adtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.mivevel.adtong.activity.BDPanoActivity;
import com.mivevel.adtong.activity.GoodsDetaillActivity;
import com.mivevel.adtong.activity.LocationShowActivity;
import com.mivevel.adtong.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

	@Before
	public void server() throws Exception {
		TestSupport.restartServer();
		// the user stands at the seed's goods 4 (岳麓区小区电梯框架, "112.9403,28.2135")
		System.setProperty("baidu.location", "28.2135,112.9403");
	}

	@After
	public void settings() {
		System.clearProperty("baidu.location");
		System.clearProperty("baidu.mapapp.installed");
	}

	@Test
	public void homeResourcesShowsTheServersGoodsAsMarksAndAMarksDetail() {
		MapView mapView = openMark(TestSupport.startApp());
		assertEquals("岳麓区小区电梯框架", text(mapView, R.id.tv_overlay_title));
		assertEquals("长沙市岳麓区麓山南路小区群", text(mapView, R.id.tv_overlay_address));
		assertEquals("200部电梯框架，覆盖中高端社区", text(mapView, R.id.tv_overlay_mark));

		// the mark's detail, and its panorama and map buttons on the mark's position
		mapView.findViewById(R.id.btn_overlay_detail).performClick();
		GoodsDetaillActivity detail = Robolectric.buildActivity(GoodsDetaillActivity.class,
				TestSupport.nextStarted((Activity) mapView.getContext())).setup().get();
		assertEquals("岳麓区小区电梯框架", text(detail.getWindow().getDecorView(), R.id.txt_main_name));
		// the detail's store and comments are those of goods 4, of store 2
		detail.findViewById(R.id.btn_main_inter_store).performClick();
		assertEquals(2, TestSupport.nextStarted(detail).getIntExtra("storeId", 0));
		detail.findViewById(R.id.btn_main_comment).performClick();
		assertEquals(4, TestSupport.nextStarted(detail).getIntExtra("goodId", 0));
		detail.findViewById(R.id.btn_main_panorama).performClick();
		BDPanoActivity pano = Robolectric.buildActivity(BDPanoActivity.class,
				TestSupport.nextStarted(detail)).setup().get();
		assertEquals("全景 112.9403,28.2135", text(pano.getWindow().getDecorView(), R.id.panorama));
		detail.findViewById(R.id.btn_main_location).performClick();
		LocationShowActivity one = Robolectric.buildActivity(LocationShowActivity.class,
				TestSupport.nextStarted(detail)).setup().get();
		MapView oneView = (MapView) one.findViewById(R.id.bdmap_main);
		TestSupport.waitFor("the goods' info window", () -> {
			tap(oneView, 28.2135, 112.9403);
			return oneView.findViewById(R.id.tv_overlay_title) != null;
		});
		assertEquals("岳麓区小区电梯框架", text(oneView, R.id.tv_overlay_title));
	}

	@Test
	public void aMarksNavigationPanoramaAndTheMapsTapAndMyLocation() {
		MapView mapView = openMark(TestSupport.startApp());
		Activity map = (Activity) mapView.getContext();
		// navigation: the install dialog without the Baidu map app, the route to the mark with it
		mapView.findViewById(R.id.btn_overlay_guide).performClick();
		assertEquals("您尚未安装百度地图app或app版本过低，点击确认安装？",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		System.setProperty("baidu.mapapp.installed", "true");
		mapView.findViewById(R.id.btn_overlay_guide).performClick();
		assertTrue(TestSupport.nextStarted(map).getDataString().contains(
				"destination=name:长沙市岳麓区麓山南路小区群|latlng:28.2135,112.9403"));

		mapView.findViewById(R.id.btn_overlay_panorama).performClick();
		BDPanoActivity pano = Robolectric.buildActivity(BDPanoActivity.class,
				TestSupport.nextStarted(map)).setup().get();
		assertEquals("全景 112.9403,28.2135", text(pano.getWindow().getDecorView(), R.id.panorama));

		// a tap on the map away from the marks hides the window
		tap(mapView, 28.2200, 112.9300);
		assertNull(mapView.findViewById(R.id.tv_overlay_title));

		// the user moves the map, then the my-location button brings it back to the fix
		mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(28.19, 112.97)));
		map.findViewById(R.id.img_map_myloc).performClick();
		assertEquals(28.2135, mapView.getMap().getMapStatus().target.latitude, 1e-9);
		assertEquals(112.9403, mapView.getMap().getMapStatus().target.longitude, 1e-9);
	}

	@Test
	public void panoramaWithoutAPositionSaysSo() {
		Robolectric.buildActivity(BDPanoActivity.class).setup();
		assertEquals("全景打开异常！", ShadowToast.getTextOfLatestToast());
	}

	/** Home "resources" to the map, then a tap on the mark of goods 4: its info window. */
	static MapView openMark(MainActivity main) {
		main.findViewById(R.id.btn_recommend_func1).performClick();
		LocationShowActivity map = Robolectric.buildActivity(LocationShowActivity.class,
				TestSupport.nextStarted(main)).setup().get();
		MapView mapView = (MapView) map.findViewById(R.id.bdmap_main);
		TestSupport.waitFor("goods 4's info window", () -> {
			tap(mapView, 28.2135, 112.9403);
			return mapView.findViewById(R.id.tv_overlay_title) != null;
		});
		return mapView;
	}

	/** A tap on the map view just above a point (where a mark is drawn). */
	static void tap(MapView mapView, double lat, double lon) {
		Point p = mapView.getMap().getProjection().toScreenLocation(new LatLng(lat, lon));
		long t = SystemClock.uptimeMillis();
		float y = p.y - 5 * mapView.getResources().getDisplayMetrics().density;
		mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, y, 0));
		mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, y, 0));
	}

	static String text(android.view.View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
