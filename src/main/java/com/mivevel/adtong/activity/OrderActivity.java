package com.mivevel.adtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mivevel.adtong.R;
import com.mivevel.adtong.adapter.BaseListAdapter;
import com.mivevel.adtong.bean.OrderBean;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.NetUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * My orders (opened from the user centre): the logged-in member's orders from the server. An order
 * opens EvaluationActivity with its goodsId and orderId (the order row's orderinfoId).
 */
public class OrderActivity extends BaseFragmentActivity {

	private ListView list_order;
	private TextView txt_order_empty;
	private ArrayList<OrderBean> orderList = new ArrayList<OrderBean>();
	private OrderAdapter adapter = new OrderAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);

		findViewById(R.id.img_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		((TextView) findViewById(R.id.txt_title_log)).setText("我的订单");

		txt_order_empty = (TextView) findViewById(R.id.txt_order_empty);
		list_order = (ListView) findViewById(R.id.list_order);
		adapter.setItems(orderList);
		list_order.setAdapter(adapter);
		list_order.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				evaluate(orderList.get(position));
			}
		});

		if (CoreApp.getInstance().login_info == null) {
			Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
			return;
		}
		getData("/android/queryOrderList.xhtml?memberId="
				+ CoreApp.getInstance().login_info.getMemberId());
	}

	private void evaluate(OrderBean ob) {
		Intent it = new Intent(this, EvaluationActivity.class);
		it.putExtra("goodsId", String.valueOf(ob.getGoodsId()));
		it.putExtra("orderId", String.valueOf(ob.getOrderinfoId()));
		startActivity(it);
	}

	private void getData(String uri) {
		showProcessDialog();
		NetUtil.addGetTask(this, uri, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject result) {
				try {
					if ("success".equals(result.getString("success"))) {
						JSONArray ja = result.getJSONArray("list");
						Gson gson = new Gson();
						orderList.clear();
						for (int i = 0; i < ja.length(); i++) {
							orderList.add(gson.fromJson(ja.getJSONObject(i).toString(), OrderBean.class));
						}
						adapter.notifyDataSetChanged();
						txt_order_empty.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
					} else {
						Toast.makeText(OrderActivity.this, "服务器连接异常！", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				hideProcessDialog(0);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(OrderActivity.this, "网络连接不到服务器！", Toast.LENGTH_SHORT).show();
			}
		});
	}

	class OrderAdapter extends BaseListAdapter<OrderBean> {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(OrderActivity.this).inflate(
						R.layout.listview_order_item, null);
				holder.iv_icon = (ImageView) convertView.findViewById(R.id.img_order_icon);
				holder.tv_name = (TextView) convertView.findViewById(R.id.txt_order_name);
				holder.tv_number = (TextView) convertView.findViewById(R.id.txt_order_number);
				holder.tv_time = (TextView) convertView.findViewById(R.id.txt_order_time);
				holder.tv_price = (TextView) convertView.findViewById(R.id.txt_order_price);
				holder.btn_evaluate = (TextView) convertView.findViewById(R.id.btn_order_evaluate);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final OrderBean ob = orderList.get(position);
			displayImage(AppUtil.getAddress(OrderActivity.this) + ob.getGoodsDefaultPic(), holder.iv_icon);
			holder.tv_name.setText(ob.getGoodsName());
			holder.tv_number.setText("订单号：" + ob.getOrderclassNumber() + "  " + ob.getStoreName());
			holder.tv_time.setText("排期：" + ob.getAdvertisingCtime() + " 至 " + ob.getAdvertisingOtime());
			holder.tv_price.setText("￥" + ob.getOrderinfoPrice());
			holder.btn_evaluate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					evaluate(ob);
				}
			});
			return convertView;
		}

		private class ViewHolder {
			ImageView iv_icon;
			TextView tv_name;
			TextView tv_number;
			TextView tv_time;
			TextView tv_price;
			TextView btn_evaluate;
		}
	}
}
