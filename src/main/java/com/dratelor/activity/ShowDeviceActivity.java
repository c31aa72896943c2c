/*
 * Shows the LAN devices found by a native search in a list. The search starts in initSettings, and
 * results arrive through onNotify, which reposts them to handler; onHandler then reads message 168
 * as JSON. Each reply without a timeout adds a device. A timeout with nothing found closes the
 * screen. The stop button ends the search through Jni and closes the screen if that call succeeds.
 */
package com.dratelor.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dratelor.Jni;
import com.dratelor.adapter.DeviceListAdapter;
import com.dratelor.beans.Device;
import com.mivevel.adtong.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 展示局域网内设备
 */
public class ShowDeviceActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Devices in the order their replies were handled; duplicate replies are not filtered out.
	 */
	protected ArrayList<Device> deviceNoList = new ArrayList<Device>();
	private TextView showNoTV;
	private ListView deviceListView;
	private Device device;
	private Button stopBroad;
	private DeviceListAdapter devListAdapter;

	@Override
	public void onNotify(int what, int arg1, int arg2, Object obj) {
		// The message keeps the same what, arg1, arg2 and obj, so onHandler receives the
		// notification unchanged.
		handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
	}

	@Override
	public void onHandler(int what, int arg1, int arg2, Object obj) {
		Log.v("MainActivity", "what=" + what + ";arg1=" + arg1 + ";arg2=" + arg2
				+ ";obj=" + obj);
		switch (what) {
		case 168:// 局域网广播
			try {
				// obj must be a JSON object string; a parse failure is caught below and only
				// printed.
				JSONObject broadObj = new JSONObject(obj.toString());
				// timeout值为0表示没有超时 改值为1表示超时
				if (0 == broadObj.optInt("timeout")) {
					Log.v("MainActivity", "广播到的数据obj=" + obj);
					String ip = broadObj.optString("ip");
					int port = broadObj.optInt("port");
					String gid = broadObj.optString("gid");
					int no = broadObj.optInt("no");
					// Missing keys become "" or 0 through the opt getters, and the last three
					// fields are always empty or zero.
					device = new Device(ip, port, gid, no, "","",0);
					deviceNoList.add(device);
					showNoTV.setText("设备列表：");
					// A new adapter is built on every reply, so the whole list redraws each time.
					devListAdapter = new DeviceListAdapter(this);
					devListAdapter.setData(deviceNoList);
					deviceListView.setAdapter(devListAdapter);
					Log.v("MainActivity", "" + device.getFullNo());
				} else if (1 == broadObj.optInt("timeout")) {
					Log.v("MainActivity", "广播超时");
					// A timeout after at least one device leaves the screen open on the list.
					if (deviceNoList.size() == 0) {
						showNoTV.setText("搜索完成！");	
						Toast.makeText(this, "未搜索到任何设备", Toast.LENGTH_LONG).show();
						finish();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void initSettings() {
		Jni.searchLanDevice("", 0, 0, 0, "", 60000,2);
	}

	@Override
	protected void initUi() {
		this.setContentView(R.layout.dratelor_activity_show_device);
		showNoTV = (TextView) findViewById(R.id.shownotv);
		deviceListView = (ListView) findViewById(R.id.devicelist);
		stopBroad = (Button) findViewById(R.id.stopbroad);
		stopBroad.setOnClickListener(this);
	}

	@Override
	protected void saveSettings() {
	}

	@Override
	protected void freeMe() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.stopbroad://停止广播
			int stopReturn = Jni.StopMobLansearch();
			// The native call returns zero on failure; any other value counts as success and
			// closes the screen.
			if (stopReturn == 0)
				Toast.makeText(this, "停止广播失败", Toast.LENGTH_LONG)
						.show();
			else {
				Toast.makeText(this, "停止广播成功", Toast.LENGTH_LONG)
						.show();
				finish();
			}
			break;
		default:
			break;
		}
	}
}
