package com.dorrafen.micropay.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Modal waiting dialog. The layout is what ResLoader.getLayout hands back: a layout id to inflate
 * or a ready view.
 */
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context, Object layout) {
		this(context, layout, false);
	}

	public CustomProgressDialog(Context context, Object layout, boolean canCancel) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View content = layout instanceof Integer ? LayoutInflater.from(context).inflate(
				(Integer) layout, null) : (View) layout;
		if (content != null) {
			setContentView(content);
		}
		if (getWindow() != null) {
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		setCancelable(canCancel);
		setCanceledOnTouchOutside(false);
	}
}
