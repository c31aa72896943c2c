/*
 * Builds a form screen entirely in code and returns it as one view tree. At the top is a colored
 * header bar with a back image and a centered title. Below it is a scrolling column that holds a
 * message line, a digits-only code row with a request label, two masked password rows split by a
 * thin divider, and a full-width finish button. createView is the only method and keeps no state,
 * so each call builds a new, unattached tree from the given Context. Every color, drawable and
 * size comes from ResLoader, and the widgets other code needs get ids so findViewById on the
 * returned root can reach them.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

public class sdk_yiji_fgtpwd_step3_view_layout{

	/**
	 * Builds the tree from the inside out. Each child is configured, given layout params of its
	 * parent's type, and added to that parent; only then is the parent added to its own parent. As
	 * a result, the root returned at the end already holds every view. Each View/typed variable
	 * pair names one object, and the cast only exposes the subclass setters.
	 */
	public View createView(Context context) {
		View sdk_yiji_fgtpwd_step3_view=new LinearLayout(context, null);
		LinearLayout sdk_yiji_fgtpwd_step3_view_linear=(LinearLayout) sdk_yiji_fgtpwd_step3_view;

		// The root is vertical, so children appear in the order they are added: the header first,
		// then the scroll area.
		sdk_yiji_fgtpwd_step3_view_linear.setBackgroundColor(ResLoader.getColor(2131099664));
		sdk_yiji_fgtpwd_step3_view_linear.setOrientation(LinearLayout.VERTICAL);
						View sdk_yiji_header_layout_view=new LinearLayout(context, null);
						LinearLayout sdk_yiji_header_layout_linear=(LinearLayout) sdk_yiji_header_layout_view;
						// findViewById on the returned root matches these ids. The bank-number
						// layout gives its header the same ids, so header lookups behave the same
						// on both screens.
						sdk_yiji_header_layout_linear.setId(R.id.beginning);

						sdk_yiji_header_layout_linear.setBackgroundColor(ResLoader.getColor((R.bool.abc_action_bar_embed_tabs_pre_jb)));
						sdk_yiji_header_layout_linear.setOrientation(LinearLayout.VERTICAL);
										View sdk_yiji_header_layout_relative_view=new RelativeLayout(context, null);
										RelativeLayout sdk_yiji_header_layout_relative=(RelativeLayout) sdk_yiji_header_layout_relative_view;

										sdk_yiji_header_layout_relative.setBackgroundColor(ResLoader.getColor((R.bool.abc_action_bar_embed_tabs_pre_jb)));
														View sdk_yiji_header_back=new ImageView(context, null);
														ImageView sdk_yiji_header_back_image=(ImageView) sdk_yiji_header_back;
														sdk_yiji_header_back_image.setId(R.id.action_bar_subtitle);

														sdk_yiji_header_back_image.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
														// Padding of 22dp on every side makes the view
														// larger than the drawable it shows. The view also
														// spans the bar's full height, per the MATCH_PARENT
														// params below.
														sdk_yiji_header_back_image.setPadding(ResLoader.getDim(22.0,"dp"),ResLoader.getDim(22.0,"dp"),ResLoader.getDim(22.0,"dp"),ResLoader.getDim(22.0,"dp"));
														sdk_yiji_header_layout_relative.addView(sdk_yiji_header_back_image, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

														View header_title_tv_view=new TextView(context, null);
														TextView header_title_tv_text=(TextView) header_title_tv_view;

														header_title_tv_text.setTextColor(Color.WHITE);
														header_title_tv_text.setText("收银台-易极付");
														// setTextSize(float) treats its argument as sp, so
														// whatever number ResLoader.getDim returns for this
														// constant is used as an sp size, not as pixels.
														header_title_tv_text.setTextSize(ResLoader.getDim(R.color.black));
													RelativeLayout.LayoutParams header_title_tv_text_para = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
										// CENTER_IN_PARENT centers the title across the whole bar,
										// whatever the width of the back image at the left edge.
										header_title_tv_text_para.addRule(RelativeLayout.CENTER_IN_PARENT);
										sdk_yiji_header_layout_relative.addView(header_title_tv_text, header_title_tv_text_para);

									// The inner RelativeLayout and its LinearLayout container take
									// their height from the same getDim call, so the bar fills its
									// container exactly. Changing only one of the two leaves a
									// band of the container showing or clips the bar.
									LinearLayout.LayoutParams sdk_yiji_header_layout_relative_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim((R.color.se_f4f4f4)));
						sdk_yiji_header_layout_linear.addView(sdk_yiji_header_layout_relative, sdk_yiji_header_layout_relative_para);

					LinearLayout.LayoutParams sdk_yiji_header_layout_linear_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim((R.color.se_f4f4f4)));
		sdk_yiji_fgtpwd_step3_view_linear.addView(sdk_yiji_header_layout_linear, sdk_yiji_header_layout_linear_para);

					// A ScrollView takes a single direct child, so the whole form sits inside one
					// vertical LinearLayout. The column can then scroll when the screen height is
					// too short for it.
					View sdk_yiji_fgtpwd_step3_view_scroll=new ScrollView(context, null);
					ScrollView sdk_yiji_fgtpwd_step3_view_scroll_scroll=(ScrollView) sdk_yiji_fgtpwd_step3_view_scroll;

						View sdk_yiji_fgtpwd_step3_layout_view=new LinearLayout(context, null);
						LinearLayout sdk_yiji_fgtpwd_step3_layout_linear=(LinearLayout) sdk_yiji_fgtpwd_step3_layout_view;

						sdk_yiji_fgtpwd_step3_layout_linear.setOrientation(LinearLayout.VERTICAL);
										View fp3_phone_tv=new TextView(context, null);
										TextView fp3_phone_tv_text=(TextView) fp3_phone_tv;
										fp3_phone_tv_text.setId(R.id.button3);
										fp3_phone_tv_text.setTextColor(ResLoader.getColor(2131099672));
										// The %s placeholder is set as literal text here;
										// createView does not format it.
										fp3_phone_tv_text.setText("已向%s发送短信,请在输入框中输入付款校验码以完成付款");
									LinearLayout.LayoutParams fp3_phone_tv_text_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
									// The top margin and the padding of several labels come from
									// the same resource constant, which keeps the vertical spacing
									// and left inset consistent down the form.
									fp3_phone_tv_text_para.setMargins(ResLoader.getDim(0.0,"dp"), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim(0.0,"dp"), ResLoader.getDim(0.0,"dp"));
									sdk_yiji_fgtpwd_step3_layout_linear.addView(fp3_phone_tv_text, fp3_phone_tv_text_para);

									View sdk_yiji_fgtpwd_step3_layout_phone_view=new LinearLayout(context, null);
									LinearLayout sdk_yiji_fgtpwd_step3_layout_phone_linear=(LinearLayout) sdk_yiji_fgtpwd_step3_layout_phone_view;

									// CENTER_VERTICAL lines up the label, the input and the
									// request label on the row's middle, even though the input
									// wraps its height while the other two fill the row.
									sdk_yiji_fgtpwd_step3_layout_phone_linear.setGravity(Gravity.CENTER_VERTICAL);
									sdk_yiji_fgtpwd_step3_layout_phone_linear.setBackgroundColor(ResLoader.getColor(2131099660));
									sdk_yiji_fgtpwd_step3_layout_phone_linear.setOrientation(LinearLayout.HORIZONTAL);
													View fp3_phone_input_title_et=new TextView(context, null);
													TextView fp3_phone_input_title_et_text=(TextView) fp3_phone_input_title_et;
													fp3_phone_input_title_et_text.setGravity(Gravity.CENTER_VERTICAL);
													fp3_phone_input_title_et_text.setTextColor(ResLoader.getColor(2131099672));
													fp3_phone_input_title_et_text.setText("验证码");
													fp3_phone_input_title_et_text.setPadding(ResLoader.getDim((R.color.c_c8c8c8)),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"));
													fp3_phone_input_title_et_text.setTextSize(ResLoader.getDim(R.color.title_bg_color));
												// Zero widths with weights 3, 5 and 4 split the row
												// 3/12, 5/12 and 4/12. On a 360 px row, the label
												// gets 90 px, the input 150 px and the request label
												// 120 px.
												LinearLayout.LayoutParams fp3_phone_input_title_et_text_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.MATCH_PARENT);
												fp3_phone_input_title_et_text_para.weight=3;
												sdk_yiji_fgtpwd_step3_layout_phone_linear.addView(fp3_phone_input_title_et_text, fp3_phone_input_title_et_text_para);

												View fp3_phone_input_et=new EditText(context, null);
												EditText fp3_phone_input_et_edit=(EditText) fp3_phone_input_et;
													// vi_regster is the same EditText as
													// fp3_phone_input_et_edit; both names act on one
													// object.
													EditText vi_regster=fp3_phone_input_et_edit;
													vi_regster.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
													fp3_phone_input_et_edit.setId(R.id.tv_syn_state);
													// IME_ACTION_DONE shows a done action on the
													// keyboard's enter key.
													fp3_phone_input_et_edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
													// setInputType with TYPE_CLASS_NUMBER installs its
													// own digit-only key listener. This later call
													// therefore decides which keys the field accepts,
													// not the setKeyListener call above it; both limit
													// entry to the digits 0–9.
													fp3_phone_input_et_edit.setInputType(InputType.TYPE_CLASS_NUMBER);

													// A null background removes the EditText's default
													// underline, so the row's flat background shows
													// behind the text.
													fp3_phone_input_et_edit.setBackgroundDrawable(null);
													fp3_phone_input_et_edit.setTextColor(ResLoader.getColor(2131099673));
													fp3_phone_input_et_edit.setTextSize(ResLoader.getDim(R.color.title_bg_color));
													fp3_phone_input_et_edit.setHint("请输入验证码");
												LinearLayout.LayoutParams fp3_phone_input_et_edit_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.WRAP_CONTENT);
												fp3_phone_input_et_edit_para.weight=5;
												sdk_yiji_fgtpwd_step3_layout_phone_linear.addView(fp3_phone_input_et_edit, fp3_phone_input_et_edit_para);

												View fp3_phone_sc_tv=new TextView(context, null);
												TextView fp3_phone_sc_tv_text=(TextView) fp3_phone_sc_tv;
													// This is a plain TextView given a filled
													// background, centered text and the full row height.
													// No click listener is attached in this method.
													fp3_phone_sc_tv_text.setGravity(Gravity.CENTER);
													fp3_phone_sc_tv_text.setId(R.id.search_src_text);
													fp3_phone_sc_tv_text.setBackgroundColor(ResLoader.getColor(2131099665));
													fp3_phone_sc_tv_text.setTextColor(ResLoader.getColor(2131099660));
													fp3_phone_sc_tv_text.setText("获取验证码");
													fp3_phone_sc_tv_text.setTextSize(ResLoader.getDim(R.color.title_bg_color));
												LinearLayout.LayoutParams fp3_phone_sc_tv_text_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.MATCH_PARENT);
												fp3_phone_sc_tv_text_para.weight=4;
												sdk_yiji_fgtpwd_step3_layout_phone_linear.addView(fp3_phone_sc_tv_text, fp3_phone_sc_tv_text_para);

											// The code row, both password rows and the confirm row
											// all take their height from the same constant, so
											// they match. Only the code row also gets a top
											// margin, which separates it from the message line.
											LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_layout_phone_layout_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim((R.color.addbank_bg_color)));
											sdk_yiji_fgtpwd_step3_layout_phone_layout_para.setMargins(ResLoader.getDim(0.0,"dp"), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim(0.0,"dp"), ResLoader.getDim(0.0,"dp"));
											sdk_yiji_fgtpwd_step3_layout_linear.addView(sdk_yiji_fgtpwd_step3_layout_phone_linear, sdk_yiji_fgtpwd_step3_layout_phone_layout_para);

										View sdk_yiji_fgtpwd_step3_reset_pwd=new TextView(context, null);
										TextView sdk_yiji_fgtpwd_step3_reset_pwd_text=(TextView) sdk_yiji_fgtpwd_step3_reset_pwd;

										sdk_yiji_fgtpwd_step3_reset_pwd_text.setTextColor(ResLoader.getColor(2131099672));
										sdk_yiji_fgtpwd_step3_reset_pwd_text.setText("重置移动支付密码");
										sdk_yiji_fgtpwd_step3_reset_pwd_text.setTextSize(ResLoader.getDim(R.color.title_bg_color));
									LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_reset_pwd_text_para = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
									// Top and bottom margins use the same constant, so this label
									// is evenly spaced between the code row above and the password
									// row below.
									sdk_yiji_fgtpwd_step3_reset_pwd_text_para.setMargins(ResLoader.getDim(0.0,"dp"), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim(0.0,"dp"), ResLoader.getDim((R.color.c_c8c8c8)));
									sdk_yiji_fgtpwd_step3_reset_pwd_text_para.weight=2;
									sdk_yiji_fgtpwd_step3_layout_linear.addView(sdk_yiji_fgtpwd_step3_reset_pwd_text, sdk_yiji_fgtpwd_step3_reset_pwd_text_para);

									View sdk_yiji_fgtpwd_step3_password_view=new LinearLayout(context, null);
									LinearLayout sdk_yiji_fgtpwd_step3_password_linear=(LinearLayout) sdk_yiji_fgtpwd_step3_password_view;

									// The password row uses the same pattern as the code row:
									// horizontal, vertically centered and with a flat background.
									sdk_yiji_fgtpwd_step3_password_linear.setGravity(Gravity.CENTER_VERTICAL);
									sdk_yiji_fgtpwd_step3_password_linear.setBackgroundColor(ResLoader.getColor(2131099660));
									sdk_yiji_fgtpwd_step3_password_linear.setOrientation(LinearLayout.HORIZONTAL);

													View sdk_yiji_fgtpwd_step3_set_pwd_view=new TextView(context, null);
													TextView sdk_yiji_fgtpwd_step3_set_pwd_text=(TextView) sdk_yiji_fgtpwd_step3_set_pwd_view;

													sdk_yiji_fgtpwd_step3_set_pwd_text.setGravity(Gravity.CENTER_VERTICAL);
													sdk_yiji_fgtpwd_step3_set_pwd_text.setTextColor(ResLoader.getColor(2131099672));
													sdk_yiji_fgtpwd_step3_set_pwd_text.setText("设置支付密码");
													sdk_yiji_fgtpwd_step3_set_pwd_text.setPadding(ResLoader.getDim((R.color.c_c8c8c8)),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"));
													sdk_yiji_fgtpwd_step3_set_pwd_text.setTextSize(ResLoader.getDim(R.color.title_bg_color));
												LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_set_pwd_text_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.MATCH_PARENT);
												// LinearLayout first measures the fixed 28dp image,
												// then shares only the leftover width by weight,
												// 4:8. With 300 px left over, the label gets 100 px
												// and the field 200 px.
												sdk_yiji_fgtpwd_step3_set_pwd_text_para.weight=4;
												sdk_yiji_fgtpwd_step3_password_linear.addView(sdk_yiji_fgtpwd_step3_set_pwd_text, sdk_yiji_fgtpwd_step3_set_pwd_text_para);

												View sdk_yiji_fgtpwd_step3_password_et_view=new EditText(context, null);
												EditText sdk_yiji_fgtpwd_step3_password_et=(EditText) sdk_yiji_fgtpwd_step3_password_et_view;

													sdk_yiji_fgtpwd_step3_password_et.setId(R.id.textview1);
													sdk_yiji_fgtpwd_step3_password_et.setImeOptions(EditorInfo.IME_ACTION_DONE);
													sdk_yiji_fgtpwd_step3_password_et.setBackgroundDrawable(null);

													sdk_yiji_fgtpwd_step3_password_et.setTextColor(ResLoader.getColor((R.bool.abc_config_allowActionMenuItemTextWithIcon)));
													// A text password type: the field accepts any
													// characters and the keyboard keeps none of them.
													sdk_yiji_fgtpwd_step3_password_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
													// This transformation draws each typed character as
													// a dot, on top of the password variation the input
													// type sets.
													sdk_yiji_fgtpwd_step3_password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
													sdk_yiji_fgtpwd_step3_password_et.setTextSize(ResLoader.getDim(R.color.title_bg_color));
													sdk_yiji_fgtpwd_step3_password_et.setHint("请输入支付密码");
												LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_password_et_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.WRAP_CONTENT);
												sdk_yiji_fgtpwd_step3_password_et_para.weight=8;
												sdk_yiji_fgtpwd_step3_password_linear.addView(sdk_yiji_fgtpwd_step3_password_et, sdk_yiji_fgtpwd_step3_password_et_para);

												View sdk_yiji_fgtpwd_step3_password_show_view=new ImageView(context, null);
												ImageView sdk_yiji_fgtpwd_step3_password_show_image=(ImageView) sdk_yiji_fgtpwd_step3_password_show_view;

													// INVISIBLE still reserves the 28dp square, whereas
													// GONE would not. The weighted widths of the label
													// and the field therefore stay the same when the
													// image is shown.
													sdk_yiji_fgtpwd_step3_password_show_image.setVisibility(View.INVISIBLE);
													sdk_yiji_fgtpwd_step3_password_show_image.setId(R.id.map_main);
													sdk_yiji_fgtpwd_step3_password_show_image.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
													sdk_yiji_fgtpwd_step3_password_show_image.setPadding(ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"));
												LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_password_show_image_para = new LinearLayout.LayoutParams(ResLoader.getDim(28.0,"dp"), ResLoader.getDim(28.0,"dp"));
												// The image is shorter than the row, so this gravity
												// centers it vertically instead of pinning it to the
												// row's top.
												sdk_yiji_fgtpwd_step3_password_show_image_para.gravity=Gravity.CENTER_VERTICAL;
												sdk_yiji_fgtpwd_step3_password_linear.addView(sdk_yiji_fgtpwd_step3_password_show_image, sdk_yiji_fgtpwd_step3_password_show_image_para);

											// The row gets no margin, so it sits directly under
											// the reset label, and the divider below it separates
											// it from the confirm row.
											LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_password_input_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim((R.color.addbank_bg_color)));
											sdk_yiji_fgtpwd_step3_layout_linear.addView(sdk_yiji_fgtpwd_step3_password_linear, sdk_yiji_fgtpwd_step3_password_input_para);

											// The divider is a plain View. Its color comes from
											// ResLoader, and the params below make it 1dp tall and
											// inset 32dp from each side.
											View sdk_yiji_fgtpwd_step3_line_pwd=new View(context, null);
											sdk_yiji_fgtpwd_step3_line_pwd.setBackgroundColor(ResLoader.getColor(2131099658));
										LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_line_pwd_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0,"dp"));
										sdk_yiji_fgtpwd_step3_line_pwd_para.setMargins(ResLoader.getDim(32.0,"dp"), ResLoader.getDim(0.0,"dp"), ResLoader.getDim(32.0,"dp"), ResLoader.getDim(0.0,"dp"));
										sdk_yiji_fgtpwd_step3_layout_linear.addView(sdk_yiji_fgtpwd_step3_line_pwd, sdk_yiji_fgtpwd_step3_line_pwd_para);

										// The confirm row repeats the password row's structure,
										// weights, image and input settings with its own ids. The
										// width example above therefore holds here too.
										View sdk_yiji_fgtpwd_step3_confirm_view=new LinearLayout(context, null);
										LinearLayout sdk_yiji_fgtpwd_step3_confirm_linear=(LinearLayout) sdk_yiji_fgtpwd_step3_confirm_view;

										sdk_yiji_fgtpwd_step3_confirm_linear.setGravity(Gravity.CENTER_VERTICAL);
										sdk_yiji_fgtpwd_step3_confirm_linear.setBackgroundColor(ResLoader.getColor(2131099660));
										sdk_yiji_fgtpwd_step3_confirm_linear.setOrientation(LinearLayout.HORIZONTAL);
														View sdk_yiji_fgtpwd_step3_confirm_title_view=new TextView(context, null);
														TextView sdk_yiji_fgtpwd_step3_confirm_title_text=(TextView) sdk_yiji_fgtpwd_step3_confirm_title_view;

														sdk_yiji_fgtpwd_step3_confirm_title_text.setGravity(Gravity.CENTER_VERTICAL);
														sdk_yiji_fgtpwd_step3_confirm_title_text.setTextColor(ResLoader.getColor(2131099672));
														sdk_yiji_fgtpwd_step3_confirm_title_text.setText("确认支付密码");
														sdk_yiji_fgtpwd_step3_confirm_title_text.setPadding(ResLoader.getDim((R.color.c_c8c8c8)),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"));
														sdk_yiji_fgtpwd_step3_confirm_title_text.setTextSize(ResLoader.getDim(R.color.title_bg_color));
													LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_confirm_input_text_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.MATCH_PARENT);
													sdk_yiji_fgtpwd_step3_confirm_input_text_para.weight=4;
													sdk_yiji_fgtpwd_step3_confirm_linear.addView(sdk_yiji_fgtpwd_step3_confirm_title_text, sdk_yiji_fgtpwd_step3_confirm_input_text_para);

													View sdk_yiji_fgtpwd_step3_confirm_input_view=new EditText(context, null);
													EditText sdk_yiji_fgtpwd_step3_confirm_input_edit=(EditText) sdk_yiji_fgtpwd_step3_confirm_input_view;

														sdk_yiji_fgtpwd_step3_confirm_input_edit.setId(R.id.control_title_main);
														sdk_yiji_fgtpwd_step3_confirm_input_edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
														sdk_yiji_fgtpwd_step3_confirm_input_edit.setBackgroundDrawable(null);

														sdk_yiji_fgtpwd_step3_confirm_input_edit.setTextColor(ResLoader.getColor((R.bool.abc_config_allowActionMenuItemTextWithIcon)));
														// Masked the same way as the first password field.
														sdk_yiji_fgtpwd_step3_confirm_input_edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
														sdk_yiji_fgtpwd_step3_confirm_input_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
														sdk_yiji_fgtpwd_step3_confirm_input_edit.setTextSize(ResLoader.getDim(R.color.title_bg_color));
														sdk_yiji_fgtpwd_step3_confirm_input_edit.setHint("请输入支付密码");
													LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_confirm_input_edit_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.WRAP_CONTENT);
													sdk_yiji_fgtpwd_step3_confirm_input_edit_para.weight=8;
													sdk_yiji_fgtpwd_step3_confirm_linear.addView(sdk_yiji_fgtpwd_step3_confirm_input_edit, sdk_yiji_fgtpwd_step3_confirm_input_edit_para);

													View sdk_yiji_fgtpwd_step3_confirm_show_view=new ImageView(context, null);
													ImageView sdk_yiji_fgtpwd_step3_confirm_show_image=(ImageView) sdk_yiji_fgtpwd_step3_confirm_show_view;

														// Hidden the same way as the first row's image, so
														// both password rows keep identical column widths.
														sdk_yiji_fgtpwd_step3_confirm_show_image.setVisibility(View.INVISIBLE);
														sdk_yiji_fgtpwd_step3_confirm_show_image.setId(R.id.img_title_add);
														sdk_yiji_fgtpwd_step3_confirm_show_image.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
														sdk_yiji_fgtpwd_step3_confirm_show_image.setPadding(ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"));
													LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_confirm_show_image_para = new LinearLayout.LayoutParams(ResLoader.getDim(28.0,"dp"), ResLoader.getDim(28.0,"dp"));
													sdk_yiji_fgtpwd_step3_confirm_show_image_para.gravity=Gravity.CENTER_VERTICAL;
													sdk_yiji_fgtpwd_step3_confirm_linear.addView(sdk_yiji_fgtpwd_step3_confirm_show_image, sdk_yiji_fgtpwd_step3_confirm_show_image_para);

												LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_confirm_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim((R.color.addbank_bg_color)));
												sdk_yiji_fgtpwd_step3_layout_linear.addView(sdk_yiji_fgtpwd_step3_confirm_linear, sdk_yiji_fgtpwd_step3_confirm_para);

										View sdk_yiji_fgtpwd_step3_layout_confirm_view=new Button(context, null);
										Button sdk_yiji_fgtpwd_step3_layout_confirm_button=(Button) sdk_yiji_fgtpwd_step3_layout_confirm_view;

											sdk_yiji_fgtpwd_step3_layout_confirm_button.setId(R.id.shortcut);
											// The button uses the same background and text colors
											// as the request label in the code row.
											sdk_yiji_fgtpwd_step3_layout_confirm_button.setBackgroundColor(ResLoader.getColor(2131099665));
											sdk_yiji_fgtpwd_step3_layout_confirm_button.setTextColor(ResLoader.getColor(2131099660));
											sdk_yiji_fgtpwd_step3_layout_confirm_button.setText("完成");
											sdk_yiji_fgtpwd_step3_layout_confirm_button.setTextSize(ResLoader.getDim(R.color.black));
										// The button's height comes from a ResLoader constant, and
										// it has a 30dp top margin that pushes it clear of the
										// confirm row.
										LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_layout_confirm_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
										sdk_yiji_fgtpwd_step3_layout_confirm_para.setMargins(ResLoader.getDim(0.0,"dp"), ResLoader.getDim(30.0,"dp"), ResLoader.getDim(0.0,"dp"), ResLoader.getDim(0.0,"dp"));
										sdk_yiji_fgtpwd_step3_layout_linear.addView(sdk_yiji_fgtpwd_step3_layout_confirm_button, sdk_yiji_fgtpwd_step3_layout_confirm_para);

									// ScrollView extends FrameLayout, so its child takes
									// FrameLayout params. The side margins inset the whole form
									// from the screen edges, while the header stays full width.
									FrameLayout.LayoutParams sdk_yiji_fgtpwd_step3_layout_scroll_para = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
									sdk_yiji_fgtpwd_step3_layout_scroll_para.setMargins(ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim(0.0,"dp"), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim(0.0,"dp"));
									sdk_yiji_fgtpwd_step3_view_scroll_scroll.addView(sdk_yiji_fgtpwd_step3_layout_linear, sdk_yiji_fgtpwd_step3_layout_scroll_para);

								// WRAP_CONTENT lets the scroll area be only as tall as the form
								// when it fits. When the form is too tall, the root limits the
								// scroll area to the space left below the header, and the form
								// then scrolls.
								LinearLayout.LayoutParams sdk_yiji_fgtpwd_step3_layout_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
								sdk_yiji_fgtpwd_step3_view_linear.addView(sdk_yiji_fgtpwd_step3_view_scroll, sdk_yiji_fgtpwd_step3_layout_para);

		// The tree is not attached to anything; the caller must add it to a window or a parent
		// view before it is drawn.
		return sdk_yiji_fgtpwd_step3_view_linear;
	}

}
