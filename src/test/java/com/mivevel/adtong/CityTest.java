package com.mivevel.adtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.mivevel.adtong.activity.ChangeCityActivity;
import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.bean.City;
import com.mivevel.adtong.util.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class CityTest {

	@Before
	public void server() throws Exception {
		TestSupport.restartServer();
		noCityChosen();
	}

	@After
	public void noCityChosen() {
		Session.getSession().put("chooseLocation", null);
	}

	@Test
	public void choosingACityShowsItInTheHomeTitle() {
		MainActivity main = TestSupport.startApp();
		TextView title = (TextView) main.findViewById(R.id.txt_title_loc);
		TestSupport.waitFor("the located city in the title", () -> "长沙市".equals(title.getText().toString()));

		// the located city (the home screen's lookup not stored yet), then the list from the assets
		Session.getSession().put("chooseLocation", null);
		ChangeCityActivity city = openCities(main);
		TextView gps = (TextView) city.findViewById(R.id.txt_gps_city);
		TestSupport.waitFor("the located city", () -> "长沙市".equals(gps.getText().toString()));
		ListView list = (ListView) city.findViewById(R.id.list_city);
		TestSupport.waitFor("the cities", () -> list.getAdapter().getCount() > 0);
		int beijing = 0;
		while (!"北京市".equals(((City) list.getAdapter().getItem(beijing)).getName())) {
			beijing++;
		}
		list.performItemClick(list.getChildAt(beijing), beijing, beijing);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否切换[北京市]", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor("the choice closing the list", city::isFinishing);

		ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
		TestSupport.waitFor("the chosen city in the title", () -> "北京市".equals(title.getText().toString()));
		// the next visit shows the stored choice
		assertEquals("北京市", ((TextView) openCities(main).findViewById(R.id.txt_gps_city)).getText().toString());
	}

	private static ChangeCityActivity openCities(MainActivity main) {
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
		main.findViewById(R.id.txt_title_loc).performClick();
		return Robolectric.buildActivity(ChangeCityActivity.class, TestSupport.nextStarted(main)).setup().get();
	}
}
