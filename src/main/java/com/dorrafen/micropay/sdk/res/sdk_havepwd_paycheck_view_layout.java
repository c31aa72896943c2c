package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Builds the payment check view for users who already have a payment password.
 */
public class sdk_havepwd_paycheck_view_layout {

    /**
     * Builds a new view tree on every call and returns its root. Nothing is cached, so each call
     * gives separate views. The ids set below are how the fields are found again once the tree is
     * returned.
     */
    public View createView (Context context){
        RelativeLayout e1 ;
        e1 = new RelativeLayout(context, null) ;
        {
            e1.setBackgroundColor(ResLoader.getColor(2131099664));

            LinearLayout e2 ;
            e2 = new LinearLayout(context, null) ;
            {
                e2.setBackgroundColor(ResLoader.getColor(2131099664));

                e2.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout e3 ;
                e3 = new RelativeLayout(context, null) ;
                {
                    e3.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));

                    ImageView e4 ;
                    e4 = new ImageView(context, null) ;
                    {
                        e4.setId(R.id.action_bar_subtitle);

                        e4.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));

                        e4.setPadding(ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"));
                    }
                    // The icon is as tall as the bar, with 22dp padding on every side around the
                    // drawable, and sits at the bar's left edge.
                    e3.addView(e4,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.MATCH_PARENT));

                    TextView e5 ;
                    RelativeLayout.LayoutParams e5Params ;
                    e5 = new TextView(context, null) ;
                    {
                        // ARGB literal for opaque white, set directly rather than through
                        // ResLoader.
                        e5.setTextColor(0xffffffff);

                        e5.setText("收银台-易极付");

                        e5.setTextSize(ResLoader.getDim(R.color.black));

                        e5Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT) ;
                        // Centred in the whole bar, not in the space left by the icon, so the
                        // title stays in the middle whatever the icon's width is.
                        e5Params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    }
                    e3.addView(e5,e5Params);
                }
                e2.addView(e3,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.se_f4f4f4)));

                // The scroll view sits below the header and fills the rest of the height. The form
                // can then scroll when the keyboard is up or the hidden section is shown.
                ScrollView e6 ;
                e6 = new ScrollView(context, null) ;
                {
                    // A ScrollView takes exactly one direct child, so every form row goes inside
                    // this single vertical layout.
                    LinearLayout e7 ;
                    e7 = new LinearLayout(context, null) ;
                    {
                        e7.setOrientation(LinearLayout.VERTICAL);

                        TextView e8 ;
                        e8 = new TextView(context, null) ;
                        {
                            e8.setId(R.id.search_mag_icon);

                            e8.setTextColor(ResLoader.getColor(2131099672));

                            e8.setText(ResLoader.getString(R.dimen.abc_action_bar_title_text_size));

                            e8.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));

                            e8.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                        }
                        e7.addView(e8,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

                        LinearLayout e9 ;
                        LinearLayout.LayoutParams e9Params ;
                        e9 = new LinearLayout(context, null) ;
                        {
                            e9.setBackgroundColor(ResLoader.getColor(2131099660));

                            e9.setOrientation(LinearLayout.HORIZONTAL);

                            TextView e10 ;
                            LinearLayout.LayoutParams e10Params ;
                            e10 = new TextView(context, null) ;
                            {
                                e10.setGravity(Gravity.CENTER_VERTICAL);

                                e10.setTextColor(ResLoader.getColor(2131099672));

                                e10.setText("验证码");

                                e10.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

                                e10.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                e10Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                // Label, field and button share this row by weight 3, 6 and 4 (13
                                // in all), each with 0 width so the weight alone decides it. On a
                                // row 260 px wide they get 60, 120 and 80 px.
                                e10Params.weight = 3f;
                            }
                            e9.addView(e10,e10Params);

                            EditText e11 ;
                            LinearLayout.LayoutParams e11Params ;
                            e11 = new EditText(context,null) ;
                            {
                                // Both this listener and the number input type set below limit
                                // entry to the digits 0 to 9, so the code can never contain a
                                // sign, a space or a separator.
                                e11.setKeyListener(DigitsKeyListener.getInstance("1234567890"));

                                e11.setId(R.id.search_plate);

                                // The DONE action suits this field because the expiry and CVN2
                                // fields after it are normally hidden.
                                e11.setImeOptions(EditorInfo.IME_ACTION_DONE);

                                e11.setInputType(InputType.TYPE_CLASS_NUMBER);

                                // Removing the default EditText background leaves only the row's
                                // own background behind the field.
                                e11.setBackgroundDrawable(null);

                                e11.setTextColor(ResLoader.getColor(2131099673));

                                e11.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                e11.setHint("请输入验证码");

                                // Width 0 with weight 6 means the field's width comes only from
                                // its share of the row. WRAP_CONTENT height lets the field size to
                                // its text within the row.
                                e11Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                e11Params.weight = 6f;
                            }
                            e9.addView(e11,e11Params);

                            TextView e12 ;
                            LinearLayout.LayoutParams e12Params ;
                            e12 = new TextView(context, null) ;
                            {
                                // The text is centred both ways inside its weighted 4/13 slot, so
                                // the label sits in the middle of the button area.
                                e12.setGravity(Gravity.CENTER);

                                e12.setId(R.id.search_src_text);

                                e12.setBackgroundColor(ResLoader.getColor(2131099665));

                                e12.setTextColor(ResLoader.getColor(2131099660));

                                e12.setText("获取验证码");

                                e12.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                e12Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                e12Params.weight = 4f;
                            }
                            e9.addView(e12,e12Params);

                            // The row height is fixed, so the label and button, which use
                            // MATCH_PARENT, fill it from top to bottom.
                            e9Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color)) ;
                            e9Params.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"));
                        }
                        e7.addView(e9,e9Params);

                        LinearLayout e13 ;
                        e13 = new LinearLayout(context, null) ;
                        {
                            // This section is hidden at first. While GONE it takes no space and
                            // its expiry and CVN2 fields cannot be reached. It has to be set
                            // VISIBLE through its id before those fields are shown.
                            e13.setVisibility(View.GONE);

                            e13.setId(R.id.search_close_btn);

                            e13.setOrientation(LinearLayout.VERTICAL);

                            TextView e14 ;
                            LinearLayout.LayoutParams e14Params ;
                            e14 = new TextView(context, null) ;
                            {
                                e14.setTextColor(ResLoader.getColor(2131099672));

                                e14.setText("信用卡信息补全");

                                e14Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                e14Params.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8));
                            }
                            e13.addView(e14,e14Params);

                            View e15 ;
                            LinearLayout.LayoutParams e15Params ;
                            e15 = new View(context, null) ;
                            {
                                e15.setBackgroundColor(ResLoader.getColor(2131099658));

                                // A 1dp separator line, inset 32dp from each side, between the
                                // rows of the hidden section.
                                e15Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1.0, "dp")) ;
                                e15Params.setMargins(ResLoader.getDim(32.0, "dp"),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(32.0, "dp"),ResLoader.getDim(0.0, "dp"));
                            }
                            e13.addView(e15,e15Params);

                            LinearLayout e16 ;
                            LinearLayout.LayoutParams e16Params ;
                            e16 = new LinearLayout(context, null) ;
                            {
                                e16.setBackgroundColor(ResLoader.getColor(2131099660));

                                e16.setOrientation(LinearLayout.HORIZONTAL);

                                TextView e17 ;
                                LinearLayout.LayoutParams e17Params ;
                                e17 = new TextView(context, null) ;
                                {
                                    e17.setGravity(Gravity.CENTER_VERTICAL);

                                    e17.setTextColor(ResLoader.getColor(2131099672));

                                    e17.setText("有效期");

                                    e17.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

                                    e17.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                    e17Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                    e17Params.weight = 3f;
                                }
                                e16.addView(e17,e17Params);

                                EditText e18 ;
                                LinearLayout.LayoutParams e18Params ;
                                e18 = new EditText(context, null) ;
                                {
                                    e18.setId(R.id.submit_area);

                                    // NEXT moves the focus on to the following field instead of
                                    // closing the keyboard.
                                    e18.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                                    e18.setInputType(InputType.TYPE_CLASS_NUMBER);

                                    e18.setBackgroundDrawable(null);

                                    e18.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));

                                    e18.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                    // The number input type below cannot enter a slash, which is
                                    // why the hint asks for the month and year as four bare
                                    // digits, such as 0313.
                                    e18.setHint("有效期，如03/13就输入0313");

                                    e18Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                    // Each card and password row splits as 3, 9 and 1, which is
                                    // also 13 in all. The label column therefore has the same 3/13
                                    // width as the verification code row, and the labels line up.
                                    e18Params.weight = 9f;
                                }
                                e16.addView(e18,e18Params);

                                ImageView e19 ;
                                LinearLayout.LayoutParams e19Params ;
                                e19 = new ImageView(context, null) ;
                                {
                                    // INVISIBLE, unlike GONE, keeps its 1/13 of the row. Showing
                                    // the icon later does not shift or narrow the input field.
                                    e19.setVisibility(View.INVISIBLE);

                                    e19.setId(R.id.search_go_btn);

                                    e19.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

                                    e19Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                    e19Params.weight = 1f;
                                }
                                e16.addView(e19,e19Params);

                                e16Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color)) ;
                                e16Params.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"));
                            }
                            e13.addView(e16,e16Params);

                            View e20 ;
                            LinearLayout.LayoutParams e20Params ;
                            e20 = new View(context, null) ;
                            {
                                e20.setBackgroundColor(ResLoader.getColor(2131099658));

                                e20Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1.0, "dp")) ;
                                e20Params.setMargins(ResLoader.getDim(32.0, "dp"),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(32.0, "dp"),ResLoader.getDim(0.0, "dp"));
                            }
                            e13.addView(e20,e20Params);

                            LinearLayout e21 ;
                            LinearLayout.LayoutParams e21Params ;
                            e21 = new LinearLayout(context, null) ;
                            {
                                e21.setBackgroundColor(ResLoader.getColor(2131099660));

                                e21.setOrientation(LinearLayout.HORIZONTAL);

                                TextView e22 ;
                                LinearLayout.LayoutParams e22Params ;
                                e22 = new TextView(context, null) ;
                                {
                                    e22.setGravity(Gravity.CENTER_VERTICAL);

                                    e22.setTextColor(ResLoader.getColor(2131099672));

                                    e22.setText("CVN2");

                                    e22.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

                                    e22.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                    e22Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                    e22Params.weight = 3f;
                                }
                                e21.addView(e22,e22Params);

                                EditText e23 ;
                                LinearLayout.LayoutParams e23Params ;
                                e23 = new EditText(context, null) ;
                                {
                                    e23.setId(R.id.search_voice_btn);

                                    e23.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                                    e23.setInputType(InputType.TYPE_CLASS_NUMBER);

                                    e23.setBackgroundDrawable(null);

                                    e23.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));

                                    e23.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                    // The hint allows three or four digits. Only the number input
                                    // type restricts entry here, and no length limit is set.
                                    e23.setHint("银行卡背面末三位或四位数字");

                                    e23Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                    e23Params.weight = 9f;
                                }
                                e21.addView(e23,e23Params);

                                ImageView e24 ;
                                LinearLayout.LayoutParams e24Params ;
                                e24 = new ImageView(context, null) ;
                                {
                                    e24.setVisibility(View.INVISIBLE);

                                    e24.setId(R.id.ll_chart);

                                    e24.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

                                    e24Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                    e24Params.weight = 1f;
                                }
                                e21.addView(e24,e24Params);

                                e21Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color)) ;
                                e21Params.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"));
                            }
                            e13.addView(e21,e21Params);
                        }
                        e7.addView(e13,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));

                        LinearLayout e25 ;
                        LinearLayout.LayoutParams e25Params ;
                        e25 = new LinearLayout(context, null) ;
                        {
                            e25.setBackgroundColor(ResLoader.getColor(2131099660));

                            e25.setOrientation(LinearLayout.HORIZONTAL);

                            TextView e26 ;
                            LinearLayout.LayoutParams e26Params ;
                            e26 = new TextView(context, null) ;
                            {
                                e26.setGravity(Gravity.CENTER_VERTICAL);

                                e26.setTextColor(ResLoader.getColor(2131099672));

                                e26.setText("密    码");

                                e26.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

                                e26.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                e26Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                e26Params.weight = 3f;
                            }
                            e25.addView(e26,e26Params);

                            EditText e27 ;
                            LinearLayout.LayoutParams e27Params ;
                            e27 = new EditText(context, null) ;
                            {
                                // The password field has an id so its text can be read back after
                                // the view is returned.
                                e27.setId(R.id.bdmap_main);

                                e27.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                                e27.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                                e27.setBackgroundDrawable(null);

                                e27.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));

                                // The characters are masked by this transformation method. The
                                // input type set above is a text password type.
                                e27.setTransformationMethod(PasswordTransformationMethod.getInstance());

                                e27.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                e27.setHint("请输入密码");

                                e27Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                e27Params.weight = 9f;
                            }
                            e25.addView(e27,e27Params);

                            ImageView e28 ;
                            LinearLayout.LayoutParams e28Params ;
                            e28 = new ImageView(context, null) ;
                            {
                                e28.setVisibility(View.INVISIBLE);

                                e28.setId(R.id.img_map_myloc);

                                e28.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

                                e28Params = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                e28Params.weight = 1f;
                            }
                            e25.addView(e28,e28Params);

                            e25Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color)) ;
                            // Unlike the verification code row, this row has a margin above and
                            // below as well as at the sides, which separates it from the sections
                            // around it.
                            e25Params.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8));
                        }
                        e7.addView(e25,e25Params);

                        TextView e29 ;
                        LinearLayout.LayoutParams e29Params ;
                        e29 = new TextView(context, null) ;
                        {
                            e29.setTextColor(ResLoader.getColor(2131099672));

                            e29.setText("此密码为易极付的支付密码，保障您的支付安全。");

                            e29.setTextSize(ResLoader.getDim(R.color.title_text_color));

                            e29Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT) ;
                            // The 15dp bottom margin keeps this note apart from the button below.
                            e29Params.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(15.0, "dp"));
                        }
                        e7.addView(e29,e29Params);

                        Button e30 ;
                        LinearLayout.LayoutParams e30Params ;
                        e30 = new Button(context, null) ;
                        {
                            e30.setId(R.id.shortcut);

                            e30.setBackgroundColor(ResLoader.getColor(2131099665));

                            e30.setTextColor(ResLoader.getColor(2131099660));

                            e30.setText("下一步");

                            e30.setTextSize(ResLoader.getDim(R.color.black));

                            // The button fills the width between equal margins on all four sides.
                            e30Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.alertdialog_line)) ;
                            e30Params.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8));
                        }
                        e7.addView(e30,e30Params);

                        TextView e31 ;
                        LinearLayout.LayoutParams e31Params ;
                        e31 = new TextView(context, null) ;
                        {
                            // This gravity aligns the text inside the view. The layout gravity set
                            // below is what moves the whole view to the right edge of the column.
                            e31.setGravity(Gravity.RIGHT);

                            e31.setId(R.id.et_bespeak_one);

                            e31.setBackgroundDrawable(null);

                            e31.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));

                            e31.setText("忘记密码 >");

                            // Marked clickable so the view takes taps and shows a pressed state.
                            e31.setClickable(true);

                            e31.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));

                            e31.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                            e31Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT) ;
                            e31Params.gravity = Gravity.RIGHT;
                        }
                        e7.addView(e31,e31Params);
                    }
                    // The form column is as wide as the scroll view, so the rows' MATCH_PARENT
                    // widths and weights work out against the full width.
                    e6.addView(e7,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
                }
                // MATCH_PARENT height after the fixed-height header gives the scroll view all of
                // the remaining height.
                e2.addView(e6,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
            }
            // The vertical column fills the root layout, so the header stays at the top and the
            // scroll view takes the rest.
            e1.addView(e2,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT) ;
        }
        return e1 ;
    }
}
