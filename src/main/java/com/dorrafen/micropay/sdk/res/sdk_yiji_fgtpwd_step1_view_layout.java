/*
 * Builds a verification-code entry screen in Java code and returns it as one view tree. The tree
 * has a coloured header bar with a back button and a centred title, a notice strip, a row that
 * pairs a digits-only code field with a send-code button, a full-width next button, and a footer
 * text held near the bottom. createView makes a new tree on every call, and the class keeps no
 * state. Colours, strings, drawables and sizes come from ResLoader lookups. A caller uses the ids
 * set here to find the back button, code field, send button and next button in the returned root,
 * then attaches listeners and reads input.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_yiji_fgtpwd_step1_view_layout {

	/**
	 * The tree is built top-down, and each container gets its children through addView in the
	 * order shown. In a vertical LinearLayout that order is the on-screen order from top to
	 * bottom, so moving an addView call moves the row. Nothing is attached to a window here, so
	 * the caller must place the returned root on screen.
	 */
	public View createView(Context context) {
			LinearLayout linearLayout0 = new LinearLayout(context, null);
				linearLayout0.setBackgroundColor(ResLoader.getColor(2131099664));
				linearLayout0.setOrientation(LinearLayout.VERTICAL);
				{//linearLayout0 根布局 垂直排列
					
					LinearLayout linearLayout_header = new LinearLayout(context, null);
						// An id lets code that holds the returned root find this view with
						// findViewById. Changing an id, or reusing one elsewhere in the tree,
						// changes which view such a lookup returns.
						linearLayout_header.setId(R.id.beginning);
						linearLayout_header.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
						linearLayout_header.setOrientation(LinearLayout.VERTICAL);
						{//头布局  垂直排列
							
							RelativeLayout relativeLayout_header = new RelativeLayout(context, null);
								relativeLayout_header.setBackgroundColor(
										ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
								// Only the left and right sides are padded, both with the same
								// looked-up size, which keeps the back button and title off the
								// bar's edges. The top and bottom padding are zero.
								relativeLayout_header.setPadding(
										ResLoader.getDim(R.color.c_c8c8c8),
										ResLoader.getDim(0.0, "dp"),
										ResLoader.getDim(R.color.c_c8c8c8),
										ResLoader.getDim(0.0, "dp"));
								{//header布局  相对布局
									
									ImageButton imageView_back = new ImageButton(context, null);
										imageView_back.setId(R.id.action_bar_subtitle);
										imageView_back.setBackgroundDrawable(
												ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
										
									// The back button's width and height are both looked-up sizes,
									// not wrap-content, so the drawable is stretched or shrunk to
									// fit them.
									RelativeLayout.LayoutParams RLParams_back = new RelativeLayout.LayoutParams(
												ResLoader.getDim(R.color.abc_search_url_text_normal),
												ResLoader.getDim(R.color.abc_search_url_text_selected));
										RLParams_back.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
										RLParams_back.addRule(RelativeLayout.CENTER_VERTICAL);
										relativeLayout_header.addView(imageView_back, RLParams_back);//加入relativeLayout_header布局
										
									TextView textView_title = new TextView(context, null);
										textView_title.setTextColor(Color.WHITE);
										textView_title.setText("收银台-示例钱包");
										textView_title.setTextSize(ResLoader.getDim(R.color.black));
										
									RelativeLayout.LayoutParams RLParams_title = new RelativeLayout.LayoutParams(
												LayoutParams.WRAP_CONTENT,
												LayoutParams.WRAP_CONTENT);
										// CENTER_IN_PARENT centres the title on the whole bar, not
										// on the space to the right of the back button, so a long
										// title can reach over the button.
										RLParams_title.addRule(RelativeLayout.CENTER_IN_PARENT);
										relativeLayout_header.addView(textView_title, RLParams_title);
								}
								
							// The inner bar and the outer header wrapper use the same looked-up
							// height, so the wrapper fits the bar exactly with no gap.
							LayoutParams LLParams_header = new LinearLayout.LayoutParams(
										LayoutParams.FILL_PARENT,
										ResLoader.getDim(R.color.se_f4f4f4));
								linearLayout_header.addView(relativeLayout_header, LLParams_header);
						}
						
					LayoutParams LLParams_hdeader = new LinearLayout.LayoutParams(
								LayoutParams.FILL_PARENT,
								ResLoader.getDim(R.color.se_f4f4f4));
						linearLayout0.addView(linearLayout_header, LLParams_hdeader);
						
					LinearLayout linearLayout_content = new LinearLayout(context, null);
						linearLayout_content.setId(R.id.tv_syn_type);
						linearLayout_content.setOrientation(LinearLayout.VERTICAL);
						{//主体布局 
							
							LinearLayout linearLayout_synType = new LinearLayout(context, null);
								linearLayout_synType.setGravity(Gravity.CENTER);
								linearLayout_synType.setBackgroundColor(ResLoader.getColor(2131099670));
								linearLayout_synType.setOrientation(LinearLayout.HORIZONTAL);
								{//说明文字
									
									TextView tv_synType = new TextView(context, null);
										tv_synType.setId(R.id.search_mag_icon);
										tv_synType.setTextColor(
												ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
										// The notice text is a looked-up string rather than a
										// literal, unlike the title and hints in this method.
										tv_synType.setText(ResLoader.getString(R.dimen.abc_action_bar_title_text_size));
										tv_synType.setPadding(
												ResLoader.getDim(R.color.c_c8c8c8),
												ResLoader.getDim(0.0, "dp"),
												ResLoader.getDim(R.color.c_c8c8c8),
												ResLoader.getDim(0.0, "dp"));
										tv_synType.setTextSize(ResLoader.getDim(R.color.title_bg_color));
										
									LayoutParams LLParams_synType = new LinearLayout.LayoutParams(
												LayoutParams.WRAP_CONTENT,
												LayoutParams.WRAP_CONTENT);
										
										linearLayout_synType.addView(tv_synType, LLParams_synType);
										
								}
								
							LayoutParams LLParams_synType = new LinearLayout.LayoutParams(
										LayoutParams.FILL_PARENT,
										ResLoader.getDim(R.color.se_bgconfirm_confirm));
								linearLayout_content.addView(linearLayout_synType, LLParams_synType);
								
							// A 1dp divider between the notice strip and the code row, drawn as a
							// plain View with only a background colour.
							View line1 = new View(context, null);
								line1.setBackgroundColor(ResLoader.getColor(2131099669));
								
							LayoutParams LLParams_line1 = new LinearLayout.LayoutParams(
										LayoutParams.FILL_PARENT,
										ResLoader.getDim(1.0, "dp"));
								linearLayout_content.addView(line1,LLParams_line1);
								
							LinearLayout linearLayout_synNum = new LinearLayout(context, null);
								linearLayout_synNum.setOrientation(LinearLayout.HORIZONTAL);
								linearLayout_synNum.setPadding(
										ResLoader.getDim(R.color.c_c8c8c8),
										ResLoader.getDim(0.0, "dp"),
										ResLoader.getDim(R.color.c_c8c8c8),
										ResLoader.getDim(0.0, "dp"));
								{//验证码输入布局
									
									
									EditText et_synNum = new EditText(context, null);
										// The key listener accepts only the ten digits, and the
										// numeric input type asks for a number keypad.
										// IME_ACTION_NEXT shows a next key that moves focus on
										// instead of closing the keyboard.
										et_synNum.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
										et_synNum.setId(R.id.tv_syn_state);
										et_synNum.setImeOptions(EditorInfo.IME_ACTION_NEXT);
										et_synNum.setInputType(InputType.TYPE_CLASS_NUMBER);
										et_synNum.setBackgroundColor(ResLoader.getColor(2131099660));
										et_synNum.setPadding(
												ResLoader.getDim(2131165225),
												ResLoader.getDim(0.0, "dp"),
												ResLoader.getDim(0.0, "dp"),
												ResLoader.getDim(0.0, "dp"));
										et_synNum.setTextSize(ResLoader.getDim(R.color.title_bg_color));
										et_synNum.setHint("填写验证码");
										
									// Width 0 with weight 1 gives the field all the row width the
									// button leaves. For example, a 320dp content width minus a
									// 100dp wrap-content button and its 10dp left margin leaves
									// 210dp for the field.
									LinearLayout.LayoutParams LLParams_et_synNum = new LinearLayout.LayoutParams(
												ResLoader.getDim(0.0, "dp"),
												LayoutParams.MATCH_PARENT);
										LLParams_et_synNum.weight = 1;
										
										linearLayout_synNum.addView(et_synNum, LLParams_et_synNum);
										
									Button btn_send = new Button(context, null);
										btn_send.setId(R.id.search_src_text);
										btn_send.setBackgroundColor(ResLoader.getColor(2131099666));
										btn_send.setTextColor(ResLoader.getColor(2131099660));
										btn_send.setText("获取验证码");
										btn_send.setPadding(
												ResLoader.getDim(10.0, "dp"),
												ResLoader.getDim(10.0, "dp"),
												ResLoader.getDim(10.0, "dp"),
												ResLoader.getDim(10.0, "dp"));
										btn_send.setTextSize(ResLoader.getDim(R.color.title_bg_color));
										
									LinearLayout.LayoutParams LLParams_send = new LinearLayout.LayoutParams(
												LayoutParams.WRAP_CONTENT,
												LayoutParams.MATCH_PARENT);
										// The 10dp left margin keeps the send button from touching
										// the code field.
										LLParams_send.setMargins(
												ResLoader.getDim(10.0, "dp"),
												ResLoader.getDim(0.0, "dp"),
												ResLoader.getDim(0.0, "dp"),
												ResLoader.getDim(0.0, "dp"));
										
										linearLayout_synNum.addView(btn_send,LLParams_send);
										
								}
								
							LinearLayout.LayoutParams LLParams_synNum = new LinearLayout.LayoutParams(
										LayoutParams.FILL_PARENT,
										ResLoader.getDim(R.color.abc_search_url_text_holo));
										// The top margin opens a gap between the divider above and
										// this row.
										LLParams_synNum.setMargins(
												ResLoader.getDim(0.0, "dp"),
												ResLoader.getDim(R.color.province_line_border),
												ResLoader.getDim(0.0, "dp"),
												ResLoader.getDim(0.0, "dp"));
								linearLayout_content.addView(linearLayout_synNum, LLParams_synNum);
								
								
							Button btn_next = new Button(context, null);
									btn_next.setId(R.id.shortcut);
									btn_next.setBackgroundColor(ResLoader.getColor(2131099665));
									btn_next.setTextColor(ResLoader.getColor(2131099660));
									btn_next.setText("下一步");
									btn_next.setTextSize(ResLoader.getDim(R.color.black));
									
								LinearLayout.LayoutParams LLParams_next = new LinearLayout.LayoutParams(
											LayoutParams.FILL_PARENT,
											ResLoader.getDim(R.color.alertdialog_line));
									// The side margins reuse the header's padding size, so the
									// next button lines up with the padded content above.
									LLParams_next.setMargins(
											ResLoader.getDim(R.color.c_c8c8c8),
											ResLoader.getDim(2131165228),
											ResLoader.getDim(R.color.c_c8c8c8),
											ResLoader.getDim(0.0, "dp"));
								linearLayout_content.addView(btn_next, LLParams_next);
						}
						
					LayoutParams LLParams_content = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
								LayoutParams.WRAP_CONTENT);
						linearLayout0.addView(linearLayout_content, LLParams_content);
						
					// Footer text whose content comes from a looked-up string.
					TextView textView_QQ = new TextView(context, null);
						textView_QQ.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
						textView_QQ.setTextColor(ResLoader.getColor(2131099672));
						textView_QQ.setText(ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
						textView_QQ.setPadding(
								ResLoader.getDim(0.0, "dp"),
								ResLoader.getDim(0.0, "dp"),
								ResLoader.getDim(0.0, "dp"),
								ResLoader.getDim(R.color.actionsheet_red));
						textView_QQ.setTextSize(ResLoader.getDim(R.color.title_text_color));
						
					// As the last child with a FILL_PARENT height, the footer takes the root's
					// remaining height. BOTTOM gravity plus the bottom padding then places its
					// text near the bottom edge instead of just under the next button. A view
					// added after it would get no space.
					LinearLayout.LayoutParams LLParams_QQ = new LinearLayout.LayoutParams(
								LayoutParams.FILL_PARENT,
								LayoutParams.FILL_PARENT);
							LLParams_QQ.setMargins(
									ResLoader.getDim(0.0, "dp"),
									ResLoader.getDim(R.color.actionsheet_red),
									ResLoader.getDim(0.0, "dp"),
									ResLoader.getDim(0.0, "dp"));
						linearLayout0.addView(textView_QQ, LLParams_QQ);
						
				}
		// The caller receives the unattached root and owns it. Every child is reachable only
		// through it.
		return linearLayout0;
	}

}
