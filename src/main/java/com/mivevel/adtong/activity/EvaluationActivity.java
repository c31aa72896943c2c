/*
 * Collects a product review for one order and posts it to the server. onCreate reads the goods and
 * order ids from the launching intent. init then binds the views and installs two listeners: the
 * radio group writes a grade code into grand, and the submit button gathers the member, text and
 * share flag and passes them to submit. submit sends a form POST and reports the server's answer
 * with a short toast.
 */
package com.mivevel.adtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mivevel.adtong.R;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationActivity extends BaseFragmentActivity {
	EditText et_evaluation;
	RadioButton rb_good;
	RadioButton rb_general;
	RadioButton rb_bad;
	RatingBar ratingBar1;
	RatingBar ratingBar2;
	RatingBar ratingBar3;
	CheckBox checkBox1;
	Button btn_submit;
	
	/**
	 * Grade code sent to the server, set only by the radio group listener; it keeps this initial
	 * value if the user submits without choosing an option.
	 */
	String grand = "";
	String orderId = "";
	String goodsId = "";
	/**
	 * A single client is reused for every submit; requests run asynchronously and answer through
	 * the callback.
	 */
	HttpUtils httpUtils = new HttpUtils();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation);
		
		Intent intent = getIntent();
		// getStringExtra returns null when the caller omitted the extra, which replaces the empty
		// default.
		goodsId = intent.getStringExtra("goodsId");
		orderId = intent.getStringExtra("orderId");
		
		init();
	}

	private void init(){
		et_evaluation = (EditText) findViewById(R.id.et_evaluation);
		rb_good = (RadioButton) findViewById(R.id.rb_good);
		rb_general = (RadioButton) findViewById(R.id.rb_general);
		rb_bad = (RadioButton) findViewById(R.id.rb_bad);
		ratingBar1 = (RatingBar) findViewById(R.id.ratingBar1);
		ratingBar2 = (RatingBar) findViewById(R.id.ratingBar2);
		ratingBar3 = (RatingBar) findViewById(R.id.ratingBar3);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		checkBox1 = (CheckBox) findViewById(R.id.checkBox1);
		
		RadioGroup rg_evaluation = (RadioGroup) findViewById(R.id.rg_evaluation);
		rg_evaluation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
					// Mapping: good gives "1", general gives "0", bad gives "3"; any other id
					// leaves grand unchanged.
					int radioButtonId = group.getCheckedRadioButtonId();
					switch (radioButtonId) {
					case R.id.rb_good:
						grand = "1";
						break;
					case R.id.rb_general:
						grand = "0";
						break;
					case R.id.rb_bad:
						grand = "3";
						break;
					}
			}
		});
		
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Member identity is read from the application singleton at each click, so it
				// reflects whoever is logged in at submit time.
				String memberId = CoreApp.getInstance().login_info.getMemberId();
				String memberAccount = CoreApp.getInstance().login_info.getMemberAccount();
				String commentContent = et_evaluation.getText().toString();
				// Share flag is "1" when the box is ticked, otherwise "0".
				String share = "0";
				if(checkBox1.isChecked()){
					share = "1";
				}
				submit(memberId, memberAccount, grand, commentContent, goodsId, share, orderId);
			}
		});
	}
	
	private void submit(String memberId, String memberAccount, String grand, String commentContent, String goodsId, String share, String orderId) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("memberId", memberId);
		params.addBodyParameter("memberAccount", memberAccount);
		params.addBodyParameter("grand", grand);
		params.addBodyParameter("commentContent", commentContent);
		params.addBodyParameter("goodsId", goodsId);
		params.addBodyParameter("share", share);
		params.addBodyParameter("orderId", orderId);
		
		// The endpoint is the configured server address plus a fixed path.
		String url = AppUtil.getAddress(this.getApplicationContext()) + "/android/addGoodsComment.xhtml";
		
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
			@Override
			public void onFailure(HttpException arg0, String msg) {
				// Network failures are only logged, and the user sees no toast.
				System.out.println(msg + "**************");
			}
			
			@Override
			public void onSuccess(ResponseInfo<Object> arg0) {
				System.out.println(arg0.result.toString() + "**************");
				String success = null;
				try {
					// The reply must be JSON with a string field "success". "success" shows a
					// confirmation, "exist" reports the order was already reviewed, and anything
					// else reports failure; the duration 0 is Toast.LENGTH_SHORT.
					success = new JSONObject(arg0.result.toString()).getString("success");
					if ("success".equals(success)) {
						Toast.makeText(EvaluationActivity.this, "提交成功", 0).show();
					} else if("exist".equals(success)){
						Toast.makeText(EvaluationActivity.this, "已评论", 0).show();
					}else {
						Toast.makeText(EvaluationActivity.this, "评论失败", 0).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
