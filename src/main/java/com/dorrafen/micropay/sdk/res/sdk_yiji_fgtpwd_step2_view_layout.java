/*
 * Builds an identity-check form in Java code and returns it as one view tree. It has the same
 * header bar as the verification-code screen, a caption, four labelled input rows (real name, ID
 * number, card expiry and CVN2) separated by inset dividers, and a next button. Each row splits
 * its width 3:9:1 between a label, a borderless field and an invisible icon. The expiry and CVN2
 * rows, each followed by its divider, sit inside their own container with an id, so a caller can
 * treat that block as one unit. createView keeps no state and returns a new root on each call. Ids
 * on the fields, icons and next button let the caller read input and toggle the icons.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_yiji_fgtpwd_step2_view_layout {

	/**
	 * Children are appended in the order shown, and in the vertical root that order is the
	 * top-to-bottom order on screen. The returned tree is not attached to any window.
	 */
	public View createView(Context context) {
		LinearLayout linearLayout0 = new LinearLayout(context, null);
   		linearLayout0.setBackgroundColor(ResLoader.getColor(2131099664));
			linearLayout0.setOrientation(LinearLayout.VERTICAL);
   		{//linearLayout0 根布局 垂直排列
    		
    		LinearLayout linearLayout_header = new LinearLayout(context, null);
    			// The header part repeats the other screen's ids, so code that looks up the back
    			// button by id works the same way on both screens.
    			linearLayout_header.setId(R.id.beginning);
    			linearLayout_header.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
    			linearLayout_header.setOrientation(LinearLayout.VERTICAL);
    			{//头布局  垂直排列
    				
    				RelativeLayout relativeLayout_header = new RelativeLayout(context, null);
    					relativeLayout_header.setBackgroundColor(
	    						ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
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
	        						RLParams_title.addRule(RelativeLayout.CENTER_IN_PARENT);
	        						relativeLayout_header.addView(textView_title, RLParams_title);
    					}
	    					
						LayoutParams LLParams_header = new LinearLayout.LayoutParams(
	    						LayoutParams.FILL_PARENT,
	    						ResLoader.getDim(R.color.se_f4f4f4));
	    					linearLayout_header.addView(relativeLayout_header, LLParams_header);
    			}
    			
   			// The wrapper and the inner bar share one looked-up height, so the header has no extra
   			// space below the bar.
   			LayoutParams LLParams_hdeader = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						ResLoader.getDim(R.color.se_f4f4f4));
					linearLayout0.addView(linearLayout_header, LLParams_hdeader);
    			
				// A caption above the form. It has no id, so its text is fixed once built unless a
				// caller walks the tree.
				TextView textView_valiidy = new TextView(context, null);
					textView_valiidy.setTextColor(ResLoader.getColor(2131099673));
					textView_valiidy.setText("验证身份信息");
					
				LinearLayout.LayoutParams LLParams_valiidy = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
					// The same looked-up size is used on all four sides, which indents the caption
					// to match the rows below and spaces it vertically.
					LLParams_valiidy.setMargins(
							ResLoader.getDim(R.color.c_c8c8c8),
							ResLoader.getDim(R.color.c_c8c8c8),
							ResLoader.getDim(R.color.c_c8c8c8),
							ResLoader.getDim(R.color.c_c8c8c8));
					linearLayout0.addView(textView_valiidy,LLParams_valiidy);
					
				// Holds the form rows. It has no id of its own, but the ids on its rows and fields
				// let them be found directly.
				LinearLayout linearLayout_content = new LinearLayout(context, null);
					linearLayout_content.setOrientation(LinearLayout.VERTICAL);
					{//内容布局   垂直排列。
						
						LinearLayout linearLayout_name = new LinearLayout(context, null);
	    					linearLayout_name.setGravity(Gravity.CENTER_VERTICAL);
	    					linearLayout_name.setBackgroundColor(ResLoader.getColor(2131099660));
	    					linearLayout_name.setOrientation(LinearLayout.HORIZONTAL);
	    					// Only left padding is set, so the label starts indented while the
	    					// invisible icon reaches the row's right edge.
	    					linearLayout_name.setPadding(
	    							ResLoader.getDim(R.color.c_c8c8c8), 
	    							ResLoader.getDim(0.0, "dp"),
	    							ResLoader.getDim(0.0, "dp"),
	    							ResLoader.getDim(0.0, "dp"));
	    					{//真实客户名布局
	    						
	    						
		    					TextView tv_userName = new TextView(context, null);
			    					tv_userName.setTextColor(ResLoader.getColor(2131099673));
			    					tv_userName.setText("真实姓名");
			    					tv_userName.setTextSize(ResLoader.getDim(R.color.title_bg_color));
			    					
			    				LinearLayout.LayoutParams LLParams_userName = new LinearLayout.LayoutParams(
			    							ResLoader.getDim(0.0, "dp"),
			    							LayoutParams.WRAP_CONTENT);
			    					// Each row gives width 0 with weights 3, 9 and 1 to label,
			    					// field and icon, so the width after padding is split into
			    					// thirteenths. For example, 260px becomes 60px for the label,
			    					// 180px for the field and 20px for the icon, whatever the text
			    					// lengths.
			    					LLParams_userName.weight = 3;
			    					linearLayout_name.addView(tv_userName, LLParams_userName);
			    					
			    				EditText et_name = new EditText(context, null);
				    				et_name.setId(R.id.edit_query);
				    				// IME_ACTION_DONE gives the keyboard a done key instead of
				    				// next, so focus does not move to the ID number field from the
				    				// keyboard.
				    				et_name.setImeOptions(EditorInfo.IME_ACTION_DONE);
				    				// A null background removes the field's default box, leaving
				    				// only the row's background colour behind the text.
				    				et_name.setBackgroundDrawable(null);
				    				et_name.setTextColor(
				    						ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
				    				et_name.setTextSize(ResLoader.getDim(R.color.title_bg_color));
				    				et_name.setHint("请输入真实姓名");
				    				
				    			LinearLayout.LayoutParams LLParams_name = new LinearLayout.LayoutParams(
				    							ResLoader.getDim(0.0, "dp"),
				    							LayoutParams.WRAP_CONTENT);
				    					LLParams_name.weight = 9;
						    					linearLayout_name.addView(et_name,LLParams_name);
						    					
						    			ImageView iv_name = new ImageView(context, null);
						    					// INVISIBLE, not GONE, keeps the icon's
						    					// one-thirteenth share of the width. Showing it
						    					// later does not shift the label or field, whereas
						    					// GONE would hand its weight to the others.
						    					iv_name.setVisibility(View.INVISIBLE);
						    					iv_name.setId(R.id.tv_syn_phone);
						    					iv_name.setImageDrawable(
						    							ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
						    					
						    				LinearLayout.LayoutParams LLParams_name_iv = new LinearLayout.LayoutParams(
						    							ResLoader.getDim(0.0, "dp"),
						    							LayoutParams.MATCH_PARENT);
						    					LLParams_name_iv.weight = 1;
						    					linearLayout_name.addView(iv_name,LLParams_name_iv);
	    					}
	    					
		    			// Every form row uses this same looked-up height, so the rows stay aligned
		    			// whatever their font size.
		    			LayoutParams LLParams_name = new LinearLayout.LayoutParams(
		    							LayoutParams.FILL_PARENT,
		    							ResLoader.getDim(R.color.addbank_bg_color));
	    					linearLayout_content.addView(linearLayout_name,LLParams_name);
	    					
	    				View line1 = new View(context, null);
	    					line1.setBackgroundColor(ResLoader.getColor(2131099658));
	    					
	    				// The divider's equal left and right margins inset the line from both
	    				// edges, unlike the edge-to-edge divider on the verification-code screen.
	    				LinearLayout.LayoutParams LLParams_line1 = new LinearLayout.LayoutParams(
	    							LayoutParams.FILL_PARENT,
	    							ResLoader.getDim(1.0, "dp"));
	    						LLParams_line1.setMargins(
	    								ResLoader.getDim(R.color.c_c8c8c8),
	    								ResLoader.getDim(0.0, "dp"),
	    								ResLoader.getDim(R.color.c_c8c8c8), 
	    								ResLoader.getDim(0.0, "dp"));
	    					linearLayout_content.addView(line1, LLParams_line1);
	    					
	    				LinearLayout linearLayout_idcode = new LinearLayout(context, null);
	    					linearLayout_idcode.setGravity(Gravity.CENTER_VERTICAL);
	    					linearLayout_idcode.setBackgroundColor(ResLoader.getColor(2131099660));
	    					linearLayout_idcode.setOrientation(LinearLayout.HORIZONTAL);
	    					// Left padding only, for the same reason as the name row, so all
	    					// labels share one left edge.
	    					linearLayout_idcode.setPadding(
	    							ResLoader.getDim(R.color.c_c8c8c8),
	    							ResLoader.getDim(0.0, "dp"),
	    							ResLoader.getDim(0.0, "dp"),
	    							ResLoader.getDim(0.0, "dp"));
	    					{//身份证号布局
		    					
		    					TextView tv_idcode = new TextView(context, null);
		    						tv_idcode.setTextColor(ResLoader.getColor(2131099673));
		    						tv_idcode.setText("身份证号");
		    						tv_idcode.setTextSize(ResLoader.getDim(R.color.title_bg_color));
		    					LinearLayout.LayoutParams LLParams_idcode = new LinearLayout.LayoutParams(
		    								ResLoader.getDim(0.0, "dp"),
		    								LayoutParams.WRAP_CONTENT);
		    						LLParams_idcode.weight = 3;
		    						linearLayout_idcode.addView(tv_idcode,LLParams_idcode);
		    					
		    					EditText et_idcode = new EditText(context, null);
			    						// The ID-number field has no key listener or input type,
			    						// so any characters can be typed, unlike the expiry and
			    						// CVN2 fields.
			    						et_idcode.setId(R.id.button1);
			    						et_idcode.setImeOptions(EditorInfo.IME_ACTION_DONE);
			    						et_idcode.setBackgroundDrawable(null);
			    						et_idcode.setTextColor(
			    								ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
			    						et_idcode.setTextSize(ResLoader.getDim(R.color.title_bg_color));
			    						et_idcode.setHint("请输入身份证号码");
			    					LinearLayout.LayoutParams LLParams_et_idcode = new LinearLayout.LayoutParams(
			    								ResLoader.getDim(0.0, "dp"),
			    								LayoutParams.WRAP_CONTENT);
			    						LLParams_et_idcode.weight = 9;
			    						linearLayout_idcode.addView(et_idcode,LLParams_et_idcode);
			    						
			    					
			    					// The invisible icon's id lets a caller show it, for example
			    					// to mark this row's input, without changing the row layout.
			    					ImageView iv_idcode = new ImageView(context, null);
			    						iv_idcode.setVisibility(View.INVISIBLE);
			    						iv_idcode.setId(R.id.button2);
			    						iv_idcode.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
			    					
			    					LinearLayout.LayoutParams LLParams_idcode_iv = new LinearLayout.LayoutParams(
			    								ResLoader.getDim(0.0, "dp"),
			    								LayoutParams.MATCH_PARENT);
			    						LLParams_idcode_iv.weight = 1;
			    						linearLayout_idcode.addView(iv_idcode, LLParams_idcode_iv);
	    					}
	    					
	   					LinearLayout.LayoutParams LLParams_linearLayout_idcode = new LinearLayout.LayoutParams(
	   								LayoutParams.FILL_PARENT,
	   								ResLoader.getDim(R.color.addbank_bg_color));
		    				linearLayout_content.addView(linearLayout_idcode, LLParams_linearLayout_idcode);
	    				
		    			View line2 = new View(context, null);
			    				line2.setBackgroundColor(ResLoader.getColor(2131099658));
			    				
			    			LinearLayout.LayoutParams LLParams_line2 = new LinearLayout.LayoutParams(
			    						LayoutParams.FILL_PARENT,
			    						ResLoader.getDim(1.0, "dp"));
			    					LLParams_line2.setMargins(
			    							ResLoader.getDim(R.color.c_c8c8c8),
			    							ResLoader.getDim(0.0, "dp"),
			    							ResLoader.getDim(R.color.c_c8c8c8), 
			    							ResLoader.getDim(0.0, "dp"));
			    				linearLayout_content.addView(line2, LLParams_line2);
			    				
			    			// Groups the expiry and CVN2 rows with their dividers under one id, so
			    			// a caller can show or hide the card part as a single block.
			    			LinearLayout linearLayout_bank = new LinearLayout(context, null);
			    					linearLayout_bank.setId(R.id.action_bar);
			    					linearLayout_bank.setOrientation(LinearLayout.VERTICAL);
			    					{//银行卡布局。
			    						
					    				LinearLayout linearLayout_validity = new LinearLayout(context, null);
					    					linearLayout_validity.setGravity(Gravity.CENTER_VERTICAL);
					    					linearLayout_validity.setBackgroundColor(ResLoader.getColor(2131099660));
					    					linearLayout_validity.setOrientation(LinearLayout.HORIZONTAL);
					    					linearLayout_validity.setPadding(
					    							ResLoader.getDim(R.color.c_c8c8c8),
					    							ResLoader.getDim(0.0, "dp"),
					    							ResLoader.getDim(0.0, "dp"),
					    							ResLoader.getDim(0.0, "dp"));
					    					{//银行卡有效期
					    						
					    						
					    						TextView tv_validity = new TextView(context, null);
					    							tv_validity.setTextColor(ResLoader.getColor(2131099673));
					    							tv_validity.setText("有效期");
					    							tv_validity.setTextSize(ResLoader.getDim(R.color.title_bg_color));
					    						LinearLayout.LayoutParams LLParams_validity = new LinearLayout.LayoutParams(
					    									ResLoader.getDim(0.0, "dp"),
					    									LayoutParams.WRAP_CONTENT);
					    							LLParams_validity.weight = 3;
					    							linearLayout_validity.addView(tv_validity, LLParams_validity);
					    							
					    						EditText et_validity = new EditText(context, null);
					    							// Digits-only listener plus numeric input type. The
					    							// hint's example shows why: a 03/13 expiry is typed
					    							// as the four digits 0313, month then year, because
					    							// the slash cannot be entered.
					    							et_validity.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
					    							et_validity.setId(R.id.action_context_bar);
					    							et_validity.setImeOptions(EditorInfo.IME_ACTION_DONE);
					    							et_validity.setInputType(InputType.TYPE_CLASS_NUMBER);
					    							et_validity.setBackgroundDrawable(null);
					    							et_validity.setTextColor(
					    									ResLoader
					    										.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
					    							et_validity.setTextSize(ResLoader.getDim(R.color.title_bg_color));
					    							et_validity.setHint("卡正面有效期，如03/13就输入0313");
					    						LinearLayout.LayoutParams LLParams_validity_et = new LinearLayout.LayoutParams(
					    									ResLoader.getDim(0.0, "dp"),
					    									LayoutParams.WRAP_CONTENT);
					    							LLParams_validity_et.weight = 9;
					    							linearLayout_validity.addView(et_validity,LLParams_validity_et);
					    							
					    						ImageView iv_validity = new ImageView(context, null);
					    							iv_validity.setVisibility(View.INVISIBLE);
					    							iv_validity.setId(R.id.split_action_bar);
					    							iv_validity.setImageDrawable(
					    									ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
					    							
					    						LinearLayout.LayoutParams LLParams_validity_iv = new LinearLayout.LayoutParams(
					    									ResLoader.getDim(0.0, "dp"),
					    									LayoutParams.MATCH_PARENT);
					    							LLParams_validity_iv.weight = 1;
					    							linearLayout_validity.addView(iv_validity, LLParams_validity_iv);
					    					}
					    					
				    					// Sized like the other form rows, so the card rows match
				    					// the name and ID rows in height.
				    					LinearLayout.LayoutParams LLParams_linearLayout_validity = new LinearLayout.LayoutParams(
							    							LayoutParams.FILL_PARENT,
							    							ResLoader.getDim(R.color.addbank_bg_color));
		    					    linearLayout_bank.addView(linearLayout_validity, LLParams_linearLayout_validity);
	    					    
	    					    // The inset divider after the expiry row keeps the same spacing
	    					    // pattern the form rows use above.
	    					    View line3 = new View(context, null);
			    					line3.setBackgroundColor(ResLoader.getColor(2131099658));
			    					
			    				LinearLayout.LayoutParams LLParams_line3 = new LinearLayout.LayoutParams(
			    						LayoutParams.FILL_PARENT,
			    						ResLoader.getDim(1.0, "dp"));
		    					LLParams_line3.setMargins(
		    							ResLoader.getDim(R.color.c_c8c8c8),
		    							ResLoader.getDim(0.0, "dp"),
		    							ResLoader.getDim(R.color.c_c8c8c8), 
		    							ResLoader.getDim(0.0, "dp"));
			    				linearLayout_bank.addView(line3, LLParams_line3);
	    					    
	    					    LinearLayout linearLayout_cvn = new LinearLayout(context, null);
	    					    	linearLayout_cvn.setGravity(Gravity.CENTER_VERTICAL);
					    			linearLayout_cvn.setBackgroundColor(ResLoader.getColor(2131099660));
					    			linearLayout_cvn.setOrientation(LinearLayout.HORIZONTAL);
					    			// Left padding only, like the other rows, so the CVN2 label
					    			// lines up with the labels above.
					    			linearLayout_cvn.setPadding(
					    					ResLoader.getDim(R.color.c_c8c8c8),
					    					ResLoader.getDim(0.0, "dp"),
					    					ResLoader.getDim(0.0, "dp"),
					    					ResLoader.getDim(0.0, "dp"));
					    			{//CVN码
					    				
					    				TextView tv_cvn = new TextView(context, null);
					    					tv_cvn.setTextColor(ResLoader.getColor(2131099673));
					    					tv_cvn.setText("CVN2");
					    					tv_cvn.setTextSize(ResLoader.getDim(R.color.title_bg_color));
					    				LinearLayout.LayoutParams LLParams_cvn = new LinearLayout.LayoutParams(
					    							ResLoader.getDim(0.0, "dp"),
					    							LayoutParams.WRAP_CONTENT);
					    					LLParams_cvn.weight = 3;
					    					linearLayout_cvn.addView(tv_cvn, LLParams_cvn);
					    					
					    				EditText et_cvn = new EditText(context, null);
					    					// Digits only, as with the expiry field. The hint asks
					    					// for the last three or four digits on the card back,
					    					// but no length limit is set here, so more digits can
					    					// be typed.
					    					et_cvn.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
					    					et_cvn.setId(R.id.action_bar_overlay_layout);
					    					et_cvn.setImeOptions(EditorInfo.IME_ACTION_DONE);
					    					et_cvn.setInputType(InputType.TYPE_CLASS_NUMBER);
					    					et_cvn.setBackgroundDrawable(null);
					    					et_cvn.setTextColor(
					    							ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
					    					et_cvn.setTextSize(ResLoader.getDim(R.color.title_bg_color));
					    					et_cvn.setHint("银行卡背面末三位或四位数字");
					    				LinearLayout.LayoutParams LLParams_et_cvn = new LinearLayout.LayoutParams(
					    							ResLoader.getDim(0.0, "dp"),
					    							LayoutParams.WRAP_CONTENT);
					    					LLParams_et_cvn.weight = 9;
					    					linearLayout_cvn.addView(et_cvn, LLParams_et_cvn);
					    					
					    				ImageView iv_cvn = new ImageView(context, null);
					    					iv_cvn.setVisibility(View.INVISIBLE);
					    					// This icon gets its own id, so each of the four rows
					    					// has an icon that can be found and toggled
					    					// separately.
					    					iv_cvn.setId(R.id.top_action_bar);
					    					iv_cvn.setImageDrawable(
		    										ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
					    				LinearLayout.LayoutParams LLParams_cvn_iv = new LinearLayout.LayoutParams(
					    							ResLoader.getDim(0.0, "dp"),
					    							LayoutParams.MATCH_PARENT);
					    					LLParams_cvn_iv.weight = 1;
					    					linearLayout_cvn.addView(iv_cvn, LLParams_cvn_iv);
					    			}
					    			
				    			// Same row height as the others, so all four rows are equal.
				    			LinearLayout.LayoutParams LLParams_linearLayout_cvn = new LinearLayout.LayoutParams(
	    							LayoutParams.FILL_PARENT,
	    							ResLoader.getDim(R.color.addbank_bg_color));
				    			linearLayout_bank.addView(linearLayout_cvn, LLParams_linearLayout_cvn);
				    			
				    			// A final divider closes the card block, so the block ends with a
				    			// line just as the rows above it do.
				    			View line4 = new View(context, null);
			    					line4.setBackgroundColor(ResLoader.getColor(2131099658));
			    					
			    				LinearLayout.LayoutParams LLParams_line4 = new LinearLayout.LayoutParams(
			    						LayoutParams.FILL_PARENT,
			    						ResLoader.getDim(1.0, "dp"));
			    					LLParams_line4.setMargins(
			    							ResLoader.getDim(R.color.c_c8c8c8),
			    							ResLoader.getDim(0.0, "dp"),
			    							ResLoader.getDim(R.color.c_c8c8c8), 
			    							ResLoader.getDim(0.0, "dp"));
			    				linearLayout_bank.addView(line4, LLParams_line4);
			    				
			    			}
   					// The card block is sized to its content, not stretched, and its rows are
   					// measured within that width.
   					LinearLayout.LayoutParams LLParams_linearLayout_bank = new LinearLayout.LayoutParams(
   								LayoutParams.WRAP_CONTENT,
   								LayoutParams.WRAP_CONTENT);
			    			linearLayout_content.addView(linearLayout_bank, LLParams_linearLayout_bank);
   				}
					
				LinearLayout.LayoutParams LLParams_content = new LinearLayout.LayoutParams(
	    						LayoutParams.FILL_PARENT,
	    						LayoutParams.WRAP_CONTENT);
					// Left and right margins with the shared looked-up size indent the whole form
					// from the screen edges. The top and bottom margins are zero, so the form sits
					// right under the caption.
					LLParams_content.setMargins(
							ResLoader.getDim(R.color.c_c8c8c8),
							ResLoader.getDim(0.0, "dp"),
							ResLoader.getDim(R.color.c_c8c8c8), 
							ResLoader.getDim(0.0, "dp"));
				linearLayout0.addView(linearLayout_content,LLParams_content);
				
				
				// This id matches the next button on the verification-code screen, so one lookup
				// by id finds the button on either tree.
				Button btn_next = new Button(context, null);
					btn_next.setId(R.id.shortcut);
					btn_next.setBackgroundColor(ResLoader.getColor(2131099665));
					btn_next.setTextColor(ResLoader.getColor(2131099660));
					btn_next.setText("下一步");
					btn_next.setTextSize(ResLoader.getDim(R.color.black));
					
				LinearLayout.LayoutParams LLParams_btn_next = new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT,
							ResLoader.getDim(R.color.alertdialog_line));
					// The 30dp top margin separates the button from the form, and the side margins
					// match the form's indent.
					LLParams_btn_next.setMargins(
							ResLoader.getDim(R.color.c_c8c8c8),
							ResLoader.getDim(30.0, "dp"),
							ResLoader.getDim(R.color.c_c8c8c8),
							ResLoader.getDim(0.0, "dp"));
				linearLayout0.addView(btn_next, LLParams_btn_next);
		}
		// The returned root is unattached and owned by the caller, and the caller reaches every
		// field through it by id.
		return linearLayout0;
	}
}
