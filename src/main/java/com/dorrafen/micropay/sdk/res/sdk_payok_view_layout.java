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
 * Builds the payment-success view in code. It has no title bar or back button, and none of its
 * TextViews get text here; only the button does.
 */
public class sdk_payok_view_layout {

    /**
     * Returns a new tree on each call. The vertical root stacks its children in addView order:
     * header, content, a 1dp divider, then the button row.
     */
    public View createView(Context context) {
        LinearLayout linearLayout11 = new LinearLayout(context, null);
        linearLayout11.setBackgroundColor(ResLoader.getColor(2131099660));
        linearLayout11.setOrientation(LinearLayout.VERTICAL);
        // The header has a fixed height from the same resource as the button row (lp34).
        LinearLayout linearLayout12 = new LinearLayout(context, null);
        linearLayout12.setId(R.id.beginning);
        linearLayout12.setBackgroundColor(ResLoader.getColor(2131099660));
        linearLayout12.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout relativeLayout13 = new RelativeLayout(context, null);
        TextView textView14 = new TextView(context, null);
        textView14.setId(R.id.middle);
        textView14.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        textView14.setTextSize(ResLoader.getDim(R.color.black));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout13.addView(textView14, lp);
        // Height 0 with weight 1 gives the RelativeLayout the header's whole fixed height, so
        // CENTER_IN_PARENT centres the text in the header rather than at its top.
        LinearLayout.LayoutParams lp15 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(0.0, "dp"));
        lp15.weight = 1;
        linearLayout12.addView(relativeLayout13, lp15);
        LinearLayout.LayoutParams lp16 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
        linearLayout11.addView(linearLayout12, lp16);
        LinearLayout linearLayout17 = new LinearLayout(context, null);
        // CENTER gravity centres each wrap-content row horizontally. The 20dp top and 30dp bottom
        // padding leave 10dp more space below the rows than above.
        linearLayout17.setGravity(Gravity.CENTER);
        linearLayout17.setOrientation(LinearLayout.VERTICAL);

        linearLayout17.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(20.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(30.0, "dp"));
        LinearLayout linearLayout20 = new LinearLayout(context, null);
        TextView textView21 = new TextView(context, null);
        textView21.setGravity(Gravity.CENTER_HORIZONTAL);
        textView21.setId(R.id.img_storeLogo);
        // No text colour is set, so this view keeps the TextView default, unlike textView25.
        textView21.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams lp22 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout20.addView(textView21, lp22);
        LinearLayout.LayoutParams lp23 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout17.addView(linearLayout20, lp23);

        LinearLayout linearLayout24 = new LinearLayout(context, null);
        TextView textView25 = new TextView(context, null);
        textView25.setGravity(Gravity.CENTER_HORIZONTAL);
        textView25.setId(R.id.tex_storeName);
        textView25.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        textView25.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams lp26 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout24.addView(textView25, lp26);
        LinearLayout.LayoutParams lp27 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout17.addView(linearLayout24, lp27);
        LinearLayout.LayoutParams lp28 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout11.addView(linearLayout17, lp28);
        // A full-width 1dp divider with no margins, between the content and the button row.
        View view29 = new View(context, null);
        view29.setBackgroundColor(ResLoader.getColor(2131099671));
        LinearLayout.LayoutParams lp30 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        linearLayout11.addView(view29, lp30);
        LinearLayout linearLayout31 = new LinearLayout(context, null);
        // Centres the button vertically in the fixed-height row; the horizontal padding matches
        // the content block.
        linearLayout31.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout31.setOrientation(LinearLayout.VERTICAL);

        linearLayout31.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        Button button32 = new Button(context, null);
        button32.setId(R.id.shortcut);
        // A null background removes the default button frame, so only the text shows.
        button32.setBackgroundDrawable(null);
        button32.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        button32.setText("确定");
        button32.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams lp33 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
        linearLayout31.addView(button32, lp33);
        LinearLayout.LayoutParams lp34 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
        linearLayout11.addView(linearLayout31, lp34);

        LinearLayout.LayoutParams lp35 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        return linearLayout11;
    }
}
