/*
 * Builds a payment identity-verification form entirely in code and returns it as one unattached
 * view tree. A header bar with an image and a centred title sits above a section title, a name row
 * and an ID-number row. Below them is a credit-card section with expiry and CVN2 rows, which
 * starts hidden, and then a confirm button. Each colour, drawable and size comes from ResLoader,
 * either by resource id or as a dp amount. Callers reach the image, input fields, hidden section
 * and button through the ids set here, so those ids must stay unique within the returned tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Has no fields, so every createView call builds a fresh, independent tree and one instance can be
 * reused for any number of calls.
 */
public class sdk_certify_user_layout {
    /**
     * Creates each view with the given Context and sets it up inside its own brace block. It then
     * adds the view to its parent with explicit layout params, so the order of the addView calls
     * is the order shown on screen. The result has no parent yet, and the caller must attach it.
     * Nothing here wires listeners, so behaviour such as validation or button clicks has to be
     * added by whoever finds these views by id.
     */
    public View createView(Context ctx){

        // The null AttributeSet means no XML attributes or style apply, so every visual property
        // of this tree is set in code below.
        LinearLayout sdk_certify_user_rootLL = new LinearLayout(ctx,null);
        {
            sdk_certify_user_rootLL.setBackgroundColor(ResLoader.getColor(2131099664));
            // Vertical order follows the addView calls: header, section title, name row, divider,
            // ID row, hidden card section, then confirm button.
            sdk_certify_user_rootLL.setOrientation(LinearLayout.VERTICAL);

            // A RelativeLayout lets the title centre itself on the whole bar, regardless of the
            // image sitting at its left edge.
            RelativeLayout sdk_certify_user_headerRL = new RelativeLayout(ctx,null);
            {
                sdk_certify_user_headerRL.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));

                ImageView sdk_certify_user_headerIV = new ImageView(ctx,null);
                {
                    // With no RelativeLayout rule the image takes the top-left position and fills
                    // the bar's height. The 22dp padding on each side shrinks the drawable inside
                    // that box.
                    sdk_certify_user_headerIV.setId(R.id.pullUpFromBottom);
                    sdk_certify_user_headerIV.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
                    sdk_certify_user_headerIV.setPadding(ResLoader.getDim(22.0,"dp"),ResLoader.getDim(22.0,"dp"),ResLoader.getDim(22.0,"dp"),ResLoader.getDim(22.0,"dp"));

                    sdk_certify_user_headerRL.addView(sdk_certify_user_headerIV,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
                }

                TextView sdk_certify_user_headerTV = new TextView(ctx,null);
                {
                    sdk_certify_user_headerTV.setTextColor(Color.WHITE);
                    sdk_certify_user_headerTV.setText("收银台-易极付");
                    // The size comes from ResLoader.getDim with a resource id rather than a dp
                    // literal, and the confirm button uses the same call, so both texts change
                    // together.
                    sdk_certify_user_headerTV.setTextSize(ResLoader.getDim(R.color.black));



                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Centring against the parent rather than placing it after the image keeps the
                    // title in the middle of the bar even though the image takes space on the
                    // left.
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    sdk_certify_user_headerRL.addView(sdk_certify_user_headerTV, lp);
                }

                // The header's height is fixed by a dimension resource, and the image's
                // MATCH_PARENT height follows it.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
                sdk_certify_user_rootLL.addView(sdk_certify_user_headerRL, lp);
            }

            TextView sdk_certify_user_processTypeTV = new TextView(ctx,null);
            {
                // The id lets callers change this heading text at run time. It is the only text
                // view in the main form given one, besides the name label.
                sdk_certify_user_processTypeTV.setId(R.id.flip);
                sdk_certify_user_processTypeTV.setTextColor(ResLoader.getColor(2131099672));
                sdk_certify_user_processTypeTV.setText("验证身份信息");
                sdk_certify_user_processTypeTV.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                LinearLayout.LayoutParams lplp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The same dimension resource sets all four margins here, and it also sets the
                // side margins of the input rows and the button. Changing that one resource moves
                // the left and right edge of the whole form.
                lplp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
                sdk_certify_user_rootLL.addView(sdk_certify_user_processTypeTV, lplp);
            }

            // No orientation is set, so LinearLayout's default horizontal orientation places the
            // label, field and icon side by side.
            LinearLayout sdk_certify_user_user_rl = new LinearLayout(ctx,null);
            {
                sdk_certify_user_user_rl.setBackgroundColor(ResLoader.getColor(2131099660));

                TextView sdk_certify_user_labelName = new TextView(ctx,null);
                {
                    sdk_certify_user_labelName.setGravity(Gravity.CENTER_VERTICAL);
                    sdk_certify_user_labelName.setId(R.id.rotate);
                    sdk_certify_user_labelName.setTextColor(ResLoader.getColor(2131099672));
                    sdk_certify_user_labelName.setText("真实姓名");

                    // Only the left padding uses the resource dimension, which indents the label
                    // text from the row's white edge. The other three sides are zero.
                    sdk_certify_user_labelName.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0,"dp"));
                    sdk_certify_user_labelName.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                    // A zero width with a weight makes LinearLayout hand out the space left after
                    // fixed-size children. Without the zero width, the label's own text width
                    // would also count toward its size.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
                    // With the 28dp icon fixed, weights 3 and 8 split the rest 3:8. For example,
                    // 308px left over gives the label 84px and the field 224px.
                    lp.weight = 3;
                    sdk_certify_user_user_rl.addView(sdk_certify_user_labelName, lp);
                }

                EditText sdk_certify_user_etxtName = new EditText(ctx,null);
                {
                    sdk_certify_user_etxtName.setId(R.id.horizon);
                    // IME_ACTION_NEXT makes the keyboard's action key move focus onward to the ID
                    // field instead of closing the keyboard.
                    sdk_certify_user_etxtName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    // Removing the default EditText background drops its own box or underline, so
                    // the row's background colour shows behind the text.
                    sdk_certify_user_etxtName.setBackgroundDrawable(null);
                    sdk_certify_user_etxtName.setTextColor(ResLoader.getColor(2131099673));
                    sdk_certify_user_etxtName.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                    sdk_certify_user_etxtName.setHint("请输入真实姓名");

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.weight = 8;
                    sdk_certify_user_user_rl.addView(sdk_certify_user_etxtName, lp);
                }

                ImageView sdk_certify_user_user_iv = new ImageView(ctx,null);
                {
                    // INVISIBLE still reserves the icon's 28dp box. Making it visible later
                    // therefore does not shrink the input field or shift the text.
                    sdk_certify_user_user_iv.setVisibility(View.INVISIBLE);
                    sdk_certify_user_user_iv.setId(R.id.vertical);
                    sdk_certify_user_user_iv.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
                    sdk_certify_user_user_iv.setPadding(ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(28.0,"dp"),ResLoader.getDim(28.0,"dp"));
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    sdk_certify_user_user_rl.addView(sdk_certify_user_user_iv,lp);
                }

                // The row height comes from a dimension resource. The label fills that height and
                // centres its text vertically, while the field is only as tall as its content.
                LinearLayout.LayoutParams lplp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
                // Only the left and right margins are set, so this row and the ID row below touch
                // the divider with no vertical gap.
                lplp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
                sdk_certify_user_rootLL.addView(sdk_certify_user_user_rl,lplp);
            }

            {
                // A 1dp coloured View acts as a separator line. Its 32dp side insets make it
                // shorter than the rows it divides.
                View divider = new View(ctx,null);
                {
                    divider.setBackgroundColor(ResLoader.getColor(2131099658));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                    lp.setMargins(ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"));
                    sdk_certify_user_rootLL.addView(divider, lp);
                }
            }

            // Mirrors the name row with the same weights and icon, but its label gets no id, so
            // callers can only reach the field and icon here.
            LinearLayout sdk_certify_user_idCard_ll = new LinearLayout(ctx,null);
            {
                sdk_certify_user_idCard_ll.setBackgroundColor(ResLoader.getColor(2131099660));

                TextView sdk_certify_user_labelIdCard = new TextView(ctx,null);
                {
                    sdk_certify_user_labelIdCard.setGravity(Gravity.CENTER_VERTICAL);
                    sdk_certify_user_labelIdCard.setTextColor(ResLoader.getColor(2131099672));
                    sdk_certify_user_labelIdCard.setText("证件号码");

                    sdk_certify_user_labelIdCard.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0,"dp"));
                    sdk_certify_user_labelIdCard.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
                    lp.weight = 3;
                    sdk_certify_user_idCard_ll.addView(sdk_certify_user_labelIdCard, lp);
                }

                EditText sdk_certify_user_etxtIDCardNo = new EditText(ctx,null);
                {
                    sdk_certify_user_etxtIDCardNo.setId(R.id.action_bar_root);
                    // IME_ACTION_DONE on the last visible field lets the keyboard close instead of
                    // moving on, because the card fields below start hidden.
                    sdk_certify_user_etxtIDCardNo.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    sdk_certify_user_etxtIDCardNo.setBackgroundDrawable(null);
                    sdk_certify_user_etxtIDCardNo.setTextColor(ResLoader.getColor(2131099673));
                    sdk_certify_user_etxtIDCardNo.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                    sdk_certify_user_etxtIDCardNo.setHint("请输入本人身份证号码");

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.weight = 8;
                    sdk_certify_user_idCard_ll.addView(sdk_certify_user_etxtIDCardNo, lp);
                }

                ImageView sdk_certify_user_idCard_iv = new ImageView(ctx,null);
                {
                    sdk_certify_user_idCard_iv.setVisibility(View.INVISIBLE);
                    sdk_certify_user_idCard_iv.setId(R.id.action_bar_container);
                    sdk_certify_user_idCard_iv.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
                    sdk_certify_user_idCard_iv.setPadding(ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(28.0,"dp"),ResLoader.getDim(28.0,"dp"));
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    sdk_certify_user_idCard_ll.addView(sdk_certify_user_idCard_iv, lp);
                }

                LinearLayout.LayoutParams lplp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
                lplp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
                sdk_certify_user_rootLL.addView(sdk_certify_user_idCard_ll, lplp);
            }

            LinearLayout sdk_certify_user_bank = new LinearLayout(ctx,null);
            {
                // GONE, unlike the icons' INVISIBLE, takes no space at all, so the confirm button
                // sits directly under the ID row until callers show this section by its id.
                sdk_certify_user_bank.setVisibility(View.GONE);
                sdk_certify_user_bank.setId(R.id.action_bar);
                sdk_certify_user_bank.setOrientation(LinearLayout.VERTICAL);

                TextView sdk_certify_user_processTypeTV2 = new TextView(ctx,null);
                {
                    sdk_certify_user_processTypeTV2.setTextColor(ResLoader.getColor(2131099672));
                    sdk_certify_user_processTypeTV2.setText("信用卡支付信息补全");

                    LinearLayout.LayoutParams lplp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Only the top and bottom margins are set, giving the sub-heading vertical
                    // breathing room. It relies on the section's own side margins for its indent.
                    lplp.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8));
                    sdk_certify_user_bank.addView(sdk_certify_user_processTypeTV2, lplp);
                }

                {
                    View view = new View(ctx, null);
                    {
                        view.setBackgroundColor(ResLoader.getColor(2131099658));

                        LinearLayout.LayoutParams lplp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                        lplp.setMargins(ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"));
                        sdk_certify_user_bank.addView(view, lplp);
                    }
                }

                LinearLayout sdk_certify_user_expiryDate = new LinearLayout(ctx, null);
                {
                    // Gravity CENTER_VERTICAL on the row centres the WRAP_CONTENT label and field
                    // within the row's fixed height, so the label needs no gravity of its own.
                    sdk_certify_user_expiryDate.setGravity(Gravity.CENTER_VERTICAL);
                    sdk_certify_user_expiryDate.setBackgroundColor(ResLoader.getColor(2131099660));
                    sdk_certify_user_expiryDate.setOrientation(LinearLayout.HORIZONTAL);

                    TextView sdk_certify_user_labelExpiryDate = new TextView(ctx,null);
                    {
                        sdk_certify_user_labelExpiryDate.setTextColor(ResLoader.getColor(2131099672));
                        sdk_certify_user_labelExpiryDate.setText("有效期");

                        sdk_certify_user_labelExpiryDate.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0,"dp"));
                        sdk_certify_user_labelExpiryDate.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.weight = 3;
                        sdk_certify_user_expiryDate.addView(sdk_certify_user_labelExpiryDate,lp);
                    }

                    EditText sdk_certify_user_etxtMonth = new EditText(ctx,null);
                    {
                        // The key listener accepts only the ten digits, so a slash typed for the
                        // expiry is dropped. TYPE_CLASS_NUMBER also brings up a numeric keyboard.
                        sdk_certify_user_etxtMonth.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                        sdk_certify_user_etxtMonth.setId(R.id.action_context_bar);
                        sdk_certify_user_etxtMonth.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        sdk_certify_user_etxtMonth.setInputType(InputType.TYPE_CLASS_NUMBER);
                        sdk_certify_user_etxtMonth.setBackgroundDrawable(null);
                        sdk_certify_user_etxtMonth.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
                        sdk_certify_user_etxtMonth.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                        // The hint asks for month and year as four digits with no separator. For
                        // example, month 03 and year 13 are typed as 0313, which the digits-only
                        // listener allows.
                        sdk_certify_user_etxtMonth.setHint("有效期，如03/13就输入0313");

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.weight = 8;
                        sdk_certify_user_expiryDate.addView(sdk_certify_user_etxtMonth, lp);
                    }

                    ImageView sdk_certify_user_iv_cardvalidityperiod = new ImageView(ctx,null);
                    {
                        sdk_certify_user_iv_cardvalidityperiod.setVisibility(View.INVISIBLE);
                        sdk_certify_user_iv_cardvalidityperiod.setId(R.id.split_action_bar);
                        sdk_certify_user_iv_cardvalidityperiod.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

                        // In these card rows the icon takes weight 1 instead of a fixed 28dp, so
                        // the three children split the width 3:8:1. For example, a 360px row gives
                        // 90px, 240px and 30px.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
                        lp.weight = 1;
                        sdk_certify_user_expiryDate.addView(sdk_certify_user_iv_cardvalidityperiod,lp);
                    }

                    // The card rows use the same height resource as the name and ID rows, but they
                    // get no side margins here because the whole section carries them.
                    sdk_certify_user_bank.addView(sdk_certify_user_expiryDate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color)));
                }

                {
                    View divider = new View(ctx, null);
                    {
                        divider.setBackgroundColor(ResLoader.getColor(2131099658));

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                        // This divider is inset by the form's side-margin resource rather than the
                        // 32dp used for the divider under the sub-heading.
                        lp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
                        sdk_certify_user_bank.addView(divider, lp);
                    }
                }

                LinearLayout sdk_certify_user_cvn = new LinearLayout(ctx, null);
                {
                    sdk_certify_user_cvn.setGravity(Gravity.CENTER_VERTICAL);
                    sdk_certify_user_cvn.setBackgroundColor(ResLoader.getColor(2131099660));
                    sdk_certify_user_cvn.setOrientation(LinearLayout.HORIZONTAL);

                    TextView sdk_certify_user_labelCVN2 = new TextView(ctx,null);
                    {
                        sdk_certify_user_labelCVN2.setTextColor(ResLoader.getColor(2131099672));
                        sdk_certify_user_labelCVN2.setText("CVN2");

                        sdk_certify_user_labelCVN2.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0,"dp"));
                        sdk_certify_user_labelCVN2.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.weight = 3;
                        sdk_certify_user_cvn.addView(sdk_certify_user_labelCVN2,lp);
                    }

                    EditText sdk_certify_user_etxtCVN = new EditText(ctx,null);
                    {
                        // Same digits-only setup as the expiry field. The hint asks for the three
                        // or four digits printed on the back of the card.
                        sdk_certify_user_etxtCVN.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                        sdk_certify_user_etxtCVN.setId(R.id.action_bar_overlay_layout);
                        sdk_certify_user_etxtCVN.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        sdk_certify_user_etxtCVN.setInputType(InputType.TYPE_CLASS_NUMBER);
                        sdk_certify_user_etxtCVN.setBackgroundDrawable(null);
                        sdk_certify_user_etxtCVN.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
                        sdk_certify_user_etxtCVN.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                        sdk_certify_user_etxtCVN.setHint("银行卡背面末三位或四位数字");

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.weight = 8;
                        sdk_certify_user_cvn.addView(sdk_certify_user_etxtCVN,lp);
                    }

                    ImageView sdk_certify_user_bank_iv = new ImageView(ctx, null);
                    {
                        sdk_certify_user_bank_iv.setVisibility(View.INVISIBLE);
                        sdk_certify_user_bank_iv.setId(R.id.top_action_bar);
                        sdk_certify_user_bank_iv.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
                        lp.weight = 1;
                        sdk_certify_user_cvn.addView(sdk_certify_user_bank_iv,lp);
                    }

                    sdk_certify_user_bank.addView(sdk_certify_user_cvn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color)));
                }

                {
                    View divider = new View(ctx, null);
                    {
                        divider.setBackgroundColor(ResLoader.getColor(2131099658));

                        LinearLayout.LayoutParams lplp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                        lplp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
                        sdk_certify_user_bank.addView(divider, lplp);
                    }
                }

                // The section's side margins match the other rows, so its contents line up with
                // the name and ID rows when it is made visible.
                LinearLayout.LayoutParams lplp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lplp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
                sdk_certify_user_rootLL.addView(sdk_certify_user_bank, lplp);
            }

            Button sdk_certify_user_confirm = new Button(ctx,null);
            {
                // Callers find the button by this id to attach the submit action. Its text colour
                // uses the same colour id as the input rows' background.
                sdk_certify_user_confirm.setId(R.id.up);
                sdk_certify_user_confirm.setBackgroundColor(ResLoader.getColor(2131099665));
                sdk_certify_user_confirm.setTextColor(ResLoader.getColor(2131099660));
                sdk_certify_user_confirm.setText("确定");
                sdk_certify_user_confirm.setTextSize(ResLoader.getDim(R.color.black));


                // The height comes from its own dimension resource, apart from the row height used
                // above.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
                // The 48dp top margin separates the button from whichever view is directly above
                // it: the ID row while the card section is GONE, or the last card divider once it
                // is shown.
                lp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(48.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
                sdk_certify_user_rootLL.addView(sdk_certify_user_confirm, lp);
            }

            {
                LinearLayout.LayoutParams lplp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
        }
        // The returned root has no parent and no listeners. The caller must attach it to a window,
        // dialog or container, and then look up the fields by the ids set above.
        return sdk_certify_user_rootLL;
    }
}
