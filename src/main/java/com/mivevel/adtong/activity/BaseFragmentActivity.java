package com.mivevel.adtong.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.mivevel.adtong.util.ProgressDialogUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Base of the app's screens: a loading dialog, image loading through the shared ImageLoader,
 * and a confirm dialog.
 */
public class BaseFragmentActivity extends FragmentActivity {

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	public void showProcessDialog() {
		ProgressDialogUtil.showSpinner(this, "加载中...");
	}

	/** Closes the loading dialog (called with 0 or 1; both close it). */
	public void hideProcessDialog(int flag) {
		ProgressDialogUtil.dismissSpinner(this);
	}

	public void displayImage(String url, ImageView imageView) {
		imageLoader.displayImage(url, imageView);
	}

	/** A dialog with up to three buttons; a button whose text is null is left out. */
	public void showConfirmDialog(String title, String msg,
			String negativeText, DialogInterface.OnClickListener negativeListener,
			String neutralText, DialogInterface.OnClickListener neutralListener,
			String positiveText, DialogInterface.OnClickListener positiveListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(msg);
		if (negativeText != null) {
			builder.setNegativeButton(negativeText, negativeListener);
		}
		if (neutralText != null) {
			builder.setNeutralButton(neutralText, neutralListener);
		}
		if (positiveText != null) {
			builder.setPositiveButton(positiveText, positiveListener);
		}
		builder.show();
	}
}
