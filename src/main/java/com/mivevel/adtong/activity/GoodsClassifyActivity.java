/*
 * Shows a two-column grid of advertising goods filtered by three spinners: category, goods type
 * and indoor or outdoor position. At start it requests the category names from the server. When
 * they arrive, the handler rebuilds the first spinner, attaches one selection listener to all
 * three spinners and, on the first load, preselects the category given by the intent's ChooseType.
 * Each selection calls query, which builds the list URL from the current choices, parses the reply
 * with Gson and hands it to the handler, which swaps in a new grid adapter. The shared first flag
 * lets the intent's values shape only the first query.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.GoodsBean;
import com.mivevel.adtong.bean.GoodsListBean;
import com.mivevel.adtong.bean.WordBook;
import com.mivevel.adtong.util.AppUtil;
import com.mivevel.adtong.util.NetUtil;
import com.mivevel.adtong.widget.ScrollGridView;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshBase;
import com.mivevel.adtong.widget.pulltorefresh.PullToRefreshScrollView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsClassifyActivity extends BaseFragmentActivity
{	
	/**
	 * 页面元素绑定
	 */
	private ImageView img_title_back;
	private TextView txt_title_log;
	private PullToRefreshScrollView layout_scroll;
	private ScrollGridView grid_main_classify;
	private Spinner spi_goods_classify1;
	private Spinner spi_goods_classify2;
	private Spinner spi_goods_position;
	private int currentPage = 1;//当前页数
	/**
	 * Filled by getData from the hand-parsed reply and shown when message 69649 reaches the
	 * handler.
	 */
	private ArrayList<GoodsBean> classifyList = new ArrayList<GoodsBean>();

	/**
	 * Holds the attribute id string of the chosen category, sent as the goodsCateType parameter.
	 */
	private String goodsCateType;//模块（机场等）
	/**
	 * Position in the second spinner; 0 is its header label and means no filter, so query then
	 * omits the parameter.
	 */
	private int goodsType;//广告分类
	/**
	 * Position in the location spinner, with the same rule: 0 means no filter.
	 */
	private int isInDoor;//有无位置
	/**
	 * Last Gson-parsed reply from query, read by handler case 1.
	 */
	GoodsListBean goodslist;
	/**
	 * Built below from whichever intent extra is present.
	 */
	String uri = "";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classify);
		initCateTypeMap();
		// The launching intent is expected to carry extras, because bundle is used without a
		// check; ChooseType wins when both keys are present.
		Bundle bundle = this.getIntent().getExtras();
		
		initViews();
		// Only queues the category request; chooseType and showType, set below, are read later in
		// initSpinner1 and query when replies are handled.
		initCateTypeList();
		if(bundle.containsKey("ChooseType")){
			chooseType = bundle.getInt("ChooseType");
			// For example, ChooseType 34 gives
			// "/android/queryGoodsEntityList.xhtml?goodsCateType=34".
			uri = "/android/queryGoodsEntityList.xhtml?goodsCateType="+chooseType;
		}
		else if(bundle.containsKey("showType")){
			showType = bundle.getInt("showType");
			uri = "/android/queryGoodsEntityList.xhtml?showType="+showType;
		}
	}
	
	/**
	 * 按给定地址加载商品列表
	 * @param uri：请求地址
	 */
	private void getData(String uri)
	{
		// The progress dialog opened here is closed in both the success and the error callback.
		showProcessDialog();
		NetUtil.addGetTask(this, uri, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject response)
			{
				try
				{
					// A reply counts as valid only when its "success" field is the string
					// "success".
					if (response.getString("success").equals("success"))
					{
						JSONArray ja = response.getJSONArray("goodsList");
						// Cleared before refilling so that a repeated load replaces the list
						// instead of appending to it.
						classifyList.clear();
						for(int i = 0;i < ja.length();i++)
						{
							JSONObject jo = ja.getJSONObject(i);
							GoodsBean gb = new GoodsBean();
							// Missing string keys fall back to "" and missing int keys to -1.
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
							// goodsCity and goodsDefaultPic have no has() check, so a missing key
							// throws JSONException into the catch below, leaving classifyList
							// partly filled and message 69649 unsent.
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
						// Grid work is posted to mHandler, which was created on the activity's
						// thread.
						mHandler.sendEmptyMessage(69649);
					} else
					{
						Toast.makeText(GoodsClassifyActivity.this, "服务器连接异常！",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				// Runs after success, the failure toast or a caught exception alike.
				hideProcessDialog(0);
			}
		}, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				hideProcessDialog(0);
				Toast.makeText(GoodsClassifyActivity.this,
						"网络连接不到服务器！", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Message 69649 comes from getData, 1 from query and 2 from initCateTypeList.
	 */
	private Handler mHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 69649:
				// Each load builds a new adapter over the current list instead of notifying the
				// old one.
				grid_main_classify.setNumColumns(2);
				GoodsClassifyGridAdapter classifyGridAdapter2 = new GoodsClassifyGridAdapter(
					classifyList);
				
				grid_main_classify.setAdapter(classifyGridAdapter2);
				break;
			case 1://从后台拉取数据
				System.out.println("更新数据case1");
				// A reply whose goodsList is null leaves the grid showing the previous results.
				if(goodslist.getGoodsList()!=null)
				{
					GoodsClassifyGridAdapter classifyGridAdapter1 = new GoodsClassifyGridAdapter(
							goodslist.getGoodsList());
					
					grid_main_classify.setAdapter(classifyGridAdapter1);
				}
				break;
			case 2:
				// Category names have arrived, so the first spinner can be rebuilt from
				// CateTypeList.
				initSpinner1();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 页面组件初始化
	 */
	private void initViews()
	{
		//设置标题栏文字和返回按钮功能
		img_title_back = (ImageView) findViewById(R.id.img_title_back);
		txt_title_log = (TextView) findViewById(R.id.txt_title_log);
		txt_title_log.setTextColor(Color.rgb(255, 255, 255));
		txt_title_log.setText("产品列表");
		
		img_title_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				GoodsClassifyActivity.this.finish();
			}
		});
		
		layout_scroll = (PullToRefreshScrollView) findViewById(R.id.layout_scroll);
		
		layout_scroll
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>()
				{
					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView)
					{
						Toast.makeText(GoodsClassifyActivity.this, "刷新完成！",
								Toast.LENGTH_SHORT).show();
						refreshView.onRefreshComplete();
					}
				});
		
		grid_main_classify = (ScrollGridView) findViewById(R.id.grid_main_classify);
		// A transparent selector removes the pressed highlight from grid cells.
		grid_main_classify.setSelector(new ColorDrawable(0));
		grid_main_classify.setNumColumns(2);//设置成两列
	
		
		spi_goods_classify1 = (Spinner) findViewById(R.id.spi_goods_classify1);
		spi_goods_classify2 = (Spinner) findViewById(R.id.spi_goods_classify2);
		spi_goods_position = (Spinner) findViewById(R.id.spi_goods_position);
		
		// Index 0 of each list is a header label; for the second and third spinners the selected
		// index is sent as goodsType or isInDoor, for example 1 for "led媒体" and 2 for "室外".
		ArrayList<String> hobbys1 = new ArrayList<String>();//广告分类
		ArrayList<String> hobbys2 = new ArrayList<String>();//商品类型
		ArrayList<String> hobbys3 = new ArrayList<String>();//位置
		hobbys1.add("广告分类");
		hobbys1.add("机场");
		hobbys1.add("地铁");
		hobbys1.add("楼宇");
		hobbys1.add("高尔夫");
		hobbys1.add("户外");
		hobbys1.add("高铁");
		hobbys1.add("电梯");
		
		hobbys2.add("商品类型");
		hobbys2.add("led媒体");
		hobbys2.add("标准广告牌");
		
		hobbys3.add("位置");
		hobbys3.add("室内");
		hobbys3.add("室外");
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
				R.layout.spinner_drop_down_1, hobbys1);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				R.layout.spinner_drop_down_1, hobbys2);
		ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,
				R.layout.drop_down_item1, hobbys3);
		
		
		// The closed spinner uses spinner_drop_down_1 (drop_down_item1 for the third), while the
		// open list uses drop_down_item1.
		adapter1.setDropDownViewResource(R.layout.drop_down_item1);
		adapter2.setDropDownViewResource(R.layout.drop_down_item1);
		adapter3.setDropDownViewResource(R.layout.drop_down_item1);
		
        spi_goods_classify1.setAdapter(adapter1);
        spi_goods_classify2.setAdapter(adapter2);
        spi_goods_position.setAdapter(adapter3);
        
        AdapterView.OnItemSelectedListener listener =new AdapterView.OnItemSelectedListener() {  
            /** 
             * 参数解释： 
             * parent接入的是AdapterView，这里特指Spinner 
             * view 是显示的组件 
             * position是点击的位置 
             * id望名知意 
             */  
            //当选项改变时调用该方法  
            @Override  
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {  

            	TextView tex1 = (TextView)spi_goods_classify1.getSelectedView();
            	
            	goodsCateType = CateTypeMap.get(tex1.getText().toString()); //模板对应的goodsCateType
                goodsType = spi_goods_classify2.getSelectedItemPosition()+0;
                isInDoor = spi_goods_position.getSelectedItemPosition()+0;
                query(goodsCateType, goodsType, isInDoor);
            } 
            //未选中时调用该方法  
            @Override  
            public void onNothingSelected(AdapterView<?> parent) {  
                System.out.println("没有什么东西被选中");
            }  
        };  
        
        
	}
/**
 * 
 * @param goodsCateType 根据该值显示相应的商品
 * @param goodsType 广告分类
 * @param isInDoor 有无位置
 */
	private void query(String goodsCateType, int goodsType, int isInDoor)
	{
		// With goodsCateType "34", goodsType 1 and isInDoor 2 the result is
		// "/android/queryGoodsEntityList.xhtml?goodsCateType=34&goodsType=1&isInDoor=2".
		String url= "/android/queryGoodsEntityList.xhtml?";
		if(goodsCateType!= null && goodsCateType!= ""){
			url+="goodsCateType="+goodsCateType;
		}
		 
		// Zero marks the spinner's header position, so the filter is left out.
		if(goodsType!= 0){
			url+="&goodsType="+goodsType;
		}
		 
		if(isInDoor!=0){
			url+="&isInDoor="+isInDoor;
		}
		// Applies only to the first query: a nonzero showType from the intent replaces the whole
		// URL, dropping the spinner filters.
		if(first)
		{
			if(showType!=0)
			{
				url = "/android/queryGoodsEntityList.xhtml?showType="+showType;
			}
			// Clearing first here also stops initSpinner1 from preselecting a category again.
			first=false;
		}

		System.out.println(url);
		
		NetUtil.addGetTask(this, url, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(final JSONObject response)
			{
				try
				{
					if (response.getString("success").equals("success"))
					{
						// 返回的是个gson串  解析成 GoodsListBean
						goodslist = gson.fromJson(response.toString(), GoodsListBean.class);
						mHandler.sendEmptyMessage(1);
						return;
						
					} else
					{
						Toast.makeText(GoodsClassifyActivity.this, "联网失败", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e)
				{
					Toast.makeText(GoodsClassifyActivity.this, "失败，服务器异常！", Toast.LENGTH_SHORT).show();
				}
			}
		}, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				Toast.makeText(GoodsClassifyActivity.this, "失败，请检查网络是否通畅！", Toast.LENGTH_SHORT).show();
			}
		});
	}	
	
	/**
	 * Filled by initCateTypeMap with names mapped to ids and ids mapped back to names.
	 */
	HashMap<String,String> CateTypeMap;
	
    int chooseType = 0;
	int showType = 0;
    Gson gson = new Gson();
	/**
	 * Sentinel "全部分类" entry with id "0"; it stays at index 0 of CateTypeList, so choosing it sends
	 * goodsCateType=0.
	 */
	WordBook wordBook = new WordBook("0", "全部分类");
	
	ArrayList<WordBook> CateTypeList;
	/**
	 * Shared by query and initSpinner1; true until the first query has been built.
	 */
	boolean first=true;
	/**
	 * One map serves lookups in both directions because the Chinese names and the numeric id
	 * strings never collide as keys, e.g. "地铁" gives "34" and "34" gives "地铁".
	 */
	public void initCateTypeMap(){
		 CateTypeMap = new HashMap<String, String>();
		 CateTypeMap.put("机场","4");
		 CateTypeMap.put("高速","5");
		 CateTypeMap.put("楼宇","6");
		 CateTypeMap.put("电梯","33");
		 CateTypeMap.put("地铁","34");
		 CateTypeMap.put("高铁","35");
		 CateTypeMap.put("户外","36");
		 CateTypeMap.put("高尔夫","37");
		 
		 CateTypeMap.put("4","机场");
		 CateTypeMap.put("5","高速");
		 CateTypeMap.put("6","楼宇");
		 CateTypeMap.put("33","电梯");
		 CateTypeMap.put("34","地铁");
		 CateTypeMap.put("35","高铁");
		 CateTypeMap.put("36","户外");
		 CateTypeMap.put("37","高尔夫");

	}
	public void initCateTypeList(){
		
		
		CateTypeList = new ArrayList<WordBook>();
		// The sentinel goes in before the request, so the server entries are inserted after it at
		// index 1.
		CateTypeList.add(wordBook);
		
		
		NetUtil.addGetTask(this, "/android/queryAttributeNameList.xhtml", new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(final JSONObject response) {
				
				try {
					if (response.getString("success").equals("success")) {
						// ListInfo mirrors a reply of the form {"listInfo":[...]}.
						ListInfo listInfo = gson.fromJson(response.toString(), ListInfo.class);
						CateTypeList.addAll(1, listInfo.listInfo);
						// Spinner rebuilding happens in the handler under message 2.
						mHandler.sendEmptyMessage(2);
						System.out.println(response.toString());
					}
					else {
						Toast.makeText(GoodsClassifyActivity.this, "联网失败", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(GoodsClassifyActivity.this, "失败，服务器异常！", Toast.LENGTH_SHORT).show();
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Toast.makeText(GoodsClassifyActivity.this, "失败，请检查网络是否通畅！", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Gson target for the category reply; the field name must match the key "listInfo".
	 */
	class ListInfo{
		ArrayList<WordBook> listInfo;
	}
	
	private void initSpinner1()
	{
		ArrayList<String> hobbys1 = new ArrayList<String>();//广告分类
		// The spinner's positions match CateTypeList indices one to one, which the listener below
		// relies on.
		for(WordBook wordBook:CateTypeList)
		{
			hobbys1.add(wordBook.getNameText());
		}

		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,R.layout.spinner_drop_down_1, hobbys1);
		spi_goods_classify1.setAdapter(adapter1);
		adapter1.setDropDownViewResource(R.layout.drop_down_item1);
		
		AdapterView.OnItemSelectedListener listener =new AdapterView.OnItemSelectedListener() {  
            @Override  
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
            {  
            	TextView tex1 = (TextView)spi_goods_classify1.getSelectedView();
            	// Reads the id from CateTypeList by selected position, so the chosen category's id
            	// is sent, not its displayed text.
            	goodsCateType = CateTypeList.get(spi_goods_classify1.getSelectedItemPosition()).getAttributeNameId(); 
                goodsType = spi_goods_classify2.getSelectedItemPosition()+0;
                isInDoor = spi_goods_position.getSelectedItemPosition()+0;
                query(goodsCateType, goodsType, isInDoor);
            } 
            @Override  
            public void onNothingSelected(AdapterView<?> parent) {  
            }  
        }; 
        
        // The same listener serves all three spinners, so a change in any one re-reads all three
        // selections and runs a new query.
        spi_goods_classify1.setOnItemSelectedListener(listener);
        spi_goods_classify2.setOnItemSelectedListener(listener);
        spi_goods_position.setOnItemSelectedListener(listener);
        
        // Preselection happens only before the first query has cleared the flag.
        if(first){
        	if(chooseType!=0){
        		for(int i=0;i<CateTypeList.size();i++){
        			System.out.println(i+"***"+CateTypeList.get(i).getNameText()+"***"+chooseType+"***"+CateTypeList.get(i).getAttributeNameId());
        			// Ids are compared as strings, e.g. chooseType 34 matches the entry whose id
        			// is "34"; if several entries match, the last one is selected.
        			if((chooseType+"").equals(CateTypeList.get(i).getAttributeNameId())){
        				System.out.println(chooseType+"***"+CateTypeList.get(1).getNameText());
        				spi_goods_classify1.setSelection(i);
        			}
        		}
        	}else{
        		// Without a ChooseType the sentinel "全部分类" entry is selected.
        		spi_goods_classify1.setSelection(0);
        	}
        	
        }
	}
	
	 
	
	/**
	 * 展示商品列表
	 * 
	 */
	class GoodsClassifyGridAdapter extends BaseAdapter
	{
		// 商品列表
		private ArrayList<GoodsBean> list;

		/**
		 * Keeps the given list itself; the handler passes a fresh adapter each time results
		 * change.
		 */
		public GoodsClassifyGridAdapter(ArrayList<GoodsBean> list)
		{
			this.list = list;
		}

		@Override
		public int getCount()
		{
			return list.size();
		}

		@Override
		public Object getItem(int position)
		{
			// Returns the position, not the GoodsBean; getView reads beans straight from list.
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			final ViewHolder holder;
			// A cell is inflated only when no recycled view is offered; its child views are cached
			// in a ViewHolder stored as the view tag.
			if (convertView == null)
			{
				holder = new ViewHolder();
				convertView = LayoutInflater.from(GoodsClassifyActivity.this).inflate(
						R.layout.grid_func_ad_item, null);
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

			} else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			//获取第N项商品
			final GoodsBean gb = list.get(position);
			//加载图片
			displayImage(AppUtil.getAddress(GoodsClassifyActivity.this)+gb.getGoodsDefaultPic(), holder.iv_icon);
			holder.tv_price.setText(gb.getGoodsPrice());
			holder.tv_name.setText(gb.getGoodsName());
			holder.tv_loc.setText(gb.getAddress());
			// The click listener is set again on every bind so a recycled cell opens the goods at
			// its current position.
			convertView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					Intent it = new Intent(GoodsClassifyActivity.this, GoodsDetaillActivity.class);
					// The chosen bean is handed to the detail screen under the key "goods_detail".
					it.putExtra("goods_detail", gb);
					startActivity(it);
				}
			});
			return convertView;
		}

		/**
		 * Caches a cell's image and three text views so rebinding avoids repeated findViewById
		 * calls.
		 */
		private class ViewHolder
		{
			ImageView iv_icon;

			TextView tv_price;

			TextView tv_name;
			
			TextView tv_loc;
		}
	}	
	
	
}
