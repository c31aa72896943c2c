/*
 * Shows the logged-in member's collected goods as a two-column grid inside a pull-to-refresh
 * scroll view. onCreate sets up the title bar and grid, builds a query path from the member id in
 * CoreApp's login info, and calls getData. getData shows a progress dialog and sends a GET through
 * NetUtil. On success it parses each "listInfo" entry into a GoodsBean, refills classifyList and
 * posts message 69649 to mHandler. The handler then sets a new CollectionGridAdapter over that
 * list, and tapping a cell opens GoodsDetaillActivity with the tapped bean.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.GoodsBean;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.widget.ScrollGridView;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshBase;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshScrollView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CollectionActivity extends BaseFragmentActivity {

	private ScrollGridView grid_collection_goods;// 广告商品列表
	private PullToRefreshScrollView layout_scroll;// 下拉刷新

	/**
	 * Written by the network callback and read by each adapter built from it; getData clears it
	 * before refilling, so a repeated load replaces the items instead of appending to them.
	 */
	private ArrayList<GoodsBean> classifyList = new ArrayList<GoodsBean>();
	/**
	 * Created with the no-argument constructor, so it is bound to the looper of the thread that
	 * builds the activity, and handleMessage runs there.
	 */
	private Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Must match the code sent at the end of a successful parse in getData; a new adapter
			// is built over classifyList each time it arrives.
			case 69649:
				//数据更新 刷新列表
				grid_collection_goods.setAdapter(new CollectionGridAdapter(classifyList));
				
				break;

			default:
				break;
			}
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection);
		
		findViewById(R.id.img_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		((TextView)findViewById(R.id.txt_title_log)).setText("收藏");
		
		layout_scroll = (PullToRefreshScrollView) findViewById(R.id.layout_scroll);
		// Allows only the pull-down gesture from the top of the scroll view.
		layout_scroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		layout_scroll
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						// A refresh only shows this toast; it does not call getData again, so the
						// grid keeps the data from the first load.
						Toast.makeText(CollectionActivity.this, "刷新完成！", Toast.LENGTH_SHORT).show();
						// Ends the refreshing state so the header can collapse; without it the
						// view stays in refresh mode.
						refreshView.onRefreshComplete();
					}
				});

		grid_collection_goods = (ScrollGridView) findViewById(R.id.grid_collection_goods);
		// A transparent selector, so pressed cells show no default highlight.
		grid_collection_goods.setSelector(new ColorDrawable(0));
		grid_collection_goods.setNumColumns(2);
		
		// login_info is dereferenced here, so a member must be logged in before this screen opens;
		// the path is relative and is passed as is to NetUtil.
		String uri = "/android/queryGoodsCollectionEntityList.xhtml?memberId="+CoreApp.getInstance().login_info.getMemberId();
		getData(uri);
	}

	/**
	 * 广告商品列表Adapter
	 * 
	 */
	class CollectionGridAdapter extends BaseAdapter {

		/**
		 * Holds the list reference passed in, the same classifyList object, so a later clear in
		 * getData changes what this adapter sees.
		 */
		private ArrayList<GoodsBean> list;

		public CollectionGridAdapter(ArrayList<GoodsBean> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates a cell and looks up its four views only when no recycled view is offered;
			// recycled cells reuse the holder stored in their tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(
						CollectionActivity.this).inflate(
						R.layout.grid_func_ad_item, null);
				// Each new cell gets a white background, so the grid's own background does not
				// show through a cell.
				convertView.setBackgroundColor(Color.rgb(255, 255, 255));
				holder.iv_icon = (ImageView) convertView
						.findViewById(R.id.img_grid_item_icon);
				holder.tv_price = (TextView) convertView
						.findViewById(R.id.txt_grid_item_price);
				holder.tv_name = (TextView) convertView
						.findViewById(R.id.txt_grid_item_name);
				holder.tv_loc = (TextView) convertView
						.findViewById(R.id.txt_grid_item_loc);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Final so the click listener below can capture the bean for this position.
			final GoodsBean gb = list.get(position);
			// The image URL is the address from AppUtil followed by the goods' relative picture
			// path.
			displayImage(AppUtil.getAddress(CollectionActivity.this)+gb.getGoodsDefaultPic(), holder.iv_icon);			
			holder.tv_price.setText(gb.getGoodsPrice());
			holder.tv_name.setText(gb.getGoodsName());
			holder.tv_loc.setText(gb.getAddress());
			
			// Replaced on every bind, so a recycled cell opens the goods it currently shows, not
			// the one it was first made for.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent it = new Intent(CollectionActivity.this,GoodsDetaillActivity.class);
					// Passed as an extra, which needs GoodsBean to be Serializable or Parcelable
					// for this putExtra call to compile.
					it.putExtra("goods_detail", gb);
					startActivity(it);
				}
			});
			return convertView;
		}

		private class ViewHolder {
			ImageView iv_icon;
			TextView tv_price;
			TextView tv_name;
			TextView tv_loc;
		}

	}
	/**
	 * Runs one load. Every path through both listeners ends by hiding the dialog that is shown
	 * here.
	 */
	private void getData(String uri){
		showProcessDialog();
		NetUtil.addGetTask(this, uri, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject result) {
				try {
					// The "success" field must hold the string "success"; if the field is missing,
					// getString throws, and the catch below swallows the exception.
					if(result.getString("success").equals("success")){
						JSONArray ja = result.getJSONArray("listInfo");
						classifyList.clear();
						for(int i=0;i<ja.length();i++){								
							JSONObject jo = ja.getJSONObject(i);	
							GoodsBean gb = new GoodsBean();
							
							// Optional fields fall back to "" for strings and -1 for numbers
							// through has(); for example, an entry without cityId gets cityId -1.
							gb.setAddress(jo.has("address")?jo.getString("address"):"");
							gb.setCarNum(jo.has("carNum")?jo.getString("carNum"):"");
							gb.setCityId(jo.has("cityId")?jo.getInt("cityId"):-1);
							gb.setCityText(jo.has("cityText")?jo.getString("cityText"):"");
							gb.setCollectionNum(jo.has("collectionNum")?jo.getInt("collectionNum"):-1);
							gb.setCommentNum(jo.has("commentNum")?jo.getInt("commentNum"):-1);
							gb.setContactUs(jo.has("contactUs")?jo.getString("contactUs"):"");
							gb.setCoordinate(jo.has("coordinate")?jo.getString("coordinate"):"");
							gb.setCornerCase(jo.has("cornerCase")?jo.getString("cornerCase"):"");
							gb.setCountyId(jo.has("countyId")?jo.getInt("countyId"):-1);
							gb.setCountyText(jo.has("countyText")?jo.getString("countyText"):"");
							gb.setGoodsBasicInfo(jo.has("goodsBasicInfo")?jo.getString("goodsBasicInfo"):"");
							gb.setGoodsCateType(jo.has("goodsCateType")?jo.getInt("goodsCateType"):-1);
							// Unlike the others, goodsCity and goodsDefaultPic are read without
							// has(), so an entry missing either throws. The loop then stops, the
							// entries already added stay in classifyList, and no message is
							// posted. For example, if the third entry lacks goodsDefaultPic, the
							// list holds two items but the grid is not rebuilt.
							gb.setGoodsCity(jo.getString("goodsCity"));
							gb.setGoodsDefaultPic(jo.getString("goodsDefaultPic"));
							gb.setGoodsId(jo.has("goodsId")?jo.getInt("goodsId"):-1);
							gb.setGoodsName(jo.has("goodsName")?jo.getString("goodsName"):"");
							gb.setGoodsPrice(jo.has("goodsPrice")?jo.getString("goodsPrice"):"");
							gb.setGoodsSize(jo.has("goodsSize")?jo.getString("goodsSize"):"");
							gb.setGoodsState(jo.has("goodsState")?jo.getInt("goodsState"):-1);
							gb.setGoodsType(jo.has("goodsType")?jo.getInt("goodsType"):-1);
							gb.setIsInDoor(jo.has("isInDoor")?jo.getInt("isInDoor"):-1);
							gb.setOwnerShipe(jo.has("ownerShipe")?jo.getString("ownerShipe"):"");
							gb.setMediaName(jo.has("mediaName")?jo.getString("mediaName"):"");
							gb.setMediaType(jo.has("mediaType")?jo.getString("mediaType"):"");
							gb.setMonitorAccount(jo.has("monitorAccount")?jo.getString("monitorAccount"):"");
							gb.setMonitorDeviceId(jo.has("monitorDeviceId")?jo.getString("monitorDeviceId"):"");
							gb.setMonitorPassword(jo.has("monitorPassword")?jo.getString("monitorPassword"):"");
							gb.setNearMonitorAccount(jo.has("nearMonitorAccount")?jo.getString("nearMonitorAccount"):"");
							gb.setNearMonitorDeviceId(jo.has("nearMonitorDeviceId")?jo.getString("nearMonitorDeviceId"):"");
							gb.setNearMonitorPassword(jo.has("nearMonitorPassword")?jo.getString("nearMonitorPassword"):"");
							gb.setPageView(jo.has("pageView")?jo.getInt("pageView"):-1);
							gb.setPeopleNum(jo.has("peopleNum")?jo.getString("peopleNum"):"");
							gb.setPicSrcString(jo.has("picSrcString")?jo.getString("picSrcString"):"");
							gb.setPixelPitch(jo.has("pixelPitch")?jo.getString("pixelPitch"):"");
							gb.setPlayFormat(jo.has("playFormat")?jo.getString("playFormat"):"");
							gb.setProvinceId(jo.has("provinceId")?jo.getInt("provinceId"):-1);
							gb.setProvinceText(jo.has("provinceText")?jo.getString("provinceText"):"");
							gb.setRecommIndex(jo.has("recommIndex")?jo.getInt("recommIndex"):-1);
							gb.setRecommIndexTime(jo.has("recommIndexTime")?jo.getString("recommIndexTime"):"");
							gb.setResolution(jo.has("resolution")?jo.getString("resolution"):"");
							gb.setScreenBright(jo.has("screenBright")?jo.getString("screenBright"):"");
							gb.setScreenPoint(jo.has("screenPoint")?jo.getString("screenPoint"):"");
							gb.setScreenShape(jo.has("screenShape")?jo.getString("screenShape"):"");
							gb.setScreenType(jo.has("screenType")?jo.getString("screenType"):"");
							gb.setShelveFlage(jo.has("shelveFlage")?jo.getInt("shelveFlage"):-1);
							gb.setShelveTime(jo.has("shelveTime")?jo.getString("shelveTime"):"");
							gb.setShowType(jo.has("showType")?jo.getInt("showType"):-1);
							gb.setStoreId(jo.has("storeId")?jo.getInt("storeId"):-1);
							gb.setSuitIndustry(jo.has("suitIndustry")?jo.getString("suitIndustry"):"");
							gb.setVolume(jo.has("volume")?jo.getInt("volume"):-1);
						
							classifyList.add(gb);
						}	
						// Hands the filled list to mHandler, which swaps in a new adapter; an
						// empty "listInfo" still posts it and shows an empty grid.
						mHandler.sendEmptyMessage(69649);
					}else{
						Toast.makeText(CollectionActivity.this, "服务器连接异常！", Toast.LENGTH_SHORT).show();
					}
				}catch (Exception e) {
					// Parse and field errors are only printed; the user sees no message for them.
					e.printStackTrace();
				}
				// Placed after the try so the dialog closes on success, on a server failure and on
				// a parse exception alike.
				hideProcessDialog(0);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network or HTTP failure: closes the dialog and reports that the server could not
				// be reached.
				hideProcessDialog(0);
				Toast.makeText(CollectionActivity.this, "网络连接不到服务器！", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
