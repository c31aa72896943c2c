package com.dratelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratelor.activity.PlayActivity;
import com.dratelor.activity.ShowDeviceActivity;
import com.mivevel.adtong.R;
import com.mivevel.adtong.TestSupport;
import com.mivevel.adtong.activity.GoodsDetaillActivity;
import com.mivevel.adtong.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

	@After
	public void settings() {
		System.clearProperty("dratelor.device.present");
		System.clearProperty("dratelor.search.ms");
		Jni.deinit();
	}

	@Test
	public void monitorButtonOfAGoodsDetailShowsTheConnectedLivePictureUntilClosed() throws Exception {
		TestSupport.restartServer();
		MainActivity main = TestSupport.startApp();
		GridView grid = (GridView) main.findViewById(R.id.grid_index_recommend1);
		TestSupport.waitFor("home goods", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
		View goods3 = null;
		for (int id : new int[] { R.id.grid_index_recommend1, R.id.grid_index_recommend2, R.id.grid_index_recommend3 }) {
			GridView g = (GridView) main.findViewById(id);
			for (int i = 0; i < g.getAdapter().getCount(); i++) {
				View cell = g.getAdapter().getView(i, null, g);
				if (texts(cell).contains("甲级写字楼大堂电梯厅")) {
					goods3 = cell;
				}
			}
		}
		goods3.performClick();
		ActivityController<GoodsDetaillActivity> detailController = Robolectric.buildActivity(
				GoodsDetaillActivity.class, TestSupport.nextStarted(main)).setup();
		GoodsDetaillActivity detail = detailController.get();
		detail.findViewById(R.id.btn_main_monitor).performClick();
		Intent play = TestSupport.nextStarted(detail);
		assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
		ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, play).setup();
		TextView state = (TextView) controller.get().findViewById(R.id.play_state);
		ImageView picture = (ImageView) controller.get().findViewById(R.id.play_picture);
		TestSupport.waitFor("connected", () -> state.getText().toString().equals("已连接：A361"));
		TestSupport.waitFor("a picture", () -> picture.getDrawable() != null);

		controller.get().findViewById(R.id.play_close).performClick();
		assertTrue(controller.get().isFinishing());
		controller.pause().stop().destroy();
		TestSupport.waitFor("disconnected", () -> state.getText().toString().equals("已断开：A361"));
		detailController.pause().stop().destroy();
	}

	@Test
	public void lanSearchListsTheReplyingDeviceClosesWhenNoneRepliesAndStopsOnTheButton() {
		System.setProperty("dratelor.search.ms", "600");
		ShowDeviceActivity search = startSearch();
		ListView list = (ListView) search.findViewById(R.id.devicelist);
		TestSupport.waitFor("a device", () -> list.getAdapter() != null);
		assertEquals("设备列表：", ((TextView) search.findViewById(R.id.shownotv)).getText().toString());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("1A361127.0.0.1", texts(list.getAdapter().getView(0, null, list)));
		TestSupport.waitFor("the search's end", () -> RealTime.passed(800));
		assertFalse(search.isFinishing());

		System.setProperty("dratelor.device.present", "false");
		ShowDeviceActivity none = startSearch();
		TestSupport.waitFor("no device", none::isFinishing);
		assertEquals("未搜索到任何设备", ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) none.findViewById(R.id.devicelist)).getAdapter());

		// stopped before its end, the search brings no "no device" any more
		System.setProperty("dratelor.search.ms", "3000");
		int toasts = ShadowToast.shownToastCount();
		ShowDeviceActivity stopped = startSearch();
		assertEquals(toasts, ShadowToast.shownToastCount());
		stopped.findViewById(R.id.stopbroad).performClick();
		assertEquals("停止广播成功", ShadowToast.getTextOfLatestToast());
		assertTrue(stopped.isFinishing());
		TestSupport.waitFor("the search's time", () -> RealTime.passed(3200));
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
	}

	/** ShowDeviceActivity after Jni.init, as the module's host starts it. */
	private static ShowDeviceActivity startSearch() {
		RealTime.start = System.currentTimeMillis();
		Jni.init(RuntimeEnvironment.getApplication(), 9200, Consts.LOG_PATH);
		return Robolectric.buildActivity(ShowDeviceActivity.class).setup().get();
	}

	private static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}

	private static class RealTime {
		static long start;

		static boolean passed(long ms) {
			return System.currentTimeMillis() - start >= ms;
		}
	}
}
