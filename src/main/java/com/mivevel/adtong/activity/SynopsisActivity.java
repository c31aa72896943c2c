/*
 * Shows the basic details of a GoodsBean passed as the serializable "goodsBean" intent extra. Five
 * text views are filled from it, and the title bar's back button finishes the activity.
 */
package com.mivevel.adtong.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.GoodsBean;

public class SynopsisActivity extends BaseFragmentActivity {
	TextView tv_syn_addr, tv_syn_size, tv_syn_type, tv_syn_state, tv_syn_phone;
	GoodsBean gsb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_synopsis);

		// Callers must put a GoodsBean in the extras under "goodsBean"; the extras and the value
		// are used directly.
		gsb = ((GoodsBean) getIntent().getExtras().getSerializable("goodsBean"));

		findViewById(R.id.img_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SynopsisActivity.this.finish();
			}
		});
		((TextView) findViewById(R.id.txt_title_log)).setText("基本信息");

		tv_syn_addr = (TextView) findViewById(R.id.tv_syn_addr);
		tv_syn_size = (TextView) findViewById(R.id.tv_syn_size);
		tv_syn_type = (TextView) findViewById(R.id.tv_syn_type);
		tv_syn_state = (TextView) findViewById(R.id.tv_syn_state);
		tv_syn_phone = (TextView) findViewById(R.id.tv_syn_phone);

		tv_syn_addr.setText(gsb.getAddress());
		tv_syn_phone.setText(gsb.getContactUs());
		tv_syn_size.setText(gsb.getGoodsSize());
		// A state of 1 shows the first label; any other value shows the second.
		tv_syn_state.setText(gsb.getGoodsState() == 1 ? "可用" : "维护中");
		// Concatenating with "" turns the screen type into a String before display.
		tv_syn_type.setText(gsb.getScreenType() + "");
	}
}
