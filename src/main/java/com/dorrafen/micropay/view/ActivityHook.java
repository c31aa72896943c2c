package com.dorrafen.micropay.view;

import android.content.Intent;

/** The activity calls a BaseActivity passes on to its current view. */
public interface ActivityHook {
	void onBackPressed();

	void onStartActivity(Intent intent);

	void onStartActivityForResult(Intent intent, int requestCode);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onResume();

	void onPause();

	void onStart();

	void onStop();

	void onRestart();

	void onFinish();
}
