package com.mivevel.adtong.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply of queryGoodsEntityList, parsed by Gson.
 */
public class GoodsListBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String success;
	private ArrayList<GoodsBean> goodsList;

	public String getSuccess() {
		return success;
	}
	public void setSuccess(String success) {
		this.success = success;
	}
	public ArrayList<GoodsBean> getGoodsList() {
		return goodsList;
	}
	public void setGoodsList(ArrayList<GoodsBean> goodsList) {
		this.goodsList = goodsList;
	}
}
