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

/**
 * Withdrawal screen: balance, bank card, amount and payment password rows, then the confirm button
 * and footer text.
 */
public class sdk_withdraw_main_view_layout {

    /**
     * Builds a new, unattached tree on each call. Fields that show data have ids and no text, so
     * the caller must fill them through those ids.
     */
    public View createView(Context context) {

        LinearLayout linearLayout1 = new LinearLayout(context, null);
        linearLayout1.setBackgroundColor(ResLoader.getColor(2131099663));
        linearLayout1.setOrientation(android.widget.LinearLayout.VERTICAL);

        // Title bar, laid out the same way as on the other payment screens: back button on the
        // left, title centred.
        RelativeLayout linearLayout2 = new RelativeLayout(context, null);
        linearLayout2.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
        linearLayout2.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        ImageButton imageButton3 = new ImageButton(context, null);
        imageButton3.setId(R.id.action_bar_subtitle);

        imageButton3.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
        android.widget.RelativeLayout.LayoutParams layoutParams4 = new android.widget.RelativeLayout.LayoutParams(ResLoader
                .getDim(R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL);
        linearLayout2.addView(imageButton3, layoutParams4);
        TextView textView5 = new TextView(context, null);
        textView5.setTextColor(0xffffffff);
        textView5.setText("提现-易极付");
        textView5.setTextSize(ResLoader.getDim(R.color.black));
        android.widget.RelativeLayout.LayoutParams layoutParams6 = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams6.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearLayout2.addView(textView5, layoutParams6);

        LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.se_f4f4f4));

        linearLayout1.addView(linearLayout2, layoutParams10);
        // Balance block: a caption above the amount row. CENTER_VERTICAL places both in the middle
        // of the block's fixed height.
        LinearLayout linearLayout11 = new LinearLayout(context, null);
        linearLayout11.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout11.setBackgroundColor(ResLoader.getColor(2131099670));
        linearLayout11.setOrientation(android.widget.LinearLayout.VERTICAL);
        linearLayout11.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        TextView textView13 = new TextView(context, null);
        textView13.setText("可提现余额 :");

        textView13.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams layoutParams15 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        linearLayout11.addView(textView13, layoutParams15);
        LinearLayout linearLayout16 = new LinearLayout(context, null);
        linearLayout16.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        // The balance figure has no text here. The caller must set it through this id.
        TextView textView18 = new TextView(context, null);
        textView18.setId(R.id.next);
        textView18.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));

        textView18.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(30.0, "sp"));
        LinearLayout.LayoutParams layoutParams20 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        linearLayout16.addView(textView18, layoutParams20);
        TextView textView21 = new TextView(context, null);
        textView21.setTextColor(ResLoader.getColor(2131099657));
        textView21.setText("元");
        textView21.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(15.0, "sp"));
        LinearLayout.LayoutParams layoutParams23 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams23.setMargins(ResLoader.getDim(5.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearLayout16.addView(textView21, layoutParams23);
        LinearLayout.LayoutParams layoutParams25 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centres the amount and its unit as one group under the left-aligned caption.
        layoutParams25.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        linearLayout11.addView(linearLayout16, layoutParams25);

        // A fixed height, so a large balance figure cannot push the rows below downward.
        LinearLayout.LayoutParams layoutParams27 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.se_bgconfirm_confirm));

        linearLayout1.addView(linearLayout11, layoutParams27);
        // A 1dp View serves as a divider line.
        View view28 = new View(context, null);
        view28.setBackgroundColor(ResLoader.getColor(2131099669));

        LinearLayout.LayoutParams layoutParams31 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));

        linearLayout1.addView(view28, layoutParams31);
        View view32 = new View(context, null);
        view32.setBackgroundColor(ResLoader.getColor(2131099669));

        // A second divider 10dp lower: the margin leaves a gap between the two lines that shows
        // the root background.
        LinearLayout.LayoutParams layoutParams35 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));
        layoutParams35.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(10.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearLayout1.addView(view32, layoutParams35);
        // Card row. The caller finds it by id, and its three text fields are filled at runtime.
        LinearLayout linearLayout36 = new LinearLayout(context, null);
        linearLayout36.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout36.setId(R.id.layout_scroll);
        linearLayout36.setBackgroundColor(ResLoader.getColor(2131099660));
        linearLayout36.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        linearLayout36.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        // RelativeLayout so the three texts can chain left to right by id.
        RelativeLayout linearLayout37 = new RelativeLayout(context, null);
        TextView textView38 = new TextView(context, null);
        textView38.setId(R.id.disabled);

        textView38.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        textView38.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        android.widget.RelativeLayout.LayoutParams layoutParams40 = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayout37.addView(textView38, layoutParams40);
        TextView textView41 = new TextView(context, null);
        textView41.setId(R.id.manualOnly);
        textView41.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        textView41.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        android.widget.RelativeLayout.LayoutParams layoutParams43 = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Refers to the sibling id set above. If that id changes, this rule no longer finds the
        // text and it falls back to the left edge.
        layoutParams43.addRule(RelativeLayout.RIGHT_OF, R.id.disabled);
        layoutParams43.setMargins(ResLoader.getDim(8.5, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearLayout37.addView(textView41, layoutParams43);
        TextView textView44 = new TextView(context, null);
        textView44.setId(R.id.pullDownFromTop);
        textView44.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        textView44.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        android.widget.RelativeLayout.LayoutParams layoutParams46 = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Third link in the chain: it sits to the right of the second text.
        layoutParams46.addRule(RelativeLayout.RIGHT_OF, R.id.manualOnly);
        linearLayout37.addView(textView44, layoutParams46);
        // Width 0 with weight 9 gives this block all the width the fixed 20dp arrow leaves, since
        // it is the only weighted child.
        LinearLayout.LayoutParams layoutParams48 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams48.weight = 9;
        linearLayout36.addView(linearLayout37, layoutParams48);
        ImageView imageView49 = new ImageView(context, null);
        imageView49.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_menu_moreoverflow_normal_holo_dark));
        // A fixed-size arrow takes no share of the weight.
        LinearLayout.LayoutParams layoutParams51 = new LinearLayout.LayoutParams(ResLoader.getDim(20.0, "dp"), ResLoader.getDim(30.0, "dp"));
        linearLayout36.addView(imageView49, layoutParams51);

        LinearLayout.LayoutParams layoutParams53 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        linearLayout1.addView(linearLayout36, layoutParams53);
        // Add-card row, built like the card row above; the caller finds it by this id.
        LinearLayout linearLayout54 = new LinearLayout(context, null);
        linearLayout54.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout54.setId(R.id.both);
        linearLayout54.setBackgroundColor(ResLoader.getColor(2131099660));
        linearLayout54.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        linearLayout54.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        TextView textView55 = new TextView(context, null);
        textView55.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        textView55.setText("添加银行卡");
        textView55.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams layoutParams57 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams57.weight = 9;
        linearLayout54.addView(textView55, layoutParams57);
        ImageView imageView58 = new ImageView(context, null);
        imageView58.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_menu_moreoverflow_normal_holo_dark));
        LinearLayout.LayoutParams layoutParams60 = new LinearLayout.LayoutParams(ResLoader.getDim(20.0, "dp"), ResLoader.getDim(30.0, "dp"));
        linearLayout54.addView(imageView58, layoutParams60);
        LinearLayout.LayoutParams layoutParams62 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        linearLayout1.addView(linearLayout54, layoutParams62);
        View view63 = new View(context, null);
        view63.setBackgroundColor(ResLoader.getColor(2131099669));
        LinearLayout.LayoutParams layoutParams65 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));
        layoutParams65.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(5.0, "dp"));

        linearLayout1.addView(view63, layoutParams65);
        // Notice text taken from a string resource, with the same side padding as the rows.
        TextView textView66 = new TextView(context, null);
        textView66.setId(R.id.txt_set_city);

        textView66.setTextColor(ResLoader.getColor(2131099672));
        textView66.setText(ResLoader.getString(R.dimen.abc_action_bar_subtitle_bottom_margin));
        textView66.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        textView66.setTextSize(ResLoader.getDim(R.color.title_text_color));
        LinearLayout.LayoutParams layoutParams68 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        linearLayout1.addView(textView66, layoutParams68);
        View view69 = new View(context, null);
        view69.setBackgroundColor(ResLoader.getColor(2131099669));
        LinearLayout.LayoutParams layoutParams71 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));
        layoutParams71.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(5.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
        linearLayout1.addView(view69, layoutParams71);
        // Amount row. Free width is shared 3 : 9 : 0.5, a total of 12.5, so the label gets 24%,
        // the input 72% and the unit 4%.
        LinearLayout linearLayout74 = new LinearLayout(context, null);
        linearLayout74.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout74.setBackgroundColor(ResLoader.getColor(2131099660));
        linearLayout74.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        linearLayout74.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        TextView textView75 = new TextView(context, null);
        textView75.setText("提现金额");
        textView75.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams layoutParams77 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams77.weight = 3;
        linearLayout74.addView(textView75, layoutParams77);
        EditText editText78 = new EditText(context, null);
        editText78.setId(R.id.txt_gps_city);
        // IME_ACTION_NEXT turns the keyboard action into moving to the password field.
        editText78.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText78.setInputType(InputType.TYPE_CLASS_TEXT);
        // Without a background the field loses its default underline and padding and sits flush in
        // the row.
        editText78.setBackgroundDrawable(null);
        editText78.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        editText78.setTextSize(ResLoader.getDim(R.color.title_bg_color));

        editText78.setHint("请输入提现金额");

        LinearLayout.LayoutParams layoutParams80 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams80.weight = 9;
        linearLayout74.addView(editText78, layoutParams80);
        TextView textView81 = new TextView(context, null);

        textView81.setText("元");
        textView81.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams layoutParams83 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams83.weight = 0.5f;
        linearLayout74.addView(textView81, layoutParams83);
        LinearLayout.LayoutParams layoutParams85 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        linearLayout1.addView(linearLayout74, layoutParams85);
        View view86 = new View(context, null);
        view86.setBackgroundColor(ResLoader.getColor(2131099669));
        LinearLayout.LayoutParams layoutParams88 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));

        linearLayout1.addView(view86, layoutParams88);
        // Password row. The weights 3 : 9 : 1 total 13: about 23% for the label, 69% for the input
        // and 8% for the icon.
        LinearLayout linearLayout89 = new LinearLayout(context, null);
        linearLayout89.setGravity(Gravity.CENTER_VERTICAL);

        linearLayout89.setBackgroundColor(ResLoader.getColor(2131099660));
        linearLayout89.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        linearLayout89.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        TextView textView90 = new TextView(context, null);
        textView90.setText("支付密码");
        textView90.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams layoutParams92 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams92.weight = 3;
        linearLayout89.addView(textView90, layoutParams92);
        EditText editText93 = new EditText(context, null);
        editText93.setId(R.id.list_city);
        editText93.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText93.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText93.setBackgroundDrawable(null);
        editText93.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));

        // This must follow setInputType. For a single-line text type, setInputType installs its
        // own transformation, which would replace the mask.
        editText93.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText93.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        editText93.setHint("请输入支付密码");

        LinearLayout.LayoutParams layoutParams95 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams95.weight = 9;
        linearLayout89.addView(editText93, layoutParams95);
        ImageView imageView96 = new ImageView(context, null);
        // INVISIBLE keeps the icon's share of the width, so showing it later does not resize the
        // password field.
        imageView96.setVisibility(View.INVISIBLE);
        imageView96.setId(R.id.tv_syn_addr);
        imageView96.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
        LinearLayout.LayoutParams layoutParams98 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams98.weight = 1;
        linearLayout89.addView(imageView96, layoutParams98);
        LinearLayout.LayoutParams layoutParams100 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        linearLayout1.addView(linearLayout89, layoutParams100);
        View view101 = new View(context, null);
        view101.setBackgroundColor(ResLoader.getColor(2131099669));
        LinearLayout.LayoutParams layoutParams103 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(1.0, "dp"));

        linearLayout1.addView(view101, layoutParams103);
        // Right-aligned and clickable. The caller attaches the forgot-password action through this
        // id.
        TextView textView104 = new TextView(context, null);
        textView104.setGravity(Gravity.RIGHT);
        textView104.setId(R.id.et_bespeak_one);
        textView104.setBackgroundDrawable(null);
        textView104.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
        textView104.setText("忘记密码 >");
        textView104.setClickable(true);
        textView104.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));

        textView104.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams layoutParams106 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top and bottom margins are read through ResLoader, so they can be set apart from the
        // side padding.
        layoutParams106.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131165231), ResLoader.getDim(0.0, "dp"), ResLoader
                .getDim(2131165231));

        linearLayout1.addView(textView104, layoutParams106);
        // The confirm button; the caller attaches the submit action through its id.
        Button button107 = new Button(context, null);
        button107.setId(R.id.shortcut);
        button107.setBackgroundColor(ResLoader.getColor(2131099665));
        button107.setTextColor(ResLoader.getColor(2131099660));
        button107.setText("确认提现");
        button107.setTextSize(ResLoader.getDim(R.color.black));
        LinearLayout.LayoutParams layoutParams109 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.alertdialog_line));
        // Side margins matching the row padding keep the button aligned with the rows above.
        layoutParams109.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));


        linearLayout1.addView(button107, layoutParams109);
        LinearLayout linearLayout110 = new LinearLayout(context, null);

        linearLayout110.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        linearLayout110.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));

        // Empty until the caller sets it by id. The row keeps its fixed height even when the text
        // is empty.
        TextView textView111 = new TextView(context, null);
        textView111.setId(R.id.tv_syn_size);
        textView111.setTextColor(ResLoader.getColor(2131099656));
        textView111.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        LinearLayout.LayoutParams layoutParams113 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        linearLayout110.addView(textView111, layoutParams113);

        LinearLayout.LayoutParams layoutParams115 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.addbank_bg_color));
        linearLayout1.addView(linearLayout110, layoutParams115);
        // As the last child with MATCH_PARENT height, the footer takes all the leftover height.
        // Its BOTTOM gravity keeps the text at the bottom of the screen.
        TextView textView116 = new TextView(context, null);
        textView116.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        textView116.setTextColor(ResLoader.getColor(2131099672));
        textView116.setText(ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
        // Only bottom padding, which lifts the footer text off the screen edge.
        textView116.setPadding(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader
                .getDim(R.color.actionsheet_red));

        textView116.setTextSize(ResLoader.getDim(R.color.title_text_color));
        LinearLayout.LayoutParams layoutParams118 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams118.gravity = Gravity.BOTTOM;
        linearLayout1.addView(textView116, layoutParams118);
        LinearLayout.LayoutParams layoutParams120 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return linearLayout1;

    }
}
