/*
 * Shows a goods description page in a WebView. onCreate reads the goodsId extra and init sets the
 * title and back button. init then loads the server address from AppUtil plus the description path
 * with that id. Links clicked in the page open in the same WebView.
 */
package com.mivevel.adtong.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivevel.adtong.R;
import com.mivevel.adtong.util.AppUtil;

/**
 * 商品详情
 */
public class CommoditydDetailsActivity extends Activity {
	ImageView img_title_back;
	TextView txt_title_log;
	WebView webView;
	String goodsId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commodityd_details);
		// Read as a CharSequence and cast to String. If the extra is absent, goodsId is null, and
		// the concatenation below writes "null" into the URL.
		goodsId = (String) getIntent().getCharSequenceExtra("goodsId");
		init();
	}

	private void init() {
		txt_title_log = (TextView) findViewById(R.id.txt_title_log);
		txt_title_log.setText("详细信息");
		img_title_back = (ImageView) findViewById(R.id.img_title_back);
		img_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
		webView = (WebView) findViewById(R.id.webView);
		Log.d("commo", AppUtil.getAddress(this)+"/android/goodDesc.xhtml?goodsId="+goodsId);
		
		// The load starts before the clients and cache mode below are set.
		webView.loadUrl(AppUtil.getAddress(this)+"/android/goodDesc.xhtml?goodsId="+goodsId);
		
	
		// Progress updates are received but ignored.
		WebChromeClient wvcc = new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
			}
		};
		webView.setWebChromeClient(wvcc);
		WebViewClient wvc = new WebViewClient() {
			// 所有链接都在本页面内打开
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL in this view and returning true keeps navigation in the WebView
				// instead of handing it to another app.
				view.loadUrl(url);
				return true;
			}
		};
		webView.setWebViewClient(wvc);

		
		// Uses cached content whenever it exists, even if stale, and goes to the network only on a
		// cache miss.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
	}

}
