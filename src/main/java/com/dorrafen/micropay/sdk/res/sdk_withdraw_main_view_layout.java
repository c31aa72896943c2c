/*
 * Builds the withdrawal screen entirely in code as one vertical LinearLayout, read from top to
 * bottom. It holds a title bar, a balance block, a bank-card row, an add-card row, a limit note,
 * the amount and password inputs, a forgot-password link, the confirm button, a tip line and a
 * footer note, with 1dp dividers between the groups. ResLoader supplies every color, dimension and
 * drawable, and the two resource strings. Views whose content varies, such as the balance figure,
 * the card fields and the tip, get ids but no text, so they show nothing until text is set through
 * those ids.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class sdk_withdraw_main_view_layout {

    /**
     * Builds a new tree on each call and keeps no reference to it. The Context is only handed to
     * the view constructors.
     */
    public View createView(Context context) {

        LinearLayout rootLayout = new LinearLayout(context, null);
        // The root's background color shows through every gap that the divider margins leave
        // between the sections.
        rootLayout.setBackgroundColor(ResLoader.getColor(2131099663));
        rootLayout.setOrientation(android.widget.LinearLayout.VERTICAL);

        RelativeLayout titleBar = new RelativeLayout(context, null);
        titleBar.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
        // The title bar is built the same way as in the image preview layout: horizontal padding
        // from a resource, zero vertical padding, and a fixed height applied when the bar is added
        // to the root.
        titleBar.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        ImageButton backButton = new ImageButton(context, null);
        backButton.setId(R.id.action_bar_subtitle);

        backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
        android.widget.RelativeLayout.LayoutParams backButtonParams = new android.widget.RelativeLayout.LayoutParams(ResLoader
                .getDim(R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
        backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(backButton, backButtonParams);
        TextView titleText = new TextView(context, null);
        titleText.setTextColor(0xffffffff);
        titleText.setText("提现-易极付");
        // With one argument, setTextSize reads the value from getDim as sp. The balance text below
        // differs because it passes COMPLEX_UNIT_PX.
        titleText.setTextSize(ResLoader.getDim(R.color.black));
        android.widget.RelativeLayout.LayoutParams titleTextParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleText, titleTextParams);

        LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.se_f4f4f4));

        rootLayout.addView(titleBar, titleBarParams);
        LinearLayout balanceBlock = new LinearLayout(context, null);
        // CENTER_VERTICAL on this vertical block centers the label and the amount row as one group
        // within the block's fixed height.
        balanceBlock.setGravity(Gravity.CENTER_VERTICAL);
        balanceBlock.setBackgroundColor(ResLoader.getColor(2131099670));
        balanceBlock.setOrientation(android.widget.LinearLayout.VERTICAL);
        balanceBlock.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        TextView balanceLabel = new TextView(context, null);
        balanceLabel.setText("可提现余额 :");

        balanceLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams balanceLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        balanceBlock.addView(balanceLabel, balanceLabelParams);
        LinearLayout balanceRow = new LinearLayout(context, null);
        balanceRow.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        TextView balanceText = new TextView(context, null);
        // This view is given no text, so the balance figure appears only after text is set through
        // this id.
        balanceText.setId(R.id.next);
        balanceText.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));

        // With COMPLEX_UNIT_PX, the number returned by getDim(30.0, "sp") is used directly as
        // pixels, and TextView scales it no further.
        balanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(30.0, "sp"));
        LinearLayout.LayoutParams balanceTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        balanceRow.addView(balanceText, balanceTextParams);
        TextView balanceUnitText = new TextView(context, null);
        balanceUnitText.setTextColor(ResLoader.getColor(2131099657));
        balanceUnitText.setText("元");
        balanceUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(15.0, "sp"));
        LinearLayout.LayoutParams balanceUnitTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A 5dp left margin separates the unit from the amount; the other three margins are zero.
        balanceUnitTextParams.setMargins(ResLoader.getDim(5.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        balanceRow.addView(balanceUnitText, balanceUnitTextParams);
        LinearLayout.LayoutParams balanceRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row uses WRAP_CONTENT width and is narrower than the block, so this gravity centers
        // it horizontally.
        balanceRowParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        balanceBlock.addView(balanceRow, balanceRowParams);

        LinearLayout.LayoutParams balanceBlockParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.se_bgconfirm_confirm));

        rootLayout.addView(balanceBlock, balanceBlockParams);
        View firstDivider = new View(context, null);
        firstDivider.setBackgroundColor(ResLoader.getColor(2131099669));

        LinearLayout.LayoutParams firstDividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));

        rootLayout.addView(firstDivider, firstDividerParams);
        // This second divider has a 10dp top margin, so the root's background shows as a gap
        // between it and the divider that closes the balance block.
        View secondDivider = new View(context, null);
        secondDivider.setBackgroundColor(ResLoader.getColor(2131099669));

        LinearLayout.LayoutParams secondDividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));
        secondDividerParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(10.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        rootLayout.addView(secondDivider, secondDividerParams);
        LinearLayout cardRow = new LinearLayout(context, null);
        cardRow.setGravity(Gravity.CENTER_VERTICAL);
        // This row shows the bank card. Its three TextViews get ids but no text, so the row stays
        // blank until they are filled.
        cardRow.setId(R.id.layout_scroll);
        cardRow.setBackgroundColor(ResLoader.getColor(2131099660));
        cardRow.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        cardRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        RelativeLayout cardInfoBlock = new RelativeLayout(context, null);
        TextView bankNameText = new TextView(context, null);
        bankNameText.setId(R.id.disabled);

        bankNameText.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        bankNameText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        android.widget.RelativeLayout.LayoutParams bankNameTextParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        cardInfoBlock.addView(bankNameText, bankNameTextParams);
        TextView cardTypeText = new TextView(context, null);
        cardTypeText.setId(R.id.manualOnly);
        cardTypeText.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        cardTypeText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        android.widget.RelativeLayout.LayoutParams cardTypeTextParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // RIGHT_OF only works if a sibling with this id sits in the same RelativeLayout. If either
        // id changed alone, the rule would find no anchor and this text would sit at the top-left,
        // over the bank name.
        cardTypeTextParams.addRule(RelativeLayout.RIGHT_OF, R.id.disabled);
        cardTypeTextParams.setMargins(ResLoader.getDim(8.5, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        cardInfoBlock.addView(cardTypeText, cardTypeTextParams);
        TextView cardNoText = new TextView(context, null);
        cardNoText.setId(R.id.pullDownFromTop);
        cardNoText.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        cardNoText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        android.widget.RelativeLayout.LayoutParams cardNoTextParams = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // This view is chained after the card type, so the three texts read bank name, card type,
        // then card number from left to right. Only the card type has a margin before it, 8.5dp.
        cardNoTextParams.addRule(RelativeLayout.RIGHT_OF, R.id.manualOnly);
        cardInfoBlock.addView(cardNoText, cardNoTextParams);
        // With zero width and weight 9, this block takes all the width left after the fixed 20dp
        // by 30dp arrow, because it is the row's only weighted child. The size of the weight
        // therefore does not matter here.
        LinearLayout.LayoutParams cardInfoBlockParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        cardInfoBlockParams.weight = 9;
        cardRow.addView(cardInfoBlock, cardInfoBlockParams);
        ImageView cardArrow = new ImageView(context, null);
        cardArrow.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_menu_moreoverflow_normal_holo_dark));
        LinearLayout.LayoutParams cardArrowParams = new LinearLayout.LayoutParams(ResLoader.getDim(20.0, "dp"), ResLoader.getDim(30.0, "dp"));
        cardRow.addView(cardArrow, cardArrowParams);

        LinearLayout.LayoutParams cardRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        rootLayout.addView(cardRow, cardRowParams);
        LinearLayout addCardRow = new LinearLayout(context, null);
        addCardRow.setGravity(Gravity.CENTER_VERTICAL);
        // The add-card row has the same height and styling as the card row. Both rows are always
        // added, and nothing here hides either one.
        addCardRow.setId(R.id.both);
        addCardRow.setBackgroundColor(ResLoader.getColor(2131099660));
        addCardRow.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        addCardRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        TextView addCardLabel = new TextView(context, null);
        addCardLabel.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        addCardLabel.setText("添加银行卡");
        addCardLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams addCardLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);

        // As in the card row, this label is the only weighted child, so it takes all the width the
        // fixed arrow leaves.
        addCardLabelParams.weight = 9;
        addCardRow.addView(addCardLabel, addCardLabelParams);
        ImageView addCardArrow = new ImageView(context, null);
        addCardArrow.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_menu_moreoverflow_normal_holo_dark));
        LinearLayout.LayoutParams addCardArrowParams = new LinearLayout.LayoutParams(ResLoader.getDim(20.0, "dp"), ResLoader.getDim(30.0, "dp"));
        addCardRow.addView(addCardArrow, addCardArrowParams);
        LinearLayout.LayoutParams addCardRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        rootLayout.addView(addCardRow, addCardRowParams);
        View thirdDivider = new View(context, null);
        thirdDivider.setBackgroundColor(ResLoader.getColor(2131099669));
        LinearLayout.LayoutParams thirdDividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));
        // The 5dp bottom margin here and the 5dp top margin on the next divider leave equal gaps
        // above and below the limit text.
        thirdDividerParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(5.0, "dp"));

        rootLayout.addView(thirdDivider, thirdDividerParams);
        TextView limitText = new TextView(context, null);
        limitText.setId(R.id.txt_set_city);

        limitText.setTextColor(ResLoader.getColor(2131099672));
        // This text comes from a string resource that ResLoader looks up by id, unlike the literal
        // labels elsewhere on the screen.
        limitText.setText(ResLoader.getString(R.dimen.abc_action_bar_subtitle_bottom_margin));
        limitText.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        limitText.setTextSize(ResLoader.getDim(R.color.title_text_color));
        LinearLayout.LayoutParams limitTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        rootLayout.addView(limitText, limitTextParams);
        View fourthDivider = new View(context, null);
        fourthDivider.setBackgroundColor(ResLoader.getColor(2131099669));
        LinearLayout.LayoutParams fourthDividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));
        fourthDividerParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(5.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        rootLayout.addView(fourthDivider, fourthDividerParams);
        LinearLayout amountRow = new LinearLayout(context, null);
        amountRow.setGravity(Gravity.CENTER_VERTICAL);
        amountRow.setBackgroundColor(ResLoader.getColor(2131099660));
        amountRow.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        amountRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        TextView amountLabel = new TextView(context, null);
        amountLabel.setText("提现金额");
        amountLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams amountLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The three children all have zero width and weights 3, 9 and 0.5, so they split the row's
        // inner width by 3/12.5, 9/12.5 and 0.5/12.5. On 300px that gives a 72px label, a 216px
        // input and a 12px unit.
        amountLabelParams.weight = 3;
        amountRow.addView(amountLabel, amountLabelParams);
        EditText amountInput = new EditText(context, null);
        amountInput.setId(R.id.txt_gps_city);
        // IME_ACTION_NEXT shows a Next key on the keyboard, which moves focus on to the next
        // focusable view.
        amountInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // This is the plain text class, so the keyboard offers letters as well as digits.
        amountInput.setInputType(InputType.TYPE_CLASS_TEXT);
        // A null background removes the EditText's default underline, so only the row's background
        // shows behind the input.
        amountInput.setBackgroundDrawable(null);
        amountInput.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        amountInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));

        amountInput.setHint("请输入提现金额");

        LinearLayout.LayoutParams amountInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        amountInputParams.weight = 9;
        amountRow.addView(amountInput, amountInputParams);
        TextView amountUnitText = new TextView(context, null);

        amountUnitText.setText("元");
        amountUnitText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams amountUnitTextParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        amountUnitTextParams.weight = 0.5f;
        amountRow.addView(amountUnitText, amountUnitTextParams);
        LinearLayout.LayoutParams amountRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        rootLayout.addView(amountRow, amountRowParams);
        View fifthDivider = new View(context, null);
        fifthDivider.setBackgroundColor(ResLoader.getColor(2131099669));
        LinearLayout.LayoutParams fifthDividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));

        rootLayout.addView(fifthDivider, fifthDividerParams);
        LinearLayout passwordRow = new LinearLayout(context, null);
        passwordRow.setGravity(Gravity.CENTER_VERTICAL);

        passwordRow.setBackgroundColor(ResLoader.getColor(2131099660));
        passwordRow.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        passwordRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        TextView passwordLabel = new TextView(context, null);
        passwordLabel.setText("支付密码");
        passwordLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams passwordLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);

        // The weights 3, 9 and 1 add up to 13, so on 260px of inner width the label gets 60px, the
        // input 180px and the icon 20px.
        passwordLabelParams.weight = 3;
        passwordRow.addView(passwordLabel, passwordLabelParams);
        EditText passwordInput = new EditText(context, null);
        passwordInput.setId(R.id.list_city);
        passwordInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // The password variation masks each typed character, and the text class keeps a full text
        // keyboard.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setBackgroundDrawable(null);
        passwordInput.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));

        // The password input type above already installs this mask; setting it again changes
        // nothing.
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        passwordInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        passwordInput.setHint("请输入支付密码");

        LinearLayout.LayoutParams passwordInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        passwordInputParams.weight = 9;
        passwordRow.addView(passwordInput, passwordInputParams);
        ImageView passwordClearIcon = new ImageView(context, null);
        // The icon is INVISIBLE rather than GONE, so it keeps its weight-1 slot and the input's
        // width does not change when the icon is shown.
        passwordClearIcon.setVisibility(View.INVISIBLE);
        passwordClearIcon.setId(R.id.tv_syn_addr);
        passwordClearIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
        LinearLayout.LayoutParams passwordClearIconParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),
                ViewGroup.LayoutParams.MATCH_PARENT);
        passwordClearIconParams.weight = 1;
        passwordRow.addView(passwordClearIcon, passwordClearIconParams);
        LinearLayout.LayoutParams passwordRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        rootLayout.addView(passwordRow, passwordRowParams);
        View sixthDivider = new View(context, null);
        sixthDivider.setBackgroundColor(ResLoader.getColor(2131099669));
        LinearLayout.LayoutParams sixthDividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));

        rootLayout.addView(sixthDivider, sixthDividerParams);
        TextView forgotPasswordText = new TextView(context, null);
        // Right gravity with a MATCH_PARENT width pushes the link text to the right edge, inset by
        // the same horizontal padding the rows use.
        forgotPasswordText.setGravity(Gravity.RIGHT);
        forgotPasswordText.setId(R.id.et_bespeak_one);
        forgotPasswordText.setBackgroundDrawable(null);
        forgotPasswordText.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        forgotPasswordText.setText("忘记密码 >");
        forgotPasswordText.setClickable(true);
        forgotPasswordText.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));

        forgotPasswordText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams forgotPasswordTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top and bottom margins use the same dimension resource, so the link is spaced evenly
        // from the divider above and the button below.
        forgotPasswordTextParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131165231), ResLoader.getDim(0.0, "dp"), ResLoader
                .getDim(2131165231));

        rootLayout.addView(forgotPasswordText, forgotPasswordTextParams);
        Button confirmButton = new Button(context, null);
        confirmButton.setId(R.id.shortcut);
        confirmButton.setBackgroundColor(ResLoader.getColor(2131099665));
        confirmButton.setTextColor(ResLoader.getColor(2131099660));
        confirmButton.setText("确认提现");
        confirmButton.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams confirmButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.alertdialog_line));
        // The horizontal margins reuse the rows' padding dimension, so the button's edges line up
        // with the row content above it.
        confirmButtonParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));


        rootLayout.addView(confirmButton, confirmButtonParams);
        LinearLayout tipRow = new LinearLayout(context, null);

        tipRow.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        tipRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));

        TextView tipText = new TextView(context, null);
        // The tip has no text when created and appears only once text is set through this id. Its
        // row keeps the rows' fixed height even while the tip is empty.
        tipText.setId(R.id.tv_syn_size);
        tipText.setTextColor(ResLoader.getColor(2131099656));
        tipText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams tipTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        tipRow.addView(tipText, tipTextParams);

        LinearLayout.LayoutParams tipRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        rootLayout.addView(tipRow, tipRowParams);
        TextView footerText = new TextView(context, null);
        footerText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        footerText.setTextColor(ResLoader.getColor(2131099672));
        footerText.setText(ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
        footerText.setPadding(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader
                .getDim(R.color.actionsheet_red));

        footerText.setTextSize(ResLoader.getDim(R.color.title_text_color));
        // The footer is the last child and has MATCH_PARENT height, so it takes all the height
        // left in the root. Its BOTTOM text gravity places the note at the root's bottom, above
        // its bottom padding.
        LinearLayout.LayoutParams footerTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        footerTextParams.gravity = Gravity.BOTTOM;
        rootLayout.addView(footerText, footerTextParams);
        return rootLayout;

    }
}
