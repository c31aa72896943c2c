package com.dratelor.beans;

/**
 * A video device: its address, number (group + yst number) and login.
 */
public class Device {

	private String ip;
	private int port;
	private String gid;
	private int no;
	private String user;
	private String pwd;
	private int channelCount;

	public Device(String ip, int port, String gid, int no, String user,
			String pwd, int channelCount) {
		this.ip = ip;
		this.port = port;
		this.gid = gid;
		this.no = no;
		this.user = user;
		this.pwd = pwd;
		this.channelCount = channelCount;
	}

	public String getFullNo() {
		return gid + no;
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}

	public String getGid() {
		return gid;
	}

	public int getNo() {
		return no;
	}

	public String getUser() {
		return user;
	}

	public String getPwd() {
		return pwd;
	}
}
