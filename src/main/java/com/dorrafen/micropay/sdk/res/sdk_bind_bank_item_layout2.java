/*
 * Builds one card row: a fixed 48dp inner RelativeLayout with bank name, card type and card number
 * chained left to right by RIGHT_OF rules, plus a 20dp image pinned to the right edge. The texts
 * carry initial values that a caller can overwrite through the ids set here, and the chain depends
 * on those ids.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.R;

public class sdk_bind_bank_item_layout2 {
    public sdk_bind_bank_item_layout2() {
    }

    public View createView(Context context) {
        // The outer layout has no id and only wraps rl1.
        RelativeLayout sdk_bind_bank_item_layout2 = new RelativeLayout(context, null);

        RelativeLayout rl1 = new RelativeLayout(context, null);

        TextView cardBankType = new TextView(context, null);
        // The bank name and card number reuse the ids of the matching columns in
        // sdk_bind_bank_item_layout, but the card type here uses pullFromEnd instead of
        // manualOnly, so a lookup of the type by one id finds it in only one of the two rows.
        cardBankType.setId(R.id.disabled);
        cardBankType.setTextColor(ResLoader.getColor(2131099673));
        cardBankType.setText("中国银行");
        cardBankType.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        RelativeLayout.LayoutParams rlpx1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlpx1.addRule(RelativeLayout.CENTER_VERTICAL);
        rlpx1.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(0.0D, "dp"));
        rl1.addView(cardBankType, rlpx1);

        TextView cardTypeName = new TextView(context, null);
        cardTypeName.setId(R.id.pullFromEnd);
        cardTypeName.setTextColor(ResLoader.getColor(2131099673));
        cardTypeName.setText("信用卡");
        cardTypeName.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        RelativeLayout.LayoutParams rlpx2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // RIGHT_OF anchors this view on the sibling id set just above. If that setId changes
        // without this rule, no anchor is found and the view falls back to the left edge, on top
        // of the bank name.
        rlpx2.addRule(RelativeLayout.RIGHT_OF, R.id.disabled);
        rlpx2.addRule(RelativeLayout.CENTER_VERTICAL);
        rl1.addView(cardTypeName, rlpx2);

        TextView cardNum = new TextView(context, null);
        cardNum.setId(R.id.pullDownFromTop);
        cardNum.setTextColor(ResLoader.getColor(2131099673));
        cardNum.setText("***2342");
        cardNum.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        RelativeLayout.LayoutParams rlpx3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The number chains off the card type's id the same way, with an 18dp left margin
        // separating it from the type.
        rlpx3.addRule(RelativeLayout.RIGHT_OF, R.id.pullFromEnd);
        rlpx3.addRule(RelativeLayout.CENTER_VERTICAL);
        rlpx3.setMargins(ResLoader.getDim(18.0D, "dp"), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(0.0D, "dp"));
        rl1.addView(cardNum, rlpx3);

        ImageView unSelected = new ImageView(context, null);
        unSelected.setId(R.id.pullFromStart);
        unSelected.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_menu_moreoverflow_normal_holo_light));
        RelativeLayout.LayoutParams rlpx4 = new RelativeLayout.LayoutParams(ResLoader.getDim(20.0D, "dp"), ResLoader.getDim(20.0D, "dp"));
        // Nothing keeps the text chain left of this image, so long texts can run underneath it.
        rlpx4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlpx4.addRule(RelativeLayout.CENTER_VERTICAL);
        rlpx4.setMargins(ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0D, "dp"));
        rl1.addView(unSelected, rlpx4);

        // rl1 spans the row's width at 48dp; every CENTER_VERTICAL rule inside it centres against
        // that height.
        RelativeLayout.LayoutParams rlpx5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(48.0D, "dp"));
        sdk_bind_bank_item_layout2.addView(rl1, rlpx5);

        return sdk_bind_bank_item_layout2;
    }
}
