// Stand-in for the NFC card-reading plug-in (com.wepayplugin.nfcstd), a device: it "reads" the card number set by a setting.
package com.wepayplugin.nfcstd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started for result with request code reqCod. The card held to the reader is the system property
 * "wepay.nfc.cardno" (none by default). The result extras are "result" ("认证成功" when a card was read),
 * "code" (0 = OK) and "data" (JSON with bankno and outOrderId; outOrderId is the caller's
 * "outOrderId" extra when given).
 */
public class WepayPlugin extends Activity {

	public static final int reqCod = 0x4e46;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String cardNo = System.getProperty("wepay.nfc.cardno", "");
		Intent result = new Intent();
		if (cardNo.length() == 0) {
			result.putExtra("result", "未读取到银行卡");
			result.putExtra("code", 1);
			result.putExtra("data", "");
		} else {
			String outOrderId = getIntent().getStringExtra("outOrderId");
			JSONObject data = new JSONObject();
			try {
				data.put("bankno", cardNo);
				data.put("outOrderId", outOrderId != null ? outOrderId : String.valueOf(System.currentTimeMillis()));
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
			result.putExtra("result", "认证成功");
			result.putExtra("code", 0);
			result.putExtra("data", data.toString());
		}
		setResult(RESULT_OK, result);
		finish();
	}
}
