/*
 * Builds the content view for a progress dialog in code: a vertical layout with its children
 * centred horizontally, showing a spinner above a short waiting message. Each call returns a new,
 * detached layout. Sizes and colours come from ResLoader.
 */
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

	public View createView(Context contextSdkCustomprogressdialog) {
			
			LinearLayout dialogLayout = new LinearLayout(contextSdkCustomprogressdialog, null);
			
			dialogLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			
			dialogLayout.setBackgroundColor(ResLoader.getColor(R.bool.abc_config_actionMenuItemAllCaps));
			
			dialogLayout.setOrientation(LinearLayout.VERTICAL);
			
			ProgressBar spinner = new ProgressBar(contextSdkCustomprogressdialog, null);
			
			LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// 10dp top margin keeps the spinner off the dialog's top edge.
			spinnerParams.setMargins(ResLoader.getDim(0D, "dp"), ResLoader.getDim(10D, "dp"), ResLoader.getDim(0D, "dp"), ResLoader.getDim(0D, "dp"));
			
			dialogLayout.addView(spinner, spinnerParams);
			
			TextView messageText = new TextView(contextSdkCustomprogressdialog, null);
			
			// Id lets the caller find the message view and change the waiting text.
			messageText.setId(R.id.search_edit_frame);
			
			messageText.setTextColor(ResLoader.getColor(2131099660));
			
			messageText.setText("请稍候");
			
			// COMPLEX_UNIT_PX makes TextView apply the getDim result as raw pixels, with no
			// further scaling of its own.
			messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(20D, "sp"));
			
			LinearLayout.LayoutParams messageTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// 10dp side and bottom margins and a 15dp gap below the spinner keep the text clear of
			// the dialog edges.
			messageTextParams.setMargins(ResLoader.getDim(10D, "dp"), ResLoader.getDim(15D, "dp"), ResLoader.getDim(10D, "dp"), ResLoader.getDim(10D, "dp"));
			
			dialogLayout.addView(messageText, messageTextParams);
			
			
			return dialogLayout;
			
			
	}
}
