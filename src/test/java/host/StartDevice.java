package host;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratelor.Consts;
import com.dratelor.Jni;
import com.dratelor.activity.PlayActivity;
import com.dratelor.activity.ShowDeviceActivity;
import com.dratelor.beans.Device;
import com.dratelor.tools.PlayUtil;
import com.mivevel.adtong.R;
import com.mivevel.adtong.TestSupport;
import com.mivevel.adtong.activity.GoodsDetaillActivity;
import com.mivevel.adtong.core.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the device module (README: mvn -B test -Pstart -Dhost=StartDevice) over the device
 * library's stand-in: Jni.init as GoodsDetaillActivity does, then the LAN search screen
 * ShowDeviceActivity, then PlayActivity on the device A361 (admin/123456) handed over as the goods
 * detail's monitor button does. Prints each screen's texts and writes target/start-<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDevice {

	@Test
	public void start() throws Exception {
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Jni.init(app, 9200, Consts.LOG_PATH);

		ShowDeviceActivity search = Robolectric.buildActivity(ShowDeviceActivity.class).setup().get();
		ListView list = (ListView) search.findViewById(R.id.devicelist);
		TestSupport.waitFor("a device", () -> list.getAdapter() != null);
		StartApp.show(search);

		GoodsDetaillActivity.device = new Device("", 9101, PlayUtil.getGroup("A361"), PlayUtil.getYST("A361"),
				"admin", "123456", 1);
		GoodsDetaillActivity.channelIndex = 0;
		PlayUtil.setHelperToDevice(GoodsDetaillActivity.device);
		Intent intent = new Intent(app, PlayActivity.class).putExtra("APConnect", false);
		PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
		TextView state = (TextView) play.findViewById(R.id.play_state);
		ImageView picture = (ImageView) play.findViewById(R.id.play_picture);
		TestSupport.waitFor("the live picture", () -> picture.getDrawable() != null
				&& state.getText().toString().startsWith("已连接"));
		StartApp.show(play);
		Jni.deinit();
	}
}
