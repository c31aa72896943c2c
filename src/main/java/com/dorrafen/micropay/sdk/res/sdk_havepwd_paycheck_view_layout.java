/*
 * Builds in code, with no layout file, the view tree of a checkout screen for paying with an
 * existing payment password, and returns its root without attaching it anywhere. The one method
 * nests a title bar above a scrolling form. The form holds a verification code row with a get-code
 * control, a hidden credit card section with expiry and CVN2 rows, a password row, a note, a
 * next-step button and a forgotten-password link. Colours, sizes, strings and drawables come from
 * ResLoader, either by resource id or as a number with a "dp" unit. No listeners are attached and
 * no references are kept, so the ids set on widgets are the only way to reach them once the method
 * returns.
 */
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
     * Each call builds a fresh, independent tree. Every widget gets the context and a null
     * attribute set, so no XML attributes apply and each property must be set explicitly below.
     * The braced blocks only scope each widget's setup; each widget and its params are declared
     * before its block because they are used after it, in the addView call.
     */
    public View createView (Context context){
        RelativeLayout root ;
        // The root RelativeLayout holds only the content column, which fills it. Both get the same
        // colour id, so the colour behind the column matches the colour of the column itself.
        root = new RelativeLayout(context, null) ;
        {
            root.setBackgroundColor(ResLoader.getColor(2131099664));

            LinearLayout contentColumn ;
            contentColumn = new LinearLayout(context, null) ;
            {
                contentColumn.setBackgroundColor(ResLoader.getColor(2131099664));

                // The vertical orientation stacks children in the order of the addView calls: the
                // title bar first, then the scroll view below it.
                contentColumn.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout titleBar ;
                titleBar = new RelativeLayout(context, null) ;
                {
                    titleBar.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));

                    ImageView backImage ;
                    backImage = new ImageView(context, null) ;
                    {
                        // The id is the only handle to this image after return, since nothing in
                        // this method stores it or gives it a click listener. The 22dp padding on
                        // every side makes the view 44dp wider and taller than the drawable. With
                        // MATCH_PARENT height, the bar height sets its vertical size.
                        backImage.setId(R.id.action_bar_subtitle);

                        backImage.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));

                        backImage.setPadding(ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"));
                    }
                    // No RelativeLayout rule is added, so the image sits at the parent's top-left,
                    // which puts it at the left end of the bar.
                    titleBar.addView(backImage,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.MATCH_PARENT));

                    TextView titleText ;
                    RelativeLayout.LayoutParams titleTextParams ;
                    titleText = new TextView(context, null) ;
                    {
                        titleText.setTextColor(0xffffffff);

                        titleText.setText("收银台-易极付");

                        // TextView.setTextSize(float) reads its argument as sp, so the number
                        // ResLoader returns is used as sp here. setPadding and setMargins read
                        // their arguments as pixels.
                        titleText.setTextSize(ResLoader.getDim(R.color.black));

                        titleTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT) ;
                        // CENTER_IN_PARENT centres the title on the whole bar, not on the space to
                        // the right of the back image, so the title stays in the middle whatever
                        // the image's width.
                        titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    }
                    titleBar.addView(titleText,titleTextParams);
                }
                // The bar spans the full width. Its height is a fixed value from ResLoader, not
                // WRAP_CONTENT, so the back image's MATCH_PARENT height resolves to that value.
                contentColumn.addView(titleBar,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.se_f4f4f4)));

                ScrollView scrollView ;
                // A ScrollView accepts only one direct child, so every form element goes into
                // formColumn. Adding a second child directly to the scroll view would throw.
                scrollView = new ScrollView(context, null) ;
                {
                    LinearLayout formColumn ;
                    formColumn = new LinearLayout(context, null) ;
                    {
                        formColumn.setOrientation(LinearLayout.VERTICAL);

                        TextView smsHintText ;
                        smsHintText = new TextView(context, null) ;
                        {
                            // This text is the first line of the form. Its starting text comes
                            // from ResLoader.getString, and its id lets whoever holds the returned
                            // view find it.
                            smsHintText.setId(R.id.search_mag_icon);

                            smsHintText.setTextColor(ResLoader.getColor(2131099672));

                            smsHintText.setText(ResLoader.getString(R.dimen.abc_action_bar_title_text_size));

                            // The same ResLoader value is used here as padding on all sides and
                            // again below as the left and right margin of each input row. The
                            // text's left edge therefore lines up with the left edge of those
                            // rows.
                            smsHintText.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));

                            smsHintText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                        }
                        formColumn.addView(smsHintText,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

                        LinearLayout smsCodeRow ;
                        LinearLayout.LayoutParams smsCodeRowParams ;
                        smsCodeRow = new LinearLayout(context, null) ;
                        {
                            // Each input row follows one pattern: a horizontal LinearLayout with a
                            // background colour, and children with zero width and a weight, so
                            // only the weights divide the row's width.
                            smsCodeRow.setBackgroundColor(ResLoader.getColor(2131099660));

                            smsCodeRow.setOrientation(LinearLayout.HORIZONTAL);

                            TextView smsCodeLabel ;
                            LinearLayout.LayoutParams smsCodeLabelParams ;
                            smsCodeLabel = new TextView(context, null) ;
                            {
                                smsCodeLabel.setGravity(Gravity.CENTER_VERTICAL);

                                smsCodeLabel.setTextColor(ResLoader.getColor(2131099672));

                                smsCodeLabel.setText("验证码");

                                smsCodeLabel.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

                                smsCodeLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                smsCodeLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                // The weights here are 3, 6 and 4, which total 13, and each child
                                // gets weight/13 of the row. On a 390-pixel row that gives 90 px
                                // to the "验证码" (verification code) label, 180 px to the input and
                                // 120 px to the get-code control.
                                smsCodeLabelParams.weight = 3f;
                            }
                            smsCodeRow.addView(smsCodeLabel,smsCodeLabelParams);

                            EditText smsCodeInput ;
                            LinearLayout.LayoutParams smsCodeInputParams ;
                            smsCodeInput = new EditText(context,null) ;
                            {
                                // The key listener limits typed characters to the ten digits. The
                                // number input type set just after it also asks for a numeric
                                // keyboard.
                                smsCodeInput.setKeyListener(DigitsKeyListener.getInstance("1234567890"));

                                smsCodeInput.setId(R.id.search_plate);

                                // This field uses the DONE editor action. The expiry, CVN2 and
                                // password fields use NEXT.
                                smsCodeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

                                smsCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);

                                // A null background removes EditText's default background, so the
                                // row's colour shows through and the field blends into the row.
                                smsCodeInput.setBackgroundDrawable(null);

                                smsCodeInput.setTextColor(ResLoader.getColor(2131099673));

                                smsCodeInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                smsCodeInput.setHint("请输入验证码");

                                smsCodeInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                smsCodeInputParams.weight = 6f;
                            }
                            smsCodeRow.addView(smsCodeInput,smsCodeInputParams);

                            TextView getCodeButton ;
                            LinearLayout.LayoutParams getCodeButtonParams ;
                            // The "获取验证码" (get code) control is a plain TextView styled with a
                            // background colour and centred text, not a Button. Nothing in this
                            // method makes it clickable or sets a listener on it, so behaviour
                            // must be added through its id.
                            getCodeButton = new TextView(context, null) ;
                            {
                                getCodeButton.setGravity(Gravity.CENTER);

                                getCodeButton.setId(R.id.search_src_text);

                                getCodeButton.setBackgroundColor(ResLoader.getColor(2131099665));

                                getCodeButton.setTextColor(ResLoader.getColor(2131099660));

                                getCodeButton.setText("获取验证码");

                                getCodeButton.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                getCodeButtonParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                // Its MATCH_PARENT height makes the coloured block fill the row's
                                // full height, while the input beside it only wraps its content.
                                getCodeButtonParams.weight = 4f;
                            }
                            smsCodeRow.addView(getCodeButton,getCodeButtonParams);

                            // The row height comes from ResLoader. The margins are set only on the
                            // left and right, so this row adds no vertical gap to the elements
                            // above and below it.
                            smsCodeRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color)) ;
                            smsCodeRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"));
                        }
                        formColumn.addView(smsCodeRow,smsCodeRowParams);

                        LinearLayout creditCardSection ;
                        creditCardSection = new LinearLayout(context, null) ;
                        {
                            // GONE removes the section from the layout, so the password row moves
                            // up directly under the code row. All of the section's children are
                            // still built now, so only a visibility change on the view with this
                            // id is needed to show them.
                            creditCardSection.setVisibility(View.GONE);

                            creditCardSection.setId(R.id.search_close_btn);

                            creditCardSection.setOrientation(LinearLayout.VERTICAL);

                            TextView creditCardTitle ;
                            LinearLayout.LayoutParams creditCardTitleParams ;
                            creditCardTitle = new TextView(context, null) ;
                            {
                                creditCardTitle.setTextColor(ResLoader.getColor(2131099672));

                                creditCardTitle.setText("信用卡信息补全");

                                creditCardTitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                // The title has the same margin on all four sides, so it is inset
                                // from the section's edges and set apart from the first divider
                                // below it.
                                creditCardTitleParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8));
                            }
                            creditCardSection.addView(creditCardTitle,creditCardTitleParams);

                            View firstDivider ;
                            LinearLayout.LayoutParams firstDividerParams ;
                            firstDivider = new View(context, null) ;
                            {
                                firstDivider.setBackgroundColor(ResLoader.getColor(2131099658));

                                // Each divider is 1dp tall and inset 32dp on both sides, so it
                                // does not span the section's full width. The section's order is
                                // title, divider, expiry row, divider, CVN2 row.
                                firstDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1.0, "dp")) ;
                                firstDividerParams.setMargins(ResLoader.getDim(32.0, "dp"),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(32.0, "dp"),ResLoader.getDim(0.0, "dp"));
                            }
                            creditCardSection.addView(firstDivider,firstDividerParams);

                            LinearLayout validDateRow ;
                            LinearLayout.LayoutParams validDateRowParams ;
                            validDateRow = new LinearLayout(context, null) ;
                            {
                                validDateRow.setBackgroundColor(ResLoader.getColor(2131099660));

                                validDateRow.setOrientation(LinearLayout.HORIZONTAL);

                                TextView validDateLabel ;
                                LinearLayout.LayoutParams validDateLabelParams ;
                                validDateLabel = new TextView(context, null) ;
                                {
                                    validDateLabel.setGravity(Gravity.CENTER_VERTICAL);

                                    validDateLabel.setTextColor(ResLoader.getColor(2131099672));

                                    validDateLabel.setText("有效期");

                                    validDateLabel.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

                                    validDateLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                    validDateLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                    validDateLabelParams.weight = 3f;
                                }
                                validDateRow.addView(validDateLabel,validDateLabelParams);

                                EditText validDateInput ;
                                LinearLayout.LayoutParams validDateInputParams ;
                                validDateInput = new EditText(context, null) ;
                                {
                                    // The hint asks for the expiry as four digits, month then
                                    // year, with no slash, for example 0313 for 03/13. This
                                    // matches the number input type, which offers no separator
                                    // key.
                                    validDateInput.setId(R.id.submit_area);

                                    validDateInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                                    validDateInput.setInputType(InputType.TYPE_CLASS_NUMBER);

                                    validDateInput.setBackgroundDrawable(null);

                                    validDateInput.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));

                                    validDateInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                    validDateInput.setHint("有效期，如03/13就输入0313");

                                    validDateInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                    // The weights here are 3, 9 and 1, which total 13. On a
                                    // 390-pixel row the label gets 90 px, the input 270 px and the
                                    // trailing icon 30 px. The password row and CVN2 row use the
                                    // same split.
                                    validDateInputParams.weight = 9f;
                                }
                                validDateRow.addView(validDateInput,validDateInputParams);

                                ImageView validDateClearIcon ;
                                LinearLayout.LayoutParams validDateClearIconParams ;
                                validDateClearIcon = new ImageView(context, null) ;
                                {
                                    // INVISIBLE hides the icon but keeps its 1/13 share of the
                                    // row, unlike GONE. Showing it later does not widen the input
                                    // or shift any text. The icons in the CVN2 and password rows
                                    // start the same way.
                                    validDateClearIcon.setVisibility(View.INVISIBLE);

                                    validDateClearIcon.setId(R.id.search_go_btn);

                                    validDateClearIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

                                    validDateClearIconParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                    validDateClearIconParams.weight = 1f;
                                }
                                validDateRow.addView(validDateClearIcon,validDateClearIconParams);

                                validDateRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color)) ;
                                validDateRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"));
                            }
                            creditCardSection.addView(validDateRow,validDateRowParams);

                            View secondDivider ;
                            LinearLayout.LayoutParams secondDividerParams ;
                            secondDivider = new View(context, null) ;
                            {
                                secondDivider.setBackgroundColor(ResLoader.getColor(2131099658));

                                secondDividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1.0, "dp")) ;
                                secondDividerParams.setMargins(ResLoader.getDim(32.0, "dp"),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(32.0, "dp"),ResLoader.getDim(0.0, "dp"));
                            }
                            creditCardSection.addView(secondDivider,secondDividerParams);

                            LinearLayout cvnRow ;
                            LinearLayout.LayoutParams cvnRowParams ;
                            cvnRow = new LinearLayout(context, null) ;
                            {
                                cvnRow.setBackgroundColor(ResLoader.getColor(2131099660));

                                cvnRow.setOrientation(LinearLayout.HORIZONTAL);

                                TextView cvnLabel ;
                                LinearLayout.LayoutParams cvnLabelParams ;
                                cvnLabel = new TextView(context, null) ;
                                {
                                    cvnLabel.setGravity(Gravity.CENTER_VERTICAL);

                                    cvnLabel.setTextColor(ResLoader.getColor(2131099672));

                                    // "CVN2" is the only label set as literal Latin text. Its
                                    // padding, size and weight match the other labels, so the
                                    // columns stay aligned across rows.
                                    cvnLabel.setText("CVN2");

                                    cvnLabel.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

                                    cvnLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                    cvnLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                    cvnLabelParams.weight = 3f;
                                }
                                cvnRow.addView(cvnLabel,cvnLabelParams);

                                EditText cvnInput ;
                                LinearLayout.LayoutParams cvnInputParams ;
                                cvnInput = new EditText(context, null) ;
                                {
                                    cvnInput.setId(R.id.search_voice_btn);

                                    cvnInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                                    cvnInput.setInputType(InputType.TYPE_CLASS_NUMBER);

                                    cvnInput.setBackgroundDrawable(null);

                                    cvnInput.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));

                                    cvnInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                    // The hint asks for the last three or four digits on the back
                                    // of the card. The field takes number input, and no length
                                    // limit is set on it in this method.
                                    cvnInput.setHint("银行卡背面末三位或四位数字");

                                    cvnInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                    cvnInputParams.weight = 9f;
                                }
                                cvnRow.addView(cvnInput,cvnInputParams);

                                ImageView cvnClearIcon ;
                                LinearLayout.LayoutParams cvnClearIconParams ;
                                cvnClearIcon = new ImageView(context, null) ;
                                {
                                    cvnClearIcon.setVisibility(View.INVISIBLE);

                                    // This clear icon gets its own id, separate from the one in
                                    // the expiry row, so each row's icon can be shown or hidden
                                    // independently.
                                    cvnClearIcon.setId(R.id.ll_chart);

                                    cvnClearIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

                                    cvnClearIconParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                    cvnClearIconParams.weight = 1f;
                                }
                                cvnRow.addView(cvnClearIcon,cvnClearIconParams);

                                cvnRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color)) ;
                                cvnRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"));
                            }
                            creditCardSection.addView(cvnRow,cvnRowParams);
                        }
                        formColumn.addView(creditCardSection,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));

                        LinearLayout passwordRow ;
                        LinearLayout.LayoutParams passwordRowParams ;
                        passwordRow = new LinearLayout(context, null) ;
                        {
                            passwordRow.setBackgroundColor(ResLoader.getColor(2131099660));

                            passwordRow.setOrientation(LinearLayout.HORIZONTAL);

                            TextView passwordLabel ;
                            LinearLayout.LayoutParams passwordLabelParams ;
                            passwordLabel = new TextView(context, null) ;
                            {
                                passwordLabel.setGravity(Gravity.CENTER_VERTICAL);

                                passwordLabel.setTextColor(ResLoader.getColor(2131099672));

                                passwordLabel.setText("密    码");

                                passwordLabel.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));

                                passwordLabel.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                passwordLabelParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                passwordLabelParams.weight = 3f;
                            }
                            passwordRow.addView(passwordLabel,passwordLabelParams);

                            EditText passwordInput ;
                            LinearLayout.LayoutParams passwordInputParams ;
                            passwordInput = new EditText(context, null) ;
                            {
                                // The id is the only way to read the typed password after the
                                // method returns, since the field is stored nowhere else.
                                passwordInput.setId(R.id.bdmap_main);

                                passwordInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                                passwordInput.setBackgroundDrawable(null);

                                passwordInput.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));

                                // The characters are masked by this transformation method. The
                                // input type set above is a text password type.
                                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

                                passwordInput.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                                passwordInput.setHint("请输入密码");

                                passwordInputParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT) ;
                                passwordInputParams.weight = 9f;
                            }
                            passwordRow.addView(passwordInput,passwordInputParams);

                            ImageView passwordClearIcon ;
                            LinearLayout.LayoutParams passwordClearIconParams ;
                            passwordClearIcon = new ImageView(context, null) ;
                            {
                                passwordClearIcon.setVisibility(View.INVISIBLE);

                                passwordClearIcon.setId(R.id.img_map_myloc);

                                passwordClearIcon.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));

                                passwordClearIconParams = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT) ;
                                passwordClearIconParams.weight = 1f;
                            }
                            passwordRow.addView(passwordClearIcon,passwordClearIconParams);

                            passwordRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.addbank_bg_color)) ;
                            // Unlike the other input rows, the password row has a margin on all
                            // four sides. This leaves a gap above it, whether the credit card
                            // section is shown or not, and a gap before the note below.
                            passwordRowParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8));
                        }
                        formColumn.addView(passwordRow,passwordRowParams);

                        TextView noteText ;
                        LinearLayout.LayoutParams noteTextParams ;
                        noteText = new TextView(context, null) ;
                        {
                            noteText.setTextColor(ResLoader.getColor(2131099672));

                            noteText.setText("此密码为易极付的支付密码，保障您的支付安全。");

                            // The note uses a different ResLoader size entry from the labels and
                            // inputs, so its text size can be changed without affecting the rest
                            // of the form.
                            noteText.setTextSize(ResLoader.getDim(R.color.title_text_color));

                            noteTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT) ;
                            // The note's bottom margin of 15dp adds to the button's own top
                            // margin, because sibling margins in a LinearLayout add up. The space
                            // between the note and the button is 15dp plus that top margin.
                            noteTextParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(15.0, "dp"));
                        }
                        formColumn.addView(noteText,noteTextParams);

                        Button nextButton ;
                        LinearLayout.LayoutParams nextButtonParams ;
                        nextButton = new Button(context, null) ;
                        {
                            // Unlike the get-code control, this is a real Button, with the id as
                            // its lookup handle. It shares that control's background and text
                            // colour ids, so the two look alike.
                            nextButton.setId(R.id.shortcut);

                            nextButton.setBackgroundColor(ResLoader.getColor(2131099665));

                            nextButton.setTextColor(ResLoader.getColor(2131099660));

                            nextButton.setText("下一步");

                            nextButton.setTextSize(ResLoader.getDim(R.color.black));

                            // The button fills the width minus its margins, and its height is a
                            // fixed ResLoader value rather than WRAP_CONTENT.
                            nextButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.alertdialog_line)) ;
                            nextButtonParams.setMargins(ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8),ResLoader.getDim(R.color.c_c8c8c8));
                        }
                        formColumn.addView(nextButton,nextButtonParams);

                        TextView forgotPasswordLink ;
                        LinearLayout.LayoutParams forgotPasswordLinkParams ;
                        forgotPasswordLink = new TextView(context, null) ;
                        {
                            // setGravity aligns the text inside the view. The params' gravity, set
                            // below, aligns the view itself to the right of the vertical column;
                            // both are needed because the view only wraps its content.
                            forgotPasswordLink.setGravity(Gravity.RIGHT);

                            forgotPasswordLink.setId(R.id.et_bespeak_one);

                            forgotPasswordLink.setBackgroundDrawable(null);

                            forgotPasswordLink.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));

                            forgotPasswordLink.setText("忘记密码 >");

                            // Marking it clickable lets it take presses, but no click listener is
                            // attached in this method.
                            forgotPasswordLink.setClickable(true);

                            forgotPasswordLink.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));

                            forgotPasswordLink.setTextSize(ResLoader.getDim(R.color.title_bg_color));

                            forgotPasswordLinkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT) ;
                            forgotPasswordLinkParams.gravity = Gravity.RIGHT;
                        }
                        formColumn.addView(forgotPasswordLink,forgotPasswordLinkParams);
                    }
                    // A ScrollView is a FrameLayout, so its child takes FrameLayout params. The
                    // ScrollView measures its child's height without a bound, so the column takes
                    // the height of its content and scrolls when that is taller than the space
                    // available.
                    scrollView.addView(formColumn,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
                }
                // As the last child of the vertical column, the scroll view's MATCH_PARENT height
                // gives it the space left below the fixed-height title bar.
                contentColumn.addView(scrollView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
            }
            root.addView(contentColumn,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT) ;
        }
        // The returned root has no parent, so the caller must attach it to a window or container.
        // The widgets inside are reachable only through the ids set above.
        return root ;
    }
}
