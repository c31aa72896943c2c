/*
 * Builds a clickable RelativeLayout that stacks a progress spinner and an image view at its
 * center, plus a small icon pinned to its right edge. The spinner and the icon start as GONE, so
 * they take no space until their visibility is changed. Other code can reach each child through
 * the ids set here.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_widget_imageview_uploader {

    public View createView(Context context) {

        RelativeLayout relativeLayout1 = new RelativeLayout(context, null);
        relativeLayout1.setId(R.id.bike);
        relativeLayout1.setClickable(true);

        ProgressBar progressBar2 = new ProgressBar(context, null);
        progressBar2.setVisibility(View.GONE);
        progressBar2.setId(R.id.map);
        android.widget.RelativeLayout.LayoutParams layoutParams3 = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout1.addView(progressBar2, layoutParams3);
        ImageView imageView4 = new ImageView(context, null);
        imageView4.setId(R.id.customicon);
        // The image is not clickable, so taps on it fall through to the clickable container around
        // it.
        imageView4.setClickable(false);
        android.widget.RelativeLayout.LayoutParams layoutParams5 = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT);
        // It is added after the progress bar, so when both are visible the image draws on top of
        // the spinner at the same center point.
        relativeLayout1.addView(imageView4, layoutParams5);
        ImageView imageView6 = new ImageView(context, null);
        imageView6.setVisibility(View.GONE);
        imageView6.setId(R.id.pre);
        imageView6.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_search_api_holo_light));
        imageView6.setClickable(true);
        // The 6dp padding on every side makes the icon's view, and so its tappable area, larger
        // without scaling its drawable.
        imageView6.setPadding(ResLoader.getDim(6.0, "dp"), ResLoader.getDim(6.0, "dp"), ResLoader.getDim(6.0, "dp"), ResLoader.getDim(6.0, "dp"));
        android.widget.RelativeLayout.LayoutParams layoutParams8 = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeLayout1.addView(imageView6, layoutParams8);

        return relativeLayout1;


    }
}
