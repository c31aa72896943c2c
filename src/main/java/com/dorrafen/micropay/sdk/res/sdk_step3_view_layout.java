/*
 * Builds, in code and without XML, a password-setup screen and returns its root view. createView
 * nests everything in a vertical LinearLayout: a title bar with a back button and centred title, a
 * heading, a form with a password row and a confirm row, and a footer with a next button and
 * bottom-aligned text. Every colour, size, drawable and footer string comes from ResLoader, looked
 * up by an R constant, a raw int, or a number plus a unit string. Several views get ids from R.id
 * so they can be found in the returned tree with findViewById. The class keeps no state, so each
 * call builds a fresh, unattached tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Stateless holder for one view factory; the empty constructor only lets a caller make an instance
 * before calling createView.
 */
public class sdk_step3_view_layout {

	public sdk_step3_view_layout() {

	}

	/**
	 * Builds the tree top-down: each child is created, configured and then added to its parent
	 * with its own LayoutParams. Every view is constructed with a null attribute set, so no XML
	 * style applies. The returned root is never added to a parent here, so the caller decides
	 * where it goes.
	 */
	public View createView(Context context) {

		android.widget.LinearLayout root = new android.widget.LinearLayout(context, null);
		root.setBackgroundColor(ResLoader.getColor(2131099664));
		root.setOrientation(LinearLayout.VERTICAL);

		// A vertical container of the same height wraps the title bar and carries an id from R.id;
		// the bar inside it has none.
		android.widget.LinearLayout titleContainer = new android.widget.LinearLayout(context, null);
		titleContainer.setId(R.id.beginning);
		titleContainer.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
		titleContainer.setOrientation(LinearLayout.VERTICAL);

		android.widget.RelativeLayout titleBar = new android.widget.RelativeLayout(context, null);
		titleBar.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
		// Only horizontal padding is set, with the same value on both sides. Top and bottom stay
		// zero, so the back button can centre in the full bar height.
		titleBar.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));

		android.widget.ImageButton backButton = new android.widget.ImageButton(context, null);
		backButton.setId(R.id.action_bar_subtitle);
		backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));

		// The back button gets a fixed width and height from ResLoader rather than wrapping its
		// drawable. The two rules pin it to the left edge and centre it vertically.
		android.widget.RelativeLayout.LayoutParams backButtonParams = new android.widget.RelativeLayout.LayoutParams(ResLoader.getDim(R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
		backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		titleBar.addView(backButton, backButtonParams);
		android.widget.TextView titleText = new android.widget.TextView(context, null);
		titleText.setTextColor(Color.parseColor("#FFFFFFFF"));
		titleText.setText("收银台-易极付");
		// The one-argument setTextSize reads its number as scaled pixels, so whatever getDim
		// returns is taken in sp here. The bank screens use the two-argument pixel form instead.
		titleText.setTextSize(ResLoader.getDim(R.color.black));

		android.widget.RelativeLayout.LayoutParams titleTextParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT centres the title on the whole bar, not on the space right of the back
		// button, so the button's width never moves the title.
		titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		titleBar.addView(titleText, titleTextParams);

		// The bar and its container use the same height lookup, so the container wraps the bar
		// exactly. Changing one without the other leaves a gap or clips the bar.
		android.widget.LinearLayout.LayoutParams titleBarParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
		titleContainer.addView(titleBar, titleBarParams);

		android.widget.LinearLayout.LayoutParams titleContainerParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
		root.addView(titleContainer, titleContainerParams);
		// The heading above the form reads "set mobile payment password". It uses the same colour
		// and size lookups as the field labels.
		android.widget.TextView headerText = new android.widget.TextView(context, null);
		headerText.setTextColor(ResLoader.getColor(2131099673));
		headerText.setText("设置移动支付密码");
		headerText.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		android.widget.LinearLayout.LayoutParams headerTextParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The left, top and right margins reuse the title bar's side-padding value, so the
		// heading's left edge lines up with the back button's. The bottom margin is zero because
		// the form's own top margin supplies the gap.
		headerTextParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		root.addView(headerText, headerTextParams);

		// A vertical form holds, in order, a full-width top divider, the password row, an inset
		// divider and the confirm row; there is no divider after the last row.
		android.widget.LinearLayout passwordForm = new android.widget.LinearLayout(context, null);
		passwordForm.setId(R.id.img_index_icon4);
		passwordForm.setOrientation(LinearLayout.VERTICAL);
		android.view.View topDivider = new android.view.View(context, null);
		topDivider.setBackgroundColor(ResLoader.getColor(2131099669));
		// A 1dp full-width line; unlike the middle divider it has no side margins.
		passwordForm.addView(topDivider, new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp")));
		android.widget.LinearLayout passwordRow = new android.widget.LinearLayout(context, null);
		// CENTER_VERTICAL lines up the label, input and icon in the fixed-height
		// row.
		passwordRow.setGravity(Gravity.CENTER_VERTICAL);
		passwordRow.setBackgroundColor(ResLoader.getColor(2131099660));
		passwordRow.setOrientation(LinearLayout.HORIZONTAL);
		// Only left padding is set, so the label starts inset while the icon slot on the right
		// reaches the row edge.
		passwordRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

		android.widget.TextView passwordLabel = new android.widget.TextView(context, null);
		passwordLabel.setTextColor(ResLoader.getColor(2131099673));
		passwordLabel.setText("设置密码");
		passwordLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		// Label, input and icon each take a zero-dp width and share the row by weight 3 : 8 : 1.
		// Out of 12 parts, the label gets a quarter of the width left after padding, the input two
		// thirds and the icon a twelfth.
		android.widget.LinearLayout.LayoutParams passwordLabelParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		passwordLabelParams.weight = 3;
		passwordRow.addView(passwordLabel, passwordLabelParams);

		EditText passwordInput = new EditText(context, null);
		passwordInput.setId(R.id.bdmap_main);
		// NEXT makes the keyboard's action key move focus to the next focusable field instead of
		// finishing input.
		passwordInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		// The text class combined with the password variation tells the keyboard and the field
		// that the content is a password.
		passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// A null background drops the default EditText background, so only the row colour and the
		// dividers frame the field.
		passwordInput.setBackgroundDrawable(null);
		passwordInput.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
		// The password input type above already installs this mask; setting it again changes
		// nothing.
		passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		passwordInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		passwordInput.setHint("请输入密码");

		android.widget.LinearLayout.LayoutParams passwordInputParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		passwordInputParams.weight = 8;
		passwordRow.addView(passwordInput, passwordInputParams);
		android.widget.ImageView passwordIcon = new android.widget.ImageView(context, null);
		// The icon is hidden but keeps its weighted slot, so showing it later
		// does not shift the input.
		passwordIcon.setVisibility(View.INVISIBLE);
		passwordIcon.setId(R.id.txt_index_title4);
		passwordIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

		android.widget.LinearLayout.LayoutParams passwordIconParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
		passwordIconParams.weight = 1;
		passwordRow.addView(passwordIcon, passwordIconParams);

		// Each row has a fixed height from ResLoader. The row's CENTER_VERTICAL centres the
		// wrap-height label and input in it, while the icon's MATCH_PARENT height stretches it to
		// the full row.
		android.widget.LinearLayout.LayoutParams passwordRowParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
		passwordForm.addView(passwordRow, passwordRowParams);
		android.view.View middleDivider = new android.view.View(context, null);
		middleDivider.setBackgroundColor(ResLoader.getColor(2131099658));
		middleDivider.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));

		android.widget.LinearLayout.LayoutParams middleDividerParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
		// Side margins inset this 1dp divider at both ends, so it separates the two rows without
		// reaching the form edges, unlike the top divider.
		middleDividerParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		passwordForm.addView(middleDivider, middleDividerParams);
		android.widget.LinearLayout confirmRow = new android.widget.LinearLayout(context, null);
		confirmRow.setGravity(Gravity.CENTER_VERTICAL);
		confirmRow.setBackgroundColor(ResLoader.getColor(2131099660));
		confirmRow.setOrientation(LinearLayout.HORIZONTAL);
		confirmRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

		android.widget.TextView confirmLabel = new android.widget.TextView(context, null);
		confirmLabel.setTextColor(ResLoader.getColor(2131099673));
		confirmLabel.setText("确认密码");
		confirmLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		android.widget.LinearLayout.LayoutParams confirmLabelParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		confirmLabelParams.weight = 3;
		confirmRow.addView(confirmLabel, confirmLabelParams);

		EditText confirmInput = new EditText(context, null);
		confirmInput.setId(R.id.btn_order_pay);
		// DONE on the last field makes the keyboard's action key signal completion rather than
		// move focus.
		confirmInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
		confirmInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		confirmInput.setBackgroundDrawable(null);
		confirmInput.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
		confirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		confirmInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		confirmInput.setHint("请再次输入密码");

		android.widget.LinearLayout.LayoutParams confirmInputParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		// This row's weight is 9, against 8 in the password row, so with label 3 and icon 1 the
		// total is 13. The label gets 3/13 of the width instead of 3/12, so this input starts
		// slightly further left than the one above.
		confirmInputParams.weight = 9;
		confirmRow.addView(confirmInput, confirmInputParams);
		android.widget.ImageView confirmIcon = new android.widget.ImageView(context, null);
		confirmIcon.setVisibility(View.INVISIBLE);
		confirmIcon.setId(R.id.panorama);
		confirmIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

		android.widget.LinearLayout.LayoutParams confirmIconParams = new android.widget.LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
		confirmIconParams.weight = 1;
		confirmRow.addView(confirmIcon, confirmIconParams);

		android.widget.LinearLayout.LayoutParams confirmRowParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
		passwordForm.addView(confirmRow, confirmRowParams);

		android.widget.LinearLayout.LayoutParams passwordFormParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Equal margins on all four sides, from one lookup, space the form from the heading above
		// and the footer below.
		passwordFormParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
		root.addView(passwordForm, passwordFormParams);

		// The footer's MATCH_PARENT height in the vertical root takes all the height left under
		// the form. This lets its bottom-aligned text sit at the bottom of the root.
		android.widget.RelativeLayout footer = new android.widget.RelativeLayout(context, null);
		footer.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));

		android.widget.Button nextButton = new android.widget.Button(context, null);
		nextButton.setId(R.id.shortcut);
		nextButton.setBackgroundColor(ResLoader.getColor(2131099665));
		nextButton.setTextColor(ResLoader.getColor(2131099660));
		nextButton.setText("下一步");
		nextButton.setTextSize(ResLoader.getDim(R.color.black));

		// With no position rule, the button sits at the footer's top-left. Its MATCH_PARENT width
		// fills the footer between the side paddings, and its height comes from ResLoader.
		android.widget.RelativeLayout.LayoutParams nextButtonParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
		footer.addView(nextButton, nextButtonParams);
		android.widget.TextView footerText = new android.widget.TextView(context, null);
		footerText.setGravity(Gravity.CENTER);
		footerText.setTextColor(ResLoader.getColor(2131099672));
		// Unlike the other texts on this screen, which are written inline, the footer text is
		// fetched through ResLoader.
		footerText.setText(ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
		footerText.setTextSize(ResLoader.getDim(R.color.title_text_color));

		android.widget.RelativeLayout.LayoutParams footerTextParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// ALIGN_PARENT_BOTTOM, together with the bottom margin set below, places the text just
		// above the footer's bottom edge.
		footerTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		footerTextParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8));
		footer.addView(footerText, footerTextParams);

		android.widget.LinearLayout.LayoutParams footerParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Only the top margin is non-zero; it separates the footer, and so the next button, from
		// the form.
		footerParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131165228), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		root.addView(footer, footerParams);

		new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		// Returns the unattached root; the views inside are reached through the ids set above.
		return root;
	}

}
