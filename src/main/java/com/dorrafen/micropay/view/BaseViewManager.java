package com.dorrafen.micropay.view;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.view.MacrPayCheckView;
import com.dorrafen.micropay.sdk.view.MacrSelectCardView;
import com.dorrafen.micropay.sdk.view.MacroCertifyUserView;
import com.dorrafen.micropay.sdk.view.MacroCheckStrongCertifyStatusView;
import com.dorrafen.micropay.sdk.view.MacroImagePreviewView;
import com.dorrafen.micropay.sdk.view.MacroInputCardView;
import com.dorrafen.micropay.sdk.view.MacroInputMoreView;
import com.dorrafen.micropay.sdk.view.MacroNFCBindCardView;
import com.dorrafen.micropay.sdk.view.MacroPayBankListView;
import com.dorrafen.micropay.sdk.view.MacroPayChangeWayLoginView;
import com.dorrafen.micropay.sdk.view.MacroPayFailView;
import com.dorrafen.micropay.sdk.view.MacroPaySetPayPwdView;
import com.dorrafen.micropay.sdk.view.MacroPaySuccessView;
import com.dorrafen.micropay.sdk.view.MacroPayValidateUserInfoView;
import com.dorrafen.micropay.sdk.view.MacroPayVerifyView;
import com.dorrafen.micropay.sdk.view.MacroStrongCertifyView;
import com.dorrafen.micropay.sdk.view.MacroSupportedBankView;
import com.dorrafen.micropay.sdk.view.MacroWithDrawMainView;
import com.dorrafen.micropay.sdk.view.MacroWithDrawOkView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputBankNumView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputCardView;
import com.dorrafen.micropay.sdk.view.MacroYijiInputMoreView;
import com.dorrafen.micropay.sdk.view.MacroYijiSelectCardView;
import com.dorrafen.micropay.sdk.view.MacrorUserProtocolView;
import com.dorrafen.micropay.sdk.view.WithDrawLauncherView;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the SDK's views by number and shows them in a BaseActivity.
 */
public class BaseViewManager {
	private static final String TAG = "BaseViewManager";
	private static final Map<Integer, Class<? extends BaseView>> VIEWS = new HashMap<Integer, Class<? extends BaseView>>();
	private static PopupWindow popWin;

	static {
		VIEWS.put(1, MacroInputCardView.class); // new card, step 1 (card number)
		VIEWS.put(2, MacroInputMoreView.class); // new card, step 2 (holder details, SMS code)
		VIEWS.put(3, MacroPayVerifyView.class); // new card, step 3 (pay password, save card)
		VIEWS.put(6, MacrPayCheckView.class); // bound card: SMS code and pay password
		VIEWS.put(7, MacrSelectCardView.class); // saved card quick pay, before login
		VIEWS.put(8, MacroSupportedBankView.class); // supported banks
		VIEWS.put(9, MacrorUserProtocolView.class); // agreement
		VIEWS.put(10, MacroPayBankListView.class); // card chooser (dialog content)
		VIEWS.put(11, MacroYijiSelectCardView.class); // member: pay with a bound card
		VIEWS.put(12, MacroYijiInputCardView.class); // member: no bound card, add one
		VIEWS.put(13, MacroYijiInputMoreView.class); // bind card: mobile and SMS code
		VIEWS.put(16, MacroPayValidateUserInfoView.class); // forgot pay password, step 2
		VIEWS.put(17, MacroPaySetPayPwdView.class); // set pay password
		VIEWS.put(18, WithDrawLauncherView.class); // withdraw start
		VIEWS.put(19, MacroWithDrawMainView.class); // withdraw
		VIEWS.put(20, MacroWithDrawOkView.class); // withdraw result (dialog content)
		VIEWS.put(21, MacroPayChangeWayLoginView.class); // account login
		VIEWS.put(23, MacroCertifyUserView.class); // certify / complete info / reset password
		VIEWS.put(24, MacroPaySuccessView.class); // pay success
		VIEWS.put(25, MacroPayFailView.class); // pay failed or pending
		VIEWS.put(26, MacroYijiInputBankNumView.class); // bind card: card number
		VIEWS.put(27, MacroNFCBindCardView.class); // NFC card: bind and pay
		VIEWS.put(28, MacroStrongCertifyView.class); // ID photos upload
		VIEWS.put(29, MacroImagePreviewView.class); // photo preview
		VIEWS.put(30, MacroCheckStrongCertifyStatusView.class); // certification status
	}

	/** Builds view number viewId without showing it (e.g. as dialog content); null if unknown. */
	public static BaseView getView(BaseActivity activity, int viewId) {
		Class<? extends BaseView> cls = VIEWS.get(viewId);
		if (cls == null) {
			Log.w(TAG, "no view " + viewId);
			return null;
		}
		try {
			Constructor<? extends BaseView> c = cls.getDeclaredConstructor(BaseActivity.class);
			c.setAccessible(true);
			return c.newInstance(activity);
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			throw new IllegalStateException(cause);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void loadView(BaseActivity activity, int viewId) {
		loadView(activity, viewId, true);
	}

	/** Shows view number viewId as the activity's content, sliding in when animate is true. */
	public static void loadView(BaseActivity activity, int viewId, boolean animate) {
		BaseView view = getView(activity, viewId);
		if (view == null) {
			return;
		}
		activity.setContentView(view);
		if (animate) {
			view.startAnimation(AnimationUtils.loadAnimation(activity,
					android.R.anim.slide_in_left));
		}
	}

	/** Shows the view and sets BaseActivity.viewFlag to flag. */
	public static void loadView(BaseActivity activity, int viewId, int flag) {
		BaseActivity.viewFlag = flag;
		loadView(activity, viewId);
	}

	public static void loadViewWithoutAnim(BaseActivity activity, int viewId) {
		loadView(activity, viewId, false);
	}

	/**
	 * Goes back to the last shown view of number viewId, dropping the views above it; loads a new
	 * one when none is on the stack.
	 */
	public static void backToView(BaseActivity activity, int viewId) {
		Class<? extends BaseView> cls = VIEWS.get(viewId);
		while (!activity.viewStack.isEmpty()) {
			BaseView top = activity.viewStack.pop();
			if (top.getClass() == cls) {
				top.onResume();
				activity.setContentView(top);
				return;
			}
		}
		loadView(activity, viewId);
	}

	/** Shows the layout menuId in a popup at the bottom of the activity. */
	public static View popOptionMenu(BaseActivity activity, int menuId,
			PopupWindow.OnDismissListener listener) {
		closePopMenu();
		Object layout = ResLoader.getLayout(menuId);
		View content = layout instanceof Integer ? LayoutInflater.from(activity).inflate(
				(Integer) layout, null) : (View) layout;
		popWin = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popWin.setOnDismissListener(listener);
		popWin.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		return content;
	}

	public static void closePopMenu() {
		if (popWin != null && popWin.isShowing()) {
			popWin.dismiss();
		}
		popWin = null;
	}

	public static View getPopwinView() {
		return popWin == null ? null : popWin.getContentView();
	}
}
