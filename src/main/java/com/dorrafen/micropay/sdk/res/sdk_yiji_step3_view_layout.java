package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Builds the step-3 screen entirely in code: a title bar, then a scrolling form with a
 * verification-code row, two password rows and a "next" button.
 */
public class sdk_yiji_step3_view_layout {

 

    /**
     * Builds a new view tree on every call; nothing is cached. Every view is made with a null
     * AttributeSet, so no XML attributes apply; each visible property comes from the setters
     * below. Only the root is returned, so callers reach inner views through the ids set here.
     */
    public View createView(Context context){

		LinearLayout linearlayout1 = new LinearLayout(context, null);
 
		linearlayout1.setBackgroundColor(ResLoader.getColor(2131099664));
 
		linearlayout1.setOrientation(LinearLayout.VERTICAL);
 
		LinearLayout linearlayout2 = new LinearLayout(context, null);
 
		linearlayout2.setId(R.id.beginning);
 
		linearlayout2.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
 
		linearlayout2.setOrientation(LinearLayout.VERTICAL);
 
		RelativeLayout relativelayout1 = new RelativeLayout(context, null);
 
		relativelayout1.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
 
		relativelayout1.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		ImageButton imagebutton1 = new ImageButton(context, null);
 
		imagebutton1.setId(R.id.action_bar_subtitle);
 
		imagebutton1.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
 
		RelativeLayout.LayoutParams layoutparams2 = new RelativeLayout.LayoutParams(ResLoader.getDim(R.color.abc_search_url_text_normal),ResLoader.getDim(R.color.abc_search_url_text_selected));
 
		layoutparams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
 
		layoutparams2.addRule(RelativeLayout.CENTER_VERTICAL);
 
		relativelayout1.addView(imagebutton1, layoutparams2);
 
		TextView textview3 = new TextView(context, null);
 
		textview3.setTextColor(Color.WHITE);
 
		textview3.setText("收银台-易极付");
 
		textview3.setTextSize(ResLoader.getDim(R.color.black));
 // Centering in the parent keeps the title centred across the whole bar, whatever the width of the
 // button aligned left.
 RelativeLayout.LayoutParams layoutparams5 = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	        layoutparams5.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativelayout1.addView(textview3, layoutparams5);
 
		LinearLayout.LayoutParams layoutparams7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
 
		linearlayout2.addView(relativelayout1, layoutparams7);
 
		LinearLayout.LayoutParams layoutparams8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
 
		linearlayout1.addView(linearlayout2, layoutparams8);
 
		ScrollView scrollview1 = new ScrollView(context, null);
 
		RelativeLayout relativelayout2 = new RelativeLayout(context, null);
 
		LinearLayout linearlayout3 = new LinearLayout(context, null);
 
		linearlayout3.setId(R.id.tv_syn_type);
 
		linearlayout3.setOrientation(LinearLayout.VERTICAL);
 
		TextView textview4 = new TextView(context, null);
 
		textview4.setId(R.id.search_mag_icon);
 
		textview4.setTextColor(ResLoader.getColor(2131099673));
 
		textview4.setText(ResLoader.getString(R.dimen.abc_action_bar_title_text_size));
 
		textview4.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
 
		textview4.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		LinearLayout.LayoutParams layoutparams10 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		linearlayout3.addView(textview4, layoutparams10);
 
		LinearLayout linearlayout4 = new LinearLayout(context, null);
 
		linearlayout4.setOrientation(LinearLayout.HORIZONTAL);
 
		linearlayout4.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		EditText edittext1 = new EditText(context, null);
 
		edittext1.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
 
		// The ids are the only handle callers have on these fields and buttons. Changing an id
		// breaks any lookup that relies on it.
		edittext1.setId(R.id.tv_syn_state);
 
		// The keyboard's action key moves on from this field instead of closing the keyboard. Both
		// password fields follow this one.
		edittext1.setImeOptions(EditorInfo.IME_ACTION_NEXT);
 
		edittext1.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
 
		edittext1.setBackgroundColor(ResLoader.getColor(2131099660));
 
		edittext1.setPadding(ResLoader.getDim(2131165225),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"));
 
		edittext1.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		edittext1.setHint("填写验证码");
 
		// Zero width with weight 1 lets the code field take all the width the wrap-content button
		// beside it does not use.
		LinearLayout.LayoutParams layoutparams12 = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.MATCH_PARENT);
 
		layoutparams12.weight=1;
		linearlayout4.addView(edittext1, layoutparams12);
 
		Button button4 = new Button(context, null);
 
		button4.setId(R.id.search_src_text);
 
		button4.setBackgroundColor(ResLoader.getColor(2131099666));
 
		button4.setTextColor(ResLoader.getColor(2131099660));
 
		button4.setText("获取验证码");
 
		button4.setPadding(ResLoader.getDim(10,"dp"),
		                ResLoader.getDim(10,"dp"),ResLoader.getDim(10,"dp"),
		                ResLoader.getDim(10,"dp"));
 
		button4.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		LinearLayout.LayoutParams layoutparams14 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
 
		linearlayout4.addView(button4, layoutparams14);
 
		LinearLayout.LayoutParams layoutparams15 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.abc_search_url_text_holo));
 
		linearlayout3.addView(linearlayout4, layoutparams15);
 
		LinearLayout linearlayout5 = new LinearLayout(context, null);
 
		linearlayout5.setId(R.id.img_recommend_icon2);
 
		linearlayout5.setOrientation(LinearLayout.VERTICAL);
 
		View view1 = new View(context, null);
 
		view1.setBackgroundColor(ResLoader.getColor(2131099669));
 
		// A 1dp full-width line separates the code row from the password section.
		LinearLayout.LayoutParams layoutparams17 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1,"dp"));
 
		linearlayout5.addView(view1, layoutparams17);
 
		LinearLayout linearlayout6 = new LinearLayout(context, null);
 
		linearlayout6.setOrientation(LinearLayout.VERTICAL);
 
		linearlayout6.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		TextView textview5 = new TextView(context, null);
 
		textview5.setGravity(Gravity.CENTER_VERTICAL);
 
		textview5.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
 
		textview5.setText("设置移动支付密码");
 
		textview5.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		LinearLayout.LayoutParams layoutparams19 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		linearlayout6.addView(textview5, layoutparams19);
 
		LinearLayout.LayoutParams layoutparams20 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 		layoutparams20.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.Red),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.Red));
		linearlayout5.addView(linearlayout6, layoutparams20);
 
		LinearLayout linearlayout7 = new LinearLayout(context, null);
 
		linearlayout7.setId(R.id.img_index_icon4);
 
		linearlayout7.setOrientation(LinearLayout.VERTICAL);
 
		// The password rows sit between three 1dp lines: one above, one shared between the rows,
		// and one below.
		View view2 = new View(context, null);
 
		view2.setBackgroundColor(ResLoader.getColor(2131099669));
 
		LinearLayout.LayoutParams layoutparams22 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1,"dp"));
 
		linearlayout7.addView(view2, layoutparams22);
 
		LinearLayout linearlayout8 = new LinearLayout(context, null);
 
		linearlayout8.setGravity(Gravity.CENTER_VERTICAL);
 
		linearlayout8.setBackgroundColor(ResLoader.getColor(2131099660));
 
		linearlayout8.setOrientation(LinearLayout.HORIZONTAL);
 
		linearlayout8.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		TextView textview6 = new TextView(context, null);
 
		textview6.setText("设置密码");
 
		textview6.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		// Zero width plus weight means the label gets only a share of the space left after the
		// icon. Label 3 against field 9 gives a 1:3 split. For example, 320px left over gives the
		// label 80px and the field 240px.
		LinearLayout.LayoutParams layoutparams24 = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
 
		layoutparams24.weight=3;
		linearlayout8.addView(textview6, layoutparams24);
 
		EditText edittext2 = new EditText(context, null);
 
		edittext2.setId(R.id.bdmap_main);
 
		edittext2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
 
		edittext2.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
 
		// A null background drops the EditText's default frame, so the row's background colour
		// shows behind the field.
		edittext2.setBackgroundDrawable(null);
 
		edittext2.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
 
		// The input type carries the password variation, and this transformation masks the typed
		// characters.
		edittext2.setTransformationMethod(PasswordTransformationMethod.getInstance());
 
		edittext2.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		edittext2.setHint("请输入密码");
 
		LinearLayout.LayoutParams layoutparams26 = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
 
		layoutparams26.weight=9;
		linearlayout8.addView(edittext2, layoutparams26);
 
		ImageView imageview1 = new ImageView(context, null);
 
		// INVISIBLE rather than GONE keeps the 20dp slot and its 8dp margin reserved. Showing the
		// icon later then does not shrink the weighted label and field beside it.
		imageview1.setVisibility(View.INVISIBLE);
 
		imageview1.setId(R.id.img_map_myloc);
 
		imageview1.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
 
		LinearLayout.LayoutParams layoutparams27 = new LinearLayout.LayoutParams(ResLoader.getDim(20,"dp"), ResLoader.getDim(20,"dp"));
 
		layoutparams27.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"),
                ResLoader.getDim(8,"dp"), ResLoader.getDim(0,"dp"));
		linearlayout8.addView(imageview1, layoutparams27);
 
		LinearLayout.LayoutParams layoutparams28 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
 
		linearlayout7.addView(linearlayout8, layoutparams28);
 
		View view3 = new View(context, null);
 
		view3.setBackgroundColor(ResLoader.getColor(2131099669));
 
		LinearLayout.LayoutParams layoutparams29 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1,"dp"));
 
		linearlayout7.addView(view3, layoutparams29);
 
		LinearLayout linearlayout9 = new LinearLayout(context, null);
 
		linearlayout9.setGravity(Gravity.CENTER_VERTICAL);
 
		linearlayout9.setBackgroundColor(ResLoader.getColor(2131099660));
 
		linearlayout9.setOrientation(LinearLayout.HORIZONTAL);
 
		linearlayout9.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		TextView textview7 = new TextView(context, null);
 
		textview7.setText("确认密码");
 
		textview7.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		// Same 3:9 split as the password row above, so the two labels and the two fields line up.
		LinearLayout.LayoutParams layoutparams31 = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
 
		layoutparams31.weight=3;
		linearlayout9.addView(textview7, layoutparams31);
 
		EditText edittext3 = new EditText(context, null);
 
		edittext3.setId(R.id.btn_order_pay);
 
		// Only the last field uses DONE, so the keyboard closes after the confirmation entry.
		edittext3.setImeOptions(EditorInfo.IME_ACTION_DONE);
 
		edittext3.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
 
		edittext3.setBackgroundDrawable(null);
 
		edittext3.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
 
		edittext3.setTransformationMethod(PasswordTransformationMethod.getInstance());
 
		edittext3.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		edittext3.setHint("请再次输入密码");
 
		LinearLayout.LayoutParams layoutparams33 = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
 
		layoutparams33.weight=9;
		linearlayout9.addView(edittext3, layoutparams33);
 
		ImageView imageview2 = new ImageView(context, null);
 
		// Hidden the same way as the first row's icon, so both password rows keep the same column
		// widths.
		imageview2.setVisibility(View.INVISIBLE);
 
		imageview2.setId(R.id.btn_recommend_func3);
 
		imageview2.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
 
		LinearLayout.LayoutParams layoutparams34 = new LinearLayout.LayoutParams(ResLoader.getDim(20,"dp"), ResLoader.getDim(20,"dp"));
 		layoutparams34.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"),
                ResLoader.getDim(8,"dp"), ResLoader.getDim(0,"dp"));
		linearlayout9.addView(imageview2, layoutparams34);
 
		LinearLayout.LayoutParams layoutparams35 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
 
		linearlayout7.addView(linearlayout9, layoutparams35);
 
		View view4 = new View(context, null);
 
		view4.setBackgroundColor(ResLoader.getColor(2131099669));
 
		LinearLayout.LayoutParams layoutparams36 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1,"dp"));
 
		linearlayout7.addView(view4, layoutparams36);
 
		LinearLayout linearlayout10 = new LinearLayout(context, null);
 
		linearlayout10.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		TextView textview8 = new TextView(context, null);
 
		textview8.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
 
		textview8.setText("此密码为易极付的移动支付密码，保障您的支付安全。");
 
		textview8.setTextSize(ResLoader.getDim(R.color.title_text_color));
 
		LinearLayout.LayoutParams layoutparams38 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		layoutparams38.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.Red),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.Red));
		linearlayout10.addView(textview8, layoutparams38);
 
		LinearLayout.LayoutParams layoutparams39 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		linearlayout7.addView(linearlayout10, layoutparams39);
 
		LinearLayout.LayoutParams layoutparams40 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		linearlayout5.addView(linearlayout7, layoutparams40);
 
		LinearLayout.LayoutParams layoutparams41 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 		// A 15dp top margin separates the password section from the code row.
 		layoutparams41.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(15,"dp"),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"));
		linearlayout3.addView(linearlayout5, layoutparams41);
 
		LinearLayout linearlayout11 = new LinearLayout(context, null);
 
		linearlayout11.setOrientation(LinearLayout.VERTICAL);
 
		linearlayout11.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		Button button6 = new Button(context, null);
 
		button6.setId(R.id.shortcut);
 
		button6.setBackgroundColor(ResLoader.getColor(2131099665));
 
		button6.setTextColor(ResLoader.getColor(2131099660));
 
		button6.setText("下一步");
 
		button6.setTextSize(ResLoader.getDim(R.color.black));
 
		LinearLayout.LayoutParams layoutparams43 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
 
		linearlayout11.addView(button6, layoutparams43);
 
		TextView textview9 = new TextView(context, null);
 
		textview9.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
 
		textview9.setTextColor(ResLoader.getColor(2131099672));
 
		textview9.setText(ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
 
		textview9.setTextSize(ResLoader.getDim(R.color.title_text_color));
 
		LinearLayout.LayoutParams layoutparams45 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 		layoutparams45.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.actionsheet_red),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"));
		linearlayout11.addView(textview9, layoutparams45);
 
		LinearLayout.LayoutParams layoutparams46 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 		layoutparams46.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(2131165228),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"));
		linearlayout3.addView(linearlayout11, layoutparams46);
 
		RelativeLayout.LayoutParams layoutparams47 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
 
		relativelayout2.addView(linearlayout3, layoutparams47);
 
		FrameLayout.LayoutParams layoutparams48 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(0,"dp"));
 
		// A ScrollView holds only one direct child, so the whole form is wrapped in this single
		// layout.
		scrollview1.addView(relativelayout2, layoutparams48);
 
		LinearLayout.LayoutParams layoutparams49 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		// Wrap-content height lets the scroll view sit directly under the header, which has its
		// own fixed height.
		linearlayout1.addView(scrollview1, layoutparams49);
 
		LinearLayout.LayoutParams layoutparams50 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
 
		return linearlayout1;
    }
}
