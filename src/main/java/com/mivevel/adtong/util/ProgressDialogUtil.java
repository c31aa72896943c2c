package com.mivevel.adtong.util;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.WeakHashMap;

public class ProgressDialogUtil {

	/**
	 * One dialog per Context, reused across calls.
	 */
	private static WeakHashMap<Context, ProgressDialog> dialogs = new WeakHashMap<Context, ProgressDialog>();

	public synchronized static void showSpinner(Context ctx, String msg) {
		ProgressDialog mProgressDialog = dialogs.get(ctx);
		if (null == mProgressDialog) {
			mProgressDialog = new ProgressDialog(ctx);
			mProgressDialog.setIndeterminate(true);
			// The message is set only when the dialog is created. A later call for the same
			// Context keeps the first text.
			mProgressDialog.setMessage(msg);
			dialogs.put(ctx, mProgressDialog);
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	/**
	 * Dismissing keeps the map entry, so the next showSpinner on this Context shows the same
	 * dialog again.
	 */
	public synchronized static void dismissSpinner(Context ctx) {
		if(ctx != null){
			if (dialogs.containsKey(ctx)) {
				ProgressDialog mProgressDialog = dialogs.get(ctx);
				if (null != mProgressDialog) {
					if (mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}
				}
			}
		}
	}
}
