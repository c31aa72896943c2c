package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Builds the progress dialog view (spinner with a waiting message) in code.
 */
public class sdk_customprogressdialog {

	/**
	 * Builds a new tree on each call: a vertical column, centred horizontally, with a spinner
	 * above a waiting message.
	 */
	public View createView(Context contextSdkCustomprogressdialog) {
			
			LinearLayout LinearLayout204744181517 = new LinearLayout(contextSdkCustomprogressdialog, null);
			
			LinearLayout204744181517.setGravity(Gravity.CENTER_HORIZONTAL);
			
			LinearLayout204744181517.setBackgroundColor(ResLoader.getColor(R.bool.abc_config_actionMenuItemAllCaps));
			
			LinearLayout204744181517.setOrientation(LinearLayout.VERTICAL);
			
			// With no attribute set, the bar takes its default style, an indeterminate spinner.
			ProgressBar ProgressBar204428417769 = new ProgressBar(contextSdkCustomprogressdialog, null);
			
			LinearLayout.LayoutParams ProgressBar204428417769_LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			ProgressBar204428417769_LayoutParams.setMargins(ResLoader.getDim(0D, "dp"), ResLoader.getDim(10D, "dp"), ResLoader.getDim(0D, "dp"), ResLoader.getDim(0D, "dp"));
			
			LinearLayout204744181517.addView(ProgressBar204428417769, ProgressBar204428417769_LayoutParams);
			
			TextView TextView203409805161 = new TextView(contextSdkCustomprogressdialog, null);
			
			// setId lets the message be found with findViewById on the returned view.
			TextView203409805161.setId(R.id.search_edit_frame);
			
			TextView203409805161.setTextColor(ResLoader.getColor(2131099660));
			
			TextView203409805161.setText("请稍候");
			
			TextView203409805161.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(20D, "sp"));
			
			LinearLayout.LayoutParams TextView203409805161_LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// The 15dp top margin separates the message from the spinner. The 10dp on the other
			// sides keeps the text off the dialog edges.
			TextView203409805161_LayoutParams.setMargins(ResLoader.getDim(10D, "dp"), ResLoader.getDim(15D, "dp"), ResLoader.getDim(10D, "dp"), ResLoader.getDim(10D, "dp"));
			
			LinearLayout204744181517.addView(TextView203409805161, TextView203409805161_LayoutParams);
			
			
			LinearLayout.LayoutParams LinearLayout204744181517_LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			
			return LinearLayout204744181517;
			
			
	}
}
