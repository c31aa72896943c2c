package com.dratelor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dratelor.tools.IHandlerLikeNotify;
import com.mivevel.adtong.core.MainApplication;

/**
 * A screen of the device module: the screen in front receives the library's events (onNotify, on
 * the library's thread) and hands them to onHandler on the main thread through handler.
 */
public abstract class BaseActivity extends Activity implements IHandlerLikeNotify {

	/** The screen last registered as the application's notifier. */
	private static IHandlerLikeNotify registered;

	protected Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			onHandler(msg.what, msg.arg1, msg.arg2, msg.obj);
		}
	};

	public abstract void onHandler(int what, int arg1, int arg2, Object obj);

	protected abstract void initSettings();

	protected abstract void initUi();

	protected abstract void saveSettings();

	protected abstract void freeMe();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((MainApplication) getApplication()).push(this);
		register(this);
		initSettings();
		initUi();
	}

	@Override
	protected void onResume() {
		super.onResume();
		register(this);
	}

	@Override
	protected void onDestroy() {
		saveSettings();
		freeMe();
		((MainApplication) getApplication()).pop();
		if (registered == this) {
			register(null);
		}
		super.onDestroy();
	}

	private void register(IHandlerLikeNotify notifyer) {
		registered = notifyer;
		((MainApplication) getApplication()).setCurrentNotifyer(notifyer);
	}
}
