package com.dratelor.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.Jni;
import com.dratelor.beans.Device;
import com.mivevel.adtong.R;
import com.mivevel.adtong.activity.GoodsDetaillActivity;

import org.json.JSONObject;

/**
 * Live view of one device channel: connects to the device GoodsDetaillActivity handed over
 * (device, channelIndex), shows the connection state and the pictures, disconnects when closed.
 */
public class PlayActivity extends BaseActivity implements View.OnClickListener {

	private Device device;
	private int window;
	private TextView stateTV;
	private ImageView pictureIV;

	@Override
	public void onNotify(int what, int arg1, int arg2, Object obj) {
		handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
	}

	@Override
	public void onHandler(int what, int arg1, int arg2, Object obj) {
		if (arg1 != window) {
			return;
		}
		if (what == Jni.WHAT_CONNECT_CHANGE) {
			String msg = "";
			try {
				msg = new JSONObject(obj.toString()).optString("msg");
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (arg2 == Jni.CONNECT_OK) {
				stateTV.setText("已连接：" + device.getFullNo());
			} else if (arg2 == Jni.CONNECT_FAILED) {
				stateTV.setText("连接失败：" + msg);
			} else if (arg2 == Jni.DISCONNECTED) {
				stateTV.setText("已断开：" + device.getFullNo());
			}
		} else if (what == Jni.WHAT_NEW_FRAME) {
			pictureIV.setImageBitmap((Bitmap) obj);
		}
	}

	@Override
	protected void initSettings() {
		device = GoodsDetaillActivity.device;
		window = GoodsDetaillActivity.channelIndex;
	}

	@Override
	protected void initUi() {
		setContentView(R.layout.dratelor_activity_play);
		stateTV = (TextView) findViewById(R.id.play_state);
		pictureIV = (ImageView) findViewById(R.id.play_picture);
		((Button) findViewById(R.id.play_close)).setOnClickListener(this);
		stateTV.setText("正在连接：" + device.getFullNo());
		Jni.connect(window, device.getIp(), device.getPort(), device.getGid(),
				device.getNo(), device.getUser(), device.getPwd());
	}

	@Override
	protected void saveSettings() {
	}

	@Override
	protected void freeMe() {
		Jni.disconnect(window);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
