package com.mivevel.adtong.widget.wheelview;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * A date picker made of the first three WheelViews found in the given view: year (from
 * START_YEAR to END_YEAR), month and day (the days of the chosen month). getTime gives the
 * chosen date as yyyy-MM-dd.
 */
public class WheelMain {

	private static int START_YEAR = 1990, END_YEAR = 2100;

	public int screenheight;
	private final View view;
	private WheelView wv_year, wv_month, wv_day;

	public WheelMain(View view) {
		this.view = view;
	}

	public static void setSTART_YEAR(int start_year) {
		START_YEAR = start_year;
	}

	public static void setEND_YEAR(int end_year) {
		END_YEAR = end_year;
	}

	/** Shows the given date (month from 0, as Calendar.MONTH). */
	public void initDateTimePicker(int year, int month, int day) {
		List<WheelView> wheels = new ArrayList<WheelView>();
		findWheels(view, wheels);
		wv_year = wheels.get(0);
		wv_month = wheels.get(1);
		wv_day = wheels.get(2);

		wv_year.setAdapter(new NumberAdapter(START_YEAR, END_YEAR, "年"));
		wv_year.setCyclic(true);
		wv_year.setCurrentItem(year - START_YEAR);
		wv_month.setAdapter(new NumberAdapter(1, 12, "月"));
		wv_month.setCyclic(true);
		wv_month.setCurrentItem(month);
		wv_day.setCyclic(true);
		updateDays();
		wv_day.setCurrentItem(day - 1);

		WheelView.OnWheelChangedListener dateListener = new WheelView.OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays();
			}
		};
		wv_year.addChangingListener(dateListener);
		wv_month.addChangingListener(dateListener);

		int textSize = (screenheight / 100) * 3;
		if (textSize > 0) {
			wv_year.TEXT_SIZE = textSize;
			wv_month.TEXT_SIZE = textSize;
			wv_day.TEXT_SIZE = textSize;
		}
	}

	/** The chosen date, e.g. "2015-10-09". */
	public String getTime() {
		return String.format(Locale.US, "%04d-%02d-%02d", wv_year.getCurrentItem() + START_YEAR,
				wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1);
	}

	private void updateDays() {
		Calendar c = new GregorianCalendar(wv_year.getCurrentItem() + START_YEAR,
				wv_month.getCurrentItem(), 1);
		int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		wv_day.setAdapter(new NumberAdapter(1, days, "日"));
	}

	private static void findWheels(View v, List<WheelView> out) {
		if (v instanceof WheelView) {
			out.add((WheelView) v);
		} else if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				findWheels(g.getChildAt(i), out);
			}
		}
	}

	private static class NumberAdapter implements WheelAdapter {
		private final int min, max;
		private final String label;

		NumberAdapter(int min, int max, String label) {
			this.min = min;
			this.max = max;
			this.label = label;
		}

		@Override
		public int getItemsCount() {
			return max - min + 1;
		}

		@Override
		public String getItem(int index) {
			return (min + index) + label;
		}

		@Override
		public int getMaximumLength() {
			return String.valueOf(max).length() + 1;
		}
	}
}
