/*
 * Builds the view tree for a payment-failure screen in code, with no XML layout. From top to
 * bottom it has a title bar with a back button, an order card showing the order number, an item
 * description and the paid amount, a block with a status icon, a failure message and a reason, and
 * a full-width confirm button. Every colour, drawable and size comes from ResLoader, either by
 * resource ID or by converting a number with a unit such as "dp". All texts are fixed strings. The
 * ids set on the back button, the card, the value texts and the button let a caller find those
 * views with findViewById on the returned root.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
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
 * Holds no fields, so instances carry no state, and createView can be called on any instance any
 * number of times.
 */
public class sdk_payfail_layout {

    /**
     * Returns a new tree on each call, and the root gets no LayoutParams here, so whatever it is
     * added to decides its size. The root is vertical, so the order of the addView calls on
     * root is the top-to-bottom order on screen: title bar, order card, failure block,
     * then the confirm button.
     */
    public View createView(Context context) {
        // Each view here is built with a null AttributeSet, so its look comes from the view's
        // defaults and from the setter calls that follow it.
        LinearLayout root = new LinearLayout(context, null);
        root.setBackgroundColor(ResLoader.getColor(2131099664));
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout titleBar = new RelativeLayout(context, null);
        titleBar.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
        // Horizontal padding uses the same resource as the card's padding and margins, the failure
        // block's side margins and the confirm button's side margins, so changing that one
        // resource keeps them all aligned; vertical padding is zero.
        titleBar.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        ImageButton backButton = new ImageButton(context, null);
        // The back button is the only child of the title bar that gets an id, so it is the only
        // one a caller can look up.
        backButton.setId(R.id.btn_main_near_monitor);
        backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
        // The button's width and height come from two resources. ALIGN_PARENT_LEFT plus
        // CENTER_VERTICAL pins it to the left edge and centres it within the bar's height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ResLoader.getDim(R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(backButton, lp);
        TextView titleText = new TextView(context, null);
        titleText.setTextColor(Color.WHITE);
        titleText.setText("收银台-易极付");
        // The one-argument setTextSize reads its value as sp. This applies here and to every other
        // single-argument setTextSize call in this method.
        titleText.setTextSize(ResLoader.getDim(R.color.black));
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // No rule ties the title to the back button, so CENTER_IN_PARENT centres it across the
        // whole bar, not across the space to the right of the button.
        titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleText, titleTextParams);
        // The bar's height is a fixed resource size rather than WRAP_CONTENT, so it does not grow
        // with the title text.
        LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
        root.addView(titleBar, titleBarParams);
        LinearLayout orderCard = new LinearLayout(context, null);
        // sdk_paysuccess_layout gives its order card this same id. Each createView call builds a
        // separate tree, so findViewById on one returned root finds only that tree's card.
        orderCard.setId(R.id.action_mode_close_button);
        orderCard.setBackgroundColor(ResLoader.getColor(2131099660));
        orderCard.setOrientation(LinearLayout.VERTICAL);
        orderCard.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
        TextView orderInfoLabel = new TextView(context, null);
        orderInfoLabel.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        orderInfoLabel.setText("订单信息");
        LinearLayout.LayoutParams orderInfoLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderCard.addView(orderInfoLabel, orderInfoLabelParams);
        View firstDivider = new View(context, null);
        firstDivider.setBackgroundColor(ResLoader.getColor(2131099658));
        // A full-width View 1dp high acts as a divider. Its 8dp top and bottom margins space it
        // from the label above and the order-number row below.
        LinearLayout.LayoutParams firstDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        firstDividerParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
        orderCard.addView(firstDivider, firstDividerParams);
        // Left at LinearLayout's default horizontal orientation, so the label and the number sit
        // side by side on one line.
        LinearLayout orderNoRow = new LinearLayout(context, null);
        TextView orderNoLabel = new TextView(context, null);
        orderNoLabel.setTextColor(ResLoader.getColor(2131099672));
        orderNoLabel.setText("订单编号:  ");
        LinearLayout.LayoutParams orderNoLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderNoRow.addView(orderNoLabel, orderNoLabelParams);
        TextView orderNoText = new TextView(context, null);
        orderNoText.setId(R.id.btn_main_location);
        orderNoText.setTextColor(ResLoader.getColor(2131099672));
        orderNoText.setText("12345678");
        LinearLayout.LayoutParams orderNoTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderNoRow.addView(orderNoText, orderNoTextParams);
        LinearLayout.LayoutParams orderNoRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderCard.addView(orderNoRow, orderNoRowParams);
        // A MATCH_PARENT width makes a long description wrap onto more lines inside the card
        // instead of pushing past its width.
        TextView sellerNameText = new TextView(context, null);
        sellerNameText.setId(R.id.btn_main_comment);
        sellerNameText.setTextColor(ResLoader.getColor(2131099673));
        sellerNameText.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
        LinearLayout.LayoutParams sellerNameTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sellerNameTextParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        orderCard.addView(sellerNameText, sellerNameTextParams);
        View secondDivider = new View(context, null);
        secondDivider.setBackgroundColor(ResLoader.getColor(2131099658));
        LinearLayout.LayoutParams secondDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        secondDividerParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
        orderCard.addView(secondDivider, secondDividerParams);
        LinearLayout amountRow = new LinearLayout(context, null);
        // RIGHT gravity on a full-width row pushes both wrap-content children to the right edge,
        // with the label directly left of the amount.
        amountRow.setGravity(Gravity.RIGHT);
        TextView amountLabel = new TextView(context, null);
        amountLabel.setTextColor(ResLoader.getColor(2131099672));
        amountLabel.setText("实付金额:  ");
        LinearLayout.LayoutParams amountLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        amountRow.addView(amountLabel, amountLabelParams);
        TextView amountText = new TextView(context, null);
        amountText.setId(R.id.btn_main_advertising);
        amountText.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        amountText.setText("￥1000.00");
        amountText.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams amountTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        amountRow.addView(amountText, amountTextParams);
        LinearLayout.LayoutParams amountRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderCard.addView(amountRow, amountRowParams);
        LinearLayout.LayoutParams orderCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The card is inset from the root on every side by the shared spacing resource. The
        // failure block below has zero top margin, so this bottom margin alone separates the two.
        orderCardParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
        root.addView(orderCard, orderCardParams);
        LinearLayout failureBlock = new LinearLayout(context, null);
        failureBlock.setBackgroundColor(ResLoader.getColor(2131099660));
        failureBlock.setOrientation(LinearLayout.VERTICAL);
        // Keeps the default horizontal orientation, placing the icon and the status text side by
        // side within the row's fixed height.
        LinearLayout statusRow = new LinearLayout(context, null);
        ImageView statusIcon = new ImageView(context, null);
        statusIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_commit_search_api_holo_light));
        LinearLayout.LayoutParams statusIconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12dp on every side leaves at most 26dp of the 50dp row height for the icon itself (50 -
        // 12 - 12).
        statusIconParams.setMargins(ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"));
        statusRow.addView(statusIcon, statusIconParams);
        TextView statusText = new TextView(context, null);
        // CENTER gravity with the MATCH_PARENT height from statusTextParams centres the text vertically in the
        // 50dp row, level with the icon.
        statusText.setGravity(Gravity.CENTER);
        statusText.setId(R.id.btn_main_inter_store);
        statusText.setTextColor(ResLoader.getColor(R.bool.abc_config_showMenuShortcutsWhenKeyboardPresent));
        statusText.setText("处理失败");
        // Here the unit is given explicitly as pixels, so the value from getDim(18.0, "sp") is
        // applied as a pixel count. Other setTextSize calls pass only the size, which is then read
        // as sp.
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(18.0, "sp"));
        LinearLayout.LayoutParams statusTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        statusRow.addView(statusText, statusTextParams);
        // A fixed 50dp height instead of WRAP_CONTENT, so the row keeps that height whatever the
        // icon and text sizes are.
        LinearLayout.LayoutParams statusRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(50.0, "dp"));

        failureBlock.addView(statusRow, statusRowParams);
        TextView messageText = new TextView(context, null);
        messageText.setId(R.id.btn_main_save_goods);
        messageText.setTextColor(ResLoader.getColor(2131099672));
        messageText.setText("抱歉，您的订单支付失败");
        LinearLayout.LayoutParams messageTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 50dp left inset matches the reason label's 50dp left margin, so the message and the
        // reason line start at the same x position.
        messageTextParams.setMargins(ResLoader.getDim(50.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        failureBlock.addView(messageText, messageTextParams);
        LinearLayout reasonRow = new LinearLayout(context, null);
        reasonRow.setId(R.id.btn_AddToAppointment);
        // Horizontal, so the label and the reason value share one line.
        reasonRow.setOrientation(LinearLayout.HORIZONTAL);
        TextView reasonLabel = new TextView(context, null);
        reasonLabel.setTextColor(ResLoader.getColor(2131099672));
        reasonLabel.setText("原因：");
        LinearLayout.LayoutParams reasonLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        reasonLabelParams.setMargins(ResLoader.getDim(50.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        reasonRow.addView(reasonLabel, reasonLabelParams);
        TextView reasonText = new TextView(context, null);
        reasonText.setId(R.id.btn_NowAppointment);
        reasonText.setTextColor(ResLoader.getColor(2131099672));
        reasonText.setText("不明");
        LinearLayout.LayoutParams reasonTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 12dp right margin keeps the reason text from reaching the block's right edge.
        reasonTextParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(0.0, "dp"));
        reasonRow.addView(reasonText, reasonTextParams);
        LinearLayout.LayoutParams reasonRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12dp above and below separates the reason line from the message and from the bottom of
        // the block.
        reasonRowParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(12.0, "dp"));
        failureBlock.addView(reasonRow, reasonRowParams);
        LinearLayout.LayoutParams failureBlockParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only side margins are set, so the block sits directly under the card's bottom margin,
        // and its sides line up with the card's.
        failureBlockParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        root.addView(failureBlock, failureBlockParams);
        Button confirmButton = new Button(context, null);
        confirmButton.setId(R.id.img_centerhead);
        // The button's text colour uses the same resource as the card and failure-block
        // backgrounds.
        confirmButton.setBackgroundColor(ResLoader.getColor(2131099665));
        confirmButton.setTextColor(ResLoader.getColor(2131099660));
        confirmButton.setText("确认");
        confirmButton.setTextSize(ResLoader.getDim(R.color.black));
        // Full width minus the shared side margins. Its height and top margin come from two
        // separate resources.
        LinearLayout.LayoutParams confirmButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
        confirmButtonParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.actionsheet_red), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        root.addView(confirmButton, confirmButtonParams);

        // Nothing here attaches the root to a parent or window. The caller must add it where it is
        // to be shown.
        return root;
    }
}
