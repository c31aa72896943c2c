package com.dorrafen.micropay.payplugin.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.dorrafen.micropay.sdk.res.*;
import com.mivevel.adtong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment SDK's access to its resources, which live in the host application's resource table.
 * Layouts are Java classes in sdk/res: getLayout builds the one that stands for an R.layout id.
 */
public class ResLoader {

	private static Context context;
	/** Bitmaps the SDK decoded for bank icons (several may come from one url), recycled by cleanUpManagedPic. */
	private static final List<Bitmap> managedPics = new ArrayList<Bitmap>();

	public static void init(Context ctx) {
		context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
	}

	public static int getColor(int id) {
		return context.getResources().getColor(id);
	}

	public static int getDim(int id) {
		return context.getResources().getDimensionPixelSize(id);
	}

	/** value in "dp" or "sp", in pixels. */
	public static int getDim(double value, String unit) {
		int u = "sp".equals(unit) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
		return Math.round(TypedValue.applyDimension(u, (float) value, context.getResources().getDisplayMetrics()));
	}

	public static String getString(int id) {
		return context.getResources().getString(id);
	}

	public static Drawable getDrawable(int id) {
		return context.getResources().getDrawable(id);
	}

	public static int getId(String name) {
		if ("abc_action_menu_layout".equals(name)) {
			// PaywayDialogUtil's name for the pay-way dialog's title text
			return context.getResources().getIdentifier("alertTitle", "id", "android");
		}
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	/** A ready View built by the sdk/res class for this layout, or the id itself to inflate. */
	public static Object getLayout(int id) {
		switch (id) {
		case R.layout.abc_action_menu_layout:
			return new sdk_havepwd_paycheck_view_layout().createView(context);
		case R.layout.abc_action_mode_bar:
			return new sdk_havepwd_selectcard_view_layout().createView(context);
		case R.layout.abc_action_bar_tabbar:
			return new sdk_certify_user_layout().createView(context);
		case R.layout.abc_action_bar_view_list_nav_layout:
			return new sdk_check_amount_layout().createView(context);
		case R.layout.activity_bdmap_tts:
			return new sdk_widget_image_preview_layout().createView(context);
		case R.layout.abc_list_menu_item_radio:
			return new sdk_step1_view_layout().createView(context);
		case R.layout.abc_popup_menu_item_layout:
			return new sdk_step2_view_layout().createView(context);
		case R.layout.abc_activity_chooser_view_include:
			return new sdk_nfc_bind_layout().createView(context);
		case R.layout.abc_action_bar_decor_overlay:
			return new sdk_banklist_view_layout().createView(context);
		case R.layout.abc_action_bar_tab:
			return new sdk_bind_bank_item_layout2().createView(context);
		case R.layout.abc_action_bar_title_item:
			return new sdk_changeway_login_layout().createView(context);
		case R.layout.abc_expanded_menu_layout:
			return new sdk_payfail_layout().createView(context);
		case R.layout.activity_commodityd_details:
			return new sdk_yiji_fgtpwd_step3_view_layout().createView(context);
		case R.layout.abc_list_menu_item_icon:
			return new sdk_paysuccess_layout().createView(context);
		case R.layout.activity_comment:
			return new sdk_yiji_fgtpwd_step2_view_layout().createView(context);
		case R.layout.abc_search_dropdown_item_icons_2line:
			return new sdk_yiji_step3_view_layout().createView(context);
		case R.layout.abc_action_mode_close_item:
			return new sdk_large_amount_layout().createView(context);
		case R.layout.abc_search_view:
			return new sdk_supported_bank_item_layout().createView(context);
		case R.layout.abc_simple_decor:
			return new sdk_supportedbank_view_layout().createView(context);
		case R.layout.activity_classify:
			return new sdk_withdraw_main_view_layout().createView(context);
		case R.layout.abc_list_menu_item_checkbox:
			return new sdk_payok_view_layout().createView(context);
		case R.layout.activity_evaluation:
			return new sdk_yiji_input_bank_number_layout().createView(context);
		case R.layout.activity_inter_store:
			return new sdk_yiji_step1_view_layout().createView(context);
		case R.layout.activity_main:
			return new sdk_yiji_step2_view_layout().createView(context);
		case R.layout.activity_goodsdetail:
			return new sdk_yiji_selectcard_view_layout().createView(context);
		case R.layout.activity_avd_char:
			return new sdk_userprotocol_view_layout().createView(context);
		case R.layout.abc_activity_chooser_view:
			return new sdk_launcher_view_layout().createView(context);
		case R.layout.abc_action_menu_item_layout:
			return new sdk_customprogressdialog().createView(context);
		default:
			return id;
		}
	}

	public static void managePic(String url, Bitmap bm) {
		if (bm != null) {
			managedPics.add(bm);
		}
	}

	public static void cleanUpManagedPic() {
		for (Bitmap bm : managedPics) {
			if (!bm.isRecycled()) {
				bm.recycle();
			}
		}
		managedPics.clear();
	}
}
