package com.mivevel.adtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivevel.adtong.activity.BespeakActivity;
import com.mivevel.adtong.activity.CommentActivity;
import com.mivevel.adtong.activity.EvaluationActivity;
import com.mivevel.adtong.activity.GoodsDetaillActivity;
import com.mivevel.adtong.activity.LoginActivity;
import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.activity.OrderActivity;
import com.mivevel.adtong.bean.GoodsCarBean;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Booking cart, book now, the booking form, my orders and reviews, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

	@Before
	public void server() throws Exception {
		TestSupport.restartServer();
	}

	@Test
	public void cartToBookingToOrder() {
		MainActivity main = TestSupport.startApp();
		TestSupport.logInOnTab(main, "13800000002", "654321");
		main.findViewById(R.id.btn_index_nav3).performClick();
		ListView cart = list(main, R.id.list_goodscar, 1);
		assertEquals("橘子洲头户外大牌", text(cart.getChildAt(0), R.id.txt_goodscar_name));
		shadowOf(cart).performItemClick(0);
		assertEquals("已选 1 项", text(main.getWindow().getDecorView(), R.id.txt_goodscar_count));
		main.findViewById(R.id.btn_goodscar_bespeak).performClick();
		Intent it = TestSupport.nextStarted(main);
		assertEquals("1", ((ArrayList<GoodsCarBean>) it.getSerializableExtra("bespeaks")).get(0).getShopcartId());

		BespeakActivity bespeak = Robolectric.buildActivity(BespeakActivity.class, it).setup().get();
		fillTop(bespeak);
		pickDates(bespeak);
		pick(bespeak, R.id.btn_bespeak_time);
		((EditText) bespeak.findViewById(R.id.et_bespeak_mark)).setText("春节档");
		bespeak.findViewById(R.id.btn_bespeak_foot_submit).performClick();
		TestSupport.waitFor("booked", () -> bespeak.isFinishing());
		assertEquals("预约订单提交成功！", ShadowToast.getTextOfLatestToast());

		// the booked item has left the cart
		main.findViewById(R.id.btn_index_nav1).performClick();
		main.findViewById(R.id.btn_index_nav3).performClick();
		TestSupport.waitFor("empty cart", () -> main.findViewById(R.id.txt_goodscar_empty).getVisibility() == View.VISIBLE);
		assertEquals(0, cart.getAdapter().getCount());

		// my orders: the two seeded ones and the new one on top
		main.findViewById(R.id.btn_index_nav4).performClick();
		main.findViewById(R.id.btn_my_order).performClick();
		OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, TestSupport.nextStarted(main)).setup().get();
		ListView list = list(orders, R.id.list_order, 3);
		assertEquals("橘子洲头户外大牌", text(list.getChildAt(0), R.id.txt_order_name));
		assertEquals("五一广场写字楼大堂屏", text(list.getChildAt(1), R.id.txt_order_name));
	}

	@Test
	public void bookNowIsLoginGatedAndTheFormChecksEachField() {
		MainActivity main = TestSupport.startApp();
		GoodsDetaillActivity detail = openGoods6(main);
		detail.findViewById(R.id.btn_NowAppointment).performClick();
		assertEquals("用户未登录，不能预约", ShadowToast.getTextOfLatestToast());
		ShadowActivity.IntentForResult forLogin = shadowOf(detail).getNextStartedActivityForResult();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, forLogin.intent).setup().get();
		TestSupport.typeLogin(login.getWindow().getDecorView(), "13800000001", "123456");
		TestSupport.waitFor("login", () -> login.isFinishing());
		shadowOf(detail).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		Intent it = TestSupport.nextStarted(detail);
		ArrayList<GoodsCarBean> one = (ArrayList<GoodsCarBean>) it.getSerializableExtra("bespeaks");
		assertEquals(1, one.size());
		assertEquals("6", one.get(0).getGoodsId());

		BespeakActivity bespeak = Robolectric.buildActivity(BespeakActivity.class, it).setup().get();
		assertEquals("长沙南站候车厅LED", text(bespeak.getWindow().getDecorView(), R.id.tv_goodscar_title));
		View submit = bespeak.findViewById(R.id.btn_bespeak_foot_submit);
		int[] fields = { R.id.et_bespeak_one, R.id.et_bespeak_two, R.id.et_bespeak_three };
		String[] toasts = { "联系人不能为空！", "联系电话不能为空！", "公司名称不能为空！" };
		for (int i = 0; i < fields.length; i++) {
			submit.performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			((EditText) bespeak.findViewById(fields[i])).setText(i == 1 ? "13800000001" : "张先生");
		}
		submit.performClick();
		assertEquals("请将订单数据补充完整！", ShadowToast.getTextOfLatestToast());
		pickDates(bespeak);
		submit.performClick();
		assertEquals("请将订单数据补充完整！", ShadowToast.getTextOfLatestToast());
		assertTrue(!bespeak.isFinishing());
		pick(bespeak, R.id.btn_bespeak_time);
		assertEquals("6", text(bespeak.getWindow().getDecorView(), R.id.btn_bespeak_time));
		submit.performClick();
		TestSupport.waitFor("booked", () -> bespeak.isFinishing());
		assertEquals("预约订单提交成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reviewThenAlreadyReviewedAndTheCommentInTheList() {
		MainActivity main = TestSupport.startApp();
		TestSupport.logInOnTab(main, "13800000001", "123456");
		main.findViewById(R.id.btn_my_order).performClick();
		OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, TestSupport.nextStarted(main)).setup().get();
		shadowOf(list(orders, R.id.list_order, 1)).performItemClick(0);
		Intent it = TestSupport.nextStarted(orders);
		assertEquals("6", it.getStringExtra("goodsId"));
		assertEquals("3", it.getStringExtra("orderId"));

		EvaluationActivity review = Robolectric.buildActivity(EvaluationActivity.class, it).setup().get();
		((EditText) review.findViewById(R.id.et_evaluation)).setText("候车人多，画面清晰");
		review.findViewById(R.id.rb_bad).performClick();
		review.findViewById(R.id.checkBox1).performClick();
		review.findViewById(R.id.btn_submit).performClick();
		TestSupport.waitFor("submitted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		review.findViewById(R.id.btn_submit).performClick();
		TestSupport.waitFor("already reviewed", () -> "已评论".equals(ShadowToast.getTextOfLatestToast()));

		main.findViewById(R.id.btn_index_nav1).performClick();
		GoodsDetaillActivity detail = openGoods6(main);
		detail.findViewById(R.id.btn_main_comment).performClick();
		CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, TestSupport.nextStarted(detail)).setup().get();
		ListView list = ((PullToRefreshListView) comments.findViewById(R.id.layout_scroll)).getRefreshableView();
		TestSupport.waitFor("the comments", () -> list.getAdapter().getCount() == 1 && list.getChildCount() > 0);
		View row = list.getChildAt(0);
		assertEquals("候车人多，画面清晰", text(row, R.id.tv_comm_context));
		assertEquals("13800000001", text(row, R.id.tv_comm_id));
		assertEquals(1f, ((RatingBar) row.findViewById(R.id.rb_comm_rating)).getRating(), 0f);
	}

	/** The home screen's hot grid holds goods 1, 2, 6: opens the third. */
	private static GoodsDetaillActivity openGoods6(MainActivity main) {
		ViewGroup hot = (ViewGroup) main.findViewById(R.id.grid_index_recommend1);
		TestSupport.waitFor("home goods", () -> hot.getChildCount() == 3);
		hot.getChildAt(2).performClick();
		GoodsDetaillActivity detail = Robolectric.buildActivity(GoodsDetaillActivity.class, TestSupport.nextStarted(main))
				.setup().get();
		assertEquals("长沙南站候车厅LED", text(detail.getWindow().getDecorView(), R.id.txt_main_name));
		return detail;
	}

	private static void fillTop(Activity a) {
		((EditText) a.findViewById(R.id.et_bespeak_one)).setText("李经理");
		((EditText) a.findViewById(R.id.et_bespeak_two)).setText("13800000002");
		((EditText) a.findViewById(R.id.et_bespeak_three)).setText("麓山地产");
	}

	private static void pickDates(Activity a) {
		pick(a, R.id.btn_bespeak_schedule1);
		pick(a, R.id.btn_bespeak_schedule2);
	}

	/** Opens a row's wheel picker and confirms what it shows. */
	private static void pick(Activity a, int button) {
		a.findViewById(button).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_pos).performClick();
	}

	private static ListView list(Activity a, int id, int count) {
		TestSupport.waitFor("a list of " + count, () -> {
			ListView l = (ListView) a.findViewById(id);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() == count && l.getChildCount() > 0;
		});
		return (ListView) a.findViewById(id);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
