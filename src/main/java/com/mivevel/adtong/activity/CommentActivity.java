/*
 * Lists the comments for one goods item, whose id comes from the "goodId" intent extra. onCreate
 * disables pulling, attaches an empty MyAdapter and calls getData. getData fetches the list and
 * appends a CommentBean for each entry to list, then posts message 69649. mHandler passes list to
 * the adapter and notifies it. Each row shows the member account, time, text and a read-only star
 * rating mapped from the comment grade.
 */
package com.mivevel.adtong.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivevel.adtong.R;
import com.mivevel.adtong.adapter.BaseListAdapter;
import com.mivevel.adtong.bean.CommentBean;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshBase;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshListView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentActivity extends BaseFragmentActivity  {

	private PullToRefreshListView layout_scroll;// 下拉刷新控件
	private ListView listView;
	/**
	 * Ends with "?" so the goodsId query parameter can be appended directly.
	 */
	String base_uri = "/android/queryGoodsCommentList.xhtml?";
	
	private int good_id = 0;
	private MyAdapter mAdapter;
	private List<CommentBean> list;
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 69649:
				mAdapter.setItems(list);
				mAdapter.notifyDataSetChanged();
				break;

			default:
				break;
			}
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment);
		
		findViewById(R.id.img_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		((TextView)findViewById(R.id.txt_title_log)).setText("用户评论");
		
		// A missing extra gives 0, and the request is then sent with goodsId=0.
		good_id = getIntent().getIntExtra("goodId", 0);
		layout_scroll = (PullToRefreshListView) findViewById(R.id.layout_scroll);
		// Pulling is turned off, so the refresh view acts as a plain list.
		layout_scroll.setMode(PullToRefreshBase.Mode.DISABLED);
		listView = layout_scroll.getRefreshableView();
		mAdapter = new MyAdapter();
		listView.setAdapter(mAdapter);
		
		// Created after the adapter is attached; the adapter only receives it when the handler
		// runs setItems.
		list = new ArrayList<CommentBean>();
		String uri = base_uri+ "goodsId="+good_id;
		getData(uri);

	}
	/**
	 * 适配器
	 */
	public class MyAdapter extends BaseListAdapter<CommentBean>{

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(CommentActivity.this).inflate(
						R.layout.listview_comment_item, null);
				holder.tv_comm_context = (TextView) convertView.findViewById(R.id.tv_comm_context);
				holder.tv_comm_id = (TextView) convertView.findViewById(R.id.tv_comm_id);
				holder.tv_comm_time = (TextView) convertView.findViewById(R.id.tv_comm_time);
				holder.rb_comm_rating = (RatingBar) convertView.findViewById(R.id.rb_comm_rating);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			CommentBean cb = (CommentBean) getItem(position);
			holder.tv_comm_context.setText(cb.getCommentContent());
			holder.tv_comm_id.setText(cb.getMemberAccount());
			holder.tv_comm_time.setText(cb.getCommentTime());
			// Disabled so the rating is display-only and cannot be changed by touch.
			holder.rb_comm_rating.setEnabled(false);
			holder.rb_comm_rating.setNumStars(5);
			// Maps grade to stars: 0 gives 3, 1 gives 5, 3 gives 1, and any other value, including
			// 2, gives 5.
			switch (cb.getCommentGrade()) {
			case 0:	//一般
				holder.rb_comm_rating.setRating(3);
				break;
			case 1://好评
				holder.rb_comm_rating.setRating(5);
				break;
			case 3://差评
				holder.rb_comm_rating.setRating(1);
				break;
			default:
				holder.rb_comm_rating.setRating(5);
				break;
			}
			return convertView;
		}
		
		private class ViewHolder {
			TextView tv_comm_context;
			TextView tv_comm_id;
			TextView tv_comm_time;
			RatingBar rb_comm_rating;
		}
	}
	private void getData(String uri){
		showProcessDialog();
		NetUtil.addGetTask(this, uri, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject result) {
				try {
					if(result.getString("success").equals("success")){
						JSONArray ja = result.getJSONArray("listInfo");
						// All six fields are read without has(), so one missing field throws,
						// stops the loop and skips the handler message, leaving earlier entries in
						// list.
						for(int i=0;i<ja.length();i++){								
							JSONObject jo = ja.getJSONObject(i);								
							CommentBean cb = new CommentBean();
							cb.setCommentContent(jo.getString("commentContent"));
							cb.setCommentGrade(jo.getInt("commentGrade"));
							cb.setCommentTime(jo.getString("commentTime"));
							cb.setGoodsId(jo.getInt("goodsId"));
							cb.setMemberAccount(jo.getString("memberAccount"));
							cb.setOrderInfoId(jo.getInt("orderInfoId"));
							// Appends without clearing first, so each getData call adds to
							// whatever list already holds.
							list.add(cb);
						}	
						// The same code the handler checks before calling setItems and
						// notifyDataSetChanged.
						mHandler.sendEmptyMessage(69649);
					}else{
						Toast.makeText(CommentActivity.this, "服务器连接异常！", Toast.LENGTH_SHORT).show();
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
				hideProcessDialog(0);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(CommentActivity.this, "网络连接不到服务器！", Toast.LENGTH_SHORT).show();
			}
		});
	}

	
}
