/*
 * Builds in code the first screen of a checkout flow and returns its view tree. The screen is a
 * vertical root that holds a title bar, an order information box, a card number entry row, a link
 * row, a next button and a bottom area. createView makes each view and styles it through ResLoader
 * colors, drawables, strings and dimensions. It then attaches the view to its parent with freshly
 * built layout params. Views a caller needs later get ids, so they can be found with findViewById
 * on the returned root. No fields exist, so each call returns a new, independent tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_step1_view_layout {
	/**
	 * The context goes only into view constructors. Each view is created with a null attribute
	 * set, so all of its styling comes from the setter calls that follow.
	 */
	public View createView(Context context) {
		LinearLayout linearlayout = new LinearLayout(context, null);
		linearlayout.setBackgroundColor(ResLoader.getColor(2131099664));
		linearlayout.setOrientation(LinearLayout.VERTICAL);

		// title bar
		RelativeLayout relativelayout = new RelativeLayout(context, null);
		relativelayout.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));

		ImageView imageview = new ImageView(context, null);
		imageview.setId(R.id.action_bar_subtitle);
		imageview.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
		// ResLoader.getDim appears in two forms here: one takes a resource id, and the other takes
		// a number with the unit string "dp". Both return an int, which is used as a pixel value
		// for padding, margins and sizes.
		imageview.setPadding(ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"),
				ResLoader.getDim(22.0, "dp"));

		// MATCH_PARENT height makes the icon as tall as the bar. The bar's own height is set when
		// the bar is added to the root below.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		relativelayout.addView(imageview, params);
		TextView textview = new TextView(context, null);
		textview.setTextColor(Color.WHITE);
		textview.setText("收银台-易极付");
		// The single-argument TextView.setTextSize reads its value as sp. The int from getDim is
		// therefore treated as a scaled-pixel size, not raw pixels.
		textview.setTextSize(ResLoader.getDim(R.color.black));
		// A new params object is built for each child. A LayoutParams instance stays attached to
		// the view it was added with, so reusing it would let addRule change earlier views too.
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativelayout.addView(textview, params);
		// The bar spans the full width. Its height comes from the dimension resource passed to
		// getDim.
		linearlayout.addView(relativelayout,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(
						R.color.se_f4f4f4)));

		// order information box
		LinearLayout linearlayout_1 = new LinearLayout(context, null);
		// This id is set on the whole order box, so a caller can find the box as one unit.
		linearlayout_1.setId(R.id.action_mode_close_button);
		linearlayout_1.setBackgroundColor(ResLoader.getColor(2131099660));
		linearlayout_1.setOrientation(LinearLayout.VERTICAL);
		linearlayout_1.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));

		textview = new TextView(context, null);
		textview.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textview.setText("订单信息");
		linearlayout_1.addView(textview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Divider: a 1 dp tall plain View with 8 dp above and below, which separates the header
		// from the order details.
		View view = new View(context, null);
		view.setBackgroundColor(ResLoader.getColor(2131099658));
		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(1.0, "dp"));
		lparams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(8.0, "dp"));
		linearlayout_1.addView(view, lparams);

		// No orientation is set, so LinearLayout's default horizontal layout places the label and
		// the value side by side.
		LinearLayout linearlayout_2 = new LinearLayout(context, null);
		textview = new TextView(context, null);
		textview.setTextColor(ResLoader.getColor(2131099672));
		textview.setText("订单编号:  ");
		linearlayout_2.addView(textview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		textview = new TextView(context, null);
		// The id lets a caller find this value view and set its text; the label beside it has no
		// id.
		textview.setId(R.id.expand_activities_button);
		textview.setTextColor(ResLoader.getColor(2131099672));
		textview.setText("12345678");
		linearlayout_2.addView(textview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		linearlayout_1.addView(linearlayout_2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		textview = new TextView(context, null);
		textview.setId(R.id.activity_chooser_view_content);
		textview.setTextColor(ResLoader.getColor(2131099673));
		textview.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lparams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(0.0, "dp"));
		linearlayout_1.addView(textview, lparams);
		view = new View(context, null);
		view.setBackgroundColor(ResLoader.getColor(2131099658));
		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
		lparams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(8.0, "dp"));
		linearlayout_1.addView(view, lparams);

		linearlayout_2 = new LinearLayout(context, null);
		// Right gravity pushes both the amount label and the amount to the right edge of the
		// full-width row.
		linearlayout_2.setGravity(Gravity.RIGHT);
		textview = new TextView(context, null);
		textview.setTextColor(ResLoader.getColor(2131099672));
		textview.setText("实付金额:  ");
		linearlayout_2.addView(textview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		textview = new TextView(context, null);
		// The amount view gets an id and the larger text size that is also used in the title,
		// unlike its label.
		textview.setId(R.id.image);
		textview.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textview.setText("￥1000.00");
		textview.setTextSize(ResLoader.getDim(R.color.black));
		linearlayout_2.addView(textview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		linearlayout_1.addView(linearlayout_2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// The box is inset from the root on all four sides by the same dimension that it uses for
		// its own inner padding.
		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lparams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
		linearlayout.addView(linearlayout_1, lparams);

		// bank card number row
		linearlayout_2 = new LinearLayout(context, null);
		linearlayout_2.setBackgroundColor(ResLoader.getColor(2131099660));
		linearlayout_2.setOrientation(LinearLayout.HORIZONTAL);
		textview = new TextView(context, null);
		textview.setGravity(Gravity.CENTER_VERTICAL);
		textview.setTextColor(ResLoader.getColor(2131099672));
		textview.setText("银行卡号");
		textview.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		textview.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		// Zero width with weights 3 and 8 splits the space left after the fixed 28 dp icon in a
		// 3:8 ratio. For example, 330 px of leftover space gives the label 90 px and the edit text
		// 240 px.
		lparams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);
		linearlayout_2.addView(textview, lparams);
		EditText edittext = new EditText(context, null);
		edittext.setGravity(Gravity.CENTER_VERTICAL);
		edittext.setId(R.id.pullDownFromTop);
		// IME_ACTION_NEXT makes the keyboard show a next action. TYPE_CLASS_NUMBER brings up a
		// numeric keyboard for the card number.
		edittext.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Removing the default edit box background lets the row's background color show behind the
		// input.
		edittext.setBackgroundDrawable(null);
		edittext.setTextColor(ResLoader.getColor(2131099673));
		edittext.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		edittext.setHint("请输入银行卡卡号");
		lparams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT, 8.0f);
		linearlayout_2.addView(edittext, lparams);
		imageview = new ImageView(context, null);
		// INVISIBLE, unlike GONE, still takes up its 28 dp slot. Showing the icon later therefore
		// does not change the width that the weights give the label and input.
		imageview.setVisibility(View.INVISIBLE);
		imageview.setId(R.id.tex_store_info);
		imageview.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
		imageview.setPadding(ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"), ResLoader.getDim(4.0, "dp"),
				ResLoader.getDim(4.0, "dp"));
		lparams = new LinearLayout.LayoutParams(ResLoader.getDim(28.0, "dp"), ResLoader.getDim(28.0, "dp"));
		lparams.gravity = Gravity.CENTER_VERTICAL;
		linearlayout_2.addView(imageview, lparams);
		// The row's height comes from a dimension resource. Its side margins match the order box,
		// so the two line up.
		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(
				R.color.addbank_bg_color));
		lparams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(
				R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		linearlayout.addView(linearlayout_2, lparams);

		relativelayout = new RelativeLayout(context, null);
		relativelayout.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		textview = new TextView(context, null);
		textview.setId(R.id.btn_store_all_resources);
		textview.setBackgroundDrawable(null);
		textview.setTextColor(ResLoader.getColor(2131099656));
		textview.setText("");
		textview.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// This view sits at the left edge, and the support list text below sits at the right edge.
		// Both are vertically centered, with padding from the same dimension as the box margins.
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		relativelayout.addView(textview, params);
		textview = new TextView(context, null);
		textview.setId(R.id.img_mygoods);
		textview.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textview.setText("银行支持列表");
		// setClickable makes the text take touch events and press state, so a listener set on it
		// by id can react to taps.
		textview.setClickable(true);
		textview.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		relativelayout.addView(textview, params);
		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lparams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		linearlayout.addView(relativelayout, lparams);
		Button button = new Button(context, null);
		button.setId(R.id.shortcut);
		// Setting a background color replaces the button's default drawable, so the button shows
		// as a flat colored bar. Its height comes from a dimension resource.
		button.setBackgroundColor(ResLoader.getColor(2131099665));
		button.setTextColor(ResLoader.getColor(2131099660));
		button.setText("下一步");
		button.setTextSize(ResLoader.getDim(R.color.black));
		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(
				R.color.alertdialog_line));
		lparams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.default_ascv_unselected_color),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		linearlayout.addView(button, lparams);

		relativelayout = new RelativeLayout(context, null);
		textview = new TextView(context, null);
		textview.setGravity(Gravity.CENTER_HORIZONTAL);
		textview.setId(R.id.radio);
		textview.setTextColor(ResLoader.getColor(2131099672));
		// The text comes from ResLoader.getString with the id passed here, not from a literal
		// string.
		textview.setText(ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
		textview.setTextSize(ResLoader.getDim(R.color.title_text_color));
		// RelativeLayout.LayoutParams is built with LinearLayout constants. Both inherit
		// MATCH_PARENT and WRAP_CONTENT from ViewGroup.LayoutParams, so the values are the same.
		params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// ALIGN_PARENT_BOTTOM places this text at the bottom of the final area, lifted by a bottom
		// margin from a dimension resource.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(R.color.actionsheet_red));
		relativelayout.addView(textview, params);
		textview = new TextView(context, null);
		textview.setId(R.id.grid_inter_store);
		textview.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textview.setText("选择其他支付方式");
		textview.setPadding(ResLoader.getDim(6.0, "dp"), ResLoader.getDim(6.0, "dp"), ResLoader.getDim(6.0, "dp"),
				ResLoader.getDim(6.0, "dp"));
		textview.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The link has no vertical rule, so it sits near the top right of the area. It is held
		// there by a 24 dp top margin and a right margin that matches the other rows.
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(24.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(12.0, "dp"));
		relativelayout.addView(textview, params);
		// MATCH_PARENT height lets this last child stretch toward the bottom of the root. That
		// space is what allows the bottom-aligned text to sit low on the screen.
		linearlayout.addView(relativelayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// Only the root is returned. Callers reach the inner views through the ids set above.
		return linearlayout;
	}

}
