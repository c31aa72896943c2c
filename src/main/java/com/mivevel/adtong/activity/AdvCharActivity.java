/*
 * Loads the advertising schedule for one goods item, named by the goodsId and goodsName extras,
 * and draws it as a bar chart of days remaining per advertiser. getdata sends a GET through
 * NetUtil; a good reply is parsed with Gson into scheduleList and message 1 is posted to handler.
 * The handler fills days and maxDays from each entry's end time against the server's system time,
 * then calls getChart, whose getDataSet and getRenderer read those fields, so they must be filled
 * first. The chart goes into ll_chart, which initview sets during onCreate.
 */
package com.mivevel.adtong.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.ScheduleList;
import com.mivevel.adtong.util.NetUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.json.JSONObject;

public class AdvCharActivity extends BaseActivity {

	String goodsId, goodsName;
	ArrayList<ScheduleList.Advertising> listInfo;
	ScheduleList scheduleList;
	String systemTime;

	ArrayList<Date> outTimes = new ArrayList<Date>();
	/**
	 * Days until each schedule entry ends, in listInfo order; sized and filled by the handler.
	 */
	int[] days;
	/**
	 * Starts at 0, so entries already past their end never raise it; it sets the top of the Y
	 * axis.
	 */
	int maxDays = 0;
	/**
	 * Parses both end times and the system time, so both must use this full date-time pattern;
	 * sdf2 only formats Y-axis labels.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
	LinearLayout ll_chart;

	/**
	 * Built with no Looper argument, so messages run on the thread that created the activity
	 * instance.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				listInfo = scheduleList.getListInfo();
				// A missing list counts as empty; the toast warns the user, but the chart is still
				// drawn with no bars.
				if (listInfo == null) {
					listInfo = new ArrayList<ScheduleList.Advertising>();
				}
				if (listInfo.size() == 0) {
					Toast.makeText(AdvCharActivity.this, "此广告没有排期数据",
							Toast.LENGTH_SHORT).show();
				}
				days = new int[listInfo.size()];
				systemTime = scheduleList.getSystemTime();
				for (int i = 0; i < listInfo.size(); i++) {
					days[i] = getDays(listInfo.get(i).getAdvertisingOtime(),
							systemTime);
					// Calls getDays again for the same entry, whose result equals days[i], keeping
					// the running maximum.
					maxDays=getDays(listInfo.get(i).getAdvertisingOtime(), systemTime)>maxDays?getDays(listInfo.get(i).getAdvertisingOtime(), systemTime):maxDays;
				}

				ll_chart.addView(getChart(AdvCharActivity.this));
			}
		}
	};

	Gson gson = new Gson();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_avd_char);
		Intent intent = getIntent();
		goodsId = intent.getStringExtra("goodsId");
		goodsName = intent.getStringExtra("goodsName");
		getdata();
		initview();
	}

	private void initview() {
		TextView txt_title_log = (TextView) findViewById(R.id.txt_title_log);
		txt_title_log.setTextColor(Color.rgb(255, 255, 255));
		txt_title_log.setText("广告排期"); // 标题
		ImageView img_title_back = (ImageView) findViewById(R.id.img_title_back);
		img_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AdvCharActivity.this.finish();
			}
		});
		ll_chart = (LinearLayout) findViewById(R.id.ll_chart);
	}

	public XYMultipleSeriesDataset getDataSet() {
		XYMultipleSeriesDataset barDataset = new XYMultipleSeriesDataset();
		// One series, titled with the current local time, holds a value per entry; toXYSeries
		// places them at x = 1, 2, …, where getRenderer puts each member-name label.
		CategorySeries barSeries = new CategorySeries(new Date().toLocaleString());
		for (int i = 0; i < days.length; i++) {
			barSeries.add((days[i]));
		}
		barDataset.addSeries(barSeries.toXYSeries());
		return barDataset;
	}

	/**
	 * 
	 * @param outTime
	 *            排期结束时间
	 * @return 距离排期结束的天数
	 */
	private int getDays(String outTime, String systemTime) {
		System.out.println(outTime + "***" + systemTime);
		Date d1 = null, d2 = null;
		try {
			d1 = sdf.parse(outTime);
			d2 = sdf.parse(systemTime);
			System.out.println(d1.toLocaleString() + "**" + d2.toLocaleString());
			System.out.println(d1.toString() + "**" + d2.toString());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Integer division by 86,400,000 truncates toward zero: an end 36 hours after the system
		// time gives 1, and 36 hours before it gives -1.
		long diff = d1.getTime() - d2.getTime();// 这样得到的差值是毫秒级别
		return (int) (diff / (1000 * 60 * 60 * 24));
	}

	public XYMultipleSeriesRenderer getRenderer() {
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		renderer.setXTitle(goodsName);
		renderer.setYTitle("时间(日期)");
		renderer.setAxesColor(Color.WHITE);
		renderer.setLabelsColor(Color.WHITE);
		// X spans 0.5 to size + 1.5, giving each bar half a unit of margin plus one empty slot at
		// the right: three entries give 0.5 to 4.5. Y tops out at 1.2 × maxDays, so a largest
		// value of 50 gives 0 to 60.
		renderer.setXAxisMin(0.5);
		renderer.setXAxisMax(listInfo.size()+0.5+1);
		renderer.setYAxisMin(0);
		renderer.setYAxisMax(maxDays*1.2);
		for (int i = 0; i < listInfo.size(); i++) {
			renderer.addXTextLabel(i + 1, listInfo.get(i).getMemberName());
		}
		try {
			Date dBegin = sdf.parse(systemTime);
			int yValue=0;
			// Each pass adds the current month's length to yValue, advances a month and labels
			// that date there. If the start month has 31 days and the next 30, labels sit at y =
			// 31 and 61, showing the dates one and two months after the system time.
			for (int i = 0; i < 100; i++) {
				Calendar calendar = new GregorianCalendar();
				calendar.setTime(dBegin);
				yValue+=calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
				calendar.add(Calendar.MONTH, 1);
				dBegin=calendar.getTime();
				// 显示的样式 example:2015-01-09
				renderer.addYTextLabel(yValue, sdf2.format(dBegin));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		renderer.setZoomButtonsVisible(true);
		// Zoom is off on both axes and panning only runs along X, so wide charts scroll sideways.
		renderer.setZoomEnabled(false, false);
		renderer.setAntialiasing(true);
		renderer.setApplyBackgroundColor(true);
		renderer.setBackgroundColor(Color.BLUE);
		SimpleSeriesRenderer sr = new SimpleSeriesRenderer();
		sr.setColor(Color.rgb(217, 86, 23));

		renderer.addSeriesRenderer(sr);
		renderer.getSeriesRendererAt(0).setDisplayChartValues(true);
		// No automatic labels on either axis, so only the text labels added above appear.
		renderer.setXLabels(0);
		renderer.setYLabels(0);

		renderer.setXLabelsAlign(Paint.Align.CENTER);
		renderer.setYLabelsAlign(Paint.Align.LEFT);
		renderer.setLabelsTextSize(20);
		renderer.setPanEnabled(true, false);
		renderer.setBarSpacing(1);
		renderer.setAxisTitleTextSize(25); // 坐标轴标题大小
		return renderer;
	}

	// 柱状图
	public View getChart(Context context) {
		GraphicalView bcview = ChartFactory.getBarChartView(context,
				getDataSet(), getRenderer(), BarChart.Type.STACKED);
		return bcview;
	}

	public void getdata() {
		// 获取排期列表
		NetUtil.addGetTask(this, "/android/queryScheduleList.xhtml?goodsId="
				+ goodsId, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// Success means the reply's success field holds the string "success"; the
					// whole reply is then mapped onto ScheduleList. A missing field or a Gson
					// failure lands in the catch and shows the server-error toast.
					if (response.getString("success").equals("success")) {
						System.out.println(response);
						scheduleList = gson.fromJson(response.toString(),
								ScheduleList.class);
						handler.sendEmptyMessage(1);
					} else {
						Toast.makeText(AdvCharActivity.this, "获取排期数据出错", Toast.LENGTH_SHORT)
								.show();
					}
				} catch (Exception e) {
					Toast.makeText(AdvCharActivity.this, "获取排期数据，服务器异常！",
							Toast.LENGTH_SHORT).show();
				}
				// The progress dialog is hidden on every path, success or not.
				hideProcessDialog(0);
			}

		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(AdvCharActivity.this,
						"获取排期数据，请检查网络是否通畅！", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sdf = null;
	}
}
