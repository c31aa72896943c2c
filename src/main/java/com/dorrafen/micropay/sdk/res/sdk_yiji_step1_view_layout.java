/*
 * Builds a payment cashier screen entirely in code and returns its root view, with no XML layout
 * inflated. Colours, sizes, drawables and the footer string all come from static ResLoader
 * lookups, mostly keyed by ids from the imported R class and partly by raw integers. The returned
 * tree is a vertical root holding a content column and a footer. The column stacks a title bar, an
 * order card, a cardholder row, an add-card row, a "next" button and a hidden "pay another way"
 * link, and several of these views get ids so callers can find them with findViewById.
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

public class sdk_yiji_step1_view_layout{
/**
 * Each call builds a fresh, unattached view tree from the given context and keeps no state between
 * calls. The caller owns the returned root and must attach it, for example with setContentView or
 * addView.
 */
public View createView(Context context){
 	// Outer vertical root. It has two children, the content column and the footer, added in that
 	// order near the end.
 	LinearLayout linearlayout01 = new LinearLayout(context,null);
 	linearlayout01.setBackgroundColor(ResLoader.getColor(2131099664));
 	linearlayout01.setOrientation(LinearLayout.VERTICAL);
 	// Content column. Every section below is appended to it in turn, so the order of the addView
 	// calls is the top-to-bottom order on screen.
 	LinearLayout linearlayout = new LinearLayout(context, null);
 	linearlayout.setOrientation(LinearLayout.VERTICAL);
 	// Title bar. A RelativeLayout lets the icon and the centred title overlap freely instead of
 	// sharing width.
 	RelativeLayout relativeLayout = new RelativeLayout(context, null);
 	// The bar fills the width, and its height is whatever ResLoader.getDim returns for the given
 	// id.
 	LinearLayout.LayoutParams relativeLayout_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
 	relativeLayout.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
 	ImageView imageView = new ImageView(context, null);
 	// Wrap width with full height, so the icon spans the bar's height at the left edge, where
 	// RelativeLayout places a child that has no rules.
 	RelativeLayout.LayoutParams imageViewparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
 	imageView.setId(R.id.action_bar_subtitle);
 	imageView.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
 	// The same 22 "dp" lookup is used on all four sides, keeping the icon inset evenly inside its
 	// cell.
 	imageView.setPadding(ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"));
 	relativeLayout.addView(imageView, imageViewparams);
 	TextView textView = new TextView(context, null);
 	RelativeLayout.LayoutParams textViewparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
 	textView.setTextColor(Color.WHITE);
 	// CENTER_IN_PARENT centres the title in the whole bar, not in the space left beside the icon.
 	textViewparams.addRule(RelativeLayout.CENTER_IN_PARENT);
 	// Title text, "Cashier" followed by a payment service name.
 	textView.setText("收银台-易极付");
 	// setTextSize(float) reads its argument as scaled pixels (sp), so the number getDim returns is
 	// used directly as an sp size.
 	textView.setTextSize(ResLoader.getDim(R.color.black));
 	relativeLayout.addView(textView, textViewparams);
 	linearlayout.addView(relativeLayout, relativeLayout_layoutParams);
 	// Order card: a vertical block with heading, divider, order number row, description, divider
 	// and amount row.
 	LinearLayout linearlayout01_01 = new LinearLayout(context,null);
 	linearlayout01_01.setId(R.id.action_mode_close_button);
 	linearlayout01_01.setBackgroundColor(ResLoader.getColor(2131099660));
 	linearlayout01_01.setOrientation(LinearLayout.VERTICAL);
 	// One getDim lookup repeated on all four sides gives uniform inner padding. The same id is
 	// reused below for most outer margins.
 	linearlayout01_01.setPadding(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8));
 	TextView textview01_01_01 = new TextView(context,null);
 	LinearLayout.LayoutParams textview01_01_01_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
 	textview01_01_01.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
 	// Heading text, "Order information".
 	textview01_01_01.setText("订单信息");
 	linearlayout01_01.addView(textview01_01_01,textview01_01_01_layoutParams);
 	View view01_01_02 = new View(context, null);
 	// A plain View one "dp" lookup tall and full width, drawn as a divider by its background
 	// colour.
 	LinearLayout.LayoutParams view01_01_02_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1, "dp"));
 	view01_01_02.setBackgroundColor(ResLoader.getColor(2131099658));
 	// The 8 "dp" top and bottom margins space the divider from the heading above and the order row
 	// below.
 	view01_01_02_layoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(8,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(8,"dp"));
 	linearlayout01_01.addView(view01_01_02, view01_01_02_layoutParams);
 	// Horizontal row (LinearLayout's default orientation) pairing a label with its value.
 	LinearLayout linearlayout01_01_03 = new LinearLayout(context,null);
 	TextView textview01_01_03_01 = new TextView(context,null);
 	LinearLayout.LayoutParams textview01_01_03_01_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
 	textview01_01_03_01.setTextColor(ResLoader.getColor(2131099672));
 	// "Order number:" label. Its trailing spaces separate it from the value beside it.
 	textview01_01_03_01.setText("订单编号:  ");
 	linearlayout01_01_03.addView(textview01_01_03_01, textview01_01_03_01_layoutParams);
 	TextView textview01_01_03_02 = new TextView(context,null);
 	LinearLayout.LayoutParams textview01_01_03_02_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
 	// The id lets a caller look up this value view and replace the text set just below.
 	textview01_01_03_02.setId(R.id.expand_activities_button);
 	textview01_01_03_02.setTextColor(ResLoader.getColor(2131099672));
 	textview01_01_03_02.setText("12345678");
 	linearlayout01_01_03.addView(textview01_01_03_02,textview01_01_03_02_layoutParams);
 	linearlayout01_01.addView(linearlayout01_01_03, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
 	// Description line with an id so callers can find it. Full width, so long text wraps inside
 	// the card.
 	TextView textview01_01_04 = new TextView(context,null);
 	textview01_01_04.setId(R.id.activity_chooser_view_content);
 	LinearLayout.LayoutParams textview01_01_04_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
 	textview01_01_04.setTextColor(ResLoader.getColor(2131099673));
 	textview01_01_04.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
 	textview01_01_04_layoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(8,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
 	linearlayout01_01.addView(textview01_01_04, textview01_01_04_layoutParams);
 	// Second divider, built the same way as the first.
 	View view01_01_05 = new View(context, null);
 	LinearLayout.LayoutParams view01_01_05_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1, "dp"));
 	view01_01_05.setBackgroundColor(ResLoader.getColor(2131099658));
 	view01_01_05_layoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(8,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(8,"dp"));
 	linearlayout01_01.addView(view01_01_05, view01_01_05_layoutParams);
 	LinearLayout linearlayout01_01_06 = new LinearLayout (context,null);
 	LinearLayout.LayoutParams linearlayout01_01_06_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
 	// Gravity.RIGHT on this horizontal row pushes both the label and the amount to the card's
 	// right edge.
 	linearlayout01_01_06.setGravity(Gravity.RIGHT);
 	TextView textview01_01_06_01 = new TextView(context,null);
 	LinearLayout.LayoutParams textview01_01_06_01_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
 	textview01_01_06_01.setTextColor(ResLoader.getColor(2131099672));
 	// "Amount paid:" label.
 	textview01_01_06_01.setText("实付金额:  ");
 	linearlayout01_01_06.addView(textview01_01_06_01,textview01_01_06_01_layoutParams);
 	TextView textview01_01_06_02 = new TextView(context,null);
 	LinearLayout.LayoutParams textview01_01_06_02_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
 	// The amount view gets an id so it can be found and updated. It uses the same colour and size
 	// lookups as other emphasised text.
 	textview01_01_06_02.setId(R.id.image);
 	textview01_01_06_02.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
 	textview01_01_06_02.setText("￥1000.00");
 	textview01_01_06_02.setTextSize(ResLoader.getDim(R.color.black));
 	linearlayout01_01_06.addView(textview01_01_06_02,textview01_01_06_02_layoutParams);
 	linearlayout01_01.addView(linearlayout01_01_06, linearlayout01_01_06_layoutParams);
 	
 	
 	
	// The card gets the shared margin on all four sides, set off from the title bar and from the
	// rows below.
	LinearLayout.LayoutParams linearlayout01_01_layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	linearlayout01_01_layoutParams1.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8));
	linearlayout.addView(linearlayout01_01, linearlayout01_01_layoutParams1);
	// Cardholder row. Its height comes from the same lookup the add-card row uses, so the two rows
	// match.
	LinearLayout linearlayout01_02 = new LinearLayout(context,null);
	linearlayout01_02.setGravity(Gravity.CENTER_VERTICAL);
	linearlayout01_02.setBackgroundColor(ResLoader.getColor(2131099660));
	linearlayout01_02.setOrientation(LinearLayout.HORIZONTAL);
	// Only the right padding is non-zero, keeping the trailing icon off the row's right edge.
	linearlayout01_02.setPadding(ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0,"dp"));
	TextView textview01_02_01 = new TextView(context,null);
	// Zero width with weight 3: this label is sized only from leftover space. With 240 px left
	// after the 20 "dp" icon and the value's own width, total weight 12 gives the label 240*3/12 =
	// 60 px.
	LinearLayout.LayoutParams textview01_02_01_layoutParams = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"),LinearLayout.LayoutParams.MATCH_PARENT);
	textview01_02_01_layoutParams.weight = 3;
	textview01_02_01.setGravity(Gravity.CENTER_VERTICAL);
	textview01_02_01.setTextColor(ResLoader.getColor(2131099672));
	// Text "Cardholder".
	textview01_02_01.setText("持卡人");
	textview01_02_01.setPadding(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
	textview01_02_01.setTextSize(ResLoader.getDim(R.color.title_bg_color));
	linearlayout01_02.addView(textview01_02_01,textview01_02_01_layoutParams);
	TextView textview01_02_02 = new TextView(context,null);
	LinearLayout.LayoutParams textview01_02_02_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	textview01_02_02_layoutParams.setMargins(ResLoader.getDim(R.color.white),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
	// Weight 9 on a WRAP_CONTENT width: this view keeps its measured width and also takes 9/12 of
	// the leftover, 180 px in the 240 px example.
	textview01_02_02_layoutParams.weight = 9;
	// Empty value field with an id, so a caller can fill it.
	textview01_02_02.setId(R.id.edit_query);
	textview01_02_02.setTextColor(ResLoader.getColor(2131099673));
	textview01_02_02.setTextSize(ResLoader.getDim(R.color.title_bg_color));
	linearlayout01_02.addView(textview01_02_02,textview01_02_02_layoutParams);
	ImageView imageView01_02_03 = new ImageView(context,null);
	// Fixed-size icon with no weight, so it is measured before the weighted views split what
	// remains.
	LinearLayout.LayoutParams imageView01_02_03_layoutParams = new LinearLayout.LayoutParams(ResLoader.getDim(20,"dp"),ResLoader.getDim(20,"dp"));
	imageView01_02_03.setId(R.id.txt_goods_num);
	imageView01_02_03.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_search));
	linearlayout01_02.addView(imageView01_02_03,imageView01_02_03_layoutParams);
	LinearLayout.LayoutParams linearlayout01_02_layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color));
	linearlayout01_02_layoutParams1.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0,"dp"),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0,"dp"));
	linearlayout.addView(linearlayout01_02, linearlayout01_02_layoutParams1);
	
	// Add-card row. A RelativeLayout lets the arrow icon sit at the right edge while the label
	// stays at the left.
	RelativeLayout relativeLayout01_03 = new RelativeLayout(context,null);
	relativeLayout01_03.setGravity(Gravity.CENTER_VERTICAL);
	// The id lets callers find this row, for example to attach a click listener.
	relativeLayout01_03.setId(R.id.tabHeader);
	relativeLayout01_03.setBackgroundColor(ResLoader.getColor(2131099660));
	TextView textview01_03_01 = new TextView(context,null);
	RelativeLayout.LayoutParams textview01_03_01_layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.MATCH_PARENT);
	textview01_03_01_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
	textview01_03_01.setGravity(Gravity.CENTER_VERTICAL);
	textview01_03_01.setTextColor(ResLoader.getColor(2131099672));
	// Text "Add bank card".
	textview01_03_01.setText("添加银行卡");
	textview01_03_01.setPadding(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
	textview01_03_01.setTextSize(ResLoader.getDim(R.color.title_bg_color));
	relativeLayout01_03.addView(textview01_03_01,textview01_03_01_layoutParams);
	ImageView imageview01_03_02 = new ImageView(context,null);
	RelativeLayout.LayoutParams imageview01_03_02_layoutParams = new RelativeLayout.LayoutParams(ResLoader.getDim(18,"dp"),ResLoader.getDim(18,"dp"));
	// ALIGN_PARENT_RIGHT together with CENTER_VERTICAL places the icon at the row's right edge,
	// centred vertically. The right margin below insets it by the shared spacing.
	imageview01_03_02_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	imageview01_03_02_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
	imageview01_03_02.setId(R.id.img_mygoods);
	imageview01_03_02.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_bottom_solid_dark_holo));
	imageview01_03_02_layoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0,"dp"));
	relativeLayout01_03.addView(imageview01_03_02,imageview01_03_02_layoutParams);
	LinearLayout.LayoutParams relativeLayout01_03_layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color));
	// The shared margin on all four sides also separates this row from the cardholder row above
	// and the button below.
	relativeLayout01_03_layoutParams1.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8));
	linearlayout.addView(relativeLayout01_03, relativeLayout01_03_layoutParams1);
	
	// "Next step" button. It fills the width, with its height and top margin taken from their own
	// getDim lookups.
	Button button = new Button(context,null);
	LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.alertdialog_line));
	buttonParam.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.default_ascv_unselected_color),ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0, "dp"));
	button.setId(R.id.head_gallery);
	// Setting a flat background colour replaces the Button's default background drawable.
	button.setBackgroundColor(ResLoader.getColor(2131099665));
	button.setTextColor(ResLoader.getColor(2131099660));
	button.setText("下一步");
	button.setTextSize(ResLoader.getDim(R.color.black));
	linearlayout.addView(button, buttonParam);
	
	// "Pay another way" link. It starts as GONE, so it takes no space until a caller makes it
	// visible through its id.
	TextView otherPayView = new TextView(context,null);
	LinearLayout.LayoutParams otherPayViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	// In the vertical column, layout gravity RIGHT aligns this wrap-content view to the right
	// edge.
	otherPayViewParam.gravity = Gravity.RIGHT;
	otherPayViewParam.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0, "dp"));
	otherPayView.setVisibility(View.GONE);
	otherPayView.setId(R.id.llPos);
	otherPayView.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
	otherPayView.setText("使用其他方式支付");
	otherPayView.setPadding(ResLoader.getDim(4, "dp"),ResLoader.getDim(4, "dp"),ResLoader.getDim(4, "dp"),ResLoader.getDim(4, "dp"));
	otherPayView.setTextSize(ResLoader.getDim(R.color.title_bg_color));
	linearlayout.addView(otherPayView, otherPayViewParam);
	
	// The column is added with WRAP_CONTENT height before the footer, so the footer gets whatever
	// height is left below it.
	linearlayout01.addView(linearlayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
	// Footer text, a TextView despite its name. MATCH_PARENT height fills the rest of the root.
	TextView linearlayout01_04 = new TextView(context,null);
	// Gravity CENTER_HORIZONTAL|BOTTOM anchors the footer text to the bottom of that filled space,
	// and the bottom padding below lifts it off the screen edge.
	linearlayout01_04.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
	linearlayout01_04.setTextColor(ResLoader.getColor(2131099672));
	// The footer's text comes from ResLoader.getString, keyed by an id from the R class.
	linearlayout01_04.setText(ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
	linearlayout01_04.setPadding(ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(R.color.actionsheet_red));
	linearlayout01_04.setTextSize(ResLoader.getDim(R.color.title_text_color));
	linearlayout01.addView(linearlayout01_04, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
 	// Returns the root. Nothing here is attached to a window or parent yet.
 	return linearlayout01;
}
}
