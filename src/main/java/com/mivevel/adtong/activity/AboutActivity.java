/*
 * Screen whose creation only defers to BaseFragmentActivity.
 */
package com.mivevel.adtong.activity;

import android.os.Bundle;

public class AboutActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
