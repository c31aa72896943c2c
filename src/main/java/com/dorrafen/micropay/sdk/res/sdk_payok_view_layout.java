/*
 * Builds a small vertical panel in code. It has a header with a centred title view, a centred
 * block holding a message line and an amount line, a 1dp divider, and a row with a borderless
 * confirm button. The title, message and amount views get ids and styling but no text, so a caller
 * must fill them through findViewById on the returned root; only the button has fixed text. All
 * colours and sizes come from ResLoader.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Stateless, so each createView call builds an independent tree.
 */
public class sdk_payok_view_layout {

    /**
     * Returns a root without LayoutParams. Its vertical addView order gives the on-screen order:
     * header, content block, divider, button row.
     */
    public View createView(Context context) {
        LinearLayout root = new LinearLayout(context, null);
        root.setBackgroundColor(ResLoader.getColor(2131099660));
        root.setOrientation(LinearLayout.VERTICAL);
        // The header has a fixed height from the same resource as the button row (buttonRowParams).
        LinearLayout header = new LinearLayout(context, null);
        header.setId(R.id.beginning);
        header.setBackgroundColor(ResLoader.getColor(2131099660));
        header.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout titleContainer = new RelativeLayout(context, null);
        TextView titleText = new TextView(context, null);
        titleText.setId(R.id.middle);
        titleText.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        titleText.setTextSize(ResLoader.getDim(R.color.black));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleContainer.addView(titleText, lp);
        // A zero height with weight 1 makes the title container take all of the header's fixed
        // height, so the centred title ends up vertically centred in the header.
        LinearLayout.LayoutParams titleContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(0.0, "dp"));
        titleContainerParams.weight = 1;
        header.addView(titleContainer, titleContainerParams);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
        root.addView(header, headerParams);
        LinearLayout contentBlock = new LinearLayout(context, null);
        // CENTER gravity centres the two wrap-content rows horizontally within the full-width
        // block.
        contentBlock.setGravity(Gravity.CENTER);
        contentBlock.setOrientation(LinearLayout.VERTICAL);

        // 20dp of top padding and 30dp of bottom padding leave 10dp more space below the amount
        // line than above the message line. The side padding uses the shared spacing resource.
        contentBlock.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(20.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(30.0, "dp"));
        LinearLayout messageRow = new LinearLayout(context, null);
        TextView messageText = new TextView(context, null);
        // Because the view is wrap-content, this gravity only matters when the message spans
        // several lines of different widths.
        messageText.setGravity(Gravity.CENTER_HORIZONTAL);
        messageText.setId(R.id.img_storeLogo);
        // No text colour is set, so this view keeps the TextView default, unlike amountText.
        messageText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams messageTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageRow.addView(messageText, messageTextParams);
        LinearLayout.LayoutParams messageRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentBlock.addView(messageRow, messageRowParams);

        LinearLayout amountRow = new LinearLayout(context, null);
        TextView amountText = new TextView(context, null);
        amountText.setGravity(Gravity.CENTER_HORIZONTAL);
        amountText.setId(R.id.tex_storeName);
        amountText.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        amountText.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams amountTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        amountRow.addView(amountText, amountTextParams);
        LinearLayout.LayoutParams amountRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentBlock.addView(amountRow, amountRowParams);
        LinearLayout.LayoutParams contentBlockParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(contentBlock, contentBlockParams);
        View divider = new View(context, null);
        // Added to the root itself, so the divider spans the full width, outside the content
        // block's side padding.
        divider.setBackgroundColor(ResLoader.getColor(2131099671));
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        root.addView(divider, dividerParams);
        LinearLayout buttonRow = new LinearLayout(context, null);
        // With the row's fixed height, CENTER_VERTICAL centres the button vertically whenever the
        // button's height resource is smaller than the row's height resource.
        buttonRow.setGravity(Gravity.CENTER_VERTICAL);
        buttonRow.setOrientation(LinearLayout.VERTICAL);

        buttonRow.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        Button confirmButton = new Button(context, null);
        confirmButton.setId(R.id.shortcut);
        // With no background drawable, only the text shows, drawn over the root's background,
        // since the button row has no background of its own.
        confirmButton.setBackgroundDrawable(null);
        confirmButton.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        confirmButton.setText("确定");
        confirmButton.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams confirmButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
        buttonRow.addView(confirmButton, confirmButtonParams);
        LinearLayout.LayoutParams buttonRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
        root.addView(buttonRow, buttonRowParams);


        return root;
    }
}
