package com.mivevel.adtong.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivevel.adtong.R;

/**
 * A dialog with a title, a message or a view of the caller's, and up to two buttons, set up by
 * chained calls: new MyAlertDialog(ctx).builder().setTitle(..).setMsg(..).setPositiveButton(..).show().
 * A button given no text reads 取消 (negative) or 确定 (positive); a click runs the listener,
 * then closes the dialog.
 */
public class MyAlertDialog {

	private final Context context;
	private Dialog dialog;
	private TextView txt_title;
	private TextView txt_msg;
	private FrameLayout layout_view;
	private TextView btn_neg;
	private TextView btn_pos;

	public MyAlertDialog(Context context) {
		this.context = context;
	}

	public MyAlertDialog builder() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_my_alert_dialog, new FrameLayout(context), false);
		txt_title = (TextView) view.findViewById(R.id.txt_alert_title);
		txt_msg = (TextView) view.findViewById(R.id.txt_alert_msg);
		layout_view = (FrameLayout) view.findViewById(R.id.layout_alert_view);
		btn_neg = (TextView) view.findViewById(R.id.btn_alert_neg);
		btn_pos = (TextView) view.findViewById(R.id.btn_alert_pos);
		txt_title.setVisibility(View.GONE);
		txt_msg.setVisibility(View.GONE);
		layout_view.setVisibility(View.GONE);
		btn_neg.setVisibility(View.GONE);
		btn_pos.setVisibility(View.GONE);
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, view.getLayoutParams());
		return this;
	}

	public MyAlertDialog setTitle(String title) {
		txt_title.setText(title);
		txt_title.setVisibility(View.VISIBLE);
		return this;
	}

	public MyAlertDialog setMsg(String msg) {
		txt_msg.setText(msg);
		txt_msg.setVisibility(View.VISIBLE);
		return this;
	}

	public MyAlertDialog setView(View view) {
		layout_view.removeAllViews();
		layout_view.addView(view);
		layout_view.setVisibility(View.VISIBLE);
		return this;
	}

	public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
		setButton(btn_neg, "".equals(text) ? "取消" : text, listener);
		return this;
	}

	public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		setButton(btn_pos, "".equals(text) ? "确定" : text, listener);
		return this;
	}

	private void setButton(TextView btn, String text, final View.OnClickListener listener) {
		btn.setText(text);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
	}

	public void show() {
		dialog.show();
	}
}
