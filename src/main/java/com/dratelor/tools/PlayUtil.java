package com.dratelor.tools;

import com.dratelor.Jni;
import com.dratelor.beans.Device;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayUtil {

	/** The group of a device number: its letters ("A361" gives "A"). */
	public static String getGroup(String sn) {
		StringBuilder sb = new StringBuilder();
		for (char c : sn.toCharArray()) {
			if (Character.isLetter(c)) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/** The number of a device number: its digits ("A361" gives 361), 0 if none. */
	public static int getYST(String sn) {
		StringBuilder sb = new StringBuilder();
		for (char c : sn.toCharArray()) {
			if (Character.isDigit(c)) {
				sb.append(c);
			}
		}
		return sb.length() == 0 ? 0 : Integer.parseInt(sb.toString());
	}

	/** Hands the device's number and login to the library's link helper. */
	public static void setHelperToDevice(Device device) {
		try {
			JSONObject o = new JSONObject();
			o.put("gid", device.getGid());
			o.put("no", device.getNo());
			o.put("channel", 1);
			o.put("name", device.getUser());
			o.put("pwd", device.getPwd());
			Jni.setLinkHelper(new JSONArray().put(o).toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Starts the LAN search; the devices answer through onJniNotify (168). */
	public static int openBroadCast() {
		return Jni.searchLanServer(9400, 6666);
	}

	public static void stopBroadCast() {
		Jni.stopSearchLanServer();
	}
}
