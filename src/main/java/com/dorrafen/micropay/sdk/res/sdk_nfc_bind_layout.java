/*
 * Builds the card-binding screen of a cashier flow entirely in code, with no XML, and returns its
 * root view. createView stacks a title bar, an order summary row, a pre-checked bind checkbox, a
 * hidden text view, an input block and a full-width completion button, top to bottom. The input
 * block holds a phone number field, an SMS code field with its request button, and a numeric
 * password entered twice. Colours, drawables, strings and sizes all come from static ResLoader
 * calls, keyed either by R ids or by a number with a "dp" unit. Key views get ids so code holding
 * the returned view can find them with findViewById; the merchant name, order number and amount
 * are fixed literals until something replaces them.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Holds no state; each createView call builds a new, independent view tree, and like any Android
 * view that tree can be attached to only one parent.
 */
public class sdk_nfc_bind_layout {

	/**
	 * Every child is created with a null AttributeSet, so it starts from its class's default style
	 * and gets its look only from the setter calls below. The root is vertical, so the order of
	 * the addView calls on parentLinearLayout fixes the on-screen order; a new section must be
	 * added at the matching point in that sequence.
	 */
	public View createView(Context context) {

		// 父视图 LinerLayout ,orientation:VERTICAL
		LinearLayout parentLinearLayout = new LinearLayout(context, null);
		parentLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// 标题父视图 RelativeLayout
		RelativeLayout orderParentRelativeLayout = new RelativeLayout(context,
				null);
		orderParentRelativeLayout.setBackgroundColor(ResLoader
				.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
		// Horizontal padding comes from a ResLoader dimension lookup and vertical padding is zero,
		// so the back button and title can use the bar's full height.
		orderParentRelativeLayout.setPadding(
				ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"),
				ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"));

		// 标题返回键 ImageButton
		ImageButton imageButton = new ImageButton(context, null);
		// Code holding the returned view finds the back button by this id; no click listener is
		// set here, so the button does nothing until one is attached.
		imageButton.setId(R.id.action_bar_subtitle);
		imageButton
				.setBackgroundDrawable(ResLoader
						.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));

		// 标题返回 相对位置
		RelativeLayout.LayoutParams imageButtonLP = new RelativeLayout.LayoutParams(
				ResLoader.getDim(R.color.abc_search_url_text_normal),
				ResLoader.getDim(R.color.abc_search_url_text_selected));
		// Pinned to the left edge and centred vertically, independently of where the title sits.
		imageButtonLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		imageButtonLP.addRule(RelativeLayout.CENTER_VERTICAL);

		orderParentRelativeLayout.addView(imageButton, imageButtonLP);

		// 标题 TextView
		TextView textView = new TextView(context, null);
		textView.setTextColor(Color.WHITE);
		textView.setText("收银台-易极付");
		// TextView.setTextSize(float) reads its argument as scaled pixels (sp), so the number from
		// getDim is used as an sp count, not as raw pixels.
		textView.setTextSize(ResLoader.getDim(R.color.black));

		// 标题居中
		RelativeLayout.LayoutParams textViewLP = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT centres the title across the whole bar rather than in the space to the
		// right of the back button.
		textViewLP.addRule(RelativeLayout.CENTER_IN_PARENT);

		orderParentRelativeLayout.addView(textView, textViewLP);

		// 标题布局
		parentLinearLayout.addView(orderParentRelativeLayout,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4)));

		// 订单父视图 LinearLayout
		LinearLayout orderParentLinearLayout = new LinearLayout(context, null);
		// The order row is horizontal with its children centred vertically, so the amount lines up
		// with the middle of the two-line merchant and order-number column.
		orderParentLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
		orderParentLinearLayout.setId(R.id.action_mode_close_button);
		orderParentLinearLayout.setBackgroundColor(ResLoader.getColor(2131099670));
		orderParentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		orderParentLinearLayout.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"));

		// 订单布局 LinearLayout
		LinearLayout orderLinearLayout = new LinearLayout(context, null);
		orderLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// 订单布局 第一行 商户信息 TextView
		TextView shopName = new TextView(context, null);
		shopName.setId(R.id.activity_chooser_view_content);
		shopName.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		// Fixed literal; the merchant name, order number and amount show these values until code
		// holding the returned view sets real ones through their ids.
		shopName.setText("大众点评网");
		shopName.setTextSize(ResLoader.getDim(R.color.title_text_color));

		// 订单布局第一行
		orderLinearLayout.addView(shopName, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// 订单 订单号 从左往右
		LinearLayout orderNoParentLinearLayout = new LinearLayout(context, null);
		orderNoParentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

		// 订单 订单号 第一列
		TextView noTextView = new TextView(context, null);
		noTextView.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		noTextView.setText("订单号:");
		noTextView.setTextSize(ResLoader.getDim(R.color.title_text_color));

		// 订单 订单号 第一列
		orderNoParentLinearLayout.addView(noTextView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// 订单 订单号 第二列
		TextView orderNum = new TextView(context, null);
		// This id is how code reaches the order-number value; the "订单号:" label beside it has no id
		// and cannot be looked up.
		orderNum.setId(R.id.expand_activities_button);
		orderNum.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		orderNum.setText("12345");
		orderNum.setTextSize(ResLoader.getDim(R.color.title_text_color));

		// 订单 订单号 第二列
		orderNoParentLinearLayout.addView(orderNum, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// 订单 订单号
		orderLinearLayout.addView(orderNoParentLinearLayout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// 订单布局
		LinearLayout.LayoutParams orderLinearLayoutLP = new LinearLayout.LayoutParams(
				ResLoader.getDim(0, "dp"),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Width 0 plus a weight lets this column take all the width the amount leaves over,
		// because the amount has no weight. For example, with 600 px of row content width and a
		// 150 px amount, the column gets 450 px.
		orderLinearLayoutLP.weight = 3f;

		orderParentLinearLayout.addView(orderLinearLayout, orderLinearLayoutLP);

		// 订单 订单金额
		TextView orderAmount = new TextView(context, null);
		orderAmount.setId(R.id.image);
		orderAmount.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		orderAmount.setText("￥1220.00");
		// Takes its text size from the same lookup as the title, not from the one used by the
		// merchant and order-number lines.
		orderAmount.setTextSize(ResLoader.getDim(R.color.black));

		// 订单 订单金额
		orderParentLinearLayout.addView(orderAmount, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// 订单
		parentLinearLayout.addView(orderParentLinearLayout,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_bgconfirm_confirm)));

		// 确定绑定银行卡
		CheckBox bindCheckBox = new CheckBox(context, null);
		bindCheckBox.setId(R.id.checkBox1);
		bindCheckBox.setTextColor(ResLoader.getColor(2131099659));
		bindCheckBox.setText("绑定该银行卡，下次支付将无需银行卡");
		// Starts checked, so isChecked() returns true unless the user clears it.
		bindCheckBox.setChecked(true);
		bindCheckBox.setPadding(ResLoader.getDim(2131165227),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
				ResLoader.getDim(0, "dp"));
		bindCheckBox.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		LinearLayout.LayoutParams bindCheckBoxLP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Replaces the platform check-box graphic with a drawable fetched through ResLoader.
		bindCheckBox.setButtonDrawable(ResLoader.getDrawable(R.drawable.abc_ab_stacked_transparent_light_holo));
		// Margins are given as dp counts through getDim with a unit, while the checkbox padding
		// above uses a numeric resource id.
		bindCheckBoxLP.setMargins(ResLoader.getDim(16, "dp"),
				ResLoader.getDim(12, "dp"), ResLoader.getDim(0, "dp"),
				ResLoader.getDim(0, "dp"));

		parentLinearLayout.addView(bindCheckBox, bindCheckBoxLP);

		TextView sendSmsBtn = new TextView(context, null);
		// GONE rather than INVISIBLE, so this view takes no height in the column. It still carries
		// its id, so findViewById finds it and code can show it with setVisibility(View.VISIBLE).
		sendSmsBtn.setVisibility(View.GONE);
		sendSmsBtn.setId(R.id.btn_submit);
		sendSmsBtn.setText(ResLoader.getString(R.dimen.abc_panel_menu_list_width));

		// 发送短信按钮
		LinearLayout.LayoutParams sendSmsBtnLP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		sendSmsBtnLP.setMargins(ResLoader.getDim(16, "dp"),
				ResLoader.getDim(12, "dp"), ResLoader.getDim(16, "dp"),
				ResLoader.getDim(0, "dp"));

		parentLinearLayout.addView(sendSmsBtn, sendSmsBtnLP);

		// 底部输入区域
		LinearLayout linerrl_bottom = new LinearLayout(context, null);
		// The whole input area is one vertical container with its own id, so code can show or hide
		// the phone, SMS and password inputs together.
		linerrl_bottom.setId(R.id.linerrl_bottom);
		linerrl_bottom.setOrientation(LinearLayout.VERTICAL);

		TextView txt_cardnumber = new TextView(context, null);
		txt_cardnumber.setText(ResLoader
				.getString(R.dimen.abc_action_bar_stacked_max_height));

		LinearLayout.LayoutParams txt_cardnumberLP = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		txt_cardnumberLP.setMargins(ResLoader.getDim(16, "dp"),
				ResLoader.getDim(12, "dp"), ResLoader.getDim(16, "dp"),
				ResLoader.getDim(0, "dp"));

		linerrl_bottom.addView(txt_cardnumber, txt_cardnumberLP);

		// Despite its variable name, this field's hint asks for a phone number. No input type is
		// set on it, so the default text keyboard is offered.
		EditText et_cardnumber = new EditText(context, null);
		et_cardnumber.setId(R.id.img_main_icon);
		et_cardnumber.setPadding(ResLoader.getDim(8, "dp"),
				ResLoader.getDim(8, "dp"), ResLoader.getDim(8, "dp"),
				ResLoader.getDim(8, "dp"));
		et_cardnumber.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		et_cardnumber.setHint("请输入您的手机号码");

		// Every input field here takes its height from the same dimension lookup, so all of them
		// render at one height.
		LinearLayout.LayoutParams et_cardnumberLP = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
		et_cardnumberLP.setMargins(ResLoader.getDim(16, "dp"),
				ResLoader.getDim(16, "dp"), ResLoader.getDim(16, "dp"),
				ResLoader.getDim(16, "dp"));

		linerrl_bottom.addView(et_cardnumber, et_cardnumberLP);

		// A horizontal row that pairs the SMS code field with the button that requests the code.
		LinearLayout linerrl_2 = new LinearLayout(context, null);
		linerrl_2.setOrientation(LinearLayout.HORIZONTAL);

		EditText et_yzm = new EditText(context, null);
		et_yzm.setId(R.id.txt_main_name);
		et_yzm.setPadding(ResLoader.getDim(8, "dp"),
				ResLoader.getDim(8, "dp"), ResLoader.getDim(8, "dp"),
				ResLoader.getDim(8, "dp"));
		et_yzm.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		et_yzm.setHint("请输入短信验证码");

		LinearLayout.LayoutParams et_yzmLP = new LinearLayout.LayoutParams(
				ResLoader.getDim(0, "dp"), ResLoader.getDim(R.color.addbank_bg_color));
		et_yzmLP.setMargins(ResLoader.getDim(16, "dp"),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(16, "dp"),
				ResLoader.getDim(0, "dp"));
		// Both children of linerrl_2 are 0 wide with weights 3 and 2, so the width left after
		// margins is split 3:2. For example, 500 px spare gives the field 300 px and the button
		// 200 px.
		et_yzmLP.weight = 3f;

		linerrl_2.addView(et_yzm, et_yzmLP);

		// A TextView serves as the send-code button; it has no click listener here, so one must be
		// attached through its id.
		TextView send_sms_btn = new TextView(context, null);
		send_sms_btn.setGravity(Gravity.CENTER);
		send_sms_btn.setId(R.id.iv_main_collection);
		send_sms_btn.setBackgroundColor(ResLoader.getColor(2131099665));
		send_sms_btn.setTextColor(ResLoader.getColor(2131099660));
		send_sms_btn.setText("获取短信验证码");
		send_sms_btn.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		LinearLayout.LayoutParams send_sms_btnLP = new LinearLayout.LayoutParams(
				ResLoader.getDim(0, "dp"), ResLoader.getDim(R.color.addbank_bg_color));
		// Only a right margin is set: the field's own 16 dp right margin already separates the
		// two, leaving a 16 dp gap between field and button.
		send_sms_btnLP.setMargins(ResLoader.getDim(0, "dp"),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(16, "dp"),
				ResLoader.getDim(0, "dp"));
		send_sms_btnLP.weight = 2f;

		linerrl_2.addView(send_sms_btn, send_sms_btnLP);

		linerrl_bottom.addView(linerrl_2, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		TextView txt_carmonth = new TextView(context, null);
		txt_carmonth.setText(ResLoader
				.getString(R.dimen.abc_action_bar_progress_bar_size));

		LinearLayout.LayoutParams txt_carmonthLP = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		txt_carmonthLP.setMargins(ResLoader.getDim(16, "dp"),
				ResLoader.getDim(12, "dp"), ResLoader.getDim(16, "dp"),
				ResLoader.getDim(8, "dp"));

		linerrl_bottom.addView(txt_carmonth, txt_carmonthLP);

		// A vertical group holding the two password fields, with its own id so both can be shown
		// or hidden at once.
		LinearLayout txt_main_info_detailed = new LinearLayout(context, null);
		txt_main_info_detailed.setId(R.id.txt_main_info_detailed);
		txt_main_info_detailed.setOrientation(LinearLayout.VERTICAL);

		EditText txt_main_price = new EditText(context, null);
		txt_main_price.setId(R.id.txt_main_price);
		// The number class with the password variation brings up a numeric keypad and masks the
		// digits as they are typed.
		txt_main_price.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		txt_main_price.setPadding(ResLoader.getDim(8, "dp"),
				ResLoader.getDim(8, "dp"), ResLoader.getDim(8, "dp"),
				ResLoader.getDim(8, "dp"));
		txt_main_price.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		txt_main_price.setHint("设置支付密码");

		LinearLayout.LayoutParams txt_main_priceLP = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
		txt_main_priceLP.setMargins(ResLoader.getDim(16, "dp"),
				ResLoader.getDim(16, "dp"), ResLoader.getDim(16, "dp"),
				ResLoader.getDim(16, "dp"));

		txt_main_info_detailed.addView(txt_main_price, txt_main_priceLP);

		// Second password entry, used for confirmation. Its top margin is 0 because the first
		// field's 16 dp bottom margin already supplies the gap.
		EditText btn_main_about = new EditText(context, null);
		btn_main_about.setId(R.id.btn_main_about);
		btn_main_about.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		btn_main_about.setPadding(ResLoader.getDim(8, "dp"),
				ResLoader.getDim(8, "dp"), ResLoader.getDim(8, "dp"),
				ResLoader.getDim(8, "dp"));
		btn_main_about.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		btn_main_about.setHint("确认支付密码");

		LinearLayout.LayoutParams btn_main_aboutLP = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
		btn_main_aboutLP.setMargins(ResLoader.getDim(16, "dp"),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(16, "dp"),
				ResLoader.getDim(0, "dp"));

		txt_main_info_detailed.addView(btn_main_about, btn_main_aboutLP);

		linerrl_bottom.addView(txt_main_info_detailed, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// Added after the checkbox and the hidden view, so the input block appears below them.
		parentLinearLayout.addView(linerrl_bottom, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// The last child of the root, so the completion button sits below the input block; it has
		// no click listener here.
		Button btn_submit_key = new Button(context, null);
		btn_submit_key.setId(R.id.btn_main_info);
		btn_submit_key.setBackgroundColor(ResLoader.getColor(2131099665));
		btn_submit_key.setTextColor(ResLoader.getColor(2131099660));
		btn_submit_key.setText("完成");
		btn_submit_key.setTextSize(ResLoader.getDim(R.color.black));

		LinearLayout.LayoutParams btn_submit_keyLP = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
		// Its side margins reuse the title bar's horizontal padding lookup, so the button's edges
		// line up with the back button's left inset.
		btn_submit_keyLP.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.default_ascv_unselected_color), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"));
		parentLinearLayout.addView(btn_submit_key, btn_submit_keyLP);


		// The caller receives an unattached root. No layout params are set on the root here, so
		// whatever parent it is added to supplies them.
		return parentLinearLayout;
	}
}
