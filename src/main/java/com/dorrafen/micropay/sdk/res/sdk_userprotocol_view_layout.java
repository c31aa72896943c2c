/*
 * Builds in code a screen that shows web content under a title bar with a back icon and a centred
 * title. createView returns a new vertical LinearLayout tree on each call and keeps no state. The
 * WebView is created empty and gets an R.id id, so content can be loaded into it after the tree is
 * built.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_userprotocol_view_layout {

	public sdk_userprotocol_view_layout() {

	}

	/**
	 * Adds the title bar first and then the WebView, so the bar stays above the content in the
	 * vertical root.
	 */
	public View createView(Context context) {

		android.widget.LinearLayout root = new android.widget.LinearLayout(context, null);
		root.setBackgroundColor(ResLoader.getColor(2131099660));
		root.setOrientation(LinearLayout.VERTICAL);

		android.widget.RelativeLayout titleBar = new android.widget.RelativeLayout(context, null);
		titleBar.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));

		android.widget.ImageView backButton = new android.widget.ImageView(context, null);
		backButton.setId(R.id.action_bar_subtitle);
		backButton.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
		// The 22dp padding on every side enlarges the icon's bounds, and so its touch area, within
		// its full-height slot.
		backButton.setPadding(ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"));
		titleBar.addView(backButton, new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		android.widget.TextView titleText = new android.widget.TextView(context, null);
		titleText.setTextColor(Color.parseColor("#FFFFFFFF"));
		titleText.setText("收银台-易极付");
		titleText.setTextSize(ResLoader.getDim(R.color.black));

		android.widget.RelativeLayout.LayoutParams titleTextParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		titleBar.addView(titleText, titleTextParams);

		android.widget.LinearLayout.LayoutParams titleBarParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
		root.addView(titleBar, titleBarParams);

		// No URL, settings or client are set here. Its MATCH_PARENT height gives the WebView all
		// the space left under the title bar.
		android.webkit.WebView protocolView = new android.webkit.WebView(context, null);
		protocolView.setId(R.id.transit);

		android.widget.LinearLayout.LayoutParams protocolViewParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		root.addView(protocolView, protocolViewParams);

		new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		// Returns the root unattached; the caller chooses its parent.
		return root;
	}

}
