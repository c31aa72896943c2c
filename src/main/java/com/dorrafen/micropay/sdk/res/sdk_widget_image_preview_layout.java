/*
 * Builds, in code rather than from XML, a screen with a colored title bar on top and a large image
 * below. The title bar is a RelativeLayout that holds an image button pinned to its left edge and
 * a centered white title. The title bar and the image are stacked in a vertical LinearLayout.
 * ResLoader supplies the sizes, colors and drawable, and the ids set here let other code find the
 * button and the image in the returned tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_widget_image_preview_layout {

    /**
     * Builds a new, unattached tree on each call and caches nothing, so two calls give two
     * independent trees.
     */
    public View createView(Context context) {
        LinearLayout linearLayout1 = new LinearLayout(context, null);
        linearLayout1.setOrientation(android.widget.LinearLayout.VERTICAL);

        RelativeLayout linearLayout2 = new RelativeLayout(context, null);
        linearLayout2.setBackgroundColor(ResLoader.getColor(R.bool.abc_action_bar_embed_tabs_pre_jb));
        // Both sides get the same resource dimension as horizontal padding. Vertical padding is
        // zero, so the fixed height applied below alone sets the bar's size.
        linearLayout2.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0, "dp"));
        ImageButton imageButton3 = new ImageButton(context, null);
        imageButton3.setId(R.id.action_bar_subtitle);

        imageButton3.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ab_share_pack_holo_dark));
        android.widget.RelativeLayout.LayoutParams layoutParams4 = new android.widget.RelativeLayout.LayoutParams(ResLoader
                .getDim(R.color.abc_search_url_text_normal), ResLoader.getDim(R.color.abc_search_url_text_selected));
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL);
        linearLayout2.addView(imageButton3, layoutParams4);
        TextView textView5 = new TextView(context, null);
        textView5.setTextColor(0xffffffff);
        textView5.setText("收银台-易极付");
        textView5.setTextSize(ResLoader.getDim(R.color.black));
        android.widget.RelativeLayout.LayoutParams layoutParams6 = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams6.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearLayout2.addView(textView5, layoutParams6);

        LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader
                .getDim(R.color.se_f4f4f4));

        linearLayout1.addView(linearLayout2, layoutParams10);
        ImageView imageView11 = new ImageView(context, null);
        // No drawable is set here, so the image stays empty until something sets one on the view
        // found through this id.
        imageView11.setId(R.id.walk);

        LinearLayout.LayoutParams layoutParams13 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                .MATCH_PARENT);
        // The 20dp margins on every side inset the image, which would otherwise fill all the space
        // left below the title bar.
        layoutParams13.setMargins(ResLoader.getDim(20.0, "dp"), ResLoader.getDim(20.0, "dp"), ResLoader.getDim(20.0, "dp"), ResLoader.getDim(20.0, "dp"));
        linearLayout1.addView(imageView11, layoutParams13);


        return linearLayout1;

    }
}
