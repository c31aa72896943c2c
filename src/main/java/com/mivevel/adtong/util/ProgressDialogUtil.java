package com.mivevel.adtong.util;

import android.app.ProgressDialog;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ProgressDialogUtil {

	/**
	 * One dialog per Context, reused across calls.
	 */
	private static WeakHashMap<Context, WeakReference<ProgressDialog>> dialogs = new WeakHashMap<Context, WeakReference<ProgressDialog>>();

	public synchronized static void showSpinner(Context ctx, String msg) {
		WeakReference<ProgressDialog> ref = dialogs.get(ctx);
		ProgressDialog mProgressDialog = ref == null ? null : ref.get();
		if (null == mProgressDialog) {
			mProgressDialog = new ProgressDialog(ctx);
			mProgressDialog.setIndeterminate(true);
			// The message is set only when the dialog is created. A later call for the same
			// Context keeps the first text while that dialog is still held.
			mProgressDialog.setMessage(msg);
			dialogs.put(ctx, new WeakReference<ProgressDialog>(mProgressDialog));
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	/**
	 * Dismissing keeps the map entry, so the next showSpinner on this Context shows the same
	 * dialog again if it has not been collected.
	 */
	public synchronized static void dismissSpinner(Context ctx) {
		if(ctx != null){
			if (dialogs.containsKey(ctx)) {
				WeakReference<ProgressDialog> ref = dialogs.get(ctx);
				ProgressDialog mProgressDialog = ref == null ? null : ref.get();
				if (null != mProgressDialog) {
					if (mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}
				}
			}
		}
	}
}
