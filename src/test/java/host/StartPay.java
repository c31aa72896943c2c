package host;

import android.content.Intent;

import com.dorrafen.micropay.PayTestSupport;
import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.view.MacroWithDrawMainView;
import com.mivevel.adtong.R;
import com.mivevel.adtong.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the payment SDK the way a merchant app does (README: mvn -B test -Pstart -Dhost=StartPay):
 * the stub server on this machine, then YijiPayActivity in MainApplication for the withdraw flow of
 * the seeded user U1001, followed to the withdraw screen. Prints its texts and writes a screenshot
 * to target/start-YijiPayActivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPay {

	@Test
	public void start() throws Exception {
		TestSupport.restartServer();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), YijiPayActivity.class);
		intent.putExtra("activityType", YijiPayActivity.TYPE_WITHDRAW);
		intent.putExtra("kYjParamPartnerID", "20261215000000000001");
		intent.putExtra("kYjParamSignKey", "demo-merchant-sign-key-0001");
		intent.putExtra("kYjParamMemberID", "U1001");
		intent.putExtra("outBizNo", "WD0001");
		intent.putExtra("notifyUrl", "http://127.0.0.1/notify");
		YijiPayActivity pay = Robolectric.buildActivity(YijiPayActivity.class, intent).setup().get();
		MacroWithDrawMainView main = PayTestSupport.waitForView(pay, MacroWithDrawMainView.class);
		TestSupport.waitFor("limit text",
				() -> !((android.widget.TextView) main.findViewById(R.id.txt_set_city)).getText().toString().contains("%"));
		StartApp.show(pay);
	}
}
