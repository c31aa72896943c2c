/*
 * Plain holder for one chat message, with getters and setters for every field. It stores the
 * message id, the sender's id, nickname and picture URL, the recipient's id and nickname, the text
 * and the date. All fields are strings, including the date, and none is validated or converted.
 * Every field is null until its setter is called, so callers reading a partly filled message must
 * allow for nulls.
 */
package com.mivevel.adtong.bean;

public class ChatMsg {

	private static final long serialVersionUID = -2395770376174530310L;
	
	private String msgId;
	private String fromMemberId;
	private String fromMemberNickName;
	private String fromMemberPicUrl;
	private String toMemberId;
	private String toMemberNickName;
	private String message;
	private String date;
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public String getFromMemberId() {
		return fromMemberId;
	}
	public void setFromMemberId(String fromMemberId) {
		this.fromMemberId = fromMemberId;
	}
	public String getFromMemberNickName() {
		return fromMemberNickName;
	}
	public void setFromMemberNickName(String fromMemberNickName) {
		this.fromMemberNickName = fromMemberNickName;
	}
	public String getFromMemberPicUrl() {
		return fromMemberPicUrl;
	}
	public void setFromMemberPicUrl(String fromMemberPicUrl) {
		this.fromMemberPicUrl = fromMemberPicUrl;
	}
	public String getToMemberId() {
		return toMemberId;
	}
	public void setToMemberId(String toMemberId) {
		this.toMemberId = toMemberId;
	}
	public String getToMemberNickName() {
		return toMemberNickName;
	}
	public void setToMemberNickName(String toMemberNickName) {
		this.toMemberNickName = toMemberNickName;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	
}
