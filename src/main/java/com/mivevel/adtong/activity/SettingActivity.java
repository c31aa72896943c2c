/*
 * Adds nothing of its own; onCreate only calls the BaseActivity implementation.
 */
package com.mivevel.adtong.activity;

import android.os.Bundle;

public class SettingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
