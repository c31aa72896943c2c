package com.mivevel.adtong.bean;

/**
 * A chat session row of the local CHAT_SESSION table.
 */
public class ChatSession {

	private int id;
	private String msgId;
	private String busiId;
	private String busiTitle;
	private String picUrl;
	private int sessionType;
	private String extJson;
	private String date;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public String getBusiId() {
		return busiId;
	}
	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}
	public String getBusiTitle() {
		return busiTitle;
	}
	public void setBusiTitle(String busiTitle) {
		this.busiTitle = busiTitle;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public int getSessionType() {
		return sessionType;
	}
	public void setSessionType(int sessionType) {
		this.sessionType = sessionType;
	}
	public String getExtJson() {
		return extJson;
	}
	public void setExtJson(String extJson) {
		this.extJson = extJson;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
}
