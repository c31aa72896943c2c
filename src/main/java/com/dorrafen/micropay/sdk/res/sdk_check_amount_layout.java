/*
 * Builds the checkout screen as a view tree in code, with no XML inflation. The tree is a vertical
 * root holding one vertical column, stacked top to bottom: a title bar, an order card (order
 * number, description, amount), a card-holder row, a bank row and a submit button. Colours and
 * sizes come from ResLoader, while ids, attached to the views that show per-order data, let the
 * caller find them with findViewById after createView returns. The holder name, bank icon, bank
 * name and submit button get no text or image here.
 */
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
	 * Creates a new, detached tree on every call and caches nothing, so each caller gets its own
	 * views and must attach the returned root itself.
	 */
	public View createView(Context contextSdkCheckAmountLayout) {
	
		LinearLayout root = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		root.setBackgroundColor(ResLoader.getColor(2131099664));
		root.setOrientation(LinearLayout.VERTICAL);
		// Inner column that takes every section, so the root can keep the page background while
		// the column sizes to its content.
		LinearLayout column = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		column.setOrientation(LinearLayout.VERTICAL);

		// 标题栏
		RelativeLayout titleBar = new RelativeLayout(contextSdkCheckAmountLayout, null);
		
		// Title bar: a RelativeLayout so the back button and the title can be placed independently
		// of each other.
		titleBar.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
		
		titleBar.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"));
		
		
		ImageButton backButton = new ImageButton(contextSdkCheckAmountLayout, null);
		// Gives the back button an id so the caller can find it and attach a click handler.
		backButton.setId(R.id.action_bar_subtitle);
		
		backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
		
		RelativeLayout.LayoutParams backButtonParams = new RelativeLayout.LayoutParams(ResLoader.getDim(
				R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
		
		// Pins the back button to the left edge and centres it vertically, while the title below
		// uses CENTER_IN_PARENT, so the title stays centred however wide the button is.
		backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		
		titleBar.addView(backButton, backButtonParams);

		TextView titleText = new TextView(contextSdkCheckAmountLayout, null);
		
		titleText.setTextColor(Color.WHITE);
		
		titleText.setText("收银台-易极付");
		// The one-argument setTextSize reads the number as sp, so the value returned by getDim is
		// taken in sp units here.
		titleText.setTextSize(ResLoader.getDim(R.color.black));

		RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		titleBar.addView(titleText, titleTextParams);

		// The title bar fills the width and has a fixed height from ResLoader rather than wrapping
		// its content.
		column.addView(
				titleBar,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						ResLoader.getDim(R.color.se_f4f4f4)));

		// Order card: a vertical stack of heading, divider, order-number row, description, divider
		// and amount row, with the same padding on all four sides.
		LinearLayout orderCard = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		orderCard.setId(R.id.action_mode_close_button);
		
		orderCard.setBackgroundColor(ResLoader.getColor(2131099660));
		
		orderCard.setOrientation(LinearLayout.VERTICAL);
		
		orderCard.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8));

		TextView orderInfoLabel = new TextView(contextSdkCheckAmountLayout, null);
		
		orderInfoLabel.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
		
		orderInfoLabel.setText("订单信息");

		orderCard.addView(orderInfoLabel, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// 1dp-high full-width line with 8dp above and below, separating the heading from the order
		// details.
		View firstDivider = new View(contextSdkCheckAmountLayout, null);
		
		firstDivider.setBackgroundColor(ResLoader.getColor(2131099658));
		LinearLayout.LayoutParams firstDividerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(1D, "dp"));
		
		firstDividerParams.setMargins(ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"));

		orderCard.addView(firstDivider, firstDividerParams);

		// Left at LinearLayout's default horizontal orientation, so the label and the order number
		// sit on one line.
		LinearLayout orderNoRow = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		TextView orderNoLabel = new TextView(contextSdkCheckAmountLayout, null);
		
		orderNoLabel.setTextColor(ResLoader.getColor(2131099672));
		
		orderNoLabel.setText("订单编号:  ");

		orderNoRow.addView(orderNoLabel, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView orderNoText = new TextView(contextSdkCheckAmountLayout, null);
		
		// Id lets the caller replace the shown order number with the real one.
		orderNoText.setId(R.id.expand_activities_button);
		
		orderNoText.setTextColor(ResLoader.getColor(2131099672));
		
		orderNoText.setText("12345678");

		orderNoRow.addView(orderNoText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		orderCard.addView(orderNoRow, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView orderDescText = new TextView(contextSdkCheckAmountLayout, null);
		
		// The description takes the full card width so long text wraps instead of running past the
		// edge.
		orderDescText.setId(R.id.activity_chooser_view_content);

		orderDescText.setTextColor(ResLoader.getColor(2131099673));

		orderDescText.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");

		LinearLayout.LayoutParams orderDescTextParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		orderDescTextParams.setMargins(ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(0D, "dp"));

		orderCard.addView(orderDescText, orderDescTextParams);

		// Second divider, built the same way as the first, separating the description from the
		// amount.
		View secondDivider = new View(contextSdkCheckAmountLayout, null);
		
		secondDivider.setBackgroundColor(ResLoader.getColor(2131099658));

		LinearLayout.LayoutParams secondDividerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(1D, "dp"));
		
		secondDividerParams.setMargins(ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(8D, "dp"));

		orderCard.addView(secondDivider, secondDividerParams);

		LinearLayout amountRow = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		// Gravity RIGHT pushes both the label and the amount to the card's right edge; the row is
		// horizontal by default.
		amountRow.setGravity(Gravity.RIGHT);
		TextView amountLabel = new TextView(contextSdkCheckAmountLayout, null);
		
		amountLabel.setTextColor(ResLoader.getColor(2131099672));
		
		amountLabel.setText("实付金额:  ");

		amountRow.addView(amountLabel, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		TextView amountText = new TextView(contextSdkCheckAmountLayout, null);
		
		// Id lets the caller set the real amount text.
		amountText.setId(R.id.image);

		amountText.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));

		amountText.setText("￥1000.00");

		amountText.setTextSize(ResLoader.getDim(R.color.black));

		amountRow.addView(amountText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		LinearLayout.LayoutParams amountRowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		orderCard.addView(amountRow, amountRowParams);

		// The variable is reused: the first params object stays with amountRow inside the card,
		// and this new one, with margins, places the whole order card in the column. Editing the
		// margins below changes the card, not the amount row.
		amountRowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		amountRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8));

		column.addView(orderCard, amountRowParams);

		// Card-holder row: a horizontal row with a label on the left and the holder name next to
		// it.
		LinearLayout holderRow = new LinearLayout(contextSdkCheckAmountLayout, null);
		
		holderRow.setGravity(Gravity.CENTER_VERTICAL);

		holderRow.setBackgroundColor(ResLoader.getColor(2131099660));

		holderRow.setOrientation(LinearLayout.HORIZONTAL);

		holderRow.setPadding(ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"));

		TextView holderLabel = new TextView(contextSdkCheckAmountLayout, null);

		holderLabel.setGravity(Gravity.CENTER_VERTICAL);

		holderLabel.setTextColor(ResLoader.getColor(2131099672));

		holderLabel.setText("持卡人");

		holderLabel.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(0D, "dp"));

		holderLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		// Zero width plus weight 3 means the label's width comes only from its share of the
		// leftover space.
		LinearLayout.LayoutParams holderLabelParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(0D, "dp"),
				LinearLayout.LayoutParams.MATCH_PARENT);
		
		holderLabelParams.weight = 3f;

		holderRow.addView(holderLabel, holderLabelParams);

		TextView holderNameText = new TextView(contextSdkCheckAmountLayout, null);

		holderNameText.setId(R.id.edit_query);
		holderNameText.setTextColor(ResLoader.getColor(2131099673));

		holderNameText.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		LinearLayout.LayoutParams holderNameTextParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		holderNameTextParams.setMargins(

				ResLoader.getDim(R.color.white),

				ResLoader.getDim(0D, "dp"),

				ResLoader.getDim(0D, "dp"), ResLoader.getDim(0D, "dp"));

		// The name keeps its wrapped width and adds weight 9, so leftover space splits 3:9. For
		// example, with 300px left after the name's width and margin, the label gets 75px and the
		// name gets its own width plus 225px.
		holderNameTextParams.weight = 9f;

		holderRow.addView(holderNameText, holderNameTextParams);

		// Fixed row height from ResLoader, and the label fills it (MATCH_PARENT) so its
		// CENTER_VERTICAL gravity centres the text.
		LinearLayout.LayoutParams holderRowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(R.color.addbank_bg_color));

		holderRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"));

		column.addView(holderRow, holderRowParams);

		// Bank row: a horizontal row holding the bank icon and the bank name, both centred
		// vertically.
		LinearLayout bankRow = new LinearLayout(contextSdkCheckAmountLayout, null);

		bankRow.setBackgroundColor(ResLoader.getColor(2131099660));

		bankRow.setOrientation(LinearLayout.HORIZONTAL);

		ImageView bankIcon = new ImageView(contextSdkCheckAmountLayout, null);

		bankIcon.setId(R.id.search_bar);

		// The icon is a 28dp square with an 18dp left margin; no image is set here.
		LinearLayout.LayoutParams bankIconParams = new LinearLayout.LayoutParams(
				ResLoader.getDim(28D, "dp"),
				ResLoader.getDim(28D, "dp"));

		// Centres the icon inside the 56dp-high row.
		bankIconParams.gravity = Gravity.CENTER_VERTICAL;
		bankIconParams.setMargins(ResLoader.getDim(18D, "dp"),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(0D, "dp"),
				ResLoader.getDim(0D, "dp"));

		bankRow.addView(bankIcon, bankIconParams);
		TextView bankNameText = new TextView(contextSdkCheckAmountLayout, null);

		// Ids on the icon and the name let the caller fill in the chosen bank.
		bankNameText.setId(R.id.search_badge);
		bankNameText.setTextColor(ResLoader.getColor(2131099672));

		bankNameText.setTextSize(ResLoader.getDim(R.color.title_bg_color));

		LinearLayout.LayoutParams bankNameTextParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		bankNameTextParams.gravity = Gravity.CENTER_VERTICAL;
		bankNameTextParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(0D, "dp"));

		bankRow.addView(bankNameText, bankNameTextParams);
		// Fixed 56dp height, which the icon and the name are centred against.
		LinearLayout.LayoutParams bankRowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(56D, "dp"));
		bankRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.c_c8c8c8));

		column.addView(bankRow, bankRowParams);

		// Submit button with its own id; it gets colours, text size and layout here but no label
		// or click handler.
		Button submitButton = new Button(contextSdkCheckAmountLayout, null);

		submitButton.setId(R.id.search_button);

		submitButton.setBackgroundColor(ResLoader.getColor(2131099665));

		submitButton.setTextColor(ResLoader.getColor(2131099660));

		submitButton.setTextSize(ResLoader.getDim(R.color.black));

		LinearLayout.LayoutParams submitButtonParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(R.color.alertdialog_line));

		submitButtonParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),
				ResLoader.getDim(R.color.default_ascv_unselected_color),
				ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0D, "dp"));
		column.addView(submitButton, submitButtonParams);

		// The column wraps its content height, so space below the button shows the root's
		// background.
		root.addView(
				column,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));

		return root;

	}
}
