/*
 * Builds in code one row of a bank list: a bank icon, a bank name and a card-type label side by
 * side, followed by a 1dp inset divider. createView returns a fresh vertical LinearLayout on each
 * call and keeps no state. The icon, name and card-type views carry R.id ids so their contents can
 * be changed after the row is built.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_supported_bank_item_layout {

	public sdk_supported_bank_item_layout() {

	}

	/**
	 * Text sizes use the COMPLEX_UNIT_PX form, so the value getDim returns for 16 sp is applied as
	 * raw pixels.
	 */
	public View createView(Context context) {

		android.widget.LinearLayout root = new android.widget.LinearLayout(context, null);
		root.setOrientation(LinearLayout.VERTICAL);

		android.widget.LinearLayout row = new android.widget.LinearLayout(context, null);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setOrientation(LinearLayout.HORIZONTAL);
		android.widget.ImageView bankIcon = new android.widget.ImageView(context, null);
		bankIcon.setId(R.id.et_register_account);
		// The icon's width and height both come from ResLoader lookups. Its layout gravity centres
		// it vertically in the row, and a left margin keeps it off the edge.
		android.widget.LinearLayout.LayoutParams bankIconParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(2131165234), ResLoader.getDim(2131165233));
		bankIconParams.gravity = Gravity.CENTER_VERTICAL;
		bankIconParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		row.addView(bankIcon, bankIconParams);
		android.widget.TextView bankName = new android.widget.TextView(context, null);
		bankName.setId(R.id.disabled);
		bankName.setTextColor(ResLoader.getColor(2131099672));
		bankName.setText("中国农业银行");
		bankName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(16.0, "sp"));
		android.widget.LinearLayout.LayoutParams bankNameParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bankNameParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		row.addView(bankName, bankNameParams);
		android.widget.TextView cardType = new android.widget.TextView(context, null);
		cardType.setGravity(Gravity.RIGHT);
		cardType.setId(R.id.et_register_passwd);
		cardType.setTextColor(ResLoader.getColor(2131099672));
		cardType.setText("储蓄卡");
		cardType.setPadding(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		cardType.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(16.0, "sp"));
		// The card-type label takes MATCH_PARENT width, so it fills whatever the icon and name
		// leave. Its RIGHT gravity pushes the text to the right end, and its right padding keeps
		// the text off the edge.
		row.addView(cardType, new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The row is fixed at 64dp, and the divider adds 1dp below it, so each item is 65dp tall.
		android.widget.LinearLayout.LayoutParams rowParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(64.0, "dp"));
		root.addView(row, rowParams);
		android.view.View divider = new android.view.View(context, null);
		divider.setBackgroundColor(ResLoader.getColor(2131099658));
		android.widget.LinearLayout.LayoutParams dividerParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
		// Side margins inset the divider at both ends so it does not span the full row.
		dividerParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		root.addView(divider, dividerParams);

		new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		return root;

	}

}
