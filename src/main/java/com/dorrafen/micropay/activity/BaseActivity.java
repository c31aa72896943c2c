package com.dorrafen.micropay.activity;

import android.app.Activity;
import android.content.Intent;

import com.dorrafen.micropay.view.BaseView;

import java.util.Stack;

/**
 * Hosts BaseViews as its content: each view set is pushed on viewStack, and lifecycle, back,
 * started activities and activity results reach the current (top) view through ActivityHook.
 */
public class BaseActivity extends Activity {
	public Stack<BaseView> viewStack = new Stack<BaseView>();
	/** Non-zero: views 11 and 12 go back to view 21 (set by BaseViewManager.loadView(.., int)). */
	public static int viewFlag = 0;

	public BaseView getCurrentView() {
		return viewStack.isEmpty() ? null : viewStack.peek();
	}

	/** Shows the view, pushes it, then tells it the content is loaded. */
	public void setContentView(BaseView view) {
		viewStack.push(view);
		super.setContentView(view);
		view.onContentViewLoaded();
	}

	@Override
	public void onBackPressed() {
		BaseView v = getCurrentView();
		if (v != null) {
			v.onBackPressed();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		BaseView v = getCurrentView();
		if (v != null) {
			v.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void startActivity(Intent intent) {
		BaseView v = getCurrentView();
		if (v != null) {
			v.onStartActivity(intent);
		}
		super.startActivity(intent);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		BaseView v = getCurrentView();
		if (v != null && requestCode >= 0) {
			v.onStartActivityForResult(intent, requestCode);
		}
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		BaseView v = getCurrentView();
		if (v != null) {
			v.onNewIntent(intent);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		BaseView v = getCurrentView();
		if (v != null) {
			v.onStart();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		BaseView v = getCurrentView();
		if (v != null) {
			v.onResume();
		}
	}

	@Override
	protected void onPause() {
		BaseView v = getCurrentView();
		if (v != null) {
			v.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onStop() {
		BaseView v = getCurrentView();
		if (v != null) {
			v.onStop();
		}
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		BaseView v = getCurrentView();
		if (v != null) {
			v.onRestart();
		}
	}

	@Override
	public void finish() {
		BaseView v = getCurrentView();
		if (v != null) {
			v.onFinish();
		}
		super.finish();
	}
}
