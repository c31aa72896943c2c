/*
 * Builds a screen in code. It starts with the same title bar that sdk_payfail_layout builds, but
 * with a different id on the back button. Below that is an order card showing the order number, an
 * item description and the paid amount, with an icon overlapping the card's top-right corner, and
 * then a full-width confirm button. The overlap works because the card's wrapper and the icon
 * share one RelativeLayout, and the icon is added second, so it draws on top. Colours, drawables
 * and sizes come from ResLoader, and texts are fixed strings.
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
 * Holds no fields, so every createView call returns an independent tree.
 */
public class sdk_paysuccess_layout {

    /**
     * The root gets no LayoutParams here, so its size is set by whatever it is added to. The
     * vertical addView order gives title bar, order section, then confirm button.
     */
    public View createView(Context context) {
        LinearLayout root = new LinearLayout(context, null);
        root.setBackgroundColor(ResLoader.getColor(2131099664));
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout titleBar = new RelativeLayout(context, null);
        titleBar.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
        titleBar.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        ImageButton backButton = new ImageButton(context, null);
        // This id differs from the back button's id in sdk_payfail_layout, so a caller must look
        // it up with this layout's id.
        backButton.setId(R.id.action_bar_subtitle);
        backButton.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ResLoader.getDim(R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(backButton, lp);
        TextView titleText = new TextView(context, null);
        titleText.setTextColor(Color.WHITE);
        titleText.setText("收银台-易极付");
        titleText.setTextSize(ResLoader.getDim(R.color.black));
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleText, titleTextParams);
        LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
        root.addView(titleBar, titleBarParams);

        // A RelativeLayout is used so the icon can sit over the card; children added later are
        // drawn above earlier ones.
        RelativeLayout orderSection = new RelativeLayout(context, null);
        // The wrapper carries the 12dp margins inside the section, and the card fills the
        // wrapper's width.
        LinearLayout orderCardWrapper = new LinearLayout(context, null);
        orderCardWrapper.setOrientation(LinearLayout.VERTICAL);
        LinearLayout orderCard = new LinearLayout(context, null);
        // Same id as the order card in sdk_payfail_layout. Lookups stay within one returned tree,
        // so the two never collide.
        orderCard.setId(R.id.action_mode_close_button);
        orderCard.setBackgroundColor(ResLoader.getColor(2131099670));
        orderCard.setOrientation(LinearLayout.VERTICAL);
        orderCard.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
        TextView orderInfoLabel = new TextView(context, null);
        orderInfoLabel.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        orderInfoLabel.setText("订单信息");
        LinearLayout.LayoutParams orderInfoLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderCard.addView(orderInfoLabel, orderInfoLabelParams);
        View firstDivider = new View(context, null);
        firstDivider.setBackgroundColor(ResLoader.getColor(2131099658));
        LinearLayout.LayoutParams firstDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        firstDividerParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
        orderCard.addView(firstDivider, firstDividerParams);
        // Default horizontal orientation puts the label and the number on one line.
        LinearLayout orderNoRow = new LinearLayout(context, null);
        TextView orderNoLabel = new TextView(context, null);
        orderNoLabel.setTextColor(ResLoader.getColor(2131099672));
        orderNoLabel.setText("订单编号:  ");
        LinearLayout.LayoutParams orderNoLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderNoRow.addView(orderNoLabel, orderNoLabelParams);
        TextView orderNoText = new TextView(context, null);
        orderNoText.setId(R.id.tex_store_tel);
        orderNoText.setTextColor(ResLoader.getColor(2131099672));
        orderNoText.setText("12345678");
        LinearLayout.LayoutParams orderNoTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderNoRow.addView(orderNoText, orderNoTextParams);
        LinearLayout.LayoutParams orderNoRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderCard.addView(orderNoRow, orderNoRowParams);
        // MATCH_PARENT lets a long description wrap inside the card's width.
        TextView sellerNameText = new TextView(context, null);
        sellerNameText.setId(R.id.tex_store_address);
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
        // RIGHT gravity on the full-width row pushes the label and amount to its right edge.
        amountRow.setGravity(Gravity.RIGHT);
        TextView amountLabel = new TextView(context, null);
        amountLabel.setTextColor(ResLoader.getColor(2131099672));
        amountLabel.setText("实付金额:  ");
        LinearLayout.LayoutParams amountLabelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        amountRow.addView(amountLabel, amountLabelParams);
        TextView amountText = new TextView(context, null);
        amountText.setId(R.id.btn_store_info);
        amountText.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        amountText.setText("￥1000.00");
        amountText.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams amountTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        amountRow.addView(amountText, amountTextParams);
        LinearLayout.LayoutParams amountRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderCard.addView(amountRow, amountRowParams);
        LinearLayout.LayoutParams orderCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderCardWrapper.addView(orderCard, orderCardParams);
        RelativeLayout.LayoutParams orderCardWrapperParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the card 12dp in from each edge of the section.
        orderCardWrapperParams.setMargins(ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"));
        orderSection.addView(orderCardWrapper, orderCardWrapperParams);
        ImageView successIcon = new ImageView(context, null);
        successIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_go));
        // LinearLayout.LayoutParams.WRAP_CONTENT is the same inherited ViewGroup constant as
        // RelativeLayout's, so the icon simply wraps its drawable.
        RelativeLayout.LayoutParams successIconParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        successIconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // ALIGN_PARENT_RIGHT with 24dp margins and no vertical rule puts the icon 24dp from the
        // section's top and right edges. The card's edges are 12dp in, so the icon's corner sits
        // 12dp inside the card.
        successIconParams.setMargins(ResLoader.getDim(24.0, "dp"), ResLoader.getDim(24.0, "dp"), ResLoader.getDim(24.0, "dp"), ResLoader.getDim(24.0, "dp"));
        orderSection.addView(successIcon, successIconParams);
        LinearLayout.LayoutParams orderSectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(orderSection, orderSectionParams);


        Button confirmButton = new Button(context, null);
        confirmButton.setId(R.id.img_store_info);
        confirmButton.setBackgroundColor(ResLoader.getColor(2131099665));
        confirmButton.setTextColor(ResLoader.getColor(2131099660));
        confirmButton.setText("确认");
        confirmButton.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams confirmButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
        // The top margin is a fixed 48dp here, whereas sdk_payfail_layout reads its button's top
        // margin from a resource. The side margins use the shared spacing resource.
        confirmButtonParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(48.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        root.addView(confirmButton, confirmButtonParams);

        // The caller must attach the returned root; this method adds it nowhere.
        return root;
    }
}
