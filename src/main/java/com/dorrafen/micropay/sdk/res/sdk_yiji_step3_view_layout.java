/*
 * Builds one payment form screen as a tree of Android views created in code, with no XML
 * inflation. A single method creates every widget, styles it with colours, sizes, strings and
 * drawables from ResLoader, and nests it in its parent with explicit layout params. The order of
 * the addView calls sets the top-to-bottom order on screen. Interactive widgets get ids from R.id,
 * so code that holds the returned root can find them later. No listeners or input checks are set
 * up here.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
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
 * verification-code row, two password rows, a save-card box and a "next" button.
 */
public class sdk_yiji_step3_view_layout {

 

    /**
     * Each call builds a new, independent tree from the given context and returns its root. The
     * outer level is a vertical LinearLayout holding a fixed title area and then a ScrollView.
     * Inside the ScrollView the nesting is RelativeLayout, then a vertical form column, then each
     * section in order. Nothing is shared between calls, and nothing is attached to a window.
     * Behaviour such as clicks, sending the code or comparing the two passwords has to be wired by
     * the caller through the ids set below.
     */
    public View createView(Context context){

		// Vertical orientation stacks the children in the order they are added: the title
		// container first, then the scroll view.
		LinearLayout root = new LinearLayout(context, null);
 
		root.setBackgroundColor(ResLoader.getColor(2131099664));
 
		root.setOrientation(LinearLayout.VERTICAL);
 
		// The title bar is wrapped in this container rather than added to root directly. The
		// container and the bar use the same background colour and the same height dimension, so
		// the wrapper adds no visible space.
		LinearLayout titleContainer = new LinearLayout(context, null);
 
		titleContainer.setId(R.id.beginning);
 
		titleContainer.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
 
		titleContainer.setOrientation(LinearLayout.VERTICAL);
 
		RelativeLayout titleBar = new RelativeLayout(context, null);
 
		titleBar.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
 
		// The horizontal padding comes from one shared dimension and the vertical padding is zero.
		// The form rows below reuse this pattern, which keeps the left and right edges of the
		// title and the form aligned.
		titleBar.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		ImageButton backButton = new ImageButton(context, null);
 
		backButton.setId(R.id.action_bar_subtitle);
 
		backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
 
		// The back button's width and height come from two separate dimension lookups, so the
		// button need not be square.
		RelativeLayout.LayoutParams backButtonParams = new RelativeLayout.LayoutParams(ResLoader.getDim(R.color.abc_search_url_text_normal),ResLoader.getDim(R.color.abc_search_url_text_selected));
 
		// Together these two rules pin the button to the left edge and centre it vertically within
		// the bar's fixed height.
		backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
 
		backButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
 
		titleBar.addView(backButton, backButtonParams);
 
		TextView titleText = new TextView(context, null);
 
		titleText.setTextColor(Color.WHITE);
 
		titleText.setText("收银台-易极付");
 
		titleText.setTextSize(ResLoader.getDim(R.color.black));
 // CENTER_IN_PARENT centres the title across the whole bar, not across the space left of or right
 // of the back button. A long title can therefore run under the button.
 RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	        titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		titleBar.addView(titleText, titleTextParams);
 
		LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
 
		titleContainer.addView(titleBar, titleBarParams);
 
		LinearLayout.LayoutParams titleContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
 
		root.addView(titleContainer, titleContainerParams);
 
		// A ScrollView takes a single direct child. The RelativeLayout built next fills that role,
		// and all form content goes inside it.
		ScrollView scrollView = new ScrollView(context, null);
 
		RelativeLayout scrollContent = new RelativeLayout(context, null);
 
		LinearLayout formColumn = new LinearLayout(context, null);
 
		// Ids on containers and fields are the handles that outside code can use to look up these
		// views in the returned tree.
		formColumn.setId(R.id.tv_syn_type);
 
		formColumn.setOrientation(LinearLayout.VERTICAL);
 
		TextView smsHintText = new TextView(context, null);
 
		smsHintText.setId(R.id.search_mag_icon);
 
		smsHintText.setTextColor(ResLoader.getColor(2131099673));
 
		// The hint text above the code row is loaded through ResLoader.getString rather than
		// written as a literal, unlike most labels in this method.
		smsHintText.setText(ResLoader.getString(R.dimen.abc_action_bar_title_text_size));
 
		smsHintText.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
 
		smsHintText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		LinearLayout.LayoutParams smsHintTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		formColumn.addView(smsHintText, smsHintTextParams);
 
		// This row holds the code input and the request button side by side. The row's height is
		// fixed by its own layout params, and both children use MATCH_PARENT height, so they line
		// up at the same height.
		LinearLayout smsCodeRow = new LinearLayout(context, null);
 
		smsCodeRow.setOrientation(LinearLayout.HORIZONTAL);
 
		smsCodeRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		EditText smsCodeInput = new EditText(context, null);
 
		// Only the ten digit characters are accepted as typed input for the verification code.
		smsCodeInput.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
 
		smsCodeInput.setId(R.id.tv_syn_state);
 
		// IME_ACTION_NEXT gives the keyboard a "next" action that moves focus forward. The
		// password field below uses the same action, and the confirm field ends the chain with
		// DONE.
		smsCodeInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
 
		smsCodeInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
 
		smsCodeInput.setBackgroundColor(ResLoader.getColor(2131099660));
 
		smsCodeInput.setPadding(ResLoader.getDim(2131165225),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"));
 
		smsCodeInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		smsCodeInput.setHint("填写验证码");
 
		// A width of zero plus a weight of 1 makes the input take whatever width the button's
		// WRAP_CONTENT leaves over. For example, in a 300px row with a 100px button, the input
		// gets 200px.
		LinearLayout.LayoutParams smsCodeInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.MATCH_PARENT);
 
		smsCodeInputParams.weight=1;
		smsCodeRow.addView(smsCodeInput, smsCodeInputParams);
 
		Button getCodeButton = new Button(context, null);
 
		getCodeButton.setId(R.id.search_src_text);
 
		getCodeButton.setBackgroundColor(ResLoader.getColor(2131099666));
 
		getCodeButton.setTextColor(ResLoader.getColor(2131099660));
 
		getCodeButton.setText("获取验证码");
 
		// The button has fixed 10dp padding on all sides, so its wrap-content width grows with the
		// label text and the padding.
		getCodeButton.setPadding(ResLoader.getDim(10,"dp"),
		                ResLoader.getDim(10,"dp"),ResLoader.getDim(10,"dp"),
		                ResLoader.getDim(10,"dp"));
 
		getCodeButton.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		LinearLayout.LayoutParams getCodeButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
 
		smsCodeRow.addView(getCodeButton, getCodeButtonParams);
 
		// The row height comes from a dimension lookup. Without a fixed height here, the
		// MATCH_PARENT children would have nothing to match.
		LinearLayout.LayoutParams smsCodeRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.abc_search_url_text_holo));
 
		formColumn.addView(smsCodeRow, smsCodeRowParams);
 
		// This section stacks a top divider, a header row and the password form block. It is
		// placed below the code row with a 15dp top margin.
		LinearLayout passwordSection = new LinearLayout(context, null);
 
		passwordSection.setId(R.id.img_recommend_icon2);
 
		passwordSection.setOrientation(LinearLayout.VERTICAL);
 
		View sectionDivider = new View(context, null);
 
		sectionDivider.setBackgroundColor(ResLoader.getColor(2131099669));
 
		// A plain View with a background colour and 1dp height serves as a horizontal rule. The
		// same pattern is used for every divider in this form.
		LinearLayout.LayoutParams sectionDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1,"dp"));
 
		passwordSection.addView(sectionDivider, sectionDividerParams);
 
		LinearLayout headerRow = new LinearLayout(context, null);
 
		headerRow.setOrientation(LinearLayout.VERTICAL);
 
		headerRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		TextView headerText = new TextView(context, null);
 
		headerText.setGravity(Gravity.CENTER_VERTICAL);
 
		headerText.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
 
		headerText.setText("设置移动支付密码");
 
		headerText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		LinearLayout.LayoutParams headerTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		headerRow.addView(headerText, headerTextParams);
 
		LinearLayout.LayoutParams headerRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 		// The top and bottom margins come from the same dimension, so the header text sits with
 		// equal space above and below it.
 		headerRowParams.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.Red),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.Red));
		passwordSection.addView(headerRow, headerRowParams);
 
		// Children in order: a divider, the password row, a divider, the confirm row, a divider,
		// then the explanatory note.
		LinearLayout passwordForm = new LinearLayout(context, null);
 
		passwordForm.setId(R.id.img_index_icon4);
 
		passwordForm.setOrientation(LinearLayout.VERTICAL);
 
		View topDivider = new View(context, null);
 
		topDivider.setBackgroundColor(ResLoader.getColor(2131099669));
 
		LinearLayout.LayoutParams topDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1,"dp"));
 
		passwordForm.addView(topDivider, topDividerParams);
 
		LinearLayout passwordRow = new LinearLayout(context, null);
 
		passwordRow.setGravity(Gravity.CENTER_VERTICAL);
 
		passwordRow.setBackgroundColor(ResLoader.getColor(2131099660));
 
		passwordRow.setOrientation(LinearLayout.HORIZONTAL);
 
		passwordRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		TextView passwordLabel = new TextView(context, null);
 
		passwordLabel.setText("设置密码");
 
		passwordLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		// The label and input both have zero width. The clear icon's fixed 20dp plus its 8dp right
		// margin is reserved first, and the remaining width is split 3:9 between label and input.
		// For example, 360px left over gives the label 90px and the input 270px.
		LinearLayout.LayoutParams passwordLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
 
		passwordLabelParams.weight=3;
		passwordRow.addView(passwordLabel, passwordLabelParams);
 
		EditText passwordInput = new EditText(context, null);
 
		passwordInput.setId(R.id.bdmap_main);
 
		passwordInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
 
		// The class and variation flags are combined with a bitwise OR so the keyboard treats the
		// field as a hidden-text password.
		passwordInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
 
		// Clearing the background removes the default EditText underline, so the row's own
		// background colour shows behind the field.
		passwordInput.setBackgroundDrawable(null);
 
		passwordInput.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
 
		// The input type carries the password variation, and this transformation masks the typed
		// characters.
		passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
 
		passwordInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		passwordInput.setHint("请输入密码");
 
		LinearLayout.LayoutParams passwordInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
 
		passwordInputParams.weight=9;
		passwordRow.addView(passwordInput, passwordInputParams);
 
		ImageView passwordClearIcon = new ImageView(context, null);
 
		// INVISIBLE rather than GONE keeps the icon's 20dp slot and its margin in the layout. The
		// input width therefore stays the same when the icon is later shown.
		passwordClearIcon.setVisibility(View.INVISIBLE);
 
		passwordClearIcon.setId(R.id.img_map_myloc);
 
		passwordClearIcon.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
 
		LinearLayout.LayoutParams passwordClearIconParams = new LinearLayout.LayoutParams(ResLoader.getDim(20,"dp"), ResLoader.getDim(20,"dp"));
 
		passwordClearIconParams.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"),
                ResLoader.getDim(8,"dp"), ResLoader.getDim(0,"dp"));
		passwordRow.addView(passwordClearIcon, passwordClearIconParams);
 
		// Both input rows use the same height dimension, so the password and confirm rows have
		// matching heights.
		LinearLayout.LayoutParams passwordRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
 
		passwordForm.addView(passwordRow, passwordRowParams);
 
		View middleDivider = new View(context, null);
 
		middleDivider.setBackgroundColor(ResLoader.getColor(2131099669));
 
		LinearLayout.LayoutParams middleDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1,"dp"));
 
		passwordForm.addView(middleDivider, middleDividerParams);
 
		LinearLayout confirmRow = new LinearLayout(context, null);
 
		confirmRow.setGravity(Gravity.CENTER_VERTICAL);
 
		confirmRow.setBackgroundColor(ResLoader.getColor(2131099660));
 
		confirmRow.setOrientation(LinearLayout.HORIZONTAL);
 
		confirmRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		TextView confirmLabel = new TextView(context, null);
 
		confirmLabel.setText("确认密码");
 
		confirmLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		LinearLayout.LayoutParams confirmLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
 
		confirmLabelParams.weight=3;
		confirmRow.addView(confirmLabel, confirmLabelParams);
 
		EditText confirmInput = new EditText(context, null);
 
		confirmInput.setId(R.id.btn_order_pay);
 
		// As the last field in the chain, this uses IME_ACTION_DONE, so the keyboard offers "done"
		// instead of moving on.
		confirmInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
 
		confirmInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
 
		confirmInput.setBackgroundDrawable(null);
 
		confirmInput.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
 
		// This field is set up the same way as the first password field: password input type,
		// masking transformation and no background.
		confirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
 
		confirmInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));
 
		confirmInput.setHint("请再次输入密码");
 
		LinearLayout.LayoutParams confirmInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
 
		confirmInputParams.weight=9;
		confirmRow.addView(confirmInput, confirmInputParams);
 
		ImageView confirmClearIcon = new ImageView(context, null);
 
		// This clear icon mirrors the one in the password row, with the same drawable, size,
		// margin and initial INVISIBLE state, but it has its own id.
		confirmClearIcon.setVisibility(View.INVISIBLE);
 
		confirmClearIcon.setId(R.id.btn_recommend_func3);
 
		confirmClearIcon.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
 
		LinearLayout.LayoutParams confirmClearIconParams = new LinearLayout.LayoutParams(ResLoader.getDim(20,"dp"), ResLoader.getDim(20,"dp"));
 		confirmClearIconParams.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"),
                ResLoader.getDim(8,"dp"), ResLoader.getDim(0,"dp"));
		confirmRow.addView(confirmClearIcon, confirmClearIconParams);
 
		LinearLayout.LayoutParams confirmRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
 
		passwordForm.addView(confirmRow, confirmRowParams);
 
		View bottomDivider = new View(context, null);
 
		bottomDivider.setBackgroundColor(ResLoader.getColor(2131099669));
 
		LinearLayout.LayoutParams bottomDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1,"dp"));
 
		passwordForm.addView(bottomDivider, bottomDividerParams);
 
		LinearLayout noteContainer = new LinearLayout(context, null);
 
		noteContainer.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		TextView noteText = new TextView(context, null);
 
		noteText.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
 
		noteText.setText("此密码为易极付的移动支付密码，保障您的支付安全。");
 
		// The note uses a different size dimension from the field labels, so it can be sized apart
		// from them.
		noteText.setTextSize(ResLoader.getDim(R.color.title_text_color));
 
		LinearLayout.LayoutParams noteTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		// The note gets the same vertical margin dimension as the header text, which sets off the
		// block evenly above and below.
		noteTextParams.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.Red),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.Red));
		noteContainer.addView(noteText, noteTextParams);
 
		LinearLayout.LayoutParams noteContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		passwordForm.addView(noteContainer, noteContainerParams);
 
		LinearLayout.LayoutParams passwordFormParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		passwordSection.addView(passwordForm, passwordFormParams);
 
		LinearLayout.LayoutParams passwordSectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 		passwordSectionParams.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(15,"dp"),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"));
		formColumn.addView(passwordSection, passwordSectionParams);
 
		// Checked by default: saving the card asks for the pay password above.
		CheckBox saveCardBox = new CheckBox(context, null);
		saveCardBox.setId(R.id.checkBox1);
		saveCardBox.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
		saveCardBox.setText("绑定该银行卡，下次支付将无需银行卡");
		saveCardBox.setChecked(true);
		saveCardBox.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		// The default check box button is replaced with a drawable from ResLoader, so the checked
		// and unchecked look depends on that drawable.
		saveCardBox.setButtonDrawable(ResLoader.getDrawable(R.drawable.abc_ab_stacked_transparent_light_holo));
		LinearLayout.LayoutParams saveCardBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The left margin reuses the horizontal padding dimension of the rows above, so the check
		// box lines up with their content.
		saveCardBoxParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(12,"dp"),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"));
		formColumn.addView(saveCardBox, saveCardBoxParams);
 
		LinearLayout footer = new LinearLayout(context, null);
 
		footer.setOrientation(LinearLayout.VERTICAL);
 
		footer.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0,"dp"));
 
		// The footer's padding lets the full-width next button stay inset by the same side spacing
		// as the rows. The button's height comes from its own dimension lookup.
		Button nextButton = new Button(context, null);
 
		nextButton.setId(R.id.shortcut);
 
		nextButton.setBackgroundColor(ResLoader.getColor(2131099665));
 
		nextButton.setTextColor(ResLoader.getColor(2131099660));
 
		nextButton.setText("下一步");
 
		nextButton.setTextSize(ResLoader.getDim(R.color.black));
 
		LinearLayout.LayoutParams nextButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
 
		footer.addView(nextButton, nextButtonParams);
 
		TextView footerText = new TextView(context, null);
 
		// The OR of both gravity flags centres the footer text horizontally and vertically within
		// its full-width box.
		footerText.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
 
		footerText.setTextColor(ResLoader.getColor(2131099672));
 
		// Like the code hint, this footer text is loaded through ResLoader.getString.
		footerText.setText(ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
 
		footerText.setTextSize(ResLoader.getDim(R.color.title_text_color));
 
		LinearLayout.LayoutParams footerTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 		footerTextParams.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(R.color.actionsheet_red),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"));
		footer.addView(footerText, footerTextParams);
 
		LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 		// The footer's top margin comes from a dimension lookup and separates the button from the
 		// check box above.
 		footerParams.setMargins(ResLoader.getDim(0,"dp"), ResLoader.getDim(2131165228),
                ResLoader.getDim(0,"dp"), ResLoader.getDim(0,"dp"));
		formColumn.addView(footer, footerParams);
 
		RelativeLayout.LayoutParams formColumnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
 
		scrollContent.addView(formColumn, formColumnParams);
 
		// The content height given here is a dimension lookup, while the width matches the scroll
		// view. ScrollView then measures its child to fit the content.
		FrameLayout.LayoutParams scrollContentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(0,"dp"));
 
		scrollView.addView(scrollContent, scrollContentParams);
 
		// WRAP_CONTENT lets the scroll view take only the height its content needs, up to whatever
		// space root has left below the title.
		LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 
		root.addView(scrollView, scrollViewParams);
 
 
		// The tree is returned without being attached to any parent. The caller decides where to
		// place it, for example by setting it as the screen's content view.
		return root;
    }
}
