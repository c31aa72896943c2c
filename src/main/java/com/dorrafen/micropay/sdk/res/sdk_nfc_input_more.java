/*
 * Builds a credit-card details screen in code, with no XML, and returns its root view. createView
 * puts a title bar, built the same way as the bind screen's, above a column. That column holds a
 * caption, an expiry row, a CVN2 row, thin divider lines and a confirm button. Each input row
 * splits its width 3:8:1 between a label, a digits-only field and an invisible icon slot, so
 * labels and fields line up across rows. Colours, drawables and sizes come from static ResLoader
 * lookups, and the fields, icons and button carry ids so code holding the returned view can read
 * input and attach handlers.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Stateless; each createView call returns a new tree, which can be given to only one parent.
 */
public class sdk_nfc_input_more {

	public View createView(Context context) {
		// 父视图 LinerLayout ,orientation:VERTICAL
		LinearLayout parentLinearLayout = new LinearLayout(context, null);

		// Unlike the bind screen, the root gets its own background colour, so the area around the
		// info column is filled.
		parentLinearLayout.setBackgroundColor(ResLoader
				.getColor(2131099664));
		parentLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// 标题父视图 RelativeLayout
		RelativeLayout orderParentRelativeLayout = new RelativeLayout(context,
				null);
		orderParentRelativeLayout.setBackgroundColor(ResLoader
				.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
		// This title bar repeats the bind screen's header code line for line, so a change to one
		// screen's header has to be made in both.
		orderParentRelativeLayout.setPadding(ResLoader
				.getDim(R.color.c_c8c8c8), ResLoader.getDim(0, "dp"),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0, "dp"));

		// 标题返回键 ImageButton
		ImageButton imageButton = new ImageButton(context, null);
		// Uses the same back-button id as the bind screen; ids only need to be unique within one
		// view tree, so each screen's lookup finds its own button.
		imageButton.setId(R.id.action_bar_subtitle);
		imageButton
				.setBackgroundDrawable(ResLoader
						.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));

		// 标题返回 相对位置
		RelativeLayout.LayoutParams imageButtonLP = new RelativeLayout.LayoutParams(
				ResLoader.getDim(R.color.abc_search_url_text_normal),
				ResLoader.getDim(R.color.abc_search_url_text_selected));
		imageButtonLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		imageButtonLP.addRule(RelativeLayout.CENTER_VERTICAL);

		orderParentRelativeLayout.addView(imageButton, imageButtonLP);

		// 标题 TextView
		TextView textView = new TextView(context, null);
		textView.setTextColor(Color.WHITE);
		textView.setText("收银台-易极付");
		// The lookup result is read as sp by setTextSize(float), the same as on the bind screen.
		textView.setTextSize(ResLoader.getDim(R.color.black));

		// 标题居中
		RelativeLayout.LayoutParams textViewLP = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textViewLP.addRule(RelativeLayout.CENTER_IN_PARENT);

		orderParentRelativeLayout.addView(textView, textViewLP);

		// 标题布局
		parentLinearLayout.addView(orderParentRelativeLayout,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						ResLoader.getDim(R.color.se_f4f4f4)));

		// 主要信息布局 LinearLayout vertical
		LinearLayout mainInfoLinearLayout = new LinearLayout(context, null);
		// This column holds everything below the title, including the confirm button, and its id
		// lets code find the whole block.
		mainInfoLinearLayout.setId(R.id.action_bar);
		mainInfoLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// 主要信息布局 TextView
		TextView mainInfoTextView = new TextView(context, null);
		mainInfoTextView.setTextColor(ResLoader.getColor(2131099672));
		mainInfoTextView.setText("信用卡支付信息补全");

		// 主要信息布局 位置
		LinearLayout.LayoutParams mainInfoTextViewLP = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Only vertical margins are set, using the same lookup that sets side padding elsewhere,
		// to space the caption from the title bar and from the first divider.
		mainInfoTextViewLP.setMargins(ResLoader.getDim(0, "dp"),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0, "dp"),
				ResLoader.getDim(R.color.c_c8c8c8));

		// 主要信息布局
		mainInfoLinearLayout.addView(mainInfoTextView, mainInfoTextViewLP);

		// 水平线
		View lineView1 = new View(context, null);
		// Each divider is a plain View whose background colour is the line itself; the 1 dp height
		// in its params makes it a thin rule.
		lineView1.setBackgroundColor(ResLoader.getColor(2131099658));

		LinearLayout.LayoutParams lineViewLP1 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
		// The first divider is inset 32 dp on each side, while the other two use the ResLoader
		// padding lookup, so the lines can differ in length.
		lineViewLP1.setMargins(ResLoader.getDim(32, "dp"),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(32, "dp"),
				ResLoader.getDim(0, "dp"));

		mainInfoLinearLayout.addView(lineView1, lineViewLP1);

		// 有效期 LinearLayout horizontal
		LinearLayout validityParentLinearLayout = new LinearLayout(context,
				null);
		// Each row centres its children vertically, so the label, field and icon line up within
		// the fixed row height set when the row is added.
		validityParentLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
		validityParentLinearLayout.setBackgroundColor(ResLoader
				.getColor(2131099660));
		validityParentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

		// 有效期 TextView 第一列
		TextView validityTextView = new TextView(context, null);
		validityTextView.setTextColor(ResLoader.getColor(2131099672));
		validityTextView.setText("有效期");
		validityTextView.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
				ResLoader.getDim(0, "dp"));
		validityTextView.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		// 有效期 第一列 位置
		LinearLayout.LayoutParams validityTextViewLP = new LinearLayout.LayoutParams(
				ResLoader.getDim(0, "dp"), LayoutParams.WRAP_CONTENT);
		// Every child of this row is 0 wide, so weights 3, 8 and 1 split it into 3/12, 8/12 and
		// 1/12. For example, 480 px of row width gives 120, 320 and 40 px.
		validityTextViewLP.weight = 3f;

		validityParentLinearLayout.addView(validityTextView,
				validityTextViewLP);

		// 有效期 EditText 第二列
		EditText validityEditText = new EditText(context, null);
		// The key listener limits typed characters to 0–9, and the number input type set below
		// asks the soft keyboard for its numeric layout.
		validityEditText.setKeyListener(DigitsKeyListener
				.getInstance("1234567890"));
		validityEditText.setId(R.id.btn_main_info_more);
		// The keyboard shows a Done action, which by default closes it instead of moving focus to
		// the next field.
		validityEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		validityEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Removing the default background also removes the field's own box or underline, so only
		// the row background and the dividers frame it.
		validityEditText.setBackgroundDrawable(null);
		validityEditText.setTextColor(ResLoader
				.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
		validityEditText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		validityEditText.setHint("卡正面有效期，如03/13就输入0313");

		// 有效期 第二列 位置
		LinearLayout.LayoutParams validityEditTextLP = new LinearLayout.LayoutParams(
				ResLoader.getDim(0, "dp"), LayoutParams.WRAP_CONTENT);
		// No length limit or format check is set, so the four-digit form described in the hint is
		// not enforced here.
		validityEditTextLP.weight = 8f;

		validityParentLinearLayout.addView(validityEditText,
				validityEditTextLP);

		// 第三列
		ImageView validityImageView = new ImageView(context, null);
		// INVISIBLE keeps the icon's 1/12 share of the row even while hidden, so showing it later
		// does not shift the label or the field; GONE would hand that share to the other two.
		validityImageView.setVisibility(View.INVISIBLE);
		// The id lets code show this row's icon on its own, for example to flag an entry.
		validityImageView.setId(R.id.split_action_bar);
		validityImageView.setImageDrawable(ResLoader
				.getDrawable(R.drawable.abc_ab_solid_dark_holo));

		LinearLayout.LayoutParams validityImageViewLP = new LinearLayout.LayoutParams(
				ResLoader.getDim(0, "dp"), LayoutParams.MATCH_PARENT);
		validityImageViewLP.weight = 1f;

		validityParentLinearLayout.addView(validityImageView,
				validityImageViewLP);

		// 主要信息布局
		mainInfoLinearLayout.addView(validityParentLinearLayout,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						ResLoader.getDim(R.color.addbank_bg_color)));

		// 水平线
		View lineView2 = new View(context, null);
		lineView2.setBackgroundColor(ResLoader.getColor(2131099658));

		LinearLayout.LayoutParams lineViewLP2 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
		lineViewLP2.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"));

		mainInfoLinearLayout.addView(lineView2, lineViewLP2);

		// CVN2 LinearLayout
		LinearLayout CVNParentLinearLayout = new LinearLayout(context, null);
		// Built the same way as the expiry row, with the same 3:8:1 weights and row height, so the
		// two labels and the two fields line up in columns.
		CVNParentLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
		CVNParentLinearLayout.setBackgroundColor(ResLoader
				.getColor(2131099660));
		CVNParentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

		// CVN2 TextView 第一列
		TextView CVNTextView = new TextView(context, null);
		CVNTextView.setTextColor(ResLoader.getColor(2131099672));
		CVNTextView.setText("CVN2");
		CVNTextView.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
				ResLoader.getDim(0, "dp"));
		CVNTextView.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		// CVN2 第一列 位置
		LinearLayout.LayoutParams CVNTextViewLP = new LinearLayout.LayoutParams(
				ResLoader.getDim(0, "dp"), LayoutParams.WRAP_CONTENT);
		CVNTextViewLP.weight = 3f;

		CVNParentLinearLayout.addView(CVNTextView, CVNTextViewLP);

		// CVN2 EditText 第二列
		EditText CVNEditText = new EditText(context, null);
		CVNEditText.setKeyListener(DigitsKeyListener
				.getInstance("1234567890"));
		CVNEditText.setId(R.id.btn_main_panorama);
		CVNEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		CVNEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		CVNEditText.setBackgroundDrawable(null);
		CVNEditText.setTextColor(ResLoader
				.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
		CVNEditText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		// No length limit is set, so the three-or-four-digit rule in the hint is not enforced
		// here.
		CVNEditText.setHint("银行卡背面末三位或四位数字");

		// CVN2 第二列 位置
		LinearLayout.LayoutParams CVNEditTextLP = new LinearLayout.LayoutParams(
				ResLoader.getDim(0, "dp"), LayoutParams.WRAP_CONTENT);
		CVNEditTextLP.weight = 8f;

		CVNParentLinearLayout.addView(CVNEditText, CVNEditTextLP);

		// 第三列
		ImageView CVNImageView = new ImageView(context, null);
		// Hidden but still holding its space, like the expiry icon, and with its own id so each
		// row's icon can be shown separately.
		CVNImageView.setVisibility(View.INVISIBLE);
		CVNImageView.setId(R.id.top_action_bar);
		CVNImageView.setImageDrawable(ResLoader
				.getDrawable(R.drawable.abc_ab_solid_dark_holo));

		LinearLayout.LayoutParams CVNImageViewLP = new LinearLayout.LayoutParams(
				ResLoader.getDim(0, "dp"), LayoutParams.MATCH_PARENT);
		CVNImageViewLP.weight = 1f;

		CVNParentLinearLayout.addView(CVNImageView, CVNImageViewLP);

		// 主要信息布局
		mainInfoLinearLayout.addView(CVNParentLinearLayout,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						ResLoader.getDim(R.color.addbank_bg_color)));

		// 水平线
		View lineView3 = new View(context, null);
		lineView3.setBackgroundColor(ResLoader.getColor(2131099658));

		LinearLayout.LayoutParams lineViewLP3 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
		lineViewLP3.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"));

		mainInfoLinearLayout.addView(lineView3, lineViewLP3);

		// 底部确定按钮
		Button bottomBtnButton = new Button(context, null);
		// The confirm button sits inside the info column rather than the root, so it follows the
		// column's side margins.
		bottomBtnButton.setId(R.id.btn_main_monitor);
		bottomBtnButton.setBackgroundColor(ResLoader.getColor(2131099665));
		bottomBtnButton.setTextColor(ResLoader.getColor(2131099660));
		bottomBtnButton.setText("确认");
		bottomBtnButton.setTextSize(ResLoader.getDim(R.color.black));

		// 底部确定按钮 位置
		LinearLayout.LayoutParams bottomBtnButtonLP = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
		// The 48 dp top margin separates the button from the last divider.
		bottomBtnButtonLP.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(48, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"));

		// 底部确定按钮
		mainInfoLinearLayout.addView(bottomBtnButton, bottomBtnButtonLP);

		// 主要信息布局 位置
		LinearLayout.LayoutParams mainInfoLinearLayoutLP = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The side margins use the same lookup as the title bar's horizontal padding, so the
		// column's content starts in line with the back button.
		mainInfoLinearLayoutLP.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0, "dp"));

		parentLinearLayout.addView(mainInfoLinearLayout, mainInfoLinearLayoutLP);


		// Returns the unattached root; the caller adds it to a parent, which supplies its layout
		// params.
		return parentLinearLayout;
	}
}
