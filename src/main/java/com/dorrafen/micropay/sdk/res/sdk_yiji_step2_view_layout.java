/*
 * Builds in code, rather than from XML, the view tree of a cashier screen where the user enters
 * bank card payment details: a header with an icon and a centred title, then a scrolling form.
 * createView nests containers from the top down. A vertical root holds the header and a
 * ScrollView, and the ScrollView's single vertical column holds the rows in screen order: card
 * type, a hidden credit card section with expiry and CVN2 fields, phone number, verification code
 * with a get-code control, a text line and a done button. Colours, sizes, drawables and that text
 * line come from ResLoader. Views meant to be found later get ids, and no listeners or fields are
 * set, so every call returns a new, independent tree.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * The class has no fields, so one instance can build any number of trees and all the work happens
 * in createView.
 */
public class sdk_yiji_step2_view_layout {

    /**
     * Every widget follows the same steps: create it with ctx, style it, then add it to its parent
     * with layout params of that parent's type. Matching the params type matters because only then
     * do weight, margins and RelativeLayout rules take effect. The returned tree is bound to ctx
     * and is not attached to any window.
     */
    public View createView(Context ctx) {
		 
			// The vertical root stacks the header above the scrolling form, and its background
			// colour is looked up by a raw numeric resource id.
			LinearLayout beginning = new LinearLayout(ctx, null);
			    beginning.setBackgroundColor(ResLoader.getColor(2131099664));
			    beginning.setOrientation(LinearLayout.VERTICAL);
			    // The header's height is the value ResLoader.getDim returns for R.color.se_f4f4f4,
			    // applied here and to the inner RelativeLayout so the two match.
			    LinearLayout beginning2 = new LinearLayout(ctx, null);
				    beginning2.setId(R.id.beginning);
				    beginning2.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
			        beginning2.setOrientation(LinearLayout.VERTICAL);
			    beginning.addView(beginning2, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4)));
			        // A RelativeLayout lets the icon sit at the left edge while the title is
			        // centred over the full header width; in a horizontal LinearLayout the title
			        // would start after the icon.
			        RelativeLayout sdkyiji = new RelativeLayout(ctx, null);
				    sdkyiji.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
			        beginning2.addView(sdkyiji, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4)));
			        
				    // With no position rule the icon sits at the left of the header, fills its
				    // height, and the 22.0 "dp" padding on all four sides shrinks the drawable
				    // within that box.
				    ImageView research = new ImageView(ctx, null);
					    research.setId(R.id.action_bar_subtitle);
					    research.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
					    research.setPadding(ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"), ResLoader.getDim(22.0, "dp"));
					sdkyiji.addView(research, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));	
					    // The title text reads "cashier – Yiji Pay" in white.
					    TextView v = new TextView(ctx, null);
					    v.setTextColor(Color.WHITE);
		                v.setText("收银台-易极付");
					    v.setTextSize(ResLoader.getDim(R.color.black));	                
		            // CENTER_IN_PARENT centres the title both ways in the header, independent of
		            // the icon's width.
		            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		                params2.addRule(RelativeLayout.CENTER_IN_PARENT);
		                	                
		                sdkyiji.addView(v,params2);

	                // A ScrollView accepts only one direct child, which is why every form row goes
	                // into the single column beginning4 instead of into the ScrollView itself.
	                ScrollView beginning3 = new ScrollView(ctx, null);
	                
	    	            // The order of the addView calls on this column below is the top-to-bottom
	    	            // order of the rows on screen.
	    	            LinearLayout beginning4 = new LinearLayout(ctx, null); 
	    	                beginning4.setOrientation(LinearLayout.VERTICAL);		                
	    	            
	    	                // This is the card type row: a wrap-width label followed by a weighted
	    	                // RelativeLayout that takes the rest of the width, both centred
	    	                // vertically.
	    	                LinearLayout beginning77 = new LinearLayout(ctx, null);
	    	                    beginning77.setGravity(Gravity.CENTER_VERTICAL);
	    	                    beginning77.setBackgroundColor(ResLoader.getColor(2131099660));
	    	                    beginning77.setOrientation(LinearLayout.HORIZONTAL);			                    
	    	                    
			                    // The label reads "card type", and its trailing spaces widen it so
			                    // the value area starts further right; its left padding matches
			                    // the other row labels.
			                    TextView v57 = new TextView(ctx, null);
			                        v57.setGravity(Gravity.CENTER_VERTICAL);
			                        v57.setTextColor(ResLoader.getColor(2131099672));
			        			    v57.setText("卡类型      ");
			                        v57.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp") , ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
			                        v57.setTextSize(ResLoader.getDim(R.color.title_bg_color));
			                    LinearLayout.LayoutParams params63 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			                    beginning77.addView(v57, params63);	                    

			                    // Three text views share one line here through a chain of RIGHT_OF
			                    // rules; they start with no text, and their ids manualOnly,
			                    // pullDownFromTop and disabled let them be located in the returned
			                    // tree.
			                    RelativeLayout beginning78 = new RelativeLayout(ctx, null);
			    	                {
			    	                    // As the first link of the chain this view has no position
			    	                    // rule, so it sits at the left edge of beginning78, offset
			    	                    // by its left margin.
			    	                    TextView beginning79 = new TextView(ctx, null);
			    	                    beginning79.setId(R.id.manualOnly);
			    	                    beginning79.setTextColor(ResLoader.getColor(2131099673));
			    	                    beginning79.setTextSize(ResLoader.getDim(R.color.title_bg_color));			                    
			    	                    
					    	                RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			    	                        params5.setMargins(ResLoader.getDim(R.color.white), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp")); 
			    	                    beginning78.addView(beginning79, params5);
			                    
			                    
			                        // RIGHT_OF R.id.manualOnly resolves only because beginning79
			                        // was given that id and is a sibling in the same
			                        // RelativeLayout; without that id this view would fall back to
			                        // the left edge and overlap it.
			                        TextView beginning80 = new TextView(ctx, null);
			                        beginning80.setId(R.id.pullDownFromTop);
			                        beginning80.setTextColor(ResLoader.getColor(2131099673));
			                        beginning80.setTextSize(ResLoader.getDim(R.color.title_bg_color));
			                        
			    	                    RelativeLayout.LayoutParams params77 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			                            params77.addRule(RelativeLayout.RIGHT_OF, R.id.manualOnly);	                        
			                            params77.setMargins(ResLoader.getDim(R.color.white), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
			                        beginning78.addView(beginning80, params77);
			                        
			                        
			                        // The third link is placed RIGHT_OF pullDownFromTop, so left
			                        // to right the line reads beginning79, beginning80,
			                        // beginning888, each separated by the same left margin.
			                        TextView beginning888 = new TextView(ctx, null);
			                        beginning888.setId(R.id.disabled);
			                        beginning888.setTextColor(ResLoader.getColor(2131099673));
			                        beginning888.setTextSize(ResLoader.getDim(R.color.title_bg_color));
			    	                    RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			                            params8.addRule(RelativeLayout.RIGHT_OF, R.id.pullDownFromTop);	                        
			                            params8.setMargins(ResLoader.getDim(R.color.white), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));			                        
			                        beginning78.addView(beginning888, params8);
			    	                }
			                	// A width of 0 plus a weight makes the LinearLayout hand out
			                	// leftover space by weight; as the only weighted child here,
			                	// beginning78 gets all the width left after the label.
			                	LinearLayout.LayoutParams params159 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.WRAP_CONTENT);
			                    params159.weight = 10; //判断分为10份
			                    beginning77.addView(beginning78, params159);
	    	                // The row height comes from getDim(R.color.addbank_bg_color), the same
	    	                // value used for the expiry, CVN2, phone and code rows, so those rows
	    	                // are equal in height; the top and bottom margins set this row apart.
	    	                LinearLayout.LayoutParams params160 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
	    	                    params160.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8));
	    	                beginning4.addView(beginning77, params160);
	    		                
		                // GONE hides this section and removes its space, so the phone row follows
		                // the card type row directly until something makes it visible through
		                // R.id.grid_index_funcs.
		                LinearLayout grid_index_funcs = new LinearLayout(ctx, null); 
		                	grid_index_funcs.setId(R.id.grid_index_funcs);
		    	            grid_index_funcs.setVisibility(View.GONE);
		    	            grid_index_funcs.setOrientation(LinearLayout.VERTICAL);		                
		                
			                // The section heading reads "credit card info completion", with right
			                // and bottom padding above the expiry row.
			                TextView v35 = new TextView(ctx, null);
			                v35.setTextColor(ResLoader.getColor(2131099672));
			                v35.setText("信用卡信息补全");
			                v35.setPadding(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(8.0, "dp"));
			                
			                grid_index_funcs.addView(v35, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
				                // The expiry row has the same three parts as the CVN2 and phone
				                // rows: a label, a weight-10 field and a weight-1 image.
				                LinearLayout view106 = new LinearLayout(ctx, null);
				                view106.setId(R.id.layout_index_recommend1);
				                view106.setBackgroundColor(ResLoader.getColor(2131099660));
				                view106.setOrientation(LinearLayout.HORIZONTAL);
				        	    {
				                    TextView beginning156 = new TextView(ctx, null);
				                    beginning156.setGravity(Gravity.CENTER_VERTICAL);
				                    beginning156.setTextColor(ResLoader.getColor(2131099672));
				    			    beginning156.setText("有效期    ");
				                    beginning156.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp") , ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
				                    beginning156.setTextSize(ResLoader.getDim(R.color.title_bg_color));
				                    view106.addView(beginning156, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));				                
				                
						                            // The key listener accepts digits and '/', and the
						                            // hint asks for the expiry as four digits, for
						                            // example 03/13 typed as 0313. The keyboard shows a
						                            // Done action, and the null background removes the
						                            // default EditText underline so the row colour shows
						                            // through.
						                            EditText oeditText=new EditText(ctx,null);
						                            oeditText.setKeyListener(DigitsKeyListener.getInstance("1234567890/"));
						                            oeditText.setId(R.id.action_context_bar);
						                            oeditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
						                            oeditText.setInputType(InputType.TYPE_CLASS_NUMBER);
						                            oeditText.setBackgroundDrawable(null);
						                            oeditText.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
						                            oeditText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
						                            oeditText.setHint("有效期，如03/13就输入0313");
						                            
						                        // The weights 10 and 1 split the width left after
						                        // the label in the ratio 10:1. For example, 330 px
						                        // remaining gives the field 300 px and the image 30
						                        // px.
						                        LinearLayout.LayoutParams params153 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.WRAP_CONTENT);
						                        params153.weight = 10; //判断分为10份
						                    view106.addView(oeditText, params153);
				                
									        // INVISIBLE, unlike GONE, keeps the image's weight-1
									        // slot, so the field's width does not jump when the
									        // image is later shown.
									        ImageView image = new ImageView(ctx, null);
									        image.setVisibility(View.INVISIBLE);
				                            image.setId(R.id.grid_index_recommend1);
									        image.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
										    LinearLayout.LayoutParams params154 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.MATCH_PARENT);
										        params154.weight = 1; //图片分为1份
										    view106.addView(image, params154);	

				                	}
				                // The expiry row gets the shared fixed row height inside the
				                // section.
				                grid_index_funcs.addView(view106, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color)));

	    						    //  Line
						    		View view64_line = new View(ctx, null);
						    		// The divider is 1 dp high and inset from both sides by the
						    		// same margin as the row labels' left padding, so it does not
						    		// span the full width.
						    		view64_line.setBackgroundColor(ResLoader.getColor(2131099658));
						    		LinearLayout.LayoutParams view64_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
						    		    view64_param.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
						    		grid_index_funcs.addView(view64_line, view64_param);
				                
				                // view107 is a vertical wrapper whose height wraps to the CVN2 row
				                // it holds, and its id gives that row a handle of its own.
				                LinearLayout view107 = new LinearLayout(ctx, null);
				                view107.setId(R.id.layout_index_recommend2);
				                view107.setOrientation(LinearLayout.VERTICAL);		                
				                    
				                	// The CVN2 row follows the expiry pattern: a label, a
				                	// weight-10 field and an invisible weight-1 image.
				                	LinearLayout grid_index_recommend2 = new LinearLayout(ctx, null);
				                	grid_index_recommend2.setBackgroundColor(ResLoader.getColor(2131099660));
				                	grid_index_recommend2.setOrientation(LinearLayout.HORIZONTAL);
				                	{
					                    TextView beginning59 = new TextView(ctx, null);
					                    beginning59.setGravity(Gravity.CENTER_VERTICAL);
					                    beginning59.setTextColor(ResLoader.getColor(2131099672));
					    			    beginning59.setText("CVN2      ");
					                    beginning59.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp") , ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
					                    beginning59.setTextSize(ResLoader.getDim(R.color.title_bg_color));
					                    grid_index_recommend2.addView(beginning59, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
					                
							                            // Unlike the expiry, phone and code fields, this one
							                            // sets no DigitsKeyListener and relies only on the
							                            // numeric input type; the hint asks for the last
							                            // three or four digits printed on the back of the
							                            // card.
							                            EditText beginning58=new EditText(ctx,null);
							                                beginning58.setId(R.id.grid_index_recommend2);
							                            beginning58.setImeOptions(EditorInfo.IME_ACTION_DONE);
							                            beginning58.setInputType(InputType.TYPE_CLASS_NUMBER);
							                            beginning58.setBackgroundDrawable(null);
							                            beginning58.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
							                            beginning58.setTextSize(ResLoader.getDim(R.color.title_bg_color));
							                            beginning58.setHint("银行卡背面末三位或四位数字");
							                        
							                        LinearLayout.LayoutParams params61 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.WRAP_CONTENT);
							                        params61.weight = 10; //判断分为10份
							                        grid_index_recommend2.addView(beginning58, params61);
					                
										        // This hidden image is the CVN2 row's counterpart of
										        // the expiry row's image and is found through
										        // R.id.layout_index_recommend3.
										        ImageView img = new ImageView(ctx, null);
										        img.setVisibility(View.INVISIBLE);
										        img.setId(R.id.layout_index_recommend3);
										        img.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
										        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.MATCH_PARENT);
											        param2.weight = 1;
											    grid_index_recommend2.addView(img, param2);	
				                    	}            
				                view107.addView(grid_index_recommend2, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color)));						    
				                    
			    	    // The heading, the expiry row, the divider and the CVN2 row all live
			    	    // inside grid_index_funcs, so one visibility change shows or hides all of
			    	    // them together.
			    	    grid_index_funcs.addView(view107, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  		    	                    
	    	    	    beginning4.addView(grid_index_funcs, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	    	    	    
			    	    // The phone row sits outside the hidden section, so it is always shown,
			    	    // and it uses the same label, weight-10 field and weight-1 image layout.
			    	    LinearLayout beginning31 = new LinearLayout(ctx, null);
			                beginning31.setBackgroundColor(ResLoader.getColor(2131099660));
			                beginning31.setOrientation(LinearLayout.HORIZONTAL);	
				    	    {
			                    TextView beginning32 = new TextView(ctx, null);
			                    beginning32.setGravity(Gravity.CENTER_VERTICAL);
			                    beginning32.setTextColor(ResLoader.getColor(2131099672));
			    			    beginning32.setText("手机号    ");		    			    
			                    beginning32.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp") , ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
			                    beginning32.setTextSize(ResLoader.getDim(R.color.title_bg_color));
			                    beginning31.addView(beginning32, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			                
					                            // DigitsKeyListener limits this field to the ten
					                            // digits, and the hint asks for the phone number
					                            // held on file with the bank.
					                            EditText beginning37=new EditText(ctx,null);
					                            beginning37.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
					                            beginning37.setId(R.id.btn_index_nav3);
					                            beginning37.setImeOptions(EditorInfo.IME_ACTION_DONE);
					                            beginning37.setInputType(InputType.TYPE_CLASS_NUMBER);
					                            beginning37.setBackgroundDrawable(null);
					                            beginning37.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
					                            beginning37.setTextSize(ResLoader.getDim(R.color.title_bg_color));
					                            beginning37.setHint("银行预留手机号");
					                            
					                        LinearLayout.LayoutParams params138 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.WRAP_CONTENT);
					                        params138.weight = 10; //判断分为10份
					                        beginning31.addView(beginning37, params138);
			                
								        // As in the other rows, this image holds its weight-1
								        // space while invisible.
								        ImageView imgss = new ImageView(ctx, null);
								        imgss.setVisibility(View.INVISIBLE);
								        imgss.setId(R.id.grid_index_recommend3);
								        imgss.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
								        LinearLayout.LayoutParams params139 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.MATCH_PARENT);
									        params139.weight = 1;
									    beginning31.addView(imgss, params139);	

			        		    }
		        		    
    				    // The top margin separates the phone row from what is above it, and there
    				    // is no bottom margin, so the divider added next sits directly under it.
    				    LinearLayout.LayoutParams param13 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
		        			    param13.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
    			    beginning4.addView(beginning31, param13);


			    		    //  Line
				    		View beginning5 = new View(ctx, null);
				    		// This divider uses the same 1 dp height and side insets as the one
				    		// inside the credit card section.
				    		beginning5.setBackgroundColor(ResLoader.getColor(2131099658));
				    		LinearLayout.LayoutParams beginning5_param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
				    		    beginning5_param.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
    			    beginning4.addView(beginning5, beginning5_param);    		
			    		    
			    		    	// The verification code row has a label followed by validlinear,
			    		    	// which as the only weighted child fills the rest of the row.
			    		    	LinearLayout beginning44 = new LinearLayout(ctx, null);
			    		    		beginning44.setBackgroundColor(ResLoader.getColor(2131099660));
			    		    		beginning44.setOrientation(LinearLayout.HORIZONTAL);		    		    	

			                    		TextView beginning45 = new TextView(ctx, null);
				                        beginning45.setGravity(Gravity.CENTER_VERTICAL);
				                        beginning45.setTextColor(ResLoader.getColor(2131099672));
				        			    beginning45.setText("验证码    ");				        			    
				                        beginning45.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp") , ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
				                        beginning45.setTextSize(ResLoader.getDim(R.color.title_bg_color));
				                        beginning44.addView(beginning45, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
					    		    	
				                        // validlinear splits its own width 6:4 between the code
				                        // input and the get-code control. For example, 250 px
				                        // gives the input 150 px and the control 100 px.
				                        LinearLayout validlinear = new LinearLayout(ctx, null);
				                        	validlinear.setOrientation(LinearLayout.HORIZONTAL);											                            
						                    
						                            // The code input accepts digits only, and its hint
						                            // asks the user to enter the verification code.
						                            EditText valid_editText = new EditText(ctx,null);
						                            	valid_editText.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
						                            	valid_editText.setId(R.id.btn_recommend_func1);
						                            	valid_editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
						                            	valid_editText.setInputType(InputType.TYPE_CLASS_NUMBER);
						                            	valid_editText.setBackgroundDrawable(null);
						                            	valid_editText.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
						                            	valid_editText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
						                            	valid_editText.setHint("请输入验证码");
						                                LinearLayout.LayoutParams valid_param1 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.WRAP_CONTENT);
						                                valid_param1.weight = 6;
						                            validlinear.addView(valid_editText, valid_param1);
				                        
									        // This TextView is styled as a button reading "get
									        // verification code": centred text on a coloured
									        // background, found through R.id.img_recommend_icon1.
									        TextView beginning68 = new TextView(ctx, null);
				                            beginning68.setGravity(Gravity.CENTER);
				                            beginning68.setId(R.id.img_recommend_icon1);
				                            beginning68.setBackgroundColor(ResLoader.getColor(2131099665));
				                            beginning68.setTextColor(ResLoader.getColor(2131099660));
				                            beginning68.setText("获取验证码");
				                            beginning68.setTextSize(ResLoader.getDim(R.color.title_bg_color));				                        
						                    LinearLayout.LayoutParams valid_param2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.MATCH_PARENT);
						                        valid_param2.weight = 4;
						                    validlinear.addView(beginning68, valid_param2);	
				                
						                // MATCH_PARENT height makes validlinear, and so the
						                // get-code block inside it, fill the full row height
						                // instead of wrapping its text.
						                LinearLayout.LayoutParams beginning50 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), LayoutParams.MATCH_PARENT);
						                beginning50.weight = 10; //判断分为10份
						                beginning44.addView(validlinear, beginning50);				                
				                    
				                beginning4.addView(beginning44, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color)));

				                    // The text for this line comes from ResLoader.getString rather
				                    // than a literal. It has equal left and right padding and a
				                    // top margin taken from getDim(R.color.gray).
				                    TextView view1350 = new TextView(ctx, null);
				                    view1350.setId(R.id.txt_set_city);
				                    view1350.setTextColor(ResLoader.getColor(2131099672));
		    			    	    view1350.setText(ResLoader.getString(R.dimen.abc_action_bar_subtitle_top_margin));
				                    view1350.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp") , ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
				                    view1350.setTextSize(ResLoader.getDim(R.color.title_text_color));
				                    LinearLayout.LayoutParams view1351 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				                        view1351.setMargins(ResLoader.getDim(0.0, "dp") , ResLoader.getDim(R.color.gray), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
				                    beginning4.addView(view1350, view1351);

						                        // The done button is the last row of the column. Its
						                        // height comes from
						                        // getDim(R.color.alertdialog_line), and it is found
						                        // through R.id.btn_recommend_func2.
						                        Button confirm_btn = new Button(ctx, null);
						                        confirm_btn.setId(R.id.btn_recommend_func2);
						                        confirm_btn.setBackgroundColor(ResLoader.getColor(2131099665));
						                        confirm_btn.setTextColor(ResLoader.getColor(2131099660));
						                        confirm_btn.setText("完成");
						                        confirm_btn.setTextSize(ResLoader.getDim(R.color.black));
						                    LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
							                    params40.setMargins(ResLoader.getDim(0.0, "dp") , ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
							                beginning4.addView(confirm_btn, params40);				                        
		
	                // ScrollView is a FrameLayout, so its child takes FrameLayout params.
	                // WRAP_CONTENT height lets the column grow taller than the viewport, which is
	                // what makes scrolling possible, and the side margins inset the whole form.
	                FrameLayout.LayoutParams LP = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		                LP.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
		            
		            beginning3.addView(beginning4, LP);
		            
		        // The ScrollView is added after the header, so it appears below it, sized to its
		        // content within the root.
		        beginning.addView(beginning3, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		        
		                   
		    	// The root is returned unattached; the caller decides where to place it, and it
		    	// carries no listeners or text in the fields.
		    	return beginning;
	
    	}

}
