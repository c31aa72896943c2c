package com.mivevel.adtong.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.mivevel.adtong.R;

/**
 * Navigation screen opened by LocationShowActivity's route-plan listener once a route is planned:
 * it shows the route-plan node handed over under LocationShowActivity.ROUTE_PLAN_NODE. While open it
 * stands in LocationShowActivity.activityList, which the listener checks so a second one is not opened.
 */
public class BDGuideActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LocationShowActivity.activityList.add(this);
		setContentView(R.layout.activity_bdguide);

		findViewById(R.id.img_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		((TextView) findViewById(R.id.txt_title_log)).setText("导航");

		TextView txt_guide_name = (TextView) findViewById(R.id.txt_guide_name);
		TextView txt_guide_coord = (TextView) findViewById(R.id.txt_guide_coord);
		BNRoutePlanNode node = null;
		if (getIntent().getExtras() != null) {
			node = (BNRoutePlanNode) getIntent().getExtras().getSerializable(
					LocationShowActivity.ROUTE_PLAN_NODE);
		}
		if (node == null) {
			txt_guide_name.setText("没有导航路线");
			return;
		}
		txt_guide_name.setText("起点：" + node.getName());
		txt_guide_coord.setText("经度 " + node.getLongitude() + "，纬度 " + node.getLatitude());
	}

	@Override
	protected void onDestroy() {
		LocationShowActivity.activityList.remove(this);
		super.onDestroy();
	}
}
