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
 * Builds the payment-success screen in code: title bar, order card with an icon laid over it, then
 * the confirm button. Views get a null AttributeSet, so styling comes only from the setters.
 */
public class sdk_paysuccess_layout {

    /**
     * Returns a new tree on each call. The root has no LayoutParams here, so the container it is
     * added to decides its size.
     */
    public View createView(Context context) {
        LinearLayout linearLayout11 = new LinearLayout(context, null);
        linearLayout11.setBackgroundColor(ResLoader.getColor(2131099664));
        linearLayout11.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout relativeLayout12 = new RelativeLayout(context, null);
        relativeLayout12.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
        relativeLayout12.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        ImageButton imageButton13 = new ImageButton(context, null);
        // This id differs from the back button's id in sdk_payfail_layout, so a findViewById
        // lookup must use the id of the layout actually shown.
        imageButton13.setId(R.id.action_bar_subtitle);
        imageButton13.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ResLoader.getDim(R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeLayout12.addView(imageButton13, lp);
        TextView textView14 = new TextView(context, null);
        textView14.setTextColor(Color.WHITE);
        textView14.setText("收银台-易极付");
        textView14.setTextSize(ResLoader.getDim(R.color.black));
        RelativeLayout.LayoutParams lp15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, so the title stays mid-screen whatever the back button's
        // width.
        lp15.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout12.addView(textView14, lp15);
        LinearLayout.LayoutParams lp16 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
        linearLayout11.addView(relativeLayout12, lp16);

        // A RelativeLayout lets the icon added below sit over the order card instead of beside it.
        RelativeLayout relativeLayout17 = new RelativeLayout(context, null);
        // A single-child wrapper; the card's 12dp margins are applied to it, not to the card.
        LinearLayout linearLayout18 = new LinearLayout(context, null);
        linearLayout18.setOrientation(LinearLayout.VERTICAL);
        LinearLayout linearLayout19 = new LinearLayout(context, null);
        // The same id as the order card in sdk_payfail_layout.
        linearLayout19.setId(R.id.action_mode_close_button);
        linearLayout19.setBackgroundColor(ResLoader.getColor(2131099670));
        linearLayout19.setOrientation(LinearLayout.VERTICAL);
        linearLayout19.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
        TextView textView20 = new TextView(context, null);
        textView20.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        textView20.setText("订单信息");
        LinearLayout.LayoutParams lp21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout19.addView(textView20, lp21);
        View view22 = new View(context, null);
        view22.setBackgroundColor(ResLoader.getColor(2131099658));
        // Divider: 1dp plus 8dp above and below, so it takes 17dp of card height.
        LinearLayout.LayoutParams lp23 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        lp23.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
        linearLayout19.addView(view22, lp23);
        // Horizontal by default, so the label and the order number share one line.
        LinearLayout linearLayout24 = new LinearLayout(context, null);
        TextView textView25 = new TextView(context, null);
        textView25.setTextColor(ResLoader.getColor(2131099672));
        textView25.setText("订单编号:  ");
        LinearLayout.LayoutParams lp26 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout24.addView(textView25, lp26);
        TextView textView27 = new TextView(context, null);
        textView27.setId(R.id.tex_store_tel);
        textView27.setTextColor(ResLoader.getColor(2131099672));
        textView27.setText("12345678");
        LinearLayout.LayoutParams lp28 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout24.addView(textView27, lp28);
        LinearLayout.LayoutParams lp29 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout19.addView(linearLayout24, lp29);
        TextView textView30 = new TextView(context, null);
        textView30.setId(R.id.tex_store_address);
        textView30.setTextColor(ResLoader.getColor(2131099673));
        textView30.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
        // Full width, so long text wraps inside the card.
        LinearLayout.LayoutParams lp31 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp31.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearLayout19.addView(textView30, lp31);
        View view32 = new View(context, null);
        view32.setBackgroundColor(ResLoader.getColor(2131099658));
        LinearLayout.LayoutParams lp33 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        lp33.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
        linearLayout19.addView(view32, lp33);

        LinearLayout linearLayout34 = new LinearLayout(context, null);
        // With the row full width, RIGHT gravity pushes the label and the amount to the card's
        // right edge.
        linearLayout34.setGravity(Gravity.RIGHT);
        TextView textView35 = new TextView(context, null);
        textView35.setTextColor(ResLoader.getColor(2131099672));
        textView35.setText("实付金额:  ");
        LinearLayout.LayoutParams lp36 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout34.addView(textView35, lp36);
        TextView textView37 = new TextView(context, null);
        textView37.setId(R.id.btn_store_info);
        textView37.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        textView37.setText("￥1000.00");
        // setTextSize(float) reads the getDim value as sp.
        textView37.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams lp38 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout34.addView(textView37, lp38);
        LinearLayout.LayoutParams lp39 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout19.addView(linearLayout34, lp39);
        LinearLayout.LayoutParams lp40 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout18.addView(linearLayout19, lp40);
        RelativeLayout.LayoutParams lp41 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Keeps 12dp between the card and every edge of the RelativeLayout.
        lp41.setMargins(ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"));
        relativeLayout17.addView(linearLayout18, lp41);
        ImageView imageView42 = new ImageView(context, null);
        // It is added after the card, so the RelativeLayout draws it on top.
        imageView42.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_go));
        RelativeLayout.LayoutParams lp43 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp43.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Right-aligned with 24dp margins, while the card has 12dp, so the icon sits 12dp inside
        // the card's right edge and 12dp below its top.
        lp43.setMargins(ResLoader.getDim(24.0, "dp"), ResLoader.getDim(24.0, "dp"), ResLoader.getDim(24.0, "dp"), ResLoader.getDim(24.0, "dp"));
        relativeLayout17.addView(imageView42, lp43);
        LinearLayout.LayoutParams lp44 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout11.addView(relativeLayout17, lp44);


        Button button45 = new Button(context, null);
        button45.setId(R.id.img_store_info);
        button45.setBackgroundColor(ResLoader.getColor(2131099665));
        button45.setTextColor(ResLoader.getColor(2131099660));
        button45.setText("确认");
        button45.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams lp46 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
        // A fixed 48dp gap above the button, where sdk_payfail_layout takes the gap from a
        // dimension resource.
        lp46.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(48.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        linearLayout11.addView(button45, lp46);
        LinearLayout.LayoutParams lp47 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        return linearLayout11;
    }
}
