// Stand-in for the native video-device library (libalu/libplay): simulates one device on the LAN.
// Events go, from worker threads, to onJniNotify(what, arg1, arg2, obj) of the handle given to
// init, as the native library calls back. Settings (system properties, with defaults):
// dratelor.device.present (true), .gid (A), .no (361), .user (admin), .pwd (123456),
// .ip (127.0.0.1), .port (9101); dratelor.search.ms (1500): how long a LAN search lasts at most.
package com.dratelor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

public class Jni {

	/** LAN search: obj is {"timeout":0,ip,port,gid,no} per device, then {"timeout":1}. */
	public static final int WHAT_LAN_SEARCH = 168;
	/** Connection of a window changed: arg1 window, arg2 one of the CONNECT_* states, obj JSON {"msg"}. */
	public static final int WHAT_CONNECT_CHANGE = 161;
	/** A picture of a connected window: arg1 window, arg2 frame number, obj a Bitmap. */
	public static final int WHAT_NEW_FRAME = 162;
	public static final int CONNECT_OK = 1, CONNECT_FAILED = 2, DISCONNECTED = 3;

	private static volatile Object handle;
	private static volatile Thread search;
	private static final Map<Integer, Thread> streams = new HashMap<Integer, Thread>();
	private static String linkHelper;

	private static String setting(String name, String def) {
		return System.getProperty("dratelor." + name, def);
	}

	private static void notify(int what, int arg1, int arg2, Object obj) {
		Object h = handle;
		if (h == null) {
			return;
		}
		try {
			h.getClass().getMethod("onJniNotify", int.class, int.class, int.class, Object.class)
					.invoke(h, what, arg1, arg2, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean init(Object h, int localPort, String logPath) {
		handle = h;
		return true;
	}

	public static void deinit() {
		handle = null;
		stopSearchLanServer();
		synchronized (streams) {
			for (Thread t : streams.values()) {
				t.interrupt();
			}
			streams.clear();
		}
	}

	public static String getVersion() {
		return "{\"jni\":\"stand-in\",\"net\":\"stand-in\"}";
	}

	public static void enableLog(boolean enable) {
	}

	public static void deleteLog() {
	}

	public static boolean enableLinkHelper(boolean enable, int typeId, int maxLimit) {
		return handle != null;
	}

	public static boolean setLinkHelper(String json) {
		linkHelper = json;
		return handle != null;
	}

	public static int searchLanServer(int localPort, int serverPort) {
		startSearch("", Integer.MAX_VALUE);
		return 0;
	}

	public static void stopSearchLanServer() {
		Thread t = search;
		search = null;
		if (t != null) {
			t.interrupt();
		}
	}

	public static boolean searchLanDevice(String group, int cardType, int variety, int deviceType,
			String deviceName, int timeout, int netmod) {
		startSearch(group, timeout);
		return true;
	}

	public static int StopMobLansearch() {
		stopSearchLanServer();
		return 1;
	}

	private static void startSearch(final String group, int timeout) {
		stopSearchLanServer();
		final long ms = Math.min(timeout, Long.parseLong(setting("search.ms", "1500")));
		Thread t = new Thread("Jni-lansearch") {
			public void run() {
				try {
					Thread.sleep(Math.min(200, ms));
					String gid = setting("device.gid", "A");
					if (Boolean.parseBoolean(setting("device.present", "true"))
							&& (group == null || group.isEmpty() || group.equalsIgnoreCase(gid))) {
						Jni.notify(WHAT_LAN_SEARCH, 0, 0, "{\"timeout\":0,\"ip\":\""
								+ setting("device.ip", "127.0.0.1") + "\",\"port\":"
								+ setting("device.port", "9101") + ",\"gid\":\"" + gid + "\",\"no\":"
								+ setting("device.no", "361") + "}");
					}
					Thread.sleep(Math.max(0, ms - 200));
					if (search == this) {
						search = null;
						Jni.notify(WHAT_LAN_SEARCH, 0, 0, "{\"timeout\":1}");
					}
				} catch (InterruptedException e) {
					// stopped
				}
			}
		};
		t.setDaemon(true);
		search = t;
		t.start();
	}

	/**
	 * Connects window to the device group+no with user/pwd (ip and port are not needed: the
	 * device is reached through its number). Answers with WHAT_CONNECT_CHANGE, then, once
	 * connected, sends a frame every 200 ms until disconnect.
	 */
	public static boolean connect(final int window, String ip, int port, final String group,
			final int no, final String user, final String pwd) {
		disconnect(window);
		Thread t = new Thread("Jni-play-" + window) {
			public void run() {
				try {
					Thread.sleep(300);
					if (!Boolean.parseBoolean(setting("device.present", "true"))
							|| !setting("device.gid", "A").equalsIgnoreCase(group)
							|| !setting("device.no", "361").equals(String.valueOf(no))) {
						Jni.notify(WHAT_CONNECT_CHANGE, window, CONNECT_FAILED,
								"{\"msg\":\"device offline\"}");
						return;
					}
					if (!setting("device.user", "admin").equals(user)
							|| !setting("device.pwd", "123456").equals(pwd)) {
						Jni.notify(WHAT_CONNECT_CHANGE, window, CONNECT_FAILED,
								"{\"msg\":\"wrong user or password\"}");
						return;
					}
					Jni.notify(WHAT_CONNECT_CHANGE, window, CONNECT_OK, "{\"msg\":\"connected\"}");
					Paint p = new Paint();
					p.setColor(Color.WHITE);
					p.setTextSize(14);
					for (int n = 1; !isInterrupted(); n++) {
						Bitmap bm = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
						bm.eraseColor(Color.rgb(20, 60 + (n * 10) % 120, 90));
						new Canvas(bm).drawText(group + no + " #" + n, 8, 20, p);
						Jni.notify(WHAT_NEW_FRAME, window, n, bm);
						Thread.sleep(200);
					}
				} catch (InterruptedException e) {
					// disconnected
				}
			}
		};
		t.setDaemon(true);
		synchronized (streams) {
			streams.put(window, t);
		}
		t.start();
		return true;
	}

	public static boolean disconnect(int window) {
		Thread t;
		synchronized (streams) {
			t = streams.remove(window);
		}
		if (t == null) {
			return false;
		}
		t.interrupt();
		notify(WHAT_CONNECT_CHANGE, window, DISCONNECTED, "{\"msg\":\"disconnected\"}");
		return true;
	}
}
