package com.mivevel.adtong.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Implemented by chart sources that build the Intent which displays their chart.
 */
public interface AChartAbstract {
	
	/**
	 * Returns an Intent to show the chart.
	 * 
	 */
	public Intent getIntent(Context context);

}
