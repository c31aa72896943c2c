/*
 * Shows one store's page, fetched by a GET request keyed by the "storeId" intent extra. onCreate
 * wires up the views first and then starts the request, so the views exist before any reply
 * arrives. A successful JSON reply is parsed by Gson into the shared storeBean field, and message
 * 1 is sent to the handler. The handler then fills the images, the text fields and the hot-goods
 * grid from that bean. Two toggle listeners swap a text block or the grid with an image, and
 * tapping a grid cell opens the goods detail screen.
 */
package com.mivevel.adtong.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.GoodsBean;
import com.mivevel.adtong.bean.StoreBean;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.widget.ScrollGridView;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshBase;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshScrollView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONObject;

public class InterStoreActivity extends BaseFragmentActivity {

	StoreBean storeBean;
	ImageView img_title_back;
	ImageView img_centerhead;
	ImageView img_mygoods;
	ImageView img_storeLogo;
	ImageView img_store_info;
	TextView txt_title_log;
	LinearLayout btn_store_info;
	LinearLayout btn_store_all_resources;
	TextView tex_storeName;

	TextView tex_store_tel;

	TextView tex_store_info;

	TextView tex_store_address;
	private ScrollGridView grid_inter_store;

	private PullToRefreshScrollView layout_scroll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inter_store);


		init();
		// The id defaults to 1 when the extra is missing; concatenating "" turns the int into the
		// string that query appends to the URL.
		query(getIntent().getIntExtra("storeId", 1) + "");
		
	}

	/**
	 * Only message 1 is handled, and it is sent from query's success path right after storeBean is
	 * assigned, so the bean is set when it is read here; any other code falls through and does
	 * nothing.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				/**
				 * 绑定所有数据
				 **/

				displayImage(AppUtil.getAddress(InterStoreActivity.this)
						+ storeBean.getEntity().getCenterHead(), img_centerhead);

				displayImage(AppUtil.getAddress(InterStoreActivity.this)
						+ storeBean.getEntity().getStoreLogo(), img_storeLogo);

				tex_storeName.setText("" + storeBean.getEntity().getStoreName());
				tex_store_tel.setText("电话号码：" +storeBean.getEntity().getMemberTel());
				tex_store_address.setText("公司地址：" +storeBean.getEntity().getAddress());
				tex_store_info.setText("公司地址：" +storeBean.getEntity().getApplyRemark());


//热销商品
				GoodsClassifyGridAdapter adapter = new GoodsClassifyGridAdapter(
						storeBean.getHotGoodsList());
				grid_inter_store.setAdapter(adapter);


				// After the grid is filled, focus is moved onto the header image at the top of the
				// page.
				img_centerhead.setFocusable(true);
				img_centerhead.setFocusableInTouchMode(true);
				img_centerhead.requestFocus(); 
				break;

			default:
				break;
			}
		}
	};
	/**
	 * Shared by the response callback, which maps the whole reply object onto StoreBean.
	 */
	Gson gson = new Gson();

	private void init() {
		((TextView) findViewById(R.id.txt_title_log)).setText("店铺首页");
		findViewById(R.id.img_title_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});

		img_centerhead = (ImageView) findViewById(R.id.img_centerhead);
	img_mygoods = (ImageView) findViewById(R.id.img_mygoods);


		img_store_info = (ImageView) findViewById(R.id.img_store_info);
		img_storeLogo = (ImageView)findViewById(R.id.img_storeLogo);


		tex_storeName = (TextView)findViewById(R.id.tex_storeName);
		tex_store_tel = (TextView) findViewById(R.id.tex_store_tel);
		tex_store_info = (TextView) findViewById(R.id.tex_store_info);
		tex_store_address = (TextView) findViewById(R.id.tex_store_address);



		layout_scroll = (PullToRefreshScrollView) findViewById(R.id.layout_scroll);

		// With the mode disabled the listener below is not triggered by pulling; it would only
		// show a toast and end the refresh, without reloading anything.
		layout_scroll.setMode(PullToRefreshBase.Mode.DISABLED);

		layout_scroll
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView) {

						// A duration of 0 is the value of Toast.LENGTH_SHORT.
						Toast.makeText(InterStoreActivity.this, "刷新完成！", 0)
								.show();
						refreshView.onRefreshComplete();
					}
				});

		grid_inter_store = (ScrollGridView) findViewById(R.id.grid_inter_store);
		// A transparent selector keeps cells from showing a highlight when pressed.
		grid_inter_store.setSelector(new ColorDrawable(Color.TRANSPARENT));

		btn_store_info = (LinearLayout) findViewById(R.id.btn_store_info);
		btn_store_info.setOnClickListener(new View.OnClickListener() {

			// State lives in this listener and starts true: the first tap shows the info text and
			// hides the image, the next tap reverses it, and each tap flips the flag.
			boolean flag = true;

			@Override
			public void onClick(View v) {

				if (flag) {
					tex_store_info.setVisibility(View.VISIBLE);
					img_store_info.setVisibility(View.GONE);
					flag = false;
				} else {
					flag = true;
					tex_store_info.setVisibility(View.GONE);
					img_store_info.setVisibility(View.VISIBLE);
				}
			}
		});
		
		btn_store_all_resources = (LinearLayout)findViewById(R.id.btn_store_all_resources);
		btn_store_all_resources.setOnClickListener(new View.OnClickListener() {

			// Same toggle as the info button, here between the goods grid and the img_mygoods
			// image.
			boolean flag = true;

			@Override
			public void onClick(View v) {

				if (flag) {
					grid_inter_store.setVisibility(View.VISIBLE);
					img_mygoods.setVisibility(View.GONE);
					flag = false;
				} else {
					flag = true;
					grid_inter_store.setVisibility(View.GONE);
					img_mygoods.setVisibility(View.VISIBLE);
				}


			}
		});
		
		
	}



	/**
	 * Builds a relative path with the store id as the query parameter and hands it, with both
	 * callbacks, to NetUtil.
	 */
	private void query(String storeid) {
		String url = "/android/queryStoreInfo.xhtml?storeId=" +storeid;

		NetUtil.addGetTask(this, url, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// The reply must carry a "success" field equal to "success". A missing field
					// throws a JSONException, and that lands in the catch below with the
					// server-error toast, as does a Gson parse failure.
					String result = response.getString("success");
					if (result.equals("success")) {


						storeBean = gson.fromJson(response.toString(),
								com.mivevel.adtong.bean.StoreBean.class);
						handler.sendEmptyMessage(1);
					} else {
						Toast.makeText(InterStoreActivity.this, "联网失败",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(InterStoreActivity.this, "失败，服务器异常！",
							Toast.LENGTH_SHORT).show();
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Toast.makeText(InterStoreActivity.this, "失败，请检查网络是否通畅！",
						Toast.LENGTH_SHORT).show();

			}
		});


	}

	/**
	 * Binds GoodsBean items to cells of the grid_func_ad_item layout; getCount reads the list
	 * size, so the list passed in must be non-null.
	 */
	class GoodsClassifyGridAdapter extends BaseAdapter {

		private ArrayList<GoodsBean> list;
		public GoodsClassifyGridAdapter(ArrayList<GoodsBean> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the GoodsBean; code that needs the data must index
			// list itself.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// A new cell is inflated only when there is no recycled view; its child views are
			// cached in a ViewHolder stored as the tag, so reused cells skip findViewById.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(InterStoreActivity.this)
						.inflate(R.layout.grid_func_ad_item, null);
				convertView.setBackgroundColor(Color.rgb(255, 255, 255));
				holder.iv_icon = (ImageView) convertView.findViewById(R.id.img_grid_item_icon);
				holder.tv_price = (TextView) convertView.findViewById(R.id.txt_grid_item_price);
				holder.tv_name = (TextView) convertView.findViewById(R.id.txt_grid_item_name);
				holder.tv_loc = (TextView) convertView.findViewById(R.id.txt_grid_item_loc);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// The item is final so the click listener can capture it. The listener is set again on
			// every bind, so a recycled cell opens its current item and not the one it showed
			// before.
			final GoodsBean gb = list.get(position);
			displayImage(AppUtil.getAddress(InterStoreActivity.this)
					+ gb.getGoodsDefaultPic(), holder.iv_icon);
			holder.tv_price.setText(gb.getGoodsPrice());
			System.out.println("*********");
			holder.tv_name.setText(gb.getGoodsName());
			holder.tv_loc.setText(gb.getAddress());
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					Intent it = new Intent(InterStoreActivity.this, GoodsDetaillActivity.class);
					// This putExtra call compiles only because GoodsBean is Serializable or
					// Parcelable, and the detail screen reads the item under the "goods_detail"
					// key.
					it.putExtra("goods_detail", gb);
					startActivity(it);
				}
			});
			return convertView;
		}

		private class ViewHolder {
			public ImageView iv_icon;
			public TextView tv_price;
			public TextView tv_name;
			public TextView tv_loc;
		}
	}

}
