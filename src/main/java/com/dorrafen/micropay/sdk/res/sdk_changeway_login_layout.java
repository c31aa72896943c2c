/*
 * Builds, entirely in code, the view tree of a payment cashier login screen: a header with a logo
 * and a centred title, an order summary row that starts hidden, a username and password form, an
 * agreement checkbox, a next button and a footer line. createView is the only method and keeps no
 * state, so each call returns a new tree bound to the given Context. Most colours, drawables and
 * sizes, and the footer text, are fetched through ResLoader. Most views get an id so a caller can
 * find the inputs, clear icons, checkbox and button after attaching the tree. The order in which
 * children are added to the root fixes their top-to-bottom order on screen.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Has no fields; the layout exists only as the tree that createView returns.
 */
public class sdk_changeway_login_layout {
	/**
	 * Returns the root with every section already attached; the caller still has to display it and
	 * look up children by id to wire behaviour. The nested brace blocks only limit scope, which is
	 * why names such as lp can be declared again in sibling blocks.
	 */
	public View createView(Context mContext) {
		LinearLayout sdk_full_login = new LinearLayout(mContext, null);
		sdk_full_login.setId(R.id.action_bar_title);
		sdk_full_login.setBackgroundColor(ResLoader.getColor(2131099664));
		// Vertical orientation makes each later addView on this root stack below the previous one:
		// header, order row, form, agreement row, button, footer.
		sdk_full_login.setOrientation(LinearLayout.VERTICAL);
		{
			// A RelativeLayout lets the logo sit at the left edge while the title is centred over
			// the whole bar, whatever the logo's width.
			RelativeLayout sdk_changeway_head = new RelativeLayout(mContext, null);
			{
				sdk_changeway_head.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
				ImageView sdk_logo = new ImageView(mContext, null);
				{
					sdk_logo.setId(R.id.action_bar_subtitle);
					sdk_logo.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
					// Equal padding on all four sides shrinks the drawn logo inside its box;
					// because the box height is MATCH_PARENT, the header height minus twice this
					// padding sets the visible logo height.
					sdk_logo.setPadding(ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"),
							ResLoader.getDim(22, "dp"), ResLoader.getDim(22, "dp"));
					sdk_changeway_head.addView(sdk_logo, new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT, 
							RelativeLayout.LayoutParams.MATCH_PARENT));
					
				}
				// The title has no id, so callers cannot reach it through findViewById.
				TextView sdk_title = new TextView(mContext, null);
				{
					 sdk_title.setTextColor(Color.WHITE);
					 sdk_title.setText("收银台-易极付");
					 sdk_title.setTextSize(ResLoader.getDim(R.color.black));
					 RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                             RelativeLayout.LayoutParams.WRAP_CONTENT,
                             RelativeLayout.LayoutParams.WRAP_CONTENT);
                     // CENTER_IN_PARENT centres against the full header width, not against the
                     // space beside the logo.
                     lp.addRule(RelativeLayout.CENTER_IN_PARENT);
					 sdk_changeway_head.addView(sdk_title, lp);
				}
				
				// The header gets a fixed height from ResLoader, and the logo's MATCH_PARENT
				// height follows it.
				sdk_full_login.addView(sdk_changeway_head, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 
						ResLoader.getDim(R.color.se_f4f4f4)));
			}
			//订单展示
			LinearLayout sdk_changeway_order_detail = new LinearLayout(mContext, null);
			{
				sdk_changeway_order_detail.setGravity(Gravity.CENTER_VERTICAL);
				// Starts GONE, so the row takes no height and the form sits directly under the
				// header until other code makes it visible.
				sdk_changeway_order_detail.setVisibility(LinearLayout.GONE);
				sdk_changeway_order_detail.setId(R.id.action_mode_close_button);
				sdk_changeway_order_detail.setBackgroundColor(ResLoader.getColor(2131099670));
				sdk_changeway_order_detail.setOrientation(LinearLayout.HORIZONTAL);
				
				// Equal left and right padding insets the merchant column and the amount by the
				// same distance from the row edges.
				sdk_changeway_order_detail.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
						ResLoader.getDim(0, "dp"), ResLoader.getDim(R.color.c_c8c8c8),
								ResLoader.getDim(0, "dp"));
				{
					
					// Vertical column holding the merchant line above the order-number line.
					LinearLayout sdk_order_detail = new LinearLayout(mContext, null);
					{
						sdk_order_detail.setOrientation(LinearLayout.VERTICAL);
						
						TextView sdk_merchant = new TextView(mContext, null);
						{
							sdk_merchant.setId(R.id.activity_chooser_view_content);
							sdk_merchant.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
							sdk_merchant.setText("大众点评网");
							sdk_merchant.setTextSize(ResLoader.getDim(R.color.title_text_color));
							
							sdk_order_detail.addView(sdk_merchant, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						}
						// The order-number line is a horizontal pair: a fixed label followed by
						// the value.
						LinearLayout sdk_order_no = new LinearLayout(mContext, null);
						{
							sdk_order_no.setOrientation(LinearLayout.HORIZONTAL);
							
							TextView sdk_tag = new TextView(mContext, null);
							{
								sdk_tag.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
								sdk_tag.setText("订单号:");
								sdk_tag.setTextSize(ResLoader.getDim(R.color.title_text_color));
								
								sdk_order_no.addView(sdk_tag, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							}
							
							// The value is a separate TextView with its own id, so the number can
							// be replaced while the label stays.
							TextView sdk_orderColValue = new TextView(mContext, null);
							{
								sdk_orderColValue.setId(R.id.expand_activities_button);
								sdk_orderColValue.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
								sdk_orderColValue.setText("12345");
								sdk_orderColValue.setTextSize(ResLoader.getDim(R.color.title_text_color));
								
								sdk_order_no.addView(sdk_orderColValue, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							}
							
							sdk_order_detail.addView(sdk_order_no, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						}
						// Zero width plus a weight makes this column absorb whatever width the
						// wrap_content amount leaves. It is the row's only weighted child, so any
						// positive weight gives the same result. Example: on a 1000 px row with 40
						// px padding each side and a 200 px amount, the column gets 1000 − 80 −
						// 200 = 720 px.
						LinearLayout.LayoutParams layout_param = new LinearLayout.LayoutParams(
								ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
						layout_param.weight = 3;
						sdk_changeway_order_detail.addView(sdk_order_detail, layout_param);
					}
					
					// Added after the detail column, so the amount sits at the right, sized to its
					// own text.
					TextView sdk_order_money = new TextView(mContext, null);
					{
						sdk_order_money.setId(R.id.image);
						sdk_order_money.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
						sdk_order_money.setText("￥1220.00");
						sdk_order_money.setTextSize(ResLoader.getDim(R.color.black));
						
						sdk_changeway_order_detail.addView(sdk_order_money, 
								LinearLayout.LayoutParams.WRAP_CONTENT, 
								LinearLayout.LayoutParams.WRAP_CONTENT);
						
					}
					
					// The row height is fixed from ResLoader, and the row's CENTER_VERTICAL
					// gravity centres both columns within that height.
					sdk_full_login.addView(sdk_changeway_order_detail, 
							LinearLayout.LayoutParams.MATCH_PARENT,
							ResLoader.getDim(R.color.se_bgconfirm_confirm));
					
				}
			}
			
			// Form card: the username row, a divider and the password row, stacked on one
			// background colour.
			LinearLayout sdk_changeway_login = new LinearLayout(mContext, null);
			{
				sdk_changeway_login.setBackgroundColor(ResLoader.getColor(2131099660));
				sdk_changeway_login.setOrientation(LinearLayout.VERTICAL);
				
				LinearLayout sdk_username = new LinearLayout(mContext, null);
				{
					sdk_username.setGravity(Gravity.CENTER_VERTICAL);
					sdk_username.setBackgroundColor(ResLoader.getColor(2131099660));
					sdk_username.setOrientation(LinearLayout.HORIZONTAL);
					
					TextView sdk_username_tag = new TextView(mContext, null);
					{
						sdk_username_tag.setGravity(Gravity.CENTER_VERTICAL);
						sdk_username_tag.setTextColor(ResLoader.getColor(2131099672));
						// The trailing spaces are part of the label and widen it. The two labels
						// use different runs of spaces, which shifts where each input starts.
						sdk_username_tag.setText("用户名          ");
						sdk_username_tag.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
								ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), 
								ResLoader.getDim(0, "dp"));
						sdk_username_tag.setTextSize(ResLoader.getDim(R.color.title_bg_color));
						
						sdk_username.addView(sdk_username_tag, LinearLayout.LayoutParams.WRAP_CONTENT, 
								LinearLayout.LayoutParams.MATCH_PARENT);
					}
					
					EditText sdk_username_value = new EditText(mContext, null);
					{
						sdk_username_value.setId(R.id.default_activity_button);
						// IME_ACTION_NEXT shows a Next key on the soft keyboard, which moves focus
						// on instead of submitting.
						sdk_username_value.setImeOptions(EditorInfo.IME_ACTION_NEXT);
						// Passing null drops the platform edit background, so the row's own colour
						// shows behind the text with no default underline.
						sdk_username_value.setBackgroundDrawable(null);
						sdk_username_value.setTextColor(ResLoader.getColor(2131099673));
						sdk_username_value.setPadding(ResLoader.getDim(0, "dp"),
								ResLoader.getDim(2, "dp"), ResLoader.getDim(0, "dp"),
								ResLoader.getDim(0, "dp"));
						sdk_username_value.setTextSize(ResLoader.getDim(R.color.title_bg_color));
						sdk_username_value.setHint("请输入易极付账户名");
						
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
								ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
						// As the row's only weighted child with zero width, the input fills all
						// the space between the wrap_content label and the fixed 28 dp clear icon.
						lp.weight = 8;
						sdk_username.addView(sdk_username_value, lp);
					}
					
					ImageView sdk_username_clear = new ImageView(mContext, null);
					{
						// INVISIBLE rather than GONE keeps the icon's 28 dp slot, so the input
						// width does not change when the icon is later shown.
						sdk_username_clear.setVisibility(ImageView.INVISIBLE);
						sdk_username_clear.setId(R.id.list_item);
						sdk_username_clear.setImageDrawable(ResLoader.getDrawable(
								R.drawable.abc_ab_solid_dark_holo));
						sdk_username_clear.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"),
								ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"),
								ResLoader.getDim(28, "dp"));
						// Centres the icon vertically inside the fixed-height row.
						lp.gravity = Gravity.CENTER_VERTICAL;
						
						sdk_username.addView(sdk_username_clear, lp);
					}
					
					// Username and password rows use the same height resource, so both rows always
					// match.
					sdk_changeway_login.addView(sdk_username, 
							LinearLayout.LayoutParams.MATCH_PARENT, 
							ResLoader.getDim(R.color.addbank_bg_color));
					
				}	
				
				// A 1 dp divider whose side margins use the same resource as the form margins, so
				// its ends line up with the card's inset.
				View sdk_split_line = new View(mContext, null);
				{
					sdk_split_line.setBackgroundColor(ResLoader.getColor(2131099658));
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(1, "dp"));
					lp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0, "dp"), 
							ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0, "dp"));
					
					sdk_changeway_login.addView(sdk_split_line, lp);
				}
				
				LinearLayout sdk_password = new LinearLayout(mContext, null);
				{
					sdk_password.setGravity(Gravity.CENTER_VERTICAL);
					sdk_password.setBackgroundColor(ResLoader.getColor(2131099660));
					sdk_password.setOrientation(LinearLayout.HORIZONTAL);
					
					TextView sdk_password_tag = new TextView(mContext, null);
					{
						sdk_password_tag.setGravity(Gravity.CENTER_VERTICAL);
						sdk_password_tag.setTextColor(ResLoader.getColor(2131099672));
						sdk_password_tag.setText("登录密码      ");
						sdk_password_tag.setPadding(ResLoader.getDim(R.color.c_c8c8c8),
								ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), 
								ResLoader.getDim(0, "dp"));
						sdk_password_tag.setTextSize(ResLoader.getDim(R.color.title_bg_color));
						
						sdk_password.addView(sdk_password_tag, LinearLayout.LayoutParams.WRAP_CONTENT, 
								LinearLayout.LayoutParams.MATCH_PARENT);
					}
					
					// The password input uses PassGuardEdit instead of EditText, set up the same
					// way as the username field so both rows look alike.
					PassGuardEdit sdk_password_value = new PassGuardEdit(mContext, null);
					{
						sdk_password_value.setId(R.id.icon);
						// No done or go action is set here, so the keyboard action alone does not
						// submit the form.
						sdk_password_value.setImeOptions(EditorInfo.IME_ACTION_NEXT);
						sdk_password_value.setBackgroundDrawable(null);
						sdk_password_value.setTextColor(ResLoader.getColor(2131099673));
						sdk_password_value.setPadding(ResLoader.getDim(0, "dp"),
								ResLoader.getDim(2, "dp"), ResLoader.getDim(0, "dp"),
								ResLoader.getDim(0, "dp"));
						sdk_password_value.setTextSize(ResLoader.getDim(R.color.title_bg_color));
						sdk_password_value.setHint("请输入登录密码");
						
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
								ResLoader.getDim(0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
						lp.weight = 8;
						sdk_password.addView(sdk_password_value, lp);
					}
					
					ImageView sdk_password_clear = new ImageView(mContext, null);
					{
						sdk_password_clear.setVisibility(ImageView.INVISIBLE);
						// Its id differs from the username clear icon, which lets a caller tell
						// the two icons apart.
						sdk_password_clear.setId(R.id.title);
						sdk_password_clear.setImageDrawable(ResLoader.getDrawable(
								R.drawable.abc_ab_solid_dark_holo));
						sdk_password_clear.setPadding(ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"),
								ResLoader.getDim(4, "dp"), ResLoader.getDim(4, "dp"));
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ResLoader.getDim(28, "dp"),
								ResLoader.getDim(28, "dp"));
						lp.gravity = Gravity.CENTER_VERTICAL;
						
						sdk_password.addView(sdk_password_clear, lp);
					}
					
					sdk_changeway_login.addView(sdk_password, 
							LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.color.addbank_bg_color));
					
				}
				LinearLayout.LayoutParams form_lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// The same margin resource on all four sides insets the whole form card evenly
				// from the screen and from its neighbours.
				form_lp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8),
						ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(R.color.c_c8c8c8));
				
				sdk_full_login.addView(sdk_changeway_login, form_lp);
				
			}
			
			// LinearLayout defaults to horizontal, so the checkbox and agreement text sit side by
			// side.
			LinearLayout sdk_isAgree = new LinearLayout(mContext, null);
			
			{
				CheckBox sdk_isAgree_checkbox = new CheckBox(mContext, null);
				{
					sdk_isAgree_checkbox.setId(R.id.expanded_menu);
					sdk_isAgree_checkbox.setTextColor(ResLoader.getColor(2131099659));
					// Starts checked, so the agreement reads as accepted unless the user unticks
					// it.
					sdk_isAgree_checkbox.setChecked(true);
					sdk_isAgree_checkbox.setPadding(ResLoader.getDim(8, "dp"), ResLoader.getDim(0, "dp"),
							ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
					sdk_isAgree_checkbox.setTextSize(ResLoader.getDim(R.color.title_bg_color));
					
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					
					// Replaces the platform tick box with a ResLoader drawable.
					sdk_isAgree_checkbox.setButtonDrawable(ResLoader.getDrawable(
							R.drawable.abc_cab_background_top_holo_dark));
					
					sdk_isAgree.addView(sdk_isAgree_checkbox, lp);
				}
				
				TextView sdk_isAgree_text = new TextView(mContext, null);
				{
					// The agreement text has its own id, separate from the checkbox, so a caller
					// can handle taps on the text alone.
					sdk_isAgree_text.setId(R.id.checkbox);
					sdk_isAgree_text.setTextColor(ResLoader.getColor(R.bool.abc_split_action_bar_is_narrow));
					sdk_isAgree_text.setText("易极付支付服务协议");
					
					sdk_isAgree.addView(sdk_isAgree_text, LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
				}
				
				LinearLayout.LayoutParams child_lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Only a left margin is set, aligning the row with the form's left edge.
				child_lp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), 
						ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
				
				sdk_full_login.addView(sdk_isAgree, child_lp);
			}
			
			Button sdk_nextAction = new Button(mContext, null);
			{
				sdk_nextAction.setId(R.id.shortcut);
				sdk_nextAction.setBackgroundColor(ResLoader.getColor(2131099665));
				sdk_nextAction.setTextColor(ResLoader.getColor(2131099660));
				sdk_nextAction.setText("下一步");
				sdk_nextAction.setTextSize(ResLoader.getDim(R.color.black));
				
				// The button height is fixed from ResLoader instead of following its text.
				LinearLayout.LayoutParams next_lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						ResLoader.getDim(R.color.alertdialog_line));
				// The top margin separates the button from the agreement row; the side margins
				// match the form card.
				next_lp.setMargins(ResLoader.getDim(R.color.c_c8c8c8), 
						ResLoader.getDim(R.color.default_ascv_unselected_color), 
						ResLoader.getDim(R.color.c_c8c8c8),
						ResLoader.getDim(0, "dp"));
				
				sdk_full_login.addView(sdk_nextAction, next_lp);
			}
			
			TextView sdk_org = new TextView(mContext, null);
			{
				// Combined with the MATCH_PARENT height below, this pins the footer text to the
				// bottom of the area it fills.
				sdk_org.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
				sdk_org.setId(R.id.radio);
				sdk_org.setTextColor(ResLoader.getColor(2131099672));
				// The footer text comes from ResLoader.getString rather than a literal.
				sdk_org.setText(ResLoader.getString(R.dimen.abc_action_bar_icon_vertical_padding));
				sdk_org.setTextSize(ResLoader.getDim(R.color.title_text_color));
				
				// As the root's last child with MATCH_PARENT height, the footer takes the height
				// left below the button, pushing its text toward the bottom of the screen, lifted
				// by the bottom margin.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				lp.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), 
						ResLoader.getDim(0, "dp"), ResLoader.getDim(R.color.actionsheet_red));
				
				sdk_full_login.addView(sdk_org, lp);
			}
			
			
		}
		
		// The root comes back unattached to any parent.
		return sdk_full_login;
	}
}
