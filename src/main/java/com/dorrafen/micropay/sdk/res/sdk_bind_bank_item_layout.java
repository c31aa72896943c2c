/*
 * Builds one horizontal row of three text columns for a bound card; no text is set here, so a
 * caller fills each column through its id from R.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.R;

public class sdk_bind_bank_item_layout {
    public sdk_bind_bank_item_layout() {
    }

    public View createView(Context context) {
        // No orientation is set, so LinearLayout's default horizontal orientation places the
        // columns side by side.
        LinearLayout sdk_bind_bank_item_layout = new LinearLayout(context, null);
        // CENTER_VERTICAL gravity: columns of different heights line up on the row's
        // middle.
        sdk_bind_bank_item_layout.setGravity(Gravity.CENTER_VERTICAL);
        sdk_bind_bank_item_layout.setPadding(ResLoader.getDim(10.0D, "dp"), ResLoader.getDim(10.0D, "dp"), ResLoader.getDim(10.0D, "dp"), ResLoader.getDim(10.0D, "dp"));

        TextView bankName = new TextView(context, null);
        bankName.setId(R.id.disabled);
        bankName.setTextColor(ResLoader.getColor(2131099659));
        bankName.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        // Width 0 with weight 1 on all three columns splits the width left after the 10dp side
        // padding into equal thirds, whatever the text: a 320dp row gives (320 - 20) / 3 = 100dp
        // each.
        LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
        lp0.weight = 1.0F;
        sdk_bind_bank_item_layout.addView(bankName, lp0);

        TextView cardType = new TextView(context, null);
        cardType.setId(R.id.manualOnly);
        cardType.setTextColor(ResLoader.getColor(2131099659));
        cardType.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
        lp1.weight = 1.0F;
        sdk_bind_bank_item_layout.addView(cardType, lp1);

        TextView cardNo = new TextView(context, null);
        // Long text wraps inside its third instead of pushing the other columns aside, since each
        // width comes from the weight alone.
        cardNo.setId(R.id.pullDownFromTop);
        cardNo.setTextColor(ResLoader.getColor(2131099659));
        cardNo.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0D, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.weight = 1.0F;
        sdk_bind_bank_item_layout.addView(cardNo, lp2);

        return sdk_bind_bank_item_layout;
    }
}
