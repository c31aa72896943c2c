/*
 * Builds a card-entry screen in code and returns it as one view tree. It reuses the header bar
 * from the form screen above, with the same ids. Below the header come a cardholder row, a
 * card-number row with a hidden square image, a line with a support link at its right edge, and a
 * full-width next button. createView keeps no state and returns a new, unattached tree on each
 * call. Unlike the form screen, the rows are added straight to the root LinearLayout with no
 * ScrollView, so content taller than the screen cannot be scrolled into view.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_yiji_input_bank_number_layout{

	/**
	 * Builds the tree from the inside out, the same way as the form screen: each child is
	 * configured, given params for its parent, and added before its parent is added.
	 */
	public View createView(Context context) {
		View sdk_yiji_bank_main_view=new LinearLayout(context, null);
		LinearLayout sdk_yiji_bank_main_linear=(LinearLayout) sdk_yiji_bank_main_view;

		sdk_yiji_bank_main_linear.setBackgroundColor(ResLoader.getColor(2131099664));
		sdk_yiji_bank_main_linear.setOrientation(LinearLayout.VERTICAL);
						// This header matches the form screen's header line for line, including
						// its ids. Changes meant for both screens have to be made in both places.
						View sdk_yiji_header_layout_view=new LinearLayout(context, null);
						LinearLayout sdk_yiji_header_layout_linear=(LinearLayout) sdk_yiji_header_layout_view;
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
														sdk_yiji_header_back_image.setPadding(ResLoader.getDim(22.0,"dp"),ResLoader.getDim(22.0,"dp"),ResLoader.getDim(22.0,"dp"),ResLoader.getDim(22.0,"dp"));
														sdk_yiji_header_layout_relative.addView(sdk_yiji_header_back_image, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

														View header_title_tv_view=new TextView(context, null);
														TextView header_title_tv_text=(TextView) header_title_tv_view;

														header_title_tv_text.setTextColor(Color.WHITE);
														header_title_tv_text.setText("收银台-易极付");
														// As on the other screen, setTextSize reads the
														// number from getDim as sp.
														header_title_tv_text.setTextSize(ResLoader.getDim(R.color.black));
													RelativeLayout.LayoutParams header_title_tv_text_para = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
										header_title_tv_text_para.addRule(RelativeLayout.CENTER_IN_PARENT);
										sdk_yiji_header_layout_relative.addView(header_title_tv_text, header_title_tv_text_para);

									LinearLayout.LayoutParams sdk_yiji_header_layout_relative_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim((R.color.se_f4f4f4)));
								sdk_yiji_header_layout_linear.addView(sdk_yiji_header_layout_relative, sdk_yiji_header_layout_relative_para);

							LinearLayout.LayoutParams sdk_yiji_header_layout_linear_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim((R.color.se_f4f4f4)));
		sdk_yiji_bank_main_linear.addView(sdk_yiji_header_layout_linear, sdk_yiji_header_layout_linear_para);

								View sdk_yiji_bank_username_layout_view=new LinearLayout(context, null);
								LinearLayout sdk_yiji_bank_username_layout_linear=(LinearLayout) sdk_yiji_bank_username_layout_view;

								// Rows are horizontal with a flat background. Unlike the form
								// screen's rows, they set no gravity on the row itself, so each
								// label centers its own text instead.
								sdk_yiji_bank_username_layout_linear.setBackgroundColor(ResLoader.getColor(2131099660));
								sdk_yiji_bank_username_layout_linear.setOrientation(LinearLayout.HORIZONTAL);
												View sdk_yiji_bank_username_tv=new TextView(context, null);
												TextView sdk_yiji_bank_username_tv_text=(TextView) sdk_yiji_bank_username_tv;

												sdk_yiji_bank_username_tv_text.setGravity(Gravity.CENTER_VERTICAL);
												sdk_yiji_bank_username_tv_text.setTextColor(ResLoader.getColor(2131099672));
												sdk_yiji_bank_username_tv_text.setText("持卡人");
												sdk_yiji_bank_username_tv_text.setPadding(ResLoader.getDim((R.color.c_c8c8c8)),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"));
											LinearLayout.LayoutParams sdk_yiji_bank_username_tv_text_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.MATCH_PARENT);
											// Zero widths with weights 1 and 3 give the label a
											// quarter of the row and the input three quarters. On
											// a 320 px row, that is 80 px and 240 px.
											sdk_yiji_bank_username_tv_text_para.weight=1;
											sdk_yiji_bank_username_layout_linear.addView(sdk_yiji_bank_username_tv_text, sdk_yiji_bank_username_tv_text_para);

											View sdk_yiji_bank_username_input_view=new EditText(context, null);
											EditText sdk_yiji_bank_username_input_edit=(EditText) sdk_yiji_bank_username_input_view;

												sdk_yiji_bank_username_input_edit.setId(R.id.fragment_child_main);
												// A null background drops the EditText underline so
												// the white row shows through.
												sdk_yiji_bank_username_input_edit.setBackgroundDrawable(null);
												sdk_yiji_bank_username_input_edit.setTextColor(ResLoader.getColor(2131099673));
												// No input type is set here, so the cardholder field
												// accepts any text.
												sdk_yiji_bank_username_input_edit.setTextSize(ResLoader.getDim(R.color.title_bg_color));
												sdk_yiji_bank_username_input_edit.setHint("木**");
											LinearLayout.LayoutParams sdk_yiji_bank_username_input_edit_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.WRAP_CONTENT);
											sdk_yiji_bank_username_input_edit_para.weight=3;
											sdk_yiji_bank_username_layout_linear.addView(sdk_yiji_bank_username_input_edit, sdk_yiji_bank_username_input_edit_para);

										LinearLayout.LayoutParams sdk_yiji_bank_username_layout_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim((R.color.addbank_bg_color)));
										// Left, top and right margins share one constant and the
										// bottom margin is 0. Each row is therefore inset from the
										// sides and spaced from whatever sits above it.
										sdk_yiji_bank_username_layout_para.setMargins(ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim(0.0,"dp"));
									sdk_yiji_bank_main_linear.addView(sdk_yiji_bank_username_layout_linear, sdk_yiji_bank_username_layout_para);

								View sdk_yiji_bank_banknumber_layout_view=new LinearLayout(context, null);
								LinearLayout sdk_yiji_bank_banknumber_layout_linear=(LinearLayout) sdk_yiji_bank_banknumber_layout_view;

								sdk_yiji_bank_banknumber_layout_linear.setBackgroundColor(ResLoader.getColor(2131099660));
								sdk_yiji_bank_banknumber_layout_linear.setOrientation(LinearLayout.HORIZONTAL);
												View sdk_yiji_bank_banknumber_tv=new TextView(context, null);
												TextView sdk_yiji_bank_banknumber_tv_text=(TextView) sdk_yiji_bank_banknumber_tv;

												sdk_yiji_bank_banknumber_tv_text.setGravity(Gravity.CENTER_VERTICAL);
												sdk_yiji_bank_banknumber_tv_text.setTextColor(ResLoader.getColor(2131099672));
												sdk_yiji_bank_banknumber_tv_text.setText("银行卡号");
												sdk_yiji_bank_banknumber_tv_text.setPadding(ResLoader.getDim((R.color.c_c8c8c8)),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"),ResLoader.getDim(0.0,"dp"));
											LinearLayout.LayoutParams sdk_yiji_bank_banknumber_tv_text_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.MATCH_PARENT);
											// The label takes weight 3 against the input's weight
											// 8, after the fixed 28dp image is measured. With 308
											// px left over, the label gets 84 px and the input 224
											// px.
											sdk_yiji_bank_banknumber_tv_text_para.weight=3;
											sdk_yiji_bank_banknumber_layout_linear.addView(sdk_yiji_bank_banknumber_tv_text, sdk_yiji_bank_banknumber_tv_text_para);

											View sdk_yiji_banknumber_input_view=new EditText(context, null);
											EditText sdk_yiji_banknumber_input_edit=(EditText) sdk_yiji_banknumber_input_view;

												sdk_yiji_banknumber_input_edit.setId(R.id.layout_child_scroll);

												// TYPE_CLASS_NUMBER brings up a numeric keyboard,
												// and setInputType also installs a digit-only key
												// listener, so only 0–9 can be typed.
												sdk_yiji_banknumber_input_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
												sdk_yiji_banknumber_input_edit.setBackgroundDrawable(null);
												sdk_yiji_banknumber_input_edit.setTextColor(ResLoader.getColor(2131099673));
												sdk_yiji_banknumber_input_edit.setTextSize(ResLoader.getDim(R.color.title_bg_color));
												sdk_yiji_banknumber_input_edit.setHint("请输入银行卡号");
											LinearLayout.LayoutParams sdk_yiji_banknumber_input_edit_para = new LinearLayout.LayoutParams(ResLoader.getDim(0.0,"dp"), LayoutParams.WRAP_CONTENT);
											sdk_yiji_banknumber_input_edit_para.weight=8;
											sdk_yiji_bank_banknumber_layout_linear.addView(sdk_yiji_banknumber_input_edit, sdk_yiji_banknumber_input_edit_para);

											View sdk_yiji_banknumber_scan_view=new ImageView(context, null);
											ImageView sdk_yiji_banknumber_scan_image=(ImageView) sdk_yiji_banknumber_scan_view;

												// INVISIBLE keeps the 28dp slot, so the label and
												// input widths stay the same whether or not the
												// image is shown.
												sdk_yiji_banknumber_scan_image.setVisibility(View.INVISIBLE);
												sdk_yiji_banknumber_scan_image.setId(R.id.layout_message_main);
												sdk_yiji_banknumber_scan_image.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
												sdk_yiji_banknumber_scan_image.setPadding(ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"),ResLoader.getDim(4.0,"dp"));
											LinearLayout.LayoutParams sdk_yiji_banknumber_scan_image_para = new LinearLayout.LayoutParams(ResLoader.getDim(28.0,"dp"), ResLoader.getDim(28.0,"dp"));
											sdk_yiji_banknumber_scan_image_para.gravity=Gravity.CENTER_VERTICAL;
											sdk_yiji_bank_banknumber_layout_linear.addView(sdk_yiji_banknumber_scan_image, sdk_yiji_banknumber_scan_image_para);

										LinearLayout.LayoutParams sdk_yiji_bank_banknumber_layout_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim((R.color.addbank_bg_color)));
										sdk_yiji_bank_banknumber_layout_para.setMargins(ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim(0.0,"dp"));
									sdk_yiji_bank_main_linear.addView(sdk_yiji_bank_banknumber_layout_linear, sdk_yiji_bank_banknumber_layout_para);

								// The RelativeLayout places two children on one line. The first
								// child keeps the default top-left position, and the second is
								// pinned to the right edge by the rule below.
								View sdk_yiji_bank_support_layout_view=new RelativeLayout(context, null);
								RelativeLayout sdk_yiji_bank_support_layout_relative=(RelativeLayout) sdk_yiji_bank_support_layout_view;

												View sdk_yiji_bank_support_tv=new TextView(context, null);
												TextView sdk_yiji_bank_support_tv_text=(TextView) sdk_yiji_bank_support_tv;

												sdk_yiji_bank_support_tv_text.setId(R.id.listview_goods_main);
												sdk_yiji_bank_support_tv_text.setTextColor(ResLoader.getColor(2131099656));
												// Padding of 8dp matches the detail group's padding,
												// and both children share the same margins, so their
												// contents line up on the same baseline height.
												sdk_yiji_bank_support_tv_text.setPadding(ResLoader.getDim(8.0,"dp"),ResLoader.getDim(8.0,"dp"),ResLoader.getDim(8.0,"dp"),ResLoader.getDim(8.0,"dp"));
											RelativeLayout.LayoutParams sdk_yiji_bank_support_tv_text_para = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
											sdk_yiji_bank_support_tv_text_para.setMargins(ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)));
											sdk_yiji_bank_support_layout_relative.addView(sdk_yiji_bank_support_tv_text, sdk_yiji_bank_support_tv_text_para);

											View sdk_yiji_bank_support_detail_view=new LinearLayout(context, null);
											LinearLayout sdk_yiji_bank_support_detail_linear=(LinearLayout) sdk_yiji_bank_support_detail_view;
											sdk_yiji_bank_support_detail_linear.setId(R.id.layout_buy_tab);

											sdk_yiji_bank_support_detail_linear.setOrientation(LinearLayout.HORIZONTAL);
											sdk_yiji_bank_support_detail_linear.setPadding(ResLoader.getDim(8.0,"dp"),ResLoader.getDim(8.0,"dp"),ResLoader.getDim(8.0,"dp"),ResLoader.getDim(8.0,"dp"));
															View sdk_yiji_bank_support_detail_tv=new TextView(context, null);
															TextView sdk_yiji_bank_support_detail_tv_text=(TextView) sdk_yiji_bank_support_detail_tv;

															sdk_yiji_bank_support_detail_tv_text.setTextColor(ResLoader.getColor((R.bool.abc_split_action_bar_is_narrow)));
															sdk_yiji_bank_support_detail_tv_text.setText("银行支持列表");
														LinearLayout.LayoutParams sdk_yiji_bank_support_detail_tv_text_para = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
														// An 8dp right margin separates the link text from
														// the icon that follows it.
														sdk_yiji_bank_support_detail_tv_text_para.setMargins(ResLoader.getDim(0.0,"dp"), ResLoader.getDim(0.0,"dp"), ResLoader.getDim(8.0,"dp"), ResLoader.getDim(0.0,"dp"));
														sdk_yiji_bank_support_detail_linear.addView(sdk_yiji_bank_support_detail_tv_text, sdk_yiji_bank_support_detail_tv_text_para);

														View sdk_yiji_bank_support_detail_img_view=new ImageView(context, null);
														ImageView sdk_yiji_bank_support_detail_img_image=(ImageView) sdk_yiji_bank_support_detail_img_view;

																sdk_yiji_bank_support_detail_img_image.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_light));
															// The icon is fixed at 14dp tall with a wrapped
															// width, and vertically centered beside the text.
															LinearLayout.LayoutParams sdk_yiji_bank_support_detail_img_image_para = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ResLoader.getDim(14.0,"dp"));
															sdk_yiji_bank_support_detail_img_image_para.gravity=Gravity.CENTER_VERTICAL;
															sdk_yiji_bank_support_detail_linear.addView(sdk_yiji_bank_support_detail_img_image, sdk_yiji_bank_support_detail_img_image_para);

														RelativeLayout.LayoutParams sdk_yiji_bank_support_detail_para = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
														// ALIGN_PARENT_RIGHT pushes the whole text-and-icon
														// group to the right edge, however long the left
														// text becomes.
														sdk_yiji_bank_support_detail_para.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
														sdk_yiji_bank_support_detail_para.setMargins(ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim((R.color.c_c8c8c8)));
														sdk_yiji_bank_support_layout_relative.addView(sdk_yiji_bank_support_detail_linear, sdk_yiji_bank_support_detail_para);

													// The support line wraps its height, so it is as
													// tall as its taller child plus margins.
													LinearLayout.LayoutParams sdk_yiji_bank_support_layout_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
									sdk_yiji_bank_main_linear.addView(sdk_yiji_bank_support_layout_relative, sdk_yiji_bank_support_layout_para);

													View goods_buy_submit_view=new Button(context, null);
													Button goods_buy_submit_button=(Button) goods_buy_submit_view;

														goods_buy_submit_button.setId(R.id.btn_goods_all);
														// The button takes the same background and text
														// colors as the form screen's finish button, and its
														// text size comes from the same constant as the
														// header title.
														goods_buy_submit_button.setBackgroundColor(ResLoader.getColor(2131099665));
														goods_buy_submit_button.setTextColor(ResLoader.getColor(2131099660));
														goods_buy_submit_button.setText("下一步");
														goods_buy_submit_button.setTextSize(ResLoader.getDim(R.color.black));
													LinearLayout.LayoutParams goods_buy_submit_button_para = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
													// Side margins use the same constant as the rows, so
													// the button lines up with them. There is no top
													// margin, so it sits directly under the support
													// line.
													goods_buy_submit_button_para.setMargins(ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim(0.0,"dp"), ResLoader.getDim((R.color.c_c8c8c8)), ResLoader.getDim(0.0,"dp"));
												sdk_yiji_bank_main_linear.addView(goods_buy_submit_button, goods_buy_submit_button_para);

		// Like the other screen, the returned root is unattached until the caller adds it to a
		// window or parent.
		return sdk_yiji_bank_main_linear;
	}

}
