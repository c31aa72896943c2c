package com.mivevel.adtong.activity;

/**
 * Base of the app's plain screens (settings, ad schedule): the same services as
 * BaseFragmentActivity.
 */
public class BaseActivity extends BaseFragmentActivity {
}
