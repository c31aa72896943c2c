/*
 * Builds the registration form and wires a back button that finishes the activity. On submit it
 * rejects the account text unless its length is 11, then posts the three field values through
 * getData. getData opens a progress dialog and queues the POST with NetUtil.addPostTask. Whichever
 * listener fires closes the dialog and shows a toast on failure. A response counts as a success
 * only when its "success" field equals the string "success".
 */
package com.mivevel.adtong.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivevel.adtong.R;
import com.mivevel.adtong.util.NetUtil;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registration screen. Submitting checks that the account field holds exactly 11 characters, then
 * registers the account, password and activation code through getData.
 */
public class RegisterActivity extends BaseFragmentActivity {
	
	private EditText et_register_account;
	private EditText et_register_passwd;
	private EditText et_register_active;
	private TextView btn_register_active;
	private TextView btn_register_submit;

	/**
	 * Prints a line for message codes 0x10101 and 0x20202 and ignores any other code.
	 */
	private Handler mHand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0x10101) {
				System.out.println("0x10101");
			} else if (msg.what == 0x20202) {
				System.out.println("0x20202");
			}
		}
	};
	private String regCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		
		
		findViewById(R.id.img_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RegisterActivity.this.finish();
			}
		});
		((TextView) findViewById(R.id.txt_title_log)).setText("用户注册");
		
		
		et_register_account = (EditText) findViewById(R.id.et_register_account);
		et_register_passwd = (EditText) findViewById(R.id.et_register_passwd);
		et_register_active = (EditText) findViewById(R.id.et_register_active);
		btn_register_active = (TextView) findViewById(R.id.btn_register_active);
		btn_register_submit = (TextView) findViewById(R.id.btn_register_submit);
		btn_register_active.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		btn_register_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The check counts raw characters, so ten digits plus a trailing space (11
				// characters) passes while ten digits alone fails; no digit check is made.
				if (et_register_account.getText().length() != 11) {
					Toast.makeText(RegisterActivity.this, "请输入完整的手机号！", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Keys must match the names the endpoint reads. The password and activation code
				// are sent exactly as typed, even when empty.
				Map<String, String> params = new HashMap<String, String>();
				params.put("memberAccount", et_register_account.getText().toString());
				params.put("memberPsd", et_register_passwd.getText().toString());
				params.put("activeCode", et_register_active.getText().toString());
				getData("/android/register.xhtml", params);
			}
		});
	}
	
	/**
	 * The path is handed to NetUtil.addPostTask unchanged, with this activity as context. The
	 * dialog opened here is closed by whichever of the two listeners fires.
	 */
	public void getData(String url, Map<String, String> params) {
		showProcessDialog();
		NetUtil.addPostTask(this, params, url, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// getString throws when the key is missing, which reaches the catch and shows
					// the same toast as a value other than "success". On success nothing else
					// happens here.
					String suc = response.getString("success");
					if (!suc.equals("success")) {
						Toast.makeText(RegisterActivity.this, "服务器异常！", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(RegisterActivity.this, "服务器异常！", Toast.LENGTH_SHORT).show();
				}
				// Placed after the try/catch so the dialog closes whether parsing succeeded or
				// not.
				hideProcessDialog(0);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideProcessDialog(0);
				Toast.makeText(RegisterActivity.this, "网络异常!", Toast.LENGTH_SHORT).show();
			}
		});
	}

}
