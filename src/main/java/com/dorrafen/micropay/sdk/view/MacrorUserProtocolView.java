/*
 * Shows the payment agreement from a bundled HTML asset in a WebView, and the title-bar back
 * control returns to the previous view.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;

@SuppressLint("ViewConstructor")
public class MacrorUserProtocolView extends BaseView {

    public MacrorUserProtocolView(BaseActivity context) {
        super(context);
    }

    @Override
    protected Object getContentViewID() {
        return ResLoader.getLayout(R.layout.activity_avd_char);
    }

    @Override
    protected void onCreateDone() {
        super.onCreateDone();
        WebView webView = ((WebView) findViewById(R.id.transit));
        webView.loadUrl("file:///android_asset/yijipay-payment-agreement.html");
        findViewById(R.id.action_bar_subtitle).setOnClickListener(this);

    }

    /**
     * Every click reaching here comes from the back control registered in onCreateDone; loading is
     * stopped before going back.
     */
    @Override
    public void onClick(View view) {
        ((WebView) findViewById(R.id.transit)).stopLoading();
        onBackPressed();
    }

}
