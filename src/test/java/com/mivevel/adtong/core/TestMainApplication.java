package com.mivevel.adtong.core;

/**
 * The app's own application for tests. Robolectric calls onTerminate() after each test, and
 * MainApplication.onTerminate() ends the process (as the app's exit dialog wants), which would end
 * the test run: only that call is left out here.
 */
public class TestMainApplication extends MainApplication {
	@Override
	public void onTerminate() {
	}
}
