// Stand-in for the fir.im update/crash-report service: init does nothing.
package im.fir.sdk;

import android.content.Context;

public class FIR {

	public static void init(Context context) {
	}
}
