/*
 * Builds an image area in code: one RelativeLayout holding a full-size ImageView, a hidden
 * clickable icon in the top-right corner and a hidden ProgressBar in the centre. createView keeps
 * no reference to what it builds, so callers reach the children through the ids set here, which R
 * copies from the app's own R values.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.R;

public class common_widget_imageview_uploader {
    public common_widget_imageview_uploader() {
    }

    /**
     * Children are added in this order, and a RelativeLayout draws later children over earlier
     * ones, so the icon and spinner appear above the full-size image.
     */
    public View createView(Context context) {
        RelativeLayout layout = new RelativeLayout(context, null);
        layout.setId(R.id.home);

        ImageView action_bar_activity_content = new ImageView(context, null);
        action_bar_activity_content.setId(R.id.action_bar_activity_content);
        // MATCH_PARENT on both axes makes this image cover the whole root, beneath the views added
        // after it.
        layout.addView(action_bar_activity_content, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        ImageView action_menu_divider = new ImageView(context, null);
        // Starts as GONE, so it takes no space and receives no taps until a caller shows it.
        action_menu_divider.setVisibility(View.GONE);
        action_menu_divider.setId(R.id.action_menu_divider);
        action_menu_divider.setImageDrawable(ResLoader.getDrawable(R.drawable.aa_qr_scan));
        action_menu_divider.setClickable(true);
        // The 6dp padding on every side widens the clickable area around the icon while keeping
        // its drawable centred in it.
        action_menu_divider.setPadding(ResLoader.getDim(6.0D, "dp"), ResLoader.getDim(6.0D, "dp"), ResLoader.getDim(6.0D, "dp"), ResLoader.getDim(6.0D, "dp"));
        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.addView(action_menu_divider, rlp3);

        ProgressBar action_menu_presenter = new ProgressBar(context, null);
        // Hidden at first like the icon; once shown, CENTER_IN_PARENT places it over the middle of
        // the image.
        action_menu_presenter.setVisibility(View.GONE);
        action_menu_presenter.setId(R.id.action_menu_presenter);
        RelativeLayout.LayoutParams rlp4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp4.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(action_menu_presenter, rlp4);

        return layout;
    }
}
