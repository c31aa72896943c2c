package com.mivevel.adtong.bean;

import java.io.Serializable;

/**
 * A goods comment from queryGoodsCommentList's listInfo.
 */
public class CommentBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String commentContent;
	private int commentGrade;
	private String commentTime;
	private int goodsId;
	private String memberAccount;
	private int orderInfoId;

	public String getCommentContent() {
		return commentContent;
	}
	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	public int getCommentGrade() {
		return commentGrade;
	}
	public void setCommentGrade(int commentGrade) {
		this.commentGrade = commentGrade;
	}
	public String getCommentTime() {
		return commentTime;
	}
	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}
	public int getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}
	public String getMemberAccount() {
		return memberAccount;
	}
	public void setMemberAccount(String memberAccount) {
		this.memberAccount = memberAccount;
	}
	public int getOrderInfoId() {
		return orderInfoId;
	}
	public void setOrderInfoId(int orderInfoId) {
		this.orderInfoId = orderInfoId;
	}
}
