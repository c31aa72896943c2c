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
 * Builds the payment-failure screen in code. Every view is created with a null AttributeSet, so
 * all styling comes only from the setters below.
 */
public class sdk_payfail_layout {

    /**
     * Returns a new tree on each call, and the root gets no LayoutParams here, so whatever it is
     * added to decides its size. The root is vertical, so the order of the addView calls on
     * linearLayout11 is the top-to-bottom order on screen: title bar, order card, failure block,
     * then the confirm button.
     */
    public View createView(Context context) {
        LinearLayout linearLayout11 = new LinearLayout(context, null);
        linearLayout11.setBackgroundColor(ResLoader.getColor(2131099664));
        linearLayout11.setOrientation(LinearLayout.VERTICAL);
        // Title bar. Its horizontal padding uses the same dimension as the card margins below, so
        // the back button lines up with the card edges.
        RelativeLayout relativeLayout12 = new RelativeLayout(context, null);
        relativeLayout12.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
        relativeLayout12.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        ImageButton imageButton13 = new ImageButton(context, null);
        imageButton13.setId(R.id.btn_main_near_monitor);
        imageButton13.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ResLoader.getDim(R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
        // The two rules together pin the button to the left edge and centre it within the bar's
        // fixed height.
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeLayout12.addView(imageButton13, lp);
        TextView textView14 = new TextView(context, null);
        textView14.setTextColor(Color.WHITE);
        textView14.setText("收银台-易极付");
        textView14.setTextSize(ResLoader.getDim(R.color.black));
        RelativeLayout.LayoutParams lp15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar, not on the space after the button, so it stays
        // mid-screen whatever the button's width.
        lp15.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout12.addView(textView14, lp15);
        // The bar height is fixed by a dimension resource. The same resource sizes the header and
        // button row in sdk_payok_view_layout and the bar in sdk_paysuccess_layout.
        LinearLayout.LayoutParams lp16 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
        linearLayout11.addView(relativeLayout12, lp16);
        LinearLayout linearLayout17 = new LinearLayout(context, null);
        // findViewById on the returned root finds a view by its id, so ids must stay unique within
        // this tree or the lookup may return a different view. The order card has the same id in
        // sdk_paysuccess_layout.
        linearLayout17.setId(R.id.action_mode_close_button);
        linearLayout17.setBackgroundColor(ResLoader.getColor(2131099660));
        linearLayout17.setOrientation(LinearLayout.VERTICAL);
        linearLayout17.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
        TextView textView18 = new TextView(context, null);
        textView18.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        textView18.setText("订单信息");
        LinearLayout.LayoutParams lp19 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout17.addView(textView18, lp19);
        // Divider: 1dp tall with 8dp above and below, so it takes 17dp of the card's height.
        View view20 = new View(context, null);
        view20.setBackgroundColor(ResLoader.getColor(2131099658));
        LinearLayout.LayoutParams lp21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        lp21.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
        linearLayout17.addView(view20, lp21);
        // A LinearLayout is horizontal by default, so the label and the order number share one
        // line, with the number after the label's trailing spaces.
        LinearLayout linearLayout22 = new LinearLayout(context, null);
        TextView textView23 = new TextView(context, null);
        textView23.setTextColor(ResLoader.getColor(2131099672));
        textView23.setText("订单编号:  ");
        LinearLayout.LayoutParams lp24 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout22.addView(textView23, lp24);
        TextView textView25 = new TextView(context, null);
        textView25.setId(R.id.btn_main_location);
        textView25.setTextColor(ResLoader.getColor(2131099672));
        textView25.setText("12345678");
        LinearLayout.LayoutParams lp26 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout22.addView(textView25, lp26);
        LinearLayout.LayoutParams lp27 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout17.addView(linearLayout22, lp27);
        TextView textView28 = new TextView(context, null);
        textView28.setId(R.id.btn_main_comment);
        textView28.setTextColor(ResLoader.getColor(2131099673));
        textView28.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
        // Full width, so long text wraps inside the card instead of widening it.
        LinearLayout.LayoutParams lp29 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp29.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearLayout17.addView(textView28, lp29);
        View view30 = new View(context, null);
        view30.setBackgroundColor(ResLoader.getColor(2131099658));
        LinearLayout.LayoutParams lp31 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
        lp31.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
        linearLayout17.addView(view30, lp31);
        LinearLayout linearLayout32 = new LinearLayout(context, null);
        // The row is MATCH_PARENT, so RIGHT gravity pushes the label and the amount together to
        // the card's right edge.
        linearLayout32.setGravity(Gravity.RIGHT);
        TextView textView33 = new TextView(context, null);
        textView33.setTextColor(ResLoader.getColor(2131099672));
        textView33.setText("实付金额:  ");
        LinearLayout.LayoutParams lp34 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout32.addView(textView33, lp34);
        TextView textView35 = new TextView(context, null);
        textView35.setId(R.id.btn_main_advertising);
        textView35.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        textView35.setText("￥1000.00");
        // setTextSize(float) reads its argument as sp, so the value from getDim is taken as scaled
        // pixels.
        textView35.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams lp36 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout32.addView(textView35, lp36);
        LinearLayout.LayoutParams lp37 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout17.addView(linearLayout32, lp37);
        LinearLayout.LayoutParams lp38 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // One dimension sets all four margins, matching the title bar's horizontal padding.
        lp38.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
        linearLayout11.addView(linearLayout17, lp38);
        LinearLayout linearLayout39 = new LinearLayout(context, null);
        linearLayout39.setBackgroundColor(ResLoader.getColor(2131099660));
        linearLayout39.setOrientation(LinearLayout.VERTICAL);
        // Status row: icon, then text, laid out horizontally by default.
        LinearLayout linearLayout40 = new LinearLayout(context, null);
        ImageView imageView41 = new ImageView(context, null);
        imageView41.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_commit_search_api_holo_light));
        LinearLayout.LayoutParams lp42 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12dp on every side of the icon leaves 50 − 24 = 26dp of the fixed row height for the
        // icon itself.
        lp42.setMargins(ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(12.0, "dp"));
        linearLayout40.addView(imageView41, lp42);
        TextView textView43 = new TextView(context, null);
        // CENTER gravity with the MATCH_PARENT height from lp44 centres the text vertically in the
        // 50dp row, level with the icon.
        textView43.setGravity(Gravity.CENTER);
        textView43.setId(R.id.btn_main_inter_store);
        textView43.setTextColor(ResLoader.getColor(R.bool.abc_config_showMenuShortcutsWhenKeyboardPresent));
        textView43.setText("处理失败");
        textView43.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(18.0, "sp"));
        LinearLayout.LayoutParams lp44 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout40.addView(textView43, lp44);
        // The row is fixed at 50dp, and the message rows below are indented by the same 50dp
        // value.
        LinearLayout.LayoutParams lp45 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(50.0, "dp"));

        linearLayout39.addView(linearLayout40, lp45);
        TextView textView46 = new TextView(context, null);
        textView46.setId(R.id.btn_main_save_goods);
        textView46.setTextColor(ResLoader.getColor(2131099672));
        textView46.setText("抱歉，您的订单支付失败");
        LinearLayout.LayoutParams lp47 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 50dp left indent is shared with the reason row, so the message and the "原因" label
        // start at the same x.
        lp47.setMargins(ResLoader.getDim(50.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearLayout39.addView(textView46, lp47);
        LinearLayout linearLayout48 = new LinearLayout(context, null);
        linearLayout48.setId(R.id.btn_AddToAppointment);
        // Horizontal, so the label and the reason text sit on one line.
        linearLayout48.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView49 = new TextView(context, null);
        textView49.setTextColor(ResLoader.getColor(2131099672));
        textView49.setText("原因：");
        LinearLayout.LayoutParams lp50 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp50.setMargins(ResLoader.getDim(50.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearLayout48.addView(textView49, lp50);
        TextView textView51 = new TextView(context, null);
        textView51.setId(R.id.btn_NowAppointment);
        textView51.setTextColor(ResLoader.getColor(2131099672));
        textView51.setText("不明");
        LinearLayout.LayoutParams lp52 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 12dp right margin keeps a long reason off the block's right edge.
        lp52.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearLayout48.addView(textView51, lp52);
        LinearLayout.LayoutParams lp53 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12dp above and below separate the reason row from the message and from the block's
        // bottom.
        lp53.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(12.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(12.0, "dp"));
        linearLayout39.addView(linearLayout48, lp53);
        LinearLayout.LayoutParams lp54 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only horizontal margins, from the same dimension as the card above, so both blocks share
        // their left and right edges.
        lp54.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        linearLayout11.addView(linearLayout39, lp54);
        Button button55 = new Button(context, null);
        button55.setId(R.id.img_centerhead);
        button55.setBackgroundColor(ResLoader.getColor(2131099665));
        button55.setTextColor(ResLoader.getColor(2131099660));
        button55.setText("确认");
        button55.setTextSize(ResLoader.getDim(R.color.black));
        // Height and top margin come from dimension resources; in sdk_paysuccess_layout the top
        // margin is a fixed 48dp instead.
        LinearLayout.LayoutParams lp56 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
        lp56.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.actionsheet_red), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        linearLayout11.addView(button55, lp56);
        LinearLayout.LayoutParams lp57 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        return linearLayout11;
    }
}
