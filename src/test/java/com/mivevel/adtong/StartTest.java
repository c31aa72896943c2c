package com.mivevel.adtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.util.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void server() throws Exception {
		TestSupport.restartServer();
	}

	@Test
	public void splashReachesTheHomeScreenWithTheServersGoods() {
		MainActivity main = TestSupport.startApp();
		GridView hot = (GridView) main.findViewById(R.id.grid_index_recommend1);
		TestSupport.waitFor("home goods", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0);
		assertEquals(8, ((GridView) main.findViewById(R.id.grid_index_funcs)).getAdapter().getCount());
		assertTrue(((GridView) main.findViewById(R.id.grid_index_recommend2)).getAdapter().getCount() > 0);
		assertTrue(((GridView) main.findViewById(R.id.grid_index_recommend3)).getAdapter().getCount() > 0);
	}

	@Test
	public void aFixTheGeocoderCannotPlaceLeavesTheHomeTitleAsItIs() {
		Session.getSession().put("chooseLocation", null);
		System.setProperty("baidu.location", "30.66,104.06");
		try {
			MainActivity main = TestSupport.startApp();
			GridView hot = (GridView) main.findViewById(R.id.grid_index_recommend1);
			TestSupport.waitFor("home goods", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0);
			assertEquals("", ((TextView) main.findViewById(R.id.txt_title_loc)).getText().toString());
		} finally {
			System.clearProperty("baidu.location");
		}
	}
}
