/*
 * Builds a launch screen in code: a RelativeLayout with a drawable background and five ImageViews,
 * all pinned to the top edge and positioned by margins that ResLoader.getDim looks up by resource
 * id. createView returns the RelativeLayout without attaching it and keeps no state between calls.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

public class sdk_launcher_view_layout {

	/**
	 * Children are drawn in the order they are added, so where the images overlap, a later one
	 * covers an earlier one.
	 */
	public View createView(Context context) {
		RelativeLayout layout = new RelativeLayout(context, null);

		layout.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.abc_ic_menu_share_holo_dark));

		ImageView topRightImage = new ImageView(context, null);
		topRightImage.setId(R.id.rb_bad);
		topRightImage.setImageDrawable(ResLoader
                .getDrawable(R.drawable.abc_ab_transparent_dark_holo));
		RelativeLayout.LayoutParams topRightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		topRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		topRightParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// Pinned to the top-right corner; the top and right margins offset it inward from that
		// corner.
		topRightParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.se_666666),
                ResLoader.getDim(R.color.se_dddddd), ResLoader.getDim(0.0, "dp"));
		layout.addView(topRightImage, topRightParams);

		ImageView topCenterImage = new ImageView(context, null);
		topCenterImage.setId(R.id.ratingBar1);
		topCenterImage.setImageDrawable(ResLoader
                .getDrawable(R.drawable.abc_ab_transparent_light_holo));
		RelativeLayout.LayoutParams topCenterParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		topCenterParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// Centered horizontally at the top; only the top margin sets its height on screen, and the
		// second centered image at 416 differs from it only in that margin.
		topCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		topCenterParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.se_abd9f9),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		layout.addView(topCenterImage, topCenterParams);

		ImageView firstLeftImage = new ImageView(context, null);
		firstLeftImage.setId(R.id.ratingBar2);
		firstLeftImage.setImageDrawable(ResLoader
                .getDrawable(R.drawable.abc_ab_transparent_light_holo));
		RelativeLayout.LayoutParams firstLeftParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		firstLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		firstLeftParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		firstLeftParams.setMargins(ResLoader.getDim(R.color.se_f4a926), ResLoader.getDim(R.color.se_888888),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		layout.addView(firstLeftImage, firstLeftParams);

		ImageView secondLeftImage = new ImageView(context, null);
		secondLeftImage.setId(R.id.ratingBar3);
		secondLeftImage.setImageDrawable(ResLoader
                .getDrawable(R.drawable.abc_cab_background_bottom_holo_dark));
		RelativeLayout.LayoutParams secondLeftParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Uses the same two rules as firstLeftImage, so the two images are told apart only by
		// their left and top margins.
		secondLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		secondLeftParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		secondLeftParams.setMargins(ResLoader.getDim(R.color.se_f4f9fd), ResLoader.getDim(R.color.se_cccccc),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		layout.addView(secondLeftImage, secondLeftParams);

		// The only image without an id, so findViewById cannot reach it.
		ImageView secondCenterImage = new ImageView(context, null);

		secondCenterImage.setImageDrawable(ResLoader
                .getDrawable(R.drawable.abc_ic_menu_share_holo_light));
		RelativeLayout.LayoutParams secondCenterParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		secondCenterParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		secondCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		secondCenterParams.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.color.se_333333),
                ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		layout.addView(secondCenterImage, secondCenterParams);

		return layout;
	}
}
