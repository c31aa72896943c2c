/*
 * Builds, entirely in code, the view tree for a payment form: a fixed-height title bar, then a
 * scroll view holding an order summary card and a card-details form whose rows are a label, an
 * input field and a tip icon. createView assembles the tree top-down, configuring each child
 * inside its own brace block and then attaching it to its parent with layout params, so the order
 * of the addView calls is the order on screen. No references are kept in fields, so the ids set on
 * views are the only handle to them once the tree is returned. Most sizes, colours and drawables
 * come through ResLoader, either by resource id or by a number with a "dp" unit.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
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
 * Has no fields, so each createView call builds a new, independent tree and one instance can be
 * reused for any number of calls.
 */
public class sdk_step2_view_layout {

    public sdk_step2_view_layout() {
    }

    /**
     * Every view is created with this Context and a null AttributeSet, so nothing comes from XML
     * attributes and each look is set explicitly below; the returned root is the vertical
     * LinearLayout holding the title bar and then the scroll view.
     */
    public View createView(Context context) {

        // root view
        LinearLayout llRoot = new LinearLayout(context, null);
        {
            // The root's background colour is looked up by a numeric resource id. Vertical
            // orientation stacks the title bar above the scroll view in the order they are added.
            llRoot.setBackgroundColor(ResLoader.getColor(2131099664));
            llRoot.setOrientation(LinearLayout.VERTICAL);
        }

        //title root view
        LinearLayout llTitle = new LinearLayout(context, null);
        // Declared outside the block so the params built inside it are still in scope when llTitle
        // is added to llRoot, which happens only after rlTitle has been put inside llTitle.
        LinearLayout.LayoutParams llpTitle;
        {
            // The title height comes from a dimension resource that rlTitle below also uses, so both stay the same
            // height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
            // The id is looked up from R.id as named; once createView returns, it is the way to
            // find this title container in the tree.
            llTitle.setId(R.id.beginning);
            // Uses the same colour call as rlTitle below, so the outer container and the inner
            // title layout read as a single bar.
            llTitle.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
            llTitle.setOrientation(LinearLayout.VERTICAL);
            
            llpTitle = layoutParams;
        }

        //title 
        RelativeLayout rlTitle = new RelativeLayout(context, null);
        {
            // These are LinearLayout params because they describe rlTitle as a child of llTitle;
            // they are used only when rlTitle is added to llTitle at the end of this block.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.se_f4f4f4));
            rlTitle.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));

            //back btn
            ImageView ivBack = new ImageView(context, null);
            {
                // Wrap width with full title height gives the back icon a tall hit area; with no
                // alignment rule, a RelativeLayout child sits at the top-left, so the icon hugs
                // the left edge.
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // This id is the only handle to the back icon; nothing in this method attaches a
                // click handler to it.
                ivBack.setId(R.id.action_bar_subtitle); 
                ivBack.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
                // 22dp of padding on each side widens the icon's bounds, and with them its touch
                // area, around the drawable without scaling the drawable itself.
                ivBack.setPadding(
                		ResLoader.getDim(22.0, "dp"),
                		ResLoader.getDim(22.0, "dp"), 
                		ResLoader.getDim(22.0, "dp"), 
                		ResLoader.getDim(22.0, "dp"));
                
                rlTitle.addView(ivBack, layoutParams1);
            }
            
            //text title container
            TextView tvTitle = new TextView(context, null);
            {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                tvTitle.setTextColor(Color.WHITE);
                // The title is a string literal, not a string resource, so it does not follow the
                // device language.
                tvTitle.setText("收银台-易极付");
                // setTextSize(float) reads its argument in sp, so whatever number ResLoader
                // returns for this id is taken as sp; the payable amount and the next-step button
                // use the same call, so all three share one size.
                tvTitle.setTextSize(ResLoader.getDim(R.color.black));
                
                // CENTER_IN_PARENT centers the title both ways,
                // independent of the back icon at the left.
                layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
                rlTitle.addView(tvTitle, layoutParams1);
            }

            // Both llTitle and rlTitle get their height from the same dimension resource, so the
            // inner layout fills the outer bar exactly.
            llTitle.addView(rlTitle, layoutParams);
        }

        // llTitle is added to the root directly rather than into the scroll view, so the title
        // stays fixed while the form below it scrolls.
        llRoot.addView(llTitle, llpTitle);
        
        // scrollView
        ScrollView sv = new ScrollView(context, null);
        {
        	
        	//llcontent order & card

            // llContent container
            LinearLayout llContent = new LinearLayout(context, null);
            {
                // Vertical, so the order card sits above the card-details form in the order they
                // are added at the end of this block.
                llContent.setOrientation(LinearLayout.VERTICAL);

                // 订单
                LinearLayout llprice = new LinearLayout(context, null);
                {
                    // The id is set on the whole order card, so the card can be found, or hidden
                    // or shown, as one unit.
                    llprice.setId(R.id.action_mode_close_button);
                    // A background of its own plus inner padding make the order section a panel
                    // set off from the root's background.
                    llprice.setBackgroundColor(ResLoader.getColor(2131099660));
                    llprice.setOrientation(LinearLayout.VERTICAL);
                    // The padding here and the outer margins further down use the same dimension
                    // resource, so the space inside the card equals the space around it.
                    llprice.setPadding(
                    		ResLoader.getDim(R.color.c_c8c8c8),
                    		ResLoader.getDim(R.color.c_c8c8c8), 
                    		ResLoader.getDim(R.color.c_c8c8c8), 
                    		ResLoader.getDim(R.color.c_c8c8c8));
                    
                    TextView tvprice = new TextView(context, null);
                    {
                        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The heading's colour resource is the same one used for the payable
                        // amount, so the two are drawn in the same colour.
                        tvprice.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
                        tvprice.setText("订单信息");
                        
                        llprice.addView(tvprice, layoutParams4);
                    }
                    
                    // A plain View with a 1dp height and full width works as a horizontal rule;
                    // the 8dp margins above and below it put space between the heading and the
                    // order number.
                    View v4 = new View(context, null);
                    {
                    	v4.setBackgroundColor(ResLoader.getColor(2131099658));
                    	
                    	LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                    	layoutParams4.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
                    	
                    	llprice.addView(v4, layoutParams4);
                    }
                    
                    // No orientation is set, so LinearLayout's horizontal default places the label
                    // and the value side by side on one line.
                    LinearLayout llname = new LinearLayout(context, null);
                    {
                        TextView tvName = new TextView(context, null);
                        {
                            tvName.setTextColor(ResLoader.getColor(2131099672));
                            tvName.setText("订单编号:  ");
                            llname.addView(tvName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                        TextView tvContent = new TextView(context, null);
                        {
                            // Only the value view gets an id: the label is fixed text, while the
                            // order number can be reached through this id and replaced.
                            tvContent.setId(R.id.expand_activities_button); 
                            tvContent.setTextColor(ResLoader.getColor(2131099673));
                            tvContent.setText("12345678");
                            llname.addView(tvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                        
                        llprice.addView(llname, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    
                    {
                        // The bare block around this view lets it reuse the name tvContent,
                        // because the earlier tvContent was declared inside the llname block,
                        // which has already ended.
                        TextView tvContent = new TextView(context, null);
                        {
                            tvContent.setId(R.id.activity_chooser_view_content);
                            tvContent.setTextColor(ResLoader.getColor(2131099673));
                            tvContent.setText("全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券");
                            
                            // Full width lets a long description wrap onto several lines inside
                            // the card instead of running off the edge; the 8dp top margin
                            // separates it from the order-number line.
                            LinearLayout.LayoutParams llpVal = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            llpVal.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            llprice.addView(tvContent, llpVal);
                        }
                    }
                    // A second rule, styled like the first, separates the description from the
                    // payable-amount line.
                    View v5 = new View(context, null);
                    {
                    	v5.setBackgroundColor(ResLoader.getColor(2131099658));
                    	
                    	LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                    	layoutParams5.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(8.0, "dp"));
                    	
                    	llprice.addView(v5, layoutParams5);
                    }
                    {
                        LinearLayout llvalue = new LinearLayout(context, null);
                        {
                            // Gravity.RIGHT on the row pushes both wrap-width children to the
                            // right edge, so the amount ends flush right with its label just
                            // before it.
                            llvalue.setGravity(Gravity.RIGHT);

                            TextView tvprice1 = new TextView(context, null);
                            {
                                tvprice1.setTextColor(ResLoader.getColor(2131099672));
                                tvprice1.setText("实付金额:  ");
                                llvalue.addView(tvprice1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }
                            TextView tvprice2 = new TextView(context, null);
                            {
                                // The id lets the payable amount be replaced after the tree is
                                // built; the label beside it has none.
                                tvprice2.setId(R.id.image); 
                                tvprice2.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
                                tvprice2.setText("￥1000.00");
                                tvprice2.setTextSize(ResLoader.getDim(R.color.black));
                                llvalue.addView(tvprice2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            }

                            llprice.addView(llvalue, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                    }
                    
                    // Declaring llpVal again is legal because the earlier llpVal lived in an inner
                    // block that has ended. Margins on all four sides set the order card off from
                    // the screen edges and from the card form below.
                    LinearLayout.LayoutParams llpVal = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    llpVal.setMargins(
                    		ResLoader.getDim(R.color.c_c8c8c8),
                    		ResLoader.getDim(R.color.c_c8c8c8), 
                    		ResLoader.getDim(R.color.c_c8c8c8), 
                    		ResLoader.getDim(R.color.c_c8c8c8));
                    
                    llContent.addView(llprice, llpVal);
                }

                /* 卡区 */
                LinearLayout llCard = new LinearLayout(context, null);
                {
                    // Vertical stack in addView order: card-type row, the hidden llBody, name row,
                    // rule, ID-number row, phone row, rule, code row, then the next-step button.
                    llCard.setOrientation(LinearLayout.VERTICAL);
                    
                    LinearLayout llCardType = new LinearLayout(context, null);
                    LinearLayout.LayoutParams llpCardType;
                    {
                    	// Most rows in the card form take their height from this one dimension
                    	// resource, so they match; the ID-number row is the exception and uses a
                    	// fixed dp value.
                    	llpCardType = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
                    	
                    	// CENTER_VERTICAL centres the label and the value views vertically within
                    	// the fixed row height.
                    	llCardType.setGravity(Gravity.CENTER_VERTICAL);
                    	llCardType.setBackgroundColor(ResLoader.getColor(2131099660));
                    	llCardType.setOrientation(LinearLayout.HORIZONTAL);
                    	
                    	// Side margins only: top and bottom are zero, so this row sits directly
                    	// under the order card's bottom margin with no extra gap.
                    	llpCardType.setMargins(
                        		ResLoader.getDim(R.color.c_c8c8c8),
                        		ResLoader.getDim(0.0, "dp"), 
                        		ResLoader.getDim(R.color.c_c8c8c8), 
                        		ResLoader.getDim(0.0, "dp"));
                    	
                    	TextView tvCardType = new TextView(context, null);
                        {
                            tvCardType.setGravity(Gravity.CENTER_VERTICAL);
                            tvCardType.setTextColor(ResLoader.getColor(2131099672));
                            // The label is wrap-width, so its trailing spaces are what widens it;
                            // the card-form labels are padded the same way so their input fields
                            // start at roughly the same x position.
                            tvCardType.setText("卡类型        ");
                            // Left padding uses the same dimension resource as the row's side
                            // margins, so the label text is indented by that amount inside the
                            // white row.
                            tvCardType.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            // Labels and inputs across the card form take their text size from one
                            // shared resource, so every row's label and value render at the same
                            // size.
                            tvCardType.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            llCardType.addView(tvCardType, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        }
                        
                        // A RelativeLayout holding three TextViews laid out left to right; none of
                        // them is given text here, so they start empty.
                        RelativeLayout rlValue = new RelativeLayout(context, null);
                        {
                        	TextView tvManualOnly = new TextView(context, null);
                            {
                            	// tvManualOnly has no positioning rule, so it sits at the top-left
                            	// of rlValue and anchors the chain of the other two.
                            	tvManualOnly.setId(R.id.manualOnly);
                                tvManualOnly.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                                rlValue.addView(tvManualOnly, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                            }
                            
                            TextView tvPullDownFromTop = new TextView(context, null);
                            {
                            	RelativeLayout.LayoutParams rlp1;
                            	
                            	tvPullDownFromTop.setId(R.id.pullDownFromTop);
                            	tvPullDownFromTop.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            	
                            	rlp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            	
                            	// RIGHT_OF refers to the previous sibling by id, so the id on
                            	// tvManualOnly must match; if the two ids drift apart the rule
                            	// finds no anchor and this view falls back to the left edge,
                            	// overlapping tvManualOnly.
                            	rlp1.addRule(RelativeLayout.RIGHT_OF, R.id.manualOnly);
                            	// The left margin from a dimension resource is the gap between
                            	// neighbouring texts in the chain; the other three sides come from
                            	// 0dp values.
                            	rlp1.setMargins(ResLoader.getDim(R.color.white),ResLoader.getDim(0.0, "dp") , ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            	
                            	rlValue.addView(tvPullDownFromTop, rlp1);
                            }
                            
                            TextView tvDisabled = new TextView(context, null);
                            {
                            	RelativeLayout.LayoutParams rlp1;
                            	
                            	tvDisabled.setId(R.id.disabled);
                            	tvDisabled.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            	
                            	rlp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            	
                            	// Continues the chain: tvDisabled sits to the right of
                            	// tvPullDownFromTop, which in turn sits to the right of
                            	// tvManualOnly.
                            	rlp1.addRule(RelativeLayout.RIGHT_OF, R.id.pullDownFromTop);
                            	rlp1.setMargins(ResLoader.getDim(R.color.white),ResLoader.getDim(0.0, "dp") , ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            	
                            	rlValue.addView(tvDisabled, rlp1);
                            }
                            // rlValue is the only weighted child in llCardType, so it takes all
                            // the width the label leaves; any positive weight would give the same
                            // result here.
                            LinearLayout.LayoutParams llpRlValue = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
                            llpRlValue.weight = 9;
                            llCardType.addView(rlValue, llpRlValue);
                        }
                        // llCardType is added before llBody, so the hidden expiry and CVN2 rows,
                        // once shown, appear between the card-type row and the name row.
                        llCard.addView(llCardType, llpCardType);

                    }

                   
                    
                    LinearLayout llBody = new LinearLayout(context, null);
                    LinearLayout.LayoutParams llpBody;
                    {
                    	llpBody = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    	// GONE, unlike INVISIBLE, takes no space: while hidden, the name row
                    	// follows the card-type row directly. Showing it is done through the id
                    	// set on the next line.
                    	llBody.setVisibility(View.GONE);
                    	llBody.setId(R.id.main_fragment_layout);
                    	llBody.setOrientation(LinearLayout.VERTICAL);
                    	
                    	{
	                    	// A 1dp rule inset by 32dp on each side, placed inside llBody so it
	                    	// disappears along with the rows it separates.
	                    	View view2 = new View(context, null);
	                    	LinearLayout.LayoutParams llpView2;
	                    	
	                    	view2.setBackgroundColor(ResLoader.getColor(2131099658));
	                    	
	                    	llpView2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
	                    	
	                    	llpView2.setMargins(ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"));
	                    	
	                    	llBody.addView(view2, llpView2);
                    	}
                    	
                    	/* 有效期 */
                    	LinearLayout llCardTime = new LinearLayout(context, null);
                        LinearLayout.LayoutParams llpCardTime;
                        {

                        	// Same height resource, background and side margins as the card-type
                        	// row, so the expiry row looks like a continuation of it.
                        	llpCardTime = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
                        	llCardTime.setBackgroundColor(ResLoader.getColor(2131099660));
                        	llCardTime.setOrientation(LinearLayout.HORIZONTAL);
                        	
                        	llpCardTime.setMargins(
                            		ResLoader.getDim(R.color.c_c8c8c8),
                            		ResLoader.getDim(0.0, "dp"), 
                            		ResLoader.getDim(R.color.c_c8c8c8), 
                            		ResLoader.getDim(0.0, "dp"));
                        	
                        	TextView tvCardTime = new TextView(context, null);
                            {
                            	tvCardTime.setGravity(Gravity.CENTER_VERTICAL);
                                tvCardTime.setTextColor(ResLoader.getColor(2131099672));
                                tvCardTime.setText("有效期        ");
                                tvCardTime.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                                tvCardTime.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                                llCardTime.addView(tvCardTime, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            }
                            
                            EditText etCardTime = new EditText(context, null);
                            {
                                // This id is the only handle to the expiry input once the tree is
                                // returned.
                                etCardTime.setId(R.id.fragment_main); 
                                // IME_ACTION_NEXT: the keyboard action moves
                                // focus to the next field. The phone and code fields use
                                // IME_ACTION_DONE instead.
                                etCardTime.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                // TYPE_CLASS_NUMBER asks the soft keyboard for digits; the hint
                                // asks for the expiry as four digits with no separator, which fits
                                // a digits-only keyboard.
                                etCardTime.setInputType(InputType.TYPE_CLASS_NUMBER);
                                // Clearing the background removes the EditText's default underline
                                // and frame, so the field blends into the white row and only the
                                // separators mark the rows.
                                etCardTime.setBackgroundDrawable(null);
                                // The expiry, CVN2, name and phone inputs share this text colour
                                // resource; the code input uses a different one.
                                etCardTime.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
                                etCardTime.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                                etCardTime.setHint("有效期，如03/13就输入0313");
                                LinearLayout.LayoutParams llpEtCardTime = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
                                // Weight 8 on the field is the only weight in this row; the label
                                // wraps and the icon is a fixed 28dp, so the field takes the rest.
                                // For example, a 1000px row with a 240px label and an 84px icon
                                // leaves 676px for the field.
                                llpEtCardTime.weight = 8;
                                llCardTime.addView(etCardTime, llpEtCardTime);
                            }
                            
                            ImageView ivCardTimeTip = new ImageView(context, null);
                            LinearLayout.LayoutParams llpCardTimeTip;
                            {
                            	// A fixed 28dp square that does not change with the row's width.
                            	llpCardTimeTip = new LinearLayout.LayoutParams(ResLoader.getDim(28.0, "dp"), ResLoader.getDim(28.0, "dp"));
                                // INVISIBLE keeps the icon's 28dp slot reserved, so making it
                                // visible later does not shrink the input field or shift anything
                                // in the row.
                                ivCardTimeTip.setVisibility(View.INVISIBLE);
                                // Each tip icon in the card form gets its own id, which is what
                                // lets one icon be shown per field.
                                ivCardTimeTip.setId(R.id.layout_bottom); 
                                ivCardTimeTip.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
                                // 4dp of padding on each side leaves a smaller drawable inside the
                                // 28dp box.
                                ivCardTimeTip.setPadding(
                                		ResLoader.getDim(4.0, "dp"),
                                		ResLoader.getDim(4.0, "dp"), 
                                		ResLoader.getDim(4.0, "dp"), 
                                		ResLoader.getDim(4.0, "dp"));
                                // Child gravity centres the 28dp icon vertically in the taller
                                // row; the row itself sets no gravity of its own.
                                llpCardTimeTip.gravity = Gravity.CENTER_VERTICAL;
                                llCardTime.addView(ivCardTimeTip, llpCardTimeTip);
                            }
                            
                            // Added to llBody, not llCard, so the expiry row is hidden and shown
                            // together with the CVN2 row.
                            llBody.addView(llCardTime, llpCardTime);
                        }
                    	
                    	// This rule between the expiry and CVN2 rows is also inside llBody, so it
                    	// is hidden along with them.
                    	View view3 = new View(context, null);
                    	LinearLayout.LayoutParams llpView3;
                    	
                    	view3.setBackgroundColor(ResLoader.getColor(2131099658));
                    	
                    	llpView3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                    	
                    	llpView3.setMargins(ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"));
                    	
                    	llBody.addView(view3, llpView3);
                    	
                    	/* cvn2 */
                    	LinearLayout llCardCvn2 = new LinearLayout(context, null);
                        LinearLayout.LayoutParams llpCardCvn2;
                        {
                        	// Same height resource, background and side margins as the expiry row,
                        	// so the two rows in llBody look identical apart from their text.
                        	llpCardCvn2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
                        	llCardCvn2.setBackgroundColor(ResLoader.getColor(2131099660));
                        	llCardCvn2.setOrientation(LinearLayout.HORIZONTAL);
                        	
                        	llpCardCvn2.setMargins(
                            		ResLoader.getDim(R.color.c_c8c8c8),
                            		ResLoader.getDim(0.0, "dp"), 
                            		ResLoader.getDim(R.color.c_c8c8c8), 
                            		ResLoader.getDim(0.0, "dp"));
                        	
                        	TextView tvCardCvn2 = new TextView(context, null);
                            {
                            	tvCardCvn2.setGravity(Gravity.CENTER_VERTICAL);
                            	tvCardCvn2.setTextColor(ResLoader.getColor(2131099672));
                            	tvCardCvn2.setText("CVN2          ");
                            	tvCardCvn2.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            	tvCardCvn2.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            	llCardCvn2.addView(tvCardCvn2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            }
                            
                            // Built the same way as the expiry field: digits keyboard, no
                            // background and weight 8 against a fixed 28dp tip icon.
                            EditText etCardCvn2 = new EditText(context, null);
                            {
                                etCardCvn2.setId(R.id.btn_index_nav1); 
                                // IME_ACTION_NEXT makes the keyboard's action key move focus on to
                                // the next field rather than finishing.
                                etCardCvn2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                etCardCvn2.setInputType(InputType.TYPE_CLASS_NUMBER);
                                etCardCvn2.setBackgroundDrawable(null);
                                etCardCvn2.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
                                etCardCvn2.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                                etCardCvn2.setHint("银行卡背面末三位或四位数字");
                                LinearLayout.LayoutParams llpEtCardCvn2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
                                llpEtCardCvn2.weight = 8;
                                llCardCvn2.addView(etCardCvn2, llpEtCardCvn2);
                            }
                            
                            ImageView ivCardCvn2Tip = new ImageView(context, null);
                            LinearLayout.LayoutParams llpCardCvn2Tip;
                            {
                            	llpCardCvn2Tip = new LinearLayout.LayoutParams(ResLoader.getDim(28.0, "dp"), ResLoader.getDim(28.0, "dp"));
                            	ivCardCvn2Tip.setVisibility(View.INVISIBLE);
                            	ivCardCvn2Tip.setId(R.id.img_index_icon1); 
                            	ivCardCvn2Tip.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
                                ivCardCvn2Tip.setPadding(
                                		ResLoader.getDim(4.0, "dp"),
                                		ResLoader.getDim(4.0, "dp"), 
                                		ResLoader.getDim(4.0, "dp"), 
                                		ResLoader.getDim(4.0, "dp"));
                                llpCardCvn2Tip.gravity = Gravity.CENTER_VERTICAL;
                                llCardCvn2.addView(ivCardCvn2Tip, llpCardCvn2Tip);
                            }
                            
                            llBody.addView(llCardCvn2, llpCardCvn2);
                        }
                    	
                    	
                    	// llBody is added with wrap height, so when it is shown it grows to fit
                    	// its two rows and their rules and pushes the rows after it down.
                    	llCard.addView(llBody,llpBody);

                    }
                    
                    
                	//名字
                    LinearLayout llProp3 = new LinearLayout(context, null);
                    LinearLayout.LayoutParams llpProp3;
                    {

                    	// Uses the shared row-height resource, unlike the ID-number row that
                    	// follows it.
                    	llpProp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
                    	llProp3.setBackgroundColor(ResLoader.getColor(2131099660));
                    	llProp3.setOrientation(LinearLayout.HORIZONTAL);
                    	
                    	// Unlike the rows inside llBody, this row has a top margin, which opens a
                    	// gap under the card-type row and starts a new group; the ID-number row
                    	// after it has no top margin, so the two form a pair split only by vLine1.
                    	llpProp3.setMargins(
                        		ResLoader.getDim(R.color.c_c8c8c8),
                        		ResLoader.getDim(R.color.c_c8c8c8), 
                        		ResLoader.getDim(R.color.c_c8c8c8), 
                        		ResLoader.getDim(0.0, "dp"));
                    	
                    	TextView tvprop3Title = new TextView(context, null);
                        {
                            // Centres the label text vertically inside the MATCH_PARENT height it
                            // gets from the row.
                            tvprop3Title.setGravity(Gravity.CENTER_VERTICAL);
                            tvprop3Title.setTextColor(ResLoader.getColor(2131099672));
                            tvprop3Title.setText("真实姓名    ");
                            tvprop3Title.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            tvprop3Title.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            llProp3.addView(tvprop3Title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        }
                        
                        EditText etprop3Val = new EditText(context, null);
                        {
                            // CENTER_VERTICAL keeps the typed name vertically centred within the
                            // field.
                            etprop3Val.setGravity(Gravity.CENTER_VERTICAL);
                            etprop3Val.setId(R.id.txt_index_title1); 
                            etprop3Val.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            // TYPE_CLASS_TEXT, unlike the numeric rows, allows letters, since a
                            // name is not made of digits.
                            etprop3Val.setInputType(InputType.TYPE_CLASS_TEXT);
                            etprop3Val.setBackgroundDrawable(null);
                            etprop3Val.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
                            etprop3Val.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            etprop3Val.setHint("持卡人姓名");
                            LinearLayout.LayoutParams llpEtProp3Val = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
                            llpEtProp3Val.weight = 8;
                            llProp3.addView(etprop3Val, llpEtProp3Val);
                        }
                        
                        ImageView ivprop3Tip = new ImageView(context, null);
                        LinearLayout.LayoutParams llpProp3Tip;
                        {
                        	llpProp3Tip = new LinearLayout.LayoutParams(ResLoader.getDim(28.0, "dp"), ResLoader.getDim(28.0, "dp"));
                        	// Starts INVISIBLE like the other tip icons, so its 28dp slot is
                        	// reserved from the beginning.
                        	ivprop3Tip.setVisibility(View.INVISIBLE);
                        	ivprop3Tip.setId(R.id.btn_index_nav2); 
                        	ivprop3Tip.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
                            ivprop3Tip.setPadding(
                            		ResLoader.getDim(4.0, "dp"),
                            		ResLoader.getDim(4.0, "dp"), 
                            		ResLoader.getDim(4.0, "dp"), 
                            		ResLoader.getDim(4.0, "dp"));
                            llpProp3Tip.gravity = Gravity.CENTER_VERTICAL;
                            llProp3.addView(ivprop3Tip, llpProp3Tip);
                        }
                        llCard.addView(llProp3, llpProp3);
                    }
                	// A 1dp rule inset by 32dp on each side; it separates the name row from the
                	// ID-number row and, being added to llCard, is always visible.
                	View vLine1 = new View(context, null);
                	LinearLayout.LayoutParams llpVLine1;
                	{
                		vLine1.setBackgroundColor(ResLoader.getColor(2131099658));
                		
                		llpVLine1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                		
                		llpVLine1.setMargins(ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"));
                		
                		llCard.addView(vLine1, llpVLine1);
                	}
                    
                    //证件号码
                    LinearLayout llProp4 = new LinearLayout(context, null);
                    LinearLayout.LayoutParams llpProp4;
                    {

                        // A fixed 40.5dp height instead of the dimension resource the other rows
                        // use, so changing that shared resource does not resize this row.
                        llpProp4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(40.5, "dp"));
                    	// No orientation is set, so LinearLayout's horizontal default still lines
                    	// up the label, field and icon in one row.
                    	llProp4.setBackgroundColor(ResLoader.getColor(2131099660));
                    	
                    	llpProp4.setMargins(
                        		ResLoader.getDim(R.color.c_c8c8c8),
                        		ResLoader.getDim(0.0, "dp"), 
                        		ResLoader.getDim(R.color.c_c8c8c8), 
                        		ResLoader.getDim(0.0, "dp"));
                    	
                    	TextView tvprop4Title = new TextView(context, null);
                        {
                            tvprop4Title.setGravity(Gravity.CENTER_VERTICAL);
                            tvprop4Title.setTextColor(ResLoader.getColor(2131099672));
                            tvprop4Title.setText("证件号码    ");
                            // Left padding here is a literal 16dp, whereas the other labels take
                            // theirs from the dimension resource.
                            tvprop4Title.setPadding(ResLoader.getDim(16.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            tvprop4Title.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            llProp4.addView(tvprop4Title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        }
                        
                        EditText etprop4Val = new EditText(context, null);
                        {
                            // No input type, IME option or text colour is set on this field, so it
                            // keeps EditText's defaults for all three.
                            etprop4Val.setId(R.id.img_index_icon2); 
                            etprop4Val.setBackgroundDrawable(null);
                            etprop4Val.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            etprop4Val.setHint("请输入本人身份证号码");
                            LinearLayout.LayoutParams llpEtProp4Val = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Weight 8 is the only weight in the row, so the field fills the width
                            // between the label and the 28dp tip icon.
                            llpEtProp4Val.weight =8;
                            llProp4.addView(etprop4Val, llpEtProp4Val);
                        }
                        
                        ImageView ivprop4Tip = new ImageView(context, null);
                        LinearLayout.LayoutParams llpProp4Tip;
                        {
                        	llpProp4Tip = new LinearLayout.LayoutParams(ResLoader.getDim(28.0, "dp"), ResLoader.getDim(28.0, "dp"));
                        	ivprop4Tip.setVisibility(View.INVISIBLE);
                        	ivprop4Tip.setId(R.id.txt_index_title2);
                            ivprop4Tip.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
                            ivprop4Tip.setPadding(
                            		ResLoader.getDim(4.0, "dp"),
                            		ResLoader.getDim(4.0, "dp"), 
                            		ResLoader.getDim(4.0, "dp"), 
                            		ResLoader.getDim(4.0, "dp"));
                            llpProp4Tip.gravity = Gravity.CENTER_VERTICAL;
                            llProp4.addView(ivprop4Tip, llpProp4Tip);
                        }
                        // Added straight after the name row, with no rule between it and the phone
                        // row that follows.
                        llCard.addView(llProp4, llpProp4);
                    }
                    
                    //手机号
                    LinearLayout llProp5 = new LinearLayout(context, null);
                    LinearLayout.LayoutParams llpProp5;
                    {

                    	// Same shared row height as the name row; with its top margin below, the
                    	// phone row starts a new group, paired with the code row.
                    	llpProp5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
                    	llProp5.setBackgroundColor(ResLoader.getColor(2131099660));
                    	llProp5.setOrientation(LinearLayout.HORIZONTAL);
                        
                    	// The top margin from the dimension resource separates the phone and code
                    	// pair from the name and ID-number pair above it.
                    	llpProp5.setMargins(
                        		ResLoader.getDim(R.color.c_c8c8c8),
                        		ResLoader.getDim(R.color.c_c8c8c8), 
                        		ResLoader.getDim(R.color.c_c8c8c8), 
                        		ResLoader.getDim(0.0, "dp"));
                    	
                    	TextView tvprop5Title = new TextView(context, null);
                        {
                            tvprop5Title.setGravity(Gravity.CENTER_VERTICAL);
                            tvprop5Title.setTextColor(ResLoader.getColor(2131099672));
                            tvprop5Title.setText("手机号        ");
                            tvprop5Title.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            tvprop5Title.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            llProp5.addView(tvprop5Title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        }
                        
                        EditText etprop5Val = new EditText(context, null);
                        {
                        	// DigitsKeyListener accepts only the characters 0 to 9, so anything
                        	// else, such as spaces or a plus sign, is rejected as it is typed.
                        	KeyListener keyListener = DigitsKeyListener.getInstance("1234567890");
                        	etprop5Val.setKeyListener(keyListener);
                            etprop5Val.setId(R.id.btn_index_nav3); 
                            // IME_ACTION_DONE ends the keyboard's NEXT chain here, and by default
                            // its action key closes the soft keyboard instead of moving focus on
                            // to the code field.
                            etprop5Val.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            // The number class asks the soft keyboard for a numeric keypad, in
                            // line with the digits-only listener above.
                            etprop5Val.setInputType(InputType.TYPE_CLASS_NUMBER);
                            etprop5Val.setBackgroundDrawable(null);
                            etprop5Val.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
                            etprop5Val.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            etprop5Val.setHint("银行预留手机号");
                            LinearLayout.LayoutParams llpEtProp5Val = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
                            llpEtProp5Val.weight = 8;
                            llProp5.addView(etprop5Val, llpEtProp5Val);
                        }
                        
                        ImageView ivprop5Tip = new ImageView(context, null);
                        LinearLayout.LayoutParams llpProp5Tip;
                        {
                        	llpProp5Tip = new LinearLayout.LayoutParams(ResLoader.getDim(28.0, "dp"),ResLoader.getDim(28.0, "dp"));
                        	ivprop5Tip.setVisibility(View.INVISIBLE);
                            ivprop5Tip.setId(R.id.img_index_icon3);
                            ivprop5Tip.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_solid_dark_holo));
                            ivprop5Tip.setPadding(
                            		ResLoader.getDim(4.0, "dp"),
                            		ResLoader.getDim(4.0, "dp"), 
                            		ResLoader.getDim(4.0, "dp"), 
                            		ResLoader.getDim(4.0, "dp"));
                            llpProp5Tip.gravity = Gravity.CENTER_VERTICAL;
                            llProp5.addView(ivprop5Tip, llpProp5Tip);
                        }
                        llCard.addView(llProp5, llpProp5);
                    }
                	
                	// The rule between the phone and code rows, inset and styled like vLine1.
                	View vLine2 = new View(context, null);
                	LinearLayout.LayoutParams llpVLine2;
                	{
                		vLine2.setBackgroundColor(ResLoader.getColor(2131099658));
                		
                		llpVLine2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                		
                		llpVLine2.setMargins(ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(32.0, "dp"), ResLoader.getDim(0.0, "dp"));
                		llCard.addView(vLine2, llpVLine2);
                	}

                    //验证码
                    LinearLayout llProp6 = new LinearLayout(context, null);
                    LinearLayout.LayoutParams llpprop6;
                    {

                    	// The code row shares the standard height resource; its tip is a wide text
                    	// cell instead of a 28dp icon.
                    	llpprop6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
                    	llProp6.setBackgroundColor(ResLoader.getColor(2131099660));
                    	llProp6.setOrientation(LinearLayout.HORIZONTAL);
                        
                    	// No top margin, so the code row attaches directly under vLine2 and stays
                    	// visually paired with the phone row.
                    	llpprop6.setMargins(
                        		ResLoader.getDim(R.color.c_c8c8c8),
                        		ResLoader.getDim(0.0, "dp"), 
                        		ResLoader.getDim(R.color.c_c8c8c8), 
                        		ResLoader.getDim(0.0, "dp"));
                    	
                    	TextView tvProp6Title = new TextView(context, null);
                        {
                            tvProp6Title.setGravity(Gravity.CENTER_VERTICAL);
                            tvProp6Title.setTextColor(ResLoader.getColor(2131099672));
                            tvProp6Title.setText("验证码        ");
                            tvProp6Title.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            tvProp6Title.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            llProp6.addView(tvProp6Title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        }
                        
                        EditText etProp6Val = new EditText(context, null);
                        {
                        	// Digits-only like the phone field; the code field also uses
                        	// IME_ACTION_DONE.
                        	KeyListener keyListener = DigitsKeyListener.getInstance("1234567890");
                        	etProp6Val.setKeyListener(keyListener);
                        	etProp6Val.setId(R.id.txt_index_title3);
                        	etProp6Val.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        	etProp6Val.setInputType(InputType.TYPE_CLASS_NUMBER); 
                            etProp6Val.setBackgroundDrawable(null);
                            // The text colour here is the same numeric resource id used for the
                            // order values, not the shared input colour.
                            etProp6Val.setTextColor(ResLoader.getColor(2131099673));
                            etProp6Val.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            etProp6Val.setHint("请输入验证码");
                            LinearLayout.LayoutParams llpEtProp6Val = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The field and the tip share the leftover width 5:4, with the label
                            // taking its own width first. For example, if 900px remain after the
                            // label, the field gets 500px and the tip 400px.
                            llpEtProp6Val.weight = 5;
                            llProp6.addView(etProp6Val, llpEtProp6Val);
                        }
                        
                        TextView tvProp6Tip = new TextView(context, null);
                        LinearLayout.LayoutParams llpProp6Tip;
                        {
                        	// MATCH_PARENT height makes the tip fill the row from top to bottom,
                        	// so its background colour reads as a block set against the field.
                        	llpProp6Tip = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.MATCH_PARENT);
                        	tvProp6Tip.setGravity(Gravity.CENTER);
                        	// This TextView is not made clickable here; its id is the only handle
                        	// for attaching behaviour to it.
                        	tvProp6Tip.setId(R.id.btn_index_nav4); 
                        	// The same background and text colour pair as the next-step button, so
                        	// the two are drawn alike.
                        	tvProp6Tip.setBackgroundColor(ResLoader.getColor(2131099665));
                        	tvProp6Tip.setTextColor(ResLoader.getColor(2131099660));
                            tvProp6Tip.setText("获取验证码");
                            tvProp6Tip.setTextSize(ResLoader.getDim(R.color.title_bg_color));
                            llpProp6Tip.weight = 4;
                            llProp6.addView(tvProp6Tip, llpProp6Tip);
                        }
                        llCard.addView(llProp6, llpprop6);
                    }
                    
                    Button button = new Button(context, null);
                    LinearLayout.LayoutParams llpButtn;
                    {
                        // The button height comes from a dimension resource rather than the
                        // button's wrap size.
                        llpButtn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.alertdialog_line));
                        button.setId(R.id.shortcut);
                        button.setBackgroundColor(ResLoader.getColor(2131099665));
                        button.setTextColor(ResLoader.getColor(2131099660));
                        button.setText("下一步");
                        button.setTextSize(ResLoader.getDim(R.color.black));
                        // btnLP is the same object as llpButtn, not a copy, so the margins set
                        // through it are the ones used when the button is added.
                        LinearLayout.LayoutParams btnLP = llpButtn;
                        btnLP.setMargins(
                        		ResLoader.getDim(R.color.c_c8c8c8),
                        		ResLoader.getDim(R.color.c_c8c8c8), 
                        		ResLoader.getDim(R.color.c_c8c8c8), 
                        		ResLoader.getDim(0.0, "dp"));
                        // Added last in llCard, so the button sits below the code row at the
                        // bottom of the form.
                        llCard.addView(button, llpButtn);
                    }
                    // llCard is added after llprice, so the order summary is always above the card
                    // form inside the scroll view.
                    llContent.addView(llCard, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                }

                // FrameLayout params because ScrollView extends FrameLayout; WRAP_CONTENT height
                // lets llContent grow taller than the viewport, which is what gives the scroll
                // view something to scroll.
                sv.addView(llContent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }

            // No weight is set; when the content is taller than the space left under the title,
            // LinearLayout limits the scroll view to that space and the rest scrolls.
            llRoot.addView(sv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        
        
        // The caller gets only the root; inner views are reached through the ids set above.
        return llRoot;
    }

}
