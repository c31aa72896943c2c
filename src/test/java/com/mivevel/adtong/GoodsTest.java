package com.mivevel.adtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivevel.adtong.activity.AdvCharActivity;
import com.mivevel.adtong.activity.CollectionActivity;
import com.mivevel.adtong.activity.CommentActivity;
import com.mivevel.adtong.activity.CommoditydDetailsActivity;
import com.mivevel.adtong.activity.GoodsClassifyActivity;
import com.mivevel.adtong.activity.GoodsDetaillActivity;
import com.mivevel.adtong.activity.InterStoreActivity;
import com.mivevel.adtong.activity.LoginActivity;
import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.activity.SynopsisActivity;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshListView;

import org.achartengine.GraphicalView;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The goods lists, the goods detail and the screens it opens, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

	private MainActivity main;

	/** Spinners report a selection once, after layout, as on a device (Robolectric also reports it at once). */
	@BeforeClass
	public static void deviceSpinners() {
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
	}

	@AfterClass
	public static void defaultSpinners() {
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	@Before
	public void start() throws Exception {
		TestSupport.restartServer();
		main = TestSupport.startApp();
		GridView hot = (GridView) main.findViewById(R.id.grid_index_recommend1);
		TestSupport.waitFor("home goods", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0);
	}

	@Test
	public void homeOpensGoodsListsByCategoryAndSectionAndTheDetail() {
		GoodsClassifyActivity list = follow(main, cell(main, R.id.grid_index_funcs, 1), GoodsClassifyActivity.class); // 高速
		assertEquals(Arrays.asList("京港澳高速长沙段擎天柱", "机场高速跨线桥广告"), names(list, 2));
		assertEquals("高速", ((Spinner) list.findViewById(R.id.spi_goods_classify1)).getSelectedItem());

		list = follow(main, main.findViewById(R.id.btn_recommend_func2), GoodsClassifyActivity.class);
		assertEquals(Arrays.asList("五一广场写字楼大堂屏", "地铁2号线五一广场站灯箱", "芙蓉路户外LED", "黄花机场出发厅灯箱"),
				names(list, 4));
		list = follow(main, main.findViewById(R.id.btn_recommend_func3), GoodsClassifyActivity.class);
		assertEquals(4, names(list, 4).size());

		GoodsDetaillActivity detail = follow(main, cell(main, R.id.grid_index_recommend1, 0), GoodsDetaillActivity.class);
		assertEquals("黄花机场到达厅LED大屏", text(detail, R.id.txt_main_name));
	}

	@Test
	public void goodsListSpinnerRequeriesAndATapOpensTheDetail() {
		GoodsClassifyActivity list = follow(main, cell(main, R.id.grid_index_funcs, 0), GoodsClassifyActivity.class); // 机场
		assertEquals(Arrays.asList("黄花机场到达厅LED大屏", "黄花机场出发厅灯箱"), names(list, 2));
		select(list, R.id.spi_goods_classify2, 2); // 标准广告牌
		assertEquals(Arrays.asList("黄花机场出发厅灯箱"), names(list, 1));
		GoodsDetaillActivity detail = follow(list, cell(list, R.id.grid_main_classify, 0), GoodsDetaillActivity.class);
		assertEquals("7000", text(detail, R.id.txt_main_price));
	}

	@Test
	public void goodsListFilterRules() {
		// showType lists one section; any spinner change then drops it for the spinners' filters
		GoodsClassifyActivity list = follow(main, main.findViewById(R.id.btn_recommend_func3), GoodsClassifyActivity.class);
		assertEquals(Arrays.asList("岳麓区小区电梯框架", "橘子洲头户外大牌", "梅溪湖高尔夫球场围挡", "机场高速跨线桥广告"), names(list, 4));
		select(list, R.id.spi_goods_position, 2); // 室外, all categories
		assertEquals(Arrays.asList("京港澳高速长沙段擎天柱", "橘子洲头户外大牌", "梅溪湖高尔夫球场围挡", "芙蓉路户外LED", "机场高速跨线桥广告"),
				names(list, 5));
		// category, type and position combine
		Spinner cate = (Spinner) list.findViewById(R.id.spi_goods_classify1);
		select(list, R.id.spi_goods_classify1, position(cate, "户外"));
		assertEquals(Arrays.asList("橘子洲头户外大牌", "芙蓉路户外LED"), names(list, 2));
		select(list, R.id.spi_goods_classify2, 1); // led媒体
		assertEquals(Arrays.asList("芙蓉路户外LED"), names(list, 1));
		select(list, R.id.spi_goods_position, 1); // 室内
		assertEquals(0, names(list, 0).size());
		select(list, R.id.spi_goods_classify1, 0); // 全部分类
		assertEquals(Arrays.asList("黄花机场到达厅LED大屏", "五一广场写字楼大堂屏", "长沙南站候车厅LED"), names(list, 3));
	}

	@Test
	public void detailShowsTheGoodsAndOpensItsScreens() {
		GoodsDetaillActivity detail = detail(R.id.grid_index_recommend2, 0); // goods 3
		assertEquals("五一广场写字楼大堂屏", text(detail, R.id.txt_main_name));
		assertEquals("6000", text(detail, R.id.txt_main_price));
		ImageView icon = (ImageView) detail.findViewById(R.id.img_main_icon);
		TestSupport.waitFor("the goods image (4:3, not the square placeholder)", () -> icon.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() > ((BitmapDrawable) icon.getDrawable()).getBitmap().getHeight());
		TextView info = (TextView) detail.findViewById(R.id.txt_main_info_detailed);
		assertEquals("甲级写字楼大堂电梯厅，白领人群", info.getText().toString());
		assertTrue(info.isSingleLine());
		info.performClick();
		assertFalse(info.isSingleLine());
		info.performClick();
		assertTrue(info.isSingleLine());

		assertEquals(SynopsisActivity.class.getName(), started(detail, R.id.btn_main_info).getComponent().getClassName());
		assertEquals("3", started(detail, R.id.btn_main_info_more).getStringExtra("goodsId"));
		assertEquals(3, started(detail, R.id.btn_main_comment).getIntExtra("goodId", 0));
		assertEquals(1, started(detail, R.id.btn_main_inter_store).getIntExtra("storeId", 0));
		Intent chart = started(detail, R.id.btn_main_advertising);
		assertEquals(AdvCharActivity.class.getName(), chart.getComponent().getClassName());
		assertEquals("3", chart.getStringExtra("goodsId"));
	}

	@Test
	public void favouriteTogglesAfterTheLogin() {
		GoodsDetaillActivity detail = detail(R.id.grid_index_recommend1, 0);
		detail.findViewById(R.id.btn_main_save_goods).performClick();
		assertEquals("用户未登录，不能收藏", ShadowToast.getTextOfLatestToast());
		logIn(detail);
		TestSupport.waitFor("favourite added", () -> "已加入收藏".equals(ShadowToast.getTextOfLatestToast()));
		detail.findViewById(R.id.btn_main_save_goods).performClick();
		TestSupport.waitFor("favourite removed", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void addToCartAfterTheLogin() {
		GoodsDetaillActivity detail = detail(R.id.grid_index_recommend1, 0);
		detail.findViewById(R.id.btn_AddToAppointment).performClick();
		logIn(detail);
		TestSupport.waitFor("added to the cart", () -> "加入预约中心成功".equals(ShadowToast.getTextOfLatestToast()));
		detail.findViewById(R.id.btn_AddToAppointment).performClick();
		TestSupport.waitFor("already in the cart", () -> "已加入预约中心".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void synopsisShowsTheBasicInfo() {
		SynopsisActivity syn = follow(detail(R.id.grid_index_recommend1, 0), R.id.btn_main_info, SynopsisActivity.class);
		assertEquals("长沙黄花国际机场T2到达厅", text(syn, R.id.tv_syn_addr));
		assertEquals("8m×4m", text(syn, R.id.tv_syn_size));
		assertEquals("LED", text(syn, R.id.tv_syn_type));
		assertEquals("可用", text(syn, R.id.tv_syn_state));
		assertEquals("0731-84000001", text(syn, R.id.tv_syn_phone));
	}

	@Test
	public void descriptionPageComesFromTheServer() {
		CommoditydDetailsActivity desc = follow(detail(R.id.grid_index_recommend1, 0), R.id.btn_main_info_more,
				CommoditydDetailsActivity.class);
		assertEquals(desc.getString(R.string.server_address) + "/android/goodDesc.xhtml?goodsId=1",
				shadowOf((WebView) desc.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void commentsShowTheirRatingsByGrade() {
		CommentActivity comments = follow(detail(R.id.grid_index_recommend2, 0), R.id.btn_main_comment, CommentActivity.class);
		ListView lv = ((PullToRefreshListView) comments.findViewById(R.id.layout_scroll)).getRefreshableView();
		TestSupport.waitFor("comments", () -> lv.getAdapter().getCount() == 2);
		List<View> rows = Arrays.asList(lv.getAdapter().getView(0, null, lv), lv.getAdapter().getView(1, null, lv));
		assertEquals("效果一般，屏幕略小", ((TextView) rows.get(0).findViewById(R.id.tv_comm_context)).getText().toString());
		assertEquals(3f, ((RatingBar) rows.get(0).findViewById(R.id.rb_comm_rating)).getRating(), 0);
		assertEquals("13800000002", ((TextView) rows.get(1).findViewById(R.id.tv_comm_id)).getText().toString());
		assertEquals(5f, ((RatingBar) rows.get(1).findViewById(R.id.rb_comm_rating)).getRating(), 0);
	}

	@Test
	public void storeShowsTheStoreItWasSentWithItsHotGoods() {
		InterStoreActivity store = follow(detail(R.id.grid_index_recommend1, 1), R.id.btn_main_inter_store, // goods 2, store 2
				InterStoreActivity.class);
		TestSupport.waitFor("store info", () -> text(store, R.id.tex_storeName).equals("星城广告"));
		assertEquals("电话号码：0731-85000002", text(store, R.id.tex_store_tel));
		View info = store.findViewById(R.id.tex_store_info);
		store.findViewById(R.id.btn_store_info).performClick();
		assertEquals(View.VISIBLE, info.getVisibility());
		assertEquals(View.GONE, store.findViewById(R.id.img_store_info).getVisibility());
		store.findViewById(R.id.btn_store_info).performClick();
		assertEquals(View.GONE, info.getVisibility());
		GridView grid = (GridView) store.findViewById(R.id.grid_inter_store);
		store.findViewById(R.id.btn_store_all_resources).performClick();
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(5, grid.getAdapter().getCount());
		GoodsDetaillActivity detail = follow(store, cell(store, R.id.grid_inter_store, 4), GoodsDetaillActivity.class);
		assertEquals("机场高速跨线桥广告", text(detail, R.id.txt_main_name));
	}

	@Test
	public void collectionListsWhatTheFavouriteAdded() {
		GoodsDetaillActivity detail = detail(R.id.grid_index_recommend1, 2); // goods 6
		detail.findViewById(R.id.btn_main_save_goods).performClick();
		logIn(detail);
		TestSupport.waitFor("favourite added", () -> "已加入收藏".equals(ShadowToast.getTextOfLatestToast()));
		main.findViewById(R.id.btn_index_nav4).performClick();
		TestSupport.waitFor("user centre", () -> main.findViewById(R.id.btn_my_collect) != null);
		CollectionActivity favs = follow(main, main.findViewById(R.id.btn_my_collect), CollectionActivity.class);
		GridView grid = (GridView) favs.findViewById(R.id.grid_collection_goods);
		TestSupport.waitFor("favourites", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
		GoodsDetaillActivity again = follow(favs, cell(favs, R.id.grid_collection_goods, 0), GoodsDetaillActivity.class);
		assertEquals("长沙南站候车厅LED", text(again, R.id.txt_main_name));
	}

	@Test
	public void scheduleChartHasOneBarPerBookingOrSaysThereIsNone() {
		GoodsDetaillActivity detail = detail(R.id.grid_index_recommend2, 0);
		AdvCharActivity chart = follow(detail, R.id.btn_main_advertising, AdvCharActivity.class);
		android.widget.LinearLayout box = (android.widget.LinearLayout) chart.findViewById(R.id.ll_chart);
		TestSupport.waitFor("chart", () -> box.getChildCount() == 1);
		assertTrue(box.getChildAt(0) instanceof GraphicalView);
		assertEquals(2, chart.getDataSet().getSeriesAt(0).getItemCount());
		assertEquals("王女士", chart.getRenderer().xTextLabels.get(2.0));
		assertEquals(text(detail, R.id.txt_main_name), chart.getRenderer().xTitle);

		follow(detail(R.id.grid_index_recommend1, 0), R.id.btn_main_advertising, AdvCharActivity.class);
		TestSupport.waitFor("no schedule toast", () -> "此广告没有排期数据".equals(ShadowToast.getTextOfLatestToast()));
	}

	// ---- steps a user takes ----

	private GoodsDetaillActivity detail(int homeGrid, int pos) {
		return follow(main, cell(main, homeGrid, pos), GoodsDetaillActivity.class);
	}

	/** Logs in through the modal LoginActivity the screen started and hands its result back. */
	private void logIn(Activity from) {
		Intent request = TestSupport.nextStarted(from);
		assertEquals(LoginActivity.class.getName(), request.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();
		TestSupport.typeLogin(login.getWindow().getDecorView(), "13800000001", "123456");
		TestSupport.waitFor("login", login::isFinishing);
		shadowOf(from).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
	}

	private static Intent started(Activity from, int button) {
		from.findViewById(button).performClick();
		return TestSupport.nextStarted(from);
	}

	private static <T extends Activity> T follow(Activity from, int button, Class<T> type) {
		return follow(from, from.findViewById(button), type);
	}

	private static <T extends Activity> T follow(Activity from, View clicked, Class<T> type) {
		clicked.performClick();
		Intent it = TestSupport.nextStarted(from);
		assertEquals(type.getName(), it.getComponent().getClassName());
		return Robolectric.buildActivity(type, it).setup().get();
	}

	private static void select(Activity a, int spinner, int position) {
		((Spinner) a.findViewById(spinner)).setSelection(position);
	}

	private static int position(Spinner s, String item) {
		for (int i = 0; i < s.getCount(); i++) {
			if (item.equals(s.getItemAtPosition(i))) {
				return i;
			}
		}
		return -1;
	}

	/** A grid's cell as the grid shows it. */
	private static View cell(Activity a, int grid, int pos) {
		AdapterView<?> g = (AdapterView<?>) a.findViewById(grid);
		TestSupport.waitFor("cell " + pos, () -> g.getAdapter() != null && g.getAdapter().getCount() > pos);
		View v = g.getChildAt(pos - g.getFirstVisiblePosition());
		return v != null ? v : g.getAdapter().getView(pos, null, g);
	}

	/** The names the goods grid shows once it holds the expected count. */
	private static List<String> names(GoodsClassifyActivity list, int count) {
		GridView g = (GridView) list.findViewById(R.id.grid_main_classify);
		TestSupport.waitFor(count + " goods", () -> g.getAdapter() != null && g.getAdapter().getCount() == count);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			names.add(((TextView) g.getAdapter().getView(i, null, g).findViewById(R.id.txt_grid_item_name)).getText().toString());
		}
		return names;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
