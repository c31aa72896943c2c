package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Builds the checkout (amount confirmation) view in code.
 */
public class sdk_check_amount_layout {

	/**
	 * Builds a new view tree on every call and caches nothing, so each caller owns the views it
	 * gets. The root holds one vertical column. Its children stack in the order they are added:
	 * title bar, order card, cardholder row, bank row, then the button.
	 */
	public View createView(Context contextSdkCheckAmountLayout) {
	
		LinearLayout LinearLayout201060673008 = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		LinearLayout201060673008.setBackgroundColor(ResLoader.getColor(2131099664));
		LinearLayout201060673008.setOrientation(LinearLayout.VERTICAL);
		LinearLayout linearLayout_1 = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		linearLayout_1.setOrientation(LinearLayout.VERTICAL);

		// 标题栏
		RelativeLayout RelativeLayout1_RelativeLayout200926904944 = new RelativeLayout(contextSdkCheckAmountLayout, null);
		
		RelativeLayout1_RelativeLayout200926904944.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
		
		RelativeLayout1_RelativeLayout200926904944.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"));
		
		
		ImageButton ImageButton201109252870 = new ImageButton(contextSdkCheckAmountLayout, null);
		// setId makes this view reachable through findViewById on the returned tree. The ids set
		// in this method must stay distinct, or a lookup returns whichever match the traversal
		// meets first.
		ImageButton201109252870.setId(R.id.action_bar_subtitle);
		
		ImageButton201109252870.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
		
		RelativeLayout.LayoutParams ImageButton201109252870_LayoutParams = new RelativeLayout.LayoutParams(ResLoader.getDim(
				R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
		
		// Pinned to the left edge and centred vertically, so the button stays at the start of the
		// bar whatever height the bar is given.
		ImageButton201109252870_LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		ImageButton201109252870_LayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		
		RelativeLayout1_RelativeLayout200926904944.addView(ImageButton201109252870, ImageButton201109252870_LayoutParams);

		TextView TextView201109255832 = new TextView(contextSdkCheckAmountLayout, null);
		
		TextView201109255832.setTextColor(Color.WHITE);
		
		TextView201109255832.setText("收银台-易极付");
		TextView201109255832.setTextSize(ResLoader.getDim(R.color.black));

		RelativeLayout.LayoutParams TextView201109255832_LayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		// Centred on the whole bar, not on the space to the right of the button, so a long title
		// can run under the button.
		TextView201109255832_LayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		RelativeLayout1_RelativeLayout200926904944.addView(TextView201109255832, TextView201109255832_LayoutParams);

		// The bar's height comes from a resource dimension, not from its content. The button and
		// title are placed inside that fixed height.
		linearLayout_1.addView(
				RelativeLayout1_RelativeLayout200926904944,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						ResLoader.getDim(R.color.se_f4f4f4)));

		LinearLayout LinearLayout201109257161 = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		LinearLayout201109257161.setId(R.id.action_mode_close_button);
		
		LinearLayout201109257161.setBackgroundColor(ResLoader.getColor(2131099660));
		
		LinearLayout201109257161.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout201109257161.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8));

		TextView TextView201109251977 = new TextView(contextSdkCheckAmountLayout, null);
		
		TextView201109251977.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		
		TextView201109251977.setText("订单信息");

		LinearLayout201109257161.addView(TextView201109251977, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Divider that is 1dp tall and full width, with 8dp of space above and below it.
		View View201109259593 = new View(contextSdkCheckAmountLayout, null);
		
		View201109259593.setBackgroundColor(ResLoader.getColor(2131099658));
		LinearLayout.LayoutParams View201109259593_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(1D, "dp"));
		
		View201109259593_LayoutParams.setMargins(ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"));

		LinearLayout201109257161.addView(View201109259593, View201109259593_LayoutParams);

		// No orientation is set, so the default horizontal one puts the label and the order number
		// side by side on one line.
		LinearLayout LinearLayout201109256514 = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		TextView TextView201109254902 = new TextView(contextSdkCheckAmountLayout, null);
		
		TextView201109254902.setTextColor(ResLoader.getColor(2131099672));
		
		TextView201109254902.setText("订单编号:  ");

		LinearLayout201109256514.addView(TextView201109254902, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView TextView201109252974 = new TextView(contextSdkCheckAmountLayout, null);
		
		TextView201109252974.setId(R.id.expand_activities_button);
		
		TextView201109252974.setTextColor(ResLoader.getColor(2131099672));
		
		TextView201109252974.setText("12345678");

		LinearLayout201109256514.addView(TextView201109252974, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout201109257161.addView(LinearLayout201109256514, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView TextView201109251625 = new TextView(contextSdkCheckAmountLayout, null);
		
		TextView201109251625.setId(R.id.activity_chooser_view_content);

		TextView201109251625.setTextColor(ResLoader.getColor(2131099673));

		TextView201109251625.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");

		LinearLayout.LayoutParams TextView201109251625_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// Only a top margin. The divider added next brings its own 8dp top margin, which supplies
		// the gap below this text.
		TextView201109251625_LayoutParams.setMargins(ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(0D, "dp"));

		LinearLayout201109257161.addView(TextView201109251625, TextView201109251625_LayoutParams);

		View View201109253473 = new View(contextSdkCheckAmountLayout, null);
		
		View201109253473.setBackgroundColor(ResLoader.getColor(2131099658));

		LinearLayout.LayoutParams View201109253473_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(1D, "dp"));
		
		View201109253473_LayoutParams.setMargins(ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"));

		LinearLayout201109257161.addView(View201109253473, View201109253473_LayoutParams);

		LinearLayout LinearLayout201109253158 = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		// The row is horizontal by default, so RIGHT gravity pushes the label and the amount
		// together against the right edge.
		LinearLayout201109253158.setGravity(Gravity.RIGHT);
		TextView TextView201109256444 = new TextView(contextSdkCheckAmountLayout, null);
		
		TextView201109256444.setTextColor(ResLoader.getColor(2131099672));
		
		TextView201109256444.setText("实付金额:  ");

		LinearLayout201109253158.addView(TextView201109256444, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView TextView201109256408 = new TextView(contextSdkCheckAmountLayout, null);
		
		TextView201109256408.setId(R.id.image);

		TextView201109256408.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));

		TextView201109256408.setText("￥1000.00");

		TextView201109256408.setTextSize(ResLoader.getDim(R.color.black));

		LinearLayout201109253158.addView(TextView201109256408, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout.LayoutParams LinearLayout201109253158_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		LinearLayout201109257161.addView(LinearLayout201109253158, LinearLayout201109253158_LayoutParams);

		// A new params object is created instead of editing the one above. The amount row keeps
		// its margin-free params, while the card gets margins on all four sides.
		LinearLayout201109253158_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		LinearLayout201109253158_LayoutParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8));

		linearLayout_1.addView(LinearLayout201109257161, LinearLayout201109253158_LayoutParams);

		LinearLayout LinearLayout203409803321 = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		LinearLayout203409803321.setGravity(Gravity.CENTER_VERTICAL);

		LinearLayout203409803321.setBackgroundColor(ResLoader.getColor(2131099660));

		LinearLayout203409803321.setOrientation(LinearLayout.HORIZONTAL);

		// Only right padding. The left inset comes from the label's own left padding.
		LinearLayout203409803321.setPadding(ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"));

		TextView TextView203409804143 = new TextView(contextSdkCheckAmountLayout, null);

		TextView203409804143.setGravity(Gravity.CENTER_VERTICAL);

		TextView203409804143.setTextColor(ResLoader.getColor(2131099672));

		TextView203409804143.setText("持卡人");

		TextView203409804143.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(0D, "dp"));

		TextView203409804143.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		// Width 0 with a weight: the label gets 3 parts and the value 9 parts of the width left
		// after the value's content width. Example: 400px usable, 100px of value text, 300px left
		// over, so the label is 75px and the value is 100 + 225 = 325px.
		LinearLayout.LayoutParams TextView203409804143_LayoutParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(0D, "dp"),
				LinearLayout.LayoutParams.MATCH_PARENT);
		
		TextView203409804143_LayoutParams.weight = 3f;

		LinearLayout203409803321.addView(TextView203409804143, TextView203409804143_LayoutParams);

		TextView TextView203409804506 = new TextView(contextSdkCheckAmountLayout, null);

		TextView203409804506.setId(R.id.edit_query);
		TextView203409804506.setTextColor(ResLoader.getColor(2131099673));

		TextView203409804506.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		LinearLayout.LayoutParams TextView203409804506_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView203409804506_LayoutParams.setMargins(

				ResLoader.getDim(R.color.white),

				ResLoader.getDim(0D, "dp"),

				ResLoader.getDim(0D, "dp"), ResLoader.getDim(0D, "dp"));

		TextView203409804506_LayoutParams.weight = 9f;

		LinearLayout203409803321.addView(TextView203409804506, TextView203409804506_LayoutParams);

		LinearLayout.LayoutParams LinearLayout203409803321_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(R.color.addbank_bg_color));

		LinearLayout203409803321_LayoutParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"));

		linearLayout_1.addView(LinearLayout203409803321, LinearLayout203409803321_LayoutParams);

		LinearLayout LinearLayout201109254122 = new LinearLayout(contextSdkCheckAmountLayout, null);

		LinearLayout201109254122.setBackgroundColor(ResLoader.getColor(2131099660));

		LinearLayout201109254122.setOrientation(LinearLayout.HORIZONTAL);

		ImageView ImageView201109253291 = new ImageView(contextSdkCheckAmountLayout, null);

		ImageView201109253291.setId(R.id.search_bar);

		LinearLayout.LayoutParams ImageView201109253291_LayoutParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(28D, "dp"),
				ResLoader.getDim(28D, "dp"));

		// Centres the icon inside the 56dp-high row.
		ImageView201109253291_LayoutParams.gravity = Gravity.CENTER_VERTICAL;
		ImageView201109253291_LayoutParams.setMargins(ResLoader.getDim(18D, "dp"),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(0D, "dp"));

		LinearLayout201109254122.addView(ImageView201109253291, ImageView201109253291_LayoutParams);
		TextView TextView203409805656 = new TextView(contextSdkCheckAmountLayout, null);

		TextView203409805656.setId(R.id.search_badge);
		TextView203409805656.setTextColor(ResLoader.getColor(2131099672));

		TextView203409805656.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		LinearLayout.LayoutParams TextView203409805656_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Same vertical centring as the icon, so the text and the icon share a centre line.
		TextView203409805656_LayoutParams.gravity = Gravity.CENTER_VERTICAL;
		TextView203409805656_LayoutParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"));

		LinearLayout201109254122.addView(TextView203409805656, TextView203409805656_LayoutParams);
		// Fixed 56dp height. Children are placed inside it by their gravity and do not size the
		// row.
		LinearLayout.LayoutParams LinearLayout201109254122_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(56D, "dp"));
		LinearLayout201109254122_LayoutParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8));

		linearLayout_1.addView(LinearLayout201109254122, LinearLayout201109254122_LayoutParams);

		Button Button203409801431 = new Button(contextSdkCheckAmountLayout, null);

		Button203409801431.setId(R.id.search_button);

		Button203409801431.setBackgroundColor(ResLoader.getColor(2131099665));

		Button203409801431.setTextColor(ResLoader.getColor(2131099660));

		Button203409801431.setTextSize(ResLoader.getDim(R.color.black));

		LinearLayout.LayoutParams Button203409801431_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(R.color.alertdialog_line));

		Button203409801431_LayoutParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.default_ascv_unselected_color),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0D, "dp"));
		// Added last, so the button sits below the order card and both rows.
		linearLayout_1.addView(Button203409801431, Button203409801431_LayoutParams);

		// The column wraps its content height, so the root's background fills whatever space
		// remains below the button.
		LinearLayout201060673008.addView(
				linearLayout_1,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout.LayoutParams LinearLayout_1_LayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		return LinearLayout201060673008;

	}
}
