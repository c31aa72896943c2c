/*
 * Builds in code a bank-list screen. From top to bottom it has a title bar with a back icon, a
 * two-tab bar labelled debit card and credit card, a divider, a ListView, and an empty-state text.
 * createView returns a new vertical LinearLayout tree on each call and holds no state. Both tab
 * indicators start INVISIBLE and the empty text starts GONE. Nothing marks a tab or an empty list
 * until other code finds those views by their R.id ids and changes them.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_supportedbank_view_layout {

	public sdk_supportedbank_view_layout() {

	}

	/**
	 * Children are added in top-to-bottom order, and a vertical LinearLayout places them in that
	 * order, so moving an addView call moves the view on screen.
	 */
	public View createView(Context context) {

		android.widget.LinearLayout root = new android.widget.LinearLayout(context, null);
		root.setBackgroundColor(ResLoader.getColor(2131099660));
		root.setOrientation(LinearLayout.VERTICAL);

		android.widget.RelativeLayout titleBar = new android.widget.RelativeLayout(context, null);
		titleBar.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));

		// The back control here is an ImageView rather than the fixed-size ImageButton of the
		// password screen. Its 22dp padding on every side makes its bounds, and so its touch area,
		// larger than the icon.
		android.widget.ImageView backButton = new android.widget.ImageView(context, null);
		backButton.setId(R.id.action_bar_subtitle);
		backButton.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
		backButton.setPadding(ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"));
		// With no position rule, the icon sits at the bar's left edge. Its MATCH_PARENT height
		// follows the bar height set further down.
		titleBar.addView(backButton, new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		android.widget.TextView titleText = new android.widget.TextView(context, null);
		titleText.setTextColor(Color.parseColor("#FFFFFFFF"));
		titleText.setText("收银台-易极付");
		// As on the password screen, the one-argument setTextSize treats the looked-up value as
		// sp.
		titleText.setTextSize(ResLoader.getDim(R.color.black));

		android.widget.RelativeLayout.LayoutParams titleTextParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Centring on the whole bar keeps the title in the middle whatever the icon's width.
		titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		titleBar.addView(titleText, titleTextParams);

		android.widget.LinearLayout.LayoutParams titleBarParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
		root.addView(titleBar, titleBarParams);

		android.widget.LinearLayout tabBar = new android.widget.LinearLayout(context, null);
		tabBar.setOrientation(LinearLayout.HORIZONTAL);
		// Only vertical padding is set, with the same lookup above and below the tabs.
		tabBar.setPadding(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8));

		// Each tab is a zero-dp-wide, weight-1 cell, so the two split the bar evenly. Inside each,
		// a centred 80dp column stacks the label over its indicator.
		android.widget.LinearLayout debitTab = new android.widget.LinearLayout(context, null);
		debitTab.setGravity(Gravity.CENTER);
		debitTab.setId(R.id.et_register_active);

		android.widget.LinearLayout debitTabContent = new android.widget.LinearLayout(context, null);
		debitTabContent.setGravity(Gravity.CENTER);
		debitTabContent.setOrientation(LinearLayout.VERTICAL);

		android.widget.TextView debitLabel = new android.widget.TextView(context, null);
		debitLabel.setId(R.id.btn_register_active);
		debitLabel.setTextColor(ResLoader.getColor(2131099673));
		debitLabel.setText("储蓄卡");
		debitLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(15.0, "sp"));
		debitTabContent.addView(debitLabel, new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		android.view.View debitIndicator = new android.view.View(context, null);
		// The invisible indicator keeps its 3dp height plus its 10dp top margin even
		// while hidden, so showing it to mark a tab does not move the label. Both tabs start with
		// their indicators hidden.
		debitIndicator.setVisibility(View.INVISIBLE);
		debitIndicator.setId(R.id.btn_register_submit);
		debitIndicator.setBackgroundColor(ResLoader.getColor(2131099671));

		android.widget.LinearLayout.LayoutParams debitIndicatorParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(3.0, "dp"));
		debitIndicatorParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(10.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		debitTabContent.addView(debitIndicator, debitIndicatorParams);

		// The 80dp column width also fixes the width of the MATCH_PARENT indicator inside it at
		// 80dp, however long the label is.
		android.widget.LinearLayout.LayoutParams debitTabContentParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(80.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
		debitTab.addView(debitTabContent, debitTabContentParams);

		android.widget.LinearLayout.LayoutParams debitTabParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		debitTabParams.weight = 1;
		tabBar.addView(debitTab, debitTabParams);

		// The credit tab repeats the debit tab's structure with its own ids, so code can address
		// each tab, label and indicator separately.
		android.widget.LinearLayout creditTab = new android.widget.LinearLayout(context, null);
		creditTab.setGravity(Gravity.CENTER);
		creditTab.setId(R.id.textView1);

		android.widget.LinearLayout creditTabContent = new android.widget.LinearLayout(context, null);
		creditTabContent.setGravity(Gravity.CENTER);
		creditTabContent.setOrientation(LinearLayout.VERTICAL);

		android.widget.TextView creditLabel = new android.widget.TextView(context, null);
		creditLabel.setId(R.id.start);
		creditLabel.setTextColor(ResLoader.getColor(2131099673));
		creditLabel.setText("信用卡");
		creditLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(15.0, "sp"));
		creditTabContent.addView(creditLabel, new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		android.view.View creditIndicator = new android.view.View(context, null);
		creditIndicator.setVisibility(View.INVISIBLE);
		creditIndicator.setId(R.id.textView2);
		creditIndicator.setBackgroundColor(ResLoader.getColor(2131099671));

		android.widget.LinearLayout.LayoutParams creditIndicatorParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(3.0, "dp"));
		creditIndicatorParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(10.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		creditTabContent.addView(creditIndicator, creditIndicatorParams);

		android.widget.LinearLayout.LayoutParams creditTabContentParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(80.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
		creditTab.addView(creditTabContent, creditTabContentParams);

		android.widget.LinearLayout.LayoutParams creditTabParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		creditTabParams.weight = 1;
		tabBar.addView(creditTab, creditTabParams);

		android.widget.LinearLayout.LayoutParams tabBarParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		root.addView(tabBar, tabBarParams);

		android.view.View divider = new android.view.View(context, null);
		divider.setBackgroundColor(ResLoader.getColor(2131099658));

		// A 1dp line under the tabs, inset at both ends by side margins.
		android.widget.LinearLayout.LayoutParams dividerParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
		dividerParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		root.addView(divider, dividerParams);

		// No adapter is set here. Its MATCH_PARENT height in the vertical root gives the list the
		// height left below the divider.
		android.widget.ListView bankList = new android.widget.ListView(context, null);
		bankList.setId(R.id.none);

		android.widget.LinearLayout.LayoutParams bankListParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		root.addView(bankList, bankListParams);

		android.widget.TextView emptyText = new android.widget.TextView(context, null);
		emptyText.setGravity(Gravity.CENTER);
		// GONE, unlike the INVISIBLE used on the indicators, takes no space, so the layout treats
		// the text as absent until it is shown.
		emptyText.setVisibility(View.GONE);
		emptyText.setId(R.id.drive);
		emptyText.setTextColor(-2030043136);
		emptyText.setText("暂无数据");
		// A 24sp size, converted by getDim and applied as pixels.
		emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(24.0, "sp"));

		android.widget.LinearLayout.LayoutParams emptyTextParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// With WRAP_CONTENT width, the CENTER layout gravity centres the box horizontally in the
		// root. The text's own CENTER gravity centres the words inside that full-height box.
		emptyTextParams.gravity = Gravity.CENTER;
		root.addView(emptyText, emptyTextParams);

		new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		// Returns the unattached root; the list, tabs and empty text are reached by their ids.
		return root;
	}

}
