/*
 * Builds a checkout form entirely in code and returns its root, with no XML inflation. The root is
 * a vertical LinearLayout holding a title bar, then a ScrollView whose single content column
 * stacks these parts in order: an order card, a hint line, a card-holder row, an ID-validity row,
 * an ID-photo upload area and a submit button. Every color, drawable, string and size comes from
 * ResLoader, either by resource id or by converting a dp value. Views that other code may need to
 * reach get ids for findViewById.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.util.DatetimeEditText;
import com.mivevel.adtong.R;

/**
 * Holds no fields, so one instance can serve any number of createView calls, and each call builds
 * a new tree.
 */
public class sdk_large_amount_layout {


	/**
	 * Builds the tree from the top down: each child is configured and then added to its parent
	 * with LayoutParams of that parent's own class, so that rules, weight and gravity are kept.
	 * The null second constructor argument means no XML attributes, so every style comes from the
	 * setters that follow.
	 */
	public View createView(Context context) {

		LinearLayout linearLayout1 = new LinearLayout(context, null);

		// Vertical orientation places the title bar above the scroll area in the order they are
		// added.
		linearLayout1.setBackgroundColor(ResLoader.getColor(2131099664));
		linearLayout1.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout relativeLayout1 = new RelativeLayout(context, null);

		relativeLayout1.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));


		ImageView navImage = new ImageView(context, null);

		navImage.setId(R.id.action_bar_subtitle);
		navImage.setImageDrawable(ResLoader
                .getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
		// The image's height is MATCH_PARENT, so it spans the bar, and the 22dp padding on every
		// side insets the drawable within that height.
		navImage.setPadding(ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"),
                ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"));
		RelativeLayout.LayoutParams navImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		relativeLayout1.addView(navImage, navImageParams);

		TextView titleText = new TextView(context, null);

		titleText.setTextColor(Color.WHITE);
		titleText.setText("收银台-易极付");
		titleText.setTextSize(ResLoader.getDim(R.color.black));
		RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT centers the title in the whole bar, not in the space to the right of
		// navImage, because no rule links the two views.
		titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout1.addView(titleText, titleTextParams);

		// The bar fills the root's width, and its height is a fixed size that ResLoader.getDim
		// looks up by resource id rather than converting from dp.
		LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(R.color.se_f4f4f4));
		linearLayout1.addView(relativeLayout1, titleBarParams);

		// A ScrollView accepts only one direct child, so all form content goes into linearLayout,
		// and only that layout is added to the ScrollView.
		ScrollView scrollView = new ScrollView(context, null);

		LinearLayout linearLayout = new LinearLayout(context, null);

		linearLayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout linearLayout2 = new LinearLayout(context, null);
		// The order card has an id so it can be found with findViewById; the same getDim value is
		// used for its padding on all four sides.
		linearLayout2.setId(R.id.action_mode_close_button);

		linearLayout2.setBackgroundColor(ResLoader.getColor(2131099660));
		linearLayout2.setOrientation(LinearLayout.VERTICAL);
		linearLayout2.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));

		TextView orderInfoLabel = new TextView(context, null);

		orderInfoLabel.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		orderInfoLabel.setText("订单信息");
		LinearLayout.LayoutParams orderInfoLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout2.addView(orderInfoLabel, orderInfoLabelParams);

		View firstDivider = new View(context, null);

		firstDivider.setBackgroundColor(ResLoader.getColor(2131099658));
		LinearLayout.LayoutParams firstDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(1.0, "dp"));
		firstDividerParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
		linearLayout2.addView(firstDivider, firstDividerParams);

		// No orientation is set, so LinearLayout's default horizontal orientation puts the label
		// and the number side by side.
		LinearLayout linearLayout4 = new LinearLayout(context, null);

		TextView orderNoLabel = new TextView(context, null);

		orderNoLabel.setTextColor(ResLoader.getColor(2131099672));
		orderNoLabel.setText("订单编号:  ");
		LinearLayout.LayoutParams orderNoLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout4.addView(orderNoLabel, orderNoLabelParams);

		TextView orderNoText = new TextView(context, null);

		// The id lets findViewById reach this field; the text set here is only its initial
		// content.
		orderNoText.setId(R.id.expand_activities_button);
		orderNoText.setTextColor(ResLoader.getColor(2131099672));
		orderNoText.setText("12345678");
		LinearLayout.LayoutParams orderNoTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout4.addView(orderNoText, orderNoTextParams);

		LinearLayout.LayoutParams orderNoRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout2.addView(linearLayout4, orderNoRowParams);

		TextView orderDescText = new TextView(context, null);

		orderDescText.setId(R.id.activity_chooser_view_content);
		orderDescText.setTextColor(ResLoader.getColor(2131099673));
		orderDescText.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
		// MATCH_PARENT width lets a long description wrap across the card's full width instead of
		// growing past it; the 8dp top margin spaces it from the number row.
		LinearLayout.LayoutParams orderDescParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		orderDescParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		linearLayout2.addView(orderDescText, orderDescParams);

		View secondDivider = new View(context, null);

		secondDivider.setBackgroundColor(ResLoader.getColor(2131099658));
		LinearLayout.LayoutParams secondDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(1.0, "dp"));
		secondDividerParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
		linearLayout2.addView(secondDivider, secondDividerParams);

		LinearLayout linearLayout5 = new LinearLayout(context, null);

		// Gravity.RIGHT pushes the label and amount to the right edge; this has an effect only
		// because the row's params at 147 make it full width, and with WRAP_CONTENT there would be
		// no spare space to align within.
		linearLayout5.setGravity(Gravity.RIGHT);
		TextView amountLabel = new TextView(context, null);

		amountLabel.setTextColor(ResLoader.getColor(2131099672));
		amountLabel.setText("实付金额:  ");
		LinearLayout.LayoutParams amountLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout5.addView(amountLabel, amountLabelParams);

		TextView amountText = new TextView(context, null);

		amountText.setId(R.id.image);
		amountText.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		amountText.setText("￥1000.00");
		amountText.setTextSize(ResLoader.getDim(R.color.black));
		LinearLayout.LayoutParams amountTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout5.addView(amountText, amountTextParams);

		LinearLayout.LayoutParams amountRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout2.addView(linearLayout5, amountRowParams);

		LinearLayout.LayoutParams orderCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The card's outer margins use the same getDim value as its inner padding, so the gap
		// around the card matches the inset of its content.
		orderCardParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
		linearLayout.addView(linearLayout2, orderCardParams);

		TextView hintText = new TextView(context, null);

		hintText.setTextColor(ResLoader.getColor(2131099672));
		// The hint text is looked up through ResLoader.getString by resource id; its zero top
		// margin lets the card's bottom margin provide the gap.
		hintText.setText(ResLoader.getString(R.dimen.abc_search_view_preferred_width));
		LinearLayout.LayoutParams hintTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		hintTextParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
		linearLayout.addView(hintText, hintTextParams);

		LinearLayout linearLayout6 = new LinearLayout(context, null);

		// Children are centered vertically inside the row's fixed height. Only the end side has
		// padding, because each label supplies its own left padding.
		linearLayout6.setGravity(Gravity.CENTER_VERTICAL);
		linearLayout6.setBackgroundColor(ResLoader.getColor(2131099660));
		linearLayout6.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout6.setPadding(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));

		TextView holderLabel = new TextView(context, null);
		holderLabel.setGravity(Gravity.CENTER_VERTICAL);

		holderLabel.setTextColor(ResLoader.getColor(2131099673));
		holderLabel.setText("持卡人          ");
		holderLabel.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		holderLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		// MATCH_PARENT height with CENTER_VERTICAL gravity keeps the label text centered across
		// the full height of the row.
		LinearLayout.LayoutParams holderLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearLayout6.addView(holderLabel, holderLabelParams);

		TextView holderNameText = new TextView(context, null);

		// No text is set here; the id lets findViewById reach the field.
		holderNameText.setId(R.id.edit_query);
		holderNameText.setTextColor(ResLoader.getColor(2131099673));
		holderNameText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams holderNameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		holderNameParams.setMargins(ResLoader.getDim(R.color.white), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		linearLayout6.addView(holderNameText, holderNameParams);

		// Height is a fixed getDim value, the same one the validity row uses at 246, so the two
		// form rows are equal in height.
		LinearLayout.LayoutParams holderRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ResLoader.getDim(R.color.addbank_bg_color));
		holderRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		linearLayout.addView(linearLayout6, holderRowParams);

		LinearLayout linearLayout7 = new LinearLayout(context, null);

		linearLayout7.setGravity(Gravity.CENTER_VERTICAL);
		linearLayout7.setBackgroundColor(ResLoader.getColor(2131099660));
		linearLayout7.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout7.setPadding(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));

		TextView validityLabel = new TextView(context, null);

		validityLabel.setGravity(Gravity.CENTER_VERTICAL);
		validityLabel.setTextColor(ResLoader.getColor(2131099673));
		validityLabel.setText("证件期限    ");
		validityLabel.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		validityLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		LinearLayout.LayoutParams validityLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearLayout7.addView(validityLabel, validityLabelParams);

		DatetimeEditText validityInput = new DatetimeEditText(context, null);

		validityInput.setGravity(Gravity.CENTER_VERTICAL);
		validityInput.setId(R.id.webView);
		// Passing null clears the view's default background, so the field shows the row's
		// background color instead of its own frame.
		validityInput.setBackgroundDrawable(null);
		validityInput.setTextColor(ResLoader.getColor(2131099657));
		validityInput.setText("点击设置");
		validityInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		// Width 0 with weight 1 gives this field all the width left once the label and the
		// checkbox are measured. For example, a 300px row with an 80px label and a 60px checkbox
		// leaves 160px for the field.
		LinearLayout.LayoutParams validityInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		validityInputParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2.0, "dp"),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		// This field carries the only weight in the row, so it alone absorbs extra width, and the
		// label and checkbox keep their natural sizes.
		validityInputParams.weight = 1.0F;
		linearLayout7.addView(validityInput, validityInputParams);

		CheckBox longTermCheck = new CheckBox(context, null);

		longTermCheck.setGravity(Gravity.CENTER);
		longTermCheck.setId(R.id.et_evaluation);
		longTermCheck.setTextColor(ResLoader.getColor(2131099673));
		// The leading spaces in the text widen the gap between the replaced check drawable and the
		// word; the 12dp right padding keeps the text off the row's end.
		longTermCheck.setText("    长期");
		longTermCheck.setPadding(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(12.0, "dp"), ResLoader.getDim(0.0, "dp"));
		longTermCheck.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		LinearLayout.LayoutParams longTermCheckParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Replaces the default check mark with a drawable from ResLoader, so the checked and
		// unchecked look depends on that drawable.
		longTermCheck.setButtonDrawable(ResLoader
                .getDrawable(R.drawable.abc_cab_background_top_holo_dark));
		linearLayout7.addView(longTermCheck, longTermCheckParams);

		LinearLayout.LayoutParams validityRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				 ResLoader.getDim(R.color.addbank_bg_color));
		// The 1dp top margin leaves a thin gap between this row and the holder row above it.
		validityRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(1.0, "dp"),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        linearLayout.addView(linearLayout7, validityRowParams);

		TextView uploadLabel = new TextView(context, null);
		uploadLabel.setTextColor(ResLoader.getColor(2131099672));
		uploadLabel.setText("身份证证件照上传");
		LinearLayout.LayoutParams uploadLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		uploadLabelParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
		linearLayout.addView(uploadLabel, uploadLabelParams);

		// Horizontal row holding two equal columns, one for the front of the ID and one for the
		// back.
		LinearLayout linearLayout8 = new LinearLayout(context, null);

		linearLayout8.setBackgroundColor(ResLoader.getColor(2131099660));
		linearLayout8.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout linearLayout9 = new LinearLayout(context, null);

		linearLayout9.setOrientation(LinearLayout.VERTICAL);

		TextView frontLabel = new TextView(context, null);

		frontLabel.setGravity(Gravity.CENTER);
		frontLabel.setTextColor(ResLoader.getColor(2131099671));
		frontLabel.setText("身份证正面");
		LinearLayout.LayoutParams frontLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		frontLabelParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8));
		linearLayout9.addView(frontLabel, frontLabelParams);

		FrameLayout frontImageFrame = new FrameLayout(context, null);

		// The frame is left empty and has an id, so other code can find it and put content in it.
		frontImageFrame.setId(R.id.rg_evaluation);

		// Width and height come from two getDim lookups; the back frame at 311 uses the same two
		// ids, so both frames always match in size.
		LinearLayout.LayoutParams frontImageParams = new LinearLayout.LayoutParams(ResLoader.getDim(2131165236),
                 ResLoader.getDim(2131165237));
		frontImageParams.gravity = Gravity.CENTER_HORIZONTAL;
		linearLayout9.addView(frontImageFrame, frontImageParams);

		// Both columns use width 0 and weight 1, so the width left after their margins is split
		// evenly between them. For example, 600px left over gives each column 300px.
		LinearLayout.LayoutParams frontColumnParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		frontColumnParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
		frontColumnParams.weight = 1.0F;
		linearLayout8.addView(linearLayout9, frontColumnParams);

		LinearLayout linearLayout10 = new LinearLayout(context, null);
		linearLayout10.setOrientation(LinearLayout.VERTICAL);

		TextView backLabel = new TextView(context, null);

		backLabel.setGravity(Gravity.CENTER);
		backLabel.setTextColor(ResLoader.getColor(2131099671));
		backLabel.setText("身份证反面");
		LinearLayout.LayoutParams backLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		backLabelParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8));
		linearLayout10.addView(backLabel, backLabelParams);

		FrameLayout backImageFrame = new FrameLayout(context, null);

		backImageFrame.setId(R.id.rb_good);

        LinearLayout.LayoutParams backImageParams = new LinearLayout.LayoutParams(ResLoader.getDim(2131165236),
				ResLoader.getDim(2131165237));
		backImageParams.gravity = Gravity.CENTER_HORIZONTAL;
		linearLayout10.addView(backImageFrame, backImageParams);

		LinearLayout.LayoutParams backColumnParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		backColumnParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
		backColumnParams.weight = 1.0F;
		linearLayout8.addView(linearLayout10, backColumnParams);

		// Fixed 160dp height; because the columns wrap their content, each label and frame must
		// fit within this height, less the columns' vertical margins.
		LinearLayout.LayoutParams photoRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(160.0, "dp"));
		photoRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"),
                ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		linearLayout.addView(linearLayout8, photoRowParams);

		Button submitButton = new Button(context, null);

		submitButton.setId(R.id.rb_general);
		submitButton.setBackgroundColor(ResLoader.getColor(2131099665));
		submitButton.setTextColor(ResLoader.getColor(2131099660));
		submitButton.setText("提交");
		submitButton.setTextSize(ResLoader.getDim(R.color.black));
		// Full-width button whose height and top margin come from getDim lookups by resource id;
		// it is the last child, so it sits below the photo row.
		LinearLayout.LayoutParams submitButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
		submitButtonParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
                ResLoader.getDim(R.color.default_ascv_unselected_color), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		linearLayout.addView(submitButton, submitButtonParams);

		// ScrollView is a FrameLayout, so its child takes FrameLayout params. WRAP_CONTENT height
		// lets the content grow taller than the viewport, which is what makes scrolling possible.
		FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		scrollView.addView(linearLayout, contentParams);

		LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout1.addView(scrollView, scrollViewParams);

		// The returned root has no parent, so the caller must attach it, for example with
		// setContentView or addView.
		return linearLayout1;
        
    }
}
