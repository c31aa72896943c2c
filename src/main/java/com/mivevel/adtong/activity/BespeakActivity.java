/*
 * Collects booking details for cart goods passed in through the intent and submits them as one
 * order request. onCreate turns each GoodsCarBean into a BespeakBean row held in list. The adapter
 * renders those rows, and the row pickers and mark fields write back into them by position. The
 * footer submit button checks the three contact fields and every row's dates and duration. It then
 * serialises the rows into a JSON array and sends it, with the member id and contact fields, as
 * URL-encoded query parameters through getGetData, whose listener shows a toast and closes the
 * screen on success.
 */
package com.mivevel.adtong.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivevel.adtong.R;
import com.mivevel.adtong.adapter.BaseListAdapter;
import com.mivevel.adtong.bean.BespeakBean;
import com.mivevel.adtong.bean.GoodsCarBean;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.util.xlog.XLog;
import com.mivevel.adtong.widget.MyAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivevel.adtong.widget.wheelview.ScreenInfo;
import com.mivevel.adtong.widget.wheelview.WheelAdapter;
import com.mivevel.adtong.widget.wheelview.WheelMain;
import com.mivevel.adtong.widget.wheelview.WheelView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约界面
 *
 */
public class BespeakActivity extends BaseFragmentActivity {
	/**
	 * Contact name, phone and company name; all three must be non-empty before submission, checked
	 * in that order.
	 */
	private EditText et_bespeak_one;
	private EditText et_bespeak_two;
	private EditText et_bespeak_three;

	private ListView lv_bespeak_list;
	private MyAdapter mAdapter;
	/**
	 * Row data shared by the adapter, the per-row listeners and the submit handler; each row's
	 * edits are stored here by position rather than read back from the views.
	 */
	private ArrayList<BespeakBean> list;
 
	/**
	 * Pickers from the most recently opened dialog; the dialog confirm handlers read these fields,
	 * so they always see whichever picker was created last.
	 */
	private WheelMain wheelMain;
	private WheelView wheelNumber; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bespeak);

		findViewById(R.id.img_title_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		((TextView) findViewById(R.id.txt_title_log)).setText("预约");

		list = new ArrayList<BespeakBean>();

		// Without the extra, list stays empty, the toast is shown, and the screen is still built.
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().containsKey("bespeaks")) {
			ArrayList<GoodsCarBean> tList = (ArrayList<GoodsCarBean>) getIntent()
					.getSerializableExtra("bespeaks");
			for (int i = 0; i < tList.size(); i++) {
				list.add(new BespeakBean(tList.get(i)));
			}
		} else {
			Toast.makeText(this, "数据获取失败，请重新再试！", Toast.LENGTH_SHORT)
					.show();
		}

		et_bespeak_one = (EditText) findViewById(R.id.et_bespeak_one);
		et_bespeak_two = (EditText) findViewById(R.id.et_bespeak_two);
		et_bespeak_three = (EditText) findViewById(R.id.et_bespeak_three);

		lv_bespeak_list = (ListView) findViewById(R.id.lv_bespeak_list);
		View view = LayoutInflater.from(this).inflate(
				R.layout.listview_bespeak_footview_item, null);
		TextView btn_submit = (TextView) view
				.findViewById(R.id.btn_bespeak_foot_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(et_bespeak_one.getText().toString().equals("")){
					Toast.makeText(BespeakActivity.this, "联系人不能为空！", Toast.LENGTH_SHORT)
					.show();
				}else if(et_bespeak_two.getText().toString().equals("")){
					Toast.makeText(BespeakActivity.this, "联系电话不能为空！", Toast.LENGTH_SHORT)
					.show();
				}else if(et_bespeak_three.getText().toString().equals("")){
					Toast.makeText(BespeakActivity.this, "公司名称不能为空！", Toast.LENGTH_SHORT)
					.show();
				}else{ 
					// A row is incomplete if its schedule2, schedule1 or duration is empty, and
					// the loop stops at the first such row; the remark is not checked, and an
					// empty list passes.
					Boolean isComplex = true;
					for(BespeakBean b : list){
						if(b.getSchedule2().equals("")){
							isComplex = false;
							break;
						}else if(b.getSchedule1().equals("")){
							isComplex = false;
							break;
						}else if(b.getTimes().equals("")){
							isComplex = false;
							break;
						}
					}
					
					if(!isComplex){
						Toast.makeText(BespeakActivity.this, "请将订单数据补充完整！", Toast.LENGTH_SHORT).show();
						return;
					}
					
					try {
						String uri = AppUtil.getAddress(BespeakActivity.this) + "/android/addOrder.xhtml";
						
						JSONArray ja = new JSONArray();
						for(BespeakBean b : list){								
							JSONObject tmp = new JSONObject();
							tmp.put("goodsId", b.getGoodsId());
							tmp.put("shopcartId", b.getShopcartId());
							tmp.put("storeId", b.getStoreId());
							// Each picked date gets a fixed " 00:00" time appended before it is
							// sent.
							tmp.put("advertisingCtime",b.getSchedule1()+" 00:00");
							tmp.put("advertisingOtime", b.getSchedule2()+" 00:00");
							tmp.put("advertisingTrainSeconds", b.getTimes());
							tmp.put("advertisingRemarks", b.getMark());
							ja.put(tmp);
						}
						
						// Every value is URL-encoded as UTF-8 so the JSON text and free-form
						// contact fields survive in the query string; UTF-8 is a charset every
						// Java platform must support.
						uri +="?orderinfoList="+URLEncoder.encode(ja.toString(), "UTF-8")+"&memberId="+URLEncoder.encode(String.valueOf(CoreApp.getInstance().login_info.getMemberId()), "UTF-8")
							+"&memberName="+URLEncoder.encode(et_bespeak_one.getText().toString(), "UTF-8")+
							"&memberPhone="+URLEncoder.encode(et_bespeak_two.getText().toString(), "UTF-8")+"&memberCompanyName="+URLEncoder.encode(et_bespeak_three.getText().toString(), "UTF-8");
						
						getGetData(uri);
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
		});
		// Added with isSelectable false so the submit footer does not act as a clickable list
		// item; it goes in before setAdapter, which ListView on older platform versions requires.
		lv_bespeak_list.addFooterView(view, null, false);

		mAdapter = new MyAdapter();
		lv_bespeak_list.setAdapter(mAdapter);
		mAdapter.setItems(list);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Same response handling as getGetData, but the parameters travel in a map through
	 * NetUtil.addPostTask instead of in the URL.
	 */
	@SuppressWarnings("unused")
	private void getPostData(String uri, HashMap<String,Object> paramap) { 

		showProcessDialog();
		Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					XLog.d(response.toString());
					 
					// getString throws JSONException if the field is missing; that is caught
					// below, so the progress dialog is still hidden.
					if (response.getString("success").equals(
							"success")) { 
						Toast.makeText(BespeakActivity.this, "预约订单提交成功！", Toast.LENGTH_SHORT).show();
						finish();
					}else{
						Toast.makeText(BespeakActivity.this, "服务器连接异常！", Toast.LENGTH_SHORT).show(); 
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				hideProcessDialog(0);
			}
		};

		Response.ErrorListener errorLisener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(BespeakActivity.this, "网络连接不到服务器！", Toast.LENGTH_SHORT)
						.show();
			}
		};

		NetUtil.addPostTask(this, paramap, uri, listener,
				errorLisener, true);
	
	}

	/**
	 * Shows the progress dialog and queues a GET for the already-built URL; both listeners hide
	 * the dialog, so it closes on success, on a failed request or on a parse error.
	 */
	private void getGetData(String uri) {

		showProcessDialog();
		Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					XLog.d(response.toString());
					 
					// A missing success field throws JSONException, which is caught so
					// hideProcessDialog still runs.
					if (response.getString("success").equals(
							"success")) { 
						Toast.makeText(BespeakActivity.this, "预约订单提交成功！", Toast.LENGTH_SHORT).show();
						finish();
					}else{
						Toast.makeText(BespeakActivity.this, "服务器连接异常！", Toast.LENGTH_SHORT).show(); 
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				hideProcessDialog(0);
			}
		};

		Response.ErrorListener errorLisener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(BespeakActivity.this, "网络连接不到服务器！", Toast.LENGTH_SHORT)
						.show();
			}
		};

		NetUtil.addGetTask(this, uri, listener,
				errorLisener, true);

	}
 
	/**
	 * Binds one BespeakBean per row; views are recycled through ViewHolder, but listeners are
	 * rebuilt on every bind so they capture the current position.
	 */
	class MyAdapter extends BaseListAdapter<BespeakBean> {

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(BespeakActivity.this).inflate(
						R.layout.listview_bespeak_item, null);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Reads the activity's list directly, the same list handed to setItems in onCreate.
			final BespeakBean bb = list.get(position);
			holder.tv_goodscar_title = (TextView) convertView
					.findViewById(R.id.tv_goodscar_title);
			holder.tv_goodscar_title.setText(bb.getGoodsName());

			holder.et_bespeak_mark = (EditText) convertView
					.findViewById(R.id.et_bespeak_mark);
			// The old watcher still writes to the row it was bound for; removing it before setText
			// stops the new row's mark from overwriting the previous row's bean when a view is
			// recycled.
			if (holder.markWatcher != null) {
				holder.et_bespeak_mark.removeTextChangedListener(holder.markWatcher);
			}
			holder.et_bespeak_mark.setText(bb.getMark());
			holder.markWatcher = new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					list.get(position).setMark(s.toString());
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			};
			holder.et_bespeak_mark.addTextChangedListener(holder.markWatcher);
			holder.btn_bespeak_time = (TextView) convertView
					.findViewById(R.id.btn_bespeak_time);
			holder.btn_bespeak_time.setText(bb.getTimes());
			// Final copy so the dialog callbacks can update this row's labels after a choice.
			final ViewHolder holder1 = holder;
			holder.btn_bespeak_time.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					View genderpicker = LayoutInflater.from(BespeakActivity.this)
							.inflate(R.layout.wheel_number_picker, null); 
					ScreenInfo screenInfo = new ScreenInfo(BespeakActivity.this);  
					wheelNumber = (WheelView) genderpicker.findViewById(R.id.wheel_number);
					wheelNumber.setMinimumHeight(screenInfo.getHeight() / 5);
					wheelNumber.TEXT_SIZE = (int) ScreenInfo
							.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, BespeakActivity.this);
					// Offers durations 1 to 30: item index i shows MIN_NUM + i, so index 0 shows 1
					// and index 29 shows 30, giving 30 items.
					wheelNumber.setAdapter(new WheelAdapter() {
						private int MAX_NUM = 30;
						private int MIN_NUM = 1;
						@Override
						public int getMaximumLength() {
							return MAX_NUM;
						}

						@Override
						public int getItemsCount() {
							return MAX_NUM - MIN_NUM + 1;
						}

						@Override
						public String getItem(int index) {
							int value = MIN_NUM + index;
							return String.valueOf(value);
						}
					});
					wheelNumber.setCyclic(true);
					// Preselects the stored value: text "12" maps to index 11; with no value yet,
					// index 5 is used, which shows 6.
					wheelNumber.setCurrentItem(holder1.btn_bespeak_time.getText().toString().equals("")?5:Integer.valueOf(holder1.btn_bespeak_time.getText().toString())-1);
					
					new MyAlertDialog(BespeakActivity.this).builder()
							.setTitle("选择广告时长").setView(genderpicker)
							.setPositiveButton("确定", new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									System.out.println(wheelNumber.getCurrentItem());
									// Converts the index back to the value, e.g. index 11 stores
									// "12", and updates both the bean and the label.
									list.get(position).setTimes(""+(wheelNumber.getCurrentItem()+1));
									holder1.btn_bespeak_time.setText(""+(wheelNumber.getCurrentItem()+1));
								}
							}).show();
				}
			});
			holder.btn_bespeak_schedule1 = (TextView) convertView
					.findViewById(R.id.btn_bespeak_schedule1);
			holder.btn_bespeak_schedule2 = (TextView) convertView
					.findViewById(R.id.btn_bespeak_schedule2);
			holder.btn_bespeak_schedule1.setText(bb.getSchedule1());
			holder.btn_bespeak_schedule2.setText(bb.getSchedule2());

			holder.btn_bespeak_schedule1
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) { 
							View timepicker = LayoutInflater.from(
									BespeakActivity.this).inflate(
									R.layout.wheel_date_picker, null);
							ScreenInfo screenInfo = new ScreenInfo(BespeakActivity.this);
							wheelMain = new WheelMain(timepicker);
							wheelMain.screenheight = screenInfo.getHeight();
							Calendar calendar = Calendar.getInstance();
							int year = calendar.get(Calendar.YEAR);
							int month = calendar.get(Calendar.MONTH);
							int day = calendar.get(Calendar.DAY_OF_MONTH); 
							// The year range is set through static setters, so it applies to
							// WheelMain as a whole: one year either side of the current one.
							// Calendar.MONTH is zero-based as passed to initDateTimePicker.
							WheelMain.setSTART_YEAR(year - 1);
							WheelMain.setEND_YEAR(year + 1);
							wheelMain.initDateTimePicker(year, month, day);
							new MyAlertDialog(BespeakActivity.this).builder()
									.setTitle("选择排期时间").setView(timepicker)
									.setPositiveButton("确定", new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											// Stores the picker's formatted time in the bean and
											// the label; submission later appends " 00:00" to it.
											list.get(position).setSchedule1(wheelMain.getTime());
											holder1.btn_bespeak_schedule1.setText(wheelMain.getTime());
										}
									}).show();
						}
					});
			// Same picker as schedule1, but the confirmed result goes to schedule2.
			holder.btn_bespeak_schedule2
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) { 
							View timepicker = LayoutInflater.from(
									BespeakActivity.this).inflate(
									R.layout.wheel_date_picker, null);
							ScreenInfo screenInfo = new ScreenInfo(BespeakActivity.this);
							wheelMain = new WheelMain(timepicker);
							wheelMain.screenheight = screenInfo.getHeight();
							Calendar calendar = Calendar.getInstance();
							int year = calendar.get(Calendar.YEAR);
							int month = calendar.get(Calendar.MONTH);
							int day = calendar.get(Calendar.DAY_OF_MONTH); 
							WheelMain.setSTART_YEAR(year - 1);
							WheelMain.setEND_YEAR(year + 1);
							wheelMain.initDateTimePicker(year, month, day);
							new MyAlertDialog(BespeakActivity.this).builder()
									.setTitle("选择排期时间").setView(timepicker)
									.setPositiveButton("确定", new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											list.get(position).setSchedule2(wheelMain.getTime());
											holder1.btn_bespeak_schedule2.setText(wheelMain.getTime());
										}
									}).show();
						}
					});

			return convertView;
		}
	}

	/**
	 * markWatcher is kept so the next bind of this view can remove it before attaching a new one.
	 */
	class ViewHolder {
		public EditText et_bespeak_mark;
		public TextWatcher markWatcher;
		public TextView tv_goodscar_title;
		public TextView btn_bespeak_time;
		public TextView btn_bespeak_schedule1;
		public TextView btn_bespeak_schedule2;
	}

}
