/*
 * Builds the bank-card selection screen of a payment checkout in code rather than from XML. The
 * screen has a header with an icon and a centred title, an order row with the order number and
 * amount, a hidden exchange-rate row, a card-type row, a link to use another card, a next-step
 * button, a login tip and a bottom-aligned text read from a string resource. createView keeps
 * nothing in fields, so each call returns a new tree that is not yet attached, rooted in a
 * vertical LinearLayout. Colours, sizes, drawables and strings all come through ResLoader. Views
 * whose content is filled in later get ids so the caller can reach them with findViewById on the
 * returned root.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * The class has no fields, so one instance can build any number of independent screens, and
 * createView needs only a Context.
 */
public class sdk_havepwd_selectcard_view_layout  {

	/**
	 * Builds the tree bottom-up: each child is created, styled and given its layout params before
	 * it is added to its container. Containers are then added to their own parents, ending with
	 * the root that is returned.
	 */
	public View createView(Context context) {
		// The root stacks two children vertically: the content block and, below it, the text that
		// fills whatever height remains.
		LinearLayout global_sdk_havepwd_selectcard_linearlayout = new  LinearLayout(context, null);
		global_sdk_havepwd_selectcard_linearlayout.setBackgroundColor(ResLoader.getColor(2131099663));
		global_sdk_havepwd_selectcard_linearlayout.setOrientation(LinearLayout.VERTICAL);
		// Holds every part of the screen except the bottom text. It is added with WRAP_CONTENT
		// height, so any leftover screen height goes to the bottom text rather than to this block.
		LinearLayout linearlayout_sdk = new  LinearLayout(context, null);
		linearlayout_sdk.setOrientation(LinearLayout.VERTICAL);
		// Header bar: an icon on the left and a title centred across the whole bar.
		RelativeLayout relativelayout_sdk_ok = new  RelativeLayout(context, null);
		relativelayout_sdk_ok.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
		ImageView imageview_sdk_ok = new  ImageView(context, null);
		// Only the icon in the header has an id, so it is the header part the caller can look up
		// and act on.
		imageview_sdk_ok.setId(R.id.action_bar_subtitle);
		imageview_sdk_ok.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
		// The drawable is drawn inside 22 dp of padding on every side. With the height matching
		// the header, the image gets the header height minus 44 dp vertically.
		imageview_sdk_ok.setPadding((int)ResLoader.getDim((double)22, "dp"), (int)ResLoader.getDim((double)22, "dp"), (int)ResLoader.getDim((double)22, "dp"), (int)ResLoader.getDim((double)22, "dp"));
		// RelativeLayout.LayoutParams is given LinearLayout's WRAP_CONTENT and MATCH_PARENT. Both
		// classes inherit these constants from ViewGroup.LayoutParams, so the values are the same.
		relativelayout_sdk_ok.addView(imageview_sdk_ok, new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
		TextView textview_sdk_ok = new  TextView(context, null);
		textview_sdk_ok.setTextColor(Color.WHITE);
		textview_sdk_ok.setText((String)"收银台-易极付");
		textview_sdk_ok.setTextSize((float)ResLoader.getDim(R.color.black));
		RelativeLayout.LayoutParams LP_textview_sdk_ok = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// CENTER_IN_PARENT centres the title within the full header width, not within the space to
		// the right of the icon.
		LP_textview_sdk_ok.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativelayout_sdk_ok.addView(textview_sdk_ok,LP_textview_sdk_ok);
		// The header height comes from a dimension resource through the int overload of getDim,
		// not from a literal dp value.
		linearlayout_sdk.addView( relativelayout_sdk_ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)ResLoader.getDim(R.color.se_f4f4f4)));
		// The order row splits its width between a left text column and a right amount column by
		// weight. Its own height is fixed, and its children are centred vertically.
		LinearLayout linearlayout_sdk_orderinfo = new  LinearLayout(context, null);
		linearlayout_sdk_orderinfo.setGravity(Gravity.CENTER_VERTICAL);
		linearlayout_sdk_orderinfo.setId(R.id.action_mode_close_button);
		linearlayout_sdk_orderinfo.setBackgroundColor(ResLoader.getColor(2131099670));
		linearlayout_sdk_orderinfo.setOrientation(LinearLayout.HORIZONTAL);
		// Equal horizontal padding from one resource on both sides and none vertically. The same
		// pair recurs on the rows below, so their text starts at the same inset.
		linearlayout_sdk_orderinfo.setPadding((int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim((double)0, "dp"));
		LinearLayout linearlayout_sdk_orderinfo_ok = new  LinearLayout(context, null);
		linearlayout_sdk_orderinfo_ok.setOrientation(LinearLayout.VERTICAL);
		TextView textview_sdk_orderNo = new  TextView(context, null);
		// No text is set here; the caller fills it through this id.
		textview_sdk_orderNo.setId(R.id.activity_chooser_view_content);
		textview_sdk_orderNo.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textview_sdk_orderNo.setTextSize((float)ResLoader.getDim(R.color.title_text_color));
		linearlayout_sdk_orderinfo_ok.addView(textview_sdk_orderNo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout linearlayout_sdk_orderNo_num = new  LinearLayout(context, null);
		linearlayout_sdk_orderNo_num.setOrientation(LinearLayout.HORIZONTAL);
		// A fixed label with no id; the order number itself goes in the sibling view that follows,
		// which has an id.
		TextView temp_textview_sdk_orderNo = new  TextView(context, null);
		temp_textview_sdk_orderNo.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		temp_textview_sdk_orderNo.setText((String)"订单号:");
		temp_textview_sdk_orderNo.setTextSize((float)ResLoader.getDim(R.color.title_text_color));
		linearlayout_sdk_orderNo_num.addView(temp_textview_sdk_orderNo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		TextView textview_sdk_card_orderNo_num = new  TextView(context, null);
		textview_sdk_card_orderNo_num.setId(R.id.expand_activities_button);
		textview_sdk_card_orderNo_num.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textview_sdk_card_orderNo_num.setTextSize((float)ResLoader.getDim(R.color.title_text_color));
		linearlayout_sdk_orderNo_num.addView( textview_sdk_card_orderNo_num, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		linearlayout_sdk_orderinfo_ok.addView( linearlayout_sdk_orderNo_num, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Starts GONE, so it takes no space and the left column shows only the order lines. The
		// caller can reach it by id and make it visible to show the amount and exchange rate.
		LinearLayout linearlayout_sdk_fxjz = new  LinearLayout(context, null);
		linearlayout_sdk_fxjz.setVisibility(View.GONE);
		linearlayout_sdk_fxjz.setId(R.id.et_bespeak_two);
		TextView textView_sdk_PayAmount = new  TextView(context, null);
		textView_sdk_PayAmount.setId(R.id.et_bespeak_three);
		textView_sdk_PayAmount.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		// A placeholder amount, expected to be replaced through the id set just above.
		textView_sdk_PayAmount.setText((String)"$0.00");
		textView_sdk_PayAmount.setTextSize((float)ResLoader.getDim(R.color.title_text_color));
		linearlayout_sdk_fxjz.addView(textView_sdk_PayAmount, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		TextView textView_sdk_Exchangerate = new  TextView(context, null);
		textView_sdk_Exchangerate.setId(R.id.lv_bespeak_list);
		textView_sdk_Exchangerate.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textView_sdk_Exchangerate.setText((String)"汇率：");
		textView_sdk_Exchangerate.setTextSize((float)ResLoader.getDim(R.color.title_text_color));
		LinearLayout.LayoutParams Mp_textView_sdk_Exchangerate = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The left margin separates the exchange-rate label from the amount before it. Only the
		// left side is non-zero.
		Mp_textView_sdk_Exchangerate.setMargins((int)ResLoader.getDim(R.color.white), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"));
		linearlayout_sdk_fxjz.addView(textView_sdk_Exchangerate,Mp_textView_sdk_Exchangerate);
		TextView textView_sdk_card_Exchangerate = new  TextView(context, null);
		textView_sdk_card_Exchangerate.setId(R.id.layout_datepicker);
		textView_sdk_card_Exchangerate.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		// Left empty, so until the caller sets text this view adds no visible content after the
		// label.
		textView_sdk_card_Exchangerate.setText((String)"");
		textView_sdk_card_Exchangerate.setTextSize((float)ResLoader.getDim(R.color.title_text_color));
		linearlayout_sdk_fxjz.addView(textView_sdk_card_Exchangerate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		linearlayout_sdk_orderinfo_ok.addView(linearlayout_sdk_fxjz, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Width 0 with weight 3 here and weight 2 on the price column splits the row's width 3:2.
		// For example, 500 px left after padding gives 300 px and 200 px.
		LinearLayout.LayoutParams LP_linearlayout_sdk_orderinfo_ok = new LinearLayout.LayoutParams((int)ResLoader.getDim((double)0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		LP_linearlayout_sdk_orderinfo_ok.weight = (float)3;
		linearlayout_sdk_orderinfo.addView( linearlayout_sdk_orderinfo_ok,LP_linearlayout_sdk_orderinfo_ok);
		RelativeLayout relativelayout_sdk_price = new  RelativeLayout(context, null);
		TextView textview_sdk_PayAmount_num = new TextView(context, null);
		textview_sdk_PayAmount_num.setId(R.id.image);
		textview_sdk_PayAmount_num.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textview_sdk_PayAmount_num.setText((String)"￥0.00");
		textview_sdk_PayAmount_num.setTextSize((float)ResLoader.getDim(R.color.black));
		RelativeLayout.LayoutParams LP_textview_sdk_PayAmount_num = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// Right-aligned and vertically centred, so the amount sits against the right edge of its
		// 2/5 share, level with the middle of the order lines.
		LP_textview_sdk_PayAmount_num.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		LP_textview_sdk_PayAmount_num.addRule(RelativeLayout.CENTER_VERTICAL);
		relativelayout_sdk_price.addView(textview_sdk_PayAmount_num, LP_textview_sdk_PayAmount_num);
		LinearLayout.LayoutParams LP_relativelayout_sdk_price = new LinearLayout.LayoutParams((int)ResLoader.getDim((double)0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		LP_relativelayout_sdk_price.weight = (float)2;		
		linearlayout_sdk_orderinfo.addView( relativelayout_sdk_price,LP_relativelayout_sdk_price);
		// The row gets a fixed height from a resource rather than WRAP_CONTENT. CENTER_VERTICAL on
		// the row then places both columns in the middle of that height.
		linearlayout_sdk.addView(linearlayout_sdk_orderinfo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)ResLoader.getDim(R.color.se_bgconfirm_confirm)));
		View se_view_ok = new  View(context, null);
		se_view_ok.setBackgroundColor(ResLoader.getColor(2131099669));
		// A 1 dp divider line, cast to int like every other getDim result here. If the lookup
		// returns a fractional pixel value, the fraction is dropped.
		linearlayout_sdk.addView(se_view_ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)ResLoader.getDim(1.0, "dp")));
		TextView textView_sdk_ForPayWay = new  TextView(context, null);
		textView_sdk_ForPayWay.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
		textView_sdk_ForPayWay.setText((String)"选择支付的银行卡");
		textView_sdk_ForPayWay.setPadding((int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim((double)0, "dp"));
		textView_sdk_ForPayWay.setTextSize((float)ResLoader.getDim(R.color.title_bg_color));
		LinearLayout.LayoutParams Mp_textView_sdk_ForPayWay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The same resource sets the top and bottom margins, so the prompt sits evenly between the
		// divider above and the one below.
		Mp_textView_sdk_ForPayWay.setMargins((int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(2131165229), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(2131165229));
		linearlayout_sdk.addView(textView_sdk_ForPayWay,Mp_textView_sdk_ForPayWay);
		View se_view_ForPayWay = new  View(context, null);
		se_view_ForPayWay.setBackgroundColor(ResLoader.getColor(2131099669));
		linearlayout_sdk.addView(se_view_ForPayWay, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)ResLoader.getDim(1.0, "dp")));
		LinearLayout linearlayout_sdk_select = new  LinearLayout(context, null);
		linearlayout_sdk_select.setGravity(Gravity.CENTER_VERTICAL);
		// Card-type row: a fixed label on the left and a RelativeLayout of three texts on the
		// right. It uses the same horizontal padding as the order row.
		linearlayout_sdk_select.setBackgroundColor(ResLoader.getColor(2131099660));
		linearlayout_sdk_select.setOrientation(LinearLayout.HORIZONTAL);
		linearlayout_sdk_select.setPadding((int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim((double)0, "dp"));
		TextView textView_sdk_choose = new  TextView(context, null);
		textView_sdk_choose.setText((String)"卡类型");
		textView_sdk_choose.setTextSize((float)ResLoader.getDim(R.color.title_bg_color));
		// Width 0 with weight 2 here and weight 9 on the RelativeLayout splits the row 2:9. For
		// example, 550 px gives 100 px to the label and 450 px to the card details.
		LinearLayout.LayoutParams LP_textView_sdk_choose = new LinearLayout.LayoutParams((int)ResLoader.getDim((double)0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		LP_textView_sdk_choose.weight = (float)2;
		linearlayout_sdk_select.addView(textView_sdk_choose,LP_textView_sdk_choose);
		RelativeLayout relativelayout_sdk_select = new  RelativeLayout(context, null);
		relativelayout_sdk_select.setId(R.id.layout_scroll);
		TextView textView_sdk_type = new  TextView(context, null);
		// The RIGHT_OF rule below refers to this id. Changing one without the other breaks where
		// the second text is placed, and both views must stay in the same RelativeLayout.
		textView_sdk_type.setId(R.id.disabled);
		textView_sdk_type.setTextSize((float)ResLoader.getDim(R.color.title_bg_color));
		RelativeLayout.LayoutParams Mp_textView_sdk_type = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		Mp_textView_sdk_type.setMargins((int)ResLoader.getDim(R.color.white), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"));
		relativelayout_sdk_select.addView(textView_sdk_type,Mp_textView_sdk_type);
		TextView textView_sdk_credit = new  TextView(context, null);
		textView_sdk_credit.setId(R.id.manualOnly);
		textView_sdk_credit.setTextSize((float)ResLoader.getDim(R.color.title_bg_color));
		RelativeLayout.LayoutParams Mp_textView_sdk_credit = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// Places this text directly after the card-type text on the same line. Since neither has
		// text set here, their widths depend on what the caller fills in.
		Mp_textView_sdk_credit.addRule(RelativeLayout.RIGHT_OF, R.id.disabled);
		// With a 1.5 density, 8.5 dp is 12.75 px, and the int cast makes the margin 12 px.
		Mp_textView_sdk_credit.setMargins((int)ResLoader.getDim(8.5, "dp"), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"));
		relativelayout_sdk_select.addView(textView_sdk_credit,Mp_textView_sdk_credit);
		TextView textView_sdk_select = new  TextView(context, null);
		textView_sdk_select.setId(R.id.pullDownFromTop);
		textView_sdk_select.setTextSize((float)ResLoader.getDim(R.color.title_bg_color));
		RelativeLayout.LayoutParams Mp_textView_sdk_select = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// Pinned to the right edge, apart from the two texts on the left. All three texts in this
		// RelativeLayout get their content only through their ids.
		Mp_textView_sdk_select.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		relativelayout_sdk_select.addView(textView_sdk_select,Mp_textView_sdk_select);
		LinearLayout.LayoutParams Mp_relativelayout_sdk_select = new LinearLayout.LayoutParams((int)ResLoader.getDim((double)0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		Mp_relativelayout_sdk_select.weight = (float)9;
		linearlayout_sdk_select.addView(relativelayout_sdk_select,Mp_relativelayout_sdk_select);
		// This row has its own fixed height from a resource, as the order row does.
		linearlayout_sdk.addView(linearlayout_sdk_select, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)ResLoader.getDim(R.color.addbank_bg_color)));
		View se_view_bank = new  View(context, null);
		se_view_bank.setBackgroundColor(ResLoader.getColor(2131099669));
		LinearLayout.LayoutParams Mp_se_view_bank = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)ResLoader.getDim(1.0, "dp"));
		// Only the bottom margin is non-zero, leaving space between this divider and the link that
		// follows.
		Mp_se_view_bank.setMargins((int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(R.color.default_ascv_selected_color));
		linearlayout_sdk.addView(se_view_bank,Mp_se_view_bank);
		TextView textView_sdk_choose_bank = new  TextView(context, null);
		textView_sdk_choose_bank.setId(R.id.grid_main_classify);
		textView_sdk_choose_bank.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textView_sdk_choose_bank.setText((String)"使用其它银行卡>>");
		// Marked clickable so the text can take presses. It is reached through the id set above.
		textView_sdk_choose_bank.setClickable(true);
		textView_sdk_choose_bank.setPadding((int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim((double)0, "dp"));
		textView_sdk_choose_bank.setTextSize((float)ResLoader.getDim(R.color.title_bg_color));
		LinearLayout.LayoutParams Mp_textView_sdk_choose_bank = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		Mp_textView_sdk_choose_bank.setMargins((int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(2131165229), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(2131165230));
		linearlayout_sdk.addView(textView_sdk_choose_bank,Mp_textView_sdk_choose_bank);
		// The next-step button is the only Button in the tree. Its id is how the caller attaches
		// the action.
		Button button_sdk = new  Button(context, null);
		button_sdk.setId(R.id.shortcut);
		button_sdk.setBackgroundColor(ResLoader.getColor(2131099665));
		button_sdk.setTextColor(ResLoader.getColor(2131099660));
		button_sdk.setText((String)"下一步");
		button_sdk.setTextSize((float)ResLoader.getDim(R.color.black));
		LinearLayout.LayoutParams LP_button_sdk = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)ResLoader.getDim(R.color.alertdialog_line));
		// Side margins use the same resource as the row padding, so the button lines up with the
		// text above it. It has a top margin and no bottom margin.
		LP_button_sdk.setMargins((int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim(2131165230), (int)ResLoader.getDim(R.color.c_c8c8c8), (int)ResLoader.getDim((double)0, "dp"));
		linearlayout_sdk.addView(button_sdk,LP_button_sdk);
		TextView textView_sdk_logintip = new  TextView(context, null);
		textView_sdk_logintip.setId(R.id.grid_collection_goods);
		textView_sdk_logintip.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		textView_sdk_logintip.setText((String)"使用易极付账户进行登录");
		LinearLayout.LayoutParams Mp_textView_sdk_logintip = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// layout_gravity in the params centres this WRAP_CONTENT view within the vertical content
		// block. The view's own gravity would only move text inside its own bounds.
		Mp_textView_sdk_logintip.gravity = Gravity.CENTER_HORIZONTAL;
		Mp_textView_sdk_logintip.setMargins((int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)24, "dp"), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"));
		linearlayout_sdk.addView(textView_sdk_logintip,Mp_textView_sdk_logintip);
		// WRAP_CONTENT height keeps the content block only as tall as its children, which leaves
		// the rest of the root for the bottom text.
		global_sdk_havepwd_selectcard_linearlayout.addView(linearlayout_sdk, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		TextView textView_sdk_version = new  TextView(context, null);
		// This gravity acts inside the view's own bounds. Because the view fills the leftover
		// height, the text lands at the screen's bottom centre.
		textView_sdk_version.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
		textView_sdk_version.setTextColor(ResLoader.getColor(2131099672));
		// The text comes from a string resource, not a literal, so it changes without touching
		// this code.
		textView_sdk_version.setText((String)ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
		textView_sdk_version.setTextSize((float)ResLoader.getDim(R.color.title_text_color));
		// MATCH_PARENT height in a vertical LinearLayout takes the space left after the content
		// block. If the content fills the screen, little or no height remains for this text.
		LinearLayout.LayoutParams LP_textView_sdk_version = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Only the bottom margin is non-zero, which lifts the bottom-aligned text off the lower
		// edge.
		LP_textView_sdk_version.setMargins((int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim((double)0, "dp"), (int)ResLoader.getDim(R.color.actionsheet_red));
		global_sdk_havepwd_selectcard_linearlayout.addView(textView_sdk_version,LP_textView_sdk_version);
		new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Returns the root without attaching it to any parent. The caller decides where it is
		// shown and fills in the views that have ids.
		return global_sdk_havepwd_selectcard_linearlayout;
	}
	}
