package com.mivevel.adtong.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mivevel.adtong.R;
import com.mivevel.adtong.activity.BespeakActivity;
import com.mivevel.adtong.activity.MainActivity;
import com.mivevel.adtong.adapter.BaseListAdapter;
import com.mivevel.adtong.bean.GoodsCarBean;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.NetUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The booking cart tab (shown when logged in): the member's cart items from the server (what the
 * goods detail's add-to-cart stored). The member picks items and goes on to BespeakActivity with
 * "bespeaks" = the picked GoodsCarBeans. The list is reloaded whenever the tab shows again, so items
 * booked meanwhile are gone.
 */
public class GoodsCarFragment extends Fragment implements OnClickListener {

	private MainActivity activity;
	private View rootView;
	private ListView list_goodscar;
	private TextView txt_goodscar_empty;
	private TextView txt_goodscar_count;

	private ArrayList<GoodsCarBean> carList = new ArrayList<GoodsCarBean>();
	/** shopcartIds of the picked items */
	private Set<String> picked = new HashSet<String>();
	private GoodsCarAdapter adapter = new GoodsCarAdapter();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = (MainActivity) getActivity();
		rootView = inflater.inflate(R.layout.fragment_goodscar, null);

		rootView.findViewById(R.id.img_title_setting).setVisibility(View.GONE);
		TextView txt_title_topic = (TextView) rootView.findViewById(R.id.txt_title_topic);
		txt_title_topic.setTextColor(Color.rgb(255, 255, 255));
		txt_title_topic.setText("预约车");

		txt_goodscar_empty = (TextView) rootView.findViewById(R.id.txt_goodscar_empty);
		txt_goodscar_count = (TextView) rootView.findViewById(R.id.txt_goodscar_count);
		list_goodscar = (ListView) rootView.findViewById(R.id.list_goodscar);
		adapter.setItems(carList);
		list_goodscar.setAdapter(adapter);
		list_goodscar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String shopcartId = carList.get(position).getShopcartId();
				if (!picked.remove(shopcartId)) {
					picked.add(shopcartId);
				}
				adapter.notifyDataSetChanged();
				showCount();
			}
		});
		rootView.findViewById(R.id.btn_goodscar_bespeak).setOnClickListener(this);
		showCount();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!isHidden()) {
			getData();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			getData();
		}
	}

	private void showCount() {
		txt_goodscar_count.setText("已选 " + picked.size() + " 项");
	}

	@Override
	public void onClick(View v) {
		ArrayList<GoodsCarBean> bespeaks = new ArrayList<GoodsCarBean>();
		for (GoodsCarBean gcb : carList) {
			if (picked.contains(gcb.getShopcartId())) {
				bespeaks.add(gcb);
			}
		}
		if (bespeaks.isEmpty()) {
			Toast.makeText(activity, "请选择要预约的广告位！", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent it = new Intent(activity, BespeakActivity.class);
		it.putExtra("bespeaks", bespeaks);
		startActivity(it);
	}

	private void getData() {
		if (CoreApp.getInstance().login_info == null) {
			Toast.makeText(activity, "请先登录！", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.showProcessDialog();
		NetUtil.addGetTask(activity, "/android/queryShopCartList.xhtml?memberId="
				+ CoreApp.getInstance().login_info.getMemberId(),
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject result) {
						try {
							if ("success".equals(result.getString("success"))) {
								JSONArray ja = result.getJSONArray("list");
								Gson gson = new Gson();
								carList.clear();
								Set<String> ids = new HashSet<String>();
								for (int i = 0; i < ja.length(); i++) {
									GoodsCarBean gcb = gson.fromJson(ja.getJSONObject(i).toString(), GoodsCarBean.class);
									carList.add(gcb);
									ids.add(gcb.getShopcartId());
								}
								// items no longer in the cart are no longer picked
								picked.retainAll(ids);
								adapter.notifyDataSetChanged();
								showCount();
								txt_goodscar_empty.setVisibility(carList.isEmpty() ? View.VISIBLE : View.GONE);
							} else {
								Toast.makeText(activity, "服务器连接异常！", Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						activity.hideProcessDialog(0);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						activity.hideProcessDialog(0);
						Toast.makeText(activity, "网络连接不到服务器！", Toast.LENGTH_SHORT).show();
					}
				});
	}

	class GoodsCarAdapter extends BaseListAdapter<GoodsCarBean> {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(activity).inflate(
						R.layout.listview_goodscar_item, null);
				holder.cb_goodscar = (CheckBox) convertView.findViewById(R.id.cb_goodscar);
				holder.iv_icon = (ImageView) convertView.findViewById(R.id.img_goodscar_icon);
				holder.tv_name = (TextView) convertView.findViewById(R.id.txt_goodscar_name);
				holder.tv_price = (TextView) convertView.findViewById(R.id.txt_goodscar_price);
				holder.tv_time = (TextView) convertView.findViewById(R.id.txt_goodscar_time);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			GoodsCarBean gcb = carList.get(position);
			holder.cb_goodscar.setChecked(picked.contains(gcb.getShopcartId()));
			activity.displayImage(AppUtil.getAddress(activity) + gcb.getGoodsDefaultPic(), holder.iv_icon);
			holder.tv_name.setText(gcb.getGoodsName());
			holder.tv_price.setText("￥" + gcb.getGoodsPrice());
			holder.tv_time.setText(gcb.getAdvertisingCtime() + " 至 " + gcb.getAdvertisingOtime());
			return convertView;
		}

		private class ViewHolder {
			CheckBox cb_goodscar;
			ImageView iv_icon;
			TextView tv_name;
			TextView tv_price;
			TextView tv_time;
		}
	}
}
